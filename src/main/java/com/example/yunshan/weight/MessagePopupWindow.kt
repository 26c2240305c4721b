/*
 * Shows a drop-down menu of four message actions anchored under a view. The constructor inflates
 * the layout, looks up the four row views and then wires their clicks. Three rows open an activity
 * through YSActivityUtil.skipActivity. The scan row instead builds ScanOptions and hands them to
 * the launcher the caller registered, so the scan result comes back to that caller's callback.
 * Every row dismisses the popup after starting its action.
 */
package com.example.yunshan.weight

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.activity.result.ActivityResultLauncher
import com.example.yunshan.R
import com.example.yunshan.ui.message.activity.AddFriendActivity
import com.example.yunshan.ui.message.activity.InitiateGroupChatActivity
import com.example.yunshan.ui.message.activity.PasswordJoinGroupActivity
import com.example.yunshan.ui.message.activity.ScanZXingActivity
import com.example.yunshan.utils.YSActivityUtil
import com.journeyapps.barcodescanner.ScanOptions

class MessagePopupWindow(
    context: Context,
    barcodeLauncher: ActivityResultLauncher<ScanOptions>,
) {
    private val mContext = context
    private val mBarcodeLauncher = barcodeLauncher

    /**
     * The context is cast to Activity to reach its inflater, so passing any other Context throws
     * ClassCastException at construction.
     */
    private val mPopView = (mContext as Activity).layoutInflater.inflate(R.layout.popupwindow_message, null)
    private val mPopupWindow = PopupWindow(
        mPopView,
        LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    )

    private var layoutStartGroupChat: LinearLayout? = null
    private var layoutAddFriend: LinearLayout? = null
    private var layoutScan: LinearLayout? = null
    private var layoutJoinPassword: LinearLayout? = null

    init {
        // Lets a touch outside the popup close it.
        mPopupWindow.isOutsideTouchable = true
        // initView must run before initEvent, which dereferences the four fields with !! and would
        // throw if they were still null.
        initView(mPopView)
        initEvent()
    }

    private fun initView(mPopView: View) {
        layoutStartGroupChat =
            mPopView.findViewById(R.id.layout_start_group_chat) as LinearLayout
        layoutAddFriend =
            mPopView.findViewById(R.id.layout_add_friend) as LinearLayout
        layoutScan =
            mPopView.findViewById(R.id.layout_scan) as LinearLayout
        layoutJoinPassword =
            mPopView.findViewById(R.id.layout_join_password) as LinearLayout
    }

    private fun initEvent() {
        layoutStartGroupChat!!.setOnClickListener {
            YSActivityUtil.skipActivity(mContext, InitiateGroupChatActivity::class.java)
            dismiss()
        }
        layoutAddFriend!!.setOnClickListener {
            YSActivityUtil.skipActivity(mContext, AddFriendActivity::class.java)
            dismiss()
        }
        layoutScan!!.setOnClickListener {
            // Restricts scanning to QR codes, gives up after 5000 ms, uses camera 0 and opens
            // ScanZXingActivity instead of the library's default capture screen.
            val options = ScanOptions()
            options.setDesiredBarcodeFormats(ScanOptions.QR_CODE)
            options.setPrompt("请将条形码置于取景框内扫描")    //扫描部分界面的提示文字
            options.setCameraId(0)
            options.setBeepEnabled(true)//播放声音
            options.setTimeout(5000)//扫描超时时间（毫秒）
            options.setBarcodeImageEnabled(false)//不保存条码图片
            options.setCaptureActivity(ScanZXingActivity::class.java)//调回自定义扫码界面
            // The scan result is delivered to the callback the launcher was registered with, not
            // to this class.
            mBarcodeLauncher.launch(options)
            dismiss()
        }
        layoutJoinPassword!!.setOnClickListener {
            YSActivityUtil.skipActivity(mContext, PasswordJoinGroupActivity::class.java)
            dismiss()
        }
    }

    /**
     * Places the popup directly below the anchor view.
     */
    fun show(view: View) {
        mPopupWindow.showAsDropDown(view)
    }

    fun dismiss() {
        mPopupWindow.dismiss()
    }

    fun getLayoutStartGroupChat(): LinearLayout? {
        return layoutStartGroupChat
    }

    /**
     * The setters only swap the stored reference. A view passed here gets no click listener from
     * this class, since listeners are bound once in initEvent.
     */
    fun setLayoutStartGroupChat(layoutStartGroupChat: LinearLayout?) {
        this.layoutStartGroupChat = layoutStartGroupChat
    }

    fun getLayoutAddFriend(): LinearLayout? {
        return layoutAddFriend
    }

    fun setLayoutAddFriend(layoutAddFriend: LinearLayout?) {
        this.layoutAddFriend = layoutAddFriend
    }

    fun getLayoutScan(): LinearLayout? {
        return layoutScan
    }

    fun setLayoutScan(layoutScan: LinearLayout?) {
        this.layoutScan = layoutScan
    }

    fun getLayoutJoinPassword(): LinearLayout? {
        return layoutJoinPassword
    }

    fun setLayoutJoinPassword(layoutJoinPassword: LinearLayout?) {
        this.layoutJoinPassword = layoutJoinPassword
    }
}
