/*
 * Edits an existing bond asset: it reads an AssetDetailResp from the launching intent, lets the
 * user pick a product through a debounced fuzzy search, choose one platform tag and one
 * investment-goal tag, and sends an AccountEditAssetReq through AccountBookViewModel. Typing fills
 * inputText, and searchRunnable sends a query 500 ms after the last change. showProductSuggestions
 * drops any response whose query no longer matches inputText. Picking a suggestion records
 * selectedProdCode, selectedProdName and selectedDisplayText, and submitAsset compares them with
 * the field text to decide what to send. Tag lists are reloaded on every resume and after each
 * custom tag is created, and a successful edit broadcasts on EventBus and closes the screen.
 */
package com.brivarex.fintechapp.journey.wealth.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import androidx.activity.result.ActivityResultLauncher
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
import com.brivarex.fintechapp.journey.accountbook.beans.response.QueryTagResp
import com.brivarex.fintechapp.journey.accountbook.viewmodels.AccountBookViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.extension.singleClick
import com.brivarex.fintechapp.journey.common.tools.EventBus
import com.brivarex.fintechapp.journey.common.tools.ScreenUtils2
import com.brivarex.fintechapp.journey.common.utils.AdapterFactory
import com.brivarex.fintechapp.journey.common.utils.DialogUtils
import com.brivarex.fintechapp.journey.common.utils.ViewHelper
import com.brivarex.fintechapp.journey.common.utils.AssetUtils
import com.brivarex.fintechapp.journey.databinding.ActivityAccountEditBankBinding
import app.tracking.AssetTypePageTracker
import com.brivarex.fintechapp.journey.wealth.beans.request.AccountAssetDetailReq
import com.brivarex.fintechapp.journey.wealth.beans.request.AccountEditAssetReq
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetDetailResp

/**
 *Description:债券编辑
 */
