/*
 * Builds and runs a centered dialog for adding a holding. The user either picks a stock, on-site
 * fund or fund from an autocomplete list, or types a custom asset name and type, then enters the
 * amount held and a profit or loss. Builder inflates the binding, creates the dialog, and wires
 * watchers and listeners that read and write the dialog's private selection, tab and flag fields
 * directly. Typing a name schedules a debounced search on a shared Handler, and confirm validates
 * the numbers before passing them to the caller's callback. applyType is meant to be called on the
 * built dialog, and dismiss resets it so the same instance can be shown again.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.adapters.FundAutoCompleteAdapter
import com.brivarex.fintechapp.journey.accountbook.adapters.ProductSearchAdapter
import com.brivarex.fintechapp.journey.accountbook.beans.response.FundSearch
import com.brivarex.fintechapp.journey.accountbook.beans.response.ProductFuzzySearchResponse
import com.brivarex.fintechapp.journey.common.buryingpoint.QuickAccountTracker
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setImageTint
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.ToastHelper
import com.brivarex.fintechapp.journey.databinding.DialogAddAssetBinding
import com.brivarex.fintechapp.journey.wealth.activities.NewQuicklyEntryAccountActivity
import app.util.ViewUtils

/**
 * Builder is nested here, so its watchers and listeners can set the private fields below; the
 * dialog itself only resets them and recolors the tabs.
 */
