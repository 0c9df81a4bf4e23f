/*
 * Turns an insurance policy into the sections of a detail list, where each add* method appends one
 * WarrantyDetailBean to a list the caller owns. Most sections start with a header
 * WarrantyDetailItemBean (empty label and value) and then label/value rows. The rows pair a
 * resource string array of labels with a locally built itemValues list, matched by index, and some
 * indices are dropped by payment unit or insurance type. One set of methods reads a DetailResp
 * through assetInfo and insuranceInfo; the FromRisk set reads the same fields straight off an
 * AddInsuranceRiskBean. Nothing is shared between calls except the Context, so the order of
 * sections in the list is simply the order in which the caller invokes the methods.
 */
package com.brivarex.fintechapp.journey.insurance.presenter

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.request.AnnuityInfo
import com.brivarex.fintechapp.journey.accountbook.beans.WarrantyDetailBean
import com.brivarex.fintechapp.journey.accountbook.beans.WarrantyDetailItemBean
import com.brivarex.fintechapp.journey.accountbook.beans.response.DetailResp
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal
import com.brivarex.fintechapp.journey.common.extension.formatDouble
import com.brivarex.fintechapp.journey.common.extension.formatLong
import com.brivarex.fintechapp.journey.common.extension.formatNumericString
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.InsuranceTypeMapper
import com.brivarex.fintechapp.journey.common.utils.NumberUtils
import com.brivarex.fintechapp.journey.common.utils.RelationHelper
import com.brivarex.fintechapp.journey.common.utils.StringUtils
import com.brivarex.fintechapp.journey.databinding.ActivityWarrantyDetailBinding
import com.brivarex.fintechapp.journey.insurance.beans.AddInsuranceRiskBean

/**
 * Each builder reads only its arguments and the Context, and writes only to the list passed in, so
 * builders can be called in any order and more than once.
 */
class WarrantyDetailPresenter(mContext: Context) {

    /**
     * Declared non-null and set once in init, so every safe-call chain on it below reaches the
     * resources lookup.
     */
    private val context: Context

    /**
     * Stays null until setBinding is called; none of the section builders in this class read it.
     */
    private var binding: ActivityWarrantyDetailBinding? = null

    init {
        this.context = mContext
    }

    fun setBinding(binding: ActivityWarrantyDetailBinding) {
        this.binding = binding
    }

    /**
     * Builds a section with a null title: a header row titled with the applicant string, then one
     * row pairing the applicantName label with policyHolderName, which may be null if any link in
     * the chain is missing.
     */
    fun addApplicantInfo(policyInfo: DetailResp?, list: ArrayList<WarrantyDetailBean>) {
        val itemLists = arrayListOf<WarrantyDetailItemBean>()
        //标题部分
        val titleItemBean = context?.resources?.getString(R.string.applicant)?.let {
            WarrantyDetailItemBean(
                it,
                false,
                false,
                false,
                "",
                "",
                false,
                false,
                null
            )
        }
        // The header is only added when the title lookup produced a value, so the name row below
        // is normally the second entry.
        titleItemBean?.let {
            itemLists.add(
                it
            )
        }

        // 内容部分
        itemLists.add(
            WarrantyDetailItemBean(
                context?.resources?.getString(R.string.applicant)!!,
                isShow = false,
                moreType = false,
                isShowMore = false,
                context?.resources?.getString(R.string.applicantName)!!,
                policyInfo?.assetInfo?.insuranceInfo?.policyHolderName,
                false,
                false,
                null
            )
        )
        // No title, no additional-risk data (sixth argument) and isRemark false; the rows travel
        // in the last argument.
        list.add(WarrantyDetailBean(null, null, false, isAdditionalRisk = false, isRemark = false, null, itemLists))
    }

    fun addBlankSection(policyInfo: DetailResp?, list: ArrayList<WarrantyDetailBean>) {
        // Adds a section with an empty-string title and no rows; policyInfo is not consulted, so
        // the result is the same for every policy.
        list.add(WarrantyDetailBean("", null, false, isAdditionalRisk = false, isRemark = false, null, arrayListOf()))
    }

