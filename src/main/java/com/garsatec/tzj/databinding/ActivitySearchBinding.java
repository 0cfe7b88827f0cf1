/*
 * Gives code outside a typed handle on the activity_search layout: the EditText, the RecyclerView
 * and the clickable tvSearch as final fields, plus the SearchActivity that handles clicks. The
 * static inflate methods inflate R.layout.activity_search through ViewDataBinding.inflateInternal,
 * while bind wraps a root that is already inflated; both return the concrete subclass cast to this
 * type. Each overload without a component passes DataBindingUtil.getDefaultComponent() on to the
 * deprecated one. After obtaining an instance, a caller sets the activity with setContext.
 */
package com.garsatec.tzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garsatec.tzj.R;
import com.garsatec.tzj.SearchActivity;

/**
 * Binding for the activity_search layout: the keyword field, the search button and the
 * hot word list.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvSearch;
    /**
     * The screen bound to this layout. It is null until setContext has been called.
     */
    @Bindable
    protected SearchActivity mContext;

    /**
     * The fields are final, so they are assigned once here from the views the subclass found. The
     * subclass passes 0 for _localFieldCount because nothing is observed.
     */
    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etSearch, RecyclerView rv, TextView tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.rv = rv;
        this.tvSearch = tvSearch;
    }

    /**
     * Null is accepted and leaves tvSearch without a click handler after the next binding pass.
     */
    public abstract void setContext(@Nullable SearchActivity context);

    @Nullable
    public SearchActivity getContext() {
        return mContext;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only lends layout parameters and the inflated tree is
        // returned unattached.
        return (ActivitySearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivitySearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, null, false, component);
    }

    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_search,
        // or the cast cannot produce this type.
        return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
    }
}
