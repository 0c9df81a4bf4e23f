/*
 * Shows a linked vote as a list row. The binder inflates the layout and sets up the nested options
 * list once per holder, then bindViewHolder calls bind, which fills the texts, flags, status and
 * options and wires the vote button. A "voted" payload reruns only bindHotCount, bindStatus and
 * bindOptionsRecycler, the helpers shared with bind.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.viewBinder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.extension.addSpacesDecoration
import com.brivarex.fintechapp.journey.databinding.LayoutDiscussBindVoteBinding
import com.brivarex.fintechapp.journey.sns.ItemViewBinder
import com.brivarex.fintechapp.journey.sns.data.bean.vote.VoteBean
import app.exposure.DiscoveryTabTracker
import androidx.core.content.ContextCompat
import app.util.ToastUtils
import app.util.TimeFormatUtils
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setClickListener
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.requireLoginThen
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisibilityOfDefaults
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.sns.module.idea.buildVoteLabelSpan
import com.brivarex.fintechapp.journey.sns.module.pk.buildJoinFireText
import com.brivarex.fintechapp.journey.sns.module.vote.bindFlags
import com.brivarex.fintechapp.journey.sns.module.vote.getVoteFlagList
import com.brivarex.fintechapp.journey.sns.module.vote.getVoteTypeText
import com.brivarex.fintechapp.journey.sns.module.vote.openVoteQuestionList
import com.brivarex.fintechapp.journey.sns.module.vote.answer.VoteQuestionListActivity
import com.brivarex.fintechapp.journey.sns.module.vote.answer.adapter.BindVoteItemOptionsAdapter
import com.brivarex.fintechapp.journey.sns.module.vote.detail.VoteDetailActivity

/**
 * When recycledViewPool is given, the nested option lists of all vote rows draw recycled option
 * views from that one pool.
 */
class BindVoteItemViewBinder(
    private val listener: VoteActionListener? = null,
    private val recycledViewPool: RecyclerView.RecycledViewPool? = null
) :
    ItemViewBinder<VoteBean, BindVoteViewHolder>(VoteBean::class.java) {

    override fun areContentsTheSame(oldItem: VoteBean, newItem: VoteBean) = oldItem == newItem

    /**
     * Rows match by id and their contents are compared by whole-bean equality, so a vote with new
     * counts is a changed item, not a new one.
     */
    override fun areItemsTheSame(oldItem: VoteBean, newItem: VoteBean) = oldItem.id == newItem.id

    override fun createViewHolder(parent: ViewGroup): BindVoteViewHolder {
        val binding = LayoutDiscussBindVoteBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // Pool, layout manager and spacing are set once per view holder here rather than on each
        // bind.
        binding.optionsRecycler.apply {
            setRecycledViewPool(recycledViewPool)
            setLinearLayoutManager()
            addSpacesDecoration(right = 10)
        }
        return BindVoteViewHolder(binding)
    }

    override fun getViewType() = R.layout.layout_discuss_bind_vote

    override fun bindViewHolder(position: Int, item: VoteBean, holder: BindVoteViewHolder) {
        holder.binding.bind(item, listener, true)
        DiscoveryTabTracker.exposeIdeaTab(
            holder.binding.root,
            "\u5173\u8054\u6295\u7968",
            item.title ?: ""
        )
    }

    override fun bindWithPayloads(
        position: Int,
        item: VoteBean,
        holder: BindVoteViewHolder,
        payloads: List<Any>
    ) {
        // After a vote, only counts, status and options are redrawn and the row is reported again.
        // Title, flags and click handlers keep what the last full bind set.
        if (payloads.contains("voted")) {
            holder.binding.apply {
                bindHotCount(item)
                bindStatus(item)
                bindOptionsRecycler(item)
            }
            DiscoveryTabTracker.exposeIdeaTab(
                holder.binding.root,
                "\u5173\u8054\u6295\u7968",
                item.title ?: ""
            )
        } else {
            super.bindWithPayloads(position, item, holder, payloads)
        }
    }

    companion object {}

}

/**
 * Fills the whole row from voteBean and sets both click handlers. showBrandNameBaseOnBranding
 * picks the label span over the plain title.
 */
