/*
 * Drives the home page top bar: showData sets up the right-hand navigation icons, applyTheme
 * switches the bar between black and white styling, and showTopSearchKeys fills a ViewFlipper with
 * search hint words and starts it cycling. updateFlipping pauses or resumes that cycling as the
 * screen's resumed state changes. The shared state is textColorRes. applyTheme writes it, showData
 * reads it to tint the single navigation icon, and the layout listener reads it to colour
 * whichever hint word is showing. Because this is a singleton object, that colour outlives any one
 * FragmentHomeBinding, and calling applyTheme before showData is what gives the single icon a
 * tint.
 */
package com.brivarex.fintechapp.journey.home.presenter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.exposure.TopBarTracker
import app.tracking.EventTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.buryingpoint.HomeTracker
import com.brivarex.fintechapp.journey.common.extension.judgeClickWithTitle
import com.brivarex.fintechapp.journey.common.extension.loadImageInto
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setImageTintColor
import com.brivarex.fintechapp.journey.common.extension.setTextColorRes
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.UserManager
import com.brivarex.fintechapp.journey.databinding.FragmentHomeBinding
import com.brivarex.fintechapp.journey.databinding.ItemTopSerchLayoutBinding
import com.brivarex.fintechapp.journey.find.beans.response.FindSearchResp
import com.brivarex.fintechapp.journey.home.NavigationPopup
import com.brivarex.fintechapp.journey.home.beans.NavigationData

/**
 * 首页搜索框和城市切换
 */
object HomeNavigationPresenter {

    /**
     * Runs on every layout change of the flipper; only the view argument is used, and the method
     * returns if it is not a ViewFlipper or has no current child. The hint text is color_CCCCCC
     * only under the black theme; under the white theme, or before any theme is applied (null), it
     * is white.
     */
    private fun applyFlipperTextColor(
        view: View,
        l: Int,
        t: Int,
        r: Int,
        b: Int,
        oldL: Int,
        oldT: Int,
        oldR: Int,
        oldB: Int
    ) {
        val currentView = (view as? ViewFlipper)?.currentView ?: return
        ItemTopSerchLayoutBinding.bind(currentView).let {
            it.tvIndexTop.setTextColorRes(
                if (textColorRes == null || textColorRes != R.color.black) R.color.white
                else R.color.color_CCCCCC
            )
        }
    }


    /**
     * Null until applyTheme first runs, then R.color.black or R.color.white.
     */
    private var textColorRes: Int? = null

    /**
     * Kept as one shared instance so showTopSearchKeys can remove and re-add this same object, so
     * repeated calls never stack duplicate listeners.
     */
    private val flipperLayoutListener =
        View.OnLayoutChangeListener { v: View, l: Int, t: Int, r: Int, b: Int, oldL: Int, oldT: Int, oldR: Int, oldB: Int ->
            applyFlipperTextColor(
                v, l, t, r, b, oldL, oldT, oldR, oldB
            )
        }

    fun showData(
        context: Context,
        mViewBinding: FragmentHomeBinding,
        navigationData: NavigationData
    ) {
        navigationData.run {
            val resourceBitResponses = resourceBitResponses
            // The popup is built whenever the list is non-null, even an empty one, but it can only
            // be opened through navigationMoreImage. When the list is null the popup is null, and
            // that click does nothing.
            val navigationPopup =
                resourceBitResponses?.let {
                    NavigationPopup(
                        context,
                        mViewBinding.includeNavigation.navigationMoreImage,
                        it
                    )
                }
            // Three layouts follow. With no entries, both icons are hidden. With exactly one
            // entry, a direct icon jumps straight to that entry's target. With two or more, for
            // example three, the direct icon is hidden and the more icon opens the popup listing
            // all three.
            if (resourceBitResponses.isNullOrEmpty()) {
                mViewBinding.includeNavigation.navigationMoreImage.setGone()
                mViewBinding.includeNavigation.navigationOtherImage.setGone()
            } else if (resourceBitResponses.size == 1) {
                mViewBinding.includeNavigation.navigationMoreImage.setGone()
                (mViewBinding.includeNavigation.navigationOtherImage).setVisible()
                context.loadImageInto(
                    resourceBitResponses[0].iconPictureId,
                    mViewBinding.includeNavigation.navigationOtherImage
                )
                // The tap is tracked first, with an empty title when iconText is null, and then
                // handed to judgeClickWithTitle with the entry's URL, title, login flag and link
                // info.
                mViewBinding.includeNavigation.navigationOtherImage.setClickWithTrigger {
                    HomeTracker.trackTopNavClick(resourceBitResponses[0].iconText ?: "")
                    EventTracker.trackTopNavMore("", true)
                    context.judgeClickWithTitle(
                        resourceBitResponses[0].jumpUrl,
                        resourceBitResponses[0].iconText,
                        resourceBitResponses[0].loginFlag,
                        resourceBitResponses[0].targetLinkInfo
                    )
                }
                // Tints the icon only if applyTheme has already chosen a colour; otherwise the
                // icon keeps its own colours.
                textColorRes?.let {
                    mViewBinding.includeNavigation.navigationOtherImage.setImageTintColor(
                        ContextCompat.getColor(
                            context, it
                        )
                    )
                }
            } else {
                mViewBinding.includeNavigation.navigationOtherImage.setGone()
                mViewBinding.includeNavigation.navigationMoreImage.setVisible()
            }
            (mViewBinding.includeNavigation.navigationMoreImage).setClickWithTrigger {
                // This listener is attached in every branch, including the ones where the more
                // icon is hidden.
                navigationPopup?.showIfActivityAlive()
            }
        }
    }

