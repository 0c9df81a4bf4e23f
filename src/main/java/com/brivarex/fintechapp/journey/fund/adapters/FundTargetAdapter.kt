/*
 * Binds product cards showing return rate, cycle, name and a countdown to the purchase deadline.
 * Tapping the detail view opens the product link and sends two tracking events. context is
 * lateinit and must be assigned before the first bind, and the item count follows items.
 */
package com.brivarex.fintechapp.journey.fund.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.tracking.FundPageTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.buryingpoint.FundHomeTracker
import com.brivarex.fintechapp.journey.common.extension.judgeClickWithTitle as openProductLink
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.ItemFundTargetBinding
import com.brivarex.fintechapp.journey.home.beans.YingMiSmallTargetInfo

class FundTargetAdapter : RecyclerView.Adapter<FundTargetAdapter.ItemViewHolder>() {

    private var items: ArrayList<YingMiSmallTargetInfo> = ArrayList()

    /**
     * Used for string lookup and link opening during bind; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    inner class ItemViewHolder(val b: ItemFundTargetBinding) :
        RecyclerView.ViewHolder(b.root)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val binding = holder.b
        val item = items[position]
        binding.tvReturnRate.text = item.returnRate
        binding.tvProdCycle.text = item.prodCycle
        binding.tvProdName.text = item.prodName
        /**
         * Hidden first so a recycled row whose item has no deadline does not show stale countdown
         * text.
         */
        binding.tvDeadline.setInvisible()
        val deadlineTime = item.deadlineTime
        if (deadlineTime != null) {
            val deadline = deadlineTime.toLong()
            // The remaining time is the deadline minus the current time in milliseconds, with a
            // suffix string appended.
            binding.tvDeadline.text = "${
                DateUtils.formatDuration(
                    deadline - System.currentTimeMillis()
                )
            }${context.getText(R.string.fund_end_buy)}"
            // A deadline already passed gives a negative difference and stays hidden; for example,
            // 1000 ms ago gives -1000.
            if (deadline - System.currentTimeMillis() < 0) {
                binding.tvDeadline.setInvisible()
            } else {
                binding.tvDeadline.setVisible()
            }
        }
        binding.tvDetail.setClickWithTrigger {
            // Null fields fall back to an empty link, an empty name and a sale flag of 2.
            context.openProductLink(
                item.link ?: "",
                item.prodName ?: "",
                item.onSaleFlag ?: 2,
                item.targetLinkInfo
            )
            // Both trackers get the same key built as prodCode, an underscore, then prodName.
            FundHomeTracker.trackFeaturedDetail(item.prodCode + "_" + item.prodName)
            FundPageTracker.reportFundSelfList(item.prodCode + "_" + item.prodName)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // Inflated without a parent, so the root takes its layout params from the RecyclerView
        // when attached.
        val binding =
            ItemFundTargetBinding.inflate(LayoutInflater.from(parent.context), null, false)
        return ItemViewHolder(binding)
    }

    override fun getItemCount() = items.size
}
