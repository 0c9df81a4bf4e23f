/*
 * Shows video search results from a list that can be replaced whole or extended page by page.
 * Assigning videos redraws every row, while appendVideos adds items at the end and notifies only
 * the new range. Each row shows the highlighted title and an author/duration line. A tap saves the
 * title as a search term in the host activity and sends two tracking events. It then does one of
 * two things: opens the video in CommonWebViewActivity when the item has a newsId, or otherwise
 * passes targetLinkId to the click listener.
 */
package com.brivarex.fintechapp.journey.wealth.fragments.searchadapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.tracking.WealthPreSearchTracker
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchVideo
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.SearchTracker
import com.brivarex.fintechapp.journey.common.extension.buildVideoUrl
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ItemSearchVideoBinding
import com.brivarex.fintechapp.journey.wealth.activities.SearchAllActivity
import com.brivarex.fintechapp.journey.wealth.activities.SearchFundActivity

class SearchVideoAdapter(val context: Context, val itemType: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter holds the assigned list itself rather than a copy, so appendVideos adds into the
     * same ArrayList the caller passed in.
     */
    var videos: ArrayList<SearchVideo> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private var clickListener: ((targetLinkId: String?) -> Unit)? = null

    fun setOnItemClickListener(block: (targetLinkId: String?) -> Unit) {
        clickListener = block
    }

    /**
     * Null or empty names are skipped. The name is saved to history in SearchAllActivity unless
     * its query searchType is "SEARCH", saved as a search term in SearchFundActivity, and not
     * saved for any other host.
     */
    private fun dispatchSearch(videoName: String?) {
        if (videoName.isNullOrEmpty()) return
        when (context) {
            is SearchAllActivity -> {
                if (context.queryBody.searchType != "SEARCH") {
                    context.saveSearchHistory(videoName)
                }
            }
            is SearchFundActivity -> context.saveSearchTerm(videoName)
        }
    }

    /**
     * The start index is read before adding. With 10 rows and 5 new ones, rows 10 to 14 are
     * reported as inserted. An empty list notifies a zero-length range.
     */
    fun appendVideos(data: ArrayList<SearchVideo>) {
        val start = videos.size
        videos.addAll(data)
        notifyItemRangeInserted(start, data.size)
    }

    private fun bindVideoItem(data: SearchVideo?, holder: VideoChildViewHolder) {
        with(holder.binding) {
            root.setClickWithTrigger {
                dispatchSearch(data?.newsName ?: "")
                SearchTracker.trackCategoryClick(itemType, 4, data?.newsName ?: "")
                WealthPreSearchTracker.trackSearchResultContent(itemType, 4, data?.newsName ?: "")
                // Tracking fires on every tap, but nothing opens when there is no item.
                data?: return@setClickWithTrigger
                // A null or blank newsId falls back to the listener. Otherwise buildVideoUrl turns
                // the id and the category constant into a URL, which opens in
                // CommonWebViewActivity under the "key_web_url" extra, and the listener is not
                // called on this path.
                if (data.newsId.isNullOrBlank()) {
                    clickListener?.invoke(data.targetLinkId)
                } else {
                    val category = "SPSSDD"
                    val url = data.newsId!!.buildVideoUrl(
                        category
                    )
                    Internals.startActivity(
                        context,
                        CommonWebViewActivity::class.java,
                        arrayOf<Pair<String, Any?>>("key_web_url" to url),
                        true
                    )
                }
            }

            tvTitle.text = Html.fromHtml(data?.highlightNewsName, Html.FROM_HTML_MODE_LEGACY)

            // Author and duration are joined by "  |  " only when both are present. For example,
            // author "X" and duration "03:20" give "X  |  时长 03:20". Otherwise only the part
            // that is present, if any, is shown.
            when {
                data?.newsAuthor.isNullOrBlank() && data?.videoDuration.isNullOrBlank() -> tvContent.text = ""
                data?.newsAuthor.isNullOrBlank() -> tvContent.text = "时长 ${data?.videoDuration}"
                data?.videoDuration.isNullOrBlank() -> tvContent.text = data?.newsAuthor.toString()
                else -> tvContent.text = "${data?.newsAuthor}  |  时长 ${data?.videoDuration}"
            }
        }
    }

    /**
     * Every row shares itemType. onCreateViewHolder ignores it and always creates
     * VideoChildViewHolder, which is why the cast in onBindViewHolder holds.
     */
    override fun getItemViewType(position: Int): Int {
        return itemType
    }

    override fun getItemCount(): Int {
        return videos.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindVideoItem(videos[position], holder as VideoChildViewHolder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemSearchVideoBinding.inflate(LayoutInflater.from(context), parent, false)
        return VideoChildViewHolder(binding)
    }


    inner class VideoChildViewHolder(val binding: ItemSearchVideoBinding) :
        RecyclerView.ViewHolder(binding.root)

}
