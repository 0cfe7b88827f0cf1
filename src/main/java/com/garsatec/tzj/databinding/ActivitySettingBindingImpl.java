/*
 * Wires the activity_setting views to a SettingActivity through dirty flags in mDirtyFlags.
 * setContext and invalidateAll set bits under this object's lock and request a rebind.
 * executeBindings copies and zeroes the bits in one locked step and, when either bit is set, gives
 * tvAgreement, tvPrivacy and tvVoice the same listener, or null. tvVersion is only looked up and
 * passed to the base class, so it gets no listener here. Because the three rows share one
 * listener, the view passed to the activity's onClick is what tells them apart.
 */
package com.garsatec.tzj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsatec.tzj.R;

/**
 * Implementation for activity_setting. Clicks on tvAgreement, tvPrivacy and tvVoice go to the
 * onClick method of the activity. Flag 0 is the context and flag 1 is the full invalidate.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and slots 1 to 3 are the tagged clickable views, found by tag.
        sViewsWithIds.put(R.id.tv_version, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mContextOnClickAndroidViewViewOnClickListener;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 gives slots 0 to 4, so index 4 put in sViewsWithIds fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base's field order, so the slots passed are 2, 3, 4, 1:
        // tvAgreement, tvPrivacy, tvVersion, then tvVoice from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAgreement.setTag(null);
        this.tvPrivacy.setTag(null);
        this.tvVoice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1 bit, which does no harm because 0x2 also
                // makes the next pass read mContext.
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
        // Id 1 is the only variable. A wrong type throws ClassCastException, and any other id
        // returns false.
        if (1 == variableId) {
            setContext((com.garsatec.tzj.SettingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContext(@Nullable com.garsatec.tzj.SettingActivity Context) {
        this.mContext = Context;
        synchronized(this) {
            // Bit 0x1 is ORed in, so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garsatec.tzj.SettingActivity context = mContext;
        OnClickListenerImpl contextOnClickAndroidViewViewOnClickListener = null;

        // Example: with flags 0x1 from setContext(activity), 0x1 & 0x3 is 1. The cached listener,
        // made on the first such pass, is pointed at the activity and returned. A null mContext
        // skips this and the local stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (context != null) {
                    // read context::onClick(v)
                    contextOnClickAndroidViewViewOnClickListener = (((mContextOnClickAndroidViewViewOnClickListener == null) ? (mContextOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContextOnClickAndroidViewViewOnClickListener).setValue(context));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same object goes to all three views, so one setValue call re-points every row at
            // once.
            this.tvAgreement.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvPrivacy.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvVoice.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.garsatec.tzj.SettingActivity value;
        public OnClickListenerImpl setValue(com.garsatec.tzj.SettingActivity value) {
            this.value = value;
            // A null screen gives a null listener, so the views lose their click handler.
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
