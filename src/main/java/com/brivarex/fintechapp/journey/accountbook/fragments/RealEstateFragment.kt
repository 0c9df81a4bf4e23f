/*
 * Collects one property record (name, value, ownership choice and up to two loans) and sends it to
 * the view model as a single add-asset request. initClick wires the pickers and text watchers.
 * Every edit and every loan-type choice runs updateSubmitButton, which enables the save button
 * according to the loan-type label. Saving runs onSubmitClick, which builds the request with
 * getCommercialLoan and getProvidentLoan; the observed result then opens the completion screen and
 * resets the form through initFieldGroups. pickType routes picker results back to the right row,
 * and business and provident hold the two chosen first-repayment dates as epoch millis.
 */
package com.brivarex.fintechapp.journey.accountbook.fragments

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.activities.CompleteOneStrokeActivity
import com.brivarex.fintechapp.journey.accountbook.activities.MakeANoteActivity
import com.brivarex.fintechapp.journey.accountbook.beans.request.AddPyhsicalassetReq
import com.brivarex.fintechapp.journey.accountbook.beans.request.LoanInfo
import com.brivarex.fintechapp.journey.accountbook.beans.response.AddAssetResp
import com.brivarex.fintechapp.journey.accountbook.viewmodels.AccountBookViewModel
import app.tracking.AssetRecordTracker
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.extension.singleClick
import com.brivarex.fintechapp.journey.common.net.error.ErrorResult
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.DialogUtils
import com.brivarex.fintechapp.journey.common.utils.KeyboardUtils
import com.brivarex.fintechapp.journey.common.utils.NumberUtils
import com.brivarex.fintechapp.journey.common.utils.TitleBarHelper
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.widget.DecimalInputWatcher
import com.brivarex.fintechapp.journey.common.widget.JustNumEditText
import com.brivarex.fintechapp.journey.common.widget.JustThreeNumEditText
import com.brivarex.fintechapp.journey.common.widget.LimitStrNoPhizEt
import com.brivarex.fintechapp.journey.common.widget.picker.model.OneSelect
import com.brivarex.fintechapp.journey.common.widget.picker.model.TwoSelect
import com.brivarex.fintechapp.journey.databinding.FragmentRealEstateBinding
import java.util.Date

/**
 * The fragment is its own listener for the selection dialog and for both rate fields. Results from
 * both therefore come back here, and the text of the loan-type label decides validation, which
 * sections are visible and the shape of the request.
 */
