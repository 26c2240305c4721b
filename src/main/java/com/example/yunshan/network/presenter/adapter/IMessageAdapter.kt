/*
 * Gives an empty default body to each IMessageView callback, plus onException and onFinish, which
 * that view inherits from IMvpView. A subclass of this open class overrides only the results it
 * handles. The class holds no state and forwards nothing, so any callback left un-overridden drops
 * its data.
 */
package com.example.yunshan.network.presenter.adapter

import com.example.yunshan.model.AnnouncementModel
import com.example.yunshan.model.CreateQunModel
import com.example.yunshan.model.GroupNoticeModel
import com.example.yunshan.model.HyInfoModel
import com.example.yunshan.model.NoticeInfoModel
import com.example.yunshan.model.QunFaSayModel
import com.example.yunshan.model.QunInfoModel
import com.example.yunshan.model.SearchUserModel
import com.example.yunshan.model.UpDateXXModel
import com.example.yunshan.network.presenter.view.IMessageView

open class IMessageAdapter : IMessageView {
    override fun getChatDataSuccess(upDateXXModel: UpDateXXModel) {

    }

    /**
     * Receives both a String id and a QunFaSayModel; the default discards both.
     */
    override fun saveChatInfoSuccess(id: String, qunFaSayModel: QunFaSayModel) {

    }

    override fun upImgSuccess(imgUrl: String) {

    }

    override fun createQunSuccess(data: CreateQunModel) {

    }

    override fun searchUserSuccess(data: SearchUserModel) {

    }

    override fun addFriendSuccess() {

    }

    override fun JoinGroupSuccess(data: String) {

    }

    override fun addQunUserSuccess() {

    }

    /**
     * This callback and the other position callbacks (stopSend, cutStopSend, addQunAdmin,
     * delQunAdmin) receive only an Int position, so an override that uses it must check it against
     * the bounds of its own list.
     */
    override fun cutQunUserSuccess(position: Int) {

    }

    override fun delFriendSuccess() {

    }

    /**
     * A one-line empty body that behaves the same as the multi-line empty overrides around it.
     */
    override fun submitFeedBackSuccess() {}

    override fun getQunInfoSuccess(data: QunInfoModel) {

    }

    override fun getQunUserSuccess(data: List<HyInfoModel>) {

    }

    override fun saveQunInfoSuccess() {

    }

    override fun saveQunCodeSuccess() {

    }

    override fun qunStopSendSuccess() {

    }

    override fun exitGroupSuccess() {

    }

    override fun stopSendSuccess(position: Int) {

    }

    override fun cutStopSendSuccess(position: Int) {

    }

    override fun addQunAdminSuccess(position: Int) {

    }

    override fun delQunAdminSuccess(position: Int) {

    }

    override fun transferQZSuccess() {

    }

    override fun getAnnouncementsSuccess(data: List<AnnouncementModel>) {

    }

    override fun getGroupNoticesSuccess(data: List<GroupNoticeModel>) {

    }

    /**
     * Like getGroupNoticeInfoError, this takes no arguments, so an override learns only that the
     * failure happened.
     */
    override fun getGroupNoticesError() {}

    override fun saveGroupNoticeSuccess() {

    }

    override fun getGroupNoticeInfoSuccess(data: NoticeInfoModel) {

    }

    override fun getGroupNoticeInfoError() {}

    override fun delGroupNoticeSuccess() {}

    override fun editGroupNoticeSuccess() {}

    /**
     * The throwable parameter is a nullable String, not a Throwable, so overrides must cope with
     * null.
     */
    override fun onException(throwable: String?) {

    }

    override fun onFinish() {

    }
}
