/*
 * Lists the choices of a feed vote, setting each row's text and choosing its background by whether
 * that choice is voted. Rows do not report which choice was tapped: every row calls the same
 * voteCallback. The callback is read when the tap happens, so it can be set before or after
 * binding.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.databinding.ItemviewHomeFeedsVoteChoiceBinding

class HomeFeedsVoteAdapter : RecyclerView.Adapter<HomeFeedsVoteAdapter.VoteChoiceItemViewHolder>() {

    /**
     * When null, tapping a choice does nothing.
     */
    var voteCallback: (() -> Unit)? = null

    private val items = mutableListOf<HomeFeedVoteItemVO>()

    override fun onBindViewHolder(holder: VoteChoiceItemViewHolder, position: Int) {
        items.getOrNull(position)?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoteChoiceItemViewHolder {
        val binding = ItemviewHomeFeedsVoteChoiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VoteChoiceItemViewHolder(binding)

    }

    /**
     * Clears and then adds, and then redraws every row.
     */
    fun replaceItems(input: List<HomeFeedVoteItemVO>) {
        items.clear()
        items.addAll(input)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }


    inner class VoteChoiceItemViewHolder(private val binding: ItemviewHomeFeedsVoteChoiceBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(input: HomeFeedVoteItemVO) {
            binding.tvContent.text = input.content
            // Compares with true, so a null voted gets the same plain background as false.
            if (input.voted == true) {
                binding.choiceContainer.background = ContextCompat.getDrawable(binding.root.context, R.drawable.shape_ffeced_corner_5dp)
            } else {
                binding.choiceContainer.background = ContextCompat.getDrawable(binding.root.context, R.drawable.bg_f9fafc_corner_5dp)
            }

            // The listener is set again on each bind, replacing the one from the holder's previous
            // item.
            binding.choiceContainer.setClickWithTrigger {
                voteCallback?.invoke()
            }
        }

    }
}
