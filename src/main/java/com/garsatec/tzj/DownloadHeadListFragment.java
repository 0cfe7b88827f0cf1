/*
 * Shows downloaded head items as a two-column grid. It loads every HeadDownlaod row from LitePal
 * when the view is built. If there are none, the adapter shows the shared empty view. It reuses
 * the collection-head layout rather than a download-specific one.
 */
package com.garsatec.tzj;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.garsatec.tzj.adapter.DownloadHeadAdapter;
import com.garsatec.tzj.base.BaseFragment;
import com.garsatec.tzj.bean.HeadDownlaod;
import com.garsatec.tzj.databinding.FragmentCollectionHeadListBinding;

import java.util.List;

import org.litepal.LitePal;

public class DownloadHeadListFragment extends BaseFragment {

    private FragmentCollectionHeadListBinding binding;
    private DownloadHeadAdapter adapter;


    @Override
    public ViewDataBinding dataBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_collection_head_list, container, false);
        return binding;
    }

    @Override
    public void initView() {


        // Two columns; each grid cell is one stored row.
        binding.rv.setLayoutManager(new GridLayoutManager(getActivity(),2));
        adapter = new DownloadHeadAdapter();
        adapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.view_empty, null, false));
        // The empty view is attached first, so a list with no rows shows it instead of a blank
        // grid.
        adapter.bindToRecyclerView(binding.rv);

        // One synchronous query for all rows; nothing refreshes them until initView runs again.
        List<HeadDownlaod>  downloadList = LitePal.findAll(HeadDownlaod.class);
        adapter.setNewData(downloadList);

    }

    @Override
    public void initData() {

    }

}
