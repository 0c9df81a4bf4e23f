/*
 * Shows the detail page of one stock, bond or custom asset and lets the user update, transfer,
 * edit and delete its flows. initView reads the asset id and source type from the intent, builds
 * the header presenter and delete dialog, and styles the page by type; initData then asks the view
 * model for the asset detail, bonus list and floor data. When the detail arrives, its observer
 * fills the header and requests the recent flows. The flow observer flattens them into at most
 * five adapter rows and may start the one-time delete-flow highlight guide. Edits, balance updates
 * and transfers post on the "update_asset_success" bus key, whose observer re-requests the detail;
 * deletes re-request it directly, so every change refreshes through the same detail-then-flow
 * chain.
 */
package com.brivarex.fintechapp.journey.wealth.activities

import com.brivarex.fintechapp.journey.common.widget.NumberEditText
import android.view.MotionEvent
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import listener.AssetFlowListener
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.request.BounsReceiveReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.AssetDataInfo
import com.brivarex.fintechapp.journey.accountbook.beans.response.EchoAssetDataInfo
import com.brivarex.fintechapp.journey.accountbook.viewmodels.BonusViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.arch.base.SelectDialog
import com.brivarex.fintechapp.journey.common.buryingpoint.BuryingPointTracker
import com.brivarex.fintechapp.journey.common.extension.delayExecuteEx
import com.brivarex.fintechapp.journey.common.extension.isLoggedIn
import com.brivarex.fintechapp.journey.common.extension.isTouchInside
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveEventBus
import com.brivarex.fintechapp.journey.common.utils.AppUtils
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.DisplayUtils
import com.brivarex.fintechapp.journey.common.utils.PlatformIconHelper
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.widget.CustomHorizontalScrollView
import com.brivarex.fintechapp.journey.common.widget.DeleteFlowLightDialog
import com.brivarex.fintechapp.journey.common.widget.PropertyEditFlowSheet
import com.brivarex.fintechapp.journey.common.widget.QuicklySetAssetBottomSheet
import com.brivarex.fintechapp.journey.common.widget.TableScanView
import com.brivarex.fintechapp.journey.databinding.ActivityStockBondAccountAssetDetailsBinding
import com.brivarex.fintechapp.journey.home.beans.ExtraParamReqs
import com.brivarex.fintechapp.journey.home.beans.NotificationBarReq
import com.brivarex.fintechapp.journey.wealth.adapters.BondStockAssetFlowAdapter
import com.brivarex.fintechapp.journey.wealth.analyse.DetailedFlowActivity
import com.brivarex.fintechapp.journey.wealth.analyse.bean.QueryAssetFlowReq
import com.brivarex.fintechapp.journey.wealth.analyse.bean.QueryAssetFlowResp
import com.brivarex.fintechapp.journey.wealth.beans.request.AccountAssetDetailReq
import com.brivarex.fintechapp.journey.wealth.beans.request.AssetFlowDelReq
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountAssetFlowInfo
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetDetailResp
import com.brivarex.fintechapp.journey.wealth.presenter.StockBondHeadPresenter
import com.brivarex.fintechapp.journey.wealth.viewmodels.AssetDetailViewModel
import divcode.HomeDivCodes
import app.home.nav.MainRouter
import wealth.account.ResourceTypeFilter
import java.util.Date

/**
 * 股票、债券、自定义资产详情页
 *
 */
