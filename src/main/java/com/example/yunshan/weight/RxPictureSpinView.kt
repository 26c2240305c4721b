/*
 * Spins a spinner image in 30-degree steps by rotating the canvas before the image is drawn. A
 * self-reposting Runnable advances the angle and invalidates the view each frame. Attaching to a
 * window starts the loop, and detaching clears the flag so the next tick stops reposting.
 */
package com.example.yunshan.weight

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.example.yunshan.R
import com.example.yunshan.base.PictureIndeterminate

class RxPictureSpinView : AppCompatImageView, PictureIndeterminate {
    private var mUpdateViewRunnable: Runnable? = null
    private var mNeedToUpdateView = false
    private var mRotateDegrees = 0f
    private var mFrameTime = 0

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        setImageResource(R.mipmap.ic_progresshud_spinner)
        // Integer division gives 83 ms per frame, and 12 steps of 30 degrees make roughly one turn
        // per second.
        mFrameTime = 1000 / 12
        mUpdateViewRunnable = object : Runnable {
            override fun run() {
                mRotateDegrees += 30f
                // Keeps the angle below 360; for example, 330 + 30 = 360 becomes 0.
                mRotateDegrees =
                    if (mRotateDegrees < 360) mRotateDegrees else mRotateDegrees - 360
                invalidate()
                if (mNeedToUpdateView) {
                    postDelayed(this, mFrameTime.toLong())
                }
            }
        }
    }

    override fun setAnimationSpeed(scale: Float) {
        // A higher scale shortens the frame; scale 2 gives 83 / 2 = 41.5, truncated to 41 ms.
        mFrameTime = (1000 / 12 / scale).toInt()
    }

    override fun onDraw(canvas: Canvas) {
        // Rotates about the view's centre, so the image turns in place.
        canvas.rotate(mRotateDegrees, (width / 2).toFloat(), (height / 2).toFloat())
        super.onDraw(canvas)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mNeedToUpdateView = true
        post(mUpdateViewRunnable)
    }

    override fun onDetachedFromWindow() {
        mNeedToUpdateView = false
        super.onDetachedFromWindow()
    }
}
