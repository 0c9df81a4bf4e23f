/*
 * Lists search topics, with one row per entry of the response's data list, using the special-item
 * layout. Assigning searchTopicResponse redraws every row. Each row shows the highlighted topic
 * name and a publish date formatted as "MM-dd", and the date is hidden when the host is
 * SearchActivity. A tap saves the name as a search term in the host activity and sends two
 * tracking events. Only after that, and only if the row has an item, does it hand the topic's
 * targetLinkId to the listener.
 */
package com.brivarex.fintechapp.journey.wealth.fragments.searchadapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.tracking.WealthPreSearchTracker
import com.brivarex.fintechapp.journey.accountbook.beans.response.NewSearchTopicResponse
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchTopic
import com.brivarex.fintechapp.journey.common.buryingpoint.SearchTracker
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.ItemSearchSpecialBinding
import com.brivarex.fintechapp.journey.wealth.activities.SearchActivity
import com.brivarex.fintechapp.journey.wealth.activities.SearchAllActivity
import com.brivarex.fintechapp.journey.wealth.activities.SearchFundActivity
import java.util.Date

class SearchTopicAdapter(private val context: Context, val itemType: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null response or a null data list gives zero rows. Every assignment redraws the whole
     * list.
     */
    var searchTopicResponse: NewSearchTopicResponse? = null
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
    private fun dispatchSearch(topicName: String?) {
        if (topicName.isNullOrEmpty()) return
        when (context) {
            is SearchAllActivity -> {
                if (context.queryBody.searchType != "SEARCH") {
                    context.saveSearchHistory(topicName)
                }
            }
            is SearchFundActivity -> context.saveSearchTerm(topicName)
        }
    }

    override fun getItemCount(): Int {
        return searchTopicResponse?.data?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = searchTopicResponse?.data?.get(position)
        // The cast holds because onCreateViewHolder only creates SpecialChildViewHolder.
        with(holder as SpecialChildViewHolder) {
            binding.viewLine.setGone()
            bindTopicItem(data, holder)
        }

    }

    private fun bindTopicItem(data: SearchTopic?, holder: SpecialChildViewHolder) {
        with(holder.binding) {
            root.setClickWithTrigger {
                dispatchSearch(data?.topicName ?: "")
                SearchTracker.trackCategoryClick(itemType, 5, data?.topicName ?: "")
                WealthPreSearchTracker.trackSearchResultContent(itemType, 5, data?.topicName ?: "")
                // Both tracking events fire even for a null item, with an empty name. The listener
                // is skipped when there is no item.
                data?: return@setClickWithTrigger
                clickListener?.invoke(data.targetLinkId)
            }
            tvTitle.text = Html.fromHtml(data?.highlightTopicName)
            // The call is a plain let rather than ?.let, so it also runs for a null publishTime,
            // which falls back to 0 ms. A timestamp falling on 5 March renders as "03-05".
            tvTime.text = data?.publishTime.let {
                DateUtils.formatDate(Date(it ?: 0), "MM-dd")
            }
            tvSymbol.setGone()

            // For the SearchActivity host the time view is hidden as well, so the row keeps only
            // its title among these three views.
            if (context is SearchActivity) {
                tvSymbol.setGone()
                tvTime.setGone()
            }

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding =
            ItemSearchSpecialBinding.inflate(LayoutInflater.from(context), parent, false)
        return SpecialChildViewHolder(binding)
    }

    inner class SpecialChildViewHolder(val binding: ItemSearchSpecialBinding) :
        RecyclerView.ViewHolder(binding.root)

}
