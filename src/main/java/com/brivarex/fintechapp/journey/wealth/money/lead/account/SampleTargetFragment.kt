/*
 * Shows target entries from the same activity-scoped view model as cards in a two-column grid.
 * Each card shows a name, a total amount, a voted amount and a type icon. Each emission of the
 * view model's tertiary live data replaces the list. Its loading event rebinds the cards so
 * amounts toggle to the "***" mask during loading. A header switch sets showExtra, which shows or
 * hides each card's bottom section. The binding comes from onCreateView and viewModel from
 * initData, and cards read both when they bind.
 */
package com.brivarex.fintechapp.journey.wealth.money.lead.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.arch.base.BaseListFragment
import com.brivarex.fintechapp.journey.common.arch.list.BaseViewHolder
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal as formatAmount
import com.brivarex.fintechapp.journey.databinding.MoneySampleAccountTargetBinding
import com.brivarex.fintechapp.journey.databinding.MoneySampleAccountTargetItemBinding
import com.brivarex.fintechapp.journey.wealth.beans.response.LedgerStatisticalInfoResp
import com.brivarex.fintechapp.journey.wealth.beans.response.TargetClassInfoResp

class SampleTargetFragment :
    BaseListFragment<TargetClassInfoResp>() {

    /**
     * Card holder that reads the enclosing fragment's list, showExtra flag and masking, so it must
     * stay an inner class.
     */
    inner class Holder : BaseViewHolder {

        private val binding: MoneySampleAccountTargetItemBinding

        constructor(binding: MoneySampleAccountTargetItemBinding) : super(binding.root) {
            this.binding = binding
        }

        override fun bind(position: Int) {
            val item = getListData()[position]
            binding.tvTargetName.text = item.targetName
            // A null amount leaves the text null. A non-null amount is parsed to BigDecimal,
            // formatted, and masked while loading.
            binding.tvTargetAmount.text =
                item.targetTotalAmount?.let { maskIfHidden(it.toBigDecimal().formatAmount()) }
            binding.targetVotedAmount.text =
                item.targetVotedAmount?.let { maskIfHidden(it.toBigDecimal().formatAmount()) }

            // Set both ways on every bind so that recycled cards do not keep a stale bottom
            // section.
            if (!showExtra) {
                binding.llBottomLayout.isVisible = false
            } else {
                binding.llBottomLayout.isVisible = true
            }

            // The voted-amount label is shown as received and is never masked.
            binding.targetVotedAmountType.text = item.targetVotedAmountTypeLabel
            // Each known target type code maps to its own drawable. Any other code gets the custom
            // icon.
            when (item.targetType) {
                13001 -> {
                    binding.iv.setImageResource(R.drawable.icon_target_yl)
                }
                13002 -> {
                    binding.iv.setImageResource(R.drawable.icon_target_jy)
                }
                13004 -> {
                    binding.iv.setImageResource(R.drawable.icon_target_ly)
                }
                13003 -> {
                    binding.iv.setImageResource(R.drawable.icon_target_mf)
                }
                13005 -> {
                    binding.iv.setImageResource(R.drawable.icon_target_mc)
                }
                else -> {
                    binding.iv.setImageResource(R.drawable.icon_target_custom)
                }
            }
        }

    }

    private lateinit var  binding: MoneySampleAccountTargetBinding

    /**
     * Applies to every card and stays false until the switch is turned on.
     */
    private var showExtra = false
    private lateinit var viewModel: MoneyNewAccountSampleViewModel

    override fun initViews(view: View) {
        super.initViews(view)
        // Swaps the list's layout manager for a grid with two spans, so cards fill two columns.
        mListComponent.setLayoutManager(createGridLayoutManager(2))
        // Every card's layout depends on the flag, so the whole adapter is notified.
        binding.vitNotifySwitch.setOnCheckedChangeListener { compoundButton, checked ->
            showExtra = checked
            getListAdapter().notifyDataSetChanged()
        }
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return Holder(
            MoneySampleAccountTargetItemBinding.inflate(layoutInflater, parent, false)
        )
    }

    override fun initData() {
        super.initData()
        // Activity scope means this fragment shares one view model instance with its sibling
        // fragments.
        viewModel = ViewModelProvider(
            requireActivity()
        ).get(MoneyNewAccountSampleViewModel::class.java)
        viewModel.tertiaryLiveData.observe(this) { data ->
            onAssetChanged(data)
        }
        // The payload is ignored. A full rebind lets maskIfHidden pick up the current loading
        // state.
        viewModel.loadingEvent.observe(this) {
            getListAdapter().notifyDataSetChanged()
        }
    }

    private fun onAssetChanged(data: LedgerStatisticalInfoResp) {
        // Each update replaces the list. A null target list leaves it empty.
        getListData().clear()
        data.targetClassInfoList?.let {
            getListData().addAll(it)
        }
        getListAdapter().notifyDataSetChanged()
    }

    private fun maskIfHidden(value: String): String {
        // Amounts are replaced by "***" for as long as the view model reports loading.
        return if (viewModel.isLoading()) "***" else value
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MoneySampleAccountTargetBinding.inflate(inflater, container, false)
        return binding.root
    }

}
