/*
 * Requests the camera, external-storage management and phone-call permissions through
 * YSPermissions. The caller's IPermissionSuccess callback runs only when the request reports that
 * every requested permission was granted. When a permission is refused, nothing is reported back
 * to the caller.
 */
package com.example.yunshan.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import androidx.core.app.ActivityCompat
import com.example.yunshan.utils.permission.YSPermissions

object YSPermissionUtil {
    /**
     * Callback run once a permission request comes back fully granted.
     */
    interface IPermissionSuccess {
        fun onPermission()
    }

    @SuppressLint("CheckResult")
    fun photoAndCamraRxpermission(activity: Activity, i: IPermissionSuccess) {
        YSPermissions.with(activity)
            .permission(Manifest.permission.CAMERA)
            .request { permissions, all ->
                if (!all) {
                    // When the camera permission is refused, this only queries
                    // shouldShowRequestPermissionRationale and runs no callback.
                    ActivityCompat.shouldShowRequestPermissionRationale(
                        activity,
                        Manifest.permission.CAMERA
                    )
                } else {
                    i.onPermission()

                }
            }
    }

    @SuppressLint("CheckResult")
    fun readwriteRxpermission(activity: Activity, i: IPermissionSuccess) {
        YSPermissions.with(activity)
            .permission(
                Manifest.permission.MANAGE_EXTERNAL_STORAGE
            )
            .request { permissions, all ->
                if (all) {
                    // Only the all-granted case calls back; a refusal ends without any notice.
                    i.onPermission()
                }
            }
    }

    fun callPhoneRxpermission(activity: Activity, i: IPermissionSuccess) {

        YSPermissions.with(activity)
            .permission(
                Manifest.permission.CALL_PHONE,
            )
            .request { permissions, all ->
                if (all) {
                    // As with the other requests, a refusal of CALL_PHONE produces no callback.
                    i.onPermission()
                }
            }
    }
}
