/*
 * Shows a wealth health report passed in through the intent under "wealth_data": initExtras stores
 * it, lists its highlighted indicators, counts the total score up with an animator, picks a score
 * icon and trend arrow, and feeds the allocation bar and the pentagon chart. initListeners then
 * wires two entries that open other screens, one of them handing the same report onward. It also
 * adds a scroll listener that fades in a white header and switches the status bar mode.
 * headerState is the only state kept across scroll events, and it limits the status bar calls to
 * one per threshold crossing. Tapping health tips shows one sheet that is built on first use.
 */
package com.brivarex.fintechapp.journey.accountbook.activities.health

import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.response.GeneralIndicatorInfo
import com.brivarex.fintechapp.journey.accountbook.beans.response.WealthReportResp
import com.brivarex.fintechapp.journey.accountbook.presenter.PropertyWealthListener
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.widget.HealthSectionSheet
import com.brivarex.fintechapp.journey.databinding.ActivityWealthScoreBinding
import com.brivarex.fintechapp.journey.pwp.activity.PWPActivity
import statusbar.StatusBarHelper
import kotlin.math.absoluteValue

class WealthScoreActivity : Hilt_WealthScoreActivity<ActivityWealthScoreBinding>(), PropertyWealthListener {

    /**
     * Filled once from the "wealth_data" extra, readable from outside, and null when the extra is
     * missing. The "Look" entry passes this same value onward under the same key, so the next
     * screen can read it the same way.
     */
    var report: WealthReportResp? = null
        private set

    private var healthSheet: HealthSectionSheet? = null
    /**
     * Remembers which status bar mode was last applied: 1 until the header passes half opacity,
     * then 0 after setLightMode. Flipping it only on a crossing keeps StatusBarHelper from being
     * called on every scroll event.
     */
    private var headerState = 1

    public override fun getLayoutId(): Int {
        return R.layout.activity_wealth_score
    }

    override fun initExtras(savedInstanceState: Bundle?) {
        super.initExtras(savedInstanceState)
        StatusBarHelper.setTranslucent(this, 0, null)
        // Can be null; the highlight list and the back action below are still set up before the
        // early return, so the page keeps a working back button even without a report.
        val handle = intent.getParcelableExtra<WealthReportResp>("wealth_data")
        this.report = handle

        // Only highlighted indicators reach the list; a null report or null list becomes an empty
        // list in showHighlights.
        val generalIndicatorInfoList = handle?.generalIndicatorInfo?.filter { it.isHighlighted }
        showHighlights(mBinding.rvScore, generalIndicatorInfoList)


        mBinding.header.setOnClickAction { finish() }
        // Without a report everything below is skipped, so the score, icons and pentagon keep
        // their layout defaults.
        val data = report ?: return
        // With a single value the animator runs from 0 up to the total over 1000 ms, e.g. a total
        // of 450 shows rising numbers ending at 450; a missing total animates to 0.
        val animator =
            ValueAnimator.ofInt(data.wealthGeneralInfo?.totalScore ?: 0).setDuration(1000)
        animator.setRepeatCount(0)
        animator.addUpdateListener { animation ->
            updateScoreText(animation)
        }

        // Only a report flagged as the first one hides the comparison row; a missing flag counts
        // as not first.
        if (data.wealthGeneralInfo?.isFirst ?: false) {
            mBinding.llComparePre.setGone()
        } else {
            mBinding.llComparePre.setVisible()
        }
        animator.start()
        mBinding.tvTips.text = data.wealthGeneralInfo?.fullEvaluation
        mBinding.tvScoreChange.text = data.wealthGeneralInfo?.scoreChange.toString()
        // Zero counts as a rise: a change of 0 or a missing change shows icon_up, and only
        // negative values show icon_down.
        if ((data.wealthGeneralInfo?.scoreChange ?: 0) >= 0) {
            mBinding.ivScoreChange.setImageResource(R.drawable.icon_up)
        } else {
            mBinding.ivScoreChange.setImageResource(R.drawable.icon_down)
        }
        // A missing wealthGeneralInfo or totalScore counts as 0. Higher scores
        // get lower-numbered icons, e.g. 450 gives icon_score3. A score outside -1..1999 leaves
        // the icon as it is.
        when (data.wealthGeneralInfo?.totalScore ?: 0) {
            in -1..199 -> {
                mBinding.ivScore.setImageResource(R.drawable.icon_score5)
            }

            in 200..399 -> {
                mBinding.ivScore.setImageResource(R.drawable.icon_score4)
            }

            in 400..599 -> {
                mBinding.ivScore.setImageResource(R.drawable.icon_score3)
            }

            in 600..799 -> {
                mBinding.ivScore.setImageResource(R.drawable.icon_score2)
            }

            in 800..1999 -> {
                mBinding.ivScore.setImageResource(R.drawable.icon_score1)
            }
        }
        mBinding.wealthBar.setData(data.assetAllocationInfo, mBinding.tvSettingTips)


        mBinding.pentagon.mRingFillColors =
            intArrayOf(
                Color.parseColor("#66FD907C"),
                Color.parseColor("#55FD907C"),
                Color.parseColor("#44FD907C"),
                Color.parseColor("#33FD907C"),
                Color.parseColor("#22FD907C"),
            )
        // Sub-scores go in a fixed order of liability, income-expense, equilibrium, allocation and
        // insurance. A missing one is drawn as 0 rather than left out, so the array always has
        // five entries.
        mBinding.pentagon.mScoreData = (
            intArrayOf(
                data.wealthGeneralInfo?.assetLiabilityScore ?: 0,
                data.wealthGeneralInfo?.incomeExpenseScore ?: 0,
                data.wealthGeneralInfo?.assetEquilibriumScore ?: 0,
                data.wealthGeneralInfo?.assetAllocationScore ?: 0,
                data.wealthGeneralInfo?.insuranceProtectionScore ?: 0
            )
        )
    }

