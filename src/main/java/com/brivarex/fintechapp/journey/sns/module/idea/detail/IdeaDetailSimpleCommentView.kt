/*
 * Shows a short preview of an idea's comments: a title, up to the first few comment rows in a
 * vertical list, and a centred "see more" footer when the total count is larger than two, or an
 * empty view when there are none. The class is the callback target for both row binders, so
 * comment and footer clicks return to it and are forwarded to the page's listener. The comments
 * field stores the beans last given to setComments, and addComment uses it to rebuild the list.
 * updateComment changes a row that is already shown, in place, without resubmitting the list.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.detail

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.ImageAnimator
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setOnViewClick
import app.util.setEmptyViewVisible as showLayoutEmptyViewBindingView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.buryingpoint.IdeaPageTracker
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.ensureLoggedIn
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.databinding.LayoutIdeaDetailSimpleCommentBinding
import com.brivarex.fintechapp.journey.sns.ItemViewBinder
import com.brivarex.fintechapp.journey.sns.MultiItemBinderAdapter
import com.brivarex.fintechapp.journey.sns.data.bean.comment.CommentFooterEntity
import com.brivarex.fintechapp.journey.sns.data.bean.comment.ResourceCommentBean
import com.brivarex.fintechapp.journey.sns.module.comment.CommentActionListener
import com.brivarex.fintechapp.journey.sns.module.comment.adapter.CommentLevelOneViewHolder
import com.brivarex.fintechapp.journey.sns.module.comment.bindCommentTitle
import com.brivarex.fintechapp.journey.sns.module.idea.viewBinder.NoMoreItemModel
import com.brivarex.fintechapp.journey.sns.module.idea.viewBinder.NoMoreItemViewBinder
import com.brivarex.fintechapp.journey.sns.module.idea.viewBinder.NoMoreItemViewHolder
import com.brivarex.fintechapp.journey.sns.module.idea.viewBinder.OnNoMoreClickListener
import com.brivarex.fintechapp.journey.sns.module.widget.itemdecoration.LinearDividerDecoration

/**
 * The class implements the comment module's CommentActionListener, while the listener parameter
 * uses the detail package's interface of the same name, so the two are different types.
 */
