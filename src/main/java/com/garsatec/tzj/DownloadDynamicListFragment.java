/*
 * Lists downloaded dynamic papers in a two-column grid. initView reads every stored
 * DynamicPaperDownload row through LitePal in one synchronous call and hands the rows to the
 * adapter. The adapter shows the shared empty view when there are no rows. Rows are read only when
 * the view is built, so downloads saved later appear only on the next build.
 */
package com.garsatec.tzj;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.garsatec.tzj.adapter.DownloadDynamicPaperAdapter;
import com.garsatec.tzj.base.BaseFragment;
import com.garsatec.tzj.bean.DynamicPaperDownload;
import com.garsatec.tzj.databinding.FragmentDownloadDynamicListBinding;

import java.util.List;

import org.litepal.LitePal;

public class DownloadDynamicListFragment extends BaseFragment {

    private FragmentDownloadDynamicListBinding binding;

    private DownloadDynamicPaperAdapter adapter;


    @Override
    public ViewDataBinding dataBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_download_dynamic_list, container, false);
        // Gives the layout this fragment as its context.
        binding.setContext(this);
        return binding;
    }

    @Override
    public void initView() {


        binding.rv.setLayoutManager(new GridLayoutManager(getActivity(),2));
        adapter = new DownloadDynamicPaperAdapter();
        // Inflated with no parent, because the adapter places the empty view itself. It is set
        // before the adapter is bound to the grid.
        adapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.view_empty, null, false));
        adapter.bindToRecyclerView(binding.rv);

        // Read on the calling thread inside initView; no scheduler is involved.
        List<DynamicPaperDownload>  downloadList = LitePal.findAll(DynamicPaperDownload.class);
        adapter.setNewData(downloadList);

    }

    @Override
    public void initData() {

    }

}
