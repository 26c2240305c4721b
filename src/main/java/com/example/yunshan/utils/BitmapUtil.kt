/*
 * Writes a bitmap into the shared Pictures collection at full JPEG quality and reports the outcome
 * by toast. From Android 10 it inserts a MediaStore row with a relative path and streams into the
 * returned uri; below that it writes a file in the public Pictures directory and broadcasts a
 * media scan so the gallery picks it up. Any exception on either path is printed and reported as a
 * failure rather than thrown.
 */
package com.example.yunshan.utils

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream

object BitmapUtil {

    /**
     * Saves the bitmap as a JPEG under the gallery's Pictures folder and tells the user whether it
     * worked. A null bitmap saves nothing.
     */
    fun saveBitmap(context: Context, bitmap: Bitmap?, fileName: String) {
        if (bitmap == null) {
            YSToastUtil.showMessage(context, "保存失败")
            return
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues()
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                val resolver = context.contentResolver
                // insert gives null when the provider refuses the row; throwing turns that case
                // into the failure toast in the catch.
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                    ?: throw IllegalStateException("insert failed")
                // A null stream makes the !! below throw into the catch; use closes the stream
                // even when compress throws.
                resolver.openOutputStream(uri).use { out ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out!!)
                }
            } else {
                val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                if (!dir.exists()) {
                    // The result of mkdirs is not checked; if the folder still cannot be made, the
                    // FileOutputStream below throws and the catch reports failure.
                    dir.mkdirs()
                }
                // An existing file with the same name in this folder is overwritten.
                val file = File(dir, fileName)
                FileOutputStream(file).use { out ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                }
                // 通知图库更新
                context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
            }
            // Reached only when no step above threw.
            YSToastUtil.showMessage(context, "保存成功")
        } catch (e: Exception) {
            e.printStackTrace()
            YSToastUtil.showMessage(context, "保存失败")
        }
    }
}
