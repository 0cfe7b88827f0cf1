/*
 * Defines the typed handle for fragment_discovery. Static factories inflate that layout or bind
 * its root view and return a concrete subclass. The class exposes no view fields and no variables,
 * so callers get only the inherited ViewDataBinding methods, such as getRoot.
 */
package com.garsatec.tzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the fragment_discovery layout (a layout no screen uses). It binds no views
 * and has no variable.
 */
public abstract class FragmentDiscoveryBinding extends ViewDataBinding {

    /**
     * Only forwards to ViewDataBinding; there are no views to store.
     */
    protected FragmentDiscoveryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. The parent receives the view only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates fragment_discovery by id through inflateInternal and casts the binding to this
        // type.
        return (FragmentDiscoveryBinding)androidx.databinding.ViewDataBinding.<FragmentDiscoveryBinding>inflateInternal(inflater, com.garsatec.tzj.R.layout.fragment_discovery, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, through the overload below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Parent is null and attachToRoot false, so the view is returned unattached.
        return (FragmentDiscoveryBinding)androidx.databinding.ViewDataBinding.<FragmentDiscoveryBinding>inflateInternal(inflater, com.garsatec.tzj.R.layout.fragment_discovery, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentDiscoveryBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_discovery, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDiscoveryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Delegates to ViewDataBinding.bind with this layout's id.
        return (FragmentDiscoveryBinding)bind(bindingComponent, view, com.garsatec.tzj.R.layout.fragment_discovery);
    }
}
