/*
 * Wraps the activity_pay_help layout in a typed binding that exposes its TopBarView as a final
 * field. The inflate overloads fill in the default binding component when none is given, ask the
 * library to inflate R.layout.activity_pay_help and cast the result to this type. bind does the
 * same over an inflated view. A subclass maps the view, passes it to the constructor and
 * implements setContext, while getContext reads the shared mContext field.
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

import com.garsatec.tzj.PayHelpActivity;
import com.garsatec.tzj.R;
import com.garsatec.tzj.view.TopBarView;

/**
 * Binding for the activity_pay_help layout. mContext is stored but no view reads it.
 */
public abstract class ActivityPayHelpBinding extends ViewDataBinding {
    /**
     * Slot 1 of the mapped views, found by the topbar id; no binding expression touches it.
     */
    @NonNull
    public final TopBarView topbar;
    /**
     * The screen set by setContext; null until then.
     */
    @Bindable
    protected PayHelpActivity mContext;

    /**
     * Receives the views in field order, which must match the slots the subclass reads.
     */
    protected ActivityPayHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TopBarView topbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topbar = topbar;
    }

    /**
     * In ActivityPayHelpBindingImpl this only stores the value and requests no rebind.
     */
    public abstract void setContext(@Nullable PayHelpActivity context);

    @Nullable
    public PayHelpActivity getContext() {
        return mContext;
    }

    @NonNull
    public static ActivityPayHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The default component stays null unless one was registered with DataBindingUtil, and the
        // component overloads accept null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPayHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; in either case root supplies
        // the layout parameters for the inflated root view.
        return (ActivityPayHelpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pay_help, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPayHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPayHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached with a null parent, so the root's layout attributes are not turned
        // into layout parameters.
        return (ActivityPayHelpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pay_help, null, false, component);
    }

    public static ActivityPayHelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPayHelpBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_pay_help, or the cast fails.
        return (ActivityPayHelpBinding)bind(component, view, R.layout.activity_pay_help);
    }
}
