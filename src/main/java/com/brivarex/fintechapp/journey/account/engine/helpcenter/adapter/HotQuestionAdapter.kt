/*
 * Shows help topics as a list of rows, each with an icon loaded from the topic's image URL and its
 * title. Each row stores its topic in the item view's tag when it is bound. The single click
 * listener set up when the row is created reads that tag, so clicks always report the topic the
 * row currently shows. Calling replaceItems swaps the whole list and redraws every row.
 */
package com.brivarex.fintechapp.journey.account.engine.helpcenter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.account.engine.helpcenter.beans.HelpTopicTypeInfo
import com.brivarex.fintechapp.journey.common.extension.loadImage
import com.brivarex.fintechapp.journey.common.extension.setClickWithTriggerDefaults
import com.brivarex.fintechapp.journey.databinding.ItemHelpCenterHotQuestionBinding

class HotQuestionAdapter(val itemClick: ((HelpTopicTypeInfo) -> Unit)?) :
    RecyclerView.Adapter<HotQuestionAdapter.HotQuestionHolder>() {

    /**
     * Backing list for the rows; only replaceItems changes it.
     */
    private val topicInfoList = ArrayList<HelpTopicTypeInfo>()

    override fun onBindViewHolder(holder: HotQuestionHolder, position: Int) {
        val hotQuestion =
            topicInfoList.getOrNull(position)
        // Holders are reused, so the current topic goes in the tag for the click listener to read;
        // a position outside the list stores null.
        holder.itemView.tag = hotQuestion

        holder.binding.apply {
            icon.loadImage(hotQuestion?.imageUrl)
            title.text = hotQuestion?.helpTopicTitle
        }
    }

    override fun getItemCount() = topicInfoList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotQuestionHolder {
        val binding =
            ItemHelpCenterHotQuestionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        val holder = HotQuestionHolder(binding)
        // The listener is attached once per holder; if the tag is null or not a topic, the click
        // does nothing.
        holder.itemView.setClickWithTriggerDefaults {
            (holder.itemView.tag as? HelpTopicTypeInfo)?.run {
                itemClick?.invoke(this)
            }
        }
        return holder
    }

    fun replaceItems(list: List<HelpTopicTypeInfo>?) {
        // A null list keeps the current rows, while an empty list clears them.
        list?.run {
            topicInfoList.clear()
            topicInfoList.addAll(this)
            notifyDataSetChanged()
        }
    }

    class HotQuestionHolder(val binding: ItemHelpCenterHotQuestionBinding) :
        RecyclerView.ViewHolder(binding.root)

}
