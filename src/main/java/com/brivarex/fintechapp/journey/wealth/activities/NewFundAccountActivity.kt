/*
 * Shows one fund ledger's holdings: it reads a QueryAssetInfoListReq from the launching intent,
 * asks NewAccountBookViewModel for the asset list on every resume, and renders the response into a
 * recycler header (totals, income, return rate, pending count, update date) and a
 * NewFundAccountAdapter list. Header and list clicks open chart sheets, a return-rate picker,
 * detail and transfer screens, or a delete confirmation. Delete, quick-update and asset-detail
 * results return through view-model LiveData observers, which either requery the list or launch
 * FundAssetTransferActivity. Amount masking follows the shared NewAccountFragment.isAmountVisible
 * flag, while rateType and the middle label together choose which return-rate figure the header
 * shows.
 */
package com.brivarex.fintechapp.journey.wealth.activities

import android.annotation.SuppressLint
import android.content.Context
import android.widget.LinearLayout
import app.audio.AssetTypeNames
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
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.NumberUtils
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.widget.BonusBubblePresenter
import com.brivarex.fintechapp.journey.common.widget.CustomIncomeDialog
import com.brivarex.fintechapp.journey.common.widget.QuicklySetAssetBottomSheet
import com.brivarex.fintechapp.journey.databinding.ActivityNewFundAccountBinding
import com.brivarex.fintechapp.journey.databinding.IncludeNewFundHeaderBinding
import com.brivarex.fintechapp.journey.databinding.ItemNewAccountFooterBinding
import com.brivarex.fintechapp.journey.wealth.adapters.NewFundAccountAdapter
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
import java.util.Date

class NewFundAccountActivity : BaseActivity<NewAccountBookViewModel, ActivityNewFundAccountBinding>() {
    /**
     * The request passed in the "data" extra, reused for every list refresh and for the chart and
     * entry parameters. As a lateinit it must be assigned in initView before onResume or any click
     * reads it, or access throws.
     */
    private lateinit var queryAssetInfoList: QueryAssetInfoListReq
    private lateinit var newFundAccountAdapter: NewFundAccountAdapter
    /**
     * Last list response, null until the first emission. The visibility toggle and rate switching
     * re-read it, falling back to "0" or "0.00" while it or its fields are null.
     */
    private var queryAssetInfoResp: QueryAssetInfolistResp? = null
    /**
     * Created in initView and reused by every showSetQuicklyDialog call.
     */
    private lateinit var quicklySetAssetBottomSheet: QuicklySetAssetBottomSheet

    /**
     * Inflated in initView and added as the recycler header; every header write goes through ?. so
     * it is skipped while this is null.
     */
    private var headerBinding: IncludeNewFundHeaderBinding? = null  // 在页面初始化时持有头部绑定
    /**
     * Type from the last item transfer click, read later when the asset detail arrives: type 2
     * gives selectedTab-2 == 0 and transferInOrOutType 40, any other type gives 50.
     */
    private var selectedTab = 0

