/*
 * Feeds a RecyclerView with CMS content rows, drawing each row as one of five card layouts, with
 * an optional end-of-list footer. The constructor's itemType sets the layout for every row, except
 * that the value 5 makes getItemViewType choose per item between the news card (5) and the big
 * video card (6). Callers supply the list with setDate and toggle the footer with
 * setFooterVisible, and both trigger a full refresh. getItemCount, getItemViewType and
 * onBindViewHolder all read the same items and footerVisible state, so they must stay in step.
 * Every bind method fills its card and, on click, opens a built URL in CommonWebViewActivity; most
 * of them also log the click and post the row position on a LiveDataBus channel.
 */
package com.brivarex.fintechapp.journey.find.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.DiscoveryBurying
import com.brivarex.fintechapp.journey.common.extension.buildArticleSourceUrl
import com.brivarex.fintechapp.journey.common.extension.buildVideoUrl
import com.brivarex.fintechapp.journey.common.extension.downloadBitmap
import com.brivarex.fintechapp.journey.common.extension.loadImageWithOptions
import com.brivarex.fintechapp.journey.common.extension.loadCornerImage as loadRoundCornerImage
import com.brivarex.fintechapp.journey.common.extension.buildArticleUrl
import com.brivarex.fintechapp.journey.common.extension.openVideoDetail
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setVisibilityOfDefaults
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.BlurUtils
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.TradeTimeUtils
import com.brivarex.fintechapp.journey.databinding.ItemBigVVideoBinding
import com.brivarex.fintechapp.journey.databinding.ItemFooterBinding
import com.brivarex.fintechapp.journey.databinding.ItemFundInsideInnerItemBinding
import com.brivarex.fintechapp.journey.databinding.ItemHotListBinding
import com.brivarex.fintechapp.journey.databinding.ItemQingyouhuiVideoBinding
import com.brivarex.fintechapp.journey.databinding.ItemRedManHeavenlyRegimentBinding
import com.brivarex.fintechapp.journey.find.beans.response.CmsItemDataResponse
import app.tracking.HotRankTracker
import app.tracking.TopicTracker

/**
 * CMS 内容列表adapter
 */
