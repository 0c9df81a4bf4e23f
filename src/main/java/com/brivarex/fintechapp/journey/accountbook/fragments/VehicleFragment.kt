/*
 * Hosts the vehicle-asset entry form, where the user enters a car name, a value and, optionally,
 * loan details, then submits the form through AccountBookViewModel. Text watchers and picker
 * callbacks all funnel into updateButtonState, which enables the submit button only when the
 * fields required by the current loan choice are filled. The repayment-method, frequency and
 * loaned rows share one single-choice dialog, and selectType remembers which row opened it so that
 * onSelect writes the choice back to that row. On submit, the fields are validated and turned into
 * an AddPyhsicalassetReq. When the view model publishes the add result, the fragment opens a
 * completion screen and resets the form to its defaults.
 */
package com.brivarex.fintechapp.journey.accountbook.fragments

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.activities.CompleteOneStrokeActivity
import com.brivarex.fintechapp.journey.accountbook.activities.MakeANoteActivity
import com.brivarex.fintechapp.journey.accountbook.beans.request.AddPyhsicalassetReq
import com.brivarex.fintechapp.journey.accountbook.beans.request.LoanInfo
import com.brivarex.fintechapp.journey.accountbook.beans.response.AddAssetResp
import com.brivarex.fintechapp.journey.accountbook.viewmodels.AccountBookViewModel
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.extension.clickWithTrigger
import com.brivarex.fintechapp.journey.common.net.error.ErrorResult
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.DialogUtils
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.KeyboardUtils
import com.brivarex.fintechapp.journey.common.utils.NumberUtils
import com.brivarex.fintechapp.journey.common.utils.TitleBarHelper
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.widget.DecimalInputWatcher
import com.brivarex.fintechapp.journey.common.widget.JustThreeNumEditText
import com.brivarex.fintechapp.journey.common.widget.LimitStrNoPhizEt
import com.brivarex.fintechapp.journey.common.widget.picker.model.OneSelect
import com.brivarex.fintechapp.journey.common.widget.picker.model.TwoSelect
import com.brivarex.fintechapp.journey.databinding.FragmentCarBinding
import app.tracking.AssetRecordTracker
import java.util.Date

/**
 * Implements DialogUtils.ClickListener to receive picker choices and
 * JustThreeNumEditText.OnThreeEditTextChangeListener to hear edits in the interest-rate field,
 * which does not use ButtonStateWatcher.
 */
class VehicleFragment : BaseFragment<AccountBookViewModel, FragmentCarBinding>(), DialogUtils.ClickListener, JustThreeNumEditText.OnThreeEditTextChangeListener{

    /**
     * Which picker row is open: 1 is repayment method, 2 is repayment frequency, 3 is the loaned
     * flag; it stays 0 until a picker is first shown, and onSelect then changes nothing.
     */
    private var selectType = 0
    /**
     * First repayment date in epoch milliseconds, sent in the loan info; it starts at the current
     * time and is replaced by onDateSelected or resetForm.
     */
    private var repaymentData = System.currentTimeMillis()

    /**
     * Helpers that take the fragment explicitly; openPicker and submitFromButton just forward to
     * the private methods.
     */
    companion object {

        fun openPicker(fragment: VehicleFragment, type: Int) {
            fragment.showSelectDialog(type)
        }

        fun submitFromButton(fragment: VehicleFragment) {
            fragment.submitAsset()
        }

        // The car name is read for the completion screen before resetForm clears the field;
        // calling resetForm first would send an empty title.
        private fun onAddAssetSuccess(fragment: VehicleFragment, addResult: AddAssetResp) {
            val params = arrayOf(
                "type" to fragment.resources.getString(R.string.car_add_success),
                "assetId" to addResult.assetId,
                "title" to fragment.mViewBinding.cilCarName.findViewById<LimitStrNoPhizEt>(R.id.et_middler).text.toString()
                    .trim()
            )
            Internals.internalStartActivity(fragment.requireContext(), CompleteOneStrokeActivity::class.java, *params)
            fragment.resetForm()
            fragment.dismissLoading()
        }
    }

    override fun lazyLoadData() {

    }

    override fun initView() {

    }

    /**
     * Shows the server or network error message from the view model as a toast.
     */
    override fun errorResult(errorResult: ErrorResult) {
        ToastUtils.showToast(mContext, errorResult.errMsg)
    }

