/*
 * Shows one voting card in the home feed: a title, the vote's choices in a vertical list, an
 * optional comment row and a vote button. setupViewData does the full bind and caches the item in
 * voteData, and applyPartialUpdate later redraws only the choices and the button from that cache.
 * Both paths mark a choice as voted when its id appears in selectedOptList. Clicks on the card, a
 * choice or a comment row open VoteDetailActivity for the cached or bound voteId.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.feeds.FeedsViewConverter
import app.tracking4.FeedTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.databinding.ViewFeedsVotingTopBinding
import com.brivarex.fintechapp.journey.home.view.newhome.adapter.HomeFeedVoteItemVO
import com.brivarex.fintechapp.journey.home.view.newhome.adapter.HomeFeedsVoteAdapter
import com.brivarex.fintechapp.journey.home.view.newhome.models.FeedsInfoType
import com.brivarex.fintechapp.journey.home.view.newhome.models.SnsVoteLogOptionList
import com.brivarex.fintechapp.journey.sns.data.bean.vote.UserVoteLogOption
import com.brivarex.fintechapp.journey.sns.module.vote.detail.VoteDetailActivity
import com.brivarex.fintechapp.journey.sns.module.vote.detail.VoteDetailActivity.Companion.Display

class FeedsVotingView(
    val ctx: Context,
    attrs: AttributeSet?
) : LinearLayoutCompat(ctx, attrs) {

    private var voteData: FeedsVotingViewVO? = null

    /**
     * Inflated into this view on first access, so the layout exists only after the first bind
     * touches it.
     */
    private val binding: ViewFeedsVotingTopBinding by lazy {
        ViewFeedsVotingTopBinding.inflateInto(LayoutInflater.from(ctx), this)
    }

    private val mAdapter: HomeFeedsVoteAdapter by lazy {
        HomeFeedsVoteAdapter().apply {
            // Reads voteData when a choice is clicked, not when the adapter is built, so it always
            // uses the most recently bound vote.
            voteCallback = {
                voteData?.voteId?.let {
                    VoteDetailActivity.start(context, voteId = it)
                }
            }
        }
    }

    /**
     * position is captured only for the tracking call in the root click listener.
     */
    fun setupViewData(data: FeedsVotingViewVO, position: Int) {
        // Cached data of another user must not be reused
        if (voteData?.userId != UserSession.getUserId2()) {
            // After this check, any cached voteData belongs to the user from
            // UserSession.getUserId2().
            voteData = null
        }

        // A kept cache overrides the incoming userId; e.g. cached userId 7 with incoming 9 leaves
        // data.userId as 7.
        data.userId = voteData?.userId ?: data.userId

        voteData = data

        binding.tvTitle.text = ctx.getText(R.string.home_feeds_item_title_voting)

        binding.tvVoteTitle.text = data.voteTitle

        // voted is null when selectedOptList is null, and false when no selected id matches the
        // choice.
        val choiceVOList = if (data.choiceList != null) {
            ArrayList<HomeFeedVoteItemVO>(data.choiceList!!.size).also { l ->
                val selectedIds = data.selectedOptList
                for (item in data.choiceList!!) {
                    l.add(
                        HomeFeedVoteItemVO(
                            id = item.id,
                            content = item.content,
                            voted = selectedIds?.any { it.id == item.id })
                    )
                }
            }
        } else null

        // The layout manager and adapter are set again on every bind.
        binding.rvChoice.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = mAdapter
        }

        choiceVOList?.let { mAdapter.replaceItems(it) }

        // Listeners are set again on each bind; these read voteData at click time.
        binding.tvSeeComment.setClickWithTrigger {
            openVoteDetail()
        }

        binding.llSelectedComment.setClickWithTrigger {
            openVoteDetail()
        }

        // Unlike the comment rows, this uses the captured data rather than voteData.
        binding.root.setClickWithTrigger {
            data.voteId?.let {
                VoteDetailActivity.start(context, voteId = it)
            }
            // Any exception thrown by tracking is swallowed, and navigation has already started by
            // then.
            runCatching {
                FeedTracker.trackResource(
                    position.toString(),
                    FeedTracker.feedTypeNames[FeedsInfoType.INTERACT.type],
                    data.voteTitle,
                    "投票进行中"
                )
            }
        }

        bindFunnyComment(data)
        bindVoteButton(data)
    }

    /**
     * Does nothing before the first setupViewData; the title and comment rows are left unchanged.
     */
    fun applyPartialUpdate(data: VotingPartialUpdateVO) {
        val oldData = voteData ?: return
        // If the converter returns null, the selection is cleared and the button goes back to its
        // enabled state.
        oldData.selectedOptList =
            FeedsViewConverter.findSelectedOptionIds(
                oldData.questionId,
                toSnsVoteLogOptions(data.selectedOptList)
            )?.map {
                FeedsVoteOption(id = it.toLong())
            }

        // Rebuilds the choice list the same way setupViewData does, but from the updated cache.
        val choiceVOList = if (oldData.choiceList != null) {
            ArrayList<HomeFeedVoteItemVO>(oldData.choiceList!!.size).also { l ->
                val selectedIds = oldData.selectedOptList
                for (item in oldData.choiceList!!) {
                    l.add(HomeFeedVoteItemVO(id = item.id, content = item.content, voted = selectedIds?.any { it.id == item.id }))
                }
            }
        } else null

        choiceVOList?.let { mAdapter.replaceItems(it) }

        bindVoteButton(oldData)
    }

    private fun toSnsVoteLogOptions(input: List<UserVoteLogOption>?): List<SnsVoteLogOptionList>? {
        return input?.mapTo(ArrayList(), {
            SnsVoteLogOptionList(id = it.id, value = it.value, type = it.type)
        })
    }

    private fun openVoteDetail() {
        voteData?.voteId?.let {
            VoteDetailActivity.start(context, voteId = it, Display.Comment)
        }
    }

    private fun bindFunnyComment(vo: FeedsVotingViewVO) {
        // Both rows are hidden first, so a reused view keeps no row from an earlier item.
        binding.tvSeeComment.setGone()
        binding.llSelectedComment.setGone()
        // A funny comment takes precedence, and tvSeeComment shows only when there is none and
        // hasComment is true.
        if (vo.funnyComment?.comment != null) {
            binding.llSelectedComment.setVisible()
            binding.tvComment.text = vo.funnyComment!!.comment
        } else if (vo.hasComment == true) {
            binding.tvSeeComment.setVisible()
        }
    }

    private fun bindVoteButton(vo: FeedsVotingViewVO) {
        // A null or empty selection means the user has not voted yet, so the button stays
        // clickable.
        if (vo.selectedOptList.isNullOrEmpty()) {
            binding.tvGoVote.apply {
                background = ContextCompat.getDrawable(context, R.drawable.bg_db0011_rc_10)
                setTextColor(context.getColor(R.color.white))
                isEnabled = true
                text = context.getString(R.string.vote_btn_go_vote)
            }
        } else {
            binding.tvGoVote.apply {
                background = ContextCompat.getDrawable(context, R.drawable.shape_f2f2f2_rc10)
                setTextColor(context.getColor(R.color.color_CCCCCC))
                // Once an option is selected, the button is disabled.
                isEnabled = false
                text = context.getString(R.string.vote_btn_voted)
            }
        }
    }

}