    /**
     * isRecognizeeInfoAdded only selects the section title at the end; the rows are the same
     * either way.
     */
    fun addBasicInformation(
        policyInfo: DetailResp?,
        list: ArrayList<WarrantyDetailBean>,
        isRecognizeeInfoAdded: Boolean = true
    ) {
        val itemLists = arrayListOf<WarrantyDetailItemBean>()
        // Six values are appended in the same order as the titles in
        // insurance_detail_basic_infomation: company, product, type name, start date, guarantee
        // period and policy number. The array must not be longer than six, or itemValues[index++]
        // throws.
        val itemValues = arrayListOf<String>()
        //标题部分
        itemLists.add(
            WarrantyDetailItemBean(
                context?.resources?.getString(R.string.add_insurance_basic_information)!!,
                false,
                false,
                false,
                "",
                "",
                false,
                false,
                null
            )
        )

        // 内容部分
        val contentTitles =
            context?.resources?.getStringArray(R.array.insurance_detail_basic_infomation)
        // Missing company or product names become empty strings so that every slot is still filled
        // and later values keep their indices.
        itemValues.add(policyInfo?.assetInfo?.companyName ?: "")
        itemValues.add(policyInfo?.assetInfo?.productName ?: "")
        // The type name comes from InsuranceTypeMapper, which receives the type as-is, including
        // null.
        itemValues.add(
            InsuranceTypeMapper.getInsuranceTypeName(
                policyInfo?.assetInfo?.insuranceInfo?.insuranceType,
                context!!
            )
        )
        // The start time is formatted as yyyy-MM-dd only when present; otherwise an empty string
        // holds index 3 so that the guarantee period stays at index 4.
        if (policyInfo?.assetInfo?.startTime != null) {
        itemValues.add(
            DateUtils.formatTime(
                policyInfo?.assetInfo?.startTime!!,
                "yyyy-MM-dd"
            )
        )} else {
            itemValues.add("")
        }
        // Guarantee unit 6 shows the life_long text instead of a number. Otherwise the period and
        // unit label are joined with no space, so a period of 20 with unit 2 reads as 20 followed
        // by the year label. A null period prints as the text null.
        if (policyInfo?.assetInfo?.insuranceInfo?.guaranteeUnit == 6) {
            itemValues.add(context?.resources?.getString(R.string.life_long)!!)
        } else {
            itemValues.add(
                policyInfo?.assetInfo?.insuranceInfo?.guaranteePeriod.toString() +
                        getPeriodUnitLabel(policyInfo?.assetInfo?.insuranceInfo?.guaranteeUnit)
            )
        }
        // The policy number fills the last slot, index 5.
        itemValues.add(policyInfo?.assetInfo?.insuranceInfo?.policyNumber ?: "")

        // index advances once per title, so title k is always paired with itemValues[k].
        var index = 0
        contentTitles!!.forEach {
            itemLists.add(
                WarrantyDetailItemBean(
                    context?.resources?.getString(R.string.add_insurance_basic_information)!!,
                    false,
                    false,
                    false,
                    it,
                    itemValues[index++],
                    false,
                    false,
                    null
                )
            )
        }

        // The section title is main_risk_information when the flag is true and an empty string
        // otherwise.
        if (isRecognizeeInfoAdded) {
            list.add(
                WarrantyDetailBean(
                    context?.resources?.getString(R.string.main_risk_information), null, false, isAdditionalRisk = false, isRemark = false, null, itemLists
                )
            )
        } else {
            val titleStr = ""
            list.add(
                WarrantyDetailBean(
                    titleStr, null, false, isAdditionalRisk = false, isRemark = false, null, itemLists
                )
            )
        }
    }


    /**
     * Builds a header plus name and relationship rows for the insured person. The relationship
     * field is force-unwrapped, so a null policyInfo, assetInfo, insuranceInfo or relationship
     * throws NullPointerException here.
     */
    fun addRecognizeeInfo(policyInfo: DetailResp?, list: ArrayList<WarrantyDetailBean>) {
        val itemLists = arrayListOf<WarrantyDetailItemBean>()

        //标题部分
        itemLists.add(
            WarrantyDetailItemBean(
                context?.resources?.getString(R.string.recognizee_infomation)!!,
                false,
                false,
                false,
                "",
                "",
                false,
                false,
                null
            )
        )

        // 内容部分
        itemLists.add(
            WarrantyDetailItemBean(
                context?.resources?.getString(R.string.recognizee_infomation)!!,
                isShow = false,
                moreType = false,
                isShowMore = false,
                context?.resources?.getString(R.string.applicantName)!!,
                if (policyInfo?.assetInfo?.insuranceInfo?.memberName.isNullOrEmpty()) {
                    // A null or empty memberName is shown as the myself_me text instead of a
                    // blank.
                    context?.resources?.getString(R.string.myself_me)!!
                } else {
                    policyInfo?.assetInfo?.insuranceInfo?.memberName.toString()
                },
                false,
                false,
                null
            )
        )
        // The relationship label comes from RelationHelper with fixed zeros, an empty last
        // argument, and gender defaulting to 0 when absent.
        itemLists.add(
            WarrantyDetailItemBean(
                context?.resources?.getString(R.string.recognizee_infomation)!!,
                isShow = false,
                moreType = false,
                isShowMore = false,
                context?.resources?.getString(R.string.self_relation)!!,
                RelationHelper.getRelationOrPetLabel(
                    policyInfo?.assetInfo?.insuranceInfo?.relationship!!,
                    0,
                    0,
                    context!!,
                    policyInfo?.assetInfo?.insuranceInfo?.gender ?: 0,
                    ""
                ),
                false,
                false,
                null
            )
        )
        // The section has no title of its own; the header row carries the group name.
        list.add(
            WarrantyDetailBean(
                null, null, false, isAdditionalRisk = false, isRemark = false, null, itemLists
            )
        )
    }

