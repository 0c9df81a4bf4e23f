/*
 * Builds the end-of-list row for TextCommentNode models under view type 4. Each bind sets size-13
 * footer text from the node. Type 2 gives grey normal text and any other type gives white bold
 * text. A click on clParent reports the position and node to the optional listener.
 */
package com.brivarex.fintechapp.journey.sns.module.comment.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.databinding.ItemNoMoreDataBinding
import com.brivarex.fintechapp.journey.sns.module.comment.CommentItemListener

class NoMoreItemBinder(val itemClickListener: CommentItemListener?, private val type: Int) :
    ItemBinder<TextCommentNode, CommentNoMoreViewHolder>(TextCommentNode::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemNoMoreDataBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommentNoMoreViewHolder(binding)
    }

    override fun getViewType(): Int {
        return 4
    }

    override fun bindViewHolder(
        adapterPos: Int,
        model: TextCommentNode,
        viewHolder: CommentNoMoreViewHolder
    ) {
        val binding = viewHolder.binding
        // Every property is set in both branches, so a reused holder carries nothing over from the
        // other style.
        if (type == 2) {
            binding.footerText.apply {
                setTextSize(13f)
                setTextColor(ContextCompat.getColor(context, R.color.color_999999))
                text = model.getText()
                setTypeface(null, Typeface.NORMAL)
            }
        } else {
            binding.footerText.apply {
                setTextSize(13f)
                setTextColor(Color.WHITE)
                text = model.getText()
                setTypeface(null, Typeface.BOLD)
            }
        }

        binding.clParent.run {
            // With a null listener the click does nothing.
            setClickWithTrigger(this) { _ -> itemClickListener?.onItemBound(adapterPos, model) }
        }
    }
}
