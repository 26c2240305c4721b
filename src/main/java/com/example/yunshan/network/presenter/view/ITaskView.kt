/*
 * Declares eight result callbacks; only getSignArrSuccess, receivePointSuccess,
 * getTaskCenterInfoSuccess and getOfficialAccountSuccess carry data.
 */
package com.example.yunshan.network.presenter.view

import com.example.yunshan.model.SignArrModel
import com.example.yunshan.model.TaskInfoModel

interface ITaskView : IMvpView {
    fun getSignArrSuccess(data: List<SignArrModel>)

    fun signInJFSuccess()

    fun receivePointSuccess(type: Int)

    fun getTaskCenterInfoSuccess(taskInfoModel: TaskInfoModel)

    fun viewAnnouncementSuccess()

    fun saveOnlineSuccess()

    fun saveTaskQunSuccess()

    fun getOfficialAccountSuccess(data: String)

}
