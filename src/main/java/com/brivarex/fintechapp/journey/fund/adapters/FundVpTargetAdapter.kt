/*
 * Binds target products into full-size pages showing name, return rate, cycle and a countdown to
 * each deadline. Binding reports an exposure. A click on the live or expired button goes through
 * judgeClickWithTitle, then records two tracking events keyed by "code_name". A single hint sheet,
 * built from the constructor's context, is shared by every page.
 */
package com.brivarex.fintechapp.journey.fund.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.buryingpoint.FundHomeTracker as BuryFundHomeTracker
import com.brivarex.fintechapp.journey.common.extension.judgeClickWithTitle
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setOnClickListeners
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.ItemFundVpTargetBinding
import com.brivarex.fintechapp.journey.fund.view.FundHintButtonSheet
import com.brivarex.fintechapp.journey.home.beans.YingMiSmallTargetInfo
import app.exposure.FundHomeTracker
import app.tracking.FundPageTracker

class FundVpTargetAdapter(
    val context: Context,
    private val resp: ArrayList<YingMiSmallTargetInfo>
) : RecyclerView.Adapter<FundVpTargetAdapter.ItemViewHolder>() {

    /**
     * Created once per adapter, so tapping the hint on any page shows this same sheet instance.
     */
    private val hintSheet = FundHintButtonSheet(context)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.binding.apply {  
            if(resp.isNotEmpty()){
                // The list is cycled, so wrap the position around its size
                val yingMiSmallTargetInfo: YingMiSmallTargetInfo = resp[position % resp.size]
                FundHomeTracker.reportFeaturedProductExposureTwo(root, "${yingMiSmallTargetInfo.prodCode}_${yingMiSmallTargetInfo.prodName}")
                val realName = yingMiSmallTargetInfo.prodName
                tvProdName.text = realName
                tvReturnRate.text = yingMiSmallTargetInfo.returnRate
                tvProdCycle.text = yingMiSmallTargetInfo.prodCycle

                // Remaining time is the deadline minus now, in milliseconds. A null deadline
                // counts as 0, which makes the remainder negative, so such items take the expired
                // branch below.
                val splitTime = DateUtils.splitDurationParts((yingMiSmallTargetInfo.deadlineTime?:0) - System.currentTimeMillis())

                countdownView.setData(splitTime)

                // A negative remainder means the deadline has passed, so llSee is hidden and tvSee
                // shown. For example, a deadline 5000 ms in the past gives -5000 and takes this
                // branch.
                if ((yingMiSmallTargetInfo.deadlineTime?:0) - System.currentTimeMillis() < 0) {
                    setGone(llSee)
                    setVisible(tvSee)
                } else {
                    setVisible(llSee)
                    setGone(tvSee)
                }
                // The same handler is attached to llSee and tvSee, so whichever is visible
                // navigates. A missing link or name becomes an empty string, and a missing
                // onSaleFlag becomes 2.
                llSee.setOnClickListeners(tvSee) {
                    context.judgeClickWithTitle(
                        yingMiSmallTargetInfo.link?:"", yingMiSmallTargetInfo.prodName?:"",
                        yingMiSmallTargetInfo.onSaleFlag?:2,
                        targetLinkInfo = yingMiSmallTargetInfo.targetLinkInfo
                    )
                    BuryFundHomeTracker.trackFeaturedDetail( "${yingMiSmallTargetInfo.prodCode}_${yingMiSmallTargetInfo.prodName}")
                    FundPageTracker.reportFundSelfList( "${yingMiSmallTargetInfo.prodCode}_${yingMiSmallTargetInfo.prodName}")
                }

                tvHint.setClickWithTrigger {
                    hintSheet.show()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // Inflated without a parent, so the root's XML layout attributes are dropped; the explicit
        // MATCH_PARENT params below make each page fill its container.
        val binding = ItemFundVpTargetBinding.inflate(
            LayoutInflater.from(parent.context), null, false
        )
        binding.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return CollectionUtils.cardinality(resp)
    }

    inner class ItemViewHolder(val binding: ItemFundVpTargetBinding) :
        RecyclerView.ViewHolder(binding.root)

}
