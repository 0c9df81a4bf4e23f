/*
 * Binds DiscussBean items to discussion-list rows and diffs list updates with
 * DiscussListItemCallback. Each bind fills the title, tag-stripped description, blurred cover,
 * flags and follow and idea counts. It then attaches click handlers for the row and its publish
 * button. Callers receive clicks by setting itemClickListener and publishClickListener, which get
 * the clicked position and item.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.discuss.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.loadImageWithOptions
import com.brivarex.fintechapp.journey.databinding.ItemDiscussListBinding
import com.brivarex.fintechapp.journey.sns.data.bean.idea.DiscussBean
import com.brivarex.fintechapp.journey.sns.module.idea.discuss.list.DiscussListItemCallback
import com.brivarex.fintechapp.journey.sns.module.idea.getDiscussFlagList
import com.brivarex.fintechapp.journey.sns.module.vote.bindFlags
import com.brivarex.fintechapp.journey.sns.module.widget.BlurTransformation
import app.util.resolveUrl
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setOnClick

/**
 * 讨论列表 RecyclerView 的 Adapter
 *
 */
class DiscussListAdapter : ListAdapter<DiscussBean, DiscussListViewHolder>(DiscussListItemCallback()) {

    // position 参数表示点击位置
    var itemClickListener: ((Int, DiscussBean) -> Unit)? = null

    /**
     * Receives clicks on the publish-idea button, with the same arguments as itemClickListener.
     */
    var publishClickListener: ((Int, DiscussBean) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscussListViewHolder {
        // The row is not attached here; RecyclerView adds it to the parent itself.
        val binding = ItemDiscussListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DiscussListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DiscussListViewHolder, position: Int) {
        val item = getItem(position)
        // Every view is reassigned on each bind because holders are reused. A null content becomes
        // an empty description, and the tag regex turns "<b>Hi</b>" into "Hi".
        holder.binding.apply {
            tvDiscussTitle.text = item.title
            // 去除 HTML 标签
            tvDiscussDesc.text = item.content?.replace("<([^>]*)>".toRegex(), "") ?: ""
            // The cover is loaded at 351×171 dp, shows the placeholder until loaded and is blurred
            // by BlurTransformation.
            ivDiscussCover.loadImageWithOptions(
                item.cover.resolveUrl(),
                RequestOptions().override(351.dpToPxInt(), 171.dpToPxInt()).placeholder(R.drawable.shape_place_holder_rect_bg_4c858593).transform(
                    BlurTransformation(root.context, 15f, 2.5f)
                )
            )

            // 更新标签
            flowLayout.bindFlags(item.getDiscussFlagList())

            // 关注数量文案
            tvFollowCount.text = tvFollowCount.context.getString(R.string.discuss_follow_count_format, item.followersCount.toString())
            // Both counts are formatted with tvFollowCount's context and passed to the format
            // strings as text.
            tvIdeaCount.text = tvFollowCount.context.getString(R.string.discuss_idea_count_format, item.answersCount.toString())

            // The listeners are read at click time, so they can be set after binding. A null
            // listener ignores the click. The position is the holder's current adapter position.
            root.setOnClick {
                // The item is the one captured at bind time, while pos is read at click time and
                // may differ from the bind position after the list moves.
                val pos = holder.adapterPosition
                if (pos != RecyclerView.NO_POSITION) itemClickListener?.invoke(pos, item)
            }
            // Same click-time position check as the row click.
            tvBtnPublishIdea.setOnClick {
                val pos = holder.adapterPosition
                if (pos != RecyclerView.NO_POSITION) publishClickListener?.invoke(pos, item)
            }
        }
    }

}
