/*
 * Renders a two-option PK vote into the progress layout and builds the flame text for its
 * participant count. bindProgress computes the left and right shares once with calculateWeights,
 * then passes that pair to both bars and both option labels, so the two sides always come from the
 * same split. Each bar sets its chain weight, a Win/Lose label in result mode and a tinted
 * background. Each option label shows the option's name, vote count and whole percent.
 * syncResultState runs last and picks, by status, whether the voting controls or the progress area
 * is visible.
 */
package com.brivarex.fintechapp.journey.sns.module.pk

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.util.SpanTextBuilder
import app.util.tintDrawable
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.databinding.LayoutPkProgressBaseBinding
import com.brivarex.fintechapp.journey.sns.data.bean.PKInfoBean
import com.brivarex.fintechapp.journey.sns.data.bean.VoteOptionBean
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Bind PK progress data to the base progress layout.
 */
fun LayoutPkProgressBaseBinding.bindProgress(data: PKInfoBean) {
    // The participant count is the denominator for both shares, and it may differ from the sum of
    // the two option counts.
    val total = data.joinUserCount()
    val option1 = data.option1()
    val option2 = data.option2()
    val (leftWeight, rightWeight) = calculateWeights(total, option1, option2)
    val voted = data.isVoted
    // An option counts as picked only when its id is in votedIds. A missing option falls back to
    // -1L, and a null votedIds list gives false.
    val leftSelected = data.votedIds?.contains(option1?.id ?: -1L) == true
    val rightSelected = data.votedIds?.contains(option2?.id ?: -1L) == true
    // Status 2 is the result phase here, the same value syncResultState uses to hide the voting
    // controls.
    val showResult = data.status == 2

    updateProgressBar(
        textView = tvVoteProgressLeft,
        weight = leftWeight,
        otherWeight = rightWeight,
        isSelected = leftSelected,
        isVoted = voted,
        isResultMode = showResult,
        standardIconRes = R.mipmap.ico_pk_left_small,
        activeIconRes = R.mipmap.ico_pk_left_middle,
        selectedBgColor = R.color.color_pk_selected_left_color,
        unselectedBgColor = R.color.color_pk_un_select_color
    )

    updateProgressBar(
        textView = tvVoteProgressRight,
        weight = rightWeight,
        otherWeight = leftWeight,
        isSelected = rightSelected,
        isVoted = voted,
        isResultMode = showResult,
        standardIconRes = R.mipmap.ico_pk_right_small,
        activeIconRes = R.mipmap.ico_pk_right_middle,
        selectedBgColor = R.color.color_pk_selected_right_color,
        unselectedBgColor = R.color.color_pk_un_select_color
    )

    tvVoteCountLeft.apply {
        text = buildOptionLabel(
            context = context,
            optionName = option1?.name,
            voteCount = option1?.voteCount(),
            percent = if (leftWeight == 0.5 && (option1?.voteCount() ?: 0) == 0) 0.0 else leftWeight.toDouble(),
            innerColor = if (leftSelected) R.color.color_pk_selected_left_color else R.color.color_111111,
            outerColor = if (leftSelected) R.color.color_pk_selected_left_color else R.color.color_999999
        )
        setCompoundDrawablesWithIntrinsicBounds(
            if (leftSelected) R.mipmap.ico_pk_select_left else 0, 0, 0, 0
        )
    }

    tvVoteCountRight.apply {
        text = buildOptionLabel(
            context = context,
            optionName = option2?.name,
            voteCount = option2?.voteCount(),
            percent = if (rightWeight == 0.5 && (option2?.voteCount() ?: 0) == 0) 0.0 else rightWeight.toDouble(),
            innerColor = if (rightSelected) R.color.color_pk_selected_right_color else R.color.color_111111,
            outerColor = if (rightSelected) R.color.color_pk_selected_right_color else R.color.color_999999
        )
        setCompoundDrawablesWithIntrinsicBounds(
            if (rightSelected) R.mipmap.ico_pk_select_right else 0, 0, 0, 0
        )
    }
    // Runs after the views are filled, so it only decides which of the two groups is visible.
    syncResultState(data.status, voted)

}

/**
 * The leading side gets its share of total floored to two decimals, and the other side gets the
 * BigDecimal complement, so the pair always sums to 1. For example, with 2 vs 1 of 3, 0.666 floors
 * to 0.66 and the right side gets 0.34. A tie, or a total of zero or less, gives 0.5 each.
 */
private fun calculateWeights(total: Int, option1: VoteOptionBean?, option2: VoteOptionBean?): Pair<Double, Double> {
    return if (total > 0) {
        val left = option1?.voteCount() ?: 0
        val right = option2?.voteCount() ?: 0
        if (left > right) {
            // Float division followed by FLOOR at scale 2 never rounds the leader up, so 0.999
            // becomes 0.99, not 1.0.
            val leftPer = (left / (1f * total)).toBigDecimal().setScale(2, RoundingMode.FLOOR).toDouble()
            Pair(
                leftPer,
                BigDecimal("1").subtract(BigDecimal.valueOf(leftPer)).toDouble()
            )
        } else if (left < right) {
            val rightPer = (right / (1f * total)).toBigDecimal().setScale(2, RoundingMode.FLOOR).toDouble()
            Pair(
                BigDecimal.valueOf(1L).subtract(BigDecimal.valueOf(rightPer)).toDouble(),
                rightPer
            )
        } else {
            Pair(0.5, 0.5)
        }
    } else {
        Pair(0.5, 0.5)
    }
}

