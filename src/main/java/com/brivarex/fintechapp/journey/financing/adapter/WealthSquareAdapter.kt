/*
 * Binds a list of SNSItemBean into row layouts chosen by each bean's own type value: a post card
 * with a publisher header, text, an image gallery and upvote, comment and share buttons, plus tip,
 * empty, load-more and no-more rows. Callers register callbacks through the setOn functions, and
 * bindItem wires each card's views to those callbacks with the item and its bound position. One
 * shared animator spins the load-more row's progress view from bind until the row is recycled.
 * decrementCommentsCount edits the list in place and redraws every row.
 */
package com.brivarex.fintechapp.journey.financing.adapter

import com.brivarex.fintechapp.journey.common.extension.loadImageWithCache
import android.animation.ObjectAnimator
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.viewbinding.ViewBinding
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.KGlideExt
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.databinding.ItemFinancingTelegraphEmptyBinding
import com.brivarex.fintechapp.journey.databinding.ItemFinancingTelegraphTipBinding
import com.brivarex.fintechapp.journey.databinding.ItemLoadWealthMoreBinding
import com.brivarex.fintechapp.journey.databinding.ItemLoadWealthNoMoreDataBinding
import com.brivarex.fintechapp.journey.databinding.ItemWealthSquareNewsViewBinding
import com.brivarex.fintechapp.journey.financing.bean.SNSItemBean
import com.brivarex.fintechapp.journey.financing.view.LineGalleryImageView
import com.brivarex.fintechapp.journey.planning.adapter.BaseMultiTypeAdapter

/**
 * MultiTypeAdapter for SNS contentList
 */
class WealthSquareAdapter : BaseMultiTypeAdapter<SNSItemBean>() {

    companion object

    /**
     * Readable from outside but set only through setOnItemClickListener; while it is null, taps on
     * the card do nothing.
     */
    var itemClickListener: ((item: SNSItemBean, index: Int) -> Unit)? = null
        private set

    var headClickListener: ((item: SNSItemBean, index: Int) -> Unit)? = null
        private set

    /**
     * Receives the tapped image's index, the gallery's image list and the gallery view itself, so
     * the caller can open a viewer starting from that view.
     */
    var imageClickListener: ((pos: Int, images: List<String>, galleryImageView: LineGalleryImageView) -> Unit)? =
        null
        private set

    var upvoteClickListener: ((item: SNSItemBean, index: Int) -> Unit)? = null
        private set

    var commentClickListener: ((item: SNSItemBean, index: Int) -> Unit)? = null
        private set

    var shareClickListener: ((item: SNSItemBean, index: Int) -> Unit)? = null
        private set

    // ObjectAnimator for rotation animation
    private var rotationAnimator: ObjectAnimator? = null



    /**
     * Cancels any earlier animator before making a new one, so at most one spin runs at a time
     * across all load-more rows; with two such rows bound, only the latest keeps spinning. One
     * turn takes 800 ms and repeats forever with a linear interpolator, giving a constant speed
     * with no pause where each turn restarts.
     */
    private fun startRotation(binding: ItemLoadWealthMoreBinding) {
        rotationAnimator?.cancel()
        rotationAnimator = ObjectAnimator.ofFloat(binding.progressView, "rotation", 0f, 360f).apply {
            duration = 800L
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator()
            start()
        }
    }

    /**
     * Acts only while the animator is running; after the cancel, the given row's progress view is
     * set back to 0 degrees so a reused view does not show a half-turned icon. The field keeps the
     * old animator until the next startRotation replaces it.
     */
    private fun stopRotation(binding: ItemLoadWealthMoreBinding) {
        rotationAnimator?.let { animator ->
            if (animator.isRunning) {
                animator.cancel()

                binding.progressView.rotation = 0f
            }
        }

    }

    fun setOnItemClickListener(listener: ((item: SNSItemBean, index: Int) -> Unit)?) {
        this.itemClickListener = listener
    }

    fun setOnHeadClickListener(listener: ((item: SNSItemBean, index: Int) -> Unit)?) {
        this.headClickListener = listener
    }

    fun setOnImageClickListener(listener: ((pos: Int, images: List<String>, galleryImageView: LineGalleryImageView) -> Unit)?) {
        this.imageClickListener = listener
    }

    fun setOnUpvoteClickListener(listener: ((item: SNSItemBean, index: Int) -> Unit)?) {
        this.upvoteClickListener = listener
    }

    fun setOnCommentClickListener(listener: ((item: SNSItemBean, index: Int) -> Unit)?) {
        this.commentClickListener = listener
    }

    fun setOnShareClickListener(listener: ((item: SNSItemBean, index: Int) -> Unit)?) {
        this.shareClickListener = listener
    }

    /**
     * Returns the bean's type unchanged, so createBinding receives that value as viewType.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return item.type
    }

    /**
     * Values 34 to 37 select the tip, empty, load-more and no-more rows; any other type gets the
     * post card layout. Each layout is inflated with attachToRoot false, so the parent is used
     * only for layout params.
     */
    override fun createBinding(parent: ViewGroup, viewType: Int): ViewBinding = when (viewType) {
        34 -> ItemFinancingTelegraphTipBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        35 -> ItemFinancingTelegraphEmptyBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        36 -> ItemLoadWealthMoreBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        37 -> ItemLoadWealthNoMoreDataBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        else -> ItemWealthSquareNewsViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

    }

