/*
 * Builds unsent OkGo form POST requests for the app's account, content list, detail and profile
 * endpoints, one method per endpoint, reached through a lazily created shared instance. Each
 * method installs YuShanClient.okHttpClient on the OkGo singleton, opens a POST to a UrlContants
 * address, tags it with the caller's Context and adds form fields. The caller decides when to
 * execute the returned request and how to parse its body. Apart from sendVerifyCode, userLogin and
 * register, every method reads the token and current user id from UserCache, so a user must be
 * cached before those methods are called.
 */
package com.example.yunshan.network.http

import android.content.Context
import com.example.yunshan.contants.Contents
import com.example.yunshan.model.ArticleDetailModel
import com.example.yunshan.model.ArticleModel
import com.example.yunshan.model.FXBDetailModel
import com.example.yunshan.model.FractionModel
import com.example.yunshan.model.JKYSDetailModel
import com.example.yunshan.model.PromotionModel
import com.example.yunshan.model.SaveUserModel
import com.example.yunshan.model.TYDetailModel
import com.example.yunshan.model.UpDateXXModel
import com.example.yunshan.model.UserModel
import com.example.yunshan.network.UrlContants
import com.example.yunshan.network.YuShanClient
import com.example.yunshan.network.model.AMBasePlusDto
import com.example.yunshan.utils.UserCache
import com.lzy.okgo.OkGo
import com.lzy.okgo.request.PostRequest

/**
 * Holds no state of its own; every value sent comes from the method arguments, UserCache or
 * Contents.ly.
 */
class UserCloudHttp {

    /**
     * 发送短信验证码
     *
     * @param tel
     */
    fun sendVerifyCode(context: Context, tel: String): PostRequest<AMBasePlusDto<String>> {
        // The client is set on the OkGo singleton, so it applies to every later OkGo request and
        // not just this one. Each method repeats the call, so the request is built after this
        // client has been installed, whatever was set before.
        OkGo.getInstance().setOkHttpClient(YuShanClient.okHttpClient)
        // tag(context) lets a screen cancel all of its pending requests at once with
        // OkGo.cancelTag(context). This request carries only the phone number, with no token, uid
        // or ly field.
        return OkGo.post<AMBasePlusDto<String>>(UrlContants.sendVerifyCode).tag(context)
            .params("tel", tel)
    }

    /**
     * 用户登录接口
     *
     * @param tel  电话号码
     * @param code 验证码
     */
    fun userLogin(
        context: Context, tel: String, code: String
    ): PostRequest<AMBasePlusDto<UserModel>> {
        // Login runs before any token exists, so it sends only the phone, the code and
        // Contents.ly.
        OkGo.getInstance().setOkHttpClient(YuShanClient.okHttpClient)
        // The generic type only declares the expected response. OkGo parses nothing until the
        // caller executes the request with a matching callback or converter.
        return OkGo.post<AMBasePlusDto<UserModel>>(UrlContants.login).tag(context)
            .params("tel", tel).params("code", code)
            .params("ly", Contents.ly)
    }

    /**
     * 获取聊天数据
     */
    fun getChatData(
        context: Context,
        id: Long
    ): PostRequest<UpDateXXModel> {
        // The response type is the model itself rather than an AMBasePlusDto wrapper, so the
        // callback must parse a body of that shape directly.
        OkGo.getInstance().setOkHttpClient(YuShanClient.okHttpClient)
        // If no user is cached, getCurrentUser()!! throws a NullPointerException here, while the
        // request is being built and before anything is sent. The same applies to every method
        // below that sends uid.
        return OkGo.post<UpDateXXModel>(UrlContants.getChatData).tag(context)
            .params("token", UserCache.getToken())
            .params("ly", Contents.ly)
            .params("uid", UserCache.getCurrentUser()!!.id)
            .params("id", id)

    }

