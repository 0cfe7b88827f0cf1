/*
 * Keeps the clickable views of fragment_static_list pointed at the current StaticListFragment.
 * Construction maps nine views once and flags a first full pass, and setContext adds a bit and
 * requests a rebind. When executeBindings finds either bit set, it gives all five clickable views
 * the same listener instance, so only the view passed to onClick tells them apart. It passes null
 * to all five when no fragment is set.
 */
package com.garsatec.tzj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsatec.tzj.R;

/**
 * Implementation for fragment_static_list. The fragment handles clicks on five views: ll2k,
 * llGaoqing, llHead, llHot, llWx.
 */
public class FragmentStaticListBindingImpl extends FragmentStaticListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_tab, 6);
        sViewsWithIds.put(R.id.swipe, 7);
        sViewsWithIds.put(R.id.rv, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mContextOnClickAndroidViewViewOnClickListener;

    public FragmentStaticListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9: index 0 is the root, and 1 to 5 are the tagged clickable views (llHot 1, ll2k 2,
        // llGaoqing 3, llHead 4, llWx 5). Indices 6 to 8 are llTab, swipe and rv from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentStaticListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not the array order: llHot at index
        // 1 goes fourth.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ll2k.setTag(null);
        this.llGaoqing.setTag(null);
        this.llHead.setTag(null);
        this.llHot.setTag(null);
        // Only the views found through binding tags are cleared; llTab, swipe and rv are located
        // by id.
        this.llWx.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag and overwrites any pending bits.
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
        // Id 1 matches the notifyPropertyChanged id used in setContext; any other id yields false.
        if (1 == variableId) {
            setContext((com.garsatec.tzj.StaticListFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContext(@Nullable com.garsatec.tzj.StaticListFragment Context) {
        this.mContext = Context;
        synchronized(this) {
            // OR keeps a pending full rebind: 0x2 becomes 0x3 if the fragment is set before the
            // first pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting under the lock means a setContext during binding leaves its bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garsatec.tzj.StaticListFragment context = mContext;
        OnClickListenerImpl contextOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The cached listener is retargeted rather than recreated; a null fragment leaves
                // the local listener null.
                if (context != null) {
                    // read context::onClick
                    contextOnClickAndroidViewViewOnClickListener = (((mContextOnClickAndroidViewViewOnClickListener == null) ? (mContextOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContextOnClickAndroidViewViewOnClickListener).setValue(context));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All five get the same object, so retargeting it on a later pass updates every one of
            // them.
            this.ll2k.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.llGaoqing.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.llHead.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.llHot.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.llWx.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.garsatec.tzj.StaticListFragment value;
        public OnClickListenerImpl setValue(com.garsatec.tzj.StaticListFragment value) {
            this.value = value;
            // Null for a null fragment lets the caller clear the listeners instead of installing
            // one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): context
        flag 1 (0x2L): null
    flag mapping end*/
}
