package com.garsatec.tzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garsatec.tzj.MainActivity;
import com.garsatec.tzj.R;

/**
 * Binding for the activity_main layout: the fragment container and the four bottom tabs. The
 * view fields are fixed once constructed, and only mContext can change.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    /**
     * flContainer is slot 5, found by id. It gets no click listener.
     */
    @NonNull
    public final FrameLayout flContainer;
    /**
     * Tab slots are tvPaper 1, tvDynamic 2, tvType 3 and tvMine 4. The fields are in name order,
     * not slot order.
     */
    @NonNull
    public final TextView tvDynamic;
    @NonNull
    public final TextView tvMine;
    @NonNull
    public final TextView tvPaper;
    @NonNull
    public final TextView tvType;
    /**
     * The screen set by setContext; null until then.
     */
    @Bindable
    protected MainActivity mContext;

    /**
     * Receives the views in field order, which must match the slots the subclass reads.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flContainer, TextView tvDynamic, TextView tvMine, TextView tvPaper, TextView tvType) {
        // Fields are assigned only after the base constructor returns, so the base must not read
        // them during construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.tvDynamic = tvDynamic;
        this.tvMine = tvMine;
        this.tvPaper = tvPaper;
        this.tvType = tvType;
    }

    /**
     * In the subclass, setting the context marks flag 0 and schedules a rebind that re-wires all
     * four tab listeners.
     */
    public abstract void setContext(@Nullable MainActivity context);

    @Nullable
    public MainActivity getContext() {
        return mContext;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component. The overload that takes a component is deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while R.layout.activity_main resolves to this binding type.
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching. The caller must add the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent, the root's layout params from the XML are not applied until the
        // caller adds the view to a parent.
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        // Delegates with the default component, which may be null if none was ever set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_main, or the cast fails.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
