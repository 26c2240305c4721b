/*
 * Carries a string tag in message plus optional payload fields as a plain value object. Each
 * constructor sets message and a subset of the payloads, leaving the rest at Java defaults: null
 * for references, false for flag and 0 for the ints. Nothing records which constructor ran, so a
 * receiver cannot tell an unset field from one explicitly set to null or 0.
 */
package com.example.yunshan.event;

import android.content.Context;

/**
 * Des:事件处理
 */
public class MessageEvent {
    /**
     * 事件标记
     */
    public String message;

    /**
     * 备注
     */
    public String detail;
    /**
     * Second string payload, set only by the three-string constructor or setDetail2.
     */
    public String detail2;
    /**
     * Untyped payload; a String argument picks the (String, String) constructor instead, since it
     * is more specific, so a string reaches here only through setDetail3 or a cast to Object.
     */
    public Object detail3;
    public Long detail4;
    public boolean flag;
    public Context context;
    /**
     * detail5 and detail6 have no accessors, so callers read and write these public fields
     * directly.
     */
    public int detail5;
    public int detail6;

    public MessageEvent(String msg) {
        this.message = msg;
    }
    public MessageEvent(String msg, boolean detail) {
        this.message = msg;
        this.flag = detail;
    }

    public MessageEvent(String msg, int detail5) {
        this.message = msg;
        this.detail5 = detail5;
    }

    public MessageEvent(String msg, int detail5, int detail6) {
        this.message = msg;
        this.detail5 = detail5;
        this.detail6 = detail6;
    }

    /**
     * A bare null second argument to the two-argument constructors does not compile, because the
     * String and Long overloads both fit and neither is more specific.
     */
    public MessageEvent(String msg, String detail) {
        this.message = msg;
        this.detail = detail;
    }


    public MessageEvent(String msg, String detail, String detail2) {
        this.message = msg;
        this.detail = detail;
        this.detail2 = detail2;
    }

    public MessageEvent(String msg, Object detail3) {
        this.message = msg;
        this.detail3 = detail3;
    }

    public MessageEvent(String msg, Long detail4) {
        this.message = msg;
        this.detail4 = detail4;
    }

    /**
     * Only constructor that sets context; it keeps a reference to the caller's Context for as long
     * as the event is held.
     */
    public MessageEvent(String msg, Context con,
                        String detail, Long detail4) {
        this.message = msg;
        this.context = con;
        this.detail = detail;
        this.detail4 = detail4;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getDetail2() {
        return detail2;
    }

    public void setDetail2(String detail2) {
        this.detail2 = detail2;
    }

    public Object getDetail3() {
        return detail3;
    }

    public void setDetail3(Object detail3) {
        this.detail3 = detail3;
    }

    public Long getDetail4() {
        return detail4;
    }

    public void setDetail4(Long detail4) {
        this.detail4 = detail4;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
