/*
 * Shows an emoji picker in a full-width popup at the bottom of the window, filled from image files
 * bundled under the app's "emoji" assets folder. Construction inflates the layout, builds the
 * popup and then fills the grid, so the list is ready before show is called. A tap on a cell
 * reports that emoji's id to the listener passed in.
 */
package com.example.yunshan.weight

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.yunshan.R
import com.example.yunshan.ui.message.adapter.EmojiAdapter
import com.example.yunshan.ui.message.model.EmojiModel

class ChatBottomPopupWindow (context: Context, listener: ChatBottomPopupWindowListener) {
    interface ChatBottomPopupWindowListener {
        fun onItemClickListener(emojiId: String)
    }

    private val mContext = context
    private var mPopupWindow: PopupWindow? = null
    private var mListener: ChatBottomPopupWindowListener? = null

    lateinit var mEmojiList: ArrayList<EmojiModel>
    var chatEmojiRecyclerView: RecyclerView? = null
    var mAdapter: EmojiAdapter? = null

    init {
        mListener = listener

        // The context must be an Activity, because its layout inflater is reached through a cast
        // that fails for any other context.
        val mPopView = (context as Activity).layoutInflater.inflate(R.layout.popupwindow_chatbottom, null)
        mPopupWindow = PopupWindow(mPopView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        mPopupWindow!!.isOutsideTouchable = true

        initView(mPopView)
    }

    private fun initView(mPopView:View) {
        chatEmojiRecyclerView = mPopView.findViewById(R.id.chat_emoji_recycler)
        // Eight cells per row.
        chatEmojiRecyclerView!!.layoutManager = GridLayoutManager(mContext, 8)

        // Must run before the adapter is built. mEmojiList is lateinit, so reading it earlier
        // throws UninitializedPropertyAccessException.
        initDate()

        mAdapter = EmojiAdapter(R.layout.item_chatbottom, mEmojiList)
        mAdapter!!.setList(mEmojiList)
        chatEmojiRecyclerView!!.adapter = mAdapter
        mAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // position indexes mEmojiList, the same list given to the adapter, so it matches
                // the tapped cell.
                mListener!!.onItemClickListener(mEmojiList[position].id)
            }

        })
    }

    //加载emoji到列表
    private fun initDate() {
        mEmojiList = ArrayList()
        // Each asset file becomes one entry: "smile.png" gives the path "emoji/smile.png" and the
        // id "smile". replace drops every ".png" in the name, not only a trailing one.
        var paths = mContext.assets.list("emoji")
        for (path in paths!!) {
            var id = path.replace(".png", "")
            mEmojiList.add(EmojiModel("emoji/${path}", id))
        }
    }

    fun show(view: View) {
        // Pinned to the bottom edge of the window that holds the anchor view, with no offset; the
        // anchor only supplies that window.
        mPopupWindow!!.showAtLocation(view, Gravity.BOTTOM, 0, 0)
    }

    fun dismiss() {
        if (mPopupWindow != null) {
            mPopupWindow!!.dismiss()
        }
    }
}
