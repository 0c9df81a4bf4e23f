/*
 * Shows a pull-to-refresh, paged feed that mixes an optional featured block with PK, vote and idea
 * items, and keeps the feed in sync with votes and login changes. Refresh and load-more requests
 * go to IdeaHomeViewModel. Its refreshLiveData and listLiveData observers rebuild the shared
 * ideaHomeViewModel.items list and submit a copy to the adapter. Local broadcasts for PK and vote
 * results patch that same list through refreshPKInfoItem and refreshVoteItem. Item clicks arrive
 * through the listener interfaces, record a DiscoveryTracker event and open detail screens. The
 * sync receiver is registered in initObserve and unregistered in onDestroy.
 */
package com.brivarex.fintechapp.journey.sns.module.idea

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.applications.MainApplication
import com.brivarex.fintechapp.journey.common.arch.base.BindingFragment
import com.brivarex.fintechapp.journey.common.extension.addSpacesDecoration
import com.brivarex.fintechapp.journey.common.extension.isLoggedIn as isLogin
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.AppContextHolder
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.databinding.FragmentIdeaHomeBinding
import com.brivarex.fintechapp.journey.find.viewmodels.FindDataViewModel
import com.brivarex.fintechapp.journey.home.presenter.HomeImageViewerPresenter
import com.brivarex.fintechapp.journey.sns.BaseListViewModel
import com.brivarex.fintechapp.journey.sns.MultiItemBinderAdapter
import com.brivarex.fintechapp.journey.sns.data.SnsUserAvatarStore
import com.brivarex.fintechapp.journey.sns.data.bean.PKInfoBean
import com.brivarex.fintechapp.journey.sns.data.bean.UserRewardBean
import com.brivarex.fintechapp.journey.sns.data.bean.VoteOptionBean
import com.brivarex.fintechapp.journey.sns.data.bean.idea.IdeaBean
import com.brivarex.fintechapp.journey.sns.data.bean.vote.VoteBean
import com.brivarex.fintechapp.journey.sns.data.remote.response.CommonVoteResp
import com.brivarex.fintechapp.journey.sns.module.common.CommonGetRewardPopPresenter
import com.brivarex.fintechapp.journey.sns.module.common.CommonViewModel
import com.brivarex.fintechapp.journey.sns.module.idea.detail.IdeaDetailActivity
import com.brivarex.fintechapp.journey.sns.module.idea.viewBinder.BindPKItemViewBinder
import com.brivarex.fintechapp.journey.sns.module.idea.viewBinder.BindVoteItemViewBinder
import com.brivarex.fintechapp.journey.sns.module.idea.viewBinder.IdeaClickListener
import com.brivarex.fintechapp.journey.sns.module.idea.viewBinder.IdeaHomeFocusItemModel
import com.brivarex.fintechapp.journey.sns.module.idea.viewBinder.IdeaHomeFocusItemViewBinder
import com.brivarex.fintechapp.journey.sns.module.idea.viewBinder.IdeaHomeItemViewBinder
import com.brivarex.fintechapp.journey.sns.module.idea.viewBinder.PkVoteListener
import com.brivarex.fintechapp.journey.sns.module.idea.viewBinder.VoteActionListener
import com.brivarex.fintechapp.journey.sns.module.pk.PKDetailActivity
import com.brivarex.fintechapp.journey.sns.module.plaza.UnKnownViewBinder
import com.brivarex.fintechapp.journey.sns.module.vote.common.SnsVotePresenter
import com.brivarex.fintechapp.journey.sns.module.vote.detail.VoteDetailActivity
import app.tracking.DiscoveryTracker
import app.util.ToastUtils
import app.util.resolveUrl

