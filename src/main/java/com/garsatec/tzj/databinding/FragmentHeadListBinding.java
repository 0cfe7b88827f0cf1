/*
 * Declares the abstract binding type for fragment_head_list. It exposes references to its
 * RecyclerView and SwipeRefreshLayout, a bindable fragment field, and static inflate and bind
 * factories keyed by this layout's id. Overloads without a component use DataBindingUtil's default
 * component, and the deprecated overloads take one explicitly. The concrete subclass supplies
 * setContext and decides what a new fragment triggers.
 */
package com.garsatec.tzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsatec.tzj.HeadListFragment;

/**
 * Base binding for the fragment_head_list layout (one avatar category). It holds two view
 * references and a bindable HeadListFragment variable.
 */
public abstract class FragmentHeadListBinding extends ViewDataBinding {

    /**
     * Set through the subclass's setContext and returned unchanged by getContext, which may
     * therefore return null.
     */
    @androidx.databinding.Bindable
    protected HeadListFragment mContext;

    protected FragmentHeadListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rv
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe) {
        // The subclass passes 0 here, so no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.swipe = swipe;
    }
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe;

    public abstract void setContext(@Nullable HeadListFragment context);
    @Nullable
    public HeadListFragment getContext() {
        return mContext;
    }

    @NonNull
    public static FragmentHeadListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHeadListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentHeadListBinding)androidx.databinding.ViewDataBinding.<FragmentHeadListBinding>inflateInternal(inflater, com.garsatec.tzj.R.layout.fragment_head_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHeadListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHeadListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy.
        return (FragmentHeadListBinding)androidx.databinding.ViewDataBinding.<FragmentHeadListBinding>inflateInternal(inflater, com.garsatec.tzj.R.layout.fragment_head_list, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentHeadListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHeadListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentHeadListBinding)bind(bindingComponent, view, com.garsatec.tzj.R.layout.fragment_head_list);
    }
}
