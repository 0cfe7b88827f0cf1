/*
 * Wraps the activity_local_html layout in a typed binding that exposes the TopBarView and the
 * WebView as final fields. The inflate and bind factories resolve the layout id and the binding
 * component, then cast the library's result to this type. The concrete subclass maps the views
 * into slots and hands them to the constructor, after which they never change. Only mContext can
 * change, through the subclass's setContext.
 */
package com.garsatec.tzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsatec.tzj.LocalHtmlActivity;
import com.garsatec.tzj.R;
import com.garsatec.tzj.view.TopBarView;

/**
 * Binding for the activity_local_html layout: a title bar over a WebView. mContext is stored but
 * no view reads it.
 */
public abstract class ActivityLocalHtmlBinding extends ViewDataBinding {
    /**
     * Slot 1 of the mapped views, found by the topbar id.
     */
    @NonNull
    public final TopBarView topbar;
    /**
     * Slot 2, found by the wv id; no binding expression touches it, so all of its setup is left to
     * the caller.
     */
    @NonNull
    public final WebView wv;
    /**
     * The screen set by setContext; null until then.
     */
    @Bindable
    protected LocalHtmlActivity mContext;

    /**
     * Receives the views in field order, which must match the slots the subclass reads.
     */
    protected ActivityLocalHtmlBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TopBarView topbar, WebView wv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topbar = topbar;
        this.wv = wv;
    }

    /**
     * In ActivityLocalHtmlBindingImpl this only stores the value and requests no rebind.
     */
    public abstract void setContext(@Nullable LocalHtmlActivity context);

    @Nullable
    public LocalHtmlActivity getContext() {
        return mContext;
    }

    @NonNull
    public static ActivityLocalHtmlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLocalHtmlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only if the binding class registered for R.layout.activity_local_html
        // extends this type.
        return (ActivityLocalHtmlBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_local_html, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLocalHtmlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLocalHtmlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached with a null parent, so the root's layout attributes are not turned
        // into layout parameters.
        return (ActivityLocalHtmlBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_local_html, null, false, component);
    }

    public static ActivityLocalHtmlBinding bind(@NonNull View view) {
        // Passes the default binding component, which stays null unless one was registered with
        // DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLocalHtmlBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_local_html, or the cast fails.
        return (ActivityLocalHtmlBinding)bind(component, view, R.layout.activity_local_html);
    }
}
