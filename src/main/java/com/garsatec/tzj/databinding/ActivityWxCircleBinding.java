/*
 * Declares the data-binding class for the activity_wx_circle layout. It holds the indicator and
 * the pager as final fields, plus a bindable field for the WxCircleActivity. The inflate overloads
 * call ViewDataBinding.inflateInternal with this layout id, and the bind overloads wrap a root
 * that was already inflated from it. A concrete subclass supplies setContext.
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

import com.garsatec.tzj.R;
import com.garsatec.tzj.WxCircleActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for the activity_wx_circle layout: the category indicator and the pager.
 */
public abstract class ActivityWxCircleBinding extends ViewDataBinding {
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final ViewPager viewPager;
    /**
     * The screen bound to this layout. It is null until setContext has been called.
     */
    @Bindable
    protected WxCircleActivity mContext;

    /**
     * Stores the two views a subclass has located. The int is the observable field count, which is
     * passed on to ViewDataBinding.
     */
    protected ActivityWxCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MagicIndicator magicIndicator, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    /**
     * Abstract; the subclass decides whether setting the activity triggers a rebind.
     */
    public abstract void setContext(@Nullable WxCircleActivity context);

    @Nullable
    public WxCircleActivity getContext() {
        // Returns the stored activity as is, which is null until setContext runs.
        return mContext;
    }

    /**
     * Inflates under an optional parent and adds to root only when attachToRoot is true. It uses
     * the default component from DataBindingUtil.
     */
    @NonNull
    public static ActivityWxCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWxCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ActivityWxCircleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_wx_circle, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attaching, leaving placement to the caller.
     */
    @NonNull
    public static ActivityWxCircleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWxCircleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityWxCircleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_wx_circle, null, false, component);
    }

    /**
     * Wraps a view that already exists instead of inflating, and uses the default component.
     */
    public static ActivityWxCircleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWxCircleBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_wx_circle,
        // or the cast cannot produce this type.
        return (ActivityWxCircleBinding)bind(component, view, R.layout.activity_wx_circle);
    }
}
