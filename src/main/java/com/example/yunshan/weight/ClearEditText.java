/*
 * Compound input widget: a FrameLayout inflates a layout holding an EditText and a clear icon,
 * reads custom XML attributes in the constructor, and applies them to the inner EditText in
 * onFinishInflate, once the children can be found. A TextWatcher shows the icon only while the
 * trimmed text is non-empty, drops a lone space typed into an empty field, and cuts text longer
 * than maxEms. Tapping the icon empties the field and then notifies an optional
 * ClearTextContentListener. Every method that touches mEditText depends on onFinishInflate having
 * run first.
 */
package com.example.yunshan.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.example.yunshan.R;
import com.example.yunshan.utils.YSStringUtil;

public class ClearEditText extends FrameLayout implements View.OnClickListener {

    private ImageView mImage;
    private EditText mEditText;
    private String mHint;
    private String imeOptions;//IME动作标签
    private String inputType;//设置文本框的类型
    /**
     * Holds a character count as text and is parsed with Integer.parseInt wherever it is used, so
     * a non-numeric attribute value throws NumberFormatException.
     */
    private String maxEms;//最大限制长度
    private int bgColor;
    private int textColor;
    private int clearImgbg;
    private float clearImgWidth;
    private float clearImgHeight;
    private Context mContext;

    /**
     * Called after the field has been emptied by the clear icon, so the callback already sees
     * empty text.
     */
    public interface ClearTextContentListener {
        void clear();
    }

    private ClearTextContentListener mClearTextContentListener;

    public void setmClearTextContentListener(ClearTextContentListener mClearTextContentListener) {
        this.mClearTextContentListener = mClearTextContentListener;
    }


    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        mContext = context;
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.edit_clear_layout, this);
        //初始化自定义参数
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ClearEditText, defStyle, 0);
        mHint = ta.getString(R.styleable.ClearEditText_ClearEditHint);
        imeOptions = ta.getString(R.styleable.ClearEditText_ClearImeOptions);
        inputType = ta.getString(R.styleable.ClearEditText_ClearInputType);
        maxEms = ta.getString(R.styleable.ClearEditText_ClearMaxEms);
        bgColor = ta.getColor(R.styleable.ClearEditText_ClearBackGround, Color.WHITE);
        // The fallback colour is read from the inflated et_input, so the inflate call above must
        // run before this line.
        textColor = ta.getColor(R.styleable.ClearEditText_ClearTextColor, ((EditText) findViewById(R.id.et_input)).getCurrentTextColor());
        ta.recycle();
        mContext = context;
    }


    /**
     * Works only after onFinishInflate has set mEditText. It does not change mHint.
     */
    public void setmHit(String mHint) {
        mEditText.setHint(mHint);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mEditText = (EditText) findViewById(R.id.et_input);
        mEditText.setBackgroundColor(bgColor);
        mImage = (ImageView) findViewById(R.id.img_clear);

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //利用TextWatcher来去掉字符串中的空格
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires only when the whole text is one space. For example, " ".split(" ") gives
                // an empty array, so the text becomes "" and the cursor moves to min(start, 0) =
                // 0.
                if (s.toString().length() == 1 && s.toString().contains(" ")) {
                    String[] str = s.toString().split(" ");
                    StringBuffer st = new StringBuffer();
                    for (int x = 0; x < str.length; x++) {
                        st.append(str[x]);
                    }
                    // setText re-enters this watcher, but with length 0, so the branch cannot
                    // loop.
                    mEditText.setText(st.toString());
                    mEditText.setSelection(Math.min(start, st.length()));
                }

                YSStringUtil.Companion.setEtFilter(mEditText);

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only text counts as empty, so typing "  " keeps the icon hidden.
                if (YSStringUtil.Companion.isEmpty(s.toString().trim())) {
                    mImage.setVisibility(GONE);
                } else {
                    mImage.setVisibility(VISIBLE);
                }
                if (!YSStringUtil.Companion.isEmpty(maxEms)) {
                    int selectionStart = mEditText.getSelectionStart();
                    int selectionEnd = mEditText.getSelectionEnd();

                    // With maxEms "5" and "abcdef" typed with the cursor at 6, this deletes range
                    // 5..6, giving "abcde", and the cursor is then put at the end.
                    if (s.length() > Integer.parseInt(maxEms)) {
                        s.delete(selectionStart - 1, selectionEnd);
                        // Writing the text back re-runs the watcher; on that pass the length is
                        // within the limit, so nothing more is removed.
                        mEditText.setText(s);
                        mEditText.setSelection(s.length());
                    }
                }

            }
        });
        if (!YSStringUtil.Companion.isEmpty(mHint)) {
            mEditText.setHint(mHint);
        }
        if (!YSStringUtil.Companion.isEmpty(imeOptions)) {//IME动作标签
            // Values other than these four leave the EditText's IME options unchanged; inputType
            // below behaves the same way.
            if (imeOptions.equals("actionDone")) {
                mEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            } else if (imeOptions.equals("actionNext")) {
                mEditText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
            } else if (imeOptions.equals("actionSearch")) {
                mEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
            } else if (imeOptions.equals("actionGo")) {
                mEditText.setImeOptions(EditorInfo.IME_ACTION_GO);
            }
        }
        if (!YSStringUtil.Companion.isEmpty(inputType)) {//设置文本框的类型
            if (inputType.equals("text")) {
                mEditText.setInputType(InputType.TYPE_CLASS_TEXT);
            } else if (inputType.equals("phone")) {
                mEditText.setInputType(InputType.TYPE_CLASS_PHONE);
            } else if (inputType.equals("textPassword")) {
                // The password variation only takes effect when combined with the text class,
                // hence the OR.
                mEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            } else if (inputType.equals("number")) {
                mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
        }
        if (!YSStringUtil.Companion.isEmpty(maxEms)) {
            // Replaces any filters already on the EditText with just this length limit.
            mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(maxEms))});
        }
        if (!YSStringUtil.Companion.isEmpty(textColor)) {
            mEditText.setTextColor(textColor);
        }
        // Only the icon is given this listener, so onClick's id check matches it.
        mImage.setOnClickListener(this);
    }

    /**
     * Returns the EditText's live Editable, so edits made to it show up in the field.
     */
    public Editable getText() {
        return mEditText.getText();
    }

    public void setText(String s) {
        mEditText.setText(s);
    }

    public EditText getmEditText() {
        return mEditText;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.img_clear) {
            // Clearing triggers afterTextChanged, which hides the icon before the listener runs.
            mEditText.setText("");
            if (mClearTextContentListener != null) {
                mClearTextContentListener.clear();
            }

        }
    }

    public String getMaxEms() {
        return maxEms;
    }

    /**
     * Changing this after inflation affects only the watcher's length check; the LengthFilter
     * built in onFinishInflate keeps its old limit.
     */
    public void setMaxEms(String maxEms) {
        this.maxEms = maxEms;
    }
}
