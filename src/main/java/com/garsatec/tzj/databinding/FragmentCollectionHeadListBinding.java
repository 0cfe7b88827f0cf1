/*
 * Defines the typed handle for fragment_collection_head_list. Static factories inflate the layout
 * or bind an existing root view, and a concrete subclass assigns rv from its mapped views. The
 * layout has no variables, so rv is the only thing callers reach beyond the ViewDataBinding
 * methods.
 */
package com.garsatec.tzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the fragment_collection_head_list layout (the collected (and downloaded)
 * avatars list). It holds one view reference.
 */
public abstract class FragmentCollectionHeadListBinding extends ViewDataBinding {

    protected FragmentCollectionHeadListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rv) {
        // The superclass is set up first; _localFieldCount counts the observable fields the
        // subclass watches, and the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
    }
    /**
     * Assigned once in the constructor and never replaced.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;

    @NonNull
    public static FragmentCollectionHeadListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. The parent supplies layout parameters and receives
        // the view only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCollectionHeadListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflation goes through ViewDataBinding.inflateInternal with this layout's id, and the
        // result is narrowed to this type.
        return (FragmentCollectionHeadListBinding)androidx.databinding.ViewDataBinding.<FragmentCollectionHeadListBinding>inflateInternal(inflater, com.garsatec.tzj.R.layout.fragment_collection_head_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCollectionHeadListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given; the overload below fixes the parent to null and attachToRoot to
        // false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCollectionHeadListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses the same inflation path as the four-argument form, but with no parent and no
        // attaching.
        return (FragmentCollectionHeadListBinding)androidx.databinding.ViewDataBinding.<FragmentCollectionHeadListBinding>inflateInternal(inflater, com.garsatec.tzj.R.layout.fragment_collection_head_list, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentCollectionHeadListBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCollectionHeadListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind returns the binding for the view under this layout id.
        return (FragmentCollectionHeadListBinding)bind(bindingComponent, view, com.garsatec.tzj.R.layout.fragment_collection_head_list);
    }
}
