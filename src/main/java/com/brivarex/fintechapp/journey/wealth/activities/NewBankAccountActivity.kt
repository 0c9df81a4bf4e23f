/*
 * Shows one bank-financing ledger and keeps it in sync with the view model. The request read from
 * the "data" extra is sent on every onResume. The asset-list observer stores the response, fills
 * the header, reapplies masking from the shared NewAccountFragment.isAmountVisible flag, and hands
 * the list to the adapter; an empty list closes the screen. Adapter callbacks drive deletion
 * (dialog, deleteAsset, then onAssetDeleted re-queries) and the transfer or confirm flows
 * (selectedPosition is stored, then the asset detail observer routes on it). Header taps open
 * AssetManagerSheet, and balance_type tracks which rate label is chosen.
 */
package com.brivarex.fintechapp.journey.wealth.activities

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
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.AppUtils
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.widget.BonusBubblePresenter
import com.brivarex.fintechapp.journey.common.widget.CustomIncomeDialog
import com.brivarex.fintechapp.journey.databinding.ActivityNewFinanceProductsAccountBinding
import com.brivarex.fintechapp.journey.databinding.IncludeNewFinanceProductsHeaderBinding
import com.brivarex.fintechapp.journey.databinding.ItemNewAccountFooterBinding
import com.brivarex.fintechapp.journey.wealth.adapters.NewBankAccountAdapter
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
 * initView must run before onResume and the observers fire, because it creates the lateinit
 * adapter and request that they use.
 */
