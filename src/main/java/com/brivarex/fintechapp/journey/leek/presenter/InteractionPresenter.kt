/*
 * Runs the bottom toolbar of a research page: like and dislike toggles, comment entry and viewing,
 * share, and the counts shown on each button. bindData shows the bar, stores the relation id and
 * asks the view model for the interaction. Results come back through two observers: a fresh query
 * replaces the held interaction and redraws without animation, while an update copies only the
 * counts into it and redraws with a GIF. The toggles change the held flags locally before sending
 * the update, and disable their buttons until a callback or a redraw enables them again. The
 * instance must be built after the fragment's view exists, because init observes
 * viewLifecycleOwner.
 */
package com.brivarex.fintechapp.journey.leek.presenter

import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.buryingpoint.InvestStarPageTracker
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.ensureLoggedIn
import com.brivarex.fintechapp.journey.common.extension.formatRoundDown
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.databinding.ViewLeekBottomToolsBinding
import com.brivarex.fintechapp.journey.home.beans.JiuYanResp
import com.brivarex.fintechapp.journey.home.beans.QueryInteraction
import com.brivarex.fintechapp.journey.leek.fragments.ResearchOnLeekFragment
import com.brivarex.fintechapp.journey.leek.fragments.ResearchOnLeekStarFragment
import com.brivarex.fintechapp.journey.leek.fragments.ResearchOnLeekWeekendFragment
import com.brivarex.fintechapp.journey.leek.viewmodels.LeekViewModel
import com.brivarex.fintechapp.journey.sns.module.comment.BottomSheetCommentDialogFragment
import com.brivarex.fintechapp.journey.sns.module.comment.CommentShareViewModel
import app.util.ImageAnimator
import app.tracking.AnalyticsTracker

