/*
 * Shows search-tool results in a RecyclerView, with one row per entry of the response's data list
 * and a single row layout. Assigning searchToolResponse redraws every row. Each row shows the
 * highlighted HTML title and an optional description. A tap does three things in order: it saves
 * the tool name as a search term in the host activity, sends two tracking events, and then passes
 * the item's targetLinkId to the listener set through setOnItemClickListener.
 */
package com.brivarex.fintechapp.journey.wealth.fragments.searchadapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.tracking.WealthPreSearchTracker
import com.brivarex.fintechapp.journey.accountbook.beans.response.NewSearchToolResponse
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchTool
import com.brivarex.fintechapp.journey.common.buryingpoint.SearchTracker
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.ItemSearchToolBinding
import com.brivarex.fintechapp.journey.wealth.activities.SearchAllActivity
import com.brivarex.fintechapp.journey.wealth.activities.SearchFundActivity

/**
 * dispatchSearch checks the type of context, so names are saved only when the host is one of the
 * two search activities; itemType becomes every row's view type and is sent with each tracking
 * event.
 */
class SearchToolsAdapter(private val context: Context, val itemType: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a response, even the same one, redraws all rows; a null response or a null data
     * list gives zero rows.
     */
    var searchToolResponse: NewSearchToolResponse? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private var clickListener: ((targetLinkId: String?) -> Unit)? = null

    fun setOnItemClickListener(block: (targetLinkId: String?) -> Unit) {
        clickListener = block
    }

    /**
     * Null or empty names are skipped. In SearchAllActivity the name goes to history unless the
     * query's searchType is "SEARCH". In SearchFundActivity it is saved as a search term. Any
     * other host saves nothing.
     */
    private fun dispatchSearch(toolName: String?) {
        if (toolName.isNullOrEmpty()) return
        when (context) {
            is SearchAllActivity -> {
                if (context.queryBody.searchType != "SEARCH") {
                    context.saveSearchHistory(toolName)
                }
            }
            is SearchFundActivity -> context.saveSearchTerm(toolName)
        }
    }

    /**
     * Every position reports the same type, and onCreateViewHolder ignores it, so each row is a
     * ToolsChildViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return itemType
    }

    override fun getItemCount(): Int {
        return searchToolResponse?.data?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = searchToolResponse?.data?.get(position)

        // The cast holds because onCreateViewHolder creates no other holder type.
        with(holder as ToolsChildViewHolder) {
            binding.viewLine.setInvisible()
            bindToolItem(data, holder)
        }
    }

    private fun bindToolItem(data: SearchTool?, holder: ToolsChildViewHolder) {
        with(holder.binding) {
            // A null name becomes "", so dispatchSearch saves nothing but the trackers still
            // receive the empty name. The listener runs even for a null item and then gets a null
            // link id.
            root.setClickWithTrigger {
                dispatchSearch(data?.toolName ?: "")
                SearchTracker.trackCategoryClick(itemType, 2, data?.toolName ?: "")
                WealthPreSearchTracker.trackSearchResultContent(itemType, 2, data?.toolName ?: "")
                clickListener?.invoke(data?.targetLinkId)
            }
            tvTitle.text = Html.fromHtml(data?.highlightToolName, Html.FROM_HTML_MODE_LEGACY)
            tvToolContent.text = data?.toolDesc
            // The description view is shown only when the text is non-empty.
            if (data?.toolDesc.isNullOrEmpty()) {
                tvToolContent.setGone()
            } else {
                tvToolContent.setVisible()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding =
            ItemSearchToolBinding.inflate(LayoutInflater.from(context), parent, false)
        return ToolsChildViewHolder(binding)
    }

    inner class ToolsChildViewHolder(val binding: ItemSearchToolBinding) :
        RecyclerView.ViewHolder(binding.root)

}
