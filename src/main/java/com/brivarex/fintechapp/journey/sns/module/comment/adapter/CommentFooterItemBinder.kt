/*
 * Binds the footer row shown under a comment's replies. The holder is built from the inflated
 * footer layout, and an optional callback can adjust it once per creation. Each bind sets the
 * "more" label from the entity: it shows the reply count while not expanded and a different label
 * once expanded, and it is visible only when moreData() is true. The collapse label follows
 * loaded(). Both click handlers pass the position captured at bind time, so the adapter must
 * rebind footer rows after positions shift.
 */
package com.brivarex.fintechapp.journey.sns.module.comment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setClickListener
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.databinding.ItemCommentFooterBinding
import com.brivarex.fintechapp.journey.sns.data.bean.comment.CommentFooterEntity
import com.brivarex.fintechapp.journey.sns.module.comment.CommentActionListener

class CommentFooterItemBinder(
    private val clickListener: CommentActionListener,
    private val itemSetting: ((CommentFooterViewHolder) -> Unit)? = null,
) : ItemBinder<CommentFooterEntity, CommentFooterViewHolder>(CommentFooterEntity::class.java) {
    /**
     * CommentAdapter maps view types back to binders, so this value must differ from every other
     * binder's view type.
     */
    override fun getViewType(): Int = 3

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding =
            ItemCommentFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewHolder = CommentFooterViewHolder(binding)
        // Runs once per created holder, not on each bind.
        itemSetting?.invoke(viewHolder)
        return viewHolder
    }

    override fun bindViewHolder(
        position: Int,
        model: CommentFooterEntity,
        viewHolder: CommentFooterViewHolder,
    ) {
        viewHolder.getBinding().tvMoreCommentDes.text = if (!model.isExpand) {
            viewHolder.getBinding().tvMoreCommentDes.context.getString(
                R.string.expand_comment_reply,
                model.replyCount().toString()
            )
        } else {
            viewHolder.getBinding().tvMoreCommentDes.context.getString(R.string.expand_more_reply)
        }

        viewHolder.getBinding().tvMoreCommentDes.isVisible =
            model.moreData()
        // The handler is replaced on every bind, so it always reports this bind's position and
        // model.
        viewHolder.getBinding().tvMoreCommentDes.setClickListener {
            clickListener.onFooterAction(position, model)
        }

        viewHolder.getBinding().tvCollapse.isVisible = model.loaded()
        viewHolder.getBinding().tvCollapse.setClickListener {
            clickListener.onFooterClick(position, model)
        }
    }
}
