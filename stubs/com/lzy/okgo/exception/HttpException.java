package com.lzy.okgo.exception;

/**
 * Stand-in for OkGo's HTTP failure exception (com.lzy.okgo.exception.HttpException). The app's
 * callback tests for it by type; the stand-in itself leaves HTTP status handling to the
 * callback's convertResponse.
 */
public class HttpException extends RuntimeException {

    public HttpException(String message) {
        super(message);
    }
}
