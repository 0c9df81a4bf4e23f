/*
 * Extension functions that turn vote and PK beans into TextView styling and keep a VoteBean's
 * answers and tallies in step after the user votes. The flag builders return lists of lambdas
 * instead of views, and bindFlags later creates one styled TextView per lambda inside a
 * FlowLayout. The button-style functions pick a background, colour and label from status and
 * voteLog. After a vote, applyVoteLog changes the bean and then calls syncVoteAnswers, which
 * copies the logged answers onto each question and recomputes option percentages from voteCount.
 */
package com.brivarex.fintechapp.journey.sns.module.vote

import android.content.Context
import android.graphics.Typeface
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setVisibilityOfDefaults
import com.brivarex.fintechapp.journey.common.extension.spToPxFloat
import com.brivarex.fintechapp.journey.common.widget.FlowLayout
import com.brivarex.fintechapp.journey.sns.data.bean.PKInfoBean
import com.brivarex.fintechapp.journey.sns.data.bean.vote.UserVoteLog
import com.brivarex.fintechapp.journey.sns.data.bean.vote.UserVoteLogOption
import com.brivarex.fintechapp.journey.sns.data.bean.vote.VoteBean
import com.brivarex.fintechapp.journey.sns.data.bean.vote.VoteQuestionBean
import com.brivarex.fintechapp.journey.sns.data.remote.response.CommonVoteResp
import com.brivarex.fintechapp.journey.sns.module.vote.answer.VoteQuestionListActivity
import java.math.RoundingMode

/**
 * Each flag is a deferred lambda, so the list can be built without a View and applied later by
 * bindFlags. Flags come in a fixed order: reward, then lottery, then status. A status flag is
 * always added, so this list is never empty.
 */
fun PKInfoBean.getPKFlagList(): MutableList<(it: TextView) -> Unit> {
    val pkFlagList = mutableListOf<(it: TextView) -> Unit>()

    // Either reward kind gives a single reward flag, and having both still adds only one.
    if (fixedReward || divideReward) {
        pkFlagList.add {
            it.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ico_reward_flag, 0, 0, 0)
            it.text = it.context.getString(R.string.vote_reward_flag_text)
            it.setBackgroundResource(R.drawable.bg_bind_has_reward)
            it.setTextColor(ContextCompat.getColor(it.context, R.color.text_color_bind_has_reward))
        }
    }

    if (lottery.isNullOrEmpty().not()) {
        pkFlagList.add {
            it.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ico_lottery_flag, 0, 0, 0)
            it.text = it.context.getString(R.string.vote_lottery_flag_text)
            it.setBackgroundResource(R.drawable.bg_bind_has_lottery)
            it.setTextColor(ContextCompat.getColor(it.context, R.color.text_color_bind_has_lottery))
        }
    }

    // The else branch catches every status other than 1 and 2, including 0. It shows the
    // not-started text but reuses the ended background.
    when (status) {
        1 -> {
            pkFlagList.add {
                it.text = it.context.getString(R.string.pk_status_ing_flag_text)
                it.setBackgroundResource(R.drawable.bg_bind_pk_processing)
                it.setTextColor(ContextCompat.getColor(it.context, R.color.text_color_bind_pk_processing))
            }
        }

        2 -> {
            pkFlagList.add {
                it.text = it.context.getString(R.string.pk_status_end_flag_text)
                it.setBackgroundResource(R.drawable.bg_bind_pk_end)
                it.setTextColor(ContextCompat.getColor(it.context, R.color.text_color_bind_pk_end))
            }
        }

        else -> {
            pkFlagList.add {
                it.text = it.context.getString(R.string.pk_status_unStart_flag_text)
                it.setBackgroundResource(R.drawable.bg_bind_pk_end)
                it.setTextColor(ContextCompat.getColor(it.context, R.color.text_color_bind_pk_un_start))
            }
        }
    }

    return pkFlagList
}

/**
 * The branches are tested from top to bottom and the first match wins. The isQuestionListActivity
 * flag only changes the label in the not-joined case. For example, status 0 with a non-null
 * voteLog matches none of the first four branches, so it gets the ended style from else.
 */
fun VoteBean.getVoteDetailBtnStyle(isQuestionListActivity: Boolean = false): (it: TextView) -> Unit {
    return when {
        // not started yet
        status == 0 && voteLog == null -> {
            { it.applyButtonStyle(R.drawable.bg_vote_btn_joined, R.color.color_CCCCCC, R.string.vote_btn_un_start) }
        }
        // not joined
        1 == status && voteLog == null -> {
            {
                it.applyButtonStyle(
                    R.drawable.bg_vote_btn_enable,
                    R.color.white,
                    if (isQuestionListActivity) R.string.vote_btn_go_vote else R.string.submit
                )
            }
        }
        // joined
        1 == status && voteLog != null -> {
            { it.applyButtonStyle(R.drawable.bg_vote_btn_joined, R.color.color_CCCCCC, R.string.vote_btn_joined) }
        }
        // end
        2 == status -> {
            { it.applyButtonStyle(R.drawable.bg_vote_btn_completed, R.color.color_CCCCCC, R.string.vote_btn_end) }
        }
        // completed
        else -> {
            { it.applyButtonStyle(R.drawable.bg_vote_btn_completed, R.color.color_CCCCCC, R.string.vote_btn_end) }
        }
    }
}

