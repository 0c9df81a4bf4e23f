/*
 * Lists search recommendations from a SearchNewAllRecommendResp, one row per entry in its
 * recommendList, each row showing a type label and a title. setResponse replaces the data and
 * redraws every row. setOnLinkClickListener supplies the callback for entries that have no id or
 * code. A row click first reports the shown label and title to two trackers, then routes the item
 * by infoType to the link callback, a detail screen or a web page.
 */
package com.brivarex.fintechapp.journey.wealth.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.tracking.WealthPreSearchTracker
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearNewAllRecommendList
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchNewAllRecommendResp
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.SearchTracker
import com.brivarex.fintechapp.journey.common.extension.buildVideoUrl
import com.brivarex.fintechapp.journey.common.extension.buildArticleUrl
import com.brivarex.fintechapp.journey.common.extension.openActiveEvent
import com.brivarex.fintechapp.journey.common.extension.openNewActiveDetail
import com.brivarex.fintechapp.journey.common.extension.setClickWithTriggerDefaults
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ItemSearchAllRecommendBinding
import com.brivarex.fintechapp.journey.sns.module.idea.detail.IdeaDetailActivity
import com.brivarex.fintechapp.journey.sns.module.pk.PKDetailActivity
import com.brivarex.fintechapp.journey.sns.module.vote.detail.VoteDetailActivity

class SearchAllRecommendChildAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null until setResponse is called; while it or its list is null the adapter shows no rows.
     */
    private var response: SearchNewAllRecommendResp? = null
    /**
     * Optional; if it is never set, clicks on entries without an id or code do nothing.
     */
    private var onLinkClick: ((String) -> Unit)? = null
    /**
     * Maps infoType codes to displayed labels; types missing here, such as PK, IDEA or VOTE, get
     * the fallback label in onBindViewHolder.
     */
    private val typeLabels = hashMapOf(
        "FUND" to "基金",
        "INSURANCE" to "保险",
        "TOOL" to "工具",
        "TOPIC" to "专题",
        "NEWS" to "资讯",
        "VIDEO" to "看看",
        "EVENT" to "活动"
    )

    /**
     * Replaces the whole data set without diffing, so every visible row is rebound.
     */
    fun setResponse(resp: SearchNewAllRecommendResp?) {
        response = resp
        notifyDataSetChanged()
    }

    fun setOnLinkClickListener(block: (String) -> Unit) {
        onLinkClick = block
    }

    override fun getItemCount(): Int {
        // Counts the current response's list, or returns zero when the response or its list is
        // null.
        return response?.recommendList?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemSearchAllRecommendBinding.inflate(LayoutInflater.from(context), parent, false)
        return ChildViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // When the entry is null the row is not bound, so it keeps whatever the recycled holder
        // last showed.
        val item = response?.recommendList?.get(position)
        if (item != null && holder is ChildViewHolder) {
            // The fallback label covers both unknown types and mapped labels that are blank.
            if (typeLabels[item.infoType].isNullOrBlank()) {
                holder.binding.tvType.text = "互动"
            } else {
                holder.binding.tvType.text = typeLabels[item.infoType]
            }
            holder.binding.tvContent.text = item.infoTitle
            // The tracked type is read back from the TextView at click time, so trackers receive
            // the displayed label, not the raw infoType.
            holder.binding.root.setClickWithTriggerDefaults {
                // 埋点
                SearchTracker.trackSearchRecommendClick(
                    holder.binding.tvType.text.toString(),
                    item.infoTitle
                )

                WealthPreSearchTracker.instance.trackRecommendClick(
                    holder.binding.tvType.text.toString(),
                    item.infoTitle
                )


                // 点击
                handleItemClick(item)
            }
        }
    }

    inner class ChildViewHolder(val binding: ItemSearchAllRecommendBinding) :
        RecyclerView.ViewHolder(binding.root)

    private fun handleItemClick(item: SearNewAllRecommendList) {
        /**
         * An entry with a null or blank infoIdOrCode goes to the link callback with its
         * targetLinkId, whatever its type.
         */
        if (item.infoIdOrCode.isNullOrBlank()) {
            onLinkClick?.invoke(item.targetLinkId)
        } else {
            // 处理各种 type 的跳转
            when (item.infoType) {
                "PK" -> {
                    // PK, IDEA and VOTE require infoIdOrCode to be numeric, since toLong throws
                    // NumberFormatException otherwise.
                    PKDetailActivity.launch(context, item.infoIdOrCode!!.toLong())
                }

                "IDEA" -> {
                    IdeaDetailActivity.start(context, item.infoIdOrCode!!.toLong())
                }

                "NEWS" -> {
                    // The article page opens in the shared web view, with the built URL passed
                    // under the key_web_url extra.
                    Internals.internalStartActivity(
                        context,
                        CommonWebViewActivity::class.java,
                        arrayOf(Pair("key_web_url", item.infoIdOrCode!!.buildArticleUrl())),
                        true
                    )
                }

                "VOTE" -> {
                    VoteDetailActivity.start(context, item.infoIdOrCode!!.toLong())
                }

                "EVENT" -> {
                    // A scene value of 0 chooses openActiveEvent and any other value chooses
                    // openNewActiveDetail; both receive the id and entityCode.
                    if (item.eventRegistrationScene == 0) {
                        context.openActiveEvent(item.infoIdOrCode, item.entityCode)
                    } else {
                        context.openNewActiveDetail(item.infoIdOrCode, item.entityCode)
                    }
                }

                "VIDEO" -> {
                    // Videos follow the same web view path as news, using the URL from
                    // buildVideoUrl instead.
                    Internals.internalStartActivity(
                        context,
                        CommonWebViewActivity::class.java,
                        arrayOf(Pair("key_web_url", item.infoIdOrCode!!.buildVideoUrl("SPSSDD"))),
                        true
                    )
                }

            }
        }
    }
}
