/*
 * Wraps a HomeFeedsRatingFeedbackView. bindData fills it with a FeedsRatingFeedbackViewVO and a
 * one-based position, and resetSurvey forwards to the view's markMessageLeaved.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.feedsviewholder

import androidx.recyclerview.widget.RecyclerView

import com.brivarex.fintechapp.journey.home.view.newhome.itemview.FeedsRatingFeedbackViewVO
import com.brivarex.fintechapp.journey.home.view.newhome.itemview.HomeFeedsRatingFeedbackView

class HomeFeedsAssistantSatisfiedSurveyViewHolder(
    private val surveyView: HomeFeedsRatingFeedbackView
) : RecyclerView.ViewHolder(surveyView) {

    fun bindData(data: FeedsRatingFeedbackViewVO) {
        surveyView.setupViewData(data, adapterPosition + 1)
    }

    /**
     * Takes no data and does not read adapterPosition, so it can run after bindData without a
     * rebind.
     */
    fun resetSurvey() {
        surveyView.markMessageLeaved()
    }
}
