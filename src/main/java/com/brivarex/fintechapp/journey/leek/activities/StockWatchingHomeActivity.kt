/*
 * Shows a paged feed of DingpanInfo entries grouped under date rows, with a date header pinned to
 * the top of the list, pull-to-refresh, load-more, and actions to collect, uncollect, share or
 * open fund pages. Refresh, load-more and initData all call queryDingPanInfoList, and the
 * dingPanInfoList observer either rebuilds or extends listItems, which is the same list instance
 * the adapter holds. lastDingpanId acts as the paging cursor: when it is empty, the next result is
 * treated as the first page. Row callbacks go through onItemAction, which records selectedInfo,
 * selectedPosition and actionType. The userBehaviorForDingPan observer reads those three values,
 * so they must be set before each behaviour request.
 */
package com.brivarex.fintechapp.journey.leek.activities

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.google.gson.Gson
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.MarketWatchTracker
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.preloadBitmapOrRes
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.utils.WechatUtils
import com.brivarex.fintechapp.journey.common.widget.CommonShareFragmentDialog
import com.brivarex.fintechapp.journey.databinding.ActivityStockWatchingHomeBinding
import com.brivarex.fintechapp.journey.databinding.ItemStockWatchingListHeaderBinding
import com.brivarex.fintechapp.journey.leek.adapters.StockWatchingListAdapter
import com.brivarex.fintechapp.journey.leek.beans.DingpanInfo
import com.brivarex.fintechapp.journey.leek.beans.FundExtraInfo
import com.brivarex.fintechapp.journey.leek.beans.StickyHeadEntity
import com.brivarex.fintechapp.journey.leek.presenter.StockWatchingTrendPresenter
import com.brivarex.fintechapp.journey.leek.view.InputView
import com.brivarex.fintechapp.journey.leek.view.StickyItemDecoration
import com.brivarex.fintechapp.journey.leek.viewmodels.StockWatchingViewModel
import com.brivarex.fintechapp.journey.live.data.MessageChatData
import com.brivarex.fintechapp.journey.live.utils.KeyboardUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import dagger.hilt.android.AndroidEntryPoint
import app.audio.ShareMenuFactory
import app.ui.DoubleClickTouchListener
import app.util.ToastUtils

/**
 * 盯盘首页
 */
@AndroidEntryPoint
class StockWatchingHomeActivity : Hilt_StockWatchingHomeActivity<StockWatchingViewModel, ActivityStockWatchingHomeBinding>() {
    /**
     * Created lazily the first time the adapter reports a bound header, then reused for later
     * binds.
     */
    private var trendPresenter: StockWatchingTrendPresenter? = null
    /**
     * Assigned in initView, and the initVM observer calls setItems on it, so initView must run
     * before any list result arrives.
     */
    private lateinit var mStockAdapter: StockWatchingListAdapter

    /**
     * The entry last acted on; the behaviour observer changes its counters in place.
     */
    private var selectedInfo: DingpanInfo? = null
    /**
     * Tells the observer what an empty page means: with true, the end of the feed was reached;
     * with false, the feed has no entries and the empty view is shown.
     */
    private var isLoadingMore: Boolean = false

    /**
     * Built once in showShareDialog and reused, so its item listener keeps the closure from the
     * first call.
     */
    private var shareDialog: CommonShareFragmentDialog? = null

    /**
     * Updated on every share so the reused dialog's listener shares the current entry, not the one
     * captured when the dialog was built.
     */
    private var shareData: DingpanInfo? = null

    private var firstLoad = true

    private val inputView by lazy {
        InputView(
            this,
            KeyboardUtils.getPortraitHeight(this),
            KeyboardUtils.getLandscapeHeight(this),
        )
    }

    /**
     * One entry per distinct day seen so far, across pages; only its last element is compared
     * against new items.
     */
    private val dateHeaders = mutableListOf<StickyHeadEntity<DingpanInfo>>()
    /**
     * Flat adapter list: type 4 (no data) first, then type 2 date rows and type 1 info rows, then
     * one trailing type 5 (no data).
     */
    private val listItems = mutableListOf<StickyHeadEntity<DingpanInfo?>>()

