/*
 * Fills one comment row from a ResourceCommentBean: author and reply-target name, vote option tag,
 * avatar, body, like state, time, and the reply and audit views. bind sets colors by mode first,
 * then text and visibility, then wires clicks that capture the adapter position and model passed
 * in. updateActionVisibility holds the status rules and is also called alone by the binder for
 * partial updates, so the full and partial paths agree. pkMode selects a dark palette and hides
 * the reply action.
 */
package com.brivarex.fintechapp.journey.sns.module.comment.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.util.TimeFormatUtils
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ItemCommentBinding
import com.brivarex.fintechapp.journey.sns.data.bean.comment.ResourceCommentBean
import com.brivarex.fintechapp.journey.sns.module.comment.CommentActionListener
import com.brivarex.fintechapp.journey.sns.module.comment.bindLikeState
import com.brivarex.fintechapp.journey.sns.module.user.UserCenterActivity

class CommentLevelOneViewHolder(val binding: ItemCommentBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
    }

    /**
     * selected shrinks the avatar size passed to loadUserAvatar, and pkMode replaces the light
     * palette with the dark one.
     */
    fun bind(
        adapterPos: Int,
        model: ResourceCommentBean,
        selected: Boolean = false,
        clickListener: CommentActionListener,
        pkMode: Boolean = false
    ) {
        binding.run {
            setSelected(selected)
            // Colors are set on every bind because holders are reused; otherwise a row last bound
            // in the other mode would keep its old colors.
            if (pkMode) {
                applyDarkColors(this)
            } else {
                applyLightColors(this, selected)
            }
            tvName.apply {
                var sb = SpannableStringBuilder()
                sb.append(model.user?.name ?: "")
                if (!model.replyUserName.isNullOrEmpty()) {
                    // With a reply target, the text becomes name + reply_space + replyUserName,
                    // and the grey span runs from the end of the name to the end. For example, the
                    // name "Ann" gives s = 3, so only the reply part turns grey while "Ann" keeps
                    // tvName's color.
                    val s = sb.length
                    val ss = ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            R.color.color_999999
                        )
                    )
                    sb.append(context.getString(R.string.reply_space))
                    sb.append(model.replyUserName)
                    sb.setSpan(
                        ss,
                        s,
                        sb.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                text = SpannedString(sb)
                // Visibility is set both ways so a reused row does not keep the tag from an
                // earlier comment.
                binding.tvSelected.visibility = if (model.snsSelected) View.VISIBLE else View.GONE
            }
            // A null pair means no vote: position falls back to 0 (left colors), but the tag is
            // hidden because voteName is null. Position 0 picks the left color and background; any
            // other value picks the right ones.
            val pair = model.voteOptionNameAndPos
            val voteName = pair?.first
            val position = pair?.second ?: 0
            val isLeftSelected = position == 0
            tvVoteOption.visibility =
                if (TextUtils.isEmpty(voteName)) View.GONE else View.VISIBLE
            tvVoteOption.text = voteName
            tvVoteOption.setTextColor(
                ContextCompat.getColor(
                    tvVoteOption.context,
                    if (isLeftSelected) R.color.color_pk_selected_left_color else R.color.color_pk_selected_right_color
                )
            )
            tvVoteOption.setBackgroundResource(if (isLeftSelected) R.drawable.shape_comment_vote_left_bg else R.drawable.shape_comment_vote_right_bg)

            avatar.run {
                // The size passed is 20 dp for a selected row and 30 dp otherwise.
                loadUserAvatar(
                    if (selected) dpToPxInt(20) else dpToPxInt(30),
                    model.user
                )
                // Opens the user center with the author's userId under the key userId, or null
                // when the comment has no user.
                setClickWithTrigger(this) {
                    Internals.launchActivity(
                        it.context,
                        UserCenterActivity::class.java,
                        arrayOf(
                            "userId" to model.user?.userId
                        ),
                        true
                    )
                }
            }
            tvContent.setAllText(model.body)
            tvLike.run {
                // the like button is only shown for comments with status 2
                visibility =
                    if (2 == model.status) View.VISIBLE else View.GONE
                // Like color follows the mode; the binder's payload 1 path makes the same call.
                this.bindLikeState(
                    model.like_count,
                    model.liked,
                    if (pkMode) R.color.color_CDD1E6 else R.color.theme_text_black_color
                )
                // Like and reply clicks report the adapterPos captured here; payload updates do
                // not rewire them, so they keep the position from the last full bind.
                setClickWithTrigger(this, block = {
                    clickListener.onCommentViewClick(adapterPos, it, model)
                })
            }
            tvTime.text = TimeFormatUtils.formatTimeAgo(model.createTime)
            tvReply.run {
                setClickWithTrigger(this, block = {
                    clickListener.onCommentItemClick(adapterPos, model)
                })
            }
            // Reply and audit views go through the shared status rules last.
            updateActionVisibility(model, pkMode)
            // A long press on the body reports onCommentUpdated; returning true marks the press as
            // consumed.
            tvContent.setOnLongClickListener {
                clickListener.onCommentUpdated(adapterPos, model)
                true
            }
        }
    }

    /**
     * Dark palette for pkMode; ellipsisColor is set separately from the content text color.
     */
    private fun applyDarkColors(binding: ItemCommentBinding) {
        binding.run {
            tvName.setTextColor(ContextCompat.getColor(root.context, R.color.color_D0D4E9))
            tvContent.setTextColor(ContextCompat.getColor(root.context, R.color.color_D0D4E9))
            tvContent.ellipsisColor = ContextCompat.getColor(root.context, R.color.white)
            tvAuditStatus.setTextColor(ContextCompat.getColor(root.context, R.color.color_63677E))
            tvTime.setTextColor(ContextCompat.getColor(root.context, R.color.color_63677E))
        }
    }

    /**
     * Light palette; it sets the same five properties as applyDarkColors, so either one fully
     * replaces the other on a reused holder.
     */
    private fun applyLightColors(binding: ItemCommentBinding, selected: Boolean) {
        binding.run {
            tvName.setTextColor(ContextCompat.getColor(root.context, R.color.black))
            tvContent.setTextColor(ContextCompat.getColor(root.context, R.color.color_666666))
            tvContent.ellipsisColor = ContextCompat.getColor(root.context, R.color.black)
            tvAuditStatus.setTextColor(ContextCompat.getColor(root.context, R.color.color_999999))
            tvTime.setTextColor(ContextCompat.getColor(root.context, R.color.color_999999))
        }
    }

    /**
     * Status 2 shows reply (outside pkMode) and hides audit; status 0 or 1 shows audit and hides
     * reply; any other status hides both. For example, status 1 in light mode shows only
     * tvAuditStatus.
     */
    fun updateActionVisibility(model: ResourceCommentBean, pkMode: Boolean) {
        binding.run {
            tvReply.visibility =
                if (pkMode || 2 != model.status) View.GONE else View.VISIBLE
            tvAuditStatus.visibility =
                if (model.status == 0 || 1 == model.status) View.VISIBLE else View.GONE
        }
    }

}
