/*
 * Gives typed access to the head image, back button and download view of the
 * activity_head_detail_download layout. It holds the HeadDetailActivityDownload whose onClick the
 * subclass wires to the two buttons. The inflate overloads end in ViewDataBinding.inflateInternal
 * with R.layout.activity_head_detail_download, and the bind overloads in ViewDataBinding.bind. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * ones. Until setContext is called with a non-null activity, the buttons get no click listener
 * from this binding.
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

import com.garsatec.tzj.HeadDetailActivityDownload;
import com.garsatec.tzj.R;

/**
 * Binding for the activity_head_detail_download layout. The view fields are fixed once
 * constructed, and only mContext can change.
 */
public abstract class ActivityHeadDetailDownloadBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final ImageView tvBack;
    @NonNull
    public final TextView tvDownload;
    /**
     * The screen set by setContext; null until then.
     */
    @Bindable
    protected HeadDetailActivityDownload mContext;

    /**
     * Receives the views in field order, which must match the slots the subclass reads.
     */
    protected ActivityHeadDetailDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivHead, ImageView tvBack, TextView tvDownload) {
        // The subclass passes 0 as the local field count since no field is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.tvBack = tvBack;
        this.tvDownload = tvDownload;
    }

    /**
     * The subclass stores the activity and schedules a rebind that puts its onClick on the back
     * and download views; passing null takes those listeners off again.
     */
    public abstract void setContext(@Nullable HeadDetailActivityDownload context);

    @Nullable
    public HeadDetailActivityDownload getContext() {
        // Returns whatever setContext last stored, including null.
        return mContext;
    }

    @NonNull
    public static ActivityHeadDetailDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Callers who need no custom binding component use this overload and get the default one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHeadDetailDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters, and the caller must add the
        // returned root view itself.
        return (ActivityHeadDetailDownloadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_head_detail_download, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHeadDetailDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHeadDetailDownloadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the returned root is attached nowhere.
        return (ActivityHeadDetailDownloadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_head_detail_download, null, false, component);
    }

    public static ActivityHeadDetailDownloadBinding bind(@NonNull View view) {
        // Use this on a view already inflated from activity_head_detail_download.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHeadDetailDownloadBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_head_detail_download, or the cast fails.
        return (ActivityHeadDetailDownloadBinding)bind(component, view, R.layout.activity_head_detail_download);
    }
}
