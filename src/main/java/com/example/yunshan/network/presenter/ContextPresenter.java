package com.example.yunshan.network.presenter;

import android.content.Context;

import com.example.yunshan.network.presenter.view.IMvpView;
import com.lzy.okgo.OkGo;

/**
 * Des:presenter基类
 * Holds the context that requests are sent with and tagged by, and the view their results go to.
 * Callers attach their view adapter after building the presenter and detach it when the screen
 * goes away.
 */
public class ContextPresenter<V extends IMvpView> {
    private final Context context;
    private V mvpView;

    public ContextPresenter(Context context) {
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    public void attachView(IMvpView mvpView) {
        this.mvpView = (V) mvpView;
    }

    /**
     * Cancels the requests still running under this context and lets the view go, so that late
     * responses do not call back into a destroyed screen.
     */
    public void detachView() {
        OkGo.getInstance().cancelTag(context);
        mvpView = null;
    }

    public V getMvpView() {
        return mvpView;
    }

    public Context getContext() {
        return context;
    }
}
