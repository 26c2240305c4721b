package com.lzy.okgo.model;

/**
 * Stand-in for OkGo's result wrapper (com.lzy.okgo.model.Response): the converted body on
 * success, the exception on failure, and the OkHttp response when one arrived.
 */
public class Response<T> {

    private T body;
    private Throwable exception;
    private okhttp3.Response rawResponse;

    public static <T> Response<T> success(T body, okhttp3.Response rawResponse) {
        Response<T> response = new Response<>();
        response.body = body;
        response.rawResponse = rawResponse;
        return response;
    }

    public static <T> Response<T> error(Throwable exception, okhttp3.Response rawResponse) {
        Response<T> response = new Response<>();
        response.exception = exception;
        response.rawResponse = rawResponse;
        return response;
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return exception;
    }

    public void setException(Throwable exception) {
        this.exception = exception;
    }

    /** The OkHttp response, or null when the request failed before one arrived. */
    public okhttp3.Response getRawResponse() {
        return rawResponse;
    }
}
