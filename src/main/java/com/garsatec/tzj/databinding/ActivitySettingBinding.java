/*
 * Gives code outside a typed handle on the activity_setting layout: four TextViews as final fields
 * and the SettingActivity that handles clicks. Instances come from the static inflate methods,
 * which inflate R.layout.activity_setting through ViewDataBinding.inflateInternal, or from bind,
 * which wraps an already inflated root. Either way the result is the concrete subclass cast to
 * this type. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. setContext, implemented by the
 * subclass, stores the activity and schedules the pass that installs the listeners.
 */
package com.garsatec.tzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsatec.tzj.R;
import com.garsatec.tzj.SettingActivity;

/**
 * Binding for the activity_setting layout: the three setting rows and the version text.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final TextView tvPrivacy;
    @NonNull
    public final TextView tvVersion;
    @NonNull
    public final TextView tvVoice;
    /**
     * The screen bound to this layout. It is null until setContext has been called.
     */
    @Bindable
    protected SettingActivity mContext;

    /**
     * The four views arrive in alphabetical field order, which is not the order of their slots in
     * the subclass's array; the subclass does the reordering.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvAgreement, TextView tvPrivacy, TextView tvVersion, TextView tvVoice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAgreement = tvAgreement;
        this.tvPrivacy = tvPrivacy;
        this.tvVersion = tvVersion;
        this.tvVoice = tvVoice;
    }

    /**
     * Null is accepted; the next pass then removes the click handler from tvAgreement, tvPrivacy
     * and tvVoice.
     */
    public abstract void setContext(@Nullable SettingActivity context);

    @Nullable
    public SettingActivity getContext() {
        return mContext;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ActivitySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller places the returned root.
        return (ActivitySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, component);
    }

    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_setting,
        // or the cast cannot produce this type.
        return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
    }
}
