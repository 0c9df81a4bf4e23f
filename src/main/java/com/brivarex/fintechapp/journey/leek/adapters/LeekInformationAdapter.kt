/*
 * Shows a feed of CmsItemData articles, each with supplier avatar, name, publish date, read count,
 * cover image and title. setItems replaces the contents and redraws everything. A tap logs the
 * title to two trackers, calls the optional itemClickBlock with position and item, opens the
 * article in CommonWebViewActivity, then raises the item's read count by one and rebinds only that
 * row so the new count shows at once.
 */
package com.brivarex.fintechapp.journey.leek.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.InvestStarPageTracker
import com.brivarex.fintechapp.journey.common.extension.buildArticleUrl
import com.brivarex.fintechapp.journey.common.extension.loadImage
import com.brivarex.fintechapp.journey.common.extension.loadImageWithOptions
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.ItemLeekInformationBinding
import com.brivarex.fintechapp.journey.find.beans.response.CmsItemData

import app.tracking.AnalyticsTracker

class LeekInformationAdapter(
    val context: Context,
    val itemClickBlock: ((pos: Int, item: CmsItemData) -> Unit)?
) :
    RecyclerView.Adapter<LeekInformationAdapter.ViewHolder>() {

    private val items = ArrayList<CmsItemData>()

    /**
     * Copies the given entries into the adapter's own list, so later changes to the caller's list
     * are not seen until setItems is called again.
     */
    fun setItems(list: ArrayList<CmsItemData>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        items[position].also {
            holder.binding.apply {
                // The last row hides its divider; since this depends on itemCount, it stays right
                // only while rows are rebound after the size changes, which the full refresh in
                // setItems does.
                if (position == itemCount - 1) {
                    viewLine.setGone()
                } else {
                    viewLine.setVisible()
                }
                ivHead.loadImageWithOptions(it.supplierImg, RequestOptions.bitmapTransform(CircleCrop()))
                tvName.text = it.supplierName ?: ""
                // A null publishTime leaves the date text empty; otherwise it is formatted as
                // month-day.
                tvMonthDay.text = it.publishTime?.toLong()?.let { time -> DateUtils.formatTime(time, "MM-dd") }
                tvReadNum.text =
                    context.resources.getString(R.string.find_read).format("${it.readOrViewCount ?: 0}")
                ivImg.loadImage(it.coverImg)
                bindTitle(tvContent, tvTop, it.title ?: "", it.hasTop)

                root.setClickWithTrigger { _ ->
                    InvestStarPageTracker.trackNews(it.title ?: "")
                    AnalyticsTracker.trackNews(it.title ?: "")
                    itemClickBlock?.also { bc ->
                        bc(position, it)
                    }
                    Internals.startActivity(
                        context,
                        CommonWebViewActivity::class.java,
                        arrayOf(
                            "key_web_url" to (it.itemId?.buildArticleUrl(0) ?: "")
                        ),
                        true
                    )
                    //设置阅读
                    it.readOrViewCount = (it.readOrViewCount ?: 0) + 1
                    // The count change is made on the item object itself, so this rebind shows it
                    // without reloading the data.
                    notifyItemChanged(position)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding = ItemLeekInformationBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    private fun bindTitle(tv: TextView, tvTop: TextView, title: String, hasTop: Int?) {
        // Only a hasTop of exactly 1 shows the top label and pads the title with eight leading
        // spaces; null or any other value hides the label and shows the title unchanged.
        if(hasTop != null && hasTop == 1) {
            tvTop.setVisible()
            tv.text = "        " + title
        } else {
            tvTop.setGone()
            tv.text = title
        }
    }

    inner class ViewHolder(val binding: ItemLeekInformationBinding) :
        RecyclerView.ViewHolder(binding.root)
}
