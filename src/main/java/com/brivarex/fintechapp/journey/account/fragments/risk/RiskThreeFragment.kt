/*
 * Runs the risk questionnaire step. initData records a start time, shows a loader and requests
 * questionnaire "1". When it arrives, the observer builds a RiskAdapter over its templates,
 * passing this fragment, and attaches it to the vertical list. refreshProgressText and
 * submitAnswers are public, so code outside the fragment can call them. submitAnswers stamps the
 * end time and sends the answers as a QuestionnaireReq. When questionnaireResult emits, the host
 * RiskActivity is told the questionnaire was submitted.
 */
package com.brivarex.fintechapp.journey.account.fragments.risk

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.activities.RiskActivity
import com.brivarex.fintechapp.journey.account.adapters.RiskAdapter
import com.brivarex.fintechapp.journey.account.beans.request.QuestionnaireAnswerRequest
import com.brivarex.fintechapp.journey.account.beans.request.QuestionnaireReq
import com.brivarex.fintechapp.journey.account.beans.response.Template
import com.brivarex.fintechapp.journey.account.viewmodels.MineViewModel
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as clickNoRepeat
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.FragmentRiskThreeBinding

class RiskThreeFragment : BaseFragment<MineViewModel, FragmentRiskThreeBinding>() {

    /**
     * Assigned only when the questionnaire arrives. refreshProgressText and the previous-button
     * handler read it, so either one throws UninitializedPropertyAccessException if it runs before
     * that.
     */
    private lateinit var riskApt: RiskAdapter
    /**
     * Epoch milliseconds taken from System.currentTimeMillis. startTime is set in initData and
     * endTime in submitAnswers, and both go into the request.
     */
    private var startTime: Long = 0
    private var endTime: Long = 0
    private var templates: List<Template> = arrayListOf()

    override fun initView() {

    }

    override fun lazyLoadData() {

    }

    private fun recordStartTime() {
        startTime = System.currentTimeMillis()
    }

    override fun initVM() {
        mViewModel.questionnaire.observe(this@RiskThreeFragment) {
            templates = it.templates
            riskApt = RiskAdapter(this@RiskThreeFragment, templates as ArrayList<Template>)
            mViewBinding.tvProgress.visibility = View.VISIBLE
            mViewBinding.rvRisk.setLinearLayout(RecyclerView.VERTICAL).adapter = riskApt
        }

        mViewModel.questionnaireResult.observe(this@RiskThreeFragment) {
            (activity as RiskActivity).onQuestionnaireSubmitted()
        }
    }

    override fun initData() {
        val riskAct = activity as RiskActivity
        recordStartTime()
        showLoading(resources.getString(R.string.loading))
        mViewModel.loadQuestionnaire("1", resources.getString(R.string.loading))
    }

    fun refreshProgressText() {
        mViewBinding.tvPrevious.setVisible()
        // Shows the adapter's position number over the template count, such as "3/10" on the third
        // of ten questions. It also reveals the previous button.
        mViewBinding.tvProgress.text = "${riskApt.getPositionNumber()}/${templates.size}"
    }

    fun submitAnswers(questionAnswerList: ArrayList<QuestionnaireAnswerRequest>) {
        endTime = System.currentTimeMillis()
        val req = QuestionnaireReq(1, 0, startTime, endTime, questionAnswerList)
        mViewModel.setQuestionnaireResult(req, resources.getString(R.string.loading))
    }

    override fun initClick() {
        mViewBinding.tvPrevious.clickNoRepeat {
            showLoading(resources.getString(R.string.loading))
            riskApt.moveToPrevious()
            mViewBinding.tvProgress.text = "${riskApt.getPositionNumber()}/${templates.size}"
            dismissLoading()
            // When the adapter is back at position 0 there is nothing earlier to return to, so the
            // previous button is hidden.
            if (riskApt.getCurrentPosition() == 0) {
                mViewBinding.tvPrevious.setGone()
            }
        }
    }

}
