/*
 * Binds an idea post to one row of a RecyclerView list. bindItem fills in the author, text,
 * counters, audit status, label span, images and fund block, and routes clicks to the optional
 * listener. Diffing matches rows by id and compares whole beans for content. A "like" payload
 * repaints only the like counter and icon through bindLikeState instead of doing a full rebind.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.viewBinder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import analytics2.TopicTracker
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as onThrottleClick
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisibilityOf
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ItemIdeaLayoutBinding
import com.brivarex.fintechapp.journey.sns.ItemViewBinder
import com.brivarex.fintechapp.journey.sns.data.bean.idea.IdeaBean
import com.brivarex.fintechapp.journey.sns.module.comment.formatLongCount
import com.brivarex.fintechapp.journey.sns.module.idea.bindLongIdeaFundInfo
import com.brivarex.fintechapp.journey.sns.module.idea.buildIdeaLabelSpan
import com.brivarex.fintechapp.journey.sns.module.user.UserCenterActivity

/**
 * The listener may be null, and then every click handler here does nothing; visibleBindFund set to
 * false hides the fund block on each row.
 */
class IdeaItemViewBinder(
    val listener: IdeaInteractionListener? = null,
    private val visibleBindFund: Boolean = true
) : ItemViewBinder<IdeaBean, IdeaItemViewHolder>(IdeaBean::class.java) {
    /**
     * Rows count as the same item when their ids match, so an edited idea keeps its row and goes
     * on to the content check below.
     */
    override fun areItemsTheSame(oldItem: IdeaBean, newItem: IdeaBean): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * Relies on IdeaBean's equals, so any difference between the beans causes a rebind of the row.
     */
    override fun areContentsTheSame(oldItem: IdeaBean, newItem: IdeaBean): Boolean {
        return oldItem == newItem
    }

    override fun bindWithPayloads(
        position: Int,
        item: IdeaBean,
        holder: IdeaItemViewHolder,
        payloads: List<Any>
    ) {
        // The like payload is checked first, so a payload list holding both keys gets only the
        // like refresh; every other case goes to the base class.
        when {
            payloads.contains(PAY_LOAD_KEY_LIKE) -> bindLikeState(holder, item)
            payloads.contains(PAY_LOAD_KEY_CONTENT) -> super.bindWithPayloads(
                position,
                item,
                holder,
                payloads
            )

            else -> super.bindWithPayloads(position, item, holder, payloads)
        }
    }

    override fun bindItem(position: Int, item: IdeaBean, holder: IdeaItemViewHolder) {
        val binding = holder.binding
        binding.clMenu.setVisibilityOf(item.isApproved(), false)
        binding.ivUserAvatar.loadUserAvatar(34.dpToPxInt(), item.user)
        // Tapping the avatar opens the author's user center with their userId, which is null when
        // the bean has no user, and then records the click.
        binding.ivUserAvatar.onThrottleClick {
            Internals.startActivity(
                it.context,
                UserCenterActivity::class.java,
                arrayOf<Pair<String, Any?>>("userId" to item.user?.userId),
                true
            )
            TopicTracker.trackAvatarClick()
        }

        binding.tvUserName.text = item.user?.name.orEmpty()
        binding.tvIdeaContent.text = item.content
        // Uses the same like rendering as the payload path, so both paths give the same look.
        bindLikeState(holder, item)
        binding.tvComment.text = item.commentsCount.formatLongCount()
        val statusTextView = binding.tvStatus
        // Status stays empty unless audit is 0 or 2, and the empty text hides the view below; for
        // any other audit value the view is also made transparent.
        var status = ""
        if (item.audit == 0) {
            statusTextView.setBackgroundResource(R.drawable.bg_idea_status_auditing)
            statusTextView.setTextColor(
                ContextCompat.getColor(statusTextView.context, R.color.color_265CE9)
            )
            status = binding.root.context.getString(R.string.idea_status_ing)
        } else if (2 == item.audit) {
            statusTextView.setBackgroundResource(R.drawable.bg_idea_status_reject)
            statusTextView.setTextColor(
                ContextCompat.getColor(
                    statusTextView.context,
                    R.color.theme_red_color
                )
            )
            status = binding.root.context.getString(R.string.idea_status_reject)
        } else {
            statusTextView.setBackgroundResource(R.color.transparent)
            statusTextView.setTextColor(
                ContextCompat.getColor(statusTextView.context, R.color.transparent)
            )
        }
        statusTextView.text = status
        statusTextView.setVisibilityOf(status.isNotEmpty())

        val flagTextView = binding.tvIdeaFlag
        // An empty span from buildIdeaLabelSpan hides the label view.
        val spanBuilder = item.buildIdeaLabelSpan(binding.root.context)
        flagTextView.text = spanBuilder
        flagTextView.setVisibilityOf(spanBuilder.isNotEmpty())
        val imgContainerView = binding.includeMoreImg
        // An image tap passes the tapped index, the URL list (empty in place of null) and the
        // tapped view to the listener.
        imgContainerView.bindMoreImgLayout(item.images) { index, imgUrls, anchorView ->
            listener?.onIdeaImagesClicked(item, index, imgUrls.orEmpty(), anchorView)
        }
        // When hidden, the fund block is only set gone and is not bound at all.
        if (visibleBindFund) {
            binding.includeIdeaBindFund.bindLongIdeaFundInfo(item)
        } else {
            binding.includeIdeaBindFund.root.setGone()
        }
        binding.llLike.onThrottleClick {
            listener?.onIdeaViewClicked(item, binding.ivLike)
        }
        binding.ivIdeaListMore.onThrottleClick {
            listener?.onIdeaLiked(item)
        }

        binding.root.onThrottleClick {
            listener?.onIdeaClicked(item)
        }
        // Runs on each full bind but not on the like payload path.
        TopicTracker.trackCommentCardExpose(position, binding.root, item.id)
    }

    /**
     * Shows liked only when hasLiked is true; a null bean or a null flag gives the grey text and
     * the unliked icon.
     */
    private fun bindLikeState(holder: IdeaItemViewHolder, bean: IdeaBean?) {
        val binding = holder.binding
        val liked = bean?.hasLiked == true
        binding.tvLike.text = bean?.likesCount.formatLongCount()
        binding.tvLike.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                if (liked) R.color.theme_red_color else R.color.color_999999
            )
        )
        binding.ivLike.setImageResource(if (liked) R.mipmap.ico_liked else R.mipmap.ico_unlike)
    }

    /**
     * Payload keys matched in bindWithPayloads; only the like key has its own path.
     */
    companion object {
        const val PAY_LOAD_KEY_LIKE = "like"
        const val PAY_LOAD_KEY_CONTENT = "content"
    }

    /**
     * Inflates without attaching to the parent, which leaves the RecyclerView to add the view.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return IdeaItemViewHolder(
            ItemIdeaLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * The layout resource id serves as this binder's view type.
     */
    override fun getViewType(): Int {
        return R.layout.item_idea_layout
    }

}