    fun applyTheme(
        mViewBinding: FragmentHomeBinding,
        isBlackText: Boolean,
        context: Context
    ) {
        // The city name comes from the locally stored user record. A non-empty name gets a pin
        // plus a right arrow and is shown as the text; an empty one gets only a pin and empty
        // text.
        val userRes = UserManager.loadUserResp(context)
        // The black-text theme uses dark icons and a light translucent outline; the other branch
        // uses white variants of every drawable.
        if (isBlackText) {
            textColorRes = R.color.black
            if (!TextUtils.isEmpty(userRes.cityName)) {
                mViewBinding.includeNavigation.locationText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(context, R.drawable.icon_new_location),
                    null,
                    ContextCompat.getDrawable(context, R.drawable.icon_black_arrow_right),
                    null
                )
                mViewBinding.includeNavigation.locationText.setText(userRes.cityName ?: "")
            } else {
                mViewBinding.includeNavigation.locationText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(context, R.drawable.icon_home_location),
                    null,
                    null,
                    null
                )
                mViewBinding.includeNavigation.locationText.setText("")
            }
            mViewBinding.includeNavigation.locationText.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.black
                )
            )
            mViewBinding.includeNavigation.messageCountText.setBackgroundResource(R.drawable.shape_new_red_origin_bg)
            mViewBinding.includeNavigation.topEndLayout.setBackgroundResource(R.drawable.shape_e6ffffff_stoke_corner)
        } else {
            textColorRes = R.color.white
            if (!TextUtils.isEmpty(userRes.cityName)) {
                mViewBinding.includeNavigation.locationText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(context, R.drawable.icon_new_location_white),
                    null,
                    ContextCompat.getDrawable(context, R.drawable.icon_black_arrow_right_white),
                    null
                )
                mViewBinding.includeNavigation.locationText.setText(userRes.cityName ?: "")
            } else {
                mViewBinding.includeNavigation.locationText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ContextCompat.getDrawable(context, R.drawable.icon_home_location_white),
                    null,
                    null,
                    null
                )
                mViewBinding.includeNavigation.locationText.setText("")
            }
            mViewBinding.includeNavigation.locationText.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
            mViewBinding.includeNavigation.messageCountText.setBackgroundResource(R.drawable.shape_new_red_origin_white_bg)
            mViewBinding.includeNavigation.topEndLayout.setBackgroundResource(R.drawable.shape_33ffffff_stoke_corner)
        }
        // Both branches above assign textColorRes, so it is non-null at this point. The same
        // colour tints the message, more and single-entry icons.
        mViewBinding.includeNavigation.messageImage.setImageTintColor(
            ContextCompat.getColor(
                context,
                textColorRes!!
            )
        )
        mViewBinding.includeNavigation.navigationMoreImage.setImageTintColor(
            ContextCompat.getColor(
                context,
                textColorRes!!
            )
        )
        mViewBinding.includeNavigation.navigationOtherImage.setImageTintColor(
            ContextCompat.getColor(
                context,
                textColorRes!!
            )
        )
        // Repaints the visible hint word now, because the layout listener only fires on the next
        // layout pass. If the flipper has no children, the method returns here.
        val currentView = mViewBinding.includeNavigation.messageFlipper.currentView ?: return
        ItemTopSerchLayoutBinding.bind(currentView)
            .let {
                it.tvIndexTop.setTextColorRes(
                    if (textColorRes == null || textColorRes != R.color.black) R.color.white
                    else R.color.color_CCCCCC
                )
            }
    }

    fun showTopSearchKeys(
        activity: FragmentActivity,
        mViewBinding: FragmentHomeBinding,
        topRecommendResp: FindSearchResp
    ) {
        // Clears earlier words so that a repeated call replaces the list instead of appending to
        // it.
        mViewBinding.includeNavigation.messageFlipper.removeAllViews()
        topRecommendResp.data?.forEach {
            //剔除空的
            if (!it.searchInfoRecommendTitle.isNullOrBlank()) {
                // Each item is inflated unattached and then added to the flipper, one child per
                // non-blank title.
                ItemTopSerchLayoutBinding.inflate(LayoutInflater.from(activity), null, false)
                    .apply {
                        tvIndexTop.text = it.searchInfoRecommendTitle
                        mViewBinding.includeNavigation.messageFlipper.addView(
                            this.root
                        )
                    }
            }
        }
        // If nothing was added, because the data was null, empty or all blank, a single default
        // hint string is shown instead.
        if (0 == mViewBinding.includeNavigation.messageFlipper.childCount) {
            ItemTopSerchLayoutBinding.inflate(LayoutInflater.from(activity), null, false)
                .apply {
                    this.tvIndexTop.text =
                        activity.getString(R.string.search_hint_content)
                    mViewBinding.includeNavigation.messageFlipper.addView(
                        this.root
                    )
                }

        }
        // Flipping is started, and the in/out animations assigned, only when the flipper is not
        // already running; an already running flipper keeps the animations it has.
        if (!mViewBinding.includeNavigation.messageFlipper.isFlipping) {
            mViewBinding.includeNavigation.messageFlipper.startFlipping()
            mViewBinding.includeNavigation.messageFlipper.inAnimation =
                AnimationUtils.loadAnimation(activity, R.anim.anim_flipper_home_in)
            mViewBinding.includeNavigation.messageFlipper.outAnimation =
                AnimationUtils.loadAnimation(activity, R.anim.anim_flipper_home_out)
        }
        //搜索词曝光
        runCatching {
            // Each time the out animation starts, the child about to leave and its title are
            // reported as a search-word exposure. setAnimationListener replaces any earlier
            // listener on that animation, and runCatching discards any exception thrown while
            // attaching it.
            mViewBinding.includeNavigation.messageFlipper.outAnimation.setAnimationListener(object :
                Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    TopBarTracker.reportSearchEvent(
                        mViewBinding.includeNavigation.messageFlipper.currentView,
                        title = mViewBinding.includeNavigation.messageFlipper.currentView.findViewById<TextView>(
                            R.id.tv_index_top
                        )?.text?.toString(),
                    )
                }

                override fun onAnimationEnd(animation: Animation?) {
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })
        }
        //处理搜索框变色
        mViewBinding.includeNavigation.messageFlipper.removeOnLayoutChangeListener(flipperLayoutListener)
        // Removing before adding keeps exactly one registration of the shared listener on the
        // flipper.
        mViewBinding.includeNavigation.messageFlipper.addOnLayoutChangeListener(flipperLayoutListener)
    }

    fun updateFlipping(
        mViewBinding: FragmentHomeBinding,
        resumed: Boolean,
        activity: FragmentActivity?
    ) {
        // runCatching is inline, so the return below exits updateFlipping itself, and any
        // exception in this block is swallowed.
        runCatching {
            // A screen that is not resumed, or a null activity, only stops a running flipper;
            // nothing is restarted.
            if (!resumed || activity == null) {
                if (mViewBinding.includeNavigation.messageFlipper.isFlipping) {
                    mViewBinding.includeNavigation.messageFlipper.stopFlipping()
                }
                return
            }
            if (!mViewBinding.includeNavigation.messageFlipper.isFlipping) {
                // Restarting loads fresh in/out animations, so the exposure listener below is
                // attached to the newly created out animation.
                mViewBinding.includeNavigation.messageFlipper.startFlipping()
                mViewBinding.includeNavigation.messageFlipper.inAnimation =
                    AnimationUtils.loadAnimation(activity, R.anim.anim_flipper_home_in)
                mViewBinding.includeNavigation.messageFlipper.outAnimation =
                    AnimationUtils.loadAnimation(activity, R.anim.anim_flipper_home_out)
            }
            // The exposure listener is reattached on every resumed call, even when the flipper was
            // already running.
            mViewBinding.includeNavigation.messageFlipper.outAnimation.setAnimationListener(object :
                Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    TopBarTracker.reportSearchEvent(
                        mViewBinding.includeNavigation.messageFlipper.currentView,
                        title = mViewBinding.includeNavigation.messageFlipper.currentView.findViewById<TextView>(
                            R.id.tv_index_top
                        )?.text?.toString(),
                    )
                }

                override fun onAnimationEnd(animation: Animation?) {
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })
        }
    }
}
