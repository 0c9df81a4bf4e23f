/*
 * Shows a wealth page as a header plus a vertical list of floors fetched in two steps. `initData`
 * asks the view model for the floor div codes. The `floorDivs` observer stores the intro zone
 * description and requests details for every code. The `floorDetails` observer turns the details
 * into adapter items and crossfades from the skeleton to the content. The app bar offset drives
 * the header fade and the toolbar title, and page view and page leave tracking follow `onResume`
 * and `onPause`.
 */
package com.brivarex.fintechapp.journey.home.activities

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.ActivityHsbcWealthSecondPageBinding
import com.brivarex.fintechapp.journey.home.view.newhome.adapter.HSBCSingleBandsVO
import com.brivarex.fintechapp.journey.home.view.newhome.adapter.HSBCThreeBrandsVO
import com.brivarex.fintechapp.journey.home.view.newhome.adapter.HSBCWealthSecondPageAdapter
import com.brivarex.fintechapp.journey.home.view.newhome.adapter.HSBCWealthServiceEntitiesVO
import com.brivarex.fintechapp.journey.home.view.newhome.adapter.HSBCWealthServiceEntityVO
import com.brivarex.fintechapp.journey.home.view.newhome.adapter.HSBCWealthTopTitleVO
import com.brivarex.fintechapp.journey.home.view.newhome.adapter.ViewTypeItem
import com.brivarex.fintechapp.journey.home.viewmodels.HSBCWealthSecondPageViewModel
import kotlin.math.abs
import app.tracking.WealthPageTracker