class InteractionPresenter(
    private val fragment: Fragment, private val viewModel: LeekViewModel,

    private val binding: ViewLeekBottomToolsBinding
) {
    private val TAG = InteractionPresenter::class.java.simpleName
    /**
     * Flags use 1 for set and 2 for unset. The value is null until the first query result arrives,
     * and the toggles and bindInteraction do nothing while it is null.
     */
    private var interaction: QueryInteraction? = null  // 存储当前的交互对象（点赞/踩）
    /**
     * Set only by bindData. While it is null, queryInteraction and updateInteraction send nothing.
     */
    private var behaviorRelationId: String? = null  // 用于关联行为的ID
    private val context by lazy {
        fragment.requireContext()
    }
    /**
     * Built once and reused by both the comment input and the comment count button.
     */
    private val commentDialog by lazy {
        BottomSheetCommentDialogFragment.build {}
    }
    /**
     * Scoped to the hosting activity, so every holder of that activity's CommentShareViewModel
     * sees the same selectedPosition.
     */
    private val commentShareViewModel by fragment.requireActivity().viewModels<CommentShareViewModel>()

    // 用于存储点击分享时使用
    private var shareListener: (() -> Unit)? = null

    /**
     * 初始化类，设置根视图、背景、点击事件、观察 ViewModel 和初始化登录与评论监听器
     */
    init {
        // The root starts hidden and only becomes visible through bindData. The observers
        // registered below need fragment.viewLifecycleOwner, which throws if the fragment's view
        // has not been created.
        setupRootView()        // 设置根视图为可见或隐藏
        applyBackground()      // 设置背景
        initClickListeners()   // 初始化点击监听器
        observeViewModel()     // 观察 ViewModel 的数据变化
        initLoginAndCommentListeners()  // 初始化登录和评论监听器
    }

    /**
     * 根据点赞数或踩的数量格式化为 K 单位
     */
    private fun formatCount(count: Int): String {
        // Counts of 1000 or more are divided by 1000 and formatted with the pattern "#.0" by
        // formatRoundDown. For example, 1234 becomes 1.234 before formatting, and 999 stays "999".
        return if (count >= 1000) {
            (count / 1000.0).formatRoundDown("#.0") + "K"
        } else {
            count.toString()
        }
    }

    /**
     * 点击踩按钮时的处理
     */
    private fun toggleDislike() {
        val dataObj = interaction ?: return
        // Stays disabled until the update callback or the next bindInteraction enables it, so
        // repeated taps can't queue several updates.
        binding.tvDislike.isEnabled = false
        // Setting a dislike also clears a like (liked = 2), so both flags are never 1 at once.
        // Only the flags change here; the counts come back later through the getInteraction
        // observer.
        if (dataObj.disliked != 1) {
            InvestStarPageTracker.trackBottomBarAction(2)
            AnalyticsTracker.trackBottomBarAction(2)
            dataObj.disliked = 1
            dataObj.liked = 2
            updateInteraction(behaviorRelationId, 12) // 增加踩的行为
        } else {
            InvestStarPageTracker.trackBottomBarAction(3)
            AnalyticsTracker.trackBottomBarAction(3)
            dataObj.disliked = 2
            updateInteraction(behaviorRelationId, 11) // 取消踩
        }
    }

    /**
     * The callback ignores its arguments and enables both buttons whatever the outcome.
     */
    private fun updateInteraction(behaviorRelationId: String?, staringType: Int) {
        behaviorRelationId?.also {
            viewModel.updateInteraction((it), staringType) { _, _ ->
                binding.tvDislike.isEnabled = true
                binding.tvLike.isEnabled = true
            }
        }
    }

    /**
     * 点击点赞按钮时的处理
     */
    private fun toggleLike() {
        val dataObj = interaction ?: return
        binding.tvLike.isEnabled = false
        // Mirrors toggleDislike: a new like clears the dislike. Staring type 0 adds the like and 1
        // removes it; tracker codes are 4 and 5.
        if (dataObj.liked != 1) {
            InvestStarPageTracker.trackBottomBarAction(4)
            AnalyticsTracker.trackBottomBarAction(4)
            dataObj.liked = 1
            dataObj.disliked = 2
            updateInteraction(behaviorRelationId, 0) // 增加点赞行为
        } else {
            InvestStarPageTracker.trackBottomBarAction(5)
            AnalyticsTracker.trackBottomBarAction(5)
            dataObj.liked = 2
            updateInteraction(behaviorRelationId, 1) // 取消点赞
        }
    }

    /**
     * 绑定数据更新逻辑
     */
    private fun bindInteraction(howFrom: Int) {
        // howFrom 1 means a plain query and 2 means a result after an update; only 2 plays a GIF.
        // For example, tapping an unset like sets liked = 1, the update result calls
        // bindInteraction(2), and the like icon switches and its GIF plays once.
        interaction?.let { dataObj ->
            binding.tvLike.text = formatCount(dataObj.likeCount)
            binding.tvDislike.text = formatCount(dataObj.dislikeCount)
            binding.tvComment.text = formatCount(dataObj.commentCount)
            if (dataObj.liked != 1) {
                setIconDrawable(binding.tvLike, R.drawable.icon_leek_unlike)
            } else {
                setIconDrawable(binding.tvLike, R.drawable.icon_leek_like)
                // The GIF view becomes visible only while it plays and is set invisible again in
                // onFinished.
                if (howFrom == 2) {
                    // 显示点赞动画
                    binding.ivLikeAnim.setVisible()
                    ImageAnimator.loadGifOnce(context,
                        R.drawable.img_like_anim,
                        binding.ivLikeAnim,
                        object : ImageAnimator.OnGifFinishedListener {
                            override fun onFinished() {
                                binding.ivLikeAnim.setInvisible()
                            }
                        })
                }
            }

            // 更新踩的 UI
            if (dataObj.disliked != 1) {
                setIconDrawable(binding.tvDislike, R.drawable.icon_leek_undislike)
            } else {
                setIconDrawable(binding.tvDislike, R.drawable.icon_leek_dislike)
                if (howFrom == 2) {
                    binding.ivDislikeAnim.setVisible()
                    // 显示踩的动画
                    ImageAnimator.loadGifOnce(context,
                        R.drawable.img_dislike_anim,
                        binding.ivDislikeAnim,
                        object : ImageAnimator.OnGifFinishedListener {
                            override fun onFinished() {
                                binding.ivDislikeAnim.setInvisible()
                            }
                        })
                }
            }
        }
        // Runs even when interaction is null, so the buttons are enabled again after any redraw.
        binding.tvDislike.isEnabled = true
        binding.tvLike.isEnabled = true
    }

    /**
     * 初始化点击事件监听
     */
    private fun initClickListeners() {// 评论按钮
        // Writing a comment requires login, but viewing comments below does not. Both do nothing
        // once the fragment is detached from its activity.
        binding.tvCommentInput.setClickWithTrigger {
            InvestStarPageTracker.trackBottomBarAction(0)
            AnalyticsTracker.trackBottomBarAction(0)
            if (ensureLoggedIn(context)) {
                fragment.activity?.let { activity ->
                    this.commentDialog.showJiuYanWithInput(activity)
                }

            }
        }
        binding.tvComment.setClickWithTrigger {// 查看评论
            InvestStarPageTracker.trackBottomBarAction(1)
            AnalyticsTracker.trackBottomBarAction(1)
            fragment.activity?.let { activity ->
                commentDialog.showJiuYan(activity)
            }

        }
        // 登录已登录操作
        binding.tvLike.setClickWithTrigger {// 点赞
            if (ensureLoggedIn(context)) {
                toggleLike()
            }
        }
        binding.tvDislike.setClickWithTrigger {// 踩
            if (ensureLoggedIn(context)) {
                toggleDislike()
            }
        }

        // Does nothing beyond tracking until setShareListener has been called.
        binding.tvShare.setClickWithTrigger { // 分享
            InvestStarPageTracker.trackBottomBarAction(6)
            AnalyticsTracker.trackBottomBarAction(6)
            shareListener?.invoke()
        }
    }

    /**
     * 初始化登录和评论监听器
     */
    private fun initLoginAndCommentListeners() {
        // 监听用户登录事件
        LiveDataBus.getInstance().getOrCreateLiveData<Boolean>("key_logined", Boolean::class.java).observe(fragment.viewLifecycleOwner) { isLogined ->
            if (isLogined) {
                // Re-queries so the flags reflect the newly logged-in user. Nothing is sent if
                // bindData has not stored an id yet.
                queryInteraction(behaviorRelationId)  // 登录后查询交互数据
            }
        }

        // 监听评论分享的数据更新
        commentShareViewModel.selectedPosition.observe(fragment.viewLifecycleOwner) { commentCount ->
            commentCount?.also {
                // The observed value is shown as the comment count; null values are skipped.
                binding.tvComment.text = formatCount(commentCount)
            }
        }
    }

    /**
     * 观察 ViewModel 中的数据变化
     */
    private fun observeViewModel() {
        // Replaces the held object entirely, including the liked and disliked flags.
        viewModel.interactionQuery.observe(fragment.viewLifecycleOwner) { queriedInteraction ->
            interaction = queriedInteraction
            // 手动查询操作，不需要动画
            bindInteraction(1)
        }
        // Only the counts are copied, so the flags set locally by the toggles survive. Updates
        // that arrive before any query result are dropped.
        viewModel.getInteraction().observe(fragment.viewLifecycleOwner) { updatedInteraction ->
            interaction?.let { currentInteraction ->
                currentInteraction.likeCount = updatedInteraction.likeCount
                currentInteraction.dislikeCount = updatedInteraction.dislikeCount
                // 交互更新后刷新，需要动画
                bindInteraction(2)
            }
        }
    }

    /**
     * 根据不同的 Fragment 设置不同的背景
     */
    private fun applyBackground() {
        // The star and weekend fragments get the same colors. Any other fragment keeps the
        // layout's default backgrounds.
        when (fragment) {
            is ResearchOnLeekStarFragment -> {
                binding.layoutBottomTools.root.setBackgroundResource(R.color.color_CC010102)
                binding.tvCommentInput.background = GradientDrawable().apply {
                    cornerRadius = dpToPxInt(5).toFloat()
                    setColor(ContextCompat.getColor(context, R.color.color_33FFFFFF))
                }
            }

            is ResearchOnLeekFragment -> {
                binding.layoutBottomTools.root.setBackgroundResource(R.color.color_3C3F52)
                binding.tvCommentInput.background = GradientDrawable().apply {
                    cornerRadius = dpToPxInt(5).toFloat()
                    setColor(ContextCompat.getColor(context, R.color.color_4D000000))
                }
            }

            is ResearchOnLeekWeekendFragment -> {
                binding.layoutBottomTools.root.setBackgroundResource(R.color.color_CC010102)
                binding.tvCommentInput.background = GradientDrawable().apply {
                    cornerRadius = dpToPxInt(5).toFloat()
                    setColor(ContextCompat.getColor(context, R.color.color_33FFFFFF))
                }
            }
        }
    }

    private fun queryInteraction(behaviorRelationId: String?) {
        behaviorRelationId?.let {
            // The callback enables only the dislike button. The like button is enabled again by
            // the bindInteraction that follows the query.
            viewModel.queryInteraction((it)) { _, _ ->
                binding.tvDislike.isEnabled = true
            }
        }
    }

    /**
     * 设置图标的点赞/踩状态
     */
    private fun setIconDrawable(view: TextView, resId: Int) {
        // The drawable goes in the top slot (start, top, end, bottom order) at its intrinsic size,
        // replacing any earlier icon.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, ContextCompat.getDrawable(context, resId), null, null)
    }

    /**
     * 设置根视图的可见性
     */
    fun setupRootView() {
        // Public, but also called from init, so the bar is hidden until data is bound.
        setGone(binding.root)  // 默认隐藏
    }

    /**
     * 绑定数据到界面
     */
    fun bindData(data: JiuYanResp) {
        val threadId = data.behaviorRelationId
        // Order matters: the bar is shown, the id is stored in the field, and then that field is
        // queried.
        hideBottomTools()
        this.behaviorRelationId = threadId  // 保存行为ID
        // 根据需要执行查询操作
        queryInteraction(behaviorRelationId)
    }

    /**
     * 设置分享事件监听器
     */
    fun setShareListener(listener: () -> Unit) {
        shareListener = listener
    }

    /**
     * 显示底部工具栏
     */
    fun hideBottomTools() {
        // Makes the toolbar root visible.
        binding.root.setVisible()
    }

    companion object

}
