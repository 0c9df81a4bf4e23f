/*
 * Shows top-navigation icons as rows, each with a label and a rounded image. A click runs the
 * caller's block, records two tracking events with the icon label, then opens the icon's jump URL
 * with its login flag and link info. The adapter reads dataList by position and does not change
 * it.
 */
package com.brivarex.fintechapp.journey.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.buryingpoint.HomeTracker
import com.brivarex.fintechapp.journey.common.extension.KGlideExt
import com.brivarex.fintechapp.journey.common.extension.openTargetLink
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.databinding.ItemNavigationBinding
import com.brivarex.fintechapp.journey.home.beans.KingKongIcon
import app.tracking.EventTracker

/**
 * 导航栏适配器
 */
class NavigationAdapter(
    private val context: Context,
    private val dataList: ArrayList<KingKongIcon>,
    private val block: () -> Unit
) : RecyclerView.Adapter<NavigationAdapter.ItemViewHolder>() {

    /**
     * The holder is nested rather than inner, so it keeps no reference to the adapter.
     */
    class ItemViewHolder(b: ItemNavigationBinding) :
        RecyclerView.ViewHolder(b.root) {
        val binding = b
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {

        holder.binding.name.text = dataList[position].iconText

        KGlideExt.loadCornerImage(
            holder.binding.icon,
            dataList[position].iconPictureId
        )

        holder.binding.container.setClickWithTrigger {
            // The caller's callback runs before the tracking and the navigation, so its effects
            // come ahead of the link opening.
            block.invoke()
            // A null label is tracked as an empty string, while the raw label, which may be null,
            // is passed on as the page title.
            HomeTracker.trackTopNavClick(dataList[position].iconText ?: "")
            EventTracker.trackTopNavMoreClick(dataList[position].iconText ?: "")
            context.openTargetLink(
                targetLink = dataList[position].jumpUrl,
                title = dataList[position].iconText,
                targetLinkLoginFlag = dataList[position].loginFlag,
                targetLinkInfo = dataList[position].targetLinkInfo
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding =
            ItemNavigationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int = dataList.size
}
