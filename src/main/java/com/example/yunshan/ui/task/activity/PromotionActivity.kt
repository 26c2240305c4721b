/*
 * Shows the user's promotion link, built from the cached invite code, and lets the user copy it or
 * open a poster dialog. The background image is sized from the screen width. The dialog is created
 * once in initData and reused on each poster-button tap.
 */
package com.example.yunshan.ui.task.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.yunshan.base.BaseActivity
import com.example.yunshan.databinding.ActivityPromotionBinding
import com.example.yunshan.ui.task.dialog.PromotionPosterDialog
import com.example.yunshan.utils.UserCache
import com.example.yunshan.utils.YSToastUtil

class PromotionActivity : BaseActivity<ActivityPromotionBinding>() {
    private var mDialog: PromotionPosterDialog? = null


    override fun getViewBinding(savedInstanceState: Bundle?): ActivityPromotionBinding {
        return ActivityPromotionBinding.inflate(layoutInflater)
    }

    override fun initData() {
        val mScreenWidth = resources.displayMetrics.widthPixels
        // Keeps a 15:16 width-to-height ratio with integer division; for example, a 1080 px wide
        // screen gives 1080*16/15 = 1152 px.
        val mScreenHeight = mScreenWidth * 16 / 15
        mBinding!!.imgPromotionBg.layoutParams = ConstraintLayout.LayoutParams(mScreenWidth, mScreenHeight)

        val userInfo = UserCache.getUserInfo()

        mBinding!!.textPromotionLink.text = "http://promo.example/Xz/wxxz/yqcode/${userInfo.data.yqcode}"

        // Assigning flags replaces any existing paint flags, leaving only underline.
        mBinding!!.textPromotionLink.paint.flags = Paint.UNDERLINE_TEXT_FLAG


        mDialog = PromotionPosterDialog(mContext)
    }

    override fun initEvent() {
        mBinding!!.imgCopyPromotion.setOnClickListener {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Reads the displayed text, so the clipboard gets exactly the link set in initData.
            val promotionLink = mBinding!!.textPromotionLink.text.toString()
            val clip: ClipData = ClipData.newPlainText("url", promotionLink)
            clipboard.setPrimaryClip(clip)
            YSToastUtil.showMessage(mContext, "复制成功")
        }
        mBinding!!.imgCreatePoster.setOnClickListener {
            // Relies on initData having created the dialog before this tap.
            mDialog!!.show()

        }
    }
}
