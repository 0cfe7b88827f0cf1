/*
 * Concrete binding for activity_pay_help. The public constructor lets mapBindings walk the root
 * view and fill a two-slot array. The private constructor casts slot 0 to the root LinearLayout
 * and slot 1 to the TopBarView, clears the root's tag, records this binding on the root and
 * schedules a first pass. Because nothing reads the context, executeBindings only resets the dirty
 * flags and there are no listeners to install.
 */
package com.garsatec.tzj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garsatec.tzj.PayHelpActivity;
import com.garsatec.tzj.R;

/**
 * Index 0 is the root LinearLayout; index 1 comes from sViewsWithIds. No onClick: the activity
 * handles no id.
 */
public class ActivityPayHelpBindingImpl extends ActivityPayHelpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots; mapBindings puts the view carrying the topbar id into index 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPayHelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array size: root at 0, topbar at 1. A slot in the id table at or past this size
        // would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityPayHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garsatec.tzj.view.TopBarView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Sets flag 1 and requests a rebind, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops flag 0; nothing in this class depends on
                // which flag is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the variable id for context; any other id leaves the binding unchanged and returns
        // false.
        if (1 == variableId) {
            setContext((PayHelpActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContext(@Nullable PayHelpActivity Context) {
        // No expression reads the context, so it is only stored.
        this.mContext = Context;
    }

    @Override
    protected void executeBindings() {
        // No expressions to apply; only the flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields no change can arrive, so this never asks for a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): context
        flag 1 (0x2L): null
    flag mapping end*/
}
