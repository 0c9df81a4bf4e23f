/*
 * Shows a paged list of comments with nested replies for one resource, whose type and id arrive as
 * fragment arguments built by the factory. onCreate copies the arguments into the view model.
 * initView then builds the adapter over the view model's items list, and initVM wires observers
 * that turn view model results into adapter inserts, removals, empty-view and refresh-layout
 * state. initData starts the first load. The adapter's binders call back into this fragment as
 * CommentActionListener, which logs analytics, checks login and forwards likes, replies, deletes,
 * reports and reply paging to the view model, updating viewModel.items alongside each adapter
 * change.
 */
package com.brivarex.fintechapp.journey.sns.module.comment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.buryingpoint.PkPageTracker
import com.brivarex.fintechapp.journey.common.buryingpoint.VideoTracker
import com.brivarex.fintechapp.journey.common.buryingpoint.VotePageTracker
import com.brivarex.fintechapp.journey.common.buryingpoint.WebCommentTracker
import com.brivarex.fintechapp.journey.common.buryingpoint.InvestStarPageTracker
import com.brivarex.fintechapp.journey.common.extension.ensureLoggedIn
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.UserManager
import com.brivarex.fintechapp.journey.databinding.FragmentCommentListBinding
import com.brivarex.fintechapp.journey.databinding.LayoutEmptyViewBinding
import com.brivarex.fintechapp.journey.sns.BaseListViewModel
import com.brivarex.fintechapp.journey.sns.SnsBaseFragment
import com.brivarex.fintechapp.journey.sns.data.SnsSysConfigUtils
import com.brivarex.fintechapp.journey.sns.data.bean.comment.CommentFooterEntity
import com.brivarex.fintechapp.journey.sns.data.bean.comment.ReplyCommentBean
import com.brivarex.fintechapp.journey.sns.data.bean.comment.ResourceCommentBean
import com.brivarex.fintechapp.journey.sns.data.remote.CommentService
import com.brivarex.fintechapp.journey.sns.module.comment.adapter.CommentAdapter
import com.brivarex.fintechapp.journey.sns.module.comment.adapter.CommentFooterItemBinder
import com.brivarex.fintechapp.journey.sns.module.comment.adapter.CommentLevelOneBinder
import com.brivarex.fintechapp.journey.sns.module.comment.adapter.ReplyCommentAdapter as CommentLevelOneBinderReply
import com.brivarex.fintechapp.journey.sns.module.comment.input.InputCommentFragment
import com.brivarex.fintechapp.journey.sns.module.common.CommonViewModel
import com.brivarex.fintechapp.journey.sns.module.emoji.EmojiManager
import com.brivarex.fintechapp.journey.sns.module.widget.ActionPopupWindow
import com.brivarex.fintechapp.journey.sns.module.widget.CenterConfirmDialog
import com.brivarex.fintechapp.journey.sns.module.widget.CenterReportDialog
import dagger.hilt.android.AndroidEntryPoint
import app.tracking.AnalyticsTracker
import app.tracking.VideoDetailTracker
import app.util.ToastUtils
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setSafeClick

/**
 * Acts as the listener handed to every item binder, so clicks on comments, replies and footers
 * arrive in the overrides further down.
 */
