/*
 * Shows one savings plan: a summary card with amounts, term, date range and a progress bar, above
 * a three-column grid of deposit cells loaded page by page. initData resets the paging state and
 * requests the plan. The observer on mSavePlanDetail fills the summary and merges each returned
 * page into depositItems, putting pages below the last one loaded in front and appending the
 * others. Pull-to-refresh walks back from minPage and load-more walks forward from currentPage,
 * and the observer moves these bounds and switches each gesture off at page 0 or at the last page.
 * Tapping a cell opens either a quick entry screen for a result or the asset entry screen; a
 * returned result reloads everything and, when logged in with RESULT_OK, asks for bonuses to show
 * in a bubble.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.saveplan

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.request.BounsReceiveReq
import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager
import com.brivarex.fintechapp.journey.common.adapters.ext.addGridDivider
import com.brivarex.fintechapp.journey.common.adapters.ext.getBaseAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setBaseAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setGridLayoutManager
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.ext.handleState
import com.brivarex.fintechapp.journey.common.arch.ext.request as runCoroutine
import app.tracking.SavingPlanTracker as PageTracker
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal
import com.brivarex.fintechapp.journey.common.extension.gone
import com.brivarex.fintechapp.journey.common.extension.isLoggedIn
import com.brivarex.fintechapp.journey.common.extension.setClickWithTriggerDefaults
import com.brivarex.fintechapp.journey.common.extension.stopSmartRefresh
import com.brivarex.fintechapp.journey.common.extension.visible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.widget.BonusBubblePresenter
import com.brivarex.fintechapp.journey.common.widget.TableScanView
import com.brivarex.fintechapp.journey.databinding.ActivitySavePlanDetailBinding
import com.brivarex.fintechapp.journey.databinding.ItemSavePlanDetailBinding
import com.brivarex.fintechapp.journey.wealth.activities.NewQuicklyEntryAccountActivity
import com.brivarex.fintechapp.journey.wealth.beans.SavePlanDetail
import com.brivarex.fintechapp.journey.wealth.beans.SavePlanDetailItem
import com.brivarex.fintechapp.journey.wealth.longterm.activity.EnterAssetsActivity
import com.brivarex.fintechapp.journey.wealth.view.SavePlanDetailHeader
import com.brivarex.fintechapp.journey.wealth.viewmodels.RetirementViewModel
import com.brivarex.fintechapp.journey.wealth.viewmodels.SavePlanDataViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import com.brivarex.fintechapp.journey.common.buryingpoint.SavingsPlanTracker
import com.jaeger.library.StatusBarUtil

/**
 * 存钱计划详情
 */
@AndroidEntryPoint
class SavePlanDetailActivity : Hilt_SavePlanDetailActivity<ActivitySavePlanDetailBinding>() {
    /**
     * Intent keys: PLAN_ID and FORM_QUICKLY_PAGE_TARGET are read by this screen, while
     * FORM_QUICKLY_PAGE_POSITION and ITEM are only put on the intent sent to the quick entry
     * screen.
     */
    companion object {
        const val FORM_QUICKLY_PAGE_POSITION = "form_quickly_page_position"
        const val FORM_QUICKLY_PAGE_TARGET = "form_quickly_page_target"
        const val PLAN_ID = "planID"
        const val ITEM = "item"

        /**
         * Both extras are passed as nullable strings, which is why pageTarget tries to parse a
         * string extra before falling back to an int extra.
         */
        fun start(ctx: Context, planId: String? = null, pageTarget: String? = null) =
            Internals.internalStartActivity(
                ctx,
                SavePlanDetailActivity::class.java,
                arrayOf(
                    FORM_QUICKLY_PAGE_TARGET to pageTarget,
                    PLAN_ID to planId
                ),
                true
            )
    }

