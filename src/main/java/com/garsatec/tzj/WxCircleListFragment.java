/*
 * Lists circle items for one category id in pages of ten on a RecyclerView, with pull-to-refresh
 * and load-more. Both paths call getWxCircle, which asks for the range start to start + 9 and, on
 * a good reply, appends to the adapter's list and moves start past that range. A refresh sets
 * start to 0, so the next reply replaces the list. A reply with a non-zero code or no list ends
 * load-more, and a request error marks load-more as failed.
 */
package com.garsatec.tzj;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garsatec.tzj.adapter.WxCircleAdapter;
import com.garsatec.tzj.base.BaseFragment;
import com.garsatec.tzj.bean.WxCircle;
import com.garsatec.tzj.bean.WxCircleResult;
import com.garsatec.tzj.databinding.FragmentWxCircleListBinding;
import com.garsatec.tzj.util.http.MySchedulerTransformer;
import com.garsatec.tzj.util.http.RetrofitUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 微信朋友圈列表
 */
public class WxCircleListFragment extends BaseFragment {

    private FragmentWxCircleListBinding binding;
    /**
     * The same list instance is handed to the adapter in initView; it is cleared and appended in
     * place, and the adapter is then notified.
     */
    private List<WxCircle> circleList = new ArrayList<>();
    private WxCircleAdapter adapter;
    private String cid;
    /**
     * Index of the first item of the next page; 0 makes the next reply replace the list.
     */
    private int start = 0;

    /**
     * The cid is stored in the fragment arguments, which initView reads back, including after the
     * fragment is recreated.
     */
    public static WxCircleListFragment newInstance(String cid){
        WxCircleListFragment fragment = new WxCircleListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("cid", cid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public ViewDataBinding dataBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wx_circle_list, container, false);
        binding.setContext(this);
        return binding;
    }

    @Override
    public void initView() {
        cid = getArguments().getString("cid");
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        adapter = new WxCircleAdapter();
        adapter.bindToRecyclerView(binding.rv);
        adapter.setNewData(circleList);
        // Load-more continues from the current start.
        adapter.setOnLoadMoreListener(()->getWxCircle());
        binding.swipe.setColorSchemeResources(R.color.colorPrimary);

        binding.swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 0 makes the next successful reply clear the list before appending.
                start = 0;
                getWxCircle();
            }
        });
    }

    @Override
    public void initData() {
        // The spinner is shown by hand for the first load, and completion or error turns it off.
        binding.swipe.setRefreshing(true);
        getWxCircle();
    }

    /**
     * 获取微信朋友圈列表
     */
    private void getWxCircle(){
        // With start 0, end is 9 and the next page begins at 10, so each request covers ten
        // positions.
        int end = start + 9;
        // The reply is read against the start it asked for, as a refresh may reset start meanwhile.
        int requestStart = start;
        RetrofitUtil.provideHttpService().getWxCircle(cid, start, end)
                .compose(new MySchedulerTransformer<WxCircleResult>())
                .compose(bindToLifecycle())
                .subscribe(result->{
                    if(result.getCode() == 0 && result.getData() != null && result.getData().getList() != null){
                        if(requestStart == 0){
                            circleList.clear();
                        }
                        circleList.addAll(result.getData().getList());
                        adapter.notifyDataSetChanged();
                        adapter.loadMoreComplete();
                        start = end + 1;
                    }else{
                        // A non-zero code or a missing list is treated as the last page.
                        adapter.loadMoreEnd();
                    }
                }, e->{
                    // A failed request stops the spinner, and a failed load-more may be asked again.
                    binding.swipe.setRefreshing(false);
                    adapter.loadMoreFail();
                }, ()->{
                    // Completion hides the refresh spinner after both refresh and load-more
                    // requests.
                    binding.swipe.setRefreshing(false);
                });
    }
}
