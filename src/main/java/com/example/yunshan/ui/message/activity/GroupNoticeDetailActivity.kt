/*
 * Shows one group notice fetched by id through MessagePresenter, filling in its owner, post time,
 * read count, title, body and up to three images, and lets a permitted publisher delete or edit
 * it. initData reads the "id" and "perm" extras, registers with EventBus, attaches an
 * IMessageAdapter whose callbacks write into the binding, and only then requests the notice;
 * initEvent wires the delete dialog and the edit button. mNoticeModel is set only in the success
 * callback, which is why the edit button checks it first. A "REFRESH_GROUP_NOTICE_DETAIL" event
 * re-requests the notice, and a successful load or delete posts "REFRESH_GROUP_NOTICE".
 */
package com.example.yunshan.ui.message.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.example.yunshan.base.BaseActivity
import com.example.yunshan.databinding.ActivityGroupNoticeDetialBinding
import com.example.yunshan.event.MessageEvent
import com.example.yunshan.model.NoticeInfoModel
import com.example.yunshan.network.presenter.MessagePresenter
import com.example.yunshan.network.presenter.adapter.IMessageAdapter
import com.example.yunshan.utils.GlideUtil
import com.example.yunshan.utils.UserCache
import com.example.yunshan.utils.YSActivityUtil
import com.example.yunshan.utils.YSDateUtils
import com.example.yunshan.utils.YSStringUtil
import com.example.yunshan.utils.YSToastUtil
import com.example.yunshan.weight.RemindDialog
import com.example.yunshan.weight.UIUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GroupNoticeDetailActivity : BaseActivity<ActivityGroupNoticeDetialBinding>() {

    private lateinit var mMessagePresenter : MessagePresenter
    private lateinit var mIMessageAdapter : IMessageAdapter

    private var id : Long = 0L
    /**
     * A value above zero shows the delete and edit controls before the notice arrives; the owner
     * check in the success callback can still hide them.
     */
    private var perm : Int = 0

    /**
     * Pixel width of every notice image, taken from 296dp; each image's height is scaled from it.
     */
    var imgWidth : Int = 0
    private lateinit var mNoticeModel : NoticeInfoModel


    override fun onDestroy() {
        super.onDestroy()
        mMessagePresenter.detachView()
        // The guard keeps unregister paired with the register call in initData.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
    }

    override fun getViewBinding(savedInstanceState: Bundle?): ActivityGroupNoticeDetialBinding {
        return ActivityGroupNoticeDetialBinding.inflate(layoutInflater)
    }

    override fun initData() {
        EventBus.getDefault().register(this)
        // A missing extra leaves id and perm at 0, so the controls stay hidden.
        id = intent.getLongExtra("id", 0)
        perm = intent.getIntExtra("perm", 0)

        if (perm > 0){
            mBinding!!.rxTitleBar.mRightTextTv.visibility = View.VISIBLE
            mBinding!!.rxTitleBar.mRightTextTv.text = "删除"
            mBinding!!.textEditNotice.visibility = View.VISIBLE
        }else{
            mBinding!!.textEditNotice.visibility = View.GONE
        }

        imgWidth = UIUtils.dip2px(mContext, 296f)
        mMessagePresenter = MessagePresenter(mContext)
        mIMessageAdapter = object : IMessageAdapter(){

            override fun getGroupNoticeInfoSuccess(data: NoticeInfoModel) {
                super.getGroupNoticeInfoSuccess(data)
                mNoticeModel = data
                GlideUtil.loadAnyImage(mContext, data.headimg, mBinding!!.ownerHeader)
                mBinding!!.textOwnerName.text = data.name
                // addtime is in seconds and longToString takes milliseconds, so 5 becomes 5000.
                mBinding!!.textAddtime.text = YSDateUtils.longToString(data.addtime.toLong()*1000, "yyyy-MM-dd HH:mm:ss")
                mBinding!!.textYidu.text = "${data.view}人已读"
                mBinding!!.textNoticeTitle.text = data.title
                mBinding!!.textNoticeContent.text = data.notice

                // Clearing first stops a reload with fewer images from keeping bitmaps from the
                // earlier load.
                clearImageView()
                if (YSStringUtil.isNotEmpty(data.imgs, false)){
                    reSizeImageView(data.imgs)
                }

                // 非发布者不能删除或编辑公告
                if (data.uid != UserCache.getCurrentUser()!!.id){
                    // This overrides the perm-based visibility set in initData, and
                    // getCurrentUser()!! throws if no user is cached.
                    mBinding!!.rxTitleBar.rightTitle = ""
                    mBinding!!.textEditNotice.visibility = View.GONE
                }

                // Sent after each successful load, including reloads triggered by onMessageEvent.
                EventBus.getDefault().post(MessageEvent("REFRESH_GROUP_NOTICE"))
            }

            override fun getGroupNoticeInfoError() {
                super.getGroupNoticeInfoError()
                // A failed fetch closes the screen rather than showing empty fields.
                finish()
            }

            override fun delGroupNoticeSuccess() {
                super.delGroupNoticeSuccess()
                YSToastUtil.showMessage(mContext, "成功删除群公告！")
                EventBus.getDefault().post(MessageEvent("REFRESH_GROUP_NOTICE"))
                finish()
            }

        }
        mMessagePresenter.attachView(mIMessageAdapter)
        mMessagePresenter.getGroupNoticeInfo(id)
    }

    private fun clearImageView(){
        mBinding!!.imgFirst.setImageBitmap(null)
        mBinding!!.imgSecond.setImageBitmap(null)
        mBinding!!.imgThird.setImageBitmap(null)
    }

    /**
     * Only the first three comma-separated URLs have views; any later ones are ignored.
     */
    private fun reSizeImageView(imgs : String){
        val imgUrls : List<String> = imgs.split(",")

        for (i in imgUrls.indices){
            when(i){
                0 -> {
                    takeSize(mBinding!!.imgFirst,imgUrls[i])
                }
                1 -> {
                    takeSize(mBinding!!.imgSecond, imgUrls[i])
                }
                2 -> {
                    takeSize(mBinding!!.imgThird, imgUrls[i])
                }
            }
        }
    }

    private fun takeSize(imageView: ImageView, url : String){
        GlideUtil.loadImageBitmap(mContext, url, object  : CustomTarget<Bitmap>(){
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                val width = resource.width
                val height = resource.height
                // Keeps the aspect ratio: with imgWidth 888 and a 400x300 bitmap the height is
                // 888*300/400 = 666.
                val lp = LinearLayout.LayoutParams(imgWidth, ((imgWidth * height) / width))
                imageView.layoutParams = lp
                imageView.setImageBitmap(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    override fun initEvent() {
        mBinding!!.rxTitleBar.setRightTextClickListener {
            val mRemindDialog = RemindDialog(mContext, "确定删除该群公告")
            mRemindDialog.setOnCancelClickListener {
                mRemindDialog.dismiss()
            }
            mRemindDialog.setOnTrueClickListener {
                // The dialog is not dismissed here; delGroupNoticeSuccess finishes the activity
                // instead.
                mMessagePresenter.delGroupNotice(id)
            }
            mRemindDialog.show()
        }


        mBinding!!.textEditNotice.setOnClickListener {
            // Before the first successful load there is no model to pass, so the click does
            // nothing.
            if (!::mNoticeModel.isInitialized) return@setOnClickListener
            val bundle = Bundle()
            bundle.putSerializable("noticeInfo", mNoticeModel)
            // PublishNoticeActivity receives the room id as a Long, converted from the model's
            // rid.
            bundle.putLong("roomId", mNoticeModel.rid.toLong())
            YSActivityUtil.skipActivity(mContext, PublishNoticeActivity::class.java, bundle)

        }

    }

    /**
     * As a sticky subscriber, this also receives the last such event posted before register ran,
     * on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent?) {
        if (event == null) return
        if (!YSStringUtil.isEmpty(event.message)) {
            // Only the detail refresh message re-fetches; the "REFRESH_GROUP_NOTICE" messages this
            // class posts do not match it.
            if (event.message == "REFRESH_GROUP_NOTICE_DETAIL") {
                mMessagePresenter.getGroupNoticeInfo(id)
            }
        }
    }

}
