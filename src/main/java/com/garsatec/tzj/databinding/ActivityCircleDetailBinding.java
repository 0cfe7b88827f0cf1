/*
 * Binds the circle-detail layout to a typed object. The public final fields hold the layout's
 * views, and the nullable context variable holds the WxCircleDetailActivity that the bindings
 * read. A caller gets an instance in one of two ways: it inflates the layout through the static
 * inflate overloads, or it binds an already inflated view through bind. Both paths go through
 * ViewDataBinding, which creates the concrete subclass for this layout. setContext is then called
 * to attach the activity.
 */
package com.garsatec.tzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsatec.tzj.R;
import com.garsatec.tzj.WxCircleDetailActivity;
import com.garsatec.tzj.view.RadiuImageView;
import com.garsatec.tzj.view.TopBarView;

public abstract class ActivityCircleDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RadiuImageView ivBack;

  @NonNull
  public final TopBarView topbar;

  @NonNull
  public final TextView tvCopyMemo;

  @NonNull
  public final TextView tvCopyName;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvMemo;

  @NonNull
  public final TextView tvName;

  /**
   * getContext reads this field. The concrete subclass writes it in setContext and also marks the
   * change there, so assigning the field directly would not schedule a rebind.
   */
  @Bindable
  protected WxCircleDetailActivity mContext;

  /**
   * Generated subclasses call this and pass the views they located in the inflated tree. The
   * fields are final, so each view reference stays fixed for the life of the binding.
   */
  protected ActivityCircleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBanner, ImageView ivAvatar, RadiuImageView ivBack, TopBarView topbar,
      TextView tvCopyMemo, TextView tvCopyName, TextView tvDownload, TextView tvMemo,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBanner = flBanner;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.topbar = topbar;
    this.tvCopyMemo = tvCopyMemo;
    this.tvCopyName = tvCopyName;
    this.tvDownload = tvDownload;
    this.tvMemo = tvMemo;
    this.tvName = tvName;
  }

  public abstract void setContext(@Nullable WxCircleDetailActivity context);

  @Nullable
  public WxCircleDetailActivity getContext() {
    return mContext;
  }

  /**
   * Uses the default binding component from DataBindingUtil, so any component set there also
   * applies to this binding. The view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCircleDetailBinding>inflateInternal(inflater, R.layout.activity_circle_detail, root, attachToRoot, component);
  }

  /**
   * Passes no parent and does not attach, as inflate(inflater, null, false) would, so the caller
   * must place the returned root view itself.
   */
  @NonNull
  public static ActivityCircleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCircleDetailBinding>inflateInternal(inflater, R.layout.activity_circle_detail, null, false, component);
  }

  /**
   * Expects the root view of an activity_circle_detail layout, because the binding created for it
   * is cast to this type.
   */
  public static ActivityCircleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCircleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates or reuses the binding for this layout id through ViewDataBinding, with the given
    // component.
    return (ActivityCircleDetailBinding)bind(component, view, R.layout.activity_circle_detail);
  }
}
