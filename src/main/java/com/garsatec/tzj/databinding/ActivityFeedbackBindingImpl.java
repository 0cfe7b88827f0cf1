/*
 * Binds the feedback form layout. mapBindings maps it into a six-slot array, five entries go to
 * the base class, and tvSub gets a click listener that forwards to the FeedBackActivity from
 * setContext. mDirtyFlags, guarded by synchronized(this), records pending work. invalidateAll and
 * setContext set bits and request a rebind, and executeBindings takes and clears those bits before
 * changing tvSub. The three EditTexts and the top bar receive no listeners here.
 */
package com.garsatec.tzj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garsatec.tzj.FeedBackActivity;
import com.garsatec.tzj.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {

    /**
     * There are no included layouts to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Places topbar, et, et_email and et_from in slots 2 to 5. Slot 0 is the root and slot 1
        // is tvSub, which is not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 2);
        sViewsWithIds.put(R.id.et, 3);
        sViewsWithIds.put(R.id.et_email, 4);
        sViewsWithIds.put(R.id.et_from, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // variables
    private OnClickListenerImpl mContextOnClickAndroidViewViewOnClickListener;

    public ActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 6 is the highest index, 5, plus one. mapBindings fills the array
        // before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order fixes which view each field gets: et comes from slot 3, topbar from slot
        // 2 and tvSub from slot 1. A view of another class in one of these slots throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (com.garsatec.tzj.view.TopBarView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Resets the tags of the root and tvSub after mapping. setRootTag then links the root to
        // this binding.
        this.rootLayout.setTag(null);
        this.tvSub.setTag(null);
        setRootTag(root);
        // Starts dirty so the first pass sets tvSub's listener even if setContext is never called.
        invalidateAll();
    }

    /**
     * Assigning 0x2 replaces any pending 0x1. Both bits fall inside the 0x3 mask, so tvSub is
     * rewired either way.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while a bit from invalidateAll or setContext has not yet been consumed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is handled and any other id returns false. A value of the wrong class
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setContext((FeedBackActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, notifies observers of property id 1 and requests a rebind, so the next pass
     * rebuilds tvSub's listener.
     */
    public void setContext(@Nullable FeedBackActivity Context) {
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means a concurrent setContext sets a new bit
        // and requests its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl contextOnClickAndroidViewViewOnClickListener = null;
        FeedBackActivity context = mContext;

        // Example: after setContext(activity) the flags are 0x1, and 0x1 & 0x3 = 1, so the shared
        // listener is created or reused and pointed at the activity.
        if ((dirtyFlags & 0x3L) != 0) {



                if (context != null) {
                    // read context::onClick
                    contextOnClickAndroidViewViewOnClickListener = (mContextOnClickAndroidViewViewOnClickListener == null) ? (mContextOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContextOnClickAndroidViewViewOnClickListener;
                    contextOnClickAndroidViewViewOnClickListener = contextOnClickAndroidViewViewOnClickListener.setValue(context);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener removes tvSub's earlier listener, so after setContext(null) tapping
            // submit does nothing.
            this.tvSub.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
        }
    }

    /**
     * No observable local fields are tracked (the count is 0), so nothing is ever handled here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Forwards each tap on tvSub, together with the view, to the stored FeedBackActivity's
     * onClick(View).
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private FeedBackActivity value;

        /**
         * Returns null for a null activity, so the caller installs no listener at all.
         */
        public OnClickListenerImpl setValue(FeedBackActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): context
        flag 1 (0x2L): null
    flag mapping end*/
}
