/*
 * Shows the detail page of a two-option PK vote and hosts a child comment list for it. The data
 * path: PKDetailViewModel.fetchPkDetail emits pkInfo, and updatePkInfo renders the card, binds the
 * vote buttons and may open the vote confirmation. The dialog's yes button calls viewModel.vote,
 * whose updatedPkInfo result redraws the progress, is broadcast and reloads comments, while
 * voteResponse opens VoteCompleteDialog. CommentListViewModel is kept in step with the vote state
 * through voteOptions, votedId and voteSelection. A login event or a pull-to-refresh from
 * DetailBehavior refetches the detail, and voting and commenting both send a user who is not
 * logged in to login first.
 */
package com.brivarex.fintechapp.journey.sns.module.pk

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.engine.login.startLogin
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.PkPageTracker
import com.brivarex.fintechapp.journey.common.extension.isLoggedIn
import com.brivarex.fintechapp.journey.common.extension.loadCornerImage
import com.brivarex.fintechapp.journey.common.extension.setVisibilityOf
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.WechatUtils
import com.brivarex.fintechapp.journey.databinding.FragmentPkDetailBinding
import com.brivarex.fintechapp.journey.sns.data.SnsDataSyncBroadCast
import com.brivarex.fintechapp.journey.sns.data.SnsSysConfigUtils
import com.brivarex.fintechapp.journey.sns.data.bean.PKInfoBean
import com.brivarex.fintechapp.journey.sns.data.bean.VoteOptionBean
import com.brivarex.fintechapp.journey.sns.data.remote.CommentService
import com.brivarex.fintechapp.journey.sns.module.comment.CommentListFragment
import com.brivarex.fintechapp.journey.sns.module.comment.CommentListViewModel
import com.brivarex.fintechapp.journey.sns.module.comment.input.CommentAction
import com.brivarex.fintechapp.journey.sns.module.comment.input.CommentActionListener
import com.brivarex.fintechapp.journey.sns.module.common.CommonViewModel
import com.brivarex.fintechapp.journey.sns.module.idea.ContentTypes
import com.brivarex.fintechapp.journey.sns.module.idea.SnsStatisticsViewModel
import com.brivarex.fintechapp.journey.sns.module.widget.CenterConfirmDialog
import com.brivarex.fintechapp.journey.sns.module.widget.VoteCompleteDialog
import com.brivarex.fintechapp.journey.sns.module.widget.behavior.DetailBehavior
import app.util.ImmersiveBarHelper
import app.util.StatusBarUtils
import app.util.ToastUtils
import app.util.TimeFormatUtils
import com.brivarex.fintechapp.journey.common.extension.click
import app.util.tintDrawable

/**
 * Implements CommentActionListener so it can be handed to the binding as the comment input handler
 * in initClick.
 */
class PKDetailFragment : Hilt_PKDetailFragment<PKDetailViewModel, FragmentPkDetailBinding>(), CommentActionListener {

    companion object {
        /**
         * Sets the bundle as arguments, so it must be called before the fragment is added.
         */
        fun newInstance(args: Bundle): PKDetailFragment {
            return PKDetailFragment().apply { arguments = args }
        }
    }

    /**
     * Each viewModels delegate is scoped to this fragment, not to its view, so the instances
     * outlive view recreation and are created lazily on first access.
     */
    private val pkViewModelDelegate by viewModels<PKDetailViewModel>()
    override val viewModel: PKDetailViewModel get() = pkViewModelDelegate

    private val commentViewModelDelegate by viewModels<CommentListViewModel>()
    val commentViewModel: CommentListViewModel get() = commentViewModelDelegate

    private val statisticsViewModelDelegate by viewModels<SnsStatisticsViewModel>()
    private val statisticsViewModel: SnsStatisticsViewModel get() = statisticsViewModelDelegate

    private val commonViewModelDelegate by viewModels<CommonViewModel>()

