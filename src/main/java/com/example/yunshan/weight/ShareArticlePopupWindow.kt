/*
 * Shows an article-share sheet at full width along the bottom of the window. The cancel button
 * closes it. The share row runs whatever listener the caller supplies through
 * shareArticleListener, and that listener has to close the sheet itself.
 */
package com.example.yunshan.weight

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.example.yunshan.R

/**
 * 文章分享
 */
class ShareArticlePopupWindow(context: Context) {
    private val mContext = context
    /**
     * Casting to Activity means a non-Activity context throws ClassCastException here.
     */
    private val mPopView =
        (mContext as Activity).layoutInflater.inflate(R.layout.popupwindow_share_article, null)
    private val mPopupWindow = PopupWindow(
        mPopView,
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    )

    private lateinit var llShare: LinearLayout
    private lateinit var shareCancel: TextView

    init {
        mPopupWindow.isOutsideTouchable = true
        initView(mPopView)
    }

    private fun initView(mPopView: View) {
        shareCancel = mPopView.findViewById(R.id.share_cancel)
        llShare = mPopView.findViewById(R.id.ll_share)
        shareCancel.setOnClickListener {
            dismiss()
        }
    }

    fun show(view: View) {
        // The anchor view only identifies the window; the sheet is placed at its bottom edge with
        // no offset.
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0)
    }

    fun dismiss() {
        mPopupWindow.dismiss()
    }

    fun shareArticleListener(listener: View.OnClickListener) {
        llShare.setOnClickListener(listener)
    }

}
