/*
 * Filters out repeated taps by comparing the current time with the time of an earlier call, kept
 * in companion-object state that every caller shares. isFastClick and its delay overload share
 * lastClickTime, so a check made on one screen affects the next check anywhere else. isSecondClick
 * keeps its own timestamp.
 */
package com.example.yunshan.utils

class YSFastClickUtil {

    companion object {
        private var lastClickTime: Long = 0
        private var previousTime: Long = 0

        private const val MIN_DELAY_TIME = 1000

        val isFastClick: Boolean
            get() {
                // The time is recorded even when a tap counts as fast. Taps arriving every 600 ms
                // therefore stay fast forever, because each one is measured against the tap just
                // before it.
                var flag = true
                val currentClickTime = System.currentTimeMillis()
                // On the first call lastClickTime is 0, so the difference is huge and the tap is
                // never treated as fast.
                if (currentClickTime - lastClickTime >= MIN_DELAY_TIME) {
                    flag = false
                }
                lastClickTime = currentClickTime
                return flag
            }

        fun isFastClick(delayTime: Int): Boolean {
            var flag = true
            val currentClickTime = System.currentTimeMillis()
            if (currentClickTime - lastClickTime >= delayTime) {
                flag = false
            }
            lastClickTime = currentClickTime
            return flag
        }

        fun isSecondClick(delayTime: Int): Boolean {
            var flag = true
            val currentClickTime = System.currentTimeMillis()
            if (currentClickTime - previousTime >= delayTime) {
                flag = false
            }
            previousTime = currentClickTime
            return flag
        }
    }
}
