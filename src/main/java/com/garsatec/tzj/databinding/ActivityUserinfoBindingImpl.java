/*
 * Wires the user info screen so that clicks on six views go to UserinfoActivity.onClick. The
 * constructor maps the tree into 15 slots and passes them to the parent in its parameter order. It
 * then clears the tags of the root and the six click targets and schedules a first pass.
 * setContext stores the activity, sets a dirty bit and requests a rebind. executeBindings
 * snapshots and clears the bits under the lock and, when any was set, applies one cached listener
 * wrapper, or null, to all six views.
 */
package com.garsatec.tzj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsatec.tzj.R;

public class ActivityUserinfoBindingImpl extends ActivityUserinfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views take slots 7 to 14. Slots 1 to 6 hold the six click targets and slot 0
        // the root.
        sViewsWithIds.put(R.id.topbar, 7);
        sViewsWithIds.put(R.id.tv_id, 8);
        sViewsWithIds.put(R.id.tv_nickname, 9);
        sViewsWithIds.put(R.id.iv_avatar, 10);
        sViewsWithIds.put(R.id.tv_vip_label, 11);
        sViewsWithIds.put(R.id.ll_get_vip, 12);
        sViewsWithIds.put(R.id.tv_deathDate, 13);
        sViewsWithIds.put(R.id.ll_service, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Built on the first pass with a non-null context and then reused, with only its target
     * swapped.
     */
    @Nullable
    private OnClickListenerImpl mContextOnClickAndroidViewViewOnClickListener;

    public ActivityUserinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 equals the highest slot index, 14, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityUserinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (com.garsatec.tzj.view.TopBarView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 1 (ivTip), 2 (tvCopyId), 3 (tvGetVip), 4 (tvService), 5 (tvLogout) and 6 (tvDelete)
        // are the views whose tags are reset here, along with the root.
        this.ivTip.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCopyId.setTag(null);
        this.tvDelete.setTag(null);
        this.tvGetVip.setTag(null);
        this.tvLogout.setTag(null);
        this.tvService.setTag(null);
        setRootTag(root);
        // Makes the first pass apply listeners even if setContext is never called, which leaves
        // them null.
        invalidateAll();
    }

    /**
     * The value 0x2 belongs to no variable, but it passes the 0x3 mask in executeBindings, so the
     * next pass reapplies the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only id 1 is handled. Its value is cast to UserinfoActivity, which throws ClassCastException
     * for another type, and other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setContext((com.garsatec.tzj.UserinfoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Takes effect on screen only at the next executeBindings. A null value makes that pass remove
     * the listeners from all six views.
     */
    public void setContext(@Nullable com.garsatec.tzj.UserinfoActivity Context) {
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Nothing is observed because the local field count is 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: invalidateAll leaves 0x2, and 0x2 & 0x3 = 0x2 is non-zero. With a context already
     * stored, the wrapper targets it and all six views share that one listener.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and resetting together under the lock keeps a concurrent setContext bit for
        // the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garsatec.tzj.UserinfoActivity context = mContext;
        OnClickListenerImpl contextOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When context is null the local listener stays null, and the setters below clear
                // any listener set earlier.
                if (context != null) {
                    // read context::onClick(v)
                    contextOnClickAndroidViewViewOnClickListener = (((mContextOnClickAndroidViewViewOnClickListener == null) ? (mContextOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContextOnClickAndroidViewViewOnClickListener).setValue(context));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivTip.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvCopyId.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvDelete.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvGetVip.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvLogout.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvService.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.garsatec.tzj.UserinfoActivity value;
        /**
         * Returns null for a null target so the caller's result clears listeners directly;
         * otherwise returns this same instance.
         */
        public OnClickListenerImpl setValue(com.garsatec.tzj.UserinfoActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view unchanged. value is non-null here because a null target is
         * never installed.
         */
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