    private val chatMessages = mutableListOf<MessageChatData>()

    /**
     * -1 means the pinned header is hidden; updateStickyHeader fades it in only when leaving this
     * state.
     */
    private var stickyPosition = -1

    /**
     * Adapter position of the row last acted on, refreshed through notifyItemChanged after a
     * successful behaviour update.
     */
    private var selectedPosition = -1

    /** Last user behavior sent: 2 collect, 3 cancel collect, 7 share. */
    private var actionType = -1

    /**
     * Id of the last entry in the newest page. It is passed to load-more as the cursor and cleared
     * by refresh.
     */
    private var lastDingpanId: String = ""

    /**
     * Action codes from the adapter: 0 opens detail, 1 shares, 2 collects, 3 cancels collect, 4
     * and 5 open the first or second fund product. Position and data are stored first so the
     * behaviour observer can update the right row.
     */
    private fun onItemAction(type: Int, position: Int, data: DingpanInfo) {
        selectedPosition = position
        selectedInfo = data

        // Codes outside 0 to 5 only update the selection fields.
        when (type) {
            0 -> {
                StockInfoDetailActivity.start(
                    mContext,
                    data.interactionToolType,
                    data.dingpanId,
                    data.getInfoTitle(),
                )
            }

            1 -> {
                actionType = 7
                showShareDialog(data)
            }

            // The lambda shows the server message as a toast, or the fallback string when the
            // message is null or empty.
            2 -> {
                actionType = 2
                mViewModel.updateUserBehaviorForDingPan(
                    2,
                    data.getContentType(),
                    data.dingpanId,
                ) { msg, _ ->
                    ToastUtils.showCustomToast(
                        mContext,
                        msg.orEmpty().ifEmpty { getString(R.string.stock_watching_info_collect_failed) },
                    )
                }
            }

            3 -> {
                actionType = 3
                mViewModel.updateUserBehaviorForDingPan(
                    3,
                    data.getContentType(),
                    data.dingpanId,
                ) { msg, _ ->
                    ToastUtils.showCustomToast(
                        mContext,
                        msg.orEmpty().ifEmpty { getString(R.string.stock_watching_info_cancel_collect_failed) },
                    )
                }
            }

            4 -> {
                openFundDetail(data)
            }

            5 -> {
                openFundDetail(data, true)
            }
        }
    }

    /**
     * fundProductList is force-unwrapped, and the second product needs at least two entries in the
     * list. With no extraInfo, the page URL is built from productCode; for example, code 000001
     * gives an internal link ending in details/000001.OF?isTopPage=1.
     */
    private fun openFundDetail(data: DingpanInfo, isSecondProduct: Boolean = false) {
        val list = data.fundProductList!!
        val fundProduct = if (isSecondProduct) list[1] else list[0]
        if (TextUtils.isEmpty(fundProduct.extraInfo)) {
            val url =
                "internal_url=multi-apps/fund/?hideNavigation=1#/details/${fundProduct.productCode}.OF?isTopPage=1"
            Internals.openActivity(
                this,
                CommonWebViewActivity::class.java,
                arrayOf("key_web_url" to url),
                true,
            )
        } else {
            // The local copy lets Kotlin smart-cast extraInfo to non-null for Gson.
            val extraInfo = fundProduct.extraInfo
            if (extraInfo != null) {
                val fundExtraInfo = Gson().fromJson(extraInfo, FundExtraInfo::class.java)
                val fundUrl = fundExtraInfo.fundUrl
                // An empty fundUrl in the parsed JSON falls back to the same internal URL pattern,
                // using the parsed productCode.
                val url = if (TextUtils.isEmpty(fundUrl)) {
                    "internal_url=multi-apps/fund/?hideNavigation=1#/details/${fundExtraInfo.productCode}.OF?isTopPage=1"
                } else {
                    fundUrl
                }
                Internals.openActivity(
                    this,
                    CommonWebViewActivity::class.java,
                    arrayOf("key_web_url" to url),
                    true,
                )
            }
        }
    }

