/*
 * Wires the tool tiles of fragment_picture_homepage to the bound BaseViewModel. The constructor
 * takes the views out of the inflated tree, clears their tags and creates one OnClickListener per
 * tile, each forwarding its own source id to _internalCallbackOnClick. Dirty flags record what
 * changed: invalidateAll marks the one-time listener setup, setData marks the data variable, and
 * executeBindings consumes the flags on the next rebind pass. A click reads mData only when it
 * happens, so replacing the view model later needs no new listeners.
 */
package com.example.module_hzd_host.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.module_hzd_host.BR;
import com.example.module_hzd_host.R;

/**
 * The five tiles carry the layout's click lambdas (tags binding_1..5); callback n sets
 * data.currentType to n + 1, so ivWaterYin gives 2 and ivTab1..ivTab4 give 3..6.
 */
public class FragmentPictureHomepageBindingImpl extends FragmentPictureHomepageBinding implements com.example.module_hzd_host.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ivBanner has no binding tag, so it is found by id and lands in slot 6 of the seven-slot
        // array; slots 0 to 5 hold the root and the five tagged tiles.
        sViewsWithIds.put(R.id.ivBanner, 6);
    }
    // flag 0 (0x1L): data
    // flag 1 (0x2L): null
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public FragmentPictureHomepageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPictureHomepageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not field order: ivWaterYin comes from slot 1 and ivTab1..ivTab4 from
        // slots 2..5, which matches the callback each tile receives in executeBindings.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.ivTab1.setTag(null);
        this.ivTab2.setTag(null);
        this.ivTab3.setTag(null);
        this.ivTab4.setTag(null);
        this.ivWaterYin.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.example.module_hzd_host.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.example.module_hzd_host.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.example.module_hzd_host.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.example.module_hzd_host.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.example.module_hzd_host.generated.callback.OnClickListener(this, 5);
        // Marks the listener setup as pending and requests a rebind, so the tiles get their
        // listeners on the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.data == variableId) {
            setData((com.torvato.lib_base.viewModel.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id but BR.data, telling the caller that this layout has no
            // such variable.
            return variableSet;
    }

    public void setData(@Nullable com.torvato.lib_base.viewModel.BaseViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Only bit 0x1 is set, and executeBindings acts on 0x2 alone, so a new view model
            // triggers a pass that changes no views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count passed to the parent
        // is 0, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and reset under the lock, so a setData that arrives during the
            // pass is kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The lambdas read data when clicked, so the listeners are set once.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivTab1.setOnClickListener(mCallback2);
            this.ivTab2.setOnClickListener(mCallback3);
            this.ivTab3.setOnClickListener(mCallback4);
            this.ivTab4.setOnClickListener(mCallback5);
            this.ivWaterYin.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data.currentType.setValue(sourceId + 1), skipped while data or currentType is null
        com.torvato.lib_base.viewModel.BaseViewModel data = mData;
        if (data != null && data.getCurrentType() != null) {
            data.getCurrentType().setValue(sourceId + 1);
        }
    }
}
