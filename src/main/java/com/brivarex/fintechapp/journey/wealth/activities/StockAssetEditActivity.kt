/*
 * Lets the user edit a stock holding: its product, through a debounced fuzzy search in an
 * autocomplete field, and its platform and investment-goal tags, through two horizontal tag lists.
 * initView reads the AssetDetailResp and asset type from the intent. initData then requests the
 * asset detail, whose operationStatus controls both the operation layout and how submitEdit fills
 * the product fields. Each onResume requests the tag list, and its observer marks the asset's
 * stored platform and goal as selected. Typing schedules searchRunnable after 500 ms, and a result
 * opens the dropdown only while its query still matches the text. submitEdit gathers the selected
 * tag ids and sends an edit request; an emitted edit result posts on EventBus and closes the
 * screen.
 */
package com.brivarex.fintechapp.journey.wealth.activities

import android.content.Intent
import android.os.Handler
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.activities.InvestmentObjectiveActivity
import com.brivarex.fintechapp.journey.accountbook.activities.PlatformEditActivity
import com.brivarex.fintechapp.journey.accountbook.adapters.NoteCommonHorizontalAdapter
import com.brivarex.fintechapp.journey.accountbook.adapters.ProductSearchAdapter
import com.brivarex.fintechapp.journey.accountbook.beans.GridBean
import com.brivarex.fintechapp.journey.accountbook.beans.request.CustomTagReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.ProductFuzzySearchResponse
import com.brivarex.fintechapp.journey.accountbook.viewmodels.AccountBookViewModel
import app.tracking.AssetTypePageTracker
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setSafeClick
import com.brivarex.fintechapp.journey.common.extension.showToast as toast
import com.brivarex.fintechapp.journey.common.tools.EventBus
import com.brivarex.fintechapp.journey.common.tools.ScreenUtils2
import com.brivarex.fintechapp.journey.common.utils.AdapterFactory
import com.brivarex.fintechapp.journey.common.utils.DialogUtils
import com.brivarex.fintechapp.journey.common.utils.ViewHelper
import com.brivarex.fintechapp.journey.common.utils.AssetUtils
import com.brivarex.fintechapp.journey.databinding.ActivityAccountEditBankBinding
import com.brivarex.fintechapp.journey.wealth.beans.request.AccountAssetDetailReq
import com.brivarex.fintechapp.journey.wealth.beans.request.AccountEditAssetReq
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetDetailResp
import java.util.ArrayList
import java.util.Date

/**
 * 股票资产编辑页
 */
