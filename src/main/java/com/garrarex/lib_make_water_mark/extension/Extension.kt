/*
 * Converts dp values to pixels with the given display metrics; the Int version truncates, so 1.5
 * px becomes 1.
 */
package com.garrarex.lib_make_water_mark.extension

import android.util.DisplayMetrics
import android.util.TypedValue

internal fun Int.dp2px(displayMetrics: DisplayMetrics): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), displayMetrics).toInt()
internal fun Float.dp2px(displayMetrics: DisplayMetrics): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, displayMetrics)