class StockBondAssetDetailActivity :
    BaseActivity<AssetDetailViewModel, ActivityStockBondAccountAssetDetailsBinding>() {

    //请求资产详情接口返回体
    var assetDetailResp: AssetDetailResp? = null

    //请求明细流水接口返回体
    var queryAssetFlowResp: QueryAssetFlowResp? = null

    /**
     * Read from the "assetId" intent extra in initView and sent with every detail request; it can
     * be read from outside but is set only here.
     */
    var assetId: String? = null
        private set
    var scrollView: CustomHorizontalScrollView? = null
    /**
     * Set by updateTypeView from sourceType and passed on as the "mAssetType" extra and to
     * tracking; it stays empty for any source type other than 102, 110 or 140.
     */
    private var assetTypeLabel: String? = ""
    /**
     * Only filled for custom assets (140), from the detail response, and passed on as
     * "customAssetName" when the custom asset is edited.
     */
    var assetTypeName : String? = null
    //账户类型（股票是102，债券是110，自定义是140）
    private var sourceType: Int = 0
    /**
     * Owns the header binding; updateTypeView and the header click handlers reach it through safe
     * calls, so they do nothing if it has not been built.
     */
    private var headPresenter: StockBondHeadPresenter? = null

    private var bonusOpen = false

    //删除确认弹框
    var deleteDialog: SelectDialog? = null

    // 删除流水高亮提示
    private var flowLightDialog: DeleteFlowLightDialog? = null
    /**
     * Kept so the reminder and flowEdit observers can submit to and dismiss the sheet that is
     * currently open.
     */
    private var editFlowSheet: PropertyEditFlowSheet? = null
    private var tableScanView: TableScanView? = null
    /**
     * Replaced by ensureAdapter each time a flow response arrives.
     */
    var adapter: BondStockAssetFlowAdapter? = null
        private set
    private val bonusViewModel: BonusViewModel by viewModels()
    /**
     * Created in initView; the update-balance click uses it, so that click must not run before
     * initView.
     */
    private lateinit var quicklySetAssetBottomSheet: QuicklySetAssetBottomSheet

    /**
     * Stays true until the first flow response, so the first page-shown tracking event fires after
     * data has loaded, and onResume reports only on later resumes.
     */
    private var firstResume = true

    /**
     * Builds the delete request from the flow stored in the dialog payload; a missing investType
     * or ledgerType becomes 0. The result returns through the assetFlowDel observer, which calls
     * deleteFlowSuccess.
     */
    private fun showPopupByItem(item: AccountAssetFlowInfo?) {
        val req = AssetFlowDelReq()
        req.investType = item?.investType ?: 0
        req.ledgerType = item?.ledgerType ?: 0
        req.assetId = item?.assetId
        req.assetFlowId = item!!.assetFlowId
        mViewModel.assetFlowDel(req)
    }

    /**
     * 编辑流水弹窗
     */
    private fun showEditFlow(item: AccountAssetFlowInfo) {
        // Hands the sheet the current asset detail together with the flow. Its results come back
        // through the reminder and flowEdit observers in initVM, which use this field.
        editFlowSheet = PropertyEditFlowSheet.newInstance(assetDetailResp, item)
        editFlowSheet?.show(supportFragmentManager, "PropertyEditFlowSheet")
        editFlowSheet?.setListener(object : PropertyEditFlowSheet.SheetListener {
        })
    }

    private fun initHeadPresenter() {
        headPresenter = StockBondHeadPresenter(this, mViewBinding, mViewModel)
        headPresenter?.attachHeadView()
    }

    /**
     * Sets the label, subtitle, theme colour and header background per source type; for an
     * unmatched type only the subtitle detail and button text are reset, and the label stays
     * empty.
     */
    private fun updateTypeView(type: Int) {
        setSubEndDetail("")
        mViewBinding.btnConfirmUpdate.text = getString(R.string.update_balance)
        when (type) {
            102 -> {
                assetTypeLabel = "股票"
                setSubLittleTitle(getString(R.string.asset_stock_subtitle))
                setParentColor(R.color.color_B60F1B)
                headPresenter?.headBinding?.backgroundView?.background =
                    ContextCompat.getDrawable(this, R.drawable.shape_color_b60f1b_f6f7fa)
            }

            110 -> {
                assetTypeLabel = "债券"
                setSubLittleTitle(getString(R.string.asset_bond_subtitle))
                setParentColor(R.color.color_3794AF)
                headPresenter?.headBinding?.backgroundView?.background =
                    ContextCompat.getDrawable(this, R.drawable.shape_color_3794af_f6f7fa)
            }

            140 -> {
                assetTypeLabel = "自定义"
                setSubLittleTitle(getString(R.string.asset_bond_subtitle))
                setParentColor(R.color.color_98561E)
                headPresenter?.headBinding?.backgroundView?.background =
                    ContextCompat.getDrawable(this, R.drawable.shape_color_98561e_f6f7fa)
            }
        }
    }

    /**
     * Custom assets (140) reload with investType 14001 and the others with none. initData and the
     * update_asset_success observer apply the same rule.
     */
    private fun deleteFlowSuccess(obj: Any?) {
        if (sourceType == 140) {
            requestAssetDetail(14001)
        } else {
            requestAssetDetail()
        }
    }

    /**
     * Reloading is left to the update_asset_success observer in initVM instead of being done here,
     * so every listener of that key refreshes too.
     */
    private fun updateAssetSuccess(obj: Any?) {
        LiveEventBus.getInstance()
            .getLiveData("update_asset_success")
            .postValue("")
    }

    private fun transferInSuccess(obj: Any?) {
        LiveEventBus.getInstance().getLiveData(
            "update_asset_success"
        ).postValue("")
    }

    /**
     * The saved flag stops the guide after it has been shown once, and the null check stops
     * repeated requests once the dialog has been built on this page.
     */
    private fun checkDeleteFlowLight() {
        // 未提示过且高亮弹框未创建时才请求删除流水提示
        if (SharedPrefsManager.isGuideShown().not() && flowLightDialog == null) {
            mViewModel.loadDeleteFlowLight()
        }
    }

    /**
     * investType is null unless the caller passes one. A successful result arrives through the
     * assetDetail LiveData, and the lambda handles only the error codes it checks; any other code
     * is ignored here.
     */
    fun requestAssetDetail(investType: Int? = null) {
        mViewModel.loadAssetDetail(AccountAssetDetailReq(assetId, sourceType, investType)) { errMsg, code ->
            //code为10700或11502时跳转到账本页
            if (code == 10700 || code == 11502) {
                MainRouter.openPage(this, "book")
            }
        }
    }

    /**
     * Runs on every flow response, so each call swaps in a new adapter and listener, and the
     * caller then fills its rows.
     */
    fun ensureAdapter() {
        val listener = object : AssetFlowListener {
            override fun onDelete(info: AccountAssetFlowInfo) {
                // 以下情况不允许删除流水
                when(info.operateType){
                    10->{
                        if (assetDetailResp?.ledgerType == 101) {
                            showToast(getString(R.string.not_allowed_delete_flow))
                            return
                        }
                    }
                    16->{
                        showToast(getString(R.string.not_allowed_delete_flow))
                        return
                    }
                }

                // The payload carries the flow to the dialog's confirm block, which passes it to
                // showPopupByItem.
                deleteDialog?.setPayload(info)
                deleteDialog?.show()
                // 本次该资产只有一条流水
                if(adapter?.assetFlows?.size==1){
                    deleteDialog?.setContentText(getString(R.string.delete_last_flow_tips))
                } else {
                    deleteDialog?.setContentText(getString(R.string.delete_gone))
                }
            }

            override fun onEdit(info: AccountAssetFlowInfo) {
                showEditFlow(info)
            }

            // Remembers the last swiped-open row so dispatchTouchEvent can close it when the user
            // touches elsewhere.
            override fun onScrollOpened(view: CustomHorizontalScrollView?) {
                scrollView = view
            }
        }
        adapter = BondStockAssetFlowAdapter(this, listener)
        mViewBinding.rvAssetFlow.run {
            setLinearLayout()
            // Inside run, a bare adapter would be the RecyclerView's own property, so the
            // activity's field has to be named explicitly.
            adapter = this@StockBondAssetDetailActivity.adapter
        }
    }

    /**
     * Measures the second visible row, index 1, which the recycler has just been scrolled to. The
     * dialog's offset is that row's top on screen, minus the status bar, plus the row's height: a
     * top of 600, a status bar of 80 and a height of 150 give 670. If the row is missing, the
     * location stays 0 and the height 0. Confirming the dialog stores the flag locally and reports
     * it through updateDeleteFlowLight.
     */
    private fun showDelGuideIntervalCheck() {
        val layoutManager = mViewBinding.rvAssetFlow.layoutManager as LinearLayoutManager
        val childAt = layoutManager.getChildAt(1)

        val chs = childAt?.findViewById<CustomHorizontalScrollView>(R.id.item_chs)
        flowLightDialog = DeleteFlowLightDialog(this, moveY = chs?.bottom?:0)

        val location = IntArray(2)
        childAt?.getLocationOnScreen(location)
        val itemHeight = childAt?.height ?: 0
        // item top 位置减去状态栏高度，再加上流水高度
        flowLightDialog = DeleteFlowLightDialog(
            this,
            moveY = location[1] - DisplayUtils.getStatusBarHeight(this) + itemHeight,
            confirmBlock = {
                SharedPrefsManager.setGuideShown(true)
                mViewModel.updateDeleteFlowLight()
                true
            }
        )
        // Showing a dialog on an activity that is finishing can fail, so the show is skipped in
        // that case.
        if (!isFinishing)
            flowLightDialog?.show()
    }

    /**
     * Only ACTION_DOWN is checked. A touch outside the open row scrolls it back, and the event is
     * always passed to super, so normal dispatch is unchanged.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            // 点击scrollView外部，滚回起始位置
            scrollView?.run {
                if (!isTouchInside(ev)) {
                    scrollToStart()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun hideStatusBar(): Boolean {
        return true
    }

    override fun initClick() {
        mViewBinding.btnExchange.setClickWithTrigger {
            BuryingPointTracker.reportButtonClick(mViewBinding.btnExchange)
            // Each handler does nothing until the asset detail has loaded, because every page it
            // opens is given assetDetailResp.
            assetDetailResp?.let {
                val data = arrayOf(
                    "transferType" to 3,
                    "assetDetailResp" to it,
                    "mAssetType" to assetTypeLabel
                )
                Internals.startActivity(
                    this@StockBondAssetDetailActivity,
                    AssetTransferActivity::class.java,
                    data,
                    true
                )
            }
        }
        // Without flow data this handler cannot choose between the quick-set sheet and the confirm
        // page, so it returns early.
        mViewBinding.btnConfirmUpdate.setClickWithTrigger {
            BuryingPointTracker.reportBottomButtonClick(mViewBinding.btnConfirmUpdate)

            // 请求没返回来，不处理
            if (queryAssetFlowResp == null) return@setClickWithTrigger

            // A missing initial flow date becomes 0, which is not today, so the once-per-day block
            // does not apply.
            var updateTime: Long = assetDetailResp?.accountAssetAmountDataInfo?.initialFlowDate ?: 0
            val isEditToday = DateUtils.isToday(Date(updateTime))

            var dataInfo: EchoAssetDataInfo

            // 按资源类型区分更新方式
            if (ResourceTypeFilter.isResourceTypeSupported(assetDetailResp?.resourceType)) {
                assetDetailResp?.let {
                    if (CollectionUtils.isListEmpty(queryAssetFlowResp?.assetFlowGroupByDateList)) {

                        quicklySetAssetBottomSheet.setHoldAmounts(
                            it.accountAssetAmountDataInfo.totalAmount.toString(),
                            it.accountAssetAmountDataInfo.totalIncome.toString()
                        ).showWithCallback { holdAmount, holdEarnings ->
                            assetId?.let { id ->
                                val assetDataInfos = arrayListOf<AssetDataInfo>()
                                assetDataInfos.add(
                                    AssetDataInfo(
                                        it.productName,
                                        it.windCode,
                                        it.ledgerType,
                                        id,
                                        if (NumberEditText.isZero(holdAmount)) "0" else holdAmount,
                                        if (NumberEditText.isZero(holdEarnings)) "0" else holdEarnings
                                    )
                                )

                                dataInfo = EchoAssetDataInfo(assetDataInfos)
                                mViewModel.updateAsset(true, dataInfo)
                                //禁用当前确认更新的按钮，等待接口返回
                                mViewBinding.btnConfirmUpdate.isEnabled = false
                            }
                        }
                    } else {
                        if (isEditToday) {
                            ToastUtils.showRepeatableToast(this, getString(R.string.asset_update_tips))
                            return@setClickWithTrigger
                        }
                        val data = arrayOf(
                            "assetDetailResp" to it,
                            "mAssetType" to assetTypeLabel
                        )
                        Internals.startActivity(
                            this@StockBondAssetDetailActivity,
                            AccountConfirmUpdateActivity::class.java,
                            data,
                            true
                        )
                    }
                }
            } else {
                if (isEditToday) {
                    ToastUtils.showRepeatableToast(this, getString(R.string.asset_update_tips))
                    return@setClickWithTrigger
                }
                assetDetailResp?.let {
                    val data = arrayOf(
                        "assetDetailResp" to it,
                        "mAssetType" to assetTypeLabel
                    )
                    Internals.startActivity(
                        this@StockBondAssetDetailActivity,
                        AccountConfirmUpdateActivity::class.java,
                        data,
                        true
                    )
                }
            }

        }
        // Stock (102) opens the stock edit page. Custom (140) opens the bond edit page and also
        // passes the custom type name. Any other type opens the bond edit page without it.
        headPresenter?.headBinding?.editText?.setClickWithTrigger {
            BuryingPointTracker.reportEditAssetInfo()
            assetDetailResp?.let {
                if (sourceType == 102) {
                    val data = arrayOf(
                        "assetDetailResp" to it,
                        "mAssetType" to assetTypeLabel
                    )
                    Internals.startActivity(
                        this@StockBondAssetDetailActivity,
                        NewStockAssetEditActivity::class.java,
                        data,
                        true
                    )
                } else if (sourceType == 140) {
                    val data = arrayOf(
                        "assetDetailResp" to it,
                        "mAssetType" to assetTypeLabel,
                        "customAssetName" to assetTypeName
                    )
                    Internals.startActivity(
                        this@StockBondAssetDetailActivity,
                        NewBondAssetEditActivity::class.java,
                        data,
                        true
                    )
                } else {
                    val data = arrayOf(
                        "assetDetailResp" to it,
                        "mAssetType" to assetTypeLabel
                    )
                    Internals.startActivity(
                        this@StockBondAssetDetailActivity,
                        NewBondAssetEditActivity::class.java,
                        data,
                        true
                    )
                }
            }
        }

        headPresenter?.headBinding?.lookAllText?.setClickWithTrigger {
            BuryingPointTracker.reportViewAllRecordsClick()
            // 如果请求没返回来,不处理
            if (assetDetailResp == null) return@setClickWithTrigger
            val assetIdList = arrayListOf<String>()
            // The list holds zero or one id, and a null or blank id leaves it empty.
            assetDetailResp?.assetId.takeIf { !it.isNullOrBlank() }?.let { assetIdList.add(it) }
            DetailedFlowActivity.start(this, assetIdList)
        }
    }

    /**
     * The bonus list (page 1, size 500) is only queried for a logged-in user, and again on every
     * "bonus_open" post. loadAllFloorInfo feeds the allFloorInfo observer, which picks the
     * notification bar for this asset type.
     */
    override fun initData() {
        showLoading(R.string.loading)
        if (sourceType == 140) {
            requestAssetDetail(14001)
        } else {
            requestAssetDetail()
        }
        if (isLoggedIn()) {
            bonusViewModel.queryBonusList(BounsReceiveReq(1, 500, null), false)
        }

        LiveEventBus.getInstance().getLiveData("bonus_open")
            .observe(this) {
                if (isLoggedIn()) {
                    bonusViewModel.queryBonusList(BounsReceiveReq(1, 500, null), false)
                }
            }
        mViewModel.loadAllFloorInfo(HomeDivCodes.defaultDivCode())

        // banner楼层
        mViewModel.loadFloorDetail("FINANCIAL_ASSET_DETAIL_PAGE")
    }

    override fun initVM() {
        mViewModel.floorDetail.observe(this) {
            headPresenter?.setBannerData(it)
        }

        // Every edit, update or transfer elsewhere ends here, and the detail response then
        // restarts the flow request.
        LiveEventBus.getInstance().getLiveData("update_asset_success")
            .observe(this) {
                if (sourceType == 140) {
                    requestAssetDetail(14001)
                } else {
                    requestAssetDetail()
                }
            }
        //接口数据相应回来响应
        mViewModel.assetDetail.observe(this) {
            // 更新页面相关内容
            when (sourceType) {
                102 -> {
                    setSubLittleTitle(getString(R.string.asset_stock_subtitle))
                }

                110 -> {
                    setSubLittleTitle(getString(R.string.asset_bond_subtitle))
                }

                140 -> {
                    // Custom assets take their subtitle and type name from the response, not from
                    // a resource string.
                    setSubLittleTitle(it.assetTypeName + "·资产详情")
                    assetTypeName = it.assetTypeName
                }
            }
            // 名称过长处理
            setSubMainTitle(AppUtils.truncateName(it.productName))
            headPresenter?.setData(it)

            // Stored before the flow request is built, because the request reads the asset id from
            // this field.
            assetDetailResp = it

            // 更新完资产详情 更新对应资产流水
            val assetFlowReq = QueryAssetFlowReq().apply {
                dateRange = 6
                flowDateRange = 6
                parentOperationType = 1
                sortType = 2
                pageNum = 1
                pageSize = 10
                resourceType = 2
                val idList = arrayListOf<String>()
                assetDetailResp?.assetId.takeIf { !it.isNullOrBlank() }?.let { idList.add(it) }
                assetIdList = idList
            }

            // 资产详情返回后再请求流水数据
            mViewModel.newAssetFlow(assetFlowReq)

            // Re-enables the update button after a delay, once a detail response has arrived.
            delayExecuteEx {
                // detail接口返回后，允许下一次detail接口请求
                mViewBinding.btnConfirmUpdate.isEnabled = true
            }
        }
        // 流水记录请求
        mViewModel.assetFlow.observe(this) {
            queryAssetFlowResp = it
            if (firstResume) {
                firstResume = false
                // Tracking uses "code_name" when the product code is set and the bare product name
                // otherwise; for example, code "A1" and name "Demo" give "A1_Demo".
                assetDetailResp?.productCode.takeIf { !it.isNullOrBlank() }?.let { productCode ->
                    BuryingPointTracker.onAssetDetailShown(
                        assetTypeLabel ?: "",
                        "${productCode}_${assetDetailResp?.productName}"
                    )
                } ?: run {
                    BuryingPointTracker.onAssetDetailShown(
                        assetTypeLabel ?: "",
                        assetDetailResp?.productName.toString()
                    )
                }
            }
            // A new adapter is made even when the list is empty, so an empty response shows no
            // rows and skips the guide check.
            ensureAdapter()

            //流水数据聚合
            if (!CollectionUtils.isListEmpty(it.assetFlowGroupByDateList)) {
                val flowInfos = arrayListOf<AccountAssetFlowInfo>()
                it.assetFlowGroupByDateList?.forEach { assetFlowGroup ->
                    assetFlowGroup.assetFlowInfoList?.forEach { assetFlow ->
                        flowInfos.add(assetFlow)
                    }
                }
                // 流水最多显示前5条
                if (flowInfos.size > 5) {
                    adapter?.assetFlows = flowInfos.take(5) as ArrayList<AccountAssetFlowInfo>
                } else {
                    adapter?.assetFlows = flowInfos
                }

                // 有流水才需要查询是否显示删除流水提示
                checkDeleteFlowLight()
            }
        }

        // 删除流水操作提示（高亮）
        mViewModel.deleteFlowLight.observe(this) {
            // Looks for the record with behaviorType 70. A non-zero userOperation means the guide
            // is marked as shown without being displayed. Otherwise the list scrolls to position 1
            // and waits 200 ms so that row is laid out before it is measured.
            val isDelFlowSelect = it.list.find { manager ->
                manager.behaviorType == 70
            }
            // 已有操作记录时不再显示删除流水提示
            if (isDelFlowSelect != null && isDelFlowSelect.userOperation != 0) {
                SharedPrefsManager.setGuideShown(true)
            } else {
                mViewBinding.rvAssetFlow.smoothScrollToPosition(1)
                mViewBinding.rvAssetFlow.postDelayed({
                    showDelGuideIntervalCheck()
                }, 200)
            }
        }
        // 编辑流水获取提醒数据
        mViewModel.reminder.observe(this) {
            editFlowSheet?.submitEdit(it)
        }
        //编辑流水接口响应
        mViewModel.flowEdit.observe(this) {
            editFlowSheet?.dismiss()
            LiveEventBus.getInstance()
                .getLiveData("update_asset_success")
                .postValue("")
        }

        bonusViewModel.bonusListLiveData.observe(this) {
        }

        // For custom assets (140) the yellow line is hidden and the observer returns on the first
        // item. Other types request the notification bar for each item whose divCode matches their
        // own; an unknown type matches only an empty divCode. An empty list does nothing.
        mViewModel.allFloorInfo.observe(this) {
            for (item in it.layoutDivConfigInfoList) {
                val divCode = when (sourceType) {
                    102 -> HomeDivCodes.stockDivCode()
                    110 -> HomeDivCodes.bondDivCode()
                    140 -> {
                        headPresenter?.headBinding?.yellowLineLayout?.setGone()
                        return@observe
                    }

                    else -> ""
                }
                if (item.divCode == divCode) {
                    mViewModel.loadNotificationBar(
                        NotificationBarReq(
                            item.divCode,
                            item.divExtParam?.let { param -> ExtraParamReqs(param) })
                    )
                }
            }
        }
        mViewModel.notificationBar.observe(this) {
            headPresenter?.setData2YellowItem(it, mViewModel)
        }

        // Deletes reload the detail directly, while updates and transfers go through the
        // update_asset_success bus key.
        mViewModel.assetFlowDel.observe(this) {
            deleteFlowSuccess(it)
        }
        mViewModel.updateAsset.observe(this) {
            updateAssetSuccess(it)
        }
        mViewModel.transferInTarget.observe(this) {
            transferInSuccess(it)
        }
    }

    /**
     * The source type defaults to 0 when the extra is missing, and that case calls finish(). The
     * header presenter is built before updateTypeView, which styles its background.
     */
    override fun initView() {
        quicklySetAssetBottomSheet = QuicklySetAssetBottomSheet(mContext)
        assetId = intent?.getStringExtra("assetId")
        sourceType = intent.getIntExtra("key_source_type", 0)
        if (sourceType == 0) {
            finish()
        }

        initHeadPresenter()
        updateTypeView(sourceType)

        // Confirming deletes the flow stored in the payload by ensureAdapter's onDelete and
        // reports the swipe-delete event.
        deleteDialog = SelectDialog(
            ctx = this,
            title = getString(R.string.hint),
            content = getString(R.string.delete_gone),
            right = getString(R.string.confirm_delete),
            left = getString(R.string.cancel),
            widthPer = 0.8f,
            confirmBlock = {
                showPopupByItem(it.getPayload<AccountAssetFlowInfo>())
                BuryingPointTracker.reportSwipeDeleteRecord()
                true
            },
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the table scan view, if one was ever set, when the page is destroyed.
        tableScanView?.dismiss()
    }

    override fun onPause() {
        super.onPause()
        BuryingPointTracker.reportAssetPageLeave()
    }

    /**
     * Refreshes the header's asset sheet on every resume. The page-shown event is sent again only
     * on resumes after the first flow response, which sends the first one itself.
     */
    override fun onResume() {
        super.onResume()
        headPresenter?.refreshAssetSheet()

        if (bonusOpen) {
            LiveEventBus.getInstance().getLiveData("bonus_open")
                .postValue("")
        }

        if (!firstResume) {
            assetDetailResp?.productCode.takeIf { !it.isNullOrBlank() }?.let { productCode ->
                BuryingPointTracker.onAssetDetailShown(
                    assetTypeLabel ?: "",
                    "${productCode}_${assetDetailResp?.productName}"
                )
            } ?: run {
                BuryingPointTracker.onAssetDetailShown(
                    assetTypeLabel ?: "",
                    assetDetailResp?.productName.toString()
                )
            }
        }
    }
}