    /**
     * After the header, one row is added per guaranteeInfoList entry. If the list is null, the
     * section holds only the header row.
     */
    fun addGuaranteeInfo(policyInfo: DetailResp?, list: ArrayList<WarrantyDetailBean>) {
        val itemLists = arrayListOf<WarrantyDetailItemBean>()
        //标题部分
        itemLists.add(
            WarrantyDetailItemBean(
                context?.resources?.getString(R.string.add_insurance_infomation)!!,
                false,
                false,
                false,
                "",
                "",
                false,
                false,
                null
            )
        )

        // 内容部分
        policyInfo?.assetInfo?.insuranceInfo?.guaranteeInfoList?.let {
            // Each row uses guaranteeValue as the label and the balance in ###,##0 format plus the
            // yuan text as the value, so a balance of 1500000 reads 1,500,000 followed by yuan.
            it.forEach { itmInfo ->
                itemLists.add(
                    WarrantyDetailItemBean(
                        context?.resources?.getString(R.string.add_insurance_infomation)!!,
                        false,
                        false,
                        false,
                        itmInfo.guaranteeValue,
                        itmInfo.guaranteeBalance.formatBigDecimal("###,##0") + context?.resources?.getString(
                            R.string.yuan
                        ),
                        false,
                        false,
                        null
                    )
                )
            }
        }

        list.add(
            WarrantyDetailBean(
                null, null, false, isAdditionalRisk = false, isRemark = false, null, itemLists
            )
        )
    }

    /**
     * Five values are appended in the order of insurance_detail_pay_infomation: pay mode, payment
     * period, premium, purchase channel and account number. The loop below then drops some of them
     * by payment unit.
     */
    fun addPaymentDetail(policyInfo: DetailResp?, list: ArrayList<WarrantyDetailBean>) {
        val itemLists = arrayListOf<WarrantyDetailItemBean>()
        val itemValues = arrayListOf<String>()
        //标题部分
        itemLists.add(
            WarrantyDetailItemBean(
                context?.resources?.getString(R.string.add_insurance_payment_detail)!!,
                false,
                false,
                false,
                "",
                "",
                false,
                false,
                null
            )
        )

        // 内容部分
        val payModeArray = context?.resources?.getStringArray(R.array.pay_mode)
        // The pay_mode array is not ordered by code: unit 1 uses entry 0, unit 3 uses entry 1,
        // unit 2 uses entry 2 and unit 10 uses entry 3. Any other code, including null, gives an
        // empty value so that index 0 is still filled.
        when (policyInfo?.assetInfo?.insuranceInfo?.paymentUnit) {
            1 -> // 趸交
                itemValues.add(payModeArray!![0])
            3 -> // 月交
                itemValues.add(payModeArray!![1])
            2 -> // 年交
                itemValues.add(payModeArray!![2])
            10 -> // 不缴费
                itemValues.add(payModeArray!![3])
            else -> itemValues.add("")
        }
        // The period is blank when it is 0 or the unit is 10. Otherwise the period and unit are
        // separated by a space, so 20 with duration unit 2 reads as 20, a space, then the year
        // label.
        if (policyInfo?.assetInfo?.insuranceInfo?.paymentPeriod == 0 || policyInfo?.assetInfo?.insuranceInfo?.paymentUnit == 10) {
            itemValues.add("")
        } else {
            itemValues.add(
                "" + policyInfo?.assetInfo?.insuranceInfo?.paymentPeriod + " " +
                        getPeriodUnitLabel(policyInfo?.assetInfo?.insuranceInfo?.paymentDurationUnit)
            )
        }

        // A null or zero premium leaves the slot blank. Otherwise the premium is shown with two
        // decimals and yuan, so 12345.6 reads 12,345.60 followed by yuan.
        if (NumberUtils.isNullOrZeroDouble(policyInfo?.assetInfo?.insuranceInfo?.premium)) {
            itemValues.add("")
        } else {
            itemValues.add(
                policyInfo?.assetInfo?.insuranceInfo?.premium?.let {
                    (it)?.formatDouble("###,##0.00")
                }.toString() + context?.resources?.getString(
                    R.string.yuan
                )
            )
        }
        // Missing channel or account number become empty strings to keep indices 3 and 4 filled.
        itemValues.add(policyInfo?.assetInfo?.purchaseChannel ?: "")
        itemValues.add(policyInfo?.assetInfo?.insuranceInfo?.paymentAccountNumber ?: "")

        val contentTitles =
            context?.resources?.getStringArray(R.array.insurance_detail_pay_infomation)
        // Skips are tied to the array order. Unit 1 hides index 1 (the period). Unit 10 hides
        // indices 1, 2 and 4, which leaves only the pay mode and purchase channel. Reordering the
        // labels array would hide the wrong rows.
        for (i in contentTitles!!.indices) {
            if (policyInfo?.assetInfo?.insuranceInfo?.paymentUnit == 1) {
                if (i == 1) {
                    continue
                }
            }
            if (policyInfo?.assetInfo?.insuranceInfo?.paymentUnit == 10) {
                if (i == 1 || i == 2 || i == 4) {
                    continue
                }
            }
            itemLists.add(
                WarrantyDetailItemBean(
                    context?.resources?.getString(R.string.add_insurance_payment_detail)!!,
                    false,
                    false,
                    false,
                    contentTitles?.get(i)!!,
                    itemValues[i],
                    false,
                    false,
                    null
                )
            )
        }

        list.add(
            WarrantyDetailBean(
                null, null, false, isAdditionalRisk = false, isRemark = false, null, itemLists
            )
        )
    }

    /**
     * Adds the same empty-titled, row-less section as addBlankSection; policyInfo is not
     * consulted.
     */
    fun addPlaceholderSection(policyInfo: DetailResp?, list: ArrayList<WarrantyDetailBean>) {
        list.add(
            WarrantyDetailBean(
                "", null, false, isAdditionalRisk = false, isRemark = false, null, arrayListOf()
            )
        )
    }