    /**
     * 更新头像
     */
    fun saveUserHead(context: Context, headImg: String): PostRequest<AMBasePlusDto<SaveUserModel>> {
        // saveUserHead, saveUserName and saveUserPhone all post to UrlContants.saveUser. They
        // differ only in the extra fields they add: headimg, name, or tel with code.
        OkGo.getInstance().setOkHttpClient(YuShanClient.okHttpClient)
        return OkGo.post<AMBasePlusDto<SaveUserModel>>(UrlContants.saveUser).tag(context)
            .params("token", UserCache.getToken())
            .params("ly", Contents.ly)
            .params("uid", UserCache.getCurrentUser()!!.id)
            .params("headimg", headImg)
    }

    /**
     * 更新昵称
     */
    fun saveUserName(context: Context, name: String): PostRequest<AMBasePlusDto<SaveUserModel>> {
        OkGo.getInstance().setOkHttpClient(YuShanClient.okHttpClient)
        // Only the name field changes, so the other profile fields are not sent.
        return OkGo.post<AMBasePlusDto<SaveUserModel>>(UrlContants.saveUser).tag(context)
            .params("token", UserCache.getToken())
            .params("ly", Contents.ly)
            .params("uid", UserCache.getCurrentUser()!!.id)
            .params("name", name)
    }

    /**
     * 更新手机号码
     */
    fun saveUserPhone(
        context: Context,
        phone: String,
        code: String
    ): PostRequest<AMBasePlusDto<SaveUserModel>> {
        // The new number goes under the "tel" key together with a verification code.
        // sendVerifyCode and userLogin use the same key.
        OkGo.getInstance().setOkHttpClient(YuShanClient.okHttpClient)
        return OkGo.post<AMBasePlusDto<SaveUserModel>>(UrlContants.saveUser).tag(context)
            .params("token", UserCache.getToken())
            .params("ly", Contents.ly)
            .params("uid", UserCache.getCurrentUser()!!.id)
            .params("tel", phone)
            .params("code", code)
    }

    /**
     * 注销用户
     */
    fun delUser(
        context: Context
    ): PostRequest<AMBasePlusDto<String>> {
        // Account removal sends only the identity fields token, ly and uid, so the account is
        // identified entirely by the cached user.
        OkGo.getInstance().setOkHttpClient(YuShanClient.okHttpClient)
        return OkGo.post<AMBasePlusDto<String>>(UrlContants.delUser).tag(context)
            .params("token", UserCache.getToken())
            .params("ly", Contents.ly)
            .params("uid", UserCache.getCurrentUser()!!.id)
    }

    /**
     * 注册用户
     */
    fun register(
        context: Context,
        name: String,
        tel: String,
        code: String,
        yqCode: String
    ): PostRequest<AMBasePlusDto<String>> {
        // Like login, registration sends no token or uid. The invite code goes under "yqcode", the
        // key saveUpId also uses for a user who is already registered.
        OkGo.getInstance().setOkHttpClient(YuShanClient.okHttpClient)
        return OkGo.post<AMBasePlusDto<String>>(UrlContants.register).tag(context)
            .params("ly", Contents.ly)
            .params("name", name)
            .params("tel", tel)
            .params("code", code)
            .params("yqcode", yqCode)
    }

    /**
     * 刷新用户数据
     */
    fun getUserInfo(
        context: Context
    ): PostRequest<String> {
        // Declared as PostRequest<String>, so the raw response text comes back unparsed and the
        // caller decodes it.
        OkGo.getInstance().setOkHttpClient(YuShanClient.okHttpClient)
        return OkGo.post<String>(UrlContants.getUserInfo).tag(context)
            .params("token", UserCache.getToken())
            .params("ly", Contents.ly)
            .params("uid", UserCache.getCurrentUser()!!.id)

    }

    //资讯列表