/**
 * Same as getVoteDetailBtnStyle, except the not-joined case always uses the go-vote label. Every
 * other state is delegated with isQuestionListActivity left false.
 */
fun VoteBean.getVoteDetailBtnStyleEnable(): (it: TextView) -> Unit {
    return if (1 == status && voteLog == null) {
        {
            it.applyButtonStyle(R.drawable.bg_vote_btn_enable, R.color.white, R.string.vote_btn_go_vote)
        }
    } else {
        getVoteDetailBtnStyle()
    }
}

fun TextView.applyButtonStyle(
    @DrawableRes drawableRes: Int,
    @ColorRes colorRes: Int,
    @StringRes textRes: Int
) {
    // The label is a spanned string carrying its own size, colour and bold spans. These spans take
    // precedence over the TextView's textSize, textColor and typeface for this text.
    setBackgroundResource(drawableRes)
    text = buildSpannedString {
        inSpans(
            AbsoluteSizeSpan(16f.spToPxFloat().toInt()),
            ForegroundColorSpan(ContextCompat.getColor(context, colorRes)),
            StyleSpan(Typeface.BOLD)
        ) {
            append(context.getString(textRes))
        }
    }
}

/**
 * Unlike getPKFlagList, a status outside 0 to 2 adds no status flag. The question-type flag needs
 * both visibleQuestionType and a single-question vote, and a null first question or a type outside
 * 1 to 3 adds nothing. The returned list can therefore be empty, which bindFlags turns into a
 * hidden layout.
 */
fun VoteBean.getVoteFlagList(visibleQuestionType: Boolean = false): MutableList<(it: TextView) -> Unit> {
    val voteFlagList = mutableListOf<(it: TextView) -> Unit>()

    // rewards
    hasReward.takeIf { it }?.let {
        voteFlagList.add {
            it.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ico_reward_flag, 0, 0, 0)
            it.text = it.context.getString(R.string.vote_reward_flag_text)
            it.setBackgroundResource(R.drawable.bg_bind_has_reward)
            it.setTextColor(ContextCompat.getColor(it.context, R.color.text_color_bind_has_reward))
        }
    }

    // lottery
    if (lottery.isNullOrEmpty().not()) {
        voteFlagList.add {
            it.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ico_lottery_flag, 0, 0, 0)
            it.text = it.context.getString(R.string.vote_lottery_flag_text)
            it.setBackgroundResource(R.drawable.bg_bind_has_lottery)
            it.setTextColor(ContextCompat.getColor(it.context, R.color.text_color_bind_has_lottery))
        }
    }

    // vote status
    when (status) {
        // not started yet
        0 -> {
            voteFlagList.add {
                it.text = it.context.getString(R.string.vote_btn_un_start)
                it.setBackgroundResource(R.drawable.bg_bind_pk_end)
                it.setTextColor(ContextCompat.getColor(it.context, R.color.text_color_bind_pk_end))
            }
        }

        // processing
        1 -> {
            voteFlagList.add {
                it.text = it.context.getString(R.string.vote_status_ing_flag_text)
                it.setBackgroundResource(R.drawable.bg_bind_pk_processing)
                it.setTextColor(ContextCompat.getColor(it.context, R.color.text_color_bind_pk_processing))
            }
        }

        // end
        2 -> voteFlagList.add {
            it.text = it.context.getString(R.string.vote_status_end_flag_text)
            it.setBackgroundResource(R.drawable.bg_bind_pk_end)
            it.setTextColor(ContextCompat.getColor(it.context, R.color.text_color_bind_pk_end))
        }
    }

    if (visibleQuestionType && isSingleQuestionVote()) {
        when (firstQuestion()?.type) {
            1 -> voteFlagList.add {
                it.text = it.context.getString(R.string.vote_question_type_single)
                it.setBackgroundResource(R.drawable.bg_bind_vote_question_type)
                it.setTextColor(ContextCompat.getColor(it.context, R.color.color_333333))
            }
            2 -> voteFlagList.add {
                it.text = it.context.getString(R.string.vote_question_type_multi)
                it.setBackgroundResource(R.drawable.bg_bind_vote_question_type)
                it.setTextColor(ContextCompat.getColor(it.context, R.color.color_333333))
            }
            3 -> voteFlagList.add {
                it.text = it.context.getString(R.string.vote_question_type_text)
                it.setBackgroundResource(R.drawable.bg_bind_vote_question_type)
                it.setTextColor(ContextCompat.getColor(it.context, R.color.color_333333))
            }
        }
    }

    return voteFlagList
}


