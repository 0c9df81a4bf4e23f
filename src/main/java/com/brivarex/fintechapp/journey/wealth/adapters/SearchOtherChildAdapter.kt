/*
 * Fills a RecyclerView from the mixed list in searchOtherResp.nullResp, where each entry's type
 * decides its row. Any String entry becomes a placeholder row with a "no results" message built
 * from the hosting activity's search text. Every other entry becomes a category row that shows a
 * fixed category label and a title taken from the entry. On click, a category row passes its label
 * to the listener set through setClickListener and logs the title and label to SearchTracker and
 * WealthPreSearchTracker. getItemViewType and onCreateViewHolder share the two view type
 * constants, so each holder type meets matching data in onBindViewHolder.
 */
package com.brivarex.fintechapp.journey.wealth.adapters

import android.content.Context
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.tracking.WealthPreSearchTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.response.EventRecommendData
import com.brivarex.fintechapp.journey.accountbook.beans.response.InsuranceData
import com.brivarex.fintechapp.journey.accountbook.beans.response.NewsData
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchFundRecommend
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchInteractiveResult
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchOtherResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.ToolData
import com.brivarex.fintechapp.journey.accountbook.beans.response.TopicData
import com.brivarex.fintechapp.journey.accountbook.beans.response.VideoRecommendData
import com.brivarex.fintechapp.journey.common.buryingpoint.SearchTracker
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.ItemHomeSearchLikeChildBinding
import com.brivarex.fintechapp.journey.databinding.ItemHomeSearchLikeNullChildBinding
import com.brivarex.fintechapp.journey.wealth.activities.SearchActivity
import com.brivarex.fintechapp.journey.wealth.activities.SearchAllActivity
import com.brivarex.fintechapp.journey.wealth.activities.SearchFundActivity

/**
 * searchOtherResp is held and read on every count, type and bind call; isNeedMargin, false by
 * default, adds 16dp start and end margins to category rows.
 */
class SearchOtherChildAdapter(
    private val context: Context,
    private val searchOtherResp: SearchOtherResp,
    private val isNeedMargin: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val ITEM_VIEW_TYPE = 0
        private const val NULL_VIEW_TYPE = 1
    }

    /**
     * 包含空字符串的标识
     */
    private val containsEmptyString = searchOtherResp.nullResp.contains("")

    //点击事件
    private var clickListener: ((String) -> Unit)? = null

    /**
     * The search text is escaped with TextUtils.htmlEncode before it sits between the two fixed
     * colored segments, so characters such as < or & in the query show literally instead of being
     * read as markup; Html.fromHtml then turns the font colors into spans.
     */
    private fun buildEmptyText(currentEditTextStr: String): Spanned =
        Html.fromHtml(
            "<font color=\"#5C587A\">暂无</font><font color=\"#16142D\">" + TextUtils.htmlEncode(currentEditTextStr) +
                    "</font><font color=\"#5C587A\">的搜索信息</font>"
        )


/**
 * Only one listener is kept, and a later call replaces it; rows bound earlier still reach the new
 * one, because the click lambdas read this field at click time.
 */
