/*
 * Collects a quick fund or stock holding entry and submits it through QuicklyAccountViewModel.
 * Typing in either autocomplete field schedules one shared 500 ms debounced lookup, and the
 * results come back through the view-model observers into the two dropdown adapters. Picking a
 * suggestion sets a skip flag so that the text written by the pick does not start another lookup.
 * Every edit re-runs the button check for the active tab, and submitAdd turns the field texts into
 * a QuicklyAddReq. setPlatform must be called before submitting, and each quickAddResult opens
 * PropertyStatisticalActivity on the matching tab and then finishes the host activity.
 */
package com.brivarex.fintechapp.journey.wealth.fragments

import android.annotation.SuppressLint
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.text.TextWatcher
import androidx.annotation.RequiresApi
import androidx.core.content.res.ResourcesCompat
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.adapters.FundAutoCompleteAdapter
import com.brivarex.fintechapp.journey.accountbook.adapters.ProductSearchAdapter
import com.brivarex.fintechapp.journey.accountbook.beans.request.QueryFuzzyFundReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.FundSearch
import com.brivarex.fintechapp.journey.accountbook.beans.response.Platform
import com.brivarex.fintechapp.journey.accountbook.beans.response.ProductFuzzySearchResponse
import com.brivarex.fintechapp.journey.accountbook.beans.response.QuicklyAddReq
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.extension.dpToPx
import com.brivarex.fintechapp.journey.common.extension.gone
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.extension.singleClick
import com.brivarex.fintechapp.journey.common.extension.visible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.ScreenUtils2
import com.brivarex.fintechapp.journey.common.widget.AmountInputFilter
import com.brivarex.fintechapp.journey.common.utils.ViewHelper
import com.brivarex.fintechapp.journey.databinding.FragmentQuicklyTwoBinding
import com.brivarex.fintechapp.journey.wealth.activities.PropertyStatisticalActivity
import com.brivarex.fintechapp.journey.wealth.viewmodels.QuicklyAccountViewModel

/**
 * tabIndex drives the whole screen: 1 is the fund form and 2 is the stock form. The radio group
 * switches between them and clears all four inputs each time.
 */
class QuicklyAccountSecondFragment : BaseFragment<QuicklyAccountViewModel, FragmentQuicklyTwoBinding>() {
    //tabIndex=2 是指新增股票持仓
    private var tabIndex = 1
    private lateinit var mFundAdapter: FundAutoCompleteAdapter
    private lateinit var mStockAdapter: ProductSearchAdapter
    /**
     * Set by a dropdown pick and used up by the next queryRunnable run for that tab, which clears
     * the flag instead of querying.
     */
    private var skipFundQuery = false
    private var skipStockQuery = false
    /**
     * Text shown right after a stock pick. submitAdd compares the field against it to decide
     * whether prodCode still matches what is displayed.
     */
    private var pickedStockText = ""
    /**
     * Last fund picked from the fund dropdown, and the source of windCode in every request. It is
     * cleared only when switching to the stock tab.
     */
    private var selectFundResponse: FundSearch? = null
    /**
     * prodCode of the last stock pick. It is sent as caiyunCode only while the stock text still
     * matches that pick.
     */
    private var prodCode = ""
    /**
     * Passed unchanged into every QueryFuzzyFundReq; nothing in this class assigns it again.
     */
    private var fundType = "defaultAll"

    /**
     * Latest text of each field, captured in onTextChanged so the value is already current when
     * afterTextChanged posts the lookup.
     */
    private var inQueryCode = ""
    private var inQueryCodeStock = ""
    /**
     * Guards against repeated submitAdd calls. It is set true at submit and reset only inside the
     * quicklyAdd callback.
     */
    private var submitting = false

    override fun lazyLoadData() {

    }

