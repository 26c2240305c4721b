/*
 * Storage helpers. They pick external storage as the root when it is mounted and writable and fall
 * back to the data directory otherwise. They also create directory chains one level at a time and
 * copy one stream into another before closing both. The closeQuietly helpers print and swallow
 * close errors, so only a copy failure reaches the caller.
 */
package com.example.yunshan.utils

import android.os.Environment
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

object YSFileUtil {
    //sd卡是否可用
    fun sdCardIsAvailable(): Boolean {
        val sdStatus = Environment.getExternalStorageState()
        if (sdStatus == Environment.MEDIA_MOUNTED) {
            // Being mounted is not enough; the root directory must also be writable.
            val f = File(Environment.getExternalStorageDirectory().path)
            return f.canWrite()
        }
        return false
    }

    fun getRootPath(): File {
        return if (sdCardIsAvailable()) {
            Environment.getExternalStorageDirectory()
        } else {
            Environment.getDataDirectory()
        }
    }

    fun createFileDirectorys(fileDir: String) {
        // Each piece is prefixed with the separator, so "a/b" yields "/a" and then "/a/b". A
        // relative input is therefore built from the file-system root.
        val fileDirs = fileDir.split(File.separator)
        var topPath = ""
        for (dir in fileDirs) {
            topPath += File.separator + dir
            val file = File(topPath)
            if (!file.exists()) {
                // mkdir makes a single level, so every parent has to be handled in an earlier
                // iteration first.
                file.mkdir()
            }
        }
    }


    private fun closeQuietly(out: OutputStream?) {
        if (out != null) {
            try {
                out.close()
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
        }
    }

    private fun closeQuietly(input: InputStream?) {
        if (input != null) {
            try {
                input.close()
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
        }
    }

    @Throws(IOException::class)
    fun copyAndClose(input: InputStream, out: OutputStream) {
        try {
            // The finally block closes both streams even when the copy throws.
            copy(input, out)
        } finally {
            closeQuietly(input)
            closeQuietly(out)
        }
    }

    @Throws(IOException::class)
    private fun copy(input: InputStream, out: OutputStream) {
        val buffer = ByteArray(1024)
        var n: Int
        // read returns -1 only at the end of the stream. Each chunk of up to 1024 bytes is written
        // using its actual length n.
        while (-1 != input.read(buffer).also { n = it }) {
            out.write(buffer, 0, n)
        }
    }


}
