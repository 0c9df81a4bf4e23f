/*
 * Shows one cash ledger's assets as a list grouped under type headers, with a header card for
 * total amount, income and share, and a footer. The list request arrives in the intent, is stored
 * in initView, and is sent to the view model on every onResume. Each asset-list response fills the
 * header, applies the current amount-visibility setting and rebuilds the adapter items, or closes
 * the screen if the list is empty. Deleting an asset reloads the list with the same request, and
 * an OK result from the adapter's launcher queries bonuses that then show as a bubble.
 */
package com.brivarex.fintechapp.journey.wealth.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.tracking.LedgerTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.request.BounsReceiveReq
import com.brivarex.fintechapp.journey.accountbook.viewmodels.NewAccountBookViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.arch.base.SelectDialog
import com.brivarex.fintechapp.journey.common.buryingpoint.AssetDetailTracker
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal
import com.brivarex.fintechapp.journey.common.extension.formatPercent
import com.brivarex.fintechapp.journey.common.extension.isLoggedIn
import com.brivarex.fintechapp.journey.common.extension.maskText
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.widget.BonusBubblePresenter
import com.brivarex.fintechapp.journey.databinding.ActivityNewCashAccountBinding
import com.brivarex.fintechapp.journey.databinding.IncludeNewCashHeaderBinding
import com.brivarex.fintechapp.journey.databinding.ItemNewAccountFooterBinding
import com.brivarex.fintechapp.journey.wealth.adapters.NewCashAccountAdapter
import com.brivarex.fintechapp.journey.wealth.beans.request.DeleteAccountSecondReq
import com.brivarex.fintechapp.journey.wealth.beans.request.QueryAssetInfoListReq
import com.brivarex.fintechapp.journey.wealth.beans.response.CashHeader
import com.brivarex.fintechapp.journey.wealth.beans.response.NewAssetInfo
import com.brivarex.fintechapp.journey.wealth.beans.response.QueryAssetInfolistResp
import com.brivarex.fintechapp.journey.wealth.fragments.NewAccountFragment
import com.brivarex.fintechapp.journey.wealth.longterm.activity.EnterAssetsActivity

/**
 * 现金账户详情
 */
