/*
 * Records a fund holding in a long-term asset ledger, either as a single purchase or as a regular
 * investment plan. Typing in the fund field starts a debounced fuzzy search, and the results fill
 * the autocomplete adapter. Picking a result sends a function check, and the NAV entries that come
 * back set the operation date and buy period. Platform chips come from the tag query, and the
 * submit buttons are enabled only once a fund, a platform and the required amounts are present.
 * Submitting fills the reused request and calls addAsset, and that observer then either clears the
 * form or finishes and restarts the entry activity.
 */
package com.brivarex.fintechapp.journey.wealth.longterm.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.brivarex.fintechapp.journey.common.utils.ViewHelper
import app.tracking.AssetLedgerTracker
import app.tracking5.AccountTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.adapters.FundAutoCompleteAdapter
import com.brivarex.fintechapp.journey.accountbook.beans.request.CustomTagReq
import com.brivarex.fintechapp.journey.accountbook.beans.request.FunctionCheckReq
import com.brivarex.fintechapp.journey.accountbook.beans.request.LongTermAddReq
import com.brivarex.fintechapp.journey.accountbook.beans.request.QueryFuzzyFundReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.FunctionCheckResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.FundSearch
import com.brivarex.fintechapp.journey.accountbook.beans.response.Platform
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.DialogUtils
import com.brivarex.fintechapp.journey.databinding.FragmentEnterFundBinding
import com.brivarex.fintechapp.journey.databinding.ItemMakeNoteBinding
import com.brivarex.fintechapp.journey.wealth.boshouyi.viewModel.NewAccountViewModel
import com.brivarex.fintechapp.journey.wealth.dialog.QuicklyAccountDialog
import com.brivarex.fintechapp.journey.wealth.longterm.activity.LongtermEnterAssetsActivity
import com.brivarex.fintechapp.journey.common.wheelview.builder.DatePickerBuilder
import com.brivarex.fintechapp.journey.common.wheelview.listener.OnDateSelectListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date

/**
 * Form fragment that listens to the frequency picker through DialogUtils.ClickListener. Its state
 * lives in the fields below, and NewAccountViewModel observers feed server results back into the
 * views.
 */
@SuppressLint("SetTextI18n")
class EnterFundFragment : BaseFragment<NewAccountViewModel, FragmentEnterFundBinding>(), DialogUtils.ClickListener {
    /**
     * Set only by the dropdown item click; submitRequest checks the field text against this fund's
     * name before sending.
     */
    private var selectedFund: FundSearch? = null
    /**
     * Created in initClick and filled by showSearchResults when a fuzzy search result arrives.
     */
    private var adapter: FundAutoCompleteAdapter? = null
    // 单次或者定投
    private var isRegularInvest = false
    /**
     * 0 after Reset, 1 after Confirm. Both buttons submit the asset; this value only tells the
     * addAsset observer whether to clear the form or leave the screen.
     */
    private var action = 0
    /**
     * Index of the highlighted NAV tab, either 0 or 1, matching positions in
     * checkResp.fundNavDTOList.
     */
    private var selectTab = 0
    /**
     * Buy period of the chosen NAV entry; it stays at its last value until a function check
     * response with entries arrives.
     */
    private var mbuyPeriod = 0L
    /**
     * Both flags gate refreshSubmitButton and are cleared by resetForm.
     */
    private var isPlatformSelect = false
    private var isFundSelect = false
    /**
     * Its customTagId is sent as assetPlatformId; it stays null until a platform chip is clicked.
     */
    private var selectPlatform:Platform? = null
    /**
     * priceDateTimestamp of the chosen NAV entry; 0 when no entry has been taken or after a reset.
     */
    private var operationDate = 0L
    /**
     * Last function check response, kept so the NAV tab clicks can read entry 0 or 1 from it
     * later.
     */
    private var checkResp: FunctionCheckResp? = null

    /**
     * The pending debounced search; cancelling it before each new launch means only the latest
     * text gets searched.
     */
    private var searchJob: Job? = null

    /**
     * Passed as the second argument of every fuzzy fund query; nothing in this class reassigns it.
     */
    private var allOrStock = "defaultAll"

    // true正收益false负收益
    private var isPositive = true

    /**
     * A single request instance is reused for every submit. Fields written only under a condition,
     * such as planId, keep their earlier values on later submits.
     */
    private var request = LongTermAddReq()


