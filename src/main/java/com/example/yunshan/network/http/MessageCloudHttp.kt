/*
 * Builds POST requests for the chat backend's cloud endpoints, covering saved chat messages, image
 * and feedback uploads, friends, groups, members, admins, mute state and group notices. Each
 * method first assigns the client from YuShanClient to the shared OkGo singleton. It then chains
 * form parameters onto OkGo.post for one UrlContants endpoint and returns the PostRequest unsent,
 * so the caller decides when to execute it and handles the typed response. Every request adds
 * UserCache.token and Contents.ly, and most also add the current user's id, so UserCache must be
 * populated before these methods run. Callers reach the methods through the lazily created
 * companion instance.
 */
package com.example.yunshan.network.http

import android.content.Context
import com.example.yunshan.contants.Contents
import com.example.yunshan.model.AnnouncementModel
import com.example.yunshan.model.CreateQunModel
import com.example.yunshan.model.GroupNoticeModel
import com.example.yunshan.model.HyInfoModel
import com.example.yunshan.model.NoticeInfoModel
import com.example.yunshan.model.QunFaSayContent
import com.example.yunshan.model.QunInfoModel
import com.example.yunshan.model.SearchUserModel
import com.example.yunshan.model.UPImgResponse
import com.example.yunshan.network.UrlContants
import com.example.yunshan.network.YuShanClient
import com.example.yunshan.network.model.AMBasePlusDto
import com.example.yunshan.utils.UserCache
import com.lzy.okgo.OkGo
import com.lzy.okgo.request.PostRequest
import java.io.File
import java.util.ArrayList

/**
 * Holds no state of its own, and the private constructor means instances come only from
 * getInstance.
 */
class MessageCloudHttp private constructor() {

    /**
     * 上传消息到云
     */
    fun saveChatInfo(context: Context, qunFaSayContent: QunFaSayContent): PostRequest<AMBasePlusDto<String>> {
        // Sets the client on the shared OkGo instance, so it applies to this request and to any
        // later OkGo request until reassigned. Every method below repeats this assignment before
        // building its request.
        OkGo.getInstance().okHttpClient = YuShanClient.getOkHttpClient()
        // The request is only built here, not sent. tag(context) lets callers cancel it through
        // OkGo by that same context, and each message field goes out as a form parameter under a
        // key matching its property name.
        return OkGo.post<AMBasePlusDto<String>>(UrlContants.saveChatInfo)
                .tag(context)
                .params("token", UserCache.token)
                .params("ly", Contents.ly)
                .params("id", qunFaSayContent.id)
                .params("addtime", qunFaSayContent.addtime)
                .params("rid", qunFaSayContent.rid)
                .params("uid", qunFaSayContent.uid)
                .params("name", qunFaSayContent.name)
                .params("token", qunFaSayContent.token)
                .params("gid", qunFaSayContent.gid)
                .params("headimg", qunFaSayContent.headimg)
                .params("appvip", qunFaSayContent.appvip)
                .params("type", qunFaSayContent.type)
                .params("text", qunFaSayContent.text)
                .params("img", qunFaSayContent.img)
                .params("link", qunFaSayContent.link)
                .params("price", qunFaSayContent.price)
    }

    /**
     * 上传图片
     */
    fun upImg(context: Context, file: File): PostRequest<UPImgResponse> {
        // Adding a File parameter makes OkGo send the body as multipart form data, with the file
        // under the key file next to the token fields.
        OkGo.getInstance().okHttpClient = YuShanClient.getOkHttpClient()
        return OkGo.post<UPImgResponse>(UrlContants.upImg)
                .tag(context)
                .params("file", file)
                .params("token", UserCache.token)
                .params("ly", Contents.ly)
    }

    /**
     * 创建群
     */
    fun createQun(context: Context, name: String, headimg: String, qunuids: List<String>): PostRequest<CreateQunModel> {
        // Joins the member ids into one comma-separated string. For ["12", "34"] the loop yields
        // "12,34," and the substring below drops the trailing comma to give "12,34".
        var uids = ""
        for (uid in qunuids) uids += "$uid,"
        // qunuids must hold at least one id. With an empty list uids stays "", and substring(0,
        // -1) throws StringIndexOutOfBoundsException before any request is built.
        uids = uids.substring(0, uids.length - 1)
        OkGo.getInstance().okHttpClient = YuShanClient.getOkHttpClient()
        // The creator's id comes from UserCache.currentUser. The !! throws NullPointerException
        // when no current user is cached, and the same holds for every later method that sends
        // uid.
        return OkGo.post<CreateQunModel>(UrlContants.createQun)
                .tag(context)
                .params("name", name)
                .params("token", UserCache.token)
                .params("ly", Contents.ly)
                .params("uid", UserCache.currentUser!!.id)
                .params("qunuids", uids)
                .params("headimg", headimg)
    }

