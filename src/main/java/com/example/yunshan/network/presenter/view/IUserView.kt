/*
 * Declares the callbacks through which an implementing view receives user, article, fraction,
 * promotion and version results; IUserAdapter supplies empty defaults for all of them. onException
 * and onFinish are inherited from IMvpView.
 */
package com.example.yunshan.network.presenter.view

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

interface IUserView : IMvpView {
    fun sendVerifyCodeSuccess()

    fun userLoginSuccess(userModel: UserModel)

    /**
     * Has the same signature as IMessageView.getChatDataSuccess, so a class implementing both
     * interfaces writes one override that serves both.
     */
    fun getChatDataSuccess(upDateXXModel: UpDateXXModel)

    fun saveUserHeadSuccess(data: SaveUserModel)

    fun saveUserNameSuccess(data: SaveUserModel)

    fun saveUserPhoneSuccess(data: SaveUserModel)

    fun delUserSuccess()

    fun registerSuccess()

    fun getUserInfoSuccess(data: UserInfoModel)

    /**
     * These four list callbacks all take List<ArticleModel>, so an implementer can route them to
     * one handler but cannot tell them apart by argument type.
     */
    fun getNewsListSuccess(data: List<ArticleModel>)

    fun getYTListSuccess(data: List<ArticleModel>)

    fun getJKYSListSuccess(data: List<ArticleModel>)

    fun getFXBListSuccess(data: List<ArticleModel>)

    /**
     * Unlike the list callbacks, each detail callback has its own model type: ArticleDetailModel,
     * TYDetailModel, JKYSDetailModel or FXBDetailModel.
     */
    fun getArticleSuccess(data: ArticleDetailModel)

    fun getYTArticleSuccess(data: TYDetailModel)

    fun getJKYSArticleSuccess(data: JKYSDetailModel)

    fun getFXBArticleSuccess(data: FXBDetailModel)

    fun getArticleListError()

    fun receiveYTTaskSuccess()

    fun receiveJKYSTaskSuccess()

    fun realNameAuthenticationSuccess()

    /**
     * The FCJ and FCJCut success callbacks both take List<FractionModel>, and each is paired with
     * its own argument-less error callback.
     */
    fun getFractionFCJSuccess(data: List<FractionModel>)

    fun getFractionFCJCutSuccess(data: List<FractionModel>)

    fun getFractionFCJError()

    fun getFractionFCJCutError()

    fun getPromotionMemberSuccess(data: List<PromotionModel>)

    fun getPromotionMemberError()

    fun saveUpIdSuccess()

    fun checkVersionSuccess(data: CheckVersionModel)

}
