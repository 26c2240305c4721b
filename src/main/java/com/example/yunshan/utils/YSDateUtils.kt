package com.example.yunshan.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object YSDateUtils {

    fun dateToString(date: Date, pattern: String): String {
        return SimpleDateFormat(pattern, Locale.getDefault()).format(date)
    }

    /**
     * millis is a time in milliseconds since the epoch.
     */
    fun longToString(millis: Long, pattern: String): String {
        return dateToString(Date(millis), pattern)
    }

    /**
     * Seconds as mm:ss, or HH:mm:ss from one hour up; 75 gives 01:15.
     */
    fun secToTime(time: Int): String {
        if (time <= 0) {
            return "00:00"
        }
        val hour = time / 3600
        val minute = time % 3600 / 60
        val second = time % 60
        return if (hour > 0) {
            String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, minute, second)
        } else {
            String.format(Locale.getDefault(), "%02d:%02d", minute, second)
        }
    }
}