    /**
     * 搜索用户
     */
    fun searchUser(context: Context, telorid: Long): PostRequest<AMBasePlusDto<List<SearchUserModel>>> {
        OkGo.getInstance().okHttpClient = YuShanClient.getOkHttpClient()
        // The single telorid value is sent under the key tel, and the response is parsed as a list
        // of SearchUserModel inside AMBasePlusDto.
        return OkGo.post<AMBasePlusDto<List<SearchUserModel>>>(UrlContants.searchUser)
                .tag(context)
                .params("token", UserCache.token)
                .params("ly", Contents.ly)
                .params("uid", UserCache.currentUser!!.id)
                .params("tel", telorid)
    }

    /**
     * 添加好友
     */
    fun addFriend(context: Context, hyid: Long): PostRequest<AMBasePlusDto<String>> {
        OkGo.getInstance().okHttpClient = YuShanClient.getOkHttpClient()
        // hyid names the other user and uid the current one. The typed response wraps only a
        // String payload in AMBasePlusDto.
        return OkGo.post<AMBasePlusDto<String>>(UrlContants.addFriend)
                .tag(context)
                .params("token", UserCache.token)
                .params("ly", Contents.ly)
                .params("uid", UserCache.currentUser!!.id)
                .params("hyid", hyid)
    }

    /**
     * 群码加群
     */
    fun qunCodeJoinGroup(context: Context, code: String): PostRequest<AMBasePlusDto<String>> {
        OkGo.getInstance().okHttpClient = YuShanClient.getOkHttpClient()
        // The code is sent exactly as given, with no trimming or checks here, so any validation of
        // its format is left to the endpoint.
        return OkGo.post<AMBasePlusDto<String>>(UrlContants.qunCodeJoinGroup)
                .tag(context)
                .params("token", UserCache.token)
                .params("ly", Contents.ly)
                .params("uid", UserCache.currentUser!!.id)
                .params("code", code)
    }

    /**
     * 群增加成员
     */
    fun addQunUser(context: Context, rid: String, qunuids: ArrayList<String>): PostRequest<AMBasePlusDto<String>> {
        // Same comma join as createQun: ["7"] becomes "7," and then "7". An empty list makes the
        // substring below throw in the same way.
        var users = ""
        for (uid in qunuids) users += "$uid,"
        users = users.substring(0, users.length - 1)
        OkGo.getInstance().okHttpClient = YuShanClient.getOkHttpClient()
        // rid names the group, and qunuids carries the joined member ids under the same key that
        // createQun uses.
        return OkGo.post<AMBasePlusDto<String>>(UrlContants.addQunUser)
                .tag(context)
                .params("token", UserCache.token)
                .params("ly", Contents.ly)
                .params("uid", UserCache.currentUser!!.id)
                .params("rid", rid)
                .params("qunuids", users)
    }

    /**
     * 群删除成员
     */
    fun cutQunUser(context: Context, rid: String, qunuids: ArrayList<String>): PostRequest<AMBasePlusDto<String>> {
        // Joins the members to remove in the same way as addQunUser, with the same non-empty
        // requirement on qunuids.
        var uids = ""
        for (uid in qunuids) uids += "$uid,"
        uids = uids.substring(0, uids.length - 1)
        OkGo.getInstance().okHttpClient = YuShanClient.getOkHttpClient()
        return OkGo.post<AMBasePlusDto<String>>(UrlContants.cutQunUser)
                .tag(context)
                .params("token", UserCache.token)
                .params("ly", Contents.ly)
                .params("uid", UserCache.currentUser!!.id)
                .params("rid", rid)
                .params("qunuids", uids)
    }

    /**
     * 删除好友
     */
    fun delFriend(context: Context, hyId: Long): PostRequest<AMBasePlusDto<String>> {
        OkGo.getInstance().okHttpClient = YuShanClient.getOkHttpClient()
        // hyId is sent under the lowercase key hyid, matching addFriend, so the two calls differ
        // only in endpoint.
        return OkGo.post<AMBasePlusDto<String>>(UrlContants.delFriend)
                .tag(context)
                .params("token", UserCache.token)
                .params("ly", Contents.ly)
                .params("uid", UserCache.currentUser!!.id)
                .params("hyid", hyId)
    }

