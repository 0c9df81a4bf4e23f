/*
 * A quantity stepper whose plus and minus buttons keep a counter between min and max, show it in a
 * text view and report each new value through numChangeListener. Every click goes through
 * setTextAndCurrentNum, which stores, shows and reports the value. updateButtons then works out
 * again which buttons respond.
 */
package com.brivarex.fintechapp.journey.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.brivarex.fintechapp.journey.common.buryingpoint.ActivityDetailBurying
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.databinding.ViewAddCartBinding

class AddCartView @JvmOverloads constructor(
    val ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(ctx, attrs, defStyleAttr) {
    /**
     * Inflated on first access, which happens inside init; the layout is attached as a child of
     * this view.
     */
    val binding: ViewAddCartBinding by lazy {
        ViewAddCartBinding.inflate(LayoutInflater.from(ctx), this, true) // 添加为子视图
    }
    var min = 0
    var max = 1
    var current = 0
    /**
     * Called with the new value after every change; it is still null during init, so the starting
     * value is not reported.
     */
    var numChangeListener: ((Int) -> Unit)? = null

    init {
        // With the defaults min 0 and max 1, the view starts at 0 with minus off and plus on.
        setButtonEnabled(binding.reduceButton, false)
        setButtonEnabled(binding.btnAdd, true)
        setTextAndCurrentNum(num = min)
        initListeners()
    }

    // 刷新按钮状态
    private fun updateButtons() {
        if (current <= min) {
            setButtonEnabled(binding.reduceButton, false)
        } else {
            setButtonEnabled(binding.reduceButton, true)
        }

        if (current >= max) {
            setButtonEnabled(binding.btnAdd, false)
        } else {
            setButtonEnabled(binding.btnAdd, true)
        }
    }

    private fun initListeners() {
        binding.btnAdd.setClickWithTrigger {
            // The tracking call runs before the max check, so it fires even when the press leaves
            // the count unchanged.
            ActivityDetailBurying.instance.selectTicketRegistration()
            if (current >= max) {
                return@setClickWithTrigger
            }
            setTextAndCurrentNum(current + 1)
            updateButtons()
        }

        binding.reduceButton.setClickWithTrigger {
            if (current <= min) {
                return@setClickWithTrigger
            }
            setTextAndCurrentNum(current - 1)
            updateButtons()
        }
    }


    /**
     * Here "disabled" means not clickable, not focusable and not selected; the view's enabled flag
     * is left alone.
     */
    private fun setButtonEnabled(button: ImageView, enabled: Boolean) {
        button.isClickable = enabled
        button.isSelected = enabled
        button.isFocusable = enabled
    }

    private fun setTextAndCurrentNum(num: Int) {
        current = num
        binding.numText.text = num.toString()
        // The number is selected only above min, for example at 1 when min is 0.
        binding.numText.isSelected = current > min
        numChangeListener?.invoke(current)
    }

    fun getCurrentResult(): Int {
        // Parses the displayed text, which setTextAndCurrentNum always writes from the same number
        // it stores in current.
        return binding.numText.text.toString().toInt()
    }
}
