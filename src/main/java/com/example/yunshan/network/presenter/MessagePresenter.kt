/*
 * Turns each message, friend, group and notice action from the view into one POST request and
 * sends the reply back to the view. Every method follows the same path. It takes the presenter's
 * context and asks the shared MessageCloudHttp instance to build a PostRequest. It then executes
 * that request with an HttpNewsCallback bound to the same context. In most callbacks a body status
 * of 1 counts as success and calls the matching IMessageView method, while any other status shows
 * the server's msg as a toast; upImg, createQun and getQunInfo hand their reply to the view with
 * no status test. The methods write no state between calls, and any list position passed in comes
 * back untouched for the view to update its rows.
 */
package com.example.yunshan.network.presenter

import android.content.Context
import com.example.yunshan.model.AnnouncementModel
import com.example.yunshan.model.CreateQunModel
import com.example.yunshan.model.GroupNoticeModel
import com.example.yunshan.model.HyInfoModel
import com.example.yunshan.model.NoticeInfoModel
import com.example.yunshan.model.QunFaSayModel
import com.example.yunshan.model.QunInfoModel
import com.example.yunshan.model.SearchUserModel
import com.example.yunshan.model.UPImgResponse
import com.example.yunshan.network.HttpNewsCallback
import com.example.yunshan.network.http.MessageCloudHttp
import com.example.yunshan.network.model.AMBasePlusDto
import com.example.yunshan.network.presenter.view.IMessageView
import com.example.yunshan.utils.YSToastUtil
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.PostRequest
import java.io.File

/**
 * The context and mvpView used by every method are not declared here; they are reached through the
 * ContextPresenter base that this class extends.
 */
