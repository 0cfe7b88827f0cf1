/*
 * Typed handle for the activity_type layout, holding final references to its tab indicator, top
 * bar and view pager plus a bindable TypeActivity. The static inflate and bind factories pass that
 * layout id to ViewDataBinding and cast the result to this type. The subclass supplies setContext
 * and decides what setting the activity does.
 */
package com.garsatec.tzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garsatec.tzj.TypeActivity;
import com.garsatec.tzj.view.TopBarView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityTypeBinding extends ViewDataBinding {

    @androidx.databinding.Bindable
    protected TypeActivity mContext;

    /**
     * The parameter order of the three views must match the order in which the subclass passes
     * them.
     */
    protected ActivityTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MagicIndicator magicIndicator, TopBarView topbar, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.topbar = topbar;
        this.viewPager = viewPager;
    }
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final TopBarView topbar;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Implemented by the subclass, which decides whether setting the activity schedules a rebind.
     */
    public abstract void setContext(@Nullable TypeActivity context);
    @Nullable
    public TypeActivity getContext() {
        return mContext;
    }

    /**
     * Uses DataBindingUtil's default component. With attachToRoot false, the parent only provides
     * layout parameters.
     */
    @NonNull
    public static ActivityTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityTypeBinding)androidx.databinding.ViewDataBinding.<ActivityTypeBinding>inflateInternal(inflater, com.garsatec.tzj.R.layout.activity_type, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the new root is not attached to any view group.
     */
    @NonNull
    public static ActivityTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityTypeBinding)androidx.databinding.ViewDataBinding.<ActivityTypeBinding>inflateInternal(inflater, com.garsatec.tzj.R.layout.activity_type, null, false, bindingComponent);
    }
    /**
     * Looks up the binding for an already inflated view using the activity_type layout id, with
     * the default component.
     */
    @NonNull
    public static ActivityTypeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTypeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityTypeBinding)bind(bindingComponent, view, com.garsatec.tzj.R.layout.activity_type);
    }
}
