/*
 * Provides a ConstraintLayout row that inflates its own binding into itself when constructed and
 * shows one PlatformItemVO. bind stores the VO in the view's tag. It writes the balance with the
 * shared bold span followed by the plain unit, then sets the name text and the image resource.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.long1.asset

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.databinding.FragmentAccountLongAssetItemPlaformItemBinding
import android.text.SpannableStringBuilder
import android.text.Spanned

class PlatformItemView : ConstraintLayout {
    /**
     * Property initialisers run after the super constructor, so context is already set, and the
     * layout is attached to this view because of the true argument.
     */
    private var binding: FragmentAccountLongAssetItemPlaformItemBinding =
        FragmentAccountLongAssetItemPlaformItemBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    /**
     * A single span is built per view and reused on every bind. It makes the balance bold, in
     * color_16142D, at the size 19.autoSizeDpToPx() returns.
     */
    private val amountSpan =
        TextAppearanceSpan(
            null,
            Typeface.BOLD,
            19.autoSizeDpToPx(),
            ColorStateList.valueOf(resources.getColor(R.color.color_16142D)),
            null
        )

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun bind(vo: PlatformItemVO) {
        tag = vo
        // A new builder on each bind replaces any earlier text. SPAN_EXCLUSIVE_EXCLUSIVE limits
        // the style to the balance, so the unit appended after it stays unstyled.
        binding.tvBalance.text =
            SpannableStringBuilder().append(vo.balance, amountSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE).append(vo.unit)
        binding.tvName.text = vo.name
        binding.ivImg.setImageResource(vo.img)
    }
}