/**
 * The screen is opened with a flag chosen from status. For status 1 the flag is whatever
 * isAnswer() returns. Any other status opens the screen only when hasVote is true; otherwise
 * nothing is opened, for example status 3 with hasVote false.
 */
fun VoteBean.openVoteQuestionList(context: Context) {
    if (status == 0) {
        // upcoming
        VoteQuestionListActivity.start(context, id)

    } else if (1 == status) {
        // ongoing
        if (isAnswer()) {
            VoteQuestionListActivity.start(context, id, true)

        } else {
            VoteQuestionListActivity.start(context, id, false)
        }

    } else if (2 == status || hasVote) {
        // completed
        VoteQuestionListActivity.start(context, id, true)
    }
}

/**
 * Each question is paired with the logged option whose id equals the question's id. With a null
 * voteLog every choice option ends up unchecked and every text answer ends up null. Passing
 * countVotes as true also adds the user's picks to the option tallies.
 */
fun VoteBean.syncVoteAnswers(countVotes: Boolean = false) {
    val optionList = voteLog?.optionList
    questionList?.forEach {
        when (it.type) {
            1, 2 -> {
                val log = optionList?.firstOrNull { op -> op.id == it.id }
                updateOptionChecks(it, log, countVotes)
            }
            // A text question with no matching log entry gets null, which overwrites any earlier
            // answer.
            3 -> it.answer = optionList?.firstOrNull { op -> op.id == it.id }?.value
        }
    }
}

/**
 * For type 1 the logged value holds a single option id as a string. For type 2 it holds
 * comma-separated ids, and any pieces that do not parse are dropped, so "12,abc,15" becomes [12,
 * 15].
 */
private fun VoteBean.updateOptionChecks(
    voteQuestion: VoteQuestionBean,
    userVoteLogOption: UserVoteLogOption?,
    countVotes: Boolean,
) {
    // Only multi-choice questions read selectValues. A null value leaves it null, and contains
    // then never returns true.
    val selectValues = if (voteQuestion.type == 2) {
        userVoteLogOption?.value?.split(",")?.mapNotNull { s -> s.toLongOrNull() }
    } else mutableListOf()
    // The denominator is the vote's overall voteCount, not the sum of the option counts.
    val totalCount = voteCount.toDouble()

    voteQuestion.optionList?.forEach { op ->
        op.isCheck = when (voteQuestion.type) {
            1 -> userVoteLogOption?.value?.toLongOrNull() == op.id
            2 -> selectValues?.contains(op.id) == true
            else -> false
        }

        // Only checked options are incremented, so running with countVotes true twice counts the
        // same pick twice.
        if (countVotes && op.isCheck) {
            op.voteCount += 1
        }

        // The fraction is truncated, not rounded, to four decimals: 2 of 3 votes gives 0.6666…,
        // which becomes 0.6666. A total of zero gives 0.0 and avoids dividing by zero.
        op.percent = (if (totalCount > 0) op.voteCount / totalCount else 0.00)
            .toBigDecimal().setScale(4, RoundingMode.DOWN).toDouble()
    }
}

/**
 * This reads firstQuestionForList rather than the firstQuestion used by getVoteFlagList. A missing
 * or unknown type falls back to the single-choice text.
 */
fun VoteBean.getVoteTypeText(context: Context): String {
    val type = firstQuestionForList()?.type

    return context.getString(
        when (type) {
            1 -> R.string.vote_question_type_single
            2 -> R.string.vote_question_type_multi
            3 -> R.string.vote_question_type_text
            else -> R.string.vote_question_type_single
        }
    )
}

/**
 * voteCount is incremented before syncVoteAnswers so that the new vote is part of the percentage
 * denominator. Each call adds one again, so this must run once per submitted vote.
 */
fun VoteBean.applyVoteLog(voteId: Long, log: UserVoteLog?) {
    voteCount += 1
    hasVote = true
    // With no log, an empty option list is stored, so no option gets checked or counted, but
    // percentages are still recomputed against the larger total.
    voteLog = log ?: UserVoteLog(voteId, mutableListOf(), System.currentTimeMillis())
    syncVoteAnswers(true)
}

fun VoteBean.applyVoteResponse(voteResp: CommonVoteResp) {
    // The log is null whenever postVoteResp is null, which leads to the empty-log path in
    // applyVoteLog.
    applyVoteLog(voteResp.voteId, voteResp.postVoteResp?.voteLog)
}

/**
 * Existing children are removed first, so calling this again replaces the flags instead of adding
 * to them.
 */
fun FlowLayout.bindFlags(flags: List<(it: TextView) -> Unit>) {
    setVisibilityOfDefaults(flags.isNotEmpty())
    removeAllViews()

    flags.forEach {
        // The view starts from the style_vote_flag style, and the flag lambda runs afterwards, so
        // anything the lambda sets overrides the style.
        val flagView = TextView(context, null, 0, R.style.style_vote_flag)
        it(flagView)
        val lp = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Every flag, including the last, gets a 5dp end margin to space it from the next.
        lp.marginEnd = 5.dpToPxInt()
        addView(flagView, lp)
    }
}
