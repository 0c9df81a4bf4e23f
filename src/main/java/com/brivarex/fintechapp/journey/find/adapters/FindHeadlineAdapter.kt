/*
 * Renders a mixed feed of CmsItemData as either video cards or news cards, choosing the layout
 * from each item's itemType string. Both card kinds show a circle-cropped avatar, name, a read or
 * view count, a title with an optional top marker, and an optional highlighted comment. A tap on
 * the card or on the comment invokes the optional block callback, opens CommonWebViewActivity with
 * a built URL, then bumps the item's local count and rebinds that row. Callers fill items directly
 * and set findInformation, whose divExtParam is read only when a video card is tapped.
 */
package com.brivarex.fintechapp.journey.find.adapters

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.buildArticleUrl
import com.brivarex.fintechapp.journey.common.extension.downloadBitmap
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.getAppCompatActivity
import com.brivarex.fintechapp.journey.common.extension.isActivityContext
import com.brivarex.fintechapp.journey.common.extension.loadImage as loadImageWithFlag
import com.brivarex.fintechapp.journey.common.extension.loadImageWithOptions
import com.brivarex.fintechapp.journey.common.extension.openVideoDetail
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setRoundOutline
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.BlurUtils
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.ItemFindFeedsInformationBinding
import com.brivarex.fintechapp.journey.databinding.ItemFindFeedsVideoBinding
import com.brivarex.fintechapp.journey.find.beans.response.CmsItemData
import com.brivarex.fintechapp.journey.find.beans.response.FindInformationResp
import me.jessyan.autosize.AutoSize

/**
 * block, when set, is called with the adapter position and item before each navigation, from both
 * the card and the comment click handlers.
 */
