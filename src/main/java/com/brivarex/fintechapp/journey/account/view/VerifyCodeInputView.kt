/*
 * A verification code field built from a bound layout with a title, an edit text and a countdown
 * code view. Editing or tapping the field hides the title, focuses the edit text and opens the
 * soft keyboard. Pressing next, go or done, or the keyboard hiding, shows the title again only
 * when text has been entered. Touches outside the countdown view are intercepted by this
 * container, so they do not go straight to the edit text.
 */
package com.brivarex.fintechapp.journey.account.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.getAppCompatActivity
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.KeyboardHeightMonitor
import com.brivarex.fintechapp.journey.common.widget.CountdownVerifyCodeTv
import com.brivarex.fintechapp.journey.common.widget.LimitStrNoPhizEt
import com.brivarex.fintechapp.journey.databinding.ViewVerifyCodeInputBinding
import com.brivarex.fintechapp.journey.common.utils.ViewHelper as KeyboardUtils

/**
 * 验证码
 */
@SuppressLint("ClickableViewAccessibility")
class VerifyCodeInputView(
    var ctx: Context,
    attrs: AttributeSet
) : ConstraintLayout(ctx, attrs) {

    /**
     * Assigned once in init; all accessors below read it.
     */
    var mBinding: ViewVerifyCodeInputBinding

    var onClickBirthDay : (() -> Unit)? = null

    /**
     * Same view as editText, typed as the custom class.
     */
    val cusEditText : LimitStrNoPhizEt
        get() {
            return mBinding.editText
        }

    val editText : EditText
        get() {
            return mBinding.editText
        }

    /**
     * Exposes the countdown view, which is the only child whose touches are not intercepted.
     */
    fun get(): CountdownVerifyCodeTv {
        return mBinding.countdownCodeText
    }

    /**
     * Setting this replaces the text, which fires afterTextChanged, so a programmatic set also
     * focuses the field and opens the keyboard.
     */
    var inputStr: String?
        get() = mBinding.editText.text?.toString()
        set(value) { mBinding.editText.setText(value)}

    init {
        // Passing this as parent attaches the inflated views to this layout.
        mBinding = ViewVerifyCodeInputBinding.inflate(LayoutInflater.from(ctx), this)
        setBackgroundResource(R.drawable.stroke_corner_bg_eeeeee_10dp)
        mBinding.run {
            // 初始化 TypedArray，用于获取自定义属性值
            val typedArray =
                ctx.obtainStyledAttributes(attrs, R.styleable.CommonInputView)

            // 获取自定义属性值，并设置给相应的控件
            val civTitle =  typedArray.getString(R.styleable.CommonInputView_civ_title)
            titleText.text = civTitle

            val civHint =  typedArray.getString(R.styleable.CommonInputView_civ_hint)
            editText.hint = civHint

            val civInputNumber =
                typedArray.getBoolean(R.styleable.CommonInputView_civ_input_number, false)
            if (civInputNumber) {
                editText.inputType = EditorInfo.TYPE_CLASS_NUMBER
            }

            // Defaults to 8; with an attribute of 6, a seventh character is rejected.
            val civInputMaxLength =
                typedArray.getInt(R.styleable.CommonInputView_civ_input_max_length, 8)
            val filters = arrayOf<InputFilter>(InputFilter.LengthFilter(civInputMaxLength))
            // Assigning a new array replaces any filters set in the layout XML.
            editText.filters = filters

            // 回收 TypedArray
            typedArray.recycle()

            editText.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Runs on every change, user typed or set in code.
                override fun afterTextChanged(s: Editable?) {
                    setInputState()
                }

            })
            root.setClickWithTrigger {
                setInputState()
            }
            editText.setOnEditorActionListener { v, actionId, event ->
                when (actionId) {
                    EditorInfo.IME_ACTION_NEXT,
                    EditorInfo.IME_ACTION_GO,
                    EditorInfo.IME_ACTION_DONE -> {
                        setDisPlayState()
                    }
                }
                // Returning false lets the editor still run its default action after the title
                // update.
                false
            }

            // Hiding the keyboard updates the title as an editor action does, so it reflects the
            // text either way.
            KeyboardHeightMonitor.install(ctx.getAppCompatActivity(), object : KeyboardHeightMonitor.KeyboardChangeListener {
                override fun onKeyboardShown(keyboardHeight: Int) {

                }

                override fun onKeyboardHidden(keyboardHeight: Int) {
                    setDisPlayState()
                }
            })
        }
    }

    /**
     * A null event is passed to the default handling.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (ev == null) {
            return super.onInterceptTouchEvent(ev)
        }
        // 获取视图的大小
        val childView = mBinding.countdownCodeText
        val viewWidth = childView.width
        val viewHeight = childView.height
        // 判断触摸点是否在视图区域内
        if (ev.x >= childView.x && ev.x <= childView.x + viewWidth && ev.y >= childView.y && ev.y <= childView.y + viewHeight) {
            // 在区域内时让子view自己处理
            return super.onInterceptTouchEvent(ev)
        }
        // 否则，拦截该事件
        return true
    }

    /**
     * An empty field hides the title; any text shows it.
     */
    fun setDisPlayState() {
        if (mBinding.editText.text.toString().isEmpty()) {
            mBinding.titleText.setGone()
        } else {
            mBinding.titleText.setVisible()
        }

    }

    fun setInputState() {
        mBinding.titleText.setGone()
        // Focus is requested before the keyboard is shown so the input goes to this edit text.
        mBinding.editText.requestFocus()
        KeyboardUtils.showSoftInput(mBinding.editText, ctx)
    }
}
