/*
 * Declares the data-binding class for the activity_static_list layout. It keeps final references
 * to the list, the swipe container and the top bar, plus a bindable field for the
 * StaticListActivity. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * activity_static_list layout id. The bind overloads wrap a view that is already inflated from
 * that layout. A concrete subclass supplies setContext and the rebinding work.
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

import com.garsatec.tzj.R;
import com.garsatec.tzj.StaticListActivity;
import com.garsatec.tzj.view.TopBarView;

/**
 * Binding for the activity_static_list layout: the top bar and the refreshable list.
 */
public abstract class ActivityStaticListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final SwipeRefreshLayout swipe;
    @NonNull
    public final TopBarView topbar;
    /**
     * The screen bound to this layout. It is null until setContext has been called.
     */
    @Bindable
    protected StaticListActivity mContext;

    /**
     * Stores the views that a subclass has already found. The int is the count of observable
     * fields, and it is passed straight to ViewDataBinding.
     */
    protected ActivityStaticListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rv, SwipeRefreshLayout swipe, TopBarView topbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.swipe = swipe;
        this.topbar = topbar;
    }

    /**
     * Abstract, so each implementation decides what storing a new activity does beyond keeping it.
     */
    public abstract void setContext(@Nullable StaticListActivity context);

    @Nullable
    public StaticListActivity getContext() {
        // Returns whatever the last setContext stored, with no check and no rebind.
        return mContext;
    }

    /**
     * Inflates under an optional parent. When attachToRoot is true the new views are added to
     * root. It passes the default component from DataBindingUtil.
     */
    @NonNull
    public static ActivityStaticListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStaticListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ActivityStaticListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_static_list, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach. The caller must add the root view to a
     * hierarchy itself.
     */
    @NonNull
    public static ActivityStaticListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStaticListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityStaticListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_static_list, null, false, component);
    }

    /**
     * Wraps an existing view instead of inflating one, and uses the default component.
     */
    public static ActivityStaticListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStaticListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_static_list,
        // or the cast cannot produce this type.
        return (ActivityStaticListBinding)bind(component, view, R.layout.activity_static_list);
    }
}