    /**
     * Builds the presenter only once. Its callback receives a dingpanId and scrolls to each row
     * whose data has that id. The loop does not stop at the first match, so when several rows
     * match, the last scroll call decides the final position.
     */
    private fun bindTrendPresenter(
        binding: ActivityStockWatchingHomeBinding,
        headerBinding: ItemStockWatchingListHeaderBinding,
    ) {
        if (trendPresenter == null) {
            trendPresenter = StockWatchingTrendPresenter(
                this,
                mViewModel,
                mViewBinding,
                headerBinding.includeLeekTrendChart,
            ) {
                listItems.forEachIndexed { index, dingpanInfoStickyHeadEntity ->
                    if (it == dingpanInfoStickyHeadEntity.data?.dingpanId) {
                        binding.recyclerView.smoothScrollToPosition(index)
                    }
                }
            }
        }
    }

    /**
     * Called with the adapter position of the row the pinned header should show. stickyPosition is
     * set before the data check, so a row with null data still marks the header as shown.
     */
    private fun updateStickyHeader(binding: ActivityStockWatchingHomeBinding, position: Int) {
        if (stickyPosition == -1) {
            ObjectAnimator.ofFloat(binding.stickyHeadContainer, "alpha", 0f, 1f).setDuration(300).start()
        }
        stickyPosition = position

        val header = binding.includeStickyHeader

        // Elevation is set on every update so the pinned copy casts a shadow over the list.
        header.headerLayout.elevation = dpToPxInt(10).toFloat()

        // Type 4 and type 5 rows have null data; for them the header keeps its previous text and
        // colours.
        val currentItem = listItems[position].data ?: return

        header.tvHeaderDay.text = currentItem.getStickyHeadName()
        header.tvHeaderWeek.text = currentItem.getStickyWeek()

        // The timeline is hidden in the pinned copy and a divider space is shown in its place.
        header.timeline.setGone()
        header.spaceDivider.setVisible()

        // Today's date gets a highlighted background, flag and dark text; other days get a
        // transparent background and grey text.
        if (currentItem.isToday()) {
            header.layoutTime.setBackgroundResource(R.drawable.shape_corner_ffebe0_white)
            header.ivFlag.setImageResource(R.drawable.shape_circle_eb4a32)
            header.tvHeaderDay.setTextColor(ContextCompat.getColor(mContext, R.color.color_1D0133))
            header.tvHeaderWeek.setTextColor(ContextCompat.getColor(mContext, R.color.color_1D0133))
        } else {
            header.layoutTime.setBackgroundColor(Color.TRANSPARENT)
            header.ivFlag.setImageResource(R.drawable.shape_circle_63677e)
            header.tvHeaderDay.setTextColor(ContextCompat.getColor(mContext, R.color.color_63677E))
            header.tvHeaderWeek.setTextColor(ContextCompat.getColor(mContext, R.color.color_63677E))
        }
    }

    /**
     * 设置页面状态栏颜色
     */
    private fun setLightStatusBar(isLightColor: Boolean) {
        ViewCompat.getWindowInsetsController(mViewBinding.root)?.apply {
            isAppearanceLightStatusBars = isLightColor
        }
    }

    /**
     * The dialog offers two share targets in a two-column grid. Category 1 shares with scene 0 and
     * category 2 shares with scene 1. Behaviour 7 is reported after any item click, and the
     * listener returns true.
     */
    private fun showShareDialog(data: DingpanInfo) {
        shareData = data
        if (shareDialog == null) {
            val searchList = arrayListOf(
                ShareMenuFactory.instance.createWechatFriendsShare(this),
                ShareMenuFactory.instance.createWechatMomentsShare(this),
            )

            shareDialog = CommonShareFragmentDialog().setFragmentManager(supportFragmentManager)
                .setSpanCount(2)
                .setViewDataList(searchList)
                .setItemActionListener { shareViewData, _ ->
                    val target = shareData ?: data
                    when (shareViewData.category) {
                        1 -> {
                            shareWeb(0, target)
                        }

                        2 -> {
                            shareWeb(1, target)
                        }
                    }
                    mViewModel.updateUserBehaviorForDingPan(
                        7,
                        target.getContentType(),
                        target.dingpanId,
                    )
                    true
                }
        }
        shareDialog?.let {
            // Avoids showing the same fragment dialog a second time while it is already added.
            if (it.isAdded) return
            shareDialog?.show()
        }
    }

