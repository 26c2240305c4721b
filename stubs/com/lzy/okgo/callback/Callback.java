package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * Stand-in for OkGo's request callback (com.lzy.okgo.callback.Callback). Every method runs on the
 * main thread: onStart before the request is sent, convertResponse once the whole reply has been
 * read, then onSuccess or onError, then onFinish.
 */
public interface Callback<T> {

    void onStart(Request<T, ? extends Request> request);

    /** Turns the reply into the result type; whatever it throws reaches onError. */
    T convertResponse(okhttp3.Response response) throws Throwable;

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();
}
