/*
 * Shows the detail page of one vote and keeps it current. queryVoteDetail asks the view model for
 * the vote on first data setup, on pull-to-refresh and after a login event. Each voteLiveData
 * emission passes through updateVoteInfo, which fills in the header, the first question, the
 * options adapter and the related votes. A child CommentListFragment fills the bottom container,
 * and its page results are paired with the vote in the view model so the app bar can collapse
 * once, in comment display mode. Votes are cast either on the question list screen or directly
 * through viewModel.vote, and "vote_completed" broadcasts are merged back into the stored vote.
 */
package com.brivarex.fintechapp.journey.sns.module.vote.detail

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.buryingpoint.VotePageTracker
import com.brivarex.fintechapp.journey.common.extension.addSpacesDecoration
import com.brivarex.fintechapp.journey.common.extension.buildVoteUrl
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.ensureLoggedIn
import com.brivarex.fintechapp.journey.common.extension.isLoginEx
import com.brivarex.fintechapp.journey.common.extension.loadCornerImage
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.setVisibilityOfDefaults as visibilityDefault
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.common.utils.WechatUtils
import com.brivarex.fintechapp.journey.databinding.FragmentVoteDetailBinding
import com.brivarex.fintechapp.journey.home.presenter.HomeImageViewerPresenter
import com.brivarex.fintechapp.journey.sns.BaseListViewModel
import com.brivarex.fintechapp.journey.sns.data.SnsSysConfigUtils
import com.brivarex.fintechapp.journey.sns.data.bean.comment.ResourceCommentBean
import com.brivarex.fintechapp.journey.sns.data.bean.vote.RelateVoteBean
import com.brivarex.fintechapp.journey.sns.data.bean.vote.VoteBean
import com.brivarex.fintechapp.journey.sns.data.remote.CommentService
import com.brivarex.fintechapp.journey.sns.data.remote.response.CommonVoteResp
import com.brivarex.fintechapp.journey.sns.module.comment.CommentListFragment
import com.brivarex.fintechapp.journey.sns.module.comment.CommentListViewModel
import com.brivarex.fintechapp.journey.sns.module.comment.bindCount
import com.brivarex.fintechapp.journey.sns.module.comment.input.CommentAction
import com.brivarex.fintechapp.journey.sns.module.comment.input.CommentActionListener
import com.brivarex.fintechapp.journey.sns.module.comment.input.DetailBottomBarView
import com.brivarex.fintechapp.journey.sns.module.comment.input.DetailBottomBarView.Companion.menuClickListener
import com.brivarex.fintechapp.journey.sns.module.idea.ContentTypes
import com.brivarex.fintechapp.journey.sns.module.idea.SnsStatisticsViewModel
import com.brivarex.fintechapp.journey.sns.module.idea.viewBinder.DataConsumer
import com.brivarex.fintechapp.journey.sns.module.idea.viewBinder.bindInfos
import com.brivarex.fintechapp.journey.sns.module.pk.buildJoinFireText
import com.brivarex.fintechapp.journey.sns.module.plaza.InteractivePlazaActivity
import com.brivarex.fintechapp.journey.sns.module.vote.applyVoteResponse
import com.brivarex.fintechapp.journey.sns.module.vote.getVoteTypeText as getQuestionTypeText
import com.brivarex.fintechapp.journey.sns.module.vote.getVoteDetailBtnStyle
import com.brivarex.fintechapp.journey.sns.module.vote.getVoteDetailBtnStyleEnable
import com.brivarex.fintechapp.journey.sns.module.vote.getVoteFlagList as getVoteFlags
import com.brivarex.fintechapp.journey.sns.module.vote.openVoteQuestionList
import com.brivarex.fintechapp.journey.sns.module.vote.bindFlags as setVoteFlags
import com.brivarex.fintechapp.journey.sns.module.vote.answer.VoteQuestionListActivity
import com.brivarex.fintechapp.journey.sns.module.vote.answer.adapter.BindVoteItemOptionsAdapter
import com.brivarex.fintechapp.journey.sns.module.vote.common.SnsVotePresenter
import com.brivarex.fintechapp.journey.sns.module.widget.behavior.DetailBehavior
import app.util.StatusBarUtils
import app.util.TimeFormatUtils
import app.util.ToastUtils
import app.util.drawableToBitmap
import app.util.resolveUrl
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setThrottledClick
import app.util.setEmptyViewVisible as showLayoutEmptyViewBindingView
import app.util.tintDrawable
import dagger.hilt.android.AndroidEntryPoint