    /**
     * The animator was built with ofInt, so each animated value is an Int and the cast holds; this
     * runs on every frame until the count reaches the total.
     */
    private fun updateScoreText(animation: ValueAnimator) {
        val value = animation.getAnimatedValue() as Int
        mBinding.tvScore.text = value.toString()
    }

    override fun initListeners() {
        super.initListeners()
        mBinding.llReserve.setClickWithTrigger(block = {
            Internals.internalStartActivity(
                this@WealthScoreActivity,
                PWPActivity::class.java,
                arrayOf<Pair<String, Any?>>("key_appointment_scenes" to 4),
                true
            )
        })

        // Passes the current report, which may be null, to the analysis screen.
        mBinding.llLook.setClickWithTrigger(block = {
            Internals.internalStartActivity(
                this@WealthScoreActivity,
                WealthAnalyzeActivity::class.java,
                arrayOf<Pair<String, Any?>>("wealth_data" to report),
                true
            )
        })

        // Fade the header in while scrolling and switch the status bar mode at half opacity
        mBinding.nsScroll.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                val abs =
                    Math.abs(scrollY).toFloat() / dpToPxInt(150)
                mBinding.headerWhite.alpha = abs
                // The ratio is measured against 150 dp: a scroll of 100 dp gives about 0.67, which
                // is above 0.5, so light mode is applied; scrolling back under 75 dp restores dark
                // mode.
                if (abs.absoluteValue > 0.5) {
                    if (headerState == 1) {
                        StatusBarHelper.setLightMode(this@WealthScoreActivity)
                        headerState = 0
                    }
                } else {
                    if (headerState == 0) {
                        StatusBarHelper.setDarkMode(this@WealthScoreActivity)
                        headerState = 1
                    }
                }
            }
        )
    }

    /**
     * A null list is turned into an empty one, so setupRecycler always gets a list.
     */
    fun showHighlights(recyclerView: RecyclerView, generalIndicators: List<GeneralIndicatorInfo>?) {
        setupRecycler(recyclerView,generalIndicators.orEmpty())
    }

    /**
     * Builds the sheet on the first tap and reuses the same instance on later taps.
     */
    override fun onHealthTipsClick() {
        if (healthSheet == null) {
            healthSheet = HealthSectionSheet(this)
        }
        healthSheet?.show()
    }
}
