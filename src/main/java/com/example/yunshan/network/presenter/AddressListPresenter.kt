/*
 * Bridges the friend and group requests of AddressListCloudHttp to an IAddressListView. Each
 * public method takes a prepared request from the shared AddressListCloudHttp instance and
 * executes it with an HttpNewsCallback. In onSuccess, after the base class has run, it checks the
 * body and then either hands the data to mvpView or shows the server's msg in a toast. Every
 * onError override only calls the base method and calls no view method. The calls are independent
 * and keep no state between them.
 */
package com.example.yunshan.network.presenter

import android.content.Context
import com.alibaba.fastjson.JSONObject
import com.example.yunshan.model.AgreeApplyModel
import com.example.yunshan.model.ApplicationModel
import com.example.yunshan.model.GroupListModel
import com.example.yunshan.model.HyInfoModel
import com.example.yunshan.model.UnReadNumModel
import com.example.yunshan.network.HttpNewsCallback
import com.example.yunshan.network.http.AddressListCloudHttp
import com.example.yunshan.network.model.AMBasePlusDto
import com.example.yunshan.network.presenter.view.IAddressListView
import com.example.yunshan.utils.YSToastUtil
import com.lzy.okgo.model.Response

/**
 * Desc：通讯录相关接口
 * Friends, groups and friend applications. Status 1 is the only success; any other status shows
 * the server's msg. Lists go to the view even when empty, because the socket login waits for the
 * group and friend lists to arrive.
 */
class AddressListPresenter(appContext: Context?) :
    ContextPresenter<IAddressListView>(appContext) {
    /**
     * Taken once at construction; every method dereferences it with !!, so these calls assume
     * getInstance returned non-null.
     */
    private var mAddressListCloudHttp: AddressListCloudHttp? = AddressListCloudHttp.getInstance()

    /**
     * 获取通讯录
     */
    fun getAddressList() {
        val request = mAddressListCloudHttp!!.getAddressList(context)
        request.execute(object : HttpNewsCallback<AMBasePlusDto<List<HyInfoModel>>>(context, false) {
            override fun onSuccess(response: Response<AMBasePlusDto<List<HyInfoModel>>>?) {
                super.onSuccess(response)
                // response!! throws on a null response. When the status is 1, a null data list is
                // replaced by an empty one: status 1 with no data calls
                // getAddressListSuccess(emptyList()).
                if (response!!.body().status == 1) {
                    mvpView.getAddressListSuccess(response.body().data ?: emptyList())
                } else {
                    YSToastUtil.showMessage(context, response.body().msg)
                }
            }

            override fun onError(response: Response<AMBasePlusDto<List<HyInfoModel>>>) {
                super.onError(response)
            }
        })
    }

    /**
     * 获取好友申请列表
     */
    fun getFriendApplication(page: Int) {
        // page is forwarded to the request unchanged, with no range check here.
        val request = mAddressListCloudHttp!!.getFriendApplication(context, page)
        request.execute(object : HttpNewsCallback<AMBasePlusDto<List<ApplicationModel>>>(context, false) {
            override fun onSuccess(response: Response<AMBasePlusDto<List<ApplicationModel>>>?) {
                super.onSuccess(response)
                if (response!!.body().status == 1) {
                    mvpView.getFriendApplicationSuccess(response.body().data ?: emptyList())
                } else {
                    // Of the calls here, only this one tells the view about a status other than 1,
                    // through getFriendApplicationError, before showing the toast.
                    mvpView.getFriendApplicationError()
                    YSToastUtil.showMessage(context, response.body().msg)
                }
            }

            override fun onError(response: Response<AMBasePlusDto<List<ApplicationModel>>>) {
                super.onError(response)
            }
        })
    }

    /**
     * 同意好友申请
     */
    fun agreeApply(applyId: Long) {
        val request = mAddressListCloudHttp!!.agreeApply(context, applyId)
        request.execute(object : HttpNewsCallback<AMBasePlusDto<AgreeApplyModel>>(context, false) {
            override fun onSuccess(response: Response<AMBasePlusDto<AgreeApplyModel>>?) {
                super.onSuccess(response)
                if (response!!.body().status == 1) {
                    // data is passed on as it is, without the empty-list fallback that the list
                    // calls use.
                    mvpView.agreeApplySuccess(response.body().data)
                } else {
                    YSToastUtil.showMessage(context, response.body().msg)
                }
            }

            override fun onError(response: Response<AMBasePlusDto<AgreeApplyModel>>) {
                super.onError(response)
            }
        })
    }

    /**
     * 拒绝好友申请
     */
    fun refuseApply(applyId: Long) {
        val request = mAddressListCloudHttp!!.refuseApply(context, applyId)
        // The body is a raw String, so its status is read here.
        request.execute(object : HttpNewsCallback<String>(context, false) {
            override fun onSuccess(response: Response<String>?) {
                super.onSuccess(response)
                // parseObject reads the raw body as a JSON object, and getInteger gives null when
                // status is absent. A null status goes to the toast branch like any value other
                // than 1: status 0 with msg "x" shows "x".
                val jsonObject = JSONObject.parseObject(response!!.body())
                val status = jsonObject.getInteger("status")
                if (status != null && status == 1) {
                    mvpView.refuseApplySuccess()
                } else {
                    YSToastUtil.showMessage(context, jsonObject.getString("msg"))
                }
            }

            override fun onError(response: Response<String>) {
                super.onError(response)
            }
        })
    }

    /**
     * 获取群列表
     */
    fun getQunList() {
        val request = mAddressListCloudHttp!!.getQunList(context)
        request.execute(object : HttpNewsCallback<AMBasePlusDto<List<GroupListModel>>>(context, false) {
            override fun onSuccess(response: Response<AMBasePlusDto<List<GroupListModel>>>?) {
                super.onSuccess(response)
                if (response!!.body().status == 1) {
                    mvpView.getQunListSuccess(response.body().data ?: emptyList())
                } else {
                    YSToastUtil.showMessage(context, response.body().msg)
                }
            }

            override fun onError(response: Response<AMBasePlusDto<List<GroupListModel>>>) {
                super.onError(response)
            }
        })
    }

    /**
     * 获取未读数(好友申请)
     */
    fun getwdNum() {
        val request = mAddressListCloudHttp!!.getwdNum(context)
        // A plain body with no status: any body goes to the view.
        request.execute(object : HttpNewsCallback<UnReadNumModel>(context, false) {
            override fun onSuccess(response: Response<UnReadNumModel>?) {
                super.onSuccess(response)
                // The ?. chain skips the view call, with no message, when the response or its body
                // is null.
                if (response?.body() != null) {
                    mvpView.getUnReadNumSuccess(response.body())
                }
            }

            override fun onError(response: Response<UnReadNumModel>) {
                super.onError(response)
            }
        })
    }
}