    /**
     * Loads the share icon first. The share happens only when a bitmap comes back, using a link
     * built from the configured base URL and the entry id. The description is the publish time
     * plus the comment text.
     */
    private fun shareWeb(scene: Int, data: DingpanInfo?) {
        data?.let { info ->
            this.preloadBitmapOrRes("", R.drawable.icon_dingpan_share) {
                if (it != null) {
                    val webUrl = SharedPrefsManager
                        .baseUrl + "multi-apps/research/#/informationDetails/" + info.dingpanId
                    val description = "${info.getPublishTime()} ${info.commentContent}"
                    val title = getString(R.string.stock_watching_info_title)
                    WechatUtils.shareWebpage(
                        it,
                        description,
                        title,
                        webUrl,
                        scene,
                    )
                }
            }
        }
    }

    /**
     * Back finishes the page, and a double tap on the title scrolls the list to the top. The
     * listener sets up refresh and load-more paging.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun initClick() {
        mViewBinding.apply {
            imgBack.setClickWithTrigger {
                finish()
            }

            titleLayout.setOnTouchListener(
                DoubleClickTouchListener(object : DoubleClickTouchListener.DoubleClickListener {
                    override fun onDoubleClick() {
                        recyclerView.smoothScrollToPosition(0)
                    }
                }),
            )

            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                // Sends the cursor so the server returns entries after the last one shown. The
                // load-more animation ends after one second, whatever the response.
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    isLoadingMore = true
                    mViewModel.queryDingPanInfoList(true, lastDingpanId)
                    refreshLayout.finishLoadMore(1000)
                }

                // Clearing the cursor makes the observer treat the response as a first page and
                // rebuild the list.
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    isLoadingMore = false
                    lastDingpanId = ""
                    mViewModel.queryDingPanInfoList(true)
                    refreshLayout.finishRefresh(1000)
                }
            })
        }
    }

    /**
     * Runs with an empty cursor, so the first result rebuilds the list.
     */
    override fun initData() {
        mViewModel.queryDingPanInfoList(true)
    }

