/*
 * Declares the data-binding class for the activity_static_paper_detail layout. It holds final
 * references to eleven views and a bindable field for the StaticPaperActivity. Instances come from
 * the inflate overloads, which load the layout through ViewDataBinding.inflateInternal, or from
 * bind on a root that is already inflated. setContext is left to a concrete subclass, which wires
 * the views to the activity.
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
import com.garsatec.tzj.StaticPaperActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binding for the activity_static_paper_detail layout: the picture, its title, tags, clock and
 * date, and the five buttons.
 */
public abstract class ActivityStaticPaperDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPaper;
    @NonNull
    public final TagFlowLayout llTag;
    /**
     * Typed as ImageView, unlike the other tv fields, so casting it to TextView would fail.
     */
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
    public final TextView tvSet;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvVip;
    /**
     * The screen bound to this layout. It is null until setContext has been called.
     */
    @Bindable
    protected StaticPaperActivity mContext;

    /**
     * The view parameters come in alphabetical field order, not layout order. Many of them share
     * the TextView type, so passing two of them in swapped positions would still compile but bind
     * the wrong views.
     */
    protected ActivityStaticPaperDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivPaper, TagFlowLayout llTag, ImageView tvBack, TextView tvCollect, TextView tvDate,
            TextView tvDownload, TextView tvHelp, TextView tvSet, TextView tvTime, TextView tvTitle,
            TextView tvVip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPaper = ivPaper;
        this.llTag = llTag;
        this.tvBack = tvBack;
        this.tvCollect = tvCollect;
        this.tvDate = tvDate;
        this.tvDownload = tvDownload;
        this.tvHelp = tvHelp;
        this.tvSet = tvSet;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvVip = tvVip;
    }

    /**
     * Abstract, so an implementation can choose whether a new activity triggers a rebind.
     */
    public abstract void setContext(@Nullable StaticPaperActivity context);

    @Nullable
    public StaticPaperActivity getContext() {
        // Returns the stored activity as is. It is null until setContext has run, or after a null
        // was set.
        return mContext;
    }

    /**
     * Inflates under an optional parent and adds the views to root only when attachToRoot is true.
     * It passes the default component from DataBindingUtil.
     */
    @NonNull
    public static ActivityStaticPaperDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStaticPaperDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ActivityStaticPaperDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_static_paper_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach, so the caller must place the root view itself.
     */
    @NonNull
    public static ActivityStaticPaperDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStaticPaperDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityStaticPaperDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_static_paper_detail, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of creating one, and uses the default
     * component.
     */
    public static ActivityStaticPaperDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStaticPaperDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_static_paper_detail,
        // or the cast cannot produce this type.
        return (ActivityStaticPaperDetailBinding)bind(component, view, R.layout.activity_static_paper_detail);
    }
}
