/*
 * Builds a modal terms dialog whose body text turns the service agreement and privacy policy
 * titles into tappable links. Each link opens MyWebViewActivity with a page address and a title.
 * Touching outside does not close the dialog. The caller supplies the agree and decline actions
 * through the two setters after construction, and nothing here closes the dialog on either button.
 */
package com.example.yunshan.weight

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.NonNull
import com.example.yunshan.R
import com.example.yunshan.ui.communication.activity.MyWebViewActivity
import com.example.yunshan.utils.YSActivityUtil

class FirstTrmsDialog (context: Context) {
    private val mContext = context
    private val dialog = Dialog(context, R.style.dialog)
    private var firsttrmsContent : TextView? = null
    private var unagreeText : TextView? = null
    private var agreeText : TextView? = null

    init {
        //无标题
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //点击不消失
        dialog.setCanceledOnTouchOutside(false);
        //设置窗口属性
        val window = dialog.getWindow();
        val lp = window!!.getAttributes();
        val dm = context.resources!!.displayMetrics;
        lp.width = (dm.widthPixels * 0.9).toInt(); //宽高可设置具体大小
        lp.height = (dm.heightPixels * 0.9).toInt()
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        //背景昏暗度
        lp.dimAmount = 0.5f;
        dialog.getWindow()!!.setAttributes(lp);
        dialog.setContentView(R.layout.dialog_firsttrms)
        firsttrmsContent = dialog.findViewById(R.id.firsttrms_content)
        unagreeText = dialog.findViewById(R.id.unagree_text)
        agreeText = dialog.findViewById(R.id.agree_text)

        // The text comes from string resource A0005. It must contain both bracketed titles for the
        // spans built in setSpannableString to land on them.
        firsttrmsContent!!.text = setSpannableString(context, context.resources.getString(R.string.A0005))
        // Without LinkMovementMethod the TextView does not route taps to ClickableSpans, so the
        // links would do nothing.
        firsttrmsContent!!.movementMethod = LinkMovementMethod.getInstance()
    }

    fun dismiss() {
        dialog.dismiss()
    }

    fun show() {
        dialog.show()
    }

    /**
     * The buttons are looked up in init, so these setters work at any time after construction.
     */
    fun setAgreeClickListener(onClickListener: View.OnClickListener) {
        agreeText!!.setOnClickListener(onClickListener)
    }

    fun setCancelOnClickListener(onClickListener: View.OnClickListener) {
        unagreeText!!.setOnClickListener(onClickListener)
    }

    private fun setSpannableString(context: Context, content: String): SpannableStringBuilder {
        var style = SpannableStringBuilder()
        style.append(content)
        // The first piece of each split is the text before the first occurrence of that title, so
        // its length is the title's start index. For "ab《服务协议》cd" the span runs from 2 to 8. Each
        // title is six characters including its brackets, which gives the +6 below. Only the first
        // occurrence of a title is styled.
        var contentService = content.split("《服务协议》")
        var contentPri = content.split("《隐私政策》")

        var serviceSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val bundle = Bundle()
                bundle.putString("infoUrl", "http://assets.example/assets/app/userService.html")
                bundle.putString("title", "用户服务协议")
                YSActivityUtil.skipActivity(context, MyWebViewActivity::class.java, bundle)
            }

            // Overriding without calling super skips ClickableSpan's default link colour and
            // underline. The text keeps the TextView's paint, and the blue comes from the
            // foreground span added below.
            override fun updateDrawState(@NonNull ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        var privacySpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val bundle = Bundle()
                bundle.putString("infoUrl", "http://assets.example/assets/app/Privacy.html")
                bundle.putString("title", "隐私政策")
                YSActivityUtil.skipActivity(context, MyWebViewActivity::class.java, bundle)
            }

            override fun updateDrawState(@NonNull ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of a title out of the link.
        style.setSpan(serviceSpan, contentService[0].length, contentService[0].length + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        style.setSpan(privacySpan, contentPri[0].length, contentPri[0].length + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The two-argument getColor exists only from API 23 (M), so older devices use the
        // one-argument form. Separate span objects are needed because a single span instance can
        // cover only one range of a Spannable.
        var foregroundColorSpan1 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            ForegroundColorSpan(context.resources!!.getColor(R.color.color_blue, null))
        else
            ForegroundColorSpan(context.resources!!.getColor(R.color.color_blue))
        var foregroundColorSpan2 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            ForegroundColorSpan(context.resources!!.getColor(R.color.color_blue, null))
        else
            ForegroundColorSpan(context.resources!!.getColor(R.color.color_blue))
        style.setSpan(foregroundColorSpan1, contentService[0].length, contentService[0].length + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        style.setSpan(foregroundColorSpan2, contentPri[0].length, contentPri[0].length + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // One StyleSpan per title, for the same reason as the colour spans.
        var styleSpan1 = StyleSpan(Typeface.BOLD)
        var styleSpan2 = StyleSpan(Typeface.BOLD)
        style.setSpan(styleSpan1, contentService[0].length, contentService[0].length + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        style.setSpan(styleSpan2, contentPri[0].length, contentPri[0].length + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return style
    }
}
