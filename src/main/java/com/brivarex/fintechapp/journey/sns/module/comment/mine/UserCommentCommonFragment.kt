/*
 * Shows a paged list of the user's comments in a RecyclerView and sends each tap either to editing
 * or to the resource the comment belongs to. The view model's resultLiveData feeds
 * handlePageResult, which fills the shared items list, adds a NoMoreItemModel footer after a short
 * page and hands a copy to the adapter. Editing runs startEditComment, then submitting set to
 * true, then InputCommentFragment shown, then editComment on send; the selectedCommentId observer
 * then redraws or drops the row. Fragments with different auditType values keep each other in step
 * through two LiveDataBus channels: one carries an edited comment id, the other the auditType of a
 * pulled refresh.
 */
package com.brivarex.fintechapp.journey.sns.module.comment.mine

import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.extension.addSpacesDecoration
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.sns.module.pk.PKDetailActivity
import com.brivarex.fintechapp.journey.common.extension.buildVideoUrl
import com.brivarex.fintechapp.journey.common.extension.buildArticleUrl
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.ResearchNavigator
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.databinding.FragmentMineCommentListBinding
import com.brivarex.fintechapp.journey.databinding.LayoutEmptyViewBinding
import com.brivarex.fintechapp.journey.sns.BaseListViewModel
import com.brivarex.fintechapp.journey.sns.ItemViewBinder
import com.brivarex.fintechapp.journey.sns.MultiItemBinderAdapter
import com.brivarex.fintechapp.journey.sns.MultiItemModelClass
import com.brivarex.fintechapp.journey.sns.SnsBaseFragment
import com.brivarex.fintechapp.journey.sns.data.bean.comment.ResourceCommentBean
import com.brivarex.fintechapp.journey.sns.module.comment.input.InputCommentFragment
import com.brivarex.fintechapp.journey.sns.module.idea.detail.IdeaDetailActivity
import com.brivarex.fintechapp.journey.sns.module.idea.viewBinder.NoMoreItemModel
import com.brivarex.fintechapp.journey.sns.module.idea.viewBinder.NoMoreItemViewBinder
import com.brivarex.fintechapp.journey.sns.module.vote.detail.VoteDetailActivity

/**
 * 用户评论列表
 */
