/*
 * Sorts the active connection into one of the NETTYPE codes, and checkNetWork turns the NETTYPE_NO
 * case into a toast and a false result. getNetworkType reads
 * ConnectivityManager.activeNetworkInfo. A missing network gives NETTYPE_NO, and so does any type
 * other than mobile or Wi-Fi.
 */
package com.example.yunshan.utils

import android.content.Context
import android.net.ConnectivityManager
import com.example.yunshan.R

class CheckNetworkUtil {
    companion object {
        //not connected to network
        const val NETTYPE_NO = 0
        // wifi
        const val NETTYPE_WIFI = 1
        // cmwap
        const val NETTYPE_CMWAP = 2
        //cmnet
        const val NETTYPE_CMNET = 3

        const val ERROR_OUT_OF_SPACE =  7
        const val ERROR_DEST_USER_OUT_OF_DATE = 329
        const val ERROR_DEST_USER_OUT_OF_SPACE = 328
        const val ERROR_PROFESSION_OUTOFDATE = 226
        const val ERROR_ENTERPRISE_OUTOFDATE = 227

        /**
         * Returns true for Wi-Fi and for all three mobile codes; only NETTYPE_NO gives false.
         */
        fun checkNetWork(context: Context): Boolean {
            // The toast is shown only when no usable network type was found.
            if (getNetworkType(context) == NETTYPE_NO) {
                YSToastUtil.showMessage(context, context.getString(R.string.A0660))
                return false
            }
            return true
        }

        fun getNetworkType(context: Context): Int { //context -应用程序
            var netType = NETTYPE_NO
            val connManager = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val networkInfo = connManager.activeNetworkInfo ?: return netType
            // Only TYPE_MOBILE and TYPE_WIFI change netType, so any other type falls through as
            // NETTYPE_NO.
            val nType = networkInfo.type
            if (nType == ConnectivityManager.TYPE_MOBILE) {
                val extraInfo = networkInfo.extraInfo
                // A mobile link with empty extraInfo counts as a direct connection,
                // NETTYPE_CMNET.
                if (!YSStringUtil.isEmpty(extraInfo)) {
                    // The extra info is lowercased before the compare, so "CMNET" and "cmnet" both
                    // give NETTYPE_CMNET, and any other non-empty value gives NETTYPE_CMWAP.
                    netType = if (extraInfo!!.lowercase() == "cmnet") NETTYPE_CMNET
                    else NETTYPE_CMWAP
                } else {
                    netType = NETTYPE_CMNET
                }
            } else if (nType == ConnectivityManager.TYPE_WIFI) {
                netType = NETTYPE_WIFI
            }
            return netType
        }
    }
}