    override fun initVM() {
        // Example: a first page A and B on day 1 and C on day 2 gives [4, 2(A), 1(A), 1(B), 2(C),
        // 1(C), 5]. A next page with D on day 2 drops the 5, adds no date row because D matches
        // C's day, and gives [..., 1(C), 1(D), 5].
        mViewModel.dingPanInfoList.observe(this) {
            mViewBinding.apply {
                val list = it.dingPanInfoList.orEmpty()
                // Must run before the cursor is updated below, since an empty cursor is what marks
                // a first page.
                if (lastDingpanId.isEmpty()) {
                    refreshLayout.apply {
                        setEnableRefresh(true)
                        setEnableLoadMore(true)
                    }
                    dateHeaders.clear()
                    listItems.clear()

                    if (list.isNotEmpty()) {
                        stickyHeadContainer.setVisible()

                        listItems.add(StickyHeadEntity(null, 4))
                    }
                    mStockAdapter.setItems(listItems)
                }

                // An empty result during load-more turns off further loading. An empty first page
                // hides the list and shows the empty view.
                if (list.isEmpty()) {
                    if (isLoadingMore) {
                        refreshLayout.setEnableLoadMore(false)
                        refreshLayout.setEnableRefresh(true)
                    } else {
                        refreshLayout.setGone()
                        includeEmptyView.root.setVisible()
                    }
                } else {
                    // Takes the last entry of this page as the cursor for the next load-more.
                    lastDingpanId = list.last().dingpanId

                    // The size check keeps the leading type 4 row when the list holds only that
                    // row.
                    if (listItems.size > 1) {
                        if (listItems.last().itemType == 5) {
                            listItems.removeAt(listItems.lastIndex)
                        }
                    }

                    // 按日期分类整理数据
                    list.forEach {
                        // The first entry overall always starts a date row. Later entries start
                        // one only when their day differs from the last date row, including a row
                        // from an earlier page.
                        if (dateHeaders.size == 0) {
                            // 加载数据添加新日期条目
                            dateHeaders.add(StickyHeadEntity(it, 2))
                            listItems.add(StickyHeadEntity(it, 2))
                        } else {
                            val lastData = dateHeaders.last().data
                            if (!it.isSameDay(lastData)) {
                                // 加载数据添加新日期条目
                                dateHeaders.add(StickyHeadEntity(it, 2))
                                listItems.add(StickyHeadEntity(it, 2))
                            }
                        }

                        listItems.add(StickyHeadEntity(it, 1))
                    }

                    // Re-adds the single trailing type 5 row that was removed at the start of this
                    // append.
                    listItems.add(StickyHeadEntity(null, 5))

                    mStockAdapter.setItems(listItems)
                }
            }
        }

        // Ignored until some row has been acted on. On success, the counters change by actionType
        // (collect +1, cancel -1, share adds a forward) and the row is redrawn. On failure, a
        // toast shows only for collect or cancel.
        mViewModel.userBehaviorForDingPan.observe(this) { state ->
            selectedInfo?.apply {
                if (state.isSuccess()) {
                    when (actionType) {
                        2 -> {
                            interactionData.collectCnt += 1
                            updateMyFavorFlag(true)
                        }

                        3 -> {
                            interactionData.collectCnt -= 1
                            updateMyFavorFlag(false)
                        }

                        7 -> {
                            interactionData.forwardCnt += 1
                        }
                    }
                    mStockAdapter.notifyItemChanged(selectedPosition)
                } else {
                    val msgId = when (actionType) {
                        2 -> R.string.stock_watching_info_collect_failed
                        3 -> R.string.stock_watching_info_cancel_collect_failed
                        else -> -1
                    }

                    if (msgId != -1) {
                        ToastUtils.showCustomToast(mContext, getString(msgId))
                    }
                }
            }
        }
    }

    /**
     * The decoration pins rows of item type 2, the type used for date rows. onHide resets
     * stickyPosition so the next show fades in again.
     */
    override fun initView() {
        setLightStatusBar(false)

        val stickyItemDecoration = StickyItemDecoration(mViewBinding.stickyHeadContainer, 2)
        stickyItemDecoration.setStickyListener(object : StickyItemDecoration.StickyListener {
            override fun onHide() {
                mViewBinding.stickyHeadContainer.clearData()
                mViewBinding.stickyHeadContainer.setInvisible()
                stickyPosition = -1
            }

            override fun onShow(position: Int) {
                mViewBinding.stickyHeadContainer.setVisible()
            }
        })

        // The adapter gets the same listItems instance, so changes in the observer are seen once
        // setItems or notify calls run.
        mStockAdapter = StockWatchingListAdapter(mContext, listItems).apply {
            setBindListener { type, position, data ->
                onItemAction(type, position, data)
            }

            setClickListener { headerBinding ->
                bindTrendPresenter(mViewBinding, headerBinding)
            }
        }

        mViewBinding.recyclerView.apply {
            addItemDecoration(stickyItemDecoration)
            adapter = mStockAdapter
        }

        // The container reports the position it pins, and the header is redrawn from that row's
        // data.
        mViewBinding.stickyHeadContainer.setDataCallback { position ->
            updateStickyHeader(mViewBinding, position)
        }
    }

    /**
     * Cancels any pending input on the lazily created input view.
     */
    override fun onDestroy() {
        super.onDestroy()
        inputView.cancelInput()
    }

    /**
     * Page leave and page view are tracked in pairs across pause and resume.
     */
    override fun onPause() {
        super.onPause()
        MarketWatchTracker.trackPageLeave()
    }

    override fun onResume() {
        super.onResume()
        MarketWatchTracker.trackPageView()
    }
}