    /**
     * Read once from the intent in initExtras; paging requests send an empty string when it is
     * null.
     */
    var planId: String? = null
        private set
    /**
     * Replaced by each response's investmentPlanInfo and read by cell binding and clicks; while it
     * is null, cell styling falls back to planType 30.
     */
    private var planDetail: SavePlanDetail? = null
    /**
     * Highest page number loaded so far; load-more asks for the page after it.
     */
    private var currentPage: Int = 0
    private var totalPageNum: Int = 0
    /**
     * Created in initExtras just before initList, which adds it as the adapter header with a
     * non-null assertion.
     */
    var header: SavePlanDetailHeader? = null
        private set
    private var bonusView: TableScanView? = null
    /**
     * Copy of the PLAN_ID extra taken in initData and forwarded to the quick entry screen only
     * when it is non-empty.
     */
    private var pendingPlanId: String? = null
    val retirementViewModel by viewModels<RetirementViewModel>()
    private val savePlanDataViewModel by viewModels<SavePlanDataViewModel>()
    /**
     * Used for both the cell dates and the plan's start-to-end range.
     */
    private var dateFormat = SimpleDateFormat("yyyy/MM/dd")
    /**
     * Page number of the last response, or -1 right after resetPaging; -1 triggers the scroll to
     * the first unsaved cell, and comparing it with a new page number decides whether to prepend
     * or append.
     */
    private var loadedPage = -1
    /**
     * Lowest page number loaded so far; the starting value 100 only acts as an upper bound, so
     * that the first response for any page up to 100 becomes the new minimum.
     */
    private var minPage: Int = 100
    /**
     * All cells loaded since the last reset, in page order, handed whole to the adapter after each
     * response.
     */
    private var depositItems = ArrayList<SavePlanDetailItem>()
    /**
     * Cleared on the first plan response so the page-view events fire there once, with the plan
     * name known; onResume re-sends them only after that.
     */
    private var firstLoad = true
    private var planName: String = ""
    private val bubblePointManager: BonusBubblePresenter by lazy {
        BonusBubblePresenter()
    }

    /**
     * start() passes it as a string; an int extra is read too. Defaults to 1 when neither is there.
     */
    private val pageTarget: Int by lazy {
        intent.getStringExtra(FORM_QUICKLY_PAGE_TARGET)?.toIntOrNull()
            ?: intent.getIntExtra(FORM_QUICKLY_PAGE_TARGET, 1)
    }

