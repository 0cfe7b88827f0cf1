/*
 * Maps the twelve views of the detail layout into slots, hands them to the parent constructor, and
 * keeps a 64-bit dirty mask guarded by the instance lock. setContext and invalidateAll only set
 * bits and ask for a rebind. executeBindings later takes and clears the mask, builds or reuses one
 * shared listener for the current activity, and installs it on the five clickable views. The
 * constructor ends with invalidateAll, so the first pass always runs.
 */
package com.garsatec.tzj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsatec.tzj.R;

/**
 * Implementation for activity_static_paper_detail. Clicks on tvBack, tvCollect, tvDownload,
 * tvHelp and tvSet go to the onClick method of the activity. Flag 0 is the context and flag 1 is
 * the full invalidate.
 */
public class ActivityStaticPaperDetailBindingImpl extends ActivityStaticPaperDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a fixed slot index in the array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and slots 1 to 5 are the tagged clickable views, found by tag.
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
     * One listener object is cached here and reused across passes; only its target activity
     * changes.
     */
    @Nullable
    private OnClickListenerImpl mContextOnClickAndroidViewViewOnClickListener;

    public ActivityStaticPaperDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 12 slots: the root at 0, the five tagged clickable views at 1 to 5, and the six
        // id-only views at 6 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityStaticPaperDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, so the indices jump; for example,
        // tvSet is slot 1 and tvBack is slot 4. A local field count of 0 means no observables are
        // tracked.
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
        this.mboundView0.setTag(null);
        // Clears the binding tags that located these views during mapping.
        this.tvBack.setTag(null);
        this.tvCollect.setTag(null);
        this.tvDownload.setTag(null);
        this.tvHelp.setTag(null);
        this.tvSet.setTag(null);
        // Stores this binding on the root so the library can find it from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with only the full-invalidate bit, which also overwrites the
                // all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        // Runs outside the lock and asks for a later binding pass instead of binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts. For example, after setContext the mask is 0x1 until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the context variable, the same id that setContext reports through
        // notifyPropertyChanged. Any other id returns false. A value of the wrong type makes the
        // cast throw.
        if (1 == variableId) {
            setContext((com.garsatec.tzj.StaticPaperActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContext(@Nullable com.garsatec.tzj.StaticPaperActivity Context) {
        // Stored before the bit is set, so the pass requested below reads the new activity. A null
        // value is allowed.
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that id 1 changed, then schedules the pass.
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
        // Copying and clearing under the lock means a setContext that arrives during the pass sets
        // a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after the snapshot; any later change waits for the next pass.
        com.garsatec.tzj.StaticPaperActivity context = mContext;
        OnClickListenerImpl contextOnClickAndroidViewViewOnClickListener = null;

        // The 0x3 mask covers both the context bit and the full-invalidate bit, so either one
        // rebuilds the listener. For example, after setContext(activity) the mask is 0x1, 0x1 &
        // 0x3 is 1, and the listener receives the activity.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null activity the listener stays null, and the views below get null as
                // their click listener.
                if (context != null) {
                    // read context::onClick(v)
                    contextOnClickAndroidViewViewOnClickListener = (((mContextOnClickAndroidViewViewOnClickListener == null) ? (mContextOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContextOnClickAndroidViewViewOnClickListener).setValue(context));
                }
        }
        // Applies the listener, null or not, to all five clickable views whenever either bit was
        // set.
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
        /**
         * The activity that clicks go to; it is replaced on each pass that sees a non-null
         * context.
         */
        private com.garsatec.tzj.StaticPaperActivity value;
        public OnClickListenerImpl setValue(com.garsatec.tzj.StaticPaperActivity value) {
            this.value = value;
            // A null screen gives a null listener, so the views lose their click handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view through, so one handler serves all five views.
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
