/*
 * Runs a step-by-step spotlight tour over the wealth screen's assets card, wealth card and wealth
 * banner. showGuide, or guide, defers to the assets card's message queue. runGuide then checks
 * login, card visibility and any tour already showing. It picks the full three-stage tour, a
 * banner-only stage or no tour from the two saved UI records. Each stage pairs an image tip with a
 * button whose click scrolls or saves progress, and the overlay is dismissed 300 ms later. The
 * final button restores the bookkeeping entry hidden at the start, marks the guide shown and calls
 * the dismiss callback.
 */
package com.brivarex.fintechapp.journey.wealth.presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.BounceInterpolator
import android.view.animation.ScaleAnimation
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dp
import com.brivarex.fintechapp.journey.common.extension.setGone as hideView
import com.brivarex.fintechapp.journey.common.extension.isLoggedIn
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setOnSafeClick
import com.brivarex.fintechapp.journey.common.extension.setVisible as showView
import com.brivarex.fintechapp.journey.common.widget.lighter.Lighter
import com.brivarex.fintechapp.journey.common.widget.lighter.step.GuideStep
import com.brivarex.fintechapp.journey.common.widget.lighter.step.StepMargins
import com.brivarex.fintechapp.journey.common.widget.lighter.listener.StepClickListener
import com.brivarex.fintechapp.journey.databinding.FragmentWealthBinding
import com.brivarex.fintechapp.journey.databinding.ViewLighterTipsBinding
import com.brivarex.fintechapp.journey.databinding.ViewLighterTipsButtonBinding
import com.brivarex.fintechapp.journey.wealth.beans.response.UiData
import com.brivarex.fintechapp.journey.wealth.fragments.WealthFragment
import com.brivarex.fintechapp.journey.wealth.viewmodels.WealthViewModel