@AndroidEntryPoint
class CommentListFragment : Hilt_CommentListFragment<CommentListViewModel, FragmentCommentListBinding>(),
    CommentActionListener {

    // Shares the parent's view model when embedded in another SNS page
    override val viewModel: CommentListViewModel by viewModels(
        ownerProducer = {
            if (parentFragment != null && requireParentFragment() is SnsBaseFragment<*, *>) {
                // The parentFragment null check runs first, so requireParentFragment is only
                // reached when a parent exists.
                requireParentFragment()
            } else {
                // Standalone or under a non-SNS parent, the view model is scoped to this fragment,
                // so its items live only as long as this fragment.
                this
            }
        }
    )

    /**
     * Activity-scoped so other screens can read the comment count, selected comment, keyboard and
     * refreshing values written here.
     */
    val shareViewModel: CommentShareViewModel by activityViewModels()

    /**
     * Fragment-scoped; its isShowLoading drives showLoading and dismissLoading, and initData asks
     * it to load the SNS system configs.
     */
    private val commonViewModel: CommonViewModel by viewModels()

    /**
     * Null until initView runs initRecyclerView, so callers outside must handle null.
     */
    var commentAdapter: CommentAdapter? = null
        private set

    private var actionPopup: ActionPopupWindow? = null
    /**
     * Created on the first report and released in onStop; readable from outside but set only
     * inside this class.
     */
    var reportDialog: CenterReportDialog? = null
        private set
    private var confirmDialog: CenterConfirmDialog? = null

    private var emptyView: View? = null

    private fun dismissActionPopup() {
        actionPopup?.dismiss()
    }

    /**
     * Loading starts from initData instead, so nothing is deferred here.
     */
    override fun lazyLoadData() {
    }

    /**
     * Inflates the stub on the first call even when hiding, then toggles only the container; each
     * call also resets the icon to the comment placeholder and hides the text. If the stub is
     * still not inflated, the call does nothing.
     */
    private fun showEmptyView(show: Boolean) {
        if (!binding.emptyViewStub.isInflated) {
            binding.emptyViewStub.viewStub?.inflate()
        }
        val emptyViewStub = if (binding.emptyViewStub.isInflated) {
            binding.emptyViewStub
        } else {
            null
        }
        emptyViewStub?.let {
            LayoutEmptyViewBinding.bind(it.root).apply {
                container.visibility = if (show) View.VISIBLE else View.GONE
                icon.setImageResource(R.mipmap.ico_empty_comment)
                icon.visibility = View.VISIBLE
                emptyText.visibility = View.GONE
            }
        }
    }

    companion object CommentListFactory {

        private fun createFragment(args: Bundle): CommentListFragment {
            val fragment = CommentListFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * The numeric id is stored as a string so both factories produce the same argument shape,
         * which loadArguments reads with getString.
         */
        fun createById(
            resourceType: CommentService.ResourceType,
            sourceId: Long,
            pageIsDialog: Boolean
        ): CommentListFragment {
            return createFragment(
                    bundleOf(
                        "source_type" to resourceType,
                        "source_id" to sourceId.toString(),
                        "page_is_dialog" to pageIsDialog
                    )
                )
        }

        /**
         * For resources keyed by text rather than a number; the key is stored unchanged.
         */
        fun createByKey(
            resourceType: CommentService.ResourceType,
            sourceId: String,
            pageIsDialog: Boolean
        ): CommentListFragment {
            return createFragment(
                    bundleOf(
                        "source_type" to resourceType,
                        "source_id" to sourceId,
                        "page_is_dialog" to pageIsDialog
                    )
                )
        }
    }

    /**
     * Created once and reused across openings; each opening merges fresh arguments into it.
     */
    private var inputFragment: InputCommentFragment? = null
        /**
         * Refuses to open when the comment switch for this resource type is hidden or off, showing
         * a toast instead. Otherwise it builds arguments from the current vote selection and reply
         * hint, with a null hint turned into empty text and empty content. It then creates the
         * input fragment if needed, merges the arguments, rebinds the send callback and shows it.
         */
        private fun showInputComment() {
            val switch = SnsSysConfigUtils.getCommentSwitch(viewModel.resourceType.type)
            if (!switch.show || !switch.switch) {
                ToastUtils.showCustomToast(
                    requireContext(),
                    getString(R.string.input_comment_closed_tip),
                    true
                )
                return
            }

            viewModel.replyHint.value.apply {
                val bundle = bundleOf(
                    "pk_tag" to viewModel.voteSelection,
                    "hint_text" to (this ?: ""),
                    "comment_content" to ""
                )

                if (inputFragment == null) {
                    inputFragment = InputCommentFragment.newInstance(bundle)
                }
                inputFragment?.mergeArguments(bundle)

                // The send handler is replaced on every opening; sending sets showKeyboard and
                // passes the text to sendComment.
                inputFragment?.setSendCommentClick {
                    shareViewModel.showKeyboard.value = true
                    viewModel.sendComment(it.toString())
                }
                inputFragment?.show(childFragmentManager)
            }
        }


        /**
         * Routes the action to trackers by resource type id: 1 to the web comment tracker, 2 to
         * both video trackers, 4 to both invest-star trackers. Any other id logs nothing.
         */
        private fun reportBuryingPoint(action: VideoTracker.VideoCommentAction) {
            when (viewModel.resourceType.typeId) {
                1 -> {
                    WebCommentTracker.trackCommentListClick(action)
                }

                2 -> {
                    VideoTracker.trackVideoCommentEventClick(action)
                    VideoDetailTracker.reportComment(action)
                }

                4 -> {
                    InvestStarPageTracker.trackCommentList(action)
                    AnalyticsTracker.trackCommentList(action)
                }
            }
        }

        private fun dismissInputComment() {
            inputFragment?.dismiss()
        }


        override fun initVM() {
            super.initVM()
            binding.viewModel = viewModel


            // Dialog-style pages show the title bar and the input hint; embedded pages hide both.
            viewModel.isDialogPageFlag.observe(viewLifecycleOwner) {
                binding.titleBarGroup.visibility = if (it)  View.VISIBLE else View.GONE
                binding.tvInputCommentHint.visibility = if(!it) View.GONE else View.VISIBLE
            }


            commonViewModel.isShowLoading.observe(viewLifecycleOwner) { if (it.isShow) showLoading() else dismissLoading() }


            // showReplyInput is the single switch for the input sheet; click handlers set it to
            // true rather than opening the sheet themselves.
            viewModel.showReplyInput.observe(viewLifecycleOwner, { show ->
                if (show) {
                    showInputComment()
                } else {
                    dismissInputComment()
                }
            })


            // Mirrors the count into the activity-scoped model so the host screen can show it.
            viewModel.commentCount.observe(viewLifecycleOwner, {
                shareViewModel.commentCount.value = it
            })

            // When true, resets the list: clears the title, the items and the adapter, re-enables
            // pull-to-refresh and reloads from the first page. False is ignored.
            viewModel.hasMoreComments.observe(viewLifecycleOwner, {
                if (it) {
                    binding.tvCommentTitle.bindCommentTitle(null)
                    viewModel.items.clear()
                    commentAdapter?.clearItems()
                    binding.refreshLayout.setEnableRefresh(true)
                    viewModel.refresh()
                }
            })

            // Collected on the view lifecycle so the collector stops with the view. Only the first
            // element of each pair, the row position, is used, to redraw that row.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.likeResultFlow.collect { position ->
                    commentAdapter?.notifyItemChanged(position.first)
                }
            }


            // Scrolls so the comment being replied to stays in view.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.replyTargetFlow.collect { position ->
                    binding.commentRecycler.scrollToPosition(position)
                }
            }

            // A refresh replaces the adapter rows and a load-more appends them. The empty view
            // shows only when a refresh ends with no data: on success when the page is null or
            // empty, on error when items is already empty. Loading more is switched off when
            // getMessageLiveData of the result is below pageSize. For example, with pageSize 20 a
            // result reporting 7 ends paging, while 20 leaves it on.
            viewModel.resultLiveData.observe(viewLifecycleOwner) { pageResult ->

                var noMoreResult = false
                var newDataIsEmpty = false


                when (pageResult) {

                    is BaseListViewModel.PageResult.Success -> {
                        val newData = pageResult.pageData
                        if (viewModel.isRefresh) {
                            commentAdapter?.setItems(newData)
                        } else {
                            commentAdapter?.appendItems(newData ?: ArrayList())
                        }
                        newDataIsEmpty = viewModel.isRefresh && newData.isNullOrEmpty()
                        noMoreResult = pageResult.getMessageLiveData() < viewModel.pageSize
                    }


                    is BaseListViewModel.PageResult.Error -> {
                        newDataIsEmpty = viewModel.isRefresh && viewModel.items.isEmpty()
                    }

                    else -> {

                    }
                }


                with(binding.refreshLayout) {
                    // A refresh always re-enables load more first, so a list that had reached its
                    // end can page again; the noMoreResult check after it may switch it back off.
                    if (viewModel.isRefresh) {
                        setEnableLoadMore(true)
                        finishRefresh()
                    } else {
                        finishLoadMore()
                    }
                    if (noMoreResult) {
                        setEnableLoadMore(false)
                    }
                }
                showEmptyView(newDataIsEmpty)
            }

            // Applies a page of replies to the top-level comment whose id matches the result's
            // pid; if no item matches, nothing changes.
            viewModel.replyLoadResult.observe(viewLifecycleOwner) { pageResult ->
                when (pageResult) {
                    is CommentResult.Success -> {
                        /**
                         * 1、 面板展开
                         * 2、 加载底如果是缺省状态，则显示为列表最底部隐藏状态
                         * 3、 通知适配更新
                         */
                        val resultCommentBean = viewModel.items.firstOrNull { resultCommentBean ->
                            resultCommentBean.id == (pageResult as? CommentResult.Success<*>)?.pid
                        }


                        val reply = pageResult.pageData ?: ArrayList<ReplyCommentBean>()
                        resultCommentBean?.let {
                            it.footerNode?.isExpand = true
                            // Fewer replies than pageSize is recorded as isNetLoaded; for example,
                            // 3 replies against a pageSize of 20 sets it true.
                            it.footerNode?.isNetLoaded = pageResult.pageSize < viewModel.pageSize
                            // replyComments is filled from this result only when it was null;
                            // later pages reach only the adapter through insertChildren.
                            if (it.replyComments == null) {
                                it.replyComments = ArrayList()
                                it.replyComments?.addAll(reply)
                            }

                            // New replies go after the parent's existing child nodes, at index
                            // childNodes size, or 0 when there are none.
                            commentAdapter?.insertChildren(it, it.childNodes?.size ?: 0, reply)
                        }
                    }

                    is CommentResult.Error -> {

                    }

                    else -> {

                    }
                }
            }

            // Closes the dialog only on true; on false it stays open for another try.
            viewModel.reportSuccess.observe(viewLifecycleOwner, {
                if (it) {
                    reportDialog?.dismiss()
                }
            })

            // Posts the source id on the bus first, for every deleted item type, so listeners
            // elsewhere can react.
            viewModel.deletedComment.observe(viewLifecycleOwner, { result ->
                //如果删除成功，则跟新VM中数据集合中的内容
                LiveDataBus.getInstance()
                    .with("COMMENT_DELETE_SELF_UPDATE", String::class.java)
                    .postValue(viewModel.sourceId)
                // A reply is removed from the parent whose id equals its commentId, and that
                // parent's reply_count drops by one but never below 0. If no such parent is in
                // items, nothing is removed.
                if (result is ReplyCommentBean) {
                    val parentBean = viewModel.items.firstOrNull { parent ->
                        parent.id == (result as? ReplyCommentBean)?.commentId
                    }
                    parentBean?.let {
                        it.reply_count = Math.max(0, it.reply_count - 1)
                        parentBean.replyComments?.remove(result)
                        commentAdapter?.removeReply(result)
                    }
                } else {
                    // A top-level comment leaves both the adapter and items.
                    commentAdapter?.removeResource(result)
                    viewModel.items.remove(result)
                }

                // The empty view shows when the adapter has no rows or does not exist yet.
                showEmptyView((commentAdapter?.getItemCount() ?: 0) <= 0)
            })
            // Every new comment is published as the selected comment. A reply goes to the front of
            // its parent's replyComments and raises reply_count by one, and addChild is told
            // whether the parent's footer is expanded. A top-level comment goes to position 0 in
            // both lists and the list scrolls to the top.
            viewModel.newComment.observe(viewLifecycleOwner, { comment ->
                shareViewModel.selectedComment.value = comment
                if (comment is ReplyCommentBean) {
                    val parentBean = viewModel.items.firstOrNull {
                        it.id == (comment as? ReplyCommentBean)?.commentId
                    }
                    parentBean?.let {
                        it.reply_count += 1
                        if (it.replyComments == null) {
                            it.replyComments = ArrayList()
                        }
                        it.replyComments?.add(0, comment)

                        commentAdapter?.addChild(it, comment, it.footerNode?.isExpand ?: false)

                    }
                } else {
                    viewModel.items.add(0, comment)
                    commentAdapter?.insertItems(0, listOf(comment))
                    binding.commentRecycler.scrollToPosition(0)
                }
                showEmptyView((commentAdapter?.getItemCount() ?: 0) <= 0)
            })
        }


        /**
         * Loads configs and the first page, then refreshes again whenever the login bus reports
         * true. The bus observer is bound to the fragment, not its view, so it stays for the
         * fragment's whole life.
         */
        override fun initData() {
            commonViewModel.loadSnsSystemConfigs()
            viewModel.refresh()
            LiveDataBus.getInstance()
                .with("key_logined", Boolean::class.java)
                .observe(this, {
                    if (it) {
                        viewModel.refresh()
                    }

                })

        }

        /**
         * The dialog is kept, but its click handlers are replaced on every call, so the right
         * button reports the comment passed last. It stays open until reportSuccess delivers true.
         */
        private fun showReportDialog(commentEntity: ResourceCommentBean) {
            if (reportDialog == null) {
                reportDialog = CenterReportDialog.newInstance()
            }
            reportDialog?.let { dialog ->
                dialog.leftClick = {
                    dialog.dismiss()
                }
                dialog.rightClick = { reason ->
                    viewModel.reportComment(commentEntity.id, reason)
                }
            }
            reportDialog?.show(childFragmentManager)
        }

    private fun isDialogPage(): Boolean {
        // Missing arguments or a missing key count as not a dialog.
        return arguments?.getBoolean("page_is_dialog") == true
    }


    /**
     * Falls back to source id "0", and to ResInfo when the type is missing or of another class. It
     * runs from onCreate because initVM and initRecyclerView read these values.
     */
    private fun loadArguments() {
        viewModel.isDialogPageFlag.value = isDialogPage()
        viewModel.sourceId = arguments?.getString("source_id") ?: "0"
        viewModel.resourceType = (arguments?.getSerializable("source_type") as? CommentService.ResourceType
            ?: CommentService.ResourceType.ResInfo)
    }


    override fun initClick() {
        with(binding.refreshLayout) {
            setOnRefreshListener { onRefresh() }
            setOnLoadMoreListener { onLoadMore() }
        }
        // Closing is tracked for every type except ResInfo, and is signalled by setting the shared
        // refreshing flag.
        binding.ivClose.setSafeClick {
            if (CommentService.ResourceType.ResInfo != viewModel.resourceType)
                reportBuryingPoint(VideoTracker.VideoCommentAction.CloseCommentAction)
            shareViewModel.refreshing.value = true
        }
        // Clears replyId and the hint before opening, so the input starts without a reply target.
        binding.tvInputCommentHint.setSafeClick {
            reportBuryingPoint(VideoTracker.VideoCommentAction.PostCommentAction)
            if (ensureLoggedIn(requireActivity())) {
                viewModel.replyId = null
                viewModel.replyHint.value = ""
                viewModel.showReplyInput.value = true
            }

        }
    }


    private fun onRefresh() {
        viewModel.refresh()
    }

    private fun onLoadMore() {
        viewModel.loadMore()
    }

    private fun initRecyclerView() {
        with(binding.commentRecycler) {

            // Nested scrolling is turned off only on dialog pages; the flag was set in onCreate.
            if(true == viewModel.isDialogPageFlag.value){
                isNestedScrollingEnabled = false
            }
            layoutManager = LinearLayoutManager(requireActivity())

            // A zero change duration and no change animations keep rows from animating when
            // notifyItemChanged redraws a like.
            itemAnimator?.changeDuration = 0
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

            // Each binder is keyed by its modelClass so the adapter can pick a binder from an
            // item's class; the map is then cast to the adapter's ItemBinder map type without a
            // check.
            val levelOneBinder = CommentLevelOneBinder(
                ResourceCommentBean::class.java,
                this@CommentListFragment
            )
            val replyBinder = CommentLevelOneBinderReply(
                this@CommentListFragment
            )
            val footerBinder = CommentFooterItemBinder(this@CommentListFragment)
            commentAdapter = CommentAdapter(
                mapOf(
                    levelOneBinder.modelClass to levelOneBinder,
                    replyBinder.modelClass to replyBinder,
                    footerBinder.modelClass to footerBinder
                ) as Map<Class<*>, com.brivarex.fintechapp.journey.sns.module.comment.adapter.ItemBinder<com.brivarex.fintechapp.journey.sns.module.comment.adapter.CommentNode, androidx.recyclerview.widget.RecyclerView.ViewHolder>>, viewModel.items
            )
            adapter = commentAdapter
        }
    }

    /**
     * Enables automatic load more before building the list.
     */
    override fun initView() {
        binding.refreshLayout.setEnableAutoLoadMore(true)
        initRecyclerView()
    }

    fun setEmptyView(t: View?) {
        emptyView = t
    }

    /**
     * Tracks expand-more when the footer is already expanded, and a first expand otherwise. After
     * login, it finds the footer's row, then its parent comment, and asks the view model for that
     * parent's replies. It passes the id of the parent's first child when that child is a
     * ResourceCommentBean, else 0.
     */
    override fun onFooterAction(pos: Int, entity: CommentFooterEntity) {
        entity?.let {
            reportBuryingPoint(
                if (it.isExpand) VideoTracker.VideoCommentAction.ExpandMoreReplyAction
                else VideoTracker.VideoCommentAction.ExpandReplyAction
            )
        }

        if (ensureLoggedIn(requireActivity())) {
            val position = entity?.let { commentAdapter?.indexOfItem(it) } ?: -1
            if (position < 0) return
            val parentPosition = commentAdapter?.findParentPosition(position) ?: -1
            if (parentPosition > -1) {
                val parentComment = commentAdapter?.getItem(parentPosition) as? ResourceCommentBean
                parentComment?.let {
                    viewModel.loadLevelComment(
                        parentPosition,
                        it.id,
                        (it.childNodes?.firstOrNull() as? ResourceCommentBean)?.id ?: 0L
                    )
                }
            }
        }

    }

    /**
     * Collapsing marks the parent's footer as not expanded and trims its child rows from the
     * adapter; the bean's replyComments list is left as it is.
     */
    override fun onFooterClick(pos: Int, entity: CommentFooterEntity) {
        reportBuryingPoint(VideoTracker.VideoCommentAction.CollapseReplyAction)

        if (ensureLoggedIn(requireActivity())) {
            val position = entity?.let { commentAdapter?.indexOfItem(it) } ?: -1
            if (position < 0) return
            val parentPosition = commentAdapter?.findParentPosition(position) ?: -1
            if (parentPosition > -1) {
                val parentComment = commentAdapter?.getItem(parentPosition) as? ResourceCommentBean
                parentComment?.footerNode?.isExpand = false
                commentAdapter?.trimChildren(parentPosition)
            }
        }
    }

    private fun onReportClicked(commentEntity: ResourceCommentBean) {
        showReportDialog(commentEntity)
    }

    /**
     * Every type logs the reply action, and vote and PK pages also log their own event. After
     * login, scrolls to the row and starts a reply to that comment.
     */
    override fun onCommentItemClick(position: Int, commentEntity: ResourceCommentBean) {
        reportBuryingPoint(VideoTracker.VideoCommentAction.VideoReplyAction)
        if (viewModel.resourceType is CommentService.ResourceType.ResVote) {
            VotePageTracker.trackReplyClick()
        } else if (viewModel.resourceType is CommentService.ResourceType.ResPK) {
            PkPageTracker.trackReplyClick()
        }
        if (ensureLoggedIn(requireActivity())) {
            binding.commentRecycler.scrollToPosition(position)
            viewModel.replyToComment(position, commentEntity)
        }
    }

    /**
     * Tracks cancel-like when the comment is already liked, else like, before the login check, so
     * the event is logged even when the user is not signed in.
     */
    override fun onCommentViewClick(position: Int, view: View, commentEntity: ResourceCommentBean) {
        commentEntity?.let {
            reportBuryingPoint(
                if (commentEntity.liked) VideoTracker.VideoCommentAction.CancelLikeAction
                else VideoTracker.VideoCommentAction.VideoLikeAction
            )
        }
        if (viewModel.resourceType is CommentService.ResourceType.ResVote) {
            VotePageTracker.trackLikeClick()
        } else if (viewModel.resourceType is CommentService.ResourceType.ResPK) {
            PkPageTracker.trackLikeClick()
        }
        if (ensureLoggedIn(requireActivity())) {
            viewModel.likeClicked(position, view, commentEntity)
        }
    }

    /**
     * Builds a one-item menu: delete when the signed-in user's id as text equals the author's
     * userId, report otherwise, including when the user's id is unknown. Comments without a user
     * show no menu.
     */
    override fun onCommentUpdated(position: Int, commentEntity: ResourceCommentBean) {
        if (ensureLoggedIn(requireActivity())) {
            if (commentEntity?.user != null) {
                val uid = UserManager.getUser(requireActivity()).userId
                val myId = uid?.toString() ?: ""
                val actions = ArrayList<ActionPopupWindow.ItemModel>().apply {
                    val userId = commentEntity.user!!.userId
                    if (myId.isNotEmpty() && myId == userId) {
                        add(
                            ActionPopupWindow.ItemModel(resources.getString(R.string.delete)) {
                                showDeleteConfirm(position, commentEntity)
                            }
                        )
                    } else {
                        add(
                            ActionPopupWindow.ItemModel(resources.getString(R.string.comment_report)) {
                                onReportClicked(commentEntity)
                            }
                        )
                    }
                }
                showActionPopup(actions)
            }
        }
    }

    /**
     * The dialog and its message are created once; its handlers are replaced on each call, so
     * confirming deletes the comment passed last.
     */
    private fun showDeleteConfirm(position: Int, commentEntity: ResourceCommentBean) {
        if (confirmDialog == null) {
            confirmDialog = CenterConfirmDialog.newInstance(getString(R.string.delete_comment_confirm))
        }
        confirmDialog?.let {
            it.leftClick = { it.dismiss() }
            it.rightClick = {
                it.dismiss()
                viewModel.deleteComment(position, commentEntity)
            }
        }
        confirmDialog?.show(childFragmentManager, "CenterConfirmDialog")
    }

    /**
     * An empty action list shows nothing; otherwise a new popup is built on each call and replaces
     * the stored one.
     */
    private fun showActionPopup(actions: ArrayList<ActionPopupWindow.ItemModel>) {
        if (actions.isEmpty()) return
        actionPopup = ActionPopupWindow.builder().bottomStr(getString(R.string.dialog_btn_cancel))
            .addItems(actions).isOutsideTouch(true).isFocus(true).backgroundAlpha(0.8f)
            .build().bottomClickListener {
                dismissActionPopup()
            }
        actionPopup?.show(childFragmentManager, "action")
    }

    /**
     * Returns at most limit items from the front, fewer if the list is shorter; with the default,
     * the first two.
     */
    fun getTopComments(limit: Int = 2): List<ResourceCommentBean> {
        return viewModel.items.take(limit)
    }



    /**
     * Arguments must reach the view model here, before the view exists, since initVM and
     * initRecyclerView read isDialogPageFlag, sourceId and resourceType.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadArguments()
        EmojiManager.loadEmojis(requireContext())
    }

    /**
     * Drops the popup and dialog references so the next use creates fresh ones.
     */
    override fun onStop() {
        super.onStop()
        dismissActionPopup()
        actionPopup = null

        reportDialog?.dismiss()
        reportDialog = null
        confirmDialog?.dismiss()
        confirmDialog = null
    }
}
