/*
 * Shows comment text in a box: it inflates its layout, gives itself padding and a rounded, tinted
 * background with a thin border, and sets text through the emoji-aware setter.
 */
package com.brivarex.fintechapp.journey.find.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.databinding.ViewFindGodCommentBinding
import com.brivarex.fintechapp.journey.sns.module.emoji.setEmojiText

class GodCommentView(
    var ctx: Context, attrs: AttributeSet
) : RelativeLayout(ctx, attrs) {

    private val binding: ViewFindGodCommentBinding =
        ViewFindGodCommentBinding.inflateInto(LayoutInflater.from(ctx), this)

    init {
        setPadding(16.dpToPxInt(), 8.dpToPxInt(), 16.dpToPxInt(), 10.dpToPxInt())
        val drawable = GradientDrawable()
        drawable.setColor(Color.parseColor("#eef0fb"))
        // The stroke width is 1 raw pixel, while the padding and the 5dp corner radius are
        // converted from dp.
        drawable.setStroke(1, Color.parseColor("#e1e3f8"))
        drawable.cornerRadius = 5.dpToPxInt().toFloat()
        background = drawable
    }

    fun setGodComment(string: String?) {
        // The text, which may be null, goes straight to the setEmojiText extension on the inner
        // text view.
        binding.tvGod.setEmojiText(string)
    }

}
