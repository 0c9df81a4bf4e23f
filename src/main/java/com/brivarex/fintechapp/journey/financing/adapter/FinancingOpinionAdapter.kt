/*
 * Lists opinion video items in a RecyclerView. setData swaps in the caller's list and redraws.
 * Each row shows the cover image and a duration label, and a click opens CommonWebViewActivity
 * with a URL built from the item id and divExtParam.
 */
package com.brivarex.fintechapp.journey.financing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.buildVideoUrl
import com.brivarex.fintechapp.journey.common.extension.loadImage as loadImageWithFlag
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.ItemOpinionViewBinding
import com.brivarex.fintechapp.journey.find.beans.response.CmsItemDetail

class FinancingOpinionAdapter constructor(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * setData stores the passed list itself, not a copy, so rows read whatever that list holds
     * when they are bound.
     */
    private var items: List<CmsItemDetail> = ArrayList()

    fun setData(data: List<CmsItemDetail>){
        items = data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates FinancingOpinionViewHolder, so this check holds for
        // every row.
        if (holder is FinancingOpinionViewHolder) {
            val data = items[position]
            holder.binding.ivImg.loadImageWithFlag(data.coverImg)
            holder.binding.root.setClickWithTrigger {
                // The built URL is passed to the web activity under the key "key_web_url".
                Internals.openActivity(context, CommonWebViewActivity::class.java, arrayOf("key_web_url" to data.itemId.buildVideoUrl(data.divExtParam)), true) };
            // videoDuration is in seconds and is shown as a clock string. When it is null, tvTime
            // is cleared.
            holder.binding.tvTime.text = data.videoDuration?.let { DateUtils.formatSecondsToClock(it.toLong()) } ?: ""
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FinancingOpinionViewHolder(
            ItemOpinionViewBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    inner class FinancingOpinionViewHolder(val binding: ItemOpinionViewBinding) :
        RecyclerView.ViewHolder(binding.root)
}
