package com.example.yunshan.network

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * The one OkHttp client every request of the app goes through, built on first use.
 */
object YuShanClient {
    private const val TIMEOUT_SECONDS = 30L

    @get:JvmName("okHttpClient")
    val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .build()
    }

    // Function form of okHttpClient, for the callers that ask for it as getOkHttpClient().
    @JvmStatic
    fun getOkHttpClient(): OkHttpClient = okHttpClient
}