fun setClickListener(block: (String) -> Unit) {
        this.clickListener = block
    }

    /**
     * Placeholder entries count as rows too, so the count is the full size of nullResp.
     */
    override fun getItemCount(): Int {
        return searchOtherResp.nullResp.size
    }

    /**
     * Any String entry is a placeholder, not only an empty one; every other type, including null,
     * maps to the category row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (searchOtherResp.nullResp[position]) {
            is String -> NULL_VIEW_TYPE
            else -> ITEM_VIEW_TYPE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val urlItem = searchOtherResp.nullResp[position]
        if (holder is SearchNullViewHolder) {
            // Only the three search activities provide searchText here; with any other context the
            // placeholder keeps whatever text it already had.
            when (context) {
                is SearchActivity -> {

                    holder.binding.content.text = buildEmptyText(context.searchText)
                }
                is SearchAllActivity -> {
                    holder.binding.content.text = buildEmptyText(context.searchText)
                }
                is SearchFundActivity -> {
                    holder.binding.content.text = buildEmptyText(context.searchText)
                }
            }
        }
        if (holder is SearchOtherViewHolder) {
            // containsEmptyString is computed once when the adapter is built, so it reflects
            // nullResp at that moment. The secondary text marks the first category row: with an
            // empty-string entry in the list, that row is taken to be position 1, otherwise
            // position 0. For nullResp = ["", fund, tool] it shows on the fund row at 1; for
            // [fund, tool] it shows at 0.
            if (containsEmptyString) {
                //已经包含了空字符串
                if (position == 1) {
                    holder.binding.secondaryText.setVisible()
                } else {
                    holder.binding.secondaryText.setGone()
                }
            } else {
                //没有包含空字符串
                if (position == 0) {
                    holder.binding.secondaryText.setVisible()
                } else {
                    holder.binding.secondaryText.setGone()
                }
            }

            // Margins are written into the row's existing layout params on each bind; with
            // isNeedMargin false, the params are left as inflated.
            if (isNeedMargin) {
                val layoutParams =
                    holder.binding.root.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.marginStart = 16.dpToPxInt()
                layoutParams.marginEnd = 16.dpToPxInt()
            }

            // Each branch sets a fixed category label as primary text and the entry's title as
            // tertiary text. It also installs a click that first passes the label to clickListener
            // and then logs title and label to both trackers. Entries of any other type get no
            // text or click handler from this adapter.
            when (urlItem) {
                is SearchFundRecommend -> {

                    holder.binding.root.setClickWithTrigger {
                        clickListener?.invoke("基金")
                        SearchTracker.trackGuessYouNeedClick(urlItem.fundDesc, "基金")
                        WealthPreSearchTracker.trackGuessNeedClick(urlItem.fundDesc, "基金")
                    }

                    holder.binding.primaryText.text = "基金"
                    holder.binding.tertiaryText.text = urlItem.fundDesc
                }
                is InsuranceData -> {

                    holder.binding.root.setClickWithTrigger {
                        clickListener?.invoke("保险")
                        // A null insuranceName is logged as an empty string, while the row text
                        // below receives the null directly.
                        SearchTracker.trackGuessYouNeedClick(urlItem.insuranceName ?: "", "保险")
                        WealthPreSearchTracker.trackGuessNeedClick(urlItem.insuranceName ?: "", "保险")
                    }

                    holder.binding.primaryText.text = "保险"
                    holder.binding.tertiaryText.text = urlItem.insuranceName
                }
                is ToolData -> {

                    holder.binding.root.setClickWithTrigger {
                        clickListener?.invoke("工具")
                        SearchTracker.trackGuessYouNeedClick(urlItem.searchInfoRecommendTitle, "工具")
                        WealthPreSearchTracker.trackGuessNeedClick(urlItem.searchInfoRecommendTitle, "工具")

                    }

                    holder.binding.primaryText.text = "工具"
                    holder.binding.tertiaryText.text = urlItem.searchInfoRecommendTitle
                }
                is VideoRecommendData -> {

                    holder.binding.root.setClickWithTrigger {
                        // The video label comes from the find_video string resource, read here
                        // through the clicked view's context; the same resource fills the primary
                        // text below, so the label shown and the label reported match.
                        clickListener?.invoke(it.context.getString(R.string.find_video))
                        SearchTracker.trackGuessYouNeedClick(
                            urlItem.searchInfoRecommendTitle,
                            "视频"
                        )
                        WealthPreSearchTracker.trackGuessNeedClick(urlItem.searchInfoRecommendTitle, "视频")


                    }

                    holder.binding.primaryText.text = context.getString(R.string.find_video)
                    holder.binding.tertiaryText.text = urlItem.searchInfoRecommendTitle
                }
                is EventRecommendData -> {

                    holder.binding.root.setClickWithTrigger {
                        clickListener?.invoke("活动")
                        SearchTracker.trackGuessYouNeedClick(
                            urlItem.searchInfoRecommendTitle,
                            "活动"
                        )
                        WealthPreSearchTracker.trackGuessNeedClick(urlItem.searchInfoRecommendTitle, "活动")


                    }

                    holder.binding.primaryText.text = "活动"
                    holder.binding.tertiaryText.text = urlItem.searchInfoRecommendTitle
                }
                is TopicData -> {

                    holder.binding.root.setClickWithTrigger {
                        clickListener?.invoke("专题")
                        SearchTracker.trackGuessYouNeedClick(
                            urlItem.searchInfoRecommendTitle,
                            "专题"
                        )
                        WealthPreSearchTracker.trackGuessNeedClick(urlItem.searchInfoRecommendTitle, "专题")


                    }

                    holder.binding.primaryText.text = "专题"
                    holder.binding.tertiaryText.text = urlItem.searchInfoRecommendTitle
                }
                is NewsData -> {

                    holder.binding.root.setClickWithTrigger {
                        clickListener?.invoke("资讯")
                        SearchTracker.trackGuessYouNeedClick(
                            urlItem.searchInfoRecommendTitle,
                            "资讯"
                        )
                        WealthPreSearchTracker.trackGuessNeedClick(urlItem.searchInfoRecommendTitle, "资讯")


                    }

                    holder.binding.primaryText.text = "资讯"
                    holder.binding.tertiaryText.text = urlItem.searchInfoRecommendTitle
                }
                is SearchInteractiveResult -> {

                    holder.binding.root.setClickWithTrigger {
                        clickListener?.invoke("互动")
                        // A missing title becomes an empty string for both trackers and for the
                        // row text.
                        SearchTracker.trackGuessYouNeedClick(urlItem.title ?: "", "互动")
                        WealthPreSearchTracker.trackGuessNeedClick(urlItem.title ?: "", "互动")


                    }

                    holder.binding.primaryText.text = "互动"
                    holder.binding.tertiaryText.text = urlItem.title ?: ""
                }
            }

        }
    }

    /**
     * NULL_VIEW_TYPE inflates the placeholder layout, while ITEM_VIEW_TYPE or any unknown value
     * inflates the category layout. Inflation uses the adapter's context and does not attach the
     * view to the parent, leaving that to RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_VIEW_TYPE -> {
                val binding = ItemHomeSearchLikeChildBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                SearchOtherViewHolder(binding)
            }
            NULL_VIEW_TYPE -> {
                val binding = ItemHomeSearchLikeNullChildBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                SearchNullViewHolder(binding)
            }
            else -> {
                val binding = ItemHomeSearchLikeChildBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                SearchOtherViewHolder(binding)
            }
        }
    }


    /**
     * 空占位
     */
    inner class SearchNullViewHolder(val binding: ItemHomeSearchLikeNullChildBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Exposes the category-row binding so onBindViewHolder can set primaryText, secondaryText and
     * tertiaryText directly.
     */
    inner class SearchOtherViewHolder(val binding: ItemHomeSearchLikeChildBinding) :
        RecyclerView.ViewHolder(binding.root)
}
