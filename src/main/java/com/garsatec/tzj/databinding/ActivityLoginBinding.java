/*
 * Wraps the activity_login layout in a typed binding that exposes the check box and the two text
 * views as final fields. The inflate overloads fill in the default binding component when none is
 * given, ask the library to inflate R.layout.activity_login and cast the result to this type. bind
 * does the same over a view that is already inflated. A subclass maps the views and implements
 * setContext, while getContext reads the shared mContext field.
 */
package com.garsatec.tzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsatec.tzj.LoginActivity;
import com.garsatec.tzj.R;

/**
 * Binding for the activity_login layout. The view fields are fixed once constructed, and only
 * mContext can change.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    /**
     * Slot 3, found by the chk id; the binding attaches no listener to it.
     */
    @NonNull
    public final CheckBox chk;
    /**
     * Slot 2; it receives the shared click listener from ActivityLoginBindingImpl.
     */
    @NonNull
    public final TextView tvPrivacy;
    /**
     * Slot 1; it gets the same click listener as tvPrivacy.
     */
    @NonNull
    public final TextView tvSub;
    /**
     * The screen set by setContext; null until then.
     */
    @Bindable
    protected LoginActivity mContext;

    /**
     * Receives the views in field order, which must match the slots the subclass reads.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox chk,
            TextView tvPrivacy, TextView tvSub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chk = chk;
        this.tvPrivacy = tvPrivacy;
        this.tvSub = tvSub;
    }

    /**
     * In ActivityLoginBindingImpl, setting this also marks the context dirty and schedules a pass
     * that rewires the click listeners.
     */
    public abstract void setContext(@Nullable LoginActivity context);

    @Nullable
    public LoginActivity getContext() {
        return mContext;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only if the binding class registered for R.layout.activity_login
        // extends this type.
        return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent, so the root's layout attributes produce no layout
        // parameters until the caller attaches the view.
        return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_login, or the cast fails.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
