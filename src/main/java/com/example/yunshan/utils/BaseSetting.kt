/*
 * Keeps one shared BaseSetting. init stores the Application, and getContext reads it back,
 * returning null until init has run.
 */
package com.example.yunshan.utils

import android.app.Application
import android.content.Context

//used to set the application context globally
class BaseSetting {

    companion object instance {
        val instance: BaseSetting
            get() = BaseSettingHolder.holder

        private object BaseSettingHolder {
            val holder = BaseSetting()
        }
    }

    private var context: Application? = null


    /**
     * Returns the same instance, so calls can be chained.
     */
    fun init(app: Application): BaseSetting {

        this.context = app
        return this
    }

    fun getContext(): Context? {
        return context
    }
}
