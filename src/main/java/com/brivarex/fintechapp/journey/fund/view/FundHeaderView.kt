/*
 * Shows a header row with a search pill and two entries, footprint and self-selected. The
 * constructor inflates the binding into this layout, sets the row's orientation and padding, and
 * gives the search area a rounded red background. It then wires the clicks. Each click first
 * records a tracker event and then navigates. Search always opens SearchFundActivity. Footprint
 * and self-selected both depend on the login state.
 */
package com.brivarex.fintechapp.journey.fund.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.home.nav.MainRouter
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.common.buryingpoint.FundHomeTracker
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.requireLoginThen
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ViewFundHeaderBinding
import com.brivarex.fintechapp.journey.home.activities.FundFootActivity
import com.brivarex.fintechapp.journey.wealth.activities.SearchFundActivity

class FundHeaderView : LinearLayout {
    var ctx: Context
    private val binding: ViewFundHeaderBinding

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        this.ctx = ctx
        // Inflating with this as the parent places the layout inside this LinearLayout. The
        // orientation, gravity and padding set next therefore govern how those children are
        // arranged.
        binding = ViewFundHeaderBinding.inflate(LayoutInflater.from(ctx), this)
        setOrientation(HORIZONTAL)
        setGravity(Gravity.CENTER_VERTICAL)
        setPadding(5.dpToPxInt(), 10.dpToPxInt(), 5.dpToPxInt(), 10.dpToPxInt())
        val viewFundSearch = binding.llFundSearch
        val drawable = GradientDrawable()
        // The 16 dp radius is applied to a drawable built here in code, so the search area's
        // background always comes from this drawable.
        drawable.cornerRadius = 16.dpToPxInt().toFloat()
        drawable.setColor(ctx.getColor(R.color.color_EC1A1D))
        viewFundSearch.background = drawable

        initClick()
    }

    private fun initClick() {
        binding.llFundSearch.setClickWithTrigger {
            FundHomeTracker.instance.trackSearchBarClick()
            Internals.startActivity(ctx, SearchFundActivity::class.java, arrayOf(), true)
        }

        //脚步
        binding.llFootprint.setClickWithTrigger {
            FundHomeTracker.instance.trackFootprintClick()
            val pair = arrayOf<Pair<String, Any>>()
            // If the user is logged in, FundFootActivity opens directly with no extras.
            if (LoginGuard.isLoggedIn()) {
                Internals.startActivity(ctx, FundFootActivity::class.java, pair)
            } else {
                // If not logged in, login is launched with a jump flag and the footprint
                // activity's class name as extras, followed by the entries of the empty pair
                // array.
                LoginGuard.launchLogin(
                    ctx,
                    Pair<String, Any>("key_need_jump", true),
                    Pair<String, Any>("key_target_intent",FundFootActivity::class.java.name),
                    *pair,
                )
            }
        }

        //自选
        binding.llSelf.setClickWithTrigger {
            FundHomeTracker.instance.trackSelfSelectEntry()
            // requireLoginThen gates opening the router's my-collection page behind login.
            ctx.requireLoginThen {
                MainRouter.instance.let {
                    it.openPage(this@FundHeaderView.context, it.myCollectionKey)
                }
            }
        }
    }
}
