/*
 * Wires the circle-detail views to the context variable. One shared click listener is attached to
 * the copy-name, copy-memo and download text views, and it forwards every click to the activity's
 * onClick. A bit mask of dirty flags records what changed: setContext sets bit 0, invalidateAll
 * sets bit 1, and both request a rebind. executeBindings then takes the mask, clears it under the
 * lock and reapplies the listeners. The views are found once, in the constructor, and stored in
 * the base class fields.
 */
package com.garsatec.tzj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsatec.tzj.R;

public class ActivityCircleDetailBindingImpl extends ActivityCircleDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to their slots in the array filled by mapBindings. Slots 0 to 3 are not
        // listed; they are reached through tags in the layout, which the constructor clears
        // afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.iv_avatar, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_memo, 8);
        sViewsWithIds.put(R.id.fl_banner, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created on the first bind that sees a non-null context and reused after that. Later binds
     * only replace its target activity.
     */
    @Nullable
    private OnClickListenerImpl mContextOnClickAndroidViewViewOnClickListener;

    public ActivityCircleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots, matching indexes 0 through 9 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCircleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (com.garsatec.tzj.view.RadiuImageView) bindings[5]
            , (com.garsatec.tzj.view.TopBarView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views, which leaves each view's tag
        // free for other use.
        this.mboundView0.setTag(null);
        this.tvCopyMemo.setTag(null);
        this.tvCopyName.setTag(null);
        this.tvDownload.setTag(null);
        // Stores this binding on the root view so it can be found again from that view, for
        // example by DataBindingUtil.getBinding.
        setRootTag(root);
        // Forces a first pass even if setContext is never called. With a null context, that pass
        // sets null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because bit 1 alone makes every binding run. For
                // example, a pending 0x1 becomes 0x2, and 0x2 & 0x3 is still non-zero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 1, so the caller can tell the variable does not
        // belong to this layout. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        // 1 is the id of the "context" variable
        if (1 == variableId) {
            setContext((com.garsatec.tzj.WxCircleDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContext(@Nullable com.garsatec.tzj.WxCircleDetailActivity Context) {
        this.mContext = Context;
        synchronized(this) {
            // Sets bit 0 under the same lock that executeBindings uses to read and clear the mask.
            // A change made while a pass is running is therefore kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 1, the context, changed, and then
        // schedules the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the mask and clears it under the lock. Anything marked dirty
            // after this point leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garsatec.tzj.WxCircleDetailActivity context = mContext;
        OnClickListenerImpl contextOnClickAndroidViewViewOnClickListener = null;

        // The mask 0x3 covers both the context bit and the invalidate-all bit, so either one
        // reapplies the listeners.
        if ((dirtyFlags & 0x3L) != 0) {
                if (context != null) {
                    // read context::onClick
                    contextOnClickAndroidViewViewOnClickListener = (mContextOnClickAndroidViewViewOnClickListener == null) ? (mContextOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContextOnClickAndroidViewViewOnClickListener;
                    // setValue returns null for a null context, so the listener variable stays
                    // null in that case.
                    contextOnClickAndroidViewViewOnClickListener = contextOnClickAndroidViewViewOnClickListener.setValue(context);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same listener instance serves all three views. When it is null, clicks are
            // removed from all three.
            this.tvCopyMemo.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvCopyName.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvDownload.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields and no field change can
        // trigger a rebind.
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.garsatec.tzj.WxCircleDetailActivity value;
        /**
         * Replaces the target activity. The result is either this listener or null, which lets the
         * caller treat "no activity" as "no listener".
         */
        public OnClickListenerImpl setValue(com.garsatec.tzj.WxCircleDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view itself, so the activity can tell the three views apart by
            // id.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): context
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