class AddAssetDialog(context: Context, themeResId: Int,
    private var stockAdapter:ProductSearchAdapter,
    private var fundAdapter:FundAutoCompleteAdapter,
    private val binding:DialogAddAssetBinding
              ) : FadeDialog(context, themeResId) {
        /**
         * Checked against "stockOrOnSiteFund", "fund", "cargo_fund" and "customization_asset"; any
         * other value, including the initial empty one, matches no branch in applyType or the
         * tracker calls.
         */
        private var type:String = ""
        private var position = -1
        /**
         * Set when a stock drop-down item is picked; in stockOrOnSiteFund mode each later edit
         * nulls it, so confirm then falls back to the typed text with a null code.
         */
        private var selectedProduct:ProductFuzzySearchResponse? = null
        /**
         * Set on a fund pick and cleared on dismiss or when the name field gains focus; the fund
         * confirm path does nothing unless it holds a non-empty windCode.
         */
        private var selectedFund:FundSearch? = null
        /**
         * While false, afterTextChanged neither clears selectedProduct nor schedules a search; the
         * item-click handler turns it off only around its own setText.
         */
        private var confirmEnabled = true
        /**
         * Consumed by searchRunnable: the first run that sees a non-empty keyword resets it
         * instead of searching.
         */
        private var skipNextSearch = false
        /**
         * 1 means the profit tab and 2 the loss tab; on the loss tab confirm prefixes the profit
         * text with "-".
         */
        private var selectedTab = 1
        @SuppressLint("SetTextI18n")
        fun applyType(type:String):AddAssetDialog{
            this.type = type
            binding.editTextAssetName.setPadding(dpToPxInt(60), dpToPxInt(10), dpToPxInt(32), dpToPxInt(10))
            binding.editTextAssetType.setPadding(dpToPxInt(66), dpToPxInt(10), dpToPxInt(32), dpToPxInt(10))
            if (type == "fund" || type == "cargo_fund") {
                binding.editTextHoldAmount.setMaxIntegerLength(7).applyInputFilter()
                binding.editTextHoldProfit.setMaxIntegerLength(7).applyInputFilter()
            } else {
                binding.editTextHoldAmount.setMaxIntegerLength(8).applyInputFilter()
                binding.editTextHoldProfit.setMaxIntegerLength(8).applyInputFilter()
            }
            when(type){
                "stockOrOnSiteFund"->{
                    binding.textTitle.text =context.getString(R.string.add_stock_or_on_site_fund)
                    binding.editTextAssetName.setAdapter(stockAdapter)
                }
                "fund"->{
                    binding.textTitle.text =context.getString(R.string.add_fund)
                    binding.editTextAssetName.setAdapter(fundAdapter)
                }
                "cargo_fund"->{
                    binding.editTextAssetName.setAdapter(fundAdapter)
                }
                "customization_asset"->{
                    binding.viewSearch.setGone()
                    binding.layoutAssetType.setVisible()
                    binding.editTextAssetName.setPadding(dpToPxInt(60), dpToPxInt(10), 0, dpToPxInt(10))
                    binding.editTextAssetType.setPadding(dpToPxInt(60), dpToPxInt(10), 0, dpToPxInt(10))
                    binding.textTitle.text = "添加自定义资产"
                    binding.editTextAssetName.hint = context.getString(R.string.asset_name_hit)
                    binding.editTextAssetType.hint = context.getString(R.string.asset_type_hit)

                }
            }
            return this
        }
        /**
         * Tab 1 tints the profit icon red and greys the loss icon; tab 2 greys profit and tints
         * loss green. The profit field's text color follows the chosen tab.
         */
        private fun updateTabColors() {
            val selectedTabColor = if (selectedTab == 1) {
                binding.imageProfit.setImageTint(R.color.color_E23341)
                binding.imageLoss.setImageTint(R.color.color_5C587A)
                R.color.color_E23341
            } else {
                binding.imageProfit.setImageTint(R.color.color_5C587A)
                binding.imageLoss.setImageTint(R.color.color_329A2D)
                R.color.color_329A2D
            }
            binding.editTextHoldProfit.setTextColor(context.getColor(selectedTabColor))
        }
        /**
         * Drops focus from the name field before showing, so that the field does not start out
         * focused; gaining focus later runs the listener that blanks it.
         */
        override fun show() {
            binding.editTextAssetName.clearFocus()
            super.show()
        }
        fun setPosition(position: Int) = apply {
            this.position = position
        }

        /**
         * Resets fields, selections, layout toggles and tab so the next show starts clean. The
         * setText calls fire the name watcher, but its posted search finds an empty keyword and
         * does nothing. skipNextSearch is cleared after those calls, so no stale skip carries
         * over.
         */
        override fun dismiss() {
            selectedFund = null
            selectedProduct = null
            binding.editTextHoldProfit.setText("")
            binding.editTextHoldAmount.setText("")
            binding.editTextAssetName.setText("")
            binding.editTextAssetType.setText("")
            binding.layoutMore.setGone()
            binding.layoutShowMore.setVisible()
            binding.textConfirm.setGone()
            selectedTab = 1
            updateTabColors()
            skipNextSearch = false
            super.dismiss()
        }
        fun getType() = type
        /**
         * setContext must be called before build, because mContext and binding are lateinit and
         * only build assigns the binding and addAssetDialog.
         */
        class Builder(assetSearchListener: (String) -> Unit,
                      assetConfirmListener: (name:String, code:String?, amount:String, hold:String,assetType:Int?,customAssetType:String)->Unit)
        {
            companion object

            @SuppressLint("ClickableViewAccessibility")
            inner class SearchTextWatcher : TextWatcher {

                /**
                 * Runs after onTextChanged, so searchKeyword already holds the new text. For fund,
                 * confirm shows only once a fund is selected; for custom assets, both name and
                 * type must be non-empty; for the other kinds, any non-empty text is enough. The
                 * search is debounced: the pending runnable is removed and re-posted 500 ms later.
                 * For example, three quick keystrokes "6", "60", "600" give a single search for
                 * "600" about 500 ms after the last one.
                 */
                override fun afterTextChanged(s: Editable?) {
                    if (addAssetDialog.getType() == "fund") {
                        if (addAssetDialog.selectedFund == null) {
                            setProgressVisible(false)
                        } else {
                            setProgressVisible(true)
                        }
                    } else if (addAssetDialog.getType() == "customization_asset"){
                        if (searchKeyword.isNotEmpty() && !binding.editTextAssetType.text?.toString().isNullOrBlank()){
                            setProgressVisible(true)
                        }else{
                            setProgressVisible(false)
                        }
                    } else {
                        if (searchKeyword.isNotEmpty()) {
                            setProgressVisible(true)
                        } else {
                            setProgressVisible(false)

                        }
                    }
                    if (addAssetDialog.confirmEnabled) {
                        if (addAssetDialog.getType() != "customization_asset") {
                            if (addAssetDialog.getType() == "stockOrOnSiteFund") {
                                addAssetDialog.selectedProduct = null
                            }
                            if (searchRunnable != null) {
                                handler.removeCallbacks(searchRunnable)
                            }
                            handler.postDelayed(searchRunnable, 500)
                        }

                    }
                }

                override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                                              ) {
                }

                override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                                          ) {
                    searchKeyword = s.toString()
                }
            }
            /**
             * Attached to the type field in custom mode; it uses the same rule as the name
             * watcher's custom branch, with the name taken from searchKeyword.
             */
            inner class SearchTypeWatcher : TextWatcher {
                override fun beforeTextChanged(
                        p0: CharSequence?,
                        p1: Int,
                        p2: Int,
                        p3: Int
                                              ) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun afterTextChanged(p0: Editable?) {
                    if (searchKeyword.isNotEmpty() && !p0.isNullOrBlank()) {
                        setProgressVisible(true)
                    } else {
                        setProgressVisible(false)
                    }
                }
            }

            private var searchKeyword:String = ""
            private lateinit var addAssetDialog:AddAssetDialog
            val confirmListener = assetConfirmListener
            private lateinit var binding: DialogAddAssetBinding
            private lateinit var mContext: Context
            private var lastFocusTime:Long = 0L
            /**
             * Bound to the looper of the thread that creates the Builder; searchRunnable runs
             * there.
             */
            private val handler = Handler()
            private val searchWatcher = SearchTextWatcher()
            /**
             * layoutMore and layoutShowMore are always toggled as a pair: one is visible while the
             * other is gone.
             */
            private fun showSearchingState() {
                binding.layoutMore.setVisible()
                binding.layoutShowMore.setGone()
            }
            private fun showIdleState() {
                binding.layoutMore.setGone()
                binding.layoutShowMore.setVisible()
            }
            /**
             * Leaves the type field untouched; only dismiss clears that one.
             */
            private fun clearInputs() {
                binding.editTextHoldProfit.setText("")
                binding.editTextHoldAmount.setText("")
                binding.editTextAssetName.setText("")
                showIdleState()
            }
            /**
             * Besides toggling the confirm button, it blocks cancel-on-outside-touch while the
             * button shows, so a stray tap cannot throw away entered data. It also overrides the
             * value set at build.
             */
            private fun setProgressVisible(show: Boolean) {
                if (show) {
                    binding.textConfirm.setVisible()
                    addAssetDialog.setCanceledOnTouchOutside(false)
                } else {
                    binding.textConfirm.setGone()
                    addAssetDialog.setCanceledOnTouchOutside(true)
                }
            }
            /**
             * Applied only once, in build; setProgressVisible changes the dialog's setting
             * afterwards.
             */
            private var cancelOnTouchOutside: Boolean = false
            fun setCancelOnTouchOutside(enable: Boolean) = apply {
                cancelOnTouchOutside = enable
            }
            fun setContext(context: Context) = apply {
                mContext = context
            }
            /**
             * Empty keywords never reach the search callback, so clearing the field costs no
             * request.
             */
            private val searchRunnable = Runnable {
                if (searchKeyword.isNotEmpty()) {
                    // 选中下拉项后跳过一次搜索
                    if (!addAssetDialog.skipNextSearch) {
                        assetSearchListener.invoke(searchKeyword)
                    } else {
                        addAssetDialog.skipNextSearch = false
                    }
                }
            }
            /**
             * Order matters here. addAssetDialog is assigned before setupViews and bindEvents
             * because the watchers and listeners they attach dereference it. The window is made
             * full width with content height and centered.
             */
            fun build(stockAdapter: ProductSearchAdapter, fundAdapter: FundAutoCompleteAdapter): AddAssetDialog {
                binding = DialogAddAssetBinding.inflate(LayoutInflater.from(mContext))
                return AddAssetDialog(mContext, R.style.DialogThemeAlpha07, stockAdapter, fundAdapter, binding).apply {
                    this@Builder.addAssetDialog = this
                    setContentView(this@Builder.binding.root)
                    setCanceledOnTouchOutside(cancelOnTouchOutside)
                    window?.apply {
                        setGravity(Gravity.CENTER)
                        setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
                    }
                    setupViews(this@Builder.binding)
                    bindEvents(this@Builder.binding)
                }
            }
            private fun bindEvents(binding: DialogAddAssetBinding) {
                // For fund kinds, a code that is null or the literal text "null" shows the name
                // alone; otherwise code and name are shown, e.g. "000001" and "X" become "000001
                // X". In the fund path this setText re-posts the debounced search, replacing the
                // one posted by the drop-down. The skip flag below absorbs it, and because a fund
                // is now selected, the watcher shows confirm.
                binding.editTextAssetName.setOnItemClickListener { parent, view, position, _ ->
                    if ((addAssetDialog.getType() == "fund") || (addAssetDialog.getType() == "cargo_fund"))  {
                        addAssetDialog.selectedFund = parent.getItemAtPosition(position) as FundSearch
                        addAssetDialog.selectedFund?.let {
                            if (it.fundCode == null || it.fundCode == "null") {
                                binding.editTextAssetName.setText(it.fundName)
                            } else {
                                binding.editTextAssetName.setText("${it.fundCode} ${it.fundName}")
                                binding.editTextAssetName.clearFocus()
                            }
                        }
                    } else {
                        addAssetDialog.selectedProduct = parent.getItemAtPosition(position) as ProductFuzzySearchResponse
                        addAssetDialog.selectedProduct?.let {
                            // 程序设置文本时不触发搜索
                            addAssetDialog.confirmEnabled = false
                            if (it.prodCode == "null") {
                                binding.editTextAssetName.setText(it.prodName)
                            } else {
                                binding.editTextAssetName.setText(it.prodCode + " " + it.prodName)
                            }
                            addAssetDialog.confirmEnabled = true
                        }
                    }
                    // Set for both item types: the drop-down's own text replacement, made before
                    // this listener runs, has already posted a search. It is consumed by the next
                    // runnable that sees a non-empty keyword.
                    addAssetDialog.skipNextSearch = true
                    // Puts the cursor after the inserted text and hides the keyboard, so the user
                    // can move on to the amount fields.
                    Selection.setSelection(binding.editTextAssetName.text, binding.editTextAssetName.text.toString().length)
                    ViewUtils.hideKeyboard(mContext, binding.editTextAssetName)
                }
                // Gaining focus blanks the name and forgets the fund. In stock mode the watcher's
                // reaction to that setText also nulls selectedProduct. lastFocusTime is updated on
                // both gain and loss, so a gain within 150 ms of a loss keeps the text: a loss at
                // 1000 ms and a gain at 1100 ms is a 100 ms gap, so nothing is cleared.
                binding.editTextAssetName.onFocusChangeListener =
                        View.OnFocusChangeListener { _, hasFocus ->
                            // 过滤150ms内重复触发的焦点事件
                            if (hasFocus && System.currentTimeMillis() - lastFocusTime > 150) {
                                binding.editTextAssetName.setText("")
                                addAssetDialog.selectedFund = null
                            }
                            lastFocusTime = System.currentTimeMillis()
                        }
                // The type field is emptied each time it gains focus, so re-entering it always
                // starts from blank.
                binding.editTextAssetType.onFocusChangeListener =
                        View.OnFocusChangeListener { _, hasFocus ->
                            if (hasFocus) {
                                binding.editTextAssetType.setText("")
                            }
                        }
                // Reveals layoutMore; it is hidden again by showIdleState or dismiss.
                binding.layoutShowMore.setClickWithTrigger { showSearchingState() }
                // An empty name makes the click do nothing, with no toast. On the loss tab a
                // non-empty profit gains a sign, e.g. "12.5" becomes "-12.5", while an empty
                // profit stays empty.
                binding.textConfirm.setClickWithTrigger {
                   if (binding.editTextAssetName.text.isNullOrEmpty()){
                       return@setClickWithTrigger
                   }
                    val holdProfit = if (addAssetDialog.selectedTab == 1){
                          binding.editTextHoldProfit.text.toString()
                    }else{
                            if (binding.editTextHoldProfit.text.toString().isEmpty()){
                                binding.editTextHoldProfit.text.toString()
                            }else{
                                "-${binding.editTextHoldProfit.text}"
                            }
                    }
                    val holdAmount = binding.editTextHoldAmount.text.toString()
                    // Checks run in order: profit without an amount is refused, then an amount
                    // equal to zero, then profit against amount.
                    if (holdAmount.isEmpty() && holdProfit.isNotEmpty())
                    {
                        ToastHelper.instance.showRepeatableToast(mContext, "请先填写持有金额")
                        return@setClickWithTrigger
                    }else if (holdAmount.toDoubleOrNull() == 0.0){
                        ToastHelper.instance.showRepeatableToast(mContext, "持有金额不能为0")
                        return@setClickWithTrigger
                    } else {
                        if (holdAmount.isNotEmpty() && holdProfit.isNotEmpty() && holdProfit != "-")
                        {
                            val amount = holdAmount.toDouble()
                            val profit = holdProfit.toDouble()
                            if (amount <profit ){
                                ToastHelper.instance.showRepeatableToast(mContext, mContext.getString(R.string.hold_earnings_not_outweigh_hold_amount))
                                return@setClickWithTrigger
                            }
                        }
                    }
                    // Fund kinds return early without a selected fund carrying a windCode; that
                    // windCode becomes the code argument, and fundName the name argument.
                    if (addAssetDialog.getType() == "fund" || addAssetDialog.getType() == "cargo_fund"){
                        if ( addAssetDialog.selectedFund?.windCode.isNullOrEmpty()) {
                            return@setClickWithTrigger
                        }else{
                            addAssetDialog.selectedFund?.fundName?.let {
                                confirmListener.invoke(it,addAssetDialog.selectedFund?.windCode!!,holdAmount,holdProfit,addAssetDialog.selectedFund?.assetType,binding.editTextAssetType.text.toString())
                            }
                        }
                    }else{
                        // Other kinds prefer the picked product's name and code; with no pick, the
                        // raw text is the name and the code is null.
                        confirmListener.invoke(addAssetDialog.selectedProduct?.prodName?: binding.editTextAssetName.text.toString(),addAssetDialog.selectedProduct?.prodCode,holdAmount,holdProfit,addAssetDialog.selectedFund?.assetType,binding.editTextAssetType.text.toString())
                    }
                    // dismiss resets state and fields; clearInputs then blanks the name and amount
                    // fields again and restores the idle layout toggle.
                    addAssetDialog.dismiss()
                    clearInputs()

                }
                // Tracking runs only when the dialog was built with that activity as its context.
                // The first argument is 0 for profit, and the second is 0 for both fund kinds, 1
                // for stocks and 2 for custom assets.
                binding.imageProfit.setClickWithTrigger {
                    if (mContext is NewQuicklyEntryAccountActivity) {
                        when (addAssetDialog.getType()) {
                            "customization_asset" -> QuickAccountTracker.instance.trackProfitSwitch(0, 2)
                            "cargo_fund" -> QuickAccountTracker.instance.trackProfitSwitch(0, 0)
                            "fund" -> QuickAccountTracker.instance.trackProfitSwitch(0, 0)
                            "stockOrOnSiteFund" -> QuickAccountTracker.instance.trackProfitSwitch(0, 1)
                        }
                    }
                    addAssetDialog.selectedTab = 1
                    addAssetDialog.updateTabColors()
                }
                // Same mapping as the profit tab, with 1 as the first argument for loss.
                binding.imageLoss.setClickWithTrigger {
                    if (mContext is NewQuicklyEntryAccountActivity) {
                        when (addAssetDialog.getType()) {
                            "customization_asset" -> QuickAccountTracker.instance.trackProfitSwitch(1, 2)
                            "cargo_fund" -> QuickAccountTracker.instance.trackProfitSwitch(1, 0)
                            "fund" -> QuickAccountTracker.instance.trackProfitSwitch(1, 0)
                            "stockOrOnSiteFund" -> QuickAccountTracker.instance.trackProfitSwitch(1, 1)
                        }
                    }
                    addAssetDialog.selectedTab = 2
                    addAssetDialog.updateTabColors()
                }
            }
            /**
             * Amount and profit take at most 2 decimals and no minus sign, so the sign comes only
             * from the tab. applyType, called after build, adds the integer cap and applies the
             * filter again.
             */
            private fun setupViews(binding: DialogAddAssetBinding) {
                binding.editTextAssetName.clearFocus()
                binding.editTextHoldAmount.setMaxDecimalLength(2)
                binding.editTextHoldAmount.setNegativeEnabled(false)
                binding.editTextHoldAmount.applyInputFilter()
                binding.editTextHoldProfit.setMaxDecimalLength(2)
                binding.editTextHoldProfit.setNegativeEnabled(false)
                binding.editTextHoldProfit.applyInputFilter()
                // The drop-down may open after a single character.
                binding.editTextAssetName.threshold = 1
                binding.editTextAssetName.addTextChangedListener(searchWatcher)
                binding.editTextAssetName.dropDownHeight = dpToPxInt(200)
                // Replaces the name field's whole filter array with this one filter.
                binding.editTextAssetName.filters = arrayOf<InputFilter>(TextInputFilter())
                // A new instance is created here, unlike searchWatcher, which the Builder keeps as
                // a field.
                binding.editTextAssetType.addTextChangedListener(SearchTypeWatcher())
            }
        }
    }