    /**
     * Restarts the 500 ms countdown on every keystroke, so only the last edit within half a second
     * starts a lookup. For example, typing "0", "00" and "000" quickly gives one query, for "000".
     */
    inner class FundAfterTextWatcher : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            inQueryCode = s.toString()
        }

        override fun afterTextChanged(s: Editable?) {
            // Removing before posting keeps at most one run pending. The stock watcher uses the
            // same runnable, so an edit in one field also cancels a pending lookup for the other.
            handler.removeCallbacks(queryRunnable)
            handler.postDelayed(queryRunnable, 500)

            refreshFundButton()
        }
    }

    /**
     * Same debounce as the fund watcher, but it records inQueryCodeStock and re-checks the stock
     * button.
     */
    inner class StockAfterTextWatcher : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            inQueryCodeStock = s.toString()
        }

        override fun afterTextChanged(s: Editable?) {
            handler.removeCallbacks(queryRunnable)
            handler.postDelayed(queryRunnable, 500)
            refreshStockButton()
        }
    }

    /**
     * Attached to both amount fields. It only re-checks the button for the active tab and never
     * starts a lookup; any tabIndex other than 1 or 2 does nothing.
     */
    inner class QuantityAfterTextWatcher : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(editable: Editable?) {
            when (tabIndex) {
                1 -> {
                    refreshFundButton()
                }

                2 -> {
                    refreshStockButton()
                }
            }
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment, so
     * queryRunnable runs on that thread.
     */
    private val handler = Handler()

    /**
     * Reads tabIndex when it runs, not when it was posted, so the lookup uses whichever tab is
     * active 500 ms after the last edit. An empty query string does nothing and leaves the skip
     * flag untouched.
     */
    private val queryRunnable = Runnable {
        if (tabIndex == 1) {
            if (inQueryCode.isNotEmpty()) {
                if (!skipFundQuery) {
                    val queryFuzzyFund = QueryFuzzyFundReq(inQueryCode, fundType)
                    mViewModel.queryfuzzyfund(
                        mContext.resources.getString(R.string.loading), true, queryFuzzyFund
                    )
                } else {
                    // 如果跳过查询，在 skipQuery tvCompleteAutoFund.setOnItemClickListener
                    // 选定某个基金名称 inQueryCode。
                    skipFundQuery = false
                }
            }
        } else if (tabIndex == 2) {
            if (inQueryCodeStock.isNotEmpty()) {
                if (!skipStockQuery) {
                    mViewModel.fuzzysearch(
                        mContext.resources.getString(R.string.loading), true, inQueryCodeStock, 3
                    )
                } else {
                    skipStockQuery = false
                }
                //产品查询
            }
        }
    }

    /**
     * Supplied through setPlatform. submitAdd dereferences it with !!, so it must be set before
     * submitAdd runs.
     */
    private var platform: Platform? = null

    @SuppressLint("SetTextI18n")
    override fun initView() {
        mViewBinding.tvCompleteAutoFund.visible()
        mViewBinding.tvCompleteAutoStock.gone()

        // A threshold of 1 lets the dropdown appear after the first typed character.
        mViewBinding.tvCompleteAutoFund.threshold = 1
        mViewBinding.tvCompleteAutoStock.threshold = 1
        // The division happens first: a 1080 px screen gives 1080 / 4 = 270, and 270 × 3 = 810 px.
        mViewBinding.tvCompleteAutoFund.dropDownWidth = ScreenUtils2.getScreenWidth() / 4 * 3
        // Shows "code  name" with two spaces, or only the name when fundCode is null or the
        // literal string "null". submitAdd relies on that double space to split the name back out.
        mViewBinding.tvCompleteAutoFund.setOnItemClickListener { parent, view, position, l ->
            selectFundResponse = parent.getItemAtPosition(position) as FundSearch
            if (selectFundResponse!!.fundCode != null && selectFundResponse!!.fundCode != "null") {
                mViewBinding.tvCompleteAutoFund.setText("${selectFundResponse!!.fundCode}  ${selectFundResponse!!.fundName}")
            } else {
                mViewBinding.tvCompleteAutoFund.setText(selectFundResponse!!.fundName)
            }
            // The setText above has already fired FundAfterTextWatcher, which posted
            // queryRunnable. This flag makes that run reset itself instead of querying for the
            // picked text.
            skipFundQuery = true
            // Puts the cursor after the inserted text.
            Selection.setSelection(
                mViewBinding.tvCompleteAutoFund.text, mViewBinding.tvCompleteAutoFund.text
                    .toString().length
            )
            //点击后收起输入法
            ViewHelper.hideSoftInput(requireActivity(), mViewBinding.tvCompleteAutoFund)
        }
        mFundAdapter = FundAutoCompleteAdapter(requireActivity())
        mViewBinding.tvCompleteAutoFund.setAdapter(mFundAdapter)
        mViewBinding.tvCompleteAutoStock.dropDownHeight = dpToPx(200)
        mViewBinding.tvCompleteAutoStock.dropDownHorizontalOffset = dpToPx(-30)
        mViewBinding.tvCompleteAutoFund.dropDownHeight = dpToPx(200)
        mViewBinding.tvCompleteAutoFund.dropDownHorizontalOffset = dpToPx(-30)
        // Shows "prodCode prodName" with a single space, and keeps both prodCode and the displayed
        // text for submitAdd.
        mViewBinding.tvCompleteAutoStock.setOnItemClickListener { parent, view, position, l ->
            val response = parent.getItemAtPosition(position) as ProductFuzzySearchResponse
            skipStockQuery = true
            prodCode = response.prodCode
            mViewBinding.tvCompleteAutoStock.setText("${response.prodCode} ${response.prodName}")
            pickedStockText = mViewBinding.tvCompleteAutoStock.text.toString()
            Selection.setSelection(
                mViewBinding.tvCompleteAutoStock.text, mViewBinding.tvCompleteAutoStock.text
                    .toString().length
            )
            //点击后收起输入法
            ViewHelper.hideSoftInput(requireActivity(), mViewBinding.tvCompleteAutoFund)
        }
        mStockAdapter = ProductSearchAdapter(requireActivity())
        mViewBinding.tvCompleteAutoStock.setAdapter(mStockAdapter)
        mViewBinding.tvCompleteAutoFund.filters =
            arrayOf<InputFilter>(AmountInputFilter((requireActivity())))
        mViewBinding.tvCompleteAutoStock.filters =
            arrayOf<InputFilter>(AmountInputFilter((requireActivity())))
    }

    @RequiresApi(26)
    override fun initClick() {
        mViewBinding.tvCompleteAutoStock.addTextChangedListener(StockAfterTextWatcher())
        mViewBinding.tvCompleteAutoFund.addTextChangedListener(FundAfterTextWatcher())
        mViewBinding.editTextProfit.addTextChangedListener(QuantityAfterTextWatcher())
        mViewBinding.editTextTotalMoney.addTextChangedListener(QuantityAfterTextWatcher())
        mViewBinding.btnSure.singleClick {
            submitAdd()
        }
        mViewBinding.btnSure.isEnabled = false
        // Both amount fields get 12 integer digits and 2 decimal digits. They differ only in
        // setSupportNegative, which is true for profit and false for total money.
        mViewBinding.editTextProfit.setIntegerDigits(12)
        mViewBinding.editTextProfit.setDecimalDigits(2)
        mViewBinding.editTextProfit.setSupportNegative(true)
        mViewBinding.editTextProfit.applyLimits()
        mViewBinding.editTextTotalMoney.setIntegerDigits(12)
        mViewBinding.editTextTotalMoney.setDecimalDigits(2)
        mViewBinding.editTextTotalMoney.setSupportNegative(false)
        mViewBinding.editTextTotalMoney.applyLimits()

        // Each setText("") fires the watchers, so the button ends up disabled after a switch. rv_3
        // only shows a toast and leaves tabIndex and the fields as they are.
        mViewBinding.myRadioGroup.setOnCheckedChangeListener { _, i ->
            if (i == R.id.rv_1) {
                tabIndex = 1
                refreshFundButton()
                mViewBinding.tvCompleteAutoFund.setText("")
                mViewBinding.tvCompleteAutoStock.setText("")
                mViewBinding.editTextProfit.setText("")
                mViewBinding.editTextTotalMoney.setText("")
                mViewBinding.tvAccountDes.setText(getString(R.string.support_public_offering))
                mViewBinding.tvCompleteAutoStock.gone()
                mViewBinding.tvTypeName.setText(getString(R.string.fundName))
                mViewBinding.tvCompleteAutoFund.visible()
                ViewHelper.hideSoftInput(requireActivity(), mViewBinding.tvCompleteAutoFund)
            } else if (i == R.id.rv_2) {
                // Only the stock branch drops the picked fund. tabIndex changes after the fields
                // are cleared, so the watchers fired by that clearing still see the previous tab.
                selectFundResponse = null
                refreshStockButton()
                mViewBinding.tvCompleteAutoFund.setText("")
                mViewBinding.tvCompleteAutoStock.setText("")
                mViewBinding.editTextProfit.setText("")
                mViewBinding.editTextTotalMoney.setText("")
                tabIndex = 2
                mViewBinding.tvTypeName.setText(getString(R.string.stockName))
                mViewBinding.tvCompleteAutoFund.gone()
                mViewBinding.tvAccountDes.setText(getString(R.string.stock_asset_update))
                mViewBinding.tvCompleteAutoStock.visible()
                ViewHelper.hideSoftInput(requireActivity(), mViewBinding.tvCompleteAutoStock)
            } else if (i == R.id.rv_3) {
                "敬请期待".showToast()
            }
        }
    }

    override fun initData() {
    }

    override fun initVM() {
        // A null fundSearchList is ignored; otherwise the list goes to showFundResults.
        mViewModel.fundSearchResult.observe(this) {
            //基金查询
            it.fundSearchList?.let {
                showFundResults(it)
            }
        }
        // Each result replaces the stock adapter items, with the list cast to ArrayList.
        mViewModel.fuzzySearchResult.observe(this) {
            //产品查询
            //股票
            mStockAdapter.updateItems(it.productFuzzySearchResponse as ArrayList<ProductFuzzySearchResponse>)
        }
        // Each emission opens the summary screen with scrollPosition equal to the tab (1 or 2) and
        // then finishes the host activity. For any other tabIndex, only the finish happens.
        mViewModel.quickAddResult.observe(this) {

            //用于跳转汇总界面，定位到相应 Tab
            when (tabIndex) {
                1 -> {
                    Internals.startActivity(requireContext(), PropertyStatisticalActivity::class.java, arrayOf("scrollPosition" to 1))
                }
                2 -> {
                    Internals.startActivity(requireContext(), PropertyStatisticalActivity::class.java, arrayOf("scrollPosition" to 2))
                }
                else -> {

                }
            }
            requireActivity().finish()
        }

    }

    /**
     * Enables the button only when the fund text, profit and total money are all non-empty and
     * inQueryCode is non-empty. Every other case sets the disabled background and isEnabled false,
     * so the look and the state always change together.
     */
    private fun refreshFundButton() {
        if (!mViewBinding.tvCompleteAutoFund.text.isNullOrEmpty() && !mViewBinding.editTextProfit.text.isNullOrEmpty() && !mViewBinding.editTextTotalMoney.text.isNullOrEmpty()) {
            if (inQueryCode.isNotEmpty()) {
                mViewBinding.btnSure.isEnabled = true
                mViewBinding.btnSure.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.shape_btn_ok_note_corner, null)
            } else {
                mViewBinding.btnSure.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.shape_btn_note_corner, null)
                mViewBinding.btnSure.isEnabled = false
            }
        } else {
            mViewBinding.btnSure.background =
                ResourcesCompat.getDrawable(resources, R.drawable.shape_btn_note_corner, null)
            mViewBinding.btnSure.isEnabled = false
        }
    }

    /**
     * Needs non-empty stock text and profit. Total money may be empty as long as inQueryCodeStock
     * is non-empty.
     */
    private fun refreshStockButton() {
        if (!mViewBinding.tvCompleteAutoStock.text.isNullOrEmpty() && !mViewBinding.editTextProfit.text.isNullOrEmpty() && (!mViewBinding.editTextTotalMoney.text.isNullOrEmpty() || inQueryCodeStock.isNotEmpty())) {
            mViewBinding.btnSure.isEnabled = true
            mViewBinding.btnSure.background =
                ResourcesCompat.getDrawable(resources, R.drawable.shape_btn_ok_note_corner, null)
        } else {
            mViewBinding.btnSure.background =
                ResourcesCompat.getDrawable(resources, R.drawable.shape_btn_note_corner, null)
            mViewBinding.btnSure.isEnabled = false
        }
    }

    /**
     * Reads both amounts as raw strings and builds one QuicklyAddReq for the active tab, with
     * startTime set to the current epoch milliseconds. The callback passed to quicklyAdd clears
     * submitting and shows its hint, so a new submit is possible only after that callback runs.
     */
    private fun submitAdd() {
        if (submitting) return
        submitting = true
        val profit = mViewBinding.editTextProfit.text.toString()
        val fundNumString = mViewBinding.editTextTotalMoney.text.toString()
        when (tabIndex) {
            1 -> {
                // "000001  Fund A" gives "Fund A". Text with only single spaces has no index 1, so
                // the whole text is used. Text with no space is used whole as well.
                val fundName = if (mViewBinding.tvCompleteAutoFund.text.toString()
                        .contains(" ")
                ) {
                    // 处理名称
                    try {
                        mViewBinding.tvCompleteAutoFund.text.toString().split("  ")[1]
                    } catch (e: Exception) {
                        mViewBinding.tvCompleteAutoFund.text.toString()
                    }
                } else {
                    mViewBinding.tvCompleteAutoFund.text.toString()
                }
                // Null when no fund was picked from the dropdown, so a name that was only typed is
                // sent without windCode.
                val windCode = selectFundResponse?.windCode

                // 基金持仓新增
                mViewModel.quicklyAdd(
                    req = QuicklyAddReq(
                        ledgerType = 101, // 基金固定101
                        investType = 10101,
                        productName = fundName,
                        windCode = windCode,
                        profitBalance = profit,
                        startTime = System.currentTimeMillis(),
                        balance = fundNumString,
                        assetPlatformId = platform!!.customTagId,
                        quickResourceType = 1
                    )
                ) { hint: String, code: Int ->
                    submitting = false
                    hint.showToast()
                }
            }

            2 -> {
                var inputCodeNumber = 0
                var fundName = ""
                try {
                    // limit = 2 keeps everything after the first space, so "A1 Long Name" gives
                    // "Long Name". Text without a space has no index 1, which throws and falls
                    // back to the whole text.
                    fundName = mViewBinding.tvCompleteAutoStock.text.toString().split(" ", limit = 2)[1]
                } catch (e: Exception) {
                    fundName = mViewBinding.tvCompleteAutoStock.text.toString()
                }

                // skipStockQuery is still true within 500 ms of a pick; after that, equality with
                // pickedStockText shows the pick was not edited. For example, a pick shows "A1
                // Alpha"; appending "X" makes the texts differ, so caiyunCode is sent empty.
                if (skipStockQuery || mViewBinding.tvCompleteAutoStock.text.toString() == pickedStockText) {
                    inputCodeNumber = 1
                }
                if (inputCodeNumber == 1) {
                    val windCode = selectFundResponse?.windCode
                    // 股票持仓新增
                    mViewModel.quicklyAdd(
                        req = QuicklyAddReq(
                            ledgerType = 102, // 股票固定102
                            investType = null,
                            productName = fundName,
                            windCode = windCode,
                            profitBalance = profit,
                            startTime = System.currentTimeMillis(),
                            balance = fundNumString,
                            assetPlatformId = platform!!.customTagId,
                            caiyunCode = prodCode, quickResourceType = 2
                        )
                    ) { hint: String, code: Int ->
                        submitting = false
                        hint.showToast()
                    }
                } else {
                    val windCode = selectFundResponse?.windCode
                    // 股票持仓新增 不传 prodCode
                    mViewModel.quicklyAdd(
                        req = QuicklyAddReq(
                            ledgerType = 102, // 股票固定102
                            investType = null,
                            productName = fundName,
                            windCode = windCode,
                            profitBalance = profit,
                            startTime = System.currentTimeMillis(),
                            balance = fundNumString,
                            assetPlatformId = platform!!.customTagId,
                            caiyunCode = "", quickResourceType = 2
                        )
                    ) { hint: String, code: Int ->
                        submitting = false
                        hint.showToast()
                    }
                }
            }
        }
    }

    /**
     * An empty list returns early, so the previous suggestions stay in the adapter.
     */
    fun showFundResults(list: ArrayList<FundSearch>) {
        if (list.isEmpty()) {
            return
        }
        mFundAdapter.updateItems(list)
    }

    /**
     * Must be called before the user submits, because every request reads platform!!.customTagId.
     */
    fun setPlatform(platform: Platform) {
        this.platform = platform
    }

}
