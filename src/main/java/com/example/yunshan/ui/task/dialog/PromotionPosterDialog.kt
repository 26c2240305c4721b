/*
 * Builds a dim-backed dialog that holds a promotion poster, the user's invitation code and a
 * promotion code image, and can save the poster area as a picture. The constructor does all the
 * setup: it sizes the window, finds the views, starts two Glide loads and wires the cancel and
 * save buttons, while show and dismiss just forward to the dialog. The poster bitmap arrives
 * asynchronously, and only then is its view resized and the invitation code filled in. Saving
 * first asks for read/write permission, then screenshotView snapshots clPoster and closes the
 * dialog.
 */
package com.example.yunshan.ui.task.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.example.yunshan.R
import com.example.yunshan.contants.Contents
import com.example.yunshan.utils.BitmapUtil
import com.example.yunshan.utils.GlideUtil
import com.example.yunshan.utils.UserCache
import com.example.yunshan.utils.YSPermissionUtil
import com.example.yunshan.weight.UIUtils

/**
 *@description  推广海报dialog
 */
class PromotionPosterDialog(context: Context) {

    private var mContext: Context? = null
    private var dialog: Dialog? = null
    private var imgPoster: ImageView? = null
    private var clPoster: ConstraintLayout? = null
    private var imgCancel: ImageView? = null
    private var textInvitationCode: TextView? = null
    private var imgPromotionErcode: ImageView? = null
    private var imgSavePoster: ImageView? = null

    //平铺图片宽度
    private var imgWidth = 0

    //计算图片比例
    private var posterWidth: Int = 0
    private var posterHeight: Int = 0
    /**
     * Set only by screenshotView, holding the copied snapshot that is passed to BitmapUtil.
     */
    private var bitmapTemp: Bitmap? = null

    init {
        mContext = context
        dialog = Dialog(context, R.style.dialog)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setCanceledOnTouchOutside(true)
        val window = dialog!!.window!!

        val lp = window.attributes

        val dm = context.resources.displayMetrics
        //宽高为屏幕大小的0.9
        lp.width = (dm.widthPixels * 0.9).toInt()
        lp.height = (dm.heightPixels * 0.9).toInt()
        // Assigning flags replaces the window's existing flags with only FLAG_DIM_BEHIND, which
        // dimAmount below needs in order to take effect.
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        //透明度0-1（0表示完全透明，1表示完全不透明）
        lp.dimAmount = 0.5f
        dialog!!.window!!.attributes = lp
        dialog!!.setContentView(R.layout.dialog_promotion_poster)
        imgPoster = dialog!!.findViewById(R.id.img_poster)
        clPoster = dialog!!.findViewById(R.id.cl_poster)
        imgCancel = dialog!!.findViewById(R.id.img_cancel)
        textInvitationCode = dialog!!.findViewById(R.id.text_invitation_code)
        imgPromotionErcode = dialog!!.findViewById(R.id.img_promotion_ercode)
        imgSavePoster = dialog!!.findViewById(R.id.img_save_poster)

        // The poster width is fixed at 296dp converted to pixels, and its height is derived from
        // this once the bitmap loads.
        imgWidth = UIUtils.dip2px(context, 296.0f)
        GlideUtil.loadImageBitmap(
            context,
            System.getProperty("yunshan.static", "http://poster-cdn.example") + "/picture/jmwx/poster.png",
            object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    posterWidth = resource.width
                    posterHeight = resource.height
                    // Keeps the source aspect ratio with integer maths: a 750x1334 bitmap with
                    // imgWidth 888 gives 888*1334/750 = 1579 px high.
                    imgPoster!!.layoutParams =ViewGroup.LayoutParams(imgWidth, imgWidth*posterHeight/posterWidth)
                    imgPoster!!.setImageBitmap(resource)
                    // Filled only in this callback, so the code text keeps the layout's default
                    // until the poster has loaded.
                    textInvitationCode!!.text=  UserCache.userInfo.data.yqcode
                }
            })
        imgCancel!!.setOnClickListener {
            dismiss()
        }
        imgSavePoster!!.setOnClickListener {
            // The dialog must be built with an Activity context, or this cast throws
            // ClassCastException.
            YSPermissionUtil.readwriteRxpermission(mContext as Activity,
                object : YSPermissionUtil.IPermissionSuccess {
                    override fun onPermission() {
                        screenshotView()
                    }

                })
        }

        // Loads independently of the poster, from a URL built from the cached user's host, ly and
        // id.
        GlideUtil.loadAnyImage(context,Contents.getPromotionERCodeUrl(
            UserCache.userInfo.host,UserCache.userInfo.data.ly,UserCache.userInfo.data.id
        ),imgPromotionErcode)
    }

    fun dismiss() {
        dialog!!.dismiss()
    }

    fun show() {
        dialog!!.show()
    }

    /**
     * 截取指定view为图片
     */
    fun screenshotView() {
        // The drawing cache has to be on for drawingCache to return a bitmap of the laid-out
        // poster area.
        clPoster!!.isDrawingCacheEnabled = true
        bitmapTemp = clPoster!!.drawingCache
        // The copy is taken before the cache is switched off, since switching it off can discard
        // the cached bitmap.
        bitmapTemp = Bitmap.createBitmap(bitmapTemp!!)
        clPoster!!.isDrawingCacheEnabled = false
        // Writes the snapshot as poster_image.jpg through BitmapUtil, and the dialog then closes.
        BitmapUtil.saveBitmap(mContext!!, bitmapTemp, "poster_image.jpg")
        dismiss()

    }
}
