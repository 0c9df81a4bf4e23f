/*
 * Shows a waiting screen that plays two animations and then hands the report on to
 * WealthScoreActivity. A 4-second counter fills tvProgress from 0% to 100%; when it ends, the same
 * report is passed on and this screen finishes. A looping sweep is started by
 * GradientSetupRunnable once the gradient view is about to draw, and it writes its animator into
 * gradientAnimator. Both animators are torn down in onPause when finishing and again in onDestroy,
 * nulling the fields so late callbacks do nothing.
 */
package com.brivarex.fintechapp.journey.accountbook.activities.health

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.animation.DecelerateInterpolator
import androidx.core.view.OneShotPreDrawListener
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.response.WealthReportResp
import com.brivarex.fintechapp.journey.common.arch.base.BindingActivity
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.databinding.ActivityWealthProgressBinding
import dagger.hilt.android.AndroidEntryPoint
import statusbar.StatusBarHelper

@AndroidEntryPoint
class WealthProgressActivity : Hilt_WealthProgressActivity<ActivityWealthProgressBinding>() {

    companion object {}

    private var report: WealthReportResp? = null

    /**
     * Public so GradientSetupRunnable can assign it; this activity cancels it.
     */
    var gradientAnimator: ValueAnimator? = null
    var countAnimator: ValueAnimator? = null
        private set

    override fun getLayoutId() = R.layout.activity_wealth_progress

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Posts 0 to the wealth_score_complete_notify channel each time the screen is created.
        LiveDataBus.getInstance().getOrCreateLiveData("wealth_score_complete_notify", Int::class.java).postValue(0)
        StatusBarHelper.setTranslucent(this, 0, null)
        report = intent.getParcelableExtra("wealth_data")

        mBinding.header.setOnClickAction {
            finish()
        }
        val svWrap = mBinding.clGradient
        // Defers setup to the first pre-draw so clSetting has its measured width.
        OneShotPreDrawListener.add(svWrap, GradientSetupRunnable(svWrap, mBinding, this))
    }

    override fun initData() {
        super.initData()
        // Runs once from 0 to 100 over 4s; the decelerating curve makes early percentages climb
        // fastest.
        countAnimator = ValueAnimator.ofInt(100)
        countAnimator?.repeatCount = 0
        countAnimator?.duration = 4000
        countAnimator?.interpolator = DecelerateInterpolator()
        countAnimator?.addUpdateListener { animation ->
            mBinding.tvProgress.text = "${animation.animatedValue}%"
        }

        countAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // The animator is cleared in onPause when the screen is closing
                if (countAnimator == null){
                    return
                }
                Internals.internalStartActivity(
                    this@WealthProgressActivity,
                    WealthScoreActivity::class.java,
                    arrayOf("wealth_data" to report),
                    true
                )
                finish()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        countAnimator?.start()
    }


    override fun onDestroy() {
        gradientAnimator?.removeAllUpdateListeners()
        gradientAnimator?.cancel()
        gradientAnimator = null
        // Listeners come off before cancel, since cancel also fires onAnimationEnd, which would
        // open the score screen.
        countAnimator?.removeAllListeners()
        countAnimator?.removeAllUpdateListeners()
        countAnimator?.cancel()
        countAnimator = null
        super.onDestroy()
    }

    override fun onPause() {
        if (isFinishing) {
            gradientAnimator?.removeAllUpdateListeners()
            gradientAnimator?.cancel()
            gradientAnimator = null
            countAnimator?.removeAllListeners()
            countAnimator?.cancel()
            countAnimator = null
            // Stops the image's own animation too, which onDestroy does not.
            mBinding.rlImage.mWealthView?.stopAnimation()
        }
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

}
