/*
 * A reusable input row that inflates one fixed layout into itself and, only during construction,
 * reads styled XML attributes to decide which child views to show and what text, icons, hint,
 * input type and length limit to give them. Each attribute block changes only the pieces it names,
 * so any child not touched keeps the visibility its layout gives it. The attribute blocks run in a
 * fixed order, and later blocks can hide the plain editor that an earlier block showed. After
 * construction, the setter and getters look children up again by id through `view`, because the
 * attributes are never read again.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.utils.ToastHelper

class CommonInputLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    RelativeLayout(context, attrs) {

    /**
     * Holds what `inflate` returns when given `this` as the root, which is this layout itself, so
     * every `findViewById` below searches this row's own children.
     */
    var view: View? = null

    init {
        //添View
        view = inflate(context, R.layout.custom_common_input, this)
        //找xml
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonInputLayout)
        // Each `getString` returns null when the attribute is absent from the XML, and null is
        // what every block below checks to skip a piece.
        val textLeft = typedArray.getString(R.styleable.CommonInputLayout_textLeft)
        val textInput = typedArray.getString(R.styleable.CommonInputLayout_textInput)
        val textHintInput = typedArray.getString(R.styleable.CommonInputLayout_textHintInput)
        val textUnit = typedArray.getString(R.styleable.CommonInputLayout_textUnit)
        val textRight = typedArray.getString(R.styleable.CommonInputLayout_textRight)
        val textOneSelect = typedArray.getString(R.styleable.CommonInputLayout_textOneSelect)
        val textTwoSelect = typedArray.getString(R.styleable.CommonInputLayout_textTwoSelect)
        val textRightmost = typedArray.getString(R.styleable.CommonInputLayout_textRightmost)
        // 资源图片
        val iconRight = typedArray.getResourceId(R.styleable.CommonInputLayout_iconRight, 0)
        // A resource id of 0 means no icon was set, so the icon blocks test `> 0`.
        val iconTvLeft = typedArray.getResourceId(R.styleable.CommonInputLayout_iconTvLeft, 0)
        //编辑框最多设置小数点位数，大于0才有效
        val justNumDigit = typedArray.getInt(R.styleable.CommonInputLayout_justNumDigit, 0)
        // 0 means no length limit. The limit is applied only in the editable branch, and only when
        // a hint is also given.
        val maxNum = typedArray.getInt(R.styleable.CommonInputLayout_maxNum, 0)
        //是否有编辑框 ，false 为编辑框 ，true 为显示文本
        val isTv = typedArray.getBoolean(R.styleable.CommonInputLayout_isTv, false)
        //是否有底部横线
        val isHaveLine = typedArray.getBoolean(R.styleable.CommonInputLayout_isHaveLine, false)
        // Takes effect only when `isTv` is false and `textHintInput` is present, because it is
        // read only inside that branch.
        val isJustNum = typedArray.getBoolean(R.styleable.CommonInputLayout_isJustNum, false)
        //true为使用只输入数字的布局，false使用默认布局
        val isJustNumEt = typedArray.getBoolean(R.styleable.CommonInputLayout_isJustNumEt, false)
        //true为展示最右边文本，false不展示
        val isShowMostTv = typedArray.getBoolean(R.styleable.CommonInputLayout_isShowMostTv, false)
        //true为使用只输入三位数数字的布局，false使用默认布局
        val isJustThreeNumEt =
            typedArray.getBoolean(R.styleable.CommonInputLayout_isJustThreeNumEt, false)

        if (textLeft != null) {
            val tv_left = view?.findViewById<TextView>(R.id.tv_left)!!
            tv_left.visibility = View.VISIBLE
            tv_left.text = textLeft
        }
        // This can show `et_middler`, but the `isTv`, `isJustNumEt` and `isJustThreeNumEt` blocks
        // run later and may hide it again.
        if (textInput != null) {
            val et_middler = view?.findViewById<EditText>(R.id.et_middler)!!
            et_middler.visibility = View.VISIBLE
            et_middler.setText(textInput)
        }

        // Visibility is switched through the `Group`, not on `tv_unit` directly.
        if (textUnit != null) {
            val tv_unit = view?.findViewById<TextView>(R.id.tv_unit)
            val group = view?.findViewById<Group>(R.id.group)
            group!!.visibility = View.VISIBLE
            tv_unit!!.text = textUnit
        }

        // Every right icon is shown, but a click handler is attached only when the icon is
        // `icon_close`.
        if (iconRight > 0) {
            val iv_right = view?.findViewById<ImageView>(R.id.iv_right)!!
            iv_right.visibility = View.VISIBLE
            iv_right.setImageResource(iconRight)
            if (iconRight == R.drawable.icon_close) {
                iv_right.setClickWithTrigger {
                    ToastHelper.showRepeatableToast(context, "点击测试")
                }
            }
        }

        if (iconTvLeft > 0) {
            val iv_left = view?.findViewById<ImageView>(R.id.iv_left)!!
            iv_left.visibility = View.VISIBLE
            iv_left.setImageResource(iconTvLeft)
            if (iconTvLeft == R.drawable.icon_close) {
                iv_left.setClickWithTrigger {
                    ToastHelper.showRepeatableToast(context, "点击测试")
                }
            }
        }

        if (textRight != null) {
            val tv_right = view?.findViewById<TextView>(R.id.tv_right)!!
            tv_right.visibility = View.VISIBLE
            tv_right.text = textRight
        }

        if (textOneSelect != null) {
            val tv_one_select = view?.findViewById<TextView>(R.id.tv_one_select)!!
            tv_one_select.visibility = View.VISIBLE
            tv_one_select.text = textOneSelect
        }

        if (textTwoSelect != null) {
            val tv_two_select = view?.findViewById<TextView>(R.id.tv_two_select)!!
            tv_two_select.visibility = View.VISIBLE
            tv_two_select.text = textTwoSelect
        }

        // This runs after `textInput` was applied, so `isTv = true` hides the editor even when
        // initial text was given.
        if (isTv) {
            //隐藏 EditText
            val et_middler = view?.findViewById<EditText>(R.id.et_middler)!!
            et_middler.visibility = View.GONE
        } else {
            if (textHintInput != null) {
                val et_middler = view?.findViewById<EditText>(R.id.et_middler)!!
                et_middler.visibility = View.VISIBLE
                //设置hint
                et_middler.hint = textHintInput

                if (isJustNum) {
                    //仅仅输入数字
                    et_middler.inputType = InputType.TYPE_CLASS_NUMBER
                }


                if (maxNum != 0) {
                    // Assigning `filters` replaces the whole filter array. For example, `maxNum =
                    // 11` caps the editor at 11 characters.
                    et_middler.filters = arrayOf(InputFilter.LengthFilter(maxNum));
                }
            }
        }

        // This hides `et_middler` even if the hint branch above made it visible, and shows the
        // numeric editor in its place. A `justNumDigit` of 0 or less leaves the editor's own
        // default, and 2 passes 2 on.
        if (isJustNumEt) {
            val et_middler = view?.findViewById<EditText>(R.id.et_middler)!!
            et_middler.visibility = View.GONE
            val justNumEdit = view?.findViewById<JustNumEditText>(R.id.et_just_num_middler)!!
            justNumEdit.visibility = View.VISIBLE
            if (textHintInput != null) {
                justNumEdit.hint = textHintInput
            }
            if (justNumDigit > 0) {
                justNumEdit.setJustNumDigit(justNumDigit)
            }

        }

        // This works like the block above. If both flags are set, both numeric editors end up
        // visible.
        if (isJustThreeNumEt) {
            val et_middler = view?.findViewById<EditText>(R.id.et_middler)!!
            et_middler.visibility = View.GONE
            val justNumEdit = view?.findViewById<EditText>(R.id.et_just_three_num_middler)!!
            justNumEdit.visibility = View.VISIBLE
            if (textHintInput != null) {
                val justNumEdit = view?.findViewById<EditText>(R.id.et_just_three_num_middler)!!
                justNumEdit.hint = textHintInput
            }

        }

        // `textRightmost` has no effect unless `isShowMostTv` is true.
        if (isShowMostTv) {
            val tv_rightmost = view?.findViewById<TextView>(R.id.tv_rightmost)!!
            tv_rightmost.visibility = View.VISIBLE
            if (textRightmost != null) {
                tv_rightmost.text = textRightmost
            }
        }

        // The line is hidden by default and shown only when `isHaveLine` is true.
        if (!isHaveLine) {
            val viewLine = view?.findViewById<View>(R.id.v_line)!!
            viewLine.visibility = View.GONE
        }

        // Recycled only after every attribute has been read. The `TypedArray` must not be touched
        // after this call.
        typedArray.recycle()

    }

    /**
     * Changes only the text, not the visibility, so the text is seen only if `tv_left` is already
     * visible.
     */
    fun setLeftText(text: String) {
        val tvLeft: TextView? = view?.findViewById(R.id.tv_left)
        tvLeft?.text = text
    }

    /**
     * Each getter throws a `NullPointerException` through `!!` if the id is not found in the
     * inflated layout.
     */
    fun getTvRight(): TextView {
        return view?.findViewById<TextView>(R.id.tv_right)!!
    }

    fun getTvLeft(): TextView {
        return view?.findViewById<TextView>(R.id.tv_left)!!
    }

    fun getEtMiddler(): EditText {
        return view?.findViewById<EditText>(R.id.et_middler)!!
    }

    /**
     * Typed as `JustThreeNumEditText` here, although `init` looks up the same id as a plain
     * `EditText`.
     */
    fun getEtJustThreeNumMiddler(): JustThreeNumEditText {
        return view?.findViewById<JustThreeNumEditText>(R.id.et_just_three_num_middler)!!
    }
}