class FindHeadlineAdapter(val context: Context, private val isFundPage: Boolean? = null, val block: ((Int, CmsItemData) -> Unit)? = null) :
    androidx.recyclerview.widget.RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Indexed directly by adapter position in getItemViewType and onBindViewHolder; after changing
     * it, the caller must notify the adapter itself.
     */
    val items: ArrayList<CmsItemData> = ArrayList()

    /**
     * Only divExtParam is read, at click time, and passed to openVideoDetail; when this is null an
     * empty string is passed instead.
     */
    var findInformation: FindInformationResp? = null

    //发现流外面传进来的source
    var sourceTag: String = ""

    /**
     * Despite its name, this is invoked on every bind with the item view, data and position,
     * before any view is filled, not when the view is attached.
     */
    private var viewAttachedToWindowListener: ((view: View, data: CmsItemData, pos: Int)-> Unit )? = null

    fun setViewAttachedToWindowListener(viewAttachedToWindowListener: (view: View, data: CmsItemData, pos: Int) -> Unit) {
        this.viewAttachedToWindowListener = viewAttachedToWindowListener
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_VIDEO -> {
                val binding = ItemFindFeedsVideoBinding.inflate(LayoutInflater.from(context), parent, false)
                return ItemVideoViewHolder(binding)
            }

            else -> {
                val binding = ItemFindFeedsInformationBinding.inflate(LayoutInflater.from(context), parent, false)
                ItemInformationViewHolder(binding)
            }
        }
    }

    /**
     * "NEWS" maps to the information layout; any other value falls back to the base adapter's
     * default type of 0, which equals TYPE_VIDEO, so onCreateViewHolder gives those rows the video
     * layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position].itemType) {
            "VIDEO" -> TYPE_VIDEO
            "NEWS" -> TYPE_INFORMATION
            else -> super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = items[position]
        // Reapplies AutoSize's global density adaptation to the hosting activity before views are
        // filled; this is skipped when the context is not an activity.
        if (context.isActivityContext()) {
            AutoSize.autoConvertDensityOfGlobal(context.getAppCompatActivity())
        }
        viewAttachedToWindowListener?.invoke(holder.itemView,data,position)
        when (holder) {
            is ItemInformationViewHolder -> {
                holder.binding.run {
                    ivHead.loadImageWithOptions(
                        data.supplierImg,
                        RequestOptions.bitmapTransform(
                            CircleCrop()
                        )
                    )
                    tvName.text = data.supplierName
                    // A null count is shown as 0; the format string from resources receives the
                    // count as text.
                    tvReadNum.text = String.format(
                        context.resources.getString(com.brivarex.fintechapp.journey.R.string.find_read),
                        (data.readOrViewCount ?: 0).toString()
                    )

                    ivImg.loadImageWithFlag(data.coverImg)
                    bindTitle(tvContent, tvTop, data.title ?: "", data.hasTop)
                    TextUtils.isEmpty(data.snsSelectedComment)
                    // A null or empty comment hides the comment view, so a recycled holder does
                    // not keep a previous item's comment.
                    if (data.snsSelectedComment.isNullOrEmpty()) {
                        godComment.setGone()
                    } else {
                        godComment.setVisible()
                        godComment.setGodComment(data.snsSelectedComment)
                        // A click on the comment passes 1 to buildArticleUrl, while a click on the
                        // card passes 0. A null itemId opens the web page with an empty URL.
                        godComment.setClickWithTrigger {
                            block?.invoke(position, data)
                            Internals.startActivity(context, CommonWebViewActivity::class.java,
                                arrayOf<Pair<String, Any?>>("key_web_url" to (data.itemId?.buildArticleUrl(1) ?: "")), true)
                            // Increments the in-memory count, so 5 becomes 6, or null becomes 1.
                            // notifyItemChanged then rebinds the row so tvReadNum shows the new
                            // value.
                            data.readOrViewCount = (data.readOrViewCount ?: 0) + 1
                            notifyItemChanged(position)
                        }
                    }

                    root.setClickWithTrigger {
                        block?.invoke(position, data)
                        Internals.startActivity(context, CommonWebViewActivity::class.java,
                            arrayOf<Pair<String, Any?>>("key_web_url" to (data.itemId?.buildArticleUrl(0) ?: "")), true)
                        data.readOrViewCount = (data.readOrViewCount ?: 0) + 1
                        notifyItemChanged(position)
                    }
                }
            }

            is ItemVideoViewHolder -> {
                holder.binding.run {
                    ivHead.loadImageWithOptions(data.supplierImg, RequestOptions.bitmapTransform(CircleCrop()))
                    tvName.text = data.supplierName
                    tvReadNum.text = String.format(
                        context.resources.getString(com.brivarex.fintechapp.journey.R.string.find_video_read),
                        (data.readOrViewCount ?: 0).toString()
                    )
                    // Drops any fraction before formatting. When videoDuration is null, tvTime
                    // is cleared.
                    tvTime.text = data.videoDuration?.let { DateUtils.formatSecondsToClock(it.toLong()) } ?: ""
                    // The tag records which cover this holder currently expects. The asynchronous
                    // download below compares against it, so that a recycled holder ignores a
                    // bitmap for an earlier item.
                    ivImg.tag = data.coverImg
                    data.coverImg?.let { coverImg ->
                        context.downloadBitmap(
                            coverImg,
                        ) {
                            // Only a non-null bitmap whose URL still matches the tag is used. It
                            // fills both the sharp cover and a blurred copy, made with radius 13F,
                            // for the background view.
                            it?.takeIf { ivImg.tag == coverImg }?.let {
                                ivBlurImg.setImageBitmap(
                                    BlurUtils.blurBitmap(context, it, 13F)
                                )
                                ivImg.setImageBitmap(it)

                            }
                        }
                    }
                    if (data.snsSelectedComment.isNullOrEmpty()) {
                        godComment.setGone()
                    } else {
                        godComment.setVisible()
                        godComment.setGodComment(data.snsSelectedComment)
                        godComment.setClickWithTrigger {
                            block?.invoke(position, data)
                            // For video items the URL comes from openVideoDetail, which receives
                            // divExtParam, 1 for a comment click, and the context. A null itemId
                            // gives an empty URL.
                            Internals.startActivity(context, CommonWebViewActivity::class.java,
                                arrayOf<Pair<String, Any?>>("key_web_url" to (data.itemId?.let { itemId ->
                                    itemId.openVideoDetail(
                                        findInformation?.divExtParam ?: "",
                                        1,
                                        context
                                    )
                                } ?: "")), true)

                            data.readOrViewCount = (data.readOrViewCount ?: 0) + 1
                            notifyItemChanged(position)

                        }
                    }
                    bindTitle(tvContent, tvTop, data.title ?: "", data.hasTop)
                    // Same flow as the comment click but with 0 as the second argument to
                    // openVideoDetail, followed by the same local count increment and rebind.
                    root.setClickWithTrigger {
                        block?.invoke(position, data)
                        Internals.startActivity(context, CommonWebViewActivity::class.java,
                            arrayOf<Pair<String, Any?>>("key_web_url" to (data.itemId?.let { itemId ->
                                itemId.openVideoDetail(
                                    findInformation?.divExtParam ?: "",
                                    0,
                                    context
                                )
                            } ?: "")), true)

                        data.readOrViewCount = (data.readOrViewCount ?: 0) + 1
                        notifyItemChanged(position)
                    }
                }

            }


        }
    }

    /**
     * Only hasTop == 1 shows tvTop and prefixes the title with eight spaces. Any other value,
     * including null, hides tvTop and shows the title unchanged, so recycled rows are reset either
     * way.
     */
    private fun bindTitle(tvContent: TextView, tvTop: TextView, title: String, hasTop: Int?) {

        if (hasTop == 1) {
            tvTop.setVisible()
            tvContent.text = "        $title"
        } else {
            tvTop.setGone()
            tvContent.text = title
        }

    }

    inner class ItemVideoViewHolder(val binding: ItemFindFeedsVideoBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Corners are rounded once, when the holder is created, rather than on every bind.
            binding.clCard.setRoundOutline(8.dpToPxInt().toFloat())

        }
    }

    inner class ItemInformationViewHolder(val binding: ItemFindFeedsInformationBinding) : RecyclerView.ViewHolder(binding.root)



    companion object {

        /**
         * Only TYPE_VIDEO is tested in onCreateViewHolder; every other type, TYPE_INFORMATION
         * included, inflates the information layout.
         */
        private const val TYPE_VIDEO: Int = 0

        private const val TYPE_INFORMATION: Int = 1

    }

}
