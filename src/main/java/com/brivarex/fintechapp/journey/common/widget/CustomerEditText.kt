/*
 * Compound input row that inflates its layout into itself, reads its styled XML attributes once in
 * init and applies them in initView. Labels, unit image, hint, input type, length limit and
 * divider visibility are all fixed at construction, and nothing applies them again later.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.CustomerEditTextBinding

class CustomerEditText(context: Context, attrs: AttributeSet)
    : ConstraintLayout(context, attrs) {

    var binding: CustomerEditTextBinding? = null
    private var leftText: String? = null
    private var unitText: String? = null
    private var hintText: String? = null
    private var onlyNum: Boolean = false
    private var maxLength: Int = 10
    /**
     * -1 means no image; initView shows the image only for a positive resource id.
     */
    private var unitImageRes: Int = -1
    private var showLine :Boolean = true

    init {
        binding = CustomerEditTextBinding.inflate(LayoutInflater.from(context),this,true)
        // The attributes are copied into fields and the TypedArray is recycled before initView
        // uses those fields.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomerEditText)
        leftText =  typedArray.getString(R.styleable.CustomerEditText_left_text)
        unitText = typedArray.getString(R.styleable.CustomerEditText_unit_text)
        hintText = typedArray.getString(R.styleable.CustomerEditText_hint_text)
        onlyNum = typedArray.getBoolean(R.styleable.CustomerEditText_isOnlyNum , false)
        maxLength = typedArray.getInteger(R.styleable.CustomerEditText_max_length, 10)
        unitImageRes = typedArray.getResourceId(R.styleable.CustomerEditText_unit_image , -1)
        showLine = typedArray.getBoolean(R.styleable.CustomerEditText_haveLine, true)
        typedArray.recycle()
        initView()
    }

    /**
     * Null text leaves the view untouched, so it keeps whatever visibility the layout gives it.
     */
    private fun bindText(textView: TextView , text: String?){
        if (text != null){
            textView.text = text
            textView.setVisible()
        }
    }

    private fun initView(){
        binding?.apply {
            bindText(tvLeft ,leftText)
            bindText(tvUnit, unitText)
            if (unitImageRes > 0){
                ivUnit.setImageResource(unitImageRes)
                ivUnit.setVisible()
            }
            // The number-only input type and the length filter are applied only when a hint is
            // given.
            hintText?.apply {
                tvInput.hint = this
                if (onlyNum)tvInput.inputType = InputType.TYPE_CLASS_NUMBER
                // 10 is the default and adds no filter; a value such as 6 sets a LengthFilter of 6
                // characters.
                if (maxLength != 10)tvInput.filters = arrayOf(InputFilter.LengthFilter(maxLength))
            }

            // INVISIBLE keeps the divider's space, so the row is the same height with or without
            // the line.
            dividerView.visibility = if(showLine) View.VISIBLE else View.INVISIBLE
        }
    }

}
