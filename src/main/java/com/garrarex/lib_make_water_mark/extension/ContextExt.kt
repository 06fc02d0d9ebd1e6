/*
 * Bundles small Android helpers for the watermark library: opening system pickers from a fragment,
 * reading the status bar height and resource ids by name, filling a shared toolbar layout,
 * converting dp to pixels and rendering a view into a bitmap. The toolbar setup looks up fixed
 * child ids inside the passed view and ends by setting the view's top margin through this file's
 * dp2px. drawToBitmap uses applyCanvas to create a canvas over the new bitmap, run the drawing
 * block on it and return the bitmap.
 */
package com.garrarex.lib_make_water_mark.extension

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaScannerConnection
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment

import com.garrarex.lib_make_water_mark.R

import java.util.Locale

const val SHOW_LEADING = "show_leading"

/**
 * Asks the media scanner to index one file of the given MIME type; no completion callback is
 * passed, so the caller is never told when indexing finishes.
 */
internal fun Context.scanningFile(path: String, mimeType: String) {
    MediaScannerConnection.scanFile(this, arrayOf(path), arrayOf(mimeType), null)
}

/**
 * Opens an app that can return video content; the result comes back to this fragment's
 * onActivityResult under requestCode.
 */
internal fun Fragment.pickerVideo(requestCode: Int) {
    val intent = Intent().apply {
        type = "video/*"
        action = Intent.ACTION_GET_CONTENT
    }
    startActivityForResult(intent, requestCode)
}

internal fun Fragment.pickerAudio(requestCode: Int) {
    val intent = Intent().also {
        it.type = "audio/*"
        it.action = Intent.ACTION_GET_CONTENT
    }
    startActivityForResult(intent, requestCode)
}

/**
 * Reads the platform's status_bar_height dimension by name; getIdentifier returns 0 when it is not
 * found, and then 0 is returned.
 */
fun Context.statusBarHeight(): Int {
    var statusH = 0
    val resId = resources.getIdentifier("status_bar_height", "dimen", "android")
    if (resId > 0) {
        statusH = resources.getDimensionPixelSize(resId)
    }
    return statusH
}

/**
 * Looks up a resource in this app's package by its name and resource type, returning 0 when no
 * such resource exists.
 */
fun Context.getResouseId(name: String, resDirName: String = "drawable"): Int {
    return resources.getIdentifier(name, resDirName, packageName)
}

internal fun Fragment.statusHeight(): Int {
    var statusH = 0
    val resId = resources.getIdentifier("status_bar_height", "dimen", "android")
    if (resId > 0) {
        statusH = resources.getDimensionPixelSize(resId)
    }
    return statusH
}

/**
 * Example: "Gold Frame" becomes "gold_frame"; Locale.ROOT keeps the lowercasing the same whatever
 * the device language.
 */
internal fun String.convert() = lowercase(Locale.ROOT).replace(" ", "_")


/**
 * The view must contain toolbar_back, iv_left, toolbar_title and toolbar_submit. colorRes tints
 * the back icon, and it colors each text only when that text's appearance style is null, so a
 * given style takes precedence over the color. topMargin is in dp.
 */
fun Context.initCustomToolbar(
    view: View,
    title: String = "",
    submit: String = "",
    @ColorRes colorRes: Int? = null,
    @StyleRes titleAppearanceResId: Int? = null,
    @StyleRes submitAppearanceResId: Int? = null,
    topMargin: Float = 0f,
    actionBack: (() -> Unit)? = null,
    actionSubmit: (() -> Unit)? = null
) {
    view.apply {
        findViewById<LinearLayout>(R.id.toolbar_back).setOnClickListener {
            actionBack?.invoke()
        }

        colorRes?.also {
            findViewById<AppCompatImageView>(R.id.iv_left).imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(view.context, colorRes))
        }
        findViewById<AppCompatTextView>(R.id.toolbar_title).apply {
            text = title
            if (titleAppearanceResId == null) {
                colorRes?.also {
                    setTextColor(ContextCompat.getColor(this@initCustomToolbar, colorRes))
                }
            } else {
                setTextAppearance(this@initCustomToolbar, titleAppearanceResId)
            }
        }
        findViewById<AppCompatTextView>(R.id.toolbar_submit).apply {
            text = submit
            if (submitAppearanceResId == null) {
                colorRes?.also {
                    setTextColor(ContextCompat.getColor(this@initCustomToolbar, colorRes))
                }
            } else {
                setTextAppearance(this@initCustomToolbar, submitAppearanceResId)
            }
            setOnClickListener { actionSubmit?.invoke() }
        }
        (layoutParams as ViewGroup.MarginLayoutParams).also {
            it.topMargin = dp2px(topMargin).toInt()
            layoutParams = it
        }
    }
}

/**
 * Because T is reified, the cast is checked and throws ClassCastException if the params are
 * another type; reassigning them afterwards applies the change.
 */
inline fun <reified T : ViewGroup.LayoutParams> View.updateLayoutParams(block: T.() -> Unit) {
    val params = layoutParams as T
    block(params)
    layoutParams = params
}

/**
 * 将当前 View 绘制成 Bitmap
 *
 * @param config 目标 [Bitmap] 的颜色位数
 * @return 绘制内容的位图表示
 */
fun View.drawToBitmap(
    config: Bitmap.Config = Bitmap.Config.ARGB_8888,
): Bitmap {
    if (!ViewCompat.isLaidOut(this)) {
        // If the view isn't laid out, we can't work with scrollX/Y
        throw IllegalStateException(
            "View needs to be laid out before" +
                    " calling drawToBitmap()"
        )
    }
    // The bitmap takes the view's laid-out size; translating by the negative scroll offsets puts
    // the visible part of the content at the bitmap's origin.
    return Bitmap.createBitmap(width, height, config)
        .applyCanvas {
            translate(-scrollX.toFloat(), -scrollY.toFloat())
            draw(this)
        }
}

/**
 * 为 [Bitmap] 定义一个 canvas 对象，然后定义在该 Bitmap 上进行绘制
 *
 * @param block 以该 Bitmap 的 [Canvas] 为接收者的绘制操作
 * @return 位图表示
 */
inline fun Bitmap.applyCanvas(block: Canvas.() -> Unit): Bitmap =
    Canvas(this).also(block).let { this }

/**
 * Converts dp to pixels with the screen density, e.g. 8 dp at a density of 2.0 gives 16 px.
 */
fun Context.dp2px(value: Float): Float = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics
)
