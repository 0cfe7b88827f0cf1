/*
 * Lets callers inflate or wrap the activity_soft layout and reach its WebView through the final
 * field wv. The inflate overloads go through ViewDataBinding.inflateInternal with
 * R.layout.activity_soft, and bind wraps a root that is already inflated. Each overload without a
 * component passes DataBindingUtil.getDefaultComponent() to the deprecated one that takes it. The
 * result is cast to this type, so the concrete object is the subclass matched to the layout.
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

/**
 * Binding for the activity_soft layout. It has no variables; only the WebView is exposed.
 */
public abstract class ActivitySoftBinding extends ViewDataBinding {
    @NonNull
    public final WebView wv;

    /**
     * The subclass passes 0 for _localFieldCount, since nothing is observed, along with the
     * WebView it found by id.
     */
    protected ActivitySoftBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView wv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wv = wv;
    }

    @NonNull
    public static ActivitySoftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySoftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ActivitySoftBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_soft, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySoftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySoftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attach, so the caller places the returned root itself.
        return (ActivitySoftBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_soft, null, false, component);
    }

    public static ActivitySoftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySoftBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_soft,
        // or the cast cannot produce this type.
        return (ActivitySoftBinding)bind(component, view, R.layout.activity_soft);
    }
}
