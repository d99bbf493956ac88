package com.lorvinix.util

import android.util.TypedValue
import android.widget.LinearLayout

import com.google.android.material.tabs.TabLayout

/**
 * Shortens a TabLayout's indicator line by giving every tab view side margins.
 */
object IndicatorLineUtil {

    /**
     * Each tab keeps an equal share of the width less [leftDip] and [rightDip] (in dp) on its two
     * sides, so the indicator under the selected tab is that much shorter at each end. Call it once
     * the tabs exist (e.g. posted after setupWithViewPager).
     */
    fun setIndicator(tabs: TabLayout, leftDip: Int, rightDip: Int) {
        // The first child of a TabLayout is the strip that holds the tab views.
        val strip = tabs.getChildAt(0) as? LinearLayout ?: return
        val metrics = tabs.resources.displayMetrics
        val left = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip.toFloat(), metrics).toInt()
        val right = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip.toFloat(), metrics).toInt()
        for (i in 0 until strip.childCount) {
            val tab = strip.getChildAt(i)
            tab.setPadding(0, 0, 0, 0)
            val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
            params.leftMargin = left
            params.rightMargin = right
            tab.layoutParams = params
            tab.invalidate()
        }
    }
}
