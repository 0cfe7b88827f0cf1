/*
 * Gives typed access to the title bar and WebView of the activity_h5 layout, plus static ways to
 * create or attach a binding. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_h5, and each bind overload goes through ViewDataBinding.bind; both hand back
 * the concrete subclass typed as this abstract class. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones.
 */
package com.garsatec.tzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsatec.tzj.R;
import com.garsatec.tzj.view.TopBarView;

/**
 * Binding for the activity_h5 layout: a title bar over a WebView. The layout has no variables.
 */
public abstract class ActivityH5Binding extends ViewDataBinding {
    @NonNull
    public final TopBarView topbar;
    @NonNull
    public final WebView wv;

    /**
     * Receives the views in field order, which must match the slots the subclass reads.
     */
    protected ActivityH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
            TopBarView topbar, WebView wv) {
        // The local field count goes to ViewDataBinding, which sizes its table of observed fields
        // from it; the subclass passes 0 because this layout observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.topbar = topbar;
        this.wv = wv;
    }

    @NonNull
    public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Callers who need no custom binding component use this overload and get the default one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters, and the caller must add the
        // returned root view itself.
        return (ActivityH5Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_h5, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the inflated root is attached nowhere and gets no layout
        // parameters from a parent.
        return (ActivityH5Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_h5, null, false, component);
    }

    public static ActivityH5Binding bind(@NonNull View view) {
        // Use this on a view already inflated from activity_h5, for example one set with
        // setContentView.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityH5Binding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_h5, or the cast fails.
        return (ActivityH5Binding)bind(component, view, R.layout.activity_h5);
    }
}
