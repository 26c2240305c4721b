package com.lzy.okgo.exception;

/**
 * Stand-in for OkGo's storage failure exception (com.lzy.okgo.exception.StorageException). The
 * app's callback tests for it by type; the stand-in stores nothing, so it never raises it.
 */
public class StorageException extends Exception {

    public StorageException(String message) {
        super(message);
    }
}
