/*
 * Sends user, content and app-version requests through the shared UserCloudHttp instance and turns
 * each reply into a call on the IUserView held by the ContextPresenter base. Each method builds a
 * request from the context and its arguments, then executes it with an anonymous HttpNewsCallback
 * whose onSuccess calls the superclass hook first. Most callbacks then test the reply's status
 * field, where 1 means success: the matching view method gets the payload (data, info or the whole
 * body, depending on the endpoint), and any other value shows the server's msg as a toast. List
 * endpoints also call an error method on the view. Two methods read a raw string reply with
 * fastjson before mapping it to a model, and three write results into UserCache: the token, the
 * user info and the chat MGC.
 */
package com.example.yunshan.network.presenter

import android.content.Context
import com.alibaba.fastjson.JSONObject
import com.example.yunshan.model.ArticleDetailModel
import com.example.yunshan.model.ArticleModel
import com.example.yunshan.model.CheckVersionModel
import com.example.yunshan.model.FXBDetailModel
import com.example.yunshan.model.FractionModel
import com.example.yunshan.model.JKYSDetailModel
import com.example.yunshan.model.PromotionModel
import com.example.yunshan.model.SaveUserModel
import com.example.yunshan.model.TYDetailModel
import com.example.yunshan.model.UpDateXXModel
import com.example.yunshan.model.UserInfoModel
import com.example.yunshan.model.UserModel
import com.example.yunshan.network.HttpNewsCallback
import com.example.yunshan.network.http.UserCloudHttp
import com.example.yunshan.network.model.AMBasePlusDto
import com.example.yunshan.network.presenter.view.IUserView
import com.example.yunshan.utils.UserCache
import com.example.yunshan.utils.YSConvertUtil
import com.example.yunshan.utils.YSStringUtil
import com.example.yunshan.utils.YSToastUtil
import com.lzy.okgo.model.Response

/**
 * Desc：用户相关接口
 */
