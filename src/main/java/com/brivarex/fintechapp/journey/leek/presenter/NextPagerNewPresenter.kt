/*
 * Builds one page of the leek history index from three child presenters and a comment list, all
 * sharing the fragment, view binding and view model. Construction does all the work: init creates
 * each lazy child presenter, styles the root, inserts the comment view and asks it to load.
 * Prediction accuracy events from the daily chart go up to a single listener set from outside.
 */
package com.brivarex.fintechapp.journey.leek.presenter

import androidx.fragment.app.Fragment
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.setHeight
import com.brivarex.fintechapp.journey.databinding.ViewLeekHistoryIndexNewBinding
import com.brivarex.fintechapp.journey.home.beans.HistoryForecast
import com.brivarex.fintechapp.journey.leek.viewmodels.LeekViewModel
import com.brivarex.fintechapp.journey.sns.module.comment.BottomSheetCommentDialogFragment
import com.brivarex.fintechapp.journey.sns.module.comment.jiuyan.CommentListener
import com.brivarex.fintechapp.journey.sns.module.comment.jiuyan.SimpleCommentView

class NextPagerNewPresenter(
    private val fragment: Fragment,
    private val binding: ViewLeekHistoryIndexNewBinding,
    private val viewModel: LeekViewModel
) {

    /**
     * Read each time the chart reports, so a listener set after construction still gets later
     * events; events before that are dropped by the safe call.
     */
    private var predictionAccuracyListener: ((HistoryForecast) -> Unit)? = null

    private val commentDialog: BottomSheetCommentDialogFragment by lazy {
        BottomSheetCommentDialogFragment()
    }

    /**
     * Built on first use inside setupView; requireActivity throws if the fragment has no activity
     * then, so this presenter must be made while the fragment is attached.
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
            type = 2
        )
    }

    private val dailyChartPresenter: LeekDailyChartNewPresenter by lazy {
        LeekDailyChartNewPresenter(fragment, binding.dailyChart, viewModel).apply {
            setPredictionAccuracyListener {
                predictionAccuracyListener?.invoke(it)
            }
        }
    }

    private val videoPresenter: VideoNewPresenter by lazy {
        VideoNewPresenter(fragment, binding, viewModel)
    }

    private val informationPresenter: NewLeekInformationPresenter by lazy {
        NewLeekInformationPresenter(fragment, binding.information, viewModel)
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

    private fun setupView() {
        binding.root.setBackgroundResource(R.color.color_000019)

        binding.viewSpace.setHeight(autoSizeDpToPx(104))

        binding.commentContainer.addView(simpleCommentView.getRootView())
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setPredictionAccuracyListener(predictionAccuracyListener: (HistoryForecast) -> Unit) {
        this.predictionAccuracyListener = predictionAccuracyListener
    }
}