class GuidePresenter(
    private val fragment: WealthFragment,
    private val mViewBinding: FragmentWealthBinding,
    private val mViewModel: WealthViewModel
) {
    /**
     * Resolved on first use; requireContext throws if the fragment is not attached then, so the
     * inflating helpers must run while it is attached.
     */
    private val context: Context by lazy {
        fragment.requireContext()
    }

    /**
     * The overlay built by the latest run; isTipsShowing reads it and dismissTipsOverlay closes
     * it.
     */
    private var tipsOverlay: Lighter? = null
    private var dismissCallback: (() -> Unit)? = null
    /**
     * Starts true and changes only through setGuideShown, which the step-3 button calls with true.
     */
    private var guideShown = true

    /**
     * The view is inflated without a parent, so the guide step hosts it; step selects the click
     * action, which runs before the shared delayed dismiss.
     */
    private fun createLighterButton(step: Int): ViewLighterTipsButtonBinding {
        val binding =
            ViewLighterTipsButtonBinding.bind(
                LayoutInflater.from(context).inflate(R.layout.view_lighter_tips_button, null)
            )
        binding.btnIKnow.setOnSafeClick {
            when (step) {
                1 -> {
                    // Puts the wealth card 200 pixels below the scroll view's top; for example, a
                    // card top of 900 scrolls to 700.
                    mViewBinding.nsvWealth.scrollTo(
                        0,
                        mViewBinding.includeWealth.wealthCard.top - 200
                    )
                }

                2 -> {
                    // Only the second-stage button saves UI record 40; the final button saves 90.
                    mViewModel.saveUiData(uiType = 40, userOperation = 2)
                }

                // Step 3 is the last stage of both the full and banner-only tours, so it must
                // restore the entry that runGuide hid and return the scroll to the top.
                3 -> {
                    setGuideShown(true)
                    showView(mViewBinding.includeAssets.bookkeepingEntry)
                    dismissCallback?.invoke()
                    mViewBinding.nsvWealth.fullScroll(View.FOCUS_UP)
                    mViewModel.saveUiData(uiType = 90, userOperation = 2)
                }
            }
            // Every step, including an unknown one, dismisses the overlay 300 ms after its own
            // action has run.
            fragment.delayExecute(300) {
                dismissTipsOverlay()
            }
        }
        return binding
    }

    /**
     * Steps outside 1 to 3 keep the layout's default image.
     */
    private fun createLighterTips(step: Int): ViewLighterTipsBinding {
        val binding = ViewLighterTipsBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_lighter_tips, null))
        when (step) {
            1 -> binding.ivImg.setImageResource(R.drawable.icon_account_book_guide1)
            2 -> binding.ivImg.setImageResource(R.drawable.icon_account_book_guide2)
            3 -> binding.ivImg.setImageResource(R.drawable.icon_account_book_guide3)
        }
        return binding
    }

    /**
     * Grows each overlay from half to full size about its centre over 500 ms, with the bounce
     * interpolator shaping the finish.
     */
    private fun createScaleAnimation(): Animation {
        return ScaleAnimation(
            0.5F,
            1.0F,
            0.5F,
            1.0F,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            duration = 500L
            interpolator = BounceInterpolator()
        }
    }

    fun showGuide(guideData: UiData?, upgradeGuideData: UiData?) {
        // Posting to the assets card defers the run until after its pending layout pass, so target
        // positions and visibility are current.
        mViewBinding.includeAssets.assetsCard.post {
            runGuide(guideData, upgradeGuideData)
        }
    }

    private fun runGuide(guideData: UiData?, upgradeGuideData: UiData?) {
        mViewBinding.nsvWealth.scrollTo(0, 0)
        // Hidden even when the check below bails out; the step-3 button, or a guide that builds
        // nothing, shows the entry again.
        hideView(mViewBinding.includeAssets.bookkeepingEntry)
        // The checks run after delayExecute's default delay, so they see the state at that moment;
        // a tour already showing is never replaced, because the return comes before any
        // assignment.
        fragment.delayExecute {
            if (isTipsShowing() ||
                !isLoggedIn() ||
                mViewBinding.includeAssets.assetsCard.visibility == View.GONE
            ) {
                return@delayExecute
            }

            // The full tour runs when there is no guide record, or when its userOperation is 1 and
            // no upgrade record exists; for example, userOperation 2 with no upgrade record falls
            // through to the banner-only tour.
            if (guideData == null || (guideData.userOperation == 1 && upgradeGuideData == null)) {
                buildDefaultGuide()
            } else {
                if (upgradeGuideData == null) {
                    // Only the step for the wealth banner
                    tipsOverlay = Lighter.create(fragment.requireActivity()).apply {
                        setCancelable(false)
                        setCanceledOnTouchOutside(false)
                        addSteps(
                            GuideStep.GuideStepBuilder().run {
                                setTarget(mViewBinding.includeWealth.wealthBanner)
                                setClickListener(StepClickListener())
                                setOverlay(createLighterTips(3).root)
                                setEnterAnimation(createScaleAnimation())
                                setGravity(GuideStep.ABOVE)
                                setMargins(StepMargins(0, 0, 0, dp(21)))
                                build()
                            },
                            GuideStep.GuideStepBuilder().run {
                                setTarget(mViewBinding.includeWealth.wealthBanner)
                                setClickListener(StepClickListener())
                                setOverlay(createLighterButton(3).root)
                                setEnterAnimation(createScaleAnimation())
                                setGravity(GuideStep.BELOW)
                                setMargins(StepMargins(0, 0, dp(16), 0))
                                build()
                            }
                        )
                    }
                } else if (upgradeGuideData.userOperation == 1) {
                    buildDefaultGuide()
                } else {
                    tipsOverlay = null
                    showView(mViewBinding.includeAssets.bookkeepingEntry)
                }
            }

            // Shows whatever tipsOverlay holds; a branch above that builds nothing clears the
            // field, so nothing is shown and the bookkeeping entry is shown again.
            tipsOverlay?.show()
        }
    }

    /**
     * Three addSteps calls cover the targets in screen order: assets card, wealth card, then
     * banner. Each call has a tip above the target and a btnIKnow button below it, and each
     * button's step number matches its tip, so the clicks scroll, save and finish in turn.
     */
    private fun buildDefaultGuide() {
        tipsOverlay = Lighter.create(fragment.requireActivity()).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            addSteps(
                GuideStep.GuideStepBuilder().run {
                    setTarget(mViewBinding.includeAssets.assetsCard)
                    setClickListener(StepClickListener())
                    setOverlay(createLighterTips(1).root)
                    setEnterAnimation(createScaleAnimation())
                    setGravity(GuideStep.ABOVE)
                    setMargins(StepMargins(0, 0, 0, dp(21)))
                    build()
                },
                GuideStep.GuideStepBuilder().run {
                    setTarget(mViewBinding.includeAssets.assetsCard)
                    setClickListener(StepClickListener())
                    setOverlay(createLighterButton(1).root)
                    setEnterAnimation(createScaleAnimation())
                    setGravity(GuideStep.BELOW)
                    setMargins(StepMargins(0, 0, dp(16), 0))
                    build()
                }
            )
            addSteps(
                GuideStep.GuideStepBuilder().run {
                    setTarget(mViewBinding.includeWealth.wealthCard)
                    setClickListener(StepClickListener())
                    setOverlay(createLighterTips(2).root)
                    setEnterAnimation(createScaleAnimation())
                    setGravity(GuideStep.ABOVE)
                    setMargins(StepMargins(0, 0, 0, dp(21)))
                    build()
                },
                GuideStep.GuideStepBuilder().run {
                    setTarget(mViewBinding.includeWealth.wealthCard)
                    setClickListener(StepClickListener())
                    setOverlay(createLighterButton(2).root)
                    setEnterAnimation(createScaleAnimation())
                    setGravity(GuideStep.BELOW)
                    setMargins(StepMargins(0, 0, dp(16), 0))
                    build()
                }
            )
            addSteps(
                GuideStep.GuideStepBuilder().run {
                    setTarget(mViewBinding.includeWealth.wealthBanner)
                    setClickListener(StepClickListener())
                    setOverlay(createLighterTips(3).root)
                    setEnterAnimation(createScaleAnimation())
                    setGravity(GuideStep.ABOVE)
                    setMargins(StepMargins(0, 0, 0, dp(21)))
                    build()
                },
                GuideStep.GuideStepBuilder().run {
                    setTarget(mViewBinding.includeWealth.wealthBanner)
                    setClickListener(StepClickListener())
                    setOverlay(createLighterButton(3).root)
                    setEnterAnimation(createScaleAnimation())
                    setGravity(GuideStep.BELOW)
                    setMargins(StepMargins(0, 0, dp(16), 0))
                    build()
                }
            )
        }
    }

    fun isGuideShown(): Boolean {
        return guideShown
    }

    fun setGuideShown(shown: Boolean) {
        guideShown = shown
    }

    /**
     * Only the step-3 button invokes this, and a later call replaces the earlier callback.
     */
    fun setOnDismiss(callback: () -> Unit) {
        dismissCallback = callback
    }

    private fun dismissTipsOverlay() {
        tipsOverlay?.dismiss()
    }

    /**
     * False when no overlay has been built.
     */
    fun isTipsShowing(): Boolean {
        return tipsOverlay?.isShowing() ?: false
    }

    /**
     * Same as showGuide, including its deferred checks.
     */
    fun guide(guideData: UiData?, upgradeGuideData: UiData?) {
        showGuide(guideData, upgradeGuideData)
    }
}