    /**
     * @param page 第几页
     */
    fun getNewsList(
        context: Context,
        page: Int,
        pageNum: Int
    ): PostRequest<AMBasePlusDto<List<ArticleModel>>> {
        // The paging arguments are passed through unchanged as "page" and "pagenum". No range is
        // checked here, so zero or negative values reach the server as given.
        OkGo.getInstance().setOkHttpClient(YuShanClient.okHttpClient)
        return OkGo.post<AMBasePlusDto<List<ArticleModel>>>(UrlContants.getNewsList)
            .tag(context)
            .params("token", UserCache.getToken())
            .params("ly", Contents.ly)
            .params("uid", UserCache.getCurrentUser()!!.id)
            .params("pagenum", pageNum)
            .params("page", page)
    }

    /**
     * @param page 第几页
     */
    fun getYTList(
        context: Context,
        type: Int,
        page: Int,
        pageNum: Int
    ): PostRequest<AMBasePlusDto<List<ArticleModel>>> {
        // Differs from getNewsList only in its endpoint and the extra "type" field, which is sent
        // as given.
        OkGo.getInstance().setOkHttpClient(YuShanClient.okHttpClient)
        return OkGo.post<AMBasePlusDto<List<ArticleModel>>>(UrlContants.getYTList)
            .tag(context)
            .params("token", UserCache.getToken())
            .params("ly", Contents.ly)
            .params("uid", UserCache.getCurrentUser()!!.id)
            .params("type", type)
            .params("pagenum", pageNum)
            .params("page", page)
    }

    /**
     * 精准营销
     *
     * @param page 第几页
     */
    fun getJKYSList(
        context: Context,
        page: Int,
        pageNum: Int
    ): PostRequest<AMBasePlusDto<List<ArticleModel>>> {
        // Same fields as getNewsList; only the URL differs.
        OkGo.getInstance().setOkHttpClient(YuShanClient.okHttpClient)
        return OkGo.post<AMBasePlusDto<List<ArticleModel>>>(UrlContants.getJKYSList)
            .tag(context)
            .params("token", UserCache.getToken())
            .params("ly", Contents.ly)
            .params("uid", UserCache.getCurrentUser()!!.id)
            .params("pagenum", pageNum)
            .params("page", page)
    }

    /**
     * 风险榜
     *
     * @param page 第几页
     */
    fun getFXBList(
        context: Context,
        page: Int,
        pageNum: Int
    ): PostRequest<AMBasePlusDto<List<ArticleModel>>> {
        // Same field set and response type as getJKYSList, posted to a different URL.
        OkGo.getInstance().setOkHttpClient(YuShanClient.okHttpClient)
        return OkGo.post<AMBasePlusDto<List<ArticleModel>>>(UrlContants.getFXBList)
            .tag(context)
            .params("token", UserCache.getToken())
            .params("ly", Contents.ly)
            .params("uid", UserCache.getCurrentUser()!!.id)
            .params("pagenum", pageNum)
            .params("page", page)
    }

    /**
     * 资讯详情
     *
     * @param id
     */
    fun getArticle(
        context: Context,
        id: Int
    ): PostRequest<ArticleDetailModel> {
        // Detail requests send the item id as "id". The id is an Int here, while getChatData takes
        // a Long.
        OkGo.getInstance().setOkHttpClient(YuShanClient.okHttpClient)
        return OkGo.post<ArticleDetailModel>(UrlContants.getArticle)
            .tag(context)
            .params("token", UserCache.getToken())
            .params("ly", Contents.ly)
            .params("uid", UserCache.getCurrentUser()!!.id)
            .params("id", id)
    }

    /**
     * 投研详情
     *
     * @param id
     */
    fun getYTArticle(
        context: Context,
        id: Int
    ): PostRequest<TYDetailModel> {
        // Same fields as getArticle, but the body is parsed as TYDetailModel rather than a wrapped
        // DTO.
        OkGo.getInstance().setOkHttpClient(YuShanClient.okHttpClient)
        return OkGo.post<TYDetailModel>(UrlContants.getYTArticle)
            .tag(context)
            .params("token", UserCache.getToken())
            .params("ly", Contents.ly)
            .params("uid", UserCache.getCurrentUser()!!.id)
            .params("id", id)
    }

