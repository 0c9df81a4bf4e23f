/*
 * Activity screen for editing a bank asset record. initView reads the asset and transferType from
 * the intent and sets the static views. initData asks the view model for the tag list and a fresh
 * copy of the asset detail, and the observers wired in initVM send the results back into the
 * screen. Tag results mark the asset's current platform and goal and rebuild two horizontal tag
 * lists. When transferType is 2, the product name field becomes a debounced fuzzy search driven by
 * TvComplete, searchRunnable and showFuzzySearchResults. submitAsset gathers the rate, the chosen
 * tags and the product fields into one edit request, and on success a bus event is posted and the
 * screen closes.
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
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.activities.InvestmentObjectiveActivity
import com.brivarex.fintechapp.journey.accountbook.activities.PlatformEditActivity
import com.brivarex.fintechapp.journey.accountbook.adapters.NoteCommonHorizontalAdapter
import com.brivarex.fintechapp.journey.accountbook.adapters.ProductSearchAdapter
import com.brivarex.fintechapp.journey.accountbook.beans.GridBean
import com.brivarex.fintechapp.journey.accountbook.beans.request.CustomTagReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.CustomResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.ProductFuzzySearchResponse
import com.brivarex.fintechapp.journey.accountbook.beans.response.QueryTagResp
import com.brivarex.fintechapp.journey.accountbook.viewmodels.AccountBookViewModel
import app.tracking.AssetTypePageTracker
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as clickDebounce
import com.brivarex.fintechapp.journey.common.extension.setGone as hide
import com.brivarex.fintechapp.journey.common.extension.setVisible as show
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.tools.ScreenUtils2
import com.brivarex.fintechapp.journey.common.utils.AdapterFactory
import com.brivarex.fintechapp.journey.common.utils.DialogUtils
import com.brivarex.fintechapp.journey.common.utils.AssetUtils
import com.brivarex.fintechapp.journey.common.utils.ViewHelper
import com.brivarex.fintechapp.journey.common.widget.DecimalInputWatcher
import com.brivarex.fintechapp.journey.common.widget.JustNumEditText
import com.brivarex.fintechapp.journey.databinding.ActivityAccountEditBankBinding
import com.brivarex.fintechapp.journey.wealth.beans.request.AccountAssetDetailReq
import com.brivarex.fintechapp.journey.wealth.beans.request.AccountEditAssetReq
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetDetailResp
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayList
import java.util.Date

/**
 * Serves as the select listener for both tag adapters and as the DialogUtils click listener; it
 * registers itself with DialogUtils in initClick and again in onResume.
 */
