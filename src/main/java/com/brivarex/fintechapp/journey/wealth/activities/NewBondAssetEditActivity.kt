/*
 * Lets the user edit an existing bond or custom asset: its product name (with debounced
 * fuzzy-search suggestions), its platform tag, and the account or target it belongs to, then sends
 * an edit request. initView reads the intent's asset and sets up the header and platform list.
 * initVM registers observers whose results fill the platforms, decide whether the name editor
 * shows, and build the account rows. onResume re-queries the tag list and account list each time
 * the screen returns. Click handlers on rows and chips write the shared fields selectedAccount,
 * selectedName, targetId, accountType and assetPlatformId, and sureAdd reads them to build the
 * request.
 */
package com.brivarex.fintechapp.journey.wealth.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.text.TextWatcher
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.activities.PlatformEditActivity
import com.brivarex.fintechapp.journey.accountbook.adapters.NewPlatformAdapter
import com.brivarex.fintechapp.journey.accountbook.adapters.ProductSearchAdapter
import com.brivarex.fintechapp.journey.accountbook.beans.request.CustomTagReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.Platform
import com.brivarex.fintechapp.journey.accountbook.beans.response.ProductFuzzySearchResponse
import com.brivarex.fintechapp.journey.accountbook.viewmodels.AccountBookViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.adapters.ext.BaseRecyclerAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.adapters.ext.setup
import com.brivarex.fintechapp.journey.common.buryingpoint.BuryingPointTracker as AssetDetailTracker2
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setGridLayout
import com.brivarex.fintechapp.journey.common.extension.setHeight
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.ActivityHelper
import com.brivarex.fintechapp.journey.common.widget.CustomAddPlatformDialog
import com.brivarex.fintechapp.journey.databinding.ActivityAccountEditBankBinding
import com.brivarex.fintechapp.journey.databinding.ItemAssetsTargetSheetBinding
import com.brivarex.fintechapp.journey.databinding.ItemEnterAssetsBinding
import com.brivarex.fintechapp.journey.wealth.beans.request.AccountAssetDetailReq
import com.brivarex.fintechapp.journey.wealth.beans.request.AccountEditAssetReq
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetDetailResp
import com.brivarex.fintechapp.journey.wealth.enigne.account.AccountEditActivity
import com.brivarex.fintechapp.journey.wealth.enigne.account.bo.AccountBoEditActivity
import com.brivarex.fintechapp.journey.wealth.longterm.bean.NumberAccountResp
import com.brivarex.fintechapp.journey.wealth.longterm.bean.QueryAccountListDetailResp
import com.brivarex.fintechapp.journey.wealth.longterm.bean.QueryRelateAssetReq
import com.brivarex.fintechapp.journey.wealth.view.AccountActionSheet
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.util.Date

/**
 * Works with AccountBookViewModel for every request and with the bank-edit layout binding for all
 * views, including the account recycler and the product autocomplete field.
 */
