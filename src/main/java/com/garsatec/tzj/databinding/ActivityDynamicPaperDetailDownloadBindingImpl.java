/*
 * Binds the download variant of the paper detail layout. mapBindings places the tree into fifteen
 * slots, fourteen of which go to the base class as typed views. One shared click listener is
 * attached to tvBack, tvCollect, tvDownload, tvHelp and tvSet. mDirtyFlags, guarded by
 * synchronized(this), is the only mutable state. invalidateAll and setContext set bits and request
 * a rebind, and executeBindings takes and clears them atomically before changing any view. The
 * listener is a single OnClickListenerImpl that forwards taps to the DynamicPaperActivityDownload
 * given to setContext, so taps are ignored until it is set.
 */
package com.garsatec.tzj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garsatec.tzj.DynamicPaperActivityDownload;
import com.garsatec.tzj.R;

public class ActivityDynamicPaperDetailDownloadBindingImpl extends ActivityDynamicPaperDetailDownloadBinding {

    /**
     * No layouts are included, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Assigns the id-only views to slots 6 to 14. Slot 0 holds the root and slots 1 to 5 hold
        // the five views that receive listeners, which is why those are absent here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_vip, 8);
        sViewsWithIds.put(R.id.ll_tag, 9);
        sViewsWithIds.put(R.id.tv_time, 10);
        sViewsWithIds.put(R.id.tv_date, 11);
        sViewsWithIds.put(R.id.ll_load, 12);
        sViewsWithIds.put(R.id.ivLoading, 13);
        sViewsWithIds.put(R.id.tv_message, 14);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;
    // variables
    private OnClickListenerImpl mContextOnClickAndroidViewViewOnClickListener;

    /**
     * The slot count of 15 is the largest index used, 14, plus one. mapBindings builds the array
     * before the private constructor reads it.
     */
    public ActivityDynamicPaperDetailDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the base constructor expects. For example, the VideoView comes
     * from slot 6, tvCollect from slot 2 and tvHelp from slot 5. A view of any other class in one
     * of these slots throws ClassCastException here.
     */
    private ActivityDynamicPaperDetailDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[9]
            , (xyz.doikki.videoplayer.player.VideoView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // The root FrameLayout is held privately and is not part of the public fields.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Resets the tags of the root and of the five clickable views once the array exists.
        // setRootTag below then links the root to this binding.
        this.rootLayout.setTag(null);
        this.tvBack.setTag(null);
        this.tvCollect.setTag(null);
        this.tvDownload.setTag(null);
        this.tvHelp.setTag(null);
        this.tvSet.setTag(null);
        setRootTag(root);
        // Starts with the bindings dirty, so the first executeBindings sets the listeners even if
        // setContext is never called.
        invalidateAll();
    }

    /**
     * Uses plain assignment of 0x2, which clears any pending 0x1. Both bits are within the 0x3
     * mask, so the next pass still rewires the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever a bit from invalidateAll or setContext is still waiting for
     * executeBindings.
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
     * Accepts only variable id 1 and returns false for every other id. A value that is not a
     * DynamicPaperActivityDownload makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setContext((DynamicPaperActivityDownload) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting bit 0x1 forces the listener to be rebuilt on the next pass. notifyPropertyChanged(1)
     * informs observers of property id 1, and requestRebind schedules the pass.
     */
    public void setContext(@Nullable DynamicPaperActivityDownload Context) {
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags under the lock. A setContext made while this pass runs
        // therefore sets a new bit and requests a further rebind, so its change is kept.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl contextOnClickAndroidViewViewOnClickListener = null;
        DynamicPaperActivityDownload context = mContext;

        // Example: setContext(activity) on a fresh binding leaves the flags at 0x1, and 0x1 & 0x3
        // = 1, so the listener is built for that activity.
        if ((dirtyFlags & 0x3L) != 0) {



                // Allocates the OnClickListenerImpl on first use and reuses it afterwards.
                // setValue retargets it at the current activity and returns it.
                if (context != null) {
                    // read context::onClick
                    contextOnClickAndroidViewViewOnClickListener = (mContextOnClickAndroidViewViewOnClickListener == null) ? (mContextOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContextOnClickAndroidViewViewOnClickListener;
                    contextOnClickAndroidViewViewOnClickListener = contextOnClickAndroidViewViewOnClickListener.setValue(context);
                }
        }
        // When the listener is null, each setOnClickListener call removes the previous listener,
        // so a later setContext(null) detaches all five views together.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvBack.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvCollect.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvDownload.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvHelp.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvSet.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
        }
    }

    /**
     * No observable local fields are registered (the count is 0), so no field change ever needs
     * handling.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Sends each click, with the view that was tapped, to the stored download activity's
     * onClick(View).
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private DynamicPaperActivityDownload value;

        /**
         * Returns null for a null activity, so the caller installs no listener instead of one that
         * would hold null.
         */
        public OnClickListenerImpl setValue(DynamicPaperActivityDownload value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Whenever this listener is on a view, value is non-null, because setValue returns null
         * for a null argument.
         */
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
