/*
 * Feeds a RecyclerView with two card layouts, video and news, built from a list of CmsItemData
 * that the adapter keeps itself. Callers fill that list with replaceItems or appendItems.
 * getItemViewType maps each item's itemType to a view type, onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder fills it. On both card kinds, a tap on the card or on its
 * comment view reports through itemClickListener, opens CommonWebViewActivity with a built URL,
 * then raises the item's read count in place and rebinds that position. Video covers get an aspect
 * ratio chosen by videoType and load their bitmap asynchronously; findInformationResp's
 * divExtParam, or an empty string when it is unset, goes into every video URL.
 */
package com.brivarex.fintechapp.journey.find.adapters

import android.content.Context
import android.text.TextUtils
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.buildArticleUrl
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.downloadBitmap
import com.brivarex.fintechapp.journey.common.extension.getAppCompatActivity
import com.brivarex.fintechapp.journey.common.extension.isActivityContext
import com.brivarex.fintechapp.journey.common.extension.loadImageWithCache
import com.brivarex.fintechapp.journey.common.extension.loadImageWithOptions
import com.brivarex.fintechapp.journey.common.extension.openVideoDetail
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setRoundOutline
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.DisplayUtils
import com.brivarex.fintechapp.journey.databinding.ItemStaggerFeedsNewsBinding
import com.brivarex.fintechapp.journey.databinding.ItemStaggerFeedsVideoBinding
import com.brivarex.fintechapp.journey.find.beans.response.CmsItemData
import com.brivarex.fintechapp.journey.find.beans.response.FindInformationResp

import me.jessyan.autosize.AutoSize

