/*
 * Links the dynamic-list layout's views to the binding. Each view is found once by id in the
 * constructor and stored in the base class fields. No view depends on the context variable, so
 * executeBindings only clears the mask of dirty flags. setContext stores the value without setting
 * a bit or scheduling a rebind.
 */
package com.garsatec.tzj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsatec.tzj.R;

public class ActivityDynamicListBindingImpl extends ActivityDynamicListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These ids give slots 1 to 3 of the bindings array, with slot 0 being the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.swipe, 2);
        sViewsWithIds.put(R.id.rv, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDynamicListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in total: the root and the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDynamicListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.garsatec.tzj.view.TopBarView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag so the view's own tag is free.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests an initial pass through the invalidate-all bit. That pass only resets the mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than OR-ing, since bit 1 on its own covers every binding.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the requested pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "context" variable
        if (1 == variableId) {
            setContext((com.garsatec.tzj.DynamicListActivity) variable);
        }
        else {
            // Ids other than 1 belong to other layouts, so false is returned and nothing is
            // stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContext(@Nullable com.garsatec.tzj.DynamicListActivity Context) {
        // Only keeps the value for getContext. The mask is not touched.
        this.mContext = Context;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression reads the mask's bits, so clearing it completes the pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can change.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): context
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
