package com.example.yunshan.utils

import android.text.InputFilter
import android.text.Spanned
import android.widget.EditText
import java.util.regex.Pattern

class YSStringUtil {

    /**
     * isEmpty takes any value (strings, numbers, nulls) and tests its text form, so a number is
     * never empty. Java reaches these through YSStringUtil.Companion.
     */
    companion object {

        fun isEmpty(value: Any?): Boolean {
            return value == null || value.toString().isEmpty()
        }

        /**
         * With trim set, text of spaces only counts as empty.
         */
        fun isNotEmpty(value: Any?, trim: Boolean): Boolean {
            if (value == null) {
                return false
            }
            return !isEmpty(if (trim) value.toString().trim() else value)
        }

        /**
         * 隐藏手机号中间4位: 13812345678 gives 138****5678. Anything that is not 11 digits is
         * returned unchanged.
         */
        fun hideMobilePhone4(mobile: String): String {
            return mobile.replace(Regex("^(\\d{3})\\d{4}(\\d{4})$"), "$1****$2")
        }

        /**
         * 禁止输入表情: adds the emoji filter to the EditText once, keeping the filters it already
         * has (such as a length limit).
         */
        fun setEtFilter(editText: EditText?) {
            if (editText == null) {
                return
            }
            val filters = editText.filters
            if (filters.any { it is EmojiFilter }) {
                return
            }
            editText.filters = filters + EmojiFilter()
        }
    }

    /**
     * Drops any typed or pasted text that holds an emoji.
     */
    private class EmojiFilter : InputFilter {
        private val emoji = Pattern.compile(
            "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\ud83e\udd00-\ud83e\udfff]|[\u2600-\u27ff]",
            Pattern.UNICODE_CASE or Pattern.CASE_INSENSITIVE
        )

        override fun filter(
            source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int
        ): CharSequence? {
            return if (emoji.matcher(source).find()) "" else null
        }
    }
}