class BankEditAssetDetailActivity : BaseActivity<AccountBookViewModel, ActivityAccountEditBankBinding>(),
    NoteCommonHorizontalAdapter.OnItemSelectListener, DialogUtils.ClickListener {

    private var platformAdapter: NoteCommonHorizontalAdapter? = null

    private var targetAdapter: NoteCommonHorizontalAdapter? = null
    /**
     * Read from the intent in initView. initView and initClick dereference it with !!, so the
     * screen needs the "assetDetailResp" extra to start.
     */
    private var assetDetail: AssetDetailResp? = null
    /**
     * Set from the freshly fetched detail in onOperationStatusChanged. In submitAsset under
     * transferType 2, a value of 1 sends the typed name with productFlag 1 and an empty code.
     */
    private var operationStatus: Int = 0

    private lateinit var fuzzyAdapter: ProductSearchAdapter
    private var productSelected = false
    private lateinit var textWatcher: TextWatcher
    /**
     * Filled through AdapterFactory in onTagsLoaded. A bean with type 1 is the selected tag, and
     * submitAsset reads its customTagId.
     */
    private val platformBeans = arrayListOf<GridBean>()
    private val targetBeans = arrayListOf<GridBean>()
    /**
     * Value 2 hides clLabel and turns on fuzzy search. Value 3 also hides clLabel. Both values
     * skip the rate check and bankBalance in submitAsset.
     */
    private  var transferType : Int ?= 0

    private var assetType = ""
    private var prodCode = ""
    private var prodName = ""
    /**
     * Name of the last item picked from the search dropdown. submitAsset sends prodCode only while
     * the field still equals this text.
     */
    private var lastProdName = ""
    /**
     * Updated by TvComplete on every text change. queryText holds the text that the last search
     * request was sent for.
     */
    private var searchText = ""
    private var queryText = ""
    private val searchHandler = Handler()
    /**
     * Runs 500 ms after the last edit, and only while the text is non-empty. It copies searchText
     * into queryText so showFuzzySearchResults can drop replies for older text. A set
     * productSelected makes this run only clear the flag and send no search.
     */
    private val searchRunnable =
        Runnable {
            if (searchText.length > 0) {
                if (!productSelected) {
                    queryText = searchText
                    mViewModel.fuzzySearch(
                        mContext.resources.getString(R.string.loading),
                        true,
                        searchText, 1
                    )
                } else {
                    productSelected = false
                }
            }
        }
    /**
     * Registered at field initialisation so the launcher exists before the activity starts, as the
     * Activity Result API requires. Results go to an empty handler; tag changes made on the
     * launched screens are picked up by the queryTagList call in onResume.
     */
    private val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onActivityResult(it)
        }


    override fun hideStatusBar() = true

    /**
     * Hides clLabel for transferType 2 or 3. Shows view6 only when the intent copy's
     * operationStatus is 0, and sets the titles from the asset.
     */
    override fun initView() {
        assetDetail = intent.getSerializableExtra("assetDetailResp") as? AssetDetailResp
        transferType = intent.getIntExtra("transferType",0)
        assetType = intent.getStringExtra("mAssetType") ?: ""
        if (transferType != null && transferType == 2) {
            mViewBinding.clLabel.visibility = View.GONE
        } else if (transferType != null && transferType == 3) {
            mViewBinding.clLabel.visibility = View.GONE
        }
        if (assetDetail!!.operationStatus == 0) {
            mViewBinding.view6.visibility = View.VISIBLE
        } else {
            mViewBinding.view6.visibility = View.GONE
        }
        "$transferType"
        val rate = assetDetail?.rate
        // Rounds the rate to two places, half up: 3.145 becomes "3.15" and 5 becomes "5.00". A
        // null rate gives null, which leaves the rate field empty.
        val result =
            if (assetDetail != null && rate != null) assetDetail?.rate?.let { it.setScale(2, RoundingMode.HALF_UP).toPlainString() } else null
        mViewBinding.cilRate.findViewById<JustNumEditText>(R.id.et_just_num_middler).setText(result)
        if (assetDetail?.accountAssetInformationInfo!!.timeUnit == 2) {
            mViewBinding
        }
        setSubMainTitle(getString(R.string.asset_edit_bank_name))
        setSubLittleTitle(assetDetail!!.productName)
        setSubEndDetail("")
        setParentColor(R.color.color_1760C5)
    }

    /**
     * Both requests answer through the LiveData observers set in initVM. The detail request is
     * keyed by the asset's assetId, ledgerType and investType.
     */
    override fun initData() {
        showLoading(R.string.loading)
        mViewModel.queryTagList("")
        assetDetail?.let { entity ->
            mViewModel.getAssetDetail(
                AccountAssetDetailReq(
                    entity.assetId, entity.ledgerType,
                    getAssetDetail()?.investType
                )
            )
        }
    }

    /**
     * Wires the tag edit launchers, the submit button, the decimal watcher on the rate field and
     * the product dropdown.
     */
    override fun initClick() {

        mViewBinding.layoutPlatformEdit.llEdit.clickDebounce {
            AssetTypePageTracker.trackPlatformEdit(assetType)
            getActivityLauncher().launch(Intent(this, PlatformEditActivity::class.java))
        }
        mViewBinding.layoutTargetEdit.llEdit.clickDebounce {
            AssetTypePageTracker.trackInvestmentObjective(assetType)
            getActivityLauncher().launch(Intent(this, InvestmentObjectiveActivity::class.java))
        }

        mViewBinding.btnSure.clickDebounce {
            submitAsset()
        }
        mViewBinding.cilRate.findViewById<JustNumEditText>(R.id.et_just_num_middler)
            .addTextChangedListener(DecimalInputWatcher(mViewBinding.cilRate.findViewById<JustNumEditText>(R.id.et_just_num_middler), 1))
        DialogUtils.setListener(this)
        // Integer arithmetic on the screen width: at 1080 px the dropdown is 1080/4*3 = 810 px
        // wide and offset 1080/12 = 90 px down.
        mViewBinding.etProduceName.dropDownWidth = ScreenUtils2.getScreenWidth() / 4 * 3
        mViewBinding.etProduceName.dropDownVerticalOffset = ScreenUtils2.getScreenWidth() / 12
        mViewBinding.etProduceName.setOnItemClickListener { adapterView, view, position, id ->
            onProductItemSelected(adapterView, view, position, id)
        }

        // Both branches attach the same watcher. Only transferType 2 creates ProductSearchAdapter,
        // so the lateinit fuzzyAdapter exists only in that mode, which is also the only mode that
        // posts searches.
        if (transferType == null || transferType != 2) {
            textWatcher = TvComplete()
            mViewBinding.etProduceName.addTextChangedListener (textWatcher)
            mViewBinding.etProduceName.hint = assetDetail!!.productName
            mViewBinding.ivClear.visibility = View.GONE
        } else {
            textWatcher = TvComplete()
            mViewBinding.etProduceName.addTextChangedListener (textWatcher)
            mViewBinding.etProduceName.hint = resources.getString(R.string.fundHint)
            fuzzyAdapter = ProductSearchAdapter(this)
            mViewBinding.etProduceName.setAdapter(fuzzyAdapter)

            fuzzyAdapter.notifyDataSetChanged()
            mViewBinding.ivClear.visibility = View.VISIBLE
        }
        // Runs after the watcher is attached, so afterTextChanged fires here and sets the clear
        // icon. Under transferType 2 it also schedules a search for the starting name.
        mViewBinding.etProduceName.setText(assetDetail!!.productName)
    }

    /**
     * Keeps searchText in step with the product field and swaps the trailing icon between search
     * and clear.
     */
    inner class TvComplete : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
            searchText = charSequence.toString()
        }

        /**
         * With empty text, transferType 2 shows a search icon and other modes hide the icon;
         * either way its click does nothing. With non-empty text, a close icon clears the field.
         */
        override fun afterTextChanged(editable: Editable?) {
            val content = editable?.toString()
            TAG
            "afterTextChanged: ${getTransferType()} $content"
            if (TextUtils.isEmpty(content)) {
                if (getTransferType() != null && getTransferType() == 2) {
                    mViewBinding.ivClear.setImageResource(R.drawable.icon_search_account_book)
                    mViewBinding.ivClear.show()
                } else {
                    mViewBinding.ivClear.hide()
                }
                mViewBinding.ivClear.clickDebounce { }
            } else {
                mViewBinding.ivClear.setImageResource(R.drawable.icon_bg_close)
                mViewBinding.ivClear.show()
                mViewBinding.ivClear.clickDebounce { mViewBinding.etProduceName.setText("") }
            }
            if ((getTransferType() != null) && (getTransferType() == 2)) {
                if (searchRunnable != null) {
                    // Removing the pending post first keeps at most one search queued. Typing
                    // "abc" quickly sends a single search for "abc" 500 ms after the last key.
                    searchHandler.removeCallbacks(searchRunnable)
                }
                // Debounce the fuzzy product search while typing
                searchHandler.postDelayed(searchRunnable, 500)
            }
        }
    }

    /**
     * Fills prodCode and prodName from the picked ProductFuzzySearchResponse and shows its name
     * with the cursor at the end.
     */
    private fun onProductItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val productFuzzySearchResponse = adapterView?.getItemAtPosition(position) as ProductFuzzySearchResponse
        // Cancels any queued search so the pick does not trigger a new query.
        searchHandler.removeCallbacks(searchRunnable)
        prodCode = productFuzzySearchResponse.prodCode
        prodName = productFuzzySearchResponse.prodName
        // Detached during setText so writing the chosen name neither updates searchText nor
        // schedules another search. The watcher is attached again right after.
        mViewBinding.etProduceName.removeTextChangedListener(textWatcher)
        lastProdName = productFuzzySearchResponse.prodName
        mViewBinding.etProduceName.setText(productFuzzySearchResponse.prodName)
        Selection.setSelection(
            mViewBinding.etProduceName.text,
            mViewBinding.etProduceName.text.toString().length
        )
        mViewBinding.etProduceName.addTextChangedListener(textWatcher)
        ViewHelper.hideKeyboard(this@BankEditAssetDetailActivity)
    }

    /**
     * Connects each view model result to its handler. The fuzzy search list is cast to ArrayList
     * before it is shown.
     */
    override fun initVM() {
        mViewModel.getTagList().observe(this, this::onTagsLoaded)
        mViewModel.getEditAssetResult().observe(this, this::onAssetUpdated)
        mViewModel.getCustomTagResult().observe(this, this::onCustomTagSaved)
        mViewModel.getFuzzySearch().observe(this) {
            showFuzzySearchResults(it.productFuzzySearchResponse as ArrayList<ProductFuzzySearchResponse>)
        }

        mViewModel.getAssetDetailResult().observe(this, this::onOperationStatusChanged)
    }

    /**
     * Applies the same view6 rule as initView, now using the server copy, and keeps
     * operationStatus for submitAsset.
     */
    private fun onOperationStatusChanged(assetDetail : AssetDetailResp)
    {
        "operationStatus:   ${assetDetail.operationStatus}"
        operationStatus = assetDetail.operationStatus
        if (assetDetail.operationStatus == 0) {
            mViewBinding.view6.visibility = View.VISIBLE
        } else {
            mViewBinding.view6.visibility = View.GONE
        }
    }

    /**
     * Reloads the tag lists so a newly saved platform or goal tag appears.
     */
    private fun onCustomTagSaved(customResp: CustomResp) {
        mViewModel.queryTagList("")
    }

    /**
     * Posts on the "update_asset_success" channel so subscribers can refresh, then closes this
     * screen.
     */
    private fun onAssetUpdated(o: Any) {
        LiveDataBus.instance.channel("update_asset_success")
            .postValue("")
        finish()
    }

    /**
     * Gives type 1 to the tag whose customTagId equals the asset's platform id or goal id, and
     * type 0 to all others. Because onResume reloads tags, these marks are recomputed from the
     * asset's stored ids on each return to the screen.
     */
    private fun onTagsLoaded(queryTagResult : QueryTagResp) {
        queryTagResult.platformList.forEach {
            getAssetDetail()?.accountAssetInformationInfo?.assetPlatformId.toString()
            it.type = if (it.customTagId == getAssetDetail()?.accountAssetInformationInfo?.assetPlatformId) {
                1
            } else {
                0
            }
        }
        // The two fixed label strings are passed through to AdapterFactory for the platform list;
        // the tag list below receives the same pair.
        this.platformAdapter = AdapterFactory.buildPlatformAdapter(queryTagResult.platformList, platformBeans,mContext,this,mViewBinding.rvPlatform,"银行资产","编辑",true);
        queryTagResult.targetList.forEach {
            it.type = if (it.customTagId == getAssetDetail()?.accountAssetInformationInfo?.assetInvestGoalId) {
                1
            } else {
                0
            }
        }

        this.platformAdapter!!.setListener(this)
        this.targetAdapter = AdapterFactory.buildTagAdapter(queryTagResult.targetList, targetBeans,mContext,this,mViewBinding.rvTag,"银行资产","编辑",true);
        this.targetAdapter!!.setListener(this)
        mViewBinding.llInvestmentObjective.visibility = View.VISIBLE
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev!!.action == MotionEvent.ACTION_DOWN) {
            val v: View? = currentFocus


        }
        return super.dispatchTouchEvent(ev)
    }


    fun refreshBeanTypes() {
        platformBeans.forEach {
            "type ${it.type}"
        }
        targetBeans.forEach {
            "type ${it.type}"
        }
    }

    /**
     * Validates the input, builds AccountEditAssetReq and sends it through the view model. Success
     * arrives in onAssetUpdated, and failures show the returned message as a toast.
     */
    fun submitAsset() {
        // Strips grouping commas, so "1,234.50" becomes "1234.50" before it is parsed as a
        // BigDecimal.
        val data =
            mViewBinding.cilRate.findViewById<JustNumEditText>(R.id.et_just_num_middler).text.toString()
                .replace(",", "")
        if (TextUtils.isEmpty(mViewBinding.etProduceName.text.toString())) {
            showToast(getString(R.string.product_name_not_empty))
            return
        }
        // The rate field is required only when transferType is neither 2 nor 3; in those two modes
        // bankBalance stays null.
        if (transferType == null || transferType != 2) {
            if (transferType == null || transferType != 3) {
                if (TextUtils.isEmpty(mViewBinding.cilRate.findViewById<JustNumEditText>(
                        R.id.et_just_num_middler
                    ).text.toString()            )
                ) {
                    showToast(getString(R.string.product_name_error))
                    return
                }
            }
        }
        var bankBalance: BigDecimal? = null
        if (transferType == null || transferType != 2) {
            if (transferType == null || transferType != 3) {
                bankBalance = BigDecimal(data)
            }
        }

        // If several beans are marked, the last one with type 1 wins. With none marked, an empty
        // string is sent.
        var platformIds = ""
        platformBeans.forEach {
            if (it.type == 1) {
                platformIds = it.customTagId!!
            }
        }
        var targetIds = ""
        targetBeans.forEach {
            if (it.type == 1) {
                targetIds = it.customTagId!!
            }
        }

        var chid = ""
        var productFlag = 0
        var productName = ""
        // Under transferType 2: operationStatus 1 sends the typed name with flag 1; text equal to
        // the last pick sends that item's code and name with flag 1; any other text sends the
        // typed name with flag 0 and no code. Other modes always send the typed name, flag 0 and
        // an empty code.
        if (transferType != null && transferType == 2) {
            if (operationStatus == 1) {
                productName = mViewBinding.etProduceName.text.toString()
                productFlag = 1
            } else if (mViewBinding.etProduceName.text.toString() == lastProdName) {
                chid = prodCode
                productFlag = 1
                productName = prodName
            } else {
                productName = mViewBinding.etProduceName.text.toString()
                productFlag = 0
            }
        } else {
            productName = mViewBinding.etProduceName.text.toString()
        }
        // The request is sent only when the asset has a non-empty accountAssetFlowInfoList;
        // otherwise the button does nothing and shows no message. The current time in milliseconds
        // goes in as the timestamp.
        assetDetail?.let { entity ->
            if (!entity.accountAssetFlowInfoList.isNullOrEmpty()) {
                showLoading(R.string.loading)
                mViewModel.editAsset(
                    AccountEditAssetReq(
                        productName,
                        10,
                        entity.assetId,
                        entity.ledgerType,
                        entity.investType,
                        entity.windCode,
                        entity.accountAssetAmountDataInfo.totalAmount,
                        bankBalance,
                        null,
                        null,
                        null,
                        Date().time,
                        null,
                        null,
                        null,
                        platformIds,
                        targetIds,
                        productFlag,
                        chid, false
                    )
                ) { msg, code ->
                    showToast(msg)
                }
            }
        }

    }

    /**
     * Saves a new platform tag by name. The result reaches onCustomTagSaved, which reloads the
     * lists.
     */
    override fun onPlatformSaved(platform: String, id: String) {
        mViewModel.customTag(
            resources.getString(R.string.loading), CustomTagReq(
                customBasicType = 11,
                customTagName = platform, operateType = 11
            ), true
        )
    }

    /**
     * Saves a new investment goal tag. The horizon text is converted to a code through
     * AssetUtils.getDurationCode, and basic type 13 separates it from the platform request.
     */
    fun onTargetDialogConfirm(
        name: String, expectedAnnual: String, investmentHorizon: String,
        remark: String, id: String
    ) {
        val customTagReq = CustomTagReq(
            customBasicType = 13,
            customTagName = name,
            investmentHorizon = AssetUtils.getDurationCode(investmentHorizon, mContext),
            expectedAnnual = expectedAnnual,
            targetRemark = remark, operateType = 11
        )
        mViewModel.customTag(resources.getString(R.string.loading), customTagReq, true)
    }

    override fun onSelect(view: View?, one: String, two: String) {

    }

    fun onCancelBtnClick(view: View?) {
    }

    override fun onPartialSelect(view: View?, oneSelect: String, twoSelect: String) {}

    /**
     * Position 1 refers to the platform list, and any other value refers to the goal list. Each
     * selected tag's name is tracked, with a null name sent as "".
     */
    override fun onItemSelect(itemPosition: Int) {
        refreshBeanTypes()
        if (itemPosition == 1) {
            platformBeans.forEach {

                if (it.type == 1) {
                    AssetTypePageTracker.trackTagSelected(assetType,it.customTagName ?: "")
                }
            }
        } else {
            targetBeans.forEach {

                if (it.type == 1) {
                    AssetTypePageTracker.trackTagSelected(assetType,it.customTagName ?: "")
                }
            }
        }

    }

    /**
     * Drops replies for text that has since changed. If "ab" was queried and the user typed "abc"
     * before the reply, the "ab" results are ignored. An empty list leaves the previous dropdown
     * items in place.
     */
    fun showFuzzySearchResults(mList: ArrayList<ProductFuzzySearchResponse>) {
        if (searchText != queryText) {
            return
        }

        if (mList.isEmpty()) {
            return
        }
        fuzzyAdapter.updateItems(mList)
        mViewBinding.etProduceName.showDropDown()
    }

    override fun onPause() {
        super.onPause()
        AssetTypePageTracker.trackPause(assetType)
    }
    /**
     * Re-registers this screen with DialogUtils and reloads the tags, so tag changes made while
     * the screen was away show up on return.
     */
    override fun onResume() {
        super.onResume()
        DialogUtils.setListener(this)
        mViewModel.queryTagList("")
        AssetTypePageTracker.trackResume(assetType)
    }

    fun getAssetDetail(): AssetDetailResp? {
        return assetDetail
    }

    fun getTransferType(): Int? {
        return transferType
    }

    fun getActivityLauncher(): ActivityResultLauncher<Intent> {
        return launcher
    }

    private fun onActivityResult(it: ActivityResult) {}
}
