package com.example.yunshan.network.model;

/**
 * Des:返回数据基类
 * code is the transport result (0 = handled), status the business result (1 = success, -1 = the
 * account logged in on another device), msg the text shown to the user, token the login token.
 */
public class AMBaseDto {

    private int code;
    private int status;
    private String msg;
    private String token;//登录返回的token

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
