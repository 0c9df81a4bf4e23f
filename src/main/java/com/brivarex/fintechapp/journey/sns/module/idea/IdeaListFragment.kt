/*
 * Keeps a mixed list of idea items in step with like, unlike, report, delete, edit and publish
 * events. A like click goes to viewModel.ideaBehavior, and the view model's ideaBehaviorState,
 * observed in initVM, is routed to onBehaviorChanged. That method either updates the item's like
 * fields and sends a sync broadcast, or sends a delete broadcast. Broadcasts received in
 * onBroadcastReceived then insert, remove or patch items in dataList. Structural changes resubmit
 * a copy of dataList to the adapter, while in-place field edits use notifyItemChanged with a
 * payload.
 */
package com.brivarex.fintechapp.journey.sns.module.idea

import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import app.util.ImageAnimator
import app.util.ToastUtils
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.ensureLoggedIn
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.common.utils.WechatUtils
import com.brivarex.fintechapp.journey.sns.MultiItemBinderAdapter
import com.brivarex.fintechapp.journey.sns.SnsBaseFragment
import com.brivarex.fintechapp.journey.sns.data.SnsDataSyncBroadCast
import com.brivarex.fintechapp.journey.sns.data.bean.TsUserInfoBean
import com.brivarex.fintechapp.journey.sns.data.bean.idea.IdeaBean
import com.brivarex.fintechapp.journey.sns.module.idea.detail.IdeaMorePresenter

open class IdeaListFragment<VM : IdeaViewModel, VB : ViewDataBinding> : SnsBaseFragment<VM, VB>() {

    open val pageSize = 10
    open var adapter: MultiItemBinderAdapter? = null
    open val ideas = arrayListOf<Any>()
    /**
     * Every helper below reads and writes through dataList rather than ideas, so a subclass that
     * overrides this getter moves all list edits to its own backing list.
     */
    open val dataList: ArrayList<Any>
        get() = ideas
    open val ideaMorePresenter by lazy {
        IdeaMorePresenter(this, viewModel)
    }

    open val statisticsViewModel by viewModels<SnsStatisticsViewModel>()

    override fun initVM() {
        super.initVM()
        viewModel.ideaBehaviorState.observe(viewLifecycleOwner) {
            val behavior = it.first
            // The pair's second value is converted to Long as the idea id, and the first value is
            // the behaviour.
            onBehaviorChanged(it.second.toLong(), behavior)
        }
    }

    open fun onIdeaLikeClick(ideaBean: IdeaBean?, v: View?) {
        ideaBean ?: return
        // When ensureLoggedIn returns false, no animation plays and no behaviour is sent.
        if (!ensureLoggedIn(requireContext())) return
        // The animation plays only when moving from unliked to liked.
        if (!ideaBean.hasLiked && v != null) {
            ImageAnimator.playLikeAnimation(
                v, ConstraintLayout.LayoutParams(0, 0).apply {
                    topToTop = v.id
                    bottomToBottom = v.id
                    endToEnd = v.id
                    startToStart = v.id
                }, 16.dpToPxInt()
            )
        }
        // The request is chosen from the bean's current state and does not change the bean. A
        // liked idea sends UnlikeBehavior, and an unliked one sends LikeBehavior.
        viewModel.ideaBehavior(
            ideaBean.id, if (ideaBean.hasLiked) {
                IdeaBehavior.UnlikeBehavior
            } else {
                IdeaBehavior.LikeBehavior
            }
        )
    }

    open fun showIdeaMoreMenu(ideaInfo: IdeaBean?, adminInfo: TsUserInfoBean? = null) {
        ideaInfo ?: return
        // This mutates the passed bean, filling in adminInfo only when the user or its userId is
        // missing.
        if (ideaInfo.user?.userId == null) {
            ideaInfo.user = adminInfo
        }
        ideaMorePresenter.showMoreMenu(ideaInfo) {
            WechatUtils.showIdeaShareDialog(childFragmentManager, it, it.wenda) {
                // Share statistics are recorded only from the dialog's callback, using answersType
                // and the idea's id.
                statisticsViewModel.shareStatisticsBehavior(ContentTypes.answersType, ideaInfo.id)
            }
        }
    }

    /**
     * Ids of zero or below never match. The -1 default from a missing ideaId extra therefore
     * yields -1, and callers return early.
     */
    open fun indexOfIdea(id: Long) = dataList.indexOfFirst { it is IdeaBean && id > 0 && it.id == id }

    open fun addPublishedIdea(ideaInfo: IdeaBean) {
        // The new idea goes to the top, and a fresh copy is submitted so the adapter receives a
        // new list instance.
        dataList.add(0, ideaInfo)
        adapter?.submitList(dataList.toList())
    }