    override fun initClick() {
        // The cast requires the fragment to be hosted by MakeANoteActivity; 5 is the argument
        // passed to that activity's type picker.
        clickWithTrigger(mViewBinding.cilSelectType) {
            (activity as MakeANoteActivity).showTypePicker(5)
        }
        // The three picker rows pass 1, 2 and 3, the same codes showSelectDialog and onSelect
        // switch on.
        clickWithTrigger(mViewBinding.cilRepaymentFund.findViewById<AppCompatTextView>(R.id.tv_right)) {
            openPicker(this@VehicleFragment, 1)
        }
        clickWithTrigger(mViewBinding.cilFrequencyOfRepaymentFund.findViewById<AppCompatTextView>(R.id.tv_right)) {
            openPicker(this@VehicleFragment, 2)
        }
        clickWithTrigger(mViewBinding.cilLoaned.findViewById<AppCompatTextView>(R.id.tv_right)) {
            openPicker(this@VehicleFragment, 3)
        }
        clickWithTrigger(mViewBinding.cilFirstRepaymentDateFund.findViewById<AppCompatTextView>(R.id.tv_right)) {
            // The picker type is set before selectDate is called, and the current label text is
            // passed in as the starting value; the chosen date comes back through onDateSelected.
            MakeANoteActivity.setDatePickerType(6)
            (activity as MakeANoteActivity).selectDate(
                mViewBinding.cilFirstRepaymentDateFund.findViewById<AppCompatTextView>(R.id.tv_right).text.toString()
            )
        }
        clickWithTrigger(mViewBinding.btnSure) {
            submitFromButton(this@VehicleFragment)
        }

        // Each of the four plain text fields gets its own watcher, so any edit re-evaluates the
        // submit button.
        mViewBinding.cilCarName.findViewById<LimitStrNoPhizEt>(R.id.et_middler).addTextChangedListener(ButtonStateWatcher())
        mViewBinding.cilCarMoney.findViewById<LimitStrNoPhizEt>(R.id.et_middler).addTextChangedListener(ButtonStateWatcher())
        mViewBinding.cilLoanAmountFund.findViewById<LimitStrNoPhizEt>(R.id.et_middler).addTextChangedListener(ButtonStateWatcher())
        mViewBinding.cilLoanTermFund.findViewById<LimitStrNoPhizEt>(R.id.et_middler).addTextChangedListener(ButtonStateWatcher())

        // The interest-rate field is wrapped with a DecimalInputWatcher, and its change listener
        // below reaches updateButtonState through onInputChanged2.
        val editText = mViewBinding.cilAnnualInterestRateFund.findViewById<JustThreeNumEditText>(R.id.et_just_three_num_middler)
        editText.addTextChangedListener(DecimalInputWatcher(editText, 1))

        mViewBinding.cilAnnualInterestRateFund.findViewById<JustThreeNumEditText>(R.id.et_just_three_num_middler).setOnThreeEditTextChangeListener(this)
    }

    /**
     * Starts the first-repayment label at today, which matches the current-time default of
     * repaymentData.
     */
    override fun initData() {
        mViewBinding.cilFirstRepaymentDateFund.findViewById<AppCompatTextView>(R.id.tv_right).text = DateUtils.getTodayWithWeek()
    }

    override fun initVM() {
        // The fragment is the lifecycle owner, so success results are delivered only while it is
        // active; failures arrive through errorResult instead.
        mViewModel.getAddAssetResult().observe(this) { data -> onAddAssetSuccess(this, data) }
    }

    /**
     * Called for edits in the interest-rate field, keeping the button in step with it as the text
     * watchers do for the other fields.
     */
    override fun onInputChanged2() {
        updateButtonState()
    }

    fun getFragment(): VehicleFragment {
        return this
    }

