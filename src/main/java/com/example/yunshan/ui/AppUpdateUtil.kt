/*
 * Builds and launches an in-app update through the UpdateAppUtils singleton. appUpdate fills a
 * UiConfig for the dialog's look and an UpdateConfig for download behaviour, then chains both into
 * the builder with the URL, title and text, and calls update() last. MD5 check results are shown
 * to the user as toasts on the given context, while download start, progress, finish and errors
 * are only logged. getVersionName reads the running package's version name and falls back to a
 * fixed text when that fails.
 */
package com.example.yunshan.ui

import android.content.Context
import android.content.pm.PackageInfo
import android.graphics.Color
import android.os.Environment
import android.util.Log
import com.example.yunshan.R
import com.example.yunshan.utils.YSToastUtil
import listener.Md5CheckResultListener
import listener.UpdateDownloadListener
import model.UiConfig
import model.UpdateConfig
import update.UpdateAppUtils

object AppUpdateUtil {
    fun appUpdate(context:Context,
                  saveName:String,
                  apkUrl:String,
                  updateTitle:String,
                  updateContent:String
    ) {
        val uiConfig = UiConfig()
        uiConfig.setUiType("PLENTIFUL")	//设置样式
        uiConfig.setCancelBtnText("下次再说")
        uiConfig.setTitleTextColor(Color.BLACK)
        uiConfig.setUpdateLogoImgRes(R.mipmap.icon_app_logo)//顶部logo图片
        uiConfig.setTitleTextSize(18.0f)

        val updateConfig = UpdateConfig()
        updateConfig.setForce(false) //强制更新
        updateConfig.setCheckWifi(true) //检查wifi
        updateConfig.setNeedCheckMd5(true) //校验md5
        updateConfig.setShowNotification(true) //显示通知栏
        updateConfig.setNotifyImgRes(R.mipmap.icon_app_logo) //通知栏图标
        // The APK goes into a "juwx" folder at the external storage root, and saveName on the next
        // line is the file name inside that folder.
        updateConfig.setApkSavePath(Environment.getExternalStorageDirectory().absolutePath + "/juwx") //安装包保存路径
        updateConfig.setApkSaveName(saveName) //安装包名称

        // Every setter and listener is chained onto the same singleton before update() runs, so
        // update() must stay at the end of the chain.
        UpdateAppUtils
            .getInstance()
            .apkUrl(apkUrl)
            .updateTitle(updateTitle).updateContent(updateContent)
            .updateConfig(updateConfig)
            .uiConfig(uiConfig)
            .setMd5CheckResultListener(object : Md5CheckResultListener {
                override fun onResult(result: Boolean) {
                    if (result) {
                        YSToastUtil.showMessage(context, "Md5检验通过")
                    } else {
                        YSToastUtil.showMessage(context, "Md5检验失败")
                    }
                }
            })
            .setUpdateDownloadListener(object : UpdateDownloadListener {
                override fun onStart() {
                    Log.i("UpdateApp", "onStart")
                }

                override fun onDownload(progress: Int) {
                    Log.i("UpdateApp:onDownload", progress.toString())
                }

                override fun onFinish() {
                    Log.i("UpdateApp", "onFinish")
                }

                override fun onError(e: Throwable) {
                    // If the exception has no message, its toString() is logged instead, so the
                    // log line always carries some text.
                    Log.i("UpdateApp:onError", e.message ?: e.toString())
                }
            })
            .update()
    }

    fun getVersionName(context: Context): String {
        return try {
            val packageManager = context.packageManager
            val packageInfo: PackageInfo = packageManager.getPackageInfo(context.packageName, 0)
            packageInfo.versionName
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            "获取版本号失败"
        }

    }
}