    /**
     * Built on first use, which may be the hideBubble call in onDestroy if no bonus was ever
     * shown.
     */
    private val bubblePointManager by lazy { BonusBubblePresenter() }
    override fun initClick() {
        mViewBinding.imgBack.setClickWithTrigger {
            finish()
        }
        mViewBinding.ivMakeANote.setClickWithTrigger {
            AssetDetailTracker.trackAddClick()
            LedgerTracker.reportAddClick()
            // A null resourceType falls back to 8, so the extra becomes the string "8".
            EnterAssetsActivity.start(
                context = this,
                resourceType = (queryAssetInfoList.resourceType?:8).toString(),  // 使用实际的resourceType
                customizeTypeId = queryAssetInfoList.customizeTypeId,
                selectType = queryAssetInfoList.ledgerType,
                targetId=queryAssetInfoList.targetId,
                platformId = queryAssetInfoList.platformId
            )
        }

        // Header listeners are attached only if headerBinding is already non-null here; it is
        // assigned in initView.
        headerBinding?.let { hb ->
            hb.hasIncomeYuan.setOnClickListeners(hb.bottomLeftNumber) {
                AssetDetailTracker.trackChartClick(hb.hasIncomeYuan.text.toString())
                LedgerTracker.reportMainChartClick(hb.hasIncomeYuan.text.toString())

                //用于请求不同的饼图数据
                var mBoFourCharReq = BoFourCharReq()
                mBoFourCharReq.ledgerType = queryAssetInfoList.ledgerType

                // The chart key is customizeTypeId when non-blank, otherwise ledgerType as text;
                // e.g. a blank customizeTypeId with ledgerType 101 gives "101".
                if (queryAssetInfoList.customizeTypeId.isNullOrBlank()) {
                    mBoFourCharReq.uniqueBusinessId =
                        queryAssetInfoList.ledgerType.toString()
                } else {
                    mBoFourCharReq.uniqueBusinessId =
                        queryAssetInfoList.customizeTypeId.toString()
                }

                // queryType picks the tag id: 1 uses platformId, 2 uses targetId, any other value
                // leaves it null.
                var platformId: String? = null
                if (queryAssetInfoList.queryType == 1) {
                    platformId = queryAssetInfoList.platformId
                } else if (queryAssetInfoList.queryType == 2) {
                    platformId = queryAssetInfoList.targetId
                }

                // Opens the chart sheet with the fixed arguments -3 and 2; ledgerType!! requires
                // the request to carry a non-null ledgerType, otherwise it throws here.
                AssetManagerSheet.newInstance(
                    mBoFourCharReq.uniqueBusinessId,
                    -3,
                    2,
                    ledgerType = mBoFourCharReq.ledgerType!!,
                    customTagId = platformId
                ).show(supportFragmentManager, "AssetManagerSheet")
            }

            // Opens the same sheet with 1 instead of 2 and passes the current rateType, then
            // listens for the user's rate choice.
            hb.tvMiddleValue.setClickWithTrigger {
                AssetDetailTracker.trackChartClick(hb.middleText.text.toString())
                LedgerTracker.reportMainChartClick(hb.middleText.text.toString())
                //用于请求不同的饼图数据
                var mBoFourCharReq = BoFourCharReq()
                mBoFourCharReq.ledgerType = queryAssetInfoList.ledgerType

                if (queryAssetInfoList.customizeTypeId.isNullOrBlank()) {
                    mBoFourCharReq.uniqueBusinessId =
                        queryAssetInfoList.ledgerType.toString()
                } else {
                    mBoFourCharReq.uniqueBusinessId =
                        queryAssetInfoList.customizeTypeId.toString()
                }
                var platformId: String? = null
                if (queryAssetInfoList.queryType == 1) {
                    platformId = queryAssetInfoList.platformId
                } else if (queryAssetInfoList.queryType == 2) {
                    platformId = queryAssetInfoList.targetId
                }
                val manager = AssetManagerSheet.newInstance(
                    mBoFourCharReq.uniqueBusinessId,
                    -3,
                    1,
                    rateType,
                    mBoFourCharReq.ledgerType!!,
                    platformId
                )

                // 设置 earnings 选择监听器
                manager.withEarningsListener(object : AssetManagerSheet.OnEarningsSelectedListener {
                    override fun onSelected(earningsType: Int) {
                        // Storing the choice in rateType makes the next opening of the sheet start
                        // from it; the label comes from getReturnRateLabel and the value is
                        // recomputed from the last response's rate map.
                        rateType = earningsType
                        hb.middleText.text =  rateType.getReturnRateLabel()
                        //更新中间数据的值
                        val mleverageRate = queryAssetInfoResp?.userLedgerInfo?.ledgerRateOfReturnMap
                        hb.tvMiddleValue.setRateOfReturnText(hb.middleText.text.toString(), mleverageRate)
                        // setRateOfReturnText writes the plain figure, so the value is masked
                        // again when amounts are hidden.
                        if (!NewAccountFragment.isAmountVisible) {
                            hb.tvMiddleValue.maskText()
                        }
                    }
                })
                manager.show(supportFragmentManager, "AssetManagerSheet")
            }

            // The popup hands back the chosen label string, which drives both rateType and the
            // displayed figure.
            hb.middleText.setClickWithTrigger {
                // 显示 PopWindow
                val manager = CustomIncomeDialog()
                manager.showPopWindow(this, hb.root, hb.middleText) { unitType ->
                    // 更新文本显示
                    hb.middleText.text = unitType

                    // 更新 earnings 类型
                    val mleverageRate = queryAssetInfoResp?.userLedgerInfo?.ledgerRateOfReturnMap
                    // Label to rateType mapping is 1 to 4 in this order; a label matching none of
                    // the four leaves rateType unchanged.
                    when (unitType) {
                        getString(R.string.acc_earnings_rate) -> rateType = 1
                        getString(R.string.expected_annual_wealth_report) -> rateType = 2
                        getString(R.string.money_add_income) -> rateType = 3
                        getString(R.string.property_tips) -> rateType = 4
                    }

                    when (unitType) {
                        // Each label reads one field of the rate map, defaulting to "0.00"; e.g. a
                        // null grandTotal shows BigDecimal("0.00") with sign formatting. A
                        // non-numeric string would make the BigDecimal constructor throw
                        // NumberFormatException.
                        getString(R.string.acc_earnings_rate) -> headerBinding?.tvMiddleValue?.text = BigDecimal(mleverageRate?.grandTotal?:"0.00").formatPercentWithSign()
                        getString(R.string.expected_annual_wealth_report) -> headerBinding?.tvMiddleValue?.text = BigDecimal(mleverageRate?.annualized?:"0.00").formatPercentWithSign()
                        getString(R.string.money_add_income) -> headerBinding?.tvMiddleValue?.text = BigDecimal(mleverageRate?.fundingWeighting?:"0.00").formatPercentWithSign()
                        getString(R.string.property_tips) -> headerBinding?.tvMiddleValue?.text = BigDecimal(mleverageRate?.timeWeight?:"0.00").formatPercentWithSign()
                    }

                    // Masking runs after the text is written so a hidden state never leaves the
                    // real rate on screen.
                    val visible =NewAccountFragment.isAmountVisible
                    // 如果标记为隐藏状态，则将中间数字改为*
                    if (!visible) {
                        hb.tvMiddleValue.maskText()
                    }
                    AssetDetailTracker.trackRateSwitchClick(unitType)
                }
            }



            //数字显示
            hb.eyeImage.setClickWithTrigger {
                // Toggles from the shared flag: showing repaints the header with real values and
                // persists choice 1 through loadFirstTab, hiding masks the header and persists 2
                // through loadSecondTab.
                val isAmountVisible = NewAccountFragment.isAmountVisible
                if (!isAmountVisible) {
                    updateAmountVisibility(true)
                    AssetDetailTracker.trackMainModuleClick("取消隐藏")
                    LedgerTracker.reportMainModuleClick("总资产金额取消隐藏")
                    loadFirstTab()
                    hb.eyeImage.setImageResource(R.drawable.icon_new_account_eye)
                } else {
                    updateAmountVisibility(false)
                    AssetDetailTracker.trackMainModuleClick("隐藏")
                    LedgerTracker.reportMainModuleClick("总资产金额隐藏")
                    loadSecondTab()
                    hb.eyeImage.setImageResource(R.drawable.icon_new_account_eye_close)
                }
            }
        }
    }

