/*
 * Implements every ITaskView callback, plus onException and onFinish from IMvpView, with an empty
 * body, so subclasses of this open class override only what they need.
 */
package com.example.yunshan.network.presenter.adapter

import com.example.yunshan.model.SignArrModel
import com.example.yunshan.model.TaskInfoModel
import com.example.yunshan.network.presenter.view.ITaskView

open class ITaskAdapter : ITaskView {
    override fun getSignArrSuccess(data: List<SignArrModel>) {

    }

    override fun signInJFSuccess() {

    }

    override fun receivePointSuccess(type: Int) {

    }

    override fun getTaskCenterInfoSuccess(taskInfoModel: TaskInfoModel) {

    }

    override fun viewAnnouncementSuccess() {

    }

    override fun saveOnlineSuccess() {

    }

    override fun saveTaskQunSuccess() {

    }

    override fun getOfficialAccountSuccess(data: String) {

    }

    /**
     * The message is a nullable String, so an override must allow for null.
     */
    override fun onException(throwable: String?) {

    }

    override fun onFinish() {

    }

}
