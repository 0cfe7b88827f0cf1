/*
 * Binds fragment_mine to a MineFragment so that the clickable views send their clicks to the
 * fragment's single onClick handler. The remaining views are exposed only as references. The
 * constructor maps nineteen slots, passes eighteen of them to the base class in its parameter
 * order, clears the marker tags on tagged views and marks bindings dirty. setContext stores the
 * fragment and sets bit 0x1. Each binding pass copies and clears the bits under the lock and, if
 * either bit was set, attaches one shared listener to every clickable view, or none when the
 * fragment is null.
 */
package com.garsatec.tzj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garsatec.tzj.R;

/**
 * Implementation for fragment_mine. The fragment handles clicks on eleven views: llInfo,
 * tvClearCache, tvCollection, tvDownload, tvFeedback, tvInfo, tvLogin, tvOpen, tvSetting,
 * tvSoft, tvZan.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 12–18 hold the seven views found by resource id. Slots 1–11 are the clickable
        // views, found by their layout tags.
        sViewsWithIds.put(R.id.tv_hello, 12);
        sViewsWithIds.put(R.id.iv_avatar, 13);
        sViewsWithIds.put(R.id.tv_wx_nickname, 14);
        sViewsWithIds.put(R.id.ll_smile, 15);
        sViewsWithIds.put(R.id.ll_vip, 16);
        sViewsWithIds.put(R.id.tv_deathDate, 17);
        sViewsWithIds.put(R.id.fl_banner, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mContextOnClickAndroidViewViewOnClickListener;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots, from 0 (the root) to 18 (flBanner).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to the base constructor's alphabetical parameters, not taken in slot
        // order. For example, tvLogin is slot 2 and tvInfo is slot 3, so an edit that swaps two
        // TextView slots compiles and casts fine but wires the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared only on views found by tag, which are the root and slots 1–11. The
        // views found by id keep their tags.
        this.llInfo.setTag(null);
        this.tvClearCache.setTag(null);
        this.tvCollection.setTag(null);
        this.tvDownload.setTag(null);
        this.tvFeedback.setTag(null);
        this.tvInfo.setTag(null);
        this.tvLogin.setTag(null);
        this.tvOpen.setTag(null);
        this.tvSetting.setTag(null);
        this.tvSoft.setTag(null);
        this.tvZan.setTag(null);
        setRootTag(root);
        // The field initializer has already set all bits. This call narrows them to 0x2 so that
        // the first pass runs the listener branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The plain assignment drops a pending 0x1. That does no harm, because the 0x3
                // mask in executeBindings also matches 0x2.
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
        // Id 1 is the context variable. Any other id returns false and nothing changes.
        if (1 == variableId) {
            setContext((com.garsatec.tzj.MineFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContext(@Nullable com.garsatec.tzj.MineFragment Context) {
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable property are notified first, then a rebind is scheduled.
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
            // Because the bits are cleared while the lock is held, a setContext racing with this
            // pass is not lost: its bit survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garsatec.tzj.MineFragment context = mContext;
        OnClickListenerImpl contextOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: after construction the flags are 0x2. If mContext is still null, the
                // listener stays null and all eleven views get setOnClickListener(null).
                if (context != null) {
                    // read context::onClick
                    contextOnClickAndroidViewViewOnClickListener = (((mContextOnClickAndroidViewViewOnClickListener == null) ? (mContextOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContextOnClickAndroidViewViewOnClickListener).setValue(context));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each view receives the same listener instance, so only the view argument tells the
            // fragment which one was clicked.
            this.llInfo.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvClearCache.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvCollection.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvDownload.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvFeedback.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvInfo.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvLogin.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvOpen.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvSetting.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvSoft.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
            this.tvZan.setOnClickListener(contextOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Cached in mContextOnClickAndroidViewViewOnClickListener and retargeted on every pass, so
         * views that already hold it follow the latest fragment.
         */
        private com.garsatec.tzj.MineFragment value;
        public OnClickListenerImpl setValue(com.garsatec.tzj.MineFragment value) {
            this.value = value;
            // Returns null for a null fragment, so a caller never receives a listener that has no
            // target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null here, because executeBindings only calls setValue with a non-null
            // fragment.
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
