/*
 * Builds a pill-shaped, single-line tip banner: a white container with rounded ends and side and
 * bottom margins, holding one centered bold TextView drawn over a two-color linear gradient. Text
 * is set either as a plain CharSequence or from a format string whose inserted value is recolored.
 * Long text is cut with an ellipsis at the end.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt

class CommonShareFloatTipsView(context: Context, attrs: AttributeSet? = null) :
    LinearLayoutCompat(context, attrs) {
    private val mTextView: TextView by lazy { TextView(context) }
    private val viewParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    private val containerParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    init {
        // Left and right margins are 16dp, the bottom margin is 15dp and there is no top margin;
        // the same params object is then assigned to this view.
        containerParams.setMargins(16.dpToPxInt(), 0, 16.dpToPxInt(), 15.dpToPxInt())
        layoutParams = containerParams
        background = GradientDrawable().apply {
            setColor(Color.WHITE)
            // A 100dp radius is larger than half of a typical banner height, and GradientDrawable
            // clamps it, so the ends come out fully rounded.
            cornerRadius = 100.dpToPxInt().toFloat()
        }

        mTextView.apply {
            background = GradientDrawable().apply {
                gradientType = GradientDrawable.LINEAR_GRADIENT
                colors = intArrayOf(
                    ContextCompat.getColor(context, R.color.color_33DB0011),
                    ContextCompat.getColor(context, R.color.color_00DB0011),
                )
                cornerRadius = 100.dpToPxInt().toFloat()
            }
            textSize = 14f
            setTextColor(ContextCompat.getColor(context, R.color.color_111111))
            typeface = Typeface.create("sans-serif-medium", Typeface.BOLD)
            gravity = Gravity.CENTER
            maxLines = 1
            ellipsize = android.text.TextUtils.TruncateAt.END
            setPadding(10.dpToPxInt(), 10.dpToPxInt(), 10.dpToPxInt(), 10.dpToPxInt())
        }
        addView(mTextView, viewParams)
    }

    /**
     * Requires basic to contain a format placeholder that receives special; the first occurrence
     * of special in the formatted text is recolored with colorId. Example: basic "Invite %s
     * friends" with special "3" gives "Invite 3 friends", so start is 7 and the span covers 7 to
     * 8. If special also appears earlier in the fixed text of basic, that earlier copy is the one
     * colored.
     */
    fun setText(basic: String, special: String, @ColorRes colorId: Int = R.color.color_DB0011) {
        val text = basic.format(special)
        val spannableString = SpannableStringBuilder(text)
        val colorSpan: ForegroundColorSpan = ForegroundColorSpan(ContextCompat.getColor(context, colorId))
        // indexOf returns -1 when special is absent from the formatted text, and setSpan does not
        // accept a negative start.
        val start = text.indexOf(special)
        spannableString.setSpan(
            colorSpan,
            start,
            start + special.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mTextView.text = spannableString
    }

    fun setText(text: CharSequence) {
        mTextView.text = text
    }
}
