/*
 * Builds the benefit intro page as a RecyclerView with three row kinds, chosen by each
 * ServiceIntroItems.type. A head row shows an image, title, description and end date. Text rows
 * show either HTML or a nested list of sub-items. Image rows set their height from the loaded
 * bitmap. setItems replaces the whole list and addHeadItem puts an entry at the top; each text row
 * owns a ServicePackageIntroChildAdapter created with the row, and binding hands sub-items to it.
 */
package com.brivarex.fintechapp.journey.vip.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.loadImageInto
import com.brivarex.fintechapp.journey.common.extension.preloadBitmap
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setHtmlText
import com.brivarex.fintechapp.journey.common.extension.setHtmlTextWithImages
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.ItemServiceIntroContentBinding
import com.brivarex.fintechapp.journey.databinding.ItemServiceIntroHeadBinding
import com.brivarex.fintechapp.journey.databinding.ItemServiceIntroImgBinding
import com.brivarex.fintechapp.journey.vip.beans.ServiceIntroItems
import com.brivarex.fintechapp.journey.vip.constant.paragraphEndToBreak
import com.brivarex.fintechapp.journey.vip.constant.removeParagraphStart

/**
 * 权益详情页适配器
 */
class ServicePackageIntroAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Display-order list; being internal, code in the same module can read it directly.
     */
    internal val items = ArrayList<ServiceIntroItems>()
    /**
     * Reassigned each time a text row is created, so it holds the last one only. onBindViewHolder
     * sends sub-items to the bound row's own child adapter, read from its itemRv.
     */
    private var childAdapter: ServicePackageIntroChildAdapter? = null

    /**
     * Replaces the contents; null leaves the current list in place.
     */
    fun setItems(list: ArrayList<ServiceIntroItems>?) {
        if (list != null) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }
    }

    /**
     * Inserts at position 0 so the entry shows above existing rows; with type 3 it is drawn as the
     * head row.
     */
    fun addHeadItem(data: ServiceIntroItems) {
        items.add(0, data)
        notifyItemChanged(0)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Indexes without a bounds check, unlike onBindViewHolder; onCreateViewHolder maps the
        // type values to holders.
        return items[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items.getOrNull(position)
        when (holder) {
            is TextHolder -> {
                holder.binding.apply {
                    titleTv.text = item?.title
                    // A non-empty sub-item list takes the place of the plain value text for this
                    // row.
                    if (!item?.items.isNullOrEmpty()) {
                        (itemRv.adapter as? ServicePackageIntroChildAdapter)?.setItems(item?.items)
                        valueTv.setGone()
                        itemRv.setVisible()
                    } else {
                        valueTv.setVisible()
                        itemRv.setGone()
                        val value = item?.value
                        // Values with an img tag go to the image-aware renderer with 50dp
                        // converted to pixels. Other values run through removeParagraphStart and
                        // paragraphEndToBreak, and a null value becomes an empty string.
                        if (value != null && value.contains("<img")) {
                            valueTv.setHtmlTextWithImages(value, 50.dpToPxInt())
                        } else {
                            valueTv.setHtmlText(item?.value?.removeParagraphStart()?.paragraphEndToBreak() ?: "")
                        }
                    }
                }
            }

            is ImageHolder -> {
                holder.binding.apply {
                    titleTv.text = item?.title
                    val url = item?.value
                    // Records which URL this view is waiting for, because the bitmap arrives in a
                    // callback after the holder may have been rebound.
                    itemIv.tag = url
                    // Invisible rather than gone until the bitmap is ready, so the view still
                    // takes part in layout and has a width.
                    itemIv.setInvisible()
                    itemIv.context.preloadBitmap(url) { bitmap ->
                        if (bitmap != null && !bitmap.isRecycled && itemIv.tag == url) {
                            // Keeps the bitmap's aspect ratio at the view's current width; e.g.
                            // width 1000 with an 800x400 bitmap gives 1000*400/800 = 500.
                            itemIv.layoutParams.height =
                                itemIv.width * bitmap.height / bitmap.width
                            itemIv.setImageBitmap(bitmap)
                            itemIv.setVisible()
                        }
                    }
                }
            }

            is HeadImgHolder -> {
                holder.binding.apply {
                    img.context.loadImageInto(item?.imageUrl, img)
                    tvTitle.text = item?.title
                    tvDesc.text = item?.value
                    // A missing stop time is formatted as 0, and the pattern shows year, month and
                    // day with Chinese unit characters.
                    tvTime.text = tvTime.context.resources.getString(
                        R.string.mine_welfare_end_time,
                        DateUtils.formatTime(
                            item?.serverPackageStopIssueTime ?: 0,
                            "yyyy年MM月dd日"
                        )
                    )
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Types 0 and 2 both become text rows, 3 becomes the head row, and every other value
            // becomes an image row.
            0, 2 -> {
                val binding = ItemServiceIntroContentBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                // Each text row gets a new child adapter on its itemRv with a linear layout
                // manager; rebinding reaches it through itemRv.adapter.
                childAdapter = ServicePackageIntroChildAdapter()
                binding.itemRv.setLinearLayoutManager().adapter = childAdapter
                TextHolder(binding)
            }

            3 -> {
                val binding = ItemServiceIntroHeadBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                HeadImgHolder(binding)
            }

            else -> {
                val binding = ItemServiceIntroImgBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                ImageHolder(binding)
            }
        }
    }

    inner class TextHolder(val binding: ItemServiceIntroContentBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ImageHolder(val binding: ItemServiceIntroImgBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class HeadImgHolder(val binding: ItemServiceIntroHeadBinding) :
        RecyclerView.ViewHolder(binding.root)
}
