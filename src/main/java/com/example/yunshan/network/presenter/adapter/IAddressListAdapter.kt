/*
 * Supplies an empty body for every IAddressListView callback, including onException and onFinish,
 * which that interface inherits from IMvpView. Because the class is open and its overrides stay
 * open, a subclass can override only the callbacks it handles, and every other callback ignores
 * its arguments.
 */
package com.example.yunshan.network.presenter.adapter

import com.example.yunshan.model.AgreeApplyModel
import com.example.yunshan.model.ApplicationModel
import com.example.yunshan.model.GroupListModel
import com.example.yunshan.model.HyInfoDetialModel
import com.example.yunshan.model.HyInfoModel
import com.example.yunshan.model.UnReadNumModel
import com.example.yunshan.network.presenter.view.IAddressListView

open class IAddressListAdapter : IAddressListView {
    override fun getAddressListSuccess(data: List<HyInfoModel>) {

    }

    override fun getHYInfoSuccess(data: HyInfoDetialModel) {

    }

    override fun getFriendApplicationSuccess(data: List<ApplicationModel>) {

    }

    override fun getFriendApplicationError() {

    }

    override fun agreeApplySuccess(data: AgreeApplyModel) {

    }

    override fun refuseApplySuccess() {

    }

    override fun getQunListSuccess(data: List<GroupListModel>) {

    }

    override fun getUnReadNumSuccess(data: UnReadNumModel) {

    }

    /**
     * The message is a nullable String, not a Throwable, so an override must allow for null.
     */
    override fun onException(throwable: String?) {

    }

    override fun onFinish() {

    }
}
