/*
 * Builds the binding for host_fragment_jiami by locating its views and then running a rebind pass
 * that has nothing to bind. The constructor fills an eight-slot array through mapBindings, hands
 * the typed views to the parent, links the root and calls invalidateAll. executeBindings only
 * clears the dirty flag, so hasPendingBindings turns false after the first pass.
 */
package com.example.module_hzd_jiami.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.module_hzd_jiami.R;

/**
 * Binding with no variables: it only caches the views.
 */
public class HostFragmentJiamiBindingImpl extends HostFragmentJiamiBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivTab1, 1);
        sViewsWithIds.put(R.id.ivTab2, 2);
        sViewsWithIds.put(R.id.flContainer, 3);
        sViewsWithIds.put(R.id.rl_tc_fragmenthomepwbg, 4);
        sViewsWithIds.put(R.id.et_yc_fragmenthomepw, 5);
        sViewsWithIds.put(R.id.iv_yc_fragmenthomeqx, 6);
        // Every child is found by id in slots 1 to 7 as listed, and slot 0 is the root
        // FrameLayout.
        sViewsWithIds.put(R.id.iv_yc_fragmenthomeok, 7);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public HostFragmentJiamiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HostFragmentJiamiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map by id, not by argument order: for example, etYcFragmenthomepw is slot 5,
        // ivYcFragmenthomeok is slot 7 and ivYcFragmenthomeqx is slot 6.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // The root's layout tag has already been read by mapBindings, and it is cleared before
        // setRootTag links the root to this binding.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // The single flag 0x1 from invalidateAll is the only state, so clearing it is the
            // whole pass.
            mDirtyFlags = 0;
        }
    }
}
