/*
 * Lists every saved Head in a two-column grid, loading the full LitePal table when the view is
 * built and reloading it each time a CollectionHeadUpdateEvent arrives. Registration with EventBus
 * happens in initView and is undone in onDestroyView, tying event delivery to the view's lifetime.
 * Unlike the dynamic list fragment, it sets no context variable on its binding.
 */
package com.garsatec.tzj;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.garsatec.tzj.adapter.HeadAdapter;
import com.garsatec.tzj.base.BaseFragment;
import com.garsatec.tzj.bean.CollectionHeadUpdateEvent;
import com.garsatec.tzj.bean.Head;
import com.garsatec.tzj.databinding.FragmentCollectionHeadListBinding;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

public class CollectionHeadListFragment extends BaseFragment {

    private FragmentCollectionHeadListBinding binding;
    private HeadAdapter adapter;

    @Override
    public ViewDataBinding dataBinding(LayoutInflater inflater, ViewGroup container) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_collection_head_list, container, false);
        return binding;
    }

    @Override
    public void initView() {
        EventBusReg();
        binding.rv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter = new HeadAdapter();
        // The inflated empty layout is shown in place of the grid while the list is empty.
        adapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.view_empty, null, false));
        adapter.bindToRecyclerView(binding.rv);

        // Reads all rows at once; whatever order LitePal returns is the order shown.
        List<Head> list = LitePal.findAll(Head.class);
        adapter.setNewData(list);
    }

    @Override
    public void initData() {

    }

    /**
     * Delivered on the UI thread because setNewData redraws the RecyclerView; the whole table is
     * re-read rather than patched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecv(CollectionHeadUpdateEvent collectionHeadUpdateEvent) {
        List<Head> list = LitePal.findAll(Head.class);
        adapter.setNewData(list);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUnreg();
    }
}