    /**
     * 用户意见反馈功能接口
     */
    fun submitFeedBack(context: Context, typeIds: String, info: String, arrayList: List<File>): PostRequest<AMBasePlusDto<String>> {
        OkGo.getInstance().okHttpClient = YuShanClient.getOkHttpClient()
        // typeIds is passed through as one string, so any joining of several feedback types has to
        // happen in the caller before this call.
        val request = OkGo.post<AMBasePlusDto<String>>(UrlContants.submit)
                .tag(context)
                .params("token", UserCache.token)
                .params("ly", Contents.ly)
                .params("uid", UserCache.currentUser!!.id)
                .params("type", typeIds)
                .params("info", info)
        // Files are attached under imgs only when the list is non-empty. With files present OkGo
        // sends multipart form data, while an empty list leaves an ordinary form post with no imgs
        // key at all.
        if (!arrayList.isEmpty()) {
            request.addFileParams("imgs", arrayList)
        }
        return request
    }

    /**
     * 获取群信息
     */
    fun getQunInfo(context: Context, rid: Long): PostRequest<QunInfoModel> {
        OkGo.getInstance().okHttpClient = YuShanClient.getOkHttpClient()
        // Like upImg and createQun, this parses the response straight into its model,
        // QunInfoModel, instead of an AMBasePlusDto wrapper.
        return OkGo.post<QunInfoModel>(UrlContants.getQunInfo)
                .tag(context)
                .params("token", UserCache.token)
                .params("ly", Contents.ly)
                .params("uid", UserCache.currentUser!!.id)
                .params("rid", rid)
    }

    /**
     * 获取群成员列表
     */
    fun getQunUser(context: Context, rid: Long): PostRequest<AMBasePlusDto<List<HyInfoModel>>> {
        OkGo.getInstance().okHttpClient = YuShanClient.getOkHttpClient()
        // Returns the member list as HyInfoModel entries for the group named by rid, on behalf of
        // the current uid.
        return OkGo.post<AMBasePlusDto<List<HyInfoModel>>>(UrlContants.getQunUser)
                .tag(context)
                .params("token", UserCache.token)
                .params("ly", Contents.ly)
                .params("uid", UserCache.currentUser!!.id)
                .params("rid", rid)
    }

    /**
     * 更新群信息
     */
    fun saveQunInfo(context: Context, rid: Long, name: String, headimg: String): PostRequest<AMBasePlusDto<String>> {
        OkGo.getInstance().okHttpClient = YuShanClient.getOkHttpClient()
        // Both name and headimg are always sent, and this method has no way to leave either one
        // out of the request.
        return OkGo.post<AMBasePlusDto<String>>(UrlContants.saveQunInfo)
                .tag(context)
                .params("name", name)
                .params("token", UserCache.token)
                .params("ly", Contents.ly)
                .params("uid", UserCache.currentUser!!.id)
                .params("rid", rid)
                .params("headimg", headimg)
    }

    /**
     * 群修改加群码
     */
    fun saveQunCode(context: Context, rid: Long, code: String): PostRequest<AMBasePlusDto<String>> {
        OkGo.getInstance().okHttpClient = YuShanClient.getOkHttpClient()
        // The new code replaces nothing locally. It is only sent with rid, and the endpoint's
        // response says whether it was accepted.
        return OkGo.post<AMBasePlusDto<String>>(UrlContants.saveQunCode)
                .tag(context)
                .params("token", UserCache.token)
                .params("ly", Contents.ly)
                .params("uid", UserCache.currentUser!!.id)
                .params("rid", rid)
                .params("code", code)
    }

    /**
     * 全群禁言
     */
    fun qunStopSend(context: Context, rid: Long, stopSend: Int): PostRequest<AMBasePlusDto<String>> {
        OkGo.getInstance().okHttpClient = YuShanClient.getOkHttpClient()
        // stopSend is an Int sent under the lowercase key stopsend. The meaning of each value is
        // set by the endpoint, not checked here.
        return OkGo.post<AMBasePlusDto<String>>(UrlContants.qunStopSend)
                .tag(context)
                .params("token", UserCache.token)
                .params("ly", Contents.ly)
                .params("uid", UserCache.currentUser!!.id)
                .params("rid", rid)
                .params("stopsend", stopSend)
    }

