/*
 * Builds and fills top-level comment rows, turning each ResourceCommentBean model into a
 * CommentLevelOneViewHolder. Creation sets the content width, avatar size, text size and start
 * padding once per holder. A full bind passes the model, a false selected flag and the listener to
 * the holder. Partial updates use payloads to redraw only the like state or the reply and audit
 * views, and isPkMode picks the color set on both paths.
 */
package com.brivarex.fintechapp.journey.sns.module.comment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.ViewUtils
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.databinding.ItemCommentBinding
import com.brivarex.fintechapp.journey.sns.data.bean.comment.ResourceCommentBean
import com.brivarex.fintechapp.journey.sns.module.comment.CommentActionListener
import com.brivarex.fintechapp.journey.sns.module.comment.bindLikeState

/**
 * M may be any ResourceCommentBean subtype, and clickListener is handed to every holder on a full
 * bind.
 */
open class CommentLevelOneBinder<M : ResourceCommentBean>(
    modelClass: Class<M>,
    val clickListener: CommentActionListener,

    ) :
    ItemBinder<M, CommentLevelOneViewHolder>(modelClass) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val vh = CommentLevelOneViewHolder(
            ItemCommentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
        // Width left for the text is the screen width minus padding_16 on both sides, the 30 dp
        // avatar and margin_8. For example, with a 1080 px screen, 48 px padding, a 90 px avatar
        // and a 24 px margin, it is 1080 − 96 − 90 − 24 = 870.
        vh.binding.run {
            //dynamic update the layout element
            tvContent.availableScreenWidth = (
                getScreenWidth() - 2 * this.tvContent.context.resources.getDimensionPixelOffset(
                    R.dimen.padding_16
                ) -
                        ViewUtils.dpToPx(
                            this.avatar.context,
                            30f
                        ) -
                        this.tvContent.context.resources.getDimensionPixelOffset(R.dimen.margin_8)
            ).toFloat()
            // The avatar is sized to the same 30 dp subtracted above, so the width sum matches the
            // real avatar.
            avatar.layoutParams.apply {
                width = ViewUtils.dpToPx(avatar.context, 30f)
                height = ViewUtils.dpToPx(avatar.context, 30f)
            }
            tvContent.setTextSize(15f)
            // Only the left padding changes to padding_16; top and bottom keep their values, and
            // right takes the current paddingEnd.
            vh.itemView.setPadding(
                tvContent.context.resources.getDimensionPixelOffset(R.dimen.padding_16),
                vh.itemView.paddingTop,
                vh.itemView.paddingEnd,
                vh.itemView.paddingBottom
            )
        }
        return vh
    }

    override fun getViewType(): Int {
        return 1
    }

    /**
     * Full binds here always pass selected as false.
     */
    override fun bindViewHolder(adapterPos: Int, model: M, viewHolder: CommentLevelOneViewHolder) {
        viewHolder.bind(adapterPos, model, false, clickListener, isPkMode())
    }

    override fun bindWithPayloads(
        adapterPos: Int,
        model: M,
        viewHolder: CommentLevelOneViewHolder,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind through the base class, which calls
        // bindViewHolder.
        if (payloads.isEmpty()) {
            super.bindWithPayloads(adapterPos, model, viewHolder, payloads)
        } else {
            // Payload 1 refreshes only the like state; payload 2 refreshes only reply and audit
            // visibility. If both are present, both are applied, and any other payload updates
            // nothing.
            if (payloads.contains(1)) {
                viewHolder.binding.tvLike.run {
                    bindLikeState(
                        model.like_count,
                        model.liked,
                        if (isPkMode()) R.color.color_CDD1E6 else R.color.theme_text_black_color
                    )
                }
            }
            if(payloads.contains(2)) {
                viewHolder.updateActionVisibility(model, isPkMode())
            }
        }

    }

    /**
     * Subclasses override this to switch both full and partial binds to the dark colors and to
     * hide the reply action.
     */
    open fun isPkMode() = false
}
