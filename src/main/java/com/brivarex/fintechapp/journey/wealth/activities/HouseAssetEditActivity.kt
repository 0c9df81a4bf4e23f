/*
 * Edits a house asset record. It fills a form from the AccountPhysicalAssetDetailRes passed in the
 * intent, lets the user change the house type, loan kind, repayment options and first repayment
 * dates, and sends an AccountUpdatePhysicalAssetReq through the view model. initView copies stored
 * values into the fields, with amounts divided by 10000 and rates multiplied by 100. initClick
 * wires the selectors, the date rows and the text watchers, and each input change runs
 * updateSubmitButton to enable confirm once the fields the current loan kind needs are filled. The
 * shared pickerTarget tells onSelect and updateDateText which row opened a dialog, and submitAsset
 * converts the units back before the request.
 */
package com.brivarex.fintechapp.journey.wealth.activities

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.brivarex.fintechapp.journey.common.wheelview.builder.DatePickerBuilder
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.viewmodels.AccountBookViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.BuryingPointTracker
import com.brivarex.fintechapp.journey.common.extension.formatDouble
import com.brivarex.fintechapp.journey.common.extension.hasText
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.net.error.ErrorResult
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.ActivityHelper
import com.brivarex.fintechapp.journey.common.utils.AssetUtils
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.DialogUtils
import com.brivarex.fintechapp.journey.common.utils.NumberUtils
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.widget.AmountInputFilter
import com.brivarex.fintechapp.journey.common.widget.DecimalInputWatcher
import com.brivarex.fintechapp.journey.common.widget.JustNumEditText
import com.brivarex.fintechapp.journey.common.widget.JustThreeNumEditText
import com.brivarex.fintechapp.journey.common.widget.picker.model.OneSelect
import com.brivarex.fintechapp.journey.common.widget.picker.model.TwoSelect
import com.brivarex.fintechapp.journey.common.wheelview.view.TimePickerView
import com.brivarex.fintechapp.journey.databinding.ActivityAccountEditDetailFangBinding
import com.brivarex.fintechapp.journey.wealth.beans.request.AccountUpdatePhysicalAssetReq
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountPhysicalAssetDetailRes
import com.brivarex.fintechapp.journey.wealth.beans.response.LoanInfo
import com.brivarex.fintechapp.journey.common.wheelview.listener.OnDateSelectListener
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

