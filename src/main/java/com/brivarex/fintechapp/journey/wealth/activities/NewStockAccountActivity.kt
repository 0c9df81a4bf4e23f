/*
 * Shows one stock ledger: a header with total amount, income, proportion and a switchable rate of
 * return, above a list of holdings. The request passed in by start drives every load, and onResume
 * re-runs it, so the list refreshes each time the screen returns to the front. Results arrive
 * through view-model LiveData observed in initVM. queryResult and the shared amount-visibility
 * flag decide what the header shows. Deletes and quick edits re-run the same query when they
 * finish, and holding actions first fetch the asset detail, then open a confirm or transfer
 * screen.
 */
package com.brivarex.fintechapp.journey.wealth.activities

import com.brivarex.fintechapp.journey.common.widget.NumberEditText
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.tracking.LedgerTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.request.BounsReceiveReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.AssetDataInfo
import com.brivarex.fintechapp.journey.accountbook.beans.response.AssetDataInfoListData
import com.brivarex.fintechapp.journey.accountbook.viewmodels.NewAccountBookViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.arch.base.SelectDialog
import com.brivarex.fintechapp.journey.common.buryingpoint.AssetDetailTracker
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal
import com.brivarex.fintechapp.journey.common.extension.formatPercent
import com.brivarex.fintechapp.journey.common.extension.formatPercentWithSign
import com.brivarex.fintechapp.journey.common.extension.getReturnRateLabel
import com.brivarex.fintechapp.journey.common.extension.isLoggedIn
import com.brivarex.fintechapp.journey.common.extension.maskText
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.extension.setOnClickListeners
import com.brivarex.fintechapp.journey.common.extension.setRateOfReturnText
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.AppUtils
import com.brivarex.fintechapp.journey.common.utils.PlatformIconHelper
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.widget.BonusBubblePresenter
import com.brivarex.fintechapp.journey.common.widget.CustomIncomeDialog
import com.brivarex.fintechapp.journey.common.widget.QuicklySetAssetBottomSheet
import com.brivarex.fintechapp.journey.databinding.ActivityNewStockAccountBinding
import com.brivarex.fintechapp.journey.databinding.IncludeNewStockHeaderBinding
import com.brivarex.fintechapp.journey.databinding.ItemNewAccountFooterBinding
import com.brivarex.fintechapp.journey.wealth.adapters.NewStockAccountAdapter
import com.brivarex.fintechapp.journey.wealth.beans.request.AccountAssetDetailReq
import com.brivarex.fintechapp.journey.wealth.beans.request.BoFourCharReq
import com.brivarex.fintechapp.journey.wealth.beans.request.DeleteAccountSecondReq
import com.brivarex.fintechapp.journey.wealth.beans.request.QueryAssetInfoListReq
import com.brivarex.fintechapp.journey.wealth.beans.response.NewAssetInfo
import com.brivarex.fintechapp.journey.wealth.beans.response.QueryAssetInfolistResp
import com.brivarex.fintechapp.journey.wealth.fragments.NewAccountFragment
import com.brivarex.fintechapp.journey.wealth.longterm.activity.EnterAssetsActivity
import com.brivarex.fintechapp.journey.wealth.money.view.AssetManagerSheet

class NewStockAccountActivity : BaseActivity<NewAccountBookViewModel, ActivityNewStockAccountBinding>() {
    /**
     * Read from the "data" extra in initView and reused unchanged for every list query, the add
     * screen and the chart sheets.
     */
    private lateinit var queryAssetInfoList: QueryAssetInfoListReq
    private lateinit var newStockAccountAdapter: NewStockAccountAdapter
    /**
     * Latest non-empty list response; stays null until the first query returns, so header and
     * request code falls back to zero defaults until then.
     */
    private var queryResult: QueryAssetInfolistResp? = null

