/*
 * Shows a QR code for either a user (type 1) or a group (type 2), taking the id, avatar and name
 * from intent extras and filling any missing one from the cached current user. initData does all
 * the work in one pass: it reads the extras, applies the fallbacks, loads the round avatar with a
 * type-specific placeholder, sets the name, and then loads the code image from the address that
 * Contents.getERCodeUrl builds from type and id.
 */
package com.example.yunshan.ui.message.activity

import android.os.Bundle
import com.example.yunshan.R
import com.example.yunshan.base.BaseActivity
import com.example.yunshan.contants.Contents
import com.example.yunshan.databinding.ActivityMyErcodeBinding
import com.example.yunshan.utils.GlideUtil
import com.example.yunshan.utils.UserCache
import com.example.yunshan.utils.YSStringUtil

class MyERCodeActivity : BaseActivity<ActivityMyErcodeBinding>() {

    private var type = 1  //1：用户二维码 2：群二维码
    private var id: String? = null // 用户id或群id
    private var headimg: String? = null// 用户头像或群头像
    private var name: String? = null // 用户姓名或群姓名

    override fun initData() {
        // A missing extra defaults to 1, so a launch with no extras at all shows the current
        // user's own code.
        type = intent.getIntExtra("type", 1)
        id = intent.getStringExtra("id")
        headimg = intent.getStringExtra("headimg")
        name = intent.getStringExtra("name")
        if (YSStringUtil.isEmpty(id))
            id = UserCache.getCurrentUser()!!.id
        // The avatar fallback applies only to type 1, so a group launched without headimg keeps
        // null here.
        if (YSStringUtil.isEmpty(headimg) && type == 1)
            headimg = UserCache.getCurrentUser()!!.headimg
        // Unlike the avatar, the name fallback applies whatever the type.
        if (YSStringUtil.isEmpty(name))
            name = UserCache.getCurrentUser()!!.name
        if (type == 1) {
            GlideUtil.loadCircleImage(
                mContext,
                headimg!!,
                mBinding!!.imgHeader,
                R.mipmap.icon_app_logo
            )
        } else {
            // For a group, a null avatar becomes an empty string and the default group icon is
            // used as the placeholder.
            GlideUtil.loadCircleImage(
                mContext,
                headimg ?: "",
                mBinding!!.imgHeader,
                R.mipmap.icon_default_group
            )
        }
        mBinding!!.textName.text = name
        GlideUtil.loadAnyImage(
            mContext,
            Contents.getERCodeUrl(type, id!!),
            mBinding!!.imgMyErcode
        )
    }

    override fun initEvent() {
    }

    override fun getViewBinding(savedInstanceState: Bundle?): ActivityMyErcodeBinding {
        return ActivityMyErcodeBinding.inflate(layoutInflater)
    }

}
