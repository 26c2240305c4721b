package com.example.yunshan.utils.permission;

import java.util.List;

/**
 * Only onGranted is abstract, so a lambda can implement this; onDenied does nothing by default.
 */
public interface OnPermissionCallback {

    /**
     * 申请权限回调
     *
     * @param permissions         权限
     * @param allGranted   是否全部授予权限
     */
    void onGranted(List<String> permissions, boolean allGranted);

    /**
     * 申请权限回调
     *
     * @param permissions         权限
     * @param doNotAskAgain 是否不再询问
     */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {}

}
