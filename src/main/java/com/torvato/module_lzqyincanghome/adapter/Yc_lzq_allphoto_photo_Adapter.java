/*
 * Shows image locations given as strings in a grid and lets the user mark several of them. Each
 * bind passes the string and the view size to GlideUtils.loadImg and shows the check icon if
 * selectedItems marks the row's position. Only in multi-select mode does a tap count: it flips the
 * mark, rebinds that row, then hands the position and the string to the optional listeners.
 * setMultiSelectMode switches the mode on, and exitMultiSelectMode switches it off and forgets all
 * marks.
 */
package com.torvato.module_lzqyincanghome.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvato.module_lzqyincanghome.R;
import com.torvato.module_lzqyincanghome.utils.GlideUtils;

import java.util.List;

public class Yc_lzq_allphoto_photo_Adapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public Yc_lzq_allphoto_photo_Adapter(List<String> data){
        super(R.layout.item_ycfragmenthomeall_layout,data);
    }
    /**
     * While false, taps leave marks unchanged and no listener fires.
     */
    private boolean isMultiSelectMode = false;
    private OnItemClickListener onItemClickListener;
    private OnDataClickListener onDataClickListener;



    /**
     * Image put on marked rows' icons; showSelectionImages and hideSelectionImages change it and
     * redraw every row.
     */
    private int selectedImageResource = R.mipmap.yc_lzqhome6;
    /**
     * Position to marked flag; an unmarked position stays as a false entry, so counting reads each
     * value.
     */
    private android.util.SparseBooleanArray selectedItems = new android.util.SparseBooleanArray();

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Both are 0 when the cell has not been laid out yet.
        int targetWidth = helper.getView(R.id.iv_item_all).getWidth();  // 设定目标宽度
        int targetHeight = helper.getView(R.id.iv_item_all).getHeight();//设定目标高度


        GlideUtils.loadImg(helper.getView(R.id.iv_item_all).getContext(),
                item, targetWidth, targetHeight, 10,
                helper.getView(R.id.iv_item_all));

        // Captured by the click lambda; a new listener is set on each bind, so it tracks the
        // latest bound position.
        int currentPosition = helper.getLayoutPosition();
        boolean isSelected = selectedItems.get(currentPosition, false); // 判断是否选中

        ImageView selectionIcon = helper.getView(R.id.iv_item_add);

        if (isSelected) {
            selectionIcon.setImageResource(getSelectedImageResource()); // 设置已选中的图标资源
            selectionIcon.setVisibility(View.VISIBLE); // 显示选择图标
        } else {
            selectionIcon.setVisibility(View.GONE); // 隐藏选择图标
        }


        helper.getView(R.id.rlLayout).setOnClickListener(v -> {
            if (isMultiSelectMode) {
                // 多选模式下点击切换选中状态
                toggleItemSelection(currentPosition);

                // The mark is already flipped here, so listeners see the new state.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClicked(currentPosition);
                }
                if (onDataClickListener != null) {
                    onDataClickListener.onDataClicked(item);
                }
            }
        });
    }// 获取选中图标资源
    public int getSelectedImageResource() {
        return selectedImageResource;
    }

    // 显示选择图片
    public void showSelectionImages() {
        selectedImageResource = R.mipmap.yc_lzqhome6; // 选中图片资源
        notifyDataSetChanged(); // 更新所有项的显示
    }

    // 隐藏选择图片
    public void hideSelectionImages() {
        // With 0, setImageResource clears the icon drawable; marks stay but marked rows show no
        // picture.
        selectedImageResource = 0; // 取消图片资源
        notifyDataSetChanged(); // 更新所有项的显示
    }

    // 切换选中状态
    public void toggleItemSelection(int position) {
        // 切换选中状态
        boolean isSelected = selectedItems.get(position, false);
        selectedItems.put(position, !isSelected);
        notifyItemChanged(position); // 更新当前项的显示
    }

    public void setMultiSelectMode(boolean isMulti) {
        this.isMultiSelectMode = isMulti;
        notifyDataSetChanged();
    }

    // 获取选中项的数量
    public int getSelectedItemCount() {
        int count = 0;
        // Example: toggling 0, 3, then 0 again leaves {0:false, 3:true}, so 1 is returned.
        for (int i = 0; i < selectedItems.size(); i++) {
            if (selectedItems.valueAt(i)) {
                count++;
            }
        }
        return count;
    }

    // 退出多选模式，取消所有项的选中状态
    public void exitMultiSelectMode() {
        isMultiSelectMode = false;
        // With no marks left, the full rebind hides every icon.
        selectedItems.clear();
        notifyDataSetChanged();
    }

    // 设置 OnItemClickListener 的方法
    public void setItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    // 设置 OnDataClickListener 的方法
    public void setOnDataClickListener(OnDataClickListener listener) {
        this.onDataClickListener = listener;
    }

    // 定义 OnItemClickListener 接口
    public interface OnItemClickListener {
        void onItemClicked(int position);
    }

    // 定义 OnDataClickListener 接口
    public interface OnDataClickListener {
        void onDataClicked(String data);
    }
}
