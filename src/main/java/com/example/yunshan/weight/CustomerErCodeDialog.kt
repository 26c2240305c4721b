/*
 * Builds a dimmed, untitled dialog at nine tenths of the screen size that shows one image loaded
 * through GlideUtil; the image request starts as soon as the dialog is constructed, before show.
 */
package com.example.yunshan.weight

import android.app.Dialog
import android.content.Context
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import com.example.yunshan.R
import com.example.yunshan.utils.GlideUtil

class CustomerErCodeDialog(context: Context) {

    private val mContext = context
    private val dialog = Dialog(context, R.style.dialog)
    private var customerImg : ImageView? = null

    init {
        //无标题
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //点击外部消失
        dialog.setCanceledOnTouchOutside(true);
        //设置窗口属性
        val window = dialog.getWindow();
        val lp = window!!.getAttributes();
        val dm = context.resources!!.displayMetrics;
        // A 1080 by 2340 pixel screen gives a 972 by 2106 window.
        lp.width = (dm.widthPixels * 0.9).toInt(); //宽高可设置具体大小
        lp.height = (dm.heightPixels * 0.9).toInt()
        // This is an assignment, not a bitwise or, so the dim flag is the only window flag left
        // set.
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        //背景昏暗度
        lp.dimAmount = 0.5f;
        dialog.getWindow()!!.setAttributes(lp);
        dialog.setContentView(R.layout.dialog_customer)

        customerImg = dialog.findViewById(R.id.customer_img)
        // The base address comes from the system property yunshan.static, with a fixed fallback
        // when that property is unset.
        GlideUtil.loadAnyImage(context, System.getProperty("yunshan.static", "http://assets.example") + "/picture/app/customer.png", customerImg)

    }

    fun dismiss() {
        dialog.dismiss()
    }

    fun show() {
        dialog.show()
    }
}
