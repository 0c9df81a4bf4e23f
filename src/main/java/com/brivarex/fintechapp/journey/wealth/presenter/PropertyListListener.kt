/*
 * Shows a user's assets in a RecyclerView as category headers, each followed by its asset rows,
 * using default method bodies that implementers inherit. setupAssetList sets up the adapter and
 * one onBind callback, and bindAssetList then fills that adapter through baseAdapter. The onBind
 * callback sends each delegate to bindHeaderItem, bindHouseItem, bindCashItem or bindEarningsItem,
 * and then wires bindMenuToggle for asset rows. A header expands or collapses by moving its rows
 * between the data list and its own originList. Row taps go to openAssetDetail, and delete buttons
 * go through showDeleteDialog to the implementer's deleteAccount.
 */
package com.brivarex.fintechapp.journey.wealth.presenter

import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.response.AssetCategory
import com.brivarex.fintechapp.journey.accountbook.beans.response.PropertyDataDelegate
import com.brivarex.fintechapp.journey.accountbook.beans.response.UserAsset
import app.tracking.LedgerTracker
import app.tracking.MoneyManagerTracker
import com.brivarex.fintechapp.journey.common.adapters.ext.baseAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.linear
import com.brivarex.fintechapp.journey.common.adapters.ext.setup
import com.brivarex.fintechapp.journey.common.arch.base.SelectDialog
import com.brivarex.fintechapp.journey.common.extension.gone
import com.brivarex.fintechapp.journey.common.extension.singleClick
import com.brivarex.fintechapp.journey.common.extension.setWidth as updateWidth
import com.brivarex.fintechapp.journey.common.extension.visible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.widget.CustomHorizontalScrollView
import com.brivarex.fintechapp.journey.databinding.ItemPropertyCashListBinding
import com.brivarex.fintechapp.journey.databinding.ItemPropertyEarningsListBinding
import com.brivarex.fintechapp.journey.databinding.ItemPropertyHouseListBinding
import com.brivarex.fintechapp.journey.databinding.ItemPropertyListBinding
import com.brivarex.fintechapp.journey.databinding.ItemProperptyTagBinding
import com.brivarex.fintechapp.journey.wealth.activities.BankAssetDetailActivity
import com.brivarex.fintechapp.journey.wealth.activities.CarAssetDetailActivity
import com.brivarex.fintechapp.journey.wealth.activities.CrashAssetDetailActivity
import com.brivarex.fintechapp.journey.wealth.activities.FundAssetDetailActivity
import com.brivarex.fintechapp.journey.wealth.activities.HouseAssetDetailActivity
import com.brivarex.fintechapp.journey.wealth.activities.StockBondAssetDetailActivity
import com.brivarex.fintechapp.journey.wealth.beans.PropertyTag
import com.brivarex.fintechapp.journey.wealth.beans.request.DeleteAccountSecondReq
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import me.jessyan.autosize.utils.ScreenUtils

/** The host Activity ([PropertyListListener.getContext]) under the name the default bodies use. */
private val PropertyListListener.context: Activity get() = getContext()

/**
 * Implementers supply the host Activity, the tracking mode, the value of hide(), deleteAccount,
 * and the record of which swipe menu is open. All binding, routing and dialog logic lives in the
 * default bodies below.
 */
interface PropertyListListener {

    // Read by openAssetDetail on every tap: 0 reports through LedgerTracker, 1 through
    // MoneyManagerTracker, and any other value reports nothing.
    fun getTrackingMode(): Int

    // The same Activity serves string and color lookups, screen size for row widths, the delete
    // dialog and every detail-screen launch.
    fun getContext(): Activity

    // The swipe row that bindMenuToggle treats as currently open, or null if there is none. It is
    // compared by reference against the row that has just opened.
    fun getOpenMenu2(): CustomHorizontalScrollView?

    fun markMenuOpened(view: CustomHorizontalScrollView)

    // Called from every swipe callback with the new state, on close as well as on open, before any
    // other menu is closed.
    fun onOpenMenuChanged(open: Boolean)