class CmsItemAdapter(
    val context: Context,
    private var itemType: Int,
    val divExtParam: String,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the exact list reference passed to setDate rather than a copy, so later changes the
     * caller makes to that list appear the next time rows are bound. It starts empty.
     */
    private var items: MutableList<CmsItemDataResponse> = mutableListOf()
    /**
     * When true, one extra row after the last item is reserved for the footer.
     */
    private var footerVisible: Boolean = false

    companion object {}

    // 4：底部footer；5：内容列表，按条目类型区分新闻与视频
    override fun getItemViewType(position: Int): Int {
        // The footer sits at index items.size, which exists only because getItemCount adds one
        // while footerVisible is true.
        if (footerVisible && position == items.size) {
            return 4
        }
        // Any itemType other than 5 gives every row the same view type. A value with no branch in
        // onCreateViewHolder, such as 3, falls to its else branch and inflates the footer layout
        // for every row.
        if (itemType != 5) {
            return itemType
        }
        val itemType2 = items[position].itemType
        // With itemType 5, a NEWS item keeps view type 5 and a VIDEO item becomes 6. Any other
        // item type returns -1, which onCreateViewHolder turns into a footer holder and
        // onBindViewHolder leaves with empty text.
        return when (itemType2) {
            "NEWS" -> {
                itemType
            }
            "VIDEO" -> {
                6
            }
            else -> -1
        }
    }

    /**
     * getItemCount and getItemViewType both read this flag. A full refresh happens whenever the
     * flag is set.
     */
    fun setFooterVisible(visible: Boolean) {
        this.footerVisible = visible
        notifyDataSetChanged()
    }

    inner class ItemQingYouHuiHolder(val binding: ItemQingyouhuiVideoBinding) :
        RecyclerView.ViewHolder(binding.getRoot())

    inner class ItemFooterViewHolder(val binding: ItemFooterBinding) :
        RecyclerView.ViewHolder(binding.getRoot())

    inner class ItemRedManHeavenlyRegimentHolder(val binding: ItemRedManHeavenlyRegimentBinding) :
        RecyclerView.ViewHolder(binding.getRoot())

    inner class ItemHotListHolder(val binding: ItemHotListBinding) :
        RecyclerView.ViewHolder(binding.getRoot())

    inner class FundInsideInnerItemHolder(val binding: ItemFundInsideInnerItemBinding) :
        RecyclerView.ViewHolder(binding.getRoot())

    inner class ItemBigVVideoViewHolder(val binding: ItemBigVVideoBinding) :
        RecyclerView.ViewHolder(binding.getRoot())


    /**
     * Example: 10 items with the footer visible give 11 rows, and the footer is at index 10.
     */
    override fun getItemCount(): Int = if (footerVisible) items.size + 1 else items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 4 and every unmatched value, including -1, fall to the else branch and get a
        // footer holder.
        return when(viewType) {
            0 -> {
                ItemQingYouHuiHolder(
                    ItemQingyouhuiVideoBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                )
            }
            1 -> {
                ItemRedManHeavenlyRegimentHolder(
                    ItemRedManHeavenlyRegimentBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                )
            }
            2 -> {
                ItemHotListHolder(
                    ItemHotListBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                )
            }
            6 -> {
                ItemBigVVideoViewHolder(
                    ItemBigVVideoBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                )
            }
            5 -> {
                FundInsideInnerItemHolder(
                    ItemFundInsideInnerItemBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                )
            }
            else -> ItemFooterViewHolder(
                ItemFooterBinding.inflate(
                    LayoutInflater.from(
                        context
                    ),
                    parent,
                    false
                )
            )
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The extra last row gets the end-of-list text only while the footer is visible; all other
        // rows read items[position].
        if (footerVisible && position == items.size && holder is ItemFooterViewHolder) {
            val binding = holder.binding
            binding.tvFooter.text = context.getString(R.string.footer_not_more)
        } else {
            // Rows other than the trailing footer index are matched to a bind method by holder
            // class.
            val item = items[position]
            if (holder is ItemQingYouHuiHolder) {
                bindQingYouHuiData(holder, item, position)
            } else if (holder is ItemRedManHeavenlyRegimentHolder) {
                bindRedManHeavenlyRegimentData(holder,item, position)
            } else if (holder is ItemHotListHolder) {
                bindHotListData(holder, item, position)
            } else if (holder is FundInsideInnerItemHolder) {
                bindFundInsideData(holder, item, position)
            }
            else if(holder is ItemBigVVideoViewHolder){
                bindBigVVideo(holder,item, position)
            }
            else if (holder is ItemFooterViewHolder) {
                holder.binding.tvFooter.text = ""
            }
        }
    }

    private fun bindBigVVideo(
        holder: ItemBigVVideoViewHolder,
        item: CmsItemDataResponse,
        position: Int
    ) {
        val binding = holder.binding
        // CircleCrop crops the supplier avatar to a circle.
        binding.ivHead.loadImageWithOptions(
            item.supplierImg,
            RequestOptions.bitmapTransform(CircleCrop())
        )
        binding.tvContent.text = item.title
        binding.tvName.text = item.supplierName
        binding.tvReadNum.text =
            String.format(context.resources.getString(R.string.find_video_read),item.readOrViewCount.toString())
        // videoDuration is widened to Long and passed to DateUtils.formatSecondsToClock, unlike
        // the other video cards, which format it with formatTwoDigits.
        binding.tvTime.text = DateUtils.formatSecondsToClock(item.videoDuration.toLong())
        // The same downloaded bitmap feeds both the blurred background and the sharp foreground.
        // When it is null, both image views stay empty.
        binding.ivBlurImg.setImageDrawable(null)
        binding.ivImg.setImageDrawable(null)
        // Tagging the cover view with its URL guards the callback below. If the callback runs
        // after this holder has been rebound to another item, the tag no longer matches and the
        // bitmap is dropped.
        binding.ivImg.tag = item.coverImg
        context.downloadBitmap(item.coverImg){
            if(it!=null && binding.ivImg.tag == item.coverImg){
                // The blurred copy comes from BlurUtils with 13f passed in. It goes behind the
                // sharp cover shown in ivImg.
                binding.ivBlurImg.setImageBitmap(BlurUtils.blurBitmap(context, it,13f))
                binding.ivImg.setImageBitmap(it)
            }
        }
        binding.root.setClickWithTrigger {
            // openVideoDetail gets divExtParam, 0 and the context to build the detail URL that the
            // web page opens.
            val url = item.itemId.openVideoDetail(divExtParam, 0, context)
            Internals.startActivity(
                context,
                CommonWebViewActivity::class.java,
                arrayOf(
                    "key_web_url" to url,
                ),
                true
            )
            // The count is raised locally and the row is rebound at its bind-time position, so the
            // read number updates without reloading data. This card sends no tracking event and no
            // bus post.
            item.readOrViewCount +=1
            notifyItemChanged(position)
        }


    }




    private fun bindFundInsideData(holder: FundInsideInnerItemHolder, item: CmsItemDataResponse, position: Int) {
        val binding  = holder.binding
        binding.title.text = item.title
        binding.ivItemHotListMediaAvatar.loadRoundCornerImage(item.supplierImg)
        binding.mediaName.text = item.supplierName
        // The read count is joined directly with the localized read suffix, with no separator or
        // number formatting.
        binding.readsNumber.text = "${item.readOrViewCount}${context.getString(R.string.read)}"
        binding.ivItemHotListImg.loadRoundCornerImage(item.coverImg)
        
        binding.rootLayout.setClickWithTrigger {
            DiscoveryBurying.clickRankingItem(
                item.title, position, TradeTimeUtils.formatDate(item.createdTime, "yyyy-MM-dd HH:mm")
            )
            // The video URL is always built with an empty argument here, whatever divExtParam
            // holds.
            val url = item.itemId.buildVideoUrl("")
            Internals.startActivity(
                context,
                CommonWebViewActivity::class.java,
                arrayOf(
                    "key_web_url" to url
                ),
                true
            )
            // After the page is launched, the bind-time position is posted on the
            // second_video_data_change channel, the same channel used by the hot list and both
            // video-list cards.
            LiveDataBus.getInstance()
                .getOrCreateLiveData("second_video_data_change", Int::class.java)
                .postValue(position)
        }
    }

    private fun bindHotListData(holder: ItemHotListHolder, item: CmsItemDataResponse, position: Int) {
        val binding = holder.binding
        // Rank labels are 1-based, so position 0 shows 1. The emphasis view is shown only for the
        // first three rows, positions 0 to 2.
        binding.ivItemHotListSort.text = (position + 1).toString()
        binding.vEmphasize.setVisibilityOfDefaults(position in 0..2)
        binding.tvItemHotListTitle.text = item.title
        binding.ivItemHotListMediaAvatar.loadRoundCornerImage(item.supplierImg)
        binding.tvItemHotListMediaName.text = item.supplierName
        binding.tvItemHotListDate.text = DateUtils.formatTime(item.createdTime, "MM-dd")
        binding.tvItemHotListReadsNumber.text = "${item.readOrViewCount}${context.getString(R.string.read)}"
        binding.ivItemHotListImg.loadRoundCornerImage(item.coverImg)

        binding.root.setClickWithTrigger {
            DiscoveryBurying.clickRankingItem(
                item.title, position, TradeTimeUtils.formatDate(item.createdTime, "yyyy-MM-dd HH:mm")
            )
            
            // 热点跟踪 - 热门榜单点击
            HotRankTracker.trackArticleClick(
                item.title,
                position
            )
            
            // Only when divExtParam is XHYL3 does the click open the article source URL with a
            // page label. Every other value opens the video URL built with an empty argument.
            val url = if (divExtParam == "XHYL3") item.itemId.buildArticleSourceUrl("汇选热榜页") else item.itemId.buildVideoUrl("")

            Internals.startActivity(
                context,
                CommonWebViewActivity::class.java,
                arrayOf(
                    "key_web_url" to url
                ),
                true
            )
            LiveDataBus.getInstance()
                .getOrCreateLiveData("second_video_data_change", Int::class.java)
                .postValue(position)
        }
    }

    /**
     * Fills the video card and logs an exposure for the title on every bind, so a row rebound
     * after scrolling is counted again. A click on the whole layout logs twice, once to
     * DiscoveryBurying and once to TopicTracker, then opens the article URL.
     */
    private fun bindQingYouHuiData(
        holder: ItemQingYouHuiHolder,
        item: CmsItemDataResponse,
        position: Int,
    ) {
        // RoundedCorners(20) rounds only this card's cover. The avatar below uses the shared
        // rounded-corner loader.
        val options = RequestOptions.bitmapTransform(
            RoundedCorners(20)
        )
        val binding = holder.binding
        binding.ivVideo.loadImageWithOptions(item.coverImg, options)
        // Seconds are split into minutes and the remaining seconds, and each is padded by
        // formatTwoDigits. Example: 125 gives 02:05, and 3725 gives 62:05 because minutes are not
        // capped at 60.
        binding.tvVideoTime.text =
            "${formatTwoDigits(item.videoDuration / 60)}:${formatTwoDigits(item.videoDuration - item.videoDuration / 60 * 60)}"
        // readOrViewCount is passed raw to the vidio_online format string.
        binding.tvVideoWatch.text =
            String.format(
                context.getString(R.string.vidio_online),
                item.readOrViewCount
            )
        binding.tvTitle.text = item.title
        binding.ivTheme.loadRoundCornerImage(item.supplierImg)
        binding.tvTheme.text = item.supplierName
        binding.tvThemeTime.text = DateUtils.formatTime(item.createdTime, "MM-dd")
        binding.layout.setClickWithTrigger {
            DiscoveryBurying.clickVideoListItem(
                item.title, position, TradeTimeUtils.formatDate(item.createdTime, "yyyy-MM-dd HH:mm")
            )
            
            // 热点跟踪 - 内容列表视频点击
            TopicTracker.trackVideoClick(
                "内容列表",
                item.title
            )
            
            val url = item.itemId.buildArticleUrl()
            Internals.startActivity(
                context,
                CommonWebViewActivity::class.java,
                arrayOf(
                    "key_web_url" to url
                ),
                true
            )
            LiveDataBus.getInstance()
                .getOrCreateLiveData("second_video_data_change", Int::class.java)
                .postValue(position)
        }
        
        // 热点跟踪 - 内容列表曝光统计
        TopicTracker.trackContentExposure(item.title)
    }


    /**
     * Uses the same fields as the QingYouHui card, but loads the cover through the shared
     * rounded-corner loader. Only the cover image responds to clicks, and the click sends no
     * TopicTracker event; an exposure is still logged on each bind.
     */
    private fun bindRedManHeavenlyRegimentData(
        holder: ItemRedManHeavenlyRegimentHolder,
        item: CmsItemDataResponse,
        position: Int,
    ) {
        val options = RequestOptions.bitmapTransform(
            RoundedCorners(20)
        )
        val binding = holder.binding
        binding.ivVideo.loadRoundCornerImage(item.coverImg)
        binding.tvVideoTime.text =
            "${formatTwoDigits(item.videoDuration / 60)}:${formatTwoDigits(item.videoDuration - item.videoDuration / 60 * 60)}"
        binding.tvVideoWatch.text =
            String.format(
                context.getString(R.string.vidio_online),
                item.readOrViewCount
            )
        binding.tvTitle.text = item.title
        binding.ivTheme.loadRoundCornerImage(item.supplierImg)
        binding.tvTheme.text = item.supplierName
        binding.tvThemeTime.text = DateUtils.formatTime(item.createdTime, "MM-dd")
        binding.ivVideo.setClickWithTrigger {
            DiscoveryBurying.clickVideoListItem(
                item.title,position, TradeTimeUtils.formatDate(item.createdTime, "yyyy-MM-dd HH:mm")
            )
            val url = item.itemId.buildArticleUrl()
            Internals.startActivity(
                context,
                CommonWebViewActivity::class.java,
                arrayOf(
                    "key_web_url" to url
                ),
                true
            )
            LiveDataBus.getInstance()
                .getOrCreateLiveData("second_video_data_change", Int::class.java)
                .postValue(position)
        }
        
        // 热点跟踪 - 红人天团内容曝光统计
        TopicTracker.trackContentExposure(item.title)
    }


    /**
     * Pads values below 10 with a leading zero and returns larger values unchanged. Example: 7
     * gives 07, and 42 stays 42.
     */
    private fun formatTwoDigits(time: Int): String {
        return if (time < 10) {
            "0$time"
        } else {
            "$time"
        }
    }

    /**
     * Swaps in the new list reference and redraws every row; rows are not diffed against the old
     * list.
     */
    fun setDate(date: MutableList<CmsItemDataResponse>) {
        items = date
        notifyDataSetChanged()
    }

}
