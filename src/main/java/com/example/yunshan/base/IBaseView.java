/*
 * Declares two setup hooks, one for wiring events and one for loading data.
 */
package com.example.yunshan.base;

public interface IBaseView {
    //初始化事件
    void initEvent();
    //初始化数据
    void initData();
}