class NewCashAccountActivity :
    BaseActivity<NewAccountBookViewModel, ActivityNewCashAccountBinding>() {

    /**
     * Read from the "data" intent extra in initView and reused unchanged for every list reload and
     * for the add-asset screen's arguments, so initView must run before onResume or any click uses
     * it.
     */
    private lateinit var queryAssetInfoList: QueryAssetInfoListReq

    /**
     * Created in initView; holds a mixed list of CashHeader and NewAssetInfo entries built by the
     * asset-list observer.
     */
    private lateinit var newCashAccountAdapter: NewCashAccountAdapter

    /**
     * Latest list response, kept so the amount toggle and the delete request can read totals and
     * ledgerType after the observer has returned; null until the first response arrives.
     */
    private var queryAssetInfolistResp: QueryAssetInfolistResp? = null

    /**
     * Inflated in initView and added as the RecyclerView header; the safe calls elsewhere do
     * nothing while it is still null.
     */
    private var includeNewCashHeaderBinding: IncludeNewCashHeaderBinding? = null
    private val bubblePointManager: BonusBubblePresenter by lazy { BonusBubblePresenter() }

    /**
     * Registered as a field initializer so registration happens during construction, before the
     * activity starts, as the result API requires; the adapter receives this launcher in initView.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            handleBonusResult(it)
        }

    private val originType: Int by lazy { intent.getIntExtra("origin_type", 3) }

    /**
     *  已登录且返回结果成功时查询奖励
     */
    private fun handleBonusResult(result: ActivityResult) {
        // Both conditions must hold; any non-OK result or a logged-out user skips the bonus query
        // entirely.
        if (isLoggedIn() && result.resultCode == Activity.RESULT_OK) {
            // Asks for the first page with up to 500 entries and no loading indicator; the answer
            // arrives through getBonusLiveData in initVM.
            mViewModel.queryBonusList(
                bounsReceiveReq = BounsReceiveReq(
                    pageIndex = 1,
                    pageSize = 500,
                    taskMark = null
                ), showLoading = false
            )
        }
    }

    // 金额显示的方法
    private fun setAmountsVisible(visible: Boolean) {
        // The adapter is told first so list rows and the header card switch together.
        newCashAccountAdapter.setShowIncome(visible)
        if (!visible) {
            // 隐藏金额，切换为“隐藏”图标
            includeNewCashHeaderBinding?.apply {
                tvBottomLeftNumber.maskText()
                tvCenterNumber.maskText()
                ivEye.setImageResource(R.drawable.icon_new_account_eye_close)
            }
        } else {
            // 显示金额
            includeNewCashHeaderBinding?.apply {
                ivEye.setImageResource(R.drawable.icon_new_account_eye)
                // Missing totals fall back to "0", so the header shows a formatted zero before the
                // first response; a non-numeric string would make toBigDecimal throw.
                tvCenterNumber.text =
                    (queryAssetInfolistResp?.userLedgerInfo?.totalAmount ?: "0").toBigDecimal().formatBigDecimal()
                tvBottomLeftNumber.text = (queryAssetInfolistResp?.userLedgerInfo?.totalIncome ?: "0").toBigDecimal().formatBigDecimal()
            }
        }
    }

    private fun refreshLedgerType2() {
        // Hiding amounts stores ledger type 2 and sends userOperate 2; refreshLedgerType1 is the
        // matching pair with 1 for showing.
        SharedPrefsManager.setLedgerType(2)
        mViewModel.updateWealthUIData(
            behaviorType = 20,
            userOperate = 2
        )
    }

    /**
     *  按投资类型打开资产详情
     */
    private fun openAssetDetail(userAsset: NewAssetInfo) {
        // Type 10303 gives bankType 3 and 10302 gives bankType 1, both with
        // BankAssetDetailActivity; every other type, including null, goes to
        // CrashAssetDetailActivity with only the assetId.
        when (userAsset.investType) {
            10303 -> {
                Internals.d(
                    this, BankAssetDetailActivity::class.java,
                    arrayOf("assetId" to userAsset.assetId, "bankType" to 3), true
                )
            }

            10302 -> {
                Internals.d(
                    this, BankAssetDetailActivity::class.java,
                    arrayOf("assetId" to userAsset.assetId, "bankType" to 1), true
                )
            }

            else -> {
                Internals.d(
                    this, CrashAssetDetailActivity::class.java,
                    arrayOf("assetId" to userAsset.assetId), true
                )
            }
        }

    }

    // 删除资产确认弹窗
    fun confirmDeleteAsset(userAsset: NewAssetInfo) {
        // The asset name fills the string's placeholder, falling back to "现金" when the name is
        // null.
        val message = getString(R.string.delete_new_account_tips)
            .format(userAsset.assetName ?: "现金")
        SelectDialog(
            this,
            getString(R.string.reminder),
            message,
            getString(R.string.confirm_delete),
            getString(R.string.let_me_think),
            widthPer = 0.8f,
            cancelBlock = null,
            confirmBlock = {
                val deleteAccountSecondReq: DeleteAccountSecondReq =
                    DeleteAccountSecondReq(
                        operateType = 30,
                        ledgerType = queryAssetInfolistResp?.ledgerType ?: 0,
                        investType = userAsset.investType ?: 0,
                        assetId = userAsset.assetId ?: ""
                    )
                mViewModel.deleteAsset(
                    deleteAccountSecondReq = deleteAccountSecondReq
                )
                true
            },
        ).show()
    }

    override fun initClick() {
        mViewBinding.imgBack.setClickWithTrigger {
            finish()
        }

        // 一键记账
        mViewBinding.ivMakeANote.setClickWithTrigger {
            AssetDetailTracker.instance.trackAddClick()
            LedgerTracker.instance.reportAddClick()
            // Arguments come from the intent request; resourceType falls back to 8 when absent and
            // is passed as a string.
            EnterAssetsActivity.start(
                this,
                resourceType = (queryAssetInfoList.resourceType ?: 8).toString(),
                customizeTypeId = queryAssetInfoList.customizeTypeId,
                selectType = queryAssetInfoList.ledgerType,
                targetId = queryAssetInfoList.targetId, platformId = queryAssetInfoList.platformId
            )
        }
        // Attached only if initView has already inflated the header; otherwise the safe call
        // leaves the eye icon without a handler.
        includeNewCashHeaderBinding?.ivEye?.setClickWithTrigger {
            // The branch depends on the shared flag read here; the header and adapter are changed
            // through setAmountsVisible, and the icon is set again on the clicked view.
            val visible = NewAccountFragment.isAmountVisible
            if (!visible) {
                AssetDetailTracker.instance.trackMainModuleClick("取消隐藏")
                LedgerTracker.instance.reportMainModuleClick("总资产金额取消隐藏")
                setAmountsVisible(true)
                refreshLedgerType1()
                it.setImageResource(R.drawable.icon_new_account_eye)
            } else {
                AssetDetailTracker.instance.trackMainModuleClick("隐藏")
                LedgerTracker.instance.reportMainModuleClick("总资产金额隐藏")
                setAmountsVisible(false)
                refreshLedgerType2()
                it.setImageResource(R.drawable.icon_new_account_eye_close)
            }
        }
    }

    private fun refreshLedgerType1() {
        SharedPrefsManager.setLedgerType(1)
        mViewModel.updateWealthUIData(
            behaviorType = 20,
            userOperate = 1
        )
    }

    override fun initData() {

    }

    override fun initStatusHeight(staHeight: Int) {
        super.initStatusHeight(staHeight)
        (mViewBinding.rlTitle.layoutParams as LinearLayout.LayoutParams).topMargin =
            staHeight
    }

    override fun initVM() {
        mViewModel.let { vm ->
            // 资产信息列表
            vm.getAssetInfoListLiveData().observe(this) {
                queryAssetInfolistResp = it
                // The proportion is set before the empty check, so it updates even when the screen
                // is about to close.
                includeNewCashHeaderBinding?.tvBottomRightNumber?.text =
                    (it?.userLedgerInfo?.assetProportion ?: "0").toBigDecimal().formatPercent()
                val visible = NewAccountFragment.isAmountVisible
                setAmountsVisible(visible)
                // A null or empty asset list finishes the activity after the header has been
                // refreshed; no adapter items are set in that case.
                if ((it.userLedgerInfo?.assetInfoList ?: emptyList()).isEmpty()) {
                    // 没有资产时关掉现在的页面
                    finish()
                    return@observe
                }
                // Negating the types sorts in descending order with null treated as 0; for types
                // 10302, 10303 and null the order becomes 10303, 10302, null, and sortedWith keeps
                // equal types in their original order.
                val restructured = it.userLedgerInfo?.assetInfoList?.sortedWith { o1, o2 ->
                    compareValues(-(o1.investType ?: 0), -(o2.investType ?: 0))
                }
                // For that example the items become CashHeader(10303), asset, CashHeader(10302),
                // asset, CashHeader(0), asset.
                val allItems = arrayListOf<Any>()
                var lastInvestType: NewAssetInfo? = null

                for (i in 0 until (restructured?.size?:0)) {
                    val data = restructured?.get(i)
                    // A header is added for the first item and whenever investType changes.
                    // Consecutive items with null investType share one CashHeader(0).
                    if (i == 0 || lastInvestType?.investType != data?.investType) {
                        allItems.add(CashHeader(data?.investType ?: 0))
                        // Only the first item of each group is remembered, since comparison needs
                        // just its investType.
                        lastInvestType = data
                    }
                    allItems.add(data ?: continue)
                }
                newCashAccountAdapter.setItems(allItems)
            }
            // 删除资产 停用资产
            vm.getDeleteAssetLiveData().observe(this) { response ->
                LiveDataBus.getInstance().with("update_asset_success", String::class.java)
                    .postValue("delete")
                // 刷新资产列表的数据
                vm.queryAssetInfoList(queryAssetInfoList)
            }
            // 气泡奖励点显示
            vm.getBonusLiveData().observe(this) {
                // Each bonus response is passed to the presenter, which is hidden again in
                // onDestroy.
                bubblePointManager.showBonus(this, it!!)
            }
        }
    }

    override fun initView() {
        // The cast expects the extra stored by start under "data"; a missing or different extra
        // fails here.
        queryAssetInfoList = intent.getSerializableExtra("data") as QueryAssetInfoListReq
        newCashAccountAdapter = NewCashAccountAdapter(this).apply {
            setActivityLauncher(activityResultLauncher)
            // The delete callback only opens the confirmation dialog; nothing is removed until the
            // user confirms.
            setDeleteCallback {
                // 停用资产
                confirmDeleteAsset(it)
            }
            setRefreshCallback {
                // 点击条目本身
                AssetDetailTracker.instance.trackAssetListClick(3)
                LedgerTracker.instance.reportAssetClick(it.assetCode, it.assetName)
                openAssetDetail(it)
            }
        }
        mViewBinding.apply {
            recyclerView.setLinearLayout()
            recyclerView.adapter = newCashAccountAdapter
            val footerView = ItemNewAccountFooterBinding.inflate(
                layoutInflater,
                recyclerView,
                false
            )
            // Inflated against root with attachToRoot false, so it gets layout params but is
            // placed only as the RecyclerView header.
            includeNewCashHeaderBinding = IncludeNewCashHeaderBinding.inflate(
                layoutInflater,
                root,
                false
            )
            recyclerView.addHeaderView(includeNewCashHeaderBinding!!.root)
            recyclerView.addFooterView(footerView.root)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        bubblePointManager.hideBubble()
    }

    override fun onPause() {
        super.onPause()
        AssetDetailTracker.instance.trackPageLeave()
        LedgerTracker.instance.reportPageLeave()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the list after returning from the add or detail
        // screens; the page view uses the subtitle text already shown.
        mViewModel.queryAssetInfoList(queryAssetInfoList)
        val pageTitle = mViewBinding.tvSubMainTitle.text.toString()
        AssetDetailTracker.instance.trackPageView(pageTitle)
        LedgerTracker.instance.enterPage(pageTitle)
    }

    companion object {

        fun start(
            context: Context,
            queryAssetInfoListReq: QueryAssetInfoListReq,
        ) {
            // The request goes to Internals.d under the key "data", the same key initView reads
            // from the intent.
            Internals.d(
                context, NewCashAccountActivity::class.java,
                arrayOf("data" to queryAssetInfoListReq), true
            )
        }
    }
}
