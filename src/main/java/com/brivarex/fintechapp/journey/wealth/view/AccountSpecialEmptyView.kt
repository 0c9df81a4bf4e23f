/*
 * Empty-state layout with two tappable rows, primary and secondary, that forward taps to an
 * EmptyViewListener. setButtonVisible shows or hides only the primary row.
 */
package com.brivarex.fintechapp.journey.wealth.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.ViewAccountEmptyBinding

/**
 * 特种账户空布局
 */
class AccountSpecialEmptyView(
    ctx: Context,
    attrs: AttributeSet
) : LinearLayout(ctx, attrs) {

    private val binding: ViewAccountEmptyBinding =
        ViewAccountEmptyBinding.inflate(LayoutInflater.from(ctx), this, true)

    interface EmptyViewListener {
        fun onPrimaryClick()
        fun onSecondaryClick()
    }

    /**
     * Null until setListener is called; both click handlers use safe calls, so taps before then do
     * nothing.
     */
    private var listener: EmptyViewListener? = null

    init {
        binding.rlSecondary.setClickWithTrigger {
            listener?.onSecondaryClick()
        }
        binding.rlPrimary.setClickWithTrigger {
            listener?.onPrimaryClick()
        }
    }

    /**
     * Only the primary row is toggled; the secondary row keeps its inflated visibility, and its
     * taps keep reaching onSecondaryClick.
     */
    fun setButtonVisible(boolean: Boolean) {
        if (boolean)
            binding.rlPrimary.setVisible()
        else
            binding.rlPrimary.setInvisible()
    }

    fun setListener(listener: EmptyViewListener) {
        this.listener = listener
    }
}
