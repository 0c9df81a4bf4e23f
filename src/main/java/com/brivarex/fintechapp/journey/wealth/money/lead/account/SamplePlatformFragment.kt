/*
 * Lists investment platforms from a ledger statistics response, one row per platform, using a view
 * model scoped to the activity. Each emission of the view model's secondary live data replaces the
 * whole list. Its loading event rebinds every row, so amounts switch between real values and a
 * "***" mask. A header switch flips showRatio, which shows or hides the proportion, income and
 * bottom views on every row and changes the header titles. The binding is inflated in onCreateView
 * and then used by initViews. viewModel is only set in initData, so rows must not bind before
 * initData has run.
 */
package com.brivarex.fintechapp.journey.wealth.money.lead.account

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.brivarex.fintechapp.journey.common.arch.base.BaseListFragment
import com.brivarex.fintechapp.journey.common.arch.list.BaseViewHolder
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal as formatAmount
import com.brivarex.fintechapp.journey.databinding.MoneySampleAccountPlatformBinding
import com.brivarex.fintechapp.journey.databinding.MoneySampleAccountPlatformItemBinding
import com.brivarex.fintechapp.journey.wealth.beans.response.LedgerStatisticalInfoResp
import com.brivarex.fintechapp.journey.wealth.beans.response.PlatformClassInfoResp
import com.brivarex.fintechapp.journey.wealth.beans.response.asPlatformIcon
import java.math.BigDecimal

class SamplePlatformFragment :
    BaseListFragment<PlatformClassInfoResp>() {

    /**
     * Row holder that reads the enclosing fragment's list, showRatio flag and masking, so it only
     * works as an inner class of this fragment.
     */
    inner class Holder : BaseViewHolder {

        /**
         * Reassigned on every bind to the entry at the bound position.
         */
        private lateinit var item: PlatformClassInfoResp
        private val binding: MoneySampleAccountPlatformItemBinding

        constructor(binding: MoneySampleAccountPlatformItemBinding) : super(binding.root) {
            this.binding = binding
        }

        /**
         * 设置收益数字的颜色
         */
        private fun bindAmount(tvIncome: TextView, platformTotalIncome: String?) {
            // A null income counts as zero, and a non-numeric string makes the BigDecimal
            // constructor throw. compareTo is used rather than equals so that "0.00" and "0" both
            // take the zero branch.
            val bigDecimal = BigDecimal(platformTotalIncome ?: "0.00")
            if (bigDecimal.compareTo(BigDecimal.ZERO) > 0) {
                tvIncome.setTextColor(Color.parseColor("#E23341"))
            } else if (bigDecimal.compareTo(BigDecimal.ZERO) == 0) {
                tvIncome.setTextColor(Color.parseColor("#16142D"))
            } else {
                tvIncome.setTextColor(Color.parseColor("#329A2D"))
            }
            // Only positive values get an explicit sign: "12.5" is shown as "+" followed by its
            // formatted value. A negative value relies on the sign the formatted number already
            // carries.
            if (bigDecimal.compareTo(BigDecimal.ZERO) > 0) {
                tvIncome.text = maskIfHidden("+${bigDecimal.formatAmount()}")
            } else {
                tvIncome.text = maskIfHidden(bigDecimal.formatAmount())
            }
        }

        override fun bind(position: Int) {
            item = getListData()[position]
            // Visibility is set both ways on every bind because a recycled row keeps whatever
            // state it showed last.
            if (!showRatio) {
                binding.amountProportion.isVisible = false
                binding.tvIncome.isVisible = false
                binding.leftView.isVisible = false
                binding.rlLeftBottom.isVisible = false
                binding.rlRightBottom.isVisible = false
            } else {
                binding.amountProportion.isVisible = true
                binding.tvIncome.isVisible = true
                binding.leftView.isVisible = true
                binding.rlLeftBottom.isVisible = true
                binding.rlRightBottom.isVisible = true
            }
            binding.assetsName.text = item.platformName
            binding.amountProportion.text = "${item.platformAmountProportion}%"
            binding.totalAmount.text =
                item.platformTotalAmount?.let { maskIfHidden(it.toBigDecimal().formatAmount()) }
            bindAmount(binding.tvIncome, item.platformTotalIncome)
            // The icon is looked up by the string form of the platform type.
            binding.iv.setImageResource(item.platformType.toString().asPlatformIcon())
        }

    }

    private lateinit var  binding: MoneySampleAccountPlatformBinding
    /**
     * Shared by all rows and false until the header switch is turned on.
     */
    private var showRatio = false
    private lateinit var viewModel: MoneyNewAccountSampleViewModel

    override fun initViews(view: View) {
        super.initViews(view)
        // The whole adapter is notified because the flag changes the layout of every row. The
        // header titles are then updated to match.
        binding.vitNotifySwitch.setOnCheckedChangeListener { compoundButton, checked ->
            showRatio = checked
            getListAdapter().notifyDataSetChanged()
            updateHeaderLabels()
        }
    }

    /**
     * The column captions follow showRatio so they describe what each row currently shows.
     */
    private fun updateHeaderLabels() {
        if (showRatio) {
            binding.tvLeftTitle.text = "平台/占比"
            binding.tvRightTitle.text = "金额/累计收益"
        } else {
            binding.tvLeftTitle.text = "平台"
            binding.tvRightTitle.text = "金额"
        }
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return Holder(
            MoneySampleAccountPlatformItemBinding.inflate(layoutInflater, parent, false)
        )
    }

    override fun initData() {
        super.initData()
        // Scoped to the activity, so this fragment gets the same view model instance as other
        // fragments in that activity.
        viewModel = ViewModelProvider(
            requireActivity()
        ).get(MoneyNewAccountSampleViewModel::class.java)
        viewModel.secondaryLiveData.observe(this) { data ->
            onAssetChanged(data)
        }
        // The event's payload is ignored. Rebinding is enough because maskIfHidden reads the
        // loading state on each bind.
        viewModel.loadingEvent.observe(this) {
            getListAdapter().notifyDataSetChanged()
        }
        // Sets the initial captions for the showRatio false state, before the switch has been
        // touched.
        updateHeaderLabels()
    }

    private fun onAssetChanged(data: LedgerStatisticalInfoResp) {
        // Clearing before adding makes each update replace the list. A null platform list leaves
        // the list empty.
        getListData().clear()
        data.platformClassInfoList?.let {
            getListData().addAll(it)
        }
        getListAdapter().notifyDataSetChanged()
    }

    private fun maskIfHidden(value: String): String {
        // While the view model reports loading, every amount passed through here is replaced by
        // "***".
        return if (viewModel.isLoading()) "***" else value
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MoneySampleAccountPlatformBinding.inflate(inflater, container, false)
        return binding.root
    }

}