open class UserCommentCommonFragment<VM : MineCommentViewModel> :
    SnsBaseFragment<VM, FragmentMineCommentListBinding>(), CommentActionCallback {

    /**
     * Reused across show and dismiss cycles so the same dialog is shown again; cleared in
     * onDestroyView.
     */
    private var inputFragment: InputCommentFragment? = null
    /**
     * Backing list for the adapter, holding ResourceCommentBean rows plus a NoMoreItemModel footer
     * once a short page arrives; only copies are submitted, so changes here show only after
     * submitList.
     */
    protected val items = ArrayList<Any>()
    /**
     * Built lazily by getListAdapter and reused afterwards.
     */
    protected var adapter: RecyclerView.Adapter<*>? = null

    override fun lazyLoadData() {
        viewModel.refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dismissInputFragment()
        inputFragment = null
    }

    override fun initData() {
        // Every fragment observing this channel, this one included, reacts to an edited comment
        // id: auditType 0 or 1 reloads the list, 3 drops the row locally, and any other value
        // ignores it.
        LiveDataBus.get().getOrCreateLiveData("edit_comment_id", Long::class.java)
            .observe(this) { commentId ->
                when (viewModel.auditType) {
                    0, 1 -> viewModel.refresh()
                    3 -> removeCommentById(commentId)
                }
            }

        // Receives the auditType of a fragment whose user pulled to refresh; only fragments with a
        // different auditType reload, so the sender does not load twice.
        LiveDataBus.get().getOrCreateLiveData("mine_comment_refresh_type", Int::class.java)
            .observe(this) { type ->
                if (viewModel.auditType != type) {
                    viewModel.refresh()
                }
            }
    }

    override fun initVM() {
        super.initVM()
        // submitting drives the edit dialog: true shows it, false dismisses it.
        viewModel.submitting.observe(viewLifecycleOwner) {
            if (it) showInputCommentFragment()
            else dismissInputFragment()
        }

        // Fires after a comment is edited. With auditType 0 the row is redrawn in place and any
        // other type removes it; the id is then broadcast so sibling lists update too. Ids not
        // found in items are ignored and not broadcast.
        viewModel.selectedCommentId.observe(viewLifecycleOwner) { commentId ->
            val index = items.indexOfFirst { item -> (item as? ResourceCommentBean)?.commentOrReplyId == commentId }
            if (index >= 0) {
                if (viewModel.auditType == 0) {
                    adapter?.notifyItemChanged(index)
                } else {
                    removeCommentById(commentId)
                }
                LiveDataBus.get().getOrCreateLiveData("edit_comment_id", Long::class.java).postValue(commentId)
            }
        }

        viewModel.resultLiveData.observe(viewLifecycleOwner) {
            handlePageResult(it)
        }
    }

    override fun initView() {
        viewBinding.recyclerComment.apply {
            setItemViewCacheSize(10)
            // Horizontal 12dp padding, plus 8dp bottom spacing that is dropped on the last item.
            setPadding(12.dpToPxInt(), 0, 12.dpToPxInt(), 0)
            setLinearLayoutManager()
            addSpacesDecoration(bottom = 8, cancelLastMargin = true)
            this.adapter = getListAdapter()
        }
    }

    override fun initClick() {
        viewBinding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()

            // Tells the other fragments to reload as well; this one skips the message because its
            // own type matches.
            LiveDataBus.get().getOrCreateLiveData("mine_comment_refresh_type", Int::class.java)
                .postValue(viewModel.auditType)
        }.setOnLoadMoreListener {
            viewModel.loadMore()
        }
    }

    override fun getBindingClass() = FragmentMineCommentListBinding::class.java

    override fun onCommentAction(position: Int, model: ResourceCommentBean) {
        // Status 3 opens the editor for the comment; any other status opens the resource it was
        // written on.
        if (3 == model.status) {
            startEditComment(position, model)
        } else {
            openResource(model)
        }
    }

    open fun getListAdapter(): RecyclerView.Adapter<*> {
        // Returns the cached adapter when one exists, so repeated calls share one instance and
        // items always feed the same target.
        return adapter ?: run {
            val mineItemBinder = MineCommentItemViewBinder(this)
            val noMoreItemBinder = NoMoreItemViewBinder()
            // Maps each model class to its binder, so comment beans and the footer each get their
            // own layout.
            val adapterMap = mapOf(
                mineItemBinder.itemClass as MultiItemModelClass to mineItemBinder as ItemViewBinder<Any, RecyclerView.ViewHolder>,
                noMoreItemBinder.itemClass as MultiItemModelClass to noMoreItemBinder as ItemViewBinder<Any, RecyclerView.ViewHolder>,
            )
            object : MultiItemBinderAdapter(adapterMap) {}.also {
                adapter = it
            }
        }
    }

    open fun startEditComment(position: Int, model: ResourceCommentBean) {
        // currentComment must be set before submitting flips, because showInputCommentFragment
        // reads it and returns early when it is null.
        viewModel.currentComment = model
        viewModel.submitting.value = true
    }

    open fun showEmptyView(show: Boolean) {
        val mViewStub = viewBinding.includeEmptyView
        // Inflates the stub on first use; if it still is not inflated afterwards, emptyView is
        // null and nothing is shown.
        val emptyView = if (mViewStub.isInflated) mViewStub else {
            mViewStub.viewStub?.inflate()
            mViewStub.takeIf { it.isInflated }
        }
        emptyView?.let { it ->
            LayoutEmptyViewBinding.bind(it.root).apply {
                // Only the container follows show; the icon and text setup runs on every call.
                container.isVisible = show
                icon.setImageResource(R.mipmap.ico_empty_comment)
                icon.isVisible = true
                emptyText.isVisible = false
            }
        }
    }

    private fun showInputCommentFragment() {
        // Nothing is shown without a selected comment.
        val comment = viewModel.currentComment ?: return
        val commentContent: String = comment.body
        inputFragment =
            inputFragment ?: InputCommentFragment.newInstanceWithComment(commentContent).also {
                inputFragment = it
            }
        inputFragment?.apply {
            // A reused dialog gets the current comment's text through its arguments too, since
            // newInstanceWithComment ran only for the first comment.
            mergeArguments(bundleOf("comment_content" to commentContent))
            // The send callback captures this comment's id, so the edit goes to the row that
            // opened the dialog.
            setSendCommentClick { editedComment ->
                viewModel.editComment(comment.commentOrReplyId, editedComment.toString())
            }
            show(this@UserCommentCommonFragment.childFragmentManager)
        }
    }

    private fun dismissInputFragment() {
        // Does nothing when no dialog was ever created.
        inputFragment?.dismiss()
    }

    open fun handlePageResult(pageResult: BaseListViewModel.PageResult<ResourceCommentBean>) {
        // isEmpty drives the empty view, and isFull turns off load-more.
        var isEmpty = false
        val isFull: Boolean
        when (pageResult) {
            is BaseListViewModel.PageResult.Success -> {
                // A refresh replaces the list; a load-more page is appended.
                if (viewModel.isRefresh) {
                    items.clear()
                }
                items.addAll(pageResult.pageData ?: arrayListOf())
                isEmpty = items.isEmpty()
                // A page counts as the last one when getMessageLiveData() is below pageSize: with
                // pageSize 20 and a value of 7, isFull is true, a footer is added if any rows
                // exist, and load-more is switched off.
                isFull = pageResult.getMessageLiveData() < viewModel.pageSize
                if (isFull && !isEmpty) {
                    items.add(NoMoreItemModel())
                }
                (adapter as? MultiItemBinderAdapter)?.submitList(items.toList())
            }

            is BaseListViewModel.PageResult.Error -> {
                // An error shows the empty view only when a refresh fails with nothing listed;
                // rows already on screen stay.
                if (viewModel.isRefresh && items.isEmpty()) {
                    isEmpty = true
                }
                isFull = false
            }

            else -> {
                // Any other result leaves the list untouched and keeps load-more enabled.
                isFull = false
            }
        }

        // Both spinners are stopped whatever the result, since the call may follow either a pull
        // or a load-more.
        viewBinding.refreshLayout.apply {
            finishRefresh()
            finishLoadMore()
            setEnableLoadMore(!isFull)
        }
        showEmptyView(isEmpty)
    }

    open fun removeCommentById(commentId: Long) {
        // Finds the first row whose commentOrReplyId matches; the footer never matches.
        val index = items.indexOfFirst {
            (it as? ResourceCommentBean)?.let { bean ->  // 找到指定删除的评论
                bean.commentOrReplyId == commentId
            } ?: false
        }
        if (index < 0) {
            return
        }
        items.removeAt(index)

        // 清除触底的无数据提示项
        if (items.size == 1 && items.last() is NoMoreItemModel) {
            items.clear()
        }

        showEmptyView(items.isEmpty())
        (adapter as? MultiItemBinderAdapter)?.submitList(items.toList())
    }

    open fun openResource(bean: ResourceCommentBean?) {
        // Resources without info or with an empty id are not opened.
        var resource = bean?.snsResourceInfo
            ?.takeIf { !TextUtils.isEmpty(it.snsResourceId) }
        resource ?: return

        var url: String? = ""
        // votes, answers and pk open native screens and need a numeric id, so a non-numeric id
        // opens nothing; infos and videos build a web URL from the id; huitou ignores the id; any
        // other type does nothing.
        when (resource.snsResourceType) {
            "votes" ->
                resource.snsResourceId?.toLongOrNull()?.let { voteId ->
                    VoteDetailActivity.start(requireContext(), voteId)
                }
            "infos" -> {
                resource.snsResourceId?.run {
                    url = buildArticleUrl()
                }
            }

            "answers" ->
                resource.snsResourceId?.toLongOrNull()?.let { ideaId ->
                    IdeaDetailActivity.start(requireContext(), ideaId)
                }

            "pk" -> {
                resource.snsResourceId?.toLongOrNull()?.let { pkId ->
                    PKDetailActivity.launch(requireContext(), pkId)
                }
            }

            "videos" -> {
                resource.snsResourceId?.run {
                    url = buildVideoUrl("")
                }
            }

            "huitou" -> {
                ResearchNavigator.openResearchPage(
                    requireContext(),
                    SharedPrefsManager.defaultCommuneType(),
                    ""
                )
            }
        }
        // Only a non-empty URL, set by the infos or videos branch, starts the web view.
        url?.takeIf { it.isNotEmpty() }?.run {
            Internals.startActivity(
                requireContext(),
                CommonWebViewActivity::class.java, arrayOf("key_web_url" to this), true
            )
        }
    }


    companion object {}
}