fun LayoutDiscussBindVoteBinding.bind(voteBean: VoteBean, listener: VoteActionListener? = null, showBrandNameBaseOnBranding: Boolean = false) {
    //show vote title
    tvVoteTitle.text = if (showBrandNameBaseOnBranding)
        voteBean.buildVoteLabelSpan(this.root.context)
    else
        voteBean.title ?: ""
    //show vote desc
    tvVoteDesc.text = voteBean.intro

    // A multi-question vote puts index 1, the vote type text and the first question's title into
    // vote_question_title_format. Otherwise the first question's title is shown as is, or empty
    // when there is none.
    if (voteBean.isMultiQuestionVote()) {
        //show multi question vote
        tvQuestionTitle.setVisible()
        tvQuestionTitle.text = root.context.getString(R.string.vote_question_title_format, 1, voteBean.getVoteTypeText(root.context), voteBean.firstQuestionForList()?.title ?: "")
    } else {
        //show first question content
        tvQuestionTitle.setVisible()
        tvQuestionTitle.text = voteBean.firstQuestionForList()?.title ?: ""
    }
    //show join fire count
    bindHotCount(voteBean)
    //set flag list
    flowLayoutFlag.bindFlags(voteBean.getVoteFlagList(true))
    //set vote status text
    bindStatus(voteBean)
    //set vote option list
    bindOptionsRecycler(voteBean)
    //handle vote click
    tvBtnVote.setClickListener {
        it.context.requireLoginThen { val activity = this
            // A single-question vote whose first question is single or multi choice can be voted
            // from the row. If the vote is open and not yet voted, onVoteClicked fires once every
            // question is answered and a toast asks for the rest otherwise. Any other state opens
            // the detail through the listener.
            if (voteBean.isSingleQuestionVote() && (voteBean.firstQueIsSingle() || voteBean.firstQueIsMulti())) {
                //first question is singal choice question or multi choice question
                if (1 == voteBean.status && !voteBean.hasVote) {
                    //check is answered all the question
                    if (voteBean.firstQuestionForList()?.answerCompleted() == true) {
                        listener?.onVoteClicked(voteBean) //answered all question, execute vote
                    } else {
                        ToastUtils.showSimpleToast(activity.applicationContext, activity.getString(R.string.please_answer_all_questions))
                    }
                } else {
                    listener?.onVoteDetailClicked(voteBean)
                }
            } else {
                //question type is group/text/
                if (voteBean.status == 0) {
                    //未开始也需要弹窗
                    if (voteBean.isMultiQuestionVote() || voteBean.firstQuestionForList()?.type == 3) {
                        // With status 0, only multi-question votes or a first question of type 3
                        // open the question list. Other question types do nothing on tap.
                        voteBean.openVoteQuestionList(root.context)
                    }
                } else if (1 == voteBean.status && !voteBean.hasVote) {
                    //进行中 未投票
                    VoteQuestionListActivity.start(it.context, voteBean.id)
                } else if (2 == voteBean.status || voteBean.hasVote) {
                    //已结束/已投票
                    VoteQuestionListActivity.start(it.context, voteBean.id, true)
                }
            }
        }
    }
    //item click
    root.setClickListener {
        // Tapping elsewhere on the row opens the detail. bindOptionsRecycler also routes option
        // taps here through root.performClick.
        listener?.onVoteDetailClicked(voteBean)
    }
}

/**
 * Sets the time text, the choice limit and the button look from status and hasVote. Status 0 shows
 * the start time and the un_start button. Status 1 shows go_vote before a vote and joined after
 * one. Any other status hides the time and the limit and shows the end button.
 */
