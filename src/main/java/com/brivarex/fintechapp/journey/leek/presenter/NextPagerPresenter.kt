/*
 * Builds one page of the leek history index for research fragments, with a daily chart, video and
 * information presenter plus a comment list sharing one view binding and view model. The init
 * block does all setup: it creates the lazy child presenters, applies styling picked by the host
 * fragment's type, inserts the comment view and loads comments. Prediction accuracy events from
 * the daily chart are forwarded to one listener set from outside.
 */
package com.brivarex.fintechapp.journey.leek.presenter

import androidx.fragment.app.Fragment
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setHeight
import com.brivarex.fintechapp.journey.databinding.ViewLeekHistoryIndexBinding
import com.brivarex.fintechapp.journey.home.beans.HistoryForecast
import com.brivarex.fintechapp.journey.leek.fragments.ResearchOnLeekFragment
import com.brivarex.fintechapp.journey.leek.fragments.ResearchOnLeekStarFragment
import com.brivarex.fintechapp.journey.leek.fragments.ResearchOnLeekWeekendFragment
import com.brivarex.fintechapp.journey.leek.viewmodels.LeekViewModel
import com.brivarex.fintechapp.journey.sns.module.comment.BottomSheetCommentDialogFragment
import com.brivarex.fintechapp.journey.sns.module.comment.jiuyan.CommentListener
import com.brivarex.fintechapp.journey.sns.module.comment.jiuyan.SimpleCommentView

class NextPagerPresenter(
    private val fragment: Fragment,
    private val binding: ViewLeekHistoryIndexBinding,
    private val viewModel: LeekViewModel
) {

    /**
     * Read each time the chart reports, so a listener set after construction still gets later
     * events; earlier events are dropped by the safe call.
     */
    private var predictionAccuracyListener: ((HistoryForecast) -> Unit)? = null

    private val commentDialog: BottomSheetCommentDialogFragment by lazy {
        BottomSheetCommentDialogFragment()
    }

    /**
     * Built on first use inside setupView; requireActivity throws if the fragment has no activity
     * then, so construction needs an attached fragment.
     */
    private val simpleCommentView: SimpleCommentView by lazy {
        SimpleCommentView(fragment.requireActivity(),
            object : CommentListener {
                // Reopens the comment dialog on retry, doing nothing if the fragment has since
                // lost its activity.
                override fun onRetry() {
                    fragment.activity?.let {
                        commentDialog.showJiuYan(it)
                    }
                }

                override fun onDismiss() {
                }
            },
            type = 1
        )
    }

    private val dailyChartPresenter: LeekDailyChartPresenter by lazy {
        LeekDailyChartPresenter(fragment, binding.includeDailyChart, viewModel).apply {
            setPredictionAccuracyListener {
                predictionAccuracyListener?.invoke(it)
            }
        }
    }

    private val videoPresenter: VideoPresenter by lazy {
        VideoPresenter(fragment, binding, viewModel)
    }

    private val informationPresenter: LeekInformationPresenter by lazy {
        LeekInformationPresenter(fragment, binding.includeInformation, viewModel)
    }

    /**
     * Bare references force the lazy child presenters to be created now, in this order, since
     * nothing else in this class touches them.
     */
    init {
        dailyChartPresenter
        videoPresenter
        informationPresenter
        setupView()

        onPostConfigure()

        bindCommentView()

        onPostLayout()
    }

    private fun bindCommentView() {
        simpleCommentView.loadComments()
    }

    private fun onPostLayout() {
    }

    private fun onPostConfigure() {
    }

    /**
     * The is checks run in order and the first match wins; a fragment of any other type gets no
     * styling and only receives the comment view.
     */
    private fun setupView() {
        // This host gets the full restyle: root and both spacers recoloured, top view hidden and a
        // 104 spacer.
        if (fragment is ResearchOnLeekFragment) {
            binding.root.setBackgroundResource(R.color.color_000019)
            binding.spacerThree.setBackgroundResource(R.color.color_111225)
            binding.spacerFour.setBackgroundResource(R.color.color_111225)

            binding.topView.setGone()
            binding.viewSpace.setHeight(autoSizeDpToPx(104))

        } else if (fragment is ResearchOnLeekStarFragment) {
            // The star fragment keeps the layout's own colours and top view; only the spacer
            // height changes.
            binding.viewSpace.setHeight(autoSizeDpToPx(104))
        } else if (fragment is ResearchOnLeekWeekendFragment) {
            // The weekend fragment hides the top view like the first branch but uses other spacer
            // colours and a shorter 64 spacer.
            binding.topView.setGone()
            binding.spacerThree.setBackgroundResource(R.color.color_151542)
            binding.spacerFour.setBackgroundResource(R.color.color_151542)
            binding.viewSpace.setHeight(autoSizeDpToPx(64))
        }

        // Runs for every host type, and is what first creates the comment view.
        binding.commentContainer.addView(simpleCommentView.getRootView())
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setPredictionAccuracyListener(predictionAccuracyListener: (HistoryForecast) -> Unit) {
        this.predictionAccuracyListener = predictionAccuracyListener
    }
}