    /**
     * Builds the section in four stages: a header row, text rows filtered by insurance type, one
     * row per annuity entry, and a final row whose seventh constructor argument is true.
     */
    fun addOtherInformation(policyInfo: DetailResp?, list: ArrayList<WarrantyDetailBean>) {
        val itemLists = arrayListOf<WarrantyDetailItemBean>()
        val itemValues = arrayListOf<String>()
        //标题部分
        itemLists.add(
            WarrantyDetailItemBean(
                context?.resources?.getString(R.string.other_insurance_infomation)!!,
                false,
                false,
                false,
                "",
                "",
                false,
                false,
                null
            )
        )

        // 内容部分
        val contentTitles =
            context?.resources?.getStringArray(R.array.insurance_other_infomation)
        // Six values are appended in the order of insurance_other_infomation: cash value, annuity
        // period, receiving period, receiving balance, interest rate and account value.
        itemValues.run {
            // This !! requires policyInfo to be non-null, and throws otherwise. It also
            // smart-casts policyInfo to non-null, which is why later lines use plain dots on it.
            if (NumberUtils.isNullOrZeroDouble(policyInfo!!.assetInfo?.insuranceInfo?.cashValue)) {
                add("")
            } else {
                // Cash value is shown with no decimals plus yuan, for example 80000.4 reads 80,000
                // followed by yuan.
                add(policyInfo.assetInfo?.insuranceInfo?.cashValue!!.formatDouble("###,##0") + context?.resources?.getString(R.string.yuan))
            }
            // getAfterUnitLabel maps unit 2 to year_after and every other unit, including null, to
            // age_after, so a period of 60 with unit 3 reads as 60 followed by age_after.
            if (NumberUtils.isNullOrZeroInt(policyInfo.assetInfo?.insuranceInfo?.annuityPeriod)) {
                add("")
            } else {
                add(policyInfo.assetInfo?.insuranceInfo?.annuityPeriod.toString() +
                        getAfterUnitLabel(policyInfo.assetInfo?.insuranceInfo?.annuityPeriodUnit))
            }
            // Receiving time 6 shows the life_long text in place of a period. Otherwise the period
            // is joined to the getPeriodUnitLabel text for the receiving time.
            if (policyInfo.assetInfo?.insuranceInfo?.annuityReceivingTime == 6) {
                add(context?.resources?.getString(R.string.life_long)!!)
            } else {
                if (NumberUtils.isNullOrZeroInt(policyInfo.assetInfo?.insuranceInfo?.annuityReceivingPeriod)) {
                    add("")
                } else {
                    add(policyInfo.assetInfo?.insuranceInfo?.annuityReceivingPeriod.toString() +
                            getPeriodUnitLabel(policyInfo.assetInfo?.insuranceInfo?.annuityReceivingTime))
                }
            }

            // The balance unit is keyed by receiving time, not by its own unit: 2 and 6 give
            // yuan_year, 3 gives yuan_month, and anything else gives no unit.
            if (NumberUtils.isNullOrZeroLong(policyInfo.assetInfo?.insuranceInfo?.annuityReceivingBalance)) {
                add("")
            } else {
                add(policyInfo.assetInfo?.insuranceInfo?.annuityReceivingBalance!!.formatLong("###,##0") +
                        getYuanUnitLabel(policyInfo.assetInfo?.insuranceInfo?.annuityReceivingTime))
            }

            // The interest rate gets two decimals and a percent sign, so 3.5 reads 3.50%.
            if (NumberUtils.isNullOrZeroDouble(policyInfo.assetInfo?.insuranceInfo?.interestRate)) {
                add("")
            } else {
                add(policyInfo.assetInfo?.insuranceInfo?.interestRate!!.formatDouble("###,##0.00") + "%")
            }

            // Account value uses the same no-decimal, yuan-suffixed format as cash value.
            if (NumberUtils.isNullOrZeroDouble(policyInfo.assetInfo?.insuranceInfo?.accountValue)) {
                add("")
            } else {
                add(policyInfo.assetInfo?.insuranceInfo?.accountValue!!.formatDouble("###,##0") + context?.resources?.getString(R.string.yuan))
            }
        }

        // Types 7 and 9 drop indices 4 and 5, type 10 drops indices 1 to 3, and type 11 drops
        // indices 1 to 4. Combined with the later check that also drops 1 to 3 for every type,
        // types 7 and 9 keep only index 0, type 11 keeps 0 and 5, and all other types keep 0, 4
        // and 5.
        for (i in contentTitles?.indices!!) {
            when (policyInfo?.assetInfo?.insuranceInfo?.insuranceType) {
                7, 9 -> if (i == 4 || i == 5) {
                    continue
                }

                10 -> if (i == 1 || i == 2 || i == 3) {
                    continue
                }

                11 -> if (i == 1 || i == 2 || i == 3 || i == 4) {
                    continue
                }
            }
            // The bean is built before the second skip check, so for indices 1 to 3 it is created
            // and then discarded.
            val wdiBean = WarrantyDetailItemBean(
                context?.resources?.getString(R.string.other_insurance_infomation)!!,
                false,
                false,
                false,
                contentTitles?.get(i)!!,
                itemValues[i],
                false,
                false,
                null
            )
            // Indices 1 to 3 (annuity period, receiving period and balance) never become text
            // rows, whatever the insurance type.
            if (i == 1 || i == 2 || i == 3) {
                continue
            }
            itemLists.add(wdiBean)
        }

        // Each annuity entry becomes a row with no title, label or value; the AnnuityInfo object
        // itself is attached as annuityData with isAnnuity set to true. A null or empty list adds
        // no rows, and return@run only leaves this block.
        policyInfo?.assetInfo?.insuranceInfo?.insuranceAnnuityInfoList?.run {
            if (CollectionUtils.isListEmpty(this)) return@run
            for (itm in this) {
                val wdiBean = WarrantyDetailItemBean(
                    null,
                    false,
                    false,
                    false,
                    null,
                    null,
                    false,
                    false,
                    null
                )
                wdiBean.annuityData = itm
                wdiBean.isAnnuity = true
                wdiBean.isShow = false
                itemLists.add(
                    wdiBean
                )
            }
        }
        // The closing row is empty apart from its seventh constructor argument being true, and it
        // always comes last, after any annuity rows.
        itemLists.add(
            WarrantyDetailItemBean(
                context?.resources?.getString(R.string.other_insurance_infomation)!!,
                false,
                false,
                false,
                "",
                "",
                true,
                false,
                null
            )
        )
        val listJson = Gson().toJson(itemLists)
        "setOtherInformation: $listJson"
        // Untitled section holding the header, the filtered text rows, the annuity rows and the
        // closing row.
        list.add(
            WarrantyDetailBean(
                null, null, false, isAdditionalRisk = false, isRemark = false, null, itemLists
            )
        )
    }

