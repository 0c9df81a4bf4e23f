/*
 * Adapter that shows a single category of interactive search results (PK, vote, idea) and opens
 * the matching detail screen on tap. setSearchData swaps in a whole response and rebinds every
 * row. onBindViewHolder first clears the recycled row, then fills title, optional intro and a
 * bottom line of dates and counts according to interactiveType. currentType is fixed per adapter:
 * it sets the divider style, is returned as the view type of every row, and is passed to the click
 * tracker.
 */
package com.brivarex.fintechapp.journey.wealth.fragments.searchadapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.accountbook.beans.response.NewSearchInteractive
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchInteractiveResult
import com.brivarex.fintechapp.journey.common.buryingpoint.SearchTracker
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.ItemSearchInteractBinding
import com.brivarex.fintechapp.journey.sns.module.idea.detail.IdeaDetailActivity
import com.brivarex.fintechapp.journey.sns.module.pk.PKDetailActivity
import com.brivarex.fintechapp.journey.sns.module.vote.detail.VoteDetailActivity
import java.util.Date

class SearchInteractAdapter(
    val context: Context,
    val currentType: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Current response; a null response or a null data list gives zero rows.
     */
    private var searchData: NewSearchInteractive? = null

    /**
     * The JvmName renames the generated setter so it does not clash on the JVM with
     * setItemClickListener(block), which has the same name and parameter type.
     */
    @set:JvmName("setItemClickListenerValue")
    var itemClickListener: ((String) -> Unit)? = null

    fun setSearchData(searchData: NewSearchInteractive?) {
        this.searchData = searchData
        // Full refresh without diffing, so every visible row is rebound after each call.
        notifyDataSetChanged()
    }

    fun setItemClickListener(block: (String) -> Unit) {
        itemClickListener = block
    }

    override fun getItemCount(): Int {
        return searchData?.data?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // Every row reports the same type, so onCreateViewHolder always inflates the same layout.
        return currentType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        // The cast holds because onCreateViewHolder only ever creates InteractChildViewHolder.
        val viewHolder = holder as InteractChildViewHolder

        // currentType 10 uses secondLineView as the divider; every other value uses lineView.
        if(currentType == 10){
            viewHolder.binding.lineView.setGone()
            viewHolder.binding.secondLineView.setVisible()
        }else{
            viewHolder.binding.lineView.setVisible()
            viewHolder.binding.secondLineView.setGone()
        }

        val result: SearchInteractiveResult? = searchData?.data?.get(i)
        val totalCount:Int = searchData?.data?.size ?: 0

        // The last row hides both dividers; this runs after the type-based toggle so it overrides
        // it. With 3 rows, i == 2 hides both.
        if (totalCount -1 == i){
            viewHolder.binding.lineView.setGone()
            viewHolder.binding.secondLineView.setGone()
        }

        // Holders are recycled, so text, intro visibility and click are cleared first; otherwise a
        // null result or an unknown interactiveType would keep the previous row's content and
        // target.
        viewHolder.binding.typeText.text = ""
        viewHolder.binding.titleText.text = ""
        viewHolder.binding.contentText.setGone()
        viewHolder.binding.bottomText.text = ""
        viewHolder.binding.root.setOnClickListener(null)

        // Each case appends its own date range and counts here; bottomText is set once after the
        // when.
        val sbBottom = StringBuilder()
        result?.let {
            when (it.interactiveType) {
                1 -> { //PK
                    viewHolder.binding.typeText.text = "PK"

                    val startTime = it.startTime ?: 0L
                    val endTime = it.endTime ?: 0L

                    // The year is dropped only when both start and end fall in the current year. A
                    // missing time becomes 0, the 1970 epoch, which always forces the long "yy年"
                    // format; a PK from this year into next year also shows "yy年MM月dd日~yy年MM月dd日".
                    if (DateUtils.getCurrentYear() == DateUtils.getYearOf(Date(startTime)) &&
                        DateUtils.getCurrentYear() == DateUtils.getYearOf(Date(endTime))) {
                        sbBottom.append(
                            DateUtils.formatDate(Date(result.startTime ?: 0),
                                "MM月dd日"))
                        sbBottom.append("~" + DateUtils.formatDate(Date(result.endTime ?: 0),
                                "MM月dd日"))
                    } else {
                        sbBottom.append(
                            DateUtils.formatDate(Date(result.startTime ?: 0),
                                "yy年MM月dd日"))
                        sbBottom.append("~" + DateUtils.formatDate(Date(result.endTime ?: 0),
                                "yy年MM月dd日"))
                    }
                    // Bottom line reads as the date range, a separator and the participant count,
                    // e.g. "03月01日~03月07日 | 25人参与".
                    sbBottom.append(" | ")
                    sbBottom.append(result.voteCount)
                    sbBottom.append("人参与")

                    // PK rows show no intro, only the indented title.
                    viewHolder.binding.contentText.setGone()
                    // Html collapses plain leading spaces, so &nbsp; is used to indent the title's
                    // first line. PK uses ten, votes and ideas twelve.
                    viewHolder.binding.titleText.text = Html.fromHtml("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;${(result.highlightTitle)}")
                }
                2 -> { //投票
                    val startTime = it.startTime ?: 0L
                    val endTime = it.endTime ?: 0L

                    // Same year rule as PK: both ends must fall in the current year to use the
                    // short form.
                    if (DateUtils.getCurrentYear() == DateUtils.getYearOf(Date(startTime)) &&
                        DateUtils.getCurrentYear() == DateUtils.getYearOf(Date(endTime))) {
                        sbBottom.append(
                            DateUtils.formatDate(Date(result.startTime ?: 0),
                                "MM月dd日"
                            )
                        )
                        sbBottom.append("~" + DateUtils.formatDate(Date(result.endTime ?: 0),
                            "MM月dd日"))
                    } else {
                        sbBottom.append(
                            DateUtils.formatDate(Date(result.startTime ?: 0),
                                "yy年MM月dd日"))
                        sbBottom.append("~" + DateUtils.formatDate(Date(result.endTime ?: 0),
                            "yy年MM月dd日"))
                    }

                    viewHolder.binding.typeText.text = "投票"
                    sbBottom.append(" | ")
                    sbBottom.append(result.voteCount)
                    sbBottom.append("人参与")

                    viewHolder.binding.contentText.setVisible()
                    // Vote rows show highlightIntro as HTML below the title.
                    viewHolder.binding.contentText.setText(Html.fromHtml(result.highlightIntro), null)
                    viewHolder.binding.titleText.text = Html.fromHtml("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;${(result.highlightTitle)}")
                }
                3 -> { //想法
                    viewHolder.binding.typeText.text = "想法"

                    // Ideas show a single creation date, and use a four-digit year when it is not
                    // the current year, unlike the two-digit year of PK and votes.
                    if (DateUtils.getCurrentYear() == DateUtils.getYearOf(Date(result.createdTime ?: 0))) {
                        sbBottom.append(
                            DateUtils.formatDate(Date(result.createdTime ?: 0),
                                "MM月dd日"
                            )
                        )
                    } else {
                        sbBottom.append(
                            DateUtils.formatDate(Date(result.createdTime ?: 0),
                                "yyyy年MM月dd日"
                            )
                        )
                    }
                    // Ideas show likes and comments instead of a participant count, e.g. "05月02日 |
                    // 3赞同 | 1评论".
                    sbBottom.append(" | ")
                    sbBottom.append(result.likeCount)
                    sbBottom.append("赞同")
                    sbBottom.append(" | ")
                    sbBottom.append(result.commentCount)
                    sbBottom.append("评论")

                    viewHolder.binding.contentText.setVisible()
                    viewHolder.binding.contentText.setText(Html.fromHtml(result.highlightContent), null)
                    viewHolder.binding.titleText.text = Html.fromHtml("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;${(result.highlightTitle)}")
                }
            }

            // For an interactiveType outside 1–3, the bottom text and title stay empty but the
            // click below is still attached.
            viewHolder.binding.bottomText.setText(sbBottom)

            // The click is tracked with the plain title (empty if null), not the highlighted one,
            // before launching. A null id launches the detail screen with 0; an unknown
            // interactiveType only tracks.
            viewHolder.binding.root.setClickWithTrigger {
                val searchResultTitle = result.title ?: ""
                SearchTracker.trackCategoryClick(currentType,8, searchResultTitle)
                when (result.interactiveType) {
                    1 -> PKDetailActivity.launch(context, result.id?.toLong() ?: 0L)//PK
                    2 -> VoteDetailActivity.start(context, result.id?.toLong() ?: 0L)//投票
                    3 -> IdeaDetailActivity.start(context, result.id?.toLong() ?: 0L)//想法
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemSearchInteractBinding.inflate(LayoutInflater.from(context), parent, false)
        return InteractChildViewHolder(binding)
    }

    inner class InteractChildViewHolder(val binding: ItemSearchInteractBinding) :
        RecyclerView.ViewHolder(binding.root)
}
