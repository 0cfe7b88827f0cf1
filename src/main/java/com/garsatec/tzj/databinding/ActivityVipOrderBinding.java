/*
 * Typed handle for the activity_vip_order layout, exposing final references to the two payment
 * option rows and icons, a RecyclerView, the top bar, the pay and service text views, and a
 * bindable VipOrderActivity. The static inflate and bind overloads pass
 * R.layout.activity_vip_order to ViewDataBinding and cast the result. Overloads without a
 * component argument use DataBindingUtil's default component. The subclass decides whether
 * setContext schedules a rebind.
 */
package com.garsatec.tzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsatec.tzj.VipOrderActivity;

public abstract class ActivityVipOrderBinding extends ViewDataBinding {

    /**
     * Protected so the subclass's setContext can assign it. It is read back through getContext.
     */
    @androidx.databinding.Bindable
    protected VipOrderActivity mContext;

    /**
     * Views arrive in name order. A subclass must match this order, since swapping two arguments
     * of the same type would compile and bind the wrong view.
     */
    protected ActivityVipOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivWechat, android.widget.ImageView ivZfb, android.widget.LinearLayout llWechat, android.widget.LinearLayout llZfb, androidx.recyclerview.widget.RecyclerView rv
        , com.garsatec.tzj.view.TopBarView topbar, android.widget.TextView tvPay, android.widget.TextView tvService) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivWechat = ivWechat;
        this.ivZfb = ivZfb;
        this.llWechat = llWechat;
        this.llZfb = llZfb;
        this.rv = rv;
        this.topbar = topbar;
        this.tvPay = tvPay;
        this.tvService = tvService;
    }
    /**
     * Each reference is assigned once in the constructor and stays fixed for the life of the
     * binding.
     */
    @NonNull
    public final android.widget.ImageView ivWechat;
    @NonNull
    public final android.widget.ImageView ivZfb;
    @NonNull
    public final android.widget.LinearLayout llWechat;
    @NonNull
    public final android.widget.LinearLayout llZfb;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;
    @NonNull
    public final com.garsatec.tzj.view.TopBarView topbar;
    @NonNull
    public final android.widget.TextView tvPay;
    @NonNull
    public final android.widget.TextView tvService;

    /**
     * Implemented by the subclass, which decides whether setting the activity also requests a
     * rebind.
     */
    public abstract void setContext(@Nullable VipOrderActivity context);
    /**
     * Null until setContext stores an activity.
     */
    @Nullable
    public VipOrderActivity getContext() {
        return mContext;
    }

    /**
     * With attachToRoot false, the parent only supplies layout parameters.
     */
    @NonNull
    public static ActivityVipOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVipOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityVipOrderBinding)androidx.databinding.ViewDataBinding.<ActivityVipOrderBinding>inflateInternal(inflater, com.garsatec.tzj.R.layout.activity_vip_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityVipOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, using the component the caller supplies.
     */
    @NonNull
    @Deprecated
    public static ActivityVipOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityVipOrderBinding)androidx.databinding.ViewDataBinding.<ActivityVipOrderBinding>inflateInternal(inflater, com.garsatec.tzj.R.layout.activity_vip_order, null, false, bindingComponent);
    }
    /**
     * Attaches to an already inflated view, resolving it by the activity_vip_order layout id with
     * the default component.
     */
    @NonNull
    public static ActivityVipOrderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVipOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityVipOrderBinding)bind(bindingComponent, view, com.garsatec.tzj.R.layout.activity_vip_order);
    }
}
