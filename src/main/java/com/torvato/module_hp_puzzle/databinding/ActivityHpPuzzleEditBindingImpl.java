/*
 * Concrete binding for the edit layout. A static table gives each view id a slot, mapBindings
 * fills a 15-slot array from the view tree, and the private constructor hands those slots to the
 * parent's fields. The dirty flag only records that a bind is pending; executeBindings clears it
 * and sets no values, since the layout has no variables.
 */
package com.torvato.module_hp_puzzle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvato.module_hp_puzzle.R;

/**
 * Binding with no variables: it only caches the views.
 */
public class ActivityHpPuzzleEditBindingImpl extends ActivityHpPuzzleEditBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout, which has no entry here. The ids take slots 1 through
        // 14, and these numbers index the bindings array in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.return_tb, 1);
        sViewsWithIds.put(R.id.apps_tb_title, 2);
        sViewsWithIds.put(R.id.save_bt, 3);
        sViewsWithIds.put(R.id.puzzle_view, 4);
        sViewsWithIds.put(R.id.degree_seek_bar, 5);
        sViewsWithIds.put(R.id.gridLayout, 6);
        sViewsWithIds.put(R.id.rotate_bt, 7);
        sViewsWithIds.put(R.id.flip_horizontal_bt, 8);
        sViewsWithIds.put(R.id.flip_vertical_bt, 9);
        sViewsWithIds.put(R.id.border_bt, 10);
        sViewsWithIds.put(R.id.rounded_bt, 11);
        sViewsWithIds.put(R.id.margin_bt, 12);
        sViewsWithIds.put(R.id.puzzle_type_rv, 13);
        sViewsWithIds.put(R.id.select_file_bt, 14);
    }
    /**
     * Starts with all bits set, so the binding reads as dirty during construction. The
     * constructor's invalidateAll then narrows the flags to the single bit 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHpPuzzleEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: the root plus the 14 id entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityHpPuzzleEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match the table. For example, appsTbTitle takes bindings[2] because
        // apps_tb_title was put at 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.GridLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.xiaopo.flying.puzzle.PuzzleView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // setRootTag records this binding on the root view, so a later lookup on that view returns
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings runs.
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
            mDirtyFlags = 0;
        }
    }
}
