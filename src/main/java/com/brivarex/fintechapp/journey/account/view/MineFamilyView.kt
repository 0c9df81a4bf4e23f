/*
 * Builds a form row that, from XML attributes, acts either as a free-text field (any mode but 1)
 * or as a tappable birthday label (mode 1). In text mode an InputTextWatcher keeps the clear
 * button and title tied to whether the field holds text; in birthday mode updateBirthdayState does
 * the same job and swaps the arrow with the clear button. Callers register birthday-click and
 * clear callbacks, then read or write values through the setters and getters.
 */
package com.brivarex.fintechapp.journey.account.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.goneEx
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.widget.LimitStrEt
import com.brivarex.fintechapp.journey.databinding.ViewMineFamilyBinding
import java.util.regex.Pattern

@SuppressLint("ClickableViewAccessibility")
class MineFamilyView(var ctx:Context,attrs: AttributeSet): ConstraintLayout(ctx, attrs){
    private val binding: ViewMineFamilyBinding =
        ViewMineFamilyBinding.inflate(LayoutInflater.from(ctx), this)

    /**
     * Input pattern for text mode: whitespace, ASCII letters and digits, underscore, dot, middle
     * dot, hyphen, pipe and the common CJK ideograph range.
     */
    private val pattern = Pattern.compile("[\\s0-9a-zA-Z_.·\\-|\u4e00-\u9fa5]+")
    private var clickBirthDayListener :(() -> Unit )?= null
    private var clearListener :(() -> Unit)?= null

    init {
        setBackgroundResource(R.drawable.stroke_corner_bg_eeeeee_10dp)
        val attributes = ctx.obtainStyledAttributes(
            attrs,
            R.styleable.MineFamilyView
        )
        // An unset mode defaults to 0, the text-field layout.
        val styleMode = attributes.getInt(R.styleable.MineFamilyView_family_view_mode,0)
        if(styleMode == 1){
            binding.tvBirthday.setVisible()
            binding.editText.goneEx()
            binding.arrowImage.setVisible()
            binding.titleText.goneEx()
        }
        else{
            binding.tvBirthday.goneEx()
            binding.editText.setVisible()

            binding.editText.setPattern(pattern)
            binding.arrowImage.goneEx()
        }
        val title = attributes.getString(R.styleable.MineFamilyView_family_view_title)
        binding.titleText.text = title
        val hint = attributes.getString(R.styleable.MineFamilyView_family_view_hint)
        binding.editText.hint = hint
        val cleanShow =
            attributes.getBoolean(R.styleable.MineFamilyView_family_view_clean_show, false)
        // This only forces the button on at start; in text mode the watcher hides it again on the
        // first edit that leaves the field empty.
        if(cleanShow){
            binding.clearImage.setVisible()
        }
        val inputNumber =
            attributes.getBoolean(R.styleable.MineFamilyView_family_view_input_number, false)
        if(inputNumber){
            binding.editText.inputType = InputType.TYPE_CLASS_NUMBER
        }
        // Defaults to 120 characters when the attribute is absent.
        val maxLength = attributes.getInt(R.styleable.MineFamilyView_family_view_input_max_length,120)
        binding.editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        // Recycled only after every attribute has been read, since the TypedArray must not be
        // touched afterwards.
        attributes.recycle()
        binding.editText.addTextChangedListener(InputTextWatcher(styleMode,binding))
        binding.clearImage.setClickWithTrigger {
            if(styleMode != 1){
                // Clearing through setText also fires the watcher, which hides the clear button
                // and title.
                binding.editText.setText("")
            }else{
                binding.tvBirthday.text = ""
                // The birthday label has no watcher, so its views are refreshed by hand.
                updateBirthdayState()
            }
            clearListener?.invoke()
        }
        binding.arrowImage.setClickWithTrigger {
            clickBirthDayListener?.invoke()
        }
        binding.tvBirthday.setClickWithTrigger {
            clickBirthDayListener?.invoke()
        }
    }
    fun setOnClickBirthDay(listener: (() -> Unit)?) {
        this.clickBirthDayListener = listener
    }

    private fun updateBirthdayState() {
        // A blank birthday leaves the arrow as the only affordance; otherwise the clear button and
        // title replace the arrow.
        if(binding.tvBirthday.text.isNullOrBlank()){
            binding.arrowImage.setVisible()
            binding.clearImage.goneEx()
            binding.titleText.goneEx()
        }
        else{
            binding.arrowImage.goneEx()
            binding.clearImage.setVisible()
            binding.titleText.setVisible()
        }
    }

    fun setOnClearListener(listener: (() -> Unit)?) {
        this.clearListener = listener
    }

    /**
     * Goes through the watcher like typed text, so setting null or "" hides the clear button and
     * title.
     */
    fun setInputStr(str: String?){
        binding.editText.setText(str)
    }
    fun setBirthday(str: String?){
        binding.tvBirthday.text = str
        updateBirthdayState()
    }
    fun getBirthdayText(): String? {
        return binding.tvBirthday.text?.toString()
    }
    fun getInputStr(): String? {
        return binding.editText.text?.toString()
    }
    fun getCusEditText(): LimitStrEt{
        return binding.editText
    }
    fun getCusTextView(): TextView{
        return binding.tvBirthday
    }

    companion object

}
