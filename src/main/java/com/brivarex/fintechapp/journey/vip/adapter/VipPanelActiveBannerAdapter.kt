/*
 * Binds marketing banners to image cards. Each bind reports an exposure event, and the tracker
 * method chosen depends on the hosting activity. A click first calls the optional itemClick
 * callback and then hands the item's targetLinkInfo to handleTargetLink. handleTargetLink also
 * receives a fallback that opens CommonWebViewActivity with the item's urlPath and title;
 * handleTargetLink itself decides whether that fallback runs.
 */
package com.brivarex.fintechapp.journey.vip.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.MemberBuryingPointTracker
import com.brivarex.fintechapp.journey.common.extension.handleTargetLink
import com.brivarex.fintechapp.journey.common.extension.loadImage
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ItemVipPanelActiveBannerBinding
import com.brivarex.fintechapp.journey.home.beans.MarketingResponse
import com.brivarex.fintechapp.journey.vip.activity.VipAchievementActivity
import com.brivarex.fintechapp.journey.vip.activity.VipPanelActivity

class VipPanelActiveBannerAdapter(private val itemClick: ((MarketingResponse?) -> Unit)?) :
    RecyclerView.Adapter<VipPanelActiveBannerAdapter.VipPanelBannerHolder>() {

    /**
     * Filled only through setItems, which replaces its contents.
     */
    private var items: ArrayList<MarketingResponse> = ArrayList()

    override fun onBindViewHolder(holder: VipPanelBannerHolder, position: Int) {
        // getOrNull lets item be null, and every field is read through safe calls, so the
        // tracking, image load and click all receive nulls rather than throwing.
        val item = items.getOrNull(position)
        val ctx = holder.binding.root.context
        // Only a VipPanelActivity context reports rights-campaign exposure. VipAchievementActivity
        // and every other context report achievement-campaign exposure with identical arguments.
        if (ctx is VipPanelActivity) {
            MemberBuryingPointTracker.instance.trackRightsCampaignExposure(
                view = holder.binding.root,
                campaignId = item?.id,
                order = item?.posSort?.toString(),
                campaignName = item?.title
            )
        } else if (ctx is VipAchievementActivity) {
            MemberBuryingPointTracker.instance.trackAchieveCampaignExposure(
                view = holder.binding.root,
                campaignId = item?.id,
                resourceOrder = item?.posSort?.toString(),
                elementContent = item?.title
            )
        } else {
            MemberBuryingPointTracker.instance.trackAchieveCampaignExposure(
                view = holder.binding.root,
                campaignId = item?.id,
                resourceOrder = item?.posSort?.toString(),
                elementContent = item?.title
            )
        }

        // Only the fileUrl of the first photo is loaded, and a missing list or first entry passes
        // null.
        holder.binding.image.loadImage(item?.photoTypeFile?.getOrNull(0)?.fileUrl)
        holder.binding.image.setClickWithTrigger {
            // The callback runs before any navigation, so it sees every click even when a link is
            // then opened.
            itemClick?.invoke(item)
            handleTargetLink(holder.binding.image.context, item?.targetLinkInfo) {
                Internals.startActivity(
                    holder.binding.image.context,
                    CommonWebViewActivity::class.java,
                    "key_web_url" to item?.urlPath,
                    "key_web_title" to item?.title
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VipPanelBannerHolder {
        return VipPanelBannerHolder(
            ItemVipPanelActiveBannerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * A null argument is ignored and the current items are kept, while an empty list clears the
     * banners.
     */
    fun setItems(it: ArrayList<MarketingResponse>?) {
        if (it != null) {
            items.clear()
            items.addAll(it)
            notifyDataSetChanged()
        }
    }

    inner class VipPanelBannerHolder(val binding: ItemVipPanelActiveBannerBinding) :
        RecyclerView.ViewHolder(binding.root)
}
