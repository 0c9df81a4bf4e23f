/*
 * Adapter that lists news search results and, on tap, records the search term with the host
 * activity, reports tracking, then opens the article. setSearchData replaces the list and rebinds
 * everything. bindNewsData fills title, author and date and attaches a click that opens a web view
 * built from newsId, or falls back to itemClickListener with targetLinkId when there is no newsId.
 */
package com.brivarex.fintechapp.journey.wealth.fragments.searchadapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.accountbook.beans.response.NewSearchNewsResponse
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchNews
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.SearchTracker
import com.brivarex.fintechapp.journey.common.extension.buildArticleUrl
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.ItemSearchSpecialBinding
import com.brivarex.fintechapp.journey.wealth.activities.SearchActivity
import com.brivarex.fintechapp.journey.wealth.activities.SearchAllActivity
import com.brivarex.fintechapp.journey.wealth.activities.SearchFundActivity
import java.util.Date
import app.tracking.WealthPreSearchTracker

class SearchNewsAdapter(
    val context: Context,
    val currentType: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var searchData: NewSearchNewsResponse? = null

    /**
     * Only set through setItemClickListener, and only invoked for items whose newsId is null or
     * blank.
     */
    private var itemClickListener: ((String) -> Unit)? = null


    // 根据容器 Activity 分发搜索查询
    private fun dispatchSearch(q: String) {
        // Empty titles are never saved. Inside SearchAllActivity the term is saved only when the
        // query's searchType is not "SEARCH"; inside SearchFundActivity it is always saved; any
        // other host ignores it.
        if (q.isEmpty()) return
        when (val activity = context) {
            is SearchAllActivity -> {
                val param = activity.queryBody
                if (param.searchType != "SEARCH") {
                    activity.saveSearchHistory(q)
                }
            }
            is SearchFundActivity -> activity.saveSearchTerm(q)
        }
    }

    override fun getItemCount(): Int {
        return searchData?.data?.size ?: 0
    }

    fun setSearchData(searchData: NewSearchNewsResponse?) {
        this.searchData = searchData
        notifyDataSetChanged()
    }

    fun setItemClickListener(block: (String) -> Unit) {
        itemClickListener = block
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val news = searchData?.data?.get(i)
        val viewHolder = holder as SpecialChildViewHolder
        // The divider is hidden on every row, including the last.
        viewHolder.binding.viewLine.setGone()
        bindNewsData(news, viewHolder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemSearchSpecialBinding.inflate(LayoutInflater.from(context), parent, false)
        return SpecialChildViewHolder(binding)
    }

    private fun bindNewsData(news: SearchNews?, holder: SpecialChildViewHolder) {
        val binding = holder.binding
        // The click runs dispatchSearch and both trackers first, so they fire with an empty name
        // even when news is null.
        binding.root.setClickWithTrigger {
            val searchResultTitle = news?.newsName ?: ""
            dispatchSearch(searchResultTitle)
            SearchTracker.trackCategoryClick(currentType,6, news?.newsName ?: "")
            WealthPreSearchTracker.trackSearchResultContent(currentType, 6, news?.newsName ?: "")
            if (news == null) return@setClickWithTrigger
            val newsId = news.newsId
            // With no usable newsId the host decides what to open; a null targetLinkId is passed
            // as an empty string.
            if (newsId.isNullOrBlank()) {
                itemClickListener?.invoke(news.targetLinkId.orEmpty())
                return@setClickWithTrigger
            }
            // The web view receives the article URL under "key_web_url", built from newsId by
            // buildArticleUrl.
            val param = arrayOf(
                "key_web_url" to newsId.buildArticleUrl()
            )
            Internals.startActivity(context, CommonWebViewActivity::class.java, param, true)
        }
        // highlightNewsName carries HTML markup, so it is parsed instead of shown as raw text.
        binding.tvTitle.text = Html.fromHtml(news?.highlightNewsName, Html.FROM_HTML_MODE_LEGACY)
        binding.tvSuppliers.text = news?.newsAuthor
        // The entry must be non-null here, since !! throws otherwise; publishTime is read as epoch
        // milliseconds by Date and shown as month-day only.
        binding.tvTime.text = DateUtils.formatDate(Date(news!!.publishTime), "MM-dd")
        // Inside SearchActivity the symbol and time are hidden, leaving only title and author.
        if (context is SearchActivity) {
            binding.tvSymbol.setGone()
            binding.tvTime.setGone()
        }
    }

    inner class SpecialChildViewHolder(val binding: ItemSearchSpecialBinding) :
        RecyclerView.ViewHolder(binding.root)
}
