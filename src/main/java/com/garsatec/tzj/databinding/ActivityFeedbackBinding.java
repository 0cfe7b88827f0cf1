/*
 * Declares typed handles for the feedback form of R.layout.activity_feedback: three EditTexts, a
 * TopBarView and tvSub, plus a bindable FeedBackActivity. Its static factories inflate the layout
 * or wrap an existing view through ViewDataBinding.inflateInternal or ViewDataBinding.bind. A
 * subclass such as ActivityFeedbackBindingImpl implements setContext and routes taps on tvSub to
 * that activity.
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

import com.garsatec.tzj.FeedBackActivity;
import com.garsatec.tzj.R;
import com.garsatec.tzj.view.TopBarView;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final EditText et;
    @NonNull
    public final EditText etEmail;
    @NonNull
    public final EditText etFrom;
    @NonNull
    public final TopBarView topbar;
    @NonNull
    public final TextView tvSub;
    @Bindable
    protected FeedBackActivity mContext;

    /**
     * Only stores the five views passed in. The subclass shown passes 0 as the observable local
     * field count.
     */
    protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText et,
            EditText etEmail, EditText etFrom, TopBarView topbar, TextView tvSub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.et = et;
        this.etEmail = etEmail;
        this.etFrom = etFrom;
        this.topbar = topbar;
        this.tvSub = tvSub;
    }

    /**
     * The subclass implements this by storing the activity and scheduling a rebind. Passing null
     * clears tvSub's listener on the next bind.
     */
    public abstract void setContext(@Nullable FeedBackActivity context);

    /**
     * Returns the activity from the last setContext, or null if it was never called.
     */
    @Nullable
    public FeedBackActivity getContext() {
        return mContext;
    }

    /**
     * Uses the default component. With attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast depends on inflateInternal returning a binding of this type for
     * R.layout.activity_feedback.
     */
    @NonNull
    @Deprecated
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ActivityFeedbackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root has no parent layout parameters.
     */
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Equivalent to the three-argument overload with a null root and no attachment.
     */
    @NonNull
    @Deprecated
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityFeedbackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from the feedback layout.
     */
    public static ActivityFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Calls ViewDataBinding.bind with the feedback layout id and casts the result.
     */
    @Deprecated
    public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
    }
}
