/*
 * Shows a ranked list of feed items in a RecyclerView, where each row's rank icon depends on its
 * position and a tap opens the item's web page. Callers pass the whole list to replaceItems, which
 * swaps the backing list and redraws every row. The holder reads adapterPosition both for the icon
 * at bind time and for the tracking call made after navigation.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.tracking4.FeedTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.buildInformationUrl
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ItemviewHomeFeedsHotListBinding
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsHotListItemVO
import com.brivarex.fintechapp.journey.home.view.newhome.models.FeedsInfoType

class HomeFeedsHotListAdapter : RecyclerView.Adapter<HomeFeedsHotListAdapter.HotListViewHolder>() {


    private val items = mutableListOf<FeedsHotListItemVO>()

    /**
     * Clears and then adds, so later additions to or removals from datas do not reach the adapter
     * until replaceItems runs again.
     */
    fun replaceItems(datas: List<FeedsHotListItemVO>) {
        items.clear()
        items.addAll(datas)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotListViewHolder {
        val binding = ItemviewHomeFeedsHotListBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return HotListViewHolder(binding)

    }

    override fun onBindViewHolder(holder: HotListViewHolder, position: Int) {
        // getOrNull leaves the row unbound instead of throwing when position is past the end of
        // items.
        items.getOrNull(position)?.let {
            holder.bind(it)
        }

    }

    inner class HotListViewHolder(private val binding: ItemviewHomeFeedsHotListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Only positions 0 and 1 get their own icons; every other index, including -1
         * (RecyclerView.NO_POSITION), shares the third icon.
         */
        private fun rankIconRes(index: Int) = when (index) {
            0 -> R.drawable.icon_hot_list_index_1
            1 -> R.drawable.icon_hot_list_index_2
            else -> R.drawable.icon_hot_list_index_3
        }

        fun bind(data: FeedsHotListItemVO) {
            binding.root.setClickWithTrigger {
                Internals.internalStartActivity(
                    it.context,
                    CommonWebViewActivity::class.java,
                    arrayOf("key_web_url" to data.itemId?.buildInformationUrl()),
                    true
                )
                // Keeps any exception from tracking inside the click handler; navigation has
                // already been requested by this point.
                runCatching {
                    FeedTracker.trackResource(
                        (adapterPosition).toString(),
                        FeedTracker.feedTypeNames[FeedsInfoType.CONTENT.type], data.content, "\u6c47\u9009\u70ed\u699c"
                    )
                }
            }

            // adapterPosition is read at bind time, so a row that later moves keeps its old icon
            // until it is bound again.
            binding.ivIndex.setImageResource(rankIconRes(adapterPosition))
            binding.tvContent.text = data.content
        }


    }
}
