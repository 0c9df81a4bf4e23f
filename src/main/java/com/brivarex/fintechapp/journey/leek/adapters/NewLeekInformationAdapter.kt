/*
 * Binds every CMS article item to a card that shows the supplier's avatar and name, a read count,
 * a month-day publish date, a cover image and a title with an optional top marker. replaceItems
 * copies a new list in and triggers a full rebind. onBindViewHolder fills each card and uses
 * bindTitle to show or hide the marker. Tapping a card sends the title to two trackers and reports
 * the position and item to onItemClick. It then opens a web view on an article URL built from the
 * item id, raises the local read count and rebinds that row.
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
import com.brivarex.fintechapp.journey.common.extension.loadCornerImage as loadCoverImage
import com.brivarex.fintechapp.journey.common.extension.loadImageWithOptions
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.ItemLeekInformationNewBinding
import com.brivarex.fintechapp.journey.find.beans.response.CmsItemData
import app.tracking.AnalyticsTracker

class NewLeekInformationAdapter(
    val context: Context,
    val onItemClick: ((Int, CmsItemData) -> Unit)?
) :
    RecyclerView.Adapter<NewLeekInformationAdapter.ViewHolder>() {
    /**
     * Owned by the adapter, because replaceItems copies entries into it rather than keeping the
     * caller's list.
     */
    private var items: ArrayList<CmsItemData> = ArrayList()

    /**
     * Only hasTop equal to 1 shows tvTop and prefixes the title with eight spaces. Any other
     * value, including null, hides the marker and sets the plain title. For example, hasTop 0 with
     * title "A" shows just "A".
     */
    private fun bindTitle(tvContent: TextView, tvTop: TextView, title: String, hasTop: Int?) {
        if (hasTop != null && hasTop == 1) {
            tvTop.setVisible()
            tvContent.text = "        $title"
        } else {
            tvTop.setGone()
            tvContent.text = title
        }
    }

    /**
     * Clearing first and then adding all entries means a second call replaces the rows instead of
     * appending to them. An empty list leaves no rows.
     */
    fun replaceItems(list: ArrayList<CmsItemData>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }


    /**
     * Every stored item is shown; no cap is applied.
     */
    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]

        with(holder.binding) {
            // 头像
            ivHead.loadImageWithOptions(item.supplierImg, RequestOptions.bitmapTransform(CircleCrop()))
            // 昵称
            tvName.text = item.supplierName ?: ""
            // 阅读数
            tvReadNum.text = String.format(
                context.resources.getString(R.string.find_read),
                (item.readOrViewCount ?: 0).toString()
            )
            // 文章发布日期
            tvDate.text = item.publishTime?.let {
                // Only a non-null publishTime is formatted, as month-day. A null time sets the
                // date text to null, which shows as blank.
                DateUtils.formatTime(it.toLong(), "MM-dd")
            }
            // 封面
            ivImg.loadCoverImage(item.coverImg)
            // 标题
            bindTitle(tvContent, tvTop, item.title ?: "", item.hasTop)
            // Tracking runs first, with an empty string standing in for a null title. Next the
            // callback runs, seeing the read count before it is raised.
            root.setClickWithTrigger {
                InvestStarPageTracker.trackNews(item.title ?: "")
                AnalyticsTracker.trackNews(item.title ?: "")
                onItemClick?.invoke(position, item)
                // A null itemId gives an empty URL, which is still passed to the web view.
                val url = item.itemId?.let { s ->
                    s.buildArticleUrl(0)
                } ?: ""
                Internals.startActivity(context, CommonWebViewActivity::class.java, arrayOf("key_web_url" to url), true)
                // 阅读数+1
                item.readOrViewCount = (item.readOrViewCount ?: 0) + 1
                // Rebinds just this row so the raised read count is redrawn.
                notifyItemChanged(position)
            }
        }
    }

    /**
     * Inflates without attaching to the parent, since RecyclerView attaches the returned view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ItemLeekInformationNewBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(val binding: ItemLeekInformationNewBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }
}
