/*
 * Binds an idea post into a home-feed row: title span, author avatar and name, content, like and
 * comment counts, image strip and linked fund info. Taps go to the optional IdeaClickListener, and
 * avatar taps open the author's user center page. Diffing matches posts by id and compares
 * contents by full equality. A "like_and_comment" payload refreshes only the counts text.
 * Subclasses can change the title through buildContentText and turn off the exposure report
 * through shouldShowTag.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.viewBinder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.exposure.DiscoveryTabTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ItemHomeIdeaLayoutBinding
import com.brivarex.fintechapp.journey.sns.ItemViewBinder
import com.brivarex.fintechapp.journey.sns.data.bean.idea.IdeaBean
import com.brivarex.fintechapp.journey.sns.module.idea.bindLongIdeaFundInfo
import com.brivarex.fintechapp.journey.sns.module.idea.buildIdeaTitleSpan
import com.brivarex.fintechapp.journey.sns.module.user.UserCenterActivity
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setOnClick

open class  IdeaHomeItemViewBinder(val listener: IdeaClickListener? = null) :
    ItemViewBinder<IdeaBean, IdeaHomeItemViewHolder>(IdeaBean::class.java) {
    override fun getViewType(): Int = R.layout.item_home_idea_layout
    /**
     * Posts with the same id count as the same item even when their fields have changed.
     */
    override fun areItemsTheSame(oldItem: IdeaBean, newItem: IdeaBean): Boolean {
      return  oldItem.id == newItem.id
    }
    override fun areContentsTheSame(oldItem: IdeaBean, newItem: IdeaBean): Boolean {
        // Full equality, so any changed field marks the contents as different.
        return oldItem == newItem
    }

    override fun bindViewHolder(position: Int, item: IdeaBean, holder: IdeaHomeItemViewHolder) {
        val binding = holder.binding
        // The title comes from the overridable buildContentText rather than being built inline.
        binding.discussTitle.text = buildContentText(binding.root.context,item)
        // The avatar is loaded at a 20 dp size for the post's user.
        binding.ivUserAvatar.loadUserAvatar(20.dpToPxInt(), item.user)
        binding.ivUserAvatar.setOnClick {
            // Passes the author's id under "userId", and that id is null when the post has no
            // user.
            Internals.startActivity(it.context, UserCenterActivity::class.java, arrayOf("userId" to item.user?.userId), true)
        }
        binding.userName.text = item.user?.name ?: ""
        binding.ideaContent.text = item.content
        // Both counts are formatted as strings into one text; bindWithPayloads repeats this
        // formatting, so the two must stay in step.
        binding.ideaLikeCount.text = binding.root.context.getString(
            R.string.idea_like_and_comment_count_format,
            item.likesCount.toString(), item.commentsCount.toString()
        )

        binding.root.setOnClick {
            listener?.onIdeaClicked(item)
        }
        binding.includeMoreImg.bindMoreImgLayout(item.images){
            // Forwards the tapped index, the URLs (null becomes an empty list) and the tapped
            // view.
            index, urls, v -> listener?.onIdeaImagesClicked(item, index, urls.orEmpty(), v)
        }

        binding.includeIdeaBindFund.bindLongIdeaFundInfo(item)

        // The exposure is reported only when shouldShowTag returns true, which is the default
        // here.
        if (shouldShowTag()) {
            DiscoveryTabTracker
                .exposeIdeaTab(holder.binding.root, "想法", item.content);
        }
    }

    override fun bindWithPayloads(
        position: Int,
        item: IdeaBean,
        holder: IdeaHomeItemViewHolder,
        payloads: List<Any>
    ) {
        // A partial update rewrites only the counts text and leaves the rest of the row as bound.
        if (payloads.contains("like_and_comment")) {
            val binding = holder.binding
            binding.ideaLikeCount.text = binding.root.context.getString(
                R.string.idea_like_and_comment_count_format,
                item.likesCount.toString(), item.commentsCount.toString()
            )
        } else {
            // Any payload list without "like_and_comment" goes to the base implementation.
            super.bindWithPayloads(position, item, holder, payloads)
        }
    }

    override fun createViewHolder(parent: ViewGroup): IdeaHomeItemViewHolder =
        IdeaHomeItemViewHolder(
            ItemHomeIdeaLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    open fun buildContentText(context: Context, bean: IdeaBean):CharSequence{
        // By default the title is the span built from the post itself.
        return bean.buildIdeaTitleSpan(context)
    }
    /**
     * Subclasses return false to skip the exposure report in bindViewHolder.
     */
    open fun shouldShowTag():Boolean = true

    companion object {}
}
