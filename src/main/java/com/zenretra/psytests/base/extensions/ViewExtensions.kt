package com.zenretra.psytests.base.extensions

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import com.zenretra.psytests.base.OnSingleClickListener
import kotlin.math.roundToInt

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.onSingleClick(listener: (View) -> Unit) {
    setOnClickListener(OnSingleClickListener(listener))
}

/**
 * Pixels for a size in dp, at the screen's density.
 */
fun getDp(value: Float): Int = (value * Resources.getSystem().displayMetrics.density).roundToInt()

val Float.dp: Int
    @JvmName("floatDp") get() = getDp(this)

/**
 * Margins of a list row: the first row gets [first] on top, the last gets [last] below, and every
 * other row is [between] below the one before it.
 */
fun View.topBottomMargin(first: Int, last: Int, between: Int, position: Int, itemCount: Int) {
    (layoutParams as ViewGroup.MarginLayoutParams).apply {
        topMargin = if (position == 0) first else between
        bottomMargin = if (position == itemCount - 1) last else 0
    }
}