    /**
     * Runs after every edit of the fund field, whether typed or set in code. It swaps the search
     * icon for a clear button, restarts the debounced search and re-evaluates the submit buttons.
     */
    private var searchWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            if(TextUtils.isEmpty(s)){
                mViewBinding.ivSearch.setImageResource(R.drawable.icon_search_account_book)
                // Replaces the clear action with an empty handler, so the icon does nothing while
                // the field is empty.
                mViewBinding.ivSearch.setClickWithTrigger {  }
            }else{
                mViewBinding.ivSearch.setImageResource(R.drawable.icon_bg_close)
                mViewBinding.ivSearch.setClickWithTrigger {
                    // Clearing the text re-enters this watcher with empty input, which restores
                    // the search icon and lets the debounced job blank the NAV rows without
                    // querying.
                    mViewBinding.actvFund.setText("")
                }
            }
            searchJob?.cancel()
            findFundCode()
            refreshSubmitButton()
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
        }
    }

    /**
     * Start date of a regular plan. It defaults to the moment the fragment is created and is
     * changed only by the date picker; resetForm redisplays it but does not reset it.
     */
    private var startDate = Date()

    /**
     * Latest platform list from the tag query, handed to the add-platform dialog.
     */
    private var platforms = ArrayList<Platform>()

    /**
     * Loads the platform tags when the pager first shows this page; the queryTag observer in
     * initVM builds the chips.
     */
    override fun viewPagerLazyLoad() {
        super.viewPagerLazyLoad()
        mViewModel.queryTagList()

    }

    /**
     * onSelect writes weekly and monthly choices as "one-two", so splitting on "-" recovers both
     * parts to preselect them. A daily choice or the initial text has no dash and falls back to
     * the default pair.
     */
    private fun showFrequencyDialog() {
        // Routes the picker's result to this fragment's onSelect.
        DialogUtils.setListener(this)
        val binding = mViewBinding.tvFrequency.text.toString()

        val split = binding.split("-")
        if (split.size > 1) {
            DialogUtils.showRepeatPicker(requireActivity(), true, split[0], split[1])
        } else {
            DialogUtils.showRepeatPicker(requireActivity(), true, "每日", "")
        }
    }

    /**
     * The picker always opens on today, not on startDate, and is limited to three years back
     * through ten years ahead. The month minus 1 converts to Calendar's zero-based months, which
     * treats DateUtils.getCurrentMonth as one-based.
     */
    private fun showDatePicker() {
        val selectedCal = Calendar.getInstance().apply {
            set(DateUtils.getCurrentYear(), DateUtils.getCurrentMonth() - 1, DateUtils.getCurrentDay())
        }
        val startCal = Calendar.getInstance().apply {
            set(DateUtils.getCurrentYear() - 3, DateUtils.getCurrentMonth() - 1, DateUtils.getCurrentDay())
        }
        val endCal = Calendar.getInstance().apply {
            set(DateUtils.getCurrentYear() + 10, DateUtils.getCurrentMonth() - 1, DateUtils.getCurrentDay())
        }
        val pickerDialog = DatePickerBuilder(requireContext(),
            object : OnDateSelectListener {
                override fun onDateSelect(
                    date: Date,
                    v: View
                ) {
                    // Stored for submitRequest and shown with the weekday in parentheses, for
                    // example "yyyy-MM-dd （weekday）".
                    startDate = date
                    mViewBinding.tvStartDate.text =
                        DateUtils.formatDate(date, "yyyy-MM-dd") + " （${
                            DateUtils.getChineseWeekday(
                                date
                            )
                        }）"
                    AssetLedgerTracker.trackLedgerTypeClick(
                        5,
                        mViewBinding.tvStartDate.text.toString()
                    )
                }
            })
            .setDate(selectedCal)
            .setRangeDate(startCal, endCal)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setCyclic(false)
            .setCenterLabel(true)
            .setDividerColor(ContextCompat.getColor(requireContext(), R.color.color_CECED1))
            .setDialog(true)
            .setItemVisibleCount(5)
            .setBgColor(ContextCompat.getColor(requireContext(), R.color.color_F6F7FA))
            .setTitleBgColor(ContextCompat.getColor(requireContext(), R.color.white))
            .setTextColorCenter(ContextCompat.getColor(requireContext(), R.color.black))
            .setTextColorOut(ContextCompat.getColor(requireContext(), R.color.color_BDBEC6))
            .setContentTextSize(18)
            .setSubmitColor(Color.WHITE)
            .setCancelColor(Color.BLACK)
            .setTitleColor(Color.BLACK)
            .build()

        // Stretches the dialog to full width at the bottom of the screen, with a transparent
        // window so only the picker's own background shows.
        pickerDialog.dialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // 透明背景
            setGravity(Gravity.BOTTOM)
        }
        pickerDialog.show(mViewBinding.tvStartDate)
    }


    override fun lazyLoadData() {

    }

    /**
     * Reports the three amount fields to the tracker under codes 7, 3 and 2, skipping any that are
     * empty. Both submit buttons call it before submitRequest.
     */
    private fun trackInputs() {
        val holdBalance = mViewBinding.dtMoney.text.toString()
        if (!TextUtils.isEmpty(holdBalance)) {
            AssetLedgerTracker.trackLedgerTypeClick(7, holdBalance)
        }

        val holdIncome = mViewBinding.etEarning.text.toString()
        if (!TextUtils.isEmpty(holdIncome)) {
            AssetLedgerTracker.trackLedgerTypeClick(3, holdIncome)
        }

        val balance = mViewBinding.etHasMoney.text.toString()
        if (!TextUtils.isEmpty(balance)) {
            AssetLedgerTracker.trackLedgerTypeClick(2, balance)
        }
    }

    /**
     * Wires every input and button. It ends with resetForm, so the form starts as an empty
     * single-purchase entry with the buttons disabled.
     */
    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    override fun initClick() {
        mViewBinding.etEarning.setMaxIntegerLength(7).setMaxDecimalLength(2).applyLimit()

        mViewBinding.dtMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                refreshSubmitButton()
            }
        })

        mViewBinding.llPlatform.setClickWithTrigger {
            mViewBinding.llPlatformPanel.setVisible()
        }
        mViewBinding.llNavOptions.setGone()
        // The dropdown opens after the first character, and its width is the screen width minus
        // 64dp.
        mViewBinding.actvFund.threshold = 1 // 至少输入1个字符才触发
        mViewBinding.actvFund.dropDownWidth = getScreenWidth() - 64.dpToPxInt()
        // Handles picking a fund from the dropdown. The watcher is detached while the chosen text
        // is written in, so that write does not start a new search or undo the pick. A function
        // check is then requested for the fund.
        mViewBinding.actvFund.setOnItemClickListener { parent, view, position, id ->
            selectedFund = parent.getItemAtPosition(position) as FundSearch

            // 停止现有监听
            searchJob?.cancel()
            mViewBinding.actvFund.removeTextChangedListener(searchWatcher)
            // The fund code may be null or the literal text "null". In either case only the name
            // is shown, which still matches the name-only form that submitRequest accepts.
            if (selectedFund?.fundCode == null || selectedFund?.fundCode == "null") {
                mViewBinding.actvFund.setText(selectedFund?.fundName)
            } else {
                mViewBinding.actvFund.setText("${selectedFund?.fundCode}  ${selectedFund?.fundName}")
            }
            isFundSelect = true
            mViewBinding.actvFund.addTextChangedListener(searchWatcher)
            AssetLedgerTracker.trackLedgerTypeClick(
                1,
                mViewBinding.actvFund.text.toString()
            )
            // Moves the caret to the end of the text that was just set.
            Selection.setSelection(mViewBinding.actvFund.text, mViewBinding.actvFund.text.toString().length)
            ViewHelper.hideKeyboard(requireActivity(), mViewBinding.actvFund)

            // Asks for this fund's NAV entries as of now. The functionCheck observer then shows
            // the NAV tabs and takes entry 0 as the default operation date and buy period.
            val functionCheckReq = FunctionCheckReq()
            functionCheckReq.operationDate = Date().time
            functionCheckReq.ledgerType = 101
            functionCheckReq.windCode = selectedFund?.windCode
            functionCheckReq.operateType = 66
            mViewModel.functionCheck(req = functionCheckReq)
            refreshSubmitButton()
        }
        // 创建Adapter
        adapter = FundAutoCompleteAdapter(requireActivity())
        mViewBinding.actvFund.setAdapter(adapter)
        mViewBinding.actvFund.addTextChangedListener(searchWatcher)
        // Flips the income sign. The text color follows the sign, and submitRequest prefixes "-"
        // when it is negative.
        mViewBinding.ivEarningToggle.setClickWithTrigger {
            isPositive = !isPositive
            mViewBinding.ivEarningToggle.setStatus(isPositive)
            if (isPositive) {
                mViewBinding.etEarning.setTextColor(requireActivity().getColor(R.color.color_C51724))
                AssetLedgerTracker.trackLedgerTypeClick(
                    3,
                    "正"
                )
            } else {
                mViewBinding.etEarning.setTextColor(requireActivity().getColor(R.color.color_329a2d))
                AssetLedgerTracker.trackLedgerTypeClick(
                    3,
                    "负"
                )
            }
        }
        // Switches the tracked page from the single-purchase name to the regular-plan name. The
        // regular plan also needs a per-installment amount before submit is enabled.
        mViewBinding.tvRegularInvest.setClickWithTrigger {
            isRegularInvest = true
            val accountTracker = AccountTracker
            accountTracker.pauseLedgerPage("单次买入基金")
            accountTracker.resumeLedgerPage("定投基金")
            AssetLedgerTracker.trackLedgerTypeClick(
                4,
                "是"
            )
            refreshSubmitButton()
            refreshInvestTypeTabs()
        }
        // Reverses the page switch made by the regular-investment tab.
        mViewBinding.tvSingleBuy.setClickWithTrigger {
            isRegularInvest = false
            val accountTracker = AccountTracker
            accountTracker.pauseLedgerPage("定投基金")
            accountTracker.resumeLedgerPage("单次买入基金")
            AssetLedgerTracker.trackLedgerTypeClick(
                4,
                "否"
            )
            refreshSubmitButton()
            refreshInvestTypeTabs()
        }
        mViewBinding.llStartDate.setClickWithTrigger {
            showDatePicker()
        }
        mViewBinding.llFrequency.setClickWithTrigger {
            showFrequencyDialog()
        }
        mViewBinding.etHasMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                refreshSubmitButton()
            }

        })
        mViewBinding.etEarning.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                refreshSubmitButton()
            }

        })
        // Reset still submits the asset. Setting action to 0 makes the addAsset observer clear the
        // form afterwards instead of finishing.
        mViewBinding.tvReset.setClickWithTrigger {
            trackInputs()
            AssetLedgerTracker.trackAddConfirm(false)
            AccountTracker.clickGenericElement("重置")
            action = 0
            submitRequest()
        }
        mViewBinding.tvConfirm.setClickWithTrigger {
            trackInputs()
            AssetLedgerTracker.trackAddConfirm(true)
            AccountTracker.clickGenericElement("确认添加")
            action = 1
            submitRequest()
        }

        // Highlights the first NAV tab and takes entry 0's date and buy period when the last
        // response has any entries; otherwise only the highlight changes.
        mViewBinding.llFirstNav.setClickWithTrigger {
            selectTab = 0
            refreshTabBackgrounds()
            if (!checkResp?.fundNavDTOList.isNullOrEmpty()) {
                operationDate = checkResp?.fundNavDTOList?.get(0)?.priceDateTimestamp ?: 0
                mbuyPeriod = checkResp?.fundNavDTOList?.get(0)?.buyPeriod ?: 0
            }

        }
        // Entry 1 is taken only when the response has at least two entries; with one entry, the
        // second tab changes the highlight but keeps entry 0's values.
        mViewBinding.llSecondNav.setClickWithTrigger {
            selectTab = 1
            refreshTabBackgrounds()
            if ((checkResp?.fundNavDTOList?.size ?: 0) > 1) {
                operationDate = checkResp?.fundNavDTOList?.get(1)?.priceDateTimestamp ?: 0
                mbuyPeriod = checkResp?.fundNavDTOList?.get(1)?.buyPeriod ?: 0
            }
        }

        resetForm()
    }

    /**
     * The regular-plan tab shows the amount, start date and frequency rows; the single-purchase
     * tab hides them. Each tab's colors and background are swapped to mark the selected one.
     */
    private fun refreshInvestTypeTabs() {
        if (isRegularInvest) {
            mViewBinding.tvSingleBuy.setTextColor(requireActivity().getColor(R.color.color_9D9BAF))
            mViewBinding.tvRegularInvest.setTextColor(requireActivity().getColor(R.color.color_16142D))
            mViewBinding.tvSingleBuy.setBackground(requireActivity().resources.getDrawable(R.drawable.shape_f6f7fa_corner_2dp))
            mViewBinding.tvRegularInvest.setBackground(requireActivity().resources.getDrawable(R.drawable.shape_fff2f2_rc2))
            mViewBinding.llRegularAmount.setVisible()
            mViewBinding.lineRegularAmount.setVisible()
            mViewBinding.llStartDate.setVisible()
            mViewBinding.lineStartDate.setVisible()
            mViewBinding.llFrequency.setVisible()
            mViewBinding.lineFrequency.setVisible()

        } else {
            mViewBinding.tvSingleBuy.setTextColor(requireActivity().getColor(R.color.color_16142D))
            mViewBinding.tvRegularInvest.setTextColor(requireActivity().getColor(R.color.color_9D9BAF))
            mViewBinding.tvSingleBuy.setBackground(requireActivity().resources.getDrawable(R.drawable.shape_fff2f2_rc2))
            mViewBinding.tvRegularInvest.setBackground(requireActivity().resources.getDrawable(R.drawable.shape_f6f7fa_corner_2dp))
            mViewBinding.llRegularAmount.setGone()
            mViewBinding.lineRegularAmount.setGone()
            mViewBinding.llStartDate.setGone()
            mViewBinding.lineStartDate.setGone()
            mViewBinding.llFrequency.setGone()
            mViewBinding.lineFrequency.setGone()
        }
    }

    private fun refreshTabBackgrounds() {
        if (selectTab == 0) {
            mViewBinding.llSecondNav.setBackground(requireActivity().resources.getDrawable(R.drawable.shape_f6f7fa_corner_2dp))
            mViewBinding.llFirstNav.setBackground(requireActivity().resources.getDrawable(R.drawable.shape_fff2f2_rc2))
        } else {
            mViewBinding.llFirstNav.setBackground(requireActivity().resources.getDrawable(R.drawable.shape_f6f7fa_corner_2dp))
            mViewBinding.llSecondNav.setBackground(requireActivity().resources.getDrawable(R.drawable.shape_fff2f2_rc2))
        }
    }

    /**
     * Typing "00" and then "001" within 800ms cancels the first job, so only "001" is searched.
     * The NAV rows are blanked after the delay even when the text is empty, and then no query is
     * sent.
     */
    private fun findFundCode() {
        searchJob = lifecycleScope.launch {
            // 防抖：输入停止 800ms 后再搜索
            delay(800)
            mViewBinding.tvNavSummary.text = ""
            mViewBinding.tvFirstNav.text = ""
            mViewBinding.tvFirstDate.text = ""
            mViewBinding.tvSecondNav.text = ""
            mViewBinding.tvSecondDate.text = ""
            mViewBinding.llNavOptions.setGone()
            if (mViewBinding.actvFund.text.isNotEmpty()) {
                val queryFuzzyFundReq = QueryFuzzyFundReq(mViewBinding.actvFund.text.toString(), allOrStock)
                mViewModel.queryFuzzyFund(false, queryFuzzyFundReq)
            }
        }
    }

    /**
     * Reset and Confirm are enabled together. Both need a positive balance, a picked platform and
     * fund, and non-blank fund text; a regular plan also needs a positive amount in dtMoney. For
     * example, a balance of 0 keeps both disabled even with a fund and platform chosen.
     */
    private fun refreshSubmitButton() {
        val holdBalanceStr = mViewBinding.etHasMoney.getNumber()
        if (isRegularInvest) {
            if (mViewBinding.dtMoney.getNumber() > 0.00f && holdBalanceStr > 0.00f && isPlatformSelect && isFundSelect && !mViewBinding.actvFund.text.toString().isBlank()) {
                mViewBinding.tvReset.isEnabled = true
                mViewBinding.tvConfirm.isEnabled = true
                mViewBinding.tvConfirm.setBackground(resources.getDrawable(R.drawable.shape_rect_16142d_rc22))
            } else {
                mViewBinding.tvReset.isEnabled = false
                mViewBinding.tvConfirm.isEnabled = false

                mViewBinding.tvConfirm.setBackground(resources.getDrawable(R.drawable.shape_787d89_corner_rc22))
            }
        } else {
            if (holdBalanceStr > 0.00f && isPlatformSelect && isFundSelect && !mViewBinding.actvFund.text.toString().isBlank()) {
                mViewBinding.tvReset.isEnabled = true
                mViewBinding.tvConfirm.isEnabled = true

                mViewBinding.tvConfirm.setBackground(resources.getDrawable(R.drawable.shape_rect_16142d_rc22))
            } else {
                mViewBinding.tvReset.isEnabled = false
                mViewBinding.tvConfirm.isEnabled = false
                mViewBinding.tvConfirm.setBackground(resources.getDrawable(R.drawable.shape_787d89_corner_rc22))
            }
        }
    }

    /**
     * Builds the request from the form and sends it through addAsset. It stops with a toast when
     * the field text no longer matches the picked fund. The operation date and buy period come
     * from the chosen NAV entry.
     */
    private fun submitRequest() {
        request.operateType = 20
        request.accountId = this.accountId
        val investReminder = mViewBinding.reminderView.isReminderSet()
        // A reminder time and a note are sent only when set; otherwise they are cleared so values
        // from an earlier submit are not carried over.
        if (investReminder) {
            request.reminderTime = mViewBinding.reminderView.getDate().time
        } else {
            request.reminderTime = null
        }
        if (mViewBinding.reminderView.getNote().isNotBlank()) {
            request.investmentNote = mViewBinding.reminderView.getNote()
        } else {
            request.investmentNote = null
        }
        if (planId.isNotBlank()) {
            request.planId = planId
        }
        if (assetTargetId.isNotBlank()) {
            request.assetTargetId = assetTargetId
        }
        if (assetTypeId.isNotBlank()) {
            request.assetTypeId = assetTypeId
        }
        if (resourceType.isNotBlank()) {
            // toInt throws on text that is not an integer.
            request.resourceType = resourceType.toInt()
        }

        request.ledgerType = 101
        if (selectedFund != null) {
            val fundName = selectedFund!!.fundName
            val fundNameCode = "${selectedFund!!.fundCode}  ${selectedFund!!.fundName}"
            // The text must equal either the bare name or "code  name", which are the two forms
            // the item click writes. Any edit after picking blocks the submit.
            if (mViewBinding.actvFund.text.toString() != fundName && mViewBinding.actvFund.text.toString() != fundNameCode) {
                Toast.makeText(requireContext(), "资产名称不匹配", Toast.LENGTH_SHORT).show()
                return
            }
            request.assetType = selectedFund?.assetType
            request.extProductCode = selectedFund?.windCode
        }
        // 单次买入，定投标记
        if (isRegularInvest) {
            request.investType = 10102
            request.unitBalance = mViewBinding.dtMoney.getCentString().toString()
            request.startTime = startDate.time
            request.timeUnit = timeUnit
            request.timePeriod = timePeriod
        } else {
            request.investType = 10101
            request.unitBalance = null
            request.startTime = null
            request.timeUnit = null
            request.timePeriod = null
        }
        request.productName = mViewBinding.actvFund.text.toString()
        request.operationDate = operationDate
        request.balance = mViewBinding.etHasMoney.getCentString().toString()
        // The sign is applied as a text prefix on the cent string rather than by changing the
        // number.
        if (isPositive) {
            request.holdIncome = mViewBinding.etEarning.getCentString().toString()
        } else {
            request.holdIncome = "-" + mViewBinding.etEarning.getCentString()
        }
        request.buyPeriod = mbuyPeriod.toInt()
        request.assetPlatformId = selectPlatform?.customTagId
        // The callback only shows a non-empty message; the form and screen changes happen in the
        // addAsset observer.
        mViewModel.addAsset(true, request) { msg, _ ->
            if (!TextUtils.isEmpty(msg)) {
                Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Clears the inputs and the selection flags and returns to single-purchase mode. Clearing
     * actvFund goes through searchWatcher, which schedules the NAV rows to be blanked.
     */
    private fun resetForm() {
        mViewBinding.llNavOptions.setGone()
        mViewBinding.etEarning.setText(null)
        mViewBinding.dtMoney.setText(null)
        mViewBinding.tvPlatform.setTextColor(resources.getColor(R.color.color_9D9BAF))
        mViewBinding.tvPlatform.setText("请输入资产所在平台")
        mViewBinding.actvFund.setText(null)
        mViewBinding.etHasMoney.setText(null)
        isFundSelect = false
        isPlatformSelect = false
        // Swaps the tracked page only when leaving regular mode, so each page's pause and resume
        // calls stay paired.
        if (isRegularInvest) {
            AccountTracker.pauseLedgerPage("定投基金")
            AccountTracker.resumeLedgerPage("单次买入基金")
        }
        isRegularInvest = false
        operationDate = 0
        checkResp = null
        mViewBinding.tvStartDate.text =
            DateUtils.formatDate(startDate, "yyyy-MM-dd") + " （${DateUtils.getChineseWeekday(startDate)}）"
        refreshInvestTypeTabs()
    }

    /**
     * Shows the quick add-platform dialog. A confirmed name is sent as a custom tag with 11 as
     * both operate and basic type, and the customTag observer reloads the tag list.
     */
    private fun showAddTagDialog() {

        val context = requireActivity()
        val dialog = QuicklyAccountDialog.Builder()
            .setContext(context)
            .setPlatforms(platforms)
            .create { tagName ->
                val id = 11
                mViewModel.customTag(
                    true, CustomTagReq(operateType = id, customBasicType = id, customTagName = tagName)
                )
            }
        dialog.show()

    }

    /**
     * Chip bindings in the same order as the platform list, used to reset every chip's highlight
     * before marking the clicked one.
     */
    private var tagViews = ArrayList<ItemMakeNoteBinding>()
    override fun onPlatformSaved(platform: String, id: String) {

    }

    /**
     * The defaults equal what onSelect's monthly branch sets for day "1日".
     */
    private var timeUnit = 3
    private var timePeriod = 1
    /**
     * Maps the picked frequency to timeUnit and timePeriod. Weekly uses 4 with Monday through
     * Friday mapped to 1 through 5, and any other weekday text leaves timePeriod unchanged.
     * Monthly uses 3 with the day number, for example "15日" giving 15. Daily uses 5 with -1.
     */
    override fun onSelect(view: View?, one: String, two: String) {
        try {
            if (one == resources.getString(R.string.weekly)) {
                mViewBinding.tvFrequency.setText(one + "-" + two)
                timeUnit = 4
                if (two == resources.getString(R.string.monday_week)) {
                    timePeriod = 1
                } else if (two == resources.getString(R.string.tuesday_week)) {
                    timePeriod = 2
                } else if (two == resources.getString(R.string.wednesday_week)) {
                    timePeriod = 3
                } else if (two == resources.getString(R.string.thursday_week)) {
                    timePeriod = 4
                } else if (two == resources.getString(R.string.friday_week)) {
                    timePeriod = 5
                }
            } else if (one == resources.getString(R.string.per_month)) {
                mViewBinding.tvFrequency.setText(one + "-" + two)
                timeUnit = 3
                timePeriod = two.split("日")[0].toInt()
            } else if (one == resources.getString(R.string.everyday)) {
                mViewBinding.tvFrequency.setText(one)
                timeUnit = 5
                timePeriod = -1
            }
            AssetLedgerTracker.trackLedgerTypeClick(
                6,
                mViewBinding.tvFrequency.text.toString()
            )
        } catch (e: Exception) {
        }

    }

    override fun onPartialSelect(view: View?, one: String, two: String) {

    }

    override fun initData() {

    }

    /**
     * Registers the observers that carry server results back into the views.
     */
    override fun initVM() {
        // Rebuilds the platform chips from scratch and adds a "+" chip after them. Chip i
        // corresponds to platformList[i], which lets the preselection below index the children
        // directly.
        mViewModel.queryTag.observe(this) {
            mViewBinding.flPlatformTags.removeAllViews()
            tagViews.clear()
            this.platforms = it.platformList
            it.platformList.forEach { bean ->
                val item = ItemMakeNoteBinding.inflate(layoutInflater, mViewBinding.flPlatformTags, false)
                item.tvType.text = bean.customTagName
                mViewBinding.flPlatformTags.addView(item.root)
                tagViews.add(item)
                item.root.setClickWithTrigger {
                    AssetLedgerTracker.trackLedgerTypeClick(0, bean.customTagName)
                    selectPlatform = bean
                    isPlatformSelect = true
                    mViewBinding.tvPlatform.text = bean.customTagName
                    mViewBinding.tvPlatform.setTextColor(resources.getColor(R.color.color_16142D))
                    mViewBinding.llPlatformPanel.setGone()

                    tagViews.forEach {
                        it.tvType.setTextColor(resources.getColor(R.color.color_9D9BAF))
                        it.tvType.setBackgroundDrawable(
                            AppCompatResources.getDrawable(
                                requireContext(), R.drawable.shape_all_white_corner_4dp
                            )
                        )
                    }
                    item.tvType.setTextColor(resources.getColor(R.color.color_16142D))
                    item.tvType.setBackgroundDrawable(
                        AppCompatResources.getDrawable(
                            requireContext(),
                            R.drawable.shape_fef8f4_corner
                        )
                    )
                    refreshSubmitButton()
                }
            }
            val last = ItemMakeNoteBinding.inflate(layoutInflater, mViewBinding.flPlatformTags, false)
            last.tvType.text = "+"
            mViewBinding.flPlatformTags.addView(last.root)
            last.root.setClickWithTrigger {
                showAddTagDialog()
                AssetLedgerTracker.trackLedgerTypeClick(0)
            }

            // When withParams supplied a platformId, clicking its chip in code runs the same
            // selection path as a tap.
            it.platformList.forEachIndexed { index, bean ->
                if(platformId.isNotBlank() && bean.customTagId == platformId){
                    mViewBinding.flPlatformTags.getChildAt(index).callOnClick()
                }
            }
        }
        // Stores the response and fills the NAV tabs. The options row is shown only with two or
        // more entries. The summary is overwritten on each pass, so it ends up showing the last
        // entry.
        mViewModel.functionCheck.observe(this) {
            checkResp = it
            if (it.fundNavDTOList.isNullOrEmpty()) {
                mViewBinding.llFirstNav.setGone()
                mViewBinding.llSecondNav.setGone()
            } else if ((it.fundNavDTOList?.size ?: 0) > 1) {
                mViewBinding.llNavOptions.setVisible()
            } else {
                mViewBinding.llNavOptions.setGone()
            }
            // Entries after index 1 also fall into the else branch, overwriting the second tab's
            // text.
            it.fundNavDTOList?.forEachIndexed { index, bean ->
                mViewBinding.tvNavSummary.text = "按照" + bean.priceDate + " 净值" + bean.fundNavAdjustedStr + "计入"
                if (index == 0) {
                    mViewBinding.llFirstNav.setVisible()
                    mViewBinding.tvFirstDate.text = "按照" + bean.priceDate
                    mViewBinding.tvFirstNav.text = "净值" + bean.fundNavAdjustedStr + "计入"
                    // The first NAV entry's date and buy period are taken by default, and the
                    // first NAV tab is shown as selected.
                    operationDate = bean.priceDateTimestamp ?: 0
                    mbuyPeriod = bean.buyPeriod ?: 0
                    selectTab = 0
                    refreshTabBackgrounds()
                } else {
                    mViewBinding.llSecondNav.setVisible()
                    mViewBinding.tvSecondDate.text = "按照" + bean.priceDate
                    mViewBinding.tvSecondNav.text = "净值" + bean.fundNavAdjustedStr + "计入"
                }
            }

        }
        mViewModel.fundSearch.observe(this) {
            it.fundSearchList?.let {
                showSearchResults(it)
            }
        }
        // action 0 clears the form for another entry. Otherwise the screen finishes and the entry
        // activity restarts with the same account and resource type. In both cases the new
        // assetId, when present, is added to the activity's shared list.
        mViewModel.addAsset.observe(this) {
            // 重置，继续新增
            if (action == 0) {
                resetForm()
            } else {
                // 添加完毕
                requireActivity().finish()
                LongtermEnterAssetsActivity.start(requireActivity(), this.accountId,this.resourceType)

            }
            if (!it.assetId.isNullOrBlank()) {
                LongtermEnterAssetsActivity.assetIdList.add(it.assetId ?: "")
            }
        }
        // Any custom tag result reloads the platform list, so a newly added platform shows up as a
        // chip.
        mViewModel.customTag.observe(this) {
            mViewModel.queryTagList()
        }
    }

    /**
     * Limits each amount field to 7 integer digits and 2 decimals.
     */
    override fun initView() {
        mViewBinding.etHasMoney.setMaxIntegerLength(7).setMaxDecimalLength(2).applyLimit()
        mViewBinding.etEarning.setMaxIntegerLength(7).setMaxDecimalLength(2).applyLimit()
        mViewBinding.dtMoney.setMaxIntegerLength(7).setMaxDecimalLength(2).applyLimit()

    }

    /**
     * Pauses whichever of the two page names matches the current mode, on both trackers.
     */
    override fun onPause() {
        super.onPause()
        if (isRegularInvest) {
            AccountTracker.pauseLedgerPage("定投基金")
            AssetLedgerTracker.onPagePaused("定投基金")
        } else {
            AccountTracker.pauseLedgerPage("单次买入基金")
            AssetLedgerTracker.onPagePaused("单次买入基金")
        }
    }

    /**
     * Resumes the page name for the current mode, mirroring onPause.
     */
    override fun onResume() {
        super.onResume()
        if (isRegularInvest) {
            AccountTracker.resumeLedgerPage("定投基金")
            AssetLedgerTracker.onPageResumed("定投基金")
        } else {
            AccountTracker.resumeLedgerPage("单次买入基金")
            AssetLedgerTracker.onPageResumed("单次买入基金")
        }
    }

    /**
     * All empty until withParams is called. submitRequest and the platform preselection skip any
     * that stay blank, except accountId, which is always sent.
     */
    private  var accountId = ""
    private  var resourceType = ""
    private  var assetTypeId = ""
    private  var planId = ""
    private  var platformId = ""
    private  var assetTargetId = ""

    /**
     * Stores the launch identifiers and returns this, so it can be chained on a new instance. The
     * assetID argument becomes assetTypeId.
     */
    fun withParams( accountId: String, resourceType: String,assetID: String,planId: String,platformId: String,targetId:String): EnterFundFragment {
        this.accountId = accountId
        this.resourceType = resourceType
        this.assetTypeId = assetID
        this.planId = planId
        this.platformId = platformId
        this.assetTargetId = targetId
        return this
    }

    /**
     * Replaces the dropdown's items with the latest search results; nothing happens if initClick
     * has not created the adapter yet.
     */
    fun showSearchResults(list: ArrayList<FundSearch>) {
        adapter?.updateItems(list)

    }

}
