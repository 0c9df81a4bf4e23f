/*
 * A bordered text field with a title, a clear icon and an optional masked phone display,
 * configured from XML attributes (title, hint, clear icon, numeric input, max length). It switches
 * between an input state (title hidden, focus taken, soft keyboard shown) and a display state
 * (title and clear icon shown when there is text, masked phone shown in place of the edit text).
 * Text changes and root taps lead to the input state; IME done/next/go and the keyboard hiding
 * lead to the display state. When masking is off, touches outside the clear icon are intercepted.
 */
package com.brivarex.fintechapp.journey.account.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.getAppCompatActivity
import com.brivarex.fintechapp.journey.common.extension.moveCursorToEnd
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.KeyboardHeightMonitor
import com.brivarex.fintechapp.journey.common.widget.LimitStrNoPhizEt
import com.brivarex.fintechapp.journey.databinding.ViewCommonInputBinding
import com.brivarex.fintechapp.journey.common.utils.ViewHelper as KeyboardUtils

@SuppressLint("ClickableViewAccessibility")
class CommonInputView(ctx: Context, attrs: AttributeSet) :
    ConstraintLayout(ctx, attrs) {

    /**
     * Inflated with this view as parent, so the layout's children live inside this
     * ConstraintLayout.
     */
    var mBinding = ViewCommonInputBinding.inflate(LayoutInflater.from(ctx), this)
    var ctx: Context = ctx
    /**
     * Set only by enablePhoneMask; it drives both the masked display and the touch interception.
     */
    private var phoneMasked = false

    init {
        setBackgroundResource(R.drawable.stroke_corner_bg_eeeeee_10dp)
        mBinding.apply {
            // All attributes are read before the typed array is recycled below; it cannot be used
            // after recycle.
            val context = ctx.obtainStyledAttributes(attrs, R.styleable.CommonInputView)
            context.getString(R.styleable.CommonInputView_civ_title).run {
                tvTitle.text = this
            }
            context.getString(R.styleable.CommonInputView_civ_hint).run {
                editText.hint = this
            }
            val isClearShow = context.getBoolean(R.styleable.CommonInputView_civ_clean_show, false)
            if (isClearShow) {
                mBinding.ivClear.setVisible()
            }
            val isInputNumber =
                context.getBoolean(R.styleable.CommonInputView_civ_input_number, false)
            if (isInputNumber) {
                editText.inputType = InputType.TYPE_CLASS_NUMBER
            }

            // Falls back to 8 characters when the attribute is absent; the new array takes the
            // place of the field's current filters.
            val maxLength = context.getInt(R.styleable.CommonInputView_civ_input_max_length, 8)
            mBinding.editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
            context.recycle()
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    // Every text change, including setText from the clear icon or setInputStr,
                    // re-enters the input state, which takes focus and raises the keyboard.
                    setInputState()
                }
            })
            // The empty text fires the watcher above, which then hides the clear icon.
            ivClear.setClickWithTrigger { editText.setText("") }
            root.setClickWithTrigger { setInputState() }

            mBinding.editText.setOnEditorActionListener { view, actionId, event ->
                when (actionId) {
                    EditorInfo.IME_ACTION_DONE,
                    EditorInfo.IME_ACTION_NEXT,
                    EditorInfo.IME_ACTION_GO
                    -> {
                        setDisPlayState()
                    }
                    else -> {
                    }
                }
                // Returning false lets the editor's default handling of the action still run after
                // the display state is applied.
                return@setOnEditorActionListener false
            }

            // Registers on the host activity, so a hidden keyboard also switches this field to the
            // display state.
            KeyboardHeightMonitor.install(ctx.getAppCompatActivity(),
                object : KeyboardHeightMonitor.KeyboardChangeListener {
                    override fun onKeyboardShown(height: Int) {
                    }

                    override fun onKeyboardHidden(height: Int) {
                        setDisPlayState()
                    }

                })
        }
    }

    /**
     * After this call, tapping the mask text brings the editable field back.
     */
    fun enablePhoneMask() {
        phoneMasked = true
        mBinding.completeView.setOnClickListener {
            mBinding.completeView.setInvisible()
            mBinding.editText.setVisible()
        }
    }

    fun setIdCardLimit() {
        mBinding.editText.apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            // Restricts typed characters to digits plus x and X.
            keyListener = DigitsKeyListener.getInstance("0123456789xX")
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    val state = editable?.toString()
                    if (!state.isNullOrEmpty()) {
                        // A lowercase x is uppercased, so "11010x" becomes "11010X". The setText
                        // fires this watcher again, but the second pass finds no x, which stops
                        // the loop.
                        if (state.contains("x")) {
                            val replaceStr = state.replace("x", "X")
                            mBinding.editText.setText(replaceStr)
                            // Keeps the cursor after the last character once the text is replaced.
                            mBinding.editText.moveCursorToEnd()
                        }
                    }
                }
            })
        }
    }


    /**
     * Passes through the text watcher, so the field also enters the input state.
     */
    fun setInputStr(str: String?) {
        mBinding.editText.setText(str)
    }


    /**
     * Keeps indices 0–2 and from 7 onward, so "13812345678" becomes "138****5678". Needs at least
     * 7 characters; the only caller passes 11 or more.
     */
    private fun maskPhone(phone: String): String {
        return phone.substring(0, 3) + "****" + phone.substring(7, phone.length)
    }

    fun getCusEditText(): LimitStrNoPhizEt = mBinding.editText

    val editText: EditText get() = mBinding.editText

    /**
     * The clear icon shows only while there is text.
     */
    fun setInputState() {
        mBinding.tvTitle.setGone()
        mBinding.editText.requestFocus()
        if (mBinding.editText.text.toString().isEmpty()) {
            mBinding.ivClear.setGone()
        } else {
            mBinding.ivClear.setVisible()
        }
        KeyboardUtils.showSoftInput(mBinding.editText, ctx)
    }

    /**
     * 切换为显示状态：输入为空时隐藏标题和清空按键，否则显示；开启手机号掩码且长度不少于 11 位时显示掩码文本
     */
    fun setDisPlayState() {
        // Restores the plain field first, so an old mask does not stay when the input is now empty
        // or shorter than 11.
        mBinding.completeView.setGone()
        mBinding.editText.setVisible()
        val input = mBinding.editText.text.toString()
        if (input.isEmpty()) {
            mBinding.tvTitle.setGone()
            mBinding.ivClear.setGone()
        } else {
            mBinding.tvTitle.setVisible()
            mBinding.ivClear.setVisible()
            // For example, an 11-digit "13812345678" is shown as "138****5678" while the real text
            // stays in the hidden field.
            if (phoneMasked && input.length >= 11) {
                mBinding.editText.setInvisible()
                mBinding.completeView.setVisible()
                val maskStr = maskPhone(input)
                mBinding.completeView.text = maskStr
            }
        }
    }

    /**
     * With masking off, a touch inside the clear icon's bounds gets default handling, so the icon
     * can be tapped. Any touch outside those bounds is kept by this layout instead of reaching its
     * children. With masking on, or with a null event, default handling applies.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null) {
            if (!phoneMasked) {
                val view = mBinding.ivClear
                val viewWidth = view.width
                val viewHeight = view.height
                return if ((ev.x >= view.x && ev.x <= (view.x + viewWidth) && ev.y >= view.y && ev.y <= (view.y + viewHeight))) {
                    super.onInterceptTouchEvent(ev)
                } else {
                    true
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }


}
