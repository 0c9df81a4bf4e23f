/*
 * Shows a transition page with top, middle and bottom titles and a left and right logo with
 * captions. The view is inflated eagerly in the constructor by touching the lazy binding. The two
 * preset methods fill the titles from string resources, putting the same name into both the top
 * and bottom formats, and set the right logo and caption. The left side is set only through
 * setLeftLogoAndTitle.
 */
package com.brivarex.fintechapp.journey.planning.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.databinding.LayoutTransitionPageBinding

class PageTransitionView : FrameLayout {
    var ctx: Context

    @JvmOverloads
    constructor(
        ctx: Context, attrs: AttributeSet? = null, def: Int = 0
    ) : super(ctx, attrs, def) {
        this.ctx = ctx
        // Reading binding here forces inflation at construction, so the child views exist before
        // any setter runs.
        binding
    }

    val binding: LayoutTransitionPageBinding by lazy {
        LayoutTransitionPageBinding.inflate(LayoutInflater.from(ctx), this, true)
    }

    fun setTopTitle(title: String) {
        binding.topTitle.text = title
    }

    fun setMiddleTitle(title: String) {
        binding.middleTitle.text = title
    }

    fun setBottomTitle(title: String) {
        binding.bottomTitle.text = title
    }

    fun setLeftLogoAndTitle(logo: Int, title: String) {
        binding.leftLogo.setImageResource(logo)
        binding.leftTitle.text = title
    }

    fun setRightLogoAndTitle(logo: Int, title: String) {
        binding.rightLogo.setImageResource(logo)
        binding.rightTitle.text = title
    }

    /**
     * Both presets use the same right logo resource; only the name and the middle title differ.
     */
    fun setBrokerContent() {
        setTopTitle(String.format(ctx.getString(R.string.str_transition_top_title), "样例证券"))
        setMiddleTitle(ctx.getString(R.string.str_transition_middle_title_jingji))
        setBottomTitle(String.format(ctx.getString(R.string.str_transition_bottom_format), "样例证券"))
        setRightLogoAndTitle(R.drawable.icon_logo_renshou, "样例证券")

    }

    fun setInshContent() {
        setTopTitle(String.format(ctx.getString(R.string.str_transition_top_title), "样例保险"))
        setMiddleTitle(ctx.getString(R.string.str_transition_middle_title_renshou))
        setBottomTitle(String.format(ctx.getString(R.string.str_transition_bottom_format), "样例保险"))
        setRightLogoAndTitle(R.drawable.icon_logo_renshou, "样例保险")
    }
}
