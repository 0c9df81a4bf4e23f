/*
 * Shows topic chips that the user can toggle on and off, several at a time. onBindViewHolder
 * styles each chip from isSelect and attaches a click handler. The handler restyles the chip,
 * flips the bean's isSelect in place, calls itemClick and redraws the whole list. topicData is
 * public, so callers can read which topics are selected after toggles.
 */
package com.brivarex.fintechapp.journey.account.engine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.engine.beans.UserTopicBean
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.databinding.ItemUserTopicNewBinding

class MineUserTopicAdapter (val itemClick: (() -> Unit)?) : RecyclerView.Adapter<MineUserTopicAdapter.TopicHolder>() {

    val topicData = ArrayList<UserTopicBean>()

    override fun getItemCount(): Int = topicData.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicHolder {
        val binding = ItemUserTopicNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TopicHolder(binding)
    }

    override fun onBindViewHolder(holder: TopicHolder, position: Int) {
        with(holder.binding) {
            val bean = topicData[position]
            textView.text = bean.name
            // Both states set the background and the text colour because holders are recycled and
            // would otherwise keep the last row's look.
            if (bean.isSelect) {
                textView.setBackgroundResource(R.drawable.stroke_corner_bg_db0011_100dp)
                textView.setTextColor(textView.context.getColor(R.color.color_111111))
            } else {
                textView.setBackgroundResource(R.drawable.shape_tv_grey)
                textView.setTextColor(textView.context.getColor(R.color.color_777777))
            }
            // The listener is replaced on every bind, so it always acts on the bean now bound to
            // this holder.
            textView.setClickWithTrigger {
                val isSelect = bean.isSelect
                // This restyle matches the bind branches, and the notifyDataSetChanged that
                // follows rebinds with the same result from the flipped isSelect.
                if (isSelect) {
                    textView.setBackgroundResource(R.drawable.shape_tv_grey)
                    textView.setTextColor(textView.context.getColor(R.color.color_777777))
                } else {
                    textView.setBackgroundResource(R.drawable.stroke_corner_bg_db0011_100dp)
                    textView.setTextColor(textView.context.getColor(R.color.color_111111))
                }
                // There is no single-choice rule: other beans keep their state, so tapping two
                // chips leaves both with isSelect true.
                bean.isSelect = !isSelect
                itemClick?.invoke()
                notifyDataSetChanged()
            }
        }
    }

    fun replaceTopics(list: List<UserTopicBean>?) {
        // A null list is ignored and the current topics stay; an empty list clears them.
        list ?: return
        topicData.clear()
        topicData.addAll(list)
        notifyDataSetChanged()
    }

    inner class TopicHolder(val binding: ItemUserTopicNewBinding) :
        RecyclerView.ViewHolder(binding.root)
}