class UserPresenter(
    appContext: Context?
) : ContextPresenter<IUserView>(appContext) {
    /**
     * Obtained once per presenter from UserCloudHttp.getInstance(). Every method dereferences it
     * with !!, so it has to stay non-null for as long as the presenter is used.
     */
    private var mUserCloudHttp: UserCloudHttp? = UserCloudHttp.getInstance()

    /**
     * 发送验证码
     */
    fun sendVerifyCode(tel: String) {
        // Builds the verification-code request for the given phone number. OkGo's
        // execute(callback) is asynchronous, so the result only arrives later in the callback
        // below.
        val request =
            mUserCloudHttp!!.sendVerifyCode(context, tel)
        // Because of the safe call, a null request means nothing is sent and the view never hears
        // back.
        request?.execute(object :
            HttpNewsCallback<AMBasePlusDto<String>>(context, false) {
            override fun onSuccess(response: Response<AMBasePlusDto<String>>?) {
                // super.onSuccess runs before any view or toast call in every callback of this
                // class, so the base callback's own logic always comes first.
                super.onSuccess(response)
                // A status of 1 is the success marker. Any other value, for example 0, shows the
                // server's msg text instead, so the view gets no callback when the server refuses.
                if (response!!.body().status == 1) {
                    mvpView.sendVerifyCodeSuccess()
                } else {
                    YSToastUtil.showMessage(context,
                        response.body().msg
                    )
                }
            }

            // This override only delegates to HttpNewsCallback. Network or parse errors from this
            // request are never passed to the view here.
            override fun onError(response: Response<AMBasePlusDto<String>>) {
                super.onError(response)
            }
        })
    }

    /**
     * 用户登录
     */
    fun userLogin(
        tel: String,
        code: String
    ) {
        // Phone number and verification code travel together in one request.
        val request =
            mUserCloudHttp!!.userLogin(context, tel, code)
        request?.execute(object :
            HttpNewsCallback<AMBasePlusDto<UserModel>>(
                context, false
            ) {
            override fun onSuccess(response: Response<AMBasePlusDto<UserModel>>?) {
                super.onSuccess(response)
                if (response!!.body().status == 1) {
                    // The token is read from the top level of the body, not from data. It is
                    // handed to UserCache before userLoginSuccess is called, so the view's handler
                    // runs after the cache write.
                    UserCache.setToken(response.body().token)
                    // The view receives the UserModel carried in data.
                    mvpView.userLoginSuccess(response.body().data)
                } else {
                    YSToastUtil.showMessage(context,
                        response.body().msg
                    )
                }
            }

            // Only delegates to the base callback, so the view is not told about login failures
            // caused by the network.
            override fun onError(response: Response<AMBasePlusDto<UserModel>>) {
                super.onError(response)
            }
        })
    }

    /**
     * 获取聊天数据
     */
    fun getChatData(id: Long) {
        val request =
            mUserCloudHttp!!.getChatData(context, id)
        // The reply type is UpDateXXModel itself, not wrapped in AMBasePlusDto, so this callback
        // has no status or msg to check.
        request!!.execute(object :
            HttpNewsCallback<UpDateXXModel>(context, false) {
            override fun onSuccess(response: Response<UpDateXXModel>?) {
                super.onSuccess(response)
                // This only guards against a missing body. Whatever body was parsed is handed to
                // getChatDataSuccess without any status test, and a null body ends the call
                // silently.
                if (response?.body() != null) {
                    mvpView.getChatDataSuccess(response.body())
                }
            }

            override fun onError(response: Response<UpDateXXModel>) {
                super.onError(response)
            }
        })
    }

    /**
     * 用户头像上传
     */
    fun saveUserHead(headImg: String) {
        // headImg is sent exactly as given; this presenter does no encoding or validation.
        val request =
            mUserCloudHttp!!.saveUserHead(context, headImg)
        request!!.execute(object :
            HttpNewsCallback<AMBasePlusDto<SaveUserModel>>(
                context, false
            ) {
            override fun onSuccess(response: Response<AMBasePlusDto<SaveUserModel>>?) {
                super.onSuccess(response)
                if (response!!.body().status == 1) {
                    // The SaveUserModel in data goes to the view. saveUserName and saveUserPhone
                    // use the same reply type and the same success and failure handling.
                    mvpView.saveUserHeadSuccess(response.body().data)
                } else {
                    YSToastUtil.showMessage(context,
                        response.body().msg
                    )
                }
            }

            override fun onError(response: Response<AMBasePlusDto<SaveUserModel>>) {
                super.onError(response)
            }
        })
    }

    /**
     * 保存用户名称
     */
    fun saveUserName(name: String) {
        // The new name is forwarded unchanged.
        val request =
            mUserCloudHttp!!.saveUserName(context, name)
        request!!.execute(object :
            HttpNewsCallback<AMBasePlusDto<SaveUserModel>>(
                context, false
            ) {
            override fun onSuccess(response: Response<AMBasePlusDto<SaveUserModel>>?) {
                super.onSuccess(response)
                if (response!!.body().status == 1) {
                    // On status 1 the updated SaveUserModel from data reaches saveUserNameSuccess.
                    mvpView.saveUserNameSuccess(response.body().data)
                } else {
                    YSToastUtil.showMessage(context,
                        response.body().msg
                    )
                }
            }

            override fun onError(response: Response<AMBasePlusDto<SaveUserModel>>) {
                super.onError(response)
            }
        })
    }

    /**
     * 保存用户手机号
     */
    fun saveUserPhone(
        phone: String,
        code: String
    ) {
        // Phone and code are sent together in a single request.
        val request =
            mUserCloudHttp!!.saveUserPhone(context, phone, code)
        request!!.execute(object :
            HttpNewsCallback<AMBasePlusDto<SaveUserModel>>(
                context, false
            ) {
            override fun onSuccess(response: Response<AMBasePlusDto<SaveUserModel>>?) {
                super.onSuccess(response)
                if (response!!.body().status == 1) {
                    // The view is only called once the server returns status 1. A refused code
                    // shows the server's msg and leaves the view untouched.
                    mvpView.saveUserPhoneSuccess(response.body().data)
                } else {
                    YSToastUtil.showMessage(context,
                        response.body().msg
                    )
                }
            }

            override fun onError(response: Response<AMBasePlusDto<SaveUserModel>>) {
                super.onError(response)
            }
        })
    }

    /**
     * 删除用户
     */
    fun delUser() {
        // Only the context is passed, with no user id.
        val request =
            mUserCloudHttp!!.delUser(context)
        request!!.execute(object :
            HttpNewsCallback<AMBasePlusDto<String>>(context, false) {
            override fun onSuccess(response: Response<AMBasePlusDto<String>>?) {
                super.onSuccess(response)
                if (response!!.body().status == 1) {
                    // delUserSuccess carries no payload, so the String in data is never read.
                    mvpView.delUserSuccess()
                } else {
                    YSToastUtil.showMessage(context,
                        response.body().msg
                    )
                }
            }

            override fun onError(response: Response<AMBasePlusDto<String>>) {
                super.onError(response)
            }
        })
    }

    /**
     * 用户注册
     */
    fun register(
        name: String,
        tel: String,
        code: String,
        yqCode: String
    ) {
        // yqCode is forwarded with the name, phone and code. saveUpId sends the same kind of value
        // on its own.
        val request =
            mUserCloudHttp!!.register(context, name, tel, code, yqCode)
        request!!.execute(object :
            HttpNewsCallback<AMBasePlusDto<String>>(context, false) {
            override fun onSuccess(response: Response<AMBasePlusDto<String>>?) {
                super.onSuccess(response)
                if (response!!.body().status == 1) {
                    // Success carries no payload; the String data is ignored.
                    mvpView.registerSuccess()
                } else {
                    YSToastUtil.showMessage(context,
                        response.body().msg
                    )
                }
            }

            override fun onError(response: Response<AMBasePlusDto<String>>) {
                super.onError(response)
            }
        })
    }

    /**
     * 用户详情
     */
    fun getUserInfo() {
        // The reply is requested as a raw String so that status can be read before committing to a
        // model type.
        val request = mUserCloudHttp!!.getUserInfo(context)
        request!!.execute(object :
            HttpNewsCallback<String>(context, false) {
            override fun onSuccess(response: Response<String>?) {
                super.onSuccess(response)
                val responseStr = response!!.body()
                // fastjson parses the text once just to read status and msg. For example,
                // {"status":1,...} goes on to model conversion, while {"status":0,"msg":"..."}
                // toasts that msg.
                val jsonObject = JSONObject.parseObject(responseStr)
                // getInteger yields null when the field is absent, and the null check below sends
                // that case to the else branch.
                val status = jsonObject.getInteger("status")
                if (status != null && status == 1) {
                    // The same string is parsed a second time by YSConvertUtil, this time into
                    // UserInfoModel.
                    val userInfo =
                        YSConvertUtil.fromJson(
                            responseStr,
                            UserInfoModel::class.java
                        )
                    if (userInfo != null) {
                        // The view is notified before setUserInfo, so during getUserInfoSuccess
                        // the cache still holds the previous value.
                        mvpView.getUserInfoSuccess(userInfo)
                        UserCache.setUserInfo(userInfo)
                    } else {
                        // A null result from the converter counts as a parse failure: a fixed
                        // parse-error message is shown and neither the view nor the cache is
                        // updated.
                        YSToastUtil.showMessage(context,
                            "数据解析出错")
                    }
                } else {
                    // If msg is missing, fastjson's getString returns null, and that null is what
                    // reaches the toast.
                    val msg = jsonObject.getString("msg")
                    YSToastUtil.showMessage(context, msg)
                }
            }

            override fun onError(response: Response<String>) {
                super.onError(response)
            }
        })
    }

    /**
     * 获取资讯列表
     */
    fun getNewsList(
        page: Int,
        pageNum: Int
    ) {
        // page and pageNum are forwarded unchanged; this presenter does no paging arithmetic.
        val request =
            mUserCloudHttp!!.getNewsList(context, page, pageNum)
        request.execute(object : HttpNewsCallback<AMBasePlusDto<List<ArticleModel>>>(
            context, false
        ) {
            override fun onSuccess(response: Response<AMBasePlusDto<List<ArticleModel>>>?) {
                super.onSuccess(response)
                if (response!!.body().status == 1) {
                    mvpView.getNewsListSuccess(response.body().data)
                } else {
                    // On a non-1 status, the shared getArticleListError is called before the
                    // toast. The YT, JKYS and FXB list methods call the same view method, so it
                    // cannot tell which list failed.
                    mvpView.getArticleListError()
                    YSToastUtil.showMessage(context, response.body().msg)
                }
            }

            // Transport errors only reach the base callback, so getArticleListError is not called
            // for them.
            override fun onError(response: Response<AMBasePlusDto<List<ArticleModel>>>) {
                super.onError(response)
            }
        })
    }

    /**
     * 获取 YT 列表
     */
    fun getYTList(
        type: Int,
        page: Int,
        pageNum: Int
    ) {
        // The extra type argument is forwarded unchanged along with the paging values.
        val request =
            mUserCloudHttp!!.getYTList(context, type, page, pageNum)
        request.execute(object : HttpNewsCallback<AMBasePlusDto<List<ArticleModel>>>(
            context, false
        ) {
            override fun onSuccess(response: Response<AMBasePlusDto<List<ArticleModel>>>?) {
                super.onSuccess(response)
                if (response!!.body().status == 1) {
                    // On status 1 the article list in data goes to getYTListSuccess; failures
                    // follow the same path as getNewsList.
                    mvpView.getYTListSuccess(response.body().data)
                } else {
                    mvpView.getArticleListError()
                    YSToastUtil.showMessage(context, response.body().msg)
                }
            }

            override fun onError(response: Response<AMBasePlusDto<List<ArticleModel>>>) {
                super.onError(response)
            }
        })
    }

    /**
     * 获取 JKYS 列表
     */
    fun getJKYSList(
        page: Int,
        pageNum: Int
    ) {
        // Same request shape as getNewsList: only page and pageNum are sent.
        val request =
            mUserCloudHttp!!.getJKYSList(context, page, pageNum)
        request.execute(object : HttpNewsCallback<AMBasePlusDto<List<ArticleModel>>>(
            context, false
        ) {
            override fun onSuccess(response: Response<AMBasePlusDto<List<ArticleModel>>>?) {
                super.onSuccess(response)
                if (response!!.body().status == 1) {
                    // On status 1 the list in data goes to getJKYSListSuccess; other statuses call
                    // getArticleListError, then toast.
                    mvpView.getJKYSListSuccess(response.body().data)
                } else {
                    mvpView.getArticleListError()
                    YSToastUtil.showMessage(context, response.body().msg)
                }
            }

            override fun onError(response: Response<AMBasePlusDto<List<ArticleModel>>>) {
                super.onError(response)
            }
        })
    }

    /**
     * 获取 FXB 列表
     */
    fun getFXBList(
        page: Int,
        pageNum: Int
    ) {
        // Page and page size are forwarded unchanged.
        val request =
            mUserCloudHttp!!.getFXBList(context, page, pageNum)
        request.execute(object : HttpNewsCallback<AMBasePlusDto<List<ArticleModel>>>(
            context, false
        ) {
            override fun onSuccess(response: Response<AMBasePlusDto<List<ArticleModel>>>?) {
                super.onSuccess(response)
                if (response!!.body().status == 1) {
                    // On status 1 the list in data goes to getFXBListSuccess; other statuses call
                    // the shared getArticleListError, then toast.
                    mvpView.getFXBListSuccess(response.body().data)
                } else {
                    mvpView.getArticleListError()
                    YSToastUtil.showMessage(context, response.body().msg)
                }
            }

            override fun onError(response: Response<AMBasePlusDto<List<ArticleModel>>>) {
                super.onError(response)
            }
        })
    }

    /**
     * 获取资讯详情
     */
    fun getArticle(id: Int) {
        val request =
            mUserCloudHttp!!.getArticle(context, id)
        // ArticleDetailModel carries status and msg next to the detail fields. That is why the
        // whole body goes to the view instead of a data field.
        request.execute(object : HttpNewsCallback<ArticleDetailModel>(
            context, false
        ) {
            override fun onSuccess(response: Response<ArticleDetailModel>?) {
                super.onSuccess(response)
                if (response!!.body().status == 1) {
                    mvpView.getArticleSuccess(response.body())
                } else {
                    YSToastUtil.showMessage(context,
                        response.body().msg
                    )
                }
            }

            override fun onError(response: Response<ArticleDetailModel>) {
                super.onError(response)
            }
        })
    }

    /**
     * 获取 YT 详情
     */
    fun getYTArticle(id: Int) {
        val request =
            mUserCloudHttp!!.getYTArticle(context, id)
        // The reply is typed as TYDetailModel, with the same status and msg pattern as getArticle.
        request.execute(object : HttpNewsCallback<TYDetailModel>(
            context, false
        ) {
            override fun onSuccess(response: Response<TYDetailModel>?) {
                super.onSuccess(response)
                if (response!!.body().status == 1) {
                    // The whole TYDetailModel body is handed to getYTArticleSuccess.
                    mvpView.getYTArticleSuccess(response.body())
                } else {
                    YSToastUtil.showMessage(context,
                        response.body().msg
                    )
                }
            }

            override fun onError(response: Response<TYDetailModel>) {
                super.onError(response)
            }
        })
    }

    /**
     * 领取 YT 任务
     */
    fun receiveYTTask() {
        val request =
            mUserCloudHttp!!.receiveYTTask(context)
        request.execute(object :
            HttpNewsCallback<AMBasePlusDto<String>>(context, false) {
            override fun onSuccess(response: Response<AMBasePlusDto<String>>?) {
                super.onSuccess(response)
                // There is no else branch. A non-1 status shows no toast and skips the view,
                // unlike most methods here.
                if (response!!.body().status == 1) {
                    mvpView.receiveYTTaskSuccess()
                }
            }

            override fun onError(response: Response<AMBasePlusDto<String>>) {
                super.onError(response)
            }
        })
    }

    /**
     * 获取 JKYS 详情
     */
    fun getJKYSArticle(id: Int) {
        val request =
            mUserCloudHttp!!.getJKYSArticle(context, id)
        // The body is a JKYSDetailModel carrying its own status and msg.
        request.execute(object : HttpNewsCallback<JKYSDetailModel>(
            context, false
        ) {
            override fun onSuccess(response: Response<JKYSDetailModel>?) {
                super.onSuccess(response)
                if (response!!.body().status == 1) {
                    // The full body goes to the view on status 1.
                    mvpView.getJKYSArticleSuccess(response.body())
                } else {
                    YSToastUtil.showMessage(context,
                        response.body().msg
                    )
                }
            }

            override fun onError(response: Response<JKYSDetailModel>) {
                super.onError(response)
            }
        })
    }

    /**
     * 领取 JKYS 任务
     */
    fun receiveJKYSTask() {
        val request =
            mUserCloudHttp!!.receiveJKYSTask(context)
        request.execute(object :
            HttpNewsCallback<AMBasePlusDto<String>>(context, false) {
            override fun onSuccess(response: Response<AMBasePlusDto<String>>?) {
                super.onSuccess(response)
                // As in receiveYTTask, a refused claim is silent: no toast and no view call.
                if (response!!.body().status == 1) {
                    mvpView.receiveJKYSTaskSuccess()
                }
            }

            override fun onError(response: Response<AMBasePlusDto<String>>) {
                super.onError(response)
            }
        })
    }

    /**
     * 获取 FXB 详情
     */
    fun getFXBArticle(id: Int) {
        val request =
            mUserCloudHttp!!.getFXBArticle(context, id)
        // The body is an FXBDetailModel, handled like the other detail replies.
        request.execute(object :
            HttpNewsCallback<FXBDetailModel>(context, false) {
            override fun onSuccess(response: Response<FXBDetailModel>?) {
                super.onSuccess(response)
                // On status 1 the whole FXBDetailModel body goes to getFXBArticleSuccess.
                if (response!!.body().status == 1) {
                    mvpView.getFXBArticleSuccess(response.body())
                } else {
                    YSToastUtil.showMessage(context,
                        response.body().msg
                    )
                }
            }

            override fun onError(response: Response<FXBDetailModel>) {
                super.onError(response)
            }
        })
    }

    /**
     * 实名认证
     */
    fun realNameAuthentication(
        name: String,
        idCard: String
    ) {
        // name and idCard are forwarded as given, with no format check in this presenter.
        val request =
            mUserCloudHttp!!.realNameAuthentication(context, name, idCard)
        request.execute(object :
            HttpNewsCallback<AMBasePlusDto<String>>(context, false) {
            override fun onSuccess(response: Response<AMBasePlusDto<String>>?) {
                super.onSuccess(response)
                if (response!!.body().status == 1) {
                    // Success carries no payload; any other status toasts the server's msg.
                    mvpView.realNameAuthenticationSuccess()
                } else {
                    YSToastUtil.showMessage(context,
                        response.body().msg
                    )
                }
            }

            override fun onError(response: Response<AMBasePlusDto<String>>) {
                super.onError(response)
            }
        })
    }

    /**
     * 获取 FCJ 列表
     */
    fun getFractionFCJ(
        page: Int,
        pageNum: Int
    ) {
        val request =
            mUserCloudHttp!!.getFractionFCJ(context, page, pageNum)
        request.execute(object : HttpNewsCallback<AMBasePlusDto<List<FractionModel>>>(
            context, false
        ) {
            override fun onSuccess(response: Response<AMBasePlusDto<List<FractionModel>>>?) {
                super.onSuccess(response)
                if (response!!.body().status == 1) {
                    // The list comes from the info field, not from data as in getNewsList and
                    // getPromotionMember.
                    mvpView.getFractionFCJSuccess(response.body().info)
                } else {
                    // Failures call getFractionFCJError before the toast.
                    mvpView.getFractionFCJError()
                    YSToastUtil.showMessage(context, response.body().msg)
                }
            }

            override fun onError(response: Response<AMBasePlusDto<List<FractionModel>>>) {
                super.onError(response)
            }
        })
    }

    /**
     * 获取 FCJ Cut 列表
     */
    fun getFractionFCJCut(
        page: Int,
        pageNum: Int
    ) {
        // Same paging arguments as getFractionFCJ, but sent to a separate endpoint.
        val request = mUserCloudHttp!!.getFractionFCJCut(context, page, pageNum)
        request.execute(object : HttpNewsCallback<AMBasePlusDto<List<FractionModel>>>(
            context, false
        ) {
            override fun onSuccess(response: Response<AMBasePlusDto<List<FractionModel>>>?) {
                super.onSuccess(response)
                if (response!!.body().status == 1) {
                    // The list is again read from info.
                    mvpView.getFractionFCJCutSuccess(response.body().info)
                } else {
                    // This uses its own error method, so the view can tell it apart from
                    // getFractionFCJ failures.
                    mvpView.getFractionFCJCutError()
                    YSToastUtil.showMessage(context, response.body().msg)
                }
            }

            override fun onError(response: Response<AMBasePlusDto<List<FractionModel>>>) {
                super.onError(response)
            }
        })
    }

    /**
     * 获取推广人记录
     */
    fun getPromotionMember(
        page: Int,
        pageNum: Int
    ) {
        // page and pageNum are forwarded unchanged.
        val request =
            mUserCloudHttp!!.getPromotionMember(context, page, pageNum)
        request.execute(object : HttpNewsCallback<AMBasePlusDto<List<PromotionModel>>>(
            context, false
        ) {
            override fun onSuccess(response: Response<AMBasePlusDto<List<PromotionModel>>>?) {
                super.onSuccess(response)
                if (response!!.body().status == 1) {
                    // Promotion records are read from data. Failures call getPromotionMemberError,
                    // then toast.
                    mvpView.getPromotionMemberSuccess(response.body().data)
                } else {
                    mvpView.getPromotionMemberError()
                    YSToastUtil.showMessage(context, response.body().msg)
                }
            }

            override fun onError(response: Response<AMBasePlusDto<List<PromotionModel>>>) {
                super.onError(response)
            }
        })
    }

    /**
     * 绑定上级滴
     */
    fun saveUpId(yqCode: String) {
        // Only the invitation code is sent.
        val request =
            mUserCloudHttp!!.saveUpId(context, yqCode)
        request.execute(object :
            HttpNewsCallback<AMBasePlusDto<String>>(context, false) {
            override fun onSuccess(response: Response<AMBasePlusDto<String>>?) {
                super.onSuccess(response)
                if (response!!.body().status == 1) {
                    // Success carries no payload; a refusal toasts the server's msg.
                    mvpView.saveUpIdSuccess()
                } else {
                    YSToastUtil.showMessage(context,
                        response.body().msg
                    )
                }
            }

            override fun onError(response: Response<AMBasePlusDto<String>>) {
                super.onError(response)
            }
        })
    }

    /**
     * 检测版本接口
     */
    fun checkVersion(
        code: String,
        isToast: Boolean
    ) {
        // code is forwarded as given. isToast decides whether this call may show any toast at all.
        val request = mUserCloudHttp!!.checkVersion(context, code)
        request.execute(object : HttpNewsCallback<String>(
            context, false
        ) {
            override fun onSuccess(response: Response<String>?) {
                super.onSuccess(response)
                val responseStr = response!!.body()
                // Same two-step parse as getUserInfo: fastjson reads status first, and the model
                // is built afterwards.
                val jsonObject = JSONObject.parseObject(responseStr)
                val status = jsonObject.getInteger("status")
                // Status 1 means a version record came back. Any other status, including a missing
                // one, is treated as already being on the latest version, and the msg field is not
                // read.
                if (status != null && status == 1) {
                    val checkVersionModel =
                        YSConvertUtil.fromJson(
                            response.body(),
                            CheckVersionModel::class.java
                        )
                    if (checkVersionModel != null) {
                        // Only a successfully converted CheckVersionModel reaches the view.
                        mvpView.checkVersionSuccess(checkVersionModel)
                    } else {
                        // With isToast false, a parse failure is silent and the view is not
                        // called.
                        if (isToast) {
                            YSToastUtil.showMessage(context,
                                "数据解析出错")
                        }
                    }
                } else {
                    // The latest-version toast only appears when isToast is true; otherwise this
                    // branch does nothing.
                    if (isToast) {
                        YSToastUtil.showMessage(context,
                            "您已经是最新版本")
                    }
                }
            }

            override fun onError(response: Response<String>) {
                super.onError(response)
            }
        })
    }

    /**
     * 获取聊天 MGC 并写入缓存
     */
    fun getChatMGC() {
        val request = mUserCloudHttp!!.getChatMGC(context)
        request.execute(object :
            HttpNewsCallback<AMBasePlusDto<String>>(context, false) {
            override fun onSuccess(response: Response<AMBasePlusDto<String>>?) {
                super.onSuccess(response)
                // There is no status check here: info is read from any reply that reaches
                // onSuccess.
                val mgc = response!!.body().info
                // Only an info value that YSStringUtil.isNotEmpty accepts replaces the cached MGC.
                // Otherwise UserCache keeps its earlier value, and nothing is reported to the view
                // either way.
                if (YSStringUtil.isNotEmpty(mgc, false)) {
                    UserCache.setChatMGC(mgc)
                }
            }

            // Errors stop at the base callback, so the cached MGC stays as it was.
            override fun onError(response: Response<AMBasePlusDto<String>>) {
                super.onError(response)
            }
        })
    }
}