    /**
     * The remarks text is placed in the label position with an empty value. This is the only
     * section in this class built with isRemark true, and it is titled with the other_info string.
     */
    fun addRemarks(policyInfo: DetailResp?, list: ArrayList<WarrantyDetailBean>) {
        val itemLists = arrayListOf<WarrantyDetailItemBean>()
        //标题部分
        itemLists.add(
            WarrantyDetailItemBean(
                context?.resources?.getString(R.string.asset_remark)!!,
                false,
                false,
                false,
                "",
                "",
                false,
                false,
                null
            )
        )

        // 内容部分
        itemLists.add(
            WarrantyDetailItemBean(
                context?.resources?.getString(R.string.asset_remark)!!,
                false,
                false,
                false,
                policyInfo?.assetInfo?.insuranceInfo?.remarks,
                "",
                false,
                false,
                null
            )
        )

        list.add(
            WarrantyDetailBean(
                context?.resources?.getString(R.string.other_info), null, false, isAdditionalRisk = false, isRemark = true, null, itemLists
            )
        )
    }

    /**
     * 获取期间单位文字
     * @param type 期间单位类型
     * @return 单位文字
     * 		1：一次性  2：年  3：月  4：周  5：天  6：终身  7：年缴
     */
    private fun getPeriodUnitLabel(type: Int?): String {
        // Any code outside 1 to 7, including null, falls through and returns an empty string, so
        // callers simply append nothing.
        var label = ""
        if (type == 1) {
            label = context?.resources?.getString(R.string.once)!!
        } else if (type == 2) {
            label = context?.resources?.getString(R.string.year)!!
        } else if (type == 3) {
            label = context?.resources?.getString(R.string.month)!!
        } else if (type == 4) {
            label = context?.resources?.getString(R.string.week)!!
        } else if (type == 5) {
            label = context?.resources?.getString(R.string.sky)!!
        } else if (type == 6) {
            label = context?.resources?.getString(R.string.life_long)!!
        } else if (type == 7) {
            label = context?.resources?.getString(R.string.annum)!!
        }
        return label
    }


    /**
     * Only unit 2 selects year_after; every other value, including null, gets age_after.
     */
    private fun getAfterUnitLabel(type: Int?): String {
        var label = ""
        if (type == 2) { label = context?.resources?.getString(R.string.year_after)!! } else {
            label = context?.resources?.getString(R.string.age_after)!!
        }
        return label
    }

    /**
     * 获取元单位文字
     * @param type 期间单位类型，2、6 对应 yuan_year，3 对应 yuan_month，其余为空
     * @return 单位文字
     */
    private fun getYuanUnitLabel(type: Int?): String {
        // Codes other than 2, 3 and 6, including null, return an empty string.
        var label = ""
        if (type == 2) {
            label = context?.resources?.getString(R.string.yuan_year)!!
        } else if (type == 3) {
            label = context?.resources?.getString(R.string.yuan_month)!!
        } else if (type == 6) {
            label = context?.resources?.getString(R.string.yuan_year)!!
        }
        return label
    }

