/*
 * Fills one planning banner card from bannerData and wires its two tappable texts. initData copies
 * the banner's title, subtitle, body and note strings, plus an optional background image, into the
 * view binding. It then makes the note text open a dialog chosen by bannerData.index, and makes
 * the evaluation text open PWPAuthorizeActivity and record a click. onResume records an exposure
 * event for the same card. bannerData is read only in initData and onResume, so it should be
 * assigned before they run; a null banner leaves the texts empty and makes note taps do nothing.
 */
package com.brivarex.fintechapp.journey.planning.fragments

import android.widget.TextView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.buryingpoint.WealthNeedsTracker
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.TradeTimeUtils
import com.brivarex.fintechapp.journey.databinding.FragmentPlanInvestSingleBannerBinding
import com.brivarex.fintechapp.journey.planning.beans.PlanBannerData
import com.brivarex.fintechapp.journey.planning.dialog.PlanInvestMaxBackDialog
import com.brivarex.fintechapp.journey.planning.dialog.PlanInvestNoteDialog
import com.brivarex.fintechapp.journey.pwp.activity.PWPAuthorizeActivity
import java.util.Calendar
import java.util.Date

class PlanInvestSingleBannerFragment : BaseFragment<BaseViewModel, FragmentPlanInvestSingleBannerBinding>() {

    /**
     * Supplied by whoever creates the fragment; index selects the note dialog and is also sent
     * with each tracking event.
     */
    var bannerData: PlanBannerData? = null
    override fun initView() {

    }

    override fun initData() {

        mViewBinding.assureText.text = bannerData?.title
        mViewBinding.noteDetail.text = bannerData?.title2
        mViewBinding.assureContent.text = bannerData?.content
        mViewBinding.planNote.text = bannerData?.content2
        // The image is replaced only when a resource id is present, otherwise the layout's own
        // background stays.
        bannerData?.bannerBgRes?.let {
            mViewBinding.assureBackground.setImageResource(it)
        }
        // Calculation period shown in the note dialog: the last five years up to today
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        // Calendar.add keeps month and day when going back five years, except 29 February, which
        // becomes the 28th.
        calendar.add(Calendar.YEAR, -5)
        // Both ends are formatted once per initData call, so a dialog opened later still shows the
        // period as of that call.
        val startTime =
            TradeTimeUtils.formatDate(calendar.timeInMillis, "yyyy年MM月dd日")
        val endTime =
            TradeTimeUtils.formatDate(System.currentTimeMillis(), "yyyy年MM月dd日")
        mViewBinding.planNote.setClickWithTrigger { _: TextView ->
            when (bannerData?.index) {
                0 -> {
                    PlanInvestNoteDialog(requireContext()).apply {
                        noteTitle = (getString(R.string.plan_calculator_logic))
                        noteContent = (getString(R.string.plan_long_time_dialog_content))
                        noteSubtitle = (
                            getString(
                                R.string.plan_long_time_total_time,
                                startTime,
                                endTime
                            )
                        )
                        show()
                    }
                }

                1 -> {
                    PlanInvestMaxBackDialog(requireContext()).show()
                }

                2 -> {
                    PlanInvestNoteDialog(requireContext()).apply {
                        noteTitle = (getString(R.string.plan_shape_rate))
                        noteContent = (getString(R.string.plan_shape_rate_content))
                        // This metric has no calculation period, so the subtitle is set to an
                        // empty string.
                        noteSubtitle = ("")
                        show()
                    }
                }
            }

        }
        mViewBinding.assureEvaluation.setClickWithTrigger { _: TextView ->
            Internals.startActivity(
                requireContext(),
                PWPAuthorizeActivity::class.java,
                arrayOf("key_appointment_scenes" to 27)
            )
            WealthNeedsTracker.trackResourceClick(
                "投资",
                "顶部功能卡片",
                getString(R.string.plan_date_with_plan_teacher),
                bannerData?.index,
                bannerData?.title ?: ""
            )
        }
    }


    override fun initVM() {

    }

    override fun initClick() {

    }

    override fun lazyLoadData() {

    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the started activity records another exposure.
        WealthNeedsTracker.trackResourceViewClick(
            "投资",
            "顶部功能卡片",
            bannerData?.title ?: "",
            mViewBinding.root,
            bannerData?.index
        )
    }
}
