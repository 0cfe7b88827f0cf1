/*
 * Typed handle for the activity_userinfo layout, exposing fourteen final view references for the
 * avatar, ID, nickname, VIP, service and account actions, plus a bindable UserinfoActivity. The
 * constructor takes the views from a subclass that has already found them. The static inflate and
 * bind overloads resolve the layout by R.layout.activity_userinfo through ViewDataBinding and cast
 * the result to this type. Overloads without a component argument fall back to DataBindingUtil's
 * default component.
 */
package com.garsatec.tzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsatec.tzj.UserinfoActivity;

public abstract class ActivityUserinfoBinding extends ViewDataBinding {

    /**
     * Protected so the subclass's setContext can assign it. getContext reads it back without
     * synchronization.
     */
    @androidx.databinding.Bindable
    protected UserinfoActivity mContext;

    /**
     * Parameters are ordered by name, not by position in the layout. A subclass must pass each
     * view in exactly this order, because two arguments of the same type in swapped places would
     * still compile and silently wire the wrong view.
     */
    protected ActivityUserinfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivAvatar, android.widget.ImageView ivTip, android.widget.LinearLayout llGetVip, android.widget.LinearLayout llService, com.garsatec.tzj.view.TopBarView topbar
        , android.widget.TextView tvCopyId, android.widget.TextView tvDeathDate, android.widget.TextView tvDelete, android.widget.TextView tvGetVip, android.widget.TextView tvId
        , android.widget.TextView tvLogout, android.widget.TextView tvNickname, android.widget.TextView tvService, android.widget.TextView tvVipLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivTip = ivTip;
        this.llGetVip = llGetVip;
        this.llService = llService;
        this.topbar = topbar;
        this.tvCopyId = tvCopyId;
        this.tvDeathDate = tvDeathDate;
        this.tvDelete = tvDelete;
        this.tvGetVip = tvGetVip;
        this.tvId = tvId;
        this.tvLogout = tvLogout;
        this.tvNickname = tvNickname;
        this.tvService = tvService;
        this.tvVipLabel = tvVipLabel;
    }
    /**
     * Assigned once in the constructor and never reassigned, so the references stay valid for the
     * life of the binding.
     */
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivTip;
    @NonNull
    public final android.widget.LinearLayout llGetVip;
    @NonNull
    public final android.widget.LinearLayout llService;
    @NonNull
    public final com.garsatec.tzj.view.TopBarView topbar;
    @NonNull
    public final android.widget.TextView tvCopyId;
    @NonNull
    public final android.widget.TextView tvDeathDate;
    @NonNull
    public final android.widget.TextView tvDelete;
    @NonNull
    public final android.widget.TextView tvGetVip;
    @NonNull
    public final android.widget.TextView tvId;
    @NonNull
    public final android.widget.TextView tvLogout;
    @NonNull
    public final android.widget.TextView tvNickname;
    @NonNull
    public final android.widget.TextView tvService;
    @NonNull
    public final android.widget.TextView tvVipLabel;

    /**
     * The subclass defines whether this only stores the activity or also schedules a rebind.
     */
    public abstract void setContext(@Nullable UserinfoActivity context);
    /**
     * Returns whatever was last stored, or null before setContext is called.
     */
    @Nullable
    public UserinfoActivity getContext() {
        return mContext;
    }

    /**
     * With attachToRoot false, the parent only supplies layout parameters and the returned root
     * stays detached.
     */
    @NonNull
    public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload for callers that pass their own binding component. The cast assumes
     * inflateInternal returns a binding for activity_userinfo.
     */
    @NonNull
    @Deprecated
    public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityUserinfoBinding)androidx.databinding.ViewDataBinding.<ActivityUserinfoBinding>inflateInternal(inflater, com.garsatec.tzj.R.layout.activity_userinfo, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and the default component.
     */
    @NonNull
    public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityUserinfoBinding)androidx.databinding.ViewDataBinding.<ActivityUserinfoBinding>inflateInternal(inflater, com.garsatec.tzj.R.layout.activity_userinfo, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated view, resolving it against the activity_userinfo layout id.
     */
    @NonNull
    public static ActivityUserinfoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUserinfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityUserinfoBinding)bind(bindingComponent, view, com.garsatec.tzj.R.layout.activity_userinfo);
    }
}
