/*
 * Sets up app-wide services once when the process starts. It stores the Application in the
 * companion for global access, configures OkGo with the shared OkHttp client and no caching,
 * starts MMKV, and initializes the update helper.
 */
package com.example.yunshan

import android.app.Application
import com.example.yunshan.network.YuShanClient
import com.example.yunshan.utils.UserCache
import com.lzy.okgo.OkGo
import com.lzy.okgo.cache.CacheMode
import com.tencent.mmkv.MMKV
import update.UpdateAppUtils

class YSApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this;
        initOKGO()
        initMMKV()
        initVersionUpdate()
    }


    private fun initMMKV() {
        MMKV.initialize(this)
        // Reading the instance creates UserCache right after MMKV is initialized, not on first use
        // elsewhere.
        UserCache.instance
    }

    private fun initOKGO() {
        OkGo.getInstance().init(this)
            .setOkHttpClient(YuShanClient.getOkHttpClient())
            .setCacheMode(CacheMode.NO_CACHE)
            .setCacheTime(-1L)
            .setRetryCount(3)
    }

    private fun initVersionUpdate() {
        UpdateAppUtils.init(this)
    }

    companion object {
        lateinit var instance: YSApplication
    }

}
