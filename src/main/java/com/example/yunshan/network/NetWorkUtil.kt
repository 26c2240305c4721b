package com.example.yunshan.network

import com.example.yunshan.network.model.AMBaseDto
import com.example.yunshan.network.model.ErrorBody
import okhttp3.Response

/**
 * Result checks used by HttpNewsCallback. A code of 0 means the request went through; any other
 * code makes the callback fail the request with the returned body as its error.
 */
object NetWorkUtil {

    /**
     * HTTP level: code 0 for a successful HTTP status, otherwise the status and its reason phrase.
     */
    fun networkCodeCallback(response: Response): ErrorBody? {
        val errorBody = ErrorBody()
        if (!response.isSuccessful) {
            errorBody.code = response.code()
            errorBody.message = response.message()
        }
        return errorBody
    }

    /**
     * Body level: the parsed body carries its own code and status, so it is its own result.
     */
    fun responseCodeCallback(dto: AMBaseDto?): AMBaseDto? {
        return dto
    }

    /**
     * Error bodies are used as parsed.
     */
    fun <T> getErrorBody(errorBody: T?): T? {
        return errorBody
    }
}
