/*
 * Puts the activity's onClick on the back and download views each time the context variable or the
 * whole binding is invalidated. setContext stores the activity, marks flag 0, notifies property 1
 * and requests a rebind. Later, executeBindings takes and clears the flags under the lock, builds
 * or reuses one OnClickListenerImpl that points at the activity, and sets it on both views. A null
 * context yields a null listener, which clears their clicks.
 */
package com.garsatec.tzj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garsatec.tzj.HeadDetailActivityDownload;
import com.garsatec.tzj.R;

/**
 * Binds the clicks of tvBack and tvDownload to the onClick method of the activity. Flag 0 is
 * the context and flag 1 is the full invalidate.
 */
public class ActivityHeadDetailDownloadBindingImpl extends ActivityHeadDetailDownloadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only iv_head is listed by id, at slot 3; mapBindings fills slots 1 and 2 from the views'
        // binding tags instead.
        sViewsWithIds.put(R.id.iv_head, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mContextOnClickAndroidViewViewOnClickListener;

    public ActivityHeadDetailDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0, the two clickable views at 1 and 2, and iv_head at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityHeadDetailDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so ivHead comes from slot 3 ahead of
        // slots 1 and 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These views carried binding tags for mapBindings; clearing them leaves the tags free
        // once the views are mapped.
        this.tvBack.setTag(null);
        this.tvDownload.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 is set, but executeBindings tests 0x3, so the first pass still runs
                // even before any context is given.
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
        // Variable id 1 is the context; any other id is refused with false.
        if (1 == variableId) {
            setContext((HeadDetailActivityDownload) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContext(@Nullable HeadDetailActivityDownload Context) {
        this.mContext = Context;
        synchronized(this) {
            // Flag 0 makes the next executeBindings rebuild the listener for the new activity.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that property 1, the context, changed before the rebind
        // runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared inside one lock, so a setContext during the pass
            // marks them again and gets its own pass.
            mDirtyFlags = 0;
        }
        OnClickListenerImpl contextOnClickAndroidViewViewOnClickListener = null;
        HeadDetailActivityDownload context = mContext;

        // 0x3 covers both the context flag and the full invalidate.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null context the local stays null, and the views below get no listener.
                if (context != null) {
                    // read context::onClick
                    contextOnClickAndroidViewViewOnClickListener = (((mContextOnClickAndroidViewViewOnClickListener == null) ? (mContextOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContextOnClickAndroidViewViewOnClickListener).setValue(context));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views share one listener object; the activity's onClick receives the clicked
            // View.
            this.tvBack.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvDownload.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here triggers a rebind.
        return false;
    }

    /**
     * A single instance is kept in the field above and repointed by setValue, so a new context
     * does not allocate a new listener.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private HeadDetailActivityDownload value;

        public OnClickListenerImpl setValue(HeadDetailActivityDownload value) {
            this.value = value;
            // For a null activity it returns null, so the caller removes the listeners instead of
            // installing one whose value is null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Works only after setValue was given a non-null activity, which the null return above
            // ensures.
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
