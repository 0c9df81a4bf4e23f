/*
 * Shows one idea in detail: the idea's content, its parent discussion, a bottom menu bar with
 * like, collect and comment counts, and a short comment preview. The idea comes from the fragment
 * arguments in onCreate and is kept as a mutable ideaBean that every handler reads and changes in
 * place. Menu-bar taps arrive in onAction and become ideaBehavior requests on the view model.
 * Results come back through ideaBehaviorState, which updates the bean and broadcasts it.
 * Broadcasts from other screens ("idea_edited", "idea_state_update") update the bean only when the
 * ids match, then redraw the affected parts.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.detail

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.util.ImageAnimator
import app.util.ToastUtils
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as onClick
import app.util.tintDrawable
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.buryingpoint.FeedbackAction
import com.brivarex.fintechapp.journey.common.buryingpoint.IdeaPageTracker
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.ensureLoggedIn
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.setVisibilityOf
import com.brivarex.fintechapp.journey.common.extension.setVisibilityOfDefaults as visibilityOf
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.common.utils.WechatUtils
import com.brivarex.fintechapp.journey.databinding.ItemIdeaDetailListPageLayoutBinding
import com.brivarex.fintechapp.journey.home.presenter.HomeImageViewerPresenter
import com.brivarex.fintechapp.journey.sns.SnsBaseFragment
import com.brivarex.fintechapp.journey.sns.data.SnsDataSyncBroadCast
import com.brivarex.fintechapp.journey.sns.data.SnsSysConfigUtils
import com.brivarex.fintechapp.journey.sns.data.bean.comment.ReplyCommentBean
import com.brivarex.fintechapp.journey.sns.data.bean.comment.ResourceCommentBean
import com.brivarex.fintechapp.journey.sns.data.bean.idea.IdeaBean
import com.brivarex.fintechapp.journey.sns.data.remote.CommentService
import com.brivarex.fintechapp.journey.sns.module.comment.BottomSheetCommentDialogFragment
import com.brivarex.fintechapp.journey.sns.module.comment.CommentShareViewModel
import com.brivarex.fintechapp.journey.sns.module.comment.formatLongCount
import com.brivarex.fintechapp.journey.sns.module.comment.input.CommentAction
import com.brivarex.fintechapp.journey.sns.module.comment.input.DetailBottomBarView.Companion.menuClickListener as bindClickMenuBarActionListener
import com.brivarex.fintechapp.journey.sns.module.comment.input.DetailBottomBarView.Companion.updateCollect
import com.brivarex.fintechapp.journey.sns.module.comment.input.DetailBottomBarView.Companion.updateComment
import com.brivarex.fintechapp.journey.sns.module.comment.input.DetailBottomBarView.Companion.updateLike
import com.brivarex.fintechapp.journey.sns.module.comment.input.CommentActionListener as MenuBarActionListener
import com.brivarex.fintechapp.journey.sns.module.idea.ContentTypes
import com.brivarex.fintechapp.journey.sns.module.idea.IdeaBehavior
import com.brivarex.fintechapp.journey.sns.module.idea.SnsStatisticsViewModel
import com.brivarex.fintechapp.journey.sns.module.idea.bindDiscussShareInfo
import com.brivarex.fintechapp.journey.sns.module.idea.bindIdeaShareInfo
import com.brivarex.fintechapp.journey.sns.module.idea.discuss.DiscussDetailActivity
import com.brivarex.fintechapp.journey.sns.module.idea.publish.PublishIdeaActivity
import kotlin.math.max

open class IdeaDetailFragment : Hilt_IdeaDetailFragment<IdeaDetailViewModel, ItemIdeaDetailListPageLayoutBinding>(),
    CommentActionListener,
    MenuBarActionListener {

    /**
     * When the parent fragment is an SnsBaseFragment, the view model is scoped to that parent, so
     * the pages under it share one discussLiveData. Otherwise each fragment gets its own instance.
     */
    val containerViewModel: IdeaDetailContainerViewModel by viewModels(ownerProducer = {
        if (parentFragment != null && requireParentFragment() is SnsBaseFragment<*, *>) {
            requireParentFragment()
        } else {
            this@IdeaDetailFragment
        }
    })
    /**
     * Stays null when the arguments carry no "idea_info". Most handlers then do nothing, and
     * onAction shows the waiting-audit toast.
     */
    private var ideaBean: IdeaBean? = null

    fun getIdea(): IdeaBean? = ideaBean

    override fun isLazyLoad(): Boolean {
        return true
    }

    companion object {

        /**
         * The "idea_info" key must match the key onCreate reads the bean back from.
         */
        fun newInstance(ideaId:Long,bean: IdeaBean): IdeaDetailFragment {
            val fragment = IdeaDetailFragment()
            val args = Bundle()
            args.putLong("idea_id", ideaId)
            args.putParcelable("idea_info", bean)
            fragment.arguments = args
            return fragment
        }
    }

    override val viewModel: IdeaDetailViewModel by viewModels()
    /**
     * Scoped to the host activity, so it is shared with other fragments of that activity.
     */
    private val commentShareViewModel: CommentShareViewModel by activityViewModels()
    /**
     * The same 20 dp sets the status-bar placeholder height and the top margin of swipeTopTip, so
     * the tip sits just below that placeholder.
     */
    private val titleBarHeightDp = 20

    /**
     * The menu bar shows only when audit == 1. The comment entry inside it follows the "answers"
     * comment switch, and the preview needs both. For example, audit 0 with the switch on hides
     * both the bar and the preview.
     */
    private fun updateConfig() {
        val configShow = SnsSysConfigUtils.getCommentSwitch("answers").show
        val idea = ideaBean
        val showBar = idea?.audit == 1
        binding.ideaMenuBar.visibilityOf(showBar)
        binding.ideaMenuBar.updateComment(
            configAction = {
                visibilityOf(configShow)
            }
        )
        binding.simpleCommentBinding.root.setVisibilityOf(configShow && showBar, false)
    }

    /**
     * If the container holds no discussion yet, the view is left unchanged. The discussLiveData
     * observer calls this again once a value arrives.
     */
    private fun updateIdeaInfo() {
        containerViewModel.discussLiveData.value?.let {
            binding.includeIdeaInfo.bindDiscussShareInfo(it)
        }
    }

    override fun getBindingClass(): Class<ItemIdeaDetailListPageLayoutBinding> {
        return ItemIdeaDetailListPageLayoutBinding::class.java
    }

    override fun getViewModelClass(): Class<IdeaDetailViewModel> {
        return IdeaDetailViewModel::class.java
    }

    /**
     * Without these two actions, onBroadcastReceived would never see edit or state-update
     * broadcasts.
     */
    override fun createIntentFilter(): IntentFilter {
        return super.createIntentFilter().apply {
            addAction("idea_edited")
            addAction("idea_state_update")
        }
    }

    /**
     * Both nested handlers require a positive id that equals the incoming bean's id. Broadcasts
     * about other ideas are ignored, and a bean with id 0 never matches.
     */
    override fun onBroadcastReceived(intent: Intent) {
        // Copies only images, content, createdAt and audit into the existing bean, then redraws
        // the whole idea view.
        fun onIdeaEdited(newIdeaBean: IdeaBean) {
            ideaBean?.takeIf { it.id > 0L && it.id == newIdeaBean.id }?.apply {
                this.images = newIdeaBean.images
                this.content = newIdeaBean.content
                this.createdAt = newIdeaBean.createdAt
                this.audit = newIdeaBean.audit
                refreshIdeaView()
            }
        }

        // Only the like and collect types are applied. Any other type, including
        // "ideaBehavior_comment_count" sent by updateCommentCount, falls into the empty branch.
        fun onIdeaStateUpdate(newIdeaBean: IdeaBean,updateType: String) {
            when(updateType){
                "ideaBehavior_like" -> {
                    ideaBean?.takeIf { it.id > 0L && it.id == newIdeaBean.id }?.apply {
                        this.hasLiked = newIdeaBean.hasLiked
                        this.likesCount = newIdeaBean.likesCount
                        updateMenuBarLikeState()
                    }
                }
                "ideaBehavior_collect" -> {
                    ideaBean?.takeIf { it.id > 0L && it.id == newIdeaBean.id }?.apply {
                        this.hasCollected = newIdeaBean.hasCollected
                        this.collectionsCount = newIdeaBean.collectionsCount
                        updateMenuBarCollectState()
                    }
                }
                else ->{
                    //其他不处理
                }
            }
        }

        when (intent.action) {
            "idea_state_update" -> {
                // A missing bean extra ends handling. A missing type becomes an empty string and
                // is ignored by onIdeaStateUpdate.
                val newIdeaBean = intent.getParcelableExtra<IdeaBean>("ideaInfo") ?: return
                val updateType = intent.getStringExtra("idea_state_update_type") ?: ""
                onIdeaStateUpdate(newIdeaBean, updateType)
            }
            "idea_edited" -> {
                val newIdeaBean = intent.getParcelableExtra<IdeaBean>("ideaInfo") ?: return
                onIdeaEdited(newIdeaBean)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read here, before any view exists, so initView and initData can already use the bean.
        ideaBean = arguments?.getParcelable("idea_info")
    }

    /**
     * Resets the included idea layout to a text-only state: images and the web container are
     * hidden and any old web views are removed.
     */
    override fun initView() {
        super.initView()
        binding.includeIdeaInfo.apply {
            imageLayout.setGone()
            tvIdeaContent.setVisible()
            webContainer.setGone()
            webContainer.removeAllViews()
        }

        binding.titleBarBinding.apply {
            vTitleStatusBarPlaceholder.layoutParams.height = titleBarHeightDp.dpToPxInt()
            ivLeftBack.onClick {
                requireActivity().finish()
            }
            root.setBackgroundResource(R.color.white)
            // The share button stays hidden until refreshIdeaView shows it. Its icon is tinted
            // with the toolbar text colour so it shows on the white background.
            ivRightMore.setGone()
            ivRightMore.setImageDrawable(
                ContextCompat.getDrawable(
                    root.context,
                    R.mipmap.ico_toolbar_right_white_share
                )?.tintDrawable(
                    ContextCompat.getColor(
                        root.context,
                        R.color.toolbar_text_black_color
                    )
                )
            )
        }

        (binding.swipeTopTip.layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = titleBarHeightDp.dpToPxInt()
        }
        // The listener only logs scroll positions.
        binding.itemScrollView.setOnScrollChangeListener(::onScrollChanged)
    }

    private fun onScrollChanged(v:View,scrollX:Int,scrollY:Int,oldScrollX:Int,oldScrollY:Int){
        Logger2.logDebug("IdeaDetailFragment","scrollY:$scrollY oldScrollY:$oldScrollY")
    }

    override fun initClick() {
        super.initClick()
        // The more-menu gets a callback that calls shareIdea. That method is open, so subclasses
        // can change what sharing does.
        binding.titleBarBinding.ivRightMore.onClick{
            IdeaPageTracker.trackShareClick()
            ideaBean?.let { idea ->
                morePresenter.showMoreMenu(idea) {
                    shareIdea(idea)
                }
            }
        }

        binding.includeIdeaInfo.discussInfo.tvBtnPublishIdea.onClick{
            IdeaPageTracker.trackIdeaButtonClick()
            // Publishing stops here when ensureLoggedIn returns false. Tracking has already fired
            // by then.
            if(!ensureLoggedIn(requireContext())) return@onClick
            containerViewModel.discussLiveData.value?.let {
                // Passes the IdeaDetailActivity class name as from_type, together with the
                // discussion id.
                PublishIdeaActivity.start(requireContext(), it.id, from_type = IdeaDetailActivity::class.java.name)
            }
        }

        binding.includeIdeaInfo.discussInfo.root.onClick {
            containerViewModel.discussLiveData.value?.let {
                DiscussDetailActivity.start(requireContext(), it.id)
            }
        }

        // From here on, menu-bar taps are delivered to onAction of this fragment.
        binding.ideaMenuBar.bindClickMenuBarActionListener(this)

    }

    override fun initVM() {
        super.initVM()
        containerViewModel.discussLiveData.observe(viewLifecycleOwner) {
            it?.let {
                updateIdeaInfo()
            }
        }
        // Each emission is a (behavior, id) pair. Like and collect results change the bean in
        // place and then broadcast the whole bean, so other screens can sync.
        viewModel.ideaBehaviorState.observe(viewLifecycleOwner){
            val (behavior,id) = it
            when (behavior) {
                IdeaBehavior.LikeBehavior, IdeaBehavior.UnlikeBehavior -> {
                    ideaBean?.takeIf { bean ->
                        id > 0 && id == bean.id
                    }?.apply {
                        this.hasLiked = behavior is IdeaBehavior.LikeBehavior
                        // The count is clamped at zero. With likesCount 0, an Unlike gives max(0,
                        // -1) = 0, and a Like on 5 gives 6.
                        this.likesCount = if(this.hasLiked) this.likesCount + 1L else max(0L, this.likesCount - 1L)
                        SnsDataSyncBroadCast.sendIdeaStateUpdate("ideaBehavior_like",this)
                    }
                }
                IdeaBehavior.CollectBehavior, IdeaBehavior.UncollectBehavior -> {
                    ideaBean?.takeIf { bean ->
                        id > 0 && id == bean.id
                    }?.apply {
                        this.hasCollected = behavior is IdeaBehavior.CollectBehavior
                        this.collectionsCount = if(this.hasCollected) this.collectionsCount + 1L else max(0L, this.collectionsCount - 1L)
                        SnsDataSyncBroadCast.sendIdeaStateUpdate("ideaBehavior_collect",this)
                    }
                }
                // Only the id is broadcast. This fragment does not change its own view here.
                IdeaBehavior.DeleteBehavior -> {
                    SnsDataSyncBroadCast.sendIdeaDeleted(id)
                }
                IdeaBehavior.ReportBehavior -> {//提醒举报成功
                    context?.let { ctx ->
                        ToastUtils.showSimpleToast(ctx, getString(R.string.idea_report_success_tip))
                    }
                }
                else -> {

                }
            }
        }

        viewModel.commentList.observe(viewLifecycleOwner) {
            // The preview gets at most two comments. A null total becomes 0 and a null list
            // becomes empty.
            simpleCommentView.setComments(it.totalCount ?: 0,it.resourceCommentAndReplyInfoList?.take(2) ?: arrayListOf())
        }

        viewModel.likeResult.observe(viewLifecycleOwner) {
            // A first value of 1 means the comment in second is pushed to the preview. Any other
            // value is ignored.
            if (it.first == 1) {
                simpleCommentView.updateComment(it.second)
            }
        }
        // Keeps the preview, the bean and the menu bar in step. Unlike updateCommentCount, nothing
        // is broadcast.
        viewModel.totalCount.observe(viewLifecycleOwner){totalCount->
            simpleCommentView.updateCommentCount(totalCount)
            ideaBean?.commentsCount = totalCount.toLong()
            updateMenuBarCommentState()
        }

        // The owner is the fragment, not its view, so the observer lives for the fragment's whole
        // life. A true login value reloads everything through initData.
        LiveDataBus.getInstance().with("key_logined", Boolean::class.java).observe(this) {
            if (it) {
                initData()
            }
        }

        //监听全局的 SNS 配置
        LiveDataBus.getInstance().with("sns_update_comment_config", Boolean::class.java).observe(this) {
            // Visibility of the bar and the preview is checked again whenever the global comment
            // config changes.
            updateConfig()
        }
    }

    /**
     * The view is bound before the comment request is sent. A null bean sends id "0".
     */
    override fun initData() {
        super.initData()
        updateIdeaInfo()
        refreshIdeaView()
        updateConfig()
        viewModel.getSimpleCommentData((ideaBean?.id ?: 0L).toString())
    }

    /**
     * Every action is blocked with a toast unless the idea exists and has audit == 1. After that,
     * Hide opens the comment dialog with input, Show opens it without input, Dismiss toggles
     * collect and Send toggles like.
     */
    override fun onAction(event: CommentAction) {
        if(ideaBean == null || ideaBean?.audit != 1){
            ToastUtils.showCustomToast(requireContext(),getString(R.string.idea_waiting_audit_tip))
            return
        }
        when (event) {
            CommentAction.Hide -> {
                IdeaPageTracker.trackCommentBoxClick()
                showComment(true)
            }
            CommentAction.Show -> {
                IdeaPageTracker.trackBottomToolbarClick(FeedbackAction.CommentAction.buttonName)
                showComment(false)
            }
            CommentAction.Dismiss -> {
                toggleCollect()
            }
            CommentAction.Send -> {
                toggleLike()
            }
            else -> {

            }
        }
    }

    override fun onPause() {
        super.onPause()
        // A page leave is tracked on every pause, matched by a page view on every resume.
        IdeaPageTracker.trackIdeaPageLeave()
    }

    override fun onResume() {
        super.onResume()
        IdeaPageTracker.trackIdeaPageView()
    }

    private fun showComment(isFocus: Boolean) {
        val activity = activity ?: return
        // Login is required only when opening with input focus, so a read-only dialog opens for
        // logged-out users. A null bean sends an empty id.
        if (isFocus && !ensureLoggedIn(requireActivity())) return
        if (isFocus) {
            commentDialog.showWithInput(
                activity,
                ideaBean?.id?.toString() ?: "",
                CommentService.ResourceType.ResIdea
            )
        } else {
            commentDialog.showWithoutInput(
                activity,
                ideaBean?.id?.toString() ?: "",
                CommentService.ResourceType.ResIdea
            )
        }
    }

    private val morePresenter: IdeaMorePresenter by lazy {
        // Built on first use. It gets this fragment and the view model, whose ideaBehavior results
        // come back through ideaBehaviorState.
        IdeaMorePresenter(this, viewModel)
    }

    override fun onStop() {
        super.onStop()
        // Closes any dialogs the presenter has open once the fragment stops.
        morePresenter.dismissDialogs()
    }

    /**
     * If the content is as tall as the viewport, this counts as the bottom. If it is taller, the
     * bottom is reached when scrollY equals the difference: a 1800 px child in a 1200 px view is
     * at the bottom at scrollY 600. Shorter content returns false.
     */
    fun isScrollAtBottom(): Boolean {
        val cb = binding.itemScrollView
        val child = cb.getChildAt(0)
        return if (child.height == cb.height) {
            true
        } else if (child.height > cb.height) {
            child.height - cb.height == cb.scrollY
        } else {
            false
        }
    }

    fun isScrollAtTop(): Boolean = binding.itemScrollView.scrollY == 0

    override fun onRefresh() {
        // Opens the comment dialog with input focus, which means a login check. onRetry below
        // opens it without input.
        showComment(true)
    }

    override fun onRetry() {
        showComment(false)
    }

    /**
     * Null beans and ReplyCommentBean instances are skipped, so only top-level comments reach the
     * preview.
     */
    fun addComment(commentBean: ResourceCommentBean?) {
        commentBean ?: return
        if (commentBean is ReplyCommentBean) return
        simpleCommentView.addComment(commentBean)
    }

    private val statisticsViewModel: SnsStatisticsViewModel by viewModels()

    protected open fun shareIdea(idea:IdeaBean){
        // The discussion from the container is used first, with idea.wenda as the fallback.
        // Choosing a channel tracks it and reports a share statistic under answersType for this
        // idea id.
        WechatUtils.showIdeaShareDialog(childFragmentManager,idea,containerViewModel.discussLiveData.value ?: idea.wenda){ channel ->
            IdeaPageTracker.trackShareChannelSelect(channel)
            statisticsViewModel.shareStatisticsBehavior(ContentTypes.answersType,idea.id)
        }
    }

    override fun onCommentUpdated(commentBean: ResourceCommentBean) {
        // The outcome comes back through likeResult, which updates the preview.
        viewModel.likeClicked(commentBean)
    }

    fun showLastPage(fromRationComment:Boolean){
        binding.apply {
            // Scrolls back to the top, then picks the bottom hint from the flag.
            itemScrollView.scrollTo(0,0)
            swipeBottomTip.text = getString(if(fromRationComment) R.string.idea_detail_last_page_no_more_date else R.string.idea_detail_swipe_up)
        }
    }

    fun showSwipeHint(rationComment:Boolean){
        binding.apply {
            // A true flag shows the swipe-down text, false the swipe-up text.
            swipeBottomTip.text = getString(if(rationComment) R.string.idea_detail_swipe_down else R.string.idea_detail_swipe_up)
        }
    }

    private val simpleCommentView:IdeaDetailSimpleCommentView by lazy {
        // Needs the activity and the view binding, so it must first be touched after the view
        // exists. The observers in initVM are the usual first use.
        IdeaDetailSimpleCommentView(requireActivity(),binding.simpleCommentBinding,this)
    }

    /**
     * Does the same as the totalCount observer, and also broadcasts the bean with type
     * "ideaBehavior_comment_count".
     */
    fun updateCommentCount(totalCount:Int){
        simpleCommentView.updateCommentCount(totalCount)
        ideaBean?.commentsCount = totalCount.toLong()
        updateMenuBarCommentState()
        ideaBean?.let {
            SnsDataSyncBroadCast.sendIdeaStateUpdate("ideaBehavior_comment_count",it)
        }
    }

    /**
     * When formatLongCount returns an empty string, the count text is hidden. The same rule
     * applies to likes and collections below.
     */
    protected fun updateMenuBarCommentState(){
        binding.ideaMenuBar.updateComment(
            tvCount = {
                val text = ideaBean?.commentsCount?.toLong().formatLongCount()
                this.text = text
                visibilityOf(text.isNotEmpty())
            }
        )
    }

    protected fun updateMenuBarLikeState(){
        binding.ideaMenuBar.updateLike(
            ivLike = {
                setImageResource(if (ideaBean?.hasLiked == true) R.mipmap.ico_liked else R.mipmap.ico_unlike)
            },
            tvCount = {
                val text = ideaBean?.likesCount.formatLongCount()
                this.text = text
                visibilityOf(text.isNotEmpty())
            }
        )
    }

    protected fun updateMenuBarCollectState(){
        // A null bean counts as not collected and shows the un-collect icon.
        val collected = ideaBean?.hasCollected ?: false
        binding.ideaMenuBar.updateCollect(
            ivCollect = {
                setImageResource(if (collected) R.mipmap.ico_collected else R.mipmap.ico_un_collect)
            },
            tvCount = {
                val text = ideaBean?.collectionsCount.formatLongCount()
                this.text = text
                visibilityOf(text.isNotEmpty())
            }
        )
    }

    protected open fun refreshIdeaView() {
        // Shows the share button, binds the content with photoViewer for image taps, then redraws
        // all three menu-bar states from the bean.
        binding.titleBarBinding.ivRightMore.setVisible()
        binding.includeIdeaInfo.bindIdeaShareInfo(ideaBean,photoViewer,true)
        updateMenuBarLikeState()
        updateMenuBarCollectState()
        updateMenuBarCommentState()
    }

    /**
     * 收藏/取消收藏状态
     */
    private fun toggleCollect(){
        // Tracked before the login check, so taps by logged-out users are counted too. The bean
        // changes only when ideaBehaviorState reports the result.
        IdeaPageTracker.trackBottomToolbarClick(FeedbackAction.FavoriteAction.buttonName)
        if(!ensureLoggedIn(requireActivity())) return
        val idea = ideaBean ?: return
        // The request is the opposite of the current state: a collected idea sends Uncollect.
        // loading = true is passed to the view model.
        viewModel.ideaBehavior(idea.id,if(idea.hasCollected) IdeaBehavior.UncollectBehavior else IdeaBehavior.CollectBehavior,loading = true)
    }

    protected val photoViewer:HomeImageViewerPresenter by lazy {
        // Created on first use, with the hosting activity.
        HomeImageViewerPresenter(requireActivity())
    }

    /**
     * 点赞、取消点赞状态
     */
    private fun toggleLike(){
        // As in toggleCollect, tracking runs before the login check, and hasLiked changes only
        // through ideaBehaviorState.
        IdeaPageTracker.trackBottomToolbarClick(FeedbackAction.LikeAction.buttonName)
        if(!ensureLoggedIn(requireActivity())) return
        val idea = ideaBean ?: return
        // The like animation plays only when going from unliked to liked. The zero-size params
        // constrained on all four sides make it fill the parent.
        if(!idea.hasLiked){
            ImageAnimator.playLikeAnimation(
                binding.ideaMenuBar.menuBinding.ivLike,
                ConstraintLayout.LayoutParams(0, 0).apply {
                    topToTop = ConstraintSet.PARENT_ID
                    bottomToBottom = ConstraintSet.PARENT_ID
                    startToStart = ConstraintSet.PARENT_ID
                    endToEnd = ConstraintSet.PARENT_ID
                }
            )
        }
        viewModel.ideaBehavior(idea.id,if(idea.hasLiked) IdeaBehavior.UnlikeBehavior else IdeaBehavior.LikeBehavior,loading = true)
    }

    /**
     * Built once with an empty config block and reused for every showComment call, with or without
     * input.
     */
    private val commentDialog: BottomSheetCommentDialogFragment by lazy {
        BottomSheetCommentDialogFragment.build {

        }
    }

}
