/*
 * Shows the ledger header and the enterprise annuity asset list for the request passed in the
 * intent, and sends each list action to another screen. initView reads the request, wires the
 * adapter callbacks and attaches the header and footer to the list. onResume queries the list, and
 * the observers in initVM refill the header and rows from each response. assetInfoResp keeps the
 * latest response, which the visibility toggle and the rate-label switches read back.
 * selectedType, set by the row action callback, decides in the asset-detail observer whether the
 * update screen or the transfer screen opens.
 */
package com.brivarex.fintechapp.journey.wealth.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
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
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.extension.setOnClickListeners
import com.brivarex.fintechapp.journey.common.extension.setRateOfReturnText
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.AssetUtils
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.widget.BonusBubblePresenter
import com.brivarex.fintechapp.journey.common.widget.CustomIncomeDialog
import com.brivarex.fintechapp.journey.common.widget.QuicklySetAssetBottomSheet
import com.brivarex.fintechapp.journey.databinding.ActivityEnterpriseAnnuityAccountBinding
import com.brivarex.fintechapp.journey.databinding.IncludeEnterpriseAnnuityHeaderBinding
import com.brivarex.fintechapp.journey.databinding.ItemNewAccountFooterBinding
import com.brivarex.fintechapp.journey.wealth.adapters.EnterpriseAnnuityAccountAdapter
import com.brivarex.fintechapp.journey.wealth.beans.request.AccountAssetDetailReq
import com.brivarex.fintechapp.journey.wealth.beans.request.BoFourCharReq
import com.brivarex.fintechapp.journey.wealth.beans.request.DeleteAccountSecondReq
import com.brivarex.fintechapp.journey.wealth.beans.request.QueryAssetInfoListReq
import com.brivarex.fintechapp.journey.wealth.beans.response.NewAssetInfo
import com.brivarex.fintechapp.journey.wealth.beans.response.QueryAssetInfolistResp
import com.brivarex.fintechapp.journey.wealth.fragments.NewAccountFragment
import com.brivarex.fintechapp.journey.wealth.longterm.activity.EnterAssetsActivity
import com.brivarex.fintechapp.journey.wealth.money.view.AssetManagerSheet
import app.tracking.LedgerTracker
import java.math.BigDecimal

/**
 * 企业年金账户列表页
 */
