/*
 * Shows the ledger asset categories of a sample account as a list. Rows and column titles switch
 * between a short view (amount only) and a detailed view (share, amount, accumulated income). Data
 * comes from an activity-scoped MoneyNewAccountSampleViewModel: each primaryLiveData emission
 * replaces the whole list, and each loadingEvent only rebinds rows so amounts are masked or shown
 * again. The switch sets showIncome, which Holder.bind and updateColumnTitles both read. Tapping a
 * row posts an event on a LiveEventBus channel instead of opening anything itself.
 */
package com.brivarex.fintechapp.journey.wealth.money.lead.account

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.arch.base.BaseListFragment
import com.brivarex.fintechapp.journey.common.arch.list.BaseViewHolder
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal
import com.brivarex.fintechapp.journey.common.tools.LiveEventBus
import com.brivarex.fintechapp.journey.databinding.MoneySampleAccountAssetsBinding
import com.brivarex.fintechapp.journey.databinding.MoneySampleAccountAssetsItemBinding
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetTypeInfoResp
import com.brivarex.fintechapp.journey.wealth.beans.response.LedgerStatisticalInfoResp
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.math.BigDecimal

class SampleAssetFragment : BaseListFragment<AssetTypeInfoResp>() {
    /**
     * Read on every bind and title update; it starts false, so rows and titles begin in the short
     * layout.
     */
    private var showIncome = false
    /**
     * Obtained through the activity's ViewModelProvider, so other fragments of the same activity
     * share the instance. It is assigned only in initData, and maskIfHidden reads it, so a row
     * bound before initData would throw on the uninitialized lateinit.
     */
    private lateinit var viewModel: MoneyNewAccountSampleViewModel
    private lateinit var binding: MoneySampleAccountAssetsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MoneySampleAccountAssetsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews(view: View) {
        super.initViews(view)
        binding.notifySwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            showIncome = isChecked
            // showIncome is set first because the full rebind here and updateColumnTitles below
            // both read it.
            getListAdapter().notifyDataSetChanged()
            updateColumnTitles()
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
        }
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val itemBinding = MoneySampleAccountAssetsItemBinding.inflate(layoutInflater, parent, false)
        return Holder(itemBinding)
    }

    override fun initData() {
        super.initData()
        viewModel = ViewModelProvider(requireActivity())[MoneyNewAccountSampleViewModel::class.java]
        // Each new statistics object fully replaces the list contents. observe(this) ties delivery
        // to the fragment's lifecycle.
        viewModel.primaryLiveData.observe(this) { data -> onAssetChanged(data) }
        // 事件触发后刷新列表
        viewModel.loadingEvent.observe(this) {
            // No data changes here. Rebinding every row makes maskIfHidden check
            // viewModel.isLoading() again, switching amounts between *** and real values.
            getListAdapter().notifyDataSetChanged()
        }
        updateColumnTitles()
    }

    /** 更新资产列表数据 */
    private fun onAssetChanged(data: LedgerStatisticalInfoResp) {
        // Clearing first means a null assetTypeInfoList leaves an empty list rather than the
        // previous rows.
        getListData().clear()
        data.assetTypeInfoList?.let { list -> getListData().addAll(list) }
        getListAdapter().notifyDataSetChanged()
    }

    inner class Holder(private val itemBinding: MoneySampleAccountAssetsItemBinding) :
        BaseViewHolder(itemBinding.root) {

        /**
         * Reassigned at the start of every bind, so it always holds the row at the holder's
         * current position.
         */
        private lateinit var item: AssetTypeInfoResp

        init {
            // 点击条目时通知弹出示例提示框
            InstrumentationCallbacks.setOnClickListenerCalled(itemView) {
                // The row does nothing else on click; any reaction comes from an observer of this
                // key on the shared bus, so the key string must match that observer exactly.
                LiveEventBus.getInstance().getOrCreateLiveData("key_show_sample_alert_dialog", String::class.java).postValue("")
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

        override fun bind(position: Int) {
            item = getListData()[position]
            // Both branches set all five views, because a recycled holder keeps whatever
            // visibility its previous bind left.
            if (showIncome) {
                // 显示分账本详细数据（全部金额，占比，总收益）
                itemBinding.amountProportion.isVisible = true
                itemBinding.tvIncome.isVisible = true
                itemBinding.leftView.isVisible = true
                itemBinding.leftBottom.isVisible = true
                itemBinding.rightBottom.isVisible = true
            } else {
                // 显示分账本简略数据（仅全部金额）
                itemBinding.amountProportion.isVisible = false
                itemBinding.tvIncome.isVisible = false
                itemBinding.leftView.isVisible = false
                itemBinding.leftBottom.isVisible = false
                itemBinding.rightBottom.isVisible = false
            }
            // Only a flag of exactly 1 shows the notice; null or any other value hides it.
            if (item.autoReplaceFlag == 1) {
                // 自动替换标记为 1 时显示底部提示
                itemBinding.bottomUpdate.isVisible = true
            } else {
                itemBinding.bottomUpdate.isVisible = false
            }
            itemBinding.assetsName.text = item.ledgerTypeName
            itemBinding.assetsType.text = item.ledgerTypeDesc
            // 占比
            itemBinding.amountProportion.text = "${item.ledgerAmountProportion}%"
            // 全部金额
            itemBinding.totalAmount.text = item.ledgerTotalAmount?.let {
                // A null ledgerTotalAmount leaves the text null, so the view is blank. A
                // non-numeric string makes the BigDecimal constructor throw NumberFormatException.
                BigDecimal(it).formatBigDecimal().maskIfHidden()
            }
            // 总收益
            itemBinding.tvIncome.apply {
                // A missing income counts as "0.00", so it takes the zero color and shows a
                // formatted zero.
                val amount = BigDecimal(item.ledgerTotalIncome ?: "0.00")
                when {
                    amount > BigDecimal.ZERO -> {
                        setTextColor(Color.parseColor("#E23341"))
                    }

                    // compareTo is used instead of equals because BigDecimal equals also compares
                    // scale. "0.00" does not equal ZERO, but compareTo returns 0.
                    amount.compareTo(BigDecimal.ZERO) == 0 -> {
                        setTextColor(Color.parseColor("#16142D"))
                    }

                    else -> {
                        setTextColor(Color.parseColor("#329A2D"))
                    }
                }
                // Only positive values get an explicit "+"; for example, "12.5" becomes "+"
                // followed by its formatted form. Negative values keep their own minus sign.
                // Masking is applied after the prefix is added, so a hidden positive income shows
                // just ***.
                text = when {
                    amount > BigDecimal.ZERO -> "+${amount.formatBigDecimal()}".maskIfHidden()
                    else -> amount.formatBigDecimal().maskIfHidden()
                }
            }
            // 按类型名称选择图标
            itemBinding.icon.setImageResource(
                when {
                    // Checks run top to bottom and the first keyword found wins, so a name
                    // containing several keywords gets the earlier icon. A null name, or one
                    // matching none of the keywords, falls back to the generic icon.
                    item.ledgerTypeName?.contains("基金") == true -> R.drawable.icon_assets_fund
                    item.ledgerTypeName?.contains("股票") == true -> R.drawable.icon_assets_stock
                    item.ledgerTypeName?.contains("理财产品") == true -> R.drawable.icon_assets_bank
                    item.ledgerTypeName?.contains("现金") == true -> R.drawable.icon_assets_cash
                    item.ledgerTypeName?.contains("债券") == true -> R.drawable.icon_assets_bond
                    item.ledgerTypeName?.contains("企业年金") == true -> R.drawable.icon_assets_annuity
                    else -> R.drawable.icon_new_asset_zdy
                }
            )
        }
    }

    /**
     * The titles mirror the two row layouts. This runs once from initData and again on every
     * switch change.
     */
    private fun updateColumnTitles() {
        if (showIncome) {
            binding.leftTitle.text = "类型/占比"
            binding.rightTitle.text = "金额/累计收益"
        } else {
            binding.leftTitle.text = "类型"
            binding.rightTitle.text = "金额"
        }
    }

    /**
     * While viewModel.isLoading() returns true, any amount string becomes ***, whatever its
     * content.
     */
    private fun String.maskIfHidden(): String {
        return if (viewModel.isLoading()) "***" else this
    }
}
