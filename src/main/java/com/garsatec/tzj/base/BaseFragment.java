/*
 * Builds a fragment's view from a data binding that the subclass supplies, then runs setup hooks
 * and tracks when the fragment becomes visible to the user. onViewCreated creates the shared
 * ProgressUtil before calling before, initView and initData in that order, so all three hooks can
 * use the progress dialog. Visibility comes from two paths: setUserVisibleHint for pager pages and
 * onHiddenChanged for show and hide. Both feed onFragmentVisibleChange, and onFragmentFirstVisible
 * fires at most once. EventBus registration is left to subclasses through guarded helpers.
 */
package com.garsatec.tzj.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.trello.rxlifecycle3.components.support.RxFragment;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends RxFragment {
    public View rootView;

    public abstract void initView();

    public abstract void initData();

    public ProgressUtil progressUtil;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The subclass inflates and owns the binding; only its root view is returned here, and
        // rootView is not set until onViewCreated.
        ViewDataBinding viewDataBinding = dataBinding(inflater, container);
        return viewDataBinding.getRoot();
    }

    public abstract ViewDataBinding dataBinding(LayoutInflater inflater, ViewGroup container);

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        progressUtil = new ProgressUtil(getActivity());
        progressUtil.setCancelable(true);
        before(savedInstanceState);//在initView前执行一些其他操作的方法，用于重写
        initView();
        initData();
        // rootView is assigned only on the first onViewCreated; on any later call it keeps the
        // earlier view and this visibility block is skipped.
        if (rootView == null) {
            rootView = view;
//如果setUserVisibleHint()在rootView创建前调用时，那么
//就等到rootView创建完后，再根据ViewPager的设置进行加载
            if (getUserVisibleHint()) {
                if (isFirstVisible) {
                    onFragmentFirstVisible();
                    isFirstVisible = false;
                }
                onFragmentVisibleChange(true);
                isFragmentVisible = true;
            }
        }
        super.onViewCreated(view, savedInstanceState);
    }

    public void startActivity(Class pClass) {
        startActivity(new Intent(getActivity(), pClass));
    }

    public void before(Bundle savedInstanceState) {

    }

    /**
     * 是否可见
     */
    public boolean isFragmentVisible = false;
    /**
     * 标志位，是否第一次可见
     */
    private boolean isFirstVisible = true;

    /**
     * setUserVisibleHint() 可能在 onViewCreated 之前调用，
     * 因此这里需要判断 rootView
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the view exists the hint is only recorded and onViewCreated reads it later; for
        // example, a pager that marks page 0 visible before it is laid out gets its first-visible
        // callback from onViewCreated instead.
        if (rootView == null) {
            return;
        }
        if (isFirstVisible && isVisibleToUser) {
            onFragmentFirstVisible();
            isFirstVisible = false; //要放在onFragmentVisibleChange(true)之前
        }

        if (isVisibleToUser) {
            isFragmentVisible = true;
            onFragmentVisibleChange(true);
            return;
        }

        // A hide is reported only after a show, so repeated false hints do not produce duplicate
        // callbacks.
        if (isFragmentVisible) {
            isFragmentVisible = false;
            onFragmentVisibleChange(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Unlike the pager path, this reports every change, including repeats, and never triggers
        // onFragmentFirstVisible.
        super.onHiddenChanged(hidden);
        isFragmentVisible = !hidden;
        onFragmentVisibleChange(!hidden);
    }


    /**
     * 当界面可见状态改变时执行，可在此方法里懒加载数据 ，可用作懒加载使用
     */
    public void onFragmentVisibleChange(boolean isVisible) {

    }

    /**
     * 界面第一次显示时执行，用作懒加载时使用
     */
    public void onFragmentFirstVisible() {

    }

    public void EventBusReg() {
        // The isRegistered checks make repeated register or unregister calls do nothing instead of
        // reaching EventBus twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void EventBusUnreg() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
