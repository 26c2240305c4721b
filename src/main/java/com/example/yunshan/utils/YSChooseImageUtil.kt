/*
 * Opens the PictureSelector camera, gallery and preview screens, and turns picker results into
 * path lists. Camera and gallery calls first go through YSPermissionUtil and only build the picker
 * inside its success callback. openCarmaCrop and openPictureCrop hand results back to the activity
 * under request code 188, where getImagePathList reads the paths. openPhoto returns results to a
 * listener instead, and runs them through ImageFileCompressEngine, which compresses with Luban and
 * reports each source's output path back to the picker.
 */
package com.example.yunshan.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.utils.DateUtils
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

object YSChooseImageUtil {


    /**
     * 打开系统相机
     */
    fun openCarmaCrop(activity: Activity) {
        // The camera opens only after the permission callback fires. Its result reaches the
        // activity's onActivityResult under code 188, the same code openPictureCrop uses.
        YSPermissionUtil.photoAndCamraRxpermission(activity, object: YSPermissionUtil.IPermissionSuccess {
            override fun onPermission() {
                PictureSelector.create(activity)
                    .openCamera(SelectMimeType.ofImage())
                    .isOriginalControl(false)
                    .forResultActivity(188) // 请求码
            }
        })
    }



    /**
     * 打开相册选择
     *
     * @param maxNum 可选择数量
     */
    fun openPictureCrop(activity: Activity, maxNum: Int) {
        // With maxNum 1 the picker runs in single mode and returns on the first tap. Any other
        // value gives multi-select, and the remaining images are masked once maxNum are chosen.
        YSPermissionUtil.photoAndCamraRxpermission(activity,object: YSPermissionUtil.IPermissionSuccess{
            override fun onPermission() {
                PictureSelector.create(activity)
                    .openGallery(SelectMimeType.ofImage())
                        //主题
                    .setSelectorUIStyle(PictureSelectorStyle())
                            //引擎
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setSelectionMode(if (maxNum == 1) 1 else 2) // 1 单选, 2 多选
                    .isPageStrategy(true)
                    .isOriginalControl(false)
                    .isDisplayCamera(true)
                    .isFastSlidingSelect(true)
                    .isPreviewFullScreenMode(true)
                    .isPreviewZoomEffect(true)
                    .isPreviewImage(true)
                    .isMaxSelectEnabledMask(true) //达到最大数量后遮罩其余图片
                    .isDirectReturnSingle(maxNum == 1)
                    .setMaxSelectNum(maxNum)
                    .forResult(188) // 请求码
            }
        })

    }
    /**
     * 得到路径集合
     *
     * @param data 所有的图片
     * @return 图片路径的list
     */
    fun getImagePathList(data: Intent): MutableList<String> {
        // The selection arrives under this extra key. A missing extra throws here, so data must be
        // the picker's result intent.
        val selectList = data.getParcelableArrayListExtra<LocalMedia>("extra_result_media")!!
        val pathList = ArrayList<String>()
        selectList?.let {
            if (it.isNotEmpty()) {
                val size = it.size
                for (i in 0 until size) {
                    // On Android P and later each item's realPath is collected, and below P its
                    // path field is used. The list keeps the selection order.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        pathList.add(it[i].realPath)
                    } else {
                        pathList.add(it[i].path)
                    }
                }
            }
        }
        return pathList
    }

    /**
     * 打开预览
     *
     * @param relPosition        相对位置
     * @param selectList 选择的数据
     */
    fun openPreview(activity: Activity?,relPosition:Int, selectList: ArrayList<LocalMedia>) {
        // Starts the preview at relPosition within selectList. No permission check is made first.
        PictureSelector.create(activity)
            .openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectorUIStyle(PictureSelectorStyle())
            .isPreviewFullScreenMode(true)
            .startActivityPreview(relPosition, true, selectList)
    }


    /**
     * 打开相册
     *
     * @param maxNum 最大选择数据
     */

    fun openPhoto(activity: Activity?,maxNum: Int, selectionData: List<LocalMedia>?, listener: OnResultCallbackListener<LocalMedia>?) {
        // activity is forced non-null here. Unlike openPictureCrop, results go to listener,
        // selectionData is shown as already selected, and picked images pass through
        // ImageFileCompressEngine.
        YSPermissionUtil.photoAndCamraRxpermission(activity!!, object :YSPermissionUtil.IPermissionSuccess{
            override fun onPermission() {
                PictureSelector.create(activity)
                    .openGallery(SelectMimeType.ofImage())
                    .setSelectorUIStyle(PictureSelectorStyle())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setSelectionMode(if (maxNum == 1) 1 else 2) // 1 单选, 2 多选
                    .isPageStrategy(true)
                    .isOriginalControl(false)
                    .isDisplayCamera(true)
                    .isFastSlidingSelect(true)
                    .isPreviewFullScreenMode(true)
                    .isPreviewZoomEffect(true)
                    .isPreviewImage(true)
                    .isMaxSelectEnabledMask(true)
                    .setCompressEngine(ImageFileCompressEngine())
                    .isDirectReturnSingle(maxNum == 1)
                    .setMaxSelectNum(maxNum)
                    .setSelectedData(selectionData)
                    .forResult(listener)
            }
        })
    }



    /**
     * Lets the picker compress through Luban. Each source Uri is answered on call with either a
     * compressed file path or null.
     */
    internal class ImageFileCompressEngine : CompressFileEngine{
       override fun onStartCompress(context: Context, source: ArrayList<Uri>, call: OnKeyValueResultCallbackListener) {
            // ignoreBy(100) leaves sources under 100 KB uncompressed, and output files are named
            // by renameFile.
            Luban.with(context)
                .load(source)
                .ignoreBy(100)
                .setRenameListener { filePath ->
                    renameFile(filePath)
                }
                .setCompressListener(object : OnNewCompressListener {
                    override fun onStart() {

                    }

                    // Maps the original source key to the absolute path of the compressed file.
                    override fun onSuccess(source: String, compressFile: File) {
                        if (call != null) {
                            call.onCallback(source, compressFile.absolutePath)
                        }
                    }

                    // Reports null as the compressed path for this source when it fails.
                    override fun onError(source: String, e: Throwable) {
                        if (call != null) {
                            call.onCallback(source, null)
                        }
                    }
                }).launch()
        }

        /**
         * Keeps the text from the last dot onward as the suffix, or ".jpg" if there is no dot. For
         * example, "/x/photo.png" becomes a "CMP_" generated name plus ".png".
         */
        private fun renameFile(filePath: String): String {
            val indexOf = filePath.lastIndexOf(".")
            val postfix = if (indexOf != -1) filePath.substring(indexOf) else ".jpg"
            return DateUtils.getCreateFileName("CMP_") + postfix
        }
    }
}