    /**
     * Same rows as addRecognizeeInfo, but the name is shown as given, with no myself_me fallback.
     * A null riskInfo or relationship throws at the force-unwrap below.
     */
    fun addRecognizeeInfoFromRisk(riskInfo: AddInsuranceRiskBean?, list: ArrayList<WarrantyDetailBean>) {
        val itemLists = arrayListOf<WarrantyDetailItemBean>()

        //标题部分
        itemLists.add(
            WarrantyDetailItemBean(
                context?.resources?.getString(R.string.recognizee_infomation)!!,
                false,
                false,
                false,
                "",
                "",
                false,
                false,
                null
            )
        )

        // 内容部分
        itemLists.add(
            WarrantyDetailItemBean(
                context?.resources?.getString(R.string.recognizee_infomation)!!,
                isShow = false,
                moreType = false,
                isShowMore = false,
                context?.resources?.getString(R.string.applicantName)!!,
                riskInfo?.memberName,
                false,
                false,
                null
            )
        )
        // The relationship label is built the same way as in addRecognizeeInfo, reading
        // relationship and gender directly from the risk bean.
        itemLists.add(
            WarrantyDetailItemBean(
                context?.resources?.getString(R.string.recognizee_infomation)!!,
                isShow = false,
                moreType = false,
                isShowMore = false,
                context?.resources?.getString(R.string.self_relation)!!,
                RelationHelper.getRelationOrPetLabel(
                    riskInfo?.relationship!!,
                    0,
                    0,
                    context!!,
                    riskInfo?.gender ?: 0,
                    ""
                ),
                false,
                false,
                null
            )
        )
        list.add(
            WarrantyDetailBean(
                null, null, false, isAdditionalRisk = false, isRemark = false, null, itemLists
            )
        )
    }

    /**
     * Builds basic information for a risk bean, which has no company name or start time. Those two
     * slots are filled with placeholders and then skipped, so only product, type, guarantee period
     * and policy number appear.
     */
    fun addBasicInformationFromRisk(
        riskInfo: AddInsuranceRiskBean?,
        list: ArrayList<WarrantyDetailBean>,
        isRiskAdded: Boolean
    ) {
        val itemLists = arrayListOf<WarrantyDetailItemBean>()
        val itemValues = arrayListOf<String>()
        //标题部分
        itemLists.add(
            WarrantyDetailItemBean(
                context?.resources?.getString(R.string.add_insurance_basic_information)!!,
                false,
                false,
                false,
                "",
                "",
                false,
                false,
                null
            )
        )

        // 内容部分
        val contentTitles =
            context?.resources?.getStringArray(R.array.insurance_detail_basic_infomation)
        // This placeholder takes index 0, the company slot, so the other values line up with their
        // titles.
        itemValues.add("")
        itemValues.add(riskInfo?.productName ?: "")
        itemValues.add(
            InsuranceTypeMapper.getInsuranceTypeName(
                riskInfo?.insuranceType,
                context!!
            )
        )
        // This placeholder takes index 3, the start-date slot, which the loop below always skips.
        itemValues.add("")
        // Follows the same life_long or period-plus-unit rule as addBasicInformation; a null
        // period prints as the text null.
        if (riskInfo?.guaranteeUnit == 6) {
            itemValues.add(context?.resources?.getString(R.string.life_long)!!)
        } else {
            itemValues.add(
                riskInfo?.guaranteePeriod.toString() + getPeriodUnitLabel(riskInfo?.guaranteeUnit)
            )
        }
        itemValues.add(riskInfo?.policyNumber ?: "")

        // Indices 0 and 3 are always skipped, so the array must have at least six titles and
        // itemValues exactly as many as are read.
        for (i in contentTitles!!.indices) {
            if (i == 0 || i == 3) {
                continue
            }
            itemLists.add(
                WarrantyDetailItemBean(
                    context?.resources?.getString(R.string.add_insurance_basic_information)!!,
                    false,
                    false,
                    false,
                    contentTitles[i],
                    itemValues[i],
                    false,
                    false,
                    null
                )
            )
        }

        // The flag chooses between the main_risk_information title and an empty one; the rows do
        // not change.
        if (isRiskAdded) {
            list.add(
                WarrantyDetailBean(
                    context?.resources?.getString(R.string.main_risk_information), null, false, isAdditionalRisk = false, isRemark = false, null, itemLists
                )
            )
        } else {
            val titleStr = ""
            list.add(
                WarrantyDetailBean(
                    titleStr, null, false, isAdditionalRisk = false, isRemark = false, null, itemLists
                )
            )
        }
    }

    /**
     * Adds one row per guarantee entry, with the balance rounded to scale 0 and shown without a
     * unit. A null guaranteeInfoList leaves only the header.
     */
    fun addGuaranteeInfoFromRisk(riskInfo: AddInsuranceRiskBean?, list: ArrayList<WarrantyDetailBean>) {
        val itemLists = arrayListOf<WarrantyDetailItemBean>()
        //标题部分
        itemLists.add(
            WarrantyDetailItemBean(
                context?.resources?.getString(R.string.add_insurance_infomation)!!,
                false,
                false,
                false,
                "",
                "",
                false,
                false,
                null
            )
        )

        // 内容部分
        riskInfo?.guaranteeInfoList?.let {
            it.forEach { itmInfo ->
                val guaranteeBalance = NumberUtils.formatScale(itmInfo.guaranteeBalance, 0)
                // Only a rounded string that passes isAllDigits is converted with toLong and
                // formatted; anything else becomes an empty value. This check keeps toLong from
                // seeing non-digit text.
                val guaranteeProtectTime = if (NumberUtils.isAllDigits(guaranteeBalance)) {
                    NumberUtils.formatNumber(guaranteeBalance.toLong()).toString()
                } else {
                    ""
                }
                // 单位已取出，但显示的值不带单位
                val unit = if (guaranteeProtectTime.isNotEmpty()) context?.resources?.getString(R.string.yuan) else ""
                // The label is guaranteeValue, and the value is the formatted number alone, or
                // empty.
                itemLists.add(
                    WarrantyDetailItemBean(
                        context?.resources?.getString(R.string.add_insurance_infomation)!!,
                        false,
                        false,
                        false,
                        itmInfo.guaranteeValue,
                        guaranteeProtectTime,
                        false,
                        false,
                        null
                    )
                )
            }
        }

        list.add(
            WarrantyDetailBean(
                null, null, false, isAdditionalRisk = false, isRemark = false, null, itemLists
            )
        )
    }

