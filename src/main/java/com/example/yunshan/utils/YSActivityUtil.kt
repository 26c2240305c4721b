package com.example.yunshan.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * Keeps the stack of open activities (BaseActivity adds each one in onCreate) and starts screens.
 * A bundle handed to skipActivity becomes the extras of the started activity's intent.
 */
object YSActivityUtil {
    private val activityStack = ArrayList<Activity>()

    fun addActivity(activity: Activity) {
        // Activities finished without going through finish below are dropped here.
        activityStack.removeAll { it.isFinishing || it.isDestroyed }
        activityStack.add(activity)
    }

    /**
     * Finishes the given activity and takes it off the stack; a context that is not an Activity is
     * ignored.
     */
    fun finish(context: Context) {
        if (context is Activity) {
            activityStack.remove(context)
            if (!context.isFinishing) {
                context.finish()
            }
        }
    }

    /**
     * Finishes every open instance of the class.
     */
    fun finishActivity(cls: Class<*>) {
        for (activity in ArrayList(activityStack)) {
            if (activity.javaClass == cls) {
                finish(activity)
            }
        }
    }

    private fun finishAllActivity() {
        for (activity in ArrayList(activityStack)) {
            finish(activity)
        }
        activityStack.clear()
    }

    fun skipActivity(context: Context, cls: Class<*>) {
        skipActivity(context, cls, null)
    }

    fun skipActivity(context: Context, cls: Class<*>, bundle: Bundle?) {
        val intent = Intent(context, cls)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(context, intent)
    }

    fun skipActivityFlags(context: Context, cls: Class<*>, flags: Int) {
        val intent = Intent(context, cls)
        intent.addFlags(flags)
        startActivity(context, intent)
    }

    /**
     * Starts the screen, then finishes the calling activity.
     */
    fun skipActivityAndFinish(context: Context, cls: Class<*>) {
        skipActivity(context, cls)
        finish(context)
    }

    /**
     * Finishes every open activity, then starts the screen as the only one.
     */
    fun skipActivityAndFinishAll(context: Context, cls: Class<*>) {
        finishAllActivity()
        skipActivity(context, cls)
    }

    private fun startActivity(context: Context, intent: Intent) {
        // Starting from a context outside an activity needs a new task.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
