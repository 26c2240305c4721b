/*
 * Extends AMBaseDto with eight payload slots that all share the one type parameter T, so a caller
 * picks T once per response type to read a single object, a list, an id or an image. Each slot is
 * private with a plain getter and setter, and any slot the parser does not fill stays null.
 */
package com.example.yunshan.network.model;

/**
 * Des:返回数据结构基类
 */
public class AMBasePlusDto <T> extends AMBaseDto {

    private T data;
    private T object;//解析返回的object对象
    private T dataList;//解析返回的列表对象
    /**
     * Because id shares T with the other slots, choosing a list type for T also makes id and rid
     * that list type.
     */
    private T id;//请求返回获取的id
    private T rid;
    private T list;//请求返回的列表对象
    private T img;//请求返回的图片对象（可能是列表或object）
    private T info;//信息数据（可能是列表或object）

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public T getObject() {
        return object;
    }

    public void setObject(T object) {
        this.object = object;
    }

    public T getDataList() {
        return dataList;
    }

    public void setDataList(T dataList) {
        this.dataList = dataList;
    }

    public T getId() {
        return id;
    }

    public void setId(T id) {
        this.id = id;
    }

    public T getRid() {
        return rid;
    }

    public void setRid(T rid) {
        this.rid = rid;
    }

    public T getList() {
        return list;
    }

    public void setList(T list) {
        this.list = list;
    }

    public T getImg() {
        return img;
    }

    public void setImg(T img) {
        this.img = img;
    }

    public T getInfo() {
        return info;
    }

    public void setInfo(T info) {
        this.info = info;
    }
}
