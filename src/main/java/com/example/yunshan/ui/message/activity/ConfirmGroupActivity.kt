/*
 * Confirms a group chat's name and avatar, either creating a new group from the member ids passed
 * in the intent or editing the existing group passed as a serialized QunInfoModel. On confirm, a
 * local avatar file is uploaded first, and the upload callback then creates or saves the group.
 * Otherwise the create or save call is made directly. A successful create fetches the group info,
 * notifies each member over the socket, then opens ChatActivity and closes this screen and
 * InitiateGroupChatActivity. A successful edit posts an event and finishes. The headImg field is
 * shared state between picking, uploading and saving.
 */
package com.example.yunshan.ui.message.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import com.example.yunshan.R
import com.example.yunshan.base.BaseActivity
import com.example.yunshan.databinding.ActivityConfirmGroupBinding
import com.example.yunshan.event.MessageEvent
import com.example.yunshan.model.AddUserQunModel
import com.example.yunshan.model.CreateQunModel
import com.example.yunshan.model.MessageModel
import com.example.yunshan.model.QunInfoModel
import com.example.yunshan.network.presenter.MessagePresenter
import com.example.yunshan.network.presenter.adapter.IMessageAdapter
import com.example.yunshan.ui.message.model.NameAndImgModel
import com.example.yunshan.utils.FileSizeUtil
import com.example.yunshan.utils.GlideUtil
import com.example.yunshan.utils.UserCache
import com.example.yunshan.utils.YSActivityUtil
import com.example.yunshan.utils.YSChooseImageUtil
import com.example.yunshan.utils.YSConvertUtil
import com.example.yunshan.utils.YSToastUtil
import com.example.yunshan.websocket.SocketClient
import com.example.yunshan.weight.TakePhotoPopWin
import java.io.File
import org.greenrobot.eventbus.EventBus

class ConfirmGroupActivity : BaseActivity<ActivityConfirmGroupBinding>() {
    /**
     * Holds either a remote avatar URL (from the existing group or a finished upload) or a local
     * path chosen in onActivityResult; the confirm handler tells them apart with File.exists.
     */
    private var headImg: String = ""
    private var mIMessageAdapter : IMessageAdapter? = null
    private var mMessagePresenter : MessagePresenter? = null
    /**
     * Replaced in initData by the intent extra, so it is null when the extra is absent; later uses
     * dereference it with !!.
     */
    private var qunuids: ArrayList<String>? = ArrayList()
    /**
     * Null means a new group is being created; non-null means an existing group is being edited,
     * and this choice drives every branch below.
     */
    private var qunInfoDataModel: QunInfoModel? = null
    override fun getViewBinding(savedInstanceState: Bundle?): ActivityConfirmGroupBinding {
        return ActivityConfirmGroupBinding.inflate(layoutInflater)
    }

    var takePhotoPopWin: TakePhotoPopWin? = null

    override fun onDestroy() {
        super.onDestroy()

        // The presenter is created in initData, so it is detached here when the screen goes away.
        mMessagePresenter!!.detachView()
    }