    // Binds one row for asset types 110, 101, 102 and 103, choosing labels and values by assetType
    // and, for 103, by investType. When binding is null, the tag list is still built but nothing
    // is drawn.
    fun bindEarningsItem(binding: ItemPropertyEarningsListBinding?, model: UserAsset) {
        // Tags are added in a fixed order: classification, then platform, then target. A null or
        // empty string adds no tag, because TextUtils.isEmpty treats both the same way.
        val tagList = ArrayList<PropertyTag>()
        // Only the classification tag changes palette by asset type: 101 and 103 each get their
        // own colors, and every other type uses the grey pair that the platform and target tags
        // always use.
        if (!TextUtils.isEmpty(model.classification)) {
            //判断资产类型添加tag相关属性
            if (model.assetType == 101) {//基金类型
                tagList.add(
                    PropertyTag(
                        model.classification,
                        Color.parseColor("#10E67310"),
                        Color.parseColor("#E67310")
                    )
                )
            } else if (model.assetType == 103) {//银行存款
                tagList.add(
                    PropertyTag(
                        model.classification,
                        Color.parseColor("#E4E8F9"),
                        Color.parseColor("#5072F6")
                    )
                )
            } else {
                tagList.add(
                    PropertyTag(
                        model.classification,
                        Color.parseColor("#F6F7FA"),
                        Color.parseColor("#9D9BAF")
                    )
                )
            }
        }
        if (!TextUtils.isEmpty(model.investmentPlatform)) {
            tagList.add(PropertyTag(model.investmentPlatform, Color.parseColor("#F6F7FA"), Color.parseColor("#9D9BAF")))
        }
        if (!TextUtils.isEmpty(model.investmentTarget)) {
            tagList.add(PropertyTag(model.investmentTarget, Color.parseColor("#F6F7FA"), Color.parseColor("#9D9BAF")))
        }
        // The row's own bindings are touched only inside this block.
        if (binding != null) {
            binding.rvTag.linear(RecyclerView.HORIZONTAL)
            // The tag RecyclerView is set up again on every bind, so a recycled row shows only the
            // tags of the current model.
            val tagAdapter = binding.rvTag.setup {
                addType<PropertyTag>(R.layout.item_properpty_tag)
            }
            // Each tag gets its own GradientDrawable with a 2dp corner radius, filled with
            // tag.color, and its text uses tag.tvColor.
            tagAdapter.onBind {
                val tag = getModel() as PropertyTag
                val tagBinding = getBinding() as ItemProperptyTagBinding
                tagBinding.tvTag.setTextColor(tag.tvColor)
                tagBinding.tvTag.text = tag.tagName
                val gradientDrawable = GradientDrawable()
                gradientDrawable.setCornerRadius(2.dpToPxInt().toFloat())
                gradientDrawable.setColor(tag.color)
                tagBinding.tvTag.setBackgroundDrawable(gradientDrawable)
                false
            }
            tagAdapter.setData(tagList)
            // If no tag survived the emptiness checks, the strip is hidden so it takes up no space
            // in the row.
            if (tagList.isEmpty()) {
                binding.rvTag.gone()
            } else {
                binding.rvTag.visible()
            }
            // These two views are reset to visible on every bind because the 10303 branch hides
            // them, and RecyclerView reuses row views across models.
            binding.tvAllLabel.visible()
            binding.tvAllValue.visible()
            // An assetType outside 110, 101, 102 and 103 gets no labels or values here; only the
            // tags and the delete and detail clicks below are bound.
            when (model.assetType) {
                // Shows the holding amount, the cumulative income and, in tvYesValue, the
                // cumulative rate with a "%" suffix. The tvYes row is hidden, so only holding and
                // cumulative income are visible. Type 102 below follows the same steps.
                110 -> {
                    binding.tvYesLabel.gone()
                    binding.tvYesValue.gone()
                    binding.tvHint.gone()
                    binding.clLeft.singleClick {
                        openAssetDetail(model)
                    }
                    // The left pane is sized to the screen width minus 30dp. For example, on a
                    // 1080px-wide screen at density 3 it becomes 1080 − 90 = 990px.
                    binding.clLeft.updateWidth(ScreenUtils.getScreenSize(context)[0] - 30.dpToPxInt())

                    binding.tvHoldLabel.setText("持有金额(元)")
                    binding.tvAllLabel.setText("累计收益(元)")
                    binding.tvYesLabel.setText("累计收益率")

                    binding.tvName.text = model.assetName
                    binding.tvHoldValue.setTextOrDefault((model.holdMoney).toString(), number = true)
                    binding.tvHoldValue.maskText(hide())
                    binding.tvHoldValue.applyText()
                    binding.tvAllValue.setTextOrDefault((model.cumulativeIncome).toString(), number = true)
                    binding.tvAllValue.applyAmountColor()
                    binding.tvAllValue.maskText(hide())
                    binding.tvAllValue.applyText()
                    binding.tvYesValue.setTextOrDefault((model.cumulativeRadioRate).toString(), number = true)
                    binding.tvYesValue.applyAmountColor(suffix = "%")
                    binding.tvYesValue.maskText(hide())
                    binding.tvYesValue.applyText()

                    // When assetStateFlag is false, the computed amounts are replaced by the
                    // money_none string in a fixed color. This happens after they were set, so the
                    // last write wins.
                    if (!(model.assetStateFlag)) {
                        binding.tvAllValue.setTextOrDefault(context.getString(R.string.money_none))
                        binding.tvAllValue.setTextColor(context.getColor(R.color.color_414056))
                        binding.tvAllValue.maskText(hide())
                        binding.tvAllValue.applyText()
                        binding.tvYesValue.setTextOrDefault(context.getString(R.string.money_none))
                        binding.tvYesValue.setTextColor(context.getColor(R.color.color_414056))
                        binding.tvYesValue.maskText(hide())
                        binding.tvYesValue.applyText()
                    }
                }
                // The only branch that shows the tvYes row with yesterday's income. It is also the
                // only branch that can show the hint text.
                101 -> {
                    binding.tvYesLabel.visible()
                    binding.tvYesValue.visible()
                    binding.clLeft.updateWidth(ScreenUtils.getScreenSize(context)[0] - 30.dpToPxInt())
                    binding.clLeft.singleClick {
                        openAssetDetail(model)
                    }
                    binding.tvHoldLabel.setText("持有金额(元)")
                    binding.tvAllLabel.setText("累计收益(元)")
                    binding.tvYesLabel.setText("昨日收益(元)")

                    binding.tvName.text = model.assetName
                    binding.tvHoldValue.setTextOrDefault((model.holdMoney).toString(), number = true)
                    binding.tvHoldValue.maskText(hide())
                    binding.tvHoldValue.applyText()
                    binding.tvAllValue.setTextOrDefault((model.cumulativeIncome).toString(), number = true)
                    binding.tvAllValue.applyAmountColor()
                    binding.tvAllValue.maskText(hide())
                    binding.tvAllValue.applyText()
                    binding.tvYesValue.setTextOrDefault((model.yesterdayIncome).toString(), number = true)
                    binding.tvYesValue.applyAmountColor()
                    binding.tvYesValue.maskText(hide())
                    binding.tvYesValue.applyText()

                    if (!(model.assetStateFlag)) {
                        binding.tvAllValue.setTextOrDefault(context.getString(R.string.money_none))
                        binding.tvAllValue.setTextColor(context.getColor(R.color.color_414056))
                        binding.tvAllValue.maskText(hide())
                        binding.tvAllValue.applyText()
                        binding.tvYesValue.setTextOrDefault(context.getString(R.string.money_none))
                        binding.tvYesValue.setTextColor(context.getColor(R.color.color_414056))
                        binding.tvYesValue.maskText(hide())
                        binding.tvYesValue.applyText()
                    }

                    // The hint joins confirmHint and burdenAssetHint with a newline only when both
                    // are present. For example, "A" and "B" give "A\nB", only "B" gives "B", and
                    // neither hides tvHint.
                    var tips = if (!TextUtils.isEmpty(model.confirmHint)) model.confirmHint else ""
                    if (!TextUtils.isEmpty(model.burdenAssetHint)) {
                        tips += if (tips.isNotEmpty()) "\n" else ""
                        tips += model.burdenAssetHint
                    }
                    if (TextUtils.isEmpty(tips)) {
                        binding.tvHint.gone()
                    } else {
                        binding.tvHint.visible()
                        binding.tvHint.text = tips
                    }
                }
                // Same display as the 110 branch: holding amount, cumulative income, and a hidden
                // tvYes row whose text is set anyway.
                102 -> {
                    binding.tvYesLabel.gone()
                    binding.tvYesValue.gone()
                    binding.tvHint.gone()
                    binding.clLeft.singleClick {
                        openAssetDetail(model)
                    }
                    binding.clLeft.updateWidth(ScreenUtils.getScreenSize(context)[0] - 30.dpToPxInt())

                    binding.tvHoldLabel.setText("持有金额(元)")
                    binding.tvAllLabel.setText("累计收益(元)")
                    binding.tvYesLabel.setText("累计收益率")

                    binding.tvName.text = model.assetName
                    binding.tvHoldValue.setTextOrDefault((model.holdMoney).toString(), number = true)
                    binding.tvHoldValue.maskText(hide())
                    binding.tvHoldValue.applyText()
                    binding.tvAllValue.setTextOrDefault((model.cumulativeIncome).toString(), number = true)
                    binding.tvAllValue.applyAmountColor()
                    binding.tvAllValue.maskText(hide())
                    binding.tvAllValue.applyText()
                    binding.tvYesValue.setTextOrDefault((model.cumulativeRadioRate).toString(), number = true)
                    binding.tvYesValue.applyAmountColor(suffix = "%")
                    binding.tvYesValue.maskText(hide())
                    binding.tvYesValue.applyText()

                    if (!(model.assetStateFlag)) {
                        binding.tvAllValue.setTextOrDefault(context.getString(R.string.money_none))
                        binding.tvAllValue.setTextColor(context.getColor(R.color.color_414056))
                        binding.tvAllValue.maskText(hide())
                        binding.tvAllValue.applyText()
                        binding.tvYesValue.setTextOrDefault(context.getString(R.string.money_none))
                        binding.tvYesValue.setTextColor(context.getColor(R.color.color_414056))
                        binding.tvYesValue.maskText(hide())
                        binding.tvYesValue.applyText()
                    }
                }
                // Bank deposits are split again by investType. Labels and values differ for 10303,
                // 10302 and 10301, and any other investType leaves the previous texts in place.
                103 -> {
                    binding.tvYesLabel.visible()
                    binding.tvYesValue.visible()
                    binding.tvAllLabel.visible()
                    binding.tvAllValue.visible()
                    binding.tvHint.gone()
                    binding.clLeft.updateWidth(ScreenUtils.getScreenSize(context)[0] - 30.dpToPxInt())
                    binding.clLeft.singleClick {
                        openAssetDetail(model)
                    }
                    when (model.investType) {
                        // All three values are computed, but only the holding amount stays
                        // visible, because both the cumulative and yesterday rows are hidden right
                        // after.
                        10303 -> {
                            binding.tvHoldLabel.text = context.getString(R.string.deposit_principal)
                            binding.tvAllLabel.text = "累计收益(元)"
                            binding.tvYesLabel.text = "累计收益率"

                            binding.tvName.text = model.assetName
                            binding.tvHoldValue.setTextOrDefault((model.holdMoney).toString(), number = true)
                            binding.tvHoldValue.maskText(hide())
                            binding.tvHoldValue.applyText()
                            binding.tvAllValue.setTextOrDefault((model.cumulativeIncome).toString(), number = true)
                            binding.tvAllValue.applyAmountColor()
                            binding.tvAllValue.maskText(hide())
                            binding.tvAllValue.applyText()
                            binding.tvYesValue.setTextOrDefault((model.cumulativeRadioRate).toString(), number = true)
                            binding.tvYesValue.applyAmountColor(suffix = "%")
                            binding.tvYesValue.maskText(hide())
                            binding.tvYesValue.applyText()

                            // These gone() calls must come after the shared visible() calls at the
                            // top of the 103 branch, or the rows would show again.
                            binding.tvYesLabel.gone()
                            binding.tvYesValue.gone()
                            binding.tvAllValue.gone()
                            binding.tvAllLabel.gone()

                            if (!(model.assetStateFlag)) {
                                binding.tvAllValue.setTextOrDefault(context.getString(R.string.money_none))
                                binding.tvAllValue.setTextColor(context.getColor(R.color.color_414056))
                                binding.tvAllValue.maskText(hide())
                                binding.tvAllValue.applyText()
                                binding.tvYesValue.setTextOrDefault(context.getString(R.string.money_none))
                                binding.tvYesValue.setTextColor(context.getColor(R.color.color_414056))
                                binding.tvYesValue.maskText(hide())
                                binding.tvYesValue.applyText()
                            }
                        }

                        // Shows the deposit principal, the interest due taken from lastDayIncome,
                        // and the end date in tvYesValue.
                        10302 -> {
                            binding.tvHoldLabel.text = "存款本金(元)"
                            binding.tvAllLabel.text = context.getString(R.string.interest_due_yuan)
                            binding.tvYesLabel.text = "到期日"

                            binding.tvName.text = model.assetName
                            binding.tvHoldValue.setTextOrDefault((model.holdMoney).toString(), number = true)
                            binding.tvHoldValue.maskText(hide())
                            binding.tvHoldValue.applyText()

                            // A negative lastDayIncome shows money_none with no amount color or
                            // masking. For example, -1.0 gives money_none and 12.5 gives "12.5"
                            // passed on as a number.
                            if (model.lastDayIncome.toString().toDouble() < 0) {
                                binding.tvAllValue.setTextOrDefault(context.getString(R.string.money_none))
                                binding.tvAllValue.applyText()
                            } else {
                                binding.tvAllValue.setTextOrDefault((model.lastDayIncome.toString().toDouble()).toString(), number = true)
                                binding.tvAllValue.applyAmountColor()
                                binding.tvAllValue.maskText(hide())
                                binding.tvAllValue.applyText()
                            }
                            // endTime is in epoch milliseconds. A time earlier than now shows the
                            // expired_date string; otherwise it is formatted yyyy-MM-dd, so
                            // 1700000000000 renders as a date in November 2023 in the device time
                            // zone.
                            if (model.endTime < Date().time) {
                                binding.tvYesValue.setTextOrDefault(context.getString(R.string.expired_date))
                                binding.tvYesValue.maskText(hide())
                                binding.tvYesValue.applyText()
                            }else{
                                binding.tvYesValue.setTextOrDefault(getIsoDateFormat().format(Date(model.endTime)))
                                binding.tvYesValue.maskText(hide())
                                binding.tvYesValue.applyText()
                            }

                            // For an inactive asset, the raw end date replaces the expired_date
                            // text even if the date has passed, and the interest falls back to
                            // money_none.
                            if (!(model.assetStateFlag)) {
                                binding.tvYesValue.setTextOrDefault(getIsoDateFormat().format(Date(model.endTime)))
                                binding.tvYesValue.maskText(hide())
                                binding.tvYesValue.applyText()
                                binding.tvAllValue.setTextOrDefault(context.getString(R.string.money_none))
                                binding.tvAllValue.applyText()
                            }
                        }

                        // Shows the holding amount and cumulative income. The cumulative-rate row
                        // is filled and then hidden.
                        10301 -> {
                            binding.tvHoldLabel.text = "持有金额(元)"
                            binding.tvAllLabel.text = "累计收益(元)"
                            binding.tvYesLabel.text = "累计收益率"

                            binding.tvName.text = model.assetName
                            binding.tvHoldValue.setTextOrDefault((model.holdMoney).toString(), number = true)
                            binding.tvHoldValue.maskText(hide())
                            binding.tvHoldValue.applyText()
                            binding.tvAllValue.setTextOrDefault((model.cumulativeIncome).toString(), number = true)
                            binding.tvAllValue.applyAmountColor()
                            binding.tvAllValue.maskText(hide())
                            binding.tvAllValue.applyText()
                            binding.tvYesValue.setTextOrDefault((model.cumulativeRadioRate).toString(), number = true)
                            binding.tvYesValue.applyAmountColor(suffix = "%")
                            binding.tvYesValue.maskText(hide())
                            binding.tvYesValue.applyText()

                            // Only the yesterday row is hidden here, so the cumulative income
                            // stays visible, unlike 10303.
                            binding.tvYesLabel.gone()
                            binding.tvYesValue.gone()

                            if (!(model.assetStateFlag)) {
                                binding.tvAllValue.setTextOrDefault(context.getString(R.string.money_none))
                                binding.tvAllValue.setTextColor(context.getColor(R.color.color_414056))
                                binding.tvAllValue.maskText(hide())
                                binding.tvAllValue.applyText()
                                binding.tvYesValue.setTextOrDefault(context.getString(R.string.money_none))
                                binding.tvYesValue.setTextColor(context.getColor(R.color.color_414056))
                                binding.tvYesValue.maskText(hide())
                                binding.tvYesValue.applyText()
                            }
                        }
                    }
                }
            }
            // The swipe row is scrolled back to its start before the dialog opens, so the menu is
            // closed whether the user confirms or cancels.
            binding.tvDelete.singleClick {
                binding.itemChs.scrollToStart()
                showDeleteDialog(model)
            }
            binding.tvDetail.singleClick {
                openAssetDetail(model)
            }
        }
    }