    /**
     * 群员禁言
     */
    fun stopSend(context: Context, rid: Long, stopuid: Long): PostRequest<AMBasePlusDto<String>> {
        OkGo.getInstance().okHttpClient = YuShanClient.getOkHttpClient()
        // Takes the same parameters as cutStopSend, so only the URL decides whether the member
        // named by stopuid is muted or unmuted.
        return OkGo.post<AMBasePlusDto<String>>(UrlContants.stopSend)
                .tag(context)
                .params("token", UserCache.token)
                .params("ly", Contents.ly)
                .params("uid", UserCache.currentUser!!.id)
                .params("rid", rid)
                .params("stopuid", stopuid)
    }

    /**
     * 取消群员禁言
     */
    fun cutStopSend(context: Context, rid: Long, stopuid: Long): PostRequest<AMBasePlusDto<String>> {
        OkGo.getInstance().okHttpClient = YuShanClient.getOkHttpClient()
        // Mirror of stopSend: identical rid and stopuid keys, sent to the cutStopSend endpoint
        // instead.
        return OkGo.post<AMBasePlusDto<String>>(UrlContants.cutStopSend)
                .tag(context)
                .params("token", UserCache.token)
                .params("ly", Contents.ly)
                .params("uid", UserCache.currentUser!!.id)
                .params("rid", rid)
                .params("stopuid", stopuid)
    }

    /**
     * 退出群
     */
    fun exitGroup(context: Context, rid: Long): PostRequest<AMBasePlusDto<String>> {
        OkGo.getInstance().okHttpClient = YuShanClient.getOkHttpClient()
        // Only rid and the current uid are sent, so the user leaving is always the cached current
        // user.
        return OkGo.post<AMBasePlusDto<String>>(UrlContants.exitGroup)
                .tag(context)
                .params("token", UserCache.token)
                .params("ly", Contents.ly)
                .params("uid", UserCache.currentUser!!.id)
                .params("rid", rid)
    }

    /**
     * 增加群管理
     */
    fun addQunAdmin(context: Context, rid: Long, qunuids: Long): PostRequest<AMBasePlusDto<String>> {
        OkGo.getInstance().okHttpClient = YuShanClient.getOkHttpClient()
        // A single Long is sent under qunuids here, not the comma-joined string that addQunUser
        // sends under that key.
        return OkGo.post<AMBasePlusDto<String>>(UrlContants.addQunAdmin)
                .tag(context)
                .params("token", UserCache.token)
                .params("ly", Contents.ly)
                .params("uid", UserCache.currentUser!!.id)
                .params("rid", rid)
                .params("qunuids", qunuids)
    }

    /**
     * 删除群管理
     */
    fun delQunAdmin(context: Context, rid: Long, id: Long): PostRequest<AMBasePlusDto<String>> {
        OkGo.getInstance().okHttpClient = YuShanClient.getOkHttpClient()
        // The target goes under the key id rather than qunuids, so the parameters do not mirror
        // addQunAdmin.
        return OkGo.post<AMBasePlusDto<String>>(UrlContants.delQunAdmin)
                .tag(context)
                .params("token", UserCache.token)
                .params("ly", Contents.ly)
                .params("uid", UserCache.currentUser!!.id)
                .params("rid", rid)
                .params("id", id)
    }

    /**
     * 群主转让
     */
    fun transferQZ(context: Context, rid: Long, zruid: Long): PostRequest<AMBasePlusDto<String>> {
        OkGo.getInstance().okHttpClient = YuShanClient.getOkHttpClient()
        // zruid names the member who receives ownership, while uid is the current user making the
        // transfer.
        return OkGo.post<AMBasePlusDto<String>>(UrlContants.transferQZ)
                .tag(context)
                .params("token", UserCache.token)
                .params("ly", Contents.ly)
                .params("uid", UserCache.currentUser!!.id)
                .params("rid", rid)
                .params("zruid", zruid)
    }

    /**
     * 获取平台公告列表
     */
    fun getAnnouncements(context: Context): PostRequest<AMBasePlusDto<List<AnnouncementModel>>> {
        OkGo.getInstance().okHttpClient = YuShanClient.getOkHttpClient()
        // Always asks for page 1 with Contents.PAGENUM entries per page. There is no parameter for
        // later pages, unlike getGroupNotices.
        return OkGo.post<AMBasePlusDto<List<AnnouncementModel>>>(UrlContants.getAnnouncements)
                .tag(context)
                .params("token", UserCache.token)
                .params("ly", Contents.ly)
                .params("uid", UserCache.currentUser!!.id)
                .params("pagenum", Contents.PAGENUM)
                .params("page", 1)
    }

