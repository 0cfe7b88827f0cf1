/*
 * Defines the typed handle for the fragment_collection_dynamic_list layout. Static factories
 * either inflate the layout or attach to a view that was already inflated, and both routes yield a
 * concrete subclass that fills rv and holds the fragment variable. Callers reach the RecyclerView
 * through rv and set or read the fragment through setContext and getContext. This class only
 * declares setContext, so what a change triggers is up to the subclass.
 */
package com.garsatec.tzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsatec.tzj.CollectionDynamicListFragment;

/**
 * Base binding for the fragment_collection_dynamic_list layout (the collected video wallpapers
 * list). It holds one view reference and a bindable CollectionDynamicListFragment variable.
 */
public abstract class FragmentCollectionDynamicListBinding extends ViewDataBinding {

    /**
     * Marked Bindable so the data binding library assigns this variable an id; it stays null until
     * setContext runs.
     */
    @androidx.databinding.Bindable
    protected CollectionDynamicListFragment mContext;

    protected FragmentCollectionDynamicListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rv) {
        // The superclass is set up first; _localFieldCount is how many observable fields the
        // subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
    }
    /**
     * Final and assigned only in the constructor, so it keeps pointing at the list view found when
     * the binding was built.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;

    public abstract void setContext(@Nullable CollectionDynamicListFragment context);
    @Nullable
    public CollectionDynamicListFragment getContext() {
        return mContext;
    }

    @NonNull
    public static FragmentCollectionDynamicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot false the parent only supplies layout
        // parameters and the view is not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCollectionDynamicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates this layout id through the data binding machinery, and the cast
        // narrows the result to this type.
        return (FragmentCollectionDynamicListBinding)androidx.databinding.ViewDataBinding.<FragmentCollectionDynamicListBinding>inflateInternal(inflater, com.garsatec.tzj.R.layout.fragment_collection_dynamic_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCollectionDynamicListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root gets no layout parameters from a container until it is
        // added to one.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCollectionDynamicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentCollectionDynamicListBinding)androidx.databinding.ViewDataBinding.<FragmentCollectionDynamicListBinding>inflateInternal(inflater, com.garsatec.tzj.R.layout.fragment_collection_dynamic_list, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentCollectionDynamicListBinding bind(@NonNull View view) {
        // Meant for a view already inflated from this layout; the view must be that layout's root.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCollectionDynamicListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Hands the view and this layout's id to ViewDataBinding.bind, which looks up or creates
        // the binding for it.
        return (FragmentCollectionDynamicListBinding)bind(bindingComponent, view, com.garsatec.tzj.R.layout.fragment_collection_dynamic_list);
    }
}
