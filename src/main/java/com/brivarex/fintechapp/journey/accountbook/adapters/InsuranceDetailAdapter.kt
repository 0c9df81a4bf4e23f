/*
 * Renders an insurance asset's detail screen as exactly two rows built from one DetailResp: a
 * summary card at position 0 and a change-record list at position 1. getItemViewType maps the
 * position to an ItemType ordinal, onCreateViewHolder inflates the matching layout from that
 * ordinal, and onBindViewHolder fills the holder, handing the row lists to nested
 * InsuranceDetailTopAdapter and InsuranceDetailBottomAdapter instances. Which summary rows appear
 * depends on matching assetTypeDesc against localized string resources, and the change button
 * calls back into the hosting InsuranceDetailActivity. detailResp is never replaced, so new data
 * needs a new adapter instance.
 */
package com.brivarex.fintechapp.journey.accountbook.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.activities.InsuranceDetailActivity
import com.brivarex.fintechapp.journey.accountbook.beans.InsuranceTopItemBean
import com.brivarex.fintechapp.journey.accountbook.beans.response.DetailResp
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.NumberUtils
import java.util.Date

/**
 * The activity doubles as the Context for inflating layouts and reading strings.
 */
class InsuranceDetailAdapter(
    val activity: InsuranceDetailActivity,
    private val detailResp: DetailResp
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Row count is fixed at 2 whatever detailResp holds, so the record row is created even when
     * there are no records.
     */
    override fun getItemCount(): Int {
        return 2
    }

    /**
     * Position 0 gives INSURANCE_TOP.ordinal (0) and every other position INSURANCE_BOTTOM.ordinal
     * (1); onCreateViewHolder reads the same ordinals back.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) ItemType.INSURANCE_TOP.ordinal else ItemType.INSURANCE_BOTTOM.ordinal
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemInsuranceDetailBindingViewHolder) {
            // The title joins the localized insurance_type label and assetTypeDesc with a colon.
            holder.titleView.text =
                "${activity.resources.getString(R.string.insurance_type)}: ${detailResp.assetInfo.assetTypeDesc}"
            // The headline figure is coverage divided by 10000 and passed to formatTwoDecimals,
            // with no unit suffix on this view.
            holder.moneyView.text = NumberUtils.formatTwoDecimals(detailResp.assetInfo.insuranceInfo.coverage / 10000)

            // Tapping change only calls activity.loadDialogData(); nothing in this adapter changes
            // in response.
            holder.changeButton.setClickWithTrigger {
                activity.loadDialogData()
            }

            // Every candidate row is built up front, each with a label and a formatted value, all
            // other constructor fields null and a final argument of 2; the when below then chooses
            // which rows to show and in what order.
            val list: ArrayList<InsuranceTopItemBean> = ArrayList()
            val productNameItem = InsuranceTopItemBean(
                activity.resources.getString(R.string.productName),
                detailResp.assetInfo.productName, null, null, null, null, null, null, null, null, null, null, null, null, 2
            )
            // Cash value and account value are formatted as given, without the /10000.0 scaling
            // used for coverage and premium, before the myriad_yuan suffix.
            val cashCostItem = InsuranceTopItemBean(
                activity.resources.getString(R.string.cash_cost),
                "${NumberUtils.formatTwoDecimals(detailResp.assetInfo.insuranceInfo.cashValue)}${activity.resources.getString(
                    R.string.myriad_yuan)}", null, null, null, null, null, null, null, null, null, null, null, null, 2
            )
            val accountCostItem = InsuranceTopItemBean(
                activity.resources.getString(R.string.account_cost),
                "${NumberUtils.formatTwoDecimals(detailResp.assetInfo.insuranceInfo.accountValue)}${activity.resources.getString(
                    R.string.myriad_yuan
                )}", null, null, null, null, null, null, null, null, null, null, null, null, 2
            )
            // Example: coverage 1500000 becomes 150.0 before formatting, followed by the
            // myriad_yuan string.
            val insuranceMoneyItem = InsuranceTopItemBean(
                activity.resources.getString(R.string.insurance_money),
                "${NumberUtils.formatTwoDecimals(detailResp.assetInfo.insuranceInfo.coverage / 10000.0)}${activity.resources.getString(
                    R.string.myriad_yuan)}", null, null, null, null, null, null, null, null, null, null, null, null, 2
            )
            // A null endTime falls back to the current time, so the row shows today's date in
            // yyyy-MM-dd rather than being left out.
            val repaymentEndTimeItem = InsuranceTopItemBean(
                activity.resources.getString(R.string.repayment_end_time),
                DateUtils.formatTime(detailResp.assetInfo.endTime ?: Date().time, "yyyy-MM-dd"),
                null, null, null, null, null, null, null, null, null, null, null, null, 2
            )
            // guaranteeUnit 7 appends the annum string to guaranteePeriod, 6 shows the life_long
            // text with no period, and any other value appends the year string; e.g. period 20
            // with unit 5 shows 20 followed by the year string.
            val insuranceDeadlineItem = when (detailResp.assetInfo.insuranceInfo.guaranteeUnit) {
                7 ->  InsuranceTopItemBean(
                        activity.resources.getString(R.string.insurance_deadline),
                        "${detailResp.assetInfo.insuranceInfo.guaranteePeriod}${activity.resources.getString(R.string.annum)}",
                        null, null, null, null, null, null, null, null, null, null, null, null, 2
                    )
                6 -> InsuranceTopItemBean(
                    activity.resources.getString(R.string.insurance_deadline),
                    activity.resources.getString(R.string.life_long),
                    null, null, null, null, null, null, null, null, null, null, null, null, 2
                )
                else -> InsuranceTopItemBean(
                        activity.resources.getString(R.string.insurance_deadline),
                        "${detailResp.assetInfo.insuranceInfo.guaranteePeriod}${activity.resources.getString(R.string.year)}",
                        null, null, null, null, null, null, null, null, null, null, null, null, 2
                    )
            }
            val insurancePremiumItem = InsuranceTopItemBean(
                activity.resources.getString(R.string.insurance_premium),
                "${NumberUtils.formatTwoDecimals(detailResp.assetInfo.insuranceInfo.premium / 10000.0)}${activity.resources.getString(R.string.myriad_yuan)}",
                null, null, null, null, null, null, null, null, null, null, null, null, 2
            )
            // Branch keys are resource strings, so a match needs assetTypeDesc to equal the text
            // for the current locale; an unmatched description leaves list empty when it reaches
            // InsuranceDetailTopAdapter.
            when (detailResp.assetInfo.assetTypeDesc) {
                //社保养老金
                activity.resources.getString(R.string.endowment_insurance) -> {
                    // Rows are added in this order: name, premium, coverage, end date, deadline,
                    // the same set used by most branches below.
                    list.add(productNameItem)
                    list.add(insurancePremiumItem)
                    list.add(insuranceMoneyItem)
                    list.add(repaymentEndTimeItem)
                    list.add(insuranceDeadlineItem)
                }
                //通用险
                activity.resources.getString(R.string.universal_insurance) -> {
                    list.add(productNameItem)
                    list.add(insurancePremiumItem)
                    list.add(insuranceMoneyItem)
                    list.add(repaymentEndTimeItem)
                    list.add(insuranceDeadlineItem)
                }
                //投资连结险
                activity.resources.getString(R.string.investment_with_insurance) -> {
                    // This branch swaps premium and end date for cash value and account value,
                    // keeping name, coverage and deadline.
                    list.add(productNameItem)
                    list.add(cashCostItem)
                    list.add(accountCostItem)
                    list.add(insuranceMoneyItem)
                    list.add(insuranceDeadlineItem)
                }
                //商业养老险
                activity.resources.getString(R.string.pension_insurance) -> {
                    list.add(productNameItem)
                    list.add(insurancePremiumItem)
                    list.add(insuranceMoneyItem)
                    list.add(repaymentEndTimeItem)
                    list.add(insuranceDeadlineItem)
                }
                //医疗保险
                activity.resources.getString(R.string.medical_insurance) -> {
                    // Medical and casualty types get only name, premium and coverage, with no end
                    // date or deadline.
                    list.add(productNameItem)
                    list.add(insurancePremiumItem)
                    list.add(insuranceMoneyItem)
                }
                //意外险
                activity.resources.getString(R.string.casualty_insurance) -> {
                    list.add(productNameItem)
                    list.add(insurancePremiumItem)
                    list.add(insuranceMoneyItem)
                }
                ///护理险
                activity.resources.getString(R.string.care_insurance) -> {
                    list.add(productNameItem)
                    list.add(insurancePremiumItem)
                    list.add(insuranceMoneyItem)
                    list.add(repaymentEndTimeItem)
                    list.add(insuranceDeadlineItem)
                }
                ///终身寿险
                activity.resources.getString(R.string.whole_life_insurance) -> {
                    list.add(productNameItem)
                    list.add(insurancePremiumItem)
                    list.add(insuranceMoneyItem)
                    list.add(repaymentEndTimeItem)
                    list.add(insuranceDeadlineItem)
                }
                ///重疾险
                activity.resources.getString(R.string.illness_insurance) -> {
                    list.add(productNameItem)
                    list.add(insurancePremiumItem)
                    list.add(insuranceMoneyItem)
                    list.add(repaymentEndTimeItem)
                    list.add(insuranceDeadlineItem)
                }
                ///定期寿险
                activity.resources.getString(R.string.term_life_insurance) -> {
                    list.add(productNameItem)
                    list.add(insurancePremiumItem)
                    list.add(insuranceMoneyItem)
                    list.add(repaymentEndTimeItem)
                    list.add(insuranceDeadlineItem)
                }
            }

            // A new InsuranceDetailTopAdapter is attached on every bind, after setLinearLayout(1)
            // configures the nested RecyclerView.
            holder.contentView.setLinearLayout(1).adapter = InsuranceDetailTopAdapter(activity, list)
        } else if (holder is ItemInsuranceDetailRecordBindingViewHolder) {
            val list: ArrayList<InsuranceTopItemBean> = ArrayList()
            detailResp.recordInfo?.recordInfoList?.let { recordInfoList ->
                for (recordInfo in recordInfoList) {
                    list.add(
                        InsuranceTopItemBean(
                            null, null,
                            recordInfo.balance, recordInfo.balanceChange, recordInfo.changeTime, recordInfo.changeType,
                            recordInfo.ebalance, recordInfo.ebalanceChange, recordInfo.echangeType, recordInfo.otherMessage,
                            recordInfo.recordId, recordInfo.recordType, recordInfo.recordTypeDesc, recordInfo.remark, 1
                        )
                    )
                }
            }
            // A null recordInfo or recordInfoList becomes an empty list, so the bottom adapter
            // always receives a non-null list.
            holder.contentView.setLinearLayout(1).adapter = InsuranceDetailBottomAdapter(
                activity,
                detailResp.recordInfo?.recordInfoList ?: ArrayList()
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        // Type 0 inflates item_insurance_detail with the summary holder; any other type, in
        // practice 1, inflates item_insurance_detail_bottom.
        if (type == ItemType.INSURANCE_TOP.ordinal) {
            val view: View = LayoutInflater.from(activity).inflate(R.layout.item_insurance_detail, parent, false)
            return ItemInsuranceDetailBindingViewHolder(view)
        } else {
            val view: View = LayoutInflater.from(activity).inflate(R.layout.item_insurance_detail_bottom, parent, false)
            return ItemInsuranceDetailRecordBindingViewHolder(view)
        }
    }

    /**
     * Looks up the four summary views once per holder; each !! throws if the layout lacks that
     * view.
     */
    inner class ItemInsuranceDetailBindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.tv_title)!!
        val moneyView: TextView = itemView.findViewById(R.id.tv_money)!!
        val contentView: RecyclerView = itemView.findViewById(R.id.rv_content)!!
        val changeButton: Button = itemView.findViewById(R.id.btn_change)!!
    }

    /**
     * Holds only the nested RecyclerView for the change records.
     */
    inner class ItemInsuranceDetailRecordBindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val contentView: RecyclerView = itemView.findViewById(R.id.rv_content)!!
    }

    /**
     * Only the ordinals are used, as view type ids, and both getItemViewType and
     * onCreateViewHolder compare against them.
     */
    enum class ItemType {
        INSURANCE_TOP,
        INSURANCE_BOTTOM,
    }
}
