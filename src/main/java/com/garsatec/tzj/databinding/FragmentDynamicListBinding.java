/*
 * Declares the abstract binding type for fragment_dynamic_list: public final references to its
 * views, the bindable fragment field, and static inflate and bind factories. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with this layout's resource id and returns the concrete
 * binding the library creates for it. Overloads without a component argument pass
 * DataBindingUtil's default component, and the deprecated overloads take one explicitly.
 * setContext is abstract, so the subclass decides which dirty bits and rebinds a new fragment
 * triggers.
 */
package com.garsatec.tzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsatec.tzj.DynamicListFragment;

/**
 * Base binding for the fragment_dynamic_list layout (one channel of video wallpapers). It holds
 * seven view references and a bindable DynamicListFragment variable.
 */
public abstract class FragmentDynamicListBinding extends ViewDataBinding {

    @androidx.databinding.Bindable
    protected DynamicListFragment mContext;

    protected FragmentDynamicListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout ll60
        , android.widget.LinearLayout llCouple
        , android.widget.LinearLayout llHot
        , android.widget.LinearLayout llRank
        , android.widget.LinearLayout llTab
        , androidx.recyclerview.widget.RecyclerView rv
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe) {
        // The local field count is passed on to ViewDataBinding, which sizes its observable-field
        // tracking from it. The subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ll60 = ll60;
        this.llCouple = llCouple;
        this.llHot = llHot;
        this.llRank = llRank;
        this.llTab = llTab;
        this.rv = rv;
        this.swipe = swipe;
    }
    @NonNull
    public final android.widget.LinearLayout ll60;
    @NonNull
    public final android.widget.LinearLayout llCouple;
    @NonNull
    public final android.widget.LinearLayout llHot;
    @NonNull
    public final android.widget.LinearLayout llRank;
    @NonNull
    public final android.widget.LinearLayout llTab;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe;

    public abstract void setContext(@Nullable DynamicListFragment context);
    @Nullable
    public DynamicListFragment getContext() {
        return mContext;
    }

    @NonNull
    public static FragmentDynamicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDynamicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentDynamicListBinding)androidx.databinding.ViewDataBinding.<FragmentDynamicListBinding>inflateInternal(inflater, com.garsatec.tzj.R.layout.fragment_dynamic_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDynamicListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDynamicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy.
        return (FragmentDynamicListBinding)androidx.databinding.ViewDataBinding.<FragmentDynamicListBinding>inflateInternal(inflater, com.garsatec.tzj.R.layout.fragment_dynamic_list, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentDynamicListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDynamicListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentDynamicListBinding)bind(bindingComponent, view, com.garsatec.tzj.R.layout.fragment_dynamic_list);
    }
}
