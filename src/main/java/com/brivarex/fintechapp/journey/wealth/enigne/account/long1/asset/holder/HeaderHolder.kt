/*
 * Binds the summary header row of the long-term asset list. Each bind pulls a LongAssetVO from the
 * listener by position and writes the balance, unit and labels as plain text. It builds the cost
 * and income texts with bold spans that cover only the number, leaving the appended unit unstyled.
 * The bound item is kept so that a click on the item button can hand it back to the listener.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.long1.asset.holder

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.style.TextAppearanceSpan
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.arch.base.ItemProvider
import com.brivarex.fintechapp.journey.common.arch.list.BaseViewHolder
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.databinding.FragmentAccountLongAssetItemHeaderBinding
import com.brivarex.fintechapp.journey.wealth.enigne.account.long1.asset.LongAssetVO
import com.brivarex.fintechapp.journey.wealth.enigne.account.long1.asset.withPlusSign
import android.text.SpannableStringBuilder
import android.text.Spanned
import java.math.BigDecimal

class HeaderHolder(private val binding: FragmentAccountLongAssetItemHeaderBinding, private val listener: HeaderListener) : BaseViewHolder(binding.root) {
    interface HeaderListener : ItemProvider<LongAssetVO> {
        fun onItemClick(item: LongAssetVO)
        fun onHeaderClick()
    }

    /**
     * The three span objects are built once per holder, sized by autoSizeDpToPx(15), and reused on
     * every bind; only their colors differ.
     */
    private val redSpan =
        TextAppearanceSpan(null, Typeface.BOLD, 15.autoSizeDpToPx(), ColorStateList.valueOf(itemView.resources.getColor(R.color.color_E23441)), null)
    private val greenSpan =
        TextAppearanceSpan(null, Typeface.BOLD, 15.autoSizeDpToPx(), ColorStateList.valueOf(itemView.resources.getColor(R.color.color_329a2d)), null)
    private val blackSpan =
        TextAppearanceSpan(
            null,
            Typeface.BOLD,
            15.autoSizeDpToPx(),
            ColorStateList.valueOf(itemView.resources.getColor(R.color.color_FF16142D)),
            null
        )

    /**
     * Set by bind; a click on the item button before the first bind would throw, because this
     * lateinit field is still unset.
     */
    private lateinit var item: LongAssetVO

    init {
        binding.mHeaderButton.setOnClickListener { listener.onHeaderClick() }
        binding.mItemButton.setOnClickListener { listener.onItemClick(item) }
    }

    // Zero or positive amounts are shown in red, negative ones in green
    private fun BigDecimal.pickSpan() = when (compareTo(BigDecimal.ZERO)) {
        0, 1 -> redSpan
        else -> greenSpan
    }

    override fun bind(position: Int) {
        item = listener.getItem(position)
        binding.mBalanceLabel.text = item.balance.balance
        binding.mBalanceUnitLabel.text = item.balance.unit
        binding.mYesterdayIncomeTitleLabel.text = item.getYesterdayIncomeLabel()
        binding.mUpdateTimeLabel.text = item.getUpdateTimeLabel()
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the black span on the cost number alone, so the space and
        // unit appended after it use the view's default style.
        binding.mCostLabel.text = SpannableStringBuilder().append(item.cost.balance, blackSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE).append(" ${item.cost.unit}")
        // The displayed amount goes through withPlusSign, while the color span is picked
        // separately from balanceAbs.
        binding.mYesterdayIncomeLabel.text = SpannableStringBuilder().append(item.yesterdayIncome.balance.withPlusSign(), item.yesterdayIncome.balanceAbs.pickSpan(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE).append(" ${item.yesterdayIncome.unit}")
        binding.mIncomeLabel.text = SpannableStringBuilder().append(item.income.balance.withPlusSign(), item.income.balanceAbs.pickSpan(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE).append(" ${item.income.unit}")
    }
}
