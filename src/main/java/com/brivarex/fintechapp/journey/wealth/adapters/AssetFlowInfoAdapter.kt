/*
 * Binds asset flow records to rows, each showing a confirmation state, an operation label chosen
 * by type code, two dates and an amount. dateList must be assigned before the RecyclerView asks
 * for a count, since getItemCount reads it directly.
 */
package com.brivarex.fintechapp.journey.wealth.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.extension.formatNumericString
import com.brivarex.fintechapp.journey.databinding.ActivityAccountAssetDetailsItemBinding
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountAssetFlowInfo
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

/**
 * @Description:资产流水适配器
 */
class AssetFlowInfoAdapter : RecyclerView.Adapter<AssetFlowInfoAdapter.ItemViewHolder>() {

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException. The adapter does
     * not notify itself when the list is reassigned.
     */
    lateinit var dateList: ArrayList<AccountAssetFlowInfo>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ActivityAccountAssetDetailsItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val data = dateList[position]
        holder.bind(data)
    }

    override fun getItemCount(): Int {
        return dateList.size
    }

    inner class ItemViewHolder(val binding: ActivityAccountAssetDetailsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * There is one formatter per holder. It uses the device's default locale and time zone, so
         * the same timestamp can show a different day in another zone.
         */
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")

        fun bind(accountAssetFlowInfo: AccountAssetFlowInfo) {
            binding.apply {
                // Only a flag of exactly 1 counts as confirmed; any other value gets the pending
                // labels.
                if (accountAssetFlowInfo.confirmFlag == 1) {
                    tvConfirmStatus.text = "已确认"
                    tvConfirmDateLabel.text = "确认日:"
                } else {
                    tvConfirmStatus.text = "待确认"
                    tvConfirmDateLabel.text = "预计确认日:"
                }
                // Type 15 shows no date label, and unlisted types show neither text.
                tvOperateType.text = ""
                tvOperateDateLabel.text = ""
                when (accountAssetFlowInfo.operateType) {
                    15 -> {
                        tvOperateType.text = "修改持有金额"
                    }
                    // Codes 20 and 40 share the transfer-in labels. Code 80 puts fixedCount into
                    // its label, so 3 gives 第3期定投.
                    20, 40 -> {
                        tvOperateType.text = "转入"
                        tvOperateDateLabel.text = "转入时间:"
                    }
                    50 -> {
                        tvOperateType.text = "转出"
                        tvOperateDateLabel.text = "转出时间:"
                    }
                    80 -> {//定投
                        tvOperateType.text = "第${accountAssetFlowInfo.fixedCount}期定投"
                        tvOperateDateLabel.text = "定投日:"
                    }
                }
                // Both timestamps are passed to Date(long), so they are read as milliseconds since
                // the epoch.
                tvOperateDate.text = dateFormat.format(
                    Date(accountAssetFlowInfo.operationDate)
                )
                tvConfirmDate.text = dateFormat.format(
                    Date(accountAssetFlowInfo.confirmDate)
                )
                // A null changeBalance is shown as "0" after formatting.
                tvAmount.text = (accountAssetFlowInfo.changeBalance ?: "0").formatNumericString()
            }
        }

    }
}