/**
 * 投票详情
 */
@AndroidEntryPoint
class VoteDetailFragment : Hilt_VoteDetailFragment<VoteDetailViewModel, FragmentVoteDetailBinding>(),
    CommentActionListener,
    DataConsumer<RelateVoteBean> {

    override val viewModel: VoteDetailViewModel by viewModels()

    /**
     * Scoped to this fragment. It is refreshed together with the vote detail, and its
     * resultLiveData is fed into the view model's combined data in initVM.
     */
    private val commentViewModel: CommentListViewModel by viewModels()

    /**
     * Built once from viewModel.voteId on first access, which happens in initView. The id must
     * therefore be available by then, and a later change of voteId does not reach this instance.
     */
    private val commentListFragment: CommentListFragment by lazy {
        CommentListFragment.createById(
            CommentService.ResourceType.ResVote,
            viewModel.voteId,
            pageIsDialog = false
        )
    }

    private val statisticsViewModel: SnsStatisticsViewModel by viewModels()
    /**
     * Lazy because requireActivity() throws while the fragment is not attached. Creating the
     * presenter on first use avoids that.
     */
    private val mPhotoViewer: HomeImageViewerPresenter by lazy {
        HomeImageViewerPresenter(requireActivity())
    }

    companion object {

        /**
         * The bundle becomes the fragment arguments. handleCommentResult later reads
         * "bundle_key_display" from them.
         */
        fun newInstance(bundle: Bundle): VoteDetailFragment {
            val fragment = VoteDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Cleared on every vote emission in initVM.
     */
    private var needsRefresh = true
    /**
     * One-shot flag, so the app bar collapse in handleCommentResult happens at most once per
     * fragment instance, even across refreshes and later comment pages.
     */
    private var pendingCommentExpand = true

    /**
     * 题目选项列表
     */
    private val recyclerOptionsAdapter by lazy {
        // The constructor flag is read only once, on first access. If no vote has arrived yet it
        // falls back to false, and each later bind call passes the current isMultiQuestion value.
        // Option clicks re-apply the enabled style of the single-question vote button.
        BindVoteItemOptionsAdapter(isMultiQuestion = viewModel.voteLiveData.value?.isMultiQuestionVote() ?: false,
            onBindVoteOptionClick = {
                viewModel.voteLiveData.value?.getVoteDetailBtnStyleEnable()?.invoke(binding.tvSingleQBtnVote)
            },
            onOptionImgClick = { imgUrl, targetView ->
                imgUrl?.takeIf { it.isNotEmpty() }?.let {
                    // A null or empty image URL is ignored. Otherwise the viewer opens at index 0
                    // on a one-item list holding the resolved URL.
                    mPhotoViewer.showImageViewer(0, arrayListOf(it.resolveUrl()), targetView)
                }
            },
            onMultiQuestionItemClick = object : BindVoteItemOptionsAdapter.MultiQuestionItemClickListener() {
                // Reads the current vote at click time. It does nothing if no vote has loaded or
                // the fragment has no context.
                override fun onClick() {
                    viewModel.voteLiveData.value?.let { bean ->
                        context?.let { bean.openVoteQuestionList(it) }
                    }
                }
            })
    }

    private val votePresenter by lazy { SnsVotePresenter(this) }

    /**
     * Recomputed on every access from the app bar's layout params. It is null when those params
     * are not CoordinatorLayout params or their behavior is not a DetailBehavior, so every caller
     * uses a safe call.
     */
    private val detailBehavior: DetailBehavior?
        get() {
            val layoutParams = binding.appBarLayout.layoutParams as? CoordinatorLayout.LayoutParams
            return layoutParams?.behavior as? DetailBehavior
        }

    /**
     * The answer box is shown only when the first question has type 3. It is never edited in
     * place, and tapping it opens the question list instead.
     */
    private fun updateTextAnswer(vote: VoteBean) {
        binding.etAnswer.visibilityDefault(vote.firstQuestionForList()?.type == 3)
        binding.etAnswer.setThrottledClick {
            vote.openVoteQuestionList(context = binding.root.context)
        }
        // One condition drives all the settings below. When results are shown and the user has
        // answered, the box shows the saved answer with zero min height, no hint and the result
        // border. In every other case it is empty, at least 100dp tall, and shows the input hint
        // and the input border.
        binding.etAnswer.minHeight =
            if (vote.showResult() && vote.isAnswer()) 0 else dpToPxInt(100)
        binding.etAnswer.hint = if (vote.showResult() && vote.isAnswer()) {
            ""
        } else {
            binding.root.context.getString(R.string.vote_please_input_answer)
        }
        binding.etAnswer.setBackgroundResource(
            if (vote.showResult() && vote.isAnswer()) R.drawable.bg_vote_result_input_border else R.drawable.bg_vote_input_border
        )
        binding.etAnswer.setText(
            if (vote.showResult() && vote.isAnswer()) {
                vote.firstQuestionForList()?.answer ?: ""
            } else {
                ""
            }
        )
        // Keeps the keyboard from opening on tap, so input only happens on the question list
        // screen.
        binding.etAnswer.isFocusableInTouchMode = false
    }

    /**
     * 渲染投票详情
     */
    private fun updateVoteInfo(vote: VoteBean) {
        // Reveals the content hidden by queryVoteDetail(true), shows the share icon that initView
        // hid, and removes the placeholder.
        binding.coordinator.setVisible()
        binding.titleBar.ivRightMore.setVisible()
        binding.placeholderView.setGone()
        binding.tvBtnVote.setGone()
        with(binding) {
            ivCover.loadCornerImage(vote.coverId)
            tvVoteTitle.text = vote.title
            tvVoteDesc.setAllText(vote.intro ?: "")
            flowLayoutFlag.setVoteFlags(vote.getVoteFlags())
            tvJoinCount.text = buildJoinFireText(root.context, vote.hotCount)
            tvTabComment.bindCount(vote.commentCount.toInt())
            // getVoteDetailBtnStyle returns a styling function, which is then applied to the
            // button.
            vote.getVoteDetailBtnStyle()(tvBtnVote)
            tvBtnVote.setThrottledClick {
                VotePageTracker.instance.trackVoteClick()
                // Runs only after the login check. Status 1 with no vote log opens the list for
                // answering, while status 2 or an existing vote log opens it with the extra true
                // flag. For example, status 0 with no log matches neither branch, so the click
                // does nothing.
                requireContext().isLoginEx {
                    if (1 == vote.status && vote.voteLog == null) {
                        VoteQuestionListActivity.start(requireContext(), vote.id)
                    } else if (2 == vote.status || vote.voteLog != null) {
                        VoteQuestionListActivity.start(requireContext(), vote.id, true)
                    }
                }
            }
            updateRelateVotes(vote.relateList)
            // The single-question option block is shown only when a first question exists.
            clSingleQuestionOptions.visibilityDefault(vote.firstQuestionForList() != null)
            // The multi-question title format includes the question number, which is always 1
            // here. The single-question format leaves the number out.
            if (vote.isMultiQuestionVote()) {
                tvQuestionTitle.text = root.context.getString(
                    R.string.vote_question_title_format,
                    1,
                    vote.getQuestionTypeText(root.context),
                    vote.firstQuestionForList()?.title ?: ""
                )
            } else {
                tvQuestionTitle.text = root.context.getString(
                    R.string.vote_question_title_format_without_number,
                    vote.getQuestionTypeText(root.context),
                    vote.firstQuestionForList()?.title ?: ""
                )
            }
            updateTextAnswer(vote)
            tvSingleQBtnVote.isEnabled = true
            vote.getVoteDetailBtnStyleEnable()(tvSingleQBtnVote)
            if (vote.status == 0) {
                tvSingleQTimeEnd.text = root.context.getString(
                    R.string.vote_start_time,
                    TimeFormatUtils.formatTime(vote.startTime, "yyyy.MM.dd HH:mm")
                )
            } else {
                tvSingleQTimeEnd.text = getString(
                    R.string.vote_end_time,
                    TimeFormatUtils.formatTime(vote.endTime, "yyyy.MM.dd HH:mm")
                )
            }
            // The limit falls back to 0 when there is no first question. The row is visible only
            // for a single-question vote whose first question is multi-choice and whose status is
            // not 2.
            tvMultiQuestionLimit.text =
                getString(R.string.vote_question_limit_select, vote.firstQuestionForList()?.limit ?: 0)
            tvSingleQTimeEnd.visibilityDefault(2 != vote.status)
            tvMultiQuestionLimit.visibilityDefault(
                vote.isSingleQuestionVote() && vote.firstQueIsMulti() && 2 != vote.status
            )
            // Reuses the adapter already attached to the list. Otherwise it attaches the lazy
            // adapter, so both paths bind the same kind of adapter.
            val adapter = (optionsRecycler.adapter as? BindVoteItemOptionsAdapter)
                ?: recyclerOptionsAdapter.also { optionsRecycler.adapter = it }
            adapter.bind(
                questionBean = vote.firstQuestionForList(),
                showResult = vote.showResult(),
                isMultiQuestion = vote.isMultiQuestionVote(),
                voteStatus = vote.status,
                onMultiQuestionItemClick = object : BindVoteItemOptionsAdapter.MultiQuestionItemClickListener() {
                    override fun onClick() {
                        vote.openVoteQuestionList(root.context)
                    }
                }
            )
            // Multi-question votes, and single questions of type 3, go to the question list. Other
            // single-question votes are submitted in place, and a vote that is neither single nor
            // multi does nothing.
            tvSingleQBtnVote.setThrottledClick {
                requireContext().isLoginEx {
                    if (vote.isMultiQuestionVote()) {
                        vote.openVoteQuestionList(root.context)
                    } else if (vote.isSingleQuestionVote()) {
                        if (vote.firstQuestionForList()?.type == 3) {
                            vote.openVoteQuestionList(root.context)
                        } else {
                            singleQuestionVote(vote)
                        }
                    }
                }
            }
        }
    }

    /**
     * 处理评论结果
     */
    private fun handleCommentResult(result: BaseListViewModel.PageResult<ResourceCommentBean>) {
        // The display mode defaults to Default when the argument is missing or has another type.
        // Only Comment mode continues past the next line.
        val display = arguments?.getSerializable("bundle_key_display") as? VoteDetailActivity.Companion.Display ?: VoteDetailActivity.Companion.Display.Default
        if (display != VoteDetailActivity.Companion.Display.Comment) return
        if (!pendingCommentExpand) return
        // Cleared before the result is checked, so a failed or empty first result also uses up the
        // single chance to collapse.
        pendingCommentExpand = false
        if (result is BaseListViewModel.PageResult.Success &&
            !result.pageData.isNullOrEmpty()
        ) {
            // Collapsing the app bar brings the comment list into view.
            binding.appBarLayout.setExpanded(false)
        }
    }

    /**
     * 分享弹窗
     */
    private fun showShareWxPopWindow() {
        // Sharing does nothing until a vote has loaded.
        val vote = viewModel.voteLiveData.value ?: return
        // There are two reporting paths. Picking a channel tracks the choice and records a share,
        // while the web share callback receives the cover bitmap, title, fixed content text and a
        // URL built from the vote id, then records a share too.
        WechatUtils.showSnsShareDialog(
            fragmentManager = childFragmentManager,
            shareParentType = "parent_type_web_and_long_graph",
            shareType = "vote",
            argumentsBundle = Bundle().apply {
                putParcelable("voteInfo", vote)
            },
            block = { channel ->
                VotePageTracker.instance.trackShareChannelSelect(channel)
                statisticsViewModel.shareStatisticsBehavior(
                    behavior = ContentTypes.votesType, resourceId = vote.id
                )
            },
            closeDialogListener = null,
            webShareClickListener = {
                val shareCover =
                    binding.ivCover.drawable.drawableToBitmap(requireContext(), R.mipmap.ic_launcher)
                it(
                    shareCover,
                    vote.title ?: "",
                    getString(R.string.share_vote_content),
                    vote.id.toString().buildVoteUrl()
                )
                statisticsViewModel.shareStatisticsBehavior(
                    behavior = ContentTypes.votesType, resourceId = vote.id
                )
            })

    }

    /**
     * On the first load the content is made invisible rather than gone, so it keeps its layout
     * until the vote renders.
     */
    private fun queryVoteDetail(init: Boolean = false) {
        if (init) {
            binding.coordinator.setInvisible()
        }
        // The handler stops any running refresh and shows the empty view, passing the init flag to
        // it. The message line is shown only when msg is non-empty.
        viewModel.getVoteDetail(handler = { msg, _ ->
            detailBehavior?.stopRefreshing()

            binding.pageEmptyView.showLayoutEmptyViewBindingView(
                init
            ) { it.run {
                emptyText.visibilityDefault(!TextUtils.isEmpty(msg))
                emptyText.text = msg

                root.setBackgroundResource(R.color.white)
            } }
        })

    }

    /**
     * Submits only when every guard passes: the user is logged in, the vote status is 1, and there
     * is no earlier vote or vote log. The first question must also report its answer as complete,
     * and a missing first question counts as incomplete.
     */
    private fun singleQuestionVote(voteBean: VoteBean) {
        if (!ensureLoggedIn(requireContext())) return
        if (voteBean.status != 1 || voteBean.hasVote || voteBean.voteLog != null) return
        if (voteBean.firstQuestionForList()?.answerCompleted() != true) {
            ToastUtils.showSimpleToast(requireContext(), getString(R.string.please_answer_all_questions))
            return
        }
        // The whole question list is sent. The callback toasts the returned message or, when that
        // is empty, the generic failure text, and completion is shown through voteResult in
        // initVM.
        viewModel.vote(
            voteBean.id,
            voteBean.questionList
        ) { msg, _ ->
            ToastUtils.showCustomToast(
                requireContext(),
                msg.takeIf { it.isNotEmpty() } ?: getString(R.string.vote_fail)
            )
        }
    }

    /**
     * 根据配置开启/关闭评论
     */
    private fun applyCommentSwitch() {
        // Uses the "votes" config key. Turning it off hides both the comment tab and the comment
        // list container.
        val commentSwitch = SnsSysConfigUtils.getCommentSwitch("votes")
        binding.tvTabComment.visibilityDefault(commentSwitch.show)
        binding.flCommentContainer.visibilityDefault(commentSwitch.show)

    }

    /**
     * 渲染相关投票区域
     */
    private fun updateRelateVotes(relateList: List<RelateVoteBean>?) {
        // The section is hidden for a null or empty list. Passing this fragment as the consumer
        // sends item clicks to onDataReceived.
        binding.clRelatedVote.root.visibilityDefault(!relateList.isNullOrEmpty())
        binding.clRelatedVote.tvRelatedInfo.text = getString(R.string.related_votes)
        relateList?.let {
            binding.clRelatedVote.bindInfos(it, { relateVoteBean -> relateVoteBean.title }, this@VoteDetailFragment)
        }
    }

    /**
     * 刷新详情中的投票状态
     */
    private fun applyVoteResult(resp: CommonVoteResp) {
        // Ignores responses with a non-positive id or an id for another vote. For example, a
        // voteId of 0 returns at once.
        if (resp.voteId <= 0 || resp.voteId != viewModel.voteId) return
        val voteBean = viewModel.voteLiveData.value ?: return
        // Updates the stored bean in place without posting a new LiveData value, so updateVoteInfo
        // does not rerun. Only the buttons and the options adapter are refreshed below.
        voteBean.applyVoteResponse(resp)
        binding.tvBtnVote.let { button ->
            voteBean.getVoteDetailBtnStyle()(button)
        }
        binding.tvSingleQBtnVote.isEnabled = true
        voteBean.getVoteDetailBtnStyleEnable()(binding.tvSingleQBtnVote)
        val adapter = (binding.optionsRecycler.adapter as? BindVoteItemOptionsAdapter)
            ?: recyclerOptionsAdapter.also { binding.optionsRecycler.adapter = it }
        adapter.bind(
            questionBean = voteBean.firstQuestionForList(),
            showResult = voteBean.showResult(),
            isMultiQuestion = voteBean.isMultiQuestionVote(),
            voteStatus = voteBean.status,
        )
    }

    override fun isBroadcastEnabled() = true

    override fun createIntentFilter(): IntentFilter {
        return super.createIntentFilter().apply {
            // Adds the completion action on top of whatever the base class filter already listens
            // for.
            addAction("vote_completed")
        }
    }

    override fun onBroadcastReceived(intent: Intent) {
        when (intent.action) {
            "vote_completed" -> {
                // A broadcast without the "voteResp" extra is ignored.
                intent.getParcelableExtra<CommonVoteResp>("voteResp")?.let { voteResp ->
                    Logger2.logDebug(msg = "voteDetail updateVote $voteResp")
                    applyVoteResult(voteResp)
                }
            }
        }
    }

    override fun initClick() {
        super.initClick()
        // 标题栏
        binding.titleBar.ivLeftBack.setThrottledClick {
            VotePageTracker.instance.trackBackClick()
            requireActivity().finish()
        }
        binding.titleBar.ivRightMore.setThrottledClick {
            VotePageTracker.instance.trackShareClick()
            showShareWxPopWindow()
        }

        // 跳转到互动广场
        binding.tvGoToInteractivePlaza.setThrottledClick {
            VotePageTracker.instance.trackInteractiveSquareClick()
            context?.let {
                // Starts the plaza screen only while the fragment has a context.
                Internals.internalStartActivity(it, InteractivePlazaActivity::class.java, arrayOf(), true)
            }
        }

        //评论点赞收藏转发
        binding.clBottomBar.menuClickListener(
            // the bar's menu clicks come to this page
            this,
        )

        // listeners
        detailBehavior?.setOnRefreshChangeListener(object :
            DetailBehavior.DefaultRefreshChangeListener() {
            // Switches the title bar between two looks. When opaque it has a white toolbar with a
            // black back icon and a dark share tint; otherwise it has a transparent toolbar with
            // white icons.
            override fun alphaChange(isOpaque: Boolean) {
                super.alphaChange(isOpaque)
                with(binding.titleBar) {
                    ivLeftBack.setImageResource(if (isOpaque) R.mipmap.ico_titlebar_back_black else R.mipmap.ico_titlebar_back_white)
                    ivRightMore.setImageDrawable(
                        ContextCompat.getDrawable(
                            root.context,
                            R.mipmap.ico_toolbar_right_white_share
                        )?.tintDrawable(
                            ContextCompat.getColor(
                                root.context,
                                if (isOpaque) R.color.toolbar_text_black_color else R.color.white
                            )
                        )
                    )
                }
                binding.toolbar.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.titleBar.root.context,
                        if (isOpaque) R.color.white else android.R.color.transparent
                    )
                )
            }

            // Pull-to-refresh reloads both the vote and the comments. The spinner stops when a
            // vote is emitted or when the detail handler runs.
            override fun doRefresh() {
                queryVoteDetail()
                commentViewModel.refresh()
            }
        })
    }

    override fun initData() {
        super.initData()
        // The first load passes init = true, so the content stays hidden until it renders.
        queryVoteDetail(true)
    }

    override fun initVM() {
        super.initVM()
        // Every emission re-renders the whole vote and ends any pull-to-refresh in progress.
        viewModel.voteLiveData.observe(viewLifecycleOwner) { voteBean ->
            needsRefresh = false
            detailBehavior?.stopRefreshing()
            updateVoteInfo(voteBean)
        }

        commentViewModel.commentCount.observe(viewLifecycleOwner) { count ->
            binding.tvTabComment.bindCount(count)
        }

        // The emitted value is not used. Any login event reloads the vote and the comments without
        // hiding the content.
        LiveDataBus.getInstance().getOrCreateLiveData("key_logined", Boolean::class.java).observe(viewLifecycleOwner) {
            queryVoteDetail(false)
            commentViewModel.refresh()
        }

        // Missing reward fields fall back to an empty lottery and a reward type of 0.
        viewModel.voteResult.observe(viewLifecycleOwner) { voteResult ->
            votePresenter.showVoteComplete(
                lottery = voteResult.postVoteResp?.lottery ?: "",
                type = voteResult.postVoteResp?.reward ?: 0
            )
        }

        // Only a true value re-applies the comment switch, and false emissions are ignored.
        LiveDataBus.getInstance().getOrCreateLiveData("sns_update_comment_config", Boolean::class.java)
            .observe(viewLifecycleOwner) { needUpdate ->
                if (needUpdate) {
                    applyCommentSwitch()
                }
            }

        // Must run before combinedData is observed, so that comment pages are paired with the
        // vote.
        viewModel.addCommentPageDataSource(commentViewModel.resultLiveData)

        // Acts only once both the vote and a comment result are present.
        viewModel.combinedData.observe(viewLifecycleOwner) { (vote, commentResult) ->
            if (vote != null && commentResult != null) {
                handleCommentResult(commentResult)
            }
        }

    }

    override fun initView() {
        super.initView()
        // Sizes the placeholder to the status bar height, so the title bar content sits below it.
        binding.titleBar.vTitleStatusBarPlaceholder.layoutParams.height =
            StatusBarUtils.getStatusBarHeight(
                requireActivity()
            )

        binding.titleBar.ivLeftBack.setImageResource(R.mipmap.ico_titlebar_back_white)
        // The share icon stays hidden until updateVoteInfo shows it, because sharing needs a
        // loaded vote.
        binding.titleBar.ivRightMore.setGone()
        binding.titleBar.ivRightMore.setImageResource(R.mipmap.ico_toolbar_right_white_share)

        binding.optionsRecycler.let {
            // Nested scrolling is off, so the options list scrolls with the page instead of on its
            // own.
            it.isNestedScrollingEnabled = false
            it.setLinearLayoutManager()
            it.addSpacesDecoration(bottom = 10)
            it.adapter = recyclerOptionsAdapter
        }

        // 底部评论列表
        if (!commentListFragment.isAdded) {
            // The isAdded check keeps the same child fragment from being added twice. Allowing
            // state loss lets the commit go through even if state has already been saved.
            childFragmentManager.beginTransaction()
                .replace(binding.flCommentContainer.id, commentListFragment)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Requires login first. Only the Hide action is handled: it clears the reply target and the
     * hint, then asks for the reply input to be shown.
     */
    override fun onAction(action: CommentAction) {
        if (!ensureLoggedIn(requireContext())) return
        if (action is CommentAction.Hide) {
            VotePageTracker.instance.trackCommentBoxClick()
            commentViewModel.apply {
                replyId = null
                replyHint.value = ""
                showReplyInput.value = true
            }
        }
    }


    override fun onDestroyView() {
        // Dismisses the presenter's UI before the view is torn down.
        votePresenter.dismiss()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Each pause is tracked as leaving the page, paired with the view tracked in onResume.
        VotePageTracker.instance.trackVotePageLeave()
    }

    override fun onResume() {
        super.onResume()
        VotePageTracker.instance.trackVotePageView()
    }

    override fun onDataReceived(data: RelateVoteBean) {
        // A tapped related vote opens in a new detail activity rather than replacing this page.
        VoteDetailActivity.start(requireContext(), data.id)
    }
}