    /**
     * Nothing is loaded here; the list request is sent from onResume.
     */
    override fun initData() {
    }

    override fun initStatusHeight(statusHeight: Int) {
        super.initStatusHeight(statusHeight)
        // The cast requires rlTitle to sit inside a LinearLayout; the top margin equal to the
        // status bar height keeps the title below it.
        val titleParams = mViewBinding.rlTitle.layoutParams as LinearLayout.LayoutParams
        titleParams.topMargin = statusHeight  // 设置 Toolbar 的上边距
    }

    @SuppressLint("SetTextI18n")
    override fun initVM() {
        // Stores the response first so later visibility and rate switches read the same data shown
        // here.
        mViewModel.getAssetInfoListLiveData().observe(this) { resp ->
            queryAssetInfoResp = resp
            // A null or empty asset list closes the screen before any view is touched, e.g. after
            // the last asset was deleted.
            if (resp.userLedgerInfo?.assetInfoList.isNullOrEmpty()) {
                finish()
                return@observe
            }


            headerBinding?.let { hb ->
                // 待确认
                when (val waitConfirmCount = resp.userLedgerInfo?.waitConfirmCount) {
                    0L, null -> {
                        hb.waitConfirm.text = ""
                        hb.waitConfirm.setGone()
                    }
                    else -> {
                        hb.waitConfirm.setVisible()
                        hb.waitConfirm.text = "${waitConfirmCount}笔待确认"
                    }
                }
                // Refreshes the middle figure for whichever label is current;
                // updateAmountVisibility below masks it again if amounts are hidden.
                hb.tvMiddleValue.setRateOfReturnText(hb.middleText.text.toString(),
                    resp.userLedgerInfo?.ledgerRateOfReturnMap)
            }

            //设置我的上次更新时数据
            val count = resp.userLedgerInfo?.unUpdatedDays ?:0
            // unUpdatedDays 0 stamps today's date; e.g. 3 passes Date() and 3 to
            // DateUtils.minusDays and stamps that date instead, each followed by the auto-update
            // suffix.
            if(count == 0){
                headerBinding?.updateTime?.text = DateUtils.formatDate(Date(), "yyyy年MM月dd日") + "已自动更新"
            }else{
                val getTotalDays = DateUtils.minusDays(Date(), count)
                headerBinding?.updateTime?.text = DateUtils.formatDate(getTotalDays, "yyyy年MM月dd日") + "已自动更新"
            }
            // Written in plain form here and masked below when amounts are hidden.
            headerBinding?.tvDayIncomeValue?.let { value ->
                value.text = BigDecimal(resp.userLedgerInfo?.ledgerYesterdayOrToday ?: "0").formatBigDecimal()
            }
            //设置昨日收益或者今日收益
            if(resp.userLedgerInfo?.ledgerIncomeType == 2){
                // ledgerIncomeType 2 selects the today label; any other value, including null,
                // selects the yesterday label.
                headerBinding?.dayIncome?.text  = "今日收益"
            }else{
                headerBinding?.dayIncome?.text  = "昨日收益"
            }
            // Proportion defaults to "0" and is formatted as a percent.
            headerBinding?.bottomRightNumber?.text = BigDecimal(resp.userLedgerInfo?.assetProportion?:"0").formatPercent()
            val isAmountVisible = NewAccountFragment.isAmountVisible
            // Runs after all header text is set so that masking overwrites it; when visible it
            // rewrites the totals from queryAssetInfoResp assigned above.
            updateAmountVisibility(isAmountVisible)
            //重新进入这个账本，有可能是已经没有账本了，直接出去
            if(resp.userLedgerInfo?.assetInfoList.isNullOrEmpty()){
                finish()
                return@observe
            }
            // The adapter receives the list only after the header is filled and the empty case has
            // returned.
            newFundAccountAdapter.setAssetList(resp.userLedgerInfo?.assetInfoList)
        }

        // After a delete, "delete" is posted on the "update_asset_success" bus channel, then the
        // list is requeried with the original request.
        mViewModel.getDeleteAssetLiveData().observe(this) {
            LiveDataBus.getInstance().getLiveData("update_asset_success").postValue("delete")
            mViewModel.queryAssetInfoList(queryAssetInfoList)
        }

        // Each bonus result is shown as a bubble; the presenter is hidden again in onDestroy.
        mViewModel.getBonusLiveData().observe(this) {

            bubblePointManager.showBonus(this, it)
        }

        // A successful quick update requeries the list with the original request.
        mViewModel.getUpdateAssetDataLiveData().observe(this){
            mViewModel.queryAssetInfoList(queryAssetInfoList)
        }

        // investType 10101 uses assetTypes[0] and transferType 1 plus a transferInOrOutType from
        // selectedTab; any other type, or a null detail, uses assetTypes[1] and transferType 2
        // without that extra. Both pass operateType 61.
        mViewModel.getAssetDetailLiveData().observe(this){ it ->
            //把对应的交易金额和操作类型传递给交易页
            val assetTypeIndex = if (it?.investType == 10101) {
                AssetTypeNames.assetTypes[0]
            } else {
                AssetTypeNames.assetTypes[1]
            }
            if (it?.investType == 10101){
                Internals.launchActivity(
                    this, FundAssetTransferActivity::class.java, *arrayOf(
                        "transferType" to 1,
                        "operateType" to 61,
                        "assetDetailResp" to it,
                        "mAssetType" to assetTypeIndex,
                        "transferInOrOutType" to if (selectedTab-2 == 0) 40 else 50
                    ), needClearTop = true
                )
            }else{
                Internals.launchActivity(
                    this, FundAssetTransferActivity::class.java, *arrayOf(
                        "transferType" to 2,
                        "operateType" to 61,
                        "assetDetailResp" to it,
                        "mAssetType" to assetTypeIndex
                    ), needClearTop = true
                )
            }
        }

    }


