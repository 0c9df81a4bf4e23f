/*
 * Shows a compact comment preview for a FragmentActivity: a title with a count, a few comment
 * rows, and a closing "look more" text row, or an empty view when there is nothing to show. Data
 * arrives through LiveData from the view's own SimpleCommentViewModel, from a
 * CommentShareViewModel shared at activity scope, and from a login event on LiveDataBus that
 * triggers a reload. Loading and error states are forwarded into the hosting BaseActivity's view
 * model. Row clicks come back through the CommentActionListener and CommentItemListener callbacks,
 * where a like click animates and asks the view model to toggle the like.
 */
package com.brivarex.fintechapp.journey.sns.module.comment.jiuyan

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.bean.LoadingBean
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.ensureLoggedIn
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.setVisibilityOfDefaults
import com.brivarex.fintechapp.journey.common.net.error.ErrorResult
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.databinding.LayoutEmptyViewBinding
import com.brivarex.fintechapp.journey.databinding.LayoutSimpleCommentListBinding
import com.brivarex.fintechapp.journey.sns.data.bean.comment.CommentFooterEntity
import com.brivarex.fintechapp.journey.sns.data.bean.comment.ReplyCommentBean
import com.brivarex.fintechapp.journey.sns.data.bean.comment.ResourceCommentBean
import com.brivarex.fintechapp.journey.sns.data.remote.CommentService
import com.brivarex.fintechapp.journey.sns.module.comment.CommentActionListener
import com.brivarex.fintechapp.journey.sns.module.comment.CommentItemListener
import com.brivarex.fintechapp.journey.sns.module.comment.CommentShareViewModel
import com.brivarex.fintechapp.journey.sns.module.comment.adapter.CommentAdapter
import com.brivarex.fintechapp.journey.sns.module.comment.adapter.CommentLevelOneBinder
import com.brivarex.fintechapp.journey.sns.module.comment.adapter.CommentNode
import com.brivarex.fintechapp.journey.sns.module.comment.adapter.NoMoreItemBinder
import com.brivarex.fintechapp.journey.sns.module.comment.adapter.TextCommentNode
import com.brivarex.fintechapp.journey.sns.module.comment.bindCount
import app.util.ImageAnimator
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setClick

/**
 * The type argument decides both the title layout and the text of the trailing row:
 * COMMENT_TYPE_READER selects the read-count title and the v2 string, and any other value selects
 * the plain comment title.
 */
