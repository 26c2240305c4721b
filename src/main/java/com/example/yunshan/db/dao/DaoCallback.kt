/*
 * Reports a DAO result, or a failure message that may be null.
 */
package com.example.yunshan.db.dao

interface DaoCallback<in T> {
    fun onSuccess(data: T)

    fun onFailure(message: String?)
}
