package com.brivarex.fintechapp.journey.sns.module.idea.viewBinder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.extension.addSpacesDecoration
import com.brivarex.fintechapp.journey.databinding.LayoutDiscussBindVoteBinding
import com.brivarex.fintechapp.journey.sns.ItemViewBinder
import com.brivarex.fintechapp.journey.sns.data.bean.vote.VoteBean
import app.exposure.DiscoveryTabTracker

class BindVoteItemViewBinder(
    private val listener: VoteActionListener? = null,
    private val recycledViewPool: RecyclerView.RecycledViewPool? = null
) :
    ItemViewBinder<VoteBean, BindVoteViewHolder>(VoteBean::class.java) {

    override fun areContentsTheSame(oldItem: VoteBean, newItem: VoteBean) = oldItem == newItem

    /**
     * Identity is the id, so vote changes arrive as updates to the same item and can use the
     * "voted" payload.
     */
    override fun areItemsTheSame(oldItem: VoteBean, newItem: VoteBean) = oldItem.id == newItem.id

    override fun createViewHolder(parent: ViewGroup): BindVoteViewHolder {
        val binding = LayoutDiscussBindVoteBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // This setup runs once per holder, not per bind, so reused holders never stack extra
        // spacing decorations.
        binding.optionsRecycler.apply {
            // A shared pool lets option rows be reused across vote cards. With null, each inner
            // list keeps its own pool.
            setRecycledViewPool(recycledViewPool)
            setLinearLayoutManager()
            addSpacesDecoration(right = 10)
        }
        return BindVoteViewHolder(binding)
    }

    override fun getViewType() = R.layout.layout_discuss_bind_vote

    override fun bindViewHolder(position: Int, item: VoteBean, holder: BindVoteViewHolder) {
        holder.binding.bind(item, listener, true)
        // A null title is reported as empty text.
        DiscoveryTabTracker.exposeIdeaTab(
            holder.binding.root,
            "\u5173\u8054\u6295\u7968",
            item.title ?: ""
        )
    }

    override fun bindWithPayloads(
        position: Int,
        item: VoteBean,
        holder: BindVoteViewHolder,
        payloads: List<Any>
    ) {
        // A "voted" payload refreshes hot count, status and options only. Unlike the PK binder,
        // this path also reports exposure again.
        if (payloads.contains("voted")) {
            holder.binding.apply {
                bindHotCount(item)
                bindStatus(item)
                bindOptions(item)
            }
            DiscoveryTabTracker.exposeIdeaTab(
                holder.binding.root,
                "\u5173\u8054\u6295\u7968",
                item.title ?: ""
            )
        } else {
            super.bindWithPayloads(position, item, holder, payloads)
        }
    }

    companion object

}
