/*
 * Gives fragment code typed access to the RecyclerView and SwipeRefreshLayout of
 * fragment_wx_circle_list plus a WxCircleListFragment slot. Every inflate and bind overload
 * resolves to R.layout.fragment_wx_circle_list, with DataBindingUtil.getDefaultComponent() filled
 * in where no component is given. The fragment can be stored through setContext and read back with
 * getContext.
 */
package com.garsatec.tzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsatec.tzj.WxCircleListFragment;

/**
 * Base binding for the fragment_wx_circle_list layout (one WeChat-moments cover category). It
 * holds two view references and a bindable WxCircleListFragment variable.
 */
public abstract class FragmentWxCircleListBinding extends ViewDataBinding {

    /**
     * Null until setContext runs; getContext returns it as stored.
     */
    @androidx.databinding.Bindable
    protected WxCircleListFragment mContext;

    /**
     * The subclass passes rv and swipe in that order, cast from array indices 2 and 1
     * respectively.
     */
    protected FragmentWxCircleListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rv
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.swipe = swipe;
    }
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe;

    /**
     * The implementation only stores the fragment, with no dirty flag or rebind.
     */
    public abstract void setContext(@Nullable WxCircleListFragment context);
    @Nullable
    public WxCircleListFragment getContext() {
        return mContext;
    }

    @NonNull
    public static FragmentWxCircleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only supplies layout parameters for the inflated view.
     */
    @NonNull
    @Deprecated
    public static FragmentWxCircleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentWxCircleListBinding)androidx.databinding.ViewDataBinding.<FragmentWxCircleListBinding>inflateInternal(inflater, com.garsatec.tzj.R.layout.fragment_wx_circle_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentWxCircleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the root view gets no parent layout parameters.
     */
    @NonNull
    @Deprecated
    public static FragmentWxCircleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentWxCircleListBinding)androidx.databinding.ViewDataBinding.<FragmentWxCircleListBinding>inflateInternal(inflater, com.garsatec.tzj.R.layout.fragment_wx_circle_list, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentWxCircleListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view already inflated from fragment_wx_circle_list; the layout id selects the
     * binding class.
     */
    @NonNull
    @Deprecated
    public static FragmentWxCircleListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentWxCircleListBinding)bind(bindingComponent, view, com.garsatec.tzj.R.layout.fragment_wx_circle_list);
    }
}