class NewBondAssetEditActivity :
    BaseActivity<AccountBookViewModel, ActivityAccountEditBankBinding>() {

    /**
     * Created in initView; until then the tag-list observer's adapter?.setPlatforms call does
     * nothing.
     */
    private var adapter: NewPlatformAdapter? = null
    /**
     * Read from the "assetDetailResp" extra, and null if that extra is missing or of another type.
     * When it is null, initData sends no detail request and sureAdd sends nothing.
     */
    private var assetDetail: AssetDetailResp? = null
    private var productSelected: Boolean = false
    /**
     * Copied from each asset-detail response. 0 shows the name editor; 1 makes sureAdd send the
     * stored productCode with productMatched 1, whatever the field holds.
     */
    private var operationStatus: Int = 0
    /**
     * Cleared by bindAccountList on the first account list, which then restores the asset's
     * account selection.
     */
    private var firstLoad = true
    /**
     * Its isInitialized state gates the one-time editor setup in initVM. The suggestion click
     * detaches it around setText so that filling in a picked product does not schedule another
     * search.
     */
    private lateinit var textWatcher: TextWatcher

    /**
     * Initialized in the same one-time block as textWatcher. Searches only start from that
     * watcher, so showSuggestions runs only after this exists.
     */
    private lateinit var suggestionAdapter: ProductSearchAdapter
    /**
     * Set to 1-4 from the description when the user taps a row whose accountType is blank, and to
     * null when the tapped row has an accountType. sureAdd requires a targetId for 1 and 2 and
     * sends this value.
     */
    private var accountType: Int? = null
    /**
     * Kept so that the custom-tag result observer can dismiss the dialog that started the request.
     */
    private var customDialog: CustomAddPlatformDialog? = null
    /**
     * The one row currently marked isSelect. Row clicks unmark it before marking the new row, so
     * only one row stays checked.
     */
    private var selectedAccount: NumberAccountResp? = null

    /**
     * Filled from the "mAssetType" extra. When it equals "自定义", typing never schedules a search.
     */
    private var assetType = ""
    private var customAssetName = ""
    /**
     * Seeded from the asset in initView and replaced when a suggestion is picked, so a save
     * without a pick still sends the asset's original code.
     */
    private var productCode = ""
    /**
     * Set to "code name" of the last picked suggestion. sureAdd compares the field's text with it
     * to decide whether the name still matches the pick.
     */
    private var displayText = ""
    /**
     * Latest field text, written on every change by TvComplete.onTextChanged.
     */
    private var searchKeyword = ""
    private var productName = ""
    /**
     * Keyword of the last search actually sent. showSuggestions drops any response that arrives
     * after searchKeyword has moved on from it.
     */
    private var searchedKeyword = ""
    /**
     * Built when the activity is constructed; it posts searchRunnable with a delay so that only
     * the last change in a burst of typing triggers a search.
     */
    private val handler: Handler = Handler()
    /**
     * Debounced product search. A set productSelected makes a pending run only clear the flag and
     * skip the search. The flag is not cleared while the keyword is empty.
     */
    private val searchRunnable: Runnable = object : Runnable {
        override fun run() {
            if (searchKeyword.isNotEmpty()) {
                if (!productSelected) {
                    // Recorded before the request so that the response can be matched to the text
                    // that produced it.
                    searchedKeyword = searchKeyword
                    mViewModel.fuzzySearch(
                        mContext.resources.getString(R.string.loading),
                        true,
                        searchKeyword,
                        2
                    )
                } else {
                    // Clearing the flag means the suggestion being picked costs one skipped
                    // search, and the next edit searches normally.
                    productSelected = false
                }
            }
        }
    }
    /**
     * Opens PlatformEditActivity. The tag list is refreshed afterwards by onResume's queryTagList,
     * not by this result callback.
     */
    val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onResultReceived(result)
        }

    /**
     * Starts as the asset's platform id. It is replaced when the tag list has no match or the user
     * taps a platform, and is sent in the edit request.
     */
    private var assetPlatformId: String = ""

    private fun onResultReceived(result: ActivityResult) {
    }

    /**
     * Posts an empty string under "update_asset_success" so that observers of that key elsewhere
     * can refresh, then closes this screen.
     */
    private fun onUpdateSuccess(it: Any?) {
        LiveDataBus.getInstance().getOrCreateLiveData("update_asset_success", String::class.java).postValue("")
        finish()
    }

    override fun hideStatusBar(): Boolean {
        return true
    }

    /**
     * The confirm button only goes through sureAdd, which may return early without sending
     * anything.
     */
    override fun initClick() {
        mViewBinding.includePlatform.llAddPlatform.setClickWithTrigger {
            AssetDetailTracker2.reportEditPlatform()
            launcher.launch(Intent(this@NewBondAssetEditActivity, PlatformEditActivity::class.java))
        }
        mViewBinding.btnConfirmUpdate.setClickWithTrigger {
            AssetDetailTracker2.reportConfirmEdit()
            sureAdd()
        }

    }

    /**
     * Asks for the asset's detail using the asset id and ledger type from the intent extra. The
     * response reaches the getAssetDetailResult observer registered in initVM.
     */
    override fun initData() {
        showLoading(R.string.loading)
        assetDetail?.let {
            val req = AccountAssetDetailReq(it.assetId, it.ledgerType, 110)
            mViewModel.getAssetDetail(req)
        }

    }

    /**
     * Sizes the top placeholder view to the reported status-bar height.
     */
    override fun initStatusHeight(statusHeight: Int) {
        super.initStatusHeight(statusHeight)
        val statusBar = mViewBinding.includeTop.view
        statusBar.setHeight(statusHeight)

    }

    /**
     * Seeds the platform id and target id from the asset before any observer runs, so the first
     * tag list marks the asset's own platform and an unchanged save keeps its goal.
     */
    override fun initVM() {
        assetPlatformId = assetDetail?.accountAssetInformationInfo?.assetPlatformId ?: ""
        targetId = assetDetail?.accountAssetInformationInfo?.assetInvestGoalId ?: ""
        mViewModel.getTagList().observe(this) {
            it.apply {
                // Marks the platform whose id equals assetPlatformId as type 1 and every other
                // platform as type 0.
                it.platformList.forEach { platform ->
                    platform.type = if (platform.customTagId == assetPlatformId) 1 else 0
                }
                // Becomes true when some platform matched.
                var noSelect = false
                it.platformList.forEach { p ->
                    if (p.type == 1) {
                        noSelect = true
                    }
                }
                // With no match, for example assetPlatformId "" and platforms [A, B], A is marked
                // and its id becomes assetPlatformId. An empty list changes nothing.
                if (!noSelect && it.platformList.isNotEmpty()) {
                    assetPlatformId = it.platformList[0].customTagId
                    it.platformList[0].type = 1
                }
                adapter?.setPlatforms(it.platformList)
                // The scroll root is revealed only once a tag list has arrived.
                mViewBinding.svRoot.isVisible = true
            }
        }
        // 新增平台
        mViewModel.getCustomTagResult().observe(this) {
            // After a custom tag is added, the whole list is reloaded. The new tag is selected
            // only if its id matches assetPlatformId.
            customDialog?.dismiss()
            mViewModel.queryTagList("")
        }
        mViewModel.getEditAssetResult().observe(this) {
            onUpdateSuccess(it)
        }
        mViewModel.getFuzzySearch().observe(this) {
            // Stale or empty results are filtered out in showSuggestions.
            showSuggestions(it.productFuzzySearchResponse as ArrayList<ProductFuzzySearchResponse>)
        }
        mViewModel.getAssetDetailResult().observe(this) {
            // This decides the editor's visibility every time a detail arrives, overriding
            // initView, which hides it for ledgerType 140.
            operationStatus = it.operationStatus
            if (it.operationStatus == 0) {
                mViewBinding.cilName.isVisible = true
            } else {
                mViewBinding.cilName.isVisible = false
            }
            // This one-time setup of the dropdown, watcher and suggestionAdapter runs once, on
            // the first asset detail that shows the name editor.
            if (mViewBinding.cilName.isVisible && !::textWatcher.isInitialized) {
                // Integer math: on a 1080 px wide screen the dropdown is 1080/4*3 = 810 px wide
                // and offset 1080/12 = 90 px down.
                mViewBinding.tvCompleteAuto.dropDownWidth = getScreenWidth() / 4 * 3
                val offSet = getScreenWidth() / 12
                mViewBinding.tvCompleteAuto.dropDownVerticalOffset = offSet
                mViewBinding.tvCompleteAuto.setOnItemClickListener { parent, view, position, _ ->
                    val item = parent.getItemAtPosition(position)
                    val productInfo = item as ProductFuzzySearchResponse
                    // Cancels a search queued by the typing that led to this pick, so the dropdown
                    // does not reopen for partial text.
                    handler.removeCallbacks(searchRunnable)
                    productCode = productInfo.prodCode

                    productName = productInfo.prodName
                    mViewBinding.tvCompleteAuto.removeTextChangedListener(textWatcher)
                    // Because the field text now equals displayText, sureAdd sends productName and
                    // productMatched 1 unless the user edits the text afterwards.
                    displayText = productInfo.prodCode + " " + productInfo.prodName
                    mViewBinding.tvCompleteAuto.setText(displayText)
                    // Moves the cursor to the end of the filled-in text.
                    Selection.setSelection(
                        mViewBinding.tvCompleteAuto.text,
                        mViewBinding.tvCompleteAuto.text.toString().length
                    )
                    mViewBinding.tvCompleteAuto.addTextChangedListener(textWatcher)
                    ActivityHelper.hideKeyboard(this)
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position)
                }
                suggestionAdapter = ProductSearchAdapter(this)
                // The watcher is created before it is attached and before any item click can use
                // it in the listener above.
                textWatcher = TvComplete()
                mViewBinding.tvCompleteAuto.addTextChangedListener(textWatcher)
                mViewBinding.tvCompleteAuto.setAdapter(suggestionAdapter)
                mViewBinding.tvCompleteAuto.hint = resources.getString(R.string.bondHint)
            }
        }
        mViewModel.getAccountListDetail().observe(this) {
            bindAccountList(it)
        }

    }

    /**
     * Called for every account-list response, so once per onResume. It rebinds the recycler and
     * builds four rows in a fixed order: spare (3), special (1), bo (2), long-term (4). A row
     * missing from the response is replaced by a row that has only its description. Every row
     * starts unselected. The first call restores the asset's selection; later calls keep the
     * user's choice by matching descriptions.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun bindAccountList(queryAccountListDetailResp: QueryAccountListDetailResp) {
        mViewBinding.recycleView
            .setGridLayout(1)
            .setLinearLayoutManager()
            .setup { addType<NumberAccountResp>(R.layout.item_enter_assets) }
            .onBind {
                val data = typedModel
                if (data is NumberAccountResp) {
                    val binding = getBinding<ItemEnterAssetsBinding>()
                    binding.root.setClickWithTrigger {
                        // A blank accountType includes every placeholder row. The type is then
                        // derived from the description, and a description outside the four leaves
                        // accountType unchanged.
                        if (data.accountType.isNullOrBlank()) {
                            data.accountDesc?.apply {
                                //账户类型（1：专款账户 2：博收益账户 3：备用金账户 4：长期投资账户）
                                when (this) {
                                    "专款账户" -> accountType = 1
                                    "备用金账户" -> accountType = 3
                                    "博收益账户" -> accountType = 2
                                    "长期投资账户" -> accountType = 4
                                }
                            }
                            // Cleared so that choosing a type-1 or type-2 row this way makes
                            // sureAdd ask for a target until a chip is tapped.
                            targetId = ""
                            selectedAccount?.isSelect = false
                            data.isSelect = true
                            selectedAccount = data
                            // A full refresh is needed because the previous row must also redraw
                            // as unchecked.
                            mViewBinding.recycleView.originAdapter?.notifyDataSetChanged()
                            data.accountDesc?.apply {
                                AssetDetailTracker2.reportAccountArea(
                                    "",
                                    this
                                )
                            }
                        } else {
                            // With accountType null, sureAdd's missing-target checks cannot block.
                            // Both sub-branches preselect the first target of the first
                            // sub-account when one exists, and otherwise keep the earlier targetId
                            // and selectedName.
                            accountType = null
                            selectedAccount?.isSelect = false
                            data.isSelect = true
                            selectedAccount = data
                            val list = data.accountList
                            if (data.accountType == "14002") {
                                if (list.isNullOrEmpty().not() && list?.get(0)?.targetInfoList.isNullOrEmpty().not()) {
                                    targetId = list?.get(0)?.targetInfoList?.get(0)?.targetId ?: ""
                                    selectedName =
                                        list?.get(0)?.targetInfoList?.get(0)?.targetName ?: ""
                                }
                            } else {
                                if (list.isNullOrEmpty().not() && list?.get(0)?.targetInfoList.isNullOrEmpty().not()) {
                                    targetId =
                                        list?.get(0)?.targetInfoList?.get(0)!!.targetId ?: ""
                                    selectedName =
                                        list?.get(0)?.targetInfoList?.get(0)?.targetName ?: ""
                                }
                            }
                            mViewBinding.recycleView.originAdapter?.notifyDataSetChanged()
                            data.accountDesc?.apply {
                                AssetDetailTracker2.reportAccountArea(
                                    selectedName,
                                    this
                                )
                            }
                        }

                    }
                    // Only the selected row shows its target label and chip area.
                    // bindOtherAccountList can hide them again for rows other than the special
                    // account.
                    if (data.isSelect == true) {
                        binding.checkBoxOptional.setImageResource(R.drawable.icon_enter_assets_select)
                        binding.tvTarget.setVisible()
                        binding.flowLayout.setVisible()
                    } else {
                        binding.tvTarget.setGone()
                        binding.flowLayout.setGone()
                        binding.checkBoxOptional.setImageResource(R.drawable.icon_enter_assets_unselect)
                    }
                    binding.tvCode.text = data.accountDesc
                    //移除所有投资目标
                    binding.flowLayout.removeAllViews()
                    if (data.accountDesc == "博收益账户") {
                        bindBoAccountList(data, binding)
                    } else {
                        bindOtherAccountList(data, binding)
                    }
                    binding.tvEdit.setClickWithTrigger {
                        // Same description-to-type mapping as the row click, with 0 for any other
                        // description.
                        val accountType = when (data.accountDesc) {
                            "专款账户" -> 1
                            "备用金账户" -> 3
                            "博收益账户" -> 2
                            "长期投资账户" -> 4
                            else -> 0
                        }
                        // Null when the row has no sub-account list.
                        val accountId = data.accountList?.get(0)?.accountId
                        AccountEditActivity.launch(this@NewBondAssetEditActivity, accountType, accountId)
                    }
                }
                // The true result is what onBind returns for every bound row.
                true
            }
        (mViewBinding.recycleView.originAdapter as? BaseRecyclerAdapter)?.apply {
            val accountBoList = arrayListOf<NumberAccountResp>()
            val spareAmountAccount =
                queryAccountListDetailResp.spareAmountAccount
                    ?: NumberAccountResp(accountDesc = "备用金账户")
            accountBoList.add(spareAmountAccount)
            spareAmountAccount.isSelect = false
            val specialAccount = queryAccountListDetailResp.specialAccount
                ?: NumberAccountResp(accountDesc = "专款账户")
            //专款账户
            accountBoList.add(specialAccount)
            specialAccount.isSelect = false
            val highIncomeAccount = queryAccountListDetailResp.highIncomeAccount
                ?: NumberAccountResp(accountDesc = "博收益账户")
            //bo账户
            accountBoList.add(highIncomeAccount)
            highIncomeAccount.isSelect = false

            val longTermAccount = queryAccountListDetailResp.longTermAccount
                ?: NumberAccountResp(accountDesc = "长期投资账户")
            //长期投资账户
            accountBoList.add(longTermAccount)
            longTermAccount.isSelect = false
            //第一次加载时按资产的账户类型选中账户
            if (firstLoad) {
                firstLoad = false
                if (assetDetail?.accountAssetInformationInfo?.accountType != null) {
                    when (assetDetail?.accountAssetInformationInfo?.accountType) {
                        1 -> {
                            if (assetDetail?.accountAssetInformationInfo?.noDecideFlag != true) {
                                specialAccount.isSelect = true
                                selectedAccount = specialAccount
                                selectedName =
                                    assetDetail?.accountAssetInformationInfo?.assetInvestGoalName
                                        ?: ""
                            }
                        }

                        2 -> {
                            highIncomeAccount.isSelect = true
                            selectedAccount = highIncomeAccount
                            selectedName =
                                assetDetail?.accountAssetInformationInfo?.accountName
                                    ?: ""
                        }

                        3 -> {
                            spareAmountAccount.isSelect = true
                            selectedAccount = spareAmountAccount
                        }

                        4 -> {
                            longTermAccount.isSelect = true
                            selectedAccount = longTermAccount
                        }
                    }
                }
            } else {
                // On later responses the row whose description matches the previous selection is
                // re-marked, and the fresh object replaces the stale one in selectedAccount.
                accountBoList.forEach {
                    if (it.accountDesc == selectedAccount?.accountDesc) {
                        it.isSelect = true
                        selectedAccount = it
                        // For the bo and special rows, the label and target are refreshed from the
                        // first sub-account or target. An empty list makes get(0) throw; the
                        // exception is caught, and any value not yet assigned keeps its earlier
                        // content.
                        try {
                            if (it.accountDesc == "博收益账户") {
                                val list = it.accountList
                                selectedName = list?.get(0)?.accountName ?: ""
                                targetId =
                                    list?.get(0)?.targetInfoList?.get(0)?.targetId ?: ""
                            } else if (it.accountDesc == "专款账户") {
                                val list = it.accountList
                                selectedName =
                                    list?.get(0)?.targetInfoList?.get(0)?.targetName ?: ""
                                targetId =
                                    list?.get(0)?.targetInfoList?.get(0)?.targetId ?: ""
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
            }
            // Hands the four rows to the adapter, which runs the onBind above for each.
            setData(accountBoList)
        }

    }

    /**
     * Adds one chip per sub-account, labelled with its accountName, and then a "+" chip. A chip is
     * highlighted when its name equals selectedName, so two sub-accounts with the same name would
     * both light up. The edit link shows only when sub-accounts exist.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun bindBoAccountList(data: NumberAccountResp, binding: ItemEnterAssetsBinding) {
        val accountList = data.accountList
        if (accountList.isNullOrEmpty().not()) {
            binding.tvEdit.setVisible()
        } else {
            binding.tvEdit.setInvisible()
        }
        accountList?.forEach {
            val tabBind = ItemAssetsTargetSheetBinding.inflate(
                layoutInflater, binding.flowLayout, false
            )
            tabBind.tvName.text = it.accountName
            binding.tvTarget.text = "具体转入哪个账户"
            binding.flowLayout.addView(tabBind.root)
            // Captured per chip. A sub-account without targets gives an empty targetId when its
            // chip is tapped.
            val targetId: String? = it.targetInfoList?.firstOrNull()?.targetId
            tabBind.root.setClickWithTrigger { _ ->
                selectedName = it.accountName ?: ""
                this.targetId = targetId ?: ""
                AssetDetailTracker2.reportAccountArea(
                    selectedName,
                    "博收益账户"
                )
                // Repaints every row so that the chip highlight follows the new selectedName.
                mViewBinding.recycleView.originAdapter?.notifyDataSetChanged()
            }
            if (selectedName == it.accountName) {
                tabBind.tvName.setTextColor(
                    this@NewBondAssetEditActivity.resources.getColor(
                        R.color.black,
                        null
                    )
                )
                tabBind.tvName.background =
                    ResourcesCompat.getDrawable(
                        this@NewBondAssetEditActivity.resources,
                        R.drawable.shape_fff2f2_rc4,
                        null
                    )
            } else {
                tabBind.tvName.setTextColor(
                    this@NewBondAssetEditActivity.resources.getColor(
                        R.color.color_9D9BAF,
                        null
                    )
                )
                tabBind.tvName.background =
                    ResourcesCompat.getDrawable(
                        this@NewBondAssetEditActivity.resources,
                        R.drawable.shape_f6f7fa_corner_4dp,
                        null
                    )
            }
        }
        // The "+" chip is always appended, even when there are no sub-accounts.
        val tabBind = ItemAssetsTargetSheetBinding.inflate(
            layoutInflater, binding.flowLayout, false
        )
        tabBind.tvName.text = "+"
        binding.flowLayout.addView(tabBind.root)
        tabBind.root.setClickWithTrigger {
            AssetDetailTracker2.reportAccountArea(
                "新建账户",
                data.accountDesc ?: ""
            )
            // Passes the current number of sub-accounts, or 0 when the list is null.
            AccountBoEditActivity.start(
                this,
                null,
                accountList?.size ?: 0,
                assetSize = 0,
                agreeDelete = false
            )
        }
    }

    /**
     * Only the special-account row gets chips: one per target of its first sub-account, plus a
     * "+". Every other row hides its edit link, label and chip area, and because this runs after
     * the selection styling in onBind, those stay hidden even when the row is selected.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun bindOtherAccountList(data: NumberAccountResp, binding: ItemEnterAssetsBinding) {
        val accountList = data.accountList
        if (data.accountDesc == "专款账户") {
            // Shown first, then made invisible below if there are no sub-accounts.
            binding.tvEdit.setVisible()
            if (accountList.isNullOrEmpty().not()) {
                accountList?.get(0)?.targetInfoList?.forEach {
                    val tabBind = ItemAssetsTargetSheetBinding.inflate(
                        layoutInflater, binding.flowLayout, false
                    )
                    tabBind.tvName.text = it.targetName
                    binding.tvTarget.text = "具体转入哪个目标"
                    binding.flowLayout.addView(tabBind.root)
                    tabBind.root.setClickWithTrigger { _ ->
                        selectedName = it.targetName ?: ""
                        targetId = it.targetId ?: ""
                        this@NewBondAssetEditActivity.mViewBinding.recycleView.originAdapter?.notifyDataSetChanged()
                        AssetDetailTracker2.reportAccountArea(
                            selectedName,
                            "专款账户"
                        )
                    }
                    // The highlight is chosen by label, like the bo chips.
                    if (selectedName == it.targetName) {
                        tabBind.tvName.setTextColor(
                            this@NewBondAssetEditActivity.resources.getColor(
                                R.color.black, null
                            )
                        )
                        tabBind.tvName.background =
                            ResourcesCompat.getDrawable(
                                this@NewBondAssetEditActivity.resources,
                                R.drawable.shape_fff2f2_rc4,
                                null
                            )
                    } else {
                        tabBind.tvName.setTextColor(
                            this@NewBondAssetEditActivity.resources.getColor(
                                R.color.color_9D9BAF,
                                null
                            )
                        )
                        tabBind.tvName.background =
                            ResourcesCompat.getDrawable(
                                this@NewBondAssetEditActivity.resources,
                                R.drawable.shape_f6f7fa_corner_4dp,
                                null
                            )
                    }
                }
            } else {
                binding.tvEdit.setInvisible()
            }
            val tabBind = ItemAssetsTargetSheetBinding.inflate(
                layoutInflater, binding.flowLayout, false
            )
            tabBind.tvName.text = "+"
            binding.flowLayout.addView(tabBind.root)
            tabBind.root.setClickWithTrigger {
                AssetDetailTracker2.reportAccountArea(
                    "新建账户",
                    data.accountDesc ?: ""
                )
                // The sheet receives the first sub-account's id, or null when there is none.
                val sheet = AccountActionSheet.newInstance(1, 0, null, null, accountList?.firstOrNull()?.accountId, null)
                sheet.setListener(object : AccountActionSheet.ActionListener {})
                sheet.show(supportFragmentManager)
            }
        } else {
            binding.tvEdit.setInvisible()
            binding.tvTarget.setGone()
            binding.flowLayout.setGone()
        }
    }

    /**
     * Drops stale responses. For example, a response for "12" that arrives after the text became
     * "123", but before the next search fires, is ignored. An empty result leaves the previous
     * dropdown contents as they were.
     */
    fun showSuggestions(mList: ArrayList<ProductFuzzySearchResponse>) {
        if (searchKeyword != searchedKeyword) {
            return
        }
        if (mList.isEmpty()) {
            return
        }
        suggestionAdapter.updateItems(mList)
        mViewBinding.tvCompleteAuto.showDropDown()
    }


    /**
     * Reads the intent extras and styles the header by ledger type. This setText runs before any
     * watcher is attached, so it triggers no search.
     */
    override fun initView() {
        assetDetail = intent.getSerializableExtra("assetDetailResp") as? AssetDetailResp
        assetType = intent.getStringExtra("mAssetType") ?: ""
        customAssetName = intent.getStringExtra("customAssetName") ?: ""
        productCode = assetDetail?.productCode ?: ""

        mViewBinding.clReferenceAnnualization.isVisible = false
        mViewBinding.tvCompleteAuto.setText(assetDetail?.productName.toString())
        // Ledger type 140 gets the custom title and colours and hides the name editor, although
        // the detail observer later decides that visibility from operationStatus.
        if (assetDetail?.ledgerType != 140) {

            setSubMainTitle(getString(R.string.asset_edit_bond_name))
            setParentColor(R.color.color_3794AF)
            mViewBinding.viewBackground.background =
                ContextCompat.getDrawable(this, R.drawable.shape_color_3794af_f6f7fa)
        } else {
            setSubMainTitle(getString(R.string.asset_edit_custom_name))
            setParentColor(R.color.color_98561E)
            mViewBinding.cilName.isVisible = false
            mViewBinding.viewBackground.background =
                ContextCompat.getDrawable(this, R.drawable.shape_color_98561e_f6f7fa)
        }
        setSubLittleTitle(assetDetail?.productName ?: "")
        setSubEndDetail("")
        //    add platform
        val layoutManager = FlexboxLayoutManager(mContext)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.alignItems = AlignItems.CENTER
        mViewBinding.rvPlatform.layoutManager = layoutManager
        adapter = NewPlatformAdapter(this)
        mViewBinding.rvPlatform.adapter = adapter
        adapter?.setCurrentTag(this.customAssetName)
        adapter?.setItemClickListener(object : NewPlatformAdapter.OnItemPlatformClickListener {
            // Only records the id. The adapter is responsible for its own highlight.
            override fun onPlatformSelected(platform: Platform) {
                assetPlatformId = platform.customTagId
            }

            // The dialog is dismissed only when the custom-tag result comes back.
            override fun onCustomPlatformAdded(req: CustomTagReq, dialogFragment: CustomAddPlatformDialog) {
                customDialog = dialogFragment
                mViewModel.customTag(null, req, true)
            }

        })

    }

    /**
     * Label of the chosen chip or account. Chip highlighting compares against it, and it is
     * reported to the tracker.
     */
    private var selectedName = ""

    /**
     * Sent as the target in the edit request. It is cleared when a row with a blank accountType is
     * chosen.
     */
    private var targetId = ""

    /**
     * Refuses to save only when targetId is blank and accountType is 1 or 2. For example,
     * operationStatus 0, a picked suggestion "A1 Bond", and text then edited to "A1 Bon" sends
     * that text with code A1 and productMatched 0. Unedited text sends productName with
     * productMatched 1. Without a pick, displayText stays empty, so any non-empty text is sent as
     * unmatched with the asset's original code.
     */
    fun sureAdd() {
        if (targetId.isBlank()) {
            if (accountType == 2) {
                "请选择具体账户".showToast()
                return
            }
            if (accountType == 1) {
                "请选择具体账户".showToast()
                return
            }
        }
        val code: String
        val productMatched: Int
        val name: String
        if (operationStatus == 1) {
            code = productCode
            name = mViewBinding.tvCompleteAuto.text.toString()
            productMatched = 1
        } else if (mViewBinding.tvCompleteAuto.text.toString() != displayText) {
            // 输入内容不是下拉选中的产品
            name = mViewBinding.tvCompleteAuto.text.toString()
            code = productCode
            productMatched = 0
        } else {
            name = productName
            code = productCode
            productMatched = 1
        }
        assetDetail?.let {
            // Nothing is sent, and no message shown, when the asset has no flow entries. The
            // current time is sent as the timestamp. Failures are shown as a toast, and success
            // arrives via the edit-result observer.
            if (!it.accountAssetFlowInfoList.isNullOrEmpty()) {
                showLoading(R.string.loading)
                mViewModel.editAsset(
                    AccountEditAssetReq(
                        name,
                        10,
                        it.assetId,
                        it.ledgerType,
                        it.investType,
                        it.windCode,
                        it.accountAssetAmountDataInfo.totalAmount,
                        null,
                        null,
                        null,
                        null,
                        Date().time,
                        null,
                        null,
                        null,
                        assetPlatformId,
                        targetId,
                        productMatched,
                        code,
                        false,
                        null,
                        null,
                        null,
                        accountType
                    )
                ) { message, _ ->
                    message.showToast()
                }
            }
        }
    }


    /**
     * Enables confirm only when the trimmed text is non-empty. It runs only from the watcher, so
     * before the first edit the button keeps its layout state.
     */
    fun updateSureButton() {
        if (mViewBinding.tvCompleteAuto.text.toString().trim().isNotEmpty()) {
            mViewBinding.btnConfirmUpdate.background =
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.shape_btn_ok_note_corner,
                    null
                )
            mViewBinding.btnConfirmUpdate.isEnabled = true
        } else {
            mViewBinding.btnConfirmUpdate.background =
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.shape_btn_note_corner,
                    null
                )
            mViewBinding.btnConfirmUpdate.isEnabled = false
        }
    }

    /**
     * Captures each new keyword, swaps the trailing icon, and reschedules the search.
     */
    inner class TvComplete : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            searchKeyword = s.toString()
        }

        override fun afterTextChanged(s: Editable?) {

            // Empty text shows the search icon with a click that does nothing; any text shows a
            // close icon that clears the field, which in turn fires this watcher again.
            if (TextUtils.isEmpty(s?.toString())) {
                mViewBinding.ivSearch.setImageResource(R.drawable.icon_search_account_book)
                mViewBinding.ivSearch.setClickWithTrigger { }
            } else {
                mViewBinding.ivSearch.setImageResource(R.drawable.icon_bg_close)
                mViewBinding.ivSearch.setClickWithTrigger {
                    mViewBinding.tvCompleteAuto.setText("")
                }
            }
            if (assetType != "自定义") {
                // Each change cancels the pending run and reposts it, so a search starts 500 ms
                // after the last keystroke.
                handler.removeCallbacks(searchRunnable)
                handler.postDelayed(searchRunnable, 500)
            }
            updateSureButton()
        }
    }


    override fun onPause() {
        super.onPause()
        AssetDetailTracker2.reportAssetEditPageLeave()
    }

    /**
     * Runs on every return to the screen, including after the platform or account editors, so tags
     * and accounts are re-fetched. The account rows then keep their selection by description,
     * because firstLoad is already cleared.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.queryTagList("")
        val req = QueryRelateAssetReq()
        // The account list is requested for the asset's own account id, or null when the asset has
        // none.
        req.accountId = assetDetail?.accountAssetInformationInfo?.accountId
        mViewModel.queryAccountListDetail(req) { message, _ ->
            message.showToast()
        }

        AssetDetailTracker2.onAssetEditPageShown(
            assetType
        )
    }
}
