/*
 * Binds a list of NewAssetInfo records to swipeable fund-account rows, each showing amounts, tags,
 * a rate-of-return figure and transfer buttons, with delete and refresh actions inside a
 * horizontal scroll view. The host pushes data through setAssetList and setShowDetails, both of
 * which rebind every row, and registers callbacks that row clicks invoke later. A click before its
 * callback is set does nothing, because each callback is nullable and invoked with ?.invoke. Rows
 * share two pieces of adapter state: the scroll view of the last row swiped open, and the
 * showDetails flag that switches every amount between formatted and masked text. Choosing a rate
 * type in the popup writes the choice back into the bound NewAssetInfo and rebinds the list.
 */
package com.brivarex.fintechapp.journey.wealth.adapters

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.RecyclerView
import app.tracking.LedgerTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.buryingpoint.AssetDetailTracker
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal as formatAmount
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal
import com.brivarex.fintechapp.journey.common.extension.maskText
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setOnClickListeners
import com.brivarex.fintechapp.journey.common.extension.setRateOfReturnText
import com.brivarex.fintechapp.journey.common.extension.setTextColorByAmount
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.setWidth
import com.brivarex.fintechapp.journey.common.utils.DisplayUtils
import com.brivarex.fintechapp.journey.common.widget.CustomHorizontalScrollView
import com.brivarex.fintechapp.journey.databinding.ItemNewFundAccountBinding
import com.brivarex.fintechapp.journey.wealth.activities.NewFundAccountActivity
import com.brivarex.fintechapp.journey.wealth.beans.response.NewAssetInfo
import com.brivarex.fintechapp.journey.wealth.view.AccountBoRatePop
import java.math.BigDecimal

/**
 * The context is used for colors, strings and popups; the quick-entry action works only when this
 * context is a NewFundAccountActivity.
 */
