package com.brivarex.fintechapp.journey.sns.module.widget

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.brivarex.fintechapp.journey.R

/**
 * A bottom action sheet: one row per [ItemModel] (tapping a row dismisses the sheet and runs its
 * action) and a separate bottom row (usually "cancel") whose click goes to [bottomClickListener].
 * Built with [builder]: the bottom text, the rows, whether an outside touch dismisses it, whether
 * the window takes focus and the dim of the background.
 */
class ActionPopupWindow : DialogFragment() {

    /** One row of the sheet: its text and what a tap does. */
    class ItemModel(val text: String, val action: () -> Unit)

    private var bottomStr: String = ""
    private val items = ArrayList<ItemModel>()
    private var outsideTouch = true
    private var focus = true
    private var backgroundAlpha = 0.5f
    private var onBottomClick: (() -> Unit)? = null

    /** Sets what a tap on the bottom row does; returns this sheet. */
    fun bottomClickListener(listener: () -> Unit): ActionPopupWindow {
        onBottomClick = listener
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rows and actions are not kept across recreation, so a restored sheet closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(outsideTouch)
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setGravity(Gravity.BOTTOM)
                setDimAmount(backgroundAlpha)
                if (!focus) addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        }
        items.forEach { item ->
            root.addView(row(item.text, R.color.color_333333) {
                dismissAllowingStateLoss()
                item.action()
            })
        }
        root.addView(View(context).apply {
            setBackgroundColor(0xFFF5F5F5.toInt())
        }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(8)))
        root.addView(row(bottomStr, R.color.color_999999) {
            onBottomClick?.invoke() ?: dismissAllowingStateLoss()
        })
        return root
    }

    private fun row(text: String, colorRes: Int, onClick: () -> Unit) = TextView(requireContext()).apply {
        this.text = text
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        setTextColor(ContextCompat.getColor(context, colorRes))
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(52))
        setOnClickListener { onClick() }
    }

    private fun dp(value: Int) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()

    /** Collects the sheet's content and options. */
    class Builder {
        private val window = ActionPopupWindow()

        fun bottomStr(text: String) = apply { window.bottomStr = text }
        fun addItems(list: List<ItemModel>) = apply { window.items.addAll(list) }
        fun isOutsideTouch(outsideTouch: Boolean) = apply { window.outsideTouch = outsideTouch }
        fun isFocus(focus: Boolean) = apply { window.focus = focus }
        fun backgroundAlpha(alpha: Float) = apply { window.backgroundAlpha = alpha }
        fun build(): ActionPopupWindow = window
    }

    companion object {
        fun builder() = Builder()
    }
}
