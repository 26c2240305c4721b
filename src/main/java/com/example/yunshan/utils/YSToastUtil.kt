/*
 * Shows text toasts built from a custom layout and placed near the bottom of the screen.
 * showMessage stores the context in companion state, and its three-argument form also stores the
 * duration. It then passes the text to show on the main thread. show reuses a single Toast, so
 * each new message replaces the previous view. The showAgain variants build a fresh Toast each
 * time, optionally with an icon, and use the shared duration last set by showMessage.
 */
package com.example.yunshan.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.example.yunshan.R

class YSToastUtil {
    companion object {
        /**
         * Created with the first context that reaches show and reused for every later call.
         */
        private var mToast: Toast? = null
        private var mContext: Context? = null
        /**
         * Starts at 0, the value of Toast.LENGTH_SHORT. It keeps whatever the three-argument
         * showMessage last set, which then applies to every later toast, including those shown
         * through showAgain.
         */
        private var duration = 0

        fun showMessage(context: Context?, message: CharSequence?) {
            mContext = context
            if (message == null) {
                return
            }
            // Blank text is dropped here, before any thread switch.
            if (YSStringUtil.isNotEmpty(message.toString(), true)) {
                showInMainThread(message)
            }
        }

        fun showMessage(context: Context?, message: CharSequence, mDuration: Int) {
            mContext = context
            duration = mDuration
            showInMainThread(message)
        }


        private fun showInMainThread(message: CharSequence) {
            if (mContext == null || message == "") {
                return
            }
            // Off the main thread the call is posted to the main looper, so callers on background
            // threads can show toasts too.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                show(message)
            } else {
                Handler(Looper.getMainLooper()).post { show(message) }
            }
        }


        fun show(content: CharSequence?) {
            // show reads mContext, so the context must already have been stored by showMessage.
            @SuppressLint("InflateParams") val layout = LayoutInflater.from(mContext).inflate(R.layout.mola_toast_view, null)
            val txt = layout.findViewById<TextView>(R.id.tip_text)
            txt.text = content
            if (mToast == null) {
                mToast = Toast(mContext)
                // Gravity and the 300-pixel offset are set only when the shared Toast is first
                // created.
                mToast!!.setGravity(Gravity.BOTTOM, 0, 300)
            }
            mToast!!.duration = duration
            mToast!!.view = layout
            mToast!!.show()
        }


        //每次重新创建Toast展示内容
        fun showAgain(context: Context?, content: CharSequence?) {
            val layout = LayoutInflater.from(context).inflate(R.layout.mola_toast_view, null)
            layout.findViewById<TextView>(R.id.tip_text).text = content
            val mToast = Toast(context)
            mToast.setGravity(Gravity.BOTTOM, 0, 300)
            mToast.duration = duration
            mToast.view = layout
            mToast.show()
        }


    /**
     * Builds a new Toast like the two-argument form and can add an image to it.
     */
    fun showAgain(context: Context?, content: CharSequence?, icon: Int) {

        @SuppressLint("InflateParams") val layout = LayoutInflater.from(context).inflate(R.layout.mola_toast_view, null)
        val txt = layout.findViewById<TextView>(R.id.tip_text)
        val iv = layout.findViewById<ImageView>(R.id.iv_toast)
        txt.text = content

        // An icon of 0 means no resource, so the image view is hidden instead of left showing a
        // stale image.
        if (icon != 0) {
            iv.setVisibility(View.VISIBLE);
            iv.setBackgroundResource(icon);
        } else {
            iv.setVisibility(View.GONE);
        }

            val mToast = Toast(context)
            mToast.setGravity(Gravity.BOTTOM, 0, 300)
            mToast.duration = duration
            mToast.view = layout
            mToast.show()
        }
    }
}
