/*
 * Extends PropertyTargetActivity to build its horizontal, page-snapping list of platform cards,
 * one per PlatformClassInfoResp. The list has one registered item type and an onBind block. For
 * each card, onBind sizes it, sets its margins by position, fills amounts and rates masked by
 * propertyDataModel.hideStatus, and picks which return rate to show from the income type saved in
 * SharedPrefsManager. A popup on the tips area changes that type, saves it and rebinds every card.
 * Tapping the rate opens AccumulatedIncomeSheet at the page matching the current type.
 */
@file:JvmName("PropertyPresenterKt")

package com.brivarex.fintechapp.journey.wealth.presenter

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ext.baseAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.adapters.ext.setup
import com.brivarex.fintechapp.journey.common.buryingpoint.PlatformAccountAnalysisTracker
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.formatPercent
import com.brivarex.fintechapp.journey.common.extension.formatPercentWithSign
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.setWidth
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.widget.CustomIncomeDialog
import com.brivarex.fintechapp.journey.databinding.ItemPropertyPlatformBinding
import com.brivarex.fintechapp.journey.wealth.activities.PropertyTargetActivity
import com.brivarex.fintechapp.journey.wealth.beans.response.PlatformClassInfoResp
import com.brivarex.fintechapp.journey.wealth.fragments.NewAccountFragment
import com.brivarex.fintechapp.journey.wealth.view.AccumulatedIncomeSheet
import app.tracking.PlatformDetailTracker

