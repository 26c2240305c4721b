package com.lzy.okgo;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * Stand-in for OkGo's entry point (com.lzy.okgo.OkGo, the OkGo HTTP library), which is not served
 * here. It holds the OkHttpClient that every request is sent through, the retry count and the
 * main-thread handler that callbacks are delivered on. Only the members the app calls exist.
 */
public class OkGo {

    private static OkGo sInstance;

    private OkHttpClient mOkHttpClient;
    private int mRetryCount;
    private final Handler mDelivery = new Handler(Looper.getMainLooper());

    public static synchronized OkGo getInstance() {
        if (sInstance == null) {
            sInstance = new OkGo();
        }
        return sInstance;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    /** Nothing to set up: requests need only the client. */
    public OkGo init(Application app) {
        return this;
    }

    public OkGo setOkHttpClient(OkHttpClient okHttpClient) {
        mOkHttpClient = okHttpClient;
        return this;
    }

    /** The client set last; a plain OkHttpClient until one is set. */
    public synchronized OkHttpClient getOkHttpClient() {
        if (mOkHttpClient == null) {
            mOkHttpClient = new OkHttpClient();
        }
        return mOkHttpClient;
    }

    /** Nothing is cached: the app only asks for NO_CACHE. */
    public OkGo setCacheMode(CacheMode cacheMode) {
        return this;
    }

    /** Nothing is cached, so the cache time has no effect. */
    public OkGo setCacheTime(long cacheTime) {
        return this;
    }

    /** How many times a request is sent again after it failed with an I/O error. */
    public OkGo setRetryCount(int retryCount) {
        mRetryCount = Math.max(retryCount, 0);
        return this;
    }

    public int getRetryCount() {
        return mRetryCount;
    }

    /** Callbacks run through this handler, on the main thread. */
    public Handler getDelivery() {
        return mDelivery;
    }

    /** Cancels every queued or running request sent with this tag; their callbacks are not called. */
    public void cancelTag(Object tag) {
        if (tag == null) return;
        OkHttpClient client = getOkHttpClient();
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        // Calls whose reply is waiting in the main thread's queue are cancelled too.
        for (Call call : undelivered) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }

    /** Calls sent and not yet delivered to their callback. */
    public final java.util.Set<Call> undelivered = java.util.concurrent.ConcurrentHashMap.newKeySet();
}