    // Binds a row that shows only the holding amount. Its left pane opens the detail screen and
    // its delete button goes through the same dialog as the other rows.
    fun bindCashItem(cashBinding: ItemPropertyCashListBinding, model: UserAsset) {
        cashBinding.llLeft.singleClick {
            openAssetDetail(model)
        }

        // Same width rule as the other rows: screen width minus 30dp.
        cashBinding.llLeft.updateWidth(ScreenUtils.getScreenSize(context)[0] - 30.dpToPxInt())
        cashBinding.tvMoney.setTextOrDefault((model.holdMoney).toString(), number = true)
        cashBinding.tvMoney.maskText(hide())
        cashBinding.tvMoney.applyText()
        cashBinding.tvDelete.singleClick {
            cashBinding.itemChs.scrollToStart()
            showDeleteDialog(model)
        }
    }

    // Records open and close state on the model and keeps at most one swipe menu open through
    // getOpenMenu2 and markMenuOpened. It runs again on every bind, so the callback always refers
    // to the current model.
    fun bindMenuToggle(
        model: UserAsset,
        swipe: CustomHorizontalScrollView
    ) {
        // The callback replaces any earlier callback on a recycled view. model.openMenu is written
        // first, so the state is already stored when onOpenMenuChanged runs.
        swipe.setBlockCallback { open ->
            model.openMenu = open
            onOpenMenuChanged(open)
            if (open) {
                // When another row's menu is open, it is scrolled back before this row is
                // recorded. Closing a menu does not clear the record, so getOpenMenu2 may still
                // return a row that is already closed.
                if (getOpenMenu2() != swipe) {
                    getOpenMenu2()?.scrollToStart()
                }
                markMenuOpened(swipe)
            }
        }
    }

