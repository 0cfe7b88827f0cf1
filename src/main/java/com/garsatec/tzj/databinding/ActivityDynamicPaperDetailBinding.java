/*
 * Declares typed handles for the fourteen views of R.layout.activity_dynamic_paper_detail and one
 * bindable DynamicPaperActivity variable. It also provides static factories that either inflate
 * that layout or wrap a view that is already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. A concrete subclass
 * such as ActivityDynamicPaperDetailBindingImpl supplies setContext and the rebinding that routes
 * clicks to the stored activity.
 */
package com.garsatec.tzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsatec.tzj.DynamicPaperActivity;
import com.garsatec.tzj.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import xyz.doikki.videoplayer.player.VideoView;

public abstract class ActivityDynamicPaperDetailBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar ivLoading;
    @NonNull
    public final LinearLayout llLoad;
    @NonNull
    public final TagFlowLayout llTag;
    @NonNull
    public final VideoView player;
    @NonNull
    public final ImageView tvBack;
    @NonNull
    public final TextView tvCollect;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDownload;
    @NonNull
    public final TextView tvHelp;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvSet;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvVip;
    @Bindable
    protected DynamicPaperActivity mContext;

    /**
     * Only stores the view references the subclass passes in. The base constructor takes the
     * component, the root view and the number of observable local fields, and the subclass shown
     * passes 0 for that number.
     */
    protected ActivityDynamicPaperDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar ivLoading, LinearLayout llLoad, TagFlowLayout llTag, VideoView player, ImageView tvBack,
            TextView tvCollect, TextView tvDate, TextView tvDownload, TextView tvHelp, TextView tvMessage,
            TextView tvSet, TextView tvTime, TextView tvTitle, TextView tvVip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLoading = ivLoading;
        this.llLoad = llLoad;
        this.llTag = llTag;
        this.player = player;
        this.tvBack = tvBack;
        this.tvCollect = tvCollect;
        this.tvDate = tvDate;
        this.tvDownload = tvDownload;
        this.tvHelp = tvHelp;
        this.tvMessage = tvMessage;
        this.tvSet = tvSet;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvVip = tvVip;
    }

    /**
     * The subclass implements this: it stores the activity, marks it dirty and schedules a rebind.
     * Passing null means the next bind clears the click listeners.
     */
    public abstract void setContext(@Nullable DynamicPaperActivity context);

    /**
     * Returns whatever the last setContext stored, or null if setContext has never been called.
     */
    @Nullable
    public DynamicPaperActivity getContext() {
        return mContext;
    }

    /**
     * Uses the default component. When attachToRoot is false, root only supplies layout parameters
     * and the new view is not added to it.
     */
    @NonNull
    public static ActivityDynamicPaperDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This overload and the two-argument variant below are where every inflate call ends up. The
     * cast assumes inflateInternal produced a binding of this type for the layout id.
     */
    @NonNull
    @Deprecated
    public static ActivityDynamicPaperDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityDynamicPaperDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_dynamic_paper_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view has no parent layout parameters until the caller
     * adds it to a container.
     */
    @NonNull
    public static ActivityDynamicPaperDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the same path as the three-argument overload, with a null root and no attachment.
     */
    @NonNull
    @Deprecated
    public static ActivityDynamicPaperDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityDynamicPaperDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_dynamic_paper_detail, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new tree.
     */
    public static ActivityDynamicPaperDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to ViewDataBinding.bind with this layout id and casts the returned binding to this
     * type.
     */
    @Deprecated
    public static ActivityDynamicPaperDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityDynamicPaperDetailBinding)bind(component, view, R.layout.activity_dynamic_paper_detail);
    }
}