    /**
     * Mirrors addPaymentDetail, except that premium here is text: it is checked with
     * TextUtils.isEmpty and formatted with formatNumericString.
     */
    fun addPaymentDetailFromRisk(riskInfo: AddInsuranceRiskBean?, list: ArrayList<WarrantyDetailBean>) {
        val itemLists = arrayListOf<WarrantyDetailItemBean>()
        val itemValues = arrayListOf<String>()
        //标题部分
        itemLists.add(
            WarrantyDetailItemBean(
                context?.resources?.getString(R.string.add_insurance_payment_detail)!!,
                false,
                false,
                false,
                "",
                "",
                false,
                false,
                null
            )
        )

        // 内容部分
        val payModeArray = context?.resources?.getStringArray(R.array.pay_mode)
        // Uses the same code-to-entry mapping as addPaymentDetail: 1 to entry 0, 3 to 1, 2 to 2
        // and 10 to 3, with empty for anything else.
        when (riskInfo?.paymentUnit) {
            1 -> // 趸交
                itemValues.add(payModeArray!![0])
            3 -> // 月交
                itemValues.add(payModeArray!![1])
            2 -> // 年交
                itemValues.add(payModeArray!![2])
            10 -> // 不缴费
                itemValues.add(payModeArray!![3])
            else -> itemValues.add("")
        }
        // Blank when the period is 0 or the unit is 10; otherwise the period, a space, and the
        // duration-unit label.
        if (riskInfo?.paymentPeriod == 0 || riskInfo?.paymentUnit == 10) {
            itemValues.add("")
        } else {
            itemValues.add(
                "" + riskInfo?.paymentPeriod + " " +
                        getPeriodUnitLabel(riskInfo?.paymentDurationUnit)
            )
        }

        // TextUtils.isEmpty treats both null and an empty string as empty, so either leaves the
        // premium slot blank.
        if (TextUtils.isEmpty(riskInfo?.premium)) {
            itemValues.add("")
        } else {
            itemValues.add(
                riskInfo?.premium?.let {
                        (it)?.formatNumericString("###,##0.00")
                    }.toString() + context?.resources?.getString(
                    R.string.yuan
                )
            )
        }
        itemValues.add(riskInfo?.purchaseChannel ?: "")
        itemValues.add(riskInfo?.paymentAccountNumber ?: "")

        val contentTitles =
            context?.resources?.getStringArray(R.array.insurance_detail_pay_infomation)
        // Same skip rules as addPaymentDetail: unit 1 hides index 1, and unit 10 hides indices 1,
        // 2 and 4.
        for (i in contentTitles!!.indices) {
            if (riskInfo?.paymentUnit == 1) {
                if (i == 1) {
                    continue
                }
            }
            if (riskInfo?.paymentUnit == 10) {
                if (i == 1 || i == 2 || i == 4) {
                    continue
                }
            }
            itemLists.add(
                WarrantyDetailItemBean(
                    context?.resources?.getString(R.string.add_insurance_payment_detail)!!,
                    false,
                    false,
                    false,
                    contentTitles?.get(i)!!,
                    itemValues[i],
                    false,
                    false,
                    null
                )
            )
        }

        list.add(
            WarrantyDetailBean(
                null, null, false, isAdditionalRisk = false, isRemark = false, null, itemLists
            )
        )
    }

