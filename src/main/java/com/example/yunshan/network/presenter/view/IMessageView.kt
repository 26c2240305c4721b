/*
 * Lists the result callbacks an implementing view must provide; IMessageAdapter gives each one an
 * empty default. Most callbacks receive a model or a list, some receive only an Int position or a
 * String, and several take no argument at all. onException and onFinish are inherited from
 * IMvpView rather than declared here.
 */
package com.example.yunshan.network.presenter.view

import com.example.yunshan.model.AnnouncementModel
import com.example.yunshan.model.CreateQunModel
import com.example.yunshan.model.GroupNoticeModel
import com.example.yunshan.model.HyInfoModel
import com.example.yunshan.model.NoticeInfoModel
import com.example.yunshan.model.QunFaSayModel
import com.example.yunshan.model.QunInfoModel
import com.example.yunshan.model.SearchUserModel
import com.example.yunshan.model.UpDateXXModel

interface IMessageView : IMvpView {
    /**
     * Has the same signature as IUserView.getChatDataSuccess, so a class implementing both
     * interfaces satisfies both with a single override.
     */
    fun getChatDataSuccess(upDateXXModel: UpDateXXModel)

    fun saveChatInfoSuccess(id: String, qunFaSayModel: QunFaSayModel)

    fun upImgSuccess(imgUrl: String)

    fun createQunSuccess(data: CreateQunModel)

    fun searchUserSuccess(data: SearchUserModel)

    fun addFriendSuccess()

    fun JoinGroupSuccess(data: String)

    fun addQunUserSuccess()

    /**
     * Receives only an Int position, so the implementer must relate it to its own list; the same
     * holds for the four position callbacks below.
     */
    fun cutQunUserSuccess(position: Int)

    fun delFriendSuccess()

    fun submitFeedBackSuccess()

    fun getQunInfoSuccess(data: QunInfoModel)

    fun getQunUserSuccess(data: List<HyInfoModel>)

    fun saveQunInfoSuccess()

    fun saveQunCodeSuccess()

    fun qunStopSendSuccess()

    fun exitGroupSuccess()

    fun stopSendSuccess(position: Int)

    fun cutStopSendSuccess(position: Int)

    fun addQunAdminSuccess(position: Int)

    fun delQunAdminSuccess(position: Int)

    fun transferQZSuccess()

    fun getAnnouncementsSuccess(data: List<AnnouncementModel>)

    fun getGroupNoticesSuccess(data: List<GroupNoticeModel>)

    /**
     * Takes no argument, so an implementer learns only that this load failed, not why.
     */
    fun getGroupNoticesError()

    fun saveGroupNoticeSuccess()

    fun getGroupNoticeInfoSuccess(data: NoticeInfoModel)

    fun getGroupNoticeInfoError()

    fun delGroupNoticeSuccess()

    fun editGroupNoticeSuccess()

}
