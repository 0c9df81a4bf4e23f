/*
 * Holds the add-insurance screen's selection state (guarantee, payment, duration and annuity
 * units, insurance type, start time, member list and chosen member, additional-risk list) and
 * moves data between that state, the bound views and request beans. fillFromDetail and
 * fillFromRiskBean push a saved record into the views and, through the setters, into these fields.
 * The picker methods record in pickerType which dialog they opened before showing it.
 * buildAddInsuranceRequest and saveRiskBean then read the views and fields back into an
 * AddInsuranceAssetReq or an AddInsuranceRiskBean. Both builders index memberList by memberIndex,
 * so setMemberList must have supplied at least one non-pet member before either runs.
 */
package com.brivarex.fintechapp.journey.insurance.presenter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import insurance.api.InsuranceService
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.HeadIconInfo
import com.brivarex.fintechapp.journey.account.beans.request.AddInsuranceAssetReq
import com.brivarex.fintechapp.journey.account.beans.request.GuaranteeInfo
import com.brivarex.fintechapp.journey.accountbook.beans.response.DetailResp
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.formatDouble
import com.brivarex.fintechapp.journey.common.extension.formatNumericString
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.utils.AssetUtils
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.common.utils.DatePickerHelper
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.DialogUtils
import com.brivarex.fintechapp.journey.common.utils.InsuranceTypeMapper
import com.brivarex.fintechapp.journey.common.utils.NumberUtils
import com.brivarex.fintechapp.journey.common.utils.StringUtils
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.utils.ViewHelper
import com.brivarex.fintechapp.journey.common.widget.picker.model.OneSelect
import com.brivarex.fintechapp.journey.common.widget.picker.model.TwoSelect
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeMenuItem
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeRecyclerView
import com.brivarex.fintechapp.journey.databinding.ActivityAddInsuarnceBinding
import com.brivarex.fintechapp.journey.insurance.adapter.AddInsuranceAdditionalRiskAdapter
import com.brivarex.fintechapp.journey.insurance.adapter.NewAddInsuranceAdapter
import com.brivarex.fintechapp.journey.insurance.beans.AddInsuranceRiskBean
import com.brivarex.fintechapp.journey.insurance.enigne.addinsurance.AddInsuranceActivity
import java.math.BigDecimal
import java.util.Date

/**
 * Reads and fills the add-insurance form and builds the requests sent from it.
 */
