/*
 * Renders the sub-items of one intro text row as a nested list. Each row shows HTML body text and,
 * unless the body holds an image, a formatted title. The parent adapter passes the list in through
 * setItems; until then the count is 0.
 */
package com.brivarex.fintechapp.journey.vip.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setHtmlTextWithImages
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.ItemServiceIntroChildBinding
import com.brivarex.fintechapp.journey.vip.beans.ServiceIntroItems
import com.brivarex.fintechapp.journey.vip.constant.paragraphEndToBreak
import com.brivarex.fintechapp.journey.vip.constant.removeParagraphStart

class ServicePackageIntroChildAdapter : RecyclerView.Adapter<ServicePackageIntroChildAdapter.ServiceIntroChildHolder>(){
    /**
     * Holds the caller's list reference; null means no rows.
     */
    private var items: List<ServiceIntroItems>? = null

    override fun onBindViewHolder(holder: ServiceIntroChildHolder, position: Int) {
        val item = items?.getOrNull(position)
        holder.binding.apply {
            val value = item?.value
            // Bodies with an img tag use the image renderer at 50dp and hide the title. Otherwise
            // both title and body run through removeParagraphStart and paragraphEndToBreak, and
            // null text becomes empty.
            if (value?.contains("<img") == true) {
                descTv.setHtmlTextWithImages(value, 50.dpToPxInt())
                titleTv.setGone()
            } else {
                descTv.setHtml(item?.value?.removeParagraphStart()?.paragraphEndToBreak() ?: "")
                titleTv.setVisible()
                // The processed title fills the vip_benefit_intro_title format string.
                titleTv.text = String.format(titleTv.context.getString(R.string.vip_benefit_intro_title), (item?.title ?: "").removeParagraphStart().paragraphEndToBreak())
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ServiceIntroChildHolder {
        val binding = ItemServiceIntroChildBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ServiceIntroChildHolder(binding)
    }

    /**
     * Null is ignored, keeping the previous list and rows.
     */
    fun setItems(items: List<ServiceIntroItems>?) {
        if (items != null) {
            this.items = items
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    inner class ServiceIntroChildHolder(val binding: ItemServiceIntroChildBinding):
        RecyclerView.ViewHolder(binding.root)
}
