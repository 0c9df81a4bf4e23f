/*
 * Binds the fund summary header: holding, net cost and holding income with their unit labels, plus
 * the fund proportion, read from the provider item's fund on each bind. The whole header becomes a
 * tap target that opens the fund account screen, passing a request built around targetId, which is
 * fixed when the holder is created.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.long1.fund.holder

import com.brivarex.fintechapp.journey.common.arch.base.ItemProvider
import com.brivarex.fintechapp.journey.common.arch.list.BaseViewHolder
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.FragmentAccountLongFundItemHeaderV2Binding
import com.brivarex.fintechapp.journey.wealth.activities.NewFundAccountActivity
import com.brivarex.fintechapp.journey.wealth.beans.request.QueryAssetInfoListReq
import com.brivarex.fintechapp.journey.wealth.enigne.account.long1.fund.FundHeaderVO
import app.tracking5.LongTermAccountTracker
import java.math.BigDecimal

class FundHeaderHolderV2(private val binding: FragmentAccountLongFundItemHeaderV2Binding,
    private val listener: ItemListener,
    private val targetId: String) : BaseViewHolder(binding.root) {

    interface ItemListener : ItemProvider<FundHeaderVO>

    private val ctx by lazy {
        binding.root.context
    }

    override fun bind(position: Int) {
        with(listener.getItem(position).fund) {
            binding.tvHoldingLabel.text = "持有金额(${this.holding.unit})"
            binding.tvHoldingValue.text = this.holding.balance

            // Cost, income and proportion go through the same color-then-append-then-apply chain,
            // unlike the holding value, which is set as plain text.
            binding.tvCostValue.applyAmountColorWithZero().appendIfNotEmpty(this.cost.balance).applyText()

            binding.tvHoldingIncomeLabel.text = "持有收益(${this.holdingIncome.unit})"
            binding.tvCostLabel.text = "净投入(${this.cost.unit})"
            binding.tvHoldingIncomeValue.applyAmountColorWithZero().appendIfNotEmpty(this.holdingIncome.balance).applyText()
            binding.tvProportionValue.applyAmountColorWithZero().appendIfNotEmpty(this.fundProportion).applyText()

            // The listener is replaced on every bind, so it always reads the fund bound last.
            binding.root.setClickWithTrigger {
                // compareTo == 1 means strictly above zero; a zero cost balance makes the tap do
                // nothing, with no tracking either.
                if (this.cost.balanceAbs.compareTo(BigDecimal.ZERO) == 1) {
                    LongTermAccountTracker.trackAccountConfig(0)
                    Internals.startActivity(ctx, NewFundAccountActivity::class.java,
                        arrayOf("data" to QueryAssetInfoListReq(ledgerType = 101,
                            queryType = 2, targetId = targetId, resourceType = 8)), true)
                }
            }
        }
    }
}