class HSBCWealthSecondPageActivity :
    BaseActivity<HSBCWealthSecondPageViewModel, ActivityHsbcWealthSecondPageBinding>() {

    /**
     * These values are matched against `divCode`: the intro zone fills the header, and the two
     * floor codes become list items.
     */
    private val introZoneCode = "WEALTH_INTRODUCTION_ZONE"
    private val firstFloorCode = "HOME_WEALTH_FLOOR_FIRST_RESOURCE"
    private val secondFloorCode = "HOME_WEALTH_FLOOR_SECOND_RESOURCE"

    private val mAdapter by lazy { HSBCWealthSecondPageAdapter() }
    var introTitle: String? = null
    /**
     * Set by the `floorDivs` observer and read when the header is built from `floorDetails`, so
     * the div list must arrive first; it stays null when no intro div exists.
     */
    var description: String? = null

    /**
     * Animates alpha from 0 to 1 over `duration` ms and then runs `onEnd`; Android also calls
     * `onAnimationEnd` after a cancel, so `onEnd` runs then too.
     */
    private fun fadeIn(view: View, duration: Long = 500, onEnd: () -> Unit) {
        ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).apply {
            this.duration = duration
            start()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    onEnd()
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }

            })
        }
    }

    /**
     * Mirror of `fadeIn`, animating alpha from 1 to 0 before running `onEnd`.
     */
    private fun fadeOut(view: View, duration: Long = 500, onEnd: () -> Unit) {
        ObjectAnimator.ofFloat(view, "alpha", 1f, 0f).apply {
            this.duration = duration
            start()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    onEnd()
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }

            })
        }
    }

    private fun addAppBarListener() {
        // Fade the header background as the app bar collapses and show the toolbar title once scrolled
        mViewBinding.appbar.addOnOffsetChangedListener { appBar, offset ->
            var amount = abs(offset) / 200f
            // 200 px of collapse maps to the full range: an offset of -100 gives 0.5 and a header
            // alpha of 0.5, while -300 gives 1.5, which is clamped to 1 so the header is fully
            // transparent.
            if (amount > 1) amount = 1f
            if (amount < 0) amount = 0f
            mViewBinding.topBg.alpha = 1 - amount
            // The title appears once the bar has collapsed more than 20 px, since 0.1 × 200 = 20.
            if (amount > 0.1f) mViewBinding.tvTitle.setVisible() else mViewBinding.tvTitle.setInvisible()
        }
    }

    /**
     * Runs on every `floorDetails` emission, so each update replays both fades.
     */
    private fun onDataLoaded() {
        mViewBinding.includeSkeleton.run {
            fadeOut(root) {
                // Inside `run` the receiver is the skeleton binding, so the activity binding is
                // named explicitly; `setGone` removes the faded skeleton from layout.
                this@HSBCWealthSecondPageActivity.mViewBinding.includeSkeleton.root.setGone()
            }
        }
        mViewBinding.rlContent.run {
            fadeIn(this) {
                // Content visibility is set only after its fade completes.
                setVisible()
            }
        }
    }

    /**
     * A null `vo` clears both titles. The description view is shown only when `des` is non-null
     * and is never hidden again here. Exposure is tracked with an empty string when the title is
     * null.
     */
    private fun updateTopTitle(vo: HSBCWealthTopTitleVO?) {
        mViewBinding.tvWealthTitle.text = vo?.title
        vo?.des?.let {
            mViewBinding.tvWealthDes.setVisible()
            mViewBinding.tvWealthDes.text = it
        }
        mViewBinding.tvTitle.text = vo?.title
        vo?.let {
            WealthPageTracker.trackIntroZoneExposure(it.title ?: "")
        }
    }

    override fun initClick() {
        mViewBinding.ivBack.setClickWithTrigger {
            finish()
        }
    }

    /**
     * Starts the chain: this fetch feeds `floorDivs`, whose observer then requests the floor
     * details.
     */
    override fun initData() {
        mViewModel.fetchWealthAllFloorDivCode()
    }

    override fun initVM() {
        mViewModel.floorDivs.observe(this) {
            val divCodes = mutableListOf<String>()
            // Every child code, including the intro zone code and any duplicates, is kept in order
            // for the detail request.
            it.childLayoutDivDataList.forEach {
                divCodes.add(it.divCode)
            }
            val introDiv =
                it.childLayoutDivDataList.filter { it.divCode == introZoneCode }.getOrNull(0)
            description = introDiv?.divDescription
            introTitle = introDiv?.divTitle
            mViewModel.fetchAllFloorDetail(divCodes)
        }
        mViewModel.floorDetails.observe(this) {
            val data = mutableListOf<ViewTypeItem>()
            // Only the first intro zone detail reaches the header. A `divTitleFlag` of 1 uses the
            // server title, and any other value falls back to a string resource.
            it.floorDetailList?.filter {
                it.divCode == introZoneCode
            }?.run {
                val list = map {
                    val titleStr = if (it.divTitleFlag == 1) {
                        it.divTitle
                    } else {
                        getString(R.string.hsbc_wealth_big_wealth)
                    }
                    HSBCWealthTopTitleVO(titleStr, description)
                }
                this@HSBCWealthSecondPageActivity.updateTopTitle(list.getOrNull(0))
            }
            // Each matching floor adds one item in `floorDetailList` order. Every first-floor item
            // comes before every second-floor item whatever the server order, so two first-floor
            // entries yield two three-brand items at the top.
            it.floorDetailList?.filter {
                it.divCode == firstFloorCode
            }?.forEach {
                val title = if (it.divTitleFlag == 1) {
                    it.divTitle
                } else {
                    getString(R.string.hsbc_wealth_three_brand)
                }
                val bands =
                    it.resourceBitList?.mapIndexed { _, icon ->
                        HSBCSingleBandsVO(
                            cover = icon.iconPictureUrl,
                            des = icon.iconText,
                            jumpUrl = icon.jumpUrl,
                            loginFlag = icon.loginFlag,
                            targetLinkInfo = icon.targetLinkInfo
                        )
                    }
                // A null `resourceBitList` becomes an empty brand list through `orEmpty`.
                data.add(HSBCThreeBrandsVO(title = title, brands = bands.orEmpty()))
            }
            it.floorDetailList?.filter {
                it.divCode == secondFloorCode
            }?.forEach {
                val title = if (it.divTitleFlag == 1) {
                    it.divTitle
                } else {
                    getString(R.string.hsbc_wealth_second_service_entity)
                }
                val entags = it.resourceBitList?.mapIndexed { _, icon ->
                    HSBCWealthServiceEntityVO(
                        cover = icon.iconPictureUrl,
                        des = icon.iconText,
                        jumpUrl = icon.jumpUrl,
                        loginFlag = icon.loginFlag,
                        targetLinkInfo = icon.targetLinkInfo
                    )
                } ?: emptyList()
                data.add(HSBCWealthServiceEntitiesVO(title = title, entities = entags))
            }
            // When `floorDetailList` is null, the adapter gets an empty list and the content is
            // still revealed.
            mAdapter.setItems(data)
            onDataLoaded()
        }
    }

    override fun initView() {
        mViewBinding.rvFloor.run {
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
            adapter = this@HSBCWealthSecondPageActivity.mAdapter
        }
        // The listener is attached after the list is set up; it only reacts to later offset
        // changes.
        addAppBarListener()
    }

    override fun onResume() {
        super.onResume()
        // Paired with `trackPageLeave` in `onPause`, so each visible period is reported as one
        // view and one leave.
        WealthPageTracker.trackPageView()
    }

    override fun onPause() {
        super.onPause()
        WealthPageTracker.trackPageLeave()
    }
}
