/*
 * A RecyclerView adapter for a grid of VIP benefit icons that can show an optional cap on how many
 * items appear. Every row uses the same view type. That type depends on the capped count: more
 * than two items gives the small layout, otherwise the large one. Both holders bind in the same
 * way. A tap on an item logs a click and opens VipBenefitIntroActivity with that benefit's id. An
 * exposure is logged on every bind.
 */
package com.brivarex.fintechapp.journey.vip.benefit.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.extension.loadImage as loadImageSized
import com.brivarex.fintechapp.journey.common.extension.setCircleOutline
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ItemviewVipLevelRightsLargeBinding
import com.brivarex.fintechapp.journey.databinding.ItemviewVipLevelRightsSmallBinding
import com.brivarex.fintechapp.journey.vip.activity.VipBenefitIntroActivity
import com.brivarex.fintechapp.journey.vip.beans.BenefitBean
import app.tracking.RightsPageTracker

class BenefitAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        /**
         * onCreateViewHolder builds a LargeViewHolder only for type 2. Type 1, or any other value,
         * gets a SmallViewHolder.
         */
        const val benefitItemType1 = 1
        const val benefitItemType2 = 2
    }

    private val benefits = mutableListOf<BenefitBean>()
    /**
     * Until setBenefits is called, Int.MAX_VALUE means there is no cap.
     */
    private var maxCount = Int.MAX_VALUE

    @SuppressLint("NotifyDataSetChanged")
    fun setBenefits(benefits: List<BenefitBean>?, itemCount: Int) {
        this.benefits.clear()
        maxCount = itemCount
        if (!benefits.isNullOrEmpty()) {
            this.benefits.addAll(benefits)
        }
        notifyDataSetChanged()
    }

    /**
     * This is the smaller of the list size and the cap. For example, size 5 with cap 3 gives 3,
     * and size 2 with cap 4 gives 2.
     */
    override fun getItemCount(): Int = benefits.size.coerceAtMost(maxCount)

    /**
     * The type is based on the capped count, not on the position. So 5 items capped at 3 all use
     * type 1, while 2 items use type 2.
     */
    override fun getItemViewType(position: Int): Int =
        // 权益列表不超过2个图标时，采用大号样式
        if (itemCount > 2) benefitItemType1 else benefitItemType2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == benefitItemType2) {
            LargeViewHolder(
                ItemviewVipLevelRightsLargeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            SmallViewHolder(
                ItemviewVipLevelRightsSmallBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LargeViewHolder) {
            // Each position is below the capped count, and that count is never larger than
            // benefits.size.
            holder.bind(benefits[position])
        } else if (holder is SmallViewHolder) {
            holder.bind(benefits[position])
        }
    }

    inner class LargeViewHolder(private val binding: ItemviewVipLevelRightsLargeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The round outline is set once for each holder, not on every bind.
            binding.ivIcon.setCircleOutline()
        }

        fun bind(item: BenefitBean) {
            binding.ivIcon.loadImageSized(item.icon)
            binding.tvName.text = item.name
            binding.tvLabel.text = item.label
            binding.tvHintText.text = item.hintText
            // Visibility must be set both ways because holders are reused. Otherwise a holder that
            // hid an empty hint would stay hidden for a later item that has hint text.
            if (item.hintText.isNullOrEmpty()) {
                binding.tvHintText.setGone()
            } else {
                binding.tvHintText.setVisible()
            }
            // The listener is replaced on each bind and captures the current item. Its id is
            // passed under the key "BENEFIT_ID".
            binding.root.setClickWithTrigger {
                RightsPageTracker.trackMemberRightsClick(item.name.orEmpty())
                Internals.startActivity(
                    it.context,
                    VipBenefitIntroActivity::class.java,
                    arrayOf("BENEFIT_ID" to item.id),
                    true
                )
            }

            // Because this runs on every bind, an item that scrolls back into view, or is bound
            // again after setBenefits, is logged again.
            RightsPageTracker.trackMemberRightsExposure(item.name.orEmpty())
        }
    }

    /**
     * This holder follows the same steps as LargeViewHolder. Only the inflated layout is
     * different.
     */
    inner class SmallViewHolder(private val binding: ItemviewVipLevelRightsSmallBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.ivIcon.setCircleOutline()
        }

        fun bind(item: BenefitBean) {
            binding.ivIcon.loadImageSized(item.icon)
            binding.tvName.text = item.name
            binding.tvLabel.text = item.label
            binding.tvHintText.text = item.hintText
            if (item.hintText.isNullOrEmpty()) {
                binding.tvHintText.setGone()
            } else {
                binding.tvHintText.setVisible()
            }
            binding.root.setClickWithTrigger {
                RightsPageTracker.trackMemberRightsClick(item.name.orEmpty())
                Internals.startActivity(
                    it.context,
                    VipBenefitIntroActivity::class.java,
                    arrayOf("BENEFIT_ID" to item.id),
                    true
                )
            }

            RightsPageTracker.trackMemberRightsExposure(item.name.orEmpty())
        }
    }
}
