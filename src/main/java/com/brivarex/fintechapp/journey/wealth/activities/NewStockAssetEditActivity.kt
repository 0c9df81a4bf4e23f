/*
 * Edits the product name, platform and target account of an existing stock asset. The asset
 * arrives as a serialized intent extra. The product field runs a debounced fuzzy search through
 * the view model, and picking a result fills the field with the code and name. Platform tags and
 * the account list are reloaded on every resume and drawn into two lists. The selection in those
 * lists is kept in platformId, investGoalId, accountType, selectedAccount and selectedName, which
 * submit reads to build the edit request; a successful update posts an event and closes the
 * screen.
 */
package com.brivarex.fintechapp.journey.wealth.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.activities.PlatformEditActivity
import com.brivarex.fintechapp.journey.accountbook.adapters.NewPlatformAdapter
import com.brivarex.fintechapp.journey.accountbook.adapters.ProductSearchAdapter
import com.brivarex.fintechapp.journey.accountbook.beans.request.CustomTagReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.CustomResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.Platform
import com.brivarex.fintechapp.journey.accountbook.beans.response.ProductFuzzySearchResponse
import com.brivarex.fintechapp.journey.accountbook.beans.response.QueryTagResp
import com.brivarex.fintechapp.journey.accountbook.viewmodels.AccountBookViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.adapters.ext.BaseRecyclerAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.linear
import com.brivarex.fintechapp.journey.common.adapters.ext.setup
import app.tracking.BuryingPointHelper
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.gone
import com.brivarex.fintechapp.journey.common.extension.invisible
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setHeight
import com.brivarex.fintechapp.journey.common.extension.setVisible as show
import com.brivarex.fintechapp.journey.common.extension.showToast as toast
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.ViewHelper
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
import java.util.Date

/**
 * Binds to the bank-account edit layout. The view model results this screen reacts to are observed
 * in initVM, while the requests are made from onResume, initData, the search runnable, the
 * platform callbacks and submit.
 */
