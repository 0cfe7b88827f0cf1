/*
 * Gives typed access to the tab indicator and pager of the activity_head layout, holds a
 * HeadActivity variable, and offers static ways to create or attach a binding. The inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.activity_head, and the bind
 * overloads go through ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones. Setting the variable goes
 * through the abstract setContext, so its effect depends on the subclass.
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
import androidx.viewpager.widget.ViewPager;

import com.garsatec.tzj.HeadActivity;
import com.garsatec.tzj.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for the activity_head layout: the category tabs over their pager. mContext is stored
 * but no view reads it.
 */
public abstract class ActivityHeadBinding extends ViewDataBinding {
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final ViewPager viewPager;
    /**
     * The screen set by setContext; null until then.
     */
    @Bindable
    protected HeadActivity mContext;

    /**
     * Receives the views in field order, which must match the slots the subclass reads.
     */
    protected ActivityHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MagicIndicator magicIndicator, ViewPager viewPager) {
        // The subclass passes 0 as the local field count because no field of this layout is
        // observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    /**
     * setVariable with variable id 1 also ends up here.
     */
    public abstract void setContext(@Nullable HeadActivity context);

    @Nullable
    public HeadActivity getContext() {
        return mContext;
    }

    @NonNull
    public static ActivityHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Callers who need no custom binding component use this overload and get the default one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters, and the caller must add the
        // returned root view itself.
        return (ActivityHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_head, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the returned root is attached nowhere.
        return (ActivityHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_head, null, false, component);
    }

    public static ActivityHeadBinding bind(@NonNull View view) {
        // Use this on a view already inflated from activity_head.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHeadBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_head, or the cast fails.
        return (ActivityHeadBinding)bind(component, view, R.layout.activity_head);
    }
}
