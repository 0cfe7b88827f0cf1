/*
 * Lists categories from Bmob. dataBinding inflates the layout and hands the binding back to
 * BaseFragment, and initView gives the RecyclerView a vertical layout and a TypeAdapter. initData
 * fills that adapter from one asynchronous query, so the adapter must exist before the query
 * answers.
 */
package com.garsatec.tzj;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.garsatec.tzj.adapter.TypeAdapter;
import com.garsatec.tzj.base.BaseFragment;
import com.garsatec.tzj.bean.Type;
import com.garsatec.tzj.databinding.FragmentTypeBinding;
import com.garsatec.tzj.util.ToastUtil;

import java.util.List;

/**
 * 分类: the categories kept in the Bmob Type table; a picture opens TypeActivity for its word.
 */
public class TypeFragment extends BaseFragment {

    private FragmentTypeBinding binding;
    private TypeAdapter adapter;

    @Override
    public ViewDataBinding dataBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false; the binding is returned so the caller decides where its root
        // goes.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_type, container, false);
        return binding;
    }

    @Override
    public void initView() {
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new TypeAdapter();
        adapter.bindToRecyclerView(binding.rv);
    }

    @Override
    public void initData() {
        // 获取分类
        BmobQuery<Type> query = new BmobQuery<>();
        query.findObjects(new FindListener<Type>() {
            @Override
            public void done(List<Type> list, BmobException e) {
                if (e == null) {
                    // Replaces the adapter's list; on an error the old list stays and only a toast
                    // shows.
                    adapter.setNewData(list);
                } else {
                    ToastUtil.show("请求失败，请重试");
                }
            }
        });
    }
}
