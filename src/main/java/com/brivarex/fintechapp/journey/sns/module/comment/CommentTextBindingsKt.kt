/*
 * TextView extensions that render comment counts and like state. Counts pass through formatCount,
 * which treats null as 0, widens to Long and calls formatLongCount: 1000 becomes "999+", 5 becomes
 * "5", and zero or negative becomes the fallback string, empty by default.
 */
package com.brivarex.fintechapp.journey.sns.module.comment

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import app.util.tintDrawable
import com.brivarex.fintechapp.journey.R

/**
 * Text colour and icon both switch on isLiked: red with the liked icon when liked, otherwise
 * unlikeColor with the unliked icon tinted to match and placed at the end.
 */
internal fun TextView.bindLikeState(likeCount: Int?, isLiked: Boolean, @ColorRes unlikeColor: Int) {
    text = likeCount.formatCount()

    if (isLiked) {
        setTextColor(ContextCompat.getColor(context, R.color.theme_red_color))
        setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ico_liked_small, 0)
    } else {
        setTextColor(ContextCompat.getColor(context, unlikeColor))
        val icoUnlikeSmallBlack = R.mipmap.ico_unlike_small_black
        val setCompoundDrawableTint = ContextCompat.getDrawable(context, icoUnlikeSmallBlack)?.let {
            it.tintDrawable(ContextCompat.getColor(context, unlikeColor))?.apply {

                setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, this, null)
            }
        }
        // Falls back to the untinted resource when the drawable could not be loaded or
        // tintDrawable returned null.
        if (setCompoundDrawableTint == null) {
            setCompoundDrawablesWithIntrinsicBounds(0, 0, icoUnlikeSmallBlack, 0)
        }
    }
}

/**
 * Example: count 12 gives the comment string, a space and "12" shown black, bold and 20 px; null
 * or 0 gives the comment string alone with no trailing space.
 */
@BindingAdapter(value = ["showCommentTitle"])
internal fun TextView.bindCommentTitle(count: Int?) {
    val commentText = context.getString(R.string.comment)
    val countText = count.formatCount()
    val spannableBuilder = SpannableStringBuilder()
    spannableBuilder.append(commentText)
    if (countText.isNotEmpty()) {
        spannableBuilder.append(" ")
        // Spans cover only the appended count
        val countStart = spannableBuilder.length
        spannableBuilder.append(countText)
        val spans = arrayOf(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.black)),
            AbsoluteSizeSpan(20),
            StyleSpan(Typeface.BOLD),
        )
        for (span in spans) {
            spannableBuilder.setSpan(span, countStart, spannableBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }
    text = SpannedString(spannableBuilder)
}

/**
 * Prints the raw number without the 999+ cap, so 1500 shows as "1500"; null, zero or negative
 * counts give empty text.
 */
internal fun TextView.bindCount(count: Int?) {
    text = if (count != null && count > 0) {
        count.toString()
    } else {
        ""
    }
}

internal fun Int?.formatCount(zeroDefaultStr: CharSequence = ""): CharSequence = (this ?: 0).toLong().formatLongCount(zeroDefaultStr)

internal fun Long?.formatLongCount(zeroDefaultStr: CharSequence = ""): CharSequence = when {
    (this ?: 0L) > 999L -> "999+"
    (this ?: 0L) > 0L -> "$this"
    else -> zeroDefaultStr
}
