/*
 * Provides a finger-drawing surface that paints strokes into an offscreen bitmap and copies that
 * bitmap to the screen on each draw. onMeasure creates the bitmap and its canvas once the size is
 * known. onTouchEvent draws line segments from the last touch point with either the color paint or
 * the eraser paint, and onDraw shows the result. reset swaps in a blank bitmap of the last
 * measured size, and the bitmap property exposes the current drawing.
 */
package com.garrarex.lib_make_water_mark.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class EraseWithPxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    // 画板 Bitmap
    private var drawingBoardBitmap: Bitmap? = null

    // 用于绘制的画笔
    private lateinit var mainPaint: Paint

    //橡皮擦画笔
    private lateinit var eraserPaint: Paint

    /**
     * 是否开启橡皮擦功能
     */
    private var enableEraser = false

    // 用于将线绘制到画板 Bitmap 上的 canvas
    private var canvas: Canvas? = null
    /**
     * Last measured size, which reset reuses for the replacement bitmap.
     */
    private var mWidth = 0
    private var mHeight = 0

    // 手指滑动时的坐标(上一次 move 的坐标)
    private var lastX = 0f
    private var lastY = 0f

    init {
        init()
    }

    private fun init() {
        // 初始化画笔
        mainPaint = Paint().apply {
            isAntiAlias = true
            color = Color.WHITE
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            strokeWidth = 10f
        }
        // DST_IN keeps the destination only where the source has alpha, so this zero-alpha stroke
        // clears the pixels it passes over to transparent, in a 40 px wide band.
        eraserPaint = Paint().apply {
            alpha = 0
            xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
            isAntiAlias = true
            isDither = true
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            strokeWidth = 40f
        }
    }

    var color: Int
        get() = mainPaint.color
        set(color) {
            mainPaint.color = color
        }

    var strokeWidth: Int
        get() = mainPaint.strokeWidth.toInt()
        set(strokeWidth) {
            mainPaint.strokeWidth = strokeWidth.toFloat()
        }

    // ============= 类似就是普通画笔与橡皮擦之间的切换 ========= //
    fun enableEraser(enable: Boolean) {
        enableEraser = enable
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        mWidth = MeasureSpec.getSize(widthMeasureSpec)
        mHeight = MeasureSpec.getSize(heightMeasureSpec)
        // The bitmap is created only once; a later measure with a different size keeps the first
        // bitmap and does not resize it.
        if (drawingBoardBitmap == null && mWidth > 0 && mHeight > 0) {
            // 创建操作图片用的 Bitmap
            drawingBoardBitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888)
                .also { canvas = Canvas(it) }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    // ============= 重新绘制 ========= //
    fun reset() {
        // 销毁原来的画板 Bitmap，并重新创建
        drawingBoardBitmap?.also {
            // The old bitmap's pixels are released before a blank one replaces it.
            if (!it.isRecycled) {
                it.recycle()
            }
        }
        drawingBoardBitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888)
            .also { canvas = Canvas(it) }

        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 将画板 Bitmap 渲染到 View 上
        drawingBoardBitmap?.also {
            canvas.drawBitmap(it, 0f, 0f, null)
        }
    }

    /**
     * While the view is disabled, touches go to the default handling and nothing is drawn.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) {
            return super.onTouchEvent(event)
        }

        // 获取手指的 x y坐标
        val currentX = event.x
        val currentY = event.y
        when (event.action) {
            // Returning true here is required to receive the following move events; the down only
            // records the starting point.
            MotionEvent.ACTION_DOWN -> {
                lastX = currentX
                lastY = currentY
                return true
            }

            // Each move draws a straight segment from the previous point, so a gesture becomes a
            // chain of short lines; before a bitmap exists, the points are still tracked but
            // nothing is drawn.
            MotionEvent.ACTION_MOVE -> {

                canvas?.also {
                    it.drawLine(
                        lastX,
                        lastY,
                        currentX,
                        currentY,
                        if (enableEraser) eraserPaint else mainPaint
                    )
                }

                lastX = currentX
                lastY = currentY
                postInvalidate()
                return true
            }
        }
        return super.onTouchEvent(event)
    }

	/**
	 * Returns the live drawing bitmap, not a copy; it is null until the view has been measured
	 * with a nonzero size.
	 */
	val bitmap:Bitmap?
		get() = drawingBoardBitmap
}