    /**
     * Decrements the comment count of the item with the given id, if it is positive.
     */
    fun decrementCommentsCount(sourceId: String) {
        // Only the first item with a matching itemId changes; an unknown id leaves the list alone.
        val item = itemList.firstOrNull { it.itemId == sourceId }
        val count = item?.commentsCount
        // A null or zero count is left as it is, so the count never goes below zero; for example,
        // 3 becomes 2 while 0 stays 0.
        if (count != null && count > 0) {
            item?.commentsCount = count - 1
            // Redraws every row rather than just the changed one, which rebinds centerComments
            // with the new count.
            notifyDataSetChanged()
        }
    }

    override fun MultiTypeViewHolder.bindItem(
        holder: MultiTypeViewHolder, item: SNSItemBean, position: Int
    ) {
        val binding = holder.binding
        when (binding) {
            is ItemWealthSquareNewsViewBinding -> {
                val client = binding.ivHead
                //图像加一圈灰色的边
                val shapeDrawable = GradientDrawable()
                // The head background is rebuilt on each bind with 20 dp corners and a 1 pixel
                // stroke, since setStroke takes its width in pixels.
                shapeDrawable.cornerRadius = 20.dpToPxInt().toFloat()
                val context = binding.ivHead.context

                val stroke = context.getColor(R.color.color_EEEEEE)
                shapeDrawable.setStroke(1, stroke)
                client.background = shapeDrawable
                val publisherInfoBean = item.publisherInfo
                // A missing publisher shows an empty name and subtitle and loads an empty image
                // URL, with icon_rm_head passed for both drawable arguments of loadImageWithCache.
                binding.tvUserName.text = publisherInfoBean?.nickName ?: ""
                binding.tvSubTitle.text = publisherInfoBean?.publisherDescription ?: ""
                client.loadImageWithCache(
                    publisherInfoBean?.headImgUrl ?: "", R.drawable.icon_rm_head, R.drawable.icon_rm_head)

                binding.tvContent.text = item.title
                binding.centerComments.setText(item.commentsCount.toString())
                binding.leftZan.setText(item.upvoteTotalCount.toString())
                // Only an upvote value of 1 marks the like icon as selected; any other value,
                // including 0, shows it unselected.
                binding.leftZan.setLeftImageViewSelected((item.upvote == 1))

                val images: List<String>? = item.imgList
                // images may be null and is passed straight to the gallery.
                binding.galleryImageView.setImageList(images, false)
                // Every click lambda captures item and position from this bind, so a callback
                // reports the position the row had when it was last bound.
                client.setClickWithTrigger {
                    headClickListener?.invoke(item, position)
                }
                binding.root.setClickWithTrigger {
                    itemClickListener?.invoke(item, position)
                }
                binding.galleryImageView.onItemClickListener = { pos, imageList ->
                    imageClickListener?.invoke(pos, imageList, binding.galleryImageView)
                }
                binding.leftZan.setClickWithTrigger {
                    upvoteClickListener?.invoke(item, position)
                }
                binding.centerComments.setClickWithTrigger {
                    commentClickListener?.invoke(item, position)
                }
                binding.endShare.setClickWithTrigger {
                    shareClickListener?.invoke(item, position)
                }
                // Made visible first because a recycled card may still carry the gone state that
                // the else branch set for an earlier item.
                binding.ivVipTag.visibility = View.VISIBLE
                // Branches are checked in order, so type wins over identity: type 2 with identity
                // 1 gets the gold icon, type 0 with identity 2 gets the red one, and a null
                // publisher falls to else and hides the tag.
                when {
                    publisherInfoBean?.type == 2 -> {
                        binding.ivVipTag.setImageResource(R.mipmap.ico_sns_gold_identify_icon)
                    }
                    publisherInfoBean?.type == 1 -> {
                        binding.ivVipTag.setImageResource(R.mipmap.ico_sns_red_identify_icon)
                    }
                    publisherInfoBean?.identity == 1 -> {
                        binding.ivVipTag.setImageResource(R.mipmap.ico_sns_red_identify_icon)
                    }
                    publisherInfoBean?.identity == 2 -> {
                        binding.ivVipTag.setImageResource(R.mipmap.ico_sns_red_identify_icon)
                    }
                    else -> {
                        binding.ivVipTag.setGone()
                    }
                }
            }
            is ItemLoadWealthMoreBinding -> {
                // Each bind of a load-more row starts a fresh spin; tip, empty and no-more rows
                // get no binding work here.
                startRotation(binding)
            }
        }
    }

    /**
     * Stops the spin when a load-more row is recycled, since its animator repeats forever and
     * would otherwise keep running.
     */
    override fun onViewRecycled(holder: MultiTypeViewHolder) {
        super.onViewRecycled(holder)

        val binding = holder.binding
        if (binding is ItemLoadWealthMoreBinding) {
            stopRotation(binding)
        }
    }

}
