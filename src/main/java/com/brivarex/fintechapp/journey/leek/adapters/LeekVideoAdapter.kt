/*
 * Binds up to three CMS video items to cards that show the supplier's avatar and name, a view
 * count, the duration, a cover image and a title. The caller passes in a list and an extra
 * parameter through updateData, which swaps in the rows and triggers a full rebind.
 * onCreateViewHolder inflates each card and onBindViewHolder fills it in. Tapping a card reports
 * the position and item to onItemClick, then opens a web view on a URL built from the item id and
 * the stored parameter. It then raises the item's view count locally and rebinds that row so the
 * new count shows.
 */
package com.brivarex.fintechapp.journey.leek.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.buildVideoUrl
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.loadCornerImage as loadCoverImage
import com.brivarex.fintechapp.journey.common.extension.loadImageWithOptions
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.ItemLeekVideoBinding
import com.brivarex.fintechapp.journey.find.beans.response.CmsItemData

class LeekVideoAdapter(
    val context: Context,
    val onItemClick: ((Int, CmsItemData) -> Unit)?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object

    /**
     * After updateData this is the caller's own list, not a copy, and only its first three entries
     * are ever shown.
     */
    private var items: ArrayList<CmsItemData> = ArrayList()
    /**
     * Kept from the last updateData call and passed to buildVideoUrl on every tap; it stays empty
     * until updateData is first called.
     */
    private var divExtParam: String = ""

    /**
     * Empties the list held before, then takes the given list by reference, so later edits the
     * caller makes to it appear on the next rebind.
     */
    fun updateData(list: ArrayList<CmsItemData>, divExtParam: String) {
        items.clear()
        items = list
        this.divExtParam = divExtParam
        notifyDataSetChanged()
    }

    /**
     * Caps the row count at three: 5 items give 3 rows, 2 items give 2, and an empty list gives
     * none.
     */
    override fun getItemCount() = if (items.size <= 3) items.size else 3

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is ItemVideoViewHolder) {
            with(holder.binding) {
                // 头像
                ivHead.loadImageWithOptions(item.supplierImg, RequestOptions.bitmapTransform(CircleCrop()))
                // 昵称
                tvName.text = item.supplierName
                // 阅读数
                tvReadNum.text = String.format(
                    context.resources.getString(R.string.find_video_read),
                    (item.readOrViewCount ?: 0).toString()
                )
                // 视频时长
                tvTime.text = ""
                // The text was blanked just above, so a recycled card cannot keep another row's
                // duration when this item has none.
                item.videoDuration?.let {
                    tvTime.text = DateUtils.formatSecondsToClock(it.toLong())
                }
                // 封面
                ivImg.loadCoverImage(item.coverImg)
                // 标题
                tvContent.text = item.title
                // The lambda captures the position and item from this bind. The callback runs
                // before the count is raised, so it sees the old count. A null itemId opens the
                // web view with an empty URL.
                root.setClickWithTrigger {
                    onItemClick?.invoke(position,item)
                    val url = item.itemId?.let { i ->
                        i.buildVideoUrl(divExtParam)
                    }.orEmpty()
                    Internals.startActivity(context, CommonWebViewActivity::class.java, arrayOf("key_web_url" to url), true)
                    // 阅读数+1
                    item.readOrViewCount = (item.readOrViewCount ?: 0) + 1
                    // Rebinds only this row so the raised count is redrawn without refreshing the
                    // others.
                    notifyItemChanged(position)
                }
                // item布局
                if (position == 0) {
                    // The first card gets 12dp on the left only, the last gets 16dp left and 12dp
                    // right, and the others get 16dp left. With a single item the first branch
                    // wins, so that card gets no right padding.
                    root.setPadding(12.dpToPxInt(), 0, 0, 0)
                } else if (position == itemCount - 1) {
                    root.setPadding(16.dpToPxInt(), 0, 12.dpToPxInt(), 0)
                } else {
                    root.setPadding(16.dpToPxInt(), 0, 0, 0)
                }
            }
        }

    }

    /**
     * Inflates without attaching to the parent, since RecyclerView attaches the returned view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ItemLeekVideoBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemVideoViewHolder(view)
    }

    /**
     * Exposes the binding so onBindViewHolder can reach the card's views. It is the only holder
     * type created here, which the is-check in onBindViewHolder relies on.
     */
    inner class ItemVideoViewHolder(val binding: ItemLeekVideoBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }
}
