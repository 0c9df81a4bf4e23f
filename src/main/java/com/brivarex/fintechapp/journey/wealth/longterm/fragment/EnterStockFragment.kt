/*
 * Collects one stock holding (a typed or searched product, a platform, the held amount and a
 * profit or loss) and submits it as a long-term asset through NewAccountViewModel. Each edit of
 * the product field cancels and restarts an 800 ms debounced fuzzy search, whose results fill the
 * dropdown adapter. Picking a result fixes selectedProduct until the text is edited again.
 * Platform chips are built from the tag query started in viewPagerLazyLoad, and tapping one sets
 * selectedPlatform and platformSelected. The reset and confirm buttons both call submitRequest,
 * and addMode, set just before, decides whether the addAsset response clears the form or finishes
 * and relaunches the entry activity.
 */
package com.brivarex.fintechapp.journey.wealth.longterm.fragment

import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.lifecycleScope
import com.brivarex.fintechapp.journey.common.utils.ViewHelper
import app.tracking.AssetLedgerTracker
import app.tracking5.AccountTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.adapters.ProductSearchAdapter
import com.brivarex.fintechapp.journey.accountbook.beans.request.CustomTagReq
import com.brivarex.fintechapp.journey.accountbook.beans.request.LongTermAddReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.Platform
import com.brivarex.fintechapp.journey.accountbook.beans.response.ProductFuzzySearchResponse
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.FragmentEnterStockBinding
import com.brivarex.fintechapp.journey.databinding.ItemMakeNoteBinding
import com.brivarex.fintechapp.journey.wealth.boshouyi.viewModel.NewAccountViewModel
import com.brivarex.fintechapp.journey.wealth.dialog.QuicklyAccountDialog
import com.brivarex.fintechapp.journey.wealth.longterm.activity.LongtermEnterAssetsActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class EnterStockFragment : BaseFragment<NewAccountViewModel, FragmentEnterStockBinding>() {

    //存选中的产品
    private var selectedProduct: ProductFuzzySearchResponse? = null
    private var resultAdapter: ProductSearchAdapter? = null
    /**
     * addMode is read only by the addAsset observer after the server answers, so it must be set
     * before submitRequest runs.
     */
    private var addMode = 0 //0:重置 1：添加
    private var platformSelected = false //是否选择了平台
    private var productSelected = false //是否选择了产品
    private var selectedPlatform: Platform? = null //选中的平台
    private var accountId = ""//账户id
    private var resourceType = ""
    private var assetTypeId = ""
    private var planId = ""
    private var platformId = ""
    private var targetId = ""
    /**
     * Holds the pending debounced search so that a later keystroke or a dropdown pick can cancel
     * it.
     */
    private var searchJob: Job? = null
    private var isProfit = true //true为盈利，false为亏损
    /**
     * One request object is reused for every submission, so fields that submitRequest sets only
     * when their source is non-blank keep whatever an earlier submission put there.
     */
    private var request = LongTermAddReq()
    /**
     * buyPeriod is never reassigned in this class, so every request carries 1.
     */
    private var buyPeriod = 1 //买入周期

    /**
     * Stores the launch parameters in fields and returns the same instance for chaining. It must
     * run before tags load, because the tag observer reads platformId, and before any submit.
     */
    fun withArguments(accountId: String, resourceType: String, assetID: String,planId:String,platformId:String,targetId:String): EnterStockFragment {
        this.accountId = accountId
        this.resourceType = resourceType
        this.assetTypeId = assetID
        this.planId = planId
        this.platformId = platformId
        this.targetId = targetId
        return this
    }

    private val searchWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            //显示删除按钮，清空搜索框
            if(TextUtils.isEmpty(s)){
                mViewBinding.ivIcon.setImageResource(R.drawable.icon_search_account_book)
                mViewBinding.ivIcon.setClickWithTrigger(block = {

                })
            }else{
                mViewBinding.ivIcon.setImageResource(R.drawable.icon_bg_close)
                mViewBinding.ivIcon.setClickWithTrigger(block = {
                    mViewBinding.tvCompleteAuto.setText("")
                })
            }

            //防抖请求数据
            searchJob?.cancel()
            findStockCode()
            productSelected = false
            selectedProduct = null
            refreshSubmitState() //更改按钮状态
        }
    }

    /**
     * 防抖，模糊搜索
     */
    private fun findStockCode(){
        // The job runs in lifecycleScope, so it ends with the fragment. After the delay it reads
        // the field again instead of the text that started it, and an empty field sends no
        // request.
        searchJob = lifecycleScope.launch {
            delay(800.toLong())
            if (mViewBinding.tvCompleteAuto.text.isNotEmpty()) {
                val query = mViewBinding.tvCompleteAuto.text.toString()
                val strLoading = mContext.resources.getString(R.string.loading)
                mViewModel.fuzzySearch(strLoading, true, query, 3)
            }
        }
    }

    //获取机构标签集合
    private var platforms = ArrayList<Platform>()

    //机构标签view集合
    private var platformViews = ArrayList<ItemMakeNoteBinding>()

    //刷新提交按钮状态
    private fun refreshSubmitState() {
        // The buttons are enabled only with non-blank product text, an amount above zero and a
        // chosen platform. A search pick is not required, and the earning field is not checked.
        var hasFund = mViewBinding.tvCompleteAuto.text.toString().isNotBlank()
        var hasNum = mViewBinding.etHasMoney.getNumber() > 0
        if (hasNum && platformSelected && hasFund) {
            mViewBinding.tvReset.setEnabled(true)
            mViewBinding.confirm.setEnabled(true)
            mViewBinding.confirm.background = getResources().getDrawable(R.drawable.shape_rect_16142d_rc22)
        } else {
            mViewBinding.tvReset.setEnabled(false)
            mViewBinding.confirm.setEnabled(false)
            mViewBinding.confirm.background = getResources().getDrawable(R.drawable.shape_787d89_corner_rc22)
        }
    }

    //提交全部数据
    private fun submitRequest() {
        request.operateType = 20
        request.accountId = accountId
        //实施提醒
        val isRemind = mViewBinding.invNote.isReminderSet()
        // When no reminder is set, reminderTime is nulled explicitly so that a value from an
        // earlier submission on the reused request is not sent again.
        if (isRemind) {
            request.reminderTime = mViewBinding.invNote.getDate().time
        } else {
            request.reminderTime = null
        }
        // 资产事件
        if (mViewBinding.invNote.getNote().isNotBlank()) {
            request.investmentNote = mViewBinding.invNote.getNote()
        } else {
            request.investmentNote = null
        }
        // 投资目标配置
        if (planId.isNotBlank()) {
           request.planId = planId
        }
        if(targetId.isNotBlank()){
            request.assetTargetId = targetId
        }
        // 添加资产 传入的asset id
        if (assetTypeId.isNotBlank()) {
            request.assetTypeId = assetTypeId
        }

        if(resourceType.isNotBlank()){
            request.resourceType = resourceType.toInt()
        }

        request.ledgerType = 102

        //选择产品
        if (selectedProduct != null) {
            request.assetType = selectedProduct?.prodType
            request.productName = selectedProduct?.prodName
            request.extProductCode = selectedProduct?.prodCode
        } else {
            request.productName = mViewBinding.tvCompleteAuto.text.toString()
            request.assetType = null
            request.extProductCode = null
        }
        // The operation date is the submit moment in epoch milliseconds.
        request.operationDate = Date().time
        request.balance = mViewBinding.etHasMoney.numberValue().toString()

        // The earning field holds an unsigned number, and the sign comes from the profit toggle: a
        // loss is sent as the same digits with a leading minus.
        if (isProfit) {
            request.holdIncome = mViewBinding.etEarning.numberValue().toString()
        } else {
            request.holdIncome = "-" + mViewBinding.etEarning.numberValue().toString()
        }
        request.buyPeriod = buyPeriod

        //选择产品平台
        request.assetPlatformId = selectedPlatform?.customTagId

        // The callback only shows a non-empty message as a toast. Clearing the form and navigating
        // happen in the addAsset observer in initVM.
        mViewModel.addAsset(showLoading = true, req = request, block = { s, _ ->
            if (!TextUtils.isEmpty(s)) {
                Toast.makeText(requireContext(), s, Toast.LENGTH_SHORT).show()
            }

        })
    }

    /**
     * Clearing the product and amount fields passes through their text watchers, so
     * selectedProduct is dropped and the buttons are re-evaluated. selectedPlatform keeps its old
     * value and its chip stays highlighted, but platformSelected false keeps the buttons disabled
     * until a chip is tapped again.
     */
    private fun resetForm(){
        //清空一切数据
        mViewBinding.etEarning.setText(null)
        mViewBinding.tvPlatformName.text = "请输入资产所在平台"
        mViewBinding.tvCompleteAuto.text = null
        mViewBinding.etHasMoney.text = null
        mViewBinding.tvPlatformName.setTextColor(resources.getColor(R.color.color_9d9BAF))
        platformSelected = false
    }

    override fun initClick() {
        mViewBinding.etEarning.setMaxIntegers(7).setMaxDecimals(2).build()

        mViewBinding.llByPlatform.setClickWithTrigger(block = {
            mViewBinding.svPlatform.setVisible()
        })
        // A threshold of 1 lets the dropdown open after a single typed character.
        mViewBinding.tvCompleteAuto.threshold = 1
        mViewBinding.tvCompleteAuto.dropDownWidth = getScreenWidth() - 64.dpToPxInt()
        mViewBinding.tvCompleteAuto.setOnItemClickListener { parent, view, position, _ ->
            val productFuzzySearch =
                parent.getItemAtPosition(position) as ProductFuzzySearchResponse
            selectedProduct = productFuzzySearch
            searchJob?.cancel()
            // The watcher is detached while the chosen text is written. Otherwise setText would
            // clear selectedProduct and start a new search for the display text.
            mViewBinding.tvCompleteAuto.removeTextChangedListener(
                searchWatcher
            )
            // The display is the code, two spaces, then the name when the code is non-null and the
            // name is not the literal string "null". Otherwise the name is shown alone.
            if (productFuzzySearch.prodCode != null && productFuzzySearch.prodName != "null") {
                mViewBinding.tvCompleteAuto.setText(productFuzzySearch.prodCode + "  " + productFuzzySearch.prodName)
            } else {
                mViewBinding.tvCompleteAuto.setText(productFuzzySearch.prodName)
            }

            AssetLedgerTracker.trackLedgerTypeClick(type = 1, content = "${mViewBinding.tvCompleteAuto.getText()}")
            productSelected = true
            mViewBinding.tvCompleteAuto.addTextChangedListener(
                searchWatcher
            )
            // Places the cursor at the end of the inserted text.
            Selection.setSelection(mViewBinding.tvCompleteAuto.getText(), mViewBinding.tvCompleteAuto.getText().toString().length)
            refreshSubmitState()
            ViewHelper.hideSoftInput(requireActivity(), mViewBinding.tvCompleteAuto)
            SensorsDataAutoTrackHelper.trackListView(parent, view, position)

        }
        resultAdapter = ProductSearchAdapter(requireActivity())
        mViewBinding.tvCompleteAuto.setAdapter(resultAdapter)
        mViewBinding.tvCompleteAuto.addTextChangedListener(searchWatcher)
        //点击盈亏按钮
        mViewBinding.ivEarnings.setClickWithTrigger(block = {
            isProfit = !isProfit
            mViewBinding.ivEarnings.setStatus(isProfit)
            if(isProfit){
                mViewBinding.etEarning.setTextColor(requireActivity().getColor(R.color.color_C51724))
                AssetLedgerTracker.trackLedgerTypeClick(type = 3, content = "正")
            }else{
                mViewBinding.etEarning.setTextColor(requireActivity().getColor(R.color.color_329a2d))
                AssetLedgerTracker.trackLedgerTypeClick(type = 3, content = "负")
            }

        })

        // Amount edits re-check the enable rule, since the amount must be above zero.
        mViewBinding.etHasMoney.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                refreshSubmitState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        mViewBinding.etEarning.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                refreshSubmitState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        // Reset also submits the current entry. addMode 0 makes the response clear the form for
        // another entry instead of leaving the screen.
        mViewBinding.tvReset.setClickWithTrigger(block = {
            trackInputs()

            var tracker = AccountTracker.instance
            tracker.clickGenericElement("重置")
            AssetLedgerTracker.trackAddConfirm(isConfirm = false)

            addMode = 0
            submitRequest()
        })
        // Confirm submits with addMode 1, so a response closes this screen and relaunches the
        // entry activity.
        mViewBinding.confirm.setClickWithTrigger(block = {
            trackInputs()

            var tracker = AccountTracker.instance
            tracker.clickGenericElement("确认添加")
            AssetLedgerTracker.trackAddConfirm(isConfirm = true)

            addMode = 1
            submitRequest()
        })
        // Runs after every listener is attached, so clearing the fields goes through the same
        // watchers as user edits.
        resetForm()
    }

    override fun initData() {

    }

    override fun initVM() {
        //查询标签
        mViewModel.queryTag.observe(this) { queryTagResponse ->
            mViewBinding.flowLayout.removeAllViews()
            platformViews.clear()
            platforms = queryTagResponse.platformList
            for (platform in queryTagResponse.platformList) {
                val viewBinding =
                    ItemMakeNoteBinding.inflate(layoutInflater, mViewBinding.flowLayout, false)
                viewBinding.tvType.text = platform.customTagName
                mViewBinding.flowLayout.addView(viewBinding.root)
                platformViews.add(viewBinding)

                //点击机构标签
                viewBinding.root.setClickWithTrigger(block = {
                    selectedPlatform = platform
                    platformSelected = true
                    AssetLedgerTracker.trackLedgerTypeClick(type = 0, content = platform.customTagName)
                    mViewBinding.tvPlatformName.setTextColor(resources.getColor(R.color.color_16142D))
                    mViewBinding.tvPlatformName.text = platform.customTagName
                    mViewBinding.svPlatform.setGone()

                    //单选，其余的都取消选中状态
                    for (itemBinding in platformViews) {
                        itemBinding.tvType.setTextColor(resources.getColor(R.color.color_9D9BAF))
                        itemBinding.tvType.setBackgroundDrawable(
                            AppCompatResources.getDrawable(
                                requireContext(), R.drawable.shape_all_white_corner_4dp
                            )
                        )

                    }
                    viewBinding.tvType.setTextColor(resources.getColor(R.color.color_16142D))
                    viewBinding.tvType.setBackgroundDrawable(
                        AppCompatResources.getDrawable(
                            requireContext(), R.drawable.shape_fef8f4_corner
                        )
                    )
                    refreshSubmitState()
                })
            }
            //自定义标签View
            val viewBinding =
                ItemMakeNoteBinding.inflate(layoutInflater, mViewBinding.flowLayout, false)
            // The "+" chip is added after all platform chips, so in the loop below child index i
            // still matches platformList index i.
            viewBinding.tvType.text = " + "
            mViewBinding.flowLayout.addView(viewBinding.root)
            viewBinding.root.setClickWithTrigger(block = {
                showAddTagDialog()
                AssetLedgerTracker.trackLedgerTypeClick(type = 0)
            })
            //渲染初始选中的平台
            var i=0
            for(platform in queryTagResponse.platformList){
                if (platformId.isNotBlank() && (platform.customTagId == platformId)) {
                    mViewBinding.flowLayout.getChildAt(i).callOnClick()
                }
                i++
            }
        }

        //模糊搜索
        mViewModel.fuzzySearch.observe(this) { fuzzySearchRep ->
            val productFuzzySearchResponse = fuzzySearchRep.productFuzzySearchResponse
            updateSearchResults(productFuzzySearchResponse)
        }

        //添加资产
        mViewModel.addAsset.observe(this) {
            //清空一切数据
            if (addMode == 0) {
                resetForm()
            } else {
                // Finishes this activity and starts the entry activity again with the same account
                // and resource type.
                requireActivity().finish()
                LongtermEnterAssetsActivity.start(requireActivity(), accountId, resourceType)
            }

            // 添加到assetid list
            var assetId = it.assetId
            if (!assetId.isNullOrBlank()) {
                LongtermEnterAssetsActivity.assetIdList.add(assetId)
            }
        }
    }

    override fun initView() {
        // The amount and earning fields are limited to 8 integer digits and 2 decimals.
        mViewBinding.etHasMoney.setMaxIntegers(8).setMaxDecimals(2).build()
        mViewBinding.etEarning.setMaxIntegers(8).setMaxDecimals(2).build()
    }

    fun updateSearchResults(list: List<ProductFuzzySearchResponse>) {
        // Replaces the dropdown items. Before initClick creates the adapter, the safe call makes
        // this do nothing.
        resultAdapter?.updateItems(list as ArrayList<ProductFuzzySearchResponse>)
    }

    override fun lazyLoadData() {

    }

    /**
     * Page tracking is paused and resumed in pairs with onResume, under the same ledger label.
     */
    override fun onPause() {
        super.onPause()
        var tracker = AccountTracker.instance
        tracker.pauseLedgerPage("股票")
        AssetLedgerTracker.onPagePaused(ledgerType = "股票")
    }

    override fun onResume() {
        super.onResume()
        var tracker = AccountTracker.instance
        tracker.resumeLedgerPage("股票")
        AssetLedgerTracker.onPageResumed(ledgerType = "股票")
    }

    override fun viewPagerLazyLoad() {
        super.viewPagerLazyLoad()
        // Loads the platform tags when the page is shown in the pager; the result arrives through
        // the queryTag observer.
        mViewModel.queryTagList()
    }

    /**
     * Records the amount and earning exactly as entered and skips empty fields. It runs before the
     * request is built.
     */
    private fun trackInputs() {

        if(!TextUtils.isEmpty(mViewBinding.etHasMoney.getText().toString())){
            AssetLedgerTracker.trackLedgerTypeClick(type = 2, content = mViewBinding.etHasMoney.getText().toString())
        }

        if(!TextUtils.isEmpty(mViewBinding.etEarning.getText().toString())){
            AssetLedgerTracker.trackLedgerTypeClick(type = 3, content = mViewBinding.etEarning.getText().toString())
        }
    }

    /**
     * 显示添加标签dialog
     */
    private fun showAddTagDialog(){
        // The dialog receives the current platform list. A new tag name is sent through customTag
        // with the same fixed value in both type fields.
        QuicklyAccountDialog.Builder()
            .setContext(requireActivity())
            .setPlatforms(platforms)
            .create(add = {tag->
                var labels:Int? = 11
                mViewModel.customTag(true, CustomTagReq(operateType = labels, customBasicType = labels, customTagName = tag))
            }).show()

    }

}
