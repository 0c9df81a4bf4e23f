/*
 * Shows service packages as cards of a fixed width, each with a title, selling point, status label
 * and summary image. Binding stores the package in the root view's tag and logs an exposure event.
 * The click listener is attached once per holder in onCreateViewHolder and reads the tag when it
 * runs, so it acts on whichever package the holder shows at that moment. Tapping the next text
 * logs a click and opens either the detail screen for that package or the package list screen.
 */
package com.brivarex.fintechapp.journey.vip.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.buryingpoint.MemberBuryingPointTracker
import com.brivarex.fintechapp.journey.common.extension.KGlideExt
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setWidth
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ItemVipNewServicePackageBinding
import com.brivarex.fintechapp.journey.vip.activity.ServicePackageActivity
import com.brivarex.fintechapp.journey.vip.activity.ServicePackageDetailActivity
import com.brivarex.fintechapp.journey.vip.activity.VipPanelActivity
import com.brivarex.fintechapp.journey.vip.beans.VasPackageInfo

class VipPanelServicePackageAdapter : RecyclerView.Adapter<VipPanelServicePackageAdapter.AchieveHolder>() {
    /**
     * Backing list, changed only through setPackages.
     */
    private val packages = ArrayList<VasPackageInfo>()
    override fun getItemCount(): Int {
        return packages.size
    }

    override fun onBindViewHolder(holder: AchieveHolder, position: Int) {
        // An out-of-range position gives null, so the tag and every shown field become null.
        val vasPackageInfo = packages.getOrNull(position)
        holder.binding.root.tag = vasPackageInfo


        // The exposure event gets the root view, the sort position as a string (null when the
        // package or posSort is null), the package id and the title.
        if (holder.binding.root.context is VipPanelActivity) {
            MemberBuryingPointTracker.instance.trackServicePackExposure(
                    holder.binding.root,
                    vasPackageInfo?.posSort?.toString(),
                    vasPackageInfo?.serverPackageId,
                    vasPackageInfo?.title)
        } else {
            MemberBuryingPointTracker.instance.trackServicePackExposure(
                    holder.binding.root,
                    vasPackageInfo?.posSort?.toString(),
                    vasPackageInfo?.serverPackageId,
                    vasPackageInfo?.title)
        }

        // Card width is the screen width minus 80 scaled dp, reset on every bind. For example, if
        // autoSizeDpToPx(80) gives 240 px on a 1080 px screen, the card is 840 px wide.
        holder.binding.clParent.setWidth(getScreenWidth() - autoSizeDpToPx(80))

        holder.binding.titleText.text = vasPackageInfo?.title
        holder.binding.subtitleText.text = vasPackageInfo?.sellingPoint

        // Statuses 1, 2 and 3 get their own labels. Any other value, including 4 and a null
        // package, shows benefit_failed.
        holder.binding.statusText.text = holder.binding.statusText.context.getString(
            when (vasPackageInfo?.packageStatus) {
                1 -> R.string.benefit_take_effect
                2 -> R.string.benefit_wait_effect
                3 -> R.string.benefit_loss_effect
                else -> R.string.benefit_failed
            }
        )

        KGlideExt.loadImage(holder.binding.img, vasPackageInfo?.summaryImgUrl)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AchieveHolder {
        val binding = ItemVipNewServicePackageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Attached once per holder, not on every bind; the tag carries the current package into
        // the handler.
        binding.nextText.setClickWithTrigger {
            val itemData = binding.root.tag as? VasPackageInfo ?: return@setClickWithTrigger

            if (binding.nextText.context is VipPanelActivity) {
                MemberBuryingPointTracker.instance.trackServicePackClick(
                    itemData.posSort.toString(), itemData.serverPackageId, itemData.title
                )
            } else {
                MemberBuryingPointTracker.instance.trackServicePackClick(
                    itemData.posSort.toString(), itemData.serverPackageId, itemData.title
                )
            }

            // Only status 4 opens ServicePackageActivity with type 2. Every other status,
            // including unknown ones, opens the detail screen with the package under
            // SERVICE_PACKAGE_INFO.
            if (itemData.packageStatus != 4) {
                Internals.startActivityWithParams(
                    it.context, ServicePackageDetailActivity::class.java, arrayOf("SERVICE_PACKAGE_INFO" to itemData), true
                )
            } else {
                Internals.startActivityWithParams(
                    it.context, ServicePackageActivity::class.java, arrayOf("SERVICE_PACKAGE_TYPE" to 2), true
                )
            }
        }
        return AchieveHolder(binding)
    }

    /**
     * A null list is ignored and the current items stay; an empty list clears them before a full
     * refresh.
     */
    fun setPackages(list: List<VasPackageInfo>?) {
        if (list != null) {
            packages.clear()
            packages.addAll(list)
            notifyDataSetChanged()
        }
    }

    inner class AchieveHolder(val binding: ItemVipNewServicePackageBinding) : RecyclerView.ViewHolder(binding.root)
}
