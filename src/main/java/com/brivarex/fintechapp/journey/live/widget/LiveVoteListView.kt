/*
 * Renders a live-stream vote card for one topic taken from a LivePkDetail: an option list, a title
 * prefixed with the single or multi type, the end time, a hint line and a lottery entry.
 * setShowData picks the topic. showTopicInfo then fills the views, hands the topic to the adapter,
 * refreshes the hint and resets the card to expanded. The adapter's callback reports the current
 * selection, which enables the vote button and is copied into voteData. The expanded flag is
 * shared by the toggle click and updateExpandView, and the lottery click forwards the topic's
 * lottery text to the listener given to setOnVoteListener.
 */
package com.brivarex.fintechapp.journey.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.tracking2.LivePageTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setOnClickListeners
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.setVisibilityOfDefaults
import com.brivarex.fintechapp.journey.common.extension.setLiveIconText
import com.brivarex.fintechapp.journey.databinding.ViewVoteListBinding
import com.brivarex.fintechapp.journey.live.adapter.LiveVoteItemAdapter
import com.brivarex.fintechapp.journey.live.net.bean.LivePkDetail
import com.brivarex.fintechapp.journey.live.net.bean.TopicInfo

class LiveVoteListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    var mViewBinding: ViewVoteListBinding
    /**
     * True means the container is shown with the collapse label and up arrow; it is set to true at
     * the end of init and again on every showTopicInfo run.
     */
    private var expanded: Boolean = false
    private var adapter: LiveVoteItemAdapter? = null
    private var topicInfo: TopicInfo? = null
    private var listener: ((String?, View) -> Unit)? = null

    /**
     * Holds the selection last reported by the adapter; each non-null list replaces it wholesale,
     * and a null list leaves the previous contents.
     */
    val voteData: ArrayList<Int> = ArrayList()

    init {
        mViewBinding = ViewVoteListBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
        initClick()
        expanded = true
    }

    /**
     * Container visibility, label and arrow are all derived from expanded alone, so calling this
     * repeatedly is harmless.
     */
    private fun updateExpandView() {
        mViewBinding.container.setVisibilityOfDefaults(expanded)
        mViewBinding.tvExpand.text =
            mViewBinding.tvExpand.context.getString(if (expanded) R.string.no_expand else R.string.expand)
        mViewBinding.ivExpand.setImageResource(if (expanded) R.drawable.icon_up_arrow else R.drawable.icon_arrow_black_down)
    }

    /**
     * Priority order: status 1 shows the ended text, otherwise optionMax above 1 shows the limit
     * text (optionMax 3 is formatted into it as 3), and a null optionMax counts as 1 and hides the
     * hint. A submitStatus of 1 then hides the hint whatever the earlier branch chose.
     */
    private fun updateOptionHint() {
        if (topicInfo?.status == 1) {
            mViewBinding.tvMaxEnd.visibility = VISIBLE
            mViewBinding.tvMaxEnd.text = mViewBinding.tvMaxEnd.context.getString(R.string.vote_btn_end)
        } else if ((topicInfo?.optionMax ?: 1) > 1) {
            mViewBinding.tvMaxEnd.visibility = VISIBLE
            mViewBinding.tvMaxEnd.text = mViewBinding.tvMaxEnd.context.getString(
                R.string.vote_question_limit_select,
                topicInfo?.optionMax
            )
        } else {
            mViewBinding.tvMaxEnd.visibility = GONE
        }
        if ((topicInfo?.submitStatus ?: 0) == 1) {
            mViewBinding.tvMaxEnd.visibility = GONE
        }
    }

    private fun showTopicInfo() {
        mViewBinding.liveLottery.tvJoinLottery.text = context.getString(R.string.join_vote_lottery)
        // The button starts disabled and is re-enabled only by the adapter callback once a
        // non-empty selection arrives; with a null topicInfo nothing else below runs.
        mViewBinding.tvVote.isEnabled = false
        topicInfo?.let {
            // Lottery rules: a blank or null lottery hides the block. Once the vote has ended
            // (status 1), the block stays only to show the joined marker after a submission. While
            // the vote is open, the joined marker shows after submission and the join text shows
            // before it.
            if (it.lottery.isNullOrBlank()) {
                setGone(mViewBinding.liveLottery.root)
            } else {
                setVisible(mViewBinding.liveLottery.root)
                if (it.status == 1) {
                    if (it.submitStatus == 1) {
                        setVisible(mViewBinding.liveLottery.viewLotteryJoined)
                        setGone(mViewBinding.liveLottery.tvJoinLottery)
                    } else {
                        setGone(mViewBinding.liveLottery.root)
                    }
                } else {
                    if (it.submitStatus == 1) {
                        setVisible(mViewBinding.liveLottery.viewLotteryJoined)
                        setGone(mViewBinding.liveLottery.tvJoinLottery)
                    } else {
                        setGone(mViewBinding.liveLottery.viewLotteryJoined)
                        setVisible(mViewBinding.liveLottery.tvJoinLottery)
                    }
                }
            }
            // An optionMax of null or 1 gives the single-type label and anything above 1 gives the
            // multi-type label, producing a title such as "[label]topicTitle".
            val type =
                mViewBinding.tvTitle.context.getString(
                    (if ((it.optionMax
                            ?: 1) > 1
                    ) R.string.vote_question_type_multi else R.string.vote_question_type_single
                )
                )
            val topicTitle = "[${type}]" + it.topicTitle
            mViewBinding.tvTitle.setLiveIconText(status = topicTitle, isVote = 1)
            // The vote button shows only while the topic is open (status 0) and not yet submitted;
            // a null submitStatus counts as 0.
            mViewBinding.tvVote.setVisibilityOfDefaults(it.status == 0 && (it.submitStatus ?: 0) == 0)
            mViewBinding.tvEndTime.text =
                mViewBinding.tvTitle.context.getString(R.string.vote_end_time, it.topicEndTime)

            mViewBinding.tvEndTime.setVisibilityOfDefaults((it.submitStatus ?: 0) != 1)

            // The adapter receives the topic before the hint is recomputed, and the card is forced
            // back to expanded on every data refresh.
            adapter?.setTopic(it)
            updateOptionHint()

            // default expand状态
            expanded = true
            updateExpandView()
        }
    }

    /**
     * The empty root handler absorbs taps on the card. The toggle is bound to both the label and
     * its background, and each tap flips expanded and redraws.
     */
    fun initClick() {
        mViewBinding.root.setClickWithTrigger {}
        mViewBinding.tvExpand.setOnClickListeners(mViewBinding.viewExpandBg) {
            // The label is read before the flip, so tracking records the action the user tapped
            // rather than the new state.
            val title = mViewBinding.tvExpand.text?.toString() ?: ""
            LivePageTracker.trackVoteCard(title)
            expanded = !expanded
            mViewBinding.container.setVisibilityOfDefaults(expanded)
            mViewBinding.tvExpand.text =
                mViewBinding.tvExpand.context.getString(if (expanded) R.string.no_expand else R.string.expand)
            mViewBinding.ivExpand.setImageResource(if (expanded) R.drawable.icon_up_arrow else R.drawable.icon_arrow_black_down)
            updateExpandView()
        }
    }

    fun initView() {
        adapter = com.brivarex.fintechapp.journey.live.adapter.LiveVoteItemAdapter { list ->
            mViewBinding.tvVote.isEnabled = !(list.isNullOrEmpty())
            list?.let {
                voteData.clear()
                voteData.addAll(list)
            } ?: Unit
        }
        // The lottery entry only reacts once the vote has been submitted
        mViewBinding.liveLottery.root.setClickWithTrigger { it ->
            if (topicInfo?.submitStatus == 1) {
                listener?.invoke(topicInfo?.lottery, it)
            }
        }
        mViewBinding.rvVote.setLinearLayoutManager().adapter = adapter
    }

    fun setOnVoteListener(f: ((lotteryText: String?, view: View) -> Unit)?) {
        listener = f
    }

    /**
     * A null currentIndex falls back to 0. A null topicInfoList leaves topicInfo null, so only the
     * default button state and lottery text are applied and exposure is tracked with an empty
     * title.
     */
    fun setShowData(livePkDetail: LivePkDetail) {
        topicInfo = livePkDetail.topicInfoList?.get(livePkDetail.currentIndex ?: 0)
        showTopicInfo()

        LivePageTracker.exposeVoteCard(topicInfo?.topicTitle ?: "")
    }
}
