/*
 * Bottom dialog fragment that shows the last fixed investment date from an AssetFunctionCheckResp
 * passed in its arguments. onCreate reads the bean, onCreateView inflates the binding and fills
 * the date text, and onStart sizes the window to full width at the bottom. The three clickable
 * views look up a callback through getStopCallback. dismiss acts only while the fragment is
 * attached.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.utils.TradeTimeUtils
import com.brivarex.fintechapp.journey.databinding.DialogStopInvestmentBinding
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetFunctionCheckResp

class CustomStopInvestmentDialog : BaseDialogFragment() {

    /**
     * Set in onCreate from the "bean" argument and read by bindStopDate, so it must be set before
     * onCreateView runs.
     */
    private lateinit var assetFunctionCheckResp: AssetFunctionCheckResp
    private var binding: DialogStopInvestmentBinding? = null


    interface StopDialogCallback

    /**
     * Gives every instance an arguments bundle that callers can fill, which also means the null
     * check in onCreate always passes.
     */
    init {
        arguments = Bundle()
    }

    /**
     * Builds the text as the formatted date followed by its weekday in parentheses. It shows that
     * text alone in dateText and inside the stop_date_detail string in contentText.
     */
    private fun bindStopDate() {
        val stopDate =
            TradeTimeUtils.formatDate(assetFunctionCheckResp.lastFixedDate, "yyyy-MM-dd")
        val stopWeek = TradeTimeUtils.formatWeekday(assetFunctionCheckResp.lastFixedDate)
        val result = "${stopDate}(${stopWeek})"
        binding?.dateText?.text = result
        binding?.contentText?.text =
            String.format(getString(R.string.stop_date_detail), result)
    }

    /**
     * Does nothing when the fragment is not attached. It allows state loss so that dismissing
     * after the host has saved its state does not throw.
     */
    override fun dismiss() {
        if (!isAdded) {
            return
        }
        super.dismissAllowingStateLoss()
    }

    companion object {
        private val TAG: String = CustomStopInvestmentDialog::class.java.simpleName

        // No callback is ever registered, so this always yields null.
        @JvmStatic
        fun getStopCallback(dialog: CustomStopInvestmentDialog): StopDialogCallback? = null

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // The caller must have put an AssetFunctionCheckResp under "bean"; a missing value
            // makes this cast fail.
            assetFunctionCheckResp = arguments?.getSerializable("bean") as AssetFunctionCheckResp
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding must exist before bindStopDate, which writes into it.
        binding = DialogStopInvestmentBinding.inflate(LayoutInflater.from(context), container, false)
        bindStopDate()
        binding!!.cancelText.setClickWithTrigger {
            getStopCallback(this@CustomStopInvestmentDialog)?.apply {

            }
        }

        binding!!.sureText.setClickWithTrigger {
            getStopCallback(this@CustomStopInvestmentDialog)?.apply {

            }
        }

        binding!!.stopLayout.setClickWithTrigger {
            getStopCallback(this@CustomStopInvestmentDialog)?.apply {

            }
        }
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        if (window != null) {
            val width = WindowManager.LayoutParams.MATCH_PARENT
            val height = WindowManager.LayoutParams.WRAP_CONTENT
            // Done in onStart because the dialog window exists by then; the transparent background
            // lets the layout's own background show at the edges.
            window.setLayout(width, height)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setGravity(Gravity.BOTTOM)
        }
    }
}