    /**
     * Restores the form after a successful add: clears the inputs and remark, puts the date back
     * to today, sets loaned to yes and the repayment method to equal principal, shows the loan
     * section again, and recomputes the button.
     */
    private fun resetForm() {
        val cilCarNameEditText = mViewBinding.cilCarName.findViewById<LimitStrNoPhizEt>(R.id.et_middler)
        val cilCarMoney = mViewBinding.cilCarMoney.findViewById<LimitStrNoPhizEt>(R.id.et_middler)
        val cilLoanAmountFund = mViewBinding.cilLoanAmountFund.findViewById<LimitStrNoPhizEt>(R.id.et_middler)
        val cilLoanTermFund = mViewBinding.cilLoanTermFund.findViewById<LimitStrNoPhizEt>(R.id.et_middler)
        val cilAnnualInterestRateFund = mViewBinding.cilAnnualInterestRateFund.findViewById<JustThreeNumEditText>(R.id.et_just_three_num_middler)
        val etRemark = mViewBinding.etRemark

        val editTexts = arrayOf(
            cilCarNameEditText,
            cilCarMoney,
            cilLoanAmountFund,
            cilLoanTermFund,
            cilAnnualInterestRateFund,
            etRemark
        )

        KeyboardUtils.clearTexts(*editTexts)

        val textViews = arrayOf(
            mViewBinding.cilFirstRepaymentDateFund.findViewById<AppCompatTextView>(R.id.tv_right)
        )

        KeyboardUtils.clearTexts(*textViews)
        mViewBinding.cilFirstRepaymentDateFund.findViewById<AppCompatTextView>(R.id.tv_right).text = DateUtils.getTodayWithWeek()

        // These defaults matter for updateButtonState, which picks its required-field set from the
        // loaned label text.
        mViewBinding.cilLoaned.findViewById<AppCompatTextView>(R.id.tv_right).text = resources.getString(R.string.yes)
        mViewBinding.cilRepaymentFund.findViewById<AppCompatTextView>(R.id.tv_right).text = resources.getString(R.string.equal_principal)
        KeyboardUtils.showViews(mViewBinding.vOneLine, mViewBinding.tvTitle, mViewBinding.clThree)
        updateButtonState()

        // The date label shows today again, and the value sent is reset to the current time.
        repaymentData = System.currentTimeMillis()
    }

    /**
     * show a single-choice picker for the given field
     */
    private fun showSelectDialog(type: Int) {
        // The options carry an empty second-level list, so the dialog shows a single column.
        val twoSelectList = ArrayList<TwoSelect>()
        val oneSelectList = ArrayList<OneSelect>()
        // Index 0 means the label matches the first option. For example, when the loaned row
        // already reads "no", it differs from "yes", so checkItem is 1 and "no" starts selected.
        var checkItem = 0
        selectType = type
        when (type) {
            1 -> {
                oneSelectList.add(OneSelect(resources.getString(R.string.equal_principal), twoSelectList))
                oneSelectList.add(OneSelect(resources.getString(R.string.average_capital), twoSelectList))
                checkItem = if(mViewBinding.cilRepaymentFund.findViewById<AppCompatTextView>(R.id.tv_right).text != resources.getString(R.string.equal_principal)) 1 else 0
            }
            2 -> {
                oneSelectList.add(OneSelect(resources.getString(R.string.yearly), twoSelectList))
                oneSelectList.add(OneSelect(resources.getString(R.string.monthly), twoSelectList))
                checkItem = if(mViewBinding.cilFrequencyOfRepaymentFund.findViewById<AppCompatTextView>(R.id.tv_right).text != resources.getString(R.string.yearly)) 1 else 0
            }
            3 -> {
                oneSelectList.add(OneSelect(resources.getString(R.string.yes), twoSelectList))
                oneSelectList.add(OneSelect(resources.getString(R.string.no), twoSelectList))
                checkItem = if(mViewBinding.cilLoaned.findViewById<AppCompatTextView>(R.id.tv_right).text != resources.getString(R.string.yes)) 1 else 0
            }
        }
        // Registers this fragment as the dialog listener; onSelect then uses selectType to decide
        // which row receives the chosen text.
        DialogUtils.setListener(this)
        DialogUtils.showSelectDialog(requireActivity(), oneSelectList, selectNum = checkItem)
    }