    /**
     * Same layout as addOtherInformation, built from risk-bean fields. Several checks here run on
     * the field's toString() text rather than on the value itself.
     */
    fun addOtherInformationFromRisk(riskInfo: AddInsuranceRiskBean?, list: ArrayList<WarrantyDetailBean>) {
        val itemLists = arrayListOf<WarrantyDetailItemBean>()
        val itemValues = arrayListOf<String>()

        //标题部分
        itemLists.add(
            WarrantyDetailItemBean(
                context?.resources?.getString(R.string.other_insurance_infomation)!!,
                false,
                false,
                false,
                "",
                "",
                false,
                false,
                null
            )
        )

        // 内容部分
        val contentTitles =
            context?.resources?.getStringArray(R.array.insurance_other_infomation)

        // The value is turned to text before the check, so a null cashValue reaches isValidString
        // as the four letters null.
        if (StringUtils.isValidString(riskInfo?.cashValue.toString())) {
            itemValues.add(riskInfo?.cashValue?.let { it.toDouble().formatDouble("###,##0")} + context?.resources?.getString(R.string.yuan))
        } else {
            itemValues.add("")
        }
        // Annuity period and receiving period follow the same rules as in addOtherInformation.
        if (NumberUtils.isNullOrZeroInt(riskInfo?.annuityPeriod)) {
            itemValues.add("")
        } else {
            itemValues.add(riskInfo?.annuityPeriod.toString() +
                    getAfterUnitLabel(riskInfo?.annuityPeriodUnit))
        }
        if (riskInfo?.annuityReceivingTime == 6) {
            itemValues.add(context?.resources?.getString(R.string.life_long)!!)
        } else {
            if (NumberUtils.isNullOrZeroInt(riskInfo?.annuityReceivingPeriod)) {
                itemValues.add("")
            } else {
                itemValues.add(riskInfo?.annuityReceivingPeriod.toString() +
                        getPeriodUnitLabel(riskInfo?.annuityReceivingTime))
            }
        }

        // When this branch is taken, annuityReceivingTime is force-unwrapped, so a present balance
        // with a null receiving time throws NullPointerException.
        if (StringUtils.isValidString(riskInfo?.annuityReceivingBalance.toString())) {
            itemValues.add(riskInfo?.annuityReceivingBalance?.let { it.formatLong("###,##0")} +
                    getYuanUnitLabel(riskInfo?.annuityReceivingTime!!))
        } else {
            itemValues.add("")
        }

        // The rate is accepted only when its text passes isDecimalString, then shown with two
        // decimals and a percent sign.
        if (NumberUtils.isDecimalString(riskInfo?.interestRate.toString())) {
            itemValues.add(riskInfo?.interestRate?.let { it.formatDouble("###,##0.00")} + "%")
        } else {
            itemValues.add("")
        }

        // Account value goes through formatLong here instead of formatDouble, with yuan appended.
        if (StringUtils.isValidString(riskInfo?.accountValue.toString())) {
            itemValues.add(riskInfo?.accountValue?.let { it.formatLong("###,##0")} + context?.resources?.getString(R.string.yuan))
        } else {
            itemValues.add("")
        }

        // The annuity list is read before the loop and used after it to add one row per entry.
        val annuityList: ArrayList<AnnuityInfo>? = riskInfo?.insuranceAnnuityInfoList

        // Same type-based skips as addOtherInformation: types 7 and 9 drop indices 4 and 5, type
        // 10 drops 1 to 3, and type 11 drops 1 to 4.
        for (i in contentTitles?.indices!!) {
            when (riskInfo?.insuranceType) {
                7, 9 -> if (i == 4 || i == 5) {
                    continue
                }

                10 -> if (i == 1 || i == 2 || i == 3) {
                    continue
                }

                11 -> if (i == 1 || i == 2 || i == 3 || i == 4) {
                    continue
                }
            }
            val wdiBean = WarrantyDetailItemBean(
                context?.resources?.getString(R.string.other_insurance_infomation)!!,
                false,
                false,
                false,
                contentTitles?.get(i)!!,
                itemValues[i],
                false,
                false,
                null
            )
            // As in addOtherInformation, indices 1 to 3 never become text rows.
            if (i == 1 || i == 2 || i == 3) {
                continue
            }
            itemLists.add(wdiBean)
        }

        // Each AnnuityInfo becomes a row with no text and isAnnuity set to true; a null or empty
        // list adds nothing.
        annuityList?.run {
            if (CollectionUtils.isListEmpty(this)) return@run
            for (itm in this) {
                val wdiBean = WarrantyDetailItemBean(
                    null,
                    false,
                    false,
                    false,
                    null,
                    null,
                    false,
                    false,
                    null
                )
                wdiBean.annuityData = itm
                wdiBean.isAnnuity = true
                wdiBean.isShow = false
                itemLists.add(
                    wdiBean
                )
            }
        }
        // The closing row has its seventh constructor argument set to true and always ends the
        // section.
        itemLists.add(
            WarrantyDetailItemBean(
                context?.resources?.getString(R.string.other_insurance_infomation)!!,
                false,
                false,
                false,
                "",
                "",
                true,
                false,
                null
            )
        )

        list.add(
            WarrantyDetailBean(
                null, null, false, isAdditionalRisk = false, isRemark = false, null, itemLists
            )
        )
    }

    /**
     * Appends one section per additional insurance entry. Each section has a formatted title,
     * isAdditionalRisk true, the entry as its sixth argument, and a null row list. policyInfo and
     * the list are force-unwrapped, so either being null throws.
     */
    fun addAdditionalRiskItems(policyInfo: DetailResp?, list: ArrayList<WarrantyDetailBean>) {
        // The index starts at 0, so the first entry's title is built from the numeral for the text
        // "0". An empty list appends no sections.
        for (i in 0 until policyInfo!!.assetInfo?.insuranceInfo?.additionalInsuranceList!!.size) {
            if (i == 0) { //如果是第一条
                // String.format inserts the numeral into the additional_risk_item pattern; both
                // branches add a bean of the same shape.
                list.add(
                    WarrantyDetailBean(
                        String.format(
                            context?.resources?.getString(R.string.additional_risk_item)!!,
                            NumberUtils.toChineseNumeral(i.toString())
                        ), null, false, isAdditionalRisk = true, isRemark = false, policyInfo.assetInfo?.insuranceInfo?.additionalInsuranceList!![i], null
                    )
                )
            } else {
                list.add(
                    WarrantyDetailBean(
                        String.format(
                            context?.resources?.getString(R.string.additional_risk_item)!!,
                            NumberUtils.toChineseNumeral(i.toString())
                        ), null, false, isAdditionalRisk = true, isRemark = false, policyInfo.assetInfo?.insuranceInfo?.additionalInsuranceList!![i], null
                    )
                )
            }
        }
    }
}
