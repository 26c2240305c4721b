/*
 * Builds a Uri for a file, through FileProvider with authority packageName plus ".fileprovider" on
 * Android N and later, and a plain file Uri before that.
 */
package com.example.yunshan.utils

import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File

class YSBaseFileUtil {
    companion object {
        fun getUriForFile(mContext: Context, file: File?): Uri {
            val fileUri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // A null file throws here, and the authority has to match a FileProvider declared
                // for the app.
                FileProvider.getUriForFile(mContext, mContext.packageName + ".fileprovider", file!!);
            } else {
                Uri.fromFile(file);
            }
            return fileUri;
        }

    }
}
