/*
 * Binds video entries to grid rows. Each row decodes the entry's stored cover bytes into a bitmap,
 * passes it to GlideUtils with the cover view's size, shows the formatted duration, and shows or
 * hides the selection icon from selectedItems. A tap on a row does something only while
 * isMultiSelectMode is set. It toggles that row's flag, which redraws the row, and then calls the
 * position listener and the path listener in that order. Selection is keyed by adapter position,
 * not by item, and exitMultiSelectMode is the only call here that clears it.
 */
package com.torvato.module_lzqyincanghome.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvato.module_lzqyincanghome.R;
import com.torvato.module_lzqyincanghome.utils.GlideUtils;
import com.torvato.module_lzqyincanghome.utils.Room_JmAddvideoUtils;
import com.torvato.module_lzqyincanghome.utils.VideoUtils;

import java.util.List;

//viedo数据适配器
public  class Yc_lzq_jmaddvideo_Adapter extends BaseQuickAdapter<Room_JmAddvideoUtils.Item, BaseViewHolder> {

    /**
     * Read inside the click listener at tap time, so switching the mode affects rows that are
     * already bound.
     */
    private boolean isMultiSelectMode = false; // 是否处于多选模式
    /**
     * Drawable for the icon on selected rows. hideSelectionImages sets it to 0, and
     * showSelectionImages sets it back to the starting value.
     */
    private int selectedImageResource = R.mipmap.yc_lzqhome6; // 初始图片资源ID
    /**
     * Maps position to flag. Toggling a row twice leaves a false entry instead of removing the
     * key, which is why getSelectedItemCount checks values rather than size().
     */
    private SparseBooleanArray selectedItems = new SparseBooleanArray(); // 存储选中的Item的状态
    private OnItemClickListener onItemClickListener;

    // 构造方法
    public Yc_lzq_jmaddvideo_Adapter(List<Room_JmAddvideoUtils.Item> data) {
        super(R.layout.item_ycaddvideo_layout, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, Room_JmAddvideoUtils.Item item) {
        // Reads the cover view's current size, which is 0 by 0 for a view that has not been laid
        // out yet.
        int itemWidth = helper.getView(R.id.iv_itemphoto_video).getWidth();
        int itemHeight = helper.getView(R.id.iv_itemphoto_video).getHeight();
        ImageView videoCover = helper.getView(R.id.iv_itemphoto_video);
        byte[] imageData = item.getImageData();
        // imageData must be non-null, or .length throws. decodeByteArray returns null for bytes it
        // cannot decode.
        Bitmap videoCoverImg = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
        // Passes the decoded bitmap, the size read above and a fixed 8 to GlideUtils for the same
        // cover view.
        GlideUtils.loadImg(videoCover.getContext(),videoCoverImg,itemWidth,itemHeight,8,helper.getView(R.id.iv_itemphoto_video));

        // 视频时长
        String videotime = VideoUtils.convertDurationToString(item.getVideoduration());
        helper.setText(R.id.tv_itemphoto_time,videotime);



        // Captured once per bind and used by the click lambda below, so a tap toggles the position
        // the row had when it was last bound.
        int position = helper.getLayoutPosition();
        // 根据选中状态显示对应的图片
        boolean isSelected = selectedItems.get(position, false);
        ImageView selectionIcon = helper.getView(R.id.iv_item_add);
        if (isSelected) {
            selectionIcon.setImageResource(getSelectedImageResource());
            selectionIcon.setVisibility(View.VISIBLE);
        } else {
            selectionIcon.setVisibility(View.GONE);
        }
        // Outside multi-select mode a tap does nothing. Inside it, the flag flips and the row
        // redraws before either listener runs.
        helper.getView(R.id.rlLayout).setOnClickListener(v -> {
            if (isMultiSelectMode) {
                // 多选模式下，切换选中状态
                toggleItemSelection(position);
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClicked(position);
                }
                if (onDataClickListener != null) {
                    onDataClickListener.onDataClicked(item.getVideopath());
                }
            }
        });
    }

    public int getSelectedImageResource() {
        return selectedImageResource;
    }
    // 在需要显示图片的地方调用此方法
    public void showSelectionImages() {
        // 更改选中图片资源
        selectedImageResource = R.mipmap.yc_lzqhome6; // 设置为新的图片资源ID

        // 刷新列表，以应用新的图片
        notifyDataSetChanged();
    }
    // 隐藏图片的方法
    public void hideSelectionImages() {
        selectedImageResource = 0; // 或者设置为其他默认资源ID
        notifyDataSetChanged();
    }

    // 用于点击Item时切换选中状态
    public void toggleItemSelection(int position) {
        // A missing key reads as false, so the first tap selects the row. For example, tapping
        // position 3 twice stores true, then false.
        boolean isSelected = selectedItems.get(position, false);
        selectedItems.put(position, !isSelected);
        // Redraws only this row, so convert reads the new flag and shows or hides the icon.
        notifyItemChanged(position); // 更新Item以显示选中状态变化
    }

    /**
     * Changes only the mode. Earlier selections are kept, unlike with exitMultiSelectMode, and
     * every row is redrawn.
     */
    public void setMultiSelectMode(boolean isMultiSelectMode) {
        this.isMultiSelectMode = isMultiSelectMode;
        notifyDataSetChanged(); // 刷新列表以显示或隐藏选择框
    }

    // 获取选中状态为true的item数量
    public int getSelectedItemCount() {
        // Counts only true values. With entries {2:true, 3:false, 5:true}, size() is 3 but the
        // result is 2.
        int count = 0;
        for (int i = 0; i < selectedItems.size(); i++) {
            if (selectedItems.valueAt(i)) { // 如果Item被选中
                count++;
            }
        }
        return count;
    }
    //退出多选模式
    public void exitMultiSelectMode() {
        // 清除多选标记
        isMultiSelectMode = false;
        // 清除已选择项列表
        selectedItems.clear();
        // 刷新列表
        notifyDataSetChanged();
    }

        /**
         * The listener receives the tapped position after the toggle. A null listener is skipped
         * at tap time.
         */
        public void setItemClickListener(OnItemClickListener listener) {
            this.onItemClickListener = listener;
        }

        public interface OnItemClickListener {
            void onItemClicked(int position);
        }

    private OnDataClickListener onDataClickListener;

    /**
     * The listener receives the tapped item's video path after the position listener has run. A
     * null listener is skipped.
     */
    public void setOnDataClickListener(OnDataClickListener listener) {
        this.onDataClickListener = listener;
    }

    public interface OnDataClickListener {
        void onDataClicked(String name);
    }
}
