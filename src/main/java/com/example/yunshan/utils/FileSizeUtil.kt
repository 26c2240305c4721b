package com.example.yunshan.utils

import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

object FileSizeUtil {
    private const val SIZETYPE_B = 1
    private const val SIZETYPE_KB = 2
    private const val SIZETYPE_MB = 3
    private const val SIZETYPE_GB = 4

    /**
     * Size of a file, or of everything under a directory, in the unit sizeType names (1 B, 2 KB,
     * 3 MB, 4 GB), rounded to two decimals. A missing path gives 0.
     */
    fun getFileOrFilesSize(filePath: String, sizeType: Int): Double {
        val file = File(filePath)
        val blockSize = if (file.isDirectory) getFolderSize(file) else file.length()
        return formatFileSize(blockSize, sizeType)
    }

    private fun getFolderSize(dir: File): Long {
        var size = 0L
        val files = dir.listFiles() ?: return 0L
        for (f in files) {
            size += if (f.isDirectory) getFolderSize(f) else f.length()
        }
        return size
    }

    private fun formatFileSize(fileS: Long, sizeType: Int): Double {
        val divisor = when (sizeType) {
            SIZETYPE_B -> 1.0
            SIZETYPE_KB -> 1024.0
            SIZETYPE_MB -> 1024.0 * 1024
            SIZETYPE_GB -> 1024.0 * 1024 * 1024
            else -> 1.0
        }
        return BigDecimal(fileS / divisor).setScale(2, RoundingMode.HALF_UP).toDouble()
    }
}