class MessagePresenter(appContext: Context?) :
    ContextPresenter<IMessageView>(appContext) {
    /**
     * Fetched once when the presenter is built. Every method dereferences it with !!, so all
     * requests depend on getInstance() having returned a non-null helper.
     */
    private var mMessageCloudHttp: MessageCloudHttp? = MessageCloudHttp.getInstance()


    /**
     * 发送消息(群发消息)
     */
    fun saveChatInfo(qunFaSayModel: QunFaSayModel) {
        // The context is read once and reused both to build the request and to create the
        // callback, so both see the same instance.
        val appContext: Context = context
        // Only the model's text content goes into the request; the whole model is kept so it can
        // be handed back to the view together with the new id.
        val postRequest: PostRequest<AMBasePlusDto<String>>? = mMessageCloudHttp!!.saveChatInfo(appContext, qunFaSayModel.content)
        // With !! a null request from the helper ends the call with an exception; from getQunInfo
        // onward the methods test for null and skip the call instead.
        postRequest!!.execute(object :
            HttpNewsCallback<AMBasePlusDto<String>>(appContext,false) {
            override fun onSuccess(response: Response<AMBasePlusDto<String>>?) {
                // The base class's onSuccess runs before any view call or toast, in every callback
                // here.
                super.onSuccess(response)
                // Only status 1 is treated as success. For example, a reply with status 0 goes to
                // the else branch and shows body().msg.
                if (response!!.body().status==1){
                    // The id from the reply is paired with the original qunFaSayModel, so the view
                    // gets the server id together with the message it sent.
                    mvpView.saveChatInfoSuccess(response!!.body().id,qunFaSayModel)

                }else{
                    // The toast reads getContext() when the reply arrives, not the captured
                    // appContext.
                    YSToastUtil.showMessage(getContext(),response!!.body().msg)
                }
            }
            // Only the base handling runs on a transport failure; the view receives no callback
            // for it.
            override fun onError(response: Response<AMBasePlusDto<String>>) {
                super.onError(response)
            }
        })
    }
    /**
     * 图片上传
     */
    fun upImg(file: File){
        val appContext: Context = context
        // The file is passed to the helper as is, and the reply type UPImgResponse is not wrapped
        // in AMBasePlusDto, so there is no status or msg to check.
        val postRequest: PostRequest<UPImgResponse>? = mMessageCloudHttp!!.upImg(appContext,file)
        postRequest!!.execute(object :
            HttpNewsCallback<UPImgResponse>(appContext,false) {
            override fun onSuccess(response: Response<UPImgResponse>?) {
                super.onSuccess(response)
                // There is no status test here: the url in body().file.urlimg goes straight to
                // upImgSuccess, and the view decides what to do with it.
                mvpView.upImgSuccess(response!!.body().file.urlimg)
            }
            override fun onError(response: Response<UPImgResponse>) {
                super.onError(response)
            }
        })

    }


    /**
     * 创建群聊
     */
    fun createQun(name:String,headimg:String,qunuids:List<String>){
        val appContext: Context = context
        // The member id list is handed to the helper unchanged; how it is encoded into the request
        // is decided there.
        val postRequest: PostRequest<CreateQunModel>? = mMessageCloudHttp!!.createQun(appContext,name,headimg,qunuids)
        postRequest!!.execute(object :
            HttpNewsCallback<CreateQunModel>(appContext,false) {
            override fun onSuccess(response: Response<CreateQunModel>?) {
                super.onSuccess(response)
                // The whole CreateQunModel body goes to the view without a status test, so the
                // view reads any outcome fields from the model itself.
                mvpView.createQunSuccess(response!!.body())
            }
            override fun onError(response: Response<CreateQunModel>) {
                super.onError(response)
            }
        })

    }


    /**
     * 搜索用户
     */
    fun searchUser(telorid: Long) {
        val appContext: Context = context
        // The search key is a single Long passed straight to the helper.
        val postRequest: PostRequest<AMBasePlusDto<List<SearchUserModel>>> =
            mMessageCloudHttp!!.searchUser(appContext, telorid)
        // This request type is non-null, so execute is called directly with no null test.
        postRequest.execute(object : HttpNewsCallback<AMBasePlusDto<List<SearchUserModel>>>(appContext,false) {
            override fun onSuccess(response: Response<AMBasePlusDto<List<SearchUserModel>>>?) {
                super.onSuccess(response)
                if (response!!.body().status == 1){
                  // Only the first element of data is passed on, so the view never sees further
                  // matches. Index 0 exists only when a status-1 reply carries at least one entry.
                  mvpView.searchUserSuccess(response!!.body().data[0])
                }else{
                    YSToastUtil.showMessage(getContext(),response!!.body().msg)
                }
            }

            override fun onError(response: Response<AMBasePlusDto<List<SearchUserModel>>>) {
                super.onError(response)
            }
        })
    }

    /**
     * 加好友
     */
    fun addFriend(hyid:Long) {
        val appContext: Context = context
        val postRequest: PostRequest<AMBasePlusDto<String>> =
            mMessageCloudHttp!!.addFriend(appContext, hyid)
        postRequest.execute(object : HttpNewsCallback<AMBasePlusDto<String>>(appContext,false) {
            override fun onSuccess(response: Response<AMBasePlusDto<String>>?) {
                super.onSuccess(response)
                if (response!!.body().status == 1){
                    // The view learns only that the request was accepted; no friend data comes
                    // back from the reply.
                    mvpView.addFriendSuccess()
                }else{
                    YSToastUtil.showMessage(getContext(),response!!.body().msg)
                }
            }
            // Failures go to the base callback's error handling, as with every other request in
            // this class.
            override fun onError(response: Response<AMBasePlusDto<String>>) {
                super.onError(response)
            }
        })
    }


    /**
     * 群二维码信息加组
     */
    fun qunCodeJoinGroup(code:String){
        val appContext: Context = context
        // The code string is the only input; no group id is sent, and the reply supplies it.
        val postRequest: PostRequest<AMBasePlusDto<String>> =
            mMessageCloudHttp!!.qunCodeJoinGroup(appContext, code)
        postRequest.execute(object : HttpNewsCallback<AMBasePlusDto<String>>(appContext,false) {
            override fun onSuccess(response: Response<AMBasePlusDto<String>>?) {
                super.onSuccess(response)
                if (response!!.body().status == 1){
                    // The rid from the reply is handed to the view, so it knows which group the
                    // code resolved to.
                    mvpView.JoinGroupSuccess(response!!.body().rid)
                }else{
                    YSToastUtil.showMessage(getContext(),response!!.body().msg)
                }
            }
            override fun onError(response: Response<AMBasePlusDto<String>>) {
                super.onError(response)
            }
        })

    }


    /**
     * 邀请用户加群聊
     */
    fun addQunUser(rid:String , qunuids: ArrayList<String>) {
        val appContext: Context = context
        // Several user ids go in one request. For three ids the view still gets a single
        // addQunUserSuccess with no per-user result.
        val postRequest: PostRequest<AMBasePlusDto<String>> =
            mMessageCloudHttp!!.addQunUser(appContext, rid,qunuids)
        postRequest.execute(object : HttpNewsCallback<AMBasePlusDto<String>>(appContext,false) {
            override fun onSuccess(response: Response<AMBasePlusDto<String>>?) {
                super.onSuccess(response)
                if (response!!.body().status == 1){
                    mvpView.addQunUserSuccess()
                }else{
                    YSToastUtil.showMessage(getContext(),response!!.body().msg)
                }
            }

            override fun onError(response: Response<AMBasePlusDto<String>>) {
                super.onError(response)
            }
        })
    }


    /**
     * 踢出群聊
     */
    fun cutQunUser(rid:String , qunuids: ArrayList<String>,position: Int){
        val appContext: Context = context
        // position is not sent to the server. It is captured by the callback and returned on
        // success, so the view can update the matching row.
        val postRequest: PostRequest<AMBasePlusDto<String>> =
            mMessageCloudHttp!!.cutQunUser(appContext, rid,qunuids)
        postRequest.execute(object : HttpNewsCallback<AMBasePlusDto<String>>(appContext,false) {
            override fun onSuccess(response: Response<AMBasePlusDto<String>>?) {
                super.onSuccess(response)
                if (response!!.body().status == 1){
                    mvpView.cutQunUserSuccess(position)
                }else{
                    YSToastUtil.showMessage(getContext(),response!!.body().msg)
                }
            }

            override fun onError(response: Response<AMBasePlusDto<String>>) {
                super.onError(response)
            }
        })
    }


    /**
     * 删除好友
     */
    fun delFriend(hyid:Long) {
        val appContext: Context = context
        val postRequest: PostRequest<AMBasePlusDto<String>> =
            mMessageCloudHttp!!.delFriend(appContext, hyid)
        postRequest.execute(object : HttpNewsCallback<AMBasePlusDto<String>>(appContext,false) {
            override fun onSuccess(response: Response<AMBasePlusDto<String>>?) {
                super.onSuccess(response)
                if (response!!.body().status == 1){
                    mvpView.delFriendSuccess()
                }else{
                    YSToastUtil.showMessage(getContext(),response!!.body().msg)
                }
            }

            override fun onError(response: Response<AMBasePlusDto<String>>) {
                super.onError(response)
            }
        })
    }




    /**
     * 反馈
     */
    fun submitFeedBack(typeIds:String , info: String,arrayList: List<File>) {
        val appContext: Context = context
        // The type ids arrive as one pre-joined String and the attachments as a list of files; an
        // empty list is passed through unchanged.
        val postRequest: PostRequest<AMBasePlusDto<String>> =
            mMessageCloudHttp!!.submitFeedBack(appContext, typeIds , info,arrayList)
        postRequest.execute(object : HttpNewsCallback<AMBasePlusDto<String>>(appContext,false) {
            override fun onSuccess(response: Response<AMBasePlusDto<String>>?) {
                super.onSuccess(response)
                if (response!!.body().status == 1){
                    mvpView.submitFeedBackSuccess()
                }else{
                    YSToastUtil.showMessage(getContext(),response!!.body().msg)
                }
            }

            override fun onError(response: Response<AMBasePlusDto<String>>) {
                super.onError(response)
            }
        })

    }

    /**
     * 获取群详情
     */
    fun getQunInfo(rid:Long){
        val appContext: Context = context
        // From here through transferQZ the request is declared nullable and tested. A null from
        // the helper sends nothing, and the view gets no callback at all.
        val postRequest: PostRequest<QunInfoModel>? =
            mMessageCloudHttp!!.getQunInfo(appContext, rid)
        if (postRequest != null) {
            postRequest.execute(object : HttpNewsCallback<QunInfoModel>(appContext,false) {
                override fun onSuccess(response: Response<QunInfoModel>?) {
                    super.onSuccess(response)
                    // As with createQun, the raw QunInfoModel goes to the view without a status
                    // check.
                    mvpView.getQunInfoSuccess(response!!.body())
                }
                override fun onError(response: Response<QunInfoModel>) {
                    super.onError(response)
                }
            })
        }
    }

    /**
     * 获取群用户信息
     */
    fun getQunUser(rid:Long){
        val appContext: Context = context
        val postRequest: PostRequest<AMBasePlusDto<List<HyInfoModel>>>? = mMessageCloudHttp!!.getQunUser(appContext, rid)
        if (postRequest != null) {
            postRequest.execute(object : HttpNewsCallback<AMBasePlusDto<List<HyInfoModel>>>(appContext,false) {
                override fun onSuccess(response: Response<AMBasePlusDto<List<HyInfoModel>>>?) {
                    super.onSuccess(response)
                    if (response!!.body().status == 1){
                        // The whole member list is forwarded as the reply holds it, including an
                        // empty list.
                        mvpView.getQunUserSuccess(response!!.body().data)
                    }else{
                        YSToastUtil.showMessage(getContext(),response!!.body().msg)
                    }
                }

                override fun onError(response: Response<AMBasePlusDto<List<HyInfoModel>>>) {
                    super.onError(response)
                }
            })
        }
    }


    /**
     * 修改群信息
     */
    fun saveQunInfo(rid:Long,name:String,headimg:String){
        val appContext: Context = context
        // Name and headimg travel together in one request; this class has no separate call for
        // changing only one of them.
        val postRequest: PostRequest<AMBasePlusDto<String>>? = mMessageCloudHttp!!.saveQunInfo(appContext, rid,name,headimg)
        if (postRequest != null) {
            postRequest.execute(object : HttpNewsCallback<AMBasePlusDto<String>>(appContext,false) {
                override fun onSuccess(response: Response<AMBasePlusDto<String>>?) {
                    super.onSuccess(response)
                    if (response!!.body().status == 1){
                        mvpView.saveQunInfoSuccess()
                    }else{
                        YSToastUtil.showMessage(getContext(),response!!.body().msg)
                    }
                }
                override fun onError(response: Response<AMBasePlusDto<String>>) {
                    super.onError(response)
                }
            })
        }
    }


    /**
     * 保存群二维码
     */
    fun saveQunCode(rid:Long,code:String){
        val appContext: Context = context
        // The code is a String the caller already holds. This call stores it for group rid, and
        // success carries no data back.
        val postRequest: PostRequest<AMBasePlusDto<String>>? = mMessageCloudHttp!!.saveQunCode(appContext, rid,code)
        if (postRequest != null) {
            postRequest.execute(object : HttpNewsCallback<AMBasePlusDto<String>>(appContext,false) {
                override fun onSuccess(response: Response<AMBasePlusDto<String>>?) {
                    super.onSuccess(response)
                    if (response!!.body().status == 1){
                        mvpView.saveQunCodeSuccess()
                    }else{
                        YSToastUtil.showMessage(getContext(),response!!.body().msg)
                    }
                }
                override fun onError(response: Response<AMBasePlusDto<String>>) {
                    super.onError(response)
                }
            })
        }
    }

    /**
     * 群全员禁言
     */
    fun qunStopSend(rid:Long,stopSend:Int){
        val appContext: Context = context
        // The caller chooses the Int flag and the presenter passes it unchanged; the view gets the
        // same qunStopSendSuccess whichever value was sent.
        val postRequest: PostRequest<AMBasePlusDto<String>>? = mMessageCloudHttp!!.qunStopSend(appContext, rid,stopSend)
        if (postRequest != null) {
            postRequest.execute(object : HttpNewsCallback<AMBasePlusDto<String>>(appContext,false) {
                override fun onSuccess(response: Response<AMBasePlusDto<String>>?) {
                    super.onSuccess(response)
                    if (response!!.body().status == 1){
                        mvpView.qunStopSendSuccess()
                    }else{
                        YSToastUtil.showMessage(getContext(),response!!.body().msg)
                    }
                }
                override fun onError(response: Response<AMBasePlusDto<String>>) {
                    super.onError(response)
                }
            })
        }
    }

    /**
     * 禁止指定用户发言
     */
    fun stopSend(rid:Long,stopuid:Long,position: Int){
        val appContext: Context = context
        // stopuid names the member to act on. As in cutQunUser, position only travels to the
        // callback and is returned through stopSendSuccess.
        val postRequest: PostRequest<AMBasePlusDto<String>>? = mMessageCloudHttp!!.stopSend(appContext, rid,stopuid)
        if (postRequest != null) {
            postRequest.execute(object : HttpNewsCallback<AMBasePlusDto<String>>(appContext,false) {
                override fun onSuccess(response: Response<AMBasePlusDto<String>>?) {
                    super.onSuccess(response)
                    if (response!!.body().status == 1){
                        mvpView.stopSendSuccess(position)
                    }else{
                        YSToastUtil.showMessage(getContext(),response!!.body().msg)
                    }
                }
                override fun onError(response: Response<AMBasePlusDto<String>>) {
                    super.onError(response)
                }
            })
        }
    }

    /**
     * 取消 禁言指定用户
     */
    fun cutStopSend(rid:Long,stopuid:Long,position: Int){
        val appContext: Context = context
        // Takes the same arguments as stopSend and reports the same position back, through
        // cutStopSendSuccess.
        val postRequest: PostRequest<AMBasePlusDto<String>>? = mMessageCloudHttp!!.cutStopSend(appContext,rid,stopuid)
        if (postRequest != null) {
            postRequest.execute(object : HttpNewsCallback<AMBasePlusDto<String>>(appContext,false) {
                override fun onSuccess(response: Response<AMBasePlusDto<String>>?) {
                    super.onSuccess(response)
                    if (response!!.body().status == 1){
                        mvpView.cutStopSendSuccess(position)
                    }else{
                        YSToastUtil.showMessage(getContext(),response!!.body().msg)
                    }
                }
                override fun onError(response: Response<AMBasePlusDto<String>>) {
                    super.onError(response)
                }
            })
        }
    }


    /**
     * 退出群聊
     */
    fun exitGroup(rid:Long){
        val appContext: Context = context
        val postRequest: PostRequest<AMBasePlusDto<String>>? = mMessageCloudHttp!!.exitGroup(appContext, rid)
        if (postRequest != null) {
            postRequest.execute(object : HttpNewsCallback<AMBasePlusDto<String>>(appContext,false) {
                override fun onSuccess(response: Response<AMBasePlusDto<String>>?) {
                    super.onSuccess(response)
                    if (response!!.body().status == 1){
                        // No data is read from the reply; the view is told only that the request
                        // succeeded.
                        mvpView.exitGroupSuccess()
                    }else{
                        YSToastUtil.showMessage(getContext(),response!!.body().msg)
                    }
                }
                override fun onError(response: Response<AMBasePlusDto<String>>) {
                    super.onError(response)
                }
            })
        }
    }

    /**
     * 接口新增群管理员
     */
    fun addQunAdmin(rid:Long,qunuids:Long,position: Int){
        val appContext: Context = context
        // Here qunuids is a single Long, so each call names one member, unlike the list taken by
        // addQunUser.
        val postRequest: PostRequest<AMBasePlusDto<String>>? = mMessageCloudHttp!!.addQunAdmin(appContext, rid,qunuids)
        if (postRequest != null) {
            postRequest.execute(object : HttpNewsCallback<AMBasePlusDto<String>>(appContext,false) {
                override fun onSuccess(response: Response<AMBasePlusDto<String>>?) {
                    super.onSuccess(response)
                    if (response!!.body().status == 1){
                        mvpView.addQunAdminSuccess(position)
                    }else{
                        YSToastUtil.showMessage(getContext(),response!!.body().msg)
                    }
                }
                override fun onError(response: Response<AMBasePlusDto<String>>) {
                    super.onError(response)
                }
            })
        }
    }

    /**
     * 删除群管理员
     */
    fun delQunAdmin(rid:Long,id:Long,position: Int){
        val appContext: Context = context
        // The member is passed as id, and position comes back through delQunAdminSuccess for the
        // view's row.
        val postRequest: PostRequest<AMBasePlusDto<String>>? = mMessageCloudHttp!!.delQunAdmin(appContext, rid,id)
        if (postRequest != null) {
            postRequest.execute(object : HttpNewsCallback<AMBasePlusDto<String>>(appContext,false) {
                override fun onSuccess(response: Response<AMBasePlusDto<String>>?) {
                    super.onSuccess(response)
                    if (response!!.body().status == 1){
                        mvpView.delQunAdminSuccess(position)
                    }else{
                        YSToastUtil.showMessage(getContext(),response!!.body().msg)
                    }
                }
                override fun onError(response: Response<AMBasePlusDto<String>>) {
                    super.onError(response)
                }
            })
        }
    }

    /**
     * 转让群主
     */
    fun transferQZ(rid:Long,zruid:Long){
        val appContext: Context = context
        // zruid names the member who receives ownership of rid. No position is involved, and the
        // view gets a plain transferQZSuccess.
        val postRequest: PostRequest<AMBasePlusDto<String>>? = mMessageCloudHttp!!.transferQZ(appContext, rid,zruid)
        if (postRequest != null) {
            postRequest.execute(object : HttpNewsCallback<AMBasePlusDto<String>>(appContext,false) {
                override fun onSuccess(response: Response<AMBasePlusDto<String>>?) {
                    super.onSuccess(response)
                    if (response!!.body().status == 1){
                        mvpView.transferQZSuccess()
                    }else{
                        YSToastUtil.showMessage(getContext(),response!!.body().msg)
                    }
                }
                override fun onError(response: Response<AMBasePlusDto<String>>) {
                    super.onError(response)
                }
            })
        }
    }

    /**
     * 获取系统公告列表
     */
    fun getAnnouncements(){
        val appContext: Context = context
        // Takes no arguments; only the context goes into the request.
        val postRequest: PostRequest<AMBasePlusDto<List<AnnouncementModel>>> = mMessageCloudHttp!!.getAnnouncements(appContext)
        postRequest.execute(object : HttpNewsCallback<AMBasePlusDto<List<AnnouncementModel>>>(appContext,false) {
            override fun onSuccess(response: Response<AMBasePlusDto<List<AnnouncementModel>>>?) {
                super.onSuccess(response)
                if (response!!.body().status == 1){
                    mvpView.getAnnouncementsSuccess(response!!.body().data)
                }else{
                    YSToastUtil.showMessage(getContext(),response!!.body().msg)
                }
            }
            override fun onError(response: Response<AMBasePlusDto<List<AnnouncementModel>>>) {
                super.onError(response)
            }
        })
    }


    /**
     * 群公告
     */
    fun getGroupNotices(page:Int,rid:Long){
        val appContext: Context = context
        // The presenter keeps no page counter, so the caller supplies page on each call, and page
        // and rid go to the helper unchanged.
        val postRequest: PostRequest<AMBasePlusDto<List<GroupNoticeModel>>> = mMessageCloudHttp!!.getGroupNotices(appContext, page,rid)
        postRequest.execute(object : HttpNewsCallback<AMBasePlusDto<List<GroupNoticeModel>>>(appContext,false) {
            override fun onSuccess(response: Response<AMBasePlusDto<List<GroupNoticeModel>>>?) {
                super.onSuccess(response)
                if (response!!.body().status == 1){
                    mvpView.getGroupNoticesSuccess(response!!.body().data)
                }else{
                    // Unlike most methods, a non-1 status shows no toast here. It calls
                    // getGroupNoticesError, so the view handles the failure itself.
                    mvpView.getGroupNoticesError()
                }
            }
            override fun onError(response: Response<AMBasePlusDto<List<GroupNoticeModel>>>) {
                super.onError(response)
            }
        })
    }


    /**
     * 添加群公告
     */
    fun saveGroupNotice(rid:Long,notice:String,title:String,imgs:String){
        val appContext: Context = context
        // The images travel as one String chosen by the caller, not as files.
        val postRequest: PostRequest<AMBasePlusDto<String>> = mMessageCloudHttp!!.saveGroupNotice(appContext,rid,notice,title,imgs)
        postRequest.execute(object : HttpNewsCallback<AMBasePlusDto<String>>(appContext,false) {
            override fun onSuccess(response: Response<AMBasePlusDto<String>>?) {
                super.onSuccess(response)
                if (response!!.body().status == 1){
                    mvpView.saveGroupNoticeSuccess()
                }else{
                    YSToastUtil.showMessage(getContext(),response!!.body().msg)
                }
            }
            override fun onError(response: Response<AMBasePlusDto<String>>) {
                super.onError(response)
            }
        })
    }

    /**
     * 查看群公告详情
     */
    fun getGroupNoticeInfo(id:Long){
        val appContext: Context = context
        val postRequest: PostRequest<AMBasePlusDto<NoticeInfoModel>> = mMessageCloudHttp!!.getGroupNoticeInfo(appContext,id)
        postRequest.execute(object : HttpNewsCallback<AMBasePlusDto<NoticeInfoModel>>(appContext,false) {
            override fun onSuccess(response: Response<AMBasePlusDto<NoticeInfoModel>>?) {
                super.onSuccess(response)
                if (response!!.body().status == 1){
                    mvpView.getGroupNoticeInfoSuccess(response!!.body().data)
                }else{
                    // Here a failure does both things: the view is told first through
                    // getGroupNoticeInfoError, then the server msg is shown as a toast.
                    mvpView.getGroupNoticeInfoError()
                    YSToastUtil.showMessage(getContext(),response!!.body().msg)
                }
            }
            override fun onError(response: Response<AMBasePlusDto<NoticeInfoModel>>) {
                super.onError(response)
            }
        })
    }

    /**
     * 删除群公告
     */
    fun delGroupNotice(id:Long){
        val appContext: Context = context
        val postRequest: PostRequest<AMBasePlusDto<String>> = mMessageCloudHttp!!.delGroupNotice(appContext, id)
        postRequest.execute(object : HttpNewsCallback<AMBasePlusDto<String>>(appContext,false) {
            override fun onSuccess(response: Response<AMBasePlusDto<String>>?) {
                super.onSuccess(response)
                if (response!!.body().status == 1){
                    mvpView.delGroupNoticeSuccess()
                }else{
                    YSToastUtil.showMessage(getContext(),response!!.body().msg)
                }
            }
            override fun onError(response: Response<AMBasePlusDto<String>>) {
                super.onError(response)
            }
        })
    }

    /**
     * 修改群公告
     */
    fun editGroupNotice(id:Long, rid:Long,notice:String,title:String,imgs:String){
        val appContext: Context = context
        // Takes the same fields as saveGroupNotice plus the notice id, which selects the notice to
        // change.
        val postRequest: PostRequest<AMBasePlusDto<String>> = mMessageCloudHttp!!.editGroupNotice(appContext,id,rid,notice,title,imgs)
        postRequest.execute(object : HttpNewsCallback<AMBasePlusDto<String>>(appContext,false) {
            override fun onSuccess(response: Response<AMBasePlusDto<String>>?) {
                super.onSuccess(response)
                if (response!!.body().status == 1){
                    mvpView.editGroupNoticeSuccess()
                }else{
                    YSToastUtil.showMessage(getContext(),response!!.body().msg)
                }
            }
            override fun onError(response: Response<AMBasePlusDto<String>>) {
                super.onError(response)
            }
        })
    }


}
