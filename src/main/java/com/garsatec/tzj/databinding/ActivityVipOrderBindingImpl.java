/*
 * Binds the VIP order layout. It fills nine slots from the view tree and keeps a 64-bit dirty mask
 * under the instance lock. setContext and invalidateAll mark bits and request a rebind;
 * executeBindings later takes and clears the mask and fits one cached listener to the current
 * activity. That listener goes on the two payment rows and the two text buttons. The constructor
 * ends with invalidateAll, so the first pass always installs listeners.
 */
package com.garsatec.tzj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsatec.tzj.R;

/**
 * Implementation for activity_vip_order. Clicks on llWechat, llZfb, tvPay and tvService go to
 * the onClick method of the activity. Flag 0 is the context and flag 1 is the full invalidate.
 */
public class ActivityVipOrderBindingImpl extends ActivityVipOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a fixed slot in the array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and slots 1 to 4 are the tagged clickable views, found by tag.
        sViewsWithIds.put(R.id.topbar, 5);
        sViewsWithIds.put(R.id.rv, 6);
        sViewsWithIds.put(R.id.iv_wechat, 7);
        sViewsWithIds.put(R.id.iv_zfb, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created on the first pass that has an activity, then kept; later passes only retarget it.
     */
    @Nullable
    private OnClickListenerImpl mContextOnClickAndroidViewViewOnClickListener;

    public ActivityVipOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 9 slots: the root at 0, the four tagged clickable views at 1 to 4, and the four
        // id-only views at 5 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityVipOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slot numbers appear out of order: the
        // two images at 7 and 8 come first and the top bar at 5 comes late. A local field count of
        // 0 means no observables are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.garsatec.tzj.view.TopBarView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags that were used to find these four views while mapping.
        this.llWechat.setTag(null);
        this.llZfb.setTag(null);
        this.tvPay.setTag(null);
        this.tvService.setTag(null);
        // Stores this binding on the root view so the library can look it up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidate bit, which replaces the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        // Runs outside the lock and schedules a pass instead of binding right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example 0x1 after setContext until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the context, the same id used by notifyPropertyChanged below. Other ids return
        // false, and a value that is not a VipOrderActivity makes the cast throw.
        if (1 == variableId) {
            setContext((com.garsatec.tzj.VipOrderActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContext(@Nullable com.garsatec.tzj.VipOrderActivity Context) {
        // Stored before the bit is set, so the requested pass sees the new activity; null is
        // accepted.
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of id 1 before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask together under the lock lets a setContext that lands
        // mid-pass set a new bit and get its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garsatec.tzj.VipOrderActivity context = mContext;
        OnClickListenerImpl contextOnClickAndroidViewViewOnClickListener = null;

        // Either bit in 0x3 rebuilds the listener. For example, with a mask of 0x2 from
        // invalidateAll, 0x2 & 0x3 is 2, so the current activity is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null activity leaves the listener null, which removes click handling from the
                // four views.
                if (context != null) {
                    // read context::onClick(v)
                    contextOnClickAndroidViewViewOnClickListener = (((mContextOnClickAndroidViewViewOnClickListener == null) ? (mContextOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContextOnClickAndroidViewViewOnClickListener).setValue(context));
                }
        }
        // Installs the same listener, or null, on all four clickable views.
        if ((dirtyFlags & 0x3L) != 0) {

            this.llWechat.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.llZfb.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvPay.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvService.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of every click; it is overwritten on each pass that has a non-null activity.
         */
        private com.garsatec.tzj.VipOrderActivity value;
        public OnClickListenerImpl setValue(com.garsatec.tzj.VipOrderActivity value) {
            this.value = value;
            // A null screen gives a null listener, so the views lose their click handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Hands over the clicked view, so a single activity handler covers all four views.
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
