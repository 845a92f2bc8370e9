/*
 * Wraps a click listener so that clicks closer than 400 ms apart are dropped.
 */
package com.zenretra.psytests.base

import android.view.View

class OnSingleClickListener(private val onClickListener: View.OnClickListener) :
    View.OnClickListener {
    constructor(listener: (View) -> Unit) : this(View.OnClickListener { listener(it) })

    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        if (currentClickTime >= previousClickTimeMillis + DELAY_MILLIS) {
            previousClickTimeMillis = currentClickTime
            onClickListener.onClick(v)
        }
    }

    companion object {
        /**
         * Shared by every instance, so a click at 1000 ms on any wrapped view blocks all of them
         * until 1400 ms.
         */
        private var previousClickTimeMillis: Long = 0L
        private const val DELAY_MILLIS: Long = 400
    }
}