class NewFundAccountAdapter(val context: Context) :
    RecyclerView.Adapter<NewFundAccountAdapter.FundViewHolder>() {
    /**
     * Invoked both by a row's refresh action and by a tap on the whole row.
     */
    private var refreshBlock: ((assetInfo: NewAssetInfo) -> Unit)? = null

    private var activityLauncher: ActivityResultLauncher<Intent>? = null

    // 转换/划款
    private var itemTransferListener: ((assetId: String, type: Int, label: String) -> Unit)? = null

    /**
     * 删除投资账户
     */
    private var deleteBlock: ((assetInfo: NewAssetInfo) -> Unit)? = null

    private var spanCount = 2

    /**
     * Holds the scroll view of the last row reported open, so that opening another row can close
     * it; with recycled holders it may by then show a different item.
     */
    private var scrollView: CustomHorizontalScrollView? = null

    /**
     * Keeps the caller's list reference rather than a copy, so rate-type changes made in the popup
     * write into the caller's NewAssetInfo objects.
     */
    private var assetList: ArrayList<NewAssetInfo> = ArrayList()

    /**
     * When false, amounts and the rate value are masked instead of formatted.
     */
    private var showDetails: Boolean = true

    fun setAssetList(list: ArrayList<NewAssetInfo>?) {
        // A null list becomes empty, so getItemCount returns 0 and no rows are shown.
        assetList = list ?: arrayListOf()
        // Rebinds every row because the whole list may have changed.
        notifyDataSetChanged()
    }

    fun setShowDetails(showDetails: Boolean) {
        this.showDetails = showDetails
        // Rebinds every row because each row's amounts depend on this flag.
        notifyDataSetChanged()
    }

    fun setDeleteBlock(deleteBlock: (assetInfo: NewAssetInfo) -> Unit) {
        this.deleteBlock = deleteBlock
    }

    fun setRefreshBlock(refreshBlock: (assetInfo: NewAssetInfo) -> Unit) {
        this.refreshBlock = refreshBlock
    }

    fun setOnItemTransferClick(onItemTransferClick: (assetId: String, type: Int, label: String) -> Unit) {
        itemTransferListener = onItemTransferClick
    }

    fun setActivityLauncher(launcher: ActivityResultLauncher<Intent>?) {
        activityLauncher = launcher
    }

    override fun getItemCount(): Int {
        return assetList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FundViewHolder {

        val binding = ItemNewFundAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FundViewHolder(binding)
    }

    /**
     * Joins code and name with an underscore, for example code "001" and name "Alpha" give
     * "001_Alpha"; a null or empty code gives the name alone. Used as the label for transfer
     * callbacks and tracking.
     */
    private fun buildAssetLabel(assetInfo: NewAssetInfo): String {
        return "${if (TextUtils.isEmpty(assetInfo.assetCode)) assetInfo.assetName else assetInfo.assetCode + "_" + assetInfo.assetName}"
    }

    override fun onBindViewHolder(holder: FundViewHolder, position: Int) {
        val assetInfo = assetList[position]
        // Both layouts are pinned to the screen width on every bind, so the visible content spans
        // one screen whatever width the parent measures.
        holder.binding.rootLayout.setWidth(DisplayUtils.getScreenWidth())
        holder.binding.contentLayout.setWidth(DisplayUtils.getScreenWidth())

        // When this row reports true, any other row recorded earlier is scrolled back to its start
        // before this row is recorded, so a newly opened row closes the previous one.
        holder.binding.scrollView.setBlockCallback {
            if (it) {
                if (scrollView != holder.binding.scrollView) {
                    scrollView?.scrollToStart()
                }
                scrollView = holder.binding.scrollView
            }
        }

        // region 设置UI
        holder.binding.buyText.background = GradientDrawable().apply {
            // A new rounded background with a 4 dp radius is built on each bind rather than shared
            // between buttons.
            setColor(context.getColor(R.color.color_FCEAEC))
            cornerRadius = 4.autoSizeDpToPx().toFloat()
        }

        holder.binding.sellText.background = GradientDrawable().apply {
            setColor(context.getColor(R.color.color_EAF4EA))
            cornerRadius = 4.autoSizeDpToPx().toFloat()
        }

        holder.binding.updateText.background = GradientDrawable().apply {
            setColor(context.getColor(R.color.color_EBF0FC))
            cornerRadius = 4.autoSizeDpToPx().toFloat()
        }
        // 固定隐藏
        holder.binding.updateText.setGone()

        // endregion

        // region 底部按钮事件
        // 转入
        holder.binding.sellText.setClickWithTrigger {
            // A null assetId is passed as an empty string; type 1 tells the listener which
            // transfer was chosen.
            itemTransferListener?.invoke(assetInfo.assetId ?: "", 1, buildAssetLabel(assetInfo))
        }

        // 转出
        holder.binding.buyText.setClickWithTrigger {
            // Same callback as the other button, but with type 2.
            itemTransferListener?.invoke(assetInfo.assetId ?: "", 2, buildAssetLabel(assetInfo))
        }
        // endregion

        // region 标签显示逻辑
        if (assetInfo.investType == 10101) {
            // Visible only when investType equals 10101; both branches set visibility because
            // recycled holders keep the previous row's state.
            holder.binding.buyText.setVisible()
        } else {
            holder.binding.buyText.setGone()
        }

        // 定期处理
        assetInfo.investName.also {
            // Null or empty text hides the label, so no stale text survives from a recycled row;
            // the same pattern follows for the other labels.
            if (it.isNullOrEmpty()) {
                holder.binding.tvInvestName.setGone()
            } else {
                holder.binding.tvInvestName.text = assetInfo.investName
                holder.binding.tvInvestName.setVisible()
            }
        }

        // 昨日收益
        if (assetInfo.incomeType != 2) {
            // Only incomeType 2 shows the tag and the "今日收益" label; any other value, including
            // null, hides the tag and shows "昨日收益".
            holder.binding.incomeTypeTag.setGone()
        } else {
            holder.binding.incomeTypeTag.setVisible()
        }
        holder.binding.tvIncomeLabel.text = if (assetInfo.incomeType != 2) "昨日收益" else "今日收益"

        // 基金
        assetInfo.platformName.also {
            if (it.isNullOrEmpty()) {
                holder.binding.tvPlatformName.setGone()
            } else {
                holder.binding.tvPlatformName.text = assetInfo.platformName
                holder.binding.tvPlatformName.setVisible()
            }
        }

        assetInfo.targetName.also {
            if (it.isNullOrEmpty()) {
                holder.binding.tvTargetName.setGone()
            } else {
                holder.binding.tvTargetName.text = assetInfo.targetName
                holder.binding.tvTargetName.setVisible()
            }
        }

        // 银行子账户
        assetInfo.accountName.also {
            if (it.isNullOrEmpty()) {
                holder.binding.tvAccountName.setGone()
            } else {
                holder.binding.tvAccountName.text = assetInfo.accountName
                holder.binding.tvAccountName.setVisible()
            }
        }

        // 定投提醒
        assetInfo.confirmHint.also {
            if (it.isNullOrEmpty()) {
                // Unlike the labels above, an empty hint uses setInvisible instead of setGone.
                holder.binding.tvConfirmHint.setInvisible()
            } else {
                holder.binding.tvConfirmHint.setVisible()
                holder.binding.tvConfirmHint.text = assetInfo.confirmHint
            }
        }
        // endregion

        // region 设置显示数字
        if (showDetails) {
            assetInfo.yesterdayOrToday.also {
                // A null string is parsed as "0"; a non-numeric string makes the BigDecimal
                // constructor throw.
                val amount = BigDecimal(it ?: "0")
                holder.binding.tvYesterdayToday.text = amount.formatBigDecimal()
                holder.binding.tvYesterdayToday.setTextColorByAmount(amount)
            }

            assetInfo.totalAmount.also {
                // formatAmount is an import alias of formatBigDecimal, so this is the same
                // formatting as the other amounts.
                holder.binding.tvAssetNumber.text = BigDecimal(it ?: "0").formatAmount()
            }

            assetInfo.totalIncome.also {
                holder.binding.tvTotalIncome.text = BigDecimal(it ?: "0").formatBigDecimal()
                // Parses the same string a second time so the color follows the sign of the total
                // income.
                holder.binding.tvTotalIncome.setTextColorByAmount(BigDecimal(it ?: "0"))
            }
        } else {
            // Masking replaces only the text; colors set on an earlier bind are left as they were.
            holder.binding.tvAssetNumber.maskText()
            holder.binding.tvYesterdayToday.maskText()
            holder.binding.tvTotalIncome.maskText()
        }

        // 显示名称
        holder.binding.tvAssetName.text = assetInfo.assetName

        // 快速入账逻辑
        if (assetInfo.quickEntryMarkup == true) {
            // A null quickEntryMarkup counts as false. When true, the option layout gives way to
            // the quick-bookkeeping card, and the income and rate rows are made invisible.
            holder.binding.optionLayout.setGone()
            holder.binding.cardQuickBookkeeping.setVisible()

            holder.binding.tvIncomeLabel.setInvisible()
            holder.binding.tvLastText.setInvisible()
            holder.binding.tvYesterdayToday.setInvisible()
            holder.binding.tvLastValue.setInvisible()
        } else {
            holder.binding.cardQuickBookkeeping.setGone()
            holder.binding.optionLayout.setVisible()

            holder.binding.tvIncomeLabel.setVisible()
            holder.binding.tvLastText.setVisible()
            holder.binding.tvYesterdayToday.setVisible()
            holder.binding.tvLastValue.setVisible()
        }
        // endregion

        // region 设置事件
        // 快速入账
        holder.binding.cardQuickBookkeeping.setClickWithTrigger {
            // The tracking event fires even when the cast below fails and no dialog opens.
            LedgerTracker.instance.reportAssetListAction(4, buildAssetLabel(assetInfo))

            // A safe cast, so a context of any other type makes the click a no-op.
            val activity = context as? NewFundAccountActivity
            activity?.showSetQuicklyDialog(assetInfo)
        }
        holder.binding.deleteItem.setClickWithTrigger {
            // Closes the row before the callback so its recycled holder is not left scrolled open.
            holder.binding.scrollView.scrollToStart()
            deleteBlock?.invoke(assetInfo)
        }

        holder.binding.refreshItem.setClickWithTrigger {
            refreshBlock?.invoke(assetInfo)
        }

        // 点击事件
        holder.binding.rootLayout.setClickWithTrigger {
            // Reports the tap to both trackers, then takes the same refresh path as the refresh
            // action.
            AssetDetailTracker.instance.trackHoldingAction(0, buildAssetLabel(assetInfo))
            LedgerTracker.instance.reportAssetClick(assetInfo.assetCode, assetInfo.assetName)
            refreshBlock?.invoke(assetInfo)
        }
        // endregion

        // region 切换收益率

        /**
         * RateMapType
         * #define ASSSET_RATE_OF_RETURN_ACC_EARNINGS_RATE 0  //累计收益率
         * #define ASSSET_RATE_OF_RETURN_EXPECT_ANNUAL_RATE 1  //预计年化收益率
         * #define ASSSET_RATE_OF_RETURN_MONEY_ADD_REVENUE 2  //货币加权收益率
         * #define ASSSET_RATE_OF_RETURN_TIME_ADD_REVENUE 3  //时间加权收益率
         * */
        var rightRateText = "0.0"
        // rateMapType 0 to 3 picks the label and the field of assetRateOfReturnMap used for
        // coloring, with "0.00" when the map or field is null. Any other type leaves the label
        // untouched and rightRateText at "0.0".
        if (showDetails) {
            when (assetInfo.rateMapType) {
                0 -> {
                    holder.binding.tvLastText.text = context.getString(R.string.acc_earnings_rate)
                    holder.binding.tvLastValue.setRateOfReturnText(
                        holder.binding.tvLastText.text.toString(),
                        assetInfo.assetRateOfReturnMap
                    )
                    // Cumulative rate, type 0.
                    rightRateText =
                        assetInfo.assetRateOfReturnMap?.grandTotal ?: "0.00"
                }
                1 -> {
                    holder.binding.tvLastText.text = context.getString(R.string.expected_annual_wealth_report)
                    holder.binding.tvLastValue.setRateOfReturnText(
                        holder.binding.tvLastText.text.toString(),
                        assetInfo.assetRateOfReturnMap
                    )
                    // Expected annualized rate, type 1.
                    rightRateText =
                        assetInfo.assetRateOfReturnMap?.annualized ?: "0.00"
                }
                2 -> {
                    holder.binding.tvLastText.text = context.getString(R.string.money_add_income)
                    holder.binding.tvLastValue.setRateOfReturnText(
                        holder.binding.tvLastText.text.toString(),
                        assetInfo.assetRateOfReturnMap
                    )
                    // Money-weighted rate, type 2.
                    rightRateText =
                        assetInfo.assetRateOfReturnMap?.fundingWeighting ?: "0.00"
                }
                3 -> {
                    holder.binding.tvLastText.text = context.getString(R.string.property_tips)
                    holder.binding.tvLastValue.setRateOfReturnText(
                        holder.binding.tvLastText.text.toString(),
                        assetInfo.assetRateOfReturnMap
                    )
                    // Time-weighted rate, type 3.
                    rightRateText =
                        assetInfo.assetRateOfReturnMap?.timeWeight ?: "0.00"
                }
            }
        } else {
            // rightRateText stays "0.0" here, so the color below is computed from zero.
            holder.binding.tvLastValue.maskText()
        }

        // The color comes from the raw rate string, for example "-1.25" is colored as a negative
        // amount; a non-numeric string would make the constructor throw.
        holder.binding.tvLastValue.setTextColorByAmount(BigDecimal(rightRateText))

        // The label and the value both open the rate picker.
        holder.binding.tvLastText.setOnClickListeners(
            holder.binding.tvLastValue
        ) { _ ->
            AssetDetailTracker.instance.trackHoldingAction(3, buildAssetLabel(assetInfo))
            LedgerTracker.instance.reportAssetListAction(3, buildAssetLabel(assetInfo))

            // The popup receives the current label text and calls back with the label that was
            // picked.
            AccountBoRatePop(
                context,
                holder.binding.tvLastText.text.toString()
            ) {
                // 收益率切换
                if (it == context.getString(R.string.acc_earnings_rate)) {
                    // Maps the picked label back to a type by comparing it with the same string
                    // resources used when binding.
                    assetInfo.rateMapType = 0
                } else if (it == context.getString(R.string.expected_annual_wealth_report)) {
                    assetInfo.rateMapType = 1
                } else if (it == context.getString(R.string.money_add_income)) {
                    assetInfo.rateMapType = 2
                } else if (it == context.getString(R.string.property_tips)) {
                    assetInfo.rateMapType = 3
                }
                // Rebinds every row so the new type appears; a label matching none of the four
                // leaves rateMapType unchanged.
                notifyDataSetChanged()
            }.showAsDropDown(holder.binding.tvLastText, 0, 0, Gravity.BOTTOM)
        }
        // endregion
    }

    /**
     * Holds the generated binding, which onBindViewHolder reads directly for every view.
     */
    inner class FundViewHolder(val binding: ItemNewFundAccountBinding) :
        RecyclerView.ViewHolder(binding.root)
}
