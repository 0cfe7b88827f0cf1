/*
 * Gives fragment code typed handles on eight fragment_static_list views plus a StaticListFragment
 * slot. Every inflate and bind overload resolves to R.layout.fragment_static_list; those without a
 * component argument delegate with DataBindingUtil.getDefaultComponent(). The views are fixed once
 * the constructor has run, while the fragment can be replaced through setContext and read with
 * getContext.
 */
package com.garsatec.tzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsatec.tzj.StaticListFragment;

/**
 * Base binding for the fragment_static_list layout (one channel of static wallpapers). It holds
 * eight view references and a bindable StaticListFragment variable.
 */
public abstract class FragmentStaticListBinding extends ViewDataBinding {

    @androidx.databinding.Bindable
    protected StaticListFragment mContext;

    /**
     * The subclass supplies these in this parameter order, which differs from the order of its
     * mapped array, so each cast must match the right parameter.
     */
    protected FragmentStaticListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout ll2k
        , android.widget.LinearLayout llGaoqing
        , android.widget.LinearLayout llHead
        , android.widget.LinearLayout llHot
        , android.widget.LinearLayout llTab
        , android.widget.LinearLayout llWx
        , androidx.recyclerview.widget.RecyclerView rv
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ll2k = ll2k;
        this.llGaoqing = llGaoqing;
        this.llHead = llHead;
        this.llHot = llHot;
        this.llTab = llTab;
        this.llWx = llWx;
        this.rv = rv;
        this.swipe = swipe;
    }
    @NonNull
    public final android.widget.LinearLayout ll2k;
    @NonNull
    public final android.widget.LinearLayout llGaoqing;
    @NonNull
    public final android.widget.LinearLayout llHead;
    @NonNull
    public final android.widget.LinearLayout llHot;
    @NonNull
    public final android.widget.LinearLayout llTab;
    @NonNull
    public final android.widget.LinearLayout llWx;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe;

    /**
     * The implementation stores the fragment, marks the click bindings dirty and requests a
     * rebind.
     */
    public abstract void setContext(@Nullable StaticListFragment context);
    /**
     * Null before any fragment has been set.
     */
    @Nullable
    public StaticListFragment getContext() {
        return mContext;
    }

    @NonNull
    public static FragmentStaticListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates fragment_static_list with the given component; with attachToRoot false, root only
     * lends its layout parameters.
     */
    @NonNull
    @Deprecated
    public static FragmentStaticListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentStaticListBinding)androidx.databinding.ViewDataBinding.<FragmentStaticListBinding>inflateInternal(inflater, com.garsatec.tzj.R.layout.fragment_static_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentStaticListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the root view gets no parent layout parameters.
     */
    @NonNull
    @Deprecated
    public static FragmentStaticListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentStaticListBinding)androidx.databinding.ViewDataBinding.<FragmentStaticListBinding>inflateInternal(inflater, com.garsatec.tzj.R.layout.fragment_static_list, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentStaticListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view already inflated from fragment_static_list; the layout id selects the binding
     * class.
     */
    @NonNull
    @Deprecated
    public static FragmentStaticListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentStaticListBinding)bind(bindingComponent, view, com.garsatec.tzj.R.layout.fragment_static_list);
    }
}
