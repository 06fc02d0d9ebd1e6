/*
 * Extends ImageViewTouch so that each finger press renders the view's current on-screen content to
 * a bitmap and reports the color of the touched pixel to a listener. The base class then handles
 * the gesture as usual.
 */
package com.garrarex.lib_make_water_mark.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.MotionEvent

import com.garrarex.lib_make_water_mark.extension.drawToBitmap

import it.sephiroth.android.library.imagezoom.ImageViewTouch

class ImageTouch : ImageViewTouch {
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    var onPaintColorChangeListener: PaintColorChangeListener? = null
    private var bitmap: Bitmap? = null
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // 在手指按下时取该点的颜色
                val x = event.x
                val y = event.y
                //重新获取bitmap
                bitmap?.recycle()
                bitmap = drawToBitmap()
                bitmap?.also {
                    onPaintColorChangeListener?.onPaintColorChange(it.getPixel(x.toInt(), y.toInt()))
                }
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Receives the sampled pixel as a packed ARGB color int.
     */
    interface PaintColorChangeListener {
        fun onPaintColorChange(newColor: Int)
    }
}