    // Flattens the categories into delegates: each non-empty category gives one header and then
    // one delegate per asset. For example, A with 3 assets and B with 1 gives 6 items: A-header,
    // a1, a2, a3, B-header, b1. A null list gives an empty data set.
    fun bindAssetList(recy: RecyclerView, list: ArrayList<AssetCategory>?) {
        val dataList: ArrayList<PropertyDataDelegate> = arrayListOf()
        list?.forEach {
            // A category whose userAsset is null or empty adds nothing, not even a header.
            for (i in it.userAsset.orEmpty().indices) {
                val asset = it.userAsset.orEmpty()[i]
                // The header delegate carries the first asset and the category's asset count in
                // size. The first asset is then added again as an ordinary row, so exactly size
                // rows follow each header, which the collapse logic in bindHeaderItem relies on.
                if (i == 0) {
                    val category = createDelegate(it, asset)
                    category.isHeader = true
                    category.size = it.userAsset.orEmpty().size
                    dataList.add(category)
                    dataList.add(createDelegate(it, asset))
                } else {
                    dataList.add(createDelegate(it, asset))
                }
            }
        }
        // Replaces the whole data set, which discards any expand or collapse state held in earlier
        // delegates.
        recy.baseAdapter.setData(dataList)
    }

    // Copies the category's fields onto a new delegate, using "" for null strings and 0 or 0.0 for
    // null numbers, so header binding never meets nulls. isHeader starts false.
    private fun createDelegate(
        assetCategory: AssetCategory,
        userAsset: UserAsset
    ) = PropertyDataDelegate(userAsset = userAsset).also {
        it.isHeader = false
        it.assetCategory = assetCategory.assetCategory ?: ""
        it.assetCategoryName = assetCategory.assetCategoryName ?: ""
        it.autoReplaceFlag = assetCategory.autoReplaceFlag ?: 0
        it.categoryIncomeMoney = assetCategory.categoryIncomeMoney ?: 0.0
        it.categoryProportion = assetCategory.categoryProportion ?: 0.0
        it.categoryTotalMoney = assetCategory.categoryTotalMoney ?: 0.0
        it.latestAutoReplaceDate = assetCategory.latestAutoReplaceDate ?: 0
    }