class StockAssetEditActivity : BaseActivity<AccountBookViewModel, ActivityAccountEditBankBinding>(),
    NoteCommonHorizontalAdapter.OnItemSelectListener,
    DialogUtils.ClickListener {
    /**
     * Filled in initView from the "assetDetailResp" extra; it stays null if the extra is missing
     * or has another type, and then initData sends no detail request and submitEdit sends nothing.
     */
    var assetDetailResp: AssetDetailResp? = null
        private set
    /**
     * prodCode and prodName are set only in onFuzzyItemClick, and submitEdit uses them only while
     * the field still shows selectedDisplayText.
     */
    private var prodCode = ""
    private var prodName = ""
    /**
     * Passed to every AssetTypePageTracker call; it is "" when the intent has no "mAssetType"
     * extra.
     */
    private var mAssetType = ""
    /**
     * Both lists are handed to AdapterFactory with their adapters; onItemSelect and submitEdit
     * treat entries whose type is 1 as the selected ones.
     */
    private val platformBeans = ArrayList<GridBean>()
    private val tagBeans = ArrayList<GridBean>()
    /**
     * Copied from the asset detail response: 0 shows layoutOperation, and 1 makes submitEdit send
     * the typed text as a selected name with an empty code.
     */
    private var operationStatus: Int = 0
    /**
     * The result from the edit screens is ignored; the tag lists are reloaded by the queryTagList
     * call in onResume when this screen comes back.
     */
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    /**
     * Created in initClick, which must run before any search result reaches
     * showFuzzySearchResults.
     */
    private lateinit var fuzzySearchAdapter: ProductSearchAdapter

    override fun onPartialSelect(view: View?, one: String, two: String) {

    }

    override fun onSelect(view: View?, oneSelect: String, twoSelect: String) {
    }

    /**
     * Builds a goal tag request with customBasicType 13, converting the horizon text to a code
     * through AssetUtils.getDurationCode; the customTag result observer then reloads both tag
     * lists.
     */
    fun submitTarget(
        name: String,
        expectedAnnual: String,
        investmentHorizon: String,
        remark: String,
        id: String
    ) {
        val customTagReq = CustomTagReq()
        customTagReq.investmentHorizon =
            AssetUtils.getDurationCode(investmentHorizon, mContext)
        customTagReq.customTagName = name
        customTagReq.targetRemark = remark
        customTagReq.customBasicType = 13
        customTagReq.operateType = 11
        customTagReq.expectedAnnual = expectedAnnual
        mViewModel.customTag(resources.getString(R.string.loading), customTagReq, true)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev!!.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
        }
        return super.dispatchTouchEvent(ev)
    }

    fun clearTagsType() {
        for (bean in platformBeans) {
            val type = bean.type
        }
        for (bean in tagBeans) {
            bean.type
        }
    }

    /**
     * Wires the two edit entries, the confirm button and the autocomplete field, including its
     * search adapter and text watcher.
     */
    override fun initClick() {
        mViewBinding.layoutPlatformEdit.llEdit.setSafeClick {
            AssetTypePageTracker.trackPlatformEdit(mAssetType)
            resultLauncher.launch(
                Intent(
                    this,
                    PlatformEditActivity::class.java
                )
            )
        }
        mViewBinding.layoutTargetEdit.llEdit.setSafeClick {
            AssetTypePageTracker.trackObjectiveEdit(mAssetType)
            resultLauncher.launch(
                Intent(
                    this,
                    InvestmentObjectiveActivity::class.java
                )
            )
        }
        mViewBinding.btnConfirm.setSafeClick {
            submitEdit()
        }
        // Integer division runs first, so a 1080 px wide screen gives 1080 / 4 * 3 = 810 px, and
        // 1081 px gives the same 810 px.
        mViewBinding.actvProduct.setDropDownWidth(ScreenUtils2.getScreenWidth() / 4 * 3)
        // One twelfth of the screen width, so a 1080 px screen gives a 90 px drop-down offset.
        val offset: Int = ScreenUtils2.getScreenWidth() / 12
        mViewBinding.actvProduct.setDropDownVerticalOffset(offset)
        mViewBinding.actvProduct.setOnItemClickListener { parent, view, position, id -> onFuzzyItemClick(parent, view, position, id) }
        // Kept in a field so onFuzzyItemClick can remove and re-add the same watcher instance.
        textWatcher = TvComplete()
        mViewBinding.actvProduct.addTextChangedListener(textWatcher)
        fuzzySearchAdapter =  ProductSearchAdapter(this)
        mViewBinding.actvProduct.setAdapter(fuzzySearchAdapter)
        mViewBinding.actvProduct.setHint(resources.getString(R.string.stockHint))
    }

    /**
     * Stores the chosen product and shows it as "code name" in the field without starting another
     * search.
     */
    private fun onFuzzyItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val item = parent.getItemAtPosition(position) as ProductFuzzySearchResponse
        // A search already queued from typing is cancelled, so it cannot reopen the dropdown over
        // the chosen item.
        handler.removeCallbacks(searchRunnable)
        // The !! throws if the chosen result has no code or no name.
        prodCode = item.prodCode!!
        prodName = item.prodName!!
        // Detaching the watcher means the programmatic setText below neither updates searchText
        // nor schedules a search.
        mViewBinding.actvProduct.removeTextChangedListener(textWatcher)
        // A code of ABC and a name of Foo give "ABC Foo"; submitEdit compares the field text
        // against this string.
        selectedDisplayText = item.prodCode + " " + item.prodName
        mViewBinding.actvProduct.setText(selectedDisplayText)
        // Moves the cursor to the end of the new text.
        Selection.setSelection(mViewBinding.actvProduct.getText(), mViewBinding.actvProduct.getText().toString().length)
        mViewBinding.actvProduct.addTextChangedListener(textWatcher)
        ViewHelper.hideKeyboard(this)
    }


    /**
     * Shows loading and requests the full detail for the asset passed in the intent, reusing its
     * id and ledger type.
     */
    override fun initData() {
        showLoading(R.string.loading)
        assetDetailResp?.let { detailResp ->
            mViewModel.getAssetDetail(AccountAssetDetailReq(detailResp.assetId, detailResp.ledgerType, 102))
        }

    }


    /**
     * Registers every LiveData observer on the view model; each is tied to this activity's
     * lifecycle.
     */
    override fun initVM() {
        mViewModel.getTagList().observe(this) { queryTagResp ->
            for (platform in queryTagResp.platformList) {
                val s = assetDetailResp?.accountAssetInformationInfo?.assetPlatformId.toString()
                val customTagId = platform.customTagId
                // Only the platform whose customTagId equals the asset's platform id is marked 1,
                // so the current platform shows as selected and every other one is reset to 0.
                if (customTagId == assetDetailResp?.accountAssetInformationInfo?.assetPlatformId) {
                    platform.type = 1
                } else {
                    platform.type = 0
                }
            }
            platformAdapter = AdapterFactory.buildPlatformAdapter(
                queryTagResp.platformList,
                platformBeans,
                mContext,
                this@StockAssetEditActivity,
                mViewBinding.rvPlatform,
                "股票",
                "编辑",
                true
            )

            for (target in queryTagResp.targetList) {
                val customTagId = target.customTagId
                // Uses the same rule as for platforms, matching against the asset's investment
                // goal id.
                if (customTagId == assetDetailResp?.accountAssetInformationInfo?.assetInvestGoalId) {
                    target.type = 1
                } else {
                    target.type = 0
                }
            }
            // Sends the adapter's selection callbacks to this activity, which implements
            // NoteCommonHorizontalAdapter.OnItemSelectListener.
            platformAdapter!!.setListener(this)
            tagAdapter = AdapterFactory.buildTagAdapter(
                queryTagResp.targetList,
                tagBeans,
                mContext,
                this@StockAssetEditActivity,
                mViewBinding.rvTag,
                "股票",
                "编辑",
                true
            )

            tagAdapter!!.setListener(this)
            // The tag section becomes visible only once the first tag list has arrived.
            mViewBinding.layoutTags.setVisibility(View.VISIBLE)
        }

        // Any custom tag result, whether for a platform or a goal, triggers a reload that rebuilds
        // both tag lists.
        mViewModel.getCustomTagResult().observe(this) { t ->
            mViewModel.queryTagList("")
        }

        // Posts an empty value under "update_asset_success" for screens watching that key, then
        // closes this one.
        mViewModel.getEditAssetResult().observe(this) { t ->
            EventBus.get().with("update_asset_success").postValue("")
            finish()
        }

        // Results go through showFuzzySearchResults, which drops answers to outdated queries.
        mViewModel.getFuzzySearch().observe(this) { fuzzySearchResp ->

            showFuzzySearchResults(fuzzySearchResp.productFuzzySearchResponse as ArrayList<ProductFuzzySearchResponse>)
        }

        mViewModel.getAssetDetailResult().observe(this) { resp ->
            operationStatus = resp.operationStatus
            // Stores the status first, because submitEdit reads it later to decide which product
            // fields to send.
            if (resp.operationStatus == 0) {
                mViewBinding.layoutOperation.setVisibility(View.VISIBLE)
            } else {
                mViewBinding.layoutOperation.setVisibility(View.GONE)
            }
        }
    }

    override fun initView() {
        // The as? cast yields null instead of throwing when the extra has a different type.
        assetDetailResp = intent.getSerializableExtra("assetDetailResp") as? AssetDetailResp
        mAssetType = intent.getStringExtra("mAssetType") ?: ""
        mViewBinding.layoutExtra.setVisibility(View.GONE)
        mViewBinding.actvProduct.setText(assetDetailResp?.productName.toString())
        setSubMainTitle(getString(R.string.asset_edit_stock_name))
        setSubLittleTitle(assetDetailResp?.productName ?: "")
        setSubEndDetail("")
        setParentColor(R.color.color_B60F1B)
        mViewBinding.layoutHeader.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_color_b60f1b_f6f7fa))

        // Registers this activity for DialogUtils clicks such as onPlatformSaved; onResume
        // registers it again after another screen has been shown.
        DialogUtils.setListener(this)
    }

    override fun hideStatusBar(): Boolean {
        return true
    }

    private var platformAdapter: NoteCommonHorizontalAdapter? = null
    private var tagAdapter: NoteCommonHorizontalAdapter? = null



    /**
     * lastQuery is the text a search was sent for, and searchText is the live text. If "60" was
     * sent and the user typed "600" before it returned, the two differ and the result is dropped,
     * because the "600" search follows 500 ms later.
     */
    fun showFuzzySearchResults(mList: ArrayList<ProductFuzzySearchResponse>) {
        // 只展示最近一次搜索的结果
        if (lastQuery != searchText) {
            return
        }
        // An empty result leaves the adapter's previous items untouched and opens no dropdown.
        if (mList.isEmpty()) return

        fuzzySearchAdapter.updateItems(mList)
        mViewBinding.actvProduct.showDropDown()
    }

    /**
     * A type of 1 stands for the platform list and any other value for the goal list; each bean
     * marked 1 in that list is reported to the tracker.
     */
    override fun onItemSelect(type: Int) {
        clearTagsType()
        if (type == 1) {
            for (bean in platformBeans) {
                if (bean.type == 1) {
                    AssetTypePageTracker.trackPlatformSelect(
                        mAssetType, bean.customTagName ?: ""
                    )
                }
            }
        } else {
            for (bean in tagBeans) {
                if (bean.type == 1) {
                    AssetTypePageTracker.trackTargetSelect(
                        mAssetType, bean.customTagName ?: ""
                    )
                }
            }
        }
    }

    /**
     * Creates a platform tag with customBasicType 11 from the entered name; the customTag observer
     * then reloads the lists so the new entry can appear.
     */
    override fun onPlatformSaved(platform: String, id: String) {
        val customTagReq = CustomTagReq()
        customTagReq.customTagName = platform
        customTagReq.customBasicType = 11
        customTagReq.operateType = 11
        mViewModel!!.customTag(resources.getString(R.string.loading), customTagReq, true)
    }

    private lateinit var textWatcher: TextWatcher

    /**
     * Records the live text, swaps the search icon for a clear icon, and restarts the search delay
     * on each edit.
     */
    inner class TvComplete : TextWatcher {
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Runs for every change, including the setText("") issued by the clear icon.
            searchText = s.toString()
        }

        override fun afterTextChanged(s: Editable?) {
            // Empty text shows the search icon with a no-op click, and any other text shows a
            // close icon whose click clears the field.
            if (TextUtils.isEmpty(s?.toString())) {
                mViewBinding.ivSearch.setImageResource(R.drawable.icon_search_account_book)
                mViewBinding.ivSearch.setSafeClick { }
            } else {
                mViewBinding.ivSearch.setImageResource(R.drawable.icon_bg_close)
                mViewBinding.ivSearch.setSafeClick { mViewBinding.actvProduct.setText("") }
            }
            // Removing the pending run before posting again debounces typing: each edit restarts
            // the 500 ms wait, so only a pause of 500 ms sends a search.
            if (searchRunnable != null) {
                handler.removeCallbacks(searchRunnable)
            }
            handler.postDelayed(searchRunnable, 500) // 延迟 500ms 触发搜索
            // Re-checks the button after every edit so its enabled state follows the text.
            updateConfirmButton()
        }
    }

    private var selectedDisplayText = ""
    private var searchText = ""
    private var lastQuery = ""
    /**
     * The no-argument Handler binds to the Looper of the creating thread, which here is the main
     * thread, so searchRunnable runs on the UI thread.
     */
    private val handler = Handler()

    /**
     * Sends no search for empty text. While productSelected is true, one run is skipped and the
     * flag is cleared, so only a single run is suppressed.
     */
    private val searchRunnable: Runnable = object : Runnable {
        override fun run() {
            if (searchText!!.length > 0) {
                if (!productSelected) {
                    // Recorded before the request so showFuzzySearchResults can match the response
                    // to this query.
                    lastQuery = searchText
                    val loadingText = mContext.resources.getString(R.string.loading)
                    mViewModel.fuzzySearch(
                        loadingText, true, searchText, 3
                    )
                } else {
                    productSelected = false
                }
            }
        }
    }

    private var productSelected = false

    /**
     * Each loop keeps the id of the last bean marked 1, and an id stays "" when nothing in that
     * list is selected.
     */
    fun submitEdit() {
        var customTagId = ""
        for (bean in platformBeans) {
            if (bean.type == 1) {
                customTagId = bean.customTagId!!
            }
        }
        var annualTagId = ""
        for (bean in tagBeans) {
            if (bean.type == 1) {
                annualTagId = bean.customTagId!!
            }
        }
        val prodCodeStr: String
        val prodNameStr: String
        val isSelectedField: Int
        if (1 == operationStatus){
            prodNameStr = mViewBinding.actvProduct.text.toString()
            prodCodeStr = ""
            isSelectedField = 1
        } else {
            // Picking "ABC Foo" and then editing it to "ABC Fo" breaks the match, so the text is
            // sent as manual input with an empty code and a flag of 0.
            if (!mViewBinding.actvProduct.text.toString().equals(selectedDisplayText)) {
                // 输入框内容不是选中的搜索结果
                prodNameStr = mViewBinding.actvProduct.text.toString()
                prodCodeStr = ""
                isSelectedField = 0 // 表示用户手动输入（未从列表中选择）
            } else {
                // 成功从搜索结果中选择了项目
                prodCodeStr = prodCode
                prodNameStr = prodName
                isSelectedField = 1 // 表示从搜索结果中选择了项目
            }
        }
        // No request is sent, and no message is shown, when the asset detail is null or its flow
        // list is null or empty.
        assetDetailResp?.let { detailResp ->
            if (detailResp.accountAssetFlowInfoList.isNullOrEmpty()) {
                return
            }
            showLoading(R.string.loading)
            // Keeps the total amount from the loaded detail, stamps the edit with the current
            // epoch milliseconds, and shows any error message as a toast.
            mViewModel!!.editAsset(
                AccountEditAssetReq(
                    prodNameStr,
                    10,
                    detailResp.assetId,
                    detailResp.ledgerType,
                    detailResp.investType,
                    detailResp.windCode,
                    detailResp.accountAssetAmountDataInfo.totalAmount,
                    null,
                    null,
                    null,
                    null,
                    Date().time,
                    null,
                    null,
                    null,
                    customTagId,
                    annualTagId,
                    isSelectedField,  // 使用正确设置的 isSelected 标志
                    prodCodeStr,      // 使用正确设置的 prodCode
                    false
                ),
            ) { message, _ -> message.toast() }
        }
    }


    override fun onPause() {
        super.onPause()
        AssetTypePageTracker.trackPause(mAssetType)
    }

    /**
     * Reloads the tag lists on every resume, so changes made in the platform or goal screens can
     * appear on return.
     */
    override fun onResume() {
        super.onResume()
        DialogUtils.setListener(this)
        mViewModel.queryTagList("")
        AssetTypePageTracker.trackResume(mAssetType)
    }

    /**
     * Trimming makes whitespace-only text count as empty, so "  " leaves the button disabled with
     * the inactive background.
     */
    fun updateConfirmButton() {
        val searchText = mViewBinding.actvProduct.text.toString()
        if (searchText.trim().isNotEmpty()) {
            mViewBinding.btnConfirm.setBackground(mContext.resources.getDrawable(R.drawable.shape_btn_ok_note_corner))
            mViewBinding.btnConfirm.setEnabled(true)
        } else {
            mViewBinding.btnConfirm.setBackground(mContext.resources.getDrawable(R.drawable.shape_btn_note_corner))
            mViewBinding.btnConfirm.setEnabled(false)
        }
    }
}
