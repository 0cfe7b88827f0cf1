/*
 * Connects the static paper download screen's views to a StaticPaperActivityDownload so that
 * clicks on five text views reach that activity's onClick. The constructor maps the inflated tree
 * into a 12-slot array, hands the slots to the parent's view fields and schedules a first rebind,
 * and setContext marks a dirty bit and asks for another. executeBindings later reads and clears
 * the dirty bits under this object's lock. When any bit was set, it installs or removes one shared
 * click listener on those views, reusing a cached wrapper that is pointed at the current activity.
 */
package com.garsatec.tzj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsatec.tzj.R;

public class ActivityStaticPaperDetailDownloadBindingImpl extends ActivityStaticPaperDetailDownloadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id take slots 6 to 11. mapBindings fills slots 0 to 5 with the root and
        // the five views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_paper, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_vip, 8);
        sViewsWithIds.put(R.id.ll_tag, 9);
        sViewsWithIds.put(R.id.tv_time, 10);
        sViewsWithIds.put(R.id.tv_date, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Created on the first pass that sees a non-null context, then kept and retargeted on later
     * passes.
     */
    @Nullable
    private OnClickListenerImpl mContextOnClickAndroidViewViewOnClickListener;

    public ActivityStaticPaperDetailDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the highest slot index, 11, plus one, so every mapped view has a place in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityStaticPaperDetailDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root and the five click targets get their tags reset to null after mapping, and
        // setRootTag then associates this binding with the root view.
        this.mboundView0.setTag(null);
        this.tvBack.setTag(null);
        this.tvCollect.setTag(null);
        this.tvDownload.setTag(null);
        this.tvHelp.setTag(null);
        this.tvSet.setTag(null);
        setRootTag(root);
        // Scheduling a pass here means the listener branch of executeBindings runs even if
        // setContext is never called, in which case the views get null listeners.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x2, which belongs to no variable but still passes the 0x3
     * mask in executeBindings, so the next pass redoes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from an invalidation or setContext until the next executeBindings clears the flags.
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
     * Only variable id 1 is accepted and its value is cast to StaticPaperActivityDownload, so an
     * object of another type throws ClassCastException. Any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setContext((com.garsatec.tzj.StaticPaperActivityDownload) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Views change only when executeBindings later runs. Passing null makes that pass remove the
     * listeners from all five views.
     */
    public void setContext(@Nullable com.garsatec.tzj.StaticPaperActivityDownload Context) {
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (local field count 0), so no field change is ever
     * reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: setContext(activity) with nothing else pending leaves dirtyFlags at 0x1, and 0x1 &
     * 0x3 = 0x1 is non-zero, so the cached wrapper is aimed at the activity and set on all five
     * views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting under one lock means a setContext that lands after the reset keeps
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garsatec.tzj.StaticPaperActivityDownload context = mContext;
        OnClickListenerImpl contextOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null context leaves the listener null, so the calls below strip any earlier
                // listener.
                if (context != null) {
                    // read context::onClick(v)
                    contextOnClickAndroidViewViewOnClickListener = (((mContextOnClickAndroidViewViewOnClickListener == null) ? (mContextOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContextOnClickAndroidViewViewOnClickListener).setValue(context));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvBack.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvCollect.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvDownload.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvHelp.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvSet.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.garsatec.tzj.StaticPaperActivityDownload value;
        /**
         * Returning null for a null target lets the caller pass the result straight to
         * setOnClickListener to clear it; otherwise the same instance is returned.
         */
        public OnClickListenerImpl setValue(com.garsatec.tzj.StaticPaperActivityDownload value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the clicked view through unchanged. value is non-null whenever this listener is
         * installed, because setValue returns null for a null target.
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