fun PropertyTargetActivity.initList() {
    // Inside the setup and onBind lambdas the receiver is the adapter's holder, so the activity is
    // pinned here to reach its fields and strings unambiguously.
    val activity = this
    val binding = activity.mBinding
    // The snap helper attached to rvTab makes a fling stop on one card, so each card acts like a
    // page.
    activity.pagerSnapHelper.attachToRecyclerView(binding.rvTab)
    binding.rvTab.setLinearLayoutManager(RecyclerView.HORIZONTAL)
        .setup {
            addType<PlatformClassInfoResp>(R.layout.item_property_platform)
        }
        .onBind {
            val item = typedModel as PlatformClassInfoResp
            val itemBinding = getBinding<ItemPropertyPlatformBinding>()
            // Each card is the screen width minus 60dp. This lets part of the next card peek in
            // beside the side margins set below.
            itemBinding.llItemRoot.setWidth(getScreenWidth() - 60.dpToPxInt())
//             设置 margin 逻辑
            if (dataPosition == 0) {
                val layoutParams =
                    itemBinding.llItemRoot.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.marginStart = 16.dpToPxInt()   // 首个卡片左侧 margin
                layoutParams.marginEnd = 8.dpToPxInt() // 右侧还是 8
            } else if (dataPosition == activity.platformClassInfoList.size - 1) {
                val layoutParams =
                    itemBinding.llItemRoot.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.marginEnd = 16.dpToPxInt()
                layoutParams.marginStart = 8.dpToPxInt()
            } else {
                val layoutParams =
                    itemBinding.llItemRoot.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.marginStart = 8.dpToPxInt()
                layoutParams.marginEnd = 8.dpToPxInt()
            }

            // When category is 1, the edit field and all expect views are hidden. Any other value
            // shows them again, which also undoes a hide left on a recycled view.
            if (activity.category == 1) {
                itemBinding.editText.setGone()
                itemBinding.expectAmount.setGone()
                itemBinding.expectLabel.setGone()
                itemBinding.expectLayout.setGone()
            } else {
                itemBinding.editText.setVisible()
                itemBinding.expectAmount.setVisible()
                itemBinding.expectLabel.setVisible()
                itemBinding.expectLayout.setVisible()
            }
            itemBinding.tvMoney.setTextOrDefault(item.platformTotalAmount, number = true)
                .maskText(activity.propertyDataModel.hideStatus.getBool())
                .applyText()
            // A null proportion falls back to "0.00" before toBigDecimal. A non-numeric string
            // would make toBigDecimal throw NumberFormatException.
            itemBinding.tvRate
                .setTextOrDefault((item.platformAmountProportion ?: "0.00").toBigDecimal().formatPercent().toString())
                .maskText(activity.propertyDataModel.hideStatus.getBool())
                .applyText()
            itemBinding.tvAccRate
                .setTextOrDefault((item.platformRateOfReturnMap?.timeWeight ?: "0.00").toBigDecimal().formatPercent())
                .maskText(activity.propertyDataModel.hideStatus.getBool())
                .applyText()
            itemBinding.tvAccMoney
                .setTextOrDefault(item.platformTotalIncome, number = true)
                .applyAmountColor(R.color.color_C0C0C1, R.color.color_C0C0C1)
                .maskText(activity.propertyDataModel.hideStatus.getBool())
                .applyText()
            // The eye toggle's status is the inverse of hideStatus: it is on when amounts are not
            // hidden.
            itemBinding.eyeToggle.setStatus(!activity.propertyDataModel.hideStatus.getBool())
            // The saved income type wins. If none has been stored, the time_add_income string is
            // used as the type.
            var strType = SharedPrefsManager.savedIncomeType
            if (strType == null) {
                strType = activity.getString(R.string.time_add_income)
            }
            // Only while NewAccountFragment.isAmountVisible is set, the rate chosen above is
            // replaced by a signed percent of the field that matches the type. For example, the
            // acc_earnings_rate type shows grandTotal. A type matching none of the four cases
            // keeps the timeWeight value bound earlier.
            if (NewAccountFragment.isAmountVisible) {
                when (strType) {
                    activity.getString(R.string.acc_earnings_rate) -> {
                        itemBinding.tvAccRate.setText((item.platformRateOfReturnMap?.grandTotal ?: "0.00").toBigDecimal().formatPercentWithSign())
                    }

                    activity.getString(R.string.expected_annual_wealth_report) -> {
                        itemBinding.tvAccRate.setText((item.platformRateOfReturnMap?.annualized ?: "0.00").toBigDecimal().formatPercentWithSign())
                    }

                    activity.getString(R.string.money_add_income) -> {
                        itemBinding.tvAccRate.setText((item.platformRateOfReturnMap?.fundingWeighting ?: "0.00").toBigDecimal().formatPercentWithSign())
                    }

                    activity.getString(R.string.property_tips) -> {
                        itemBinding.tvAccRate.setText((item.platformRateOfReturnMap?.timeWeight ?: "0.00").toBigDecimal().formatPercentWithSign())
                    }
                }
            }
            itemBinding.tvTitle4.text = strType
            // strType is a captured var, so the callback's assignment is seen by the tvAccRate
            // click listener of this same bind.
            itemBinding.tipsLayout.setClickWithTrigger {
                val dialog = CustomIncomeDialog()
                // The popup is anchored to tvTitle4 inside this card's root. Its block receives
                // the chosen type and saves it before rebinding every card through
                // notifyDataSetChanged. The rebind re-reads the saved type for each card, while
                // the writes after it update this card's title and rate directly.
                dialog.showPopWindow(
                    activity.mContext as AppCompatActivity,
                    itemBinding.root as ViewGroup,
                    itemBinding.tvTitle4,
                    block = { incomeType ->
                        SharedPrefsManager.savedIncomeType = incomeType
                        binding.rvTab.baseAdapter.notifyDataSetChanged()
                        itemBinding.tvTitle4.text = incomeType
                        strType = incomeType
                        PlatformAccountAnalysisTracker.trackMainModuleClick(incomeType)
                        PlatformDetailTracker.trackMainModuleContent(incomeType)
                        if (NewAccountFragment.isAmountVisible) {
                            // Besides updating this card, each case stores a code in rateNotify
                            // for other observers: 1 for grandTotal, 2 for annualized, 3 for
                            // fundingWeighting and 4 for timeWeight.
                            when (incomeType) {
                                activity.getString(R.string.acc_earnings_rate) -> {
                                    itemBinding.tvAccRate.setText((item.platformRateOfReturnMap?.grandTotal ?: "0.00").toBigDecimal().formatPercentWithSign())
                                    activity.propertyDataModel.rateNotify.setInt(1)
                                }

                                activity.getString(R.string.expected_annual_wealth_report) -> {
                                    itemBinding.tvAccRate.setText((item.platformRateOfReturnMap?.annualized ?: "0.00").toBigDecimal().formatPercentWithSign())
                                    activity.propertyDataModel.rateNotify.setInt(2)
                                }

                                activity.getString(R.string.money_add_income) -> {
                                    itemBinding.tvAccRate.setText((item.platformRateOfReturnMap?.fundingWeighting ?: "0.00").toBigDecimal().formatPercentWithSign())
                                    activity.propertyDataModel.rateNotify.setInt(3)
                                }

                                activity.getString(R.string.property_tips) -> {
                                    itemBinding.tvAccRate.setText((item.platformRateOfReturnMap?.timeWeight ?: "0.00").toBigDecimal().formatPercentWithSign())
                                    activity.propertyDataModel.rateNotify.setInt(4)
                                }
                            }
                        }

                    }
                )
            }
            // These views are hidden and the label is reset on every bind. Because of that, a
            // recycled card never shows leftover content in them.
            itemBinding.makeTime.setGone()
            itemBinding.yesLabel.setText(activity.getString(R.string.accumulated_income))
            itemBinding.rightLayout.setGone()
            itemBinding.tvAccRate.setClickWithTrigger {
                // Both trackers receive the label currently shown in tvTitle4, which can differ
                // from strType only until the next rebind.
                PlatformAccountAnalysisTracker.trackYieldExplainClick(itemBinding.tvTitle4.text.toString())
                PlatformDetailTracker.trackYieldExplain(itemBinding.tvTitle4.text.toString())
                // The sheet page follows the current type: acc_earnings_rate opens 0,
                // expected_annual_wealth_report opens 1, money_add_income opens 2 and
                // property_tips opens 3. Any other type, such as the time_add_income default,
                // opens no sheet.
                if (strType == activity.getString(R.string.acc_earnings_rate)) {
                    AccumulatedIncomeSheet().withFragmentManager(activity.supportFragmentManager).withPosition(0).show()
                } else if (strType == activity.getString(R.string.expected_annual_wealth_report)) {
                    AccumulatedIncomeSheet().withFragmentManager(activity.supportFragmentManager).withPosition(1).show()
                } else if (strType == activity.getString(R.string.money_add_income)) {
                    AccumulatedIncomeSheet().withFragmentManager(activity.supportFragmentManager).withPosition(2).show()
                } else if (strType == activity.getString(R.string.property_tips)) {
                    AccumulatedIncomeSheet().withFragmentManager(activity.supportFragmentManager).withPosition(3).show()
                }

            }

            false
        }
}
