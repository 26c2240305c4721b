package com.example.yunshan.utils

import com.alibaba.fastjson.JSON

object MMRegexUtil {
    // 手机号: 11 digits starting with 13-19
    private const val REGEX_PHONE = "^1[3-9]\\d{9}$"

    // 短信验证码: 4 to 6 digits
    private const val REGEX_VERIFY_CODE = "^\\d{4,6}$"

    fun checkPhoneNumber(phone: String?): Boolean {
        return phone != null && Regex(REGEX_PHONE).matches(phone)
    }

    fun checkVerifyCode(code: String?): Boolean {
        return code != null && Regex(REGEX_VERIFY_CODE).matches(code)
    }

    /**
     * True when the text holds one of the monitored words cached by UserCache.setChatMGC. The
     * cache keeps the word list as a JSON string, its words separated by "|", "," or "，".
     */
    fun checkChatMGC(text: String?): Boolean {
        if (YSStringUtil.isEmpty(text)) {
            return false
        }
        val cached = UserCache.getChatMGC()
        if (YSStringUtil.isEmpty(cached)) {
            return false
        }
        val mgc = try {
            JSON.parseObject(cached, String::class.java) ?: cached
        } catch (e: Exception) {
            cached
        }
        return mgc.split('|', ',', '，')
            .map { it.trim() }
            .any { it.isNotEmpty() && text!!.contains(it) }
    }
}