class IdeaHomeFragment : BindingFragment<FragmentIdeaHomeBinding>(), PkVoteListener, VoteActionListener,
    IdeaClickListener {
    /**
     * Scoped to this fragment, while findDataViewModel is shared with the host activity and only
     * used here to trigger auto-refresh.
     */
    private val ideaHomeViewModel: IdeaHomeViewModel by viewModels()
    private val findDataViewModel: FindDataViewModel by activityViewModels()

    private val votePresenter by lazy { SnsVotePresenter(this) }
    /**
     * Lazy because requireContext needs an attached fragment; it is first touched in initObserve.
     */
    private val commonPresenter by lazy {
        CommonGetRewardPopPresenter(
            requireContext(),
            childFragmentManager,
            this,
            ViewModelProvider(this).get(CommonViewModel::class.java),
        )
    }

    private val mPhotoViewer by lazy { HomeImageViewerPresenter(mActivity) }

    /**
     * Stays null until initView calls getListAdapter, so observers and handleIntent use
     * listAdapter?. and skip any submission that arrives before the view exists.
     */
    private var listAdapter: MultiItemBinderAdapter? = null

    /**
     * Builds the adapter once and caches it in listAdapter. Binders are keyed by the class their
     * items report. With mapOf, a later entry replaces an earlier one if two binders report the
     * same class.
     */
    private fun getListAdapter(): MultiItemBinderAdapter = listAdapter ?: run {
        val focusBinder = IdeaHomeFocusItemViewBinder()
        val pkBinder = BindPKItemViewBinder(this@IdeaHomeFragment)
        val voteBinder = BindVoteItemViewBinder(this@IdeaHomeFragment)
        val ideaBinder = IdeaHomeItemViewBinder(this@IdeaHomeFragment)
        val unknownBinder = UnKnownViewBinder()
        // The PK binder's itemClass is cast to Class<Any> so it fits the map's key type alongside
        // the other binders.
        val binders = mapOf(
            focusBinder.itemClass to focusBinder,
            (pkBinder.itemClass as Class<Any>) to pkBinder,
            voteBinder.itemClass to voteBinder,
            ideaBinder.itemClass to ideaBinder,
            unknownBinder.itemClass to unknownBinder,
        )
        object : MultiItemBinderAdapter(binders) {}.also {
            listAdapter = it
        }
    }

    /**
     * Lazy so the exact instance registered in initObserve is the one unregistered in onDestroy.
     */
    private val mSyncDataReceiver by lazy {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Null intents are ignored.
                intent?.let { handleIntent(it) }
            }
        }
    }

    /**
     * Actions other than the two registered ones do nothing. A missing parcelable extra also
     * leaves the list untouched.
     */
    private fun handleIntent(intent: Intent) {
        when (intent.action) {
            "pk_voted" -> {
                // 接收到 PK 投票成功事件
                intent.getParcelableExtra<PKInfoBean>("pkInfo")?.let { info ->
                    refreshPKInfoItem(listAdapter, ideaHomeViewModel.items, info)
                }
            }
            "vote_completed" -> {
                // 接收到普通投票完成事件
                intent.getParcelableExtra<CommonVoteResp>("voteResp")?.let { commonVoteResp ->
                    Logger2.d(TAG, "updateVote $commonVoteResp")
                    refreshVoteItem(listAdapter, ideaHomeViewModel.items, commonVoteResp)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_idea_home
    }

    override fun initListener() {
        super.initListener()
        mBinding.refreshLayout.apply {
            setOnRefreshListener {
                // The callback can run after the fragment has been removed, so it checks isAdded
                // before touching the refresh layout. Load-more completion is handled instead in
                // the listLiveData observer.
                ideaHomeViewModel.refresh { _, _ ->
                    if (isAdded) finishRefresh()
                }
            }

            setOnLoadMoreListener {
                ideaHomeViewModel.loadMore()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mBinding.recyclerContent.apply {
            setLinearLayoutManager()
            addSpacesDecoration(bottom = 14)
            adapter = getListAdapter()
        }
        mBinding.recyclerContent.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {},
        )
    }

    override fun initData() {
        super.initData()
        // Avatar data is loaded here only for an already logged-in user. Later login changes are
        // handled by the LiveDataBus observer in initObserve.
        if (isLogin()) {
            ideaHomeViewModel.loadUserAvatarInfo()
        }
    }

    override fun initObserve() {
        super.initObserve()
        ideaHomeViewModel.isShowLoading.observe(this) { loadingBean ->
            if (loadingBean.isShow) showDialog(loadingBean.message) else disDialog()
        }

        // The receiver is registered with the application-wide manager, so it outlives the view.
        // initObserve runs once per fragment, so onDestroy unregisters it.
        LocalBroadcastManager.getInstance(AppContextHolder.context).registerReceiver(
            mSyncDataReceiver,
            IntentFilter().apply {
                addAction("pk_voted")
                addAction("vote_completed")
            },
        )
        // First access of the lazy commonPresenter, which is why it must run after the fragment is
        // attached.
        commonPresenter.observeRewardResponses()

        ideaHomeViewModel.refreshLiveData
            .observe(this) { ideaHomeRefreshBean ->
                mBinding.refreshLayout.finishRefresh()
                // Featured entries are wrapped into one IdeaHomeFocusItemModel row placed first,
                // so 3 featured and 10 content items give 11 rows.
                val arrayList = arrayListOf<Any>()
                if (!ideaHomeRefreshBean.featuredList.isNullOrEmpty()) {
                    arrayList.add(IdeaHomeFocusItemModel(ideaHomeRefreshBean.featuredList))
                }
                if (!ideaHomeRefreshBean.contentList.isNullOrEmpty()) {
                    arrayList.addAll(ideaHomeRefreshBean.contentList!!)
                }

                // Replacing the shared list lets later load-more pages append after the featured
                // row and content.
                ideaHomeViewModel.items.clear()
                ideaHomeViewModel.items.addAll(arrayList)
                // Load more stays enabled only when a full page arrived: with pageSize 10, 10
                // items enable it, while 7 items or a null list (counted as 0) disable it.
                mBinding.refreshLayout.setEnableLoadMore((ideaHomeRefreshBean.contentList?.size ?: 0) >= ideaHomeViewModel.pageSize)

                listAdapter?.submitList(arrayList)
            }

        ideaHomeViewModel.listLiveData
            .observe(this) {
                // Both indicators stop on every result, including errors and unknown result types.
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore(0)
                when (it) {
                    is BaseListViewModel.PageResult.Success<*> -> {
                        // A refresh replaces the list; otherwise the page is appended. Null
                        // entries in pageData are dropped.
                        if (ideaHomeViewModel.isRefreshMode) {
                            ideaHomeViewModel.items.clear()
                        }
                        ideaHomeViewModel.items.addAll(it.pageData?.filterNotNull() ?: arrayListOf())
                        // toList hands the adapter a snapshot, separate from the mutable items
                        // list that later pages keep changing.
                        listAdapter?.submitList(ideaHomeViewModel.items.toList())
                        // takeIf yields false when the result's pageSize is below the view model's
                        // pageSize and null otherwise, so the call passes false or true. With a
                        // pageSize of 20, a result pageSize of 12 disables load more and 20 keeps
                        // it on.
                        mBinding.refreshLayout.setEnableLoadMore(false.takeIf { _ -> (it.pageSize < ideaHomeViewModel.pageSize) } != false)
                    }
                    is BaseListViewModel.PageResult.Error<*> -> {
                        // On error the existing items are kept and only a message is shown.
                        showMessage("数据获取失败")
                    }
                    else -> {}
                }
            }

        // Every login-state emission reloads the feed. Logging out clears the stored avatar, and
        // logging in fetches it again.
        LiveDataBus.get().with("key_logined", Boolean::class.java).observe(this) { logined ->
            ideaHomeViewModel.refresh { _, _ ->
                if (isAdded) mBinding.refreshLayout.finishRefresh()
            }
            if (!logined) {
                SnsUserAvatarStore.clear(requireContext())
            } else {
                ideaHomeViewModel.loadUserAvatarInfo()
            }
        }

        ideaHomeViewModel.userInfoLiveData
            .observe(this) { bean ->
                if (bean.avatarBoxId <= 0L && bean.avatarBox.isNullOrEmpty()) {
                    SnsUserAvatarStore.clear(requireContext())
                } else {
                    SnsUserAvatarStore.save(
                        requireContext(),
                        UserRewardBean(bean.avatarBoxId, "", bean.avatarBox),
                    )
                }
            }

        findDataViewModel.mRefreshChildFragment
            .observe(this) {
                if (it) {
                    // Only true triggers a refresh; false emissions are ignored.
                    mBinding.refreshLayout.autoRefresh()
                }
            }

        ideaHomeViewModel.voteResult
            .observe(this) { commonVoteResp ->
                votePresenter.showVoteComplete(
                    commonVoteResp.postVoteResp?.lottery ?: "",
                    commonVoteResp.postVoteResp?.reward ?: 0,
                )
            }
    }

    /**
     * 当前Fragment可见
     */
    override fun viewPagerLazyLoad() {
        super.viewPagerLazyLoad()
        // autoRefresh drives the refresh listener set in initListener, so data first loads when
        // the page becomes visible.
        mBinding.refreshLayout.apply {
            // 触发加载数据
            autoRefresh()
            setNestedScrollingEnabled(true)
        }
    }

    override fun onOptionVoted(bean: PKInfoBean, bean1: VoteOptionBean) {
        if (bean == null) return
        DiscoveryTracker.trackFocusClick("", 0, bean.title, "")
        // Opens the PK detail with the chosen option's id.
        PKDetailActivity.launch(mActivity, bean.id, bean1?.id)
    }

    override fun onPkInfoClicked(bean: PKInfoBean) {
        if (bean == null) return

        // Status 1 and status 2 record different tracking codes. Any other status is not tracked,
        // but the detail screen still opens.
        if (bean.status == 1) {
            DiscoveryTracker.trackFocusClick("", 2, bean.title, "")
        } else if (bean.status == 2) {
            DiscoveryTracker.trackFocusClick("", 1, bean.title, "")
        }
        PKDetailActivity.launch(mActivity, bean.id)
    }

    /**
     * 投票
     */
    override fun onVoteClicked(bean: VoteBean) {
        // Without a question list no vote is sent.
        val questionList = bean?.questionList ?: return
        // The toast shows the callback's message, or the vote_fail string when that message is
        // empty.
        ideaHomeViewModel.vote(bean.id, questionList) { msg, _ ->
            ToastUtils.showSimpleToast(mActivity, msg.takeIf { it.isNotEmpty() } ?: getString(R.string.vote_fail))
        }
    }

    /**
     * 查看详情
     */
    override fun onVoteDetailClicked(bean: VoteBean) {
        bean ?: return
        DiscoveryTracker.trackFocusClick("", 2, bean.title ?: "", "")
        val context = requireContext()
        // The vote id travels as the "vote_id" extra.
        Internals.startActivity(
            context,
            VoteDetailActivity::class.java,
            arrayOf<Pair<String, Any?>>("vote_id" to bean.id),
            true,
        )
    }

    /**
     * 点击图片查看大图
     */
    override fun onIdeaImagesClicked(bean: IdeaBean, index: Int, urls: List<String>, view: View) {
        // Only the tapped image is shown, as a one-item list opened at position 0. An empty list
        // or an out-of-range index shows nothing.
        urls?.takeIf { it.isNotEmpty() }?.getOrNull(index)?.let {
            mPhotoViewer.showImageViewer(0, arrayListOf(it.resolveUrl()), view)
        }
    }

    /**
     * 点击item
     */
    override fun onIdeaClicked(bean: IdeaBean) {
        bean ?: return
        DiscoveryTracker.trackFocusClick("", 0, bean.content, "")

        IdeaDetailActivity.start(requireContext(), bean.id)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reading the lazy votePresenter here creates it if it was never used before being
        // dismissed.
        votePresenter.dismiss()
    }

    override fun onDestroy() {
        // Unregisters with the same application-wide manager and receiver instance used in
        // initObserve, before the base class tears down.
        LocalBroadcastManager.getInstance(AppContextHolder.context).unregisterReceiver(mSyncDataReceiver)
        super.onDestroy()
    }
}