class NewBankAccountActivity :
    BaseActivity<NewAccountBookViewModel, ActivityNewFinanceProductsAccountBinding>() {
    /**
     * Created in initView. Any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var newBankAccountAdapter: NewBankAccountAdapter
    /**
     * Taken from the "data" extra in initView and reused unchanged for every reload, for the
     * add-entry launch and for both header sheets.
     */
    private lateinit var queryAssetInfoList: QueryAssetInfoListReq

    /**
     * Latest asset-list response. It stays null until the first delivery, so every reader falls
     * back to "0" or "0.00" strings.
     */
    private var assetInfoResp: QueryAssetInfolistResp? = null

    /**
     * Assigned in the init block. That registers the launcher while the activity is being
     * constructed, before it is started, which the Activity Result API requires.
     */
    private val resultLauncher: ActivityResultLauncher<Intent>
    /**
     * Adapter position from the last transfer callback. The asset detail observer reads it to
     * choose between the confirm page and the transfer page. It starts at 0.
     */
    private var selectedPosition = 0
    /**
     * Re-queries the bonus list only when the user is logged in and the launched page returned
     * RESULT_OK. Any other result is ignored.
     */
    private fun onBonusResult(result: ActivityResult) {
        if (isLoggedIn() && result.resultCode == RESULT_OK) {
            mViewModel.queryBonusList(BounsReceiveReq(1, 500, null), false)
        }
    }

    /**
     * Ignores its argument. It posts "delete" under the "update_asset_success" bus key so other
     * observers of that key can refresh, then reloads this ledger. If the deleted asset was the
     * last one, the reload comes back empty and the list observer finishes the activity.
     */
    private fun onAssetDeleted(o: Any?) {
        LiveDataBus.getInstance().getOrCreateLiveData("update_asset_success", String::class.java)
            .postValue("delete")
        mViewModel.queryAssetInfoList(queryAssetInfoList)
    }

    /**
     * Called when amounts are revealed. It stores last type 1 and reports behaviorType 20 with
     * userOperate 1; reloadWithType2 is the hiding counterpart.
     */
    private fun reloadWithType1() {
        SharedPrefsManager.saveLastType(1) // 保留 SharedPrefs 记录
        mViewModel.updateWealthUIData(behaviorType = 20, userOperate = 1)
    }

    private fun reloadWithType2() {
        SharedPrefsManager.saveLastType(2) // 保留 SharedPrefs 记录
        mViewModel.updateWealthUIData(behaviorType = 20, userOperate = 2)
    }

    /**
     * Wired as the adapter's refresh callback. It opens the asset detail page with the asset's id
     * and bankType 2.
     */
    private fun openAssetDetail(userAsset: NewAssetInfo) {
        Internals.startActiveActivity(
            this, BankAssetDetailActivity::class.java,
            arrayOf(
                "assetId" to userAsset.assetId,
                "bankType" to 2
            ),
            true
        )
    }

    /**
     * Public so the adapter's delete callback can call it.
     */
    fun showDeleteDialog(userAsset: NewAssetInfo) {
        // On confirm, the request uses DELETE_BUSINESS_TYPE, the ledgerType of the last response
        // (0 if none yet), and 0 or "" for a missing investType or assetId. The outcome arrives
        // through getDeleteAssetLiveData.
        SelectDialog(
            ctx = this,
            title = getString(R.string.reminder),
            content = String.format(
                getString(R.string.delete_new_account_tips),
                userAsset.assetName
            ),
            right = getString(R.string.confirm_delete),
            left = getString(R.string.let_me_think),
            widthPer = 0.8f,
            cancelBlock = null,
            confirmBlock = {
                val deleteData = DeleteAccountSecondReq(
                    operateType = DELETE_BUSINESS_TYPE,
                    ledgerType = assetInfoResp?.ledgerType ?: 0,
                    investType = userAsset.investType ?: 0,
                    assetId = userAsset.assetId ?: ""
                )
                mViewModel.deleteAsset(
                    deleteAccountSecondReq = deleteData
                )
                true
            }
        ).show()
    }

    /**
     * The adapter is told first so list rows follow the same state. Hiding only masks the three
     * header numbers and never reads data. Showing rebuilds them from assetInfoResp.
     */
    private fun updateAmountVisibility(isVisible: Boolean) {
        newBankAccountAdapter.setShowIncome(isVisible)
        if (!isVisible) {
            headerBinding?.apply {
                tvBottomLeftNumber.maskText()
                tvCenterNumber.maskText()
                tvMiddleValue.maskText()
                ivEye.setImageResource(R.drawable.icon_new_account_eye_close)
            }
        } else {
            headerBinding?.apply {
                ivEye.setImageResource(R.drawable.icon_new_account_eye)
                //总资产金额
                tvCenterNumber.text =
                    BigDecimal(assetInfoResp?.userLedgerInfo?.totalAmount ?: "0").formatBigDecimal()
                // Amounts arrive as strings. A missing total or income becomes "0" before
                // formatting, so the header shows a zero value rather than staying blank.
                tvBottomLeftNumber.text =
                    BigDecimal(assetInfoResp?.userLedgerInfo?.totalIncome ?: "0").formatBigDecimal()
                // The rate shown is chosen by matching the current label text against four string
                // resources. If the label matches none of them, no branch runs and tvMiddleValue
                // keeps its previous text.
                val middle = tvMiddle.text.toString() // 获取当前文本
                val rate = assetInfoResp?.userLedgerInfo?.ledgerRateOfReturnMap
                when (middle) {
                    getString(R.string.acc_earnings_rate) -> {
                        tvMiddleValue.text = BigDecimal(rate?.grandTotal ?: "0.00").formatPercentWithSign(
                            multiplicand = 100,
                        )
                    }

                    getString(R.string.expected_annual_wealth_report) -> {
                        tvMiddleValue.text = BigDecimal(rate?.annualized ?: "0.00").formatPercentWithSign(
                            multiplicand = 100,
                        )
                    }

                    getString(R.string.money_add_income) -> {
                        tvMiddleValue.text = BigDecimal(rate?.fundingWeighting ?: "0.00").formatPercentWithSign(
                            multiplicand = 100,
                        )
                    }

                    getString(R.string.property_tips) -> {
                        tvMiddleValue.text = BigDecimal(rate?.timeWeight ?: "0.00").formatPercentWithSign(
                            multiplicand = 100,
                        )
                    }
                }
            }
        }
    }

    /**
     * Inflated in initView and added as the recycler header. Until then it is null, which is why
     * every access goes through a safe call.
     */
    private var headerBinding: IncludeNewFinanceProductsHeaderBinding? = null
    /**
     * Rate choice, set by the picker below: 1 grand total, 2 annualized, 3 funding weighting, 4
     * time weight. It is sent to the rate sheet as earningsType and replaced by that sheet's
     * listener.
     */
    private var balance_type = 1 // 默认值

    /**
     * Header listeners attach only if initView has already inflated headerBinding. Otherwise the
     * safe calls skip them.
     */
    override fun initClick() {
        mViewBinding.imgBack.setClickWithTrigger { finish() }
        // Launches asset entry with this ledger's ids. resourceType falls back to 8 when null and
        // is passed as a String; selectType is the fixed value 10301.
        mViewBinding.ivMakeANote.setClickWithTrigger {
            AssetDetailTracker.trackAddClick()
            LedgerTracker.reportAddClick()
            EnterAssetsActivity.start(
                context = this,
                resourceType = (queryAssetInfoList.resourceType  ?: 8).toString(),
                customizeTypeId = queryAssetInfoList.customizeTypeId,
                selectType = 10301,
                targetId = queryAssetInfoList.targetId,
                platformId = queryAssetInfoList.platformId
            )
        }
        // Branches on the shared visibility flag as it stands at tap time. Revealing rewrites the
        // header values before reloadWithType1 runs; hiding masks them before reloadWithType2
        // runs. The icon is also set on the tapped view.
        headerBinding?.ivEye?.setClickWithTrigger {
            if (!NewAccountFragment.isAmountVisible) {
                updateAmountVisibility(true)
                reloadWithType1()
                // 埋点：点击“取消隐藏”
                AssetDetailTracker.trackMainModuleClick("取消隐藏")

                LedgerTracker.reportMainModuleClick("总资产金额取消隐藏")

                it.setImageResource(R.drawable.icon_new_account_eye)
            } else {
                // 埋点：点击“隐藏”
                AssetDetailTracker.trackMainModuleClick("隐藏")

                LedgerTracker.reportMainModuleClick("总资产金额隐藏")
                updateAmountVisibility(false)
                reloadWithType2()
                it.setImageResource(R.drawable.icon_new_account_eye_close)
            }
        }
        // Shows the sticky title line once the first visible item position is beyond 0, meaning
        // the top row has scrolled out. It hides the line again when that row returns.
        mViewBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager =
                    mViewBinding.recyclerView.layoutManager as LinearLayoutManager
                if (layoutManager.findFirstVisibleItemPosition() > 0) {
                    mViewBinding.llLineTitle.setVisible()
                } else {
                    mViewBinding.llLineTitle.setGone()
                }
            }
        })

        // Opens the rate picker anchored to the header. The chosen text becomes the label even if
        // it matches none of the four options. In that case balance_type and the value stay as
        // they were.
        headerBinding?.tvMiddle?.setClickWithTrigger {
            CustomIncomeDialog().showPopWindow(
                this,
                headerBinding!!.root,
                headerBinding!!.tvMiddle
            ) { selectedOption ->
                // 点击回调逻辑（可做其他处理）
                headerBinding?.tvMiddle?.text = selectedOption
                // Each branch sets balance_type and formats the matching rate from the last
                // response, using "0.00" when there is no response yet.
                when (selectedOption) {
                    getString(R.string.acc_earnings_rate) -> {
                        balance_type = 1
                        headerBinding?.tvMiddleValue?.text = BigDecimal(
                            assetInfoResp?.userLedgerInfo?.ledgerRateOfReturnMap?.grandTotal ?: "0.00",
                        ).formatPercentWithSign(
                            multiplicand = 100,
                        )
                    }

                    getString(R.string.expected_annual_wealth_report) -> {
                        balance_type = 2
                        headerBinding?.tvMiddleValue?.text = BigDecimal(
                            assetInfoResp?.userLedgerInfo?.ledgerRateOfReturnMap?.annualized ?: "0.00",
                        ).formatPercentWithSign(
                            multiplicand = 100,
                        )
                    }

                    getString(R.string.money_add_income) -> {
                        balance_type = 3
                        headerBinding?.tvMiddleValue?.text = BigDecimal(
                            assetInfoResp?.userLedgerInfo?.ledgerRateOfReturnMap?.fundingWeighting ?: "0.00",
                        ).formatPercentWithSign(
                            multiplicand = 100,
                        )
                    }

                    getString(R.string.property_tips) -> {
                        balance_type = 4
                        headerBinding?.tvMiddleValue?.text = BigDecimal(
                            assetInfoResp?.userLedgerInfo?.ledgerRateOfReturnMap?.timeWeight ?: "0.00",
                        ).formatPercentWithSign(
                            multiplicand = 100,
                        )
                    }
                }
                // 金额隐藏时遮盖新显示的数值
                val isAmountVisible = NewAccountFragment.isAmountVisible
                // Writing the value above would otherwise expose the rate while amounts are
                // hidden, so it is masked again here.
                if (!isAmountVisible) {
                    headerBinding?.tvMiddleValue?.maskText()
                }
                AssetDetailTracker.trackRateSwitchClick(
                    selectedOption
                )
            }
        }

        // Both header values open AssetManagerSheet built from the same ledger ids. The income tap
        // sends type 2 with no earningsType; the rate tap sends type 1 together with balance_type.
        headerBinding?.let { binding ->

            binding.tvHasIncomeYuan.setOnClickListeners(binding.tvBottomLeftNumber) {
                AssetDetailTracker.trackChartClick(binding.tvHasIncomeYuan.text.toString())
                LedgerTracker.reportMainChartClick(binding.tvHasIncomeYuan.text.toString())
                // uniqueBusinessId is customizeTypeId when it is non-blank, else ledgerType as
                // text. Example: customizeTypeId "" and ledgerType 5 give "5".
                val req = BoFourCharReq().apply {
                    ledgerType = queryAssetInfoList.ledgerType
                    uniqueBusinessId = when {
                        queryAssetInfoList.customizeTypeId.isNullOrBlank() -> {
                            queryAssetInfoList.ledgerType.toString()
                        }

                        else -> {
                            queryAssetInfoList.customizeTypeId!!
                        }
                    }
                }
                // queryType 1 sends platformId and 2 sends targetId as customTagId. Any other
                // queryType sends null.
                val platformQuery: String? = when (queryAssetInfoList.queryType) {
                    1 -> queryAssetInfoList.platformId
                    2 -> queryAssetInfoList.targetId
                    else -> null
                }
                val sheet = AssetManagerSheet.newInstance(
                    id = req.uniqueBusinessId,
                    from = -3,
                    type = 2,
                    ledgerType = req.ledgerType!!,
                    customTagId = platformQuery
                )
                sheet.show(supportFragmentManager, "AssetManagerSheet")
            }
            binding.tvMiddleValue.setClickWithTrigger {
                AssetDetailTracker.trackChartClick(binding.tvMiddle.text.toString())
                LedgerTracker.reportMainChartClick(binding.tvMiddle.text.toString())
                // Built the same way as the income request above.
                val req = BoFourCharReq().apply {
                    ledgerType = queryAssetInfoList.ledgerType
                    uniqueBusinessId = when {
                        queryAssetInfoList.customizeTypeId.isNullOrBlank() -> {
                            queryAssetInfoList.ledgerType.toString()
                        }

                        else -> {
                            queryAssetInfoList.customizeTypeId!!
                        }
                    }
                }
                val platformQuery: String? = when (queryAssetInfoList.queryType) {
                    1 -> queryAssetInfoList.platformId
                    2 -> queryAssetInfoList.targetId
                    else -> null
                }
                // Passes the current balance_type so the sheet opens on the same rate. The
                // listener below keeps the header in step with whatever the sheet picks.
                val sheet = AssetManagerSheet.newInstance(
                    id = req.uniqueBusinessId,
                    from = -3,
                    type = 1,
                    earningsType = balance_type, // 把当前选中的type传过去
                    ledgerType = req.ledgerType!!,
                    customTagId = platformQuery
                ).apply {
                    // 监听用户选择的effectiveType
                    withEarningsListener(listener = object : AssetManagerSheet.OnEarningsSelectedListener {
                        // Stores the picked type, turns it back into a label, and formats the
                        // value against the latest rate map.
                        override fun onSelected(effectiveType: Int) {
                            balance_type = effectiveType
                            binding.tvMiddle.text = balance_type.getReturnRateLabel()
                            binding.tvMiddleValue.setRateOfReturnText(
                                stringFrom = binding.tvMiddle.text.toString(),
                                rateOfReturnMap = assetInfoResp?.userLedgerInfo?.ledgerRateOfReturnMap,
                            )
                        }
                    })
                }
                sheet.show(supportFragmentManager, "AssetManagerSheet")
            }
        }

    }

    override fun initData() {
    }

    /**
     * Casting rlTitle's layout params to LinearLayout.LayoutParams requires its parent to be a
     * LinearLayout; otherwise it throws ClassCastException.
     */
    override fun initStatusHeight(topMargin: Int) {
        super.initStatusHeight(topMargin)
        val layoutParams =
            mViewBinding.rlTitle.layoutParams as LinearLayout.LayoutParams
        layoutParams.topMargin = topMargin
    }

    /**
     * Registers four observers tied to this activity's lifecycle.
     */
    override fun initVM() {
        // The rate is refreshed from the current label first; updateAmountVisibility later
        // rewrites or masks it.
        mViewModel.getAssetInfoListLiveData().observe(this) { resp ->
            assetInfoResp = resp
            // 更新 UI（例如更新adapter、显示总金额等）
            headerBinding?.apply {
                // 按当前显示的标签刷新数值
                tvMiddleValue.setRateOfReturnText(
                    stringFrom = tvMiddle.text.toString(),
                    rateOfReturnMap = resp?.userLedgerInfo?.ledgerRateOfReturnMap,
                )
            }
// 未更新天数
            val remark = resp.userLedgerInfo?.unUpdatedDays?:0
            // A null or 0 day count hides the note. Example: 3 shows "已3天未更新".
            if (remark == 0) {
                headerBinding?.tvUpdateTime?.setGone()
            } else {
                headerBinding?.tvUpdateTime?.text = "已" + resp.userLedgerInfo?.unUpdatedDays + "天未更新"
                headerBinding?.tvUpdateTime?.setVisible()
            }
            //资产占比
            headerBinding?.tvProportionAssets?.text =
                BigDecimal(resp.userLedgerInfo?.assetProportion ?: "0").formatPercent()
            // Runs after every field is written, so when amounts are hidden the fresh numbers are
            // masked straight away.
            updateAmountVisibility(
                NewAccountFragment.isAmountVisible
            )

            // An empty or missing list finishes the screen instead of showing empty rows.
            if (resp.userLedgerInfo?.assetInfoList.isNullOrEmpty()) {
                finish()
            } else {
                newBankAccountAdapter.setAssetList(resp.userLedgerInfo?.assetInfoList)
            }

        }

        // Every delete result triggers the broadcast and reload, whatever its payload.
        mViewModel.getDeleteAssetLiveData().observe(this) { s -> this.onAssetDeleted(s) }


        // The bonus response is asserted non-null before the bubble is shown.
        mViewModel.getBonusLiveData().observe(this) { resp ->
            bubblePointManager.showBonus(this, resp!!)
        }


        // Routes on the position stored by the transfer callback. Position 0 goes to the confirm
        // check; every other position opens a transfer.
        mViewModel.getAssetDetailLiveData().observe(this) { assetDetailResp ->

            if (selectedPosition == 0) {
                // An already confirmed flow only shows a toast. Otherwise the confirm page opens
                // with the detail.
                if (AppUtils.hasConfirmedDetailFlow(assetDetailResp!!)) {
                    // 已确认 → 提示
                    ToastUtils.showRepeatableToast(this, getString(R.string.asset_update_note))
                } else {
                    // 未确认 → 进入确认更新页面
                    Internals.startActiveActivity(
                        this, AccountConfirmUpdateActivity::class.java,
                        arrayOf(
                            "assetDetailResp" to assetDetailResp,
                            "mAssetType" to "银行理财",
                        ),
                        true
                    )
                }
            } else {
                // Only position 2 gives 40; any other non-zero position gives 50. Example: 3 - 2 =
                // 1, so 50.
                val transferInOrOutType = when ((selectedPosition - 2)) {
                    0 -> 40
                    else -> 50
                }

                // Opens the transfer page with transferType 3 and the in/out type worked out
                // above.
                Internals.startActiveActivity(
                    this, AssetTransferActivity::class.java,
                    arrayOf(
                        "transferType" to 3,
                        "assetDetailResp" to assetDetailResp,
                        "mAssetType" to "银行理财",
                        "transferInOrOutType" to transferInOrOutType,
                    ),
                    true
                )
            }
        }

    }


    /**
     * The "data" extra is cast without a null check; start() is the helper in this file that
     * supplies it.
     */
    override fun initView() {
        queryAssetInfoList =
            intent.getSerializableExtra("data") as QueryAssetInfoListReq

        newBankAccountAdapter = NewBankAccountAdapter(this)
        newBankAccountAdapter.setResultLauncher(resultLauncher)
        // The position is stored before the detail request, so the observer routes on the row that
        // was tapped. The request passes 103 as is.
        newBankAccountAdapter.setTransferCallback { ledgerType, assetId, position, topText ->
            selectedPosition = position
            AssetDetailTracker.trackHoldingAction(position, topText)
            LedgerTracker.reportAssetListAction(position, topText)
            mViewModel.getAssetDetail(AccountAssetDetailReq(assetId, 103, ledgerType))


        }
        // The title set here is also used as the page name for the page-view tracking in onResume.
        mViewBinding.tvSubMainTitle.text = (getString(R.string.bank_financing_account_book))

        newBankAccountAdapter.setDeleteCallback { userAsset -> this.showDeleteDialog(userAsset) }
        newBankAccountAdapter.setRefreshCallback { userAsset -> this.openAssetDetail(userAsset) }
        // The layout manager is set before the adapter. The scroll listener later casts it to
        // LinearLayoutManager.
        mViewBinding.recyclerView.setLinearLayout()
        mViewBinding.recyclerView.setAdapter(newBankAccountAdapter)

        val footerBinding =
        ItemNewAccountFooterBinding.inflate(
            layoutInflater, mViewBinding.recyclerView, false
        )
        // Inflated with the recycler as parent but not attached, so the footer gets correct layout
        // params when the recycler adds it.
        mViewBinding.recyclerView.addFooterView(footerBinding.root)

        // The header is kept in headerBinding; initClick and the observers reach header views only
        // through it.
        headerBinding = IncludeNewFinanceProductsHeaderBinding.inflate(
            layoutInflater, mViewBinding.recyclerView, false
        )
        // 添加头部和底部
        mViewBinding.recyclerView.addHeaderView(headerBinding!!.root)
    }

    //气泡
    private val bubblePointManager by lazy { BonusBubblePresenter() }

    /**
     * bubblePointManager is lazy, so if no bonus ever arrived, this line creates it just to hide
     * it.
     */
    override fun onDestroy() {
        super.onDestroy()
        bubblePointManager.hideBubble()
    }

    /**
     * Records page leave; it pairs with the page-view report in onResume.
     */
    override fun onPause() {
        super.onPause()
        AssetDetailTracker.trackPageLeave()
        LedgerTracker.reportPageLeave()
    }

    private val originType by lazy { intent.getIntExtra("origin_type", 3) }
    /**
     * Reloads on every resume, so returning from the entry, detail or transfer pages shows fresh
     * data.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.queryAssetInfoList(queryAssetInfoList)
        AssetDetailTracker.trackPageView(mViewBinding.tvSubMainTitle.text.toString())
        LedgerTracker.enterPage(mViewBinding.tvSubMainTitle.text.toString())
    }

    companion object {
        /**
         * Sent as operateType in the delete request built in showDeleteDialog.
         */
        private const val DELETE_BUSINESS_TYPE = 30

        /**
         * Puts the request under "data", the key that initView reads.
         */
        fun start(ctx: Context, req: QueryAssetInfoListReq) {
            Internals.startActiveActivity(ctx, NewBankAccountActivity::class.java, arrayOf("data" to req), true)
        }
    }

    /**
     * Result callbacks reach onBonusResult, which acts only on RESULT_OK while logged in.
     */
    init {
        this.resultLauncher = this.registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            this.onBonusResult(
                result
            )
        }
    }
}
