/*
 * A capsule-shaped toggle that shows an optional left icon and a text, and swaps the icon,
 * background drawable and text color between a checked set and an unchecked set. The constructor
 * inflates the binding, reads each style from XML attributes and then wires the clicks. Every
 * style setter calls refreshLayout, which resizes the icon, sets the text and reapplies setStyle
 * for the current state. The state lives in the inner radioButton: a root click flips it, which
 * fires the inner button's listener, then checkedChangeListener and setStyle.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.loadResourceImage
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.MyRadioButtonBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

@SuppressLint("ResourceType")
class MyRadioButton : LinearLayout {

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        val bindLayout = MyRadioButtonBinding.inflate(LayoutInflater.from(context), this, true)
        // Assigned first, because every property setter below calls refreshLayout, which only acts
        // through binding.
        binding = bindLayout
        val typedArray = context
            .obtainStyledAttributes(attrs, R.styleable.MyRadioButton)
        // -1 means no icon: loadIcon hides leftIcon instead of loading an image.
        activityIcon =
            typedArray.getResourceId(R.styleable.MyRadioButton_activity_icon, -1)
        unActivityIcon =
            typedArray.getResourceId(R.styleable.MyRadioButton_un_activity_icon, -1)

        activityBJ =
            typedArray.getResourceId(
                R.styleable.MyRadioButton_activity_bj,
                R.drawable.shape_c51724_capsule
            )

        unActivityBJ =
            typedArray.getResourceId(
                R.styleable.MyRadioButton_un_activity_bj,
                R.drawable.shape_fff_capsule
            )
        text =
            typedArray.getString(R.styleable.MyRadioButton_rv_text)
        activityTextColor =
            typedArray.getResourceId(
                R.styleable.MyRadioButton_activity_text_color,
                R.color.white
            )
        unActivityTextColor =
            typedArray.getResourceId(
                R.styleable.MyRadioButton_un_activity_text_color,
                R.color.color_5C587A
            )
        // Runs before bindListeners, so the initial state from XML styles the views without
        // notifying any listener.
        setChecked(typedArray.getBoolean(R.styleable.MyRadioButton_checked, false))

        // getDimension already converts the XML dimension to pixels, and the result is truncated
        // to Int.
        iconWidth = typedArray.getDimension(
            R.styleable.MyRadioButton_icon_width,
            14.dpToPxInt().toFloat()
        ).toInt()

        iconHeight = typedArray.getDimension(
            R.styleable.MyRadioButton_icon_height,
            12.dpToPxInt().toFloat()
        ).toInt()


        typedArray.recycle()

        // Applies the icon size, which setChecked's earlier styling does not touch.
        refreshLayout()
        bindListeners()
    }

    private fun bindListeners() {
        binding?.run {
            InstrumentationCallbacks.setOnClickListenerCalled(root) { view ->
                setChecked(!isChecked())
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            // The inner button ignores clicks, so its state changes only through setChecked, and
            // the root's click listener toggles it.
            radioButton.isClickable = false
            // CompoundButton fires this only on a real state change, so setChecked with the
            // current value notifies nobody; the external listener runs before setStyle.
            radioButton.setOnCheckedChangeListener { buttonView, isChecked ->
                // 状态改变时的样式处理
                checkedChangeListener?.invoke(this@MyRadioButton, isChecked)
                setStyle(isChecked)
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
            }
        }
    }

    var iconWidth = 14.dpToPxInt()
        set(value) {
            field = value
            refreshLayout()
        }


    var iconHeight = 12.dpToPxInt()
        set(value) {
            field = value
            refreshLayout()
        }

    var key = -1

    /** 被选中icon */
    var activityIcon = -1
        set(value) {
            // Each style assignment re-runs refreshLayout at once; -1 means no icon for that
            // state.
            field = value
            refreshLayout()
        }

    /** 未被选icon */
    var unActivityIcon = -1
        set(value) {
            field = value
            refreshLayout()
        }

    /** 被选中背景 */
    var activityBJ = R.drawable.shape_c51724_capsule
        set(value) {
            field = value
            refreshLayout()
        }

    /** 未被选背景 */
    var unActivityBJ = R.drawable.shape_fff_capsule
        set(value) {
            field = value
            refreshLayout()
        }

    /** 被选中字体颜色 */
    var activityTextColor = R.color.white
        set(value) {
            field = value
            refreshLayout()
        }

    /** 未被选中字体颜色 */
    var unActivityTextColor = R.color.color_5C587A
        set(value) {
            field = value
            refreshLayout()
        }

    var text: String? = null
        set(value) {
            field = value
            refreshLayout()
        }

    private var checkedChangeListener: ((button: MyRadioButton, checked: Boolean) -> Unit)? = null

    val binding: MyRadioButtonBinding?
    private var checked = false
    /**
     * The layout params are reassigned so that the new icon size takes effect.
     */
    private fun refreshLayout() {
        binding?.run {
            val layoutParams = leftIcon.layoutParams
            layoutParams.width = iconWidth
            layoutParams.height = iconHeight
            leftIcon.layoutParams = layoutParams
            textView.text = text
            setStyle(isChecked())
        }
    }

    /**
     * -1 is the no-icon marker: the icon view is hidden through setGone instead of loading an
     * image.
     */
    private fun loadIcon(iv:ImageView, icon: Int) {
        if (icon == -1) {
            iv.setGone()
        } else {
            iv.setVisible().loadResourceImage(icon)
        }

    }

    /**
     * The text color values go through getColor, so they must be color resource ids, not raw ARGB
     * values.
     */
    private fun setStyle(isChecked: Boolean) {
        binding?.run {
            if (isChecked) {
                loadIcon(leftIcon,activityIcon)
                contentLayout.background =ContextCompat.getDrawable(context,activityBJ)
                textView.setTextColor(context.getColor(activityTextColor))
            } else {
                loadIcon(leftIcon,unActivityIcon)
                contentLayout.background =ContextCompat.getDrawable(context,unActivityBJ)
                textView.setTextColor(context.getColor(unActivityTextColor))
            }

        }
    }

    /**
     * The inner radioButton holds the state; without a binding the answer is false.
     */
    fun isChecked(): Boolean {
        return binding?.radioButton?.isChecked ?: false
    }

    fun setChecked(value: Boolean) {
        binding?.run {
            radioButton.isChecked = value
            setStyle(value)
            checked = value
        }
    }

    /**
     * Sets the gravity of mainLayout, not of this LinearLayout; MyRadioGroup calls it for each
     * child it adds.
     */
    fun setGravity2(gravity: Int) {
        binding?.mainLayout?.gravity = gravity
    }

    fun setOnCheckedChangeListener(listener: ((button: MyRadioButton, checked: Boolean) -> Unit)?) {
        checkedChangeListener = listener
    }


}
