/*
 * Shows a paged list of PK and vote items in a pull-to-refresh layout, merging each loaded page
 * into a local list and resubmitting it to a multi-type adapter. Refresh and load-more both go
 * through queryListData, which sets isRefresh before requesting; loadedCount uses that flag for
 * the offset, and the result observer uses it to decide whether to clear the list. The "pk_voted"
 * and "vote_completed" broadcasts patch single items, and a login event on the bus reloads from
 * the start. Vote clicks go to the view model, whose vote result opens the presenter's completion
 * view; that view is dismissed when the view is destroyed.
 */
package com.brivarex.fintechapp.journey.sns.module.plaza

import android.content.Intent
import android.content.IntentFilter
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import app.util.StatusBarUtils
import app.util.ToastUtils
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as clickThrottle
import app.util.setEmptyViewVisible as setVisible
import analytics2.CommunityTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.extension.addSpacesDecoration
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.databinding.FragmentInteractivePlazaBinding
import com.brivarex.fintechapp.journey.sns.ItemViewBinder
import com.brivarex.fintechapp.journey.sns.MultiItemBinderAdapter
import com.brivarex.fintechapp.journey.sns.data.bean.PKInfoBean
import com.brivarex.fintechapp.journey.sns.data.bean.VoteOptionBean
import com.brivarex.fintechapp.journey.sns.data.bean.vote.VoteBean
import com.brivarex.fintechapp.journey.sns.data.remote.response.CommonVoteResp
import com.brivarex.fintechapp.journey.sns.module.idea.refreshPKInfoItem
import com.brivarex.fintechapp.journey.sns.module.idea.refreshVoteItem
import com.brivarex.fintechapp.journey.sns.module.idea.viewBinder.BindPKItemViewBinder
import com.brivarex.fintechapp.journey.sns.module.idea.viewBinder.BindVoteItemViewBinder
import com.brivarex.fintechapp.journey.sns.module.idea.viewBinder.PkVoteListener
import com.brivarex.fintechapp.journey.sns.module.idea.viewBinder.VoteActionListener
import com.brivarex.fintechapp.journey.sns.module.pk.PKDetailActivity
import com.brivarex.fintechapp.journey.sns.module.vote.syncVoteAnswers
import com.brivarex.fintechapp.journey.sns.module.vote.common.SnsVotePresenter
import com.brivarex.fintechapp.journey.sns.module.vote.detail.VoteDetailActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout

