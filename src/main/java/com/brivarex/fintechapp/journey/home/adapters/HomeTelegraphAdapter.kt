/*
 * A RecyclerView adapter that lists telegraph items and, depending on mode, adds one footer row at
 * the end: a loading-more row or a bottom logo row. onBindViewHolder builds each body row by
 * calling bindBackground, bindContent, bindImages, addTagView and bindLikeState in turn, and wires
 * its clicks to the listeners set through setLikeListener and setCommentListener. The public
 * telegraphs list is read by position, so callers must notify the adapter after changing it. Two
 * WeakHashMaps hold per-view state across recycling, while each item keeps its own expanded flag
 * and like state.
 */
package com.brivarex.fintechapp.journey.home.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import app.tracking.Analytics
import com.brivarex.fintechapp.journey.common.extension.dp
import com.brivarex.fintechapp.journey.common.extension.setGone as hide
import com.brivarex.fintechapp.journey.common.extension.isLoggedIn
import com.brivarex.fintechapp.journey.common.extension.preloadBitmap as loadBitmap
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setDebouncedClick
import com.brivarex.fintechapp.journey.common.extension.setVisible as show
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.widget.FlowLayout
import com.brivarex.fintechapp.journey.databinding.ItemHomeLogoBinding
import com.brivarex.fintechapp.journey.databinding.ItemHomeTelegraphBinding
import com.brivarex.fintechapp.journey.databinding.ViewLoadingMoreBinding
import com.brivarex.fintechapp.journey.home.activities.TelegraphTopicActivity
import com.brivarex.fintechapp.journey.home.beans.Subject
import com.brivarex.fintechapp.journey.home.beans.Telegraph
import com.brivarex.fintechapp.journey.home.presenter.HomeImageViewerPresenter
import java.util.WeakHashMap

/**
 * blockScroller is called with each body item as it is bound, before its content is set.
 */
