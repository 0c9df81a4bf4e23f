/*
 * Shows a panel of four action rows on a light grey background and reports which row was tapped.
 * Each tap first sends that row's visible label to MoneyPageTabTracker, then passes a fixed code
 * from 1 to 4 to the ActionListener given through setListener, then turns the whole panel white.
 * setButtonsEnabled switches all four rows on or off together.
 */
package com.brivarex.fintechapp.journey.wealth.view

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.RelativeLayout
import app.tracking.MoneyPageTabTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.databinding.ViewAccountStartBinding

class AccountStartView(var ctx: Context) : RelativeLayout(ctx) {
    var mBinding: ViewAccountStartBinding
    /**
     * Stays null until setListener is called; taps before then are still tracked and still whiten
     * the background, but no code is delivered.
     */
    private var listener: ActionListener? = null

    init {
        mBinding = ViewAccountStartBinding.inflate(LayoutInflater.from(ctx), this, true)
        setBackgroundColor(ctx.getColor(R.color.color_F7F8FB))
        mBinding.rlAction1.setClickWithTrigger {
            MoneyPageTabTracker.trackAccountGuide(mBinding.tvAction1.text.toString())
            // Each code equals the row number in the view id, so rlAction2 reports 2 even though
            // its handler is registered last.
            listener?.onAction(0x01)
            setBackgroundColor(Color.WHITE)
        }
        mBinding.rlAction3.setClickWithTrigger {
            MoneyPageTabTracker.trackAccountGuide(mBinding.tvAction3.text.toString())
            listener?.onAction(0x03)
            setBackgroundColor(Color.WHITE)
        }
        mBinding.rlAction4.setClickWithTrigger {
            MoneyPageTabTracker.trackAccountGuide(mBinding.tvAction4.text.toString())
            listener?.onAction(0x04)
            setBackgroundColor(Color.WHITE)
        }
        mBinding.rlAction2.setClickWithTrigger {
            MoneyPageTabTracker.trackAccountGuide(mBinding.tvAction2.text.toString())
            listener?.onAction(0x02)
            setBackgroundColor(Color.WHITE)
        }
    }

    /**
     * Touches only the four rows; the background colour set by an earlier tap is left as it is.
     */
    fun setButtonsEnabled(enabled: Boolean) {
        mBinding.rlAction1.isEnabled = enabled
        mBinding.rlAction3.isEnabled = enabled
        mBinding.rlAction4.isEnabled = enabled
        mBinding.rlAction2.isEnabled = enabled
    }

    fun setListener(listener: ActionListener) {
        this.listener = listener
    }

    interface ActionListener {
        fun onAction(action: Int)
    }
}