@AndroidEntryPoint
class InteractivePlazaFragment :
  Hilt_InteractivePlazaFragment<InteractivePlazaViewModel, FragmentInteractivePlazaBinding>(),
  PkVoteListener, VoteActionListener{

  override val viewModel: InteractivePlazaViewModel by viewModels()

  private val votePresenter: SnsVotePresenter by lazy {
    SnsVotePresenter(this)
  }

  /**
   * Used both as the request size and as the threshold that keeps load-more enabled.
   */
  private val pageSize = 10

  // Offset for the next page request; a refresh starts from the beginning.
  private val loadedCount: Long
    get() = if (isRefresh) 0L
    else (itemAdapter?.currentList?.size ?: 0).toLong()

  /**
   * Items from every page loaded since the last refresh; it is also handed to the item refresh
   * helpers in onBroadcastReceived.
   */
  private val dataList = arrayListOf<Any>()

  /**
   * Starts true, so the first result replaces the list; queryListData overwrites it before each
   * request.
   */
  private var isRefresh = true
  private var itemAdapter: MultiItemBinderAdapter? = null

  override fun isBroadcastEnabled(): Boolean {
    return true
  }

  /**
   * Keeps the base filter's actions and adds the two that onBroadcastReceived handles.
   */
  override fun createIntentFilter(): IntentFilter {
    val intentFilter = super.createIntentFilter()
    intentFilter.addAction("pk_voted")
    intentFilter.addAction("vote_completed")
    return intentFilter
  }

  override fun onBroadcastReceived(intent: Intent) {
    when (intent.action) {
      "pk_voted" -> {
        // If the extra is missing, nothing is refreshed.
        val pkInfo = intent.getParcelableExtra<PKInfoBean>("pkInfo")
        pkInfo?.let {
          refreshPKInfoItem(itemAdapter, dataList, it)
        }
      }

      "vote_completed" -> {
        val commonVoteResp = intent.getParcelableExtra<CommonVoteResp>("voteResp")

        commonVoteResp?.let {
          Logger2.logDebug(InteractivePlazaFragment::class.java.simpleName, "updateVote $it")
          itemAdapter?.let { adapter ->
            refreshVoteItem(adapter, dataList, it)
          }
        }
      }

    }
  }

  override fun initClick() {
    super.initClick()
    binding.titleBarBinding.ivLeftBack.clickThrottle {
      requireActivity().finish()
    }

    binding.refreshLayout.run {
      setOnRefreshListener {
        onRefreshEvent(it)
      }
      setOnLoadMoreListener {
        onLoadMoreEvent(it)
      }
    }

    binding.commentList.run{
      setLinearLayoutManager()
      addSpacesDecoration(left = 10, cancelLastMargin = true)
      // The adapter is a fragment field, so when the view is rebuilt the same adapter is attached
      // again instead of a new one being made.
      if (itemAdapter == null) {
        val pkBinder = BindPKItemViewBinder(this@InteractivePlazaFragment)
        val voteBinder = BindVoteItemViewBinder(this@InteractivePlazaFragment)
        val unknownBinder = UnKnownViewBinder()
        // Each binder is registered under the item class it renders.
        @Suppress("UNCHECKED_CAST")
        val binders = mapOf(
          pkBinder.itemClass to pkBinder,
          voteBinder.itemClass to voteBinder,
          unknownBinder.itemClass to unknownBinder
        ) as Map<Class<out Any>, ItemViewBinder<Any, RecyclerView.ViewHolder>>
        itemAdapter = object : MultiItemBinderAdapter(binders) {}
      }
      adapter = itemAdapter
    }
  }

  private fun onRefreshEvent(it: RefreshLayout) {
    queryListData(true)
  }

  private fun onLoadMoreEvent(it: RefreshLayout) {
    queryListData()
  }

  override fun initData() {
    super.initData()
    // Starts the refresh animation, which fires the refresh listener and so queryListData(true)
    // for the first page.
    binding.refreshLayout.autoRefresh()
  }

  override fun initVM() {
    super.initVM()

    viewModel.resultLiveData.observe(viewLifecycleOwner) {
      // A null list counts as an empty page: on refresh it clears the items and it turns load-more
      // off.
      val result = it.list ?: emptyList()
      result.forEach { item ->
        if (item is VoteBean) {
          // Vote items are synced before they join the list, so every bound VoteBean has gone
          // through syncVoteAnswers.
          item.syncVoteAnswers()
        }
      }
      if (isRefresh) {
        dataList.clear()
      }

      // For example, a refresh returning 10 items leaves 10 here and keeps load-more on; a
      // following page of 4 makes 14 and turns load-more off.
      dataList.addAll(result.filterNotNull())
      // The adapter gets a fresh copy each time, not the mutable list that later pages append to.
      itemAdapter?.submitList(dataList.toList())

      binding.refreshLayout.finishRefresh()
      binding.refreshLayout.finishLoadMore()
      binding.includeEmptyView.setVisible(dataList.isEmpty())
      // A short page means there is nothing more to load.
      binding.refreshLayout.setEnableLoadMore(result.size >= pageSize)
    }

    // Watched with the fragment as owner; only a true value triggers a reload from offset 0.
    LiveDataBus.getInstance().getOrCreateLiveData(
      "key_logined", Boolean::class.java
    ).observe(this@InteractivePlazaFragment) {
      if (it) {
        queryListData(true)
      }
    }

    viewModel.voteResult.observe(viewLifecycleOwner) { response ->
      votePresenter.showVoteComplete(
        lottery = response.postVoteResp?.lottery ?: "",
        type = response.postVoteResp?.reward ?: 0
      )
    }
  }

  /**
   * The default false means load-more; the flag must be stored before loadedCount is read for the
   * offset.
   */
  private fun queryListData(isRefresh: Boolean = false) {
    this.isRefresh = isRefresh
    // The callback stops both indicators and updates the empty view only while the fragment is
    // still added.
    viewModel.queryPKAndVoteList(loadedCount, pageSize, callback = { _, _ ->
      binding.run {
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
        if (isAdded) {
          includeEmptyView.setVisible(dataList.isEmpty())
        }
      }
    })
  }

  override fun initView() {
    super.initView()
    binding.titleBarBinding.run {
      vTitleStatusBarPlaceholder.layoutParams.height = StatusBarUtils.getStatusBarHeight(root.context)
      root.setBackgroundResource(R.color.white)
      ivLeftBack.setImageResource(R.mipmap.ico_titlebar_back_black)
      // The title depends on whether the page type is the PK page.
      tvCenterText.text = if (viewModel.pageType is InteractivePlazaActivity.PageType.PagePk) getString(R.string.pk_interactive_plaza)
      else getString(R.string.interactive_plaza)
      ivRightMore.setGone()
      tvRight.setGone()
    }
    binding.commentList.setPadding(12.dpToPxInt(), 0, 12.dpToPxInt(), 0)
  }

  override fun onVoteClicked(bean: VoteBean) {
    bean?.let {
      // Sends the vote id and its question list; the callback toasts the returned message, or the
      // vote_fail text when the message is empty.
      viewModel.vote(
        bean.id,
        bean.questionList!!
      ) { message, _ ->
        ToastUtils.showCustomToast(requireContext(), message.ifEmpty { getString(
          R.string.vote_fail
        ) })
      }
    }
  }

  override fun onVoteDetailClicked(bean: VoteBean) {
    bean ?: return
    // Opens the vote detail screen with the id passed as "vote_id".
    Internals.startActivity(requireContext(), VoteDetailActivity::class.java, arrayOf("vote_id" to bean.id), true)
  }

  override fun onDestroyView() {
    // The completion view is dismissed before the base class tears down the view.
    votePresenter.dismiss()
    super.onDestroyView()
  }

  override fun onPause() {
    super.onPause()
    // Paired with trackPageView in onResume, so each visible period is tracked once.
    CommunityTracker.trackPageLeave()
  }

  override fun onResume() {
    super.onResume()
    CommunityTracker.trackPageView()
  }

  override fun onOptionVoted(pKInfo: PKInfoBean, votedOption: VoteOptionBean) {
    pKInfo?.let {
      // Opens the PK detail screen with the id of the chosen option.
      PKDetailActivity.launch(requireContext(), pKInfo.id, votedOption?.id)
    }
  }

  override fun onPkInfoClicked(bean: PKInfoBean) {
    bean?.let {
      // Opens the same screen without a chosen option.
      PKDetailActivity.launch(requireContext(), bean.id)
    }
  }
}
