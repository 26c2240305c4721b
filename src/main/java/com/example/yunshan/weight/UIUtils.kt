package com.example.yunshan.weight

import android.content.Context

object UIUtils {

    /**
     * dp to px, rounded: 296dp at density 3 gives 888.
     */
    fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }
}
