/*
 * Converts between JSON text and objects with fastjson, reading OkHttp response bodies as UTF-8
 * text or returning their raw bytes. A missing body yields null, and so does input that
 * YSStringUtil.isEmpty rejects in the String overloads that check it. The Response overloads catch
 * only IOException, so fastjson parse errors still reach the caller. The String overloads for a
 * Class and for arrays catch every exception, and the Type overload for Strings catches nothing.
 * Reading a body consumes it, so each Response can be converted only once.
 */
package com.example.yunshan.utils

import android.util.Log
import com.alibaba.fastjson.JSON
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.lang.reflect.Type
import java.nio.charset.Charset
import okhttp3.Response

object YSConvertUtil {
    @Throws(JsonIOException::class, JsonSyntaxException::class)
    fun <T> fromJson(response: Response, type: Type): T? {
        var result: T? = null
        try {
            if (response.body() != null) {


                // Raw bytes are returned only when the Type's string form is exactly "byte[]"; any
                // other Type is decoded as UTF-8 and parsed.
                if (type.toString().equals("byte[]")) {
                    result = response.body()!!.bytes() as T
                } else {
                    val str: String = String(response.body()!!.bytes(), Charset.forName("UTF-8"))
                    result = JSON.parseObject(str, type)
                }


            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return result
    }

    @Throws(JsonIOException::class, JsonSyntaxException::class)
    fun <T> fromJson(response: Response, type: Class<T>): T? {
        var result: T? = null
        try {
            if (response.body() != null) {

                // The check compares class objects, so passing ByteArray::class.java returns the
                // body bytes unparsed instead of parsing them as JSON.
                if (type == ByteArray::class.java) {
                    result = response.body()!!.bytes() as T
                } else {
                    val str: String = String(response.body()!!.bytes(), Charset.forName("UTF-8"))
                    result = JSON.parseObject(str, type)
                }

            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return result
    }


    @Throws(JsonIOException::class, JsonSyntaxException::class)
    fun <T> fromJson(json: String?, type: Class<T>?): T? {
        var result: T? = null
        try {
            // When YSStringUtil.isEmpty accepts the input, parsing is skipped and null is
            // returned.
            if (!YSStringUtil.isEmpty(json)) {
                result = JSON.parseObject(json, type)
            }
        } catch (e: Exception) {
            e.printStackTrace()

            Log.v("YZConvertUtil", e.toString())
        }
        return result
    }




    @Throws(JsonIOException::class, JsonSyntaxException::class)
    fun <T> fromJson(json: String?, type: Type?): T? {
        // There is no guard or catch here, so the input goes straight to fastjson and any
        // exception it throws reaches the caller.
        return JSON.parseObject(json, type)

    }

    @Throws(JsonIOException::class, JsonSyntaxException::class)
    fun <T> fromJsonArray(json: String?, type: Class<T>?): List<T>? {
        var result: List<T>? = null
        try {
            if (!YSStringUtil.isEmpty(json)) {
                // Each array element is bound to the given class. On a failure the error is logged
                // and the result stays null rather than an empty list.
                result = JSON.parseArray(json, type)
            }
        } catch (e: Exception) {
            e.printStackTrace()

            Log.v("YZConvertUtil", e.toString())
        }
        return result
    }


    fun toJson(src: Any?): String {

        return JSON.toJSONString(src)
    }
}
