/*
 * Defines the typed handle for fragment_download_dynamic_list. Static factories inflate the layout
 * or bind an existing root, and a concrete subclass passes in the mapped RecyclerView and stores
 * the fragment variable. Callers use rv for the list and setContext and getContext for the
 * fragment. Because setContext is abstract here, whether setting it triggers any rebinding depends
 * on the subclass.
 */
package com.garsatec.tzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsatec.tzj.DownloadDynamicListFragment;

/**
 * Base binding for the fragment_download_dynamic_list layout (the downloaded video wallpapers
 * list). It holds one view reference and a bindable DownloadDynamicListFragment variable.
 */
public abstract class FragmentDownloadDynamicListBinding extends ViewDataBinding {

    /**
     * Bindable gives this variable an id in the data binding library; it is null until setContext
     * is called.
     */
    @androidx.databinding.Bindable
    protected DownloadDynamicListFragment mContext;

    protected FragmentDownloadDynamicListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rv) {
        // The superclass is set up first; the subclass passes 0 local fields because nothing is
        // observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
    }
    /**
     * Assigned once in the constructor, so it always refers to the view mapped at construction.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;

    /**
     * Implemented by the subclass, which decides whether a new value raises dirty flags.
     */
    public abstract void setContext(@Nullable DownloadDynamicListFragment context);
    @Nullable
    public DownloadDynamicListFragment getContext() {
        // Returns the fragment last stored by setContext, or null if none was set.
        return mContext;
    }

    @NonNull
    public static FragmentDownloadDynamicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot false the parent only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDownloadDynamicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates this layout by id, and the cast narrows the result to this
        // binding type.
        return (FragmentDownloadDynamicListBinding)androidx.databinding.ViewDataBinding.<FragmentDownloadDynamicListBinding>inflateInternal(inflater, com.garsatec.tzj.R.layout.fragment_download_dynamic_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDownloadDynamicListBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation; the overload below passes null and false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDownloadDynamicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The view comes back unattached and without layout parameters from a container.
        return (FragmentDownloadDynamicListBinding)androidx.databinding.ViewDataBinding.<FragmentDownloadDynamicListBinding>inflateInternal(inflater, com.garsatec.tzj.R.layout.fragment_download_dynamic_list, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentDownloadDynamicListBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDownloadDynamicListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind finds or creates the binding for the view under this layout id.
        return (FragmentDownloadDynamicListBinding)bind(bindingComponent, view, com.garsatec.tzj.R.layout.fragment_download_dynamic_list);
    }
}