class SimpleCommentView(
    context: FragmentActivity,
    simpleCommentViewListener: CommentListener?,
    type: Int
) : CommentActionListener, CommentItemListener {


    private var adapter: CommentAdapter? = null
    private val activity: FragmentActivity = context
    private var listener: CommentListener? = simpleCommentViewListener

    /**
     * Both view models are resolved against the activity, so other components that take
     * CommentShareViewModel from the same activity share its LiveData with this view.
     */
    private val shareViewModel by context.viewModels<CommentShareViewModel>()

    private val viewModel by context.viewModels<SimpleCommentViewModel>()

    private val binding: LayoutSimpleCommentListBinding =
        LayoutSimpleCommentListBinding.inflate(LayoutInflater.from(context))

    // The list is embedded in an outer scrolling container, so it never scrolls itself
    private val layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
        override fun canScrollVertically(): Boolean {
            return false
        }
    }

    /**
     * Holds the comments currently displayed, so the selectedComment observer can rebuild the
     * preview around a chosen item. It is cleared on every showComments call.
     */
    private val comments = ArrayList<ResourceCommentBean>()
    private val commentType = type

    /**
     * The recycler is set up before the observers are attached, so a value delivered right away
     * already finds the adapter. Because the adapter is reached through safe calls, reversing the
     * order would drop such updates silently.
     */
    init {
        setupRecyclerView()
        observeViewModels()
    }

    private fun observeViewModels() {
        // These values are forwarded only when the host is a BaseActivity; with any other host
        // they are dropped.
        viewModel.isShowLoading.observe(activity, Observer<LoadingBean> {
            (activity as? BaseActivity<*, *>)?.mViewModel?.isShowLoading?.value = it
        })
        viewModel.errorData.observe(activity, Observer<ErrorResult> {
            (activity as? BaseActivity<*, *>)?.mViewModel?.errorData?.value = it
        })
        viewModel.comments.observe(activity, Observer<List<ResourceCommentBean>> {
            showComments(it)
        })
        viewModel.likeResult.observe(activity, Observer<Pair<Int, ResourceCommentBean?>> {
            // Only result code 1 updates the row, so a pair such as (0, bean) leaves the list
            // unchanged.
            if (it.first == 1) {
                updateLikeState(it.second)
            }
        })
        viewModel.totalCount.observe(activity, Observer<Int> {
            updateCount(it)
        })
        // A true login event reloads with the default arguments of loadComments: an empty
        // sourceId, ResJiuYan and a page size of 2.
        LiveDataBus.getInstance().getOrCreateLiveData(
            KEY_LOGINED,
            Boolean::class.java
        )
            .observe(activity, Observer<Boolean> {
                if (it) {
                    loadComments()
                }
            })
        shareViewModel.selectedPosition.observe(activity, Observer<Int> {
            updateCount(it)
        })

        // The chosen top-level comment is moved to the front and the preview is cut to two rows.
        // With A, B, C shown, selecting C gives C, A, B and then C, A. Reply beans and null are
        // ignored.
        shareViewModel.selectedComment.observe(activity, Observer<ResourceCommentBean?> {
            if (it !is ReplyCommentBean && it != null) {
                val replies = ArrayList<ResourceCommentBean>()
                replies.add(0, it)
                replies.addAll(comments.filter { c -> c != it })
                val modifies = replies.take(2)
                showComments(modifies)
            }
        })

        shareViewModel.updatedComment.observe(activity, Observer<Pair<Int, ResourceCommentBean>?> {
            if (it?.first == 1) {
                updateLikeState(it.second)
            }
        })

        // A null or empty shared list starts a fresh load instead of showing the empty view.
        shareViewModel.comments.observe(activity, Observer<List<ResourceCommentBean>?> {
            if (!it.isNullOrEmpty()) {
                showComments(it)
            } else {
                loadComments()
            }
        })
    }

    private fun setupRecyclerView() {
        binding.recyclerComment.layoutManager = layoutManager
        val levelOneBinder =
            object : CommentLevelOneBinder<ResourceCommentBean>(ResourceCommentBean::class.java, this) {
                override fun isPkMode(): Boolean =true
            }
        var noMoreItemBinder = NoMoreItemBinder(
            this,
            commentType
        )
        // The map routes each node class to its binder. The cast gives both binders the common
        // binder type the adapter constructor expects.
        adapter = CommentAdapter(
            mapOf(
                levelOneBinder.modelClass to levelOneBinder,
                noMoreItemBinder.modelClass to noMoreItemBinder
            ) as Map<Class<*>, com.brivarex.fintechapp.journey.sns.module.comment.adapter.ItemBinder<com.brivarex.fintechapp.journey.sns.module.comment.adapter.CommentNode, androidx.recyclerview.widget.RecyclerView.ViewHolder>>
        )
        binding.recyclerComment.adapter = adapter
    }

    override fun onFooterClick(position: Int, entity: CommentFooterEntity) {

    }

    override fun onCommentViewClick(position: Int, view: View, bean: ResourceCommentBean) {
        // The click is dropped unless ensureLoggedIn returns true.
        if (!ensureLoggedIn(activity)) return
        if (bean == null) return
        // The animation plays only when the comment is about to be liked; unliking plays none. A
        // zero-size layout is pinned to the top, bottom and end of the clicked view, and the
        // animation uses a 16dp size.
        if (!bean.liked && null != view) {
            val layoutParams = ConstraintLayout.LayoutParams(0, 0)
            layoutParams.topToTop = view.id
            layoutParams.bottomToBottom = view.id
            layoutParams.endToEnd = view.id
            ImageAnimator.playLikeAnimation(view, layoutParams, 16.dpToPxInt())
        }
        // The host's loading and error LiveData are passed so the request can report into them.
        // The outcome comes back through likeResult.
        viewModel.likeClicked(
            position,
            bean,
            (activity as? BaseActivity<*, *>)?.mViewModel?.isShowLoading,
            (activity as? BaseActivity<*, *>)?.mViewModel?.errorData
        )
    }

    override fun onCommentItemClick(position: Int, bean: ResourceCommentBean) {

    }

    override fun onFooterAction(position: Int, entity: CommentFooterEntity) {

    }

    override fun onItemBound(position: Int, node: TextCommentNode) {
        listener?.onRetry()
    }

    override fun onCommentUpdated(position: Int, bean: ResourceCommentBean) {

    }

    fun getRootView(): View = binding.root

    fun getListener(): CommentListener? = listener

    /**
     * With no arguments this requests two comments of type ResJiuYan for an empty sourceId.
     */
    fun loadComments(
        sourceId: String = "",
        sourceType: CommentService.ResourceType = CommentService.ResourceType.ResJiuYan,
        pageSize: Int = 2
    ) {
        viewModel.loadComments(sourceId, sourceType, pageSize)
    }

    fun showEmptyView(show: Boolean) {

        // A hide request before the stub was ever inflated does nothing, so the stub is never
        // inflated only to be hidden.
        if (!show && !binding.includeEmptyView.isInflated) return

        // The stub is inflated on the first show. Later calls reuse the inflated view.
        if (binding.includeEmptyView.takeIf { it.isInflated } == null) {
            binding.includeEmptyView.viewStub?.inflate()
        }
        // The styling and click handler are applied again on every call. The handler replaces the
        // previous one and reports onDismiss to the listener.
        binding.includeEmptyView.takeIf { it.isInflated }?.let { emptyViewStub ->
            val binding = LayoutEmptyViewBinding.bind(emptyViewStub.root)
            binding.root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.root.setPadding(0, 20.dpToPxInt(), 0, 20.dpToPxInt())
            // The show flag toggles only the inner container; the root stays in the layout with
            // its padding.
            binding.container.setVisibilityOfDefaults(show)
            binding.icon.setVisible()
            binding.icon.setImageResource(R.mipmap.ico_jiuyan_simple_comment_empty)
            binding.emptyText.setVisible()
            (binding.emptyText.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = 16.dpToPxInt()
            binding.emptyText.textSize = 13f
            binding.emptyText.setTextColor(ContextCompat.getColor(binding.emptyText.context, R.color.white))
            binding.emptyText.setTypeface(null, Typeface.BOLD)

            binding.root.setClick {
                getListener()?.onDismiss()
            }
        }
    }

    /**
     * The two title variants use invisible rather than gone, so the hidden one still holds its
     * space. The count is bound into whichever title is visible.
     */
    fun updateCount(count: Int?) {
        if (commentType == COMMENT_TYPE_READER) {
            binding.tvCommentTitle.setInvisible()
            binding.llNormalTitle.setVisible()
            binding.tvReadNum.bindCount(count)
        } else {
            binding.tvCommentTitle.setVisible()
            binding.llNormalTitle.setInvisible()
            binding.tvCommentTitle.bindCount(count)
        }
    }

    /**
     * The comments field is cleared before the null or empty check, so even an empty result leaves
     * no stale comments for the selectedComment observer.
     */
    fun showComments(comments: List<ResourceCommentBean>?) {
        this.comments.clear()
        if (comments == null || comments.isEmpty()) {
            showEmptyView(true)
        } else {
            this.comments.addAll(comments)
            val nodes = ArrayList<CommentNode>()
            nodes.addAll(comments)
            // A text row is appended after the comments, so two comments become three adapter
            // items.
            if (commentType == COMMENT_TYPE_READER) {
                nodes.add(TextCommentNode(activity.getString(R.string.item_look_more_comment_v2)))
            } else {
                nodes.add(TextCommentNode(activity.getString(R.string.item_look_more_comment)))
            }
            adapter?.setItems(nodes, false)
            showEmptyView(false)
        }
    }


    /**
     * The displayed instance is found through the adapter, and liked and like_count are copied
     * into it rather than swapping in newBean. Payload 1 asks for a partial rebind of that row.
     * The index falls back to -1 when the adapter is null or holds no match.
     */
    fun updateLikeState(newBean: ResourceCommentBean?) {
        if (newBean == null) return
        val index = adapter?.indexOfItem(newBean) ?: -1
        if (index > -1) {
            val node = adapter?.getItem(index) as? ResourceCommentBean
            if (node != null) {
                node.liked = newBean.liked
                node.like_count = newBean.like_count
            }
            adapter?.notifyItemChanged(index, 1)
        }
    }

    companion object {
        /**
         * Value of the type argument that selects the read-count title and the v2 "look more"
         * text.
         */
        const val COMMENT_TYPE_READER = 2
        /**
         * LiveDataBus key whose true value makes every live instance reload its comments.
         */
        const val KEY_LOGINED = "key_logined"
    }

}
