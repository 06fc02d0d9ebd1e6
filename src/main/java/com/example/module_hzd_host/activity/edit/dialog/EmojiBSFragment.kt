/*
 * Shows a four-column grid of the twelve fixed emoji strings in a bottom sheet. Clicking a cell
 * passes its string to the listener given to setEmojiListener and closes the sheet.
 */
package com.example.module_hzd_host.activity.edit.dialog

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
 * Emoji 选择：点击一项交给监听并关闭
 */
class EmojiBSFragment : BottomSheetDialogFragment() {

    /**
     * Null until set; in that case a click only closes the sheet.
     */
    private var emojiListener: ((String) -> Unit)? = null

    private val emojis = mutableListOf("😀", "😂", "😍", "😎", "👍", "🎉", "❤️", "🌟", "🌸", "🐱", "🍉", "🔥")

    fun setEmojiListener(listener: (String) -> Unit) {
        emojiListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_bottom_sticker_emoji_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<RecyclerView>(R.id.rvEmoji).apply {
            layoutManager = GridLayoutManager(context, 4)
            // The adapter holds the emojis list itself, and the click reads emojis[position], so
            // positions and strings stay matched.
            adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.row_emoji, emojis) {
                override fun convert(holder: BaseViewHolder, item: String) {
                    holder.setText(R.id.txtEmoji, item)
                }
            }.apply {
                setOnItemClickListener { _, _, position ->
                    emojiListener?.invoke(emojis[position])
                    dismiss()
                }
            }
        }
    }
}