    /**
     * submit car asset
     */
    private fun submitAsset() {
        // The checks run in order and stop at the first failure with a toast: zero car value, zero
        // loan amount, then a loan term over 50.
        val editTexts1 = arrayOf(
            mViewBinding.cilCarMoney.findViewById<LimitStrNoPhizEt>(R.id.et_middler)
        )
        if (TitleBarHelper.hasZeroAmount(*editTexts1)) {
            ToastUtils.showToast(mContext, mContext.resources.getString(R.string.car_zero))
            return
        }

        val editTexts2 = arrayOf(
            mViewBinding.cilLoanAmountFund.findViewById<LimitStrNoPhizEt>(R.id.et_middler)
        )
        if (TitleBarHelper.hasZeroAmount(*editTexts2)) {
            ToastUtils.showToast(mContext, mContext.resources.getString(R.string.car_money_zero))
            return
        }

        // The term is checked only when it is non-empty, so a vehicle with no loan is not blocked;
        // "50" passes and "51" is rejected.
        if (mViewBinding.cilLoanTermFund.findViewById<LimitStrNoPhizEt>(R.id.et_middler).text!!.isNotEmpty()) {
            val loanTerm = mViewBinding.cilLoanTermFund.findViewById<LimitStrNoPhizEt>(R.id.et_middler).text.toString().trim()
            if (loanTerm.toInt() > 50) {
                ToastUtils.showToast(mContext, mContext.resources.getString(R.string.correct_time))
                return
            }
        }

        // The loading indicator is dismissed in onAddAssetSuccess once the add result arrives.
        showLoading(resources.getString(R.string.loading))

        val addReq = AddPyhsicalassetReq()

        val carName = mViewBinding.cilCarName.findViewById<LimitStrNoPhizEt>(R.id.et_middler).text.toString().trim()
        val carMoney = mViewBinding.cilCarMoney.findViewById<LimitStrNoPhizEt>(R.id.et_middler).text.toString().trim()
        val remark = mViewBinding.etRemark.text.toString().trim()
        val loanStatus = mViewBinding.cilLoaned.findViewById<AppCompatTextView>(R.id.tv_right).text.toString()

        val loanInfoList = ArrayList<LoanInfo>()
        // The loaned flag is taken from the row label: "yes" sends 1 with one loan entry, and "no"
        // sends 2 with an empty loan list.
        if (loanStatus == mContext.resources.getString(R.string.yes)) {
            addReq.loaned = 1
            loanInfoList.add(buildLoanInfo())
        } else if (loanStatus == mContext.resources.getString(R.string.no)) {
            addReq.loaned = 2
        }
        addReq.loanInfoList = loanInfoList

        addReq.investType = 10602
        addReq.ledgerType = 106
        addReq.productName = carName
        addReq.operateType = 20
        // The entered value is scaled by 10000 as a whole number; for example, "12" becomes
        // 120000. toLong rejects fractional text.
        addReq.balance = carMoney.toLong() * 10000
        addReq.remark = remark

        // The result returns asynchronously through getAddAssetResult, which is observed in
        // initVM.
        mViewModel.addPhysicalAsset(req = addReq)

        AssetRecordTracker.onSubmit("车辆")
    }

    override fun onPartialSelect(view: View?, one: String, two: String) {
    }

    /**
     * one holds the chosen option text, and two is unused because the options have no second
     * level.
     */
    override fun onSelect(view: View?, one: String, two: String) {
        when (selectType) {
            1 ->
                mViewBinding.cilRepaymentFund.findViewById<AppCompatTextView>(R.id.tv_right).text = one
            2 ->
                mViewBinding.cilFrequencyOfRepaymentFund.findViewById<AppCompatTextView>(R.id.tv_right).text = one
            3 -> {
                mViewBinding.cilLoaned.findViewById<AppCompatTextView>(R.id.tv_right).text = one
                // Choosing "no" hides the loan section and resets the type row's left label;
                // choosing "yes" shows the section again.
                when (mViewBinding.cilLoaned.findViewById<AppCompatTextView>(R.id.tv_right).text.toString()) {
                    mContext.resources.getString(R.string.yes) -> {
                        KeyboardUtils.showViews(mViewBinding.vOneLine, mViewBinding.tvTitle, mViewBinding.clThree)
                    }
                    mContext.resources.getString(R.string.no) -> {
                        KeyboardUtils.hideViews(mViewBinding.vOneLine, mViewBinding.tvTitle, mViewBinding.clThree)
                        mViewBinding.cilSelectType.findViewById<AppCompatTextView>(R.id.tv_left).text = resources.getString(R.string.moneyType)
                    }
                }
                // Recomputed because the loaned choice changes which fields are required.
                updateButtonState()
            }
        }
    }