    override fun initView() {
        // Throws if the "data" extra is missing or of another type; the companion start() is what
        // puts it there.
        queryAssetInfoList = intent.getSerializableExtra("data") as QueryAssetInfoListReq
        newFundAccountAdapter = NewFundAccountAdapter(this)

        // selectedTab is set before the detail request because the getAssetDetailLiveData observer
        // reads it only once the response arrives; ledgerType is fixed at 101.
        newFundAccountAdapter.setOnItemTransferClick { assetId, type, module_name ->
            selectedTab = type
            AssetDetailTracker.trackHoldingAction(selectedTab, module_name)
            LedgerTracker.reportAssetListAction(selectedTab, module_name)
            mViewModel.getAssetDetail(
                AccountAssetDetailReq(
                    assetId = assetId, ledgerType = 101
                )
            )
        }

        // resultLauncher is registered during construction as a property initializer, which
        // satisfies the rule that registerForActivityResult must run before the activity is
        // started.
        newFundAccountAdapter.setActivityLauncher(resultLauncher)
        newFundAccountAdapter.setDeleteBlock { userAsset ->
            // 执行删除操作
            showDeleteDialog(userAsset)
        }
        // Despite the block's name, this opens the asset's detail screen.
        newFundAccountAdapter.setRefreshBlock { userasset->
            openAssetDetail(userasset)
        }
        quicklySetAssetBottomSheet = QuicklySetAssetBottomSheet(this)

        mViewBinding.recyclerView.setLinearLayout()
        // Inflated without attaching, because the recycler adds it itself as a header view below.
        headerBinding = IncludeNewFundHeaderBinding.inflate(
            layoutInflater, mViewBinding.root, false
        )
        mViewBinding.recyclerView.adapter = newFundAccountAdapter

        // 底部按钮
        val bottomBinding = ItemNewAccountFooterBinding.inflate(
            layoutInflater,
            mViewBinding.recyclerView,
            false
        )
        // headerBinding!! is safe here only because it was assigned a few lines above.
        this.mViewBinding.recyclerView.addHeaderView(headerBinding!!.root)
        this.mViewBinding.recyclerView.addFooterView(bottomBinding.root)
    }