    /**
     * Set in initView. initClick wires its views through ?.run, so nothing in the header gets a
     * listener if initView has not run first.
     */
    private var headerBinding: IncludeNewStockHeaderBinding? = null
    /**
     * Position reported by the adapter's transfer callback; the asset detail observer reads it to
     * choose between the update-confirm flow and a transfer.
     */
    private var selectedPosition = 0
    private lateinit var quicklySetAssetBottomSheet: QuicklySetAssetBottomSheet
    private val bubblePointManager by lazy { BonusBubblePresenter() }
    /**
     * Registered as a field initializer, which keeps it ahead of the STARTED state that
     * registerForActivityResult needs. When a launched screen returns RESULT_OK for a logged-in
     * user, it reloads the bonus list with fixed arguments, and the bonus observer then shows the
     * bubble.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (isLoggedIn() && result.resultCode == RESULT_OK) {
                mViewModel.queryBonusList(
                    BounsReceiveReq(
                        1,
                        500,
                        null
                    ), false
                )
            }
        }
    private val originType by lazy { intent.getIntExtra("origin_type", 3) }

    companion object {
        /**
         * Packs the request under the "data" key, the same key initView casts back from the
         * intent.
         */
        fun start(ctx: Context, req: QueryAssetInfoListReq) {
            Internals.startActivity(
                ctx,
                NewStockAccountActivity::class.java,
                arrayOf("data" to req),
                true
            )
        }
    }

    override fun initView() {
        // Throws if the extra is missing or of another type, because the cast is unchecked.
        queryAssetInfoList = intent.getSerializableExtra("data") as QueryAssetInfoListReq
        newStockAccountAdapter = NewStockAccountAdapter(this)
        newStockAccountAdapter.setActivityLauncher(activityResultLauncher)
        // The adapter reports row actions through these callbacks: delete asks for confirmation
        // first, refresh opens the detail page, and transfer fetches the asset detail.
        newStockAccountAdapter.setDeleteBlock { userDetail ->
            showDeleteDialog(userDetail)
        }
        newStockAccountAdapter.setRefreshBlock {
            openAssetDetail(it)
        }
        newStockAccountAdapter.setTransferCallback { assetId, position, type ->
            selectedPosition = position
            AssetDetailTracker.instance.trackHoldingAction(selectedPosition, type)
            LedgerTracker.instance.reportAssetListAction(selectedPosition, type)
            mViewModel.getAssetDetail(AccountAssetDetailReq(assetId, 102))
        }
        mViewBinding.recyclerView.setLinearLayout()
        mViewBinding.recyclerView.adapter = newStockAccountAdapter

        // Both are inflated with the RecyclerView as parent but not attached, and the list's own
        // header and footer helpers add them.
        val footerBinding = ItemNewAccountFooterBinding.inflate(layoutInflater, mViewBinding.recyclerView, false)
        mViewBinding.recyclerView.addFooterView(footerBinding.root)
        headerBinding = IncludeNewStockHeaderBinding.inflate(layoutInflater, mViewBinding.recyclerView, false)
        mViewBinding.recyclerView.addHeaderView(headerBinding!!.root)
        quicklySetAssetBottomSheet = QuicklySetAssetBottomSheet(this)
        mViewBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Once the first visible position is past 0, the pinned title row and divider
                // appear; when position 0 is back in view, they hide again.
                val mLayoutManager: LinearLayoutManager =
                    mViewBinding.recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItemPosition: Int = mLayoutManager.findFirstVisibleItemPosition()
                if (firstVisibleItemPosition > 0) {
                    mViewBinding.llLineTitle.setVisible()
                    mViewBinding.line.setVisible()
                } else {
                    mViewBinding.line.setGone()
                    mViewBinding.llLineTitle.setGone()
                }
            }
        })
    }
    override fun onDestroy() {
        super.onDestroy()
        // Hides any bonus bubble still showing when the screen is destroyed.
        bubblePointManager.hideBubble()
    }

    // 切换收益
    private var indicatorType: Int = 1

    private fun addQuickAccount(data: AssetDataInfoListData) {
        // Sends the edited holdings; the callback only shows the returned message, while the list
        // reload comes from the update LiveData observer.
        mViewModel.updateAssetData(data) { msg, _ ->
            msg.showToast()
        }
    }

    /**
     * 显示/隐藏资产总额（眼睛图标点击）
     * @param showAmount true：显示金额；false：隐藏金额
     */
    private fun updateAmountVisibility(showAmount: Boolean) {
        // 通知Adapter更新显示状态
        newStockAccountAdapter.setShowIncome(showAmount)
        // Missing totals fall back to "0", so the header shows formatted zeros before the first
        // load. A non-numeric string from the server would make toBigDecimal throw.
        if (showAmount) {
            // 显示 并刷新金额和收益率文本
            headerBinding?.run {
                eyeImage.setImageResource(R.drawable.icon_new_account_eye)
                val totalAmount = queryResult?.userLedgerInfo?.totalAmount ?: "0"
                centerNumber.text =
                    totalAmount.toBigDecimal().formatBigDecimal()
                val totalIncome = queryResult?.userLedgerInfo?.totalIncome ?: "0"
                bottomLeftNumber.text = totalIncome.toBigDecimal().formatBigDecimal()
                // The rate text is rebuilt from whichever metric label is currently shown, so it
                // matches the indicator the user picked.
                tvMiddleValue.setRateOfReturnText(
                    middleText.text.toString(),
                    queryResult?.userLedgerInfo?.ledgerRateOfReturnMap)
            }
        } else {
            // 隐藏 并更新图标为闭眼样式
            headerBinding?.run {
                // Masks all three header numbers without touching queryResult, so showing them
                // again restores the real values.
                headerBinding?.tvMiddleValue?.maskText()
                bottomLeftNumber.maskText()
                centerNumber.maskText()
                eyeImage.setImageResource(R.drawable.icon_new_account_eye_close)
            }
        }
    }

    //点击显示切换脱敏数字
    private fun loadLedgerType2(){
        // Stores ledger type 2 when amounts are hidden and reports it with behavior type 20.
        // loadLedgerType1 is the visible-amount counterpart with value 1.
        SharedPrefsManager.setLedgerType(2)
        mViewModel.updateWealthUIData(
            behaviorType = 20,
            userOperate = 2
        )
    }
    private fun loadLedgerType1(){
        SharedPrefsManager.setLedgerType(1)
        mViewModel.updateWealthUIData(
            behaviorType = 20,
            userOperate = 1
        )
    }

    fun showDeleteDialog(userAsset: NewAssetInfo) {
        // 创建确认对话框
        val message =
            String.format(getString(R.string.delete_new_account_tips), userAsset.assetName)
        SelectDialog(
            ctx = this,
            title = getString(R.string.reminder),
            content = message,
            right = getString(R.string.confirm_delete),
            left = getString(R.string.let_me_think),
            widthPer = 0.8f,
            cancelBlock = null,
            confirmBlock = {
                val req = DeleteAccountSecondReq(
                    30,
                    queryResult?.ledgerType ?: 0,
                    userAsset.investType ?: 0,
                    userAsset.assetId ?: ""
                )
                mViewModel.deleteAsset(deleteAccountSecondReq = req)
                true
            },
        ).show()
    }

    fun showSetQuicklyDialog(model: NewAssetInfo) {
        // Opens the bottom sheet with up to 8 decimal places, prefilled with the row's current
        // amount and income. Missing values show as empty.
        quicklySetAssetBottomSheet.setDecimalPlaces(8).setHoldAmounts(
            model.totalAmount ?: "",
            model.totalIncome ?: ""
        ).showWithCallback { holdAmount: String, holdEarnings: String ->
            val assetDataList = ArrayList<AssetDataInfo>()
            assetDataList.add(
                AssetDataInfo(
                    assetName = model.assetName ?: "",
                    assetCode = model.assetCode,
                    ledgerType = queryResult?.ledgerType ?: 0,
                    assetId = model.assetId ?: "",
                    assetBalance = if (NumberEditText.isZero(holdAmount))"0" else holdAmount,
                    assetIncome = if (NumberEditText.isZero(holdEarnings))"0" else holdEarnings,
                )
            )
            // Wraps the single edited asset in a one-item list, the shape updateAssetData expects.
            addQuickAccount(AssetDataInfoListData(assetDataList))
        }
    }

    override fun initClick() {
        mViewBinding.imgBack.setClickWithTrigger {
            finish()
        }
        mViewBinding.ivMakeANote.setClickWithTrigger {
            AssetDetailTracker.instance.trackAddClick()
            LedgerTracker.instance.reportAddClick()
            // Opens the entry screen scoped to this ledger. A null resourceType defaults to 8
            // before it is turned into a string.
            EnterAssetsActivity.start(this,
                selectType = queryAssetInfoList.ledgerType,
                resourceType = (queryAssetInfoList.resourceType ?: 8).toString(),
                customizeTypeId = queryAssetInfoList.customizeTypeId,
                targetId = queryAssetInfoList.targetId,
                platformId = queryAssetInfoList.platformId
            )
        }
        headerBinding?.run {
            // The branch comes from the shared NewAccountFragment.isAmountVisible flag, not from
            // the icon currently shown. Each branch updates the header, sends tracking events and
            // stores the matching ledger type.
            eyeImage?.setClickWithTrigger {
                // 切换眼睛显示状态
                if (!NewAccountFragment.isAmountVisible) {
                    updateAmountVisibility(true)
                    AssetDetailTracker.instance.trackMainModuleClick("取消隐藏")
                    LedgerTracker.instance.reportMainModuleClick("总资产金额取消隐藏")
                    loadLedgerType1()
                    it.setImageResource(R.drawable.icon_new_account_eye)
                } else {
                    updateAmountVisibility(false)
                    AssetDetailTracker.instance.trackMainModuleClick("隐藏")
                    LedgerTracker.instance.reportMainModuleClick("总资产金额隐藏")
                    loadLedgerType2()
                    it.setImageResource(R.drawable.icon_new_account_eye_close)
                }
            }
            middleText?.setClickWithTrigger {
                // The popup hands back the chosen label. The label is compared with four string
                // resources to set indicatorType and the matching rate from the ledger map, and a
                // missing rate shows 0.00%. A label that matches none of them updates only the
                // text.
                CustomIncomeDialog().showPopWindow(
                    this@NewStockAccountActivity,
                    headerBinding?.root as ViewGroup,
                    headerBinding?.middleText!!
                ) {
                    headerBinding?.middleText?.text = it
                    when (it) {
                        getString(R.string.acc_earnings_rate) -> {
                            indicatorType = 1
                            headerBinding?.tvMiddleValue?.text = (
                                queryResult?.userLedgerInfo?.ledgerRateOfReturnMap?.grandTotal?.toBigDecimal()
                                    ?: "0.00".toBigDecimal()).formatPercent(mode = 1)
                        }
                        getString(R.string.expected_annual_wealth_report) -> {
                            indicatorType = 2
                            headerBinding?.tvMiddleValue?.text = (
                                queryResult?.userLedgerInfo?.ledgerRateOfReturnMap?.annualized?.toBigDecimal()
                                    ?: "0.00".toBigDecimal()).formatPercent(mode = 1)
                        }
                        getString(R.string.money_add_income) -> {
                            indicatorType = 3
                            headerBinding?.tvMiddleValue?.text = (
                                queryResult?.userLedgerInfo?.ledgerRateOfReturnMap?.fundingWeighting?.toBigDecimal()
                                    ?: "0.00".toBigDecimal()).formatPercent(mode = 1)
                        }
                        getString(R.string.property_tips) -> {
                            indicatorType = 4
                            headerBinding?.tvMiddleValue?.text = (
                                queryResult?.userLedgerInfo?.ledgerRateOfReturnMap?.timeWeight?.toBigDecimal()
                                    ?: "0.00".toBigDecimal()).formatPercent(mode = 1)
                        }
                    }
                    // Re-masks the new value when amounts are hidden, because the text was just
                    // overwritten with a real percentage.
                    if (!NewAccountFragment.isAmountVisible) {
                        headerBinding?.tvMiddleValue?.maskText()
                    }
                    AssetDetailTracker.instance.trackRateSwitchClick(it)
                }
            }
            // The income label and its number share this handler, which opens the chart sheet for
            // income.
            hasIncomeYuan.setOnClickListeners(bottomLeftNumber){
                AssetDetailTracker.instance.trackChartClick(hasIncomeYuan.text.toString())
                LedgerTracker.instance.reportMainChartClick(hasIncomeYuan.text.toString())
                val reqBo = BoFourCharReq()
                reqBo.ledgerType = queryAssetInfoList.ledgerType
                // Uses the custom type id when it is set and not blank, otherwise ledgerType as a
                // string. For example, customizeTypeId null and ledgerType 102 give "102".
                if (queryAssetInfoList.customizeTypeId.isNullOrBlank()){
                    reqBo.uniqueBusinessId =  queryAssetInfoList.ledgerType.toString()
                }else{
                    reqBo.uniqueBusinessId = queryAssetInfoList.customizeTypeId.toString()
                }
                // Query type 1 passes the platform id, type 2 the target id, and any other type
                // passes null.
                val lastMonthDate: String? = when (queryAssetInfoList.queryType) {
                    1 -> queryAssetInfoList.platformId
                    2 -> queryAssetInfoList.targetId
                    else -> null
                }
                AssetManagerSheet.newInstance(
                    reqBo.uniqueBusinessId,
                    -3,
                    2,
                    ledgerType = reqBo.ledgerType!!,
                    customTagId = lastMonthDate
                ).show(supportFragmentManager, "AssetManagerSheet")
            }
            // Opens the chart sheet for the rate of return with the current indicatorType. When
            // the user picks another metric there, the listener updates the label and value.
            tvMiddleValue.setClickWithTrigger {
                AssetDetailTracker.instance.trackChartClick(middleText.text.toString())
                LedgerTracker.instance.reportMainChartClick(middleText.text.toString())
                val reqBo = BoFourCharReq()
                reqBo.ledgerType = queryAssetInfoList.ledgerType
                if (queryAssetInfoList.customizeTypeId.isNullOrBlank()){
                    reqBo.uniqueBusinessId =  queryAssetInfoList.ledgerType.toString()
                }else{
                    reqBo.uniqueBusinessId = queryAssetInfoList.customizeTypeId.toString()
                }
                val lastMonthDate: String? = when (queryAssetInfoList.queryType) {
                    1 -> queryAssetInfoList.platformId
                    2 -> queryAssetInfoList.targetId
                    else -> null
                }
                AssetManagerSheet.newInstance(
                    reqBo.uniqueBusinessId,
                    -3,
                    1,
                    indicatorType,
                    ledgerType = reqBo.ledgerType!!,
                    customTagId = lastMonthDate
                ).withEarningsListener(object : AssetManagerSheet.OnEarningsSelectedListener {
                    // Mirrors the popup path: the label is derived from the new indicator, the
                    // value comes from the ledger map, and it is masked again when amounts are
                    // hidden.
                    override fun onSelected(position: Int) {
                        indicatorType = position
                        middleText.text = indicatorType.getReturnRateLabel()
                        tvMiddleValue.setRateOfReturnText(
                            middleText.text.toString(),
                            queryResult?.userLedgerInfo?.ledgerRateOfReturnMap
                        )
                        if (!NewAccountFragment.isAmountVisible) {
                            tvMiddleValue.maskText()
                        }
                    }
                }).show(supportFragmentManager, "AssetManagerSheet")
            }
        }
    }

    override fun initData() {
    }

    override fun initStatusHeight(topMargin: Int) {
        super.initStatusHeight(topMargin)
        // The cast assumes rlTitle sits inside a LinearLayout. The status-bar height becomes its
        // top margin so the title clears the status bar.
        val layoutParams = mViewBinding.rlTitle.layoutParams as LinearLayout.LayoutParams
        layoutParams.topMargin = topMargin
    }

    @SuppressLint("SetTextI18n")
    override fun initVM() {
        mViewModel.getAssetInfoListLiveData().observe(this, Observer {
            // An empty or missing asset list closes the screen, so removing the last holding also
            // leaves this page.
            if (it.userLedgerInfo?.assetInfoList.isNullOrEmpty()) {
                finish()
            } else {
                this.queryResult = it
                // A null or zero day count hides the stale notice. Otherwise it shows the count of
                // days without an update.
                if ((it.userLedgerInfo?.unUpdatedDays ?: 0) == 0) {
                    headerBinding?.updateTime?.setGone()
                } else {
                    headerBinding?.updateTime?.text =
                        "已${it.userLedgerInfo?.unUpdatedDays.toString()}天未更新"
                }
                headerBinding?.run {
                    tvMiddleValue.setRateOfReturnText(
                        middleText.text.toString(),
                        it.userLedgerInfo?.ledgerRateOfReturnMap
                    )
                }
                mViewBinding.tvSubMainTitle.text = it.userLedgerInfo?.ledgerName
                // Ledger type 102 replaces the server-supplied ledger name with the stock account
                // book title.
                if (it.ledgerType == 102) {
                    mViewBinding.tvSubMainTitle.text = getString(R.string.stock_account_book)
                }
                headerBinding?.run {
                    // A missing proportion is shown as a signed zero percentage.
                    bottomRightNumber.text =
                        (it.userLedgerInfo?.assetProportion?.toBigDecimal() ?: "0".toBigDecimal())
                            .formatPercentWithSign()
                }
                // Runs after queryResult is stored, so the header picks up the new totals and then
                // masks them if amounts are hidden.
                updateAmountVisibility(NewAccountFragment.isAmountVisible)

                newStockAccountAdapter.setItems(it.userLedgerInfo?.assetInfoList)
            }

        })
        // Broadcasts the delete on the "update_asset_success" bus channel so other listeners can
        // refresh, then reloads this list.
        mViewModel.getDeleteAssetLiveData().observe(this) {
            LiveDataBus.getInstance().getLiveData("update_asset_success").postValue("delete")
            mViewModel.queryAssetInfoList(queryAssetInfoList)
        }
        mViewModel.getBonusLiveData().observe(this) {
            // Throws if the bonus LiveData ever delivers null.
            bubblePointManager.showBonus(this, it!!)
        }
        // Each successful quick update reloads the list with the original request.
        mViewModel.getUpdateAssetDataLiveData().observe(this) {
            mViewModel.queryAssetInfoList(queryAssetInfoList)
        }
        mViewModel.getAssetDetailLiveData().observe(this) { assetDetail ->
            if (selectedPosition == 0) { //持仓更新
                // Position 0 is the holding update. If the detail already has a confirmed flow,
                // only a note is shown. Otherwise the confirm screen opens with the detail and the
                // stock asset type.
                if (AppUtils.hasConfirmedDetailFlow(assetDetail!!)) {
                    val note = getString(R.string.asset_update_note)
                    ToastUtils.instance.showRepeatableToast(this, note)
                } else {
                    Internals.startActivity(
                        this,
                        AccountConfirmUpdateActivity::class.java,
                        arrayOf(
                            "assetDetailResp" to assetDetail,
                            "mAssetType" to "股票"
                        ),
                        true
                    )
                }
            } else {
                // Other positions start a transfer: position 2 gives transfer type 40, and any
                // other non-zero position, such as 1 or 3, gives 50.
                val mType = if ((selectedPosition - 2) == 0) {
                    40
                } else {
                    50
                }
                Internals.startActivity(
                    this,
                    AssetTransferActivity::class.java,
                    arrayOf(
                        "transferType" to 3,
                        "assetDetailResp" to assetDetail,
                        "mAssetType" to "股票",
                        "transferInOrOutType" to mType
                    ),
                    true
                )
            }
        }
    }

    private fun openAssetDetail(item: NewAssetInfo) {
        // Opens the stock/bond detail page for the row's asset with source type 102.
        Internals.startActivity(
            this,
            StockBondAssetDetailActivity::class.java,
            arrayOf(
                "assetId" to item.assetId,
                "key_source_type" to 102
            ),
            true
        )
    }

    override fun onPause() {
        super.onPause()
        // Both trackers record leaving the page, matching the page-view events sent in onResume.
        AssetDetailTracker.instance.trackPageLeave()
        LedgerTracker.instance.reportPageLeave()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, which also refreshes the list after the entry, detail, confirm
        // and transfer screens close. The trackers then report the title as it reads at this
        // moment.
        mViewModel.queryAssetInfoList(queryAssetInfoList)
        AssetDetailTracker.instance.trackPageView(mViewBinding.tvSubMainTitle.text.toString())
        LedgerTracker.instance.enterPage(mViewBinding.tvSubMainTitle.text.toString())
    }
}
