/*
 * Shows the avatars of one category in a two-column grid, fetched from the HTTP service in pages
 * of 20. cid arrives through the arguments newInstance sets. start is the shared paging cursor:
 * pull-to-refresh resets it to 0 and each successful page advances it. getHead serves the first
 * load, refreshes and load-more alike.
 */
package com.garsatec.tzj;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garsatec.tzj.adapter.HeadAdapter;
import com.garsatec.tzj.base.BaseFragment;
import com.garsatec.tzj.bean.Head;
import com.garsatec.tzj.databinding.FragmentHeadListBinding;
import com.garsatec.tzj.util.http.MySchedulerTransformer;
import com.garsatec.tzj.util.http.RetrofitUtil;

import java.util.ArrayList;
import java.util.List;

/*
    头像列表
    Grid list of avatars for one category id, paged 20 at a time, with pull-to-refresh and
    load-more.
 */
public class HeadListFragment extends BaseFragment {

    private FragmentHeadListBinding binding;
    private String cid;
    private List<Head> headList = new ArrayList<>();
    private HeadAdapter adapter;
    /**
     * Index of the first item of the next page; a reply to a request with start 0 replaces the
     * list instead of appending.
     */
    private int start = 0;

    public static HeadListFragment newInstance(String cid) {
        HeadListFragment fragment = new HeadListFragment();

        Bundle bundle = new Bundle();
        bundle.putString("cid", cid);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public ViewDataBinding dataBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_head_list, container, false);
        binding.setContext(this);
        return binding;
    }

    @Override
    public void initView() {
        cid = getArguments().getString("cid");

        binding.rv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter = new HeadAdapter();
        adapter.bindToRecyclerView(binding.rv);
        // The adapter is handed headList, and getHead edits that same list in place before calling
        // notifyDataSetChanged.
        adapter.setNewData(headList);
        adapter.setOnLoadMoreListener(() -> getHead()); // 往下拖动获取更多数据
        binding.swipe.setColorSchemeResources(R.color.colorPrimary); // 下拉的进度条
        binding.swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                start = 0;
                getHead(); // 获取头像
            }
        });
    }

    @Override
    public void initData() {
        // Shows the spinner for the first load; onComplete or the error handler hides it.
        binding.swipe.setRefreshing(true);
        getHead(); // 获取头像
    }

    // 获取头像
    private void getHead() {
        // An inclusive range of 20 items: start 0 asks for 0..19, then start becomes 20 and the
        // next request asks for 20..39.
        int end = start + 19;
        // The reply is read against the start it asked for, as a refresh may reset start meanwhile.
        int requestStart = start;
        RetrofitUtil.provideHttpService().getHead(cid, start, end)
                .compose(new MySchedulerTransformer<>())
                .compose(bindToLifecycle())
                .subscribe(headResult -> {
                            if (headResult.getCode() == 0 && headResult.getData() != null && headResult.getData().getList() != null) {
                                // Only a first-page reply clears the list, so a refresh swaps the
                                // content while load-more appends to it.
                                if (requestStart == 0) headList.clear();
                                headList.addAll(headResult.getData().getList());
                                adapter.notifyDataSetChanged();
                                adapter.loadMoreComplete();
                                start = end + 1;
                            } else {
                                // A non-zero code or a missing list ends load-more and leaves
                                // start unchanged.
                                adapter.loadMoreEnd();
                            }
                        },
                        throwable -> {
                            // 加载失败：停止刷新，加载更多可重试
                            binding.swipe.setRefreshing(false);
                            adapter.loadMoreFail();
                        },
                        () -> {
                            // Completion after a success stops the spinner, for the first load and
                            // for pull-to-refresh alike.
                            binding.swipe.setRefreshing(false);
                        });
    }
}