    override fun hideStatusBar(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides any bonus bubble still showing when the activity is destroyed.
        bubblePointManager.hideBubble()
    }

    override fun onPause() {
        super.onPause()
        AssetDetailTracker.trackPageLeave()
        LedgerTracker.reportPageLeave()
    }

    override fun onResume() {
        super.onResume()
        // Requeries on every resume, so changes made in screens opened from here appear on return.
        mViewModel.queryAssetInfoList(queryAssetInfoList)
        AssetDetailTracker.trackPageView(mViewBinding.tvSubMainTitle.text.toString())
        LedgerTracker.enterPage(mViewBinding.tvSubMainTitle.text.toString())
    }
    // 更新内容可见性
    private fun updateAmountVisibility(isVisible: Boolean) {
        // The adapter receives the same flag; when hidden, four header values are masked, and when
        // visible they are rebuilt from the last response since masking replaced their text.
        newFundAccountAdapter.setShowDetails(isVisible)
        if (!isVisible) {
            headerBinding?.let { binding ->
                binding.bottomLeftNumber.maskText()
                binding.centerNumber.maskText()   //中间大字体
                binding.tvMiddleValue.maskText()
                binding.tvDayIncomeValue.maskText()   // 昨日收益
                binding.eyeImage.setImageResource(R.drawable.icon_new_account_eye_close)
            }
        } else {
            headerBinding?.let { binding ->
                binding.eyeImage.setImageResource(R.drawable.icon_new_account_eye)
                binding.centerNumber.text = BigDecimal(queryAssetInfoResp?.userLedgerInfo?.totalAmount ?: "0").formatBigDecimal()
                binding.bottomLeftNumber.text = BigDecimal(queryAssetInfoResp?.userLedgerInfo?.totalIncome ?: "0").formatBigDecimal()
                binding.tvDayIncomeValue.text = BigDecimal(queryAssetInfoResp?.userLedgerInfo?.ledgerYesterdayOrToday ?: "0").formatBigDecimal()
                binding.bottomRightNumber.text = BigDecimal(queryAssetInfoResp?.userLedgerInfo?.assetProportion?:"0").formatPercent()


                // The current label picks the rate-map field as in the popup handler; a label
                // matching none leaves tvMiddleValue as it is.
                val middleLabel = binding.middleText.text.toString()
                val mleverageRate = queryAssetInfoResp?.userLedgerInfo?.ledgerRateOfReturnMap
                when (middleLabel) {
                    getString(R.string.acc_earnings_rate) -> binding.tvMiddleValue.text = BigDecimal(mleverageRate?.grandTotal?:"0.00").formatPercentWithSign()
                    getString(R.string.expected_annual_wealth_report) -> binding.tvMiddleValue.text = BigDecimal(mleverageRate?.annualized?:"0.00").formatPercentWithSign()
                    getString(R.string.money_add_income) -> binding.tvMiddleValue.text = BigDecimal(mleverageRate?.fundingWeighting?:"0.00").formatPercentWithSign()
                    getString(R.string.property_tips) -> binding.tvMiddleValue.text = BigDecimal(mleverageRate?.timeWeight?:"0.00").formatPercentWithSign()
                }

            }
        }
    }

