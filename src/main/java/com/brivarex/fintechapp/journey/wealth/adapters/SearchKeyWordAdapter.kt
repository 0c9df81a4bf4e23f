/*
 * Shows recommended search keywords as rows in a RecyclerView, with one holder type inflated from
 * the constructor's context. Each row displays its title and hides its divider on the last row
 * only. Tapping a row whose title is non-null reports the click to two trackers and then passes
 * the title to the caller's onKeywordClick callback.
 */
package com.brivarex.fintechapp.journey.wealth.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.tracking.WealthPreSearchTracker
import com.brivarex.fintechapp.journey.accountbook.beans.response.KeyWordResponse
import com.brivarex.fintechapp.journey.common.buryingpoint.SearchTracker
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.ItemHomeSearchKeyWordBinding

class SearchKeyWordAdapter(
    private var context: Context, private var keyWordResponses: List<KeyWordResponse>, private val onKeywordClick: (String) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // The row count follows the list given to the constructor, so an empty list shows no rows.
        return keyWordResponses.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val keyWordResponse = keyWordResponses[position]

        if (holder is SearchKeyWordViewHolder) {
            holder.binding.tvTitle.text = keyWordResponse.searchInfoRecommendTitle
            // With three keywords, only position 2 hides its divider. Every other row sets it
            // visible again, because a recycled holder may still carry the hidden state.
            if (position == keyWordResponses.size - 1) {
                holder.binding.viewLine.setInvisible()
            } else {
                holder.binding.viewLine.setVisible()
            }

            // The listener is rebound on every bind, so it captures the keyword for the current
            // position. A null title makes the click do nothing.
            holder.binding.root.setClickWithTrigger {
                val title = keyWordResponse.searchInfoRecommendTitle
                if (title != null) {
                    // 埋点 推荐关键词点击
                    SearchTracker.trackRecommendKeywordClick(title)
                    WealthPreSearchTracker.trackRecommendKeywordClick(title)
                    onKeywordClick(title)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored, and the view is not attached to the parent here because
        // RecyclerView attaches it itself.
        val view = ItemHomeSearchKeyWordBinding.inflate(LayoutInflater.from(context), parent, false)
        return SearchKeyWordViewHolder(view)
    }

    inner class SearchKeyWordViewHolder(val binding: ItemHomeSearchKeyWordBinding) :
        RecyclerView.ViewHolder(binding.root)
}