class NewStockAssetEditActivity: BaseActivity<AccountBookViewModel, ActivityAccountEditBankBinding>() {
    // 平台列表适配器
    private var platformAdapter: NewPlatformAdapter? = null
    // 资产详情
    private var assetDetail: AssetDetailResp? = null
    // 是否选择了产品
    private var productSelected: Boolean = false
    // 操作状态
    private var operationStatus: Int = 0
    /**
     * Kept as a field so the item click handler can detach and reattach this same watcher around
     * its setText. It is assigned in initClick, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tvTextWatcher: TextWatcher
    /**
     * Assigned in initClick; showSearchResults pushes results into it, so results must not arrive
     * before initClick has run.
     */
    private lateinit var searchAdapter: ProductSearchAdapter
    // 添加平台弹窗
    private var addPlatformDialog: CustomAddPlatformDialog? = null
    // 1-专款账户 2-博收益账户 3-备用金账户 4-长期投资账户
    private var accountType: Int ?= null
    /**
     * Row currently marked isSelect in the account list. onItemDetail clears the old row's flag
     * through this reference before marking the new one. bindAccountList rematches it by
     * accountDesc after a reload, because the reloaded rows are new objects.
     */
    private var selectedAccount: NumberAccountResp ?= null
    /**
     * Read from the intent. It is passed to the platform adapter as its current tag and to
     * page-start tracking.
     */
    private var mAssetType: String = ""
    /**
     * Starts as the asset's stored product code and is replaced when a search result is picked.
     * submit sends it as caiyunCode whichever branch it takes.
     */
    private var productCode = ""
    private var productName = ""
    /**
     * Empty until a search result is picked, then holds "code name". submit compares the field
     * text against it to tell an untouched pick from later manual edits.
     */
    private var mDisplayName = ""
    /**
     * Latest field text, captured in onTextChanged while the watcher is attached; the debounced
     * runnable searches for this value.
     */
    private var mSeachText = ""
    /**
     * Query most recently sent. If "60" was sent and the user has since typed "600", the "60"
     * reply no longer matches mSeachText and showSearchResults drops it.
     */
    private var mPendingQuery = ""
    /**
     * Handler bound to the looper of the thread constructing the activity, which is the main
     * thread; it is used only to debounce the product search.
     */
    private val handler = Handler()
    /**
     * Debounced search, posted 500 ms after the last text change. A set productSelected makes the
     * run skip the search once and clear the flag.
     */
    private val searchRunnable = Runnable {
        // Empty text never starts a search and also leaves productSelected unchanged.
        if (mSeachText.isNotEmpty()) {
            // 只有当产品未被选择时才执行搜索
            if (!productSelected) {
                // Recorded before the request so that showSearchResults can match the reply to
                // this query.
                mPendingQuery = mSeachText
                val loadingMsg = mContext.resources.getString(R.string.loading)
                // The reply comes back through getFuzzySearch, observed in initVM, not as a return
                // value.
                mViewModel.fuzzySearch(loadingMsg, true, mSeachText, 3)
            } else {
                // 重置标志，允许下次用户输入
                productSelected = false
            }
        }
    }
    /**
     * Registered as a field initializer because activity result callers must be registered before
     * the activity is started. The platform picker is launched through it.
     */
    private val mResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onActivityResult(it)
    }
    /**
     * Selected platform tag id. It is seeded in initVM from the asset, overwritten by the platform
     * adapter callback or by the first-tag fallback, and sent as assetPlatformId.
     */
    private var platformId = ""
    /**
     * Target id sent as assetInvestGoalId. It is cleared whenever an account row is tapped, then
     * filled from that row's first target or from a tapped chip.
     */
    private var investGoalId = ""

    /**
     * Name of the highlighted chip. The chip binders compare each chip's name against it, so
     * highlighting goes by name, not by id.
     */
    private var selectedName = ""


    private fun onActivityResult(result: ActivityResult) {
    }
    /**
     * Lets bindAccountList preselect the asset's own account only on the first bind; later binds
     * restore the user's current row instead.
     */
    private var firstLoad: Boolean = true

    override fun hideStatusBar(): Boolean {
        return true
    }

    fun getMResultLauncher(): ActivityResultLauncher<Intent> {
        return mResultLauncher
    }

    /**
     * Enables the confirm button only while the trimmed field text is non-empty, so
     * whitespace-only text keeps it disabled; the watcher calls this after every edit.
     */
    fun updateConfirmButton() {
        if (mViewBinding.tvCompleteAuto.text.toString().trim().isNotEmpty()) {
            mViewBinding.btnConfirmUpdate.background = ContextCompat.getDrawable(this, R.drawable.shape_rect_16142d_rc22)
            mViewBinding.btnConfirmUpdate.isEnabled = true
        } else {
            mViewBinding.btnConfirmUpdate.background = ContextCompat.getDrawable(this, R.drawable.shape_btn_note_corner)
            mViewBinding.btnConfirmUpdate.isEnabled = false
        }
    }

    /**
     * Chooses the name and the operationStatus flag to send. When the detail's operationStatus is
     * 1, the raw field text is sent with flag 1. Otherwise, text equal to mDisplayName sends the
     * picked productName with flag 1, and any other text is sent raw with flag 0. For example,
     * after picking code A with name B the field reads "A B" and B is sent flagged 1; typing one
     * more character sends "A BX" flagged 0, still with code A.
     */
    fun submit() {
        val isStandardAsset: Int

        val prodName: String
        val prodCode: String
        // operationStatus comes from the asset detail response and stays 0 until that response
        // arrives.
        if (operationStatus == 1) {

            isStandardAsset = 1

            prodName = mViewBinding.tvCompleteAuto.text.toString()
            prodCode = productCode

        } else {

            // mDisplayName is empty before any pick, so every non-empty text takes the flag 0
            // branch, including the unchanged original name.
            if (mViewBinding.tvCompleteAuto.text.toString() != mDisplayName) {

                isStandardAsset = 0

                prodName = mViewBinding.tvCompleteAuto.text.toString()
                prodCode = productCode
            } else {

                isStandardAsset = 1

                prodName = productName
                prodCode = productCode
            }
        }
        // No request is made when the asset is missing or its accountAssetFlowInfoList is null or
        // empty.
        val data = assetDetail
        if (data != null) {
            if (!data.accountAssetFlowInfoList.isNullOrEmpty()) {
                showLoading(R.string.loading)
                // Sends the current total amount with updateBalanceFlag false, together with the
                // chosen name, code, platform, target and accountType. A failure message is shown
                // as a toast from the callback; success arrives through getUpdateResult.
                mViewModel.editAsset(
                    AccountEditAssetReq(
                        productName = prodName,
                        operateType = 10,
                        assetId = data.assetId,
                        ledgerType = data.ledgerType,
                        investType = data.investType,
                        windCode = data.windCode,
                        balance = data.accountAssetAmountDataInfo.totalAmount,
                        rate = null,
                        unitBalance = null,
                        startTime = null,
                        endTime = null,
                        updateDate = Date().time,
                        dividendWay = null,
                        timeUnit = null,
                        timePeriod = null,
                        assetPlatformId = platformId,
                        assetInvestGoalId = investGoalId,
                        operationStatus = isStandardAsset,
                        caiyunCode = prodCode,
                        updateBalanceFlag = false,
                        accountType = accountType
                    )
                ) { message, _ ->
                    message.toast()
                }
            }
        }
    }

    /**
     * Watcher on the product field. It keeps mSeachText current, swaps the trailing icon between
     * search and clear, and restarts the 500 ms search delay on every edit.
     */
    inner class TvComplete : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Runs for programmatic setText as well while the watcher is attached, so the runnable
            // reads the text as it stands when the delay ends.
            mSeachText = s.toString()
        }

        override fun afterTextChanged(s: Editable?) {
            // For an empty field, shows the search icon and gives it a no-op click, replacing any
            // earlier clear action.
            if (TextUtils.isEmpty(s?.toString())) {
                mViewBinding.ivSearch.setImageResource(R.drawable.icon_search_account_book)
                val ivSearch = mViewBinding.ivSearch
                ivSearch.setClickWithTrigger {}
            } else {
                mViewBinding.ivSearch.setImageResource(R.drawable.icon_bg_close)
                val ivSearch = mViewBinding.ivSearch
                // Clearing re-enters this watcher with empty text, which restores the search icon
                // and disables the confirm button.
                ivSearch.setClickWithTrigger { mViewBinding.tvCompleteAuto.setText("") }
            }
            // Removing and then reposting means only the last edit within 500 ms starts a search.
            // Typing "6", "60" and "600" quickly sends a single query for "600".
            handler.removeCallbacks(searchRunnable)
            handler.postDelayed(searchRunnable, 500)
            updateConfirmButton()
        }
    }
    /**
     * Wires the platform picker, the confirm button and the product autocomplete. The text watcher
     * and the search adapter are created here.
     */
    override fun initClick() {
        with(mViewBinding){
            val tvSelect = includePlatform.llEditPlatform
            tvSelect.setClickWithTrigger {
                BuryingPointHelper.trackSelectPlatformClick()
                // Nothing is read from the picker's result here; the platform list is fetched
                // again by queryTagList in onResume when this screen returns to the front.
                getMResultLauncher().launch(Intent(this@NewStockAssetEditActivity, PlatformEditActivity::class.java))
            }
            btnConfirmUpdate.setClickWithTrigger {
                BuryingPointHelper.trackConfirmClick()
                submit()
            }
            val width = getScreenWidth()
            // The division floors before the multiply. On a 1080 px screen the dropdown is 1080 /
            // 4 * 3 = 810 px wide and sits 1080 / 12 = 90 px below the field.
            tvCompleteAuto.dropDownWidth = getScreenWidth() / 4 * 3
            tvCompleteAuto.dropDownVerticalOffset = width / 12
            tvCompleteAuto.onItemClickListener =
                AdapterView.OnItemClickListener { parent, view, position, id ->
                    val responseItem = parent.getItemAtPosition(position) as ProductFuzzySearchResponse
                    // 取消待执行的搜索，不需要重新搜索
                    handler.removeCallbacks(searchRunnable)
                    // Code and name are kept apart: productCode is always sent as caiyunCode, and
                    // productName is sent only while the field still shows mDisplayName.
                    productCode = responseItem.prodCode
                    productName = responseItem.prodName
                    // 移除输入框的文本监听
                    mViewBinding.tvCompleteAuto.removeTextChangedListener(tvTextWatcher)
                    // The display text is the code, a space, then the name. It is written while
                    // the watcher is detached, so it neither updates mSeachText nor schedules a
                    // search for the display text.
                    mDisplayName = responseItem.prodCode + " " + responseItem.prodName
                    // 设置选中的产品名称到输入框
                    mViewBinding.tvCompleteAuto.setText(mDisplayName)
                    // Places the cursor at the end of the new text.
                    Selection.setSelection(
                        mViewBinding.tvCompleteAuto.text,
                        mViewBinding.tvCompleteAuto.text.toString().length
                    )
                    // 重新添加文本监听
                    mViewBinding.tvCompleteAuto.addTextChangedListener(tvTextWatcher)
                    // 隐藏软键盘
                    ViewHelper.hideKeyboard(this@NewStockAssetEditActivity)
                }
            // The pick handler detaches and reattaches this same instance.
            tvTextWatcher = TvComplete()
            mViewBinding.tvCompleteAuto.addTextChangedListener(tvTextWatcher)
            searchAdapter = ProductSearchAdapter(this@NewStockAssetEditActivity)
            // showSearchResults pushes search results into this adapter.
            mViewBinding.tvCompleteAuto.setAdapter(searchAdapter)

            mViewBinding.tvCompleteAuto.hint = resources.getString(R.string.stockHint)
        }

    }

    /**
     * Shows the loading indicator and requests the asset detail only when an asset came in the
     * intent. The detail response sets operationStatus and the name row's visibility through the
     * observer in initVM.
     */
    override fun initData() {
        showLoading(R.string.loading)
        assetDetail?.let {
            mViewModel.getAssetDetail(AccountAssetDetailReq(it.assetId, it.ledgerType, 102))
        }
    }

    /**
     * Gives the top placeholder view the same height as the status bar.
     */
    override fun initStatusHeight(statusHeight: Int) {
        super.initStatusHeight(statusHeight)
        mViewBinding.includeTop.view.setHeight(statusHeight)
    }

    /**
     * Seeds platformId and investGoalId from the asset, then registers the observers for tags,
     * custom tags, search results, asset detail, account list and update result.
     */
    override fun initVM() {
        val platformId = assetDetail?.accountAssetInformationInfo?.assetPlatformId ?: ""
        this.platformId = platformId
        investGoalId = assetDetail?.accountAssetInformationInfo?.assetInvestGoalId ?: ""
        // Marks the tag whose customTagId equals platformId as selected (type 1) and clears every
        // other tag to 0.
        mViewModel.getTagList().observe(this) { assetDetailResp: QueryTagResp ->
            assetDetailResp.platformList.forEach {
                if (it.customTagId == this@NewStockAssetEditActivity.platformId) {
                    it.type = 1
                } else {
                    it.type = 0
                }
            }

            // Stops at the first selected tag; isSelected ends true only if some tag matched
            // platformId.
            var isSelected = false
            for (platform in assetDetailResp.platformList) {
                if (platform.type == 1) {
                    isSelected = true
                    break
                } else {
                    isSelected = false
                }
            }
            // When no tag matched, for example when platformId is empty because the asset has no
            // platform, the first tag is selected and becomes platformId.
            if (!isSelected) {
                this@NewStockAssetEditActivity.platformId = assetDetailResp.platformList[0].customTagId
                assetDetailResp.platformList[0].type = 1
            }

            platformAdapter?.setPlatforms(assetDetailResp.platformList)

            // The scrolling content is made visible once tags have arrived.
            mViewBinding.svRoot.visibility = View.VISIBLE
        }
        // After a custom platform is created, its dialog is closed and the tag list is fetched
        // again, so the new tag appears through the tag observer above.
        mViewModel.getCustomTagResult().observe(this) { assetDetailResp: CustomResp ->
            addPlatformDialog?.dismiss()
            mViewModel.queryTagList("")
        }
        mViewModel.getFuzzySearch().observe(this) {
            // The reply list is cast to ArrayList; showSearchResults then drops stale or empty
            // results.
            val mList = it.productFuzzySearchResponse as ArrayList<ProductFuzzySearchResponse>
            showSearchResults(mList)
        }

        // Stores operationStatus for submit; the cilName row is visible only when it is 0.
        mViewModel.getAssetDetailResult().observe(this) {
            operationStatus = it.operationStatus
            if (it.operationStatus == 0) {
                mViewBinding.cilName.visibility = View.VISIBLE
            } else {
                mViewBinding.cilName.visibility = View.GONE
            }
        }

        // Every account list reply rebuilds the rows, keeping the user's current choice after the
        // first bind.
        mViewModel.getAccountListDetail().observe(this) {
            bindAccountList(it!!)
        }

        mViewModel.getUpdateResult().observe(
            this,
            Observer<Any?> {
                // Posts to the "update_asset_success" key so that listeners elsewhere learn of the
                // update before this screen closes.
                LiveDataBus.getInstance().getLiveData("update_asset_success").postValue("")
                finish()
            }
        )
    }

    /**
     * Reads the asset and the asset type from the intent and puts the stored product name in the
     * field. Without the extras, the code, name and type fall back to empty strings.
     */
    override fun initView() {
        assetDetail = (intent.getSerializableExtra("assetDetailResp") as? AssetDetailResp)
        this.mAssetType = intent.getStringExtra("mAssetType") ?: ""
        productCode = assetDetail?.productCode ?: ""
        mViewBinding.tvName.setVisibility(View.GONE)
        mViewBinding.tvCompleteAuto.setText(assetDetail?.productName.orEmpty())
        setSubMainTitle(getString(R.string.asset_edit_stock_name))
        setSubLittleTitle(assetDetail?.productName.orEmpty())
        setSubEndDetail("")
        setParentColor(R.color.color_B60F1B)
        mViewBinding.viewBackground.background = ContextCompat.getDrawable(this, R.drawable.shape_color_b60f1b_f6f7fa)
        // The adapter reports a tapped tag, stored as platformId, and a custom tag request. The
        // dialog from that request is kept so getCustomTagResult can dismiss it.
        platformAdapter = NewPlatformAdapter(this@NewStockAssetEditActivity)
        platformAdapter?.setCurrentTag(mAssetType)
        platformAdapter?.setItemClickListener(
            object : NewPlatformAdapter.OnItemPlatformClickListener {
                override fun onPlatformSelected(platform: Platform) {
                    this@NewStockAssetEditActivity.platformId = platform.customTagId
                }

                override fun onCustomPlatformAdded(
                    req: CustomTagReq,
                    dialogFragment: CustomAddPlatformDialog
                ) {
                    addPlatformDialog = dialogFragment
                    mViewModel.customTag(req = req, showLoading = true)
                }
            }
        )
        // Row-direction flexbox with wrapping, so platform chips flow onto new rows as space runs
        // out.
        val fb = FlexboxLayoutManager(mContext)
        fb.flexDirection = FlexDirection.ROW
        fb.flexWrap = FlexWrap.WRAP
        fb.alignItems = AlignItems.CENTER
        mViewBinding.rvPlatform.layoutManager = fb
        mViewBinding.rvPlatform.adapter = platformAdapter
    }

    /**
     * Page end tracking is paired with the page start recorded in onResume.
     */
    override fun onPause() {
        super.onPause()
        BuryingPointHelper.trackPageEnd()
    }

    /**
     * Reloads tags and accounts each time the screen comes to the front, so changes made in the
     * platform, account or target screens launched from here show on return.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.queryTagList("")
        BuryingPointHelper.trackPageStart(mAssetType)

        val req = QueryRelateAssetReq()
        // accountId is null when the asset or its information block is missing.
        req.accountId = assetDetail?.accountAssetInformationInfo?.accountId
        mViewModel.queryAccountListDetail(
            req
        ){
            msg, _ ->
            msg.toast()
        }
    }

    /**
     * Builds four rows in a fixed order: spare, special, high income, then long term. A
     * placeholder row named after the account type stands in when the response lacks one.
     * Placeholders have no accountType, and onItemDetail uses that to tell them apart from real
     * accounts.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun bindAccountList(it: QueryAccountListDetailResp) {
        // Each row shows its check icon; the target label and the chip flow are shown only for the
        // selected row.
        mViewBinding.recycleView.linear().setup {
            addType<NumberAccountResp>(R.layout.item_enter_assets)
        }.onBind {
            val element = getModel<Any>()
            if (element is NumberAccountResp) {
                val binding = getBinding<ItemEnterAssetsBinding>()
                binding.root.setClickWithTrigger {
                    onItemDetail(element)
                }
                val itemData = element
                if (itemData.isSelect == true) {
                    binding.checkBoxOptional.setImageResource(R.drawable.icon_enter_assets_select)
                    binding.tvTarget.show()
                    binding.flowLayout.show()
                } else {
                    binding.tvTarget.gone()
                    binding.flowLayout.gone()
                    binding.checkBoxOptional.setImageResource(R.drawable.icon_enter_assets_unselect)
                }
                binding.tvCode.text = itemData.accountDesc
                // Chips are cleared first because rows are rebound on every refresh; otherwise
                // they would pile up.
                binding.flowLayout.removeAllViews()
                // Rows whose accountType is "14002" show their sub-accounts as chips; every other
                // row goes through bindOtherAccounts.
                if (itemData.accountType == "14002") {
                    bindBoAccounts(itemData, binding)
                } else {
                    bindOtherAccounts(itemData, binding)
                }
                binding.tvEdit.setClickWithTrigger {
                    onEditClick(element)
                }
            }
            true
        }
        // Data is set only when the underlying adapter is a BaseRecyclerAdapter.
        val originAdapter = mViewBinding.recycleView.originAdapter!!
        if (originAdapter is BaseRecyclerAdapter) {
            val mList = mutableListOf<NumberAccountResp>()
            var spareAccount = it.spareAmountAccount
            if (spareAccount != null) {
                mList.add(spareAccount)
            } else {
                spareAccount = NumberAccountResp(accountDesc = "备用金账户")
                mList.add(spareAccount)
            }
            // Every row starts unselected; the branches below reapply the selection.
            spareAccount.isSelect = false

            var exclusiveAccount = it.specialAccount
            if (exclusiveAccount != null) {
                mList.add(exclusiveAccount)
            } else {
                exclusiveAccount = NumberAccountResp(accountDesc = "专款账户")
                mList.add(exclusiveAccount)
            }
            exclusiveAccount.isSelect = false

            var highAccount = it.highIncomeAccount
            if (highAccount != null) {
                mList.add(highAccount)
            } else {
                highAccount = NumberAccountResp(accountDesc = "博收益账户")
                mList.add(highAccount)
            }
            highAccount.isSelect = false

            var longAccount = it.longTermAccount
            if (longAccount != null) {
                mList.add(longAccount)
            } else {
                longAccount = NumberAccountResp(accountDesc = "长期投资账户")
                mList.add(longAccount)
            }
            longAccount.isSelect = false

            // The first bind selects from the asset's own accountType, numbered as in the
            // accountType field comment. Type 1 is selected only when noDecideFlag is not true, so
            // an undecided special account starts with no row selected. Types 3 and 4 leave
            // selectedName empty.
            if (firstLoad) {
                firstLoad = false
                if (assetDetail?.accountAssetInformationInfo?.accountType != null) {
                    when (assetDetail?.accountAssetInformationInfo?.accountType?.toInt()) {
                        1 -> {
                            if (assetDetail?.accountAssetInformationInfo?.noDecideFlag != true) {
                                exclusiveAccount.isSelect = true
                                selectedAccount = exclusiveAccount
                                selectedName = assetDetail?.accountAssetInformationInfo?.assetInvestGoalName ?: ""
                            }
                        }
                        2 -> {
                            highAccount.isSelect = true
                            selectedAccount = highAccount
                            selectedName = assetDetail?.accountAssetInformationInfo?.accountName ?: ""
                        }
                        3 -> {
                            spareAccount.isSelect = true
                            selectedAccount = spareAccount
                        }
                        4 -> {
                            longAccount.isSelect = true
                            selectedAccount = longAccount
                        }
                    }
                }
            } else {
                // Later binds rematch the previous row by accountDesc. They then reset
                // selectedName to the first sub-account's name for 博收益账户, or to the first target's
                // name for 专款账户. When the list is empty, the out-of-range get is caught and
                // selectedName keeps its value.
                for (s in mList) {
                    if (s.accountDesc == selectedAccount?.accountDesc) {
                        s.isSelect = true
                        selectedAccount = s
                        try {
                            if (s.accountDesc == "博收益账户") {
                                val preAccountDetailInfo = s.accountList?.get(0)
                                selectedName = preAccountDetailInfo?.accountName ?: ""
                            } else if (s.accountDesc == "专款账户") {
                                val targetInfo = s.accountList?.get(0)?.targetInfoList?.get(0)
                                selectedName = targetInfo?.targetName ?: ""
                            }
                        } catch (e: Exception) {
                            // 列表为空时不更新选中名称
                        }
                    }
                }
            }

            // Replaces the adapter's data with the four rows.
            originAdapter.setData(mList)
        }
    }
    /**
     * Handles a tap on an account row. A placeholder row, which has no accountType, sets
     * accountType from its name and clears the target. A real row clears accountType and takes its
     * first target, if any, as investGoalId and selectedName.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun onItemDetail(it: NumberAccountResp) {
        if (it.accountType.isNullOrBlank()) {
            when (it.accountDesc) {
                "博收益账户" -> accountType = 2
                "长期投资账户" -> accountType = 4
                "备用金账户" -> accountType = 3
                "专款账户" -> accountType = 1
            }
            investGoalId = ""
            // Unselects the previous row through the stored reference before marking this one, so
            // only one row stays selected.
            selectedAccount?.isSelect = false

            it.isSelect = true
            selectedAccount = it
            mViewBinding.recycleView.originAdapter!!.notifyDataSetChanged()
            it.accountDesc?.let { name ->
                BuryingPointHelper.trackAccountSelect("", name)
            }
        } else {
            // For a real account, submit then sends a null accountType; the account is identified
            // by investGoalId instead.
            this.accountType = null
            investGoalId = ""
            selectedAccount?.isSelect = false

            it.isSelect = true
            selectedAccount = it
            val accountList = it.accountList
            when (it.accountType) {
                "14002" -> {
                    // The first target of the first sub-account, if present, becomes the default;
                    // an account without targets leaves investGoalId empty.
                    if (!accountList.isNullOrEmpty()) {
                        investGoalId = accountList[0].targetInfoList?.firstOrNull()?.targetId ?: ""
                        selectedName = accountList[0].targetInfoList?.firstOrNull()?.targetName ?: ""
                    }
                }
                else -> {
                    if (!accountList.isNullOrEmpty()) {
                        if (accountList[0].targetInfoList.orEmpty()
                                .isNotEmpty()
                        ) {
                            // The non-empty check above keeps get(0) in range here.
                            investGoalId = accountList[0].targetInfoList?.get(0)!!.targetId ?: ""
                            selectedName = accountList[0].targetInfoList?.get(0)?.targetName ?: ""
                        }
                    }
                }
            }
            it.accountDesc?.let { name ->
                BuryingPointHelper.trackAccountSelect(selectedName, name)
            }
            // A full refresh lets the old row drop its chips and the new row draw them.
            mViewBinding.recycleView.originAdapter!!.notifyDataSetChanged()
        }
    }


    /**
     * Maps the row name to the same 1-4 numbering used in onItemDetail and opens the account
     * editor for the first sub-account. An unknown name gives type 0, and a null list gives a null
     * id.
     */
    private fun onEditClick(it: NumberAccountResp) {
        var type = 0
        when (it.accountDesc) {
            "专款账户" -> type = 1
            "博收益账户" -> type = 2
            "备用金账户" -> type = 3
            "长期投资账户" -> type = 4
        }
        AccountEditActivity.launch(this, type, it.accountList?.get(0)?.accountId)
    }

    /**
     * Draws one chip per sub-account plus a trailing "+" chip. Tapping a chip selects it by name
     * and takes its first target id as investGoalId; "+" opens the creation screen with the
     * current sub-account count. With no sub-accounts, the edit link is invisible and the label
     * and chips are hidden.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun bindBoAccounts(itemData: NumberAccountResp, binding: ItemEnterAssetsBinding) {
        val preAccountList = itemData.accountList
        if (preAccountList.isNullOrEmpty()) {
            binding.tvEdit.invisible()
        } else {
            binding.tvEdit.show()
        }
        if (!preAccountList.isNullOrEmpty()) {
            for (s in preAccountList) {
                val itemBinding = ItemAssetsTargetSheetBinding.inflate(layoutInflater, binding.flowLayout, false)
                itemBinding.tvCode.text = s.accountName
                binding.tvTarget.text = "具体转入哪个账户"
                binding.flowLayout.addView(itemBinding.root)
                // Read outside the click so each chip keeps its own target id. A sub-account
                // without targets gives an empty investGoalId when tapped.
                val targetId = s.targetInfoList?.firstOrNull()?.targetId
                itemBinding.root.setClickWithTrigger {
                    selectedName = s.accountName.orEmpty()
                    investGoalId = targetId.orEmpty()
                    BuryingPointHelper.trackAccountSelect(selectedName, "博收益账户")
                    mViewBinding.recycleView.originAdapter!!.notifyDataSetChanged()
                }
                // 判断当前项是否选中
                if (selectedName == s.accountName) {
                    itemBinding.tvCode.setTextColor(resources.getColor(R.color.black))
                    itemBinding.tvCode.background = ResourcesCompat.getDrawable(resources, R.drawable.shape_fff2f2_rc4, null)
                } else {
                    itemBinding.tvCode.setTextColor(resources.getColor(R.color.color_9D9BAF, null))
                    itemBinding.tvCode.background = ResourcesCompat.getDrawable(resources, R.drawable.shape_f6f7fa_corner_4dp, null)
                }
            }
            val itemBinding = ItemAssetsTargetSheetBinding.inflate(layoutInflater, binding.flowLayout, false)
            itemBinding.tvCode.text = "+"
            binding.flowLayout.addView(itemBinding.root)
            itemBinding.root.setClickWithTrigger {
                BuryingPointHelper.trackAccountSelect("新建账户", itemData.accountDesc)
                AccountBoEditActivity.start(this, size = preAccountList.size)
            }
            // Returns early so the hide calls below apply only when there are no sub-accounts.
            return
        }
        binding.tvTarget.gone()
        binding.flowLayout.gone()
    }

    /**
     * Only the 专款账户 row gets chips: one per target of its first account, plus a "+" chip that
     * opens an action sheet for that account. The "+" chip is added even when there are no
     * accounts, and then passes a null account id. Every other row hides the label and chips and
     * makes the edit link invisible.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun bindOtherAccounts(itemData: NumberAccountResp, binding: ItemEnterAssetsBinding) {
        val accountList = itemData.accountList
        if (itemData.accountDesc == "专款账户") {
            binding.tvEdit.show()
            // 如果有具体目标
            if (!accountList.isNullOrEmpty()) {
                accountList[0].targetInfoList?.forEach { target ->
                    val itemBinding = ItemAssetsTargetSheetBinding.inflate(layoutInflater, binding.flowLayout, false)
                    itemBinding.tvCode.text = target.targetName
                    binding.tvTarget.text = "具体转入哪个目标"
                    binding.flowLayout.addView(itemBinding.root)
                    // Tapping a target selects it by name and makes its id the target that submit
                    // sends, then redraws every row.
                    itemBinding.root.setClickWithTrigger {
                        selectedName = target.targetName.orEmpty()
                        investGoalId = target.targetId.orEmpty()
                        BuryingPointHelper.trackAccountSelect(selectedName, "专款账户")
                        mViewBinding.recycleView.originAdapter!!.notifyDataSetChanged()
                    }
                    // 判断当前项是否选中
                    if (selectedName == target.targetName) {
                        itemBinding.tvCode.setTextColor(resources.getColor(R.color.black, null))
                        itemBinding.tvCode.background = ResourcesCompat.getDrawable(resources, R.drawable.shape_fff2f2_rc4, null)
                    } else {
                        itemBinding.tvCode.setTextColor(resources.getColor(R.color.color_9D9BAF, null))
                        itemBinding.tvCode.background = ResourcesCompat.getDrawable(resources, R.drawable.shape_f6f7fa_corner_4dp, null)
                    }
                }
            } else {
                binding.tvEdit.invisible()
            }
            // 新建目标入口
            val itemBinding = ItemAssetsTargetSheetBinding.inflate(layoutInflater, binding.flowLayout, false)
            itemBinding.tvCode.text = "+"
            itemBinding.root.setClickWithTrigger {
                BuryingPointHelper.trackAccountSelect("新建账户", itemData.accountDesc)
                // The arguments are passed to the action sheet as they stand, with an empty
                // listener object.
                AccountActionSheet.newInstance(1, 0, null, null, itemData.accountList?.get(0)?.accountId, null).apply {
                    setListener(object : AccountActionSheet.ActionListener {
                    })
                }.show(supportFragmentManager)
            }
            binding.flowLayout.addView(itemBinding.root)
        } else {
            binding.tvTarget.gone()
            binding.flowLayout.gone()
            binding.tvEdit.invisible()
        }
    }
    /**
     * Shows results only when they answer the text now in the field and are non-empty. If "60" was
     * sent but the field now reads "600", the reply is dropped; an empty reply leaves the
     * adapter's previous items in place.
     */
    fun showSearchResults(mList: ArrayList<ProductFuzzySearchResponse>) {
        if (mPendingQuery != mSeachText) return
        if (mList.isEmpty()) return
        searchAdapter.updateItems(mList)
        mViewBinding.tvCompleteAuto.showDropDown()
    }

}