    /**
     * Runs on every return from the quick entry screen, whatever the result: it posts a refresh
     * under the SAVE_PLAN_REFRESH bus key and reloads the plan from scratch. Only a logged-in
     * RESULT_OK also requests the bonus list (page 1, size 500). It is registered as a property
     * initializer because launchers must be registered before the activity is started.
     */
    private var activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            LiveDataBus.getInstance().getLiveData("SAVE_PLAN_REFRESH").postValue(true)
            initData()
            if (isLoggedIn() && result.resultCode == Activity.RESULT_OK) {
                retirementViewModel.queryBonusList(BounsReceiveReq(1, 500, null))
            }
        }

    override fun getLayoutId() = R.layout.activity_save_plan_detail

    override fun initExtras(bundle: Bundle?) {
        super.initExtras(bundle)
        StatusBarUtil.setTranslucentForImageView(this, 0, null)
        StatusBarUtil.setLightMode(this)
        mBinding.header.setOnClickAction { finish() }
        planId = intent.getStringExtra(PLAN_ID)
        header = SavePlanDetailHeader(this)
        initList()
    }

    override fun initListeners() {
        super.initListeners()
        // Pull-down loads the page before minPage and pull-up loads the page after currentPage;
        // each bound is moved here before the request, then the observer sets it to the page
        // actually returned. Example: a first response for page 3 of 6 sets both bounds to 3, so a
        // pull-down asks for page 2 and a pull-up asks for page 4.
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {
            override fun onRefresh(refreshlayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                // Page 0 is the earliest page, so from 0 there is nothing earlier to load; the
                // observer also turns refresh off once page 0 arrives.
                if (minPage < 1) {
                    return
                }
                minPage -= 1
                retirementViewModel.getSavePlanDetail(planId ?: "", minPage)
            }

            override fun onLoadMore(refreshlayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                currentPage += 1
                retirementViewModel.getSavePlanDetail(planId ?: "", currentPage)
            }
        })
    }

    private fun initList() {
        mBinding.listItem.run {
            // Three cells per row, with the plan header added as the adapter's header view above
            // the grid.
            setGridLayoutManager(3)
            addGridDivider(4f)
            setBaseAdapter {
                addHeaderView(header!!)
                addType<SavePlanDetailItem>(
                    R.layout.item_save_plan_detail
                )
            }.onBind {
                val item = getModel<SavePlanDetailItem>()
                val binding = getBinding<ItemSavePlanDetailBinding>()
                // Amounts drop the decimals when the two-decimal form contains .00 and keep two
                // decimals otherwise, both with thousands grouping: with DecimalFormat-style
                // patterns, 1200.00 shows as 1,200 and 1200.5 shows as 1,200.50.
                if (item.balance?.formatBigDecimal("##0.00")?.contains(".00") == true) {
                    binding.tvSaveValue.text = item.balance?.formatBigDecimal("###,##0")
                } else {
                    binding.tvSaveValue.text = item.balance?.formatBigDecimal("###,##0.00")
                }

                if (item.totalBalance?.formatBigDecimal("##0.00")?.contains(".00") == true) {
                    binding.tvTotalValue.text = item.totalBalance?.formatBigDecimal("###,##0")
                } else {
                    binding.tvTotalValue.text = item.totalBalance?.formatBigDecimal("###,##0.00")
                }
                // A missing date formats epoch zero rather than failing.
                binding.tvDate.text = dateFormat.format(item.date ?: 0L)

                // flag 0 gets the unsaved style and the plan-type background. Flags 1 and 2 share
                // the muted text and the fixed background; only flag 1 gets a plan-type icon,
                // while flag 2 clears the icon. Any other flag leaves the styling the recycled
                // view last had.
                when (item.flag) {
                    0 -> {
                        binding.tvSaveValue.setTextColor(getColor(R.color.color_414056))
                        binding.tvTotalValue.setTextColor(getColor(R.color.color_414056))
                        binding.ivOption.setBackgroundResource(R.drawable.icon_save_plan_un)
                        savePlanDataViewModel.applyImageOrBackground(
                            planDetail?.planType ?: 30,
                            savePlanDataViewModel.mSavePlanItemBg,
                            binding.ivBg,
                            true
                        )
                    }
                    1 -> {
                        binding.tvSaveValue.setTextColor(getColor(R.color.color_9d9BAF))
                        binding.tvTotalValue.setTextColor(getColor(R.color.color_9d9BAF))
                        savePlanDataViewModel.applyImageOrBackground(
                            planDetail?.planType ?: 30,
                            savePlanDataViewModel.mSavePlanAlready,
                            binding.ivOption
                        )
                        binding.ivBg.setImageResource(R.drawable.shape_save_plan_already_bg)
                    }
                    2 -> {
                        binding.tvSaveValue.setTextColor(getColor(R.color.color_9d9BAF))
                        binding.tvTotalValue.setTextColor(getColor(R.color.color_9d9BAF))
                        binding.ivOption.setBackgroundResource(0)
                        binding.ivBg.setImageResource(R.drawable.shape_save_plan_already_bg)
                    }
                }
                // Applied after the flag styling so it wins: amounts become dashes and the cell
                // takes the unsaved look, whatever its flag.
                if (item.freedomStatus) {
                    binding.tvSaveValue.text = "- -"
                    binding.tvTotalValue.text = "- -"
                    binding.tvSaveValue.setTextColor(getColor(R.color.color_414056))
                    binding.tvTotalValue.setTextColor(getColor(R.color.color_414056))
                    binding.ivOption.setBackgroundResource(R.drawable.icon_save_plan_un)
                    savePlanDataViewModel.applyImageOrBackground(
                        planDetail?.planType ?: 30,
                        savePlanDataViewModel.mSavePlanItemBg,
                        binding.ivBg,
                        true
                    )
                }

                // freedomStatus cells always open onItemClick; otherwise only flag 0 cells react,
                // and only within the current period, so taps on flag 1 and flag 2 cells do
                // nothing.
                binding.root.setClickWithTriggerDefaults {
                    if (item.freedomStatus) {
                        onItemClick(item)
                        return@setClickWithTriggerDefaults
                    }
                    if (item.flag == 0) {
                        val itemCalendar = Calendar.getInstance()
                        itemCalendar.time = Date(item.date ?: 0L)
                        val nowCalendar = Calendar.getInstance()
                        nowCalendar.time = Date()
                        // The year check comes first because MONTH, WEEK_OF_YEAR and DAY_OF_YEAR
                        // repeat every year; without it a cell from March of last year would match
                        // this March.
                        if (itemCalendar.get(Calendar.YEAR) != nowCalendar.get(Calendar.YEAR)) {
                            ToastUtils.showToast(this@SavePlanDetailActivity, getString(R.string.save_plan_un_enable_tips))
                            return@setClickWithTriggerDefaults
                        }
                        // 未存的格子只有在当前周期内才能点击
                        val field = when (planDetail?.planType) {
                            30 -> Calendar.MONTH
                            20 -> Calendar.WEEK_OF_YEAR
                            10 -> Calendar.DAY_OF_YEAR
                            40 -> when (planDetail?.newTimeUnit) {
                                5 -> Calendar.DAY_OF_YEAR
                                4 -> Calendar.WEEK_OF_YEAR
                                3 -> Calendar.MONTH
                                else -> null
                            }
                            else -> null
                        }
                        // An unknown planType, or type 40 with a time unit other than 3, 4 or 5,
                        // leaves field null, and the tap is ignored without a toast. Example:
                        // planType 30 with a cell dated in March and today in April gives
                        // different MONTH values, so the tip toast shows.
                        if (field != null) {
                            if (itemCalendar.get(field) == nowCalendar.get(field)) {
                                onItemClick(item)
                            } else {
                                ToastUtils.showToast(this@SavePlanDetailActivity, getString(R.string.save_plan_un_enable_tips))
                            }
                        }
                    }
                }
                false
            }.setData(ArrayList())
        }
    }

    /**
     * recordType 3 goes to the quick entry screen through the result launcher, so coming back
     * reloads this page; any other recordType opens EnterAssetsActivity without a result, so
     * nothing reloads here.
     */
    private fun onItemClick(item: SavePlanDetailItem) {
        if (3 == planDetail?.recordType) {
            // The plan's newTimeUnit (5 when it is absent) is written onto the cell object itself
            // before the cell is sent as the ITEM extra.
            item.timeUnit = planDetail?.newTimeUnit ?: 5
            val intent = Intent(this, NewQuicklyEntryAccountActivity::class.java).apply {
                if (!TextUtils.isEmpty(pendingPlanId)) {
                    putExtra(PLAN_ID, pendingPlanId)
                }
                putExtra(FORM_QUICKLY_PAGE_POSITION, 4)
                putExtra(FORM_QUICKLY_PAGE_TARGET, pageTarget)
                putExtra(ITEM, item)
            }

            activityResultLauncher.launch(intent)
        } else {
            // The plan's investmentPlanId, not this screen's planId, is passed as
            // EnterAssetsActivity's planId.
            val fundType: String? = planDetail?.investmentPlanId
            val targetId: String? = planDetail?.targetId
            val resourceType: String? = planDetail?.getRealResourceType()?.toString()
            EnterAssetsActivity.start(
                this,
                resourceType = resourceType,
                planId = fundType,
                targetId = targetId
            )
        }
    }

    override fun initObserve() {
        super.initObserve()
        // Handles the first page and every later refresh or load-more page alike.
        retirementViewModel.mSavePlanDetail.observe(this) { httpState ->
            handleState(httpState, HttpCallBack(onSuccess = { data ->
                val pageNum = data?.pageNum ?: -1
                if (pageNum <= minPage) {
                    minPage = pageNum
                    if (minPage == 0) {
                        mBinding.smartRefreshLayout.setEnableRefresh(false)
                    }
                }
                if (pageNum >= currentPage) {
                    // Pages are zero-based: with totalPageNum 6 the last page is 5, so load-more
                    // turns off once currentPage + 1 equals 6.
                    currentPage = pageNum
                    if (data != null && currentPage + 1 == data.totalPageNum) {
                        mBinding.smartRefreshLayout.setEnableLoadMore(false)
                    }
                }
                totalPageNum = data?.totalPageNum ?: 0
                data?.investmentPlanInfo?.let { info ->
                    savePlanDataViewModel.applyImageOrBackground(info.planType, savePlanDataViewModel.mSavePlanTopBg, mBinding.rlTop)

                    mBinding.run {
                        planDetail = info
                        planName = info.planName ?: ""
                        if (firstLoad) {
                            firstLoad = false
                            PageTracker.onPlanDetailView(planName)
                            SavingsPlanTracker.trackPlanPageView(planName)
                        }

                        // Inside this run block, names such as header and tvDate resolve to the
                        // binding's views, so this header is the layout's title bar, not the
                        // header field.
                        header.setCenterText(planName)
                        tvAlready.text =
                            getString(R.string.already_save) + info.depositAmount + info.depositAmountUnit
                        tvTotal.text = "${info.totalDepositAmount}${info.totalDepositAmountUnit}"
                        tvTerm.text = getString(R.string.save_complete_status) + " ${info.depositNumber}/${info.totalDepositNumber}"
                        tvDate.text = "${dateFormat.format(Date(info.startDate))}~${dateFormat.format(Date(info.endDate))}"
                        // Progress is the deposited share rounded half-up to two decimals and then
                        // scaled to a percent: 350 of 1000 gives 0.35 and so 35, and 1 of 3 gives
                        // 0.33 and so 33. A null depositBalance gives 0.
                        sbProgress.progress =
                            info.depositBalance?.divide(info.totalDepositBalance, 2, BigDecimal.ROUND_HALF_UP)
                                ?.multiply(
                                    BigDecimal(100)
                                )?.toInt() ?: 0
                        // The expired check runs after this one, so an expired plan shows the
                        // expired text even at 100 percent, although the full icon still appears.
                        if (sbProgress.progress >= 100) {
                            tvAlready.text =
                                getString(R.string.save_full)
                            ivFull.visible()
                        } else {
                            ivFull.gone()
                        }
                        if (info.planStatus == 0) {
                            tvAlready.text = getString(R.string.already_expired)
                        }
                        val details = info.depositDetailsList
                        // A page lower than the last one loaded came from a pull-down, so its
                        // cells go in front; any other page is appended. Example: after page 3,
                        // page 2 is prepended and page 4 is appended. loadedPage is updated to
                        // this page after the block.
                        if (loadedPage > pageNum) {
                            depositItems.addAll(0, details ?: ArrayList())
                        } else {
                            depositItems.addAll(details ?: ArrayList())
                        }
                        // For planType 40, an active plan (status 1) with no cells is marked -100
                        // on the response object; that status selects the not-started tip and
                        // restores the already-saved text.
                        if (planDetail?.planType == 40) {
                            if (info.planStatus == 1 && CollectionUtils.isEmpty(depositItems)) {
                                info.planStatus = -100
                            }
                            val planStatus = info.planStatus
                            if (planStatus == -100) {
                                tips.text = "存钱计划尚未开始，到了时间再来存哦"
                                tvAlready.text = getString(R.string.already_save) + info.depositAmount + info.depositAmountUnit
                            } else if (planStatus == 0) {
                                tips.text = "您的存钱计划已过期，可以重新建立一个哦"
                            } else if (planStatus == 1 || planStatus == 2) {
                                when (depositItems.firstOrNull()?.flag) {
                                    2 -> {
                                    }
                                    1 -> {
                                    }
                                }
                            }
                        }

                        // The adapter always receives the whole accumulated list, not just the new
                        // page.
                        listItem.getBaseAdapter().setData(depositItems)
                        if (CollectionUtils.isEmpty(depositItems)) {
                            smartRefreshLayout.gone()
                            llEmpty.visible()
                        }
                        // Only for the first page after a reset: find the first flag 0 cell and
                        // scroll to it if it lies past the last fully visible position; when there
                        // is no such cell, pos stays -1 and no scroll happens.
                        if (loadedPage == -1) {
                            var pos = -1
                            for (i in depositItems.indices) {
                                if (depositItems[i].flag == 0) {
                                    pos = i
                                    break
                                }
                            }
                            val manager = listItem.layoutManager as GridLayoutManager
                            if (pos > manager.findLastCompletelyVisibleItemPosition()) {
                                manager.scrollToPosition(pos)
                            }
                        }
                        llContent.visible()
                        sbProgress.visible()
                    }
                }
                loadedPage = pageNum
            }, onFinish = {
                stopSmartRefresh(mBinding.smartRefreshLayout)
            }))
        }

        // Filled after queryBonusList is called from the result launcher; a non-null response is
        // shown as a bubble, which onDestroy hides.
        retirementViewModel.mQueryBonusResp.observe(this) {
            handleState(
                it,
                HttpCallBack(onSuccess = { resp ->
                    if (resp != null) {
                        bubblePointManager.showBonus(this, resp)
                    }
                })
            )
        }
    }

    /**
     * Also called from the result launcher, so it resets paging before requesting again; the bonus
     * view is built once and afterwards only updated.
     */
    override fun initData() {
        super.initData()
        resetPaging()
        // The first request carries no page number; the page its response reports sets minPage and
        // currentPage.
        retirementViewModel.getSavePlanDetail(planId ?: "")
        // Asks for bubble tasks (page 1, size 10) tagged ADD_SAVE_MONEY_PLANS and keeps only
        // entries with that same task mark; when none match, any existing bonus view is dismissed.
        runCoroutine(this,
                { AccountBookApiManager.getApi().queryBubbleTask(BounsReceiveReq(1, 10, "ADD_SAVE_MONEY_PLANS")) },
                HttpCallBack(onSuccess = {
                    val channelMutableList = it?.pointTaskData?.filter { channel ->
                        channel.taskMark == "ADD_SAVE_MONEY_PLANS"
                    }?.toMutableList()
                    if (CollectionUtils.isEmpty(channelMutableList)) {
                        bonusView?.dismiss()
                    } else {
                        // The view keeps the type and mark of the first match from when it was
                        // created; later calls only update its point amount.
                        if (bonusView == null) {
                            bonusView = TableScanView(this@SavePlanDetailActivity,
                                channelMutableList!![0].taskType,
                                channelMutableList[0].taskMark,
                                null)
                        }
                        bonusView?.setBonus(channelMutableList!![0].pointAmount)
                    }
                }))

        // Read after the requests are started; it takes the same extra as planId.
        pendingPlanId = intent.getStringExtra(PLAN_ID)
    }

    /**
     * Public, and run by initData before each full reload; without it a reload would append to the
     * old cells and keep any gesture that the last pass switched off.
     */
    fun resetPaging() {
        mBinding.smartRefreshLayout.setEnableRefresh(true)
        mBinding.smartRefreshLayout.setEnableLoadMore(true)
        depositItems.clear()
        loadedPage = -1
        minPage = 100
        currentPage = 0
        totalPageNum = 0
    }

    override fun onDestroy() {
        super.onDestroy()
        bubblePointManager.hideBubble()
    }

    override fun onPause() {
        super.onPause()
        // Each pause sends the leave events, matching the view events that onResume sends after
        // the first load.
        PageTracker.trackPlanDetailLeave()
        SavingsPlanTracker.trackPlanPageLeave()
    }

    override fun onResume() {
        super.onResume()
        // Before the first response the plan name is still empty, so the first view event is left
        // to the data observer.
        if (!firstLoad) {
            PageTracker.onPlanDetailView(planName)
            SavingsPlanTracker.trackPlanPageView(planName)
        }
    }
}
