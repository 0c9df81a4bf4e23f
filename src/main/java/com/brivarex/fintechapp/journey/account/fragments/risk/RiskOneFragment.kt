/*
 * Shows the user's risk assessment result and sends them on from it. initData asks MineViewModel
 * to load the result, and the riskResult observer fills in the score, level, brief and suggestion
 * and reveals the result views. The host RiskActivity's source value picks the route. When it is
 * 1, the next button gets a different label and a tap moves to the fourth step. Otherwise the tap
 * closes the activity. Retake goes back to the second step.
 */
package com.brivarex.fintechapp.journey.account.fragments.risk

import android.graphics.Paint
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.activities.RiskActivity
import com.brivarex.fintechapp.journey.account.viewmodels.MineViewModel
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as clickNoRepeat
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.RiskLevelHelper
import com.brivarex.fintechapp.journey.databinding.FragmentRiskOneBinding

class RiskOneFragment : BaseFragment<MineViewModel, FragmentRiskOneBinding>() {

    override fun initView() {
        // OR-ing in the flag underlines the retake text and keeps every paint flag already set.
        mViewBinding.tvRetake.paintFlags = mViewBinding.tvRetake.paintFlags or Paint.UNDERLINE_TEXT_FLAG

    }

    override fun lazyLoadData() {

    }

    override fun initVM() {
        mViewModel.riskResult.observe(this) {
            // A null emission is skipped, so the views keep whatever they showed before and the
            // hidden result views stay hidden.
            it ?: return@observe
            mViewBinding.apply {
                tvRiskScore.text = it.riskTolerance.toString()
                tvRiskScore.setVisible()
                resultContainer.setVisible()
                tvRiskBrief.text = it.riskBrief
                tvSuggestion.text = it.suggestion
                RiskLevelHelper.setRiskText(mContext, it.riskTolerance, tvRiskLevel)
            }
        }
    }

    override fun initData() {
        mViewModel.loadRiskResult(resources.getString(R.string.loading), true)
        val riskAct = activity as RiskActivity
        if (riskAct.source == 1) {
            mViewBinding.tvNext.text = resources.getString(R.string.next_start_insurance)
        }
    }

    override fun initClick() {
        mViewBinding.run {
            tvNext.clickNoRepeat {
                (requireActivity() as RiskActivity).run {
                    if (source == 1) {
                        showFourFragment()
                    } else {
                        activity?.finish()
                    }
                }
            }
            tvRetake.clickNoRepeat {
                (activity as? RiskActivity)?.showTwoFragment()
            }
        }
    }

}
