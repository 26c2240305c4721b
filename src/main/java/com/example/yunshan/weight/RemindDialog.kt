/*
 * Wraps a confirm/cancel dialog that shows one message. The caller attaches handlers for both
 * buttons, then calls show. Because touching outside does not cancel it, those handlers are where
 * dismiss is expected to be called.
 */
package com.example.yunshan.weight

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.example.yunshan.R

class RemindDialog(context: Context, remindContent: String) {
    private val mContext = context
    private val dialog = Dialog(mContext, R.style.dialog)
    private lateinit var textRemindContent: TextView
    private var textTrue: TextView? = null
    private var textCancel: TextView? = null

    init {
        //初始化dialog
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        //点击其它地方时不消失
        dialog.setCanceledOnTouchOutside(false)
        val window = dialog.window!!
        val params: WindowManager.LayoutParams = window.attributes
        val displayMetrics = mContext.resources.displayMetrics
        // Sizes the window to 90% of the screen in each direction; a 1080×2340 screen gives
        // 972×2106.
        params.width = (displayMetrics.widthPixels * 0.9).toInt()
        params.height = (displayMetrics.heightPixels * 0.9).toInt()
        // Assigning flags replaces any existing window flags with only the dim flag, and dimAmount
        // 0.5 darkens what lies behind by half.
        params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        params.dimAmount = 0.5f
        window.attributes = params

        // The views are looked up after setContentView, because findViewById on the dialog
        // searches its content.
        dialog.setContentView(R.layout.dialog_remind)
        textRemindContent = dialog.findViewById(R.id.text_remind_content)
        textTrue = dialog.findViewById(R.id.text_true)
        textCancel = dialog.findViewById(R.id.text_cancel)

        textRemindContent.text = remindContent
    }

    fun setOnTrueClickListener(onClickListener: View.OnClickListener) {
        textTrue!!.setOnClickListener(onClickListener)
    }

    fun setOnCancelClickListener(onClickListener: View.OnClickListener) {
        textCancel!!.setOnClickListener(onClickListener)
    }

    fun dismiss() {
        dialog.dismiss()
    }

    fun show() {
        dialog.show()
    }
}
