/*
 * Binds the all-photo screen's layout to typed view fields. Each view id is mapped to a fixed
 * slot, mapBindings fills an array of those slots from the inflated tree, and the slots are handed
 * to the superclass fields. Because there are no variables, a rebind only clears the pending-flag.
 */
package com.torvato.module_lzqyincanghome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvato.module_lzqyincanghome.R;

/**
 * Binding with no variables: it only caches the views.
 */
public class YcLzqAllphotoactivityBindingImpl extends YcLzqAllphotoactivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array. Slot 0 is the root, which has no
        // entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_allphoto_top, 1);
        sViewsWithIds.put(R.id.rl_allphoto_back, 2);
        sViewsWithIds.put(R.id.tv_allphoto_photo, 3);
        sViewsWithIds.put(R.id.tv_allphoto_video, 4);
        sViewsWithIds.put(R.id.rl_allphoto_gl, 5);
        sViewsWithIds.put(R.id.tv_ycname, 6);
        sViewsWithIds.put(R.id.tv_qx, 7);
        sViewsWithIds.put(R.id.rlcv_allphoto, 8);
        sViewsWithIds.put(R.id.ll_yc_allphotobottom, 9);
        sViewsWithIds.put(R.id.ll_yc_allphoto_addpt, 10);
        sViewsWithIds.put(R.id.ll_yc_allphoto_addyc, 11);
        sViewsWithIds.put(R.id.ll_yc_allphoto_addjm, 12);
        sViewsWithIds.put(R.id.rl_jiazai, 13);
    }
    /**
     * Non-zero means a rebind is pending. The field is read and written only under this object's
     * lock.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public YcLzqAllphotoactivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root plus the 13 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private YcLzqAllphotoactivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these arguments must match the superclass constructor's parameters, and
        // each cast must match the view's type in the layout. A swap here would put the wrong view
        // in a field or throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks the binding as pending. Bit 1 is the only flag this
                // binding uses.
                mDirtyFlags = 0x1L;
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
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole of the work, so hasPendingBindings turns false after
            // one pass.
            mDirtyFlags = 0;
        }
    }
}
