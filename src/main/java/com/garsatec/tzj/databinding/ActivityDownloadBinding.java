/*
 * Binds the download layout to a typed object. The object holds the layout's magic indicator, top
 * bar and view pager, plus a nullable DownloadActivity context variable. Callers either inflate
 * activity_download through the static inflate overloads or bind an existing view through bind.
 * Both routes go through ViewDataBinding, which produces the concrete subclass for this layout.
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

import com.garsatec.tzj.DownloadActivity;
import com.garsatec.tzj.R;
import com.garsatec.tzj.view.TopBarView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityDownloadBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TopBarView topbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * getContext returns this field. It is assigned only in the subclass's setContext.
   */
  @Bindable
  protected DownloadActivity mContext;

  /**
   * Subclasses supply the views they located in the tree. The fields are final, so the references
   * never change afterwards.
   */
  protected ActivityDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, TopBarView topbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.topbar = topbar;
    this.viewPager = viewPager;
  }

  public abstract void setContext(@Nullable DownloadActivity context);

  @Nullable
  public DownloadActivity getContext() {
    return mContext;
  }

  /**
   * Uses the default component from DataBindingUtil. The view joins root only when attachToRoot is
   * true.
   */
  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDownloadBinding>inflateInternal(inflater, R.layout.activity_download, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and does not attach, so the returned root is not yet in any hierarchy.
   */
  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDownloadBinding>inflateInternal(inflater, R.layout.activity_download, null, false, component);
  }

  /**
   * The view must be the root of an activity_download layout, because the result is cast to this
   * type.
   */
  public static ActivityDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDownloadBinding)bind(component, view, R.layout.activity_download);
  }
}
