/*
 * Lists help subtopics by title and forwards the tapped topic to an optional callback. Binding
 * stores each HelpTopicTypeInfo in the row's tag, and the click listener installed once per holder
 * reads it back. Recycled rows therefore report the topic they show at tap time. setTopics
 * replaces the list and redraws all rows, and it ignores a null list.
 */
package com.brivarex.fintechapp.journey.account.engine.helpcenter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.account.engine.helpcenter.beans.HelpTopicTypeInfo
import com.brivarex.fintechapp.journey.common.extension.setClickWithTriggerDefaults
import com.brivarex.fintechapp.journey.databinding.ItemHcSubtopicChildBinding

class HelpCenterSubtopicAdapter(
    private val itemClickBlock: ((topic: HelpTopicTypeInfo) -> Unit)?
) : RecyclerView.Adapter<HelpCenterSubtopicAdapter.HelpCenterSubtopicHolder>() {

    private val topics = ArrayList<HelpTopicTypeInfo>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HelpCenterSubtopicHolder {
        val binding = ItemHcSubtopicChildBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = HelpCenterSubtopicHolder(binding)

        holder.itemView.setClickWithTriggerDefaults {
            // A tag that is not a HelpTopicTypeInfo, including a null one, drops the tap.
            val topic = it.tag as? HelpTopicTypeInfo ?: return@setClickWithTriggerDefaults
            itemClickBlock?.invoke(topic)
        }
        return holder
    }

    override fun onBindViewHolder(holder: HelpCenterSubtopicHolder, position: Int) {
        // getOrNull turns an out-of-range position into a null topic, which leaves a null tag and
        // null text instead of throwing.
        topics.getOrNull(position).let { topic ->
            holder.itemView.tag = topic
            holder.binding.text.text = topic?.helpTopicTitle
        }
    }

    override fun getItemCount(): Int = topics.size

    fun setTopics(list: List<HelpTopicTypeInfo>?) {
        // A null list leaves the current topics shown and sends no notification.
        if (list != null) {
            topics.clear()
            topics.addAll(list)
            notifyDataSetChanged()
        }
    }

    inner class HelpCenterSubtopicHolder(val binding: ItemHcSubtopicChildBinding) : RecyclerView.ViewHolder(binding.root)
}