    //加载第一个标签页
    private fun loadFirstTab() {
        //保存
        SharedPrefsManager.setDesensitize(1)
        // Stores 1 before requesting first-level label info of type 1; loadSecondTab does the same
        // with 2.
        mViewModel.queryFirstLevelLabelInfo(type = 1)
    }

    //加载第二个标签页
    private fun loadSecondTab() {
        //保存
        SharedPrefsManager.setDesensitize(2)
        mViewModel.queryFirstLevelLabelInfo(type = 2)
    }

    /**
     * 跳转到详情页面
     */
    private fun openAssetDetail(userAsset: NewAssetInfo) {
       // investType 10101 opens the detail with key_fund 2, 10102 with key_fund 1; any other
       // investType opens nothing.
       if (userAsset.investType == 10101) {
            Internals.launchActivity(
                this, FundAssetDetailActivity::class.java, *arrayOf(
                    "asset_id" to userAsset.assetId, // 使用 assetId
                    "key_fund" to 2,
                    "title" to userAsset.assetName // 可以传递名称或其他信息
                ), needClearTop = true
            )

       }else if (userAsset.investType== 10102){
           Internals.launchActivity(
               this, FundAssetDetailActivity::class.java, *arrayOf(
                   "asset_id" to userAsset.assetId, // 使用 assetId
                   "key_fund" to 1,
                   "title" to userAsset.assetName // 可以传递名称或其他信息
               ), needClearTop = true
           )
       }
    }
    /**
     * Only a RESULT_OK return while logged in triggers a bonus query with BounsReceiveReq(1, 500,
     * null) and false; other results are ignored.
     */
    private val resultLauncher = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (isLoggedIn()) {
            if (result.resultCode == android.app.Activity.RESULT_OK) {
                mViewModel.queryBonusList(BounsReceiveReq(1, 500, null), false)
            }
        }
    }

    /**
     * Read lazily from the "origin_type" extra, 3 when absent.
     */
    private val mOriginType by lazy { intent.getIntExtra("origin_type", 3) }

    /**
     * Starts at 1, the value the popup maps from acc_earnings_rate, and is passed to the middle
     * value's chart sheet.
     */
    private var rateType = 1

    private fun addQuickAccount(dataInfo: AssetDataInfoListData){
         // Whatever message the callback returns is toasted; the code is not checked.
         mViewModel.updateAssetData(dataInfo){ msg, code ->
             msg.showToast()
         }
    }

    /**
     * 显示删除账户二次确认弹窗
     * @param userAsset 要删除的用户资产信息
     */
    fun showDeleteDialog(userAsset: NewAssetInfo) {
        // The asset name is formatted into the delete-tips string resource.
        val message = getString(R.string.delete_new_account_tips).format(userAsset.assetName)

        // 创建并显示对话框
        val dialog = SelectDialog(
            ctx = this,
            title = getString(R.string.reminder),
            content = message,
            right = getString(R.string.confirm_delete),
            left = getString(R.string.let_me_think),
            widthPer = 0.8f,
            confirmBlock = {
                val typ =30
                val is_current_project =queryAssetInfoResp?.ledgerType ?:0
                val intType= userAsset.investType ?:0
                val assetId =userAsset.assetId ?:""
                val bean =DeleteAccountSecondReq(typ,is_current_project,intType,assetId)
                mViewModel.deleteAsset(deleteAccountSecondReq = bean)
                true
            }
        )
        dialog.show()
    }


    // 显示快速设置对话框
    @SuppressLint("CheckResult")
    fun showSetQuicklyDialog(model: NewAssetInfo) {
        // Allows seven decimal places and pre-fills the current amount and income, using "" when
        // either is null.
        quicklySetAssetBottomSheet.setDecimalPlaces(7)
            .setHoldAmounts(model.totalAmount ?: "", model.totalIncome ?: "")
            .showWithCallback { holdAmount, holdEarnings ->
                val assetDataInfoList = arrayListOf<AssetDataInfo>().apply {
                    add(
                        AssetDataInfo(
                            model.assetName ?: "",
                            model.assetCode,
                            queryAssetInfoResp?.ledgerType?:0,
                            model.assetId ?: "",
                            if (NumberUtils.isZero(holdAmount)) "0" else holdAmount,
                            if (!NumberUtils.isZero(holdEarnings)) holdEarnings else "0",
                        )
                    )
                }
                // Wraps the single entry in AssetDataInfoListData and sends it through
                // addQuickAccount.
                addQuickAccount(AssetDataInfoListData(assetDataInfoList))
            }

    }

    companion object {
        /**
         * Puts req under the "data" key that initView reads back.
         */
        fun start(ctx: Context, req: QueryAssetInfoListReq) {
            Internals.launchActivity(
                ctx, NewFundAccountActivity::class.java, *arrayOf(
                    "data" to req
                ), needClearTop = true
            )
        }
    }

}
