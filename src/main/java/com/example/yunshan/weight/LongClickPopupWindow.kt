/*
 * Shows a popup menu for a chat entry with mark-read, pin toggle and delete actions, sized to its
 * content and dropped below the pressed view. The caller attaches each action through the three
 * setters after construction. The pin entry's label is fixed at construction from the model's zd
 * value.
 */
package com.example.yunshan.weight

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.example.yunshan.R
import com.example.yunshan.model.MessageModel

class LongClickPopupWindow (context: Context, messageModel: MessageModel) {
    private val mContext = context
    private val mMessageModel = messageModel
    private var tagChatRead: TextView? = null
    private var takeChatTop: TextView? = null
    private var delChat: TextView? = null

    private var mPopupWindow: PopupWindow? = null

    init {
        // Requires an Activity context, as the inflater is reached through a cast.
        val mPopView = (context as Activity).layoutInflater.inflate(R.layout.popupwindow_longclick, null)
        mPopupWindow = PopupWindow(mPopView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        mPopupWindow!!.isOutsideTouchable = true

        initView(mPopView)
    }

    private fun initView(mPopView: View) {
        tagChatRead = mPopView.findViewById(R.id.tag_chat_read)
        takeChatTop = mPopView.findViewById(R.id.take_chat_top)
        delChat = mPopView.findViewById(R.id.del_chat)

        // A zd of 0 selects the label that offers pinning; any other value selects the one that
        // offers unpinning.
        if (mMessageModel.zd == 0) {
            takeChatTop!!.text = "置顶该聊天"
        } else {
            takeChatTop!!.text = "取消置顶"
        }
    }

    fun show(view: View) {
        // Shown below the anchor and shifted 300 pixels right of its left edge.
        mPopupWindow!!.showAsDropDown(view, 300, 0)
    }

    fun dismiss() {
        if (mPopupWindow != null) {
            mPopupWindow!!.dismiss()
        }
    }

    fun setChatReadClickListener(listener: View.OnClickListener) {
        tagChatRead!!.setOnClickListener(listener)
    }

    fun setChatTopClickListener(listener: View.OnClickListener) {
        takeChatTop!!.setOnClickListener(listener)
    }

    fun setDelChatClickListener(listener: View.OnClickListener) {
        delChat!!.setOnClickListener(listener)
    }
}