class RealEstateFragment : BaseFragment<AccountBookViewModel, FragmentRealEstateBinding>(),
    DialogUtils.ClickListener, JustThreeNumEditText.OnThreeEditTextChangeListener {

    /**
     * 1-房产类型
     * 2-贷款类型
     * 3-还款方式
     * 4-还款频率
     * 5-公积金还款方式
     * 6-公积金还款频率
     * 7-商贷-首次还款日
     * 8-公积金-首次还款日
     */
    private var pickType = 0

    /**
     * Epoch millis of the commercial loan's first repayment date. It starts at creation time,
     * matching the "today" label that initData writes. onDateSelected overwrites it when pickType
     * is 7, initFieldGroups resets it, and getCommercialLoan sends it as repaymentDate.
     */
    private var business = System.currentTimeMillis()
    /**
     * Same as business, but for the provident-fund loan: it is written when pickType is 8 and sent
     * by getProvidentLoan.
     */
    private var provident = System.currentTimeMillis()
    override fun initClick() {
        // The host is cast to MakeANoteActivity here and in the date rows, so hosting this
        // fragment in any other activity throws ClassCastException on the first tap.
        mViewBinding.cilSelectType.singleClick {
            (activity as MakeANoteActivity).showTypePicker(4)
        }
        // Each option row passes its code (1–6) to showOptionDialog, which stores it in pickType
        // so that onSelect knows which label to overwrite.
        mViewBinding.cilName.findViewById<AppCompatTextView>(R.id.tv_right).singleClick {
            showOptionDialog(1)
        }
        mViewBinding.cilLoansType.findViewById<AppCompatTextView>(R.id.tv_right).singleClick {
            showOptionDialog(2)
        }
        mViewBinding.cilRepayment.findViewById<AppCompatTextView>(R.id.tv_right).singleClick {
            showOptionDialog(3)
        }
        mViewBinding.cilFrequencyOfRepayment.findViewById<AppCompatTextView>(R.id.tv_right).singleClick {
            showOptionDialog(4)
        }
        mViewBinding.cilRepaymentFund.findViewById<AppCompatTextView>(R.id.tv_right).singleClick {
            showOptionDialog(5)
        }
        mViewBinding.cilFrequencyOfRepaymentFund.findViewById<AppCompatTextView>(R.id.tv_right).singleClick {
            showOptionDialog(6)
        }
        // pickType must be set before the picker opens, because onDateSelected only receives a
        // date string and uses pickType to choose the loan. The row's current label text is passed
        // to the picker as its starting value.
        mViewBinding.cilFirstRepaymentDate.findViewById<AppCompatTextView>(R.id.tv_right).singleClick {
            pickType = 7
            MakeANoteActivity.setDatePickerType(4)
            (activity as MakeANoteActivity).selectDate(
                mViewBinding.cilFirstRepaymentDate.findViewById<AppCompatTextView>(R.id.tv_right).text.toString()
            )
        }
        mViewBinding.cilFirstRepaymentDateFund.findViewById<AppCompatTextView>(R.id.tv_right).singleClick {
            pickType = 8
            MakeANoteActivity.setDatePickerType(4)
            (activity as MakeANoteActivity).selectDate(
                mViewBinding.cilFirstRepaymentDateFund.findViewById<AppCompatTextView>(R.id.tv_right).text.toString()
            )
        }

        mViewBinding.btnSure.singleClick {
            onSubmitClick()
        }

        // Every field that updateSubmitButton checks gets an InputWatcher, so the button is
        // re-evaluated on each edit. The remark field gets none and is never required.
        mViewBinding.cilHouseName.findViewById<LimitStrNoPhizEt>(R.id.et_middler).addTextChangedListener(InputWatcher())
        mViewBinding.cilHouseValue.findViewById<LimitStrNoPhizEt>(R.id.et_middler).addTextChangedListener(InputWatcher())
        mViewBinding.cilLoanAmount.findViewById<LimitStrNoPhizEt>(R.id.et_middler).addTextChangedListener(InputWatcher())
        mViewBinding.cilLoanTerm.findViewById<LimitStrNoPhizEt>(R.id.et_middler).addTextChangedListener(InputWatcher())

        // Rate fields are JustThreeNumEditText views. They get a DecimalInputWatcher built around
        // the same view, and they also report edits through onInputChanged2 (registered below)
        // instead of through an InputWatcher.
        mViewBinding.cilAnnualInterestRate.findViewById<JustThreeNumEditText>(R.id.et_just_three_num_middler).addTextChangedListener(
            DecimalInputWatcher(mViewBinding.cilAnnualInterestRate.findViewById<JustThreeNumEditText>(R.id.et_just_three_num_middler), 1)
        )
        mViewBinding.cilLoanAmountFund.findViewById<LimitStrNoPhizEt>(R.id.et_middler).addTextChangedListener(InputWatcher())
        mViewBinding.cilLoanTermFund.findViewById<LimitStrNoPhizEt>(R.id.et_middler).addTextChangedListener(InputWatcher())
        mViewBinding.cilAnnualInterestRateFund.findViewById<JustThreeNumEditText>(R.id.et_just_three_num_middler).addTextChangedListener(
            DecimalInputWatcher(mViewBinding.cilAnnualInterestRateFund.findViewById<JustThreeNumEditText>(R.id.et_just_three_num_middler), 1)
        )
        mViewBinding.cilAnnualInterestRate.findViewById<JustThreeNumEditText>(R.id.et_just_three_num_middler).setOnThreeEditTextChangeListener(this)
        mViewBinding.cilAnnualInterestRateFund.findViewById<JustThreeNumEditText>(R.id.et_just_three_num_middler).setOnThreeEditTextChangeListener(this)
    }

    /**
     * Only afterTextChanged does anything. The class is inner so that it can reach
     * updateSubmitButton on this fragment.
     */
    inner class InputWatcher() : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            updateSubmitButton() // 内容变化时更新按钮状态
        }
    }

    /**
     * Enables the save button only when every field required by the current loan-type label is
     * non-empty after trimming. Commercial needs name, value and the three commercial fields. Fund
     * needs name, value and the three fund fields. Syndicated needs all eight, and no-loans needs
     * only name and value. Example: syndicated with the fund rate blank leaves the button
     * disabled. A label matching none of the four strings leaves the button unchanged. A "0"
     * passes here; zero is caught later in onSubmitClick.
     */
    fun updateSubmitButton() {
        val houseName = mViewBinding.cilHouseName.findViewById<LimitStrNoPhizEt>(R.id.et_middler).text.toString().trim()
        val houseValue = mViewBinding.cilHouseValue.findViewById<LimitStrNoPhizEt>(R.id.et_middler).text.toString().trim()
        val loanAmount = mViewBinding.cilLoanAmount.findViewById<LimitStrNoPhizEt>(R.id.et_middler).text.toString().trim()
        val loanTerm = mViewBinding.cilLoanTerm.findViewById<LimitStrNoPhizEt>(R.id.et_middler).text.toString().trim()
        val businessRate = mViewBinding.cilAnnualInterestRate.findViewById<JustThreeNumEditText>(R.id.et_just_three_num_middler).text.toString().trim()
        val loanAmountFund = mViewBinding.cilLoanAmountFund.findViewById<LimitStrNoPhizEt>(R.id.et_middler).text.toString().trim()
        val loanTermFund = mViewBinding.cilLoanTermFund.findViewById<LimitStrNoPhizEt>(R.id.et_middler).text.toString().trim()
        val providentRate = mViewBinding.cilAnnualInterestRateFund.findViewById<JustThreeNumEditText>(R.id.et_just_three_num_middler).text.toString().trim()
        val isFundCheck = mViewBinding.cilLoansType.findViewById<AppCompatTextView>(R.id.tv_right).text.toString()

        // Branches compare the displayed label against resource strings. The picker must therefore
        // write exactly these strings, which it does, because showOptionDialog builds its options
        // from the same resources.
        if (isFundCheck == mContext.resources.getString(R.string.commercial_loan)){
            val canSubmit = houseName.isNotEmpty() && houseValue.isNotEmpty() && loanAmount.isNotEmpty()
                    && loanTerm.isNotEmpty() && businessRate.isNotEmpty()
            if (canSubmit){
                mViewBinding.btnSure.background = mContext.resources.getDrawable(R.drawable.shape_btn_ok_note_corner)
                mViewBinding.btnSure.isEnabled = true
            } else {
                mViewBinding.btnSure.background = mContext.resources.getDrawable(R.drawable.shape_btn_note_corner)
                mViewBinding.btnSure.isEnabled = false
            }
        } else if (isFundCheck == mContext.resources.getString(R.string.housing_provident_fund_loans)){
            val canSubmit = houseName.isNotEmpty() && houseValue.isNotEmpty() && loanAmountFund.isNotEmpty()
                    && loanTermFund.isNotEmpty() && providentRate.isNotEmpty()
            if (canSubmit){
                mViewBinding.btnSure.background = mContext.resources.getDrawable(R.drawable.shape_btn_ok_note_corner)
                mViewBinding.btnSure.isEnabled = true
            } else {
                mViewBinding.btnSure.background = mContext.resources.getDrawable(R.drawable.shape_btn_note_corner)
                mViewBinding.btnSure.isEnabled = false
            }
        } else if (isFundCheck == mContext.resources.getString(R.string.syndicated_loan)){
            val canSubmit = loanAmount.isNotEmpty()
                    && loanTerm.isNotEmpty() && businessRate.isNotEmpty() && houseName.isNotEmpty()
                    && houseValue.isNotEmpty() && loanAmountFund.isNotEmpty()
                    && loanTermFund.isNotEmpty() && providentRate.isNotEmpty()
            if (canSubmit){
                mViewBinding.btnSure.background = mContext.resources.getDrawable(R.drawable.shape_btn_ok_note_corner)
                mViewBinding.btnSure.isEnabled = true
            } else {
                mViewBinding.btnSure.background = mContext.resources.getDrawable(R.drawable.shape_btn_note_corner)
                mViewBinding.btnSure.isEnabled = false
            }
        } else if (isFundCheck == mContext.resources.getString(R.string.no_loans)){
            val canSubmit = houseName.isNotEmpty() && houseValue.isNotEmpty()
            if (canSubmit){
                mViewBinding.btnSure.background = mContext.resources.getDrawable(R.drawable.shape_btn_ok_note_corner)
                mViewBinding.btnSure.isEnabled = true
            } else {
                mViewBinding.btnSure.background = mContext.resources.getDrawable(R.drawable.shape_btn_note_corner)
                mViewBinding.btnSure.isEnabled = false
            }
        }
    }

    private fun onSubmitClick() {
        // Five zero checks run in a fixed order and stop at the first one that fails, with a
        // matching toast. They read all five amount and rate fields whatever loan type is
        // selected.
        if (TitleBarHelper.hasZeroAmount(mViewBinding.cilHouseValue.findViewById<LimitStrNoPhizEt>(R.id.et_middler))) {
            ToastUtils.showToast(mContext, mContext.resources.getString(R.string.house_property_zero))
            return
        }
        if (TitleBarHelper.hasZeroAmount(mViewBinding.cilLoanAmount.findViewById<LimitStrNoPhizEt>(R.id.et_middler))) {
            ToastUtils.showToast(mContext, mContext.resources.getString(R.string.commercial_loan_money_zero))
            return
        }
        if (TitleBarHelper.hasZeroAmount(mViewBinding.cilAnnualInterestRate.findViewById<JustThreeNumEditText>(R.id.et_just_three_num_middler))) {
            ToastUtils.showToast(mContext, mContext.resources.getString(R.string.commercial_loan_rate_zero))
            return
        }
        if (TitleBarHelper.hasZeroAmount(mViewBinding.cilLoanAmountFund.findViewById<LimitStrNoPhizEt>(R.id.et_middler))) {
            ToastUtils.showToast(mContext, mContext.resources.getString(R.string.housing_provident_fund_loans_money_zero))
            return
        }
        if (TitleBarHelper.hasZeroAmount(mViewBinding.cilAnnualInterestRateFund.findViewById<JustThreeNumEditText>(R.id.et_just_three_num_middler))) {
            ToastUtils.showToast(mContext, mContext.resources.getString(R.string.housing_provident_fund_loans_rate_zero))
            return
        }

        // The loading state opened here is closed in onAddAssetSuccess once the view model emits a
        // result.
        showLoading(resources.getString(R.string.loading))

        val req = AddPyhsicalassetReq()

        val name = mViewBinding.cilHouseName.findViewById<LimitStrNoPhizEt>(R.id.et_middler).text.toString().trim() // 房产名称
        val value = mViewBinding.cilHouseValue.findViewById<LimitStrNoPhizEt>(R.id.et_middler).text.toString().trim() // 房产价值
        val remark = mViewBinding.etRemark.text.toString().trim() // 投资备注或投向
        val isFundCheck = mViewBinding.cilLoansType.findViewById<AppCompatTextView>(R.id.tv_right).text.toString()

        // Loan entries by type: commercial gives one commercial entry with chooseLoanType 1; fund
        // gives one fund entry with type 2; syndicated gives commercial then fund, two entries
        // with type 3. No loans gives an empty list with loaned 2 and type 4.
        val loanInfoList = arrayListOf<LoanInfo>()
        if (isFundCheck == mContext.resources.getString(R.string.commercial_loan)){
            req.loaned = 1  //    是否有贷款 1-有，2-无
            req.chooseLoanType = 1 // 选项类型
            loanInfoList.add(getCommercialLoan())
        } else if (isFundCheck == mContext.resources.getString(R.string.housing_provident_fund_loans)){
            req.loaned = 1  //    是否有贷款 1-有，2-无
            req.chooseLoanType = 2 // 选项类型
            loanInfoList.add(getProvidentLoan())
        } else if (isFundCheck == mContext.resources.getString(R.string.syndicated_loan)){
            req.loaned = 1  //    是否有贷款 1-有，2-无
            req.chooseLoanType = 3 // 选项类型
            loanInfoList.add(getCommercialLoan())
            loanInfoList.add(getProvidentLoan())
        } else if (isFundCheck == mContext.resources.getString(R.string.no_loans)){
            req.loaned = 2  //    是否有贷款 1-有，2-无
            req.chooseLoanType = 4 // 选项类型
        }

        // The ownership label picks assetType 10601 when it equals self_occupation and 10602
        // otherwise.
        if (mViewBinding.cilName.findViewById<AppCompatTextView>(R.id.tv_right).text.toString() == resources.getString(R.string.self_occupation)) {
            req.assetType = 10601  //资产类别
        } else {
            req.assetType = 10602  //资产类别
        }
        req.loanInfoList = loanInfoList

        req.investType = 10601
        req.ledgerType = 106
        req.productName = name
        req.operateType = 20
        // The entered value is scaled by 10000, so "150" becomes 1500000. The field must hold
        // whole-number text for toLong to succeed.
        req.balance = value.toLong() * 10000
        req.remark = remark
        // The call returns without a result here. The outcome arrives through the
        // getAddAssetResult observer registered in initVM.
        mViewModel.addPhysicalAsset(req = req)

        // The save event is tracked as soon as the request is sent, not when it succeeds.
        AssetRecordTracker.trackSave("\u623f\u4ea7")
    }

    /**
     * Reads the commercial section into a LoanInfo with loanType 1. repaymentType is 1 when the
     * label equals equal_principal and 2 otherwise. repaymentUnit is 2 for yearly and 3 otherwise.
     * The term is sent as the raw trimmed string, and the first repayment date comes from
     * business.
     */
    private fun getCommercialLoan(): LoanInfo {
        val money = mViewBinding.cilLoanAmount.findViewById<LimitStrNoPhizEt>(R.id.et_middler).text.toString().trim() // 商贷-贷款余额
        val termString =  mViewBinding.cilLoanTerm.findViewById<LimitStrNoPhizEt>(R.id.et_middler).text.toString().trim() // 商贷-期限
        val annualInterestRateString = mViewBinding.cilAnnualInterestRate.findViewById<JustThreeNumEditText>(R.id.et_just_three_num_middler).text.toString().trim() // 商贷-商贷利率
        val loanInfo = LoanInfo()
        loanInfo.loanType = 1  // 贷款类型
        loanInfo.repaymentType = if (mViewBinding.cilRepayment.findViewById<AppCompatTextView>(R.id.tv_right).text == resources.getString(R.string.equal_principal)){
            1 // 还款方式
        } else{ 2 }
        loanInfo.loanBalance = money.toLong() *10000  // 贷款余额
        loanInfo.repaymentUnit = if (mViewBinding.cilFrequencyOfRepayment.findViewById<AppCompatTextView>(R.id.tv_right).text == resources.getString(R.string.yearly)){
            2 // 还款单位
        } else{ 3 }

        loanInfo.repaymentTime = termString  // 还款期限
        loanInfo.repaymentDate = business  // 首次还款日
        // The rate is entered as a percent and sent as a fraction before trimming: "4.9" becomes
        // 4.9 / 100 = 0.049. The text must parse as a Double.
        loanInfo.loanInterest = NumberUtils.formatDoubleTrimmed(annualInterestRateString.toDouble()/100) // 贷款利率

        return loanInfo
    }

    /**
     * Mirrors getCommercialLoan for the fund section, with loanType 2 and the provident date.
     * Changes to either mapping should be made in both.
     */
    private fun getProvidentLoan(): LoanInfo {
        val money = mViewBinding.cilLoanAmountFund.findViewById<LimitStrNoPhizEt>(R.id.et_middler).text.toString().trim() // 公积金贷款-贷款余额
        val termString =  mViewBinding.cilLoanTermFund.findViewById<LimitStrNoPhizEt>(R.id.et_middler).text.toString().trim() // 公积金贷款-期限
        val annualInterestRateString = mViewBinding.cilAnnualInterestRateFund.findViewById<JustThreeNumEditText>(R.id.et_just_three_num_middler).text.toString().trim() // 公积金贷款-公积金利率
        val loanInfo = LoanInfo()
        loanInfo.loanType = 2  // 贷款类型
        loanInfo.repaymentType = if (mViewBinding.cilRepaymentFund.findViewById<AppCompatTextView>(R.id.tv_right).text == resources.getString(R.string.equal_principal)){
            1 // 还款方式
        } else{ 2 }
        loanInfo.loanBalance = money.toLong() *10000  // 贷款余额
        loanInfo.repaymentUnit = if (mViewBinding.cilFrequencyOfRepaymentFund.findViewById<AppCompatTextView>(R.id.tv_right).text == resources.getString(R.string.yearly)){
            2 // 还款单位
        } else{ 3 }

        loanInfo.repaymentTime = termString  // 还款期限
        loanInfo.repaymentDate = provident  // 首次还款日
        loanInfo.loanInterest = NumberUtils.formatDoubleTrimmed(annualInterestRateString.toDouble()/100) // 贷款利率

        return loanInfo
    }


    /**
     * Both date labels start as today's text, which matches the business and provident values set
     * at construction.
     */
    override fun initData() {
        mViewBinding.cilFirstRepaymentDate.findViewById<AppCompatTextView>(R.id.tv_right).text = DateUtils.getTodayWithWeek()
        mViewBinding.cilFirstRepaymentDateFund.findViewById<AppCompatTextView>(R.id.tv_right).text = DateUtils.getTodayWithWeek()
    }

    /**
     * Resets the form after a successful save. It clears every input, shows today in the two date
     * labels, then restores the default choices.
     */
    private fun initFieldGroups() {
        // The inputs are cleared first. The date labels are then cleared and rewritten with today,
        // so no earlier pick survives.
        KeyboardUtils.clearTexts(
            *arrayOf<EditText>(
                mViewBinding.cilHouseName.findViewById<LimitStrNoPhizEt>(R.id.et_middler),
                mViewBinding.cilHouseValue.findViewById<LimitStrNoPhizEt>(R.id.et_middler),
                mViewBinding.cilLoanAmount.findViewById<LimitStrNoPhizEt>(R.id.et_middler),
                mViewBinding.cilLoanTerm.findViewById<LimitStrNoPhizEt>(R.id.et_middler),
                mViewBinding.cilAnnualInterestRate.findViewById<JustThreeNumEditText>(R.id.et_just_three_num_middler),
                mViewBinding.cilLoanAmountFund.findViewById<LimitStrNoPhizEt>(R.id.et_middler),
                mViewBinding.cilLoanTermFund.findViewById<LimitStrNoPhizEt>(R.id.et_middler),
                mViewBinding.cilAnnualInterestRateFund.findViewById<JustThreeNumEditText>(R.id.et_just_three_num_middler),
                mViewBinding.etRemark,
            )
        )
        KeyboardUtils.clearTexts(
            *arrayOf<TextView>(
                mViewBinding.cilFirstRepaymentDate.findViewById<AppCompatTextView>(R.id.tv_right),
                mViewBinding.cilFirstRepaymentDateFund.findViewById<AppCompatTextView>(R.id.tv_right)
            )
        )
        mViewBinding.cilFirstRepaymentDate.findViewById<AppCompatTextView>(R.id.tv_right).text = DateUtils.getTodayWithWeek()
        mViewBinding.cilFirstRepaymentDateFund.findViewById<AppCompatTextView>(R.id.tv_right).text = DateUtils.getTodayWithWeek()

        mViewBinding.cilName.findViewById<AppCompatTextView>(R.id.tv_right).text = resources.getString(R.string.self_occupation)
        // The reset default is syndicated, so both loan sections are shown below. Every choice is
        // written from resources so that later string comparisons still match.
        mViewBinding.cilLoansType.findViewById<AppCompatTextView>(R.id.tv_right).text = resources.getString(R.string.syndicated_loan)
        mViewBinding.cilRepayment.findViewById<AppCompatTextView>(R.id.tv_right).text = resources.getString(R.string.equal_principal)
        mViewBinding.cilFrequencyOfRepayment.findViewById<AppCompatTextView>(R.id.tv_right).text = resources.getString(R.string.monthly)
        mViewBinding.cilRepaymentFund.findViewById<AppCompatTextView>(R.id.tv_right).text = resources.getString(R.string.equal_principal)
        mViewBinding.cilFrequencyOfRepaymentFund.findViewById<AppCompatTextView>(R.id.tv_right).text = resources.getString(R.string.monthly)

        KeyboardUtils.showViews(
            mViewBinding.vTwoLine,
            mViewBinding.tvFundTitle,
            mViewBinding.clThree
        )
        KeyboardUtils.showViews(
            mViewBinding.vOneLine,
            mViewBinding.tvTitle,
            mViewBinding.clTwo
        )
        // The millis are reset to now to match the fresh date labels. The closing validation then
        // sees syndicated with all fields empty and disables the button.
        business = System.currentTimeMillis() // 商贷-首次还款日
        provident = System.currentTimeMillis() // 公积金贷款-首次还款日
        updateSubmitButton() // 更新按钮状态
    }

    override fun initVM() {
        // observe(this) ties the observer to this fragment's lifecycle. Each emitted result runs
        // the success handler.
        mViewModel.getAddAssetResult().observe(this) {
            onAddAssetSuccess(it)
        }
    }

    /**
     * The house name is read for the next screen before initFieldGroups clears the form. Swapping
     * these two steps would pass an empty title.
     */
    private fun onAddAssetSuccess(resp: AddAssetResp) {
        Internals.startActivity(
            requireContext(),
            CompleteOneStrokeActivity::class.java,
            Pair("type", resources.getString(R.string.house_add_success)),
            Pair("assetId", resp.assetId),
            Pair("title", mViewBinding.cilHouseName.findViewById<LimitStrNoPhizEt>(R.id.et_middler).text.toString().trim())
        )
        initFieldGroups()
        dismissLoading()
    }

    override fun onPause() {
        super.onPause()
        // Page-end tracking pairs with the page-start call in onResume and uses the same fixed
        // label.
        AssetRecordTracker.trackPageEnd("\u623f\u4ea7")
    }

    override fun onResume() {
        super.onResume()
        AssetRecordTracker.trackPageStart("\u623f\u4ea7")
    }

    /**
     * 1-房产类型
     * 2-贷款类型
     * 3-还款方式
     * 4-还款频率
     * 5-公积金还款方式
     * 6-公积金还款频率
     */
    private fun showOptionDialog(type: Int, position: Int = 0) {
        // Builds the option list for the given type and preselects the entry that matches the
        // row's current label. For type 2, any label that is not one of the first three preselects
        // index 3. An unknown type shows an empty list with index 0. Each option carries the empty
        // twoList, so the dialog has no second level.
        var data = arrayListOf<OneSelect>()
        val twoList: ArrayList<TwoSelect> = arrayListOf()
        pickType = type
        var index = 0
        when (type) {
            1 -> {
                data = arrayListOf(
                    OneSelect(resources.getString(R.string.self_occupation), twoList),
                    OneSelect(resources.getString(R.string.investment), twoList),
                )
                if (mViewBinding.cilName.findViewById<AppCompatTextView>(R.id.tv_right).text.toString() == resources.getString(R.string.self_occupation)){
                    index = 0
                } else{
                     index = 1
                }
            }
            2 -> {
                data = arrayListOf(
                    OneSelect(resources.getString(R.string.commercial_loan), twoList),
                    OneSelect(resources.getString(R.string.housing_provident_fund_loans), twoList),
                    OneSelect(resources.getString(R.string.syndicated_loan), twoList),
                    OneSelect(resources.getString(R.string.no_loans), twoList),
                )
                if (mViewBinding.cilLoansType.findViewById<AppCompatTextView>(R.id.tv_right).text.toString() == resources.getString(R.string.commercial_loan)){
                    index = 0
                } else if (mViewBinding.cilLoansType.findViewById<AppCompatTextView>(R.id.tv_right).text.toString() == resources.getString(R.string.housing_provident_fund_loans)){
                    index = 1
                } else if (mViewBinding.cilLoansType.findViewById<AppCompatTextView>(R.id.tv_right).text.toString() == resources.getString(R.string.syndicated_loan)){
                    index = 2
                } else{
                    index = 3
                }
            }
            3 -> {
                data = arrayListOf(
                    OneSelect(resources.getString(R.string.equal_principal), twoList),
                    OneSelect(resources.getString(R.string.average_capital), twoList),
                )
                if (mViewBinding.cilRepayment.findViewById<AppCompatTextView>(R.id.tv_right).text.toString() == resources.getString(R.string.equal_principal)){
                    index = 0
                } else{
                    index = 1
                }
            }
            4 -> {
                data = arrayListOf(
                    OneSelect(resources.getString(R.string.yearly), twoList),
                    OneSelect(resources.getString(R.string.monthly), twoList),
                )
                if (mViewBinding.cilFrequencyOfRepayment.findViewById<AppCompatTextView>(R.id.tv_right).text.toString() == resources.getString(R.string.yearly)){
                    index = 0
                } else{
                    index = 1
                }
            }
            5 -> {
                data = arrayListOf(
                    OneSelect(resources.getString(R.string.equal_principal), twoList),
                    OneSelect(resources.getString(R.string.average_capital), twoList),
                )
                if (mViewBinding.cilRepaymentFund.findViewById<AppCompatTextView>(R.id.tv_right).text.toString() == resources.getString(R.string.equal_principal)){
                    index = 0
                } else{
                    index = 1
                }
            }
            6 -> {
                data = arrayListOf(
                    OneSelect(resources.getString(R.string.yearly), twoList),
                    OneSelect(resources.getString(R.string.monthly), twoList),
                )
                if (mViewBinding.cilFrequencyOfRepaymentFund.findViewById<AppCompatTextView>(R.id.tv_right).text.toString() == resources.getString(R.string.yearly)){
                    index = 0
                } else{
                    index = 1
                }
            }
        }

        // The listener is registered just before the dialog is shown, so its selection reaches
        // this fragment's onSelect.
        DialogUtils.setListener(this)
        DialogUtils.showSelectDialog(
            requireActivity(),
            data,
            selectNum = index
        )
    }

    /**
     * 1-房产类型
     * 2-贷款类型
     * 3-还款方式
     * 4-还款频率
     * 5-公积金还款方式
     * 6-公积金还款频率
     */
    override fun onPartialSelect(view: View?, oneSelect: String, twoSelect: String) {
    }

    /**
     * Writes pick1 into the row named by pickType. Only type 2 re-runs validation and changes
     * section visibility. If pickType was last set to 7 or 8 by a date row, no branch matches and
     * the pick is dropped.
     */
    override fun onSelect(view: View?, pick1: String, pick2: String) {
       when (pickType) {
            1 -> {
                mViewBinding.cilName.findViewById<AppCompatTextView>(R.id.tv_right).text = pick1
            }
            2 -> {
                mViewBinding.cilLoansType.findViewById<AppCompatTextView>(R.id.tv_right).text = pick1
                updateSubmitButton() // 更新按钮状态
                // Visibility per loan type: commercial shows the vOneLine/tvTitle/clTwo group and
                // hides vTwoLine/tvFundTitle/clThree; fund does the reverse; syndicated shows
                // both; no loans hides both.
                if (pick1 == mContext.resources.getString(R.string.commercial_loan)){ // 商贷
                    KeyboardUtils.hideViews(
                        mViewBinding.vTwoLine,
                        mViewBinding.tvFundTitle,
                        mViewBinding.clThree
                    )
                    KeyboardUtils.showViews(
                        mViewBinding.vOneLine,
                        mViewBinding.tvTitle,
                        mViewBinding.clTwo
                    )
                } else if (pick1 == mContext.resources.getString(R.string.housing_provident_fund_loans)){ // 公积金贷款
                    KeyboardUtils.showViews(
                        mViewBinding.vTwoLine,
                        mViewBinding.tvFundTitle,
                        mViewBinding.clThree
                    )
                    KeyboardUtils.hideViews(
                        mViewBinding.vOneLine,
                        mViewBinding.tvTitle,
                        mViewBinding.clTwo
                    )
                } else if (pick1 == mContext.resources.getString(R.string.syndicated_loan)){ // 组合贷款
                    KeyboardUtils.showViews(
                        mViewBinding.vTwoLine,
                        mViewBinding.tvFundTitle,
                        mViewBinding.clThree
                    )
                    KeyboardUtils.showViews(
                        mViewBinding.vOneLine,
                        mViewBinding.tvTitle,
                        mViewBinding.clTwo
                    )
                } else if (pick1 == mContext.resources.getString(R.string.no_loans)){ // 无贷款
                    KeyboardUtils.hideViews(
                        mViewBinding.vOneLine,
                        mViewBinding.tvTitle,
                        mViewBinding.clTwo
                    )
                    KeyboardUtils.hideViews(
                        mViewBinding.vTwoLine,
                        mViewBinding.tvFundTitle,
                        mViewBinding.clThree
                    )
                    // Only the no-loans branch changes the left label of the type row, setting it
                    // to the moneyType string.
                    mViewBinding.cilSelectType.findViewById<AppCompatTextView>(R.id.tv_left).setText(resources.getString(R.string.moneyType)) // 资产金额
                }
            }
            3 -> {
                mViewBinding.cilRepayment.findViewById<AppCompatTextView>(R.id.tv_right).text = pick1
            }
            4 -> {
                mViewBinding.cilFrequencyOfRepayment.findViewById<AppCompatTextView>(R.id.tv_right).text = pick1
            }
           5 -> {
               mViewBinding.cilRepaymentFund.findViewById<AppCompatTextView>(R.id.tv_right).text = pick1
           }
           6 -> {
               mViewBinding.cilFrequencyOfRepaymentFund.findViewById<AppCompatTextView>(R.id.tv_right).text = pick1
           }
        }
    }

    /**
     * 7-商贷-首次还款日
     * 8-公积金-首次还款日
     */
    fun onDateSelected(time: String) {
        // Parses the picked text as yyyy-MM-dd into millis and gets its weekday from DateUtils.
        // pickType 7 updates business and the commercial label, 8 updates provident and the fund
        // label, and any other value ignores the result. The label reads as the picked text
        // followed by the weekday in parentheses.
        val timeLong = DateUtils.parseToMillis(time, "yyyy-MM-dd")
        val weekdays = DateUtils.getChineseWeekday(Date(timeLong))
        if (pickType == 7){
            business = timeLong
            mViewBinding.cilFirstRepaymentDate.findViewById<AppCompatTextView>(R.id.tv_right).text = "$time($weekdays)" // 商贷-首次还款日
        } else if (pickType == 8){
            provident = timeLong
            mViewBinding.cilFirstRepaymentDateFund.findViewById<AppCompatTextView>(R.id.tv_right).text = "$time($weekdays)" // 公积金贷款-首次还款日
        }
    }

    override fun onTargetSaved(
        name: String,
        expectedAnnual: String,
        investmentHorizon: String,
        remark: String,
        id: String
    ) {
        // Only records a confirm event under the fixed label; all arguments are ignored.
        AssetRecordTracker.trackConfirm("\u623f\u4ea7")
    }

    override fun onPlatformSaved(platform: String, id: String) {
    }

    override fun errorResult(errorResult: ErrorResult) {
        // Shows the error message as a toast.
        ToastUtils.showToast(mContext, errorResult.errMsg)
    }

    /**
     * Called by both rate fields on change, which keeps the button state in step with rate edits.
     */
    override fun onInputChanged2() {
        updateSubmitButton() // 更新按钮状态
    }

    /**
     * A public hook that re-runs the same validation used for every edit.
     */
    fun onInputReset() {
        updateSubmitButton() // 更新按钮状态
    }

    fun getFragment(): RealEstateFragment {
        return this
    }

    override fun initView() {
    }

    override fun lazyLoadData() {
    }

}
