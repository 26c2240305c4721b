/*
 * Shows a follow-account image and lets the user save it to storage. initData reads the intent's
 * flag and URL. For the official-account flag, the URL comes from the presenter's
 * getOfficialAccountSuccess callback, which stores it in imgUrl and loads it; otherwise the
 * intent's URL is loaded directly. The save button asks for read/write permission, reloads imgUrl
 * as a bitmap and saves it under a name picked by the flag. The presenter is attached in initData
 * and detached in onDestroy.
 */
package com.example.yunshan.ui.task.activity

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.example.yunshan.base.BaseActivity
import com.example.yunshan.databinding.ActivityConcernAccountBinding
import com.example.yunshan.network.presenter.TaskPresenter
import com.example.yunshan.network.presenter.adapter.ITaskAdapter
import com.example.yunshan.utils.BitmapUtil
import com.example.yunshan.utils.GlideUtil
import com.example.yunshan.utils.YSPermissionUtil

//关注公众号、视频号Activity
class ConcernAccountActivity : BaseActivity<ActivityConcernAccountBinding>() {

    /**
     * Values compared against the intentFlag extra; any value other than OFFICIAL_ACCOUNT is
     * treated as the video-account case.
     */
    companion object {
        //公众号
        val OFFICIAL_ACCOUNT = "OFFICIAL_ACCOUNT"

        //视频号
        val AUDIO_ACCOUNT = "AUDIO_ACCOUNT"
    }

    //标识：公众号、视频号
    lateinit var intentFlag: String

    /**
     * Image address used by both display and saving; it starts as the intent extra and is replaced
     * by the presenter result in the official-account case.
     */
    var imgUrl: String? = null

    private var mTaskPresenter: TaskPresenter? = null
    private lateinit var mITaskAdapter: ITaskAdapter
    override fun getViewBinding(savedInstanceState: Bundle?): ActivityConcernAccountBinding {
        return ActivityConcernAccountBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // The flag extra is required, so a missing value throws here.
        intentFlag = intent.getStringExtra("intentFlag")!!
        imgUrl = intent.getStringExtra("imgUrl")

        mTaskPresenter = TaskPresenter(mContext)
        mITaskAdapter = object : ITaskAdapter() {
            override fun getOfficialAccountSuccess(data: String) {
                super.getOfficialAccountSuccess(data)
                imgUrl = data
                GlideUtil.loadAnyImage(mContext, data, mBinding!!.imgConcernAccount)
            }
        }
        // Attached before getOfficialAccount runs, so the success callback has a view to reach.
        mTaskPresenter!!.attachView(mITaskAdapter)
        if (intentFlag == OFFICIAL_ACCOUNT) {
            mBinding!!.rxTitleBar.titleTv.text = "关注公众号"
            mTaskPresenter!!.getOfficialAccount()
        } else {
            mBinding!!.rxTitleBar.titleTv.text = "关注视频号"
            // In this branch the URL must come from the intent; a missing extra throws.
            GlideUtil.loadAnyImage(mContext, imgUrl!!, mBinding!!.imgConcernAccount)
        }
    }

    override fun initEvent() {
        mBinding!!.saveBitmap.setOnClickListener {
            YSPermissionUtil.readwriteRxpermission(
                mContext as Activity,
                object : YSPermissionUtil.IPermissionSuccess {
                override fun onPermission() {
                    GlideUtil.loadImageBitmap(mContext, imgUrl!!, object :
                        CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // The official flag saves 公众号.jpg and any other flag saves 视频号.jpg.
                            var fileName = "公众号"
                            if (intentFlag != OFFICIAL_ACCOUNT) fileName = "视频号"
                            BitmapUtil.saveBitmap(mContext!!, resource, "$fileName.jpg")
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })

                }

            })

        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Pairs with attachView in initData.
        mTaskPresenter!!.detachView()
    }
}
