/*
 * Lists VideoItem entries with thumbnail and duration and supports marking several of them. A bind
 * writes the duration text through VideoUtils.convertDurationToString, loads item.getThumbnail()
 * with GlideUtils.loadImg, and shows the check icon when selectedItems marks the row's position.
 * In multi-select mode a tap flips that mark, redraws the row, then passes the position and the
 * item's path to the optional listeners. Callers can read marked positions with getSelectedItems,
 * and exitMultiSelectMode ends the mode and clears all marks.
 */
package com.torvato.module_lzqyincanghome.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvato.module_lzqyincanghome.R;
import com.torvato.module_lzqyincanghome.bean.VideoItem;
import com.torvato.module_lzqyincanghome.utils.GlideUtils;
import com.torvato.module_lzqyincanghome.utils.VideoUtils;

import java.util.ArrayList;
import java.util.List;

public class Yc_lzq_allphoto_video_Adapter extends BaseQuickAdapter<VideoItem, BaseViewHolder> {

    public Yc_lzq_allphoto_video_Adapter(List<VideoItem> videoList){
        super(R.layout.item_ycvideoalbum_layout,videoList);
    }

    /**
     * False means taps are ignored and no listener is called.
     */
    private boolean isMultiSelectMode = false;
    private OnItemClickListener onItemClickListener;
    private OnDataClickListener onDataClickListener;




    /**
     * Drawn in the icon of marked rows; showSelectionImages and hideSelectionImages swap it and
     * rebind all rows.
     */
    private int selectedImageResource = R.mipmap.yc_lzqhome6;
    /**
     * Maps positions to flags; unmarking leaves a false entry, so getSelectedItemCount and
     * getSelectedItems filter on the value.
     */
    private android.util.SparseBooleanArray selectedItems = new android.util.SparseBooleanArray();


    @Override
    protected void convert(BaseViewHolder helper, VideoItem item) {
        // These read 0 if the cell has not been laid out yet.
        int targetWidth = helper.getView(R.id.iv_item_jmvideoalbum).getWidth();  // 设定目标宽度
        int targetHeight = helper.getView(R.id.iv_item_jmvideoalbum).getHeight();//设定目标高度

        ImageView ivItemJmvideoalbum = helper.getView(R.id.iv_item_jmvideoalbum);



        helper.setText(R.id.tv_item_jmvideoalbum,VideoUtils.convertDurationToString(item.getDuration()));



        GlideUtils.loadImg(ivItemJmvideoalbum.getContext(),
                item.getThumbnail(), targetWidth, targetHeight, 10,
                ivItemJmvideoalbum);

        // Read at bind time so the lambda reports this row's path.
        String videoPath = item.getPath();

        // Held by the click lambda below; because each bind installs a new listener, it is the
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

                // Toggling first means a listener calling getSelectedItems already gets the
                // updated list.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClicked(currentPosition);
                }
                if (onDataClickListener != null) {
                    onDataClickListener.onDataClicked(videoPath);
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
        // Resource 0 clears the icon through setImageResource, so marked rows show no picture
        // until showSelectionImages runs.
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
        // Example: toggles on 2, 6, then 2 again give {2:false, 6:true}, so the count is 1.
        for (int i = 0; i < selectedItems.size(); i++) {
            if (selectedItems.valueAt(i)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Returns only positions marked true, in ascending order as SparseBooleanArray keeps keys
     * sorted; e.g. {2:false, 6:true, 9:true} gives [6, 9].
     */
    public List<Integer> getSelectedItems() {
        List<Integer> selectedPositions = new ArrayList<>();
        for (int i = 0; i < selectedItems.size(); i++) {
            if (selectedItems.valueAt(i)) {
                selectedPositions.add(selectedItems.keyAt(i));
            }
        }
        return selectedPositions;
    }

    // 退出多选模式，取消所有项的选中状态
    public void exitMultiSelectMode() {
        isMultiSelectMode = false;
        // With every mark gone, the full rebind hides all icons.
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