    /**
     * 获取群公告列表
     */
    fun getGroupNotices(context: Context, page: Int, rid: Long): PostRequest<AMBasePlusDto<List<GroupNoticeModel>>> {
        OkGo.getInstance().okHttpClient = YuShanClient.getOkHttpClient()
        // page is passed through unchanged, so the caller chooses the numbering. getAnnouncements
        // uses 1 for its only page.
        return OkGo.post<AMBasePlusDto<List<GroupNoticeModel>>>(UrlContants.getGroupNotices)
                .tag(context)
                .params("token", UserCache.token)
                .params("ly", Contents.ly)
                .params("uid", UserCache.currentUser!!.id)
                .params("pagenum", Contents.PAGENUM)
                .params("page", page)
                .params("rid", rid)
    }

    /**
     * 保存群公告
     */
    fun saveGroupNotice(context: Context, rid: Long, notice: String, title: String, imgs: String): PostRequest<AMBasePlusDto<String>> {
        OkGo.getInstance().okHttpClient = YuShanClient.getOkHttpClient()
        // imgs is one string rather than files, so this request carries no upload, and whatever
        // the caller puts in imgs is sent unchanged.
        return OkGo.post<AMBasePlusDto<String>>(UrlContants.saveGroupNotice)
                .tag(context)
                .params("token", UserCache.token)
                .params("ly", Contents.ly)
                .params("uid", UserCache.currentUser!!.id)
                .params("rid", rid)
                .params("notice", notice)
                .params("title", title)
                .params("imgs", imgs)
    }

    /**
     * 获取群公告详情
     */
    fun getGroupNoticeInfo(context: Context, id: Long): PostRequest<AMBasePlusDto<NoticeInfoModel>> {
        OkGo.getInstance().okHttpClient = YuShanClient.getOkHttpClient()
        // Looks a notice up by its own id alone, so no rid is sent with this request.
        return OkGo.post<AMBasePlusDto<NoticeInfoModel>>(UrlContants.getGroupNoticeInfo)
                .tag(context)
                .params("token", UserCache.token)
                .params("ly", Contents.ly)
                .params("uid", UserCache.currentUser!!.id)
                .params("id", id)
    }

    /**
     * 删除群公告
     */
    fun delGroupNotice(context: Context, id: Long): PostRequest<AMBasePlusDto<String>> {
        OkGo.getInstance().okHttpClient = YuShanClient.getOkHttpClient()
        // Deletes by notice id with no rid, sharing its parameter set with getGroupNoticeInfo.
        return OkGo.post<AMBasePlusDto<String>>(UrlContants.delGroupNotice)
                .tag(context)
                .params("token", UserCache.token)
                .params("ly", Contents.ly)
                .params("uid", UserCache.currentUser!!.id)
                .params("id", id)
    }

    /**
     * 编辑群公告
     */
    fun editGroupNotice(context: Context, id: Long, rid: Long, notice: String, title: String, imgs: String): PostRequest<AMBasePlusDto<String>> {
        OkGo.getInstance().okHttpClient = YuShanClient.getOkHttpClient()
        // Sends the same fields as saveGroupNotice plus the notice id, all in full, so an edit
        // resends title, notice and imgs together.
        return OkGo.post<AMBasePlusDto<String>>(UrlContants.editGroupNotice)
                .tag(context)
                .params("token", UserCache.token)
                .params("ly", Contents.ly)
                .params("uid", UserCache.currentUser!!.id)
                .params("rid", rid)
                .params("notice", notice)
                .params("title", title)
                .params("imgs", imgs)
                .params("id", id)
    }

    /**
     * Holds the one cached instance shared by all callers of this class.
     */
    companion object {

        /**
         * Stays null until the first getInstance call creates the instance.
         */
        private var instance: MessageCloudHttp? = null

        /**
         * 获取MessageCloudHttp实例
         */
        fun getInstance(): MessageCloudHttp {
            // Returns the cached instance when it is set. Otherwise it builds one inside a lock on
            // the class object and stores it, so later calls return it without entering the lock.
            return instance ?: synchronized(MessageCloudHttp::class.java) {
                MessageCloudHttp().also { instance = it }
            }
        }
    }
}
