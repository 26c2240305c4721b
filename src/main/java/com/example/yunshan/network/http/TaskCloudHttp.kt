/*
 * Builds OkGo requests for the task-center features: sign-in data and sign-in, claiming points by
 * type, task-center info, and reporting viewed announcements, online time, group tasks and the
 * official account. As in the other request classes, each method first installs YuShanClient's
 * OkHttpClient into the shared OkGo instance. Then it returns an unsent POST request tagged with
 * the context and carrying the token, Contents.ly and the current user's uid. The caller executes
 * the request and parses the response. A user must be cached before any call, and getInstance()
 * hands out the one lazily created instance.
 */
package com.example.yunshan.network.http

import android.content.Context

import com.example.yunshan.contants.Contents
import com.example.yunshan.model.SignArrModel
import com.example.yunshan.network.UrlContants
import com.example.yunshan.network.YuShanClient
import com.example.yunshan.network.model.AMBasePlusDto
import com.example.yunshan.utils.UserCache
import com.lzy.okgo.OkGo
import com.lzy.okgo.request.PostRequest

class TaskCloudHttp {
    fun getSignArr(context: Context): PostRequest<AMBasePlusDto<List<SignArrModel>>> {
        // Setting the client on every call keeps these requests on YuShanClient's configuration
        // even if other code changed OkGo's client in between.
        OkGo.getInstance().setOkHttpClient(YuShanClient.getOkHttpClient())
        // POST form fields; the uid uses !!, so this throws NullPointerException when no user is
        // cached.
        return OkGo.post<AMBasePlusDto<List<SignArrModel>>>(UrlContants.getSignArr)
            .tag(context)
            .params("token", UserCache.getToken())
            .params("ly", Contents.ly)
            .params("uid", UserCache.getCurrentUser()!!.id)
    }

    fun signInJF(context: Context): PostRequest<AMBasePlusDto<String>> {
        OkGo.getInstance().setOkHttpClient(YuShanClient.getOkHttpClient())
        // The response is an AMBasePlusDto whose data is a String.
        return OkGo.post<AMBasePlusDto<String>>(UrlContants.signInJF)
            .tag(context)
            .params("token", UserCache.getToken())
            .params("ly", Contents.ly)
            .params("uid", UserCache.getCurrentUser()!!.id)
    }

    fun receivePoint(
        context: Context,
        type: Int
    ): PostRequest<AMBasePlusDto<String>> {
        OkGo.getInstance().setOkHttpClient(YuShanClient.getOkHttpClient())
        // type is passed to the server unchanged; this class puts no range check on it.
        return OkGo.post<AMBasePlusDto<String>>(UrlContants.receivePoint)
            .tag(context)
            .params("token", UserCache.getToken())
            .params("ly", Contents.ly)
            .params("uid", UserCache.getCurrentUser()!!.id)
            .params("type", type)
    }

    fun getTaskCenterInfo(context: Context): PostRequest<String> {
        OkGo.getInstance().setOkHttpClient(YuShanClient.getOkHttpClient())
        // Typed as a plain String, so the caller reads the raw body here instead of an
        // AMBasePlusDto.
        return OkGo.post<String>(UrlContants.getTaskCenterInfo)
            .tag(context)
            .params("token", UserCache.getToken())
            .params("ly", Contents.ly)
            .params("uid", UserCache.getCurrentUser()!!.id)
    }

    /**
     * Takes only the shared token, ly and uid fields; nothing identifies a particular
     * announcement.
     */
    fun viewAnnouncement(context: Context): PostRequest<AMBasePlusDto<String>> {
        OkGo.getInstance().setOkHttpClient(YuShanClient.getOkHttpClient())
        return OkGo.post<AMBasePlusDto<String>>(UrlContants.viewAnnouncement)
            .tag(context)
            .params("token", UserCache.getToken())
            .params("ly", Contents.ly)
            .params("uid", UserCache.getCurrentUser()!!.id)
    }

    /**
     * Sends the same three identity fields and nothing else, so the server works only from the
     * user and token.
     */
    fun saveOnline(context: Context): PostRequest<AMBasePlusDto<String>> {
        OkGo.getInstance().setOkHttpClient(YuShanClient.getOkHttpClient())
        return OkGo.post<AMBasePlusDto<String>>(UrlContants.saveOnline)
            .tag(context)
            .params("token", UserCache.getToken())
            .params("ly", Contents.ly)
            .params("uid", UserCache.getCurrentUser()!!.id)
    }

    /**
     * Takes only the identity fields, the same way saveOnline does.
     */
    fun saveTaskQun(context: Context): PostRequest<AMBasePlusDto<String>> {
        OkGo.getInstance().setOkHttpClient(YuShanClient.getOkHttpClient())
        return OkGo.post<AMBasePlusDto<String>>(UrlContants.saveTaskQun)
            .tag(context)
            .params("token", UserCache.getToken())
            .params("ly", Contents.ly)
            .params("uid", UserCache.getCurrentUser()!!.id)
    }

    /**
     * Same shape as the calls above: POST with token, ly and uid, parsed as AMBasePlusDto<String>.
     */
    fun getOfficialAccount(context: Context): PostRequest<AMBasePlusDto<String>> {
        OkGo.getInstance().setOkHttpClient(YuShanClient.getOkHttpClient())
        return OkGo.post<AMBasePlusDto<String>>(UrlContants.getOfficialAccount)
            .tag(context)
            .params("token", UserCache.getToken())
            .params("ly", Contents.ly)
            .params("uid", UserCache.getCurrentUser()!!.id)
    }

    companion object {
        /**
         * JvmName avoids a JVM signature clash between this property's default getter,
         * getInstance(), and the getInstance() function below.
         */
        @get:JvmName("createdInstance") private var instance: TaskCloudHttp? = null
            get() {
                if (field == null) {
                    // The first read creates the instance, and later reads return the same object.
                    synchronized(this) { field = TaskCloudHttp() }
                }
                return field
            }

        /**
         * 单例方法
         *
         * @return TaskCloudHttp单例对象
         */
        fun getInstance(): TaskCloudHttp {
            // The !! cannot fail, because the getter fills the field before returning it.
            return instance!!
        }
    }
}