class BondAssetEditActivity : BaseActivity<AccountBookViewModel, ActivityAccountEditBankBinding>(),
    NoteCommonHorizontalAdapter.OnItemSelectListener,
    DialogUtils.ClickListener {

    /**
     * Only initView writes this, from the intent extra. Other classes can read it. When it is
     * null, initData and submitAsset issue no request.
     */
    var assetDetail: AssetDetailResp? = null
        private set
    /**
     * Rebuilt by loadItems on each tag-list response, so these adapters may be replaced several
     * times while the screen is open.
     */
    private var platformAdapter: NoteCommonHorizontalAdapter? = null
    private var tagAdapter: NoteCommonHorizontalAdapter? = null

    // 添加标志，表示是否已选择产品
    private var productSelected = false

    // 查询状态
    private var operationStatus = 0

    // 新增文字监听器
    private lateinit var textWatcher: TextWatcher

    //产品适配器
    private lateinit var productSearchAdapter: ProductSearchAdapter

    /**
     * Passed to AdapterFactory with each adapter. submitAsset and onItemSelect read the type flags
     * in these lists, where 1 marks the selected entry.
     */
    private val platformItems = arrayListOf<GridBean>()
    private val tagItems = arrayListOf<GridBean>()

    // AssetTypePageTracker
    private var assetType = ""
    /**
     * Set only when a dropdown suggestion is clicked, and sent only while the field still shows
     * exactly selectedDisplayText.
     */
    private var selectedProdCode = ""
    private var selectedProdName = ""
    /**
     * Stores the exact text written into the field on selection, for example "123456 Some Bond".
     * submitAsset compares the field with it to tell whether the user edited the text afterwards.
     */
    private var selectedDisplayText = ""

    /**
     * Updated by onTextChanged on each edit the watcher sees. It is not updated by the
     * programmatic setText after a selection, because the watcher is detached at that moment.
     */
    private var inputText = ""
    /**
     * The query of the most recent fuzzy search. A response is shown only if inputText still
     * equals it.
     */
    private var lastSearchText = ""
    /**
     * Built with the no-argument constructor while the activity is being constructed, so it posts
     * to the UI thread's looper and searchRunnable runs on that thread.
     */
    private val handler = Handler()
    /**
     * Debounced search body, run 500 ms after the last text change. A set productSelected flag
     * makes this run clear the flag instead of searching.
     */
    private val searchRunnable = Runnable {
        if (inputText.isNotEmpty()) {
            if (!productSelected) {
                lastSearchText = inputText
                mViewModel.fuzzySearch(
                    mContext.resources.getString(R.string.loading),
                    true,
                    inputText,
                    2
                )
            } else {
                productSelected = false
            }
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event!!.action == MotionEvent.ACTION_DOWN) {
            currentFocus
        }
        return super.dispatchTouchEvent(event)
    }

    fun checkSelectedItems() {
        platformItems.forEach { it.type }
        tagItems.forEach { it.type }
    }

    override fun initClick() {

        // Opens the platform editor. The result callback is empty, so new platforms reach this
        // screen through onResume calling queryTagList again.
        mViewBinding.includePlatform.llEdit.singleClick {
            AssetTypePageTracker.trackPlatformEditClick(assetType)
            resultLauncher.launch(Intent(this, PlatformEditActivity::class.java))
        }
        mViewBinding.includeTarget.llEdit.singleClick {
            AssetTypePageTracker.trackTargetEditClick(assetType)
            resultLauncher.launch(Intent(this, InvestmentObjectiveActivity::class.java))
        }

        mViewBinding.btnSave.singleClick { submitAsset() }

        //产品搜索
        // 设置下拉框的宽度
        mViewBinding.actvProductSearch.dropDownWidth = ScreenUtils2.getScreenWidth() / 4 * 3
        //距离适配器下方的边距
        mViewBinding.actvProductSearch.dropDownVerticalOffset = ScreenUtils2.getScreenWidth() / 12

        mViewBinding.actvProductSearch.setOnItemClickListener { parent: AdapterView<*>, view: View?, position: Int, id: Long ->
            val data = parent.getItemAtPosition(position) as ProductFuzzySearchResponse
            // 取消待执行的搜索，避免选中后再次触发搜索
            handler.removeCallbacks(searchRunnable)
            // 保存选择的产品代码和名称
            selectedProdCode = data.prodCode
            selectedProdName = data.prodName
            // 移除监听器避免循环
            mViewBinding.actvProductSearch.removeTextChangedListener(textWatcher)
            // Only this display string, not the typed query, counts as the product being chosen.
            // Any later edit makes the field text differ from it.
            selectedDisplayText = "${data.prodCode} ${data.prodName}"
            mViewBinding.actvProductSearch.setText(selectedDisplayText)
            // Moves the cursor to the end of the new text.
            Selection.setSelection(
                mViewBinding.actvProductSearch.text,
                mViewBinding.actvProductSearch.text.toString().length
            )
            // 重新添加监听器
            mViewBinding.actvProductSearch.addTextChangedListener(textWatcher)
            // 选择后手动关闭键盘
            ViewHelper.hideKeyboard(this)

        }


        // Both the item-click handler and afterTextChanged use textWatcher, so it has to be
        // assigned before the watcher is first attached below.
        textWatcher = TvComplete()

        mViewBinding.actvProductSearch.addTextChangedListener(textWatcher)

        productSearchAdapter = ProductSearchAdapter(this)
        mViewBinding.actvProductSearch.setAdapter(productSearchAdapter)
        mViewBinding.actvProductSearch.hint = resources.getString(R.string.bondHint)
    }

    /**
     * The loading indicator is shown in every case, but the request is only sent when assetDetail
     * is present. The value 110 is passed as given.
     */
    override fun initData() {
        showLoading(R.string.loading)
        assetDetail?.let { it ->
            mViewModel.getAssetDetail(
                AccountAssetDetailReq(
                    it.assetId,
                    it.ledgerType, 110
                )
            )
        }
    }

    override fun initVM() {
        // Each tag-list response rebuilds both tag rows with the current selection marked.
        mViewModel.getTagList().observe(this) {
            loadItems(it)
        }

        // After a platform or goal is created through customTag, the lists are queried again so
        // the new entry appears.
        mViewModel.getCustomTagResult().observe(this) {
            //查询标签和目标列表
            mViewModel.queryTagList("")
        }
        // Posts an empty value on the "update_asset_success" channel so listeners can refresh,
        // then closes this screen.
        mViewModel.getEditAssetResult().observe(this) {
            EventBus.getInstance().with("update_asset_success").postValue("")
            finish()
        }

        //产品模糊查询结果
        mViewModel.getFuzzySearch().observe(this) {
            // The response list is cast to ArrayList before it is shown.
            showProductSuggestions(it.productFuzzySearchResponse as ArrayList<ProductFuzzySearchResponse>)
        }

        // Stores the status that submitAsset later reads and toggles layoutOperationStatus.
        mViewModel.getAssetDetailResult().observe(this) {
            updateOperationStatus(it)
        }
    }


    override fun initView() {

        // Missing or wrongly typed extras give null through the safe cast.
        assetDetail = intent.getSerializableExtra("assetDetailResp") as? AssetDetailResp
        assetType = intent?.getStringExtra("mAssetType") ?: ""
        mViewBinding.layoutEditHidden.visibility = View.GONE
        // A null detail produces the text "null" here, because toString is called on the nullable
        // name.
        mViewBinding.actvProductSearch.setText(assetDetail?.productName.toString())
        setSubMainTitle(getString(R.string.asset_edit_bond_name))
        setSubLittleTitle(assetDetail?.productName ?: "")
        setSubEndDetail("")
        setParentColor(R.color.color_3794AF)
        mViewBinding.layoutContent.background =
            ContextCompat.getDrawable(
                this,
                R.drawable.shape_color_3794af_f6f7fa
            )

    }

    /**
     * 查询证券展示
     */
    fun showProductSuggestions(mList: ArrayList<ProductFuzzySearchResponse>) {
        // 检查搜索文本是否匹配
        if (inputText != lastSearchText) {
            return
        }

        // An empty result leaves the previous suggestions and dropdown state unchanged.
        if (mList.isEmpty()) return

        productSearchAdapter.updateItems(mList)
        mViewBinding.actvProductSearch.showDropDown()
    }


    private fun loadItems(it: QueryTagResp) {

        // 比较平台列表中的customTagId是否与assetDetail中的assetPlatformId相等
        val platformList = it.platformList
        // Marks the platform whose customTagId equals the asset's stored platform id with type 1
        // and all others with 0, so the saved platform appears preselected.
        platformList.forEach { platform ->
            if (platform.customTagId == assetDetail?.accountAssetInformationInfo?.assetPlatformId) {
                // 如果相等，将平台的type状态设为1
                platform.type = 1
            } else {
                // 如果不相等，将平台的type状态设为0
                platform.type = 0
            }
        }
        platformAdapter = AdapterFactory.createPlatformAdapter(
            it.platformList,
            platformItems,
            mContext,
            this,
            mViewBinding.rvPlatform,
            "\u503a\u5238",
            "\u7f16\u8f91",
            true
        )
        platformAdapter!!.setListener(this)

        // Applies the same preselection to goals, using assetInvestGoalId.
        it.targetList.forEach { target ->
            if (target.customTagId == assetDetail?.accountAssetInformationInfo?.assetInvestGoalId) {
                // 如果相等，将目标的type状态设为1
                target.type = 1
            } else {
                // 如果不相等，将目标的type状态设为0
                target.type = 0
            }
        }

        tagAdapter = AdapterFactory.createTargetAdapter(
            it.targetList,
            tagItems,
            mContext,
            this,
            mViewBinding.rvTag,
            "\u503a\u5238",
            "\u7f16\u8f91",
            true
        )
        tagAdapter!!.setListener(this)
        mViewBinding.layoutTags.visibility = View.VISIBLE
    }

    /**
     * A status of 0 shows layoutOperationStatus and any other value hides it. Only a status of 1
     * changes how submitAsset picks the product name.
     */
    private fun updateOperationStatus(it: AssetDetailResp) {
        operationStatus = it.operationStatus
        if (it.operationStatus == 0) mViewBinding.layoutOperationStatus.visibility =
            View.VISIBLE
        else mViewBinding.layoutOperationStatus.visibility = View.GONE
    }

    /**
     * 添加平台并发送数据
     *
     * @param platform 平台字符串
     */
    override fun onPlatformSaved(platform: String, id: String) {

        // Creates a platform tag with customBasicType 11. The result comes back through
        // getCustomTagResult, which refreshes the tag lists.
        val customTagReq = CustomTagReq()
        customTagReq.customTagName = platform
        customTagReq.customBasicType = 11
        customTagReq.operateType = 11
        mViewModel.customTag(
            resources.getString(R.string.loading),
            customTagReq,
            true
        )

    }

    /**
     * Registered in a property initializer, so registration happens during construction, before
     * the activity is started. The result callback ignores whatever comes back.
     */
    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {}


    /**
     * 添加投资目标并发送数据
     *
     * @param name              目标数据
     * @param expectedAnnual    预期年化数据
     * @param investmentHorizon 时间选项数据
     * @param remark            备注数据
     */
    fun submitTarget(
        name: String,
        expectedAnnual: String,
        investmentHorizon: String,
        remark: String,
        id: String
    ) {
        // Same request shape as onPlatformSaved, but with customBasicType 13 and the goal fields.
        // The horizon text is converted to a code by AssetUtils.
        val customTagReq = CustomTagReq()
        customTagReq.investmentHorizon =
            AssetUtils.getDurationCode(investmentHorizon, mContext)
        customTagReq.customTagName = name
        customTagReq.targetRemark = remark
        customTagReq.customBasicType = 13
        customTagReq.operateType = 11
        customTagReq.expectedAnnual = expectedAnnual

        mViewModel.customTag(
            resources.getString(R.string.loading),
            customTagReq,
            true
        )
    }


    /**
     * 提交资产信息
     */
    fun submitAsset() {
        // Keeps the customTagId of the last item with type 1. If nothing is selected, it stays "".
        // A selected item with a null id throws at the non-null assertion.
        var platformCode = ""
        platformItems.forEach {
            if (it.type == 1) {
                platformCode = it.customTagId!!
            }

        }
        var winCode = ""
        tagItems.forEach {
            if (it.type == 1) {
                winCode = it.customTagId!!
            }

        }
        // With status 1, the raw field text is sent with hidden flag 1 and an empty code.
        // Otherwise, text equal to selectedDisplayText sends selectedProdName and selectedProdCode
        // with flag 1. Any other text is sent as a free-typed name with flag 0 and an empty code.
        // For example, picking "123456 Bond A" and then appending "x" sends "123456 Bond Ax" with
        // flag 0.
        var productHidden = false
        val productName: String
        var prodCode = ""
        productName = if (operationStatus == 1) {
            productHidden = true
            mViewBinding.actvProductSearch.text.toString()
        } else {
            if (mViewBinding.actvProductSearch.text.toString() != selectedDisplayText) {
                productHidden = false
                mViewBinding.actvProductSearch.text.toString()
            } else {
                productHidden = true
                prodCode = selectedProdCode
                selectedProdName
            }
        }

        // Nothing is sent when assetDetail is null or it has no flow entries. Loading is shown
        // only after these checks pass.
        assetDetail?.let { detail ->
            if (detail.accountAssetFlowInfoList.isNullOrEmpty()) return
            showLoading(R.string.loading)
            // Arguments are positional. The platform and goal ids, the hidden flag as 1 or 0, and
            // prodCode come from above, and the current time in milliseconds is sent as the
            // timestamp.
            val accountAssetReq = AccountEditAssetReq(
                productName,
                10,
                detail.assetId,
                detail.ledgerType,
                detail.investType,
                detail.windCode,
                detail.accountAssetAmountDataInfo.totalAmount,
                null,
                null,
                null,
                null,
                System.currentTimeMillis(),
                null,
                null,
                null,
                platformCode,
                winCode,
                if (productHidden) 1 else 0,
                prodCode, false
            )
            // The callback's message is shown as a toast. Success is handled separately by the
            // getEditAssetResult observer.
            mViewModel.editAsset(accountAssetReq) { message, _ ->
                message.showToast()
            }
        }
    }

    override fun onPause() {
        super.onPause()

        AssetTypePageTracker.trackPageLeave(assetType)
    }

    override fun onResume() {
        super.onResume()

        // Registers this activity again as the DialogUtils listener every time it resumes.
        DialogUtils.setListener(this)
        // Runs on every resume, including the return from the platform and goal editors, so their
        // changes show up without a result callback.
        mViewModel.queryTagList("")

        AssetTypePageTracker.trackPageEnter(assetType)
    }


    override fun onSelect(view: View?, oneSelect: String, twoSelect: String) {}

    override fun onPartialSelect(view: View?, one: String, two: String) {}

    /**
     * A value of 1 means a platform was tapped, and any other value means a goal. Every item whose
     * type is 1 in the matching list is reported to the tracker.
     */
    override fun onItemSelect(mDataType: Int) {
        checkSelectedItems()
        if (mDataType == 1) {
            platformItems.forEach { item ->
                if (item.type == 1) {
                    AssetTypePageTracker.trackPlatformSelected(
                        assetType,
                        item.customTagName ?: ""
                    )
                }
            }
        } else {
            tagItems.forEach { item ->
                if (item.type == 1) {
                    AssetTypePageTracker.trackTargetSelected(assetType, item.customTagName ?: "")
                }
            }
        }
    }

    override fun hideStatusBar(): Boolean {

        return true
    }

    fun updateSaveButton() {
        val searchText = mViewBinding.actvProductSearch.text.toString()
        // Whitespace-only text counts as empty, so "   " disables saving.
        if (searchText.trim().isNotEmpty()) {
            mViewBinding.btnSave.background =
                mContext.resources.getDrawable(R.drawable.shape_btn_ok_note_corner)
            mViewBinding.btnSave.isEnabled = true
        } else {
            mViewBinding.btnSave.background =
                mContext.resources.getDrawable(R.drawable.shape_btn_note_corner)
            mViewBinding.btnSave.isEnabled = false
        }
    }


    /**
     * 输入监听
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    inner class TvComplete : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Stores the latest text for searchRunnable and for the stale-result check in
            // showProductSuggestions.
            inputText = s.toString()
        }

        override fun afterTextChanged(s: Editable?) {
            // An empty field shows the search icon with a no-op click. Otherwise the close icon
            // clears the field, which fires this watcher again and disables saving.
            if (TextUtils.isEmpty(s?.toString())) {
                mViewBinding.ivSearchClear.setImageResource(R.drawable.icon_search_account_book)
                mViewBinding.ivSearchClear.singleClick {}
            } else {
                mViewBinding.ivSearchClear.setImageResource(R.drawable.icon_bg_close)
                mViewBinding.ivSearchClear.singleClick {
                    mViewBinding.actvProductSearch.setText("")
                }
            }
            if (searchRunnable != null) {
                // Cancelling before reposting means only the last change within 500 ms triggers a
                // search. Clearing the field still reschedules, but searchRunnable ignores empty
                // input.
                handler.removeCallbacks(searchRunnable)
            }
            // 只有在不是因为选择产品而更新文本时，才执行搜索
            handler.postDelayed(searchRunnable, 500)
            // 更新"保存"按钮的状态
            updateSaveButton()
        }
    }
}
