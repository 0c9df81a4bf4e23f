/*
 * Lets the user record a cash amount. A watcher on the amount field keeps the confirm button
 * enabled only while the field has text. Confirming shows a loading indicator and sends an
 * add-asset request through the view model. The result arrives through the observed add-asset
 * LiveData, which opens the completion screen with the new asset id and restores the input state.
 * Errors only raise a toast, and resume and pause bracket analytics page timing.
 */
package com.brivarex.fintechapp.journey.accountbook.fragments

import android.text.Editable
import android.text.TextWatcher

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.activities.CompleteOneStrokeActivity
import com.brivarex.fintechapp.journey.accountbook.activities.MakeANoteActivity
import com.brivarex.fintechapp.journey.accountbook.beans.request.AssetReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.AddAssetResp
import com.brivarex.fintechapp.journey.accountbook.viewmodels.AccountBookViewModel
import com.brivarex.fintechapp.journey.base.BaseFragment
import app.util.setThrottledClickListener
import com.brivarex.fintechapp.journey.common.net.error.ErrorResult
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.KeyboardUtils
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.widget.JustNumEditText
import com.brivarex.fintechapp.journey.common.widget.NumberEditText
import com.brivarex.fintechapp.journey.databinding.FragmentCashBinding
import app.tracking.AnalyticsTracker

class CashFragment : BaseFragment<AccountBookViewModel, FragmentCashBinding>() {
  fun self(): CashFragment =this
    override fun initVM() {
        // Success path: each emitted response triggers onAddSuccess, which also ends the loading
        // started in submitCashRecord.
        mViewModel.getAddAssetResult().observe(this, { t ->
            onAddSuccess(t)
        })
    }

    override fun initClick() {
        mViewBinding.cilSelectType.setThrottledClickListener {
            (activity as MakeANoteActivity).showTypePicker(6)
        }

        // Every edit re-evaluates the confirm button through AmountTextWatcher.
        mViewBinding.cilMoney.findViewById<JustNumEditText>(R.id.et_just_num_middler).addTextChangedListener(AmountTextWatcher())

        mViewBinding.btnSure.setThrottledClickListener {
            submitCashRecord()
        }


    }

    private fun onAddSuccess(t: AddAssetResp) {
        val context = requireContext()
        // The completion screen gets the success text as "type" plus the id taken from the
        // response.
        Internals.startActivity(context, CompleteOneStrokeActivity::class.java, arrayOf<Pair<String, Any?>>("type" to resources.getString(
            R.string.cash_add_success), "assetId" to t.assetId))
        resetAmountInput()
        dismissLoading()
    }

    /**
     * Leaves the entered text in place; it only hides the keyboard and re-syncs the button with
     * whatever the field still holds.
     */
    private fun resetAmountInput() {
        KeyboardUtils.hideKeyboard(mViewBinding.cilMoney.findViewById<JustNumEditText>(R.id.et_just_num_middler), mContext)
        refreshConfirmButton()
    }

    private fun refreshConfirmButton() {
        // The !! throws if the field's text is null; an empty field disables the button and swaps
        // in the inactive background.
        if (mViewBinding.cilMoney.findViewById<JustNumEditText>(R.id.et_just_num_middler).text!!.isNotEmpty()) {
            mViewBinding.btnSure.background =mContext. resources.getDrawable(R.drawable.shape_btn_ok_note_corner)
            mViewBinding.btnSure.isEnabled = true
        } else {
            mViewBinding.btnSure.background =mContext. resources.getDrawable(R.drawable.shape_btn_note_corner)
            mViewBinding.btnSure.isEnabled = false
        }
    }

    private fun submitCashRecord() {
        // This guard runs before any loading is shown, so the early return leaves no indicator to
        // dismiss.
        if (NumberEditText.isEmptyInput(mViewBinding.cilMoney.findViewById<JustNumEditText>(R.id.et_just_num_middler).text)) {
            ToastUtils.showToast(mContext, mContext.resources.getString(R.string.cash_zero))
            return
        }
        showLoading(resources.getString(R.string.loading))
        mViewModel.addAsset(false, "", req = AssetReq().apply {
            // The amount is sent as the raw field text, not parsed to a number.
            balance = mViewBinding.cilMoney.findViewById<JustNumEditText>(R.id.et_just_num_middler).text.toString()
            operateType = 20
            ledgerType = 104
        })
        // Recorded right after the request is handed to the view model, whatever its outcome.
        AnalyticsTracker.trackPageView("现金")
    }

    override fun errorResult(errorResult: ErrorResult) {
        ToastUtils.showToast(mContext, errorResult.errMsg)
    }

    override fun onPause() {
        super.onPause()
        // Uses the same label as onPageStart so the tracker can pair the two calls.
        AnalyticsTracker.onPageEnd("现金")
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.onPageStart("现金")
    }

    inner class AmountTextWatcher : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            refreshConfirmButton()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    override fun initData() {
    }

    override fun initView() {
    }

    override fun lazyLoadData() {
    }
}