private fun updateProgressBar(
    textView: TextView,
    weight: Double,
    otherWeight: Double,
    isSelected: Boolean,
    isVoted: Boolean,
    isResultMode: Boolean,
    @DrawableRes standardIconRes: Int,
    @DrawableRes activeIconRes: Int,
    @ColorRes selectedBgColor: Int,
    @ColorRes unselectedBgColor: Int,
    ) {
    // The cast throws unless the view's parent is a ConstraintLayout. horizontalWeight sets this
    // bar's share of the chain it shares with the other bar.
    val layoutParams = textView.layoutParams as ConstraintLayout.LayoutParams
    layoutParams.horizontalWeight = weight.toFloat()

    // The result label shows on the picked option, or on the leading one when the user did not vote
    val showLabel = isResultMode && (isSelected || (!isVoted && weight > otherWeight))
    // On an exact tie, pickResultPair returns an empty label, so nothing shows even when showLabel
    // is true.
    val (resultLabel, labelColor) = if (showLabel) {
        pickResultPair(weight, otherWeight)
    } else {
        Pair("", R.color.transparent)
    }
    textView.text = resultLabel
    // If the colour lookup throws, fully transparent is used.
    val labelColorValue = try {
        ContextCompat.getColor(textView.context, labelColor)
    } catch (e: Exception) {
        Color.TRANSPARENT
    }
    textView.setTextColor(labelColorValue)

    // The picked side uses the larger icon variant whether or not results are shown.
    val targetIconRes = if (isSelected) activeIconRes else standardIconRes

    // Only a trailing side in result mode takes the neutral colour. Ties, and every state before
    // results, keep the side's own colour.
    val defaultColorRes = if (isResultMode && weight < otherWeight) unselectedBgColor else selectedBgColor

    val baseDrawable = ContextCompat.getDrawable(textView.context, targetIconRes)

    if (baseDrawable != null) {
        val tintedDrawable = baseDrawable.tintDrawable(ContextCompat.getColor(textView.context, defaultColorRes)
        )

        // If tintDrawable yields null, the view keeps its previous background.
        if (tintedDrawable != null) {
            textView.background = tintedDrawable
        }
    }
}

// Voting controls while the PK is open and not voted; the result area once voted or finished.
private fun LayoutPkProgressBaseBinding.syncResultState(status: Int, voted: Boolean) {
    when (status) {
        // Status 0 always shows the voting controls.
        0 -> {
            groupVoteOptions.visibility = View.VISIBLE
            groupVoteProgress.visibility = View.GONE
        }
        1 -> {
            // Status 1 is the open phase: a voter sees progress, and anyone else still sees the
            // options.
            groupVoteOptions.visibility = if (voted) View.GONE else View.VISIBLE
            groupVoteProgress.visibility = if (voted) View.VISIBLE else View.GONE
        }
        2 -> {
            groupVoteOptions.visibility = View.GONE
            groupVoteProgress.visibility = View.VISIBLE
        }
        else -> {
            // Any unknown status hides both groups.
            groupVoteOptions.visibility = View.GONE
            groupVoteProgress.visibility = View.GONE
        }
    }
}

private fun pickResultPair(
    percent: Double,
    otherPercent: Double
): Pair<String, Int> {
    // Compares shares strictly, so equal shares get an empty label with white text.
    return when {
        percent > otherPercent -> Pair("Win", R.color.white)
        percent < otherPercent -> Pair("Lose", R.color.color_CCCCCC)
        else -> Pair("", R.color.white)
    }
}

private fun buildOptionLabel(
    context: Context,
    optionName: String?,
    voteCount: Int?,
    percent: Double,
    @ColorRes innerColor: Int,
    @ColorRes outerColor: Int
): CharSequence {
    val rawLabel = context.getString(
        R.string.pk_option_vote_count_and_percent,
        optionName.orEmpty(),
        voteCount ?: 0,
        BigDecimal.valueOf(percent).multiply(BigDecimal.valueOf(100L)).toInt()
    )

    // The formatted string is styled with SpanTextBuilder using two resolved colours, two
    // dimension sizes and bold.
    return SpanTextBuilder.of(rawLabel)
        .highlight("[]")
        .foregroundColor(
            ContextCompat.getColor(context, innerColor),
            context.resources.getDimension(R.dimen.size_15)
        )
        .bold(true)
        .strokeColor(
            ContextCompat.getColor(context, outerColor),
            context.resources.getDimension(R.dimen.size_12)
        )
        .build()
}

/**
 * Returns up to three flame icons graded by participant count. A null count is treated as 0.
 */
fun buildJoinFireText(context: Context, count: Long?): SpannedString {
    val value = count ?: 0L
    val sb = SpannableStringBuilder()
    when {
        // Counts of 10 or less, negatives included, get the single unlit icon. 11–100 gets one lit
        // icon, 101–200 gets two, and anything above 200 gets three.
        value <= 10L -> {
            // Each icon is an ImageSpan laid over the literal text "fire", which is what stays in
            // the string under the image.
            sb.append("fire", ImageSpan(context, R.mipmap.ico_pk_join_fire), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        value <= 100L -> {
            sb.append("fire", ImageSpan(context, R.mipmap.ico_pk_join_fire_on), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        value <= 200L -> {
            sb.append("fire", ImageSpan(context, R.mipmap.ico_pk_join_fire_on), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            sb.append("fire", ImageSpan(context, R.mipmap.ico_pk_join_fire_on), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        else -> {
            sb.append("fire", ImageSpan(context, R.mipmap.ico_pk_join_fire_on), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            sb.append("fire", ImageSpan(context, R.mipmap.ico_pk_join_fire_on), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            sb.append("fire", ImageSpan(context, R.mipmap.ico_pk_join_fire_on), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }
    // Copies the builder into a SpannedString so that callers get text that cannot be edited.
    return SpannedString(sb)
}
