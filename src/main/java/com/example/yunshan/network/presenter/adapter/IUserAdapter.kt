/*
 * Provides an empty, overridable implementation of all IUserView callbacks and of the onException
 * and onFinish callbacks inherited from IMvpView. Extending this open class lets a subclass react
 * to, for example, only userLoginSuccess, while every other result is accepted and dropped. The
 * class has no fields, so instances share nothing, and the defaults are unaffected by the order in
 * which calls arrive.
 */
package com.example.yunshan.network.presenter.adapter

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
import com.example.yunshan.network.presenter.view.IUserView

open class IUserAdapter : IUserView {

    override fun sendVerifyCodeSuccess() {

    }

    override fun userLoginSuccess(userModel: UserModel) {

    }

    override fun getChatDataSuccess(upDateXXModel: UpDateXXModel) {

    }

    override fun saveUserHeadSuccess(data: SaveUserModel) {

    }

    override fun saveUserNameSuccess(data: SaveUserModel) {

    }

    override fun saveUserPhoneSuccess(data: SaveUserModel) {

    }

    override fun delUserSuccess() {

    }

    override fun registerSuccess() {

    }

    override fun getUserInfoSuccess(data: UserInfoModel) {

    }

    override fun getNewsListSuccess(data: List<ArticleModel>) {

    }

    override fun getYTListSuccess(data: List<ArticleModel>) {

    }

    override fun getJKYSListSuccess(data: List<ArticleModel>) {

    }

    override fun getFXBListSuccess(data: List<ArticleModel>) {

    }

    override fun getArticleSuccess(data: ArticleDetailModel) {

    }

    override fun getYTArticleSuccess(data: TYDetailModel) {

    }

    override fun getJKYSArticleSuccess(data: JKYSDetailModel) {

    }

    override fun getFXBArticleSuccess(data: FXBDetailModel) {

    }

    /**
     * Like the other Error callbacks in this class, this takes no arguments, so neither the
     * default nor an override receives a reason for the failure.
     */
    override fun getArticleListError() {

    }

    override fun receiveYTTaskSuccess() {

    }

    override fun receiveJKYSTaskSuccess() {

    }

    override fun realNameAuthenticationSuccess() {

    }

    override fun getFractionFCJSuccess(data: List<FractionModel>) {

    }

    override fun getFractionFCJCutSuccess(data: List<FractionModel>) {

    }

    /**
     * The FCJ and FCJCut failures each have their own callback, so an override of one leaves the
     * other empty.
     */
    override fun getFractionFCJError() {

    }

    override fun getFractionFCJCutError() {

    }

    override fun getPromotionMemberSuccess(data: List<PromotionModel>) {

    }

    override fun getPromotionMemberError() {

    }

    override fun saveUpIdSuccess() {

    }

    override fun checkVersionSuccess(data: CheckVersionModel) {

    }

    /**
     * The throwable parameter arrives as a nullable String; an override must handle null.
     */
    override fun onException(throwable: String?) {

    }

    override fun onFinish() {

    }

}