    // Binds one category header: margins depend on its position, then it sets the amounts, a
    // subtitle about auto-update, and the expand toggle. index is a data position, not an adapter
    // position.
    private fun bindHeaderItem(
        recy: RecyclerView,
        binding: ItemPropertyListBinding,
        delegate: PropertyDataDelegate,
        index: Int
    ) {
        // Margins by position: index 0 has no top or bottom margin, the last data index has 20dp
        // on both, and every other header has 20dp on top only. For example, with 6 delegates a
        // header at index 5 gets 20dp on both sides.
        if (index == 0) {
            binding.clContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // 设置上边距为零
                topMargin = 0
                bottomMargin = 0
            }
        } else {
            // dataCount counts every delegate, not only headers, so a header is treated as last
            // only when nothing follows it. A header followed by its own rows never gets the
            // bottom margin.
            val delegateCount = recy.baseAdapter.dataCount
            if (index == delegateCount - 1) {
                val params = binding.clContainer.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = 20.dpToPxInt()
                params.bottomMargin = 20.dpToPxInt()
                binding.clContainer.layoutParams = params
            } else {
                val params = binding.clContainer.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = 20.dpToPxInt()
                params.bottomMargin = 0
                binding.clContainer.layoutParams = params
            }
        }

        binding.tvMoneyCurrent.visible()
        binding.tvMoneyTotal.visible()
        // categoryProportion is a fraction, so 0.25 becomes 25.0 and is shown with a "%" appended
        // by addText.
        binding.tvMoneyOther.setTextOrDefault((delegate.categoryProportion * 100).toString(), number = true)
        binding.tvMoneyOther.addText("%")
        binding.tvMoneyOther.applyText()
        binding.tvMoneyCurrent.setTextOrDefault((delegate.categoryIncomeMoney).toString(), number = true)
        binding.tvMoneyCurrent.applyAmountColor()
        binding.tvMoneyCurrent.maskText(hide())
        binding.tvMoneyCurrent.applyText()
        binding.tvMoneyTotal.setTextOrDefault((delegate.categoryTotalMoney).toString(), number = true)
        binding.tvMoneyTotal.maskText(hide())
        binding.tvMoneyTotal.applyText()
        binding.tvTitle.text = delegate.assetCategoryName
        val dateStr: String
        // For categories 101, 10601 and 10602, latestAutoReplaceDate counts days back from today.
        // For example, 3 gives the date three days ago, formatted yyyy年MM月dd日 and placed into
        // property_auto.
        if (delegate.assetCategory == "101" || delegate.assetCategory == "10601" || delegate.assetCategory == "10602") {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DATE, -delegate.latestAutoReplaceDate)
            val date = calendar.time
            dateStr = String.format(
                context.getString(R.string.property_auto),
                getChineseDateFormat().format(date)
            )
        } else {
            // For other categories, a positive day count is placed into property_not_auto as a
            // number. Zero or a negative count gives an empty subtitle.
            dateStr = if (delegate.latestAutoReplaceDate > 0) {
                String.format(context.getString(R.string.property_not_auto), delegate.latestAutoReplaceDate)
            } else {
                ""
            }
        }

        // autoReplaceFlag 2 or category "104" clears the subtitle whatever dateStr holds.
        val autoChangeState = if (delegate.autoReplaceFlag == 2 || delegate.assetCategory == "104") {
            ""
        } else {
            dateStr
        }

        binding.tvSubtitle.text = autoChangeState

        // The rate is shown by default on every bind. Only the 10601 and 10602 branches hide it
        // and put the 万 unit after their amounts (the header layout has no separate unit view).
        binding.tvMoneyOther.visible()
        when (delegate.assetCategory) {
            "104" -> {
                binding.tvMoneyCurrent.gone()
                binding.tvMoneyTotal.gone()
            }
            "10601" -> {
                binding.tvMoneyOther.gone()
                // Amounts are shown in units of ten thousand, rounded half-up to two places. For
                // example, 1234567.0 / 10000 = 123.4567, shown as "123.46" followed by 万. Dividing
                // by 10000 always gives a terminating decimal, so divide needs no rounding mode.
                val actualTotalMoney = BigDecimal(delegate.categoryTotalMoney).divide(BigDecimal(10000)).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
                val actualEarningsMoney = BigDecimal(delegate.categoryIncomeMoney).divide(BigDecimal(10000)).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
                binding.tvMoneyTotal.setTextOrDefault(actualTotalMoney, number = true).addText("万")
                binding.tvMoneyTotal.maskText(hide())
                binding.tvMoneyTotal.applyText()
                binding.tvMoneyCurrent.setTextOrDefault(actualEarningsMoney, number = true).addText("万")
                binding.tvMoneyCurrent.maskText(hide())
                binding.tvMoneyCurrent.applyText()
                // The income color is forced here after applyText, so these categories keep one
                // fixed color.
                binding.tvMoneyCurrent.setTextColor(context.getColor(R.color.color_16142D))
            }
            "10602" -> {
                binding.tvMoneyOther.gone()
                val actualTotalMoney = BigDecimal(delegate.categoryTotalMoney).divide(BigDecimal(10000)).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
                val actualEarningsMoney = BigDecimal(delegate.categoryIncomeMoney).divide(BigDecimal(10000)).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
                binding.tvMoneyTotal.setTextOrDefault(actualTotalMoney, number = true).addText("万")
                binding.tvMoneyTotal.maskText(hide())
                binding.tvMoneyTotal.applyText()
                binding.tvMoneyCurrent.setTextOrDefault(actualEarningsMoney, number = true).addText("万")
                binding.tvMoneyCurrent.maskText(hide())
                binding.tvMoneyCurrent.applyText()
                binding.tvMoneyCurrent.setTextColor(context.getColor(R.color.color_16142D))
            }
        }

        // The arrow matches the delegate's current expand state on each bind, so a recycled header
        // shows the state of its own delegate.
        binding.ivRightIcon.setImageResource(if (delegate.expand) R.drawable.icon_arrow_up else R.drawable.icon_arrow_down)
        binding.ivRightIcon.singleClick {
            val dataList = recy.baseAdapter.getData<PropertyDataDelegate>()
            var start = -1
            // 根据标签类型找到第一个资产分类数据的头位置
            for (i in dataList.indices) {
                val item = dataList[i] as PropertyDataDelegate
                if (item.isHeader && delegate.assetCategory == item.assetCategory) {
                    start = i
                    break
                }
            }
            // headerCount converts the data index into an adapter position. For example, a header
            // at data index 3 with one adapter header is at adapter position 4, and its rows start
            // at 5.
            val headDiff = start + recy.baseAdapter.headerCount
            // A collapse must come before any expand, because originList is filled only here.
            // Expanding a category that was never collapsed inserts whatever originList already
            // holds.
            if (delegate.expand) {
                delegate.expand = false
                binding.ivRightIcon.setImageResource(R.drawable.icon_arrow_down)

                // The size rows right after the header are moved into originList. subList.clear()
                // then removes them from the list returned by getData before the adapter is
                // notified. For example, with start 3 and size 2, data indices 4 and 5 are moved.
                val sublist = dataList.subList(start + 1, start + 1 + delegate.size)
                delegate.originList.clear()
                delegate.originList.addAll(sublist)
                sublist.clear()
                recy.baseAdapter.notifyItemRangeRemoved(headDiff + 1, delegate.size)
            } else {
                delegate.expand = true
                binding.ivRightIcon.setImageResource(R.drawable.icon_arrow_up)

                // The saved rows go back directly after the header, in their original order. The
                // adapter is told about size inserted rows, which matches what the collapse
                // removed.
                dataList.addAll(start + 1, delegate.originList)
                recy.baseAdapter.notifyItemRangeInserted(headDiff + 1, delegate.size)
            }
        }
    }

    // Binds a row for types 10601 and 10602 with tags, the name, and two amounts in units of ten
    // thousand. Other types get only the tags, the click handlers and the width.
    fun bindHouseItem(houseBinding: ItemPropertyHouseListBinding, model: UserAsset) {
        houseBinding.clLeft.singleClick { openAssetDetail(model) }
        houseBinding.clLeft.updateWidth(ScreenUtils.getScreenSize(context)[0] - 30.dpToPxInt())

        val tagList = ArrayList<PropertyTag>()
        // Here the classification tag always uses one palette, whatever the asset type. Platform
        // and target tags use the grey pair, as in bindEarningsItem.
        if (!TextUtils.isEmpty(model.classification)) {
            tagList.add(PropertyTag(model.classification, Color.parseColor("#10E67310"), Color.parseColor("#E67310")))
        }
        if (!TextUtils.isEmpty(model.investmentPlatform)) {
            tagList.add(PropertyTag(model.investmentPlatform, Color.parseColor("#F6F7FA"), Color.parseColor("#9D9BAF")))
        }
        if (!TextUtils.isEmpty(model.investmentTarget)) {
            tagList.add(PropertyTag(model.investmentTarget, Color.parseColor("#F6F7FA"), Color.parseColor("#9D9BAF")))
        }
        houseBinding.rvTag.linear(RecyclerView.HORIZONTAL)
        val tagAdapter = houseBinding.rvTag.setup {
            addType<PropertyTag>(R.layout.item_properpty_tag)
        }
        tagAdapter.onBind {
            val tag = getModel() as PropertyTag
            val tagBinding = getBinding() as ItemProperptyTagBinding
            tagBinding.tvTag.setTextColor(tag.tvColor)
            tagBinding.tvTag.text = tag.tagName
            val gradientDrawable = GradientDrawable()
            gradientDrawable.setCornerRadius(2.dpToPxInt().toFloat())
            gradientDrawable.setColor(tag.color)
            tagBinding.tvTag.setBackgroundDrawable(gradientDrawable)
            false
        }
        tagAdapter.setData(tagList)

        if (model.assetType == 10601 || model.assetType == 10602) {
            houseBinding.tvName.text = model.assetName
            // Same conversion to ten-thousands as in the headers, but no 万 is appended. For
            // example, a holdMoney of 2500000.0 shows "250.00".
            val actualTotalMoney = BigDecimal(model.holdMoney).divide(BigDecimal(10000)).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
            houseBinding.tvTotal.setTextOrDefault(actualTotalMoney, number = true)
            houseBinding.tvTotal.maskText(hide())
            houseBinding.tvTotal.applyText()
            val actualEarningsMoney = BigDecimal(model.cumulativeIncome).divide(BigDecimal(10000)).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
            houseBinding.tvLoan.setTextOrDefault(actualEarningsMoney, number = true)
            houseBinding.tvLoan.maskText(hide())
            houseBinding.tvLoan.applyText()
        }
        // The menu is scrolled back before the dialog opens, as in the other row types.
        houseBinding.tvDelete.singleClick {
            houseBinding.itemChs.scrollToStart()
            showDeleteDialog(model)
        }
    }

    // Call this once on the RecyclerView before bindAssetList. It sets a vertical linear layout
    // and the adapter whose baseAdapter bindAssetList fills.
    fun setupAssetList(recy: RecyclerView) {
        recy.linear()
        // Rows are chosen by delegate content, not by a view type checked here. The binding casts
        // assume each delegate was inflated with the layout that matches its header flag and
        // assetType.
        recy.setup {}.onBind {
            val delegate = getModel() as PropertyDataDelegate
            if (delegate.isHeader) {
                val headerBinding = getBinding() as ItemPropertyListBinding
                // getDataPosition() is the data index that bindHeaderItem compares against
                // dataCount() to pick margins.
                bindHeaderItem(recy, headerBinding, delegate, getDataPosition())
                headerBinding.clHeader.visible()
            } else {
                // Each asset row is bound first and then gets bindMenuToggle, so the swipe
                // callback always refers to the row's current model. Asset types not listed bind
                // nothing.
                when (delegate.userAsset.assetType) {
                    10601, 10602 -> {
                        val houseBinding = getBinding() as ItemPropertyHouseListBinding
                        bindHouseItem(houseBinding, delegate.userAsset)
                        bindMenuToggle(delegate.userAsset, houseBinding.itemChs)
                    }

                    104 -> {
                        val cashBinding = getBinding() as ItemPropertyCashListBinding
                        bindCashItem(cashBinding, delegate.userAsset)
                        bindMenuToggle(delegate.userAsset, cashBinding.itemChs)
                    }

                    110, 101, 102, 103 -> {
                        val fundBinding = getBinding() as ItemPropertyEarningsListBinding
                        bindEarningsItem(fundBinding, delegate.userAsset)
                        bindMenuToggle(delegate.userAsset, fundBinding.itemChs)
                    }
                }
            }
            // The onBind block returns true here, while the tag adapters' onBind blocks return
            // false.
            true
        }
    }

    // Picks the message by asset type. For 10601 and 10602 the asset name is appended on a new
    // line, and any unlisted type gets an empty message. On confirm it hands a delete request to
    // deleteAccount.
    fun showDeleteDialog(userAsset: UserAsset) {
        val msg = when(userAsset.assetType){
            110 -> context.getString(R.string.delete_account_tips)
            10601, 10602 -> context.getString(R.string.delete_account_tips_money) + "\n" + userAsset.assetName
            101, 102, 103 -> context.getString(R.string.delete_account_tips)
            104 -> context.getString(R.string.delete_account_tips_money)
            else -> ""
        }

        // The confirm block builds the request with operateType 30, sends assetType as ledgerType
        // along with investType and assetId, and then returns true. No cancel action is given.
        val dialog = SelectDialog(
            context,
            context.getString(R.string.reminder),
            msg,
            context.getString(R.string.confirm_delete),
            widthPer = 0.8f,
            cancelBlock = null,
            confirmBlock = {
                deleteAccount(
                    DeleteAccountSecondReq(
                        operateType = 30,
                        ledgerType = userAsset.assetType,
                        investType = userAsset.investType,
                        assetId = userAsset.assetId
                    )
                )
                true
            }
        )
        dialog.show()
    }

    /**
     * 进入详情
     */
    fun openAssetDetail(model: UserAsset) {
        // Tracking runs before navigation on every tap, even when no detail screen matches. A null
        // asset name is reported as "".
        when(getTrackingMode()){
            0 -> LedgerTracker.reportAssetClick(null, model.assetName ?: "")
            1 -> MoneyManagerTracker.trackManageAssetClick(model.assetName ?: "")
        }

        // Every target screen has its own extra key names ("key_asset_id", "assetId", "asset_id"),
        // so keep each call's keys exactly as written. A type with no branch opens nothing.
        when (model.assetType) {
            110 -> Internals.startActivity(
                context, StockBondAssetDetailActivity::class.java,
                "key_asset_id" to model.assetId,
                "key_source_type" to 110
            )

            10601 -> {
                Internals.startActivity(context, HouseAssetDetailActivity::class.java, "assetId" to model.assetId)
            }

            10602 -> {
                Internals.startActivity(context, CarAssetDetailActivity::class.java, "assetId" to model.assetId)
            }

            // For 101, only investType 10102 (key_fund 1) and 10101 (key_fund 2) open the fund
            // detail screen. Any other investType does nothing.
            101 -> {
                when (model.investType) {
                    10102 -> Internals.startActivity(
                        context,
                        FundAssetDetailActivity::class.java,
                        "asset_id" to model.assetId,
                        "key_fund" to 1,
                        "title" to model.assetName
                    )

                    10101 -> Internals.startActivity(
                        context,
                        FundAssetDetailActivity::class.java,
                        "asset_id" to model.assetId,
                        "key_fund" to 2,
                        "title" to model.assetName
                    )
                }
            }

            102 -> Internals.startActivity(
                context, StockBondAssetDetailActivity::class.java,
                "key_asset_id" to model.assetId,
                "key_source_type" to 102
            )

            // For 103, each investType maps to its own bankType: 10301 → 2, 10302 → 1, 10303 → 3.
            // Any other investType does nothing.
            103 -> when (model.investType) {
                10301 -> Internals.startActivity(
                    context,
                    BankAssetDetailActivity::class.java,
                    "assetId" to model.assetId,
                    "bankType" to 2
                )

                10302 -> Internals.startActivity(
                    context,
                    BankAssetDetailActivity::class.java,
                    "assetId" to model.assetId,
                    "bankType" to 1
                )

                10303 -> Internals.startActivity(
                    context,
                    BankAssetDetailActivity::class.java,
                    "assetId" to model.assetId,
                    "bankType" to 3
                )
            }

            104 -> Internals.startActivity(
                context, CrashAssetDetailActivity::class.java, "assetId" to model.assetId
            )
        }
    }

    // Receives the request built in showDeleteDialog's confirm block. The list is not changed
    // here; any refresh after deletion is up to the implementer.
    fun deleteAccount(req: DeleteAccountSecondReq)

    // Passed to every maskText call on amount views. It is read at bind time, so a change shows
    // only on rows that are bound again.
    fun hide(): Boolean

    companion object Singleton

    // Each call returns a new formatter, so callers never share one SimpleDateFormat instance. The
    // formatter uses the device's default time zone.
    fun getIsoDateFormat(): SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE)
    fun getChineseDateFormat(): SimpleDateFormat =
        SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE)
}
