/*
 * Renders a home-feed card that holds a horizontal list of focus discussions. Each bind hides the
 * topic group when the list is null or empty and installs a fresh IdeaHomeFocusItemAdapter over
 * the list. It also makes the "look all" text open IdeaFocusActivity and reports an exposure
 * tagged with the first discussion's title. createViewHolder configures the inner recycler once
 * per holder, so binding only swaps its adapter.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.viewBinder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.exposure.DiscoveryTabTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.addSpacesDecoration
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.extension.setVisibilityOfDefaults
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ItemIdeaHomeFocusLayoutBinding
import com.brivarex.fintechapp.journey.sns.ItemViewBinder
import com.brivarex.fintechapp.journey.sns.module.idea.IdeaHomeFocusItemAdapter
import com.brivarex.fintechapp.journey.sns.module.idea.focus.IdeaFocusActivity
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setOnClick

class IdeaHomeFocusItemViewBinder(listener: DiscussFocusObserver? = null) :
    ItemViewBinder<IdeaHomeFocusItemModel, IdeaHomeFocusItemViewHolder>(
        IdeaHomeFocusItemModel::class.java
    ) {
    // The listener passed to the constructor, handed on to the inner adapter.
    val listener: DiscussFocusObserver? = listener

    /**
     * Whole-model equality decides identity, so any field difference makes the items different.
     */
    override fun areItemsTheSame(
        oldItem: IdeaHomeFocusItemModel,
        newItem: IdeaHomeFocusItemModel
    ): Boolean = oldItem == newItem

    override fun areContentsTheSame(
        oldItem: IdeaHomeFocusItemModel,
        newItem: IdeaHomeFocusItemModel
    ): Boolean {
        // Contents are compared only by the discussion list, and other fields are ignored here.
        return oldItem.discussList == newItem.discussList
    }

    override fun bindViewHolder(
        position: Int,
        item: IdeaHomeFocusItemModel,
        holder: IdeaHomeFocusItemViewHolder
    ) {
        with(holder.binding) {
            // Visible only when the list is non-null and has at least one entry.
            topicGroup.setVisibilityOfDefaults(!item.discussList.isNullOrEmpty())
            // A null list becomes an empty ArrayList, so the adapter always receives a list, and
            // the listener is handed through to it.
            focusRecycler.adapter = IdeaHomeFocusItemAdapter(item.discussList ?: ArrayList(), listener)
            lookAllText.setOnClick {
                listener
                // Opens the full focus screen with an empty extras array.
                Internals.startActivity(root.context, IdeaFocusActivity::class.java, arrayOf(), true)
            }
            // When there is no first discussion or its title is missing, an empty string is
            // reported.
            DiscoveryTabTracker
                .exposeIdeaTab(holder.binding.root, "想法聚焦", item.discussList?.firstOrNull()?.title ?: "");
        }
    }

    override fun getViewType(): Int = R.layout.item_idea_home_focus_layout

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val holder = IdeaHomeFocusItemViewHolder(
            ItemIdeaHomeFocusLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
        // The layout manager and the right spacing of 6 are set here because this runs once per
        // holder. Adding the decoration during bind would stack another one on every reuse.
        holder.binding.focusRecycler.apply {
            setLinearLayout().addSpacesDecoration(right = 6)
        }
        return holder
    }

}
