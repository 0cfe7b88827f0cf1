/*
 * Lists every saved StaticPaper in a two-column grid, reading the whole LitePal table on view
 * creation and again on each CollectionStaticUpdateEvent. EventBus registration happens in
 * initView and unregistration in onDestroyView, so updates reach only a live view. It follows the
 * same pattern as the head and dynamic list fragments.
 */
package com.garsatec.tzj;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.garsatec.tzj.adapter.StaticPaperAdapter;
import com.garsatec.tzj.base.BaseFragment;
import com.garsatec.tzj.bean.CollectionStaticUpdateEvent;
import com.garsatec.tzj.bean.StaticPaper;
import com.garsatec.tzj.databinding.FragmentCollectionStaticListBinding;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

public class CollectionStaticListFragment extends BaseFragment {

    private FragmentCollectionStaticListBinding binding;
    private StaticPaperAdapter adapter;

    @Override
    public ViewDataBinding dataBinding(LayoutInflater inflater, ViewGroup container) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_collection_static_list, container, false);

        return binding;
    }

    @Override
    public void initView() {
        EventBusReg();
        binding.rv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter = new StaticPaperAdapter();
        // The empty layout appears whenever setNewData receives an empty list.
        adapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.view_empty, null, false));
        adapter.bindToRecyclerView(binding.rv);

        // All rows are loaded in one query; the adapter's previous contents are fully replaced.
        List<StaticPaper> list = LitePal.findAll(StaticPaper.class);
        adapter.setNewData(list);
    }

    @Override
    public void initData() {

    }

    /**
     * Runs on the main thread, as adapter changes must; the event carries no data and only
     * triggers a fresh full read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecv(CollectionStaticUpdateEvent collectionStaticUpdateEvent) {
        List<StaticPaper> list = LitePal.findAll(StaticPaper.class);
        adapter.setNewData(list);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUnreg();
    }
}
