/*
 * Builds OkGo HTTP requests for the contact-list screens: friends, one friend's details, friend
 * applications, accepting or refusing an application, the group list and an unread count. Each
 * method installs YuShanClient's OkHttpClient into the shared OkGo instance, then returns a
 * request already filled with the current user's token, Contents.ly and uid plus any call-specific
 * fields. Nothing is sent here; the caller executes the returned request and chooses how to parse
 * the response. A logged-in user must exist before any method is called. Callers get the one
 * instance through getInstance().
 */
package com.example.yunshan.network.http

import android.content.Context

import com.example.yunshan.contants.Contents
import com.example.yunshan.model.AgreeApplyModel
import com.example.yunshan.model.ApplicationModel
import com.example.yunshan.model.GroupListModel
import com.example.yunshan.model.HyInfoDetialModel
import com.example.yunshan.model.HyInfoModel
import com.example.yunshan.model.UnReadNumModel
import com.example.yunshan.network.UrlContants
import com.example.yunshan.network.YuShanClient
import com.example.yunshan.network.model.AMBasePlusDto
import com.example.yunshan.utils.UserCache
import com.lzy.okgo.OkGo
import com.lzy.okgo.request.GetRequest
import com.lzy.okgo.request.PostRequest

class AddressListCloudHttp {
    fun getAddressList(context: Context): GetRequest<AMBasePlusDto<List<HyInfoModel>>> {
        // Each method sets OkGo's process-wide client again, so every request made from here uses
        // YuShanClient's configuration.
        OkGo.getInstance().setOkHttpClient(YuShanClient.getOkHttpClient())
        // Tagging with the context lets OkGo cancel all of this screen's requests by that tag. The
        // uid uses !!, so with no cached user this throws NullPointerException before any request
        // is built.
        return OkGo.get<AMBasePlusDto<List<HyInfoModel>>>(UrlContants.getAddressList)
            .tag(context)
            .params("token", UserCache.getToken())
            .params("ly", Contents.ly)
            .params("uid", UserCache.getCurrentUser()!!.id)
    }


    fun getHYInfo(context: Context, hyId: Long): GetRequest<AMBasePlusDto<HyInfoDetialModel>> {
        OkGo.getInstance().setOkHttpClient(YuShanClient.getOkHttpClient())
        // hyId is sent under the field name hyid, next to the caller's own uid.
        return OkGo.get<AMBasePlusDto<HyInfoDetialModel>>(UrlContants.getHYInfo)
            .tag(context)
            .params("token", UserCache.getToken())
            .params("ly", Contents.ly)
            .params("uid", UserCache.getCurrentUser()!!.id)
            .params("hyid", hyId)
    }

    fun getFriendApplication(
        context: Context,
        page: Int
    ): GetRequest<AMBasePlusDto<List<ApplicationModel>>> {
        OkGo.getInstance().setOkHttpClient(YuShanClient.getOkHttpClient())
        // Paged: page is the caller's page number and pagenum is the fixed page size from
        // Contents.PAGENUM.
        return OkGo.get<AMBasePlusDto<List<ApplicationModel>>>(UrlContants.getFriendApplication)
            .tag(context)
            .params("token", UserCache.getToken())
            .params("ly", Contents.ly)
            .params("uid", UserCache.getCurrentUser()!!.id)
            .params("page", page)
            .params("pagenum", Contents.PAGENUM)
    }

    /**
     * 同意申请
     *
     * @param applyId 申请id
     */
    fun agreeApply(
        context: Context,
        applyId: Long
    ): GetRequest<AMBasePlusDto<AgreeApplyModel>> {
        OkGo.getInstance().setOkHttpClient(YuShanClient.getOkHttpClient())
        return OkGo.get<AMBasePlusDto<AgreeApplyModel>>(UrlContants.agreeApply)
            .tag(context)
            .params("token", UserCache.getToken())
            .params("ly", Contents.ly)
            .params("uid", UserCache.getCurrentUser()!!.id)
            .params("id", applyId)
    }

    /**
     * 拒绝申请
     *
     * @param applyId 申请id
     *
     */
    fun refuseApply(
        context: Context,
        applyId: Long
    ): GetRequest<String> {
        OkGo.getInstance().setOkHttpClient(YuShanClient.getOkHttpClient())
        // Unlike agreeApply, the body is typed as a plain String, so the caller reads the raw
        // response text.
        return OkGo.get<String>(UrlContants.refuseApply)
            .tag(context)
            .params("token", UserCache.getToken())
            .params("ly", Contents.ly)
            .params("uid", UserCache.getCurrentUser()!!.id)
            .params("id", applyId)
    }

    fun getQunList(context: Context): PostRequest<AMBasePlusDto<List<GroupListModel>>> {
        OkGo.getInstance().setOkHttpClient(YuShanClient.getOkHttpClient())
        // Sent as POST, so OkGo puts the same token, ly and uid fields in the form body instead of
        // the query string.
        return OkGo.post<AMBasePlusDto<List<GroupListModel>>>(UrlContants.getQunList)
            .tag(context)
            .params("token", UserCache.getToken())
            .params("ly", Contents.ly)
            .params("uid", UserCache.getCurrentUser()!!.id)

    }

    fun getwdNum(context: Context): PostRequest<UnReadNumModel> {
        OkGo.getInstance().setOkHttpClient(YuShanClient.getOkHttpClient())
        // The response type is UnReadNumModel directly, not wrapped in AMBasePlusDto like the
        // other calls.
        return OkGo.post<UnReadNumModel>(UrlContants.getwdNum)
            .tag(context)
            .params("token", UserCache.getToken())
            .params("ly", Contents.ly)
            .params("uid", UserCache.getCurrentUser()!!.id)

    }


    companion object {
        /**
         * The JvmName is needed because this property's default JVM getter would be getInstance(),
         * which clashes with the function below.
         */
        @get:JvmName("createdInstance") private var instance: AddressListCloudHttp? = null
            get() {
                if (field == null) {
                    // The field is created on its first read and reused after that.
                    synchronized(this) { field = AddressListCloudHttp() }
                }
                return field
            }

        /**
         * 单例方法
         *
         * @return AddressListCloudHttp单例对象
         */
        fun getInstance(): AddressListCloudHttp {
            // The getter assigns the field whenever it is null, so this !! does not throw.
            return instance!!
        }
    }
}
