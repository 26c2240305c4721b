/*
 * Holds one verification code string, null until setCode runs.
 */
package com.example.yunshan.network.model;

/**
 * Des:验证码
 */
public class VerifyCode {
    String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