    /**
     * 投研详情-接收
     */
    fun receiveYTTask(
        context: Context
    ): PostRequest<AMBasePlusDto<String>> {
        // No article id is sent, only the user's identity fields, so the request names no
        // particular item.
        OkGo.getInstance().setOkHttpClient(YuShanClient.okHttpClient)
        return OkGo.post<AMBasePlusDto<String>>(UrlContants.receiveYTTask)
            .tag(context)
            .params("token", UserCache.getToken())
            .params("ly", Contents.ly)
            .params("uid", UserCache.getCurrentUser()!!.id)
    }

    /**
     * 精准营销 详情
     *
     * @param id
     */
    fun getJKYSArticle(
        context: Context,
        id: Int
    ): PostRequest<JKYSDetailModel> {
        // Same shape as getYTArticle, with a JKYSDetailModel response.
        OkGo.getInstance().setOkHttpClient(YuShanClient.okHttpClient)
        return OkGo.post<JKYSDetailModel>(UrlContants.getJKYSArticle)
            .tag(context)
            .params("token", UserCache.getToken())
            .params("ly", Contents.ly)
            .params("uid", UserCache.getCurrentUser()!!.id)
            .params("id", id)
    }

    /**
     * 精准营销 详情-接收
     */
    fun receiveJKYSTask(
        context: Context
    ): PostRequest<AMBasePlusDto<String>> {
        // Same fields as receiveYTTask; only the endpoint differs.
        OkGo.getInstance().setOkHttpClient(YuShanClient.okHttpClient)
        return OkGo.post<AMBasePlusDto<String>>(UrlContants.receiveJKYSTask)
            .tag(context)
            .params("token", UserCache.getToken())
            .params("ly", Contents.ly)
            .params("uid", UserCache.getCurrentUser()!!.id)
    }

    /**
     * 风险榜详情
     *
     * @param id
     */
    fun getFXBArticle(
        context: Context,
        id: Int
    ): PostRequest<FXBDetailModel> {
        OkGo.getInstance().setOkHttpClient(YuShanClient.okHttpClient)
        // Response parsed directly as FXBDetailModel, with no AMBasePlusDto wrapper.
        return OkGo.post<FXBDetailModel>(UrlContants.getFXBArticle)
            .tag(context)
            .params("token", UserCache.getToken())
            .params("ly", Contents.ly)
            .params("uid", UserCache.getCurrentUser()!!.id)
            .params("id", id)
    }

    /**
     * 提交实名认定
     *
     * @param name
     * @param idCard 身份证号码
     */
    fun realNameAuthentication(
        context: Context,
        name: String,
        idCard: String
    ): PostRequest<AMBasePlusDto<String>> {
        // The ID card number is sent under "sfz" and the name under "name", alongside the identity
        // fields. Neither value is checked before sending.
        OkGo.getInstance().setOkHttpClient(YuShanClient.okHttpClient)
        return OkGo.post<AMBasePlusDto<String>>(UrlContants.realNameAuthentication)
            .tag(context)
            .params("token", UserCache.getToken())
            .params("ly", Contents.ly)
            .params("uid", UserCache.getCurrentUser()!!.id)
            .params("name", name)
            .params("sfz", idCard)
    }

    /**
     * 获取风采榜列表
     *
     * @param page 第几页
     */
    fun getFractionFCJ(
        context: Context,
        page: Int,
        pageNum: Int
    ): PostRequest<AMBasePlusDto<List<FractionModel>>> {
        OkGo.getInstance().setOkHttpClient(YuShanClient.okHttpClient)
        // The page field is added before pagenum here, the reverse of the news lists. For form
        // fields the order does not change which values are sent.
        return OkGo.post<AMBasePlusDto<List<FractionModel>>>(UrlContants.getFractionFCJ)
            .tag(context)
            .params("token", UserCache.getToken())
            .params("ly", Contents.ly)
            .params("uid", UserCache.getCurrentUser()!!.id)
            .params("page", page)
            .params("pagenum", pageNum)
    }