    /**
     * Registers every observer against viewLifecycleOwner, which exists only once a view has been
     * created, so this must run after the view is inflated.
     */
    override fun initVM() {
        super.initVM()
        binding.pkDetailViewModel = viewModel
        // Resource type and source id are set before the binding gets the comment view model, so
        // comment requests target this PK; the numeric pkId is passed as a string.
        commentViewModel.resourceType = CommentService.ResourceType.ResPK
        commentViewModel.sourceId = viewModel.pkId.toString()
        binding.setCommentListViewModel(commentViewModel)

        // The loading dialog is not cancelable, so the user cannot dismiss it while a request
        // runs.
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                showLoading(cancelable = false)
            } else {
                dismissLoading()
            }
        }
        // A failure only stops the refresh indicator; nothing else is shown here.
        viewModel.failure.observe(viewLifecycleOwner) {
            if (it) {
                findDetailBehavior()?.stopRefreshing()
            }
        }
        viewModel.pkInfo.observe(viewLifecycleOwner) {
            findDetailBehavior()?.stopRefreshing()
            // Options are copied into a mutable list, and null options become an empty list, so
            // the comment view model never receives null.
            commentViewModel.voteOptions = it.options?.toMutableList() ?: arrayListOf()
            updatePkInfo(it)
        }
        // After a vote only the progress is redrawn, not the buttons or texts; the new info is
        // also broadcast and the comment list reloads.
        viewModel.updatedPkInfo.observe(viewLifecycleOwner) {
            SnsDataSyncBroadCast.sendPKVoted(it)
            updateVoteProgress(it)
            commentViewModel.refresh()
        }
        // Observed with viewLifecycleOwner, so this observer is removed when the view is
        // destroyed and only one is registered per view.
        viewModel.voteResponse.observe(viewLifecycleOwner) {
            // A null response shows no dialog; a null or empty lottery still shows the plain
            // completion dialog.
            if (it != null) {
                showVoteLotteryDialog(it.lottery)
            }
        }
        // Refetching after login updates isVoted for the new account, and through updatePkInfo it
        // can trigger the preselected-option confirmation.
        LiveDataBus.getInstance().getOrCreateLiveData("key_logined", Boolean::class.java).observe(viewLifecycleOwner) {
            if (it) {
                viewModel.fetchPkDetail()
            }
        }
        // updateCommentTab is called only from here, so tab visibility changes only when this
        // event carries true.
        LiveDataBus.getInstance().getOrCreateLiveData("sns_update_comment_config", Boolean::class.java).observe(viewLifecycleOwner) {
            if (it) {
                updateCommentTab()
            }
        }
    }

    override fun initData() {
        viewModel.fetchPkDetail()
    }

    override fun initView() {
        initTitleBar()

        // commitNow attaches the child list synchronously, so it is in place before initView
        // returns.
        val listFragment = CommentListFragment.createById(CommentService.ResourceType.ResPK, viewModel.pkId, false)
        childFragmentManager.beginTransaction().add(binding.flInfoCommentContainer.id, listFragment).commitNow()
    }

    override fun initClick() {
        binding.setCommentInput(this)
    }

    /**
     * Kept empty because the detail is loaded in initData.
     */
    override fun lazyLoadData() {
    }


    /**
     * The root stops fitting system windows, and the placeholder takes the status bar height, so
     * the title row sits below the status bar.
     */
    private fun initTitleBar() {
        val activity = requireActivity()
        ImmersiveBarHelper.setImmersive(activity)
        binding.root.fitsSystemWindows = false
        ImmersiveBarHelper.clearImmersive(activity)

        binding.commonTitleBar.apply {
            vTitleStatusBarPlaceholder.layoutParams.height = StatusBarUtils.getStatusBarHeight(activity)
            ivLeftBack.setImageResource(R.mipmap.ico_titlebar_back_white)

            tvCenterText.apply {
                setTextColor(ContextCompat.getColor(activity, R.color.white))
                textSize = 20F
                typeface = Typeface.DEFAULT

                (layoutParams as? ConstraintLayout.LayoutParams)?.let { originParams ->
                    layoutParams = ConstraintLayout.LayoutParams(originParams).apply {
                        startToStart = ConstraintLayout.LayoutParams.UNSET
                        endToEnd = ConstraintLayout.LayoutParams.UNSET
                        startToEnd = ivLeftBack.id
                        endToStart = ivRightMore.id

                        constrainedWidth = true
                        horizontalBias = 0F
                    }
                }
            }

            // Tinted white to match the initial transparent bar.
            ivRightMore.setImageDrawable(
                ContextCompat.getDrawable(ivRightMore.context, R.mipmap.ico_toolbar_right_white_share)?.tintDrawable(
                    ContextCompat.getColor(requireActivity(), (R.color.white))
                )
            )
            ivLeftBack.click {
                PkPageTracker.trackBackClick()
                requireActivity().finish()
            }
            ivRightMore.click {
                sharePk()
            }

            // If detailContent carries no DetailBehavior, no listener is set and neither the
            // colour change nor pull-to-refresh reaches this fragment.
            findDetailBehavior()?.setOnRefreshChangeListener(object : DetailBehavior.DefaultRefreshChangeListener() {

                // When progress is true the bar turns white with black-tinted icons and text; when
                // false it is transparent with white ones. Each call loads and tints a fresh share
                // drawable.
                override fun alphaChange(progress: Boolean) {
                    binding.commonTitleBar.apply {
                        ivLeftBack.setImageResource(if (progress) R.mipmap.ico_titlebar_back_black else R.mipmap.ico_titlebar_back_white)
                        if (progress) {
                            ivRightMore.setImageDrawable(
                                ContextCompat.getDrawable(ivRightMore.context, R.mipmap.ico_toolbar_right_white_share)?.tintDrawable(
                                    ContextCompat.getColor(requireActivity(), (R.color.toolbar_text_black_color))
                                )
                            )
                        } else {
                            ivRightMore.setImageDrawable(
                                ContextCompat.getDrawable(ivRightMore.context, R.mipmap.ico_toolbar_right_white_share)?.tintDrawable(
                                    ContextCompat.getColor(requireActivity(), (R.color.white))
                                )
                            )
                        }
                        tvCenterText.setTextColor(ContextCompat.getColor(requireActivity(), if (progress) R.color.toolbar_text_black_color else R.color.white))
                    }
                    binding.toolbar.setBackgroundColor(ContextCompat.getColor(requireActivity(), if (progress) R.color.white else android.R.color.transparent))
                }

                // Refreshes the detail and the comments together; the indicator is stopped later
                // by the pkInfo or failure observers.
                override fun doRefresh() {
                    binding.pkDetailViewModel?.fetchPkDetail()
                    commentViewModel.refresh()
                }
            })
        }
    }

    /**
     * Kept so that later votes reuse one dialog through updateArguments; cleared in onDestroyView.
     */
    private var confirmDialog: CenterConfirmDialog? = null

    /**
     * 分享PK
     */
    private fun sharePk() {
        // The click is tracked even when the detail has not loaded yet and nothing is shared.
        PkPageTracker.trackShareClick()

        val pkInfo = viewModel.pkInfo.value ?: return
        val bundle = Bundle().apply {
            putParcelable("pkInfo", pkInfo)
        }
        // The callback receives the chosen channel and records both the channel and a share
        // statistic under the PK id.
        WechatUtils.showSnsShareDialog(childFragmentManager, shareType = "pk", argumentsBundle = bundle, block = { shareSource ->
            PkPageTracker.trackShareChannel(shareSource)
            statisticsViewModel.shareStatisticsBehavior(ContentTypes.pkType, pkInfo.id)
        }, closeDialogListener = null)
    }

    private var voteCompleteDialog: VoteCompleteDialog? = null
    private fun showVoteLotteryDialog(taskTitle: String?) {
        // Any previous dialog that is still added is dismissed, so only one completion dialog is
        // shown.
        voteCompleteDialog?.run {
            if (isAdded) {
                dismiss()
            }
        }

        // Example: a null or "" taskTitle gives hasLottery false, the vote_completed title and
        // true as the last argument; "abc" gives the lottery title and false.
        val hasLottery = !taskTitle.isNullOrEmpty()
        val title = getString(if (hasLottery) R.string.sns_pk_lottery_task_complete_title else R.string.vote_completed)
        voteCompleteDialog = VoteCompleteDialog.newInstance(0L, taskTitle, title, !hasLottery)

        voteCompleteDialog?.run {
            leftClick = { dismiss() }
            // The right button passes the same taskTitle string to CommonWebViewActivity as its
            // key_web_url extra.
            rightClick = {
                dismiss()
                if (!taskTitle.isNullOrEmpty()) {
                    taskTitle.run {
                        Internals.startActivity(
                            requireContext(), CommonWebViewActivity::class.java,
                            "key_web_url" to this
                        )
                    }
                }
            }

            show(this@PKDetailFragment.childFragmentManager)
        }
    }

    /**
     * Asks to vote for the preselected option while the PK is running and not yet voted.
     */
    private fun autoSelectVote(pkInfo: PKInfoBean) {
        // Example: optionId 5, options with ids 5 and 6, status 1 and not voted gives a
        // confirmation for option 5; an optionId of 0 or less never matches. This runs on every
        // pkInfo emission, so a refetch reopens the confirmation until a vote is cast.
        val targetOptId = viewModel.optionId
        if (isLoggedIn() && pkInfo.status == 1 && !pkInfo.isVoted) {
            pkInfo.options?.find { targetOptId > 0 && targetOptId == it.id }?.let {
                confirmVote(it)
            }
        }
    }

    private fun confirmVote(option: VoteOptionBean?) {
        // After login succeeds, the key_logined observer refetches the detail.
        if (!isLoggedIn()) {
            startLogin()
            return
        }
        viewModel.pkInfo.value?.let {
            // Status 0 shows a toast instead of a dialog; with no loaded pkInfo or a null option
            // nothing happens.
            if (it.status == 0) {
                ToastUtils.showCustomToast(requireContext().applicationContext, getString(R.string.vote_un_start_tip))
                return
            }
            option?.run {
                val title = getString(R.string.vote_confirm_format, name)

                // Reuses the existing dialog by updating its texts, and creates one only when none
                // is held.
                confirmDialog?.run {
                    updateArguments(title, getString(R.string.no), getString(R.string.yes))
                } ?: run {
                    confirmDialog = CenterConfirmDialog.newInstance(title, getString(R.string.no), getString(R.string.yes))
                }

                confirmDialog?.run {
                    leftClick = { dismiss() }
                    // The vote result comes back through updatedPkInfo and voteResponse.
                    rightClick = {
                        dismiss()
                        viewModel.vote(option.id)
                    }

                    show(this@PKDetailFragment.childFragmentManager)
                }
            }
        }
    }

    private fun findDetailBehavior(): DetailBehavior? {
        // Returns null when detailContent is not laid out in a CoordinatorLayout or its behavior
        // is another type.
        return (binding.detailContent.layoutParams as? CoordinatorLayout.LayoutParams)?.let { it.behavior as? DetailBehavior }
    }

    private fun updateCommentTab() {
        // The comment switch for "pk" shows or hides the tab label and the list container
        // together.
        with(SnsSysConfigUtils.getCommentSwitch("pk")) {
            binding.tvTabComment.setVisibilityOf(show)
            binding.flInfoCommentContainer.setVisibilityOf(show)
        }
    }

    private fun updatePkInfo(it: PKInfoBean) {
        binding.coordinatorLayout.visibility = View.VISIBLE
        binding.pkDetailInfo.apply {
            // cover image
            ivCover.loadCornerImage(it.cover ?: "")

            tvPkName.text = it.title
            tvPkTime.text = getString(
                R.string.pk_info_time,
                TimeFormatUtils.formatTime(it.startTime, "yyyy-MM-dd HH:mm"),
                TimeFormatUtils.formatTime(it.endTime, "yyyy-MM-dd HH:mm")
            )

            val optionsOne = it.option1()
            val optionTwo = it.option2()

            // The text is the option name, followed by the content only when content is present.
            tvOptionsOneText.text = optionsOne?.run { name + (if (content.isNullOrEmpty()) "" else "\uff1a$content") }
            tvOptionsTwoText.text = optionTwo?.run { name + (if (content.isNullOrEmpty()) "" else "\uff1a$content") }

            // Without content the whole text view is hidden, so an option's name then appears only
            // on its vote button.
            tvOptionsOneText.visibility = if (optionsOne?.content.isNullOrEmpty()) View.GONE else View.VISIBLE
            tvOptionsTwoText.visibility = if (optionTwo?.content.isNullOrEmpty()) View.GONE else View.VISIBLE

            // progress
            includePkProgress.apply {
                tvBtnVoteOptionsOne.text = optionsOne?.name ?: ""
                tvBtnVoteOptionsTwo.text = optionTwo?.name ?: ""

                // Example: not voted with status 0 is enabled and a tap shows the not-started
                // toast; status 2 or an existing vote disables both buttons.
                val voteEnable = !it.isVoted && (0 == it.status || 1 == it.status)
                tvBtnVoteOptionsOne.isEnabled = voteEnable
                tvBtnVoteOptionsTwo.isEnabled = voteEnable

                // Tracking uses the button's current text, which is the option name set above.
                tvBtnVoteOptionsOne.click {
                    PkPageTracker.trackPkCardClick(tvBtnVoteOptionsOne.text.toString())
                    confirmVote(optionsOne)
                }
                tvBtnVoteOptionsTwo.click {
                    PkPageTracker.trackPkCardClick(tvBtnVoteOptionsTwo.text.toString())
                    confirmVote(optionTwo)
                }

                updateVoteProgress(it)
            }
            // auto selected
            autoSelectVote(it)
        }
    }

    private fun updateVoteProgress(pkInfo: PKInfoBean) {
        binding.pkDetailInfo.apply {
            // pk numbers
            tvPkNumbers.text = buildJoinFireText(binding.pkDetailInfo.root.context, pkInfo.hotCount)

            // A missing option falls back to id -1 for the lookup, and null votedIds count as not
            // voted.
            val optionsLeft = pkInfo.option1()
            val optionRight = pkInfo.option2()
            val leftVoted = pkInfo.votedIds?.contains(optionsLeft?.id ?: -1) == true
            val rightVoted = pkInfo.votedIds?.contains(optionRight?.id ?: -1) == true

            includePkProgress.bindProgress(pkInfo)

            // The left option is checked first, so it wins if votedIds contains both ids; with no
            // match the selection is an empty name with a transparent colour.
            val selectedOpt = when {
                leftVoted -> (optionsLeft?.name ?: "") to R.color.color_pk_selected_left_color
                rightVoted -> (optionRight?.name ?: "") to R.color.color_pk_selected_right_color
                else -> "" to android.R.color.transparent
            }

            // Only the first voted id is passed on, or null when there are none.
            commentViewModel.votedId = pkInfo.votedIds?.firstOrNull()
            commentViewModel.voteSelection = selectedOpt
        }
    }

    override fun onDestroyView() {
        // Both dialogs are dismissed and released when the view goes away, so the next view
        // creates new ones instead of reusing dialogs bound to the old one.
        confirmDialog?.run {
            dismiss()
            confirmDialog = null
        }

        super.onDestroyView()
        voteCompleteDialog?.dismiss()
        voteCompleteDialog = null
    }

    /**
     * Page view and page leave are tracked in pairs around each resume and pause.
     */
    override fun onResume() {
        super.onResume()
        PkPageTracker.trackPkPageView()
    }

    override fun onPause() {
        super.onPause()
        PkPageTracker.trackPkPageLeave()
    }

    /**
     * Every action requires login first; only Hide is handled, and it clears replyId and the hint
     * so the input opens without a reply target.
     */
    override fun onAction(action: CommentAction) {
        if (!isLoggedIn()) {
            startLogin()
            return
        }

        when (action) {
            is CommentAction.Hide -> {
                PkPageTracker.trackCommentClick()

                commentViewModel.replyId = null
                commentViewModel.replyHint.value = ""
                commentViewModel.showReplyInput.value = true
            }
            else -> Unit
        }

    }
}