//房产编辑页
class HouseAssetEditActivity : BaseActivity<AccountBookViewModel, ActivityAccountEditDetailFangBinding>(), DialogUtils.ClickListener,
    JustThreeNumEditText.OnThreeEditTextChangeListener,
    JustNumEditText.OnEditTextChangeListener {

    //编辑房产资产
    private var assetDetail: AccountPhysicalAssetDetailRes? = null
    /**
     * Built by showDatePicker at the end of initView and rebuilt whenever openDatePicker finds it
     * hidden. openDatePicker dereferences it with !!, so it must exist before a date row is
     * tapped.
     */
    private var datePicker: TimePickerView? = null
    /**
     * Commercial loan, the loanInfoList entry with loanType 1. initView fills it only when
     * chooseLoanType is 1 or 3, so it stays null otherwise.
     */
    private var firstLoanInfo: LoanInfo? = null
    /**
     * Provident fund loan, the entry with loanType 2. initView fills it only when chooseLoanType
     * is 2 or 3.
     */
    private var secondLoanInfo: LoanInfo? = null

    /**
     * Loan kind sent in the request: 1 is commercial, 2 is provident fund, 3 is combined and 4 is
     * no loan, as onSelect assigns them. It starts from the detail's chooseLoanType, and
     * submitAsset picks both its validation and the LoanInfo it builds from this value.
     */
    private var loanCategory = 0
    /**
     * 1 when onSelect sees any loan kind and 2 for no loan. It is seeded from the detail's
     * isLoaned.
     */
    private var loanedFlag = 0
    /**
     * 10601 for self-occupied and 10602 for investment, as onSelect sets it. initView seeds it
     * from assetType and falls back to 10601 when that is null.
     */
    private var assetTypeCode = 0
    /**
     * Id of the selector or date row that opened the current dialog. It is written before each
     * dialog is shown and read back by onSelect and updateDateText, which act only on a matching
     * id.
     */
    private var pickerTarget = 0
    /**
     * Last date confirmed in the date picker, in epoch milliseconds. It is written and read
     * through setPickedDate and getPickedDate inside the picker callback.
     */
    private var pickedDate: Long = System.currentTimeMillis()
    /**
     * Repayment method codes for the commercial and fund loans. onSelect stores 1 for
     * equal_principal and 2 for any other option, and initView copies the stored codes.
     */
    private var firstRepayType = 1
    private var secondRepayType = 1
    /**
     * Repayment frequency codes for the two loans. onSelect stores 2 for yearly and 3 for monthly,
     * while initView shows yearly only for 2 and monthly for any other code.
     */
    private var firstRepayUnit = 2
    private var secondRepayUnit = 2
    /**
     * Ids 1 to 8 for pickerTarget, one for each selector and one for each date row. They only have
     * to differ from each other.
     */
    private val targetAssetKind = 1

    private val targetLoanType = 2

    private val targetRepayType = 3

    private val targetRepayUnit = 4

    private val targetFundRepayType = 5

    private val targetFundRepayUnit = 6

    private val targetRepayDate = 7

    private val targetFundRepayDate = 8

    /**
     * First repayment dates in epoch milliseconds for the commercial and fund loans. They default
     * to the time the activity is created, take the stored dates in initView and change again
     * through updateDateText after a pick.
     */
    private var firstRepayDate: Long = System.currentTimeMillis()
    private var secondRepayDate: Long = System.currentTimeMillis()

    /**
     * Name passed to the page-shown tracking event in onResume.
     */
    private var defaultAssetName = "房产"

    // 利率输入变化时刷新确认按钮状态
    override fun onInputChanged() {
        // The two rate fields get a DecimalInputWatcher, not an InputTextWatcher. This callback,
        // registered through setOnThreeEditTextChangeListener in initClick, is how rate edits
        // reach updateSubmitButton.
        updateSubmitButton()
    }

    // 输入变化时刷新确认按钮状态
    override fun onInputChanged2() {
        // Second callback of JustNumEditText.OnEditTextChangeListener. It is handled the same way
        // as the rate callback.
        updateSubmitButton()
    }

    /**
     * Required by DialogUtils.ClickListener. This page takes no action on it.
     */
    override fun onPlatformSaved(platform: String, id: String) {

    }

    /**
     * 更新提交按钮状态
     * 验证必填项是否已填写
     */
    fun updateSubmitButton() {
        // 获取页面中各个输入项的值
        val nameInputValue = mViewBinding.cilHouseName.getEtMiddler()?.text.toString().trim()    // 房产名称
        // Each value is the trimmed field text. If getEtMiddler returns null, the chain ends in
        // toString on null, which gives the four-letter text null and so counts as non-empty.
        val propertyValue = mViewBinding.cilHouseValue.getEtMiddler()?.text.toString().trim()    // 房产价值
        val loanAmountValue = mViewBinding.cilLoanAmount.getEtMiddler()?.text.toString().trim()   // 贷款总额
        val loanTermValue = mViewBinding.cilLoanTerm.getEtMiddler()?.text.toString().trim()       // 贷款年限
        val interestRateValue = mViewBinding.annualInterestRate.getEtJustThreeNumMiddler()?.text.toString().trim()  // 年利率

        // The fund amount is read from tvEachRepayTwoValue itself, not through a getEtMiddler
        // wrapper like the other fields.
        val monthlyRepayValue = mViewBinding.tvEachRepayTwoValue.text.toString().trim()      // 公积金贷款金额
        val fundLoanTermValue = mViewBinding.cilLoanTermFund.getEtMiddler()?.text.toString().trim() // 公积金贷款年限
        val fundInterestRateValue = mViewBinding.annualInterestRateFund.getEtJustThreeNumMiddler()?.text.toString().trim()  // 公积金年利率

        // The loan kind is read back from the label text, so the checks depend on the label
        // holding exactly one of the four strings onSelect writes. With any other text no branch
        // matches, and the button keeps its previous background and enabled state.
        val loanTypeText = mViewBinding.cilLoansType.getTvRight()?.text.toString()  // 贷款类型

        // 根据不同的贷款类型，验证必填项是否已填写
        when (loanTypeText) {
            // Commercial needs five fields: name, value, loan amount, term and annual rate.
            mContext.resources.getString(R.string.commercial_loan) -> {
                // 商业贷款
                if (nameInputValue.isNotEmpty() && propertyValue.isNotEmpty() && loanAmountValue.isNotEmpty() && loanTermValue.isNotEmpty() && interestRateValue.isNotEmpty()) {
                    // 所有必填项已填写，启用确认按钮
                    mViewBinding.btnConfirm.background =
                        ContextCompat.getDrawable(this, R.drawable.shape_btn_ok_note_corner)
                    mViewBinding.btnConfirm.isEnabled = true
                } else {
                    // 有必填项未填写，禁用确认按钮
                    mViewBinding.btnConfirm.background =
                        ContextCompat.getDrawable(this, R.drawable.shape_btn_note_corner)
                    mViewBinding.btnConfirm.isEnabled = false
                }
            }
            // Fund needs name, value, fund amount, fund term and fund rate.
            mContext.resources.getString(R.string.housing_provident_fund_loans) -> {
                // 公积金贷款
                if (nameInputValue.isNotEmpty() && propertyValue.isNotEmpty() && monthlyRepayValue.isNotEmpty() && fundLoanTermValue.isNotEmpty() && fundInterestRateValue.isNotEmpty()) {
                    // 所有必填项已填写，启用确认按钮
                    mViewBinding.btnConfirm.background =
                        ContextCompat.getDrawable(this, R.drawable.shape_btn_ok_note_corner)
                    mViewBinding.btnConfirm.isEnabled = true
                } else {
                    // 有必填项未填写，禁用确认按钮
                    mViewBinding.btnConfirm.background =
                        ContextCompat.getDrawable(this, R.drawable.shape_btn_note_corner)
                    mViewBinding.btnConfirm.isEnabled = false
                }
            }
            // Combined needs the union of both sets, eight fields in all.
            mContext.resources.getString(R.string.syndicated_loan) -> {
                // 组合贷款（同时有商业贷款和公积金贷款）
                if (loanAmountValue.isNotEmpty() && loanTermValue.isNotEmpty() && interestRateValue.isNotEmpty() &&
                    nameInputValue.isNotEmpty() && propertyValue.isNotEmpty() && monthlyRepayValue.isNotEmpty() && fundLoanTermValue.isNotEmpty() && fundInterestRateValue.isNotEmpty()
                ) {
                    // 所有必填项已填写，启用确认按钮
                    mViewBinding.btnConfirm.background =
                        ContextCompat.getDrawable(this, R.drawable.shape_btn_ok_note_corner)
                    mViewBinding.btnConfirm.isEnabled = true
                } else {
                    // 有必填项未填写，禁用确认按钮
                    mViewBinding.btnConfirm.background =
                        ContextCompat.getDrawable(this, R.drawable.shape_btn_note_corner)
                    mViewBinding.btnConfirm.isEnabled = false
                }
            }
            // No loan needs only the name and the value. The drawables here come from
            // ResourcesCompat with no theme.
            mContext.resources.getString(R.string.no_loans) -> {
                // 无贷款
                if (nameInputValue.isNotEmpty() && propertyValue.isNotEmpty()) {
                    // 房产名称和价值都已填写，启用确认按钮
                    mViewBinding.btnConfirm.background =
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.shape_btn_ok_note_corner,
                            null
                        )
                    mViewBinding.btnConfirm.isEnabled = true
                } else {
                    // 有必填项未填写，禁用确认按钮
                    mViewBinding.btnConfirm.background =
                        ResourcesCompat.getDrawable(resources, R.drawable.shape_btn_note_corner, null)
                    mViewBinding.btnConfirm.isEnabled = false
                }
            }
        }
    }

    /**
     * 输入文本框变化监听器
     * 当任何输入框内容变化时，更新提交按钮状态
     */
    inner class InputTextWatcher : TextWatcher {
        /**
         * initClick attaches a new instance to each field. Only afterTextChanged does work, so the
         * button state is rechecked after every edit, including text set in code.
         */
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // 当输入内容变化后，更新提交按钮状态
            updateSubmitButton()
        }
    }

    /**
     * 验证商业贷款输入项是否有效
     * @return true：验证失败，false：验证通过
     */
    fun validateCommercialInputs(): Boolean {
        // 检查贷款金额是否为零
        if (AssetUtils.hasZeroAmount(mViewBinding.cilLoanAmount.getEtMiddler()!!)) {
            // The fields are taken with !!, so both views must exist. Checking stops at the first
            // zero found, so at most one toast is shown per call.
            ToastUtils.showRepeatableToast(
                mContext,
                mContext.resources.getString(R.string.commercial_loan_money_zero)
            )
            return true
        }

        // 检查贷款利率是否为零
        if (AssetUtils.hasZeroAmount(mViewBinding.annualInterestRate.getEtJustThreeNumMiddler()!!)) {
            ToastUtils.showRepeatableToast(
                mContext,
                mContext.resources.getString(R.string.commercial_loan_rate_zero)
            )
            return true
        }
        return false
    }

    /**
     * 验证公积金贷款输入项是否有效
     * @return true：验证失败，false：验证通过
     */
    private fun validateHousingInputs(): Boolean {
        // 检查公积金贷款金额是否为零
        if (AssetUtils.hasZeroAmount(mViewBinding.tvEachRepayTwoValue)) {
            // The fund amount is checked first and the fund rate second. As in the commercial
            // check, the first zero found shows its toast and returns true.
            ToastUtils.showRepeatableToast(
                mContext,
                mContext.resources.getString(R.string.housing_provident_fund_loans_money_zero)
            )
            return true
        }

        // 检查公积金贷款利率是否为零
        if (AssetUtils.hasZeroAmount(mViewBinding.annualInterestRateFund.getEtJustThreeNumMiddler()!!)) {
            ToastUtils.showRepeatableToast(
                mContext,
                mContext.resources.getString(R.string.housing_provident_fund_loans_rate_zero)
            )
            return true
        }
        return false
    }

    override fun hideStatusBar(): Boolean {
        return true
    }
    /**
     * There is nothing to load here, because initView fills the form from the intent.
     */
    override fun initData() {

    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Reads the detail from the intent extra assetDetailResp and copies its values into every
        // section of the form.
        setToolBarTitle(getString(R.string.asset_edit_detalis))
        setToolBarBackground(R.color.color_505873)
        // When the extra is absent, assetDetail stays null and the whole fill block below is
        // skipped, including the first build of the date picker.
        if (intent.getSerializableExtra("assetDetailResp") != null) {
            assetDetail =
                (intent.getSerializableExtra("assetDetailResp") as AccountPhysicalAssetDetailRes)
        }
        // Both first-repayment rows start at today, written as yyyy-MM-dd followed by the weekday
        // in parentheses. Stored loan dates replace them further down.
        mViewBinding.cilFirstRepaymentDate.getTvRight()?.text =
            DateUtils.formatNow("yyyy-MM-dd") + "(" + AssetUtils.formatWeekday(
                Date().time
            ) + ")"
        mViewBinding.cilFirstRepaymentDateFund.getTvRight()?.text =
            DateUtils.formatNow("yyyy-MM-dd") + "(" + AssetUtils.formatWeekday(
                Date().time
            ) + ")"
        // Picks loans out of loanInfoList by loanType, 1 for commercial and 2 for fund, and only
        // for the kinds chooseLoanType names. findFirst().get() needs a matching entry for each
        // loanType it looks up.
        if (assetDetail?.loanInfoList != null && assetDetail?.loanInfoList!!.isNotEmpty()) {
            when (assetDetail?.chooseLoanType) {
                1 -> firstLoanInfo =
                    assetDetail?.loanInfoList?.stream()?.filter { it.loanType == 1 }
                        ?.findFirst()?.get()

                2 -> secondLoanInfo =
                    assetDetail?.loanInfoList?.stream()?.filter { it.loanType == 2 }
                        ?.findFirst()?.get()

                3 -> {
                    firstLoanInfo =
                        assetDetail?.loanInfoList?.stream()?.filter { it.loanType == 1 }
                            ?.findFirst()?.get()
                    secondLoanInfo =
                        assetDetail?.loanInfoList?.stream()?.filter { it.loanType == 2 }
                            ?.findFirst()?.get()

                }
            }
        }

        // The house type label shows asset_property_type_value for 10601 and investment for any
        // other assetType.
        if (assetDetail != null) {
            mViewBinding.cilName.getTvRight()?.text = if (assetDetail?.assetType == 10601) {
                getString(R.string.asset_property_type_value)
            } else {
                getString(R.string.investment)
            }
            assetTypeCode = assetDetail?.assetType ?: 10601
            mViewBinding.cilHouseName.getEtMiddler()?.setText(assetDetail?.productName)
            // The value field gets an AmountInputFilter with a maximum length of 8 before its text
            // is set.
            val inputFilter = AmountInputFilter(this)
            inputFilter.setMaxLength(8)
            mViewBinding.cilHouseValue.getEtMiddler()?.filters = arrayOf(inputFilter)
            // The stored balance is converted to tens of thousands with two decimals, HALF_UP. For
            // example, a balance of 1234567 becomes 123.4567 and is shown as 123.46.
            val houseValue =
                assetDetail!!.balance?.toDouble()?.div(10000)?.toBigDecimal()
                    ?.setScale(2, RoundingMode.HALF_UP)
            mViewBinding.cilHouseValue.getEtMiddler()?.setText(houseValue.toString())
            mViewBinding.remarkValue.setText(assetDetail?.remark)
            // The first time the field gains focus, the stored remark is loaded into it.
            mViewBinding.remarkValue.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    mViewBinding.remarkValue.setText(assetDetail?.remark)
                    // The listener removes itself after the first focus, so later focus changes
                    // keep whatever the user typed.
                    mViewBinding.remarkValue.onFocusChangeListener = null
                }
            }
            // Both values come from the detail here, and onSelect overwrites them when the user
            // picks another loan kind.
            loanedFlag = assetDetail!!.isLoaned
            loanCategory = assetDetail!!.chooseLoanType
            // Each branch fills its section only when the matching LoanInfo was found above.
            // Otherwise the label and container visibility stay as the layout sets them.
            when (assetDetail?.chooseLoanType) {
                1 -> {// 商业贷款
                    if (firstLoanInfo != null) {
                        // As in onSelect, clLoan and clFundLoan belong to the fund rows, and
                        // clBusiness and clBusinessDetail to the commercial rows. A
                        // commercial-only loan hides the fund containers.
                        mViewBinding.cilLoansType.getTvRight()?.text =
                            getString(R.string.asset_commercial_b)
                        mViewBinding.clLoan.visibility = View.GONE
                        mViewBinding.clFundLoan.visibility = View.GONE
                        // Repayment type 1 shows asset_repay_method_text and any other value shows
                        // average_capital. The code itself is kept in firstRepayType for the
                        // submit.
                        mViewBinding.cilRepayment.getTvRight()?.text =
                            getString(if (firstLoanInfo!!.repaymentType == 1) R.string.asset_repay_method_text else R.string.average_capital)
                        firstRepayType = firstLoanInfo!!.repaymentType
                        firstRepayUnit = firstLoanInfo!!.repaymentUnit
                        // The loan total is shown in tens of thousands, truncated to a whole
                        // number. 1500000 gives 150.0 and then 150, while 1555000 gives 155.5 and
                        // shows 155, dropping the fraction.
                        mViewBinding.cilLoanAmount.getEtMiddler()?.setText(
                            (firstLoanInfo!!.totalBalance?.toDouble()?.div(
                                10000
                            ))?.toInt().toString()
                        )
                        // repaymentUnit 2 shows yearly, and any other value shows monthly.
                        mViewBinding.cilFrequencyOfRepayment.getTvRight()?.text =
                            if (firstLoanInfo!!.repaymentUnit == 2) getString(R.string.yearly) else getString(
                                R.string.monthly
                            )
                        mViewBinding.cilLoanTerm.getEtMiddler()?.setText(firstLoanInfo!!.repaymentTime.toString())
                        mViewBinding.cilFirstRepaymentDate.getTvRight()?.text =
                            AssetUtils.formatDate(firstLoanInfo!!.repaymentDate) + "(" + AssetUtils.formatWeekday(
                                firstLoanInfo!!.repaymentDate
                            ) + ")"
                        // The stored rate is a fraction and is shown as a percent. For example,
                        // 0.049 times 100 is 4.9, which is then formatted with the pattern 0.000.
                        mViewBinding.annualInterestRate.getEtJustThreeNumMiddler()?.setText(
                            (
                                firstLoanInfo!!.loanInterest.toDouble() * 100).formatDouble("0.000"
                            )
                        )
                        // Keeping the stored date means an unchanged date is sent back as it was.
                        firstRepayDate = firstLoanInfo!!.repaymentDate
                    }
                }

                2 -> { // 公积金贷款
                    if (secondLoanInfo != null) {
                        mViewBinding.cilLoansType.getTvRight()?.text =
                            getString(R.string.asset_commercial_f)
                        mViewBinding.clBusiness.visibility = View.GONE
                        mViewBinding.clBusinessDetail.visibility = View.GONE
                        // The fund section mirrors the commercial one and hides the commercial
                        // containers.
                        mViewBinding.cilRepaymentFund.getTvRight()?.text =
                            getString(if (secondLoanInfo!!.repaymentType == 1) R.string.asset_repay_method_text else R.string.average_capital)
                        secondRepayType = secondLoanInfo!!.repaymentType
                        secondRepayUnit = secondLoanInfo!!.repaymentUnit
                        // The fund amount goes into tvEachRepayTwoValue in the same truncated
                        // tens-of-thousands form.
                        mViewBinding.tvEachRepayTwoValue.setText(
                            (secondLoanInfo!!.totalBalance?.toDouble()?.div(10000))?.toInt()
                                .toString()
                        )
                        mViewBinding.cilFrequencyOfRepaymentFund.getTvRight()?.text =
                            if (secondLoanInfo!!.repaymentUnit == 2) getString(R.string.yearly) else getString(
                                R.string.monthly
                            )
                        mViewBinding.cilLoanTermFund.getEtMiddler()?.setText(secondLoanInfo!!.repaymentTime.toString())
                        mViewBinding.cilFirstRepaymentDateFund.getTvRight()?.text =
                            AssetUtils.formatDate(secondLoanInfo!!.repaymentDate) + "(" + AssetUtils.formatWeekday(
                                secondLoanInfo!!.repaymentDate
                            ) + ")"
                        mViewBinding.annualInterestRateFund.getEtJustThreeNumMiddler()?.setText(
                            (secondLoanInfo!!.loanInterest.toDouble() * 100).formatDouble("0.000")
                        )
                        secondRepayDate = secondLoanInfo!!.repaymentDate
                    }
                }

                // The two blocks run independently, so a combined record missing one LoanInfo
                // fills only the other section. The combined label is set only inside the
                // commercial block.
                3 -> {//组合贷款
                    if (firstLoanInfo != null) {
                        mViewBinding.cilLoansType.getTvRight()?.text =
                            getString(R.string.asset_loan_method_text)
                        mViewBinding.clLoan.visibility = View.VISIBLE
                        mViewBinding.clFundLoan.visibility = View.VISIBLE
                        mViewBinding.cilRepayment.getTvRight()?.text =
                            getString(if (firstLoanInfo!!.repaymentType == 1) R.string.asset_repay_method_text else R.string.average_capital)
                        firstRepayType = firstLoanInfo!!.repaymentType
                        mViewBinding.cilLoanAmount.getEtMiddler()?.setText(
                            firstLoanInfo!!.totalBalance?.toDouble()?.div(
                                10000
                            )?.toInt().toString()
                        )
                        mViewBinding.cilFrequencyOfRepayment.getTvRight()?.text =
                            if (firstLoanInfo!!.repaymentUnit == 2) getString(R.string.yearly) else getString(
                                R.string.monthly
                            )
                        firstRepayUnit = firstLoanInfo!!.repaymentUnit
                        mViewBinding.cilLoanTerm.getEtMiddler()?.setText(firstLoanInfo!!.repaymentTime.toString())
                        mViewBinding.cilFirstRepaymentDate.getTvRight()?.text =
                            AssetUtils.formatDate(firstLoanInfo!!.repaymentDate) + "(" + AssetUtils.formatWeekday(
                                firstLoanInfo!!.repaymentDate
                            ) + ")"
                        mViewBinding.annualInterestRate.getEtJustThreeNumMiddler()?.setText(
                            (
                                firstLoanInfo!!.loanInterest.toDouble() * 100).formatDouble("0.000"
                            )
                        )
                        firstRepayDate = firstLoanInfo!!.repaymentDate
                    }
                    if (secondLoanInfo != null) {
                        mViewBinding.clBusinessDetail.visibility = View.VISIBLE
                        mViewBinding.clBusiness.visibility = View.VISIBLE
                        mViewBinding.cilRepaymentFund.getTvRight()?.text =
                            getString(if (secondLoanInfo!!.repaymentType == 1) R.string.asset_repay_method_text else R.string.average_capital)
                        secondRepayType = secondLoanInfo!!.repaymentType
                        secondRepayUnit = secondLoanInfo!!.repaymentUnit
                        mViewBinding.tvEachRepayTwoValue.setText(
                            (secondLoanInfo!!.totalBalance?.toDouble()?.div(10000))?.toInt()
                                .toString()
                        )
                        mViewBinding.cilFrequencyOfRepaymentFund.getTvRight()?.text =
                            if (secondLoanInfo!!.repaymentUnit == 2) getString(R.string.yearly) else getString(
                                R.string.monthly
                            )
                        mViewBinding.cilLoanTermFund.getEtMiddler()?.setText(secondLoanInfo!!.repaymentTime.toString())
                        mViewBinding.cilFirstRepaymentDateFund.getTvRight()?.text =
                            AssetUtils.formatDate(secondLoanInfo!!.repaymentDate) + "(" + AssetUtils.formatWeekday(
                                secondLoanInfo!!.repaymentDate
                            ) + ")"
                        mViewBinding.annualInterestRateFund.getEtJustThreeNumMiddler()?.setText(
                            (secondLoanInfo!!.loanInterest.toDouble() * 100).formatDouble("0.000")
                        )
                        secondRepayDate = secondLoanInfo!!.repaymentDate
                    }
                }

                else -> {
                    // Any other chooseLoanType shows no_loans and hides all four loan containers.
                    // loanCategory still keeps the stored value.
                    mViewBinding.cilLoansType.getTvRight()?.text =
                        getString(R.string.no_loans)
                    mViewBinding.clBusiness.visibility = View.GONE
                    mViewBinding.clBusinessDetail.visibility = View.GONE
                    mViewBinding.clLoan.visibility = View.GONE
                    mViewBinding.clFundLoan.visibility = View.GONE
                }
            }
            // Builds the picker with today preselected, so openDatePicker has an instance to
            // check.
            showDatePicker("")
        }
    }

    override fun onResume() {
        super.onResume()
        // 页面可见时埋点
        BuryingPointTracker.onAssetEditPageShown(defaultAssetName)
    }

    override fun onPause() {
        super.onPause()
        // 页面不可见时埋点
        BuryingPointTracker.reportAssetEditPageLeave()
    }


    /**
     * Used to initialize click events
     */
    override fun initClick() {
        // Runs submitAsset first and then sends the tracking events. The events go out even when
        // submitAsset stops at a validation toast.
        mViewBinding.btnConfirm.setClickWithTrigger {
            submitAsset()
            BuryingPointTracker.reportConfirmEdit()

            // The name and value are reported only when their fields have text.
            if (mViewBinding.cilHouseName.getEtMiddler()!!.hasText()) {
                BuryingPointTracker.reportHouseName(mViewBinding.cilHouseName.getEtMiddler()?.text.toString())
            }
            if (mViewBinding.cilHouseValue.getEtMiddler()!!.hasText()) {
                BuryingPointTracker.reportHouseValue(
                    mViewBinding.cilHouseValue.getEtMiddler()?.text.toString()
                )
            }
        }
        // Each selector row passes its own target id, and showOptionSelector stores it in
        // pickerTarget before the dialog opens.
        mViewBinding.cilName.getTvRight()?.setClickWithTrigger { showOptionSelector(targetAssetKind) }
        mViewBinding.cilLoansType.getTvRight()?.setClickWithTrigger { showOptionSelector(targetLoanType) }
        mViewBinding.cilRepayment.getTvRight()?.setClickWithTrigger { showOptionSelector(targetRepayType) }
        mViewBinding.cilFrequencyOfRepayment.getTvRight()?.setClickWithTrigger { showOptionSelector(targetRepayUnit) }
        mViewBinding.cilRepaymentFund.getTvRight()?.setClickWithTrigger { showOptionSelector(targetFundRepayType) }
        mViewBinding.cilFrequencyOfRepaymentFund.getTvRight()?.setClickWithTrigger { showOptionSelector(targetFundRepayUnit) }
        // Date rows set pickerTarget themselves, then open the picker preset to the row's current
        // text.
        mViewBinding.cilFirstRepaymentDate.getTvRight()?.setClickWithTrigger {
            pickerTarget = targetRepayDate
            openDatePicker(
                mViewBinding.cilFirstRepaymentDate.getTvRight()?.text.toString()
            )
        }
        mViewBinding.cilFirstRepaymentDateFund.getTvRight()?.setClickWithTrigger {
            pickerTarget = targetFundRepayDate
            openDatePicker(
                mViewBinding.cilFirstRepaymentDateFund.getTvRight()?.text.toString()
            )
        }

        // Each plain text field gets its own InputTextWatcher, so every edit rechecks the confirm
        // button.
        mViewBinding.cilHouseName.getEtMiddler()?.addTextChangedListener(InputTextWatcher())
        mViewBinding.cilHouseValue.getEtMiddler()?.addTextChangedListener(InputTextWatcher())
        mViewBinding.cilLoanAmount.getEtMiddler()?.addTextChangedListener(InputTextWatcher())
        mViewBinding.cilLoanTerm.getEtMiddler()?.addTextChangedListener(InputTextWatcher())
        // The rate fields get DecimalInputWatcher with the argument 1 in place of
        // InputTextWatcher. Their button refresh comes through the listener registered at the end
        // of this method.
        mViewBinding.annualInterestRate.getEtJustThreeNumMiddler()?.addTextChangedListener(
            DecimalInputWatcher(
                mViewBinding.annualInterestRate.getEtJustThreeNumMiddler()!!, 1
            )
        )

        // The fund amount is watched on the view itself.
        mViewBinding.tvEachRepayTwoValue.addTextChangedListener(InputTextWatcher())
        mViewBinding.cilLoanTermFund.getEtMiddler()?.addTextChangedListener(InputTextWatcher())
        mViewBinding.annualInterestRateFund.getEtJustThreeNumMiddler()?.addTextChangedListener(
            DecimalInputWatcher(
                mViewBinding.annualInterestRateFund.getEtJustThreeNumMiddler()!!, 1
            )
        )
        // Registers this activity so that rate edits call onInputChanged.
        mViewBinding.annualInterestRate.getEtJustThreeNumMiddler()?.setOnThreeEditTextChangeListener(this)
        mViewBinding.annualInterestRateFund.getEtJustThreeNumMiddler()?.setOnThreeEditTextChangeListener(
            this@HouseAssetEditActivity
        )
    }


    /**
     * 显示选项选择器
     * @param target 选择目标（住房类型、贷款类型、还款方式等）
     */
    private fun showOptionSelector(target: Int) {
        // 初始化选项列表
        val optionList = ArrayList<OneSelect>()
        // secondOptions stays empty, so each OneSelect is given an empty second-level list.
        val secondOptions = ArrayList<TwoSelect>()
        var defaultIndex = 0
        // Stored before the dialog opens so the onSelect callback knows which row the choice
        // belongs to.
        pickerTarget = target

        // 根据不同的选择目标，设置不同的选项和默认选中项
        when (target) {
            targetAssetKind -> {
                // 住房类型选择（自住/投资）
                optionList.add(
                    OneSelect(
                        resources.getString(R.string.self_occupation),
                        secondOptions
                    )
                )
                optionList.add(
                    OneSelect(
                        resources.getString(R.string.investment),
                        secondOptions
                    )
                )
                // The preselected index comes from the current label. Any text other than
                // self_occupation preselects investment.
                defaultIndex =
                    if (mViewBinding.cilName.getTvRight()?.text.toString() == resources.getString(R.string.self_occupation)) {
                        0
                    } else {
                        1
                    }
            }

            targetLoanType -> {
                // 贷款类型选择（商业贷款/公积金贷款/组合贷款/无贷款）
                optionList.add(
                    OneSelect(
                        resources.getString(R.string.commercial_loan),
                        secondOptions
                    )
                )
                optionList.add(
                    OneSelect(
                        resources.getString(R.string.housing_provident_fund_loans),
                        secondOptions
                    )
                )
                optionList.add(
                    OneSelect(
                        resources.getString(R.string.syndicated_loan),
                        secondOptions
                    )
                )
                optionList.add(
                    OneSelect(
                        resources.getString(R.string.no_loans),
                        secondOptions
                    )
                )
                val loanType = mViewBinding.cilLoansType.getTvRight()?.text.toString()
                // Any label outside the first three loan strings, including no_loans, preselects
                // index 3.
                defaultIndex = when (loanType) {
                    resources.getString(R.string.commercial_loan) -> 0
                    resources.getString(R.string.housing_provident_fund_loans) -> 1
                    resources.getString(R.string.syndicated_loan) -> 2
                    else -> 3
                }
            }

            targetRepayType -> {
                // 商业贷款还款方式选择
                optionList.add(
                    OneSelect(
                        resources.getString(R.string.equal_principal),
                        secondOptions
                    )
                )
                optionList.add(
                    OneSelect(
                        resources.getString(R.string.average_capital),
                        secondOptions
                    )
                )
                // Only a label that is exactly equal_principal preselects the first option.
                defaultIndex =
                    if (mViewBinding.cilRepayment.getTvRight()?.text.toString() == resources.getString(R.string.equal_principal)) {
                        0
                    } else {
                        1
                    }
            }

            targetFundRepayType -> {
                // 公积金贷款还款方式选择
                optionList.add(
                    OneSelect(
                        resources.getString(R.string.equal_principal),
                        secondOptions
                    )
                )
                optionList.add(
                    OneSelect(
                        resources.getString(R.string.average_capital),
                        secondOptions
                    )
                )
                // Same rule for the fund repayment method row.
                defaultIndex =
                    if (mViewBinding.cilRepaymentFund.getTvRight()?.text.toString() == resources.getString(R.string.equal_principal)) {
                        0
                    } else {
                        1
                    }
            }

            targetRepayUnit -> {
                // 商业贷款还款频率选择（每年/每月）
                optionList.add(
                    OneSelect(
                        resources.getString(R.string.yearly),
                        secondOptions
                    )
                )
                optionList.add(
                    OneSelect(
                        resources.getString(R.string.monthly),
                        secondOptions
                    )
                )
                // A yearly label preselects index 0, and any other text preselects index 1.
                defaultIndex =
                    if (mViewBinding.cilFrequencyOfRepayment.getTvRight()?.text.toString() == resources.getString(R.string.yearly)) {
                        0
                    } else {
                        1
                    }
            }

            targetFundRepayUnit -> {
                // 公积金贷款还款频率选择（每年/每月）
                optionList.add(
                    OneSelect(
                        resources.getString(R.string.yearly),
                        secondOptions
                    )
                )
                optionList.add(
                    OneSelect(
                        resources.getString(R.string.monthly),
                        secondOptions
                    )
                )
                // Same rule for the fund frequency row.
                defaultIndex =
                    if (mViewBinding.cilFrequencyOfRepaymentFund.getTvRight()?.text.toString() == resources.getString(R.string.yearly)) {
                        0
                    } else {
                        1
                    }
            }
        }

        // 设置对话框监听器并显示选择对话框
        DialogUtils.setListener(this)
        // The listener is set on DialogUtils just before the dialog is shown. selectNum marks the
        // option that starts selected.
        DialogUtils.showSelectDialog(
            this,
            optionList,
            selectNum = defaultIndex
        )
    }

    /**
     * 显示日期选择器
     * @param lastSelect 上次选择的日期，格式为yyyy-MM-dd
     */
    private fun showDatePicker(lastSelect: String) {
        // Each call builds a new picker. Its range runs from ten years ago plus one day up to
        // today, and it starts at lastSelect or, when that is empty, at today.
        val selectedDate = Calendar.getInstance() // 选中的日期
        val startDate = Calendar.getInstance()     // 可选日期范围的开始
        val endDate = Calendar.getInstance()       // 可选日期范围的结束

        // 设置可选日期范围为今天到10年前
        startDate.set(DateUtils.getCurrentYear() - 10, DateUtils.getCurrentMonth() - 1, DateUtils.getCurrentDay() + 1)
        // The DateUtils month is reduced by one because Calendar months start at zero. Calendar is
        // lenient by default, so a day + 1 past the end of a month rolls over into the next month.
        endDate.set(DateUtils.getCurrentYear(), DateUtils.getCurrentMonth() - 1, DateUtils.getCurrentDay())

        // 设置选中日期
        if (lastSelect.isNotEmpty()) {
            // Only the first ten characters are read, by position: year at 0-4, month at 5-7 and
            // day at 8-10. The weekday suffix in the row text is ignored, so the text must start
            // with the yyyy-MM-dd layout.
            val tempDate = lastSelect
            val year = tempDate.substring(0, 4).toInt()
            val month = tempDate.substring(5, 7).toInt()
            val day = tempDate.substring(8, 10).toInt()
            selectedDate.set(year, month - 1, day)
        } else {
            selectedDate.set(DateUtils.getCurrentYear(), DateUtils.getCurrentMonth() - 1, DateUtils.getCurrentDay())
        }

        // 创建日期选择器
        datePicker = DatePickerBuilder(mContext, object : OnDateSelectListener {
            // On confirm, the date is stored in pickedDate, formatted back to yyyy-MM-dd and
            // passed to updateDateText, which parses it again. The time of day is not part of that
            // text.
            override fun onDateSelect(date: Date, v: View) {
                setPickedDate(date.time)
                val pickedDate = DateUtils.formatDate(
                    Date(getPickedDate()),
                    "yyyy-MM-dd"
                )
                updateDateText(pickedDate)
            }
        })
            .setDate(selectedDate)
            .setRangeDate(startDate, endDate)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isCyclic(false)
            .isDialog(true)
            .setDividerColor(ContextCompat.getColor(mContext, R.color.color_CECED1))
            .isCenterLabel(true)
            .setItemVisibleCount(5)
            .setBgColor(ContextCompat.getColor(mContext, R.color.color_F6F7FA))
            .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
            .setTextColorCenter(ContextCompat.getColor(mContext, R.color.black))
            .setTextColorOut(ContextCompat.getColor(mContext, R.color.color_BDBEC6))
            .setContentTextSize(18)
            .setTitleColor(-0x1)
            .setSubmitColor(-0x1000000)
            .setCancelColor(-0x1000000)
            .build()

        // 设置日期选择器对话框布局
        datePicker?.let {
            // Makes the dialog window full width, clears its background and docks it at the
            // bottom. This happens only when the builder produced a dialog with a window.
            val dialog = it.dialog
            dialog?.let { d ->
                val params = d.window
                params?.let { p ->
                    p.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                    p.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    p.setGravity(Gravity.BOTTOM)
                }
            }
        }


    }

    fun openDatePicker(lastSelect: String) {
        // A hidden picker is rebuilt from lastSelect so it opens on the row's date. show always
        // anchors on the commercial date row view, whichever row was tapped.
        if (!datePicker!!.isShowing) {
            showDatePicker(lastSelect)
        }
        datePicker?.show(mViewBinding.cilFirstRepaymentDate, false)
    }


    @SuppressLint("SetTextI18n")
    fun updateDateText(time: String) {
        // The weekday comes from DateUtils.getChineseWeekday on the parsed date. The label becomes
        // yyyy-MM-dd(weekday), the layout showDatePicker parses on the next open.
        val pickedDate = time
        val selectedDay = DateUtils.getChineseWeekday(
            Date(DateUtils.parseToMillis(pickedDate, "yyyy-MM-dd"))
        )
        // pickerTarget decides which date is updated. With any other target, neither the dates nor
        // the labels change.
        if (pickerTarget == targetRepayDate) {
            // Stored in milliseconds for the LoanInfo that submitAsset builds.
            firstRepayDate = DateUtils.parseToMillis(pickedDate, "yyyy-MM-dd")
            mViewBinding.cilFirstRepaymentDate.getTvRight()?.text =
                "$pickedDate($selectedDay)"
        } else if (pickerTarget == targetFundRepayDate) {
            secondRepayDate = DateUtils.parseToMillis(pickedDate, "yyyy-MM-dd")
            mViewBinding.cilFirstRepaymentDateFund.getTvRight()?.text =
                "$pickedDate($selectedDay)"
        }
    }

    /**
     * Accessors for pickedDate, used inside the picker callback.
     */
    fun setPickedDate(time: Long) {
        pickedDate = time
    }

    fun getPickedDate(): Long {
        return pickedDate
    }

    /**
     * Used to initialize and listen to data callbacks
     */
    override fun initVM() {
        // Any value the observed LiveData emits is ignored. The observer posts an empty string
        // under update_physical_asset_success on LiveDataBus and closes the page.
        mViewModel.getHomeMainData().observe(
            this, { _ ->
                LiveDataBus.getInstance().getOrCreateLiveData("update_physical_asset_success", String::class.java)
                    .postValue("")
                finish()
            })
    }

    /**
     * Applies a choice from the selector dialog to the row recorded in pickerTarget. one is the
     * chosen option text, and two is not used here.
     */
    override fun onSelect(view: View?, one: String, two: String) {
        when (pickerTarget) {
            targetAssetKind -> {
                // Text matching neither string leaves assetTypeCode unchanged but still updates
                // the label.
                if (one == resources.getString(R.string.self_occupation)) {
                    assetTypeCode = 10601
                } else if (one == resources.getString(R.string.investment)) {
                    assetTypeCode = 10602
                }
                mViewBinding.cilName.getTvRight()?.text = one
                BuryingPointTracker.reportHouseType(one)
            }

            targetLoanType -> {
                mViewBinding.cilLoansType.getTvRight()?.text =
                    one
                // Rechecks the button right after the label changes, because the required fields
                // depend on the loan kind.
                updateSubmitButton()
                BuryingPointTracker.reportLoanOrNot(one)
                // Each loan kind sets loanedFlag and loanCategory and toggles the containers.
                // Commercial shows the clBusiness rows and hides the clLoan rows, fund does the
                // opposite, combined shows both and no loan hides all four.
                if (one == mContext.resources.getString(R.string.commercial_loan)) {
                    loanedFlag = 1
                    loanCategory = 1
                    ActivityHelper.hideViews(mViewBinding.clLoan, mViewBinding.clFundLoan)
                    ActivityHelper.showViews(
                        mViewBinding.clBusiness,
                        mViewBinding.clBusinessDetail
                    )
                } else if (one == mContext.resources.getString(R.string.housing_provident_fund_loans)) {
                    loanedFlag = 1
                    loanCategory = 2
                    ActivityHelper.showViews(mViewBinding.clLoan, mViewBinding.clFundLoan)
                    ActivityHelper.hideViews(
                        mViewBinding.clBusiness,
                        mViewBinding.clBusinessDetail
                    )
                } else if (one == mContext.resources.getString(R.string.syndicated_loan)) {
                    loanedFlag = 1
                    loanCategory = 3
                    ActivityHelper.showViews(mViewBinding.clLoan, mViewBinding.clFundLoan)
                    ActivityHelper.showViews(
                        mViewBinding.clBusiness,
                        mViewBinding.clBusinessDetail
                    )
                } else if (one == mContext.resources.getString(R.string.no_loans)) {
                    // No loan uses flag 2 and category 4. submitAsset then builds no LoanInfo and
                    // sends a null loan list.
                    loanedFlag = 2
                    loanCategory = 4
                    ActivityHelper.hideViews(mViewBinding.clLoan, mViewBinding.clFundLoan)
                    ActivityHelper.hideViews(
                        mViewBinding.clBusiness,
                        mViewBinding.clBusinessDetail
                    )
                }
            }

            targetRepayType -> {
                // equal_principal maps to 1, and any other option maps to 2.
                firstRepayType =
                    if (one == resources.getString(R.string.equal_principal)) {
                        1
                    } else {
                        2
                    }
                mViewBinding.cilRepayment.getTvRight()?.text = one
            }

            targetFundRepayType -> {
                secondRepayType =
                    if (one == resources.getString(R.string.equal_principal)) {
                        1
                    } else {
                        2
                    }
                mViewBinding.cilRepaymentFund.getTvRight()?.text = one
            }

            targetRepayUnit -> {
                // yearly maps to 2 and monthly to 3. Any other text keeps the previous code but
                // still updates the label.
                if (one == resources.getString(R.string.yearly)) {
                    firstRepayUnit = 2
                } else if (one == resources.getString(R.string.monthly)) {
                    firstRepayUnit = 3
                }
                mViewBinding.cilFrequencyOfRepayment.getTvRight()?.text = one
            }

            targetFundRepayUnit -> {
                if (one == resources.getString(R.string.yearly)) {
                    secondRepayUnit = 2
                } else if (one == resources.getString(R.string.monthly)) {
                    secondRepayUnit = 3
                }
                mViewBinding.cilFrequencyOfRepaymentFund.getTvRight()?.text =
                    one
            }
        }
    }

    /**
     * This page takes no action on a partial selection.
     */
    override fun onPartialSelect(view: View?, one: String, two: String) {

    }

    /**
     * Shows the server's error message as a toast.
     */
    override fun errorResult(errorResult: ErrorResult) {
        ToastUtils.showRepeatableToast(mContext, errorResult.errMsg)
    }

    /**
     * Validates the form, then builds the update request. Each failed check shows a toast and
     * returns before showLoading, so no request is sent.
     */
    fun submitAsset() {
        // The house value check runs for every loan kind, before any loan check.
        if (AssetUtils.hasZeroAmount(mViewBinding.cilHouseValue.getEtMiddler()!!)) {
            ToastUtils.showRepeatableToast(
                mContext,
                mContext.resources.getString(R.string.house_property_zero)
            )
            return
        }

        // Category 4, and any value outside 1 to 3, skips the loan checks. Combined checks
        // commercial first, so a commercial zero is reported before any fund problem.
        if (loanCategory == 1) {// 商业贷款
            if (validateCommercialInputs()) {
                return
            }
        } else if (loanCategory == 2) {// 公积金贷款
            if (validateHousingInputs()) {
                return
            }
        } else if (loanCategory == 3) {// 组合贷款
            if (validateCommercialInputs()) {
                return
            }
            if (validateHousingInputs()) {
                return
            }
        }

        var commercialLoanInfo: LoanInfo? = null // 商业贷款
        var housingFundLoanInfo: LoanInfo? = null // 公积金贷款
        when (loanCategory) {
            4 -> {
                // 无贷款，不生成贷款信息
            }

            // The commercial amount has its commas stripped and is multiplied by 10000, so 150
            // becomes 1500000.0 before formatDoubleTrimmed. The rate text is divided by 100, so
            // 4.900 becomes about 0.049, and it is sent through toString here rather than
            // formatDoubleTrimmed.
            1 -> {
                commercialLoanInfo = LoanInfo(
                    1,
                    firstRepayType,
                    null,
                    NumberUtils.formatDoubleTrimmed(
                        stripCommas(mViewBinding.cilLoanAmount.getEtMiddler()?.text.toString())?.toDouble()?.times(
                            10000
                        ) ?: 0.0
                    ),
                    null,
                    firstRepayUnit,
                    mViewBinding.cilLoanTerm.getEtMiddler()?.text.toString().toInt(),
                    firstRepayDate,
                    (stripCommas(
                        mViewBinding.annualInterestRate.getEtJustThreeNumMiddler()?.text.toString()
                    )!!.toDouble() / 100).toString(),
                    null
                )
            }

            // The fund amount is read from tvEachRepayTwoValue without stripCommas. The fund rate
            // falls back to 0.0 only when stripCommas gives null.
            2 -> {
                housingFundLoanInfo = LoanInfo(
                    2,
                    secondRepayType,
                    null,
                    NumberUtils.formatDoubleTrimmed(
                        mViewBinding.tvEachRepayTwoValue.text.toString()
                            .toDouble() * 10000
                    ),
                    null,
                    secondRepayUnit,
                    mViewBinding.cilLoanTermFund.getEtMiddler()?.text.toString().toInt(),
                    secondRepayDate,
                    NumberUtils.formatDoubleTrimmed(
                        stripCommas(
                            mViewBinding.annualInterestRateFund.getEtJustThreeNumMiddler()?.text.toString()
                        )?.toDouble()?.div(100) ?: 0.0
                    ),
                    null
                )
            }

            else -> {
                // This else branch handles category 3 and any value other than 1, 2 and 4, and
                // builds both loans.
                commercialLoanInfo = LoanInfo(
                    1,
                    firstRepayType,
                    null,
                    NumberUtils.formatDoubleTrimmed(
                        mViewBinding.cilLoanAmount.getEtMiddler()?.text.toString()
                            .toDouble() * 10000
                    ),
                    null,
                    firstRepayUnit,
                    mViewBinding.cilLoanTerm.getEtMiddler()?.text.toString().toInt(),
                    firstRepayDate,
                    NumberUtils.formatDoubleTrimmed(
                        stripCommas(
                            mViewBinding.annualInterestRate.getEtJustThreeNumMiddler()?.text.toString()
                        )!!.toDouble() / 100
                    ),
                    null
                )
                // The fund loan is built the same way as in category 2.
                housingFundLoanInfo = LoanInfo(
                    2,
                    secondRepayType,
                    null,
                    NumberUtils.formatDoubleTrimmed(
                        mViewBinding.tvEachRepayTwoValue.text.toString()
                            .toDouble() * 10000
                    ),
                    null,
                    secondRepayUnit,
                    mViewBinding.cilLoanTermFund.getEtMiddler()?.text.toString().toInt(),
                    secondRepayDate,
                    NumberUtils.formatDoubleTrimmed(
                        stripCommas(
                            mViewBinding.annualInterestRateFund.getEtJustThreeNumMiddler()?.text.toString()
                        )?.toDouble()?.div(100) ?: 0.0
                    ),
                    null
                )
            }
        }

        // Only categories 1, 2 and 3 add entries. Category 4 or any other value leaves the list
        // empty, and an empty list is sent as null.
        val loanList = ArrayList<LoanInfo>()
        when (loanCategory) {
            1 -> loanList.add(commercialLoanInfo!!)
            2 -> loanList.add(housingFundLoanInfo!!)
            3 -> {
                loanList.add(commercialLoanInfo!!)
                loanList.add(housingFundLoanInfo!!)
            }
        }

        // The house value is scaled back with BigDecimal, so its decimal digits are kept: 123.46
        // times 10000 gives 1234600.00. An empty field gives null.
        val mHouseValue = mViewBinding.cilHouseValue.getEtMiddler()?.text.toString().let {
            if (it.isNotEmpty()) {
                BigDecimal(stripCommas(it)).multiply(
                    BigDecimal(
                        10000
                    )
                )
            } else null
        }
        // Loading is shown just before the request, and the page closes from the observer in
        // initVM.
        showLoading(resources.getString(R.string.loading))
        // assetId, ledgerType and investType are copied from the detail, so assetDetail must be
        // non-null here. The name is trimmed, while the remark is sent as typed.
        val assetUpdResq = AccountUpdatePhysicalAssetReq(
            10,
            assetDetail!!.assetId,
            assetDetail!!.ledgerType,
            assetTypeCode,
            assetDetail!!.investType,
            mViewBinding.cilHouseName.getEtMiddler()?.text.toString().trim(),
            mHouseValue,
            loanedFlag,
            loanCategory,
            if (loanList.size == 0) null else loanList,
            mViewBinding.remarkValue.text.toString()
        )
        mViewModel.updatePhysicalAsset(assetUpdResq)

    }

    /**
     * Removes thousands separators and the surrounding spaces, so " 1,234.5 " becomes "1234.5". It
     * always returns a non-null string.
     */
    fun stripCommas(text: String): String? {
        return text.replace(",", "").trim()
    }
}
