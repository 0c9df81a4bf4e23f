/*
 * Hosts a single StockInfoDetailFragment for one info item whose type, id and title arrive as
 * intent extras set by start. initView reads those extras first, derives a tracking page name from
 * the type, creates the fragment and commits it at once, then hooks the app bar so scrolling fades
 * the toolbar and status bar in. The fragment reports back through its share listener which
 * background image to show, and the share button asks the fragment to open its dialog. The title,
 * page name and id kept in fields are sent to the tracker on each resume and pause.
 */
package com.brivarex.fintechapp.journey.leek.activities

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment

import com.google.android.material.appbar.AppBarLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.base.BaseVMActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.MarketWatchTracker
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ActivityStockInfoDetailBinding
import com.brivarex.fintechapp.journey.leek.fragments.StockInfoDetailFragment
import com.brivarex.fintechapp.journey.leek.viewmodels.StockWatchingViewModel

import dagger.hilt.android.AndroidEntryPoint

import kotlin.math.abs

@AndroidEntryPoint
class StockInfoDetailActivity :
    Hilt_StockInfoDetailActivity<StockWatchingViewModel, ActivityStockInfoDetailBinding>() {

    /**
     * Assigned in initView; the share button handler reads it, so it must be set before any click
     * can run.
     */
    private lateinit var mStockInfoDetailFragment: StockInfoDetailFragment

    private var infoTitle: String = ""
    private var contentId: String = ""
    private var infoType: Int = 0
    private var pageName = ""

    companion object {
        /**
         * The extra keys here must match the ones initView reads; a mismatch leaves the field
         * defaults in place.
         */
        fun start(context: Context, infoType: Int, infoId: String, infoTitle: String) {
            Internals.startActivity(
                context, StockInfoDetailActivity::class.java,
                arrayOf(
                    "INFO_TYPE" to infoType,
                    "CONTENT_ID" to infoId,
                    "INFO_TITLE" to infoTitle
                ),
                true,
            )
        }
    }
    override fun initStatusHeight(statusHeight: Int) {
        super.initStatusHeight(statusHeight)
        // Pushes the toolbar down by the status-bar height so it sits below the status bar; the
        // cast assumes the toolbar's parent gives margin layout params.
        val layoutParams = mViewBinding.toolBarRoot.layoutParams
        (layoutParams as ViewGroup.MarginLayoutParams).topMargin = statusHeight
    }

    override fun initView() {
        setLightStatusBars(false)
        // Extras must be read before pageName and the fragment are built, since both use them;
        // with no extras infoType stays 0 and the else branch applies.
        intent.extras?.also { bundle ->
            infoType = bundle.getInt("INFO_TYPE", 0)
            infoTitle = bundle.getString("INFO_TITLE", "")
            contentId = bundle.getString("CONTENT_ID", "")
        }
        pageName = when (infoType) {
            1 -> "投票" //vote
            2 -> "PK"
            else -> "热点"
        }
        mStockInfoDetailFragment = StockInfoDetailFragment.newInstance(infoType, contentId)
        // The listener's value picks the background image: 1, 2 and 0 each set one drawable, while
        // any other value only makes the view visible.
        mStockInfoDetailFragment.setShareListener {
            mViewBinding.ivBg.let { iv ->
                iv.setVisible()
                when (it) {
                    1 -> iv.setImageResource(R.drawable.icon_stock_info_detail_bg_vote)
                    2 -> iv.setImageResource(R.drawable.icon_stock_info_detail_bg_pk)
                    0 -> iv.setImageResource(R.drawable.icon_stock_info_detail_bg_hot)
                }
            }
        }
        showFragment(mStockInfoDetailFragment)

        mViewBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            onAppBarOffsetChanged(appBarLayout, verticalOffset)
        })
    }

    override fun initClick() {
        mViewBinding.ivBack.setClickWithTrigger {
            finish()
        }

        mViewBinding.ivShare.setClickWithTrigger {
            mStockInfoDetailFragment.showShareDialog()
        }
    }

    override fun initData() {
    }

    override fun initVM() {
    }

    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // The fraction runs from 0 when the bar is fully expanded to 1 when fully collapsed: with
        // a total scroll range of 200 and an offset of -50 it is 0.25.
        val blendOffset = abs(verticalOffset * 1F) / appBarLayout.totalScrollRange
        val backgroundColor = bandColor(
            ContextCompat.getColor(this@StockInfoDetailActivity, R.color.color_000019),
            blendOffset
        )
        mViewBinding.toolBarRoot.setBackgroundColor(backgroundColor)
        window.statusBarColor = backgroundColor
    }

    // Returns the color with its alpha channel scaled by the given fraction
    private fun bandColor(color: Int, alpha: Float): Int {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        // toInt truncates, so an alpha of 255 scaled by 0.25 gives 63.
        val argb = (Color.alpha(color) * alpha).toInt()
        return Color.argb(argb, red, green, blue)
    }

    private fun showFragment(fragment: Fragment) {
        // commitNow runs the transaction before returning, so the fragment is attached before the
        // app bar listener is added; state loss is allowed rather than throwing if state was
        // already saved.
        supportFragmentManager.beginTransaction()
            .replace(R.id.layout_frame, fragment, fragment.javaClass.simpleName)
            .commitNowAllowingStateLoss()
    }

    private fun setLightStatusBars(isDark: Boolean) {
        // A null insets controller makes this a no-op; passing false turns the light-status-bar
        // appearance off.
        ViewCompat.getWindowInsetsController(mViewBinding.root)
            ?.isAppearanceLightStatusBars = isDark
    }

    override fun onPause() {
        super.onPause()
        // Paired with the view event in onResume, so each resume and pause cycle logs one view and
        // one leave.
        MarketWatchTracker.trackContentLeave(infoTitle, pageName, contentId)
    }

    override fun onResume() {
        super.onResume()
        MarketWatchTracker.trackContentView(infoTitle, pageName, contentId)
    }
}
