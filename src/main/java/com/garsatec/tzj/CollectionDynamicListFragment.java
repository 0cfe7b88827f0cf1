/*
 * Lists every saved DynamicPaper in a two-column grid. The full table is read from LitePal when
 * the view is built and read again whenever a CollectionDynamicUpdateEvent is posted, replacing
 * the adapter's data each time. EventBus registration in initView is paired with unregistration in
 * onDestroyView, so a re-created view registers again and a destroyed one gets no events.
 */
package com.garsatec.tzj;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.garsatec.tzj.adapter.DynamicPaperAdapter;
import com.garsatec.tzj.base.BaseFragment;
import com.garsatec.tzj.bean.CollectionDynamicUpdateEvent;
import com.garsatec.tzj.bean.DynamicPaper;
import com.garsatec.tzj.databinding.FragmentCollectionDynamicListBinding;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

public class CollectionDynamicListFragment extends BaseFragment {

    private FragmentCollectionDynamicListBinding binding;
    private DynamicPaperAdapter adapter;

    @Override
    public ViewDataBinding dataBinding(LayoutInflater inflater, ViewGroup container) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_collection_dynamic_list, container, false);
        // Unlike the head and static list fragments, this one passes itself to the layout as its
        // context variable.
        binding.setContext(this);
        return binding;
    }

    @Override
    public void initView() {
        EventBusReg();
        binding.rv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter = new DynamicPaperAdapter();
        // The empty view is shown when the loaded list has no rows.
        adapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.view_empty, null, false));
        adapter.bindToRecyclerView(binding.rv);

        // findAll returns all rows at once, with no paging.
        List<DynamicPaper> list = LitePal.findAll(DynamicPaper.class);
        adapter.setNewData(list);

    }

    @Override
    public void initData() {

    }

    /**
     * MAIN delivery runs this on the UI thread, which adapter updates need; adapter is set by the
     * time registration completes in initView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecv(CollectionDynamicUpdateEvent collectionDynamicUpdateEvent) {
        List<DynamicPaper> list = LitePal.findAll(DynamicPaper.class);
        adapter.setNewData(list);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUnreg();
    }
}
