/*
 * Shows one ledger's assets (ledger types 110 and 140 get their own titles and detail routes) as a
 * list with a summary header and a footer, and lets the user add, delete, update or transfer
 * entries. initView reads the QueryAssetInfoListReq from the intent, builds the adapter and
 * inflates the header; onResume then asks the view model for the list, and the observers in initVM
 * fill the header and adapter from the response. assetInfoResp caches the latest response, so the
 * amount toggle, rate switch, delete and quick-set paths all read it. selectedTab and sheetType
 * carry the last row action and rate kind from click handlers into later callbacks. Header
 * listeners in initClick are attached only if headerBinding was already inflated when initClick
 * runs.
 */
package com.brivarex.fintechapp.journey.wealth.activities

import com.brivarex.fintechapp.journey.common.widget.NumberEditText
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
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
import com.brivarex.fintechapp.journey.common.extension.formatPercent
import com.brivarex.fintechapp.journey.common.extension.formatPercentWithSign
import com.brivarex.fintechapp.journey.common.extension.getReturnRateLabel
import com.brivarex.fintechapp.journey.common.extension.isLoggedIn
import com.brivarex.fintechapp.journey.common.extension.maskText
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.extension.setOnClickListeners
import com.brivarex.fintechapp.journey.common.extension.setRateOfReturnText
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.AssetUtils
import com.brivarex.fintechapp.journey.common.utils.PlatformIconHelper
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.widget.BonusBubblePresenter
import com.brivarex.fintechapp.journey.common.widget.CustomIncomeDialog
import com.brivarex.fintechapp.journey.common.widget.QuicklySetAssetBottomSheet
import com.brivarex.fintechapp.journey.databinding.ActivityNewFinanceProductsAccountBinding
import com.brivarex.fintechapp.journey.databinding.IncludeNewFinanceProductsHeaderBinding
import com.brivarex.fintechapp.journey.databinding.ItemNewAccountFooterBinding
import com.brivarex.fintechapp.journey.wealth.adapters.NewBondAccountAdapter
import com.brivarex.fintechapp.journey.wealth.beans.request.AccountAssetDetailReq
import com.brivarex.fintechapp.journey.wealth.beans.request.BoFourCharReq
import com.brivarex.fintechapp.journey.wealth.beans.request.DeleteAccountSecondReq
import com.brivarex.fintechapp.journey.wealth.beans.request.QueryAssetInfoListReq
import com.brivarex.fintechapp.journey.wealth.beans.response.NewAssetInfo
import com.brivarex.fintechapp.journey.wealth.beans.response.QueryAssetInfolistResp
import com.brivarex.fintechapp.journey.wealth.fragments.NewAccountFragment
import com.brivarex.fintechapp.journey.wealth.longterm.activity.EnterAssetsActivity
import com.brivarex.fintechapp.journey.wealth.money.view.AssetManagerSheet
import java.math.BigDecimal

/**
 * Uses NewAccountBookViewModel for every request, and ActivityNewFinanceProductsAccountBinding as
 * the page layout, which holds the title bar, the compact title line and the RecyclerView.
 */