    /**
     * 获取风采榜列表
     *
     * @param page 第几页
     */
    fun getFractionFCJCut(
        context: Context,
        page: Int,
        pageNum: Int
    ): PostRequest<AMBasePlusDto<List<FractionModel>>> {
        OkGo.getInstance().setOkHttpClient(YuShanClient.okHttpClient)
        // Same fields and response type as getFractionFCJ; only the URL differs.
        return OkGo.post<AMBasePlusDto<List<FractionModel>>>(UrlContants.getFractionFCJCut)
            .tag(context)
            .params("token", UserCache.getToken())
            .params("ly", Contents.ly)
            .params("uid", UserCache.getCurrentUser()!!.id)
            .params("page", page)
            .params("pagenum", pageNum)
    }

    /**
     * 获取推广列表
     *
     * @param page 第几页
     */
    fun getPromotionMember(
        context: Context,
        page: Int,
        pageNum: Int
    ):
            PostRequest<AMBasePlusDto<List<PromotionModel>>> {
        // Same paging fields as the other lists, with entries parsed as PromotionModel.
        OkGo.getInstance().setOkHttpClient(YuShanClient.okHttpClient)
        return OkGo.post<AMBasePlusDto<List<PromotionModel>>>(UrlContants.getPromotionMember)
            .tag(context)
            .params("token", UserCache.getToken())
            .params("ly", Contents.ly)
            .params("uid", UserCache.getCurrentUser()!!.id)
            .params("page", page)
            .params("pagenum", pageNum)
    }

    /**
     *
     * @param yqCode 邀请码
     */
    fun saveUpId(
        context: Context,
        yqCode: String
    ):
            PostRequest<AMBasePlusDto<String>> {
        // Links the cached user to an invite code after registration, reusing the "yqcode" key
        // from register.
        OkGo.getInstance().setOkHttpClient(YuShanClient.okHttpClient)
        return OkGo.post<AMBasePlusDto<String>>(UrlContants.saveUpId)
            .tag(context)
            .params("token", UserCache.getToken())
            .params("ly", Contents.ly)
            .params("uid", UserCache.getCurrentUser()!!.id)
            .params("yqcode", yqCode)
    }

    /**
     *
     * @param code 版本
     */
    fun checkVersion(
        context: Context,
        code: String
    ):
            PostRequest<String> {
        // The version is sent as a String under "code", and the reply comes back as raw text for
        // the caller to interpret.
        OkGo.getInstance().setOkHttpClient(YuShanClient.okHttpClient)
        return OkGo.post<String>(UrlContants.checkVersion)
            .tag(context)
            .params("token", UserCache.getToken())
            .params("ly", Contents.ly)
            .params("uid", UserCache.getCurrentUser()!!.id)
            .params("code", code)
    }

    /**
     * 获取客服
     */
    fun getChatMGC(context: Context): PostRequest<AMBasePlusDto<String>> {
        // Sends only the identity fields and expects a wrapped String payload.
        OkGo.getInstance().setOkHttpClient(YuShanClient.okHttpClient)
        return OkGo.post<AMBasePlusDto<String>>(UrlContants.getChatMGC).tag(context)
            .params("token", UserCache.getToken())
            .params("ly", Contents.ly)
            .params("uid", UserCache.getCurrentUser()!!.id)
    }


    /**
     * Holds the one shared UserCloudHttp that getInstance hands out.
     */
    companion object {
        /**
         * Stays null until the first getInstance call, then holds the created instance for the
         * rest of the process.
         */
        private var instance: UserCloudHttp? = null

        fun getInstance(): UserCloudHttp { //静态方法 可通过类名+.调用
            // Once instance is set, later calls skip the lock and return the stored object
            // directly.
            if (instance == null) {
                synchronized(UserCloudHttp::class.java) {
                    // The lock is taken on the class object, which every caller of getInstance
                    // shares.
                    instance = UserCloudHttp()
                }
            }
            // The assertion depends on instance having been assigned, either in this call or in an
            // earlier one.
            return instance!!
        }
    }
}
