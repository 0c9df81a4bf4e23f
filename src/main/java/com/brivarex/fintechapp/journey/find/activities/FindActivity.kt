/*
 * Shows one content page chosen by the "type" string extra, placing the matching fragment in
 * frameLayout from initData. Each page fragment is lazy, so only the selected one is ever built.
 * The "video" branch starts with a fully transparent header, and applyScrollOffset later fades it
 * in and moves the header image as the page scrolls. "telegram" calls MainRouter.openTab instead
 * of showing a fragment, and any other unlisted type leaves the container empty.
 */
package com.brivarex.fintechapp.journey.find.activities

import app.home.nav.MainRouter
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.extension.gone
import com.brivarex.fintechapp.journey.common.extension.visible
import com.brivarex.fintechapp.journey.databinding.ActivityFindBinding
import com.brivarex.fintechapp.journey.find.engine.column.FindColumnFragment
import com.brivarex.fintechapp.journey.find.fragments.FindInformationFragment
import com.brivarex.fintechapp.journey.find.fragments.FindNewFragment
import com.brivarex.fintechapp.journey.home.viewmodels.HomeViewModel
import com.brivarex.fintechapp.journey.sns.module.idea.IdeaHomeFragment

class FindActivity: BaseActivity<HomeViewModel, ActivityFindBinding>() {

    companion object {}

    /**
     * The headline and video pages are both FindInformationFragment and differ only in the
     * argument given to newInstance.
     */
    private val videoFragment: FindInformationFragment by lazy { FindInformationFragment.newInstance(1) }
    private val ideaHomeFragment: IdeaHomeFragment by lazy { IdeaHomeFragment() }

    private val headlineFragment: FindInformationFragment by lazy { FindInformationFragment.newInstance(0) }
    private val columnFragment: FindColumnFragment by lazy { FindColumnFragment() }
    private val newFragment: FindNewFragment by lazy { FindNewFragment() }

    override fun initClick() {
    }

    override fun initData() {
        // Each branch sets its own toolbar title before committing its fragment with replace, so
        // the container holds at most one page.
        when (intent.getStringExtra("type")) {
            "video" -> {
                setToolBarTitle("看看")
                supportFragmentManager.beginTransaction().replace(mViewBinding.frameLayout.id, videoFragment).commit()
                setToolBarBackground(R.color.transparent)
                mViewBinding.apply {
                    contentLayout.setBackgroundColor(getColor(R.color.color_F2F2F2))
                    statusPlaceholder.alpha = 0f
                    // mutate gives this view its own copy of the background state, so setting
                    // alpha does not change other views that share the same drawable resource.
                    rlParent.background?.mutate()?.alpha = 0
                    tvTitle?.alpha = 0f
                    tvKankanTitle.text = "看看"
                    tvKankanTitle.visible()
                }
            }
            "discuss" -> {
                setToolBarTitle("热议")
                supportFragmentManager.beginTransaction().replace(mViewBinding.frameLayout.id, ideaHomeFragment).commit()
            }
            "telegram" -> {
                MainRouter.openTab(this)
            }
            "headline" -> {
                setToolBarTitle("头条")
                supportFragmentManager.beginTransaction().replace(mViewBinding.frameLayout.id, headlineFragment).commit()
            }
            "column" -> {
                setToolBarTitle("专题")
                supportFragmentManager.beginTransaction().replace(mViewBinding.frameLayout.id, columnFragment).commit()
            }
            // No type or an empty type opens the default page
            "", null -> {
                // The default page hides both the status placeholder and the header bar, so it
                // shows no toolbar title.
                mViewBinding.statusPlaceholder.gone()
                mViewBinding.rlParent.gone()
                supportFragmentManager.beginTransaction().replace(mViewBinding.frameLayout.id, newFragment).commit()
            }
            else -> {
            }
        }
    }

    override fun initVM() {
    }

    override fun initView() {
    }

    /**
     * 看看页滑动
     */
    fun applyScrollOffset(alpha: Float, totalDy: Int) {
        // alpha is expected to range from 0 (transparent header) to 1 (opaque header).
        mViewBinding.run {
            tvTitle?.alpha = alpha
            statusPlaceholder.alpha = alpha
            // Above 0.3 the header takes over from the large title: for example, 0.5 hides
            // tvKankanTitle and 0.2 shows it again.
            if (alpha > 0.3f) {
                tvKankanTitle.gone()
            } else
                tvKankanTitle.visible()

            // This converts alpha to the 0–255 range used by Drawable: 0.5 gives 127 and 1.0 gives
            // 255.
            val intAlpha = (alpha * 255).toInt()
            rlParent.background?.mutate()?.alpha = intAlpha
            // The background image moves up by the total scroll distance: a totalDy of 120 gives a
            // translationY of -120.
            ivKankanBg.translationY = -totalDy.toFloat()

        }

    }

    fun showHeader() {
        mViewBinding.apply {
            ivKankanBg.visible()
        }
    }

}
