/*
 * Shows the two sticker drawables in a three-column grid, reusing the emoji sheet's layout and its
 * rvEmoji list. A click decodes the chosen drawable into a Bitmap, passes it to the listener given
 * to setStickerListener and closes the sheet.
 */
package com.example.module_hzd_host.activity.edit.dialog

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_hzd_host.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * 贴图选择：点击一项把图片交给监听并关闭
 */
class StickerBSFragment : BottomSheetDialogFragment() {

    private var stickerListener: ((Bitmap) -> Unit)? = null

    /**
     * Drawable resource ids. The grid shows them directly from their ids, and only the clicked one
     * is decoded into a Bitmap.
     */
    private val stickers = mutableListOf(R.drawable.aa, R.drawable.bb)

    fun setStickerListener(listener: (Bitmap) -> Unit) {
        stickerListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_bottom_sticker_emoji_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<RecyclerView>(R.id.rvEmoji).apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = object : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.row_sticker, stickers) {
                override fun convert(holder: BaseViewHolder, item: Int) {
                    holder.setImageResource(R.id.imgSticker, item)
                }
            }.apply {
                setOnItemClickListener { _, _, position ->
                    stickerListener?.invoke(BitmapFactory.decodeResource(resources, stickers[position]))
                    dismiss()
                }
            }
        }
    }
}
