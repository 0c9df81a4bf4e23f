/*
 * Feeds a RecyclerView a list of CMS items, each shown as either a news row or a video row, with
 * an optional end-of-list footer after them. Callers push data through setData and switch the
 * footer with setNoMoreData, and both refresh every row. getItemViewType picks the row kind from
 * the item's itemType. onCreateViewHolder inflates the matching binding, and onBindViewHolder
 * fills it and wires a tap that opens CommonWebViewActivity with a URL built from the item's
 * itemId. The adapter keeps its own items list and copies caller data into it.
 */
package com.brivarex.fintechapp.journey.find.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.buildArticleUrl
import com.brivarex.fintechapp.journey.common.extension.openVideoDetail
import com.brivarex.fintechapp.journey.common.extension.loadImage
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.ItemCmsSliderBannerBinding
import com.brivarex.fintechapp.journey.databinding.ItemFooterBinding
import com.brivarex.fintechapp.journey.databinding.ItemStandardTopicsBinding
import com.brivarex.fintechapp.journey.find.beans.response.CmsItemDataResponse

class StandardTopicsAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * When true, the list gets one extra trailing row at index items.size for the footer.
     */
    private var showFooter = false
    private lateinit var items: ArrayList<CmsItemDataResponse>
    private lateinit var context: Context
    /**
     * Passed to openVideoDetail when a video row is tapped; readable from outside and assigned
     * only by the secondary constructor.
     */
    lateinit var source: String
        private set

    constructor(context: Context, source: String) : this() {
        this.context = context
        this.source = source
        this.items = ArrayList()
    }

    /** Shows [list] (the pages loaded so far). */
    fun setData(list: List<CmsItemDataResponse>) {
        // The identity check matters: if the caller hands back this very list, clear() would empty
        // it before addAll copied anything, leaving the list blank.
        if (list !== items) {
            items.clear()
            items.addAll(list)
        }
        // Every call refreshes all rows, even when the content is unchanged.
        notifyDataSetChanged()
    }

    /** Shows the end-of-list footer once the last page is loaded. */
    fun setNoMoreData(noMoreData: Boolean) {
        showFooter = noMoreData
        notifyDataSetChanged()
    }

    companion object {
        private const val ITEM_TYPE_NEWS = 1
        private const val ITEM_TYPE_VIDEO = 2
        private const val ITEM_TYPE_FOOTER = 3
    }

    inner class ItemNewsViewHolder(itemBinding: ItemCmsSliderBannerBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        val binding = itemBinding
    }

    inner class ItemVideoViewHolder(itemBinding: ItemStandardTopicsBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        val binding = itemBinding
    }

    inner class ItemFooterViewHolder(itemBinding: ItemFooterBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        private var binding = itemBinding
    }

    override fun getItemCount(): Int {
        // For example, 10 items with the footer on give 11 rows, the last one being the footer.
        return if (showFooter) items.size + 1 else items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Checked first because position items.size is past the end of items and must not be
        // indexed.
        return if (showFooter && position == items.size) {
            ITEM_TYPE_FOOTER
        } else {
            // Only the exact string "NEWS" selects the news layout; any other value, null
            // included, falls to the video layout.
            if (items.get(position).itemType == "NEWS") {
                ITEM_TYPE_NEWS
            } else {
                ITEM_TYPE_VIDEO
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Footer rows bind nothing and must return before items[position], which would be out of
        // range for them.
        if (holder is ItemFooterViewHolder) {
            return
        }
        val item = items[position]
        if (holder is ItemNewsViewHolder) {
            with(holder.binding) {
                // News rows reuse the slider-banner layout with sortImage hidden.
                sortImage.setGone()
                ivItemCmsSliderBannerImg.loadImage(item.coverImg)
                titleText.text = item.title
                ivItemCmsSliderBannerMediaAvatar.loadImage(item.supplierImg)
                mediaNameText.text = item.supplierName
                dateText.text = DateUtils.formatTime(
                    item.publishTime,
                    "MM-dd"
                )
                // The count is followed directly by the localized R.string.read text, with no
                // separator added.
                readsNumberText.text = item.readOrViewCount.toString() + context.getString(R.string.read)
                // The whole news row takes taps and opens the article URL built from itemId.
                root.setClickWithTrigger{
                    Internals.startActivity(
                        context,
                        CommonWebViewActivity::class.java,
                        arrayOf<Pair<String, Any?>>("key_web_url" to item.itemId.buildArticleUrl()),
                        true
                    )
                }
            }
        }
        if (holder is ItemVideoViewHolder) {
            with(holder.binding) {
                ivStandardTopicsVideo.loadImage(item.coverImg)
                titleText.text = item.title
                ivStandardTopicsMediaAvatar.loadImage(item.supplierImg)
                mediaNameText.text = item.supplierName
                dateText.text = DateUtils.formatTime(
                    item.publishTime,
                    "MM-dd"
                )
                readsNumberText.text = item.readOrViewCount.toString() + context.getString(R.string.read)
                // Unlike news rows, only the video cover image takes taps; its URL comes from
                // openVideoDetail with this adapter's source and 0.
                ivStandardTopicsVideo.setClickWithTrigger{
                    Internals.startActivity(
                        context,
                        CommonWebViewActivity::class.java,
                        arrayOf<Pair<String, Any?>>(
                            "key_web_url" to item.itemId.openVideoDetail(
                                source, 0, context
                            )
                        ),
                        true
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType comes from getItemViewType; any value other than news or video, which here
        // means ITEM_TYPE_FOOTER, gets the footer layout.
        when (viewType) {
            ITEM_TYPE_NEWS -> {
                // Inflated with attachToRoot false because RecyclerView attaches the row view
                // itself.
                val binding = ItemCmsSliderBannerBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                return ItemNewsViewHolder(binding)
            }

            ITEM_TYPE_VIDEO -> {
                val binding = ItemStandardTopicsBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                return ItemVideoViewHolder(binding)
            }

            else -> {
                val itemBinding = ItemFooterBinding.inflate(LayoutInflater.from(context), parent, false)
                return ItemFooterViewHolder(itemBinding)
            }
        }
    }
}
