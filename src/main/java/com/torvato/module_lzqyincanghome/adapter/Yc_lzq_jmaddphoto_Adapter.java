/*
 * Shows stored photo records as thumbnails and lets the user mark several at once. On each bind
 * the record's image bytes are decoded to a Bitmap for GlideUtils.loadImg, and the check icon is
 * shown only when selectedItems marks that position. A tap has an effect only in multi-select
 * mode: it flips the mark, redraws the row, then passes the position and the raw bytes to the
 * optional listeners. setMultiSelectMode enters the mode; exitMultiSelectMode leaves it and erases
 * all marks.
 */
package com.torvato.module_lzqyincanghome.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvato.module_lzqyincanghome.R;
import com.torvato.module_lzqyincanghome.utils.GlideUtils;
import com.torvato.module_lzqyincanghome.utils.Room_JmAddphotoUtils;

import java.util.List;

public class Yc_lzq_jmaddphoto_Adapter extends BaseQuickAdapter<Room_JmAddphotoUtils.Item, BaseViewHolder> {
    public Yc_lzq_jmaddphoto_Adapter(List<Room_JmAddphotoUtils.Item> data) {
        super(R.layout.item_ycaddphoto_layout, data);
    }

    /**
     * While false, row taps are ignored entirely.
     */
    private boolean isMultiSelectMode = false;
    private OnItemClickListener onItemClickListener;
    private OnDataClickListener onDataClickListener;




    /**
     * Icon image for marked rows; showSelectionImages and hideSelectionImages change it and redraw
     * every row.
     */
    private int selectedImageResource = R.mipmap.yc_lzqhome6;
    /**
     * Position to flag; an unmarked position remains as a false entry, so counting checks values.
     */
    private android.util.SparseBooleanArray selectedItems = new android.util.SparseBooleanArray();

    @Override
    protected void convert(BaseViewHolder helper, Room_JmAddphotoUtils.Item item) {
        int targetWidth = helper.getView(R.id.iv_item_ycaddphoto).getWidth();
        int targetHeight = helper.getView(R.id.iv_item_ycaddphoto).getHeight();

        ImageView ivItemYcaddphoto = helper.getView(R.id.iv_item_ycaddphoto);
        byte[] data = item.getImageData();
        // getImageData must be non-null, as its length is needed for decoding.
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);

        GlideUtils.loadImg(ivItemYcaddphoto.getContext(),
                bitmap, targetWidth, targetHeight, 5,
                ivItemYcaddphoto);

        // Captured by the click lambda; each bind sets a new listener, so this is always the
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

                // Called after the toggle, so the listener sees the new selection count.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClicked(currentPosition);
                }
                if (onDataClickListener != null) {
                    // Callers receive the record's raw image bytes, not a decoded Bitmap.
                    onDataClickListener.onDataClicked(data);
                }
            }

        });
    }

    // 获取选中图标资源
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
        // With 0, setImageResource clears the icon, leaving marked rows marked but with no picture
        // shown.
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
        // Example: toggling 1, 7, then 1 again stores {1:false, 7:true}, so the result is 1.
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
        // After clearing, the full rebind hides the icon on every row.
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
        void onDataClicked(byte[] data);
    }
}
