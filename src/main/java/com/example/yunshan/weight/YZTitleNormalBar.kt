/*
 * Builds a reusable title bar view. The binding is inflated into this FrameLayout first. Then the
 * three-argument constructor, which the other two reach by delegation, reads the tb_* attributes
 * once, applies them to the bound views and installs a default back action. Whether the right text
 * and icons show follows whether a value was given, both at construction and later through
 * rightTitle and setLeftICon. Callers reach inner views through titleTv, mRightTextTv and the getm
 * getters, and replace or add actions through the listener setters, each of which keeps one
 * listener per view.
 */
package com.example.yunshan.weight

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.example.yunshan.R
import com.example.yunshan.databinding.LayoutTitleNormalBinding

/**
 * Title bar (layout_title_normal): back area on the left (icon and text), title in the middle,
 * right icon and right text, a "more" icon and a divider line, set up from the tb_* attributes.
 * The back area finishes the hosting activity unless setLeftBarClickListener replaces that; with
 * setLeftICon(null) it is hidden, as on the tab pages. The right text and icons stay hidden until
 * they are given.
 */
class YZTitleNormalBar : FrameLayout {
    /**
     * Inflated with attachToRoot true, so the layout becomes this view's child. A property
     * initializer runs after super() and before any constructor body, so the body below can
     * already use it.
     */
    private val mBinding: LayoutTitleNormalBinding =
        LayoutTitleNormalBinding.inflate(LayoutInflater.from(context), this, true)

    val titleTv: TextView
        get() = mBinding.tvTitle

    val mRightTextTv: TextView
        get() = mBinding.tvRightText

    /**
     * Setting an empty title hides the right text.
     */
    var rightTitle: String?
        get() = mBinding.tvRightText.text.toString()
        set(value) {
            mBinding.tvRightText.text = value
            // The getter turns the text into a String, so after a null was set it returns an empty
            // string rather than null.
            mBinding.tvRightText.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.YZTitleNormalBar, defStyleAttr, 0)
        val leftIcon = ta.getDrawable(R.styleable.YZTitleNormalBar_tb_left_icon)
        val rightIcon = ta.getDrawable(R.styleable.YZTitleNormalBar_tb_right_icon)
        val rightMoreIcon = ta.getDrawable(R.styleable.YZTitleNormalBar_tb_right_more_icon)
        val title = ta.getString(R.styleable.YZTitleNormalBar_tb_title)
        val background = ta.getDrawable(R.styleable.YZTitleNormalBar_tb_title_background)
        val titleColor = ta.getColor(
            R.styleable.YZTitleNormalBar_tb_title_color,
            ContextCompat.getColor(context, R.color.color_black_text)
        )
        val isBack = ta.getBoolean(R.styleable.YZTitleNormalBar_tb_title_is_back, true)
        val isLine = ta.getBoolean(R.styleable.YZTitleNormalBar_tb_title_is_line, true)
        val leftText = ta.getString(R.styleable.YZTitleNormalBar_tb_title_left)
        // Left and right colors fall back to the resolved title color, so a bar that sets only
        // tb_title_color gives all three texts that color.
        val leftColor = ta.getColor(R.styleable.YZTitleNormalBar_tb_title_left_color, titleColor)
        val rightText = ta.getString(R.styleable.YZTitleNormalBar_tb_title_right)
        val rightColor = ta.getColor(R.styleable.YZTitleNormalBar_tb_title_right_color, titleColor)
        // 0f means unset: the check further down then keeps the layout's own text size.
        val titleSize = ta.getDimension(R.styleable.YZTitleNormalBar_tb_title_size, 0f)
        // Recycled only after every read, since a recycled TypedArray may not be read again.
        ta.recycle()

        if (background != null) {
            mBinding.conTitleBar.background = background
        }
        mBinding.tvTitle.text = title
        mBinding.tvTitle.setTextColor(titleColor)
        if (titleSize > 0) {
            // getDimension already converts to pixels, so the size is applied in PX; applying it
            // as SP would scale an sp value a second time.
            mBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize)
        }
        mBinding.tvLeftText.text = leftText
        mBinding.tvLeftText.setTextColor(leftColor)
        mBinding.tvLeftText.visibility = if (leftText.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (leftIcon != null) {
            mBinding.ivBack.setImageDrawable(leftIcon)
        }
        mBinding.llBack.visibility = if (isBack) View.VISIBLE else View.GONE
        mBinding.tvRightText.setTextColor(rightColor)
        // Goes through the rightTitle setter, so an absent tb_title_right leaves the right text
        // hidden.
        rightTitle = rightText
        setIcon(mBinding.ivRightIcon, rightIcon)
        setIcon(mBinding.ivRightMore, rightMoreIcon)
        mBinding.view.visibility = if (isLine) View.VISIBLE else View.GONE

        mBinding.llBack.setOnClickListener {
            // The view's context may be a wrapper around the activity, so findActivity unwraps it;
            // when no activity is found the tap does nothing.
            findActivity(getContext())?.finish()
        }
    }

    private fun setIcon(imageView: ImageView, icon: Drawable?) {
        imageView.setImageDrawable(icon)
        imageView.visibility = if (icon == null) View.GONE else View.VISIBLE
    }

    private fun findActivity(context: Context?): Activity? {
        var c = context
        // Follows baseContext links until an Activity turns up; a context that is not a
        // ContextWrapper ends the walk with null.
        while (c is ContextWrapper) {
            if (c is Activity) {
                return c
            }
            c = c.baseContext
        }
        return null
    }

    fun getmRightTextTv(): TextView {
        return mBinding.tvRightText
    }

    fun getmRightIconIv(): ImageView {
        return mBinding.ivRightIcon
    }

    /**
     * A null icon hides the back icon; the back area goes with it unless it shows a left text.
     */
    fun setLeftICon(icon: Drawable?) {
        mBinding.ivBack.setImageDrawable(icon)
        mBinding.ivBack.visibility = if (icon == null) View.GONE else View.VISIBLE
        // A non-null icon shows the icon again but leaves llBack's visibility as it was.
        if (icon == null && mBinding.tvLeftText.text.isNullOrEmpty()) {
            mBinding.llBack.visibility = View.GONE
        }
    }

    fun setLeftBarClickListener(listener: View.OnClickListener) {
        // Replaces the default finish action set in the constructor, since a view keeps one click
        // listener.
        mBinding.llBack.setOnClickListener(listener)
    }

    fun setRightBarClickListener(listener: View.OnClickListener) {
        mBinding.llRight.setOnClickListener(listener)
    }

    fun setRightTextClickListener(listener: View.OnClickListener) {
        // Set on the text view itself, apart from the listener on the llRight container.
        mBinding.tvRightText.setOnClickListener(listener)
    }
}
