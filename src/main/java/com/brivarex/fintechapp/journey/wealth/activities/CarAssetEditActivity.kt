/*
 * Edits a car asset record that comes from an AccountPhysicalAssetDetailRes passed in the intent.
 * initView fills the form, showing stored amounts in units of ten thousand and the stored interest
 * rate as a percent. Option dialogs and a date wheel picker change the loan fields, and every text
 * watcher or edit-text callback re-runs updateSubmitButton to turn the confirm button on or off.
 * Confirm calls submitAsset, which checks the input, converts the values back to stored units and
 * sends an AccountUpdatePhysicalAssetReq through the view model. When the view model's result
 * emits, initVM posts a bus event and closes the screen.
 */
package com.brivarex.fintechapp.journey.wealth.activities

import android.widget.EditText
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.viewmodels.AccountBookViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.AssetDetailTracker
import com.brivarex.fintechapp.journey.common.buryingpoint.BuryingPointTracker
import com.brivarex.fintechapp.journey.common.extension.formatDouble
import com.brivarex.fintechapp.journey.common.extension.hasText
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.AppUtils
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.DialogUtils
import com.brivarex.fintechapp.journey.common.utils.NumberUtils
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.utils.ViewHelper
import com.brivarex.fintechapp.journey.common.widget.AmountInputFilter
import com.brivarex.fintechapp.journey.common.widget.DecimalInputWatcher
import com.brivarex.fintechapp.journey.common.widget.JustNumEditText
import com.brivarex.fintechapp.journey.common.widget.JustThreeNumEditText
import com.brivarex.fintechapp.journey.common.widget.picker.model.OneSelect
import com.brivarex.fintechapp.journey.common.widget.picker.model.TwoSelect
import com.brivarex.fintechapp.journey.common.wheelview.view.TimePickerView
import com.brivarex.fintechapp.journey.databinding.ActivityAccountEditDetailCarBinding
import com.brivarex.fintechapp.journey.wealth.beans.request.AccountUpdatePhysicalAssetReq
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountPhysicalAssetDetailRes
import com.brivarex.fintechapp.journey.wealth.beans.response.LoanInfo
import com.brivarex.fintechapp.journey.common.wheelview.builder.DatePickerBuilder
import com.brivarex.fintechapp.journey.common.wheelview.listener.OnTimeSelectListener
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import java.util.Date

/**
 * Implements DialogUtils.ClickListener so that the option dialog calls back into onSelect, and
 * implements both edit-text change listeners so that the custom inputs can re-check the confirm
 * button.
 */
