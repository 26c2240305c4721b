/*
 * Shows picked LocalMedia images in a grid. The first slot, when it has no real path, acts as an
 * add-picture button. Other items show a delete icon and load the most processed file: compressed
 * first, then cropped, then the original path.
 */
package com.example.yunshan.ui.message.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.yunshan.R
import com.example.yunshan.utils.GlideUtil
import com.example.yunshan.utils.YSStringUtil
import com.luck.picture.lib.entity.LocalMedia

class SelectPicAdapter : BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    constructor(layoutResId: Int, data: MutableList<LocalMedia>) : super(layoutResId, data) {
        // Registering iv_del lets the adapter's child click listener receive delete taps.
        addChildClickViewIds(R.id.iv_del)
    }

    override fun convert(holder: BaseViewHolder, item: LocalMedia) {
        val mImg = holder.getView<ImageView>(R.id.iv_image)
        val mIvDel = holder.getView<ImageView>(R.id.iv_del)
        if (getItemPosition(item) == 0 && YSStringUtil.isEmpty(item.realPath)) {
            mIvDel.visibility = View.GONE
            GlideUtil.loadAnyImage(context, "", mImg, R.mipmap.icon_add_pic)

        } else {
            mIvDel.visibility = View.VISIBLE
            var path: String
            // Cut but not compressed gives cutPath. Compressed gives compressPath whether or not
            // it was cut, since the condition below reduces to isCompressed alone. Neither gives
            // realPath.
            if (item.isCut && !item.isCompressed) {
                path = item.cutPath
            } else {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = if (item.isCompressed || item.isCut && item.isCompressed) {
                    item.compressPath
                } else {
                    item.realPath
                }
            }
            GlideUtil.loadAnyImage(context, path, mImg, R.mipmap.icon_add_pic)


        }

    }
}