    /**
     * Shared watcher that only reacts after the text has changed.
     */
    inner class ButtonStateWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            updateButtonState()
        }
    }

    /**
     * With loaned "yes", the button needs name, value, loan amount, term and rate. With "no", it
     * needs only name and value. If the label matches neither, the button is left as it is. For
     * example, with loaned "no" and both name and value filled, the button is enabled even when
     * the loan fields are empty.
     */
    fun updateButtonState() {
        val cilCarName = mViewBinding.cilCarName.findViewById<LimitStrNoPhizEt>(R.id.et_middler).text.toString().trim()
        val cilCarMoney = mViewBinding.cilCarMoney.findViewById<LimitStrNoPhizEt>(R.id.et_middler).text.toString().trim()
        val cilLoanAmountFund = mViewBinding.cilLoanAmountFund.findViewById<LimitStrNoPhizEt>(R.id.et_middler).text.toString().trim()
        val cilLoanTermFund = mViewBinding.cilLoanTermFund.findViewById<LimitStrNoPhizEt>(R.id.et_middler).text.toString().trim()
        val cilAnnualInterestRateFund = mViewBinding.cilAnnualInterestRateFund.findViewById<JustThreeNumEditText>(R.id.et_just_three_num_middler).text.toString().trim()
        val cilLoaned = mViewBinding.cilLoaned.findViewById<AppCompatTextView>(R.id.tv_right).text.toString()
        when (cilLoaned) {
            mContext.resources.getString(R.string.yes) -> {
                if (cilCarName.isNotEmpty() && cilCarMoney.isNotEmpty() && cilLoanAmountFund.isNotEmpty() && cilLoanTermFund.isNotEmpty() && cilAnnualInterestRateFund.isNotEmpty()) {
                    mViewBinding.btnSure.background = mContext.resources.getDrawable(R.drawable.shape_btn_ok_note_corner)
                    mViewBinding.btnSure.isEnabled = true
                } else {
                    mViewBinding.btnSure.background = mContext.resources.getDrawable(R.drawable.shape_btn_note_corner)
                    mViewBinding.btnSure.isEnabled = false
                }
            }
            mContext.resources.getString(R.string.no) -> {
                if (cilCarName.isNotEmpty() && cilCarMoney.isNotEmpty()) {
                    mViewBinding.btnSure.background = mContext.resources.getDrawable(R.drawable.shape_btn_ok_note_corner)
                    mViewBinding.btnSure.isEnabled = true
                } else {
                    mViewBinding.btnSure.background = mContext.resources.getDrawable(R.drawable.shape_btn_note_corner)
                    mViewBinding.btnSure.isEnabled = false
                }
            }
        }
    }

    /**
     * Reads the loan fields; it is called only from submitAsset when loaned is "yes", where
     * updateButtonState has required these fields to be non-empty.
     */
    private fun buildLoanInfo(): LoanInfo {
        val cilLoanAmountFund = mViewBinding.cilLoanAmountFund.findViewById<LimitStrNoPhizEt>(R.id.et_middler).text.toString().trim()
        val cilLoanTermFund = mViewBinding.cilLoanTermFund.findViewById<LimitStrNoPhizEt>(R.id.et_middler).text.toString().trim()
        val cilAnnualInterestRateFund = mViewBinding.cilAnnualInterestRateFund.findViewById<JustThreeNumEditText>(R.id.et_just_three_num_middler).text.toString().trim()

        val loanInfo = LoanInfo()
        loanInfo.loanType = 1
        // Equal principal maps to 1, and any other label maps to 2.
        loanInfo.repaymentType = if(mViewBinding.cilRepaymentFund.findViewById<AppCompatTextView>(R.id.tv_right).text == resources.getString(R.string.equal_principal)) 1 else 2
        // The loan amount uses the same ×10000 scaling as the car value, so "30" becomes 300000.
        loanInfo.loanBalance = cilLoanAmountFund.toLong() * 10000
        loanInfo.repaymentUnit = 3
        loanInfo.repaymentTime = cilLoanTermFund
        loanInfo.repaymentDate = repaymentData
        // The rate is entered as a percent and divided by 100 before formatting; for example,
        // "4.5" becomes 0.045.
        loanInfo.loanInterest = NumberUtils.formatDoubleTrimmed(cilAnnualInterestRateFund.toDouble() / 100)

        return loanInfo
    }

    /**
     * Expects time as yyyy-MM-dd. The label shows the date with its weekday in parentheses, and
     * the parsed milliseconds become the value sent in buildLoanInfo.
     */
    fun onDateSelected(time: String) {
        val selectedDate = DateUtils.parseToMillis(time, "yyyy-MM-dd")
        mViewBinding.cilFirstRepaymentDateFund.findViewById<AppCompatTextView>(R.id.tv_right).text = time + "(${DateUtils.getChineseWeekday(Date(selectedDate))})"
        repaymentData = selectedDate
    }

    /**
     * Page start and end are reported in pairs with the same label, matching onResume and onPause.
     */
    override fun onResume() {
        super.onResume()
        AssetRecordTracker.onPageStart("车辆")
    }

    override fun onPause() {
        super.onPause()
        AssetRecordTracker.onPageEnd("车辆")
    }

    /**
     * Only reports a confirm event with the same page label as the other tracker calls; the saved
     * values are not used.
     */
    override fun onTargetSaved(name: String, expectedAnnual: String, investmentHorizon: String, remark: String, id: String) {
        AssetRecordTracker.onConfirm("车辆")

    }

    override fun onPlatformSaved(platform: String, id: String) {

    }
}
