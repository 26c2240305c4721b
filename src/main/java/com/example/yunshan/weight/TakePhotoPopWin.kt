/*
 * Presents a full-screen avatar-source picker with take-photo, pick-photo and cancel buttons over
 * a translucent backdrop. Both photo buttons share the caller's listener, which tells them apart
 * by view and must dismiss the popup itself. Cancel, or a tap above the button panel, dismisses
 * it.
 */
package com.example.yunshan.weight

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.PopupWindow
import com.example.yunshan.R

//自定义PopupWindow（头像选择）
class TakePhotoPopWin(mContext: Context, itemsOnClick: View.OnClickListener) :
    PopupWindow() {
    private val btnTakePhoto: Button
    private val btnPickPhoto: Button
    private val btnCancel: Button
    private val view: View

    init {
        val inflater = LayoutInflater.from(mContext)
        view = inflater.inflate(R.layout.take_photo_pop, null)
        btnTakePhoto = view.findViewById(R.id.btn_take_photo) as Button
        btnPickPhoto = view.findViewById(R.id.btn_pick_photo) as Button
        btnCancel = view.findViewById(R.id.btn_cancel) as Button

        //取消按钮
        btnCancel.setOnClickListener { //销毁弹出框
            dismiss()
        }
        //设置按钮监听
        btnPickPhoto.setOnClickListener(itemsOnClick)
        btnTakePhoto.setOnClickListener(itemsOnClick)

        setOutsideTouchable(true)
        //触摸popupwindow内容区域上方，popupwindow消失
        view.setOnTouchListener { v, event ->
            val height = view.findViewById<View>(R.id.take_Photo_pop_layout).top
            val y = event.y.toInt()
            if (event.action == MotionEvent.ACTION_UP) {
                if (y < height) {
                    dismiss()
                }
            }
            // Returning true consumes every touch on the root, so backdrop touches go no further.
            true
        }
        contentView = view
        height = WindowManager.LayoutParams.MATCH_PARENT
        width = WindowManager.LayoutParams.MATCH_PARENT
        // Focusable so the popup takes key and touch focus while it is shown.
        isFocusable = true
        //半透明背景
        val dw = ColorDrawable(-0x50000000)
        setBackgroundDrawable(dw)
        animationStyle = R.style.take_photo_anim
    }
}