class NewBondAccountActivity :
    BaseActivity<NewAccountBookViewModel, ActivityNewFinanceProductsAccountBinding>() {

    /**
     * Assigned in initView from the "data" extra and reused for every list query, detail request
     * and add action; reading it before initView throws UninitializedPropertyAccessException.
     */
    private lateinit var queryAssetInfoList: QueryAssetInfoListReq
    private lateinit var newBondAccountAdapter: NewBondAccountAdapter
    /**
     * Null until the first list response arrives; the amount toggle, rate switch, delete dialog
     * and quick-set dialog read it and fall back to defaults while it is null.
     */
    private var assetInfoResp: QueryAssetInfolistResp? = null
    /**
     * Inflated in initView and added as the RecyclerView header, so every use goes through a null
     * check.
     */
    private var headerBinding: IncludeNewFinanceProductsHeaderBinding? = null
    /**
     * Holds the sortBy value from the last row action; the asset-detail observer reads it to
     * choose the screen, with 0 opening the confirm-update page and any other value opening the
     * transfer page.
     */
    private var selectedTab = 0
    private lateinit var quicklySetAssetBottomSheet: QuicklySetAssetBottomSheet
    /**
     * Created on first use, either by the first bonus response or by hideBubble in onDestroy.
     */
    private val bubblePointManager by lazy { BonusBubblePresenter() }
    /**
     * Registered as a property initializer so that registration happens before the activity
     * starts, as the result API requires. The adapter receives it, so screens launched from list
     * rows report back through onAddAccountResult.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onAddAccountResult(result)
    }
    private val originType by lazy {
        // Falls back to 3 when the extra is absent.
        intent.getIntExtra("origin_type", 3)
    }
    /**
     * Decides where page-view tracking happens: the list observer tracks the first load once the
     * title is known, and onResume tracks every later return.
     */
    private var isFirstLoad: Boolean = true
    private var sheetType: Int = 1 // 1:收益率 2:年化收益率 3:资金加权收益率 4:时间加权收益率

    companion object {
        fun start(ctx: Context, req: QueryAssetInfoListReq) {
            // The request travels under the "data" key, which initView reads back with
            // getSerializableExtra and casts to QueryAssetInfoListReq.
            Internals.internalStartActivity(ctx, NewBondAccountActivity::class.java, arrayOf("data" to req), true)
        }
    }

    override fun initData() {

    }

    /**
     * Only a logged-in user with RESULT_OK asks for the bonus list. The answer comes back through
     * getBonusLiveData, which shows the bubble.
     */
    private fun onAddAccountResult(result: ActivityResult) {
        if (isLoggedIn()) {
            if (result.resultCode == Activity.RESULT_OK) {
                val bounsReceiveReq = BounsReceiveReq(1, 500, null)
                mViewModel.queryBonusList(bounsReceiveReq, false)
            }
        }
    }

    private fun addQuickAccount(data: AssetDataInfoListData) {
        // Only the message is surfaced here as a toast. A list refresh follows when
        // getUpdateAssetDataLiveData emits, through the observer in initVM.
        mViewModel.updateAssetData(data, callback = { msg, errorCode ->
            msg.showToast()
        })
    }

    /**
     * Passes the flag to the adapter first so the rows match the header. Hiding masks the three
     * header numbers. Showing rewrites them from assetInfoResp, and the middle value is picked by
     * comparing the tvMiddle label with four string resources. If no label matches, the value is
     * left as it was; a missing rate becomes "0.00". Every rate string must parse as a decimal,
     * because the BigDecimal constructor throws on anything else.
     */
    private fun updateAmountVisibility(visible: Boolean) {
        newBondAccountAdapter.setShowAmounts(visible)

        if (!visible) {
            headerBinding?.let {
                it.tvBottomLeftNumber.maskText()
                it.tvCenterNumber.maskText()
                it.tvMiddleValue.maskText()
                it.ivEye.setImageResource(R.drawable.icon_new_account_eye_close)
            }
        } else {
            headerBinding?.let {
                it.ivEye.setImageResource(R.drawable.icon_new_account_eye)
                // Both amounts are shown exactly as the server sent them, with no formatting.
                it.tvCenterNumber.text = assetInfoResp?.userLedgerInfo?.totalAmount
                it.tvBottomLeftNumber.text = assetInfoResp?.userLedgerInfo?.totalIncome
                val middleLabel = it.tvMiddle.text.toString()
                if (middleLabel == getString(R.string.acc_earnings_rate)) {
                    // Example: the label equals acc_earnings_rate and the response is still null,
                    // so BigDecimal("0.00") is formatted with a sign.
                    it.tvMiddleValue.text = BigDecimal(
                        assetInfoResp?.userLedgerInfo?.ledgerRateOfReturnMap?.grandTotal ?: "0.00"
                    ).formatPercentWithSign()
                } else if (middleLabel == getString(R.string.expected_annual_wealth_report)) {
                    it.tvMiddleValue.text = BigDecimal(
                        assetInfoResp?.userLedgerInfo?.ledgerRateOfReturnMap?.annualized ?: "0.00"
                    ).formatPercentWithSign()
                } else if (middleLabel == getString(R.string.money_add_income)) {
                    it.tvMiddleValue.text = BigDecimal(
                        assetInfoResp?.userLedgerInfo?.ledgerRateOfReturnMap?.fundingWeighting ?: "0.00"
                    ).formatPercentWithSign()
                } else if (middleLabel == getString(R.string.property_tips)) {
                    it.tvMiddleValue.text = BigDecimal(
                        assetInfoResp?.userLedgerInfo?.ledgerRateOfReturnMap?.timeWeight ?: "0.00"
                    ).formatPercentWithSign()
                }
            }
        }
    }

    /**
     * Called when amounts are hidden: it stores tab 2 and reports behaviorType 20 with userOperate
     * 2.
     */
    private fun refreshAssetsSortedBy2() {
        SharedPrefsManager.saveTab(2)
        mViewModel.updateWealthUIData(behaviorType = 20, userOperate = 2)
    }

    /**
     * Counterpart used when amounts are shown again: it stores tab 1 and reports userOperate 1.
     */
    private fun refreshAssetsSortedBy1() {
        SharedPrefsManager.saveTab(1)
        mViewModel.updateWealthUIData(behaviorType = 20, userOperate = 1)
    }

    @SuppressLint("SetTextI18n")
    override fun initVM() {
        // Caches the response first, because updateAmountVisibility below reads it. Each list
        // response rewrites the title, the rate value, the update-age line and the proportion,
        // reapplies masking, and then replaces the adapter data.
        mViewModel.getAssetInfoListLiveData().observe(this) {
            this.assetInfoResp = it
            // A null or empty asset list closes the screen, for example after the last asset was
            // deleted. The return skips all header and adapter updates.
            if (it.userLedgerInfo?.assetInfoList.isNullOrEmpty()){
                finish()
                return@observe
            }
            // Ledger types other than 110 and 140 leave the title as it is.
            when (queryAssetInfoList.ledgerType) {
                110 -> {
                    mViewBinding.tvSubMainTitle.text = it.userLedgerInfo?.ledgerName
                }

                140 -> {
                    mViewBinding.tvSubMainTitle.text = it.userLedgerInfo?.ledgerName + "账本"
                }
            }
            // rate of return
            headerBinding?.let { header ->
                header.tvMiddleValue.setRateOfReturnText(
                    stringFrom = header.tvMiddle.text.toString(),
                    rateOfReturnMap = it.userLedgerInfo?.ledgerRateOfReturnMap
                )
            }
            // A null count is treated as 0, which hides the update-age line.
            val unUpdatedDays = it.userLedgerInfo?.unUpdatedDays?:0
            if(unUpdatedDays == 0){
                headerBinding?.tvUpdateTime?.setGone()
            }else{
                headerBinding?.tvUpdateTime?.text = "已" + (it.userLedgerInfo?.unUpdatedDays.toString()) + "天未更新"
            }

            headerBinding?.let { header ->
                header.tvBottomRightNumber.text =
                    BigDecimal(it.userLedgerInfo?.assetProportion ?: "0").formatPercent()
            }

            // Runs after setRateOfReturnText because that call writes an unmasked value, and
            // masking must come afterwards to hide it when amounts are hidden.
            updateAmountVisibility(NewAccountFragment.isAmountVisible)
            newBondAccountAdapter.setAssetList(it.userLedgerInfo?.assetInfoList)
            // Tracking waits until here because the title has only just been set from the
            // response.
            if (isFirstLoad) {
                isFirstLoad = false
                AssetDetailTracker.trackPageView(mViewBinding.tvSubMainTitle.text.toString())
                LedgerTracker.enterPage(mViewBinding.tvSubMainTitle.text.toString())
            }
        }
        // 删除成功
        mViewModel.getDeleteAssetLiveData().observe(this) {
            // Posts "delete" on the "update_asset_success" bus key for other listeners, then
            // reloads; if nothing is left, the list observer finishes the activity.
            LiveDataBus.getInstance().getLiveData("update_asset_success").postValue("delete")
            mViewModel.queryAssetInfoList(queryAssetInfoList)
        }
        // 获取资产气泡信息回调
        mViewModel.getBonusLiveData().observe(this) {
            // The bubble is shown with this activity as its host.
            bubblePointManager.showBonus(this, it)
        }

        // 更新资产回调
        mViewModel.getUpdateAssetDataLiveData().observe(this) {
            // Every successful update, including one made from the quick-set dialog, reloads the
            // whole list.
            mViewModel.queryAssetInfoList(queryAssetInfoList)
        }
        // Responds to getAssetDetail calls made by the adapter's transfer click, using the
        // selectedTab that was stored just before the request.
        mViewModel.getAssetDetailLiveData().observe(this) { data ->
            when (selectedTab) {
                0 -> {
                    // A detail that already has a confirmed flow only shows a repeatable toast and
                    // opens nothing.
                    if (AssetUtils.hasConfirmedDetailFlow(data)) {
                        ToastUtils.showRepeatableToast(this, getString(R.string.asset_update_note))
                    } else {
                        // Ledger type 110 gets its own asset-type label, and every other type gets
                        // the second label.
                        val assetType = when (data.ledgerType) {
                            110 -> "债券"
                            else -> "自定义"
                        }
                        // confirm update page
                        Internals.internalStartActivity(
                            this,
                            AccountConfirmUpdateActivity::class.java,
                            arrayOf("assetDetailResp" to data, "mAssetType" to assetType),
                            true
                        )
                    }
                }

                else -> {
                    // transfer type
                    val transferInOrOutType = when (selectedTab - 2) {
                        // selectedTab 2 gives 40. Any other non-zero tab, such as 1 or 3, gives
                        // 50.
                        0 -> 40
                        else -> 50
                    }
                    val assetType = when (data.ledgerType) {
                        110 -> "债券"
                        else -> "自定义"
                    }
                    // transfer page
                    Internals.internalStartActivity(
                        this,
                        AssetTransferActivity::class.java,
                        arrayOf(
                            "transferType" to 3,
                            "assetDetailResp" to data,
                            "mAssetType" to assetType,
                            "transferInOrOutType" to transferInOrOutType
                        ),
                        true
                    )
                }
            }

        }
    }

    override fun initClick() {
        mViewBinding.imgBack.setClickWithTrigger {
            finish()
        }
        // Sends the add-asset screen the fields of the current request; a null resourceType is
        // replaced by 8 before it is turned into a string.
        mViewBinding.ivMakeANote.setClickWithTrigger {
            AssetDetailTracker.trackAddClick()
            LedgerTracker.reportAddClick()
            with(queryAssetInfoList) {
                EnterAssetsActivity.start(
                    this@NewBondAccountActivity,
                    selectType = ledgerType,
                    resourceType = (resourceType ?: 8).toString(),
                    targetId = targetId,
                    platformId = platformId,
                    customizeTypeId = customizeTypeId
                )
            }
        }
        // The branch depends on the shared NewAccountFragment.isAmountVisible flag, which this
        // handler reads but never assigns. Hiding stores tab 2 and showing stores tab 1 through
        // the refresh helpers.
        headerBinding?.let { headerBinding ->
            headerBinding.ivEye.setClickWithTrigger {
                if (!NewAccountFragment.isAmountVisible) {
                    AssetDetailTracker.trackMainModuleClick("取消隐藏")
                    LedgerTracker.reportMainModuleClick("总资产金额取消隐藏")
                    updateAmountVisibility(true)
                    refreshAssetsSortedBy1()
                    headerBinding.ivEye.setImageResource(R.drawable.icon_new_account_eye)
                } else {
                    AssetDetailTracker.trackMainModuleClick("隐藏")
                    LedgerTracker.reportMainModuleClick("总资产金额隐藏")
                    updateAmountVisibility(false)
                    refreshAssetsSortedBy2()
                    headerBinding.ivEye.setImageResource(R.drawable.icon_new_account_eye_close)
                }
            }
        }

        // 监听RecyclerView滑动，控制标题栏显示/隐藏
        mViewBinding.recyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            // The layout manager is cast to LinearLayoutManager, which setLinearLayout in initView
            // is expected to provide.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager =
                    mViewBinding.recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                // 当滚动超过第一项时，显示标题栏；否则隐藏
                if (firstVisibleItemPosition > 0) {
                    mViewBinding.llLineTitle.setVisible()
                } else {
                    mViewBinding.llLineTitle.setGone()
                }
            }
        })

        //收益率切换
        headerBinding?.let { profit ->
            profit.tvMiddle.setClickWithTrigger {
                // Sets the picked label, writes the matching rate from the cached response, and
                // records the kind in sheetType so the rate sheet later opens on the same kind.
                val customIncomeDialog = CustomIncomeDialog()
                customIncomeDialog.showPopWindow(
                    this,
                    headerBinding!!.root,
                    headerBinding!!.tvMiddle
                ) {
                    headerBinding?.tvMiddle?.text = it
                    if (it == getString(R.string.acc_earnings_rate)) {
                        sheetType = 1
                        headerBinding?.tvMiddleValue?.text =
                            BigDecimal(assetInfoResp?.userLedgerInfo?.ledgerRateOfReturnMap?.grandTotal ?: "0.00").formatPercentWithSign()
                    } else if (it == getString(R.string.expected_annual_wealth_report)) {
                        sheetType = 2
                        headerBinding?.tvMiddleValue?.text =
                            BigDecimal(assetInfoResp?.userLedgerInfo?.ledgerRateOfReturnMap?.annualized ?: "0.00").formatPercentWithSign()
                    } else if (it == getString(R.string.money_add_income)) {
                        sheetType = 3
                        headerBinding?.tvMiddleValue?.text =
                            BigDecimal(assetInfoResp?.userLedgerInfo?.ledgerRateOfReturnMap?.fundingWeighting ?: "0.00").formatPercentWithSign()
                    } else if (it == getString(R.string.property_tips)) {
                        sheetType = 4
                        headerBinding?.tvMiddleValue?.text =
                            BigDecimal(assetInfoResp?.userLedgerInfo?.ledgerRateOfReturnMap?.timeWeight ?: "0.00").formatPercentWithSign()
                    }

                    // Masking is reapplied because the branch above always writes the plain value.
                    if (!NewAccountFragment.isAmountVisible) {
                        headerBinding?.tvMiddleValue?.let { middleValue -> middleValue.maskText() }
                    }
                    AssetDetailTracker
                        .trackMainModuleClick(it)
                }
            }
        }

        // Tapping the income label or the income number opens the chart sheet with type 2. The id
        // is customizeTypeId when it is non-blank, otherwise the ledger type as a string. The tag
        // id is platformId for queryType 1, targetId for queryType 2, and null for anything else.
        headerBinding?.let { header ->
            header.tvHasIncomeYuan.setOnClickListeners(header.tvBottomLeftNumber) {
                AssetDetailTracker
                    .trackChartClick(header.tvHasIncomeYuan.text.toString())
                LedgerTracker
                    .reportMainChartClick(header.tvHasIncomeYuan.text.toString())
                // Holds only the ledger type and the business id that are passed on to the sheet.
                val queryBoFourCharReq = BoFourCharReq()

                queryBoFourCharReq.ledgerType = queryAssetInfoList.ledgerType

                if(queryAssetInfoList.customizeTypeId.isNullOrBlank()){
                    queryBoFourCharReq.uniqueBusinessId = queryAssetInfoList.ledgerType.toString()
                }else{
                    queryBoFourCharReq.uniqueBusinessId = queryAssetInfoList.customizeTypeId.toString()
                }

                val targetId = when(queryAssetInfoList.queryType){
                    1->{
                        queryAssetInfoList.platformId
                    }
                    2->{
                        queryAssetInfoList.targetId
                    }
                    else->{
                        null
                    }
                }

                // ledgerType!! throws a NullPointerException if the request carries no ledger
                // type.
                AssetManagerSheet.newInstance(
                    id = queryBoFourCharReq.uniqueBusinessId,
                    from = -3,
                    type = 2,
                    ledgerType = queryBoFourCharReq.ledgerType!!,
                    customTagId = targetId
                )
                    .show(supportFragmentManager, "AssetManagerSheet")
            }
            // Opens the same sheet with type 1 and the current sheetType. Choosing a rate kind in
            // the sheet updates sheetType, the label from getReturnRateLabel and the value from
            // the cached rate map.
            header.tvMiddleValue.setClickWithTrigger {
                AssetDetailTracker.trackChartClick(header.tvMiddle.text.toString())
                LedgerTracker.reportMainChartClick(header.tvMiddle.text.toString())
                val queryBoFourCharReq = BoFourCharReq()

                queryBoFourCharReq.ledgerType = queryAssetInfoList.ledgerType

                if(queryAssetInfoList.customizeTypeId.isNullOrBlank()){
                    queryBoFourCharReq.uniqueBusinessId = queryAssetInfoList.ledgerType.toString()
                }else{
                    queryBoFourCharReq.uniqueBusinessId = queryAssetInfoList.customizeTypeId.toString()
                }

                val targetId = when(queryAssetInfoList.queryType){
                    1->{
                        queryAssetInfoList.platformId
                    }
                    2->{
                        queryAssetInfoList.targetId
                    }
                    else->{
                        null
                    }
                }

                AssetManagerSheet.newInstance(
                    id = queryBoFourCharReq.uniqueBusinessId,
                    from = -3,
                    type = 1,
                    earningsType = sheetType,
                    ledgerType = queryBoFourCharReq.ledgerType!!,
                    customTagId = targetId
                ).withEarningsListener(object : AssetManagerSheet.OnEarningsSelectedListener {
                    override fun onSelected(type: Int) {
                        sheetType = type
                        header.tvMiddle.text = sheetType.getReturnRateLabel()
                        header.tvMiddleValue.setRateOfReturnText(
                            stringFrom = header.tvMiddle.text.toString(),
                            rateOfReturnMap = assetInfoResp?.userLedgerInfo?.ledgerRateOfReturnMap
                        )
                    }
                })
                    .show(supportFragmentManager, "AssetManagerSheet")
            }
        }
    }

    /**
     * Pushes the title bar below the status bar by using its height as the top margin. The cast
     * requires rlTitle to sit inside a LinearLayout.
     */
    override fun initStatusHeight(height: Int) {
        super.initStatusHeight(height)
        val params = mViewBinding.rlTitle.layoutParams as LinearLayout.LayoutParams
        params.topMargin = height
    }

    /**
     * The request must be read first, since the adapter callbacks and every later query use it.
     * Header and footer are inflated against the RecyclerView without attaching them, and are then
     * added through addHeaderView and addFooterView.
     */
    override fun initView() {
        queryAssetInfoList = intent.getSerializableExtra("data") as QueryAssetInfoListReq
        newBondAccountAdapter = NewBondAccountAdapter(this)
        newBondAccountAdapter.setActivityLauncher(resultLauncher)

        // Row delete requests go to the confirmation dialog; the view model deletes only after the
        // user confirms.
        newBondAccountAdapter.setDeleteBlock { userAsset ->
            showDeleteDialog(userAsset)
        }

        // Opens the detail screen, then tracks: ledger type 110 reports the asset code and name,
        // 140 reports the ledger name or an empty string.
        newBondAccountAdapter.setRefreshBlock {
            navigateToAssetDetail(it)
            if(queryAssetInfoList.ledgerType == 110){
                AssetDetailTracker.trackAssetListClick(4)
                LedgerTracker.reportAssetClick(it.assetCode,it.assetName)
            }else if(queryAssetInfoList.ledgerType == 140){
                AssetDetailTracker.trackAssetListClick(null, assetInfoResp?.userLedgerInfo?.ledgerName ?: "")
                LedgerTracker.reportAssetClick(null, assetInfoResp?.userLedgerInfo?.ledgerName ?: "")
            }
        }

        // selectedTab is stored before the detail request, so the detail observer can route the
        // response.
        newBondAccountAdapter.setTransferClick { assetId, sortBy, rawText ->
            selectedTab = sortBy
            AssetDetailTracker.trackHoldingAction(selectedTab, rawText)
            LedgerTracker.reportAssetListAction(selectedTab, rawText)
            // 根据账本类型处理不同的元素点击事件
            if(queryAssetInfoList.ledgerType == 140){
                // Only ledger type 140 passes the extra argument 14001. In this branch the ledger
                // type is already 140, so the fallback 110 does not apply.
                mViewModel.getAssetDetail(

                    AccountAssetDetailReq(assetId, queryAssetInfoList.ledgerType ?: 110, 14001)
                )
            }else{
                // A null ledger type falls back to 110 for the request.
                mViewModel.getAssetDetail(
                    AccountAssetDetailReq(
                        assetId, ledgerType = queryAssetInfoList.ledgerType?:110,
                    )
                )
            }

        }

        // The RecyclerView needs its layout manager before the scroll listener's cast, and the
        // adapter before the header and footer views are added.
        mViewBinding.recyclerView.setLinearLayout()
        mViewBinding.recyclerView.adapter = newBondAccountAdapter
        val footerBinding = ItemNewAccountFooterBinding.inflate(
            layoutInflater,
            mViewBinding.recyclerView, false
        )
        headerBinding =
            IncludeNewFinanceProductsHeaderBinding.inflate(
                layoutInflater,
                mViewBinding.recyclerView,
                false
            )
        mViewBinding.recyclerView.addHeaderView(headerBinding!!.root)
        mViewBinding.recyclerView.addFooterView(footerBinding.root)
        quicklySetAssetBottomSheet = QuicklySetAssetBottomSheet(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes any bonus bubble still shown for this activity.
        bubblePointManager.hideBubble()
    }

    override fun onPause() {
        super.onPause()
        AssetDetailTracker.trackPageLeave()
        // Runs on every pause, so each leave pairs with the page view from the next resume or from
        // the first load.
        LedgerTracker.reportPageLeave()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so data changed on screens opened from here shows up on return.
        // Example: on first open the query is sent and the early return skips tracking; the
        // observer then tracks and clears isFirstLoad, and each later return tracks here with the
        // title already loaded.
        mViewModel.queryAssetInfoList(queryAssetInfoList)
        if(isFirstLoad){
            return
        }
        AssetDetailTracker.trackPageView(mViewBinding.tvSubMainTitle.text.toString())
        LedgerTracker.enterPage(mViewBinding.tvSubMainTitle.text.toString())
    }

    private fun navigateToAssetDetail(userAsset: NewAssetInfo) {

        // Both ledger types open the same detail screen and differ only in key_source_type; for
        // any other type a row tap opens nothing.
        when (queryAssetInfoList.ledgerType) {
            110 -> {
                Internals.internalStartActivity(
                    this,
                    StockBondAssetDetailActivity::class.java,
                    arrayOf(
                        "assetId" to userAsset.assetId,
                        "key_source_type" to 110
                    ),
                    true
                )
            }
            140 -> {
                Internals.internalStartActivity(
                    this,
                    StockBondAssetDetailActivity::class.java,
                    arrayOf(
                        "assetId" to userAsset.assetId,
                        "key_source_type" to 140
                    ),
                    true
                )
            }
        }
    }

    fun showDeleteDialog(userAsset: NewAssetInfo) {
        val name = userAsset.assetName
        // The asset name is formatted into the tip text; a null name is passed to String.format as
        // it is.
        val tips = String.format(getString(R.string.delete_new_account_tips), name)

        val deleteDialog =
            SelectDialog(
                this,
                getString(R.string.reminder),
                tips,
                getString(R.string.confirm_delete),
                getString(R.string.let_me_think),
                widthPer = 0.8f,
                confirmBlock = {
                    val ledgerType = assetInfoResp?.ledgerType ?: 0
                    val assetType = userAsset.investType ?: 0
                    val deleteAccountSecondReq = DeleteAccountSecondReq(30, ledgerType, assetType, userAsset.assetId ?: "")
                    mViewModel.deleteAsset(deleteAccountSecondReq = deleteAccountSecondReq)
                    true
                },
            )
        deleteDialog.show()
    }

    fun showSetQuicklyDialog(userAsset: NewAssetInfo) {
        // Fields are limited to 8 decimal places and are prefilled with the current amount and
        // income, using "" when either is null.
        quicklySetAssetBottomSheet.setDecimalPlaces(8)
            .setHoldAmounts(userAsset.totalAmount ?: "", userAsset.totalIncome ?: "")
            .showWithCallback { holdingAmounts, holdingEarnings ->
                val dataList = ArrayList<AssetDataInfo>().apply {
                    add(
                        AssetDataInfo(
                            assetName = userAsset.assetName ?: "",
                            assetCode = userAsset.assetCode,
                            ledgerType = assetInfoResp?.ledgerType ?: 0,
                            assetId = userAsset.assetId ?: "",
                            assetBalance = if (NumberEditText
                                    .isZero(holdingAmounts)
                            ) "0" else holdingAmounts,
                            assetIncome = if (NumberEditText
                                    .isZero(holdingEarnings)
                            ) "0" else holdingEarnings,
                        )
                    )
                }

                // Wraps the single edited asset in a list, because the update call takes a batch.
                val assetData = AssetDataInfoListData(
                    assetDataInfoList = dataList
                )

                addQuickAccount(assetData)
            }
    }
}
