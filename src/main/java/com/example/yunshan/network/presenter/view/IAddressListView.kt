/*
 * Declares eight result callbacks. Six receive the typed model or list they report, while
 * refuseApplySuccess and getFriendApplicationError take nothing. Implementers must also provide
 * onException and onFinish from IMvpView.
 */
package com.example.yunshan.network.presenter.view

import com.example.yunshan.model.AgreeApplyModel
import com.example.yunshan.model.ApplicationModel
import com.example.yunshan.model.GroupListModel
import com.example.yunshan.model.HyInfoDetialModel
import com.example.yunshan.model.HyInfoModel
import com.example.yunshan.model.UnReadNumModel

interface IAddressListView : IMvpView {
    fun getAddressListSuccess(data: List<HyInfoModel>)

    fun getHYInfoSuccess(data: HyInfoDetialModel)

    fun getFriendApplicationSuccess(data: List<ApplicationModel>)

    fun getFriendApplicationError()

    fun agreeApplySuccess(data: AgreeApplyModel)

    fun refuseApplySuccess()

    fun getQunListSuccess(data: List<GroupListModel>)

    fun getUnReadNumSuccess(data: UnReadNumModel)
}
