/*
 * Builds a labelled form row from a fixed layout: a left caption, an optional not-required marker,
 * a free-text field or a digits-only field, an optional right-hand area with an icon and/or text,
 * and a divider. The constructor reads the CommonInputLayout attributes once and shows or fills
 * each part only when its flag or value is set. Afterwards, callers reach the child views through
 * properties and accessors that look each one up by id in the stored view on every call. Replacing
 * that view through setView therefore redirects all of them.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.brivarex.fintechapp.journey.R

class CustomConstraintLayout(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    /**
     * Inflating with this as the root attaches the layout here and returns this layout, so lookups
     * start from the component itself.
     */
    private var view: View? = inflate(context, R.layout.custom_common_constraint, this)

    /**
     * Every getter uses !!, so a null view, or one lacking the id, throws NullPointerException.
     */
    val clRight: ConstraintLayout
        get() = view?.findViewById<ConstraintLayout>(R.id.cl_right)!!
    val etContent: LimitStrNoPhizEt
        get() = view?.findViewById<LimitStrNoPhizEt>(R.id.et_content)!!
    val etCustomJustNum: JustNumEditText
        get() = view?.findViewById<JustNumEditText>(R.id.et_custom_just_num)!!
    val rightIv: ImageView
        get() = view?.findViewById<ImageView>(R.id.iv_custom_right)!!
    val tvCustomRight: TextView
        get() = view?.findViewById<TextView>(R.id.tv_custom_right)!!

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CommonInputLayout)
        var textLeft = a.getString(R.styleable.CommonInputLayout_textLeft)
        var textRight = a.getString(R.styleable.CommonInputLayout_textRight)
        var textInput = a.getString(R.styleable.CommonInputLayout_textInput)
        var textHintInput = a.getString(R.styleable.CommonInputLayout_textHintInput)
        val justNumDigit = a.getInt(R.styleable.CommonInputLayout_justNumDigit, 0)
        val iconRight = a.getResourceId(R.styleable.CommonInputLayout_iconRight, 0)
        val maxNum = a.getInt(R.styleable.CommonInputLayout_maxNum, 0)
        val isJustNumEt = a.getBoolean(R.styleable.CommonInputLayout_isJustNumEt, false)
        val isJustNum = a.getBoolean(R.styleable.CommonInputLayout_isJustNum, false)
        // Only the divider flag defaults to true; every other flag defaults to false.
        val isHaveLine = a.getBoolean(R.styleable.CommonInputLayout_isHaveLine, true)
        val isHaveTv = a.getBoolean(R.styleable.CommonInputLayout_isHaveTv, false)
        val isHaveIv = a.getBoolean(R.styleable.CommonInputLayout_isHaveIv, false)
        val isHaveRight = a.getBoolean(R.styleable.CommonInputLayout_isHaveRight, false)
        val isHaveEt = a.getBoolean(R.styleable.CommonInputLayout_isHaveEt, false)
        val isHaveNotRequired = a.getBoolean(R.styleable.CommonInputLayout_isHaveNotRequired, false)

        if (!textLeft.isNullOrEmpty()) {
            view?.findViewById<TextView>(R.id.tv_custom_left)!!.text = textLeft
        }

        if (isHaveNotRequired) {
            view?.findViewById<TextView>(R.id.tv_left_not_required)!!.visibility = VISIBLE
        }

        if (isHaveEt) {
            view?.findViewById<EditText>(R.id.et_content)!!.visibility = VISIBLE
            if (!textInput.isNullOrEmpty()) {
                view?.findViewById<EditText>(R.id.et_content)!!.setText(textInput)
            }
            if (!textHintInput.isNullOrEmpty()) {
                view?.findViewById<EditText>(R.id.et_content)!!.hint = textHintInput
            }
            // 0 means no limit. Otherwise the length filter replaces any filters et_content
            // already had, so maxNum 11 caps input at 11 characters.
            if (maxNum != 0) {
                view?.findViewById<EditText>(R.id.et_content)!!.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxNum))
            }
            // The numeric input type is applied only when isHaveEt is also set.
            if (isJustNumEt)
                view?.findViewById<EditText>(R.id.et_content)!!.inputType = InputType.TYPE_CLASS_NUMBER
        }
        if (isJustNum) {
            view?.findViewById<JustNumEditText>(R.id.et_custom_just_num)!!.visibility =
                VISIBLE
            if (justNumDigit > 0) {
                view?.findViewById<JustNumEditText>(R.id.et_custom_just_num)!!.setJustNumDigit(justNumDigit)
            }
            // The same hint attribute serves both fields, so with both flags set they show the
            // same hint.
            if (!textHintInput.isNullOrEmpty()) {
                view?.findViewById<JustNumEditText>(R.id.et_custom_just_num)!!.hint = textHintInput
            }
        }

        // The icon and the right text are shown only inside the right area; isHaveIv or isHaveTv
        // alone has no effect.
        if (isHaveRight) {
            view?.findViewById<ConstraintLayout>(R.id.cl_right)!!.visibility = VISIBLE
            if (isHaveIv) {
                view?.findViewById<ImageView>(R.id.iv_custom_right)!!.visibility = VISIBLE
                // 0 is getResourceId's fallback when no icon is given, and in that case the
                // layout's own image stays.
                if (iconRight != 0) {
                    view?.findViewById<ImageView>(R.id.iv_custom_right)!!.setImageResource(iconRight)
                }
            }
            if (isHaveTv) {
                view?.findViewById<TextView>(R.id.tv_custom_right)!!.visibility = VISIBLE
                if (!textRight.isNullOrEmpty()) {
                    view?.findViewById<TextView>(R.id.tv_custom_right)!!.text = textRight
                }
            }
        }

        // The divider is hidden only when isHaveLine is explicitly set to false.
        if (!isHaveLine) {
            view?.findViewById<View>(R.id.v_division)!!.visibility = GONE
        }

        a.recycle()
    }

    fun getView(): View? {
        return view
    }

    /**
     * All the properties and setters in this class search whatever view is stored here.
     */
    fun setView(view: View?) {
        this.view = view
    }

    var inputText: String?
        get() = view?.findViewById<EditText>(R.id.et_content)!!.text.toString()
        set(s) {
            view?.findViewById<EditText>(R.id.et_content)!!.setText(s)
        }

    var justNumInputText: String
        get() = view?.findViewById<JustNumEditText>(R.id.et_custom_just_num)!!.text.toString()
        set(str) {
            view?.findViewById<JustNumEditText>(R.id.et_custom_just_num)!!.setText(str)
        }

    var rightText: String
        get() = view?.findViewById<TextView>(R.id.tv_custom_right)!!.text.toString()
        set(str) {
            view?.findViewById<TextView>(R.id.tv_custom_right)!!.text = str
        }

    /**
     * Overwrites any caption set from the textLeft attribute.
     */
    fun setLeftText(str: String) {
        view?.findViewById<TextView>(R.id.tv_custom_left)!!.text = str
    }
}
