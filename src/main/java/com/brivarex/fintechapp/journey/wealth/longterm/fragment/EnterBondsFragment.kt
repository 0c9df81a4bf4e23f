/*
 * Provides a form for entering a bond holding into a long-term ledger. The user picks a platform
 * tag from a flow layout, searches for a product with a debounced autocomplete, and enters a
 * balance and a signed earning before submitting. Each edit to the product box cancels the pending
 * search, starts a new one and drops any picked product; picking a suggestion sets the product
 * with the watcher detached. The two buttons are enabled only while the balance is above 0, a tag
 * is selected and the product text is not blank, and updateSubmitButton is re-run after each of
 * these changes. When the add result arrives, operateType decides between resetting the form and
 * finishing the activity, and LongtermEnterAssetsActivity.start runs in both cases.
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
import com.brivarex.fintechapp.journey.databinding.FragmentEnterBondBinding
import com.brivarex.fintechapp.journey.databinding.ItemMakeNoteBinding
import com.brivarex.fintechapp.journey.wealth.boshouyi.viewModel.NewAccountViewModel
import com.brivarex.fintechapp.journey.wealth.dialog.QuicklyAccountDialog
import com.brivarex.fintechapp.journey.wealth.longterm.activity.LongtermEnterAssetsActivity
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class EnterBondsFragment : BaseFragment<NewAccountViewModel, FragmentEnterBondBinding>() {

    /**
     * Set only by a suggestion click and cleared on any later text change; when null, submit sends
     * the typed text as the product name with no type or code.
     */
    private var selectedProduct: ProductFuzzySearchResponse? = null
    private var adapter: ProductSearchAdapter? = null
    /**
     * 0 after the reset button, 1 after the confirm button; the addAsset observer reads it to
     * choose between resetting the form and finishing the activity.
     */
    private var operateType = 0
    /**
     * One of the three submit-button conditions; a tag tap sets it to true and resetForm sets it
     * back to false.
     */
    private var selected = false
    private var customSelect = false
    private var platform: Platform? = null
    /**
     * The pending debounced search coroutine, cancelled before each new search or suggestion pick.
     */
    private var job: Job? = null
    /**
     * True sends the earning as entered; false prefixes "-" to holdIncome on submit.
     */
    private var type = true
    /**
     * One instance is reused for every submission, so fields that submitRequest sets only
     * conditionally keep the value from the previous submit.
     */
    private var request = LongTermAddReq()
    private val callback: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        // Also fires for programmatic setText calls such as resetForm's setText(null), unless the
        // watcher has been removed first, as the suggestion click does.
        override fun afterTextChanged(s: Editable?) {
            if (TextUtils.isEmpty(s)) {
                mViewBinding.imageView.setImageResource(R.drawable.icon_search_account_book)
                // Empty text shows the search icon with a no-op click, replacing the clear action
                // set below.
                mViewBinding.imageView.setClickWithTrigger {
                }
            } else {
                mViewBinding.imageView.setImageResource(R.drawable.icon_bg_close)
                mViewBinding.imageView.setClickWithTrigger {
                    mViewBinding.completeAutoText.setText("")
                }
            }
            // 取消之前的搜索任务
            job?.cancel()
            searchStockCode()
            // Editing after a pick drops the picked product, so submit falls back to the raw text.
            customSelect = false
            selectedProduct = null
            updateSubmitButton()
        }
    }
    /**
     * Holds the latest tag list from queryTag and is handed to the add-tag dialog.
     */
    private var platformsList = arrayListOf<Platform>()
    /**
     * Holds the bindings of the tag chips only, not the "+" chip, so a tap can restyle all of
     * them.
     */
    private var views = arrayListOf<ItemMakeNoteBinding>()
    private var bookId = ""
    private var ledgerStyle = ""
    private var assetsId = ""
    private var planId = ""
    private var spaceId = ""
    private var assetId = ""

    /**
     * Call before the fragment is used. platformId is stored as spaceId to preselect a tag,
     * targetId goes to assetTargetId, and the other values are read in submitRequest.
     */
    fun withAccountInfo(accountId: String, resourceType: String,
                        assetID:String,planId:String,
                        platformId:String,targetId:String): EnterBondsFragment {
        this.bookId = accountId
        this.ledgerStyle = resourceType
        this.assetsId = assetID
        this.planId = planId
        this.spaceId = platformId
        this.assetId = targetId
        return this
    }

    override fun initData() {

    }

    override fun initVM() {
        // Each emission rebuilds every chip from scratch, so the view indexes match platformList.
        mViewModel.queryTag.observe(this) {
            mViewBinding.flowLayout.removeAllViews()
            views.clear()
            platformsList = it.platformList
            it.platformList.forEach { platform ->
                val bind = ItemMakeNoteBinding.inflate(layoutInflater, mViewBinding.flowLayout, false)
                bind.tvType.text = platform.customTagName
                mViewBinding.flowLayout.addView(bind.root)
                views.add(bind)
                bind.root.setClickWithTrigger {
                    AssetLedgerTracker.trackLedgerTypeClick(0, platform.customTagName)
                    this.platform = platform
                    selected = true
                    mViewBinding.platformNameText.setTextColor(resources.getColor(R.color.color_16142D))
                    mViewBinding.platformNameText.text = platform.customTagName
                    mViewBinding.platformScrollView.setGone()
                    // Resets all chips to the unselected style and then highlights the tapped one,
                    // so only one tag looks selected.
                    views.forEach {
                        it.tvType.setTextColor(resources.getColor(R.color.color_9D9BAF))
                        it.tvType.setBackgroundDrawable(AppCompatResources.getDrawable(
                            requireContext(),
                            R.drawable.shape_all_white_corner_4dp
                        ))
                    }
                    bind.tvType.setTextColor(resources.getColor(R.color.color_16142D))
                    bind.tvType.setBackgroundDrawable(AppCompatResources.getDrawable(
                        requireContext(),
                        R.drawable.shape_fef8f4_corner
                    ))
                    updateSubmitButton()
                }
            }
            // The "+" chip is appended after all tags and is kept out of views, so tag taps never
            // restyle it.
            val bind =
                ItemMakeNoteBinding.inflate(layoutInflater, mViewBinding.flowLayout, false)
            bind.tvType.text = " + "
            mViewBinding.flowLayout.addView(bind.root)

            // 添加按钮事件
            bind.root.setClickWithTrigger {
                AssetLedgerTracker.trackLedgerTypeClick(0)
                showAddTagDialog()
            }
            // Chips were added in list order after the layout was cleared, so child i belongs to
            // platformList[i]. For example, if spaceId equals the id of item 2, child 2 is
            // clicked, which selects that tag as if tapped.
            for ((index, platform) in it.platformList.withIndex()) {
                if (spaceId.isNotBlank() && platform.customTagId == spaceId) {
                    mViewBinding.flowLayout.getChildAt(index).callOnClick()
                }
            }
        }
        mViewModel.fuzzySearch.observe(this) {
            val list = it.productFuzzySearchResponse
            updateSearchResults(list)
        }
        // Runs after a successful add, whichever button started it.
        mViewModel.addAsset.observe(this) {
            if (operateType == 0) {
                resetForm() // 重置
            } else {
                requireActivity().finish()
                // Only non-blank ids are added to the activity's shared list.
                if (!it.assetId.isNullOrBlank()){
                    LongtermEnterAssetsActivity.assetIdList.add(it.assetId ?: "")
                }
            }
            LongtermEnterAssetsActivity.start(requireActivity(), bookId, ledgerStyle)
        }
    }

    override fun initView() {
        // Configures both amount fields with an integer length of 8 and a decimal length of 2.
        mViewBinding.etHasMoney.setIntegerLength(8).setDecimalLength(2).build()
        mViewBinding.etEarning.setIntegerLength(8).setDecimalLength(2).build()
    }

    override fun initClick() {
        mViewBinding.byPlatformLayout.setClickWithTrigger {
            setVisible(mViewBinding.platformScrollView)
        }
        // With a threshold of 1, a single typed character is enough to show the dropdown.
        mViewBinding.completeAutoText.threshold = 1 // 输入一个字符即可触发搜索
        // Makes the dropdown the screen width minus 64dp.
        mViewBinding.completeAutoText.dropDownWidth = getScreenWidth() - 64.dpToPxInt()
        mViewBinding.earningsImage.setClickWithTrigger {
            // Toggles the earning sign and recolours the earning field to match.
            type = !type
            mViewBinding.earningsImage.setStatus(type)
            if (type) {
                mViewBinding.etEarning.setTextColor(requireContext().getColor(R.color.color_C51724))
                AssetLedgerTracker.trackLedgerTypeClick(3, "正")
            } else {
                mViewBinding.etEarning.setTextColor(requireContext().getColor(R.color.color_329a2d))
                AssetLedgerTracker.trackLedgerTypeClick(3, "负")
            }

        }
        // Picks a suggestion and writes its label into the box without starting a new search.
        mViewBinding.completeAutoText.setOnItemClickListener { parent, view, position, id ->
            selectedProduct = parent.getItemAtPosition(position) as ProductFuzzySearchResponse
            // 自定义选中后的文本显示逻辑
            // 取消之前的搜索任务
            job?.cancel()
            // Detaching the watcher keeps the setText below from cancelling nothing useful,
            // starting a new search and nulling the selectedProduct just set; the watcher is
            // re-added afterwards.
            mViewBinding.completeAutoText.removeTextChangedListener(callback)
            // A null prodCode, or the literal text "null", shows only the name; otherwise the text
            // is code, two spaces, then name.
            if (selectedProduct!!.prodCode == null || selectedProduct!!.prodCode == "null") {
                mViewBinding.completeAutoText.setText(selectedProduct!!.prodName)
            } else {
                mViewBinding.completeAutoText.setText(selectedProduct!!.prodCode + "  " + selectedProduct!!.prodName)
            }
            AssetLedgerTracker.trackLedgerTypeClick(1, mViewBinding.completeAutoText.text.toString())

            customSelect = true
            updateSubmitButton()
            mViewBinding.completeAutoText.addTextChangedListener(callback)
            // 可移动光标到末尾
            Selection.setSelection(
                mViewBinding.completeAutoText.text,
                mViewBinding.completeAutoText.text.toString().length)
            ViewHelper.hideKeyboard(requireContext(), mViewBinding.completeAutoText)
        }

        // This adapter receives the search results through updateSearchResults.
        adapter = ProductSearchAdapter(requireContext())
        mViewBinding.completeAutoText.setAdapter(adapter)

        mViewBinding.completeAutoText.addTextChangedListener(callback)

        mViewBinding.etHasMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                updateSubmitButton()
            }
        })
        // Both buttons submit the same request; operateType only changes what happens once the
        // result arrives.
        mViewBinding.resetText.setClickWithTrigger {
            logInputs()
            AccountTracker.instance.clickGenericElement("重置")
            AssetLedgerTracker.trackAddConfirm(false)
            operateType = 0
            submitRequest()
        }
        mViewBinding.confirmText.setClickWithTrigger {
            logInputs()
            AccountTracker.instance.clickGenericElement("确认添加")
            AssetLedgerTracker.trackAddConfirm(true)
            operateType = 1
            submitRequest()
        }
        // Starts from a cleared form; its setText calls go through the watcher attached just
        // above.
        resetForm()
    }

    /**
     * 开始搜索
     */
    private fun searchStockCode() {
        // 延迟一定时间（防抖）
        job = lifecycleScope.launch {
            // Debounce: each text change cancels the previous job, so only a pause longer than 800
            // ms searches. Typing "12" and then "123" within half a second sends a single search
            // for "123", because the text is read after the delay.
            delay(800)
            val inputText = mViewBinding.completeAutoText.text
            if (inputText.isNotEmpty()) {
                val keyword = mViewBinding.completeAutoText.text.toString()
                val loadingMsg = mContext.resources.getString(R.string.loading)
                mViewModel.fuzzySearch(loadingMsg, true, keyword, 2)
            }
        }
    }


    /**
     * 提交按钮状态
     */
    private fun updateSubmitButton() {
        // Enables both buttons only when the balance is above 0, a tag is selected and the product
        // text is non-blank; in every other case both are disabled.
        if (mViewBinding.etHasMoney.getNumber() > 0.0 && selected && !mViewBinding.completeAutoText.text.toString().isBlank()) {
            mViewBinding.resetText.isEnabled = true
            mViewBinding.confirmText.isEnabled = true
            mViewBinding.confirmText.background =
                resources.getDrawable(R.drawable.shape_rect_16142d_rc22)
        } else {
            mViewBinding.resetText.isEnabled = false
            mViewBinding.confirmText.isEnabled = false
            mViewBinding.confirmText.background =
                resources.getDrawable(R.drawable.shape_787d89_corner_rc22)
        }
    }


    override fun lazyLoadData() {

    }

    /**
     * The tag list loads on the pager's lazy load, and its result drives initVM's queryTag
     * observer.
     */
    override fun viewPagerLazyLoad() {
        super.viewPagerLazyLoad()
        mViewModel.queryTagList()
    }

    /**
     * 提交
     */
    private fun submitRequest() {
        request.operateType = 20
        // startTime and operationDate are both taken from the clock at submit time.
        request.startTime = Date().time
        request.accountId = bookId
        if (mViewBinding.investNoteView.isReminderSet()){
            request.reminderTime = mViewBinding.investNoteView.getDate().time
        }else{
            request.reminderTime = null
        }
        if (!mViewBinding.investNoteView.getNote().isBlank()){
            request.investmentNote = mViewBinding.investNoteView.getNote()
        }else{
            request.investmentNote = null
        }
        // A blank value leaves the field untouched, so it keeps any earlier value on the reused
        // request.
        if (!planId.isBlank()){
            request.planId = planId
        }
        if (!assetId.isBlank()) {
            request.assetTargetId = assetId
        }
        if (!assetsId.isBlank()) {
            request.assetTypeId = assetsId
        }
        if (!ledgerStyle.isBlank()){
            // toInt throws NumberFormatException if ledgerStyle is not numeric.
            request.resourceType = ledgerStyle.toInt()
        }
        request.ledgerType = 110
        if (selectedProduct != null) {
            request.assetType = selectedProduct?.prodType
            request.productName = selectedProduct?.prodName
            request.extProductCode = selectedProduct?.prodCode
        } else {
            request.productName = mViewBinding.completeAutoText.text.toString()
            request.assetType = null
            request.extProductCode = null
        }

        // For example, an input value of 12.5 with type false becomes "-12.5".
        if (type) {
            request.holdIncome = mViewBinding.etEarning.getInputValue().toString()
        } else {
            request.holdIncome = "-" + mViewBinding.etEarning.getInputValue()
        }

        request.operationDate = Date().time
        request.balance = mViewBinding.etHasMoney.getInputValue().toString()
        // Null if no tag has been tapped since the fragment was created.
        request.assetPlatformId = platform?.customTagId
        // Shows the returned data as a toast when it is not empty.
        mViewModel.addAsset(true, request) { data, err ->
            if (!TextUtils.isEmpty(data))
                Toast.makeText(requireContext(), data, Toast.LENGTH_SHORT).show()

        }
    }

    fun updateSearchResults(list: List<ProductFuzzySearchResponse>) {
        // The list must be an ArrayList at runtime, or the cast throws ClassCastException.
        adapter?.updateItems(list as ArrayList<ProductFuzzySearchResponse>)
    }

    /**
     * 重置表单
     */
    private fun resetForm() {
        // Clears the product text, which goes through the watcher and nulls selectedProduct. The
        // balance and the platform label are reset too, while the earning, its sign, the note and
        // the platform field keep their values.
        mViewBinding.platformNameText.text = "请输入资产所在平台"
        mViewBinding.completeAutoText.setText(null) // 重置
        mViewBinding.platformNameText.setTextColor(resources.getColor(R.color.color_9d9BAF))
        mViewBinding.etHasMoney.setText(null) // 重置
        selected = false
    }

    /**
     * 添加平台
     */
    private fun showAddTagDialog() {
        // The dialog gets the current tags, and its create callback sends a custom tag request
        // with the entered name.
        QuicklyAccountDialog.Builder().setContext(requireActivity())
            .setPlatforms(platformsList).create {
                val value = 11
                mViewModel.customTag(
                    true,
                    CustomTagReq(value, value, customTagName = it)
                )
            }
            .show()
    }

    /**
     * Reports the raw balance and earning texts to tracking, skipping any that are empty.
     */
    private fun logInputs() {
        if (!TextUtils.isEmpty(mViewBinding.etHasMoney.text.toString())) {
            AssetLedgerTracker.trackLedgerTypeClick(2, mViewBinding.etHasMoney.text.toString())
        }
        if (!TextUtils.isEmpty(mViewBinding.etEarning.text.toString())) {
            AssetLedgerTracker.trackLedgerTypeClick(3, mViewBinding.etEarning.text.toString())
        }
    }


    override fun onResume() {
        super.onResume()
        // Page tracking is labelled "债券" and paired with the matching pause calls in onPause.
        AccountTracker.instance.resumeLedgerPage("债券")
        AssetLedgerTracker.onPageResumed("债券")
    }

    override fun onPause() {
        super.onPause()
        AccountTracker.instance.pauseLedgerPage("债券")
        AssetLedgerTracker.onPagePaused("债券")
    }

}