fun LayoutDiscussBindVoteBinding.bindStatus(voteBean: VoteBean) {
    if (voteBean.status == 0) {
        tvEndTime.text = root.context.getString(R.string.vote_start_time, TimeFormatUtils.formatTime(voteBean.startTime, "yyyy.MM.dd HH:mm"))
    } else {
        tvEndTime.text = root.context.getString(R.string.vote_end_time, TimeFormatUtils.formatTime(voteBean.endTime, "yyyy.MM.dd HH:mm"))
    }
    // With no first question the limit shows 0. The view appears only for a single-question vote
    // whose first question is multi choice.
    tvMultiQuestionLimit.text = root.context.getString(R.string.vote_question_limit_select, voteBean.firstQuestionForList()?.limit ?: 0)
    tvMultiQuestionLimit.setVisibilityOfDefaults(voteBean.isSingleQuestionVote() && voteBean.firstQueIsMulti())
    // The time is made visible before the branches, so a recycled row last bound as ended shows it
    // again. Only the ended branch hides it.
    tvEndTime.setVisible()
    if (voteBean.status == 0) {
        // 未开始
        tvBtnVote.setBackgroundResource(R.drawable.bg_vote_btn_joined)
        tvBtnVote.setTextColor(ContextCompat.getColor(root.context, R.color.color_CCCCCC))
        tvBtnVote.text = tvBtnVote.context.getString(R.string.vote_btn_un_start)
    } else if (1 == voteBean.status && !voteBean.hasVote) {
        //进行中 未投票
        tvBtnVote.setBackgroundResource(R.drawable.bg_vote_btn_enable)
        tvBtnVote.setTextColor(ContextCompat.getColor(root.context, R.color.white))
        tvBtnVote.text = tvBtnVote.context.getString(R.string.vote_btn_go_vote)
    } else if (1 == voteBean.status && voteBean.hasVote) {
        //进行中 已投票
        tvBtnVote.setBackgroundResource(R.drawable.bg_vote_btn_joined)
        tvBtnVote.setTextColor(ContextCompat.getColor(root.context, R.color.color_CCCCCC))
        tvBtnVote.text = tvBtnVote.context.getString(R.string.vote_btn_joined)
    } else {
        //已结束
        tvEndTime.setGone()
        tvMultiQuestionLimit.setGone()
        tvBtnVote.setBackgroundResource(R.drawable.bg_vote_btn_completed)
        tvBtnVote.setTextColor(ContextCompat.getColor(root.context, R.color.color_CCCCCC))
        tvBtnVote.text = tvBtnVote.context.getString(R.string.vote_btn_end)
    }
}

fun LayoutDiscussBindVoteBinding.bindHotCount(voteBean: VoteBean) {
    // A null hotCount is shown as 0.
    tvJoinCount.text = buildJoinFireText(root.context, voteBean.hotCount ?: 0L)
}

/**
 * Sets up the read-only answer field and the option list for the first question. The field shows
 * only for question type 3, and tapping it opens the question list.
 */
fun LayoutDiscussBindVoteBinding.bindOptionsRecycler(item: VoteBean) {
    etAnswer.setVisibilityOfDefaults(item.firstQuestionForList()?.type == 3)
    etAnswer.setClickListener {
        item.openVoteQuestionList(root.context)
    }
    // When showResult() and isAnswer() are both true, the field shows the saved answer with the
    // result border and no minimum height. Otherwise it is an empty 100 dp prompt with the input
    // border.
    etAnswer.setMinHeight(if (item.showResult() && item.isAnswer()) 0 else 100.dpToPxInt())
    etAnswer.hint = if (item.showResult() && item.isAnswer()) "" else root.context.getString(R.string.vote_please_input_answer)
    etAnswer.setBackgroundResource(if (item.showResult() && item.isAnswer()) R.drawable.bg_vote_result_input_border else R.drawable.bg_vote_input_border)
    etAnswer.setText(if (item.showResult() && item.isAnswer()) item.firstQuestionForList()?.answer ?: "" else "")
    etAnswer.isFocusableInTouchMode = false

    // The adapter is created once per options list and then reused. Each bind pushes the current
    // question, result flag, status and handlers into it.
    var optionAdapter = optionsRecycler.adapter as? BindVoteItemOptionsAdapter
    if (optionAdapter == null) {
        optionAdapter = BindVoteItemOptionsAdapter(showResult = item.showResult(), isMultiQuestion = item.isMultiQuestionVote())
        optionsRecycler.adapter = optionAdapter
    }
    // Of the callbacks, the first opens VoteDetailActivity only when status is 0, the second
    // forwards to the row's click handler, and the multi-question one opens the question list.
    optionAdapter.bind(item.firstQuestionForList(), item.showResult(), true, item.isMultiQuestionVote(), item.status, {
        if (item.status == 0) {
            VoteDetailActivity.start(root.context, item.id)
        }
    }, {
        root.performClick()
    }, object : BindVoteItemOptionsAdapter.MultiQuestionItemClickListener() {
        override fun onClick() {
            item.openVoteQuestionList(root.context)
        }
    })
}
