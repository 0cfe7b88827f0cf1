/*
 * Gives code outside a typed handle on the activity_qrcode layout: its two views as final fields
 * and the WxQrcodeActivity that receives their clicks. A caller gets an instance from one of the
 * static inflate or bind methods and then calls setContext. The subclass implements setContext by
 * storing the activity in mContext and scheduling a rebind. Each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one,
 * so both routes end in the same call.
 */
package com.garsatec.tzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsatec.tzj.R;
import com.garsatec.tzj.WxQrcodeActivity;

/**
 * Binding for the activity_qrcode layout: the QR image and the save button.
 */
public abstract class ActivityQrcodeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivQrcode;
    @NonNull
    public final TextView tvPay;
    /**
     * The screen bound to this layout. It is null until setContext has been called.
     */
    @Bindable
    protected WxQrcodeActivity mContext;

    /**
     * The subclass passes views it has already found in the inflated tree, and 0 for
     * _localFieldCount because this layout observes no fields.
     */
    protected ActivityQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivQrcode, TextView tvPay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivQrcode = ivQrcode;
        this.tvPay = tvPay;
    }

    /**
     * Passing null removes the click handler from tvPay on the next binding pass.
     */
    public abstract void setContext(@Nullable WxQrcodeActivity context);

    @Nullable
    public WxQrcodeActivity getContext() {
        return mContext;
    }

    @NonNull
    public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ActivityQrcodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_qrcode, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the returned root view is not attached
        // to anything and the caller has to place it.
        return (ActivityQrcodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_qrcode, null, false, component);
    }

    public static ActivityQrcodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_qrcode,
        // or the cast cannot produce this type.
        return (ActivityQrcodeBinding)bind(component, view, R.layout.activity_qrcode);
    }
}
