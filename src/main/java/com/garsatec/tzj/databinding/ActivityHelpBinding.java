/*
 * Wraps the activity_help layout in a typed binding object. The inflate overloads that take no
 * component fetch the default binding component and pass it to the overloads that take one. Those
 * call inflateInternal with R.layout.activity_help and cast the result to this abstract type, and
 * bind does the same for a view that is already inflated. setContext is left to the subclass,
 * while getContext reads the shared mContext field.
 */
package com.garsatec.tzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsatec.tzj.HelpActivity;
import com.garsatec.tzj.R;

/**
 * Binding for the activity_help layout, which holds only static content. mContext is stored but
 * no view reads it.
 */
public abstract class ActivityHelpBinding extends ViewDataBinding {
    /**
     * The screen set by setContext; null until then.
     */
    @Bindable
    protected HelpActivity mContext;

    /**
     * _localFieldCount is the number of observable fields the subclass watches;
     * ActivityHelpBindingImpl passes zero.
     */
    protected ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setContext(@Nullable HelpActivity context);

    @Nullable
    public HelpActivity getContext() {
        return mContext;
    }

    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The default component stays null unless one was registered with DataBindingUtil, and the
        // component overloads accept null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; in either case root supplies
        // the layout parameters for the inflated root view.
        return (ActivityHelpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_help, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent means the root view's layout attributes are not turned into layout
        // parameters, so the caller must attach it with its own.
        return (ActivityHelpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_help, null, false, component);
    }

    public static ActivityHelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHelpBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_help, or the cast fails.
        return (ActivityHelpBinding)bind(component, view, R.layout.activity_help);
    }
}