class HomeTelegraphAdapter(
    val context: Context,
    private val blockScroller: (Telegraph) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Ordinals of these values are the view type ints returned by getItemViewType and matched in
     * onCreateViewHolder.
     */
    enum class ItemType {
        BODY, LOAD_MORE, BOTTOM_LOGO
    }

    // 0: no footer, 1: load-more footer, 2: bottom logo footer
    private var mode = 0
    /**
     * Receives the position captured when the row was bound and the item after toggleUpvote has
     * already changed it.
     */
    private var likeListener: ((Int, Telegraph) -> Unit)? = null
    private var commentListener: ((Int, Telegraph) -> Unit)? = null
    /**
     * Built on the first image tap, not at construction; context is cast to Activity at that
     * point.
     */
    private val imageViewerPresenter by lazy { HomeImageViewerPresenter(context as Activity) }
    val telegraphs = arrayListOf<Telegraph>()
    /**
     * Holds each TextView's colors from the first time it is bound, so a recycled view that once
     * showed a recommend 2 item can go back to its original color.
     */
    private val defaultTextColors = WeakHashMap<TextView, ColorStateList>()
    /**
     * Holds the url each ImageView last asked for, so a late bitmap callback can tell whether it
     * still belongs to that view; weak keys let released views drop out.
     */
    private val pendingImageUrls = WeakHashMap<ImageView, String>()
    /**
     * One params instance with a 4dp end margin is shared by every tag view in every row.
     */
    private val tagLayoutParams by lazy {
        LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            marginEnd = dp(4)
        }
    }

    /**
     * Only body rows keep their binding, since only they are filled in onBindViewHolder.
     */
    inner class ItemHomeMorningViewHolder(val binding: ItemHomeTelegraphBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ViewLoadingMoreViewHolder(binding: ViewLoadingMoreBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ItemBottomLogoViewHolder(binding: ItemHomeLogoBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Rebuilds the tag row from scratch on each bind, so views from a recycled row never linger; a
     * null or empty list leaves it empty. A tap on a tag opens TelegraphTopicActivity with that
     * subject's id and name.
     */
    private fun addTagView(flowLayout: FlowLayout, tags: MutableList<Subject>?) {
        flowLayout.removeAllViews()
        tags?.forEach { subject ->
            val textView = TextView(context).apply {
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.icon_video_tag
                    ), null, null, null
                )
                compoundDrawablePadding = dp(4)
                textSize = 12F
                setTextColor(ContextCompat.getColor(context, R.color.color_5C587A))
                setPadding(0, dp(12), 0, dp(6))
                setDebouncedClick {

                    Internals.startActivity(
                        context,
                        TelegraphTopicActivity::class.java,
                        "key_telegraph_topic_id" to subject.sujectId,
                        "title" to subject.name
                    )
                }
            }
            textView.text = subject.name
            flowLayout.addView(textView, tagLayoutParams)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindContent(item: Telegraph, contentText: TextView) {
        // The text is the HH:mm time, a space, then the content, e.g. "09:30 Rates cut"; the time
        // range 0..5 is red and the range 5..end, which includes the space, is styled by
        // recommend.
        val timeRaw = DateUtils.toMillis(item.publishTime)
        val time = DateUtils.formatTime(timeRaw, "HH:mm")
        val joinedString = "$time ${item.content}"
        val spannable = SpannableStringBuilder(joinedString)


        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_C51724)),
            0,
            time.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // Typeface and color are reset before the switch because a recycled view may still carry
        // the bold red of a recommend 2 item.
        contentText.setTypeface(null, Typeface.NORMAL)
        contentText.setTextColor(defaultTextColors.getOrPut(contentText) { contentText.textColors })
        // recommend 0 gives dark text, 1 red text, 2 red and bold on both the view and the span;
        // any other value adds no span, so the text keeps the view's default color.
        when (item.recommend) {
            0 -> {
                spannable.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            R.color.color_16142D
                        )
                    ), time.length, joinedString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }

            1 -> {
                spannable.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            R.color.color_C51724
                        )
                    ), time.length, joinedString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }

            2 -> {
                contentText.setTypeface(null, Typeface.BOLD)
                contentText.setTextColor(ContextCompat.getColor(context, R.color.color_C51724))
                spannable.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            R.color.color_C51724
                        )
                    ), time.length, joinedString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    time.length,
                    joinedString.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }

        // The click flips item.isShow instead of a view flag, so the expanded state follows the
        // item when the view is recycled.
        contentText.text = spannable
        // Tapping the content toggles between collapsed and expanded text
        contentText.setDebouncedClick {
            if (!item.isShow) {
                contentText.maxLines = 500
            } else {
                contentText.maxLines = 3
            }
            Analytics.trackContentClick(item.content)
            item.isShow = !item.isShow
        }
        // Applies the stored state on every bind: 500 lines when expanded, 3 when collapsed.
        if (item.isShow) {
            contentText.maxLines = 500
        } else {
            contentText.maxLines = 3
        }

    }

    /**
     * Only the first url is loaded; the extra tag icon appears when the list holds two or more
     * images.
     */
    private fun bindImages(binding: ItemHomeTelegraphBinding, imageList: MutableList<String>?) {

        if (imageList.isNullOrEmpty()) {
            // Dropping the pending url makes any callback still in flight for this view fail the
            // url check.
            pendingImageUrls.remove(binding.image)
            binding.imageLayout.hide()
            return
        } else {
            binding.imageLayout.show()
        }
        if (imageList.size == 1) {
            binding.imagesTagImage.hide()
        } else {
            binding.imagesTagImage.show()
        }
        // The view is cleared first; a null bitmap or a result for an older url leaves it as is.
        binding.image.setImageDrawable(null)
        val url = imageList[0]
        // The url is recorded before loading starts, so the callback can compare against the
        // latest request for this view.
        pendingImageUrls[binding.image] = url
        context.loadBitmap(url) {
            if (it != null && pendingImageUrls[binding.image] == url) {
                binding.image.setImageBitmap(it)
            }
        }
    }

    /**
     * With itemCount 2, meaning two bodies without a footer or one body with a footer, each row
     * gets the list-corner shape and no divider line.
     */
    private fun bindBackground(binding: ItemHomeTelegraphBinding, position: Int) {
        if (itemCount == 2) {
            binding.root.setBackgroundResource(R.drawable.shape_morning_list_corner)
            binding.lineView.hide()
            return
        }
        // Position 0 is checked first, so a single body with mode 0 (itemCount 1) gets the
        // top-corner shape.
        when (position) {
            0 -> {
                binding.lineView.show()
                binding.root.setBackgroundResource(R.drawable.shape_home_telegraph_item_top_corner)

            }

            // With mode 0 the last position is the last body, which gets the bottom corners and no
            // line.
            itemCount - 1 -> {
                if (mode == 0) {
                    binding.root.setBackgroundResource(R.drawable.shape_home_telegraph_item_bottom_corner)
                    binding.lineView.hide()
                } else {
                    binding.lineView.show()
                    binding.root.setBackgroundResource(R.drawable.shape_home_telegraph_item_center_corner)
                }
            }

            // With a footer present, this position is the last body, e.g. itemCount 4 in mode 1
            // gives bodies 0..2, and position 2 gets the bottom corners.
            itemCount - 2 -> {
                if (mode == 1 || mode == 2) {
                    binding.root.setBackgroundResource(R.drawable.shape_home_telegraph_item_bottom_corner)
                    binding.lineView.hide()
                } else {
                    binding.lineView.show()
                    binding.root.setBackgroundResource(R.drawable.shape_home_telegraph_item_center_corner)
                }
            }

            else -> {
                binding.lineView.show()
                binding.root.setBackgroundResource(R.drawable.shape_home_telegraph_item_center_corner)
            }
        }
    }

    /**
     * upvoteType 0 shows the selected like icon; 1 and any other value show the default icon.
     */
    private fun bindLikeState(likeNumText: TextView, item: Telegraph) {
        when (item.upvoteType) {
            0 -> {
                likeNumText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.icon_home_like_selected
                    ), null, null, null
                )
            }

            1 -> {
                likeNumText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.icon_home_like_default
                    ), null, null, null
                )
            }

            else -> {
                likeNumText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.icon_home_like_default
                    ), null, null, null
                )
            }
        }
        likeNumText.text = item.upvoteTotal.toString()
    }

    /**
     * Updates the item in place before any server call: a non-zero type becomes 0 and adds one,
     * e.g. type 1 with total 7 becomes type 0 with total 8; type 0 becomes 1 and subtracts one.
     */
    fun toggleUpvote(data: Telegraph, position: Int) {
        if (data.upvoteType != 0) {
            data.upvoteType = 0
            data.upvoteTotal += 1
        } else {
            data.upvoteType = 1
            data.upvoteTotal -= 1
        }
        notifyItemChanged(position)
    }

    /**
     * Modes 1 and 2 add one footer row after the telegraphs; any other mode adds none.
     */
    override fun getItemCount(): Int {
        return if (mode == 1 || mode == 2) {
            telegraphs.size + 1
        } else {
            telegraphs.size
        }
    }

    /**
     * Only the last position can be a footer; every earlier position, and every position when mode
     * is not 1 or 2, is a body row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == itemCount - 1 && mode == 1) {
            ItemType.LOAD_MORE.ordinal
        } else if (position == itemCount - 1 && mode == 2) {
            ItemType.BOTTOM_LOGO.ordinal
        } else {
            ItemType.BODY.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemHomeMorningViewHolder) {
            bindBackground(holder.binding, position)
            // Body rows sit at positions below telegraphs.size, so this index stays in range.
            val item = telegraphs[position]
            blockScroller(item)
            bindContent(item, holder.binding.tvContent)
            bindImages(holder.binding, item.imageList)
            addTagView(holder.binding.flTopic, item.subjectList?.toMutableList())

            // The read count is formatted into the telegraph_read string.
            holder.binding.readNumText.text =
                context.resources.getString(R.string.telegraph_read)
                    .format(item.readTotal.toString())
            bindLikeState(holder.binding.tvLikeNum, item)
            holder.binding.shareNumText.text = item.forwardTotal.toString()
            // The viewer opens at index 0 with the full image list, with the tapped view passed
            // along.
            holder.binding.image.setDebouncedClick { imageView ->
                item.imageList?.let {
                    imageViewerPresenter.showImageViewer(0, it, imageView)
                }
            }
            // A tap on the share count goes to commentListener with the position captured at bind
            // time.
            holder.binding.shareNumText.setDebouncedClick {
                commentListener?.invoke(position, item)
            }
            // Only logged-in users can like; the item is toggled and the row redrawn before
            // likeListener runs.
            holder.binding.tvLikeNum.setDebouncedClick {
                if (isLoggedIn()) {
                    toggleUpvote(item, position)
                    likeListener?.invoke(position, item)
                }

            }
        }

    }

    /**
     * Any view type other than BODY and BOTTOM_LOGO is given the loading-more row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ItemType.BODY.ordinal) {
            ItemHomeMorningViewHolder(
                ItemHomeTelegraphBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else if (viewType == ItemType.BOTTOM_LOGO.ordinal) {
            ItemBottomLogoViewHolder(
                ItemHomeLogoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            ViewLoadingMoreViewHolder(
                ViewLoadingMoreBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * A full refresh is needed because the mode changes both the item count and the type of the
     * last row.
     */
    fun setMode(mode: Int) {
        this.mode = mode
        notifyDataSetChanged()
    }

    /**
     * Each call replaces the previous listener; only one is kept.
     */
    fun setLikeListener(block: (position: Int, item: Telegraph) -> Unit) {
        likeListener = block
    }

    fun setCommentListener(block: (position: Int, item: Telegraph) -> Unit) {
        commentListener = block
    }


}