class CarAssetEditActivity : BaseActivity<AccountBookViewModel, ActivityAccountEditDetailCarBinding>(),
    DialogUtils.ClickListener, JustThreeNumEditText.OnThreeEditTextChangeListener, JustNumEditText.OnEditTextChangeListener {
    /**
     * Taken from the intent, with this literal as the fallback, and sent to the page-shown tracker
     * in onResume.
     */
    private var mAssetType: String = "汽车"

    /**
     * Repayment method code, 1 or 2, placed in the submitted LoanInfo; set from the saved loan in
     * initView and changed by onSelect.
     */
    private var repayment_type = 0

    /**
     * Picker codes: showOptionPicker stores one of them in pickerType so that onSelect knows which
     * dialog produced the choice.
     */
    val repayMethodType = 1

    private val frequencyType = 2

    val loanedType = 3

    /**
     * Built by showTimePickDialog and reused by lazyPickerDate, which dereferences it with !!, so
     * it must be built before the date row can be clicked.
     */
    private var pvOptions: TimePickerView? = null

    private var assetDetailResp: AccountPhysicalAssetDetailRes? = null

    private var chooseLoanType = 0
    /**
     * In this code 1 means a loan exists and 2 means none; submitAsset builds a LoanInfo only when
     * the value is 1.
     */
    private var loaned = 0 //是否贷款

    /**
     * First repayment date in epoch millis, sent as the loan's repayment date; starts at the
     * current time until a saved date or a picker choice replaces it.
     */
    var selectedDate: Long = System.currentTimeMillis()

    override fun hideStatusBar(): Boolean {
        return true
    }

    override fun initView() {
        val detail: String = getString(R.string.asset_edit_detalis)
        setSubMainTitle(detail)
        setSubMainTitleColor(ContextCompat.getColor(this, R.color.black))
        setBackToolBarResource(R.drawable.icon_back)
        setSubEndDetail("")
        setSubLittleTitle("")
        setParentColor(R.color.color_505873)
        // Both extras are read here, so the screen expects the caller to pass the asset type and
        // the detail object under these keys.
        mAssetType = intent.getStringExtra("mAssetType") ?: "汽车"
        if (intent.getSerializableExtra("assetDetailResp") != null) {
            assetDetailResp = intent.getSerializableExtra("assetDetailResp") as AccountPhysicalAssetDetailRes
        }

        if (assetDetailResp != null) {
            mViewBinding.tvHouseNameText.setText(assetDetailResp?.productName)
            // The stored balance is divided by 10000 and rounded HALF_UP to 2 decimals, e.g.
            // 1234567 → 123.4567 → "123.46".
            mViewBinding.tvHouseNameValue.setText((assetDetailResp?.balance?.toDouble()
                ?.div(10000)).let { d ->
                d?.let {
                    BigDecimal(it.toString())
                        .setScale(2, RoundingMode.HALF_UP)
                }
            }.toString())
            mViewBinding.remarkValueInput.setText(assetDetailResp?.remark)
            // The first time the remark gains focus, its text is reset to the saved remark.
            mViewBinding.remarkValueInput.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    mViewBinding.remarkValueInput.setText(assetDetailResp?.remark)
                    v.onFocusChangeListener = null
                }
            }
            //贷款标识
            chooseLoanType = assetDetailResp?.isLoaned ?: 1
            // For a loaned asset every loan field is read from the first entry of loanInfoList;
            // other entries are not shown.
            if (assetDetailResp?.isLoaned == 1) {

                mViewBinding.loanedInput.getTvRight().setText(getString(R.string.yes))
                //还款方式
                if (assetDetailResp?.loanInfoList?.get(0)?.repaymentType == 1) {
                    mViewBinding.repaymentFundInput.getTvRight().setText(getString(R.string.asset_repay_method_text))
                    repayment_type = 1
                } else if (assetDetailResp?.loanInfoList?.get(0)?.repaymentType == 2) {
                    mViewBinding.repaymentFundInput.getTvRight().setText(getString(R.string.average_capital))
                    repayment_type = 2
                }

                loaned = assetDetailResp?.isLoaned ?: 1

                //每一期还款
                mViewBinding.tvEachRepayOneValue.setText(assetDetailResp?.loanInfoList?.get(0)?.totalBalance?.toDouble()?.div(10000)?.let { BigDecimal(it.toString()).stripTrailingZeros().toPlainString() }.toString())

                //贷款期限(月)
                mViewBinding.loanTermFundInput.getEtMiddler().setText(assetDetailResp?.loanInfoList?.get(0)?.repaymentTime.toString())

                //首次还款日
                mViewBinding.firstRepaymentDateFundInput.getTvRight().setText("${AppUtils.formatDate(assetDetailResp?.loanInfoList?.get(0)?.repaymentDate)}(${AppUtils.formatWeekday(assetDetailResp?.loanInfoList?.get(0)?.repaymentDate)})")

                // The stored rate is a fraction shown as a percent with three decimals, e.g.
                // 0.0425 → 4.25 → "4.250".
                mViewBinding.annualInterestRateFundInput.getEtJustThreeNumMiddler().setText(
                    assetDetailResp?.loanInfoList?.get(0)?.loanInterest?.toDouble()?.times(100)
                        ?.let { it.formatDouble("0.000") })

                // Seeding selectedDate with the saved date means a submit made without opening the
                // picker sends that same date back.
                selectedDate = assetDetailResp?.loanInfoList?.get(0)?.repaymentDate ?: Date().time
            } else if (assetDetailResp?.isLoaned == 2) {
                repayment_type = 1
                mViewBinding.firstRepaymentDateFundInput.getTvRight()
                    .setText("${DateUtils.formatNow("yyyy-MM-dd")}(${AppUtils.formatWeekday(Date().time)})")
                mViewBinding.loanedInput.getTvRight().setText(getString(R.string.no))
                mViewBinding.clAssetIm.visibility = View.GONE
                mViewBinding.clBusinessLoan.visibility = View.GONE
            }
            // This assignment overrides the branches above, so loaned always matches the saved
            // isLoaned value when a detail is present.
            loaned = assetDetailResp!!.isLoaned
        }
        // Builds the picker up front so that pvOptions is non-null before lazyPickerDate can run.
        showTimePickDialog()
    }

    /**
     * The allowed range runs from ten years ago plus one day up to today. A non-empty lastSelect
     * is read by fixed character positions, so it must start with "yyyy-MM-dd"; for example
     * "2023-05-17(…)" gives year 2023, month 5 and day 17.
     */
    private fun showTimePickDialog(lastSelect: String = "") {
        val calendar = Calendar.getInstance()
        val nowData: Calendar = Calendar.getInstance()
        val endData: Calendar = Calendar.getInstance()
        // Calendar months are zero-based, which is why 1 is subtracted from each month here and
        // below.
        nowData.set(
            DateUtils.getCurrentYear() - 10,
            DateUtils.getCurrentMonth() - 1,
            DateUtils.getCurrentDay() + 1
        )
        endData.set(
            DateUtils.getCurrentYear(),
            DateUtils.getCurrentMonth() - 1, DateUtils.getCurrentDay()
        )

        if (lastSelect.isNotEmpty()) {
            val lastYear = lastSelect.substring(0, 4).toInt()
            val lastMonth = lastSelect.substring(5, 7).toInt()
            val lastDay = lastSelect.substring(8, 10).toInt()
            calendar[lastYear, lastMonth - 1] = lastDay
        } else {
            calendar[DateUtils.getCurrentYear(), DateUtils.getCurrentMonth() - 1] =
                DateUtils.getCurrentDay()
        }


        // A confirmed choice updates selectedDate and then rewrites the field text through
        // applyDateText.
        val picker = DatePickerBuilder(mContext, object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date, v: View) {
                selectedDate = date.time
                val currentDate =
                    DateUtils.formatDate(Date(selectedDate), "yyyy-MM-dd")
                applyDateText(currentDate)
            }
        })
            .setDate(calendar)
            .setRangeDate(nowData, endData)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setCyclic(false)
            .setCenterLabel(true)
            .setDividerColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_CECED1
                )
            )
            .setDialog(true)
            .setItemVisibleCount(5)
            .setBgColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_F6F7FA
                )
            )
            .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
            .setTextColorCenter(ContextCompat.getColor(mContext, R.color.black))
            .setTextColorOut(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_BDBEC6
                )
            )
            .setContentTextSize(18)
            .setSubmitColor(Color.WHITE)
            .setCancelColor(Color.BLACK)
            .setTitleColor(Color.BLACK)
            .build()
        pvOptions = picker
        // Makes the picker's dialog window full width, pins it to the bottom and gives it a
        // transparent background so the picker's own colours show.
        picker.getDialog()?.apply {
            val window = window
            window?.apply {
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setGravity(Gravity.BOTTOM)
            }
        }
    }

    /**
     * Wires the option rows, the date row, the confirm button and the watchers. Each field gets
     * its own SubmitStateWatcher so that any edit re-checks the button.
     */
    override fun initClick() {
        mViewBinding.repaymentFundInput.getTvRight().setClickWithTrigger {
            showOptionPicker(repayMethodType)
        }
        mViewBinding.loanedInput.getTvRight().setClickWithTrigger {
            showOptionPicker(loanedType)
        }
        mViewBinding.firstRepaymentDateFundInput.getTvRight().setClickWithTrigger {
            // Passes the current text so that a rebuilt picker opens on the date already shown.
            lazyPickerDate(mViewBinding.firstRepaymentDateFundInput.getTvRight().text.toString())
        }

        // Overwrites the value set in initView with the detail's own chooseLoanType, or 0 when
        // there is no detail.
        chooseLoanType = assetDetailResp?.chooseLoanType ?: 0

        // Tracking runs after submitAsset even when submitAsset returns early because a check
        // failed.
        mViewBinding.btnConfirm.setClickWithTrigger {
            submitAsset()
            BuryingPointTracker.reportConfirmEdit()
            reportInputs()
        }

        mViewBinding.annualInterestRateFundInput.getEtJustThreeNumMiddler().addTextChangedListener(
            DecimalInputWatcher(
                mViewBinding.annualInterestRateFundInput.getEtJustThreeNumMiddler(), 1
            )
        )

        mViewBinding.tvHouseNameText.addTextChangedListener(SubmitStateWatcher())
        mViewBinding.tvHouseNameValue.addTextChangedListener(SubmitStateWatcher())
        // The amount filter, limited to length 8, replaces any filters the value field had before.
        val amountFilter = AmountInputFilter(this)
        amountFilter.setMaxLength(8)
        mViewBinding.tvHouseNameValue.filters = arrayOf(amountFilter)
        mViewBinding.tvEachRepayOneValue.addTextChangedListener(SubmitStateWatcher())
        mViewBinding.loanTermFundInput.getEtMiddler().addTextChangedListener(SubmitStateWatcher())
        mViewBinding.annualInterestRateFundInput.getEtJustThreeNumMiddler().addTextChangedListener(
            SubmitStateWatcher()
        )
    }

    /**
     * Only non-empty name and value fields are sent to the tracker.
     */
    private fun reportInputs() {
        val houseName = mViewBinding.tvHouseNameText
        if (houseName.hasText()) {
            BuryingPointTracker.reportCarName(houseName.text.toString())
        }
        val houseValue = mViewBinding.tvHouseNameValue
        if (houseValue.hasText()) {
            BuryingPointTracker.reportCarValue(houseValue.text.toString())
        }
    }

    /**
     * Only afterTextChanged does work; it re-checks the confirm button after each edit.
     */
    inner class SubmitStateWatcher : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
        }

        override fun afterTextChanged(s: Editable?) {
            updateSubmitButton()
        }
    }

    /**
     * When the loan label reads yes, all five fields must be non-blank after trimming; when it
     * reads no, only name and amount must be. When the label matches neither string, the button is
     * left as it was.
     */
    fun updateSubmitButton() {
        val houseName = mViewBinding.tvHouseNameText.text.toString().trim()
        val houseAmount = mViewBinding.tvHouseNameValue.text.toString().trim()
        val eachRepay = mViewBinding.tvEachRepayOneValue.text.toString().trim()
        val loanPeriod = mViewBinding.loanTermFundInput.getEtMiddler().text.toString().trim()
        val annualRate = mViewBinding.annualInterestRateFundInput.getEtJustThreeNumMiddler().text.toString().trim()
        val chooseLoan = mViewBinding.loanedInput.getTvRight().text.toString()

        if (chooseLoan == mContext.resources.getString(R.string.yes)) {
            if (houseName.isNotEmpty() && houseAmount.isNotEmpty() &&
                eachRepay.isNotEmpty() && loanPeriod.isNotEmpty() && annualRate.isNotEmpty()
            ) {
                mViewBinding.btnConfirm.setBackground(mContext.resources.getDrawable(R.drawable.shape_btn_ok_note_corner)); mViewBinding.btnConfirm.setEnabled(true)
            } else {
                mViewBinding.btnConfirm.setBackground(mContext.resources.getDrawable(R.drawable.shape_btn_note_corner)); mViewBinding.btnConfirm.setEnabled(false)
            }
        } else if (chooseLoan == mContext.resources.getString(R.string.no)) {
            if (houseName.isNotEmpty() && houseAmount.isNotEmpty()) {
                mViewBinding.btnConfirm.setBackground(mContext.resources.getDrawable(R.drawable.shape_btn_ok_note_corner)); mViewBinding.btnConfirm.setEnabled(true)
            } else {
                mViewBinding.btnConfirm.setBackground(mContext.resources.getDrawable(R.drawable.shape_btn_note_corner)); mViewBinding.btnConfirm.setEnabled(false)
            }
        }
    }

    /**
     * Strips commas and surrounding spaces, e.g. "1,234.5 " → "1234.5", before the text is
     * converted to a number.
     */
    fun String.rem(): String? = replace(",", "").trim()

    /**
     * Callback from the JustNumEditText inputs; it re-checks the confirm button the same way the
     * watchers do.
     */
    override fun onInputChanged() {
        updateSubmitButton()
    }

    override fun initData() {
    }

    override fun initVM() {
        // The emitted value is not read: any emission posts an empty string under the
        // "update_physical_asset_success" key and closes the screen.
        mViewModel.getPhysicalAssetResult().observe(this) { assetUpdateRes ->
            LiveDataBus.getInstance().getOrCreateLiveData("update_physical_asset_success", String::class.java)
                .postValue("")
            finish()
        }
    }


    /**
     * Builds a one-level list in which every option shares the same empty second-level list.
     * pickerType is stored before the dialog opens so that onSelect can route the choice.
     */
    private fun showOptionPicker(type: Int) {
        val options2Items: ArrayList<TwoSelect> =
            java.util.ArrayList()
        val options1Items: ArrayList<OneSelect> =
            java.util.ArrayList()
        pickerType = type
        var index = 0

        if (type == repayMethodType) {
            options1Items.add(OneSelect(resources.getString(R.string.equal_principal), options2Items))
            options1Items.add(
                OneSelect(
                    resources.getString(R.string.average_capital),
                    options2Items
                )
            )

            // Preselects the first option only when the row text equals equal_principal; any other
            // text preselects the second option.
            index = if (mViewBinding.repaymentFundInput.getTvRight().text == resources.getString(R.string.equal_principal)) 0 else 1
        } else if (type == frequencyType) {
            options1Items.add(OneSelect(resources.getString(R.string.yearly), options2Items))
            options1Items.add(OneSelect(resources.getString(R.string.monthly), options2Items))
            index = 0
        } else if (type == loanedType) {
            options1Items.add(OneSelect(resources.getString(R.string.yes), options2Items))
            options1Items.add(OneSelect(resources.getString(R.string.no), options2Items))
            index = if (mViewBinding.loanedInput.getTvRight().text == resources.getString(R.string.yes)) 0 else 1
        }
        // Registers this activity as the listener so that the dialog's choice arrives in onSelect.
        DialogUtils.setListener(this)
        DialogUtils.showSelectDialog(this, options1Items, selectNum = index)
    }

    private var pickerType: Int = 0

    /**
     * Choices from a frequencyType dialog fall through both branches without effect.
     */
    override fun onSelect(view: View?, one: String, two: String) {
        if (pickerType == repayMethodType) {
            mViewBinding.repaymentFundInput.getTvRight().text = one
            // Only an option whose text equals this literal sets code 2; every other option sets
            // 1.
            repayment_type = if (one == "等额本息") {
                2
            } else {
                1
            }
        } else if (pickerType == loanedType) {
            mViewBinding.loanedInput.getTvRight().text = one
            // The literal match sets 1; any other choice sets 2.
            loaned = if (one == "是") {
                1
            } else {
                2
            }
            // Visibility follows the string resources rather than the literal above, and the
            // button and tracker are updated only on this branch.
            if (mViewBinding.loanedInput.getTvRight().text.toString() == mContext.resources.getString(R.string.yes)) {
                ViewHelper.showViews(mViewBinding.clAssetIm, mViewBinding.clBusinessLoan)
            } else if (mViewBinding.loanedInput.getTvRight().text.toString() == mContext.resources.getString(
                    R.string.no
                )
            ) {
                ViewHelper.hideViews(mViewBinding.clAssetIm, mViewBinding.clBusinessLoan)
            }
            updateSubmitButton()
            BuryingPointTracker.reportLoanOrNot(one)
        }
    }

    /**
     * Parses the date back to millis and appends the weekday, e.g. "2024-03-01" becomes
     * "2024-03-01(weekday)"; selectedDate is set again from the parsed value.
     */
    fun applyDateText(time: String) {
        val currentMillis = DateUtils.parseToMillis(time, "yyyy-MM-dd")
        val weekForCurrent = DateUtils.getChineseWeekday(Date(currentMillis))
        selectedDate = currentMillis
        mViewBinding.firstRepaymentDateFundInput.getTvRight().setText("${time}($weekForCurrent)")
    }

    fun lazyPickerDate(lastSelect: String) {
        // Rebuilds the picker only when it is closed, so a reopened picker starts on lastSelect;
        // it is then shown anchored to the date row.
        if (!pvOptions!!.isShowing()) {
            showTimePickDialog(lastSelect)
        }
        pvOptions?.show(mViewBinding.firstRepaymentDateFundInput, false)
    }

    override fun onPartialSelect(view: View?, one: String, two: String) {
    }

    /**
     * The checks run in order: the car value, then for a loan the per-period amount and the term.
     * The first failing check shows a toast and returns before any request is sent.
     */
    fun submitAsset() {
        if (AppUtils.hasZeroAmount(mViewBinding.tvHouseNameValue as EditText)) {
            ToastUtils.showRepeatableToast(mContext, mContext.resources.getString(R.string.car_zero))
            return
        }
        val loanInfoList = ArrayList<LoanInfo>()
        if (loaned == 1) {
            if (AppUtils.hasZeroAmount(mViewBinding.tvEachRepayOneValue as EditText)) {
                ToastUtils.showRepeatableToast(mContext, mContext.resources.getString(R.string.car_money_zero))
                return
            }
            // A non-empty loan term greater than 50 is rejected.
            if (mViewBinding.loanTermFundInput.getEtMiddler().text.isNotEmpty() && mViewBinding.loanTermFundInput.getEtMiddler().text.toString().trim().toInt() > 50) {
                ToastUtils.showRepeatableToast(mContext, mContext.resources.getString(R.string.correct_time))
                return
            }
            val mRepaymentMethod = repayment_type
            // The per-period amount is converted from ten-thousands back to stored units, e.g.
            // "3.5" → 35000; if the text is null after cleaning, 0.0 is used.
            val mRepayOneFormat = NumberUtils.formatDoubleTrimmed(
                mViewBinding.tvEachRepayOneValue.text.toString().rem()?.toDouble()?.times(
                    10000
                ) ?: 0.0
            )
            val repaymentTime = mViewBinding.loanTermFundInput.getEtMiddler().text.toString().toInt()
            // The positional arguments follow the LoanInfo constructor order; the constants 1 and
            // 3 and the nulls are sent unchanged.
            loanInfoList.add(
                LoanInfo(
                    1,
                    mRepaymentMethod,
                    null,
                    mRepayOneFormat,
                    null,
                    3,
                    repaymentTime,
                    selectedDate,
                    NumberUtils.formatDoubleTrimmed(
                        mViewBinding.annualInterestRateFundInput.getEtJustThreeNumMiddler().text.toString().toDouble() / 100
                    ),
                    null
                ),
            )
        }
        // The loading indicator opens before the request; the reply is handled in initVM.
        showLoading(resources.getString(R.string.loading))
        val id = assetDetailResp?.assetId
        val ledgerType = assetDetailResp?.ledgerType
        val assetType = assetDetailResp?.assetType
        val investType = assetDetailResp?.investType
        val productName = mViewBinding.tvHouseNameText.text.toString()
        // The value field is read as ten-thousands, with commas removed, and scaled up exactly
        // with BigDecimal, e.g. "123.46" → 1234600.
        val balance =
            BigDecimal(mViewBinding.tvHouseNameValue.text.toString().replace(",", "")).multiply(BigDecimal(10000))
        // isLoaned is taken from the label text, not from the loaned field, so the two can differ
        // only if the label and the field get out of step.
        val isLoaned = if (mViewBinding.loanedInput.getTvRight().text.toString() == "是") {
            1
        } else {
            2
        }
        // This local reads the detail's value and shadows the chooseLoanType field.
        val chooseLoanType = assetDetailResp?.chooseLoanType
        val remark = mViewBinding.remarkValueInput.text.toString()
        // The fields are passed positionally after a constant first argument of 10.
        mViewModel.updatePhysicalAsset(
            AccountUpdatePhysicalAssetReq(
                10,
                id,
                ledgerType,
                assetType,
                investType,
                productName,
                balance,
                isLoaned,
                chooseLoanType,
                loanInfoList,
                remark
            )
        )
    }

    /**
     * Callback from the three-number input; it re-checks the button just as onInputChanged does.
     */
    override fun onInputChanged2() {
        updateSubmitButton()
    }

    override fun onPlatformSaved(platform: String, id: String) {
    }

    /**
     * Reports the page as shown each time the screen resumes, using mAssetType.
     */
    override fun onResume() {
        super.onResume()
        BuryingPointTracker.onAssetEditPageShown(mAssetType)
    }

    /**
     * Reports the page as left each time the screen pauses.
     */
    override fun onPause() {
        super.onPause()
        BuryingPointTracker.reportAssetEditPageLeave()
    }
}
