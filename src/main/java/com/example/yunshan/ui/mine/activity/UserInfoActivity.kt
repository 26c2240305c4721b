/*
 * Shows the current user's avatar, name, id and phone from UserCache and lets the user replace the
 * avatar. Tapping the avatar opens a popup to pick or shoot a cropped photo; the result returns in
 * onActivityResult, is size-checked and uploaded through MessagePresenter, and the returned URL is
 * saved through UserPresenter. When that save succeeds, the cached user and the shown image are
 * updated and an EventBus event announces the new avatar. Name and phone changes from other
 * screens arrive through the EventBus subscriber.
 */
package com.example.yunshan.ui.mine.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import com.example.yunshan.R
import com.example.yunshan.base.BaseActivity
import com.example.yunshan.databinding.ActivityUserInfoBinding
import com.example.yunshan.event.MessageEvent
import com.example.yunshan.model.SaveUserModel
import com.example.yunshan.network.presenter.MessagePresenter
import com.example.yunshan.network.presenter.UserPresenter
import com.example.yunshan.network.presenter.adapter.IMessageAdapter
import com.example.yunshan.network.presenter.adapter.IUserAdapter
import com.example.yunshan.utils.FileSizeUtil
import com.example.yunshan.utils.GlideUtil
import com.example.yunshan.utils.UserCache
import com.example.yunshan.utils.YSActivityUtil
import com.example.yunshan.utils.YSChooseImageUtil
import com.example.yunshan.utils.YSStringUtil
import com.example.yunshan.utils.YSToastUtil
import com.example.yunshan.weight.TakePhotoPopWin
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/*
 * @Description 用户信息
 * @ClassPath com.example.yunshan.ui.mine.activity.UserInfoActivity
 */

class UserInfoActivity : BaseActivity<ActivityUserInfoBinding>() {

    private var mUserPresenter: UserPresenter? = null
    private var mIUserAdapter: IUserAdapter? = null

    private var mMessagePresenter: MessagePresenter? = null
    private var mIMessageAdapter: IMessageAdapter? = null
    /**
     * Recreated on every avatar tap; its click callback dismisses it before acting on the chosen
     * button.
     */
    var takePhotoPopWin: TakePhotoPopWin? = null

    override fun onDestroy() {
        super.onDestroy()
        mUserPresenter!!.detachView()
        mMessagePresenter!!.detachView()
        // The isRegistered guard skips unregister when the register call in initData never ran.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    override fun initEvent() {
        mBinding!!.layoutUserHead.setOnClickListener{
            takePhotoPopWin = TakePhotoPopWin(this@UserInfoActivity) { v ->
                if (takePhotoPopWin != null) {
                    takePhotoPopWin!!.dismiss()
                }
                // Only the pick-photo and take-photo buttons start an action; any other view just
                // closes the popup.
                when (v.id) {
                    R.id.btn_pick_photo -> YSChooseImageUtil.openPictureCrop(mActivity, 1)
                    R.id.btn_take_photo -> YSChooseImageUtil.openCarmaCrop(mActivity)
                }
            }
            takePhotoPopWin!!.showAtLocation(window.decorView, Gravity.CENTER, 0, 0)
        }

        mBinding!!.layoutUserName.setOnClickListener{
            YSActivityUtil.skipActivity(mContext, ReSetNameActivity::class.java)
        }

        mBinding!!.layoutPhone.setOnClickListener{
            YSActivityUtil.skipActivity(mContext, ChangePhoneActivity::class.java)
        }

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful result with request code 188 is handled; other codes and cancelled
        // picks are ignored.
        if (resultCode == RESULT_OK && requestCode == 188) {
            val mSelectList = YSChooseImageUtil.getImagePathList(
                data!!
            )!!

            // Only the first selected path is used; an empty list does nothing.
            if (mSelectList.isNotEmpty()) {

                // 判断图片大小
                val imgPath = mSelectList[0]
                val imgSize = FileSizeUtil.getFileOrFilesSize(imgPath, 2)
                // Uploads only when the size is strictly below 5120 in the unit chosen by the
                // second argument above; 5120 or more shows a toast instead.
                if (5120.0 > imgSize) {
                    //上传文件
                    mMessagePresenter!!.upImg(File(imgPath))
                } else {
                    YSToastUtil.showMessage(mContext, "图片太大，更换头像图片最大5M")
                }
            }
        }
    }

    override fun initData() {
        // Registering here hands any sticky MessageEvent already posted to onMessageEvent straight
        // away.
        EventBus.getDefault().register(this)


        //图片
        GlideUtil.loadCircleImage(
            mContext,
            UserCache.getCurrentUser()!!.headimg,
            mBinding!!.imgUserHead,
            R.mipmap.icon_app_logo
        )
        // Read once from the cache here; later changes reach these views only through
        // onMessageEvent.
        mBinding!!.textUserName.text = UserCache.getCurrentUser()!!.name
        mBinding!!.textUserId.text = UserCache.getCurrentUser()!!.id
        mBinding!!.textUserPhone.text = UserCache.getCurrentUser()!!.tel


        //用户信息相关
        mUserPresenter = UserPresenter(mContext)
        mIUserAdapter = object : IUserAdapter() {
            // Last step of the avatar chain: writes the new URL into the cached user, reloads the
            // circle image, then posts a RE_SET_HEAD_IMAGE event for other subscribers, which this
            // activity's own subscriber ignores.
            override fun saveUserHeadSuccess(data: SaveUserModel) {
                super.saveUserHeadSuccess(data)

                //保存用户头像
                val user = UserCache.getCurrentUser()!!
                user.headimg = data.headimg
                UserCache.setCurrentUser(user)

                //更新头像
                GlideUtil.loadCircleImage(
                    mContext,
                    data.headimg,
                    mBinding!!.imgUserHead,
                    R.mipmap.icon_app_logo
                )
                EventBus.getDefault().post(
                    MessageEvent(
                        "RE_SET_HEAD_IMAGE",
                        data.headimg
                    )
                )
            }
        }

        mUserPresenter!!.attachView(mIUserAdapter!!)

        //消息相关
        mMessagePresenter = MessagePresenter(mContext)
        mIMessageAdapter = object : IMessageAdapter() {
            // Second step of the chain: the uploaded image URL goes straight on to saveUserHead.
            override fun upImgSuccess(imgUrl: String) {
                super.upImgSuccess(imgUrl)
                mUserPresenter!!.saveUserHead(imgUrl)
            }
        }
        mMessagePresenter!!.attachView(mIMessageAdapter!!)

    }

    /**
     * Runs on the main thread; because it is sticky, a change sent with postSticky before
     * registration still reaches the views. Only the two keys below are handled, with the event's
     * detail becoming the new text.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent?) {
        if (event != null && !YSStringUtil.isEmpty(event.message)) {
            if (event.message == "RE_SET_USER_NAME") {
                mBinding!!.textUserName.text = event.detail
            } else if(event.message == "RE_SET_USER_PHONE"){
                mBinding!!.textUserPhone.text = event.detail
            }
        }
    }

    override fun getViewBinding(savedInstanceState: Bundle?): ActivityUserInfoBinding {
        return ActivityUserInfoBinding.inflate(layoutInflater)
    }

}