class NewEnterpriseAnnuityAccountActivity :
    BaseActivity<NewAccountBookViewModel, ActivityEnterpriseAnnuityAccountBinding>() {

    /**
     * Lateinit request from the "data" extra, assigned in initView. Any click handler or observer
     * that runs before initView would throw. The same instance is re-sent for every list refresh
     * and supplies the ids used by the add button and the chart sheets.
     */
    private lateinit var queryAssetInfoList: QueryAssetInfoListReq
    private lateinit var mAdapter: EnterpriseAnnuityAccountAdapter
    /**
     * Null until the first list response arrives, so every reader falls back to "0" or "0.00"
     * strings before building a BigDecimal.
     */
    private var assetInfoResp: QueryAssetInfolistResp? = null

    private lateinit var quicklySetSheet: QuicklySetAssetBottomSheet

    // 资产操作类型：0 为更新，其余进入转移页面
    private var selectedType = 0

    /**
     * Selects which rate the middle header value shows. Values 1 to 4 pair with the grandTotal,
     * annualized, fundingWeighting and timeWeight fields in the popup handler. It is passed into
     * the earnings AssetManagerSheet and replaced by that sheet's selection.
     */
    private var incomeType = 1

    /**
     * Lazy, so onDestroy's hideBubble creates the presenter if no bonus was ever shown.
     */
    private val bubblePointManager by lazy { BonusBubblePresenter() }

    /**
     * Registered in a property initializer so registration happens during construction, before the
     * activity starts, as the Activity Result API requires. It is handed to the adapter in
     * initView. An OK result while logged in requests the bonus list, whose response reaches the
     * getBonusLiveData observer.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
            if (isLoggedIn() && result?.resultCode == Activity.RESULT_OK) {
                // -- 请求气泡数据 --
                mViewModel?.queryBonusList(BounsReceiveReq(1, 500, null), false)
            }
        }

    /**
     * Inflated against mViewBinding.root for layout params but not attached (false). initView adds
     * it to the RecyclerView as a header. The first access from either initClick or initView
     * performs the inflation.
     */
    private val headerBinding by lazy {
        IncludeEnterpriseAnnuityHeaderBinding.inflate(
            LayoutInflater.from(this@NewEnterpriseAnnuityAccountActivity),
            mViewBinding.root,
            false
        )
    }

    companion object {
        /**
         * Puts the request under "data", which initView reads back with getSerializableExtra and a
         * cast, so the request must be Serializable.
         */
        fun start(ctx: Context, data: QueryAssetInfoListReq) {
            Internals.startActivity(
                ctx,
                NewEnterpriseAnnuityAccountActivity::class.java,
                arrayOf("data" to data),
                true
            )
        }
    }

    /**
     * The page draws under the status bar; initStatusHeight pushes the title row down by the
     * supplied margin.
     */
    override fun hideStatusBar(): Boolean {
        return true
    }


    override fun initClick() {
        mViewBinding.backImage.setClickWithTrigger {
            finish()
        }
        mViewBinding.makeNoteLayout.setClickWithTrigger {
            AssetDetailTracker.trackAddClick()
            LedgerTracker.reportAddClick()
            // The add button passes the request's ledger, target and platform ids. customizeTypeId
            // is always null here because initView cleared it.
            val ledgerType = queryAssetInfoList.ledgerType
            // A null resourceType defaults to 8, then is passed on as a string.
            val resourceType = queryAssetInfoList.resourceType ?: 8
            val customizeTypeId = queryAssetInfoList.customizeTypeId

            EnterAssetsActivity.start(
                this,
                null,
                resourceType.toString(),
                customizeTypeId,
                null,
                ledgerType,
                queryAssetInfoList.targetId,
                queryAssetInfoList.platformId,
                null
            )
        }

        // -- 切换显示开关
        headerBinding.ivEye.setClickWithTrigger {
            // The handler reads the shared flag NewAccountFragment.isAmountVisible but never
            // writes it. It saves a desensitize mode and asks the view model to reload instead.
            if (!NewAccountFragment.isAmountVisible) {
                // updateBalanceDisplay already sets the matching eye icon. The setImageResource
                // calls in both branches set the same drawable again.
                updateBalanceDisplay(true)

                AssetDetailTracker.trackMainModuleClick("取消隐藏")

                LedgerTracker.reportMainModuleClick("总资产金额取消隐藏")
                persistShowBalance()

                // 刷新图标
                it.setImageResource(R.drawable.icon_new_account_eye)
            } else {
                updateBalanceDisplay(false)

                AssetDetailTracker.trackMainModuleClick("隐藏")

                LedgerTracker.reportMainModuleClick("总资产金额隐藏")
                persistHideBalance()
                // 刷新图标
                it.setImageResource(R.drawable.icon_new_account_eye_close)
            }
        }

        headerBinding.tvMiddle.setClickWithTrigger {
            // The popup returns the chosen label text, which is compared against four string
            // resources. For example, picking the expected-annual label sets incomeType to 2 and
            // shows the annualized rate. If no response has arrived yet, that rate is
            // BigDecimal("0.00") formatted. A label that matches none leaves incomeType and the
            // value unchanged.
            CustomIncomeDialog().showPopWindow(
                this@NewEnterpriseAnnuityAccountActivity,
                headerBinding.root,
                headerBinding.tvMiddle
            ) {
                headerBinding.tvMiddle.text = it
                if (it == getString(R.string.acc_earnings_rate)) {
                    incomeType = 1
                    headerBinding.tvMiddleValue.text =
                        BigDecimal(
                            assetInfoResp?.userLedgerInfo?.ledgerRateOfReturnMap?.grandTotal
                                ?: "0.00"
                        ).formatPercent(0, 1)
                } else if (it == getString(R.string.expected_annual_wealth_report)) {
                    incomeType = 2
                    headerBinding.tvMiddleValue.text =
                        BigDecimal(
                            assetInfoResp?.userLedgerInfo?.ledgerRateOfReturnMap?.annualized
                                ?: "0.00"
                        ).formatPercent(0, 1)
                } else if (it == getString(R.string.money_add_income)) {
                    incomeType = 3
                    headerBinding.tvMiddleValue.text =
                        BigDecimal(
                            assetInfoResp?.userLedgerInfo?.ledgerRateOfReturnMap?.fundingWeighting
                                ?: "0.00"
                        ).formatPercent(0, 1)
                } else if (it == getString(R.string.property_tips)) {
                    incomeType = 4
                    headerBinding.tvMiddleValue.text =
                        BigDecimal(
                            assetInfoResp?.userLedgerInfo?.ledgerRateOfReturnMap?.timeWeight
                                ?: "0.00"
                        ).formatPercent(0, 1)
                }

                // Masking runs after the value is written, so hidden mode never leaves the freshly
                // computed rate visible.
                if (!NewAccountFragment.isAmountVisible) {
                    // -- 金额隐藏
                    headerBinding.tvMiddleValue.maskText()

                }
                AssetDetailTracker.trackRateSwitchClick(it)
            }
        }

        // -- 点击持有收益 --
        headerBinding.apply {
            // The holdings-income label and its number both open the same sheet.
            tvHasIncomeYuan.setOnClickListeners(
                tvBottomLeftNumber
            ) {
                AssetDetailTracker.trackChartClick(headerBinding.tvHasIncomeYuan.text.toString())
                LedgerTracker.reportMainChartClick(headerBinding.tvHasIncomeYuan.text.toString())
                val req = BoFourCharReq()
                req.ledgerType = queryAssetInfoList.ledgerType
                // Uses customizeTypeId when it is non-blank, otherwise ledgerType as a string.
                // Because initView clears customizeTypeId, this resolves to the ledgerType form on
                // this page.
                req.uniqueBusinessId =
                    queryAssetInfoList.customizeTypeId?.takeIf { it.isNotBlank() }
                        ?.toString() ?: queryAssetInfoList.ledgerType.toString()

                // queryType 为 1 时取 platformId，为 2 时取 targetId
                val targetId = when (queryAssetInfoList.queryType) {
                    1 -> queryAssetInfoList.platformId
                    2 -> queryAssetInfoList.targetId
                    else -> null
                }


                // Unlike the tvMiddleValue handler, this call passes 2 and a fixed 0 where that
                // one passes 1 and incomeType. It also attaches no listener, so nothing chosen
                // here changes the header.
                AssetManagerSheet.newInstance(
                    req.uniqueBusinessId,
                    -3,
                    2,
                    0, req.ledgerType!!, targetId
                ).show(supportFragmentManager, "AssetManagerSheet")
            }
        }

        // -- 点击资产收益 --
        headerBinding.tvMiddleValue.setClickWithTrigger {
            AssetDetailTracker.trackChartClick(headerBinding.tvMiddle.text.toString())
            LedgerTracker.reportMainChartClick(headerBinding.tvMiddle.text.toString())
            val req = BoFourCharReq()
            req.ledgerType = queryAssetInfoList.ledgerType
            req.uniqueBusinessId = queryAssetInfoList.customizeTypeId?.takeIf { it.isNotBlank() }
                ?.toString() ?: queryAssetInfoList.ledgerType.toString()
            // queryType 为 1 时取 platformId，为 2 时取 targetId
            val targetId = when (queryAssetInfoList.queryType) {
                1 -> queryAssetInfoList.platformId
                2 -> queryAssetInfoList.targetId
                else -> null
            }

            // The numeric arguments are passed to the sheet as-is. The current incomeType tells it
            // which rate is active.
            AssetManagerSheet.newInstance(
                req.uniqueBusinessId,
                -3, 1, incomeType, req.ledgerType!!, targetId
            )
                .withEarningsListener(object :
                    AssetManagerSheet.OnEarningsSelectedListener {
                    // A selection in the sheet becomes the new incomeType. The label is rebuilt
                    // from the type and the value is recomputed from that label and the cached
                    // rate map, which keeps label and value in step.
                    override fun onSelected(type: Int) {
                        incomeType = type
                        headerBinding.tvMiddle.text = incomeType.getReturnRateLabel()
                        headerBinding.tvMiddleValue.setRateOfReturnText(
                            headerBinding.tvMiddle.text.toString(),
                            assetInfoResp?.userLedgerInfo?.ledgerRateOfReturnMap
                        )
                    }
                })
                .show(supportFragmentManager, "AssetManagerSheet")
        }
    }


    /**
     * Propagates the visibility flag to the adapter for the rows. In hidden mode it masks the
     * three header numbers and switches the icon. In shown mode it reformats total amount and
     * total income from the cached response. For example, a null totalAmount gives BigDecimal("0")
     * through formatBigDecimal. The rate is rebuilt from the current middle label.
     */
    private fun updateBalanceDisplay(isShowingAmount: Boolean) {
        mAdapter.showAmount = isShowingAmount
        if (!isShowingAmount) {
            headerBinding.apply {
                tvBottomLeftNumber.maskText()
                tvCenterNumber.maskText()
                ivEye.setImageResource(R.drawable.icon_new_account_eye_close)
                tvMiddleValue.maskText()
            }
        } else {
            headerBinding.apply {
                ivEye.setImageResource(R.drawable.icon_new_account_eye)
                tvCenterNumber.text = BigDecimal(
                    assetInfoResp?.userLedgerInfo?.totalAmount ?: "0"
                ).formatBigDecimal()
                tvBottomLeftNumber.text = BigDecimal(
                    assetInfoResp?.userLedgerInfo?.totalIncome ?: "0"
                ).formatBigDecimal()

                tvMiddleValue.setRateOfReturnText(
                    tvMiddle.text.toString(),
                    assetInfoResp?.userLedgerInfo?.ledgerRateOfReturnMap
                )
            }
        }
    }

    /**
     * 保存隐藏余额模式
     */
    private fun persistHideBalance() {
        // Hidden is saved as desensitize 2 and the reload uses mode 2. persistShowBalance uses the reverse
        // pair.
        SharedPrefsManager.setDesensitize(2)
        // queryFirstLevelLabelInfo has no observer in this activity. Only the saved desensitize
        // mode affects later screens here.
        mViewModel?.queryFirstLevelLabelInfo(type = 2)
    }

    /**
     * 保存显示余额模式
     */
    private fun persistShowBalance() {
        // Mirror of persistHideBalance: mode 1 is saved and reloaded.
        SharedPrefsManager.setDesensitize(1)
        mViewModel?.queryFirstLevelLabelInfo(type = 1)
    }

    override fun initStatusHeight(topMargin: Int) {
        super.initStatusHeight(topMargin)
        // The cast requires rlTitle's parent to be a LinearLayout, otherwise it throws
        // ClassCastException. The existing params object is changed in place.
        val params = mViewBinding.rlTitle.layoutParams as LinearLayout.LayoutParams
        params.topMargin = topMargin

    }

    override fun initView() {

        // Throws if the extra is missing or of another type. customizeTypeId is cleared right
        // after, so the list query and the sheet ids all fall back to ledger-level values.
        queryAssetInfoList = intent.getSerializableExtra("data") as QueryAssetInfoListReq
        queryAssetInfoList.customizeTypeId = null
        mAdapter = EnterpriseAnnuityAccountAdapter(this)
        // Lets row-started screens report back through resultLauncher, so an OK result refreshes
        // the bonus bubble.
        mAdapter.activityLauncher = resultLauncher

        // -- 账户点击删除 --
        mAdapter.deleteBlock = {
            showDeleteDialog(it)
        }

        // -- 账户点击查看 --
        mAdapter.refreshBlock = {
            val params = arrayOf(
                "asset_id" to it.assetId,
                "title" to it.assetName
            )
            Internals.startActivity(
                this,
                EnterprisesAnnuityDetailActivity::class.java,
                params,
                true
            )
        }

        // -- 资产点击更新/转入/赎回 --
        mAdapter.transferClickListener = { assetId, type, content ->
            selectedType = type
            AssetDetailTracker.trackHoldingAction(selectedType,content)
            LedgerTracker.reportAssetListAction(selectedType,content)
            mViewModel?.getAssetDetail(
                AccountAssetDetailReq(
                    assetId,
                    111
                )
            )
        }

        // The bottom sheet is built once per activity with this activity as its context.
        quicklySetSheet = QuicklySetAssetBottomSheet(this)

        mViewBinding.recyclerView.apply {

            setLinearLayout()

            // 用新的适配器设置给RecyclerView
            adapter = mAdapter

            //添加头部视图
            val footerBinding = ItemNewAccountFooterBinding.inflate(
                layoutInflater, this@apply, false
            )
            // The header goes in first and the footer last, so the adapter's rows sit between
            // them.
            addHeaderView(headerBinding.root)

            addFooterView(footerBinding.root)
        }
    }

    /**
     * The asset name is formatted into the delete template. On confirm, the request uses a fixed
     * 30, the response's ledgerType (0 if none), the asset's investType (0 if null) and its
     * assetId ("" if null). The delete result reaches getDeleteAssetLiveData.
     */
    fun showDeleteDialog(userAsset: NewAssetInfo) {
        // init delete dialog
        val messageTip = String.format(
            getString(R.string.delete_new_account_tips),
            userAsset.assetName
        )
        val dialog = SelectDialog(
            this,
            getString(R.string.reminder),
            messageTip,
            getString(R.string.confirm_delete),
            getString(R.string.let_me_think),
            widthPer = 0.8f,
            confirmBlock = {
                val ledgerType = assetInfoResp?.ledgerType ?: 0
                val lineOfBussiness = userAsset.investType ?: 0
                val assetId = userAsset.assetId ?: ""
                mViewModel?.deleteAsset(
                    deleteAccountSecondReq = DeleteAccountSecondReq(
                        30,
                        ledgerType,
                        lineOfBussiness,
                        assetId
                    )
                )
                true
            }
        )
        dialog.show()
    }

    /**
     * Nothing loads here; the list is fetched in onResume so it refreshes on every return to the
     * page.
     */
    override fun initData() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes any bonus bubble shown by the getBonusLiveData observer.
        bubblePointManager.hideBubble()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the page-view reports in onResume, so every resume and pause yields one enter
        // and one leave event.
        AssetDetailTracker.trackPageLeave()
        LedgerTracker.reportPageLeave()
    }

    override fun onResume() {
        super.onResume()
        // Re-queries on each resume, so changes made in the add, detail, update or transfer
        // screens appear on return. The title text doubles as the tracked page name.
        mViewModel?.queryAssetInfoList(queryAssetInfoList)
        AssetDetailTracker.trackPageView(mViewBinding.subMainTitleText.text.toString())
        LedgerTracker.enterPage(mViewBinding.subMainTitleText.text.toString())
    }

    override fun initVM() {
        mViewModel?.apply {

            // -- 资产信息回调
            getAssetInfoListLiveData().observe(this@NewEnterpriseAnnuityAccountActivity) {
                // Caches the response before the empty check, so later reads see the latest data.
                // A response with no assets closes the page before the header is touched.
                assetInfoResp = it
                // 如果给到的集合数据为空时则关闭当前页面
                if (assetInfoResp?.userLedgerInfo?.assetInfoList.isNullOrEmpty()) {
                    finish()
                    return@observe
                }
                // -- 账本抬头信息回调 --
                val middleText = headerBinding.tvMiddle.text.toString()
                // Uses the same label-to-field mapping as the popup, keyed on the label text
                // currently shown. If the label matches none of the four, the old value stays.
                if (middleText == getString(R.string.acc_earnings_rate)) {
                    headerBinding.tvMiddleValue.text = BigDecimal(
                        it.userLedgerInfo?.ledgerRateOfReturnMap?.grandTotal ?: "0.00"
                    ).formatPercent(0, 1)
                } else if (middleText == getString(R.string.expected_annual_wealth_report)) {
                    headerBinding.tvMiddleValue.text = BigDecimal(
                        it.userLedgerInfo?.ledgerRateOfReturnMap?.annualized ?: "0.00"
                    ).formatPercent(0, 1)
                } else if (middleText == getString(R.string.money_add_income)) {
                    headerBinding.tvMiddleValue.text = BigDecimal(
                        it.userLedgerInfo?.ledgerRateOfReturnMap?.fundingWeighting ?: "0.00"
                    ).formatPercent(0, 1)
                } else if (middleText == getString(R.string.property_tips)) {
                    headerBinding.tvMiddleValue.text = BigDecimal(
                        it.userLedgerInfo?.ledgerRateOfReturnMap?.timeWeight ?: "0.00"
                    ).formatPercent(0, 1)
                }

                // -- 资产占比显示 --
                headerBinding.tvProportionAssets.text = BigDecimal(
                    it.userLedgerInfo?.assetProportion ?: "0"
                ).formatPercentWithSign(0, 1)

                // Runs after the rate text is written. Hidden mode masks it again, and shown mode
                // recomputes it through setRateOfReturnText.
                val isShow = NewAccountFragment.isAmountVisible
                updateBalanceDisplay(
                    isShowingAmount = isShow
                )

                // 如果给到的集合数据为空时则关闭当前页面
                if (assetInfoResp?.userLedgerInfo?.assetInfoList.isNullOrEmpty()) {
                    finish()
                    return@observe
                }

                // -- 列表数据回调 --
                mAdapter.assets = it.userLedgerInfo?.assetInfoList ?: arrayListOf()
            }

            // -- 删除资产回调 --
            getDeleteAssetLiveData().observe(this@NewEnterpriseAnnuityAccountActivity) {
                // Posts "delete" on the "update_asset_success" bus key so other observers of that
                // key can react, then reloads this list.
                LiveDataBus.getInstance().getOrCreateLiveData("update_asset_success", String::class.java)
                    .postValue("delete")
                mViewModel?.queryAssetInfoList(queryAssetInfoList)
            }

            // -- 气泡数据回调 --
            getBonusLiveData().observe(this@NewEnterpriseAnnuityAccountActivity) {
                // Shows the bonus bubble for the response requested by resultLauncher.
                bubblePointManager.showBonus(this@NewEnterpriseAnnuityAccountActivity, it!!)
            }

            // -- 更新资产回调 --
            getUpdateAssetDataLiveData().observe(this@NewEnterpriseAnnuityAccountActivity) {
                // Reloads the list after an asset update so the header totals and rows match.
                mViewModel?.queryAssetInfoList(queryAssetInfoList)
            }

            // -- 查询账本详情回调 --
            getAssetDetailLiveData().observe(this@NewEnterpriseAnnuityAccountActivity) {
                // selectedType was stored by the row action before getAssetDetail was requested,
                // so it identifies the action this detail belongs to. Type 0 opens
                // AccountConfirmUpdateActivity, unless hasConfirmedDetailFlow is true for the
                // detail. In that case a toast is shown and the page stays.
                if (selectedType == 0) {
                    //更新
                    if (AssetUtils.hasConfirmedDetailFlow(it!!)) {
                        ToastUtils.showRepeatableToast(this@NewEnterpriseAnnuityAccountActivity,getString(R.string.asset_update_note))

                    } else {
                        Internals.startActivity(
                            this@NewEnterpriseAnnuityAccountActivity,
                            AccountConfirmUpdateActivity::class.java,
                            arrayOf("assetDetailResp" to it, "mAssetType" to "企业年金"),
                            true
                        )
                    }
                } else {
                    // Only selectedType 2 maps to 40; every other non-zero type maps to 50. For
                    // example, type 1 opens AssetTransferActivity with transferType 3 and
                    // transferInOrOutType 50.
                    val transferInOrOutType = when (selectedType) {
                        2 -> 40
                        else -> 50
                    }
                    Internals.startActivity(
                        this@NewEnterpriseAnnuityAccountActivity,
                        AssetTransferActivity::class.java,
                        arrayOf(
                            "transferType" to 3, "assetDetailResp" to it, "mAssetType" to "企业年金",
                            "transferInOrOutType" to transferInOrOutType
                        ),
                        true
                    )
                }
            }
        }
    }

}
