/*
 * Binds the dynamic-list layout to a typed object. The object holds the layout's views, including
 * a swipe-refresh layout and a top bar, plus a nullable DynamicListActivity context variable. The
 * static inflate overloads inflate activity_dynamic_list, and bind wraps a view that was already
 * inflated from it. Both go through ViewDataBinding, which builds the concrete subclass.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garsatec.tzj.DynamicListActivity;
import com.garsatec.tzj.R;
import com.garsatec.tzj.view.TopBarView;

public abstract class ActivityDynamicListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TopBarView topbar;

  /**
   * Returned by getContext. Only the subclass's setContext assigns it.
   */
  @Bindable
  protected DynamicListActivity mContext;

  /**
   * Subclasses pass the views they found in the tree. The references are final for the life of the
   * binding.
   */
  protected ActivityDynamicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, SwipeRefreshLayout swipe, TopBarView topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.swipe = swipe;
    this.topbar = topbar;
  }

  public abstract void setContext(@Nullable DynamicListActivity context);

  @Nullable
  public DynamicListActivity getContext() {
    return mContext;
  }

  /**
   * The default component is taken from DataBindingUtil. The view is attached to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDynamicListBinding>inflateInternal(inflater, R.layout.activity_dynamic_list, root, attachToRoot, component);
  }

  /**
   * No parent is passed and nothing is attached, so the caller must place the returned view
   * itself.
   */
  @NonNull
  public static ActivityDynamicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDynamicListBinding>inflateInternal(inflater, R.layout.activity_dynamic_list, null, false, component);
  }

  /**
   * Expects the root of an activity_dynamic_list layout, because the created binding is cast to
   * this type.
   */
  public static ActivityDynamicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamicListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDynamicListBinding)bind(component, view, R.layout.activity_dynamic_list);
  }
}