class IdeaDetailSimpleCommentView(
    private val context: FragmentActivity,
    private val viewBinding: LayoutIdeaDetailSimpleCommentBinding,
    // The page's comment actions: onRetry opens the full list, onRefresh opens it with the input.
    private var listener: com.brivarex.fintechapp.journey.sns.module.idea.detail.CommentActionListener?
) : CommentActionListener, OnNoMoreClickListener {

    /**
     * Created in initView during construction, so it is non-null once the constructor returns.
     */
    private var adapter: MultiItemBinderAdapter? = null
    private val comments = arrayListOf<ResourceCommentBean>()

    init {
        initView()
    }

    private fun initView() {
        viewBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // Only the decoration at index 0 is removed, so a list that already carries one
            // divider ends up with just this one.
            if (itemDecorationCount > 0) {
                removeItemDecorationAt(0)
            }
            // Dividers are inset 16dp at both ends, and the custom drawable is applied only if the
            // resource resolves.
            addItemDecoration(LinearDividerDecoration(context, lOrTMargin = 16.dpToPxInt(), rOrBMargin = 16.dpToPxInt()).apply {
                ContextCompat.getDrawable(context, R.drawable.shape_horizontal_line_f3f3f8)?.let {
                    setDrawable(it)
                }
            })
        }

        // Passing this routes row clicks back to the overrides below.
        val commentItemBinder: ItemViewBinder<ResourceCommentBean, CommentLevelOneViewHolder> = CommentItemViewBinder(this)
        // The lambda restyles the footer's TextView, and this is passed so that a footer tap
        // reaches onNoMoreClicked.
        val noMoreBinder: ItemViewBinder<NoMoreItemModel, NoMoreItemViewHolder> = NoMoreItemViewBinder(tvSettings = { it.run {
            text = context.getString(R.string.item_look_more_comment_v2)
            textSize = 12f
            (layoutParams as? ConstraintLayout.LayoutParams)?.let { p ->
                // 水平居中
                p.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                p.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            }
            // A wrap-content width combined with start and end constraints to the parent is what
            // centres the text.
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            setTextColor(ContextCompat.getColor(context, R.color.color_999999))
        } }, this@IdeaDetailSimpleCommentView)
        // Binders are keyed by item class, so a mixed list of beans and NoMoreItemModel is split
        // by type.
        adapter = object : MultiItemBinderAdapter(
            mapOf(
                commentItemBinder.itemClass to commentItemBinder,
                noMoreBinder.itemClass to noMoreBinder
            )
        ) {
        }
        viewBinding.recyclerView.adapter = adapter
    }

    override fun onFooterAction(position: Int, entity: CommentFooterEntity) {
    }

    override fun onNoMoreClicked() {
        listener?.onRetry()
    }

    override fun onFooterClick(position: Int, entity: CommentFooterEntity) {
    }

    override fun onCommentItemClick(position: Int, bean: ResourceCommentBean) {
    }

    override fun onCommentViewClick(position: Int, view: View, bean: ResourceCommentBean) {
        // Tracking runs before the login check, so taps by logged-out users are counted too.
        IdeaPageTracker.instance.trackLikeClick()
        if (!ensureLoggedIn(context)) return
        val model = bean ?: return
        // The animation plays only when the comment is not yet liked, so unliking has no
        // animation.
        if (!model.liked && view != null) {
            ImageAnimator.playLikeAnimation(
                view,
                ConstraintLayout.LayoutParams(0, 0).apply {
                    topToTop = view.id
                    bottomToBottom = view.id
                    endToEnd = view.id
                },
                16.dpToPxInt(),
                iconRes = R.mipmap.ico_liked_small
            )
        }
        // The bean goes to the page listener unchanged, and this method does not flip its liked
        // state.
        listener?.onCommentUpdated(model)
    }

    override fun onCommentUpdated(position: Int, bean: ResourceCommentBean) {
        // IdeaDetailSimpleCommentView 不处理
    }

    /**
     * 更新评论标题
     */
    fun updateCommentCount(count: Int?) {
        viewBinding.tvCommentTitle.bindCommentTitle(count)
    }

    /**
     * 添加评论到评论列表
     * @param comment 刚评论的评论
     */
    fun addComment(comment: ResourceCommentBean) {
        // Example: stored [A, B] plus new C gives [C, A, B], then take(2) gives [C, A]. If C
        // equals A, the filter drops the old copy, so it never appears twice.
        val items = arrayListOf<ResourceCommentBean>().apply {
            add(0, comment)
            addAll(comments.filter { c -> c != comment })
        }
            .take(2)

        // The count is the old stored size plus one, so [A, B] gives 3, and setComments adds the
        // footer.
        setComments(comments.size + 1, items)
    }

    fun showEmptyView(visible: Boolean) {
        // The empty view wraps its content, hides its text, and on tap calls the listener's
        // onRefresh.
        viewBinding.includeEmptyView.showLayoutEmptyViewBindingView(visible) { it.run {
            root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            icon.setImageResource(R.mipmap.ico_empty_comment)
            emptyText.setGone()
            root.setOnViewClick {
                listener?.onRefresh()
            }
        } }
    }

    /**
     * 设置评论列表
     */
    fun setComments(count: Int, items: List<ResourceCommentBean>?) {
        // The list is cleared first, so after an empty or null call the stored list is empty too.
        comments.clear()
        if (items.isNullOrEmpty()) {
            showEmptyView(true)
        } else {
            comments.addAll(items)
            val models = arrayListOf<Any>().apply {
                addAll(items)
                // The footer depends on count, not on items.size: count 5 with 2 items gives 3
                // rows, and count 2 gives none.
                if (count > 2) {
                    add(NoMoreItemModel())
                }
            }
            adapter?.submitList(models)
            showEmptyView(false)
        }
    }

    /**
     * 更新评论点赞状态和点赞数量
     */
    fun updateComment(bean: ResourceCommentBean?) {
        val model = bean ?: return
        val position = adapter?.currentList?.indexOfFirst {
            // Rows with id 0 or below never match, so they cannot be updated here.
            it is ResourceCommentBean && it.id > 0 && it.id == model.id
        } ?: return
        if (position > -1) {
            // The shown bean is changed in place, then notifyItemChanged is called with payload 1
            // rather than a full rebind request.
            val item = adapter!!.currentList[position] as? ResourceCommentBean
            item?.liked = model.liked
            item?.like_count = model.like_count
            adapter?.notifyItemChanged(position, 1)
        }
    }
}
