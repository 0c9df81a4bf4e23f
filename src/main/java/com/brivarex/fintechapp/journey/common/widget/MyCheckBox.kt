/*
 * Combines an icon, a label and an inner CheckBox from the inflated binding into one row whose
 * look follows the inner CheckBox's checked state. Each style property setter redraws the row, and
 * the constructor fills these properties from the MyRadioButton styleable attributes. A listener
 * on the inner CheckBox restyles the row first and then forwards the change to the caller's
 * callback.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.MyCheckBoxBinding

@SuppressLint("CheckResult")
class MyCheckBox(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private var onCheckedChange: ((MyCheckBox, Boolean) -> Unit)? = null
    val binding = MyCheckBoxBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Drawable resource id for the checked state; -1 hides the icon instead.
     */
    var activityIcon: Int = -1
        set(value) {
            field = value
            refreshViews()
        }
    var unActivityIcon: Int = -1
        set(value) {
            field = value
            refreshViews()
        }
    var text: String? = null
        set(value) {
            field = value
            refreshViews()
        }
    /**
     * Color resource ids, resolved with context.getColor on each restyle.
     */
    var activityTextColor: Int = R.color.white
        set(value) {
            field = value
            refreshViews()
        }
    var unActivityTextColor: Int = R.color.color_5C587A
        set(value) {
            field = value
            refreshViews()
        }
    /**
     * Icon size in pixels.
     */
    var iconWidth: Int = 14.dpToPxInt()
        set(value) {
            field = value
            refreshViews()
        }
    var iconHeight: Int = 12.dpToPxInt()
        set(value) {
            field = value
            refreshViews()
        }

    private var checked = false

    var key: Int = -1


    init {
        // Every assignment goes through a setter and so redraws the row; binding is already
        // inflated because it is declared before these properties.
        context.obtainStyledAttributes(attrs, R.styleable.MyRadioButton)
            .apply {
                activityIcon = getResourceId(R.styleable.MyRadioButton_activity_icon, -1)
                unActivityIcon = getResourceId(R.styleable.MyRadioButton_un_activity_icon, -1)
                text = getString(R.styleable.MyRadioButton_rv_text)
                activityTextColor =
                    getResourceId(R.styleable.MyRadioButton_activity_text_color, R.color.white)
                unActivityTextColor =
                    getResourceId(R.styleable.MyRadioButton_un_activity_text_color, R.color.color_5C587A)
                // getDimension returns pixels, so the 14dp default is converted before it is
                // passed as the fallback.
                iconWidth =
                    getDimension(R.styleable.MyRadioButton_icon_width, 14.dpToPxInt().toFloat()).toInt()
                iconHeight =
                    getDimension(R.styleable.MyRadioButton_icon_height, 12.dpToPxInt().toFloat()).toInt()
            }.recycle()

        refreshViews()
        bindListener()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun refreshViews() {
        binding?.apply {
            // Reassigning layoutParams makes the icon lay out again at the new size.
            leftIcon.layoutParams = leftIcon.layoutParams.apply {
                width = iconWidth
                height = iconHeight
            }
            textView.text = text
            // Draws the style that matches the inner checkbox's current state.
            setStyle(isChecked())
        }
    }

    private fun bindListener() {
        binding?.apply {
            // CheckBox fires this on taps and on a programmatic change of state, so callers get
            // the callback from setChecked as well.
            checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                setStyle(isChecked)
                onCheckedChange?.invoke(this@MyCheckBox, isChecked)
            }
        }
    }

    private fun setIcon(icon: ImageView, iconR: Int) {
        // -1 is the unset value that the attribute defaults use.
        if (iconR == -1) {
            icon.setGone()
        } else {
            icon.setVisible().setImageDrawable(ContextCompat.getDrawable(getContext(), iconR))
        }
    }

    /**
     * The inner CheckBox is the source of the checked state.
     */
    fun isChecked(): Boolean = binding?.checkBox?.isChecked
        ?: false

    fun setOnCheckedChangeListener(onCheckedChange: ((MyCheckBox, Boolean) -> Unit)?) {
        this.onCheckedChange = onCheckedChange
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun setStyle(checked: Boolean) {
        binding?.run {
            if (checked) {
                setIcon(leftIcon, activityIcon)
                textView.setTextColor(context.getColor(activityTextColor))
            } else {
                setIcon(leftIcon, unActivityIcon)
                textView.setTextColor(context.getColor(unActivityTextColor))

            }
        }
    }

    fun setChecked(checked: Boolean) {
        this.checked = checked
        // Restyling and the callback follow through the inner listener, but only when the value
        // differs from the current one.
        binding?.checkBox?.isChecked = checked
    }

}
