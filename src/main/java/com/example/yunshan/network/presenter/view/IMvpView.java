package com.example.yunshan.network.presenter.view;

/**
 * Description: Mvp中的view接口
 */
public interface IMvpView {
    /**
     * 返回异常
     */
    void onException(String errMsg);


    /**
     * 返回结束
     */
    void onFinish();
}