    override fun initData() {
        qunuids = intent.getStringArrayListExtra("QUNUIDS")

        if (intent.getSerializableExtra("QUNINFODATAMODEL") != null)
            qunInfoDataModel = intent.getSerializableExtra("QUNINFODATAMODEL") as QunInfoModel

        if(qunInfoDataModel!=null){
            headImg = qunInfoDataModel!!.data.headimg
            mBinding!!.groupChatName
                .getmEditText().setText(qunInfoDataModel!!.data.name)
            GlideUtil.loadCircleImage(mContext,qunInfoDataModel!!.data.headimg,mBinding!!.groupHeaderImg,R.mipmap.icon_default_group)
        }else{
            GlideUtil.loadCircleImage(mContext,"",mBinding!!.groupHeaderImg,R.mipmap.icon_default_group)
        }

        mMessagePresenter = MessagePresenter(mContext)
        // The callbacks form the second half of the confirm flow: upload, then create or save,
        // then fetch info or finish.
        mIMessageAdapter = object : IMessageAdapter(){
            override fun upImgSuccess(imgUrl: String) {
                super.upImgSuccess(imgUrl)
                headImg = imgUrl
                // Mirrors the branching in the confirm handler, but uses the freshly uploaded URL
                // instead of the local path.
                if(qunInfoDataModel==null){
                    mMessagePresenter!!.createQun(mBinding!!.groupChatName.text.toString(),imgUrl,qunuids!!)
                }else{
                    mMessagePresenter!!.saveQunInfo(qunInfoDataModel!!.data.id.toLong(),mBinding!!.groupChatName.text.toString(),imgUrl)
                }
            }

            override fun createQunSuccess(data: CreateQunModel) {
                super.createQunSuccess(data)
                // Only status 1 counts as success and triggers the info fetch; any other status
                // shows the server's msg.
                if (data.status == 1) {
                    mMessagePresenter!!.getQunInfo(data.rid.toLong())
                    YSToastUtil.showMessage(mContext, "新建群聊成功~")
                }else{
                    YSToastUtil.showMessage(mContext, data.msg)
                }
            }

            override fun getQunInfoSuccess(data: QunInfoModel) {
                super.getQunInfoSuccess(data)

                // Joins the member ids with commas, so ["a","b"] builds "a,b," and the substring
                // then trims it to "a,b".
                var s = ""
                for (i in qunuids!!){
                     s = s + i + ","
                }
                s = s.substring(0,s.length-1)
                // Sends one socket message per member, and each message also carries the full
                // joined id list.
                for (i in qunuids!!){
                    val addUserQunModel = AddUserQunModel(
                        "qfadduserqun",
                        data.data.id,
                        data.data.name,
                        UserCache.getCurrentUser()!!.id,
                        UserCache.getCurrentUser()!!.name,
                        i,
                        s
                    )

                    SocketClient.sendMessage(YSConvertUtil.toJson(addUserQunModel))
                }
                // Builds the conversation entry for the new group from the fetched info, using the
                // current user's id in two places, and passes it to ChatActivity.
                val messageModel = MessageModel(
                    data.data.id.toLong(),
                    data.data.addtime.toLong(),
                    0, data.data.headimg, data.data.ltshow.toInt(),
                    0,
                    data.data.name,
                    data.data.notice,
                    data.data.num.toInt(),
                    data.data.qzuid.toLong(),
                    data.data.stopsend, "",
                    2, data.data.uptime.toLong(), UserCache.getCurrentUser()!!.id.toLong(), UserCache.getCurrentUser()!!.id.toLong(), 0, null,
                    null, 0, 2, data.data.headimg,data.data.name,0
                )
                val bundle = Bundle()
                bundle.putSerializable("MessageModel", messageModel)
                YSActivityUtil.skipActivity(mContext, ChatActivity::class.java, bundle)
                // Closes both this screen and the member-picking screen, so going back from the
                // chat skips the creation flow.
                YSActivityUtil.finishActivity(ConfirmGroupActivity::class.java)
                YSActivityUtil.finishActivity(InitiateGroupChatActivity::class.java)
            }

            override fun saveQunInfoSuccess() {
                super.saveQunInfoSuccess()
                // Passes the new name and the avatar URL to subscribers of
                // "GET_GROUP_CHAT_MESSAGE" before closing.
                EventBus.getDefault().post(MessageEvent("GET_GROUP_CHAT_MESSAGE",NameAndImgModel(mBinding!!.groupChatName.text.toString(),headImg)))
                finish()
            }
        }
        mMessagePresenter!!.attachView(mIMessageAdapter!!)
    }

    override fun initEvent() {
        mBinding!!.confirmButton.setOnClickListener {
            val groupName = mBinding!!.groupChatName.text.toString()
            // An empty name stops the flow with a toast, and nothing is sent.
            if (groupName.length<=0){
                YSToastUtil.showMessage(mContext, "群名称不能为空")
            }else{
                if(qunInfoDataModel==null){
                    // A URL or empty headImg yields no existing file, so it is passed to createQun
                    // unchanged; only a picked local file is uploaded first.
                    val file = File(headImg)
                    if (file.exists()){
                        mMessagePresenter!!.upImg(file)
                    }else{
                        mMessagePresenter!!.createQun(groupName, headImg, qunuids!!)
                    }
                }else{
                    val file = File(headImg)
                    if (file.exists()){
                        mMessagePresenter!!.upImg(file)
                    }else{
                        mMessagePresenter!!.saveQunInfo(qunInfoDataModel!!.data.id.toLong(), groupName, headImg)
                    }
                }
            }
        }

        mBinding!!.groupHeaderImg.setOnClickListener{
            // The popup's click handler dismisses it, then starts camera capture or gallery
            // picking with crop; other buttons do nothing.
            takePhotoPopWin =
                TakePhotoPopWin(this) {
                    takePhotoPopWin?.dismiss()
                    when (it.id) {
                        R.id.btn_take_photo -> {
                            YSChooseImageUtil.openCarmaCrop(mActivity)
                        }
                        R.id.btn_pick_photo -> {
                            YSChooseImageUtil.openPictureCrop(mActivity,1)
                        }
                        else -> {
                        }
                    }
                }
            //显示窗口
            takePhotoPopWin!!.showAtLocation(window.decorView, Gravity.CENTER, 0, 0) //设置layout在PopupWindow中显示的位置
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful result with request code 188 is handled, and other results are
        // ignored.
        if(resultCode == Activity.RESULT_OK && requestCode == 188){
            val pathList = YSChooseImageUtil.getImagePathList(data!!)!!
            if (pathList.isNotEmpty()) {
                val path = pathList[0]
                // Only the first picked path is checked; a size of 5120 or more shows the 5M toast
                // and leaves headImg unchanged.
                val fileOrFilesSize = FileSizeUtil.getFileOrFilesSize(path, 2)
                if (fileOrFilesSize < 5120) {
                    // Storing the local path makes the next confirm take the upload branch.
                    headImg = path
                    GlideUtil.loadCircleImage(mContext, path,mBinding!!.groupHeaderImg, R.mipmap.icon_default_group)
                } else {
                    YSToastUtil.showMessage(mContext, "图片太大，更换头像图片最大5M")
                }
            }

        }
    }
}
