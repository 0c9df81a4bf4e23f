/*
 * Binds a list of asset strategy rows, each showing the asset name, preset buy and sell prices, a
 * selectable rate figure, amount, income, a period income and a proportion bar. The host fills the
 * rows through updateItems, toggles number masking with setMasked, and receives button taps
 * through the listener passed to setListener. Each bind restyles the row, rewires its click
 * handlers, then decides which action buttons show from the ledger type and item flags. The rate
 * label picked in the popup is one field shared by all rows, so every later bind reads the same
 * choice.
 */
package com.brivarex.fintechapp.journey.wealth.adapters

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.buryingpoint.AccountBuryingPoint
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.gone
import com.brivarex.fintechapp.journey.common.extension.invisible
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setWidth
import com.brivarex.fintechapp.journey.common.extension.visible
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.databinding.ItemAccountBoStrategyBinding
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetStrategyInfo
import com.brivarex.fintechapp.journey.wealth.view.AccountBoRatePop
import app.account.tracking.AccountTracker
import me.jessyan.autosize.utils.ScreenUtils
import java.math.BigDecimal
import java.math.RoundingMode

class AccountBoStrategyAdapter(
    ctx: Context,
) : RecyclerView.Adapter<AccountBoStrategyAdapter.AccountBoStrategyVH>() {
    private val context: Context = ctx
    private val items = ArrayList<AssetStrategyInfo>()
    /**
     * When true, rate, amount and income texts are passed through maskText on every bind.
     */
    private var masked: Boolean = false
    /**
     * Null or empty means the default label, the money_add_income string; otherwise it holds the
     * text returned by the rate popup.
     */
    private var rateLabel: String? = null

    /**
     * Callbacks for the row buttons; each receives the bound item rather than its position.
     */
    interface OnStrategyActionListener {
        fun onDetailClick(strategy: AssetStrategyInfo)
        fun onBuyClick(strategy: AssetStrategyInfo)
        fun onDeleteClick(strategy: AssetStrategyInfo)
        fun onRedeemClick(strategy: AssetStrategyInfo)
    }

    private var listener: OnStrategyActionListener? = null

    override fun getItemCount() = items.size

    inner class AccountBoStrategyVH(val binding: ItemAccountBoStrategyBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: AccountBoStrategyVH, position: Int) {
        with(holder) {
            val assetStrategyInfo = items[position]
            binding.apply {
                // Styling and listeners run first on every bind because recycled holders keep the
                // drawables and handlers of the item they showed before.
                styleBars(this,assetStrategyInfo)
                setListeners(this, assetStrategyInfo, position)

                assetName.text = assetStrategyInfo.assetName
                // Both buttons are reset to visible first so that a previous item's hidden state
                // does not carry over; the branches below only hide them.
                redeemText.visible()
                buyText.visible()

                // Ledger type 101 always hides buy and shows the ledger tag, and hides redeem only
                // for invest type 10102; every other ledger type hides the tag and shows buy
                // unless either flag is set.
                when (assetStrategyInfo.ledgerType) {
                    101 -> {
                        buyText.gone()
                        ledgerTag.visible()
                        if (assetStrategyInfo.investType == 10102) {
                            redeemText.gone()
                        } else {
                            redeemText.visible()
                        }
                    }
                    else -> {
                        ledgerTag.gone()
                        if (assetStrategyInfo.correctionButtonFlag) {
                            buyText.gone()
                        } else {
                            buyText.visible()
                            if (assetStrategyInfo.quickEntryMarkup) {
                                buyText.gone()
                            }
                        }

                    }
                }

                // This check runs after the ledger branch, so buy is hidden whenever both amount
                // and income are empty, whatever the branch decided.
                if (TextUtils.isEmpty(assetStrategyInfo.assetAmount) && TextUtils.isEmpty(assetStrategyInfo.assetIncome)) {
                    buyText.gone()
                }

                // With both prices set the text becomes the buy part, a slash separator and the
                // sell part; with only one, just that part; with neither, the label is cleared
                // rather than showing the prefix alone.
                val preset = StringBuilder()
                if (!TextUtils.isEmpty(assetStrategyInfo.buyPrice)) {
                    preset.append("买@${assetStrategyInfo.buyPrice}")
                }
                if (!TextUtils.isEmpty(assetStrategyInfo.sellPrice)) {
                    val sell = "卖@${assetStrategyInfo.sellPrice}"
                    if (preset.isNotEmpty()) preset.append(" / ")
                    preset.append(sell)
                }
                if (TextUtils.isEmpty(preset.toString())) presetText.text = ""
                else presetText.text = "预设价：$preset"

                val rateMap = assetStrategyInfo.assetRorMap

                if (rateMap != null) {
                    rateLayout.visible()
                    // A null or empty shared label falls back to the money_add_income string,
                    // which then picks the fundingWeighting figure below.
                    val rate = if (TextUtils.isEmpty(rateLabel)) {
                        context.getString(R.string.money_add_income)
                    } else rateLabel

                    var value = ""
                    // The label is matched against four string resources, each naming one field of
                    // the rate map; a label matching none leaves the value empty and the row shows
                    // the dash placeholder.
                    when (rate) {
                        context.getString(R.string.acc_earnings_rate) -> {
                            value = rateMap.grandTotal ?: ""
                        }
                        context.getString(R.string.expected_annual_wealth_report) -> {
                            value = rateMap.annualized ?: ""
                        }
                        context.getString(R.string.money_add_income) -> {
                            value = rateMap.fundingWeighting ?: ""
                        }
                        context.getString(R.string.property_tips) -> {
                            value = rateMap.timeWeight ?: ""
                        }
                    }


                    // An empty value, whether from a null map field or an unmatched label, shows
                    // the dash in grey; otherwise the percent sign is appended before masking.
                    if (value.isEmpty()) {
                        rateValue.text = "--"
                        rateValue.setTextColor(context.getColor(R.color.color_9d9BAF))
                    } else {
                        rateValue.setTextOrDefault("$value%").maskText(masked).applyText()
                        rateValue.setTextColor(context.getColor(R.color.color_16142D))
                    }

                    // The shown label is also what the popup receives as its starting text when
                    // the label is tapped.
                    rateLabelText.text = rate
                } else {
                    // Invisible rather than gone keeps the layout space, so rows with and without
                    // a rate map stay aligned.
                    rateLayout.invisible()
                }

                // Empty amounts show the not_content string in grey without masking; only present
                // values go through maskText.
                if (TextUtils.isEmpty(assetStrategyInfo.assetAmount)) {
                    amountText.setTextColor(context.getColor(R.color.color_9d9BAF))
                    amountText.text = context.getString(R.string.not_content)
                } else {
                    amountText.setTextOrDefault(assetStrategyInfo.assetAmount, number = true).maskText(masked).applyText()
                }

                if (TextUtils.isEmpty(assetStrategyInfo.assetIncome)) {
                    incomeText.setTextColor(context.getColor(R.color.color_9d9BAF))
                    incomeText.text = context.getString(R.string.not_content)
                } else {
                    incomeText.setTextOrDefault(assetStrategyInfo.assetIncome, number = true)
                        .applyAmountColor(plusChar = "").maskText(masked).applyText()
                }

                // Income type 1 selects the yesterday label; any other value, including zero,
                // selects today.
                if (assetStrategyInfo.incomeType == 1) {
                    incomeLabel.text = context.getString(R.string.earnings_yesterday)
                } else {
                    incomeLabel.text = context.getString(R.string.earnings_today)
                }
                // Unlike amount and income, the empty placeholder here is still passed through
                // maskText.
                if (TextUtils.isEmpty(assetStrategyInfo.yesterdayOrTodayIncome)) {
                    yesterdayIncomeText.setTextColor(context.getColor(R.color.color_9d9BAF))
                    yesterdayIncomeText.setTextOrDefault(context.getString(R.string.not_content)).maskText(masked)
                        .applyText()
                } else {
                    yesterdayIncomeText.setTextOrDefault(assetStrategyInfo.yesterdayOrTodayIncome, number = true)
                        .applyAmountColor(plusChar = "").maskText(masked).applyText()
                }

                // The proportion is printed as-is with a percent sign, with no rounding.
                proportionText.text = "${assetStrategyInfo.assetProportion}%"
            }
        }
    }

    /**
     * Builds a new rounded drawable for each button and bar on every bind, sizes the proportion
     * fill, and sets the scrolling content to the screen width minus 24 auto-sized dp.
     */
    private fun styleBars(
        binding: ItemAccountBoStrategyBinding,
        assetStrategyInfo: AssetStrategyInfo,
    ) {
        binding.apply {
            redeemText.background = GradientDrawable().apply {
                setColor(context.getColor(R.color.color_FCEAEC))
                cornerRadius = 4.autoSizeDpToPx().toFloat()
            }
            detailText.background = GradientDrawable().apply {
                setColor(context.getColor(R.color.color_EAF4EA))
                cornerRadius = 4.autoSizeDpToPx().toFloat()
            }
            buyText.background = GradientDrawable().apply {
                setColor(context.getColor(R.color.color_EBF0FC))
                cornerRadius = 4.autoSizeDpToPx().toFloat()
            }
            barBackground.background = GradientDrawable().apply {
                setColor(context.getColor(R.color.color_FFF5ED))
                cornerRadius = 4.autoSizeDpToPx().toFloat()
            }
            barFill.background = GradientDrawable().apply {
                setColor(context.getColor(R.color.color_FFDFC2))
                cornerRadius = 4.autoSizeDpToPx().toFloat()
            }
            // Size the filled bar to the asset's share of the container width.
            barBackground.doOnPreDraw {
                val currentWidth = barBackground.width
                // For a 300 pixel bar and a proportion of 25, 300 × 25 / 100 = 75.00, and toInt
                // gives a fill 75 pixels wide; fractions are rounded half up to two places, then
                // truncated.
                val percentage =
                    BigDecimal(currentWidth).multiply(BigDecimal(assetStrategyInfo.assetProportion)).divide(
                        BigDecimal(100),
                        2,
                        RoundingMode.HALF_UP
                    )
                barFill.setWidth(percentage.toInt())
            }
            // Index 0 of getScreenSize is used as the screen width; both views get the same width
            // so the row content fills the screen inside the horizontal scroll.
            contentLayout.setWidth(ScreenUtils.getScreenSize(context)[0] - 24.autoSizeDpToPx())
            scrollView.setWidth(ScreenUtils.getScreenSize(context)[0] - 24.autoSizeDpToPx())
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): AccountBoStrategyVH {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemAccountBoStrategyBinding.inflate(inflater, parent, false)
        return AccountBoStrategyVH(binding)
    }

    /**
     * Null or empty input always clears the list, even when appending; otherwise isAppend keeps
     * existing rows and adds the new ones after them, and false replaces them. The whole list is
     * then redrawn.
     */
    fun updateItems(
        items: ArrayList<AssetStrategyInfo>?,
        isAppend: Boolean,
    ) {
        if (!CollectionUtils.isListEmpty(items)) {
            items?.let {
                if (isAppend) {
                    this.items.addAll(it)
                } else {
                    this.items.clear()
                    this.items.addAll(it)
                }
            }
        } else {
            this.items.clear()
        }
        notifyDataSetChanged()
    }

    /**
     * Redraws every row, since masking is applied during bind.
     */
    fun setMasked(state: Boolean) {
        masked = state
        notifyDataSetChanged()
    }

    fun setListener(listener: OnStrategyActionListener) {
        this.listener = listener
    }

    /**
     * Each handler reads the item captured at bind time; buy, detail and redeem each send the
     * asset name, or an empty string when null, to both trackers with the codes 1, 3 and 2.
     */
    private fun setListeners(binding: ItemAccountBoStrategyBinding, strategy: AssetStrategyInfo, position: Int) {
        binding.buyText.setClickWithTrigger {
            AccountBuryingPoint.trackStrategyAction(1, strategy.assetName ?: "")
            AccountTracker.trackStrategyLabel(1, strategy.assetName ?: "")
            listener?.onBuyClick(strategy)
        }
        binding.detailText.setClickWithTrigger {
            // Detail notifies the listener before tracking, while buy and redeem track first.
            listener?.onDetailClick(strategy)
            AccountBuryingPoint.trackStrategyAction(3, strategy.assetName ?: "")
            AccountTracker.trackStrategyLabel(3, strategy.assetName ?: "")
        }
        binding.redeemText.setClickWithTrigger {
            AccountBuryingPoint.trackStrategyAction(2, strategy.assetName ?: "")
            AccountTracker.trackStrategyLabel(2, strategy.assetName ?: "")
            listener?.onRedeemClick(strategy)
        }
        binding.rateLabelText.setClickWithTrigger {
            showSwitchRate(binding.root, binding.rateLabelText, position)
        }
        binding.deleteItem.setClickWithTrigger {
            // The row is scrolled back to its start before the delete callback, so a recycled
            // holder does not stay scrolled to the revealed delete button.
            binding.scrollView.scrollToStart()
            listener?.onDeleteClick(strategy)
        }
    }

    /**
     * Opens the rate popup below the label, seeded with the label's current text; the view
     * argument is not read.
     */
    private fun showSwitchRate(view: View, textView: TextView, position: Int) {
        val popup = AccountBoRatePop(context,textView.text.toString()) { pop ->
            rateLabel = pop
            notifyItemChanged(position)
        }
        popup.showAsDropDown(textView, 0, 0, Gravity.BOTTOM)
    }
}
