/*
 * Collects one long-term wealth product holding and submits it through the shared view model: a
 * platform, a product, a balance, a signed earnings figure and an optional note or reminder.
 * Typing in the product box is debounced into fuzzy searches, and their results fill the dropdown
 * adapter. Picking a result pins the chosen product until the text is edited again. Platform chips
 * are built from the tag query that viewPagerLazyLoad starts, and tapping one marks it selected.
 * Both submit buttons share submitRequest and differ only in submitType, which the addAsset
 * observer reads to either clear the form or restart the entry activity.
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
import com.brivarex.fintechapp.journey.databinding.FragmentEnterLccpBinding
import com.brivarex.fintechapp.journey.databinding.ItemMakeNoteBinding
import com.brivarex.fintechapp.journey.wealth.boshouyi.viewModel.NewAccountViewModel
import com.brivarex.fintechapp.journey.wealth.dialog.QuicklyAccountDialog
import com.brivarex.fintechapp.journey.wealth.longterm.activity.LongtermEnterAssetsActivity
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class EnterLCCPFragment : BaseFragment<NewAccountViewModel, FragmentEnterLccpBinding>() {
    /**
     * These are set by withArguments. accountId and resourceType are also passed to the restarted
     * entry activity, and platformId picks the chip that is preselected when tags arrive.
     */
    private var accountId: String = ""
    private var resourceType: String = ""
    private var assetTypeId: String = ""
    private var planId: String = ""
    private var platformId: String = ""
    private var targetId: String = ""

    /**
     * Holds the product picked from the dropdown. It is null while the box holds free text, and
     * then submitRequest sends the typed text as the product name.
     */
    private var selectedProduct: ProductFuzzySearchResponse? = null
    private var searchAdapter: ProductSearchAdapter? = null
    /**
     * Becomes true once a platform chip has been tapped, and is one of the three conditions
     * updateButtonState checks.
     */
    private var platformSelected: Boolean = false
    private var productSelected: Boolean = false
    private var selectedPlatform: Platform? = null
    /**
     * Kept in the same order as the chips in flowLayout, so an index into platforms is also that
     * chip's child index.
     */
    private var platforms = arrayListOf<Platform>()
    private var platformViews = arrayListOf<ItemMakeNoteBinding>()
    /**
     * The pending debounced search. It is cancelled on each new edit and on a dropdown pick, so
     * only the latest text is ever searched.
     */
    private var searchJob: Job? = null
    /**
     * The sign of the earnings figure. It starts positive, earningsToggle flips it, and
     * submitRequest prefixes a minus when it is false.
     */
    private var isProfit: Boolean = true
    // 0: reset the form after saving, 1: close and reopen the entry page
    private var submitType: Int = 0
    /**
     * This watcher is shared by the product box. It is detached during a dropdown pick so that
     * writing the chosen text does not undo the pick.
     */
    private val searchWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        // Any edit swaps the icon (a clear button when text is present), restarts the debounce and
        // drops the picked product, so editing a picked name turns it back into free text.
        override fun afterTextChanged(s: Editable?) {
            if (TextUtils.isEmpty(s)) {
                mViewBinding.image.setImageResource(R.drawable.icon_search_account_book)
                mViewBinding.image.setClickWithTrigger {}
            } else {
                mViewBinding.image.setImageResource(R.drawable.icon_bg_close)
                mViewBinding.image.setClickWithTrigger {
                    mViewBinding.completeAutoText.setText("")
                }
            }
            searchJob?.cancel()
            scheduleStockSearch()
            productSelected = false
            selectedProduct = null
            updateButtonState()
        }
    }

    /**
     * A builder-style setter that returns the same fragment. It must run before the tag and add
     * observers fire, because they read these fields.
     */
    fun withArguments(
        accountId: String,
        resourceType: String,
        assetID:String,
        planId:String,
        platformId:String,
        targetId:String
    ): EnterLCCPFragment {
        this.accountId = accountId
        this.resourceType = resourceType
        this.assetTypeId = assetID
        this.planId = planId
        this.platformId = platformId
        this.targetId = targetId
        return this
    }

    /**
     * One request object is reused for every submission, so a field written only under a condition
     * keeps its value from the previous submit.
     */
    private val addRequest = LongTermAddReq()
    override fun initClick() {
        mViewBinding.byPlatformLayout.setClickWithTrigger {
            mViewBinding.platformScroll.setVisible()
        }
        // Suggestions appear from the first typed character. The dropdown is the screen width
        // minus 64 dp converted to pixels.
        mViewBinding.completeAutoText.setThreshold(1)
        mViewBinding.completeAutoText.setDropDownWidth(getScreenWidth() - 64.dpToPxInt())
        mViewBinding.earningsToggle.setClickWithTrigger {
            isProfit = !isProfit
            mViewBinding.earningsToggle.setStatus(isProfit)
            if (isProfit) {
                mViewBinding.earningEdit.setTextColor(requireActivity().getColor(R.color.color_C51724))
                AssetLedgerTracker.trackLedgerTypeClick(
                    type = 3,
                    content = "正"
                )
            } else {
                mViewBinding.earningEdit.setTextColor(requireActivity().getColor(R.color.color_329a2d))
                AssetLedgerTracker.trackLedgerTypeClick(
                    type = 3,
                    content = "负"
                )
            }
        }
        // A pick stores the product, writes its display text into the box, tracks that text,
        // re-enables the watcher, moves the cursor to the end, refreshes the buttons and hides the
        // keyboard.
        mViewBinding.completeAutoText.setOnItemClickListener { parent, view, position, id ->
            selectedProduct = parent.getItemAtPosition(position) as ProductFuzzySearchResponse
            searchJob?.cancel()
            // The watcher is removed so that the setText below does not run afterTextChanged,
            // which would clear the pick and start another search.
            mViewBinding.completeAutoText.removeTextChangedListener(searchWatcher)
            // A product whose prodCode is null, or is the text "null", is shown by prodName alone;
            // otherwise code and name are joined by two spaces.
            if (selectedProduct!!.prodCode == null || selectedProduct!!.prodCode == "null") {
                mViewBinding.completeAutoText.setText(selectedProduct!!.prodName)
            } else {
                mViewBinding.completeAutoText.setText(selectedProduct!!.prodCode + "  " + selectedProduct!!.prodName)
            }
            AssetLedgerTracker.trackLedgerTypeClick(
                type = 1,
                content = mViewBinding.completeAutoText.text.toString()
            )
            productSelected = true
            mViewBinding.completeAutoText.addTextChangedListener(searchWatcher)
            // Puts the cursor after the inserted text, e.g. at position 11 for "000001  Abc".
            Selection.setSelection(mViewBinding.completeAutoText.getText(), mViewBinding.completeAutoText.getText().toString().length)
            updateButtonState()
            ViewHelper.hideKeyboard(requireActivity(), mViewBinding.completeAutoText)
        }

        searchAdapter = ProductSearchAdapter(requireActivity())
        mViewBinding.completeAutoText.setAdapter(searchAdapter)
        mViewBinding.completeAutoText.addTextChangedListener(searchWatcher)
        mViewBinding.hasMoneyEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateButtonState()
            }

        })

        // Both buttons run the same tracking and submit path. Only submitType differs, and the
        // addAsset observer reads it later, not this handler.
        mViewBinding.resetText.setClickWithTrigger {
            trackInputs()
            AccountTracker.clickGenericElement("重置")
            AssetLedgerTracker.trackAddConfirm(
                isConfirm = true
            )
            submitType = 0
            submitRequest()
        }
        mViewBinding.confirm.setClickWithTrigger {
            trackInputs()
            AccountTracker.clickGenericElement("确认添加")
            AssetLedgerTracker.trackAddConfirm(
                isConfirm = false
            )
            submitType = 1
            submitRequest()
        }
        // The form starts empty with both buttons disabled.
        resetForm()
    }
    /**
     * Sends the earnings text as type 3 and the balance text as type 2, skipping whichever is
     * empty. The one local variable is reused for both.
     */
    private fun trackInputs(){
        var earnings = "${mViewBinding.earningEdit.text}"
        if (!TextUtils.isEmpty(earnings)){
            AssetLedgerTracker.trackLedgerTypeClick(
                type = 3,
                content = earnings
            )
        }
        earnings = "${mViewBinding.hasMoneyEdit.text}"
        if (!TextUtils.isEmpty(earnings)){
            AssetLedgerTracker.trackLedgerTypeClick(
                type = 2,
                content = earnings
            )
        }

    }

    /**
     * Waits 800 ms in lifecycleScope, then searches the text as it is at that moment. An edit
     * within the window cancels the wait, so typing "ab" quickly gives one search for "ab", 800 ms
     * after the b.
     */
    private fun scheduleStockSearch() {

        searchJob = this@EnterLCCPFragment.lifecycleScope.launch {
            // Debounce typing before searching
            delay(800)
            // The box may have been cleared during the delay, and an empty box sends no request.
            if (mViewBinding.completeAutoText.text.length > 0){
                val key = mViewBinding.completeAutoText.getText().toString()
                mViewModel.fuzzySearch(
                    mContext.resources.getString(com.brivarex.fintechapp.journey.R.string.loading),
                    true,
                    key,
                    1
                )
            }
        }
    }
    /**
     * Both buttons are enabled only when the balance is above zero, a platform chip is selected
     * and the product box holds non-blank text. A dropdown pick is not required, so free text
     * passes.
     */
    private fun updateButtonState() {
        if (mViewBinding.hasMoneyEdit.getNumber() > 0.0 && platformSelected && !mViewBinding.completeAutoText.text.toString().isBlank()) {
            mViewBinding.resetText.isEnabled = true
            mViewBinding.confirm.isEnabled = true
            mViewBinding.confirm.background = (resources.getDrawable(R.drawable.shape_rect_16142d_rc22))
        } else {
            mViewBinding.resetText.isEnabled = false
            mViewBinding.confirm.isEnabled = false
            mViewBinding.confirm.background = (resources.getDrawable(R.drawable.shape_787d89_corner_rc22))
        }
    }

    private fun submitRequest() {
        addRequest.operateType = 20
        addRequest.startTime = Date().time
        addRequest.accountId = accountId
        // The reminder and note are set or nulled on every call, so values from an earlier submit
        // do not carry over in the reused request.
        if (mViewBinding.investNote.isReminderSet()){
            addRequest.reminderTime = mViewBinding.investNote.getDate().time
        }else{
            addRequest.reminderTime = null
        }
        addRequest.investmentNote = if (!mViewBinding.investNote.getNote().isBlank()) mViewBinding.investNote.getNote() else null
        // planId, targetId, assetTypeId and resourceType are written only when non-blank.
        // resourceType must then be numeric, because toInt throws otherwise.
        if (!planId.isBlank()) {
            addRequest.planId = planId
        }
        if (!targetId.isBlank()) {
            addRequest.assetTargetId = targetId
        }
        if (!assetTypeId.isBlank()){
            addRequest.assetTypeId = assetTypeId
        }
        if (!resourceType.isBlank()) {
            addRequest.resourceType = resourceType.toInt()
        }
        addRequest.ledgerType = 103
        // A picked product supplies the type, name and code. Otherwise the typed text becomes the
        // name, with no code and the fixed type 10301.
        selectedProduct?.let {
            addRequest.assetType = it.prodType
            addRequest.productName = it.prodName
            addRequest.extProductCode = it.prodCode
        } ?: run{
            addRequest.productName = mViewBinding.completeAutoText.text.toString()
            addRequest.extProductCode = null
            addRequest.assetType = 10301
        }
        // The sign is added as text: if formatNumber gives 12.5 and isProfit is false, holdIncome
        // is "-12.5".
        if (isProfit){
            addRequest.holdIncome = mViewBinding.earningEdit.formatNumber().toString()
        }else{
            addRequest.holdIncome = "-" + mViewBinding.earningEdit.formatNumber().toString()

        }
        addRequest.investType = 10301
        addRequest.operationDate = Date().time
        addRequest.balance = mViewBinding.hasMoneyEdit.formatNumber().toString()
        // This is null when no platform has been picked.
        addRequest.assetPlatformId = selectedPlatform?.customTagId
        // A non-empty msg is shown as a toast. The step after saving is driven by the addAsset
        // observer in initVM.
        mViewModel.addAsset(true, addRequest) { msg, _ ->
            if (!TextUtils.isEmpty(msg)) {
                Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun initView() {
        // Both amount fields are set up with 8 and 2 as their integer and decimal limits.
        mViewBinding.hasMoneyEdit.setIntegerLimit(8).setDecimalLimit(2).setup()
        mViewBinding.earningEdit.setIntegerLimit(8).setDecimalLimit(2).setup()
    }

    override fun initData() {

    }

    override fun initVM() {
        // Each tag result rebuilds the chip row from scratch. Views and platformViews are cleared,
        // one chip is added per platform in list order, and a trailing " + " chip comes last.
        mViewModel.queryTag.observe(this) {
            mViewBinding.flowLayout.removeAllViews()
            platformViews.clear()
            platforms = it.platformList
            platforms.forEachIndexed { index, platform ->
                val view = ItemMakeNoteBinding.inflate(
                    layoutInflater,
                    mViewBinding.flowLayout,
                    false
                )
                view.tvType.text = platform.customTagName
                mViewBinding.flowLayout.addView(view.root)
                platformViews.add(view)
                // A tap records the platform, fills and recolors the label, and hides the chip
                // panel. It then restyles every chip as unselected before highlighting this one,
                // so exactly one chip looks selected.
                view.root.setClickWithTrigger {
                    selectedPlatform = platform
                    platformSelected = true
                    AssetLedgerTracker.trackLedgerTypeClick(
                        type = 0,
                        content = platform.customTagName
                    )
                    mViewBinding.platformNameText.setTextColor(resources.getColor(R.color.color_16142D))
                    mViewBinding.platformNameText.setText(platform.customTagName)
                    mViewBinding.platformScroll.setGone()
                    platformViews.forEach { view ->
                        view.tvType.setTextColor(resources.getColor(R.color.color_9D9BAF))
                        view.tvType.setBackgroundDrawable(
                            AppCompatResources.getDrawable(
                                requireContext(),
                                R.drawable.shape_all_white_corner_4dp
                            )
                        )
                    }
                    view.tvType.setTextColor(resources.getColor(R.color.color_16142D))
                    view.tvType.setBackgroundDrawable(
                        AppCompatResources.getDrawable(
                            requireContext(),
                            R.drawable.shape_fef8f4_corner
                        )
                    )
                    updateButtonState()
                }

            }

            // The add chip sits after all the platform chips, so it never shifts their indexes.
            val addView = ItemMakeNoteBinding.inflate(layoutInflater, mViewBinding.flowLayout, false)
            addView.tvType.setText(" + ")
            mViewBinding.flowLayout.addView(addView.root)
            // Opens the dialog for creating a custom platform tag.
            addView.root.setClickWithTrigger {
                showAddTagDialog()
                AssetLedgerTracker.trackLedgerTypeClick(
                    type = 0
                )
            }
            // Preselect the platform passed in through the arguments
            platforms.forEachIndexed { index, platform ->
                if (!platformId.isBlank() && platform.customTagId == platformId) {
                    mViewBinding.flowLayout.getChildAt(index).callOnClick()
                }
            }
        }

        mViewModel.fuzzySearch.observe(this) {
            updateProductList(it.productFuzzySearchResponse)
        }
        // Runs after a save, where the submitType set by the tapped button decides between
        // clearing the form and restarting the entry activity. Either way, a non-blank assetId is
        // appended to the activity's shared assetIdList.
        mViewModel.addAsset.observe(this) {
            if (submitType == 0) {
                resetForm()
            } else {
                requireActivity().finish()
                LongtermEnterAssetsActivity.start(requireActivity(), accountId, resourceType)
            }
            it.assetId?.let { id ->
                if (!id.isBlank()) {
                    LongtermEnterAssetsActivity.assetIdList.add(id)
                }
            }
        }
    }

    /**
     * Clearing the product box fires searchWatcher, which drops any picked product and refreshes
     * the buttons. With the box empty and platformSelected false, the buttons stay disabled until
     * text is entered and a chip is tapped again.
     */
    private fun resetForm() {
        mViewBinding.platformNameText.setText("请输入资产所在平台")
        mViewBinding.completeAutoText.setText(null)
        mViewBinding.hasMoneyEdit.setText(null)
        mViewBinding.platformNameText.setTextColor(resources.getColor(R.color.color_9d9BAF))
        platformSelected = false
    }

    /**
     * The dialog receives the current platform list. The entered name is sent as a custom tag
     * request with operateType and customBasicType both 11.
     */
    private fun showAddTagDialog() {
        QuicklyAccountDialog.Builder()
            .setContext(requireActivity())
            .setPlatforms(platforms)
            .create { name ->
                mViewModel.customTag(
                    true,
                    CustomTagReq(
                        operateType = 11,
                        customBasicType = 11,
                        customTagName = name
                    )
                )
            }
            .show()
    }

    /**
     * Replaces the dropdown items with the latest search results delivered by the fuzzySearch
     * observer.
     */
    fun updateProductList(products: List<ProductFuzzySearchResponse>) {
        searchAdapter?.updateItems(products as ArrayList<ProductFuzzySearchResponse>)
    }

    override fun lazyLoadData() {
    }

    /**
     * Pause and resume report the same page name to both trackers.
     */
    override fun onPause() {
        super.onPause()
        AccountTracker.pauseLedgerPage("理财产品")
        AssetLedgerTracker.onPagePaused("理财产品")
    }

    override fun onResume() {
        super.onResume()
        AccountTracker.resumeLedgerPage("理财产品")
        AssetLedgerTracker.onPageResumed("理财产品")
    }

    /**
     * Starts the tag query, whose result the queryTag observer turns into platform chips,
     * including any preselection from platformId.
     */
    override fun viewPagerLazyLoad() {
        super.viewPagerLazyLoad()
        mViewModel.queryTagList()
    }
}
