package com.example.yunshan.network.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Des:请求出错的数据结构
 * Parsed back from the error text HttpNewsCallback throws, which may be a serialized AMBaseDto, so
 * its msg is read into message as well.
 */
public class ErrorBody {

    private int code;
    @JSONField(alternateNames = {"msg"})
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "ErrorBody{code=" + code + ", message='" + message + "'}";
    }
}
