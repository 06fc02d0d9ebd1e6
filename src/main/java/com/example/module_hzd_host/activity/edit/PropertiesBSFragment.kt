/*
 * A bottom sheet that reports brush changes through the Properties listener given to
 * setPropertiesChangeListener. Two seek bars send opacity and size as they move, and the colour
 * row built by the colorPicker extension sends the picked colour and then closes the sheet. The
 * text editor dialog reuses the same colorPicker row.
 */
package com.example.module_hzd_host.activity.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_hzd_host.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * 画笔属性：颜色、透明度(0..100)、大小
 */
class PropertiesBSFragment : BottomSheetDialogFragment(), SeekBar.OnSeekBarChangeListener {

    /**
     * Null until a listener is set; every callback goes through ?., so the sheet works without one
     * and changes are simply ignored.
     */
    private var properties: Properties? = null

    interface Properties {
        fun onColorChanged(colorCode: Int)
        fun onOpacityChanged(opacity: Int)
        fun onBrushSizeChanged(brushSize: Int)
    }

    fun setPropertiesChangeListener(properties: Properties) {
        this.properties = properties
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_bottom_properties_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<SeekBar>(R.id.sbOpacity).setOnSeekBarChangeListener(this)
        view.findViewById<SeekBar>(R.id.sbSize).setOnSeekBarChangeListener(this)
        view.findViewById<RecyclerView>(R.id.rvColors).colorPicker {
            properties?.onColorChanged(it)
            dismiss()
        }
    }

    /**
     * Both seek bars share this listener and are told apart by view id. progress is passed on
     * unchanged, so the layout's max values set the ranges, and fromUser is not checked, so
     * changes made in code are reported too.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        when (seekBar.id) {
            R.id.sbOpacity -> properties?.onOpacityChanged(progress)
            R.id.sbSize -> properties?.onBrushSizeChanged(progress)
        }
    }

    /**
     * Only progress changes matter; touch start and stop do nothing.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}

/**
 * 横向的颜色列表（*_color_picker），点击一项把颜色交给 onPick
 */
internal fun RecyclerView.colorPicker(onPick: (Int) -> Unit) {
    // The ten colour resources are resolved to ARGB ints once, in this order, which is also the
    // order shown on screen.
    val colors = listOf(
        R.color.blue_color_picker, R.color.brown_color_picker, R.color.green_color_picker,
        R.color.orange_color_picker, R.color.red_color_picker, R.color.red_orange_color_picker,
        R.color.sky_blue_color_picker, R.color.violet_color_picker, R.color.yellow_color_picker,
        R.color.yellow_green_color_picker
    ).map { ContextCompat.getColor(context, it) }
    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    // The adapter gets a mutable copy of the list, and clicks index back into colors, so position
    // 0 yields the resolved blue_color_picker value.
    adapter = object : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.color_picker_item_list, colors.toMutableList()) {
        override fun convert(holder: BaseViewHolder, item: Int) {
            // Each item only paints its color_picker_view background with the colour.
            holder.setBackgroundColor(R.id.color_picker_view, item)
        }
    }.apply { setOnItemClickListener { _, _, position -> onPick(colors[position]) } }
}
