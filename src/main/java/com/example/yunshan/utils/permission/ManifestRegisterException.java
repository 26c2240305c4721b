/*
 * Unchecked exception reporting that no permissions, or one named permission, are missing from the
 * manifest.
 */
package com.example.yunshan.utils.permission;

/**
 * <p>desc  : 清单文件没有注册权限
 */
final class ManifestRegisterException extends RuntimeException {

    ManifestRegisterException() {
        super("No permissions are registered in the manifest file");
    }

    /**
     * The message starts with the given permission; a null argument prints as "null".
     */
    ManifestRegisterException(String permission) {
        super(permission + ": Permissions are not registered in the manifest file");
    }
}