class StaggerFeedsContentAdapter(
    val context: Context,
    private val isFundPage: Boolean? = null,
    val itemClickListener: ((position: Int, itemData: CmsItemData) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list for every position; it is changed only through replaceItems, appendItems and
     * the in-place read-count increments.
     */
    private val items = ArrayList<CmsItemData>()

    /**
     * Read at tap time, not at bind time, so a value set after binding still reaches later video
     * URLs.
     */
    var findInformationResp: FindInformationResp? = null

    /**
     * Despite its name, this is invoked from onBindViewHolder on every bind, not from
     * onViewAttachedToWindow.
     */
    private var viewAttachedToWindowListener: ((View, CmsItemData, Int) -> Unit)? = null
    var feedSource: String = ""

    inner class ItemVideoViewHolder(val binding: ItemStaggerFeedsVideoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Rounds the card corners once per holder at creation, so recycled holders keep the
            // outline without redoing it on each bind.
            binding.clCard.setRoundOutline(16.dpToPxInt().toFloat())
        }
    }

    inner class ItemInformationViewHolder(val binding: ItemStaggerFeedsNewsBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Used for covers whose videoType is 101; all other types, including null, use portraitRatio.
     */
    private val landscapeRatio = "172:110"
    private val portraitRatio = "4:5"

    companion object {}

    fun setOnViewAttachedToWindowListener(viewAttachedToWindowListener: (View, CmsItemData, Int) -> Unit) {
        this.viewAttachedToWindowListener = viewAttachedToWindowListener
    }

    /**
     * View type 0 gets the video layout and every other value gets the news layout, matching the
     * codes returned by getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                ItemVideoViewHolder(
                    ItemStaggerFeedsVideoBinding.inflate(
                        LayoutInflater.from(
                            context
                        ), parent, false
                    )
                )
            }
            else -> {
                ItemInformationViewHolder(
                    ItemStaggerFeedsNewsBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // An itemType other than "VIDEO" or "NEWS" falls through to the base adapter, which
        // returns 0, so such items are shown with the video layout.
        return when (items[position].itemType) {
            "VIDEO" -> 0
            "NEWS" -> 1
            else -> {
                super.getItemViewType(position)
            }
        }
    }

    override fun getItemCount() = items.size

    fun replaceItems(list: List<CmsItemData>?) {
        // A null list still clears the adapter, so replaceItems(null) empties the feed.
        items.clear()
        list?.let {
            items.addAll(list)
        }
        // This triggers a full refresh because the old and new lists are not compared.
        notifyDataSetChanged()
    }

    fun appendItems(list: List<CmsItemData>?) {
        // A null list is a no-op. An empty list inserts nothing and notifies a zero-length range.
        list ?: return
        val startPosition = items.size
        items.addAll(startPosition, list)
        notifyItemRangeInserted(startPosition, list.size)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemData = items[position]
        // Reapplies AutoSize's global density conversion for the hosting activity before any
        // dp-based sizes are worked out in this bind. It is skipped when the adapter was built
        // with a non-activity context.
        if (context.isActivityContext()) {
            AutoSize.autoConvertDensityOfGlobal(
                context.getAppCompatActivity()
            )
        }

        viewAttachedToWindowListener?.invoke(holder.itemView, itemData, position)

        if (holder is ItemInformationViewHolder) {
            holder.binding.run {
                ivHead.loadImageWithOptions(
                    itemData.supplierImg,
                    RequestOptions.bitmapTransform(CircleCrop())
                )
                vWriterName.text = itemData.supplierName
                // A null readOrViewCount is shown as 0 in the formatted string.
                vBrowseNum.text = String.format(
                    context.resources.getString(R.string.find_read),
                    (itemData.readOrViewCount ?: 0).toString()
                )
                ivImg.loadImageWithCache(itemData.coverImg)
                bindTitle(tvContent, tvTop, itemData.title.orEmpty(), itemData.hasTop)
                TextUtils.isEmpty(itemData.snsSelectedComment)

                // The comment view is shown only for a non-empty snsSelectedComment. Otherwise it
                // is hidden so that a recycled holder does not keep an earlier item's comment.
                if (!TextUtils.isEmpty(itemData.snsSelectedComment)) {
                    vComment.setVisible()
                    vComment.setGodComment(itemData.snsSelectedComment)
                    vComment.setClickWithTrigger {
                        itemClickListener?.invoke(position, itemData)
                        // The comment tap passes 1 to buildArticleUrl and the card tap passes 0;
                        // apart from that the two handlers match. With a null itemId the activity
                        // still starts, with an empty URL.
                        val url = itemData.itemId?.buildArticleUrl(1).orEmpty()
                        Internals.startActivity(
                            ctx = context,
                            activity = CommonWebViewActivity::class.java,
                            params = arrayOf("key_web_url" to url),
                            anim = true
                        )
                        // The count is changed on the shared item object, and notifyItemChanged
                        // rebinds this row so the new number is displayed. The handler uses the
                        // position captured when it was bound.
                        itemData.readOrViewCount = (itemData.readOrViewCount ?: 0) + 1
                        notifyItemChanged(position)
                    }
                } else {
                    vComment.setGone()
                }
                root.setClickWithTrigger {
                    itemClickListener?.invoke(position, itemData)
                    val url = itemData.itemId?.buildArticleUrl(0).orEmpty()
                    Internals.startActivity(
                        ctx = context,
                        activity = CommonWebViewActivity::class.java,
                        params = arrayOf("key_web_url" to url),
                        anim = true
                    )
                    itemData.readOrViewCount = (itemData.readOrViewCount ?: 0) + 1
                    notifyItemChanged(position)
                }
            }
        } else if (holder is ItemVideoViewHolder) {
            holder.binding.run {
                ivHead.loadImageWithOptions(
                    itemData.supplierImg,
                    RequestOptions.bitmapTransform(CircleCrop())
                )
                sWriterName.text = itemData.supplierName
                sBrowseNum.text = String.format(
                    context.resources.getString(R.string.find_video_read),
                    (itemData.readOrViewCount ?: 0).toString()
                )
                // Cleared first so a recycled holder does not show the previous item's duration
                // when videoDuration is null.
                sVideoTime.text = ""
                itemData.videoDuration?.toLong()?.let {
                    sVideoTime.text = DateUtils.formatSecondsToClock(it)
                }

                // Example: with videoType 101 the ratio is "172:110", so the cover is wider than
                // it is tall; any other type gives "4:5", which is taller than it is wide.
                val clSrcRatio = if (itemData.videoType == 101) {
                    landscapeRatio
                } else {
                    portraitRatio
                }
                (ivCoverImage.layoutParams as? ConstraintLayout.LayoutParams)?.run {
                    dimensionRatio = clSrcRatio
                }

                // Target cover width: half of the available space minus spacing
                val targetWidth =
                    (DisplayUtils.getScreenWidth() - 24.dpToPxInt() - 7.dpToPxInt()) / 2
                // If the ratio yields no height, the fallback of 0 makes targetSize null. The
                // download then gets no size. Example: a 1080-pixel screen with offsets totalling
                // 93 pixels gives a width of 987 / 2 = 493 by integer division.
                val targetHeight = calcHeightByRatio(clSrcRatio, width = targetWidth) ?: 0
                val targetSize = if (targetWidth > 0 && targetHeight > 0) {
                    Size(targetWidth, targetHeight)
                } else {
                    null
                }
                // Clearing the drawable and then showing the placeholder stops a recycled view
                // from briefly showing the previous item's cover while the new download runs.
                ivCoverImage.setImageDrawable(null)
                ivCoverImage.setImageResource(R.drawable.bg_home_feeds_placeholder)
                // The tag records which item this view was last bound to. The callback below
                // compares it by identity, so a bitmap that arrives after the holder has been
                // rebound to another item is dropped.
                ivCoverImage.tag = itemData
                ivCoverImage.context.downloadBitmap(
                    imgSource = itemData.coverImg.orEmpty(),
                    size = targetSize,
                    placeholder = R.drawable.bg_home_feeds_placeholder,
                    error = R.drawable.bg_home_feeds_placeholder
                ) {
                    if (it != null && ivCoverImage.tag === itemData) {
                        // CENTER_CROP is set only when a real bitmap arrives, which fills the
                        // ratio-sized frame.
                        ivCoverImage.scaleType = ImageView.ScaleType.CENTER_CROP
                        ivCoverImage.setImageBitmap(it)
                    }
                }

                if (!TextUtils.isEmpty(itemData.snsSelectedComment)) {
                    vComment.setVisible()
                    vComment.setGodComment(itemData.snsSelectedComment)
                    vComment.setClickWithTrigger {
                        itemClickListener?.invoke(position, itemData)
                        // Here the comment tap passes 1 and the card tap passes 0 to
                        // openVideoDetail. A null itemId gives an empty URL.
                        val url = itemData.itemId?.let {
                            it.openVideoDetail(
                                findInformationResp?.divExtParam ?: "",
                                1,
                                context
                            )
                        } ?: ""
                        Internals.startActivity(
                            ctx = context,
                            activity = CommonWebViewActivity::class.java,
                            params = arrayOf("key_web_url" to url),
                            anim = true
                        )
                        itemData.readOrViewCount = (itemData.readOrViewCount ?: 0) + 1
                        notifyItemChanged(position)
                    }
                } else {
                    vComment.setGone()
                }
                bindTitle(tvContent, tvTop, itemData.title.orEmpty(), itemData.hasTop)

                root.setClickWithTrigger {
                    itemClickListener?.invoke(position, itemData)
                    val url = itemData.itemId?.let {
                        it.openVideoDetail(
                            findInformationResp?.divExtParam ?: "",
                            0,
                            context
                        )
                    } ?: ""
                    Internals.startActivity(
                        ctx = context,
                        activity = CommonWebViewActivity::class.java,
                        params = arrayOf("key_web_url" to url),
                        anim = true
                    )

                    itemData.readOrViewCount = (itemData.readOrViewCount ?: 0) + 1
                    notifyItemChanged(position)
                }
            }
        }
    }

    /**
     * A hasTop of exactly 1 shows tvTopIcon and puts eight spaces before the title. Any other
     * value, including null, hides the icon and sets the title unchanged.
     */
    private fun bindTitle(tv: TextView, tvTopIcon: TextView, text: String, hasTop: Int?) {
        if (hasTop == 1) {
            tvTopIcon.setVisible()
            tv.text = "        $text"
        } else {
            tvTopIcon.setGone()
            tv.text = text
        }
    }
}
