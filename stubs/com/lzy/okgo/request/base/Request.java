package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;

import okhttp3.Call;
import okhttp3.ResponseBody;

/**
 * Stand-in for OkGo's request base class (com.lzy.okgo.request.base.Request): a URL, a tag and
 * string params (a repeated key replaces the earlier value), sent through OkGo's OkHttpClient by
 * execute. The reply is read whole on OkHttp's thread; the callback then runs on the main thread
 * (see {@link Callback}). A failed send is repeated up to OkGo's retry count. A request cancelled
 * through OkGo.cancelTag gets no further callbacks.
 */
public abstract class Request<T, R extends Request> {

    protected final String url;
    protected Object tag;
    protected final LinkedHashMap<String, String> params = new LinkedHashMap<>();

    public Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** A null value removes the key, so nothing is sent under it. */
    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return (R) this;
    }

    public R params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, long value) {
        return params(key, String.valueOf(value));
    }

    /** The OkHttp request for this URL, params and tag. */
    protected abstract okhttp3.Request generateRequest();

    public void execute(final Callback<T> callback) {
        final OkGo okGo = OkGo.getInstance();
        okGo.getDelivery().post(() -> {
            callback.onStart(this);
            okhttp3.Request request;
            try {
                request = generateRequest();
            } catch (RuntimeException e) {
                callback.onError(Response.error(e, null));
                callback.onFinish();
                return;
            }
            send(okGo.getOkHttpClient().newCall(request), callback, okGo.getRetryCount());
        });
    }

    private void send(Call call, final Callback<T> callback, final int retriesLeft) {
        OkGo.getInstance().undelivered.add(call);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (call.isCanceled() || retriesLeft > 0) {
                    OkGo.getInstance().undelivered.remove(call);
                    if (!call.isCanceled()) send(call.clone(), callback, retriesLeft - 1);
                    return;
                }
                OkGo.getInstance().getDelivery().post(() -> {
                    OkGo.getInstance().undelivered.remove(call);
                    if (call.isCanceled()) return;
                    callback.onError(Response.error(e, null));
                    callback.onFinish();
                });
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                byte[] bytes;
                try (ResponseBody body = raw.body()) {
                    bytes = body == null ? new byte[0] : body.bytes();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                OkGo.getInstance().getDelivery().post(() -> {
                    OkGo.getInstance().undelivered.remove(call);
                    if (call.isCanceled()) return;
                    T result;
                    try {
                        result = callback.convertResponse(withBody(raw, bytes));
                    } catch (Throwable t) {
                        // A fresh copy, so the error handler can still read the body.
                        callback.onError(Response.error(t, withBody(raw, bytes)));
                        callback.onFinish();
                        return;
                    }
                    callback.onSuccess(Response.success(result, raw));
                    callback.onFinish();
                });
            }
        });
    }

    /** The response with a readable in-memory copy of its body. */
    private static okhttp3.Response withBody(okhttp3.Response raw, byte[] bytes) {
        ResponseBody original = raw.body();
        return raw.newBuilder()
                .body(ResponseBody.create(original == null ? null : original.contentType(), bytes))
                .build();
    }
}