class AddInsurancePresenter(
    private val activity: AppCompatActivity,
    private val binding: ActivityAddInsuarnceBinding,
    private val apiService: InsuranceService
) {

    /**
     * Guarantee unit copied into both built beans, starting at 2. The JvmName annotations rename
     * the generated accessors so they do not clash on the JVM with the explicit getGuaranteeUnit
     * and setGuaranteeUnit functions declared below.
     */
    @set:JvmName("setGuaranteeUnitValue")
    @get:JvmName("getGuaranteeUnitValue")
    internal var guaranteeUnit = 2
    fun setGuaranteeUnit(i: Int) {
        // Maps 0 to the starting value 2 and keeps every other value, negatives included. For
        // example, a loaded 0 is stored as 2 and a loaded 6 stays 6.
        guaranteeUnit = if (i == 0) 2 else i
    }

    /**
     * Payment unit, starting at 1. The fill methods rewrite a zero to 1 before storing it. There,
     * units 1, 3, 2 and 10 pick entries 0, 1, 2 and 3 of the pay_mode array.
     */
    @get:JvmName("getPaymentUnitValue")
    @set:JvmName("setPaymentUnitValue")
    internal var paymentUnit = 1
    /**
     * Starts at 7 and changes only through setAnnuityPeriodUnit. Both builders copy it as is.
     */
    private var annuityPeriodUnit = 7

    /**
     * Private and not reassigned anywhere in this class, so both builders always send 2.
     */
    private var annuityReceivingTime = 2

    /**
     * Set to one of the three picker-mode constants by the show methods. It stays 0 until any
     * picker is opened.
     */
    @get:JvmName("getPickerTypeValue")
    internal var pickerType = 0

    /**
     * Decides which sections updateFieldVisibility shows. It also decides whether the builders
     * attach the annuity rows, which they do only for 7 or 9.
     */
    @get:JvmName("getInsuranceTypeValue")
    @set:JvmName("setInsuranceTypeValue")
    internal var insuranceType = 1
    /**
     * Starts at 2. fillFromDetail highlights one of three text views for units 2, 3 or 7 and
     * stores any other value without a highlight.
     */
    private var paymentDurationUnit = 2

    /**
     * Position of the insured member in memberList. Both builders read memberList[memberIndex], so
     * it must stay below memberList.size. showMemberPicker may move it to the entry whose display
     * name matches constraintLayout9.
     */
    @get:JvmName("getMemberIndexValue")
    @set:JvmName("setMemberIndexValue")
    internal var memberIndex = 0

    /**
     * Values written to pickerType by showMemberPicker, showPayModePicker and
     * showProtectionModePicker respectively.
     */
    private val memberPickerMode = 1
    private val payModePickerMode = 2
    private val protectionPickerMode = 3

    @get:JvmName("getMemberListValue")
    @set:JvmName("setMemberListValue")
    internal var memberList = arrayListOf<HeadIconInfo>()

    fun getMemberList(): java.util.ArrayList<HeadIconInfo> {
        // Returns the held list itself, not a copy, so changes made by the caller are seen by the
        // builders.
        return memberList
    }

    /**
     * Keeps only the members that are not pets.
     */
    fun setMemberList(mList: java.util.ArrayList<HeadIconInfo>) {
        // Builds a fresh list, so the caller's list is left unchanged. An isPet of 1 drops the
        // entry and any other value keeps it. memberIndex is not reset here, so callers must keep
        // it below the new size.
        val returnList = java.util.ArrayList<HeadIconInfo>()
        for (mItem in mList.indices) {
            if (mList[mItem].isPet != 1) {
                returnList.add(mList[mItem])
            }
        }
        memberList = returnList
    }

    val selectedMember: HeadIconInfo get() {
        // Throws IndexOutOfBoundsException when memberIndex is not a valid position, including
        // when the list is empty.
        return memberList[memberIndex]
    }

    fun getFirstMember(): HeadIconInfo {
        // Throws on an empty list, which happens when every member passed to setMemberList was a
        // pet.
        return memberList[0]
    }

    fun getMemberIndex(): Int {
        return memberIndex
    }

    fun setMemberIndex(index: Int) {
        memberIndex = index
    }

    fun getPickerType(): Int {
        return pickerType
    }

    fun setStartTime(time: Long) {
        // Stores the start time read by both builders. fillFromDetail feeds it values that fall
        // back to Date().time, which is epoch milliseconds.
        startTime = time
    }

    /**
     * Stays 0 until a date is loaded or set, and a 0 here is copied into the request and the risk
     * bean as is.
     */
    private var startTime = 0L

    /**
     * Checks four fields in order and, on the first failure, shows a toast and returns null: cash
     * value, rate, account value, then a holder name containing any digit. Otherwise it reads the
     * form, the stored units, the member and the start time into a new AddInsuranceAssetReq. It
     * also stamps shared fields onto every held additional-risk item.
     */
    fun buildAddInsuranceRequest(mAdapter: NewAddInsuranceAdapter): AddInsuranceAssetReq? {
        if (NumberUtils.isZeroString(binding.constraintLayout10.inputText.orEmpty())) {
            ToastUtils.showRepeatableToast(
                activity,
                activity.getString(R.string.toast_cash_value)
            )
            return null
        }
        if (NumberUtils.isZero(binding.constraintLayout8.inputText ?: "")) {
            ToastUtils.showRepeatableToast(
                activity,
                activity.getString(R.string.toast_rate)
            )
            return null
        }
        if (NumberUtils.isZeroString(binding.constraintLayout.inputText.orEmpty())) {
            ToastUtils.showRepeatableToast(
                activity,
                activity.getString(R.string.toast_account_value)
            )
            return null
        }
        // containsNoDigits is true for an empty name, so an empty holder name passes. "Ann2" fails
        // and returns null.
        if (!containsNoDigits(binding.constraintLayout2.inputText.orEmpty())) {
            ToastUtils.showRepeatableToast(
                activity,
                activity.resources.getString(R.string.name_verify)
            )
            return null
        }

        val productName = binding.constraintLayout6.inputText
        val purchaseChannel = binding.constraintLayout12.inputText
        val premium = StringUtils.removeCommas(binding.constraintLayout11.justNumInputText)
        val cashValue = StringUtils.removeCommas(binding.constraintLayout10.inputText.orEmpty())
        val accountValue = StringUtils.removeCommas(binding.constraintLayout.inputText.orEmpty())
        val paymentAccountNumber = binding.constraintLayout3.inputText
        val policyNumber = binding.constraintLayout13.inputText
        val policyHolderName = binding.constraintLayout2.inputText
        // The company name comes from textView3's displayed text, not from an input field.
        val companyName = binding.textView3.text.toString()

        val guaranteeUnit = guaranteeUnit
        val paymentUnit = paymentUnit
        val annuityPeriodUnit = annuityPeriodUnit

        // -1 marks an empty field and is never sent. String.toInt throws NumberFormatException for
        // text such as 3.5 or a number beyond the Int range.
        var guaranteePeriod = -1
        if (binding.editText3.text.toString().isNotEmpty()) {
            guaranteePeriod = binding.editText3.text.toString().toInt()
        }

        var paymentPeriod = -1
        if (binding.editText1.text.toString().isNotEmpty()) {
            paymentPeriod = binding.editText1.text.toString().toInt()
        }

        var interestRate = -1.0
        if (binding.constraintLayout8.justNumInputText.isNotEmpty()) {
            interestRate = binding.constraintLayout8.justNumInputText.toDouble()
        }

        val receivingUnit = annuityReceivingTime
        val remark = binding.editText2.text.toString()

        val paymentDurationUnit = paymentDurationUnit

        val startTime = startTime

        // These three reads throw unless memberList is non-empty and memberIndex lies within it.
        val insuredMemberId = memberList[memberIndex].memberId.toString()
        // Uses the same fallback order as the picker labels, so the sent name matches what the
        // member picker shows.
        val insuredMemberName = getMemberDisplayName(memberList[memberIndex])
        val insuredMemberBirth = memberList[memberIndex].dateOfBirth

        val insuranceType = insuranceType

        // Copies the adapter's row references into a new list, so later adds or removals in the
        // adapter do not resize the request's list. The GuaranteeInfo objects themselves are
        // shared with the adapter.
        val guaranteeInfoList = arrayListOf<GuaranteeInfo>()
        guaranteeInfoList.addAll(mAdapter.getGuaranteeItems())

        val addInsuranceAssetRequest = AddInsuranceAssetReq()
        // Period, rate and payment period are set only when non-negative, so an empty field leaves
        // the request's own default in place.
        if (guaranteePeriod >= 0) {
            addInsuranceAssetRequest.guaranteePeriod = guaranteePeriod
        }
        addInsuranceAssetRequest.guaranteeUnit = guaranteeUnit
        if (interestRate >= 0) {
            addInsuranceAssetRequest.interestRate = interestRate
        }
        if (paymentPeriod >= 0) {
            addInsuranceAssetRequest.paymentPeriod = paymentPeriod
        }
        addInsuranceAssetRequest.policyNumber = policyNumber
        addInsuranceAssetRequest.policyHolderName = policyHolderName
        addInsuranceAssetRequest.companyName = companyName
        addInsuranceAssetRequest.productName = productName
        addInsuranceAssetRequest.purchaseChannel = purchaseChannel
        addInsuranceAssetRequest.premium = premium
        addInsuranceAssetRequest.cashValue = cashValue
        addInsuranceAssetRequest.accountValue = accountValue
        addInsuranceAssetRequest.paymentUnit = paymentUnit
        addInsuranceAssetRequest.annuityPeriodUnit = annuityPeriodUnit
        addInsuranceAssetRequest.annuityReceivingTime = receivingUnit
        addInsuranceAssetRequest.remarks = remark

        addInsuranceAssetRequest.paymentDurationUnit = paymentDurationUnit
        addInsuranceAssetRequest.startTime = startTime
        // Every request built here carries guaranteeType 1.
        addInsuranceAssetRequest.guaranteeType = 1
        addInsuranceAssetRequest.insuredMemberId = insuredMemberId
        addInsuranceAssetRequest.memberName = insuredMemberName
        addInsuranceAssetRequest.memberBirth = insuredMemberBirth
        addInsuranceAssetRequest.insuranceType = insuranceType
        addInsuranceAssetRequest.paymentAccountNumber = paymentAccountNumber
        addInsuranceAssetRequest.guaranteeInfoList = guaranteeInfoList

        // Each additional-risk item gets the main policy's start time plus its company, account
        // number, channel and holder name. These are written into the held list's own objects.
        // saveRiskBean leaves those four fields unset, and they are filled in here.
        for (riskItem in additionalRiskList) {
            riskItem.startTime = startTime
            if (riskItem.startTime != null && riskItem.startTime!! == 0L) {
                riskItem.startTime = startTime
            } else if (riskItem.startTime == null) {
                riskItem.startTime = startTime
            }
            riskItem.companyName = addInsuranceAssetRequest.companyName
            riskItem.paymentAccountNumber = addInsuranceAssetRequest.paymentAccountNumber
            riskItem.purchaseChannel = addInsuranceAssetRequest.purchaseChannel
            riskItem.policyHolderName = addInsuranceAssetRequest.policyHolderName
            riskItem.policyNumber
        }

        // Assigns the held list itself, so the request and this presenter share one list.
        addInsuranceAssetRequest.additionalInsuranceList = additionalRiskList

        // Only types 7 and 9 carry the annuity rows from getValidItems. Other types leave the
        // field unset.
        if (insuranceType == 7 || insuranceType == 9) {
            addInsuranceAssetRequest.insuranceAnnuityInfoList =
                binding.mCompatCheckBox.adapter.getValidItems()
        }

        return addInsuranceAssetRequest
    }

    /**
     * Starts empty and is replaced by setAdditionalRiskList. That setter keeps the caller's list
     * rather than copying it, and buildAddInsuranceRequest mutates its items.
     */
    private var additionalRiskList = arrayListOf<AddInsuranceRiskBean>()

    fun setAdditionalRiskList(mList: ArrayList<AddInsuranceRiskBean>) {
        additionalRiskList = mList
    }

    /**
     * Pushes a loaded record into the form: text fields, pay mode label and visibility,
     * highlighted duration and guarantee units, guarantee rows, additional-risk rows, company,
     * product, channel and start date. It stores the matching units, type and start time in this
     * presenter. The record is also rewritten in place: a null insuranceType becomes 1 and a
     * paymentUnit of 0 becomes 1.
     */
    fun fillFromDetail(
        lastDetailResp: DetailResp,
        mAdapter: NewAddInsuranceAdapter,
        riskAdapter: AddInsuranceAdditionalRiskAdapter
    ) {
        // The annuity rows are set for every type. updateFieldVisibility at the end decides
        // whether their view is shown.
        binding.mCompatCheckBox.adapter.setItems(lastDetailResp.assetInfo.insuranceInfo.insuranceAnnuityInfoList)

        lastDetailResp.assetInfo.insuranceInfo

        binding.constraintLayout2.inputText =
            lastDetailResp.assetInfo.insuranceInfo.policyHolderName ?: ""

        // The default is written back into the record, so the label, the stored type and the final
        // updateFieldVisibility call all see 1.
        if (lastDetailResp.assetInfo.insuranceInfo.insuranceType == null) {
            lastDetailResp.assetInfo.insuranceInfo.insuranceType = 1
        }
        if (lastDetailResp.assetInfo.insuranceInfo.insuranceType != null) {
            binding.constraintLayout7.rightText = InsuranceTypeMapper.getInsuranceTypeName(
                lastDetailResp.assetInfo.insuranceInfo.insuranceType,
                activity
            )
            setInsuranceType(
                lastDetailResp.assetInfo.insuranceInfo.insuranceType ?: 1
            )
        }
        binding.constraintLayout13.inputText = lastDetailResp.assetInfo.insuranceInfo.policyNumber ?: ""
        // A null or zero cash value leaves the field untouched, so 0 is never shown. Account
        // value, periods, premium and rate follow the same rule below.
        if (!NumberUtils.isNullOrZeroDouble(lastDetailResp.assetInfo.insuranceInfo.cashValue)) {
            binding.constraintLayout10.inputText =
                lastDetailResp.assetInfo.insuranceInfo.cashValue.formatDouble("##") ?: ""
        }
        if (!NumberUtils.isNullOrZeroDouble(lastDetailResp.assetInfo.insuranceInfo
                .accountValue)
        ) {
            binding.constraintLayout.inputText =
                lastDetailResp.assetInfo.insuranceInfo.accountValue.formatDouble("##")
                    ?: ""
        }
        if (!NumberUtils.isNullOrZeroInt(
                lastDetailResp.assetInfo.insuranceInfo.guaranteePeriod
            )
        ) {
            binding.editText3.setText(lastDetailResp.assetInfo.insuranceInfo.guaranteePeriod.toString())
        }
        var payMode = ""
        val payModeList = activity.resources.getStringArray(
            R.array.pay_mode
        )
        // Zero is rewritten to 1 in the record before mapping. Unit 1 shows the account and
        // premium rows and hides the pay-mode row. Units 2 and 3 only show the pay-mode row. Unit
        // 10 hides all three. Any other unit leaves payMode empty and visibility unchanged.
        if (lastDetailResp.assetInfo.insuranceInfo.paymentUnit == 0) {
            lastDetailResp.assetInfo.insuranceInfo.paymentUnit = 1
        }
        if (lastDetailResp.assetInfo.insuranceInfo.paymentUnit == 1) {
            payMode = payModeList[0]
            binding.constraintLayout3.visibility = View.VISIBLE
            binding.constraintLayout4.visibility = View.GONE
            binding.constraintLayout11.visibility = View.VISIBLE
        } else if (lastDetailResp.assetInfo.insuranceInfo
                .paymentUnit == 2
        ) {
            payMode = payModeList[2]
            binding.constraintLayout4.visibility = View.VISIBLE
        } else if (lastDetailResp.assetInfo.insuranceInfo
                .paymentUnit == 3
        ) {
            payMode = payModeList[1]
            binding.constraintLayout4.visibility = View.VISIBLE
        } else if (lastDetailResp.assetInfo.insuranceInfo
                .paymentUnit == 10
        ) {
            payMode = payModeList[3]
            binding.constraintLayout3.visibility = View.GONE
            binding.constraintLayout4.visibility = View.GONE
            binding.constraintLayout11.visibility = View.GONE
        }
        // Stored even when no branch matched, so a build after this fill sends the unit as loaded.
        setPaymentUnit(lastDetailResp.assetInfo.insuranceInfo.paymentUnit)
        binding.constraintLayout4.rightText = payMode
        if (!NumberUtils.isNullOrZeroDouble(lastDetailResp.assetInfo.insuranceInfo
                .premium)
        ) {
            binding.constraintLayout11.justNumInputText =
                (lastDetailResp.assetInfo.insuranceInfo.premium)?.formatDouble("##0.00") ?: ""
        }
        if (!NumberUtils.isNullOrZeroInt(
                lastDetailResp.assetInfo.insuranceInfo.paymentPeriod
            )
        ) {
            binding.editText1.setText(
                lastDetailResp.assetInfo.insuranceInfo.paymentPeriod.toString()
            )
        }
        // Units map to views 2→textView54, 3→textView53 and 7→textView51. Other values are still
        // stored but highlight nothing.
        when (lastDetailResp.assetInfo.insuranceInfo.paymentDurationUnit) {
            2 -> AssetUtils.highlightBlackSelection(
                binding.textView54, arrayOf(
                    binding.textView53, binding.textView51
                ), activity
            )
            3 -> AssetUtils.highlightBlackSelection(
                binding.textView53, arrayOf(
                    binding.textView54, binding.textView51
                ), activity
            )
            7 -> AssetUtils.highlightBlackSelection(
                binding.textView51, arrayOf(
                    binding.textView54, binding.textView53
                ), activity
            )
        }
        // Stored as loaded, including values that matched no highlight above.
        setPaymentDurationUnit(lastDetailResp.assetInfo.insuranceInfo.paymentDurationUnit)
        binding.constraintLayout3.inputText =
            lastDetailResp.assetInfo.insuranceInfo.paymentAccountNumber ?: ""
        if (!NumberUtils.isNullOrZeroDouble(lastDetailResp.assetInfo.insuranceInfo.interestRate)) {
            binding.constraintLayout8.justNumInputText =
                lastDetailResp.assetInfo.insuranceInfo.interestRate.formatDouble("##0.00")
                    ?: ""
        }
        if (!NumberUtils.isNullOrZeroDouble(lastDetailResp.assetInfo.insuranceInfo.accountValue)) {
            binding.constraintLayout.inputText =
                lastDetailResp.assetInfo.insuranceInfo.accountValue.formatDouble("##")
                    ?: ""
        }
        binding.editText2.setText(lastDetailResp.assetInfo.insuranceInfo.remarks ?: "")

        // Units map to views 2→textView9, 5→textView56, 7→textView2 and 6→textView6. Unit 6 also
        // hides the period entry, and INVISIBLE keeps its layout space. Other units change no
        // highlight, and editText3 is not made visible again here.
        when (lastDetailResp.assetInfo.insuranceInfo.guaranteeUnit) {
            2 -> AssetUtils.highlightBlackSelection(
                binding.textView9, arrayOf(
                    binding.textView56, binding.textView2, binding.textView6
                ), activity
            )
            5 -> AssetUtils.highlightBlackSelection(
                binding.textView56, arrayOf(
                    binding.textView6, binding.textView9, binding.textView2
                ), activity
            )
            7 -> AssetUtils.highlightBlackSelection(
                binding.textView2, arrayOf(
                    binding.textView56, binding.textView9, binding.textView6
                ), activity
            )
            6 -> {
                AssetUtils.highlightBlackSelection(
                    binding.textView6, arrayOf(
                        binding.textView56, binding.textView9, binding.textView2
                    ), activity
                )
                binding.editText3.visibility = View.INVISIBLE
            }
        }
        // Goes through setGuaranteeUnit, so a loaded 0 is stored as 2, although a 0 matched no
        // highlight branch above.
        setGuaranteeUnit(lastDetailResp.assetInfo.insuranceInfo.guaranteeUnit)
        lastDetailResp.assetInfo.insuranceInfo.annuityPeriodUnit
        setAnnuityPeriodUnit(
            lastDetailResp.assetInfo.insuranceInfo.annuityPeriodUnit
        )

        // The member label is filled only from a non-null name. memberIndex is not changed here,
        // and showMemberPicker later matches this text to pick the index.
        if ((lastDetailResp.assetInfo.insuranceInfo.memberName != null)) {
            binding.constraintLayout9.rightText =
                lastDetailResp.assetInfo.insuranceInfo.memberName ?: ""
        }

        val guaranteeInfoList =
            lastDetailResp.assetInfo.insuranceInfo.guaranteeInfoList

        // Thirty or more rows hide imageView1, pairing with the delete handler in
        // setupInsuranceList that shows it again below 30. For example, 30 rows hide it and 29
        // leave it as it was.
        if (guaranteeInfoList != null && guaranteeInfoList.size != 0) {
            if (guaranteeInfoList.size >= 30) {
                binding.imageView1.visibility = View.GONE
            }
            mAdapter.setGuaranteeList(guaranteeInfoList)
        }

        val additionalRiskList =
            lastDetailResp.assetInfo.insuranceInfo.additionalInsuranceList
        // The same cap for additional risks is 10: ten or more rows hide imageView2.
        if (additionalRiskList != null && additionalRiskList.size != 0) {
            if (additionalRiskList.size >= 10) {
                binding.imageView2.visibility = View.GONE
            }
            riskAdapter.updateRiskList(additionalRiskList)
        }
        // Runs after all rows are loaded, using the type already defaulted to 1.
        updateFieldVisibility(lastDetailResp.assetInfo.insuranceInfo.insuranceType ?: 1)

        binding.textView3.setText(lastDetailResp.assetInfo.companyName ?: "")

        if (StringUtils.isEmptyOrNull(lastDetailResp.assetInfo.productName.toString())) {
            binding.constraintLayout6.inputText = ""
        } else {
            binding.constraintLayout6.inputText = lastDetailResp.assetInfo.productName.toString()
        }

        binding.constraintLayout12.inputText =
            lastDetailResp.assetInfo.purchaseChannel ?: ""

        // Only a non-null start time updates the date label and the stored time. Otherwise
        // startTime keeps its previous value.
        if (lastDetailResp.assetInfo.startTime != null) {
            binding.constraintLayout5.rightText = DateUtils.formatTime(
                lastDetailResp.assetInfo.startTime ?: Date().time, "yyyy-MM-dd"
            )
            setStartTime(lastDetailResp.assetInfo.startTime ?: Date().time)
        }
    }

    /**
     * Fills the form from an existing additional insurance item that is being edited.
     */
    fun fillFromRiskBean(riskBean: AddInsuranceRiskBean, mAdapter: NewAddInsuranceAdapter, mListener: DatePickerHelper.DatePickerListener) {
        // Fills the form from a risk bean. Each amount below is shown only when its text passes
        // isNumeric and is cleared otherwise, so text from an earlier fill does not linger.
        binding.constraintLayout13.inputText = riskBean.policyNumber ?: ""
        if (StringUtils.isEmptyOrNull(riskBean.productName.toString())) {
            binding.constraintLayout6.inputText = ""
        } else {
            binding.constraintLayout6.inputText = riskBean.productName.toString()
        }
        if (NumberUtils.isNumeric(riskBean.cashValue.toString())) {
            binding.constraintLayout10.inputText = riskBean.cashValue.toString()
        } else {
            binding.constraintLayout10.inputText = ""
        }

        if (NumberUtils.isNumeric(riskBean.accountValue.toString())) {
            binding.constraintLayout.inputText = riskBean.accountValue.toString()
        } else {
            binding.constraintLayout.inputText = ""
        }
        if (NumberUtils.isNumeric(riskBean.interestRate.toString())) {
            binding.constraintLayout8.justNumInputText = riskBean.interestRate.toString()
        } else {
            binding.constraintLayout8.justNumInputText = ""
        }
        // An empty premium leaves the premium field as it was instead of clearing it.
        if (!TextUtils.isEmpty(riskBean.premium)) {
            binding.constraintLayout11.justNumInputText = riskBean.premium?.let {
                (it)?.formatNumericString("##0.00")
            } ?: ""
        }
        var payMode = ""
        val payModeList = activity.resources.getStringArray(
            R.array.pay_mode
        )
        // A null or zero paymentUnit is rewritten to 1 on the bean being edited, not only in this
        // presenter.
        if (riskBean.paymentUnit != null) {
            if (riskBean.paymentUnit != null && riskBean.paymentUnit == 0) {
                riskBean.paymentUnit = 1
            }
        } else {
            riskBean.paymentUnit = 1
        }

        // Same unit-to-label and visibility mapping as fillFromDetail, with units 1, 3, 2 and 10
        // picking pay_mode entries 0, 1, 2 and 3.
        if (riskBean.paymentUnit != null && riskBean.paymentUnit == 1) {
            payMode = payModeList[0]

            binding.constraintLayout3.visibility = View.VISIBLE
            binding.constraintLayout4.visibility = View.GONE
            binding.constraintLayout11.visibility = View.VISIBLE
        } else if (riskBean.paymentUnit != null && riskBean.paymentUnit == 3) {
            payMode = payModeList[1]
            binding.constraintLayout4.visibility = View.VISIBLE
        } else if (riskBean.paymentUnit != null && riskBean.paymentUnit == 2) {
            payMode = payModeList[2]
            binding.constraintLayout4.visibility = View.VISIBLE

        } else if (riskBean.paymentUnit != null && riskBean.paymentUnit == 10) {
            payMode = payModeList[3]
            binding.constraintLayout3.visibility = View.GONE
            binding.constraintLayout4.visibility = View.GONE
            binding.constraintLayout11.visibility = View.GONE
        }
        setPaymentUnit(riskBean.paymentUnit ?: 1)
        binding.constraintLayout4.rightText = payMode
        // Any non-negative period is shown, so 0 appears as "0". fillFromDetail, by contrast,
        // skips a zero payment period.
        if (riskBean.paymentPeriod != null && riskBean.paymentPeriod!! >= 0) {
            binding.editText1.setText(riskBean.paymentPeriod.toString())
        }
        binding.constraintLayout9.rightText = riskBean.memberName.toString()
        binding.editText3.setText(riskBean.guaranteePeriod.toString())
        if (riskBean.annuityPeriodUnit != null) {
            riskBean.annuityPeriodUnit
            setAnnuityPeriodUnit(riskBean.annuityPeriodUnit!!)
        }
        // A null guarantee unit changes neither the highlight nor the stored unit. Unit 6 also
        // makes editText3 INVISIBLE, which keeps its layout space.
        if (riskBean.guaranteeUnit != null) {
            when (riskBean.guaranteeUnit) {
                2 ->
                    AssetUtils.highlightBlackSelection(
                        binding.textView9, arrayOf(
                            binding.textView56, binding.textView2, binding.textView6
                        ), activity
                    )

                5 -> AssetUtils.highlightBlackSelection(
                    binding.textView56, arrayOf(
                        binding.textView9, binding.textView6, binding.textView2
                    ), activity
                )

                6 -> {
                    AssetUtils.highlightBlackSelection(
                        binding.textView6, arrayOf(
                            binding.textView9, binding.textView56, binding.textView2
                        ), activity
                    )

                    binding.editText3.visibility = View.INVISIBLE
                }

                7 -> AssetUtils.highlightBlackSelection(
                    binding.textView2, arrayOf(
                        binding.textView9, binding.textView56, binding.textView6
                    ), activity
                )
            }
            // setGuaranteeUnit turns a 0 into 2, as in fillFromDetail.
            setGuaranteeUnit(riskBean.guaranteeUnit!!)
        }

        if (riskBean.startTime != null) {
            binding.constraintLayout5.rightText = DateUtils.formatTime(
                riskBean.startTime ?: 0, "yyyy-MM-dd"
            )
            setStartTime(riskBean.startTime!!)
        }

        // A null type leaves the label, the stored type and the section visibility as they were.
        if ((riskBean.insuranceType != null)) {
            binding.constraintLayout7.rightText = getInsuranceTypeName(
                riskBean.insuranceType, activity
            )
            setInsuranceType(riskBean.insuranceType!!)
            updateFieldVisibility(riskBean.insuranceType!!)
        }
        // Rows replace the adapter's list only when there is at least one. Thirty or more also
        // hide imageView1.
        if (riskBean.guaranteeInfoList != null) {
            val guaranteeInfoList = riskBean.guaranteeInfoList!!
            if (guaranteeInfoList.size != 0) {
                if (riskBean.guaranteeInfoList!!.size >= 30) {
                    binding.imageView1.visibility = View.GONE
                }
                mAdapter.setGuaranteeList(riskBean.guaranteeInfoList!!)
            }
        }
        // Called for every type. Visibility of the annuity list depends on updateFieldVisibility
        // above.
        binding.mCompatCheckBox.adapter.setItems(riskBean.insuranceAnnuityInfoList)
    }

    /**
     * Prepares the guarantee-row list in swipeRecyclerView2: it installs the rows, a swipe delete
     * menu, the delete handler and a vertical layout manager. It binds mAdapter to the view last.
     */
    fun setupInsuranceList(mAdapter: NewAddInsuranceAdapter, rvInsuranceInfomation: SwipeRecyclerView, context: Context, mList: ArrayList<GuaranteeInfo>, activity: AddInsuranceActivity?) {
        // When the adapter holds no rows, a placeholder with an empty value and a balance of -1 is
        // added to the adapter's own list. saveRiskBean requires every row to have a non-empty
        // value and a balance that NumberUtils.isNegative does not flag.
        if (mAdapter.getGuaranteeItems().isEmpty()) {
            mAdapter.getGuaranteeItems().add(GuaranteeInfo("", BigDecimal("-1")))
        }
        mAdapter.setGuaranteeList(mList)

        // A delete item is offered only while more than one guarantee row exists
        binding.swipeRecyclerView2.setSwipeMenuCreator { leftMenu, rightMenu, viewType ->
            if (mAdapter.getGuaranteeItems().size == 1) {
                return@setSwipeMenuCreator
            }
            val deleteItem = SwipeMenuItem(context)
            deleteItem.setImage(R.drawable.icon_delete)
            deleteItem.setWidth(70.dpToPxInt())
            rightMenu.addMenuItem(deleteItem)
        }

        binding.swipeRecyclerView2.setOnItemMenuClickListener { menuBridge, adapterPosition ->
            menuBridge.closeMenu()
            if (mAdapter.getGuaranteeItems().size == 1) {
                return@setOnItemMenuClickListener
            }
            mAdapter.getGuaranteeItems().removeAt(adapterPosition)
            // notifyDataSetChanged redraws every row, so positions shown afterwards match the
            // shortened list.
            mAdapter.notifyDataSetChanged()
            // Dropping below 30 rows shows imageView1 again, the counterpart of the hide at 30 in
            // the fill methods.
            if (mAdapter.getGuaranteeItems().size < 30) {
                binding.imageView1.visibility = View.VISIBLE
            }
            // Only runs when an activity was passed in, so a null activity means no submit-button
            // refresh after a delete.
            activity?.refreshSubmitButton()
        }

        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        layoutManager.canScrollVertically()
        binding.swipeRecyclerView2.layoutManager = layoutManager
        // A null activity leaves any earlier mAdapter.activity in place.
        if (activity != null) {
            mAdapter.activity = activity
        }
        binding.swipeRecyclerView2.adapter = mAdapter
    }

    /**
     * Types 1 to 5 and 12 hide the extra sections and the annuity list. Types 7 and 9 show the
     * sections, the annuity list and the cash value, then hide rate and account value again, so
     * only cash value remains. Type 10 shows all three amount fields without the annuity list.
     * Type 11 shows cash and account value only. Types 6, 8 and any other value change nothing.
     */
    fun updateFieldVisibility(insuranceType: Int) {
        when (insuranceType) {
            1, 2, 3, 4, 5, 12 -> {
                ViewHelper.hideViews(
                    binding.llOtherInfomation, binding.llOther, binding.mCompatCheckBox
                )
            }
            7, 9 -> {
                ViewHelper.showViews(
                    binding.llOtherInfomation,
                    binding.llOther,
                    binding.mCompatCheckBox,
                    binding.constraintLayout10,
                    binding.constraintLayout8,
                    binding.constraintLayout
                )
                ViewHelper.hideViews(
                    binding.constraintLayout8, binding.constraintLayout
                )
            }
            10 -> {
                ViewHelper.showViews(
                    binding.llOtherInfomation,
                    binding.llOther,
                    binding.constraintLayout10,
                    binding.constraintLayout8,
                    binding.constraintLayout
                )
                ViewHelper.hideViews(
                    binding.mCompatCheckBox
                )
            }
            11 -> {
                ViewHelper.showViews(
                    binding.llOtherInfomation,
                    binding.llOther,
                    binding.constraintLayout10,
                    binding.constraintLayout8,
                    binding.constraintLayout
                )
                ViewHelper.hideViews(
                    binding.constraintLayout8, binding.mCompatCheckBox
                )
            }
        }
    }

    fun getInsuranceType(): Int {
        return insuranceType
    }

    fun setInsuranceType(mType: Int) {
        insuranceType = mType
    }

    fun getPaymentUnit(): Int {
        return paymentUnit
    }

    fun setPaymentDurationUnit(durationUnit: Int) {
        paymentDurationUnit = durationUnit
    }

    /**
     * Tries fullName, then lastName, then nickName, taking the first that is non-null and
     * non-empty. It falls back to the myself_me string. For example, a null fullName, an empty
     * lastName and nickName "Kit" give "Kit".
     */
    fun getMemberDisplayName(mDto: HeadIconInfo): String {
        var name = activity.resources.getString(R.string.myself_me)
        if (!mDto.fullName.isNullOrEmpty()) {
            name = mDto.fullName ?: ""
        } else if (!mDto.lastName.isNullOrEmpty()) {
            name = mDto.lastName ?: ""
        } else if (!mDto.nickName.isNullOrEmpty()) {
            name = mDto.nickName ?: ""
        }
        return name
    }

    fun getGuaranteeUnit(): Int {
        return guaranteeUnit
    }

    /**
     * Stores the value without the zero mapping that setGuaranteeUnit applies. The fill methods
     * turn 0 into 1 before calling this.
     */
    fun setPaymentUnit(mPaymentUnit: Int) {
        paymentUnit = mPaymentUnit
    }

    fun setAnnuityPeriodUnit(mPaymentUnit: Int) {
        annuityPeriodUnit = mPaymentUnit
    }

    fun showMemberPicker() {
        // pickerType is set before the empty check, so with no members it becomes 1 and no dialog
        // is shown.
        pickerType = memberPickerMode
        val mList = arrayListOf<OneSelect>()
        val subList = arrayListOf<TwoSelect>()


        val currentMember = binding.constraintLayout9.rightText
        if (CollectionUtils.isListEmpty(memberList)) return

        // Each entry shares the same empty subList. When several members share the displayed name,
        // the last match sets memberIndex. With no match the old index is kept and passed as the
        // preselected row.
        for (n in memberList.indices) {
            mList.add(
                OneSelect(
                    getMemberDisplayName(memberList[n]), subList
                )
            )

            /**
             * Update memberIndex if the current selection belongs to the currently selected member
             */
            if (currentMember == getMemberDisplayName(memberList[n])) {
                memberIndex = n
            }
        }

        DialogUtils.showSelectDialog(
            activity, mList, selectNum = memberIndex
        )
    }

    /**
     * Lists every pay_mode entry and always preselects row 0, whatever paymentUnit currently
     * holds.
     */
    fun showPayModePicker() {
        pickerType = payModePickerMode
        val mList = arrayListOf<OneSelect>()
        val subList = arrayListOf<TwoSelect>()
        val payModeList = activity.resources.getStringArray(
            R.array.pay_mode
        )
        for (payMode in payModeList) {
            mList.add(OneSelect(payMode, subList))
        }
        DialogUtils.showSelectDialog(
            activity, mList, selectNum = 0
        )
    }

    /**
     * Lists the protection_mode entries and always preselects row 0.
     */
    fun showProtectionModePicker() {
        pickerType = protectionPickerMode
        val mList = arrayListOf<OneSelect>()
        val subList = arrayListOf<TwoSelect>()
        val payModeList = activity.resources.getStringArray(
            R.array.protection_mode
        )
        for (payMode in payModeList) {
            mList.add(OneSelect(payMode, subList))
        }
        DialogUtils.showSelectDialog(
            activity, mList, selectNum = 0
        )
    }

    /**
     * The range runs from 15 years before today to 15 years after. The minimum day is today's day
     * plus 1 and the maximum day is today's day, both with the current month minus 1. With all
     * defaults the selected date passed is 0, 0, 0.
     */
    fun createDatePicker(datePickerContainer: ViewGroup, defaultYear: Int = 0, defaultMonth: Int = 0, defaultDay: Int = 0): DatePickerHelper {
        return DatePickerHelper.setMinDate(DateUtils.getCurrentYear() - 15, DateUtils.getCurrentMonth() - 1, DateUtils.getCurrentDay() + 1)
                .setMaxDate(DateUtils.getCurrentYear() + 15, DateUtils.getCurrentMonth() - 1, DateUtils.getCurrentDay())
                .setSelectedDate(defaultYear, defaultMonth, defaultDay)
                .show(mContext = activity, mViewGroup = datePickerContainer)
    }

    fun showPicker(datePickerContainer: ViewGroup) {
        // Only calls DatePickerHelper.display on the container.
        DatePickerHelper.display(datePickerContainer)
    }

    private fun getInsuranceTypeName(type: Int?, activity: FragmentActivity): String {
        return InsuranceTypeMapper.getInsuranceTypeName(type, activity)
    }

    /**
     * Turns a chosen type label back into its code through InsuranceTypeMapper, the lookup paired
     * with getInsuranceTypeName.
     */
    fun parseInsuranceType(oneSelect: String, activity: FragmentActivity): Int {
        return InsuranceTypeMapper.getInsuranceTypeCode(oneSelect, activity)
    }

    /**
     * Builds an AddInsuranceRiskBean from the form and either replaces the entry at index (edit)
     * or appends it to mAdditionalRiskList. It returns early with a toast, leaving the list
     * unchanged, when any guarantee row fails the check. Unlike buildAddInsuranceRequest it runs
     * no zero or name checks. It leaves company name, holder name, account number and remarks
     * unset.
     */
    fun saveRiskBean(mAdditionalRiskList: java.util.ArrayList<AddInsuranceRiskBean>, isEdit: Boolean, index: Int, isChanged: Boolean, mAdapter: NewAddInsuranceAdapter) {
        val addInsuranceRiskBean = AddInsuranceRiskBean()

        val policyNumber = binding.constraintLayout13.inputText
        binding.constraintLayout2.inputText
        binding.textView3.text.toString()
        val productName = binding.constraintLayout6.inputText
        val purchaseChannel = binding.constraintLayout12.inputText
        val premium = StringUtils.removeCommas(binding.constraintLayout11.justNumInputText)
        // BigDecimal.toLong drops the fraction, so 1200.75 is stored as 1200. -1 marks an empty
        // field, and toBigDecimal throws NumberFormatException on text that is not a number.
        var cashValue: Long = -1
        if (StringUtils.isValidString(binding.constraintLayout10.inputText.orEmpty())) {
            cashValue = StringUtils.removeCommas(binding.constraintLayout10.inputText.orEmpty()).orEmpty().toBigDecimal().toLong()
        }
        var accountValue: Long = -1
        if (StringUtils.isValidString(binding.constraintLayout.inputText.orEmpty())) {
            accountValue = StringUtils.removeCommas(binding.constraintLayout.inputText.orEmpty()).orEmpty().toBigDecimal().toLong()
        }

        // String.toInt throws NumberFormatException for non-integer text.
        var guaranteeTime = -1
        if (StringUtils.isValidString(binding.editText3.text.toString())) {
            guaranteeTime = binding.editText3.text.toString().toInt()
        }
        var paymentTime = -1
        if (StringUtils.isValidString(binding.editText1.text.toString())) {
            paymentTime = binding.editText1.text.toString().toInt()
        }
        var interestRate = -1.0
        if (StringUtils.isValidString(binding.constraintLayout8.justNumInputText)) {
            interestRate = binding.constraintLayout8.justNumInputText.toDouble()
        }

        val guaranteeUnit = guaranteeUnit
        val paymentUnit = paymentUnit

        val annuityPeriodUnit = annuityPeriodUnit
        val annuityReceivingTime = annuityReceivingTime
        binding.editText2.text.toString()
        val paymentDurationUnit = paymentDurationUnit
        // These reads throw unless memberList is non-empty and memberIndex lies within it.
        val memberId = memberList[memberIndex].memberId.toString()
        val memberName = getMemberDisplayName(memberList[memberIndex])
        val memberBirth = memberList[memberIndex].dateOfBirth
        val insuranceType = insuranceType
        val guaranteeInfoList = arrayListOf<GuaranteeInfo>()
        val currentGuaranteeList: List<GuaranteeInfo> =
            mAdapter.getGuaranteeItems()
        // The check needs every row to have a non-empty value and a balance NumberUtils.isNegative
        // does not flag. all() is true for an empty list, so no rows saves an empty guarantee
        // list.
        if (currentGuaranteeList.all { !it.guaranteeValue.isNullOrEmpty() && !NumberUtils.isNegative(it.guaranteeBalance) }) {
            // Each row is copied into a new GuaranteeInfo. buildAddInsuranceRequest, by contrast,
            // shares the adapter's row objects.
            for (item in currentGuaranteeList) {
                guaranteeInfoList.add(
                    GuaranteeInfo(
                        item.guaranteeValue, item.guaranteeBalance
                    )
                )
            }
        } else {
            activity.resources.getString(R.string.input_must_all).showToast()
            return
        }

        addInsuranceRiskBean.annuityReceivingTime = annuityReceivingTime

        addInsuranceRiskBean.annuityPeriodUnit = annuityPeriodUnit

        addInsuranceRiskBean.memberBirth = memberBirth
        addInsuranceRiskBean.productName = productName

        // Guarantee period, rate, cash and account value are set only when non-negative. Payment
        // period below is stored even as -1.
        if (guaranteeTime >= 0) {
            addInsuranceRiskBean.guaranteePeriod = guaranteeTime
        }

        if (interestRate >= 0) {
            addInsuranceRiskBean.interestRate = interestRate
        }
        if (cashValue >= 0) {
            addInsuranceRiskBean.cashValue = cashValue
        }
        if (accountValue >= 0) {
            addInsuranceRiskBean.accountValue = accountValue
        }
        addInsuranceRiskBean.guaranteeUnit = guaranteeUnit
        addInsuranceRiskBean.memberName = memberName
        addInsuranceRiskBean.insuranceType = insuranceType

        addInsuranceRiskBean.policyNumber = policyNumber
        addInsuranceRiskBean.insuredMemberId = memberId
        addInsuranceRiskBean.startTime = startTime
        addInsuranceRiskBean.guaranteeInfoList = guaranteeInfoList

        addInsuranceRiskBean.purchaseChannel = purchaseChannel
        addInsuranceRiskBean.premium = premium
        addInsuranceRiskBean.paymentPeriod = paymentTime
        addInsuranceRiskBean.paymentUnit = paymentUnit
        addInsuranceRiskBean.paymentDurationUnit = paymentDurationUnit

        if (insuranceType == 7 || insuranceType == 9) {
            addInsuranceRiskBean.insuranceAnnuityInfoList = binding.mCompatCheckBox.adapter.getValidItems()
        }

        // On edit, isChanged sets isChange to 1 and carries over the replaced entry's assetId.
        // Without isChanged the new bean gets no assetId. index must lie within
        // mAdditionalRiskList or set throws.
        if (isEdit) {
            if (isChanged) {
                addInsuranceRiskBean.isChange = 1
                addInsuranceRiskBean.assetId = mAdditionalRiskList[index].assetId
            }
            mAdditionalRiskList.set(index, addInsuranceRiskBean)
        } else {
            mAdditionalRiskList.add(addInsuranceRiskBean)
        }
    }

    /**
     * Character.isDigit also counts digits from other Unicode scripts. An empty string returns
     * true and "Ann2" returns false.
     */
    private fun containsNoDigits(str: String): Boolean {
        for (i in str.indices) {
            if (Character.isDigit(str[i])) {
                return false
            }
        }
        return true
    }

    /**
     * Only types 2 and 7 are checked. A value above 100 clears the field and 100 itself stays.
     * String.toInt throws on non-integer text, and other types accept any value.
     */
    fun validateTimeInput(
        etTime: android.widget.EditText, insuranceType: Int
    ) {
        if (insuranceType == 2 || insuranceType == 7) {
            if (etTime.text.toString().isNotEmpty() && etTime.text.toString()
                    .toInt() > 100
            ) {
                etTime.setText("")
            }
        }
    }

}
