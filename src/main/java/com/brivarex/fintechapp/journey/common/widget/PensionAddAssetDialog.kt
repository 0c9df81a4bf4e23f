/*
 * A pension-asset entry dialog lets the user search for and pick a stock, on-site fund or fund, or
 * type a custom asset, then enter the holding amount and earnings. On confirm it hands the entered
 * values to a listener. Builder has to receive setContext before build. build inflates the
 * binding, creates the dialog, and wires the inputs and listeners. The caller then calls
 * applyAssetType, which picks the adapter, title and digit limits for that type. Text typed into
 * the name field is debounced through a Handler into the search callback, and drop-down picks are
 * stored on the dialog. The dialog, the Builder and its watcher share the selection, skipSearch,
 * searchEnabled and tab state, and dismiss resets that state so the same instance can be shown
 * again.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.os.Handler
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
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
import com.brivarex.fintechapp.journey.databinding.DialogAddPensionAssetBinding
import com.brivarex.fintechapp.journey.wealth.activities.NewQuicklyEntryAccountActivity
import app.util.ViewUtils

class PensionAddAssetDialog(
    context: Context,
    themeResId: Int,
    private val stockAdapter: ProductSearchAdapter,
    private val fundAdapter: FundAutoCompleteAdapter,
    private val binding: DialogAddPensionAssetBinding
) : FadeDialog(context, themeResId) {

    /**
     * Compared against the literals "fund", "cargo_fund", "stockOrOnSiteFund" and
     * "customization_asset" throughout. Any other value gets neither an adapter nor a title, and
     * is handled like a product on confirm.
     */
    var assetType = ""
        private set
    private var position = -1
    /**
     * Set only for the two fund types. On confirm, a fund type is submitted only if this is
     * non-null and has a non-empty windCode.
     */
    private var selectedFund: FundSearch? = null
    private var selectedProduct: ProductFuzzySearchResponse? = null
    /**
     * Cleared only while a picked product's label is written into the name field. That keeps
     * afterTextChanged from scheduling a search or clearing selectedProduct.
     */
    private var searchEnabled = true
    // 1: gain, 2: loss (the earnings are submitted with a leading "-")
    private var tab = 1
    /**
     * Returns the dialog itself so it can be chained with applyAssetType.
     */
    fun withPosition(position: Int): PensionAddAssetDialog {
        this.position = position
        return this
    }
    /**
     * Call this after build and before show. Without it assetType stays empty, no adapter is set
     * on the name field, and the holding fields never get their integer-digit limits.
     */
    fun applyAssetType(
        type: String
    ): PensionAddAssetDialog {
        assetType = type
        // The default right padding of 32 dp on both text fields applies to every type except
        // customization_asset, which sets it back to 0 below.
        binding.etAssetName.setPadding(
            dpToPxInt(60),
            dpToPxInt(10),
            dpToPxInt(32),
            dpToPxInt(10)
        )
        binding.etAssetType.setPadding(
            dpToPxInt(66),
            dpToPxInt(10),
            dpToPxInt(32),
            dpToPxInt(10)
        )
        // Fund types allow 7 integer digits and all other types allow 8. Example: with "fund",
        // 12345678 cannot be typed but 1234567.89 can. The decimal and negative limits are already
        // set in setupSearchInputs, and applyLimits applies them together.
        if (assetType == "fund" || assetType == "cargo_fund") {
            binding.etHoldAmount.setMaxIntegerLength(7).applyLimits()
            binding.etHoldEarnings.setMaxIntegerLength(7).applyLimits()
        } else {
            binding.etHoldAmount.setMaxIntegerLength(8).applyLimits()
            binding.etHoldEarnings.setMaxIntegerLength(8).applyLimits()
        }
        when (assetType) {
            "customization_asset" -> { binding.searchAssetTip.setGone();binding.customAssetTip.setVisible();
                binding.etAssetName.setPadding(
                    dpToPxInt(60),
                    dpToPxInt(10),
                    0,
                    dpToPxInt(10)
                )
                binding.etAssetType.setPadding(
                    dpToPxInt(60),
                    dpToPxInt(10),
                    0,
                    dpToPxInt(10)
                )
                binding.tvTitle.text = "添加自定义资产"
                binding.etAssetName.hint = context.getString(R.string.asset_name_hit)
                binding.etAssetType.hint = context.getString(R.string.asset_type_hit) }
            "stockOrOnSiteFund" -> {binding.tvTitle.text = context.getString(R.string.add_stock_or_on_site_fund);binding.etAssetName.setAdapter(stockAdapter)}
            "fund" ->{binding.tvTitle.text = context.getString(R.string.add_fund);binding.etAssetName.setAdapter(fundAdapter)}
            "cargo_fund" -> {binding.etAssetName.setAdapter(fundAdapter)}
        }
        return this
    }
    override fun show() {
        // Clearing focus before showing keeps the name field from taking focus right away. Gaining
        // focus runs the focus listener, which wipes the field.
        binding.etAssetName.clearFocus()
        super.show()
    }
    /**
     * Resets everything a previous entry left behind so the reused instance opens empty: the
     * selections, the fields, the collapsed section, the hidden confirm button and the gain tab.
     * skipSearch is reset as well, so a flag left over from a pick cannot swallow the next real
     * search.
     */
    override fun dismiss() {
        selectedFund = null
        selectedProduct = null
        binding.etHoldEarnings.setText("")
        binding.etHoldAmount.setText("")
        binding.etAssetName.setText("")
        binding.etAssetType.setText("")
        binding.layoutMore.setGone()
        binding.layoutShowMore.setVisible()
        binding.tvConfirm.setGone()
        tab = 1
        updateTabColors()
        skipSearch = false

        super.dismiss()
    }
    // set after an item is picked so the text change it causes does not start a new search
    private var skipSearch = false
    /**
     * The two listeners are fixed at construction and the context is supplied later through
     * setContext. build has to run before any watcher or listener, because they use the lateinit
     * addAssetDialog and binding.
     */
    class Builder(
        assetSearchListener: (String) -> Unit,
        assetConfirmListener: (String, String?, String, String, Int?, String) -> Unit
    ) {
        /**
         * Confirm arguments in order: asset name, code (windCode or prodCode, which may be null),
         * amount text, earnings text with a leading "-" for a loss, the selection's numeric asset
         * type, and the asset-type field text.
         */
        val confirmListener = assetConfirmListener
        private lateinit var mContext: Context
        private var cancelable = false
        private lateinit var addAssetDialog: PensionAddAssetDialog
        /**
         * Time of the latest focus change on the name field, whether focus was gained or lost. The
         * focus listener compares against it to ignore a quick refocus.
         */
        private var lastFocusTime = 0L

        private val handler = Handler()
        /**
         * Copied from every text change in onTextChanged, so the delayed runnable searches for
         * whatever the field held when it fired.
         */
        private var keyword = ""
        private val textWatcher: SearchTextWatcher = SearchTextWatcher()
        /**
         * Runs 500 ms after the last edit. An empty keyword neither searches nor resets
         * skipSearch.
         */
        private val searchAssetRunnable = Runnable {
            if(keyword.isNotEmpty()) {
                if(!addAssetDialog.skipSearch) {
                    assetSearchListener(keyword)
                } else {
                    addAssetDialog.skipSearch = false
                }
            }
        }
        /**
         * While visible, the confirm button is shown and tapping outside no longer dismisses the
         * dialog. Hiding it turns outside dismissal back on, overriding the Builder's cancelable
         * setting.
         */
        private fun setLoadingVisible(visible: Boolean) {
            if(visible) {
                binding.tvConfirm.setVisible()
                addAssetDialog.setCanceledOnTouchOutside(false)
            } else {
                binding.tvConfirm.setGone()
                addAssetDialog.setCanceledOnTouchOutside(true)
            }
        }

        private fun showEmptyState() {
            binding.layoutMore.setGone()
            binding.layoutShowMore.setVisible()
        }

        private fun showResultState() {
            binding.layoutMore.setVisible()
            binding.layoutShowMore.setGone()
        }

        private fun clearInputFields() {
            binding.etHoldEarnings.setText("")
            binding.etHoldAmount.setText("")
            binding.etAssetName.setText("")
            showEmptyState()
        }
        private lateinit var binding: DialogAddPensionAssetBinding
        private fun setupEvents(binding: DialogAddPensionAssetBinding) {
            // For fund types, a fundCode that is null or the text "null" shows only the name.
            // Otherwise the field shows "code name", for example "000001 Growth". Product picks
            // follow the same pattern using prodCode.
            binding.etAssetName.setOnItemClickListener { parent, view, position, id ->
                if(addAssetDialog.assetType == "fund" || addAssetDialog.assetType == "cargo_fund") {
                    addAssetDialog.selectedFund = parent.getItemAtPosition(position) as FundSearch
                    addAssetDialog.selectedFund?.let { selected ->
                        if (selected.fundCode == null || selected.fundCode == "null") {
                            binding.etAssetName.setText(selected.fundName)
                        } else {
                            binding.etAssetName.setText("${selected.fundCode} ${selected.fundName}")
                            binding.etAssetName.clearFocus()
                        }
                    }
                } else {
                    addAssetDialog.selectedProduct = parent.getItemAtPosition(position) as ProductFuzzySearchResponse
                    addAssetDialog.selectedProduct?.let { selected ->
                        addAssetDialog.searchEnabled = false
                        if (selected.prodCode == "null") {
                            binding.etAssetName.setText(selected.prodName)
                        } else {
                            binding.etAssetName.setText("${selected.prodCode} ${selected.prodName}")
                        }
                        addAssetDialog.searchEnabled = true
                    }
                }
                // For both item types the drop-down's own text replacement, made before this
                // listener runs, queued a delayed search through the watcher. This flag makes that
                // run reset the flag instead of searching for the picked item's label.
                addAssetDialog.skipSearch = true
                // Moves the cursor to the end of the label that was just set, then hides the
                // keyboard so the pick ends the typing session.
                Selection.setSelection(binding.etAssetName.text,binding.etAssetName.text.toString().length)
                ViewUtils.hideKeyboard(mContext, binding.etAssetName)

            }

            // Gaining focus more than 150 ms after the last focus change clears the name field and
            // the picked fund, so the user starts a new search. A quick lose-and-regain, such as
            // 100 ms apart, keeps the text.
            binding.etAssetName.setOnFocusChangeListener { view, b ->
                if(b) {
                    val currentTime = System.currentTimeMillis()
                    if(currentTime - lastFocusTime > 150) {
                        addAssetDialog.selectedFund = null
                        binding.etAssetName.setText("")
                    }
                }
                lastFocusTime = System.currentTimeMillis()
            }
            binding.layoutShowMore.setClickWithTrigger {
                showResultState()
            }
            // Does nothing while the name field is empty. Otherwise it builds the signed earnings,
            // validates, passes the values to the listener, then dismisses and clears the fields.
            binding.tvConfirm.setClickWithTrigger {
                if(binding.etAssetName.text.isNullOrEmpty()) return@setClickWithTrigger

                // The "-" is added only on the loss tab and only when earnings were entered.
                // Example: tab 2 with "12.5" gives "-12.5", and tab 2 with an empty field gives
                // "".
                val sign = if(addAssetDialog.tab != 1) {
                    if(binding.etHoldEarnings.text.toString().isEmpty()) {
                        binding.etHoldEarnings.text.toString()
                    } else {
                        "-${binding.etHoldEarnings.text}"
                    }
                } else {
                    binding.etHoldEarnings.text.toString()
                }
                val amount = binding.etHoldAmount.text.toString()

                // Earnings without an amount are refused, and so is an amount equal to zero.
                // Both fields empty is allowed.
                if(amount.isEmpty()&& sign.isNotEmpty()) {
                    ToastHelper.showRepeatableToast(mContext, "请先填写持有金额")
                    return@setClickWithTrigger
                } else if(amount.toDoubleOrNull() == 0.0) {
                    ToastHelper.showRepeatableToast(mContext, "持有金额不能为0")
                    return@setClickWithTrigger
                }
                // Because losses carry a leading "-", only gains are compared with the amount.
                // Example: amount "100" with a gain of "150" fails 100 >= 150 and is refused,
                // while a loss of "-150" passes.
                if (amount.isNotEmpty() && sign.isNotEmpty() && sign != "-" && !(amount.toDouble() >= sign.toDouble())) {
                    ToastHelper.showRepeatableToast(mContext,
                        mContext.getString(R.string.hold_earnings_not_outweigh_hold_amount))
                    return@setClickWithTrigger
                }
                // A fund type needs a picked fund with a windCode. If the picked fund has a null
                // fundName, no listener call is made, but the dialog is still dismissed below.
                if (addAssetDialog.assetType == "fund" || addAssetDialog.assetType == "cargo_fund") {
                    if (addAssetDialog.selectedFund?.windCode.isNullOrEmpty()) {
                        return@setClickWithTrigger
                    }
                    addAssetDialog.selectedFund?.let { selected ->
                        selected.fundName?.let { fundName ->
                            confirmListener.invoke(
                                fundName,
                                selected.windCode,
                                amount,
                                sign,
                                selected.assetType,
                                binding.etAssetType.text.toString()
                            )
                        }
                    }
                } else {
                    // Without a picked product, the typed text becomes the name and the code is
                    // null. This is the path custom assets take.
                    confirmListener.invoke(
                        addAssetDialog.selectedProduct?.prodName ?: binding.etAssetName.text.toString(),
                        addAssetDialog.selectedProduct?.prodCode,
                        amount,
                        sign,
                        addAssetDialog.selectedFund?.assetType,
                        binding.etAssetType.text.toString()
                    )
                }
                addAssetDialog.dismiss()
                clearInputFields()
            }
            // Tracking is sent only when the context is NewQuicklyEntryAccountActivity. The first
            // argument is 0 here and 1 for the loss icon. The second is 0 for both fund types, 1
            // for stockOrOnSiteFund and 2 for customization_asset.
            binding.ivGain.setClickWithTrigger {
                val context = mContext
                if (context is NewQuicklyEntryAccountActivity) {
                    when (addAssetDialog.assetType) {
                        "customization_asset" -> {
                            QuickAccountTracker.trackProfitSwitch(0, 2)
                        }
                        "cargo_fund" -> {
                            QuickAccountTracker.trackProfitSwitch(0, 0)
                        }
                        "fund" -> {
                            QuickAccountTracker.trackProfitSwitch(0, 0)
                        }
                        "stockOrOnSiteFund" -> {
                            QuickAccountTracker.trackProfitSwitch(0, 1)
                        }
                    }
                }

                // Only the tab and the colours change. The entered earnings keep their digits, and
                // the sign is applied at confirm time.
                addAssetDialog.tab = 1
                addAssetDialog.updateTabColors()
            }
            binding.ivLoss.setClickWithTrigger {
                val context = mContext
                if (context is NewQuicklyEntryAccountActivity) {
                    when (addAssetDialog.assetType) {
                        "customization_asset" -> {
                            QuickAccountTracker.trackProfitSwitch(1, 2)
                        }
                        "cargo_fund" -> {
                            QuickAccountTracker.trackProfitSwitch(1, 0)
                        }
                        "fund" -> {
                            QuickAccountTracker.trackProfitSwitch(1, 0)
                        }
                        "stockOrOnSiteFund" -> {
                            QuickAccountTracker.trackProfitSwitch(1, 1)
                        }
                    }
                }

                addAssetDialog.tab = 2
                addAssetDialog.updateTabColors()
            }
        }
        /**
         * Threshold 1 lets the drop-down filter from the first character. Both holding fields
         * allow two decimals and no minus sign, because the gain or loss tab carries the sign.
         * Assigning filters replaces any filters the name field already had with a single
         * TextInputFilter.
         */
        private fun setupSearchInputs(binding: DialogAddPensionAssetBinding) {
            binding.etAssetName.clearFocus()
            binding.etAssetName.threshold = 1
            binding.etHoldAmount.setMaxDecimalLength(2)
            binding.etHoldAmount.setNegativeAllowed(false)
            binding.etHoldAmount.applyLimits()
            binding.etHoldEarnings.setMaxDecimalLength(2)
            binding.etHoldEarnings.setNegativeAllowed(false)
            binding.etHoldEarnings.applyLimits()
            binding.etAssetName.addTextChangedListener(textWatcher)
            binding.etAssetName.dropDownHeight = dpToPxInt(200)
            binding.etAssetName.filters = arrayOf(TextInputFilter())
        }

        /**
         * Inflates a new binding and a new dialog on every call. The Builder's binding and
         * addAssetDialog then point at the newest pair, and all listeners read them.
         */
        fun build(
            stockAdapter: ProductSearchAdapter,
            fundAdapter: FundAutoCompleteAdapter
        ): PensionAddAssetDialog {
            binding = DialogAddPensionAssetBinding.inflate(LayoutInflater.from(mContext))
            addAssetDialog = PensionAddAssetDialog(
                mContext, R.style.DialogThemeAlpha07,
                stockAdapter, fundAdapter, binding
            )
            addAssetDialog.setContentView(binding.root)
            addAssetDialog.setCanceledOnTouchOutside(cancelable)
            addAssetDialog.window?.setGravity(Gravity.CENTER)
            addAssetDialog.window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
            setupSearchInputs(binding)
            setupEvents(binding)
            return addAssetDialog
        }
        fun setContext(context: Context): Builder {
            this.mContext = context
            return this
        }
        fun setCanceledOnTouchOutside(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }
        inner class SearchTextWatcher : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                keyword = s.toString()
            }

            /**
             * For fund types, the confirm button shows only once a fund is picked. For other types
             * it shows whenever the field has text. Custom assets never search, and typing in
             * stockOrOnSiteFund drops the previous product so a stale pick is not submitted with
             * edited text.
             */
            override fun afterTextChanged(s: Editable?) {
                if(addAssetDialog.assetType == "fund" || addAssetDialog.assetType == "cargo_fund") {
                    setLoadingVisible(addAssetDialog.selectedFund != null)
                } else {
                    setLoadingVisible(keyword.isNotEmpty())
                }

                if (addAssetDialog.searchEnabled) {
                    if(addAssetDialog.assetType != "customization_asset") {
                        if(addAssetDialog.assetType == "stockOrOnSiteFund") addAssetDialog.selectedProduct = null
                        // debounce: search only after typing has paused
                        handler.removeCallbacks(searchAssetRunnable)
                        handler.postDelayed(searchAssetRunnable, 500)
                    }
                }
            }
        }

        companion object
    }

    /**
     * Tab 1 tints the gain icon and the earnings text with the same gain colour and dims the loss
     * icon. Any other tab value does the reverse using the loss colour.
     */
    private fun updateTabColors() {
        if (tab == 1) {
            binding.ivGain.setImageTint(R.color.color_E23341)
            binding.ivLoss.setImageTint(R.color.color_5C587A)
            binding.etHoldEarnings.setTextColor(context.getColor(R.color.color_E23341))
        } else {
            binding.ivGain.setImageTint(R.color.color_5C587A)
            binding.ivLoss.setImageTint(R.color.color_329A2D)
            binding.etHoldEarnings.setTextColor(context.getColor(R.color.color_329A2D))
        }
    }
}