    open fun onIdeaBehaviorUpdate(stateUpdateType: String, ideaInfo: IdeaBean) {
        // Any other type, including the empty string used for a missing extra, is ignored.
        if (stateUpdateType == "ideaBehavior_like") {
            updateLikeStatus(ideaInfo)
        } else if (stateUpdateType == "ideaBehavior_collect") {
            onIdeaCollectChanged(ideaInfo)
        }
    }

    /**
     * Empty hook for subclasses that show collect state.
     */
    open fun onIdeaCollectChanged(ideaInfo: IdeaBean) {
    }

    open fun updateLikeStatus(ideaInfo: IdeaBean) {
        val index = indexOfIdea(ideaInfo.id)
        // An index of -1 makes getOrNull return null, so unknown ids return before any change.
        val idea = dataList.getOrNull(index) as IdeaBean? ?: return
        idea.hasLiked = ideaInfo.hasLiked
        idea.likesCount = ideaInfo.likesCount
        // The "like" payload lets the row rebind only its like state.
        adapter?.notifyItemChanged(index, "like")
    }

    open fun removeIdea(id: Long) {
        val index = indexOfIdea(id).takeIf { it > -1 } ?: return
        dataList.removeAt(index)
        adapter?.submitList(dataList.toList())
    }

    open fun updateIdeaContent(ideaInfo: IdeaBean) {
        val index = indexOfIdea(ideaInfo.id).takeIf { it > -1 } ?: return
        (dataList[index] as IdeaBean).also { idea ->
            idea.content = ideaInfo.content
            idea.images = ideaInfo.images
            idea.audit = ideaInfo.audit
        }
        // Only content, images and audit are copied. The "content" payload asks for a partial
        // rebind.
        adapter?.notifyItemChanged(index, "content")
    }

    open fun updateLikeState(id: Long, isLiked: Boolean) {
        val index = indexOfIdea(id).takeIf { it > -1 } ?: return
        (dataList[index] as IdeaBean).also { idea ->
            idea.hasLiked = isLiked
            // For example, 5 likes becomes 6 when liked. Unliking at 0 stays 0 because of maxOf.
            idea.likesCount =
                if (idea.hasLiked) idea.likesCount + 1 else maxOf(0L, idea.likesCount - 1)
            // The adapter is not notified here. Rebinding is left to updateLikeStatus when an
            // ideaBehavior_like update is received.
            SnsDataSyncBroadCast.sendIdeaStateUpdate("ideaBehavior_like", idea)
        }
    }

    open fun onBehaviorChanged(ideaId: Long, behavior: IdeaBehavior) {
        when (behavior) {
            // The item is not removed here. removeIdea runs when an idea_deleted broadcast
            // arrives.
            IdeaBehavior.DeleteBehavior -> SnsDataSyncBroadCast.sendIdeaDeleted(ideaId)
            IdeaBehavior.LikeBehavior, IdeaBehavior.UnlikeBehavior -> {
                updateLikeState(id = ideaId, isLiked = behavior == IdeaBehavior.LikeBehavior)
            }

            // collect state changes need no handling here
            IdeaBehavior.UncollectBehavior,
            IdeaBehavior.CollectBehavior
            -> {
            }

            IdeaBehavior.ReportBehavior -> showReportSuccessTip()
        }
    }

    open fun showReportSuccessTip() {
        ToastUtils.showSimpleToast(requireContext(), getString(R.string.idea_report_success_tip))
    }

    override fun isBroadcastEnabled(): Boolean {
        return true
    }

    override fun createIntentFilter(): IntentFilter {
        // The parent's actions are kept, and the four idea actions are added.
        return super.createIntentFilter().apply {
            addAction("idea_published")
            addAction("idea_edited")
            addAction("idea_deleted")
            addAction("idea_state_update")
        }
    }

    override fun onBroadcastReceived(intent: Intent) {
        when (intent.action) {
            "idea_published" -> {
                val ideaInfo = intent.getParcelableExtra<IdeaBean?>("ideaInfo")
                ideaInfo ?: return
                addPublishedIdea(ideaInfo)
            }

            "idea_edited" -> {
                val ideaInfo = intent.getParcelableExtra<IdeaBean?>("ideaInfo")
                ideaInfo ?: return
                updateIdeaContent(ideaInfo)
            }

            "idea_deleted" -> removeIdea(intent.getLongExtra("ideaId", -1))

            "idea_state_update" -> {
                val ideaInfo = intent.getParcelableExtra<IdeaBean?>("ideaInfo")
                ideaInfo ?: return
                // A missing update type becomes an empty string, which matches no branch in
                // onIdeaBehaviorUpdate.
                val updateType = intent.getStringExtra("idea_state_update_type") ?: ""
                Logger2.logDebug(javaClass.simpleName, "update idea state $updateType")
                onIdeaBehaviorUpdate(updateType, ideaInfo)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Menu dialogs opened by the presenter are closed whenever the fragment stops.
        ideaMorePresenter.dismissDialogs()
    }
}
