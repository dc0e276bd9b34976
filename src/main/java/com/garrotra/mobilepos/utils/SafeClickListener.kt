package com.garrotra.mobilepos.utils

import android.os.SystemClock
import android.view.View

/**
 * Passes a click on only when the last one passed is at least interval ms ago, so a double tap
 * acts once.
 */
class SafeClickListener(
    private var interval: Int = 1000,
    private val onSafeClick: (View) -> Unit
) : View.OnClickListener {
    private var lastTimeClicked: Long? = null

    override fun onClick(v: View) {
        val last = lastTimeClicked
        if (last != null && SystemClock.elapsedRealtime() - last < interval) return
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeClick(v)
    }
}
