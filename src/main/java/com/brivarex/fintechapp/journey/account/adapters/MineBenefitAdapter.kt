/*
 * Shows a benefit list that starts with a fixed header image, followed by one image per benefit
 * that opens the benefit's target link when tapped. setBenefits keeps the given list and inserts
 * an empty BenefitSummaryInfo at index 0, so list positions match adapter positions and position 0
 * is the header. getItemViewType maps that position to BENEFIT_HEAD and all others to
 * BENEFIT_CONTENT, and onCreateViewHolder and onBindViewHolder choose the layout and holder from
 * that type.
 */
package com.brivarex.fintechapp.journey.account.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.response.BenefitSummaryInfo
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.handleTargetLink
import com.brivarex.fintechapp.journey.common.extension.loadFittedImage
import com.brivarex.fintechapp.journey.common.extension.loadResourceImage
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.Internals

class MineBenefitAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until setBenefits gets a non-null list; until then the item count is 0.
     */
    private var benefits: MutableList<BenefitSummaryInfo>? = null

    fun setBenefits(list: MutableList<BenefitSummaryInfo>?) {
        list ?: return
        // The list is kept by reference, and the placeholder goes into the caller's own list:
        // three benefits become four entries, with the empty one first.
        this.benefits = list
        //这个是因为头部特殊处理， 多一个空位用来作为占位
        list.add(0, BenefitSummaryInfo())
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return benefits?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            // Enum ordinals serve as view type ids, 0 for the header and 1 for content.
            ItemType.BENEFIT_HEAD.ordinal
        } else {
            ItemType.BENEFIT_CONTENT.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MineBenefitHeadHolder) {
            holder.imageView.loadResourceImage(R.drawable.icon_mine_benefit)
        } else if (holder is MineBenefitViewHolder) {
            holder.imageView.loadFittedImage(benefits?.getOrNull(position)?.productImageUrl)
            holder.imageView.setClickWithTrigger {
                val targetLinkInfo = benefits?.getOrNull(position)?.targetLinkInfo
                // handleTargetLink receives the link info and a block that opens
                // CommonWebViewActivity with the link's URL; whether that block runs is decided by
                // handleTargetLink.
                handleTargetLink(it.context, targetLinkInfo) {
                    Internals.startActivity(it.context,
                        CommonWebViewActivity::class.java,
                        arrayOf("key_web_url" to targetLinkInfo?.targetLinkUrl),
                        anim = true)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == ItemType.BENEFIT_HEAD.ordinal) {
            MineBenefitHeadHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_mine_benefit_head, parent, false)
            )
        }else{
            MineBenefitViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_mine_benefit_img, parent, false)
            )
        }
    }

    inner class MineBenefitHeadHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.headImg)
    }


    inner class MineBenefitViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.img)
    }

    enum class ItemType {
        BENEFIT_HEAD, BENEFIT_CONTENT
    }

}
