/*
 * Declares the abstract binding type for fragment_mine: public final references to its views, a
 * bindable MineFragment field, and static inflate and bind factories keyed by this layout's
 * resource id. The subclass fills the references once in its constructor, and because each one is
 * final it never changes afterwards. Factories without a component argument use DataBindingUtil's
 * default component, while the deprecated overloads take one explicitly. setContext is abstract,
 * so the subclass decides which dirty bits and rebinds a new fragment causes.
 */
package com.garsatec.tzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsatec.tzj.MineFragment;

/**
 * Base binding for the fragment_mine layout (the mine tab). It holds eighteen view references
 * and a bindable MineFragment variable.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {

    @androidx.databinding.Bindable
    protected MineFragment mContext;

    /**
     * Parameters follow the alphabetical order of the field names, not the layout order, and the
     * subclass must pass views in exactly this sequence. The thirteen TextView parameters can be
     * swapped without any cast error.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flBanner
        , android.widget.ImageView ivAvatar
        , android.widget.LinearLayout llInfo
        , android.widget.LinearLayout llSmile
        , android.widget.LinearLayout llVip
        , android.widget.TextView tvClearCache
        , android.widget.TextView tvCollection
        , android.widget.TextView tvDeathDate
        , android.widget.TextView tvDownload
        , android.widget.TextView tvFeedback
        , android.widget.TextView tvHello
        , android.widget.TextView tvInfo
        , android.widget.TextView tvLogin
        , android.widget.TextView tvOpen
        , android.widget.TextView tvSetting
        , android.widget.TextView tvSoft
        , android.widget.TextView tvWxNickname
        , android.widget.TextView tvZan) {
        // The local field count goes to ViewDataBinding. The subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.flBanner = flBanner;
        this.ivAvatar = ivAvatar;
        this.llInfo = llInfo;
        this.llSmile = llSmile;
        this.llVip = llVip;
        this.tvClearCache = tvClearCache;
        this.tvCollection = tvCollection;
        this.tvDeathDate = tvDeathDate;
        this.tvDownload = tvDownload;
        this.tvFeedback = tvFeedback;
        this.tvHello = tvHello;
        this.tvInfo = tvInfo;
        this.tvLogin = tvLogin;
        this.tvOpen = tvOpen;
        this.tvSetting = tvSetting;
        this.tvSoft = tvSoft;
        this.tvWxNickname = tvWxNickname;
        this.tvZan = tvZan;
    }
    @NonNull
    public final android.widget.FrameLayout flBanner;
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.LinearLayout llInfo;
    @NonNull
    public final android.widget.LinearLayout llSmile;
    @NonNull
    public final android.widget.LinearLayout llVip;
    @NonNull
    public final android.widget.TextView tvClearCache;
    @NonNull
    public final android.widget.TextView tvCollection;
    @NonNull
    public final android.widget.TextView tvDeathDate;
    @NonNull
    public final android.widget.TextView tvDownload;
    @NonNull
    public final android.widget.TextView tvFeedback;
    @NonNull
    public final android.widget.TextView tvHello;
    @NonNull
    public final android.widget.TextView tvInfo;
    @NonNull
    public final android.widget.TextView tvLogin;
    @NonNull
    public final android.widget.TextView tvOpen;
    @NonNull
    public final android.widget.TextView tvSetting;
    @NonNull
    public final android.widget.TextView tvSoft;
    @NonNull
    public final android.widget.TextView tvWxNickname;
    @NonNull
    public final android.widget.TextView tvZan;

    public abstract void setContext(@Nullable MineFragment context);
    @Nullable
    public MineFragment getContext() {
        return mContext;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentMineBinding)androidx.databinding.ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, com.garsatec.tzj.R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated without a parent, so the caller must attach the returned root view itself.
        return (FragmentMineBinding)androidx.databinding.ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, com.garsatec.tzj.R.layout.fragment_mine, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMineBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentMineBinding)bind(bindingComponent, view, com.garsatec.tzj.R.layout.fragment_mine);
    }
}
