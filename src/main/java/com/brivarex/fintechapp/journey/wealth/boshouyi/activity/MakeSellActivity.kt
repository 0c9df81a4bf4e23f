/*
 * Collects one asset operation for an AssetStrategyInfo and submits it. initView copies the asset
 * passed under "data" into a TransferOuterIntoAmountReq and a ReminderReq, and shapes the form by
 * ledger type: type 101 takes a single amount in etNumber3, while other types take a price and a
 * count. Text watchers and preset buttons validate input through checkAmountInvalid, which also
 * writes tvTotalAmount. Edits schedule requestFlowReminder after 800 ms, and the response, kept in
 * reminderResp, decides through refreshSubmitButton whether submit is enabled and which confirm
 * date is shown. Optional buy and sell target prices are derived from etPrice by percentage
 * presets whose index is remembered and replayed when the price changes. submitBuy fills the
 * remaining fields, and the activity finishes once transferOuterIntoAmount emits.
 */
package com.brivarex.fintechapp.journey.wealth.boshouyi.activity

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.ActivityMakeSellBinding
import com.brivarex.fintechapp.journey.wealth.beans.request.FundReminderRequest
import com.brivarex.fintechapp.journey.wealth.beans.request.ReminderReq
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetStrategyInfo
import com.brivarex.fintechapp.journey.wealth.beans.response.ReminderResp
import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.request.TransferOuterIntoAmountReq
import com.brivarex.fintechapp.journey.wealth.boshouyi.viewModel.NewAccountViewModel
import com.brivarex.fintechapp.journey.common.wheelview.builder.DatePickerBuilder
import com.brivarex.fintechapp.journey.common.wheelview.listener.OnTimeSelectListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import java.util.Date

/**
 * mViewModel and mViewBinding are inherited rather than declared here. Every method reaches the
 * form only through mViewBinding.
 */
class MakeSellActivity : BaseActivity<NewAccountViewModel, ActivityMakeSellBinding>() {

    /**
     * Read from the "data" extra in initView. Every read goes through ?., so a missing extra
     * leaves the request fields null instead of throwing.
     */
    private var assetStrategyInfo: AssetStrategyInfo? = null
    /**
     * Holds the job from the most recent changeBottomClick call.
     */
    private var changeBottomJob: Job? = null
    /**
     * Pending delayed reminder query. The etPrice and etCount watchers cancel it before scheduling
     * a new one, so edits made within 800 ms of each other send only the last query.
     */
    private var delayRequestJob: Job? = null
    /**
     * Chosen buy preset: 0 means none, and 1 to 5 map to tvBuy90, tvBuy95, tvBuy100, tvBuy105 and
     * tvBuy110. It is set by those buttons and by highlightBuyPercent, and submitBuy sends it
     * minus one.
     */
    private var buyPercentIndex = 0
    /**
     * Chosen sell preset: 0 means none, and 1 to 5 map to tvSell95, tvSell100, tvSell110,
     * tvSell115 and tvSell120. submitBuy sends it minus one.
     */
    private var sellPercentIndex = 0
    /**
     * Last response from mViewModel.reminder. While it is null, refreshSubmitButton sees
     * validOperationFlag != 1 and keeps submit disabled.
     */
    private var reminderResp: ReminderResp? = null
    /**
     * Built up over the screen's life: initView sets the asset fields and fixed codes, the period
     * buttons set buyPeriod, and submitBuy fills amounts, prices, dates and the note just before
     * sending.
     */
    private var transferRequest = TransferOuterIntoAmountReq()
    /**
     * Starts at the moment the activity is created and is replaced by the date picker. Both
     * requestFlowReminder and submitBuy read its epoch milliseconds.
     */
    private var operateDate: Date = Date()
    /**
     * Scale used for price-derived values. initView sets 2 for ledger type 101 and 3 otherwise.
     */
    private var decimalPlaces = 2
    /**
     * Smallest step at decimalPlaces scale. The highlight methods treat an input equal to it as a
     * signal to keep the remembered preset rather than re-match percentages.
     */
    private var minStepValue = "0.01"
    /**
     * Query body for the reminder check. initView fills the asset fields and fixed codes;
     * requestFlowReminder adds the date, the balance and, for type 101, a fund sub-request.
     */
    private var reminderRequest = ReminderReq()
    /**
     * Upper bound for prices derived by the percentage presets. It has seven integer digits for
     * type 101 and eight otherwise, matching the integer-digit limits initView puts on the fields.
     */
    private var maxAmountText = "9999999.99"
    /**
     * checkAmountInvalid compares this limit against count times price, or against etNumber3 for
     * type 101.
     */
    private val MAX_AMOUNT = 100000000

    companion object Launcher {
        /**
         * 启动页面
         */
        fun start(context: Context, assetStrategyInfo: AssetStrategyInfo) {
            // Passes the asset under the key "data", which initView reads back with
            // getParcelableExtra. The key must match on both sides, and AssetStrategyInfo must be
            // Parcelable for that read.
            Internals.startActivity(
                context,
                MakeSellActivity::class.java,
                arrayOf<Pair<String, Any?>>("data" to assetStrategyInfo),
                true
            )
        }
    }

    /**
     * Sends the first reminder query. It branches on reminderRequest.ledgerType, which initView
     * sets, so it gives the intended query only once initView has run.
     */
    override fun initData() {
        requestFlowReminder()
    }

    override fun initVM() {
        // Any emission from the submit call closes the screen; the emitted value is not read.
        mViewModel.transferOuterIntoAmount.observe(this) {
            finish()
        }

        // Each response updates the confirm-date row for type 101, shows at most one toast, and
        // then re-evaluates the submit button.
        mViewModel.reminder.observe(this) {
            reminderResp = it
            if (transferRequest.ledgerType == 101) {
                // A missing fundReminder or tradingDayFlag counts as false, which hides both
                // confirm-date views.
                val enableBuyType1 = reminderResp?.fundReminder?.tradingDayFlag ?: false
                if (enableBuyType1) {
                    mViewBinding.confirmDateRow.setVisible()
                    mViewBinding.tvConfirmDate.setVisible()
                    // buyPeriod 2 picks the after-three date. Anything else, including null,
                    // picks the before-three date.
                    if (transferRequest.buyPeriod != 2) {
                        // The chosen epoch milliseconds are formatted and inserted into the string
                        // resource, and the result is parsed as HTML. A missing date falls back to
                        // 0L.
                        val format = String.format(
                            getString(R.string.transfer_asset_content),
                            DateUtils.formatMonthDayWeekday(reminderResp?.fundReminder?.confirmDateBeforeThree ?: 0L)
                        )
                        mViewBinding.tvConfirmDate.text = Html.fromHtml(format)
                    } else {
                        val format = String.format(
                            getString(R.string.transfer_asset_content),
                            DateUtils.formatMonthDayWeekday(reminderResp?.fundReminder?.confirmDateAfterThree ?: 0L)
                        )
                        mViewBinding.tvConfirmDate.text = Html.fromHtml(format)
                    }

                } else {
                    mViewBinding.confirmDateRow.setGone()
                    mViewBinding.tvConfirmDate.setGone()
                }
            }
            // 校验flowOperationDate是否合理
            var errorMessage = ""
            // An invalid operation shows reminderDesc when it has text. A blank description leaves
            // the message empty, so no toast appears for that case.
            if (it?.validOperationFlag != 1) {
                errorMessage = if (it?.reminderDesc.isNullOrBlank()) {
                    ""
                } else {
                    reminderResp?.reminderDesc!!
                }

            }
            // This check runs second and overwrites any reminderDesc, so only this message shows
            // when both conditions apply.
            if (it?.beforeCreatedDateFlag == true) {
                errorMessage = "操作日期不能选择初始流水之前的日期"
            }
            if (errorMessage.isNotBlank()) {
                showToast(errorMessage)
            }
            // Must run after reminderResp is stored, because the button state reads its flags.
            refreshSubmitButton()
        }
    }

    override fun initView() {
        // The "data" key matches the one Launcher.start uses.
        assetStrategyInfo = intent.getParcelableExtra("data")
        // Both requests are seeded from the same asset, so the reminder query and the final
        // submission name the same assetId, ledgerType and investType.
        transferRequest.ledgerType = assetStrategyInfo?.ledgerType
        transferRequest.assetId = assetStrategyInfo?.assetId
        transferRequest.investType = assetStrategyInfo?.investType
        transferRequest.windCode = assetStrategyInfo?.windCode
        transferRequest.balance = assetStrategyInfo?.assetAmount
        reminderRequest.ledgerType = assetStrategyInfo?.ledgerType
        reminderRequest.assetId = assetStrategyInfo?.assetId
        reminderRequest.investType = assetStrategyInfo?.investType
        // Starts empty; requestFlowReminder fills it from the form before each query.
        reminderRequest.flowOperationBalance = null
        // Fixed operation codes sent with every query and submission from this screen.
        reminderRequest.flowOperationType = 50
        reminderRequest.userOperationType = 1
        val assetName = assetStrategyInfo?.assetName
        transferRequest.operateType = 50
        transferRequest.recordType = 1
        // Field limits differ by ledger type: type 101 gets 7 integer digits and 2 decimals for
        // prices, other types 8 and 3. etCount always takes whole numbers and etNumber3 two
        // decimals.
        if (assetStrategyInfo?.ledgerType == 101) {
            // 基金
            maxAmountText = "9999999.99"
            decimalPlaces = 2
            minStepValue = "0.01"
            mViewBinding.etPrice.setIntegerDigits(7).setMaxDecimalLength(decimalPlaces).applyLimit()
            mViewBinding.etCount.setIntegerDigits(7).setMaxDecimalLength(0).applyLimit()
            mViewBinding.etNumber3.setIntegerDigits(7).setMaxDecimalLength(2).applyLimit()
            mViewBinding.etNumber5.setIntegerDigits(7).setMaxDecimalLength(decimalPlaces).applyLimit()
            mViewBinding.etNumber6.setIntegerDigits(7).setMaxDecimalLength(decimalPlaces).applyLimit()
        } else {
            maxAmountText = "99999999.99"
            decimalPlaces = 3
            minStepValue = "0.001"
            mViewBinding.etPrice.setIntegerDigits(8).setMaxDecimalLength(decimalPlaces).applyLimit()
            mViewBinding.etCount.setIntegerDigits(8).setMaxDecimalLength(0).applyLimit()
            mViewBinding.etNumber3.setIntegerDigits(8).setMaxDecimalLength(2).applyLimit()
            mViewBinding.etNumber5.setIntegerDigits(8).setMaxDecimalLength(decimalPlaces).applyLimit()
            mViewBinding.etNumber6.setIntegerDigits(8).setMaxDecimalLength(decimalPlaces).applyLimit()
        }
        // Type 101 hides the price, count and strategy rows, leaving the amount, buy-period and
        // confirm-date rows. Other types hide those rows and start with the strategy switch off
        // and its content hidden, while the switch row stays visible.
        if (transferRequest.ledgerType == 101) {
            mViewBinding.stockPriceRow.setGone()
            mViewBinding.stockCountRow.setGone()
            mViewBinding.stockAmountRow.setGone()
            mViewBinding.stockPriceLine.setGone()
            mViewBinding.stockCountLine.setGone()
            mViewBinding.strategyLine.setGone()
            mViewBinding.strategySwitchRow.setGone()
            mViewBinding.strategyContent.setGone()
            mViewBinding.strategyTitleRow.setGone()
        } else {
            mViewBinding.switchStrategy.isChecked = false
            mViewBinding.tvConfirmDate.setGone()
            mViewBinding.confirmDateRow.setGone()
            mViewBinding.buyPeriodRow.setGone()
            mViewBinding.fundAmountRow.setGone()
            mViewBinding.strategyLine.setGone()
            mViewBinding.strategyContent.setGone()
        }
        // Shows the initial operateDate. The date picker callback writes a new choice in the same
        // format.
        mViewBinding.tvOperateDate.text =
            DateUtils.formatDate(operateDate, "yyyy年MM月dd日") + " " + DateUtils.getFullWeekday(operateDate)
        mViewBinding.tvAssetName.text = assetName
        // Deferred with post so that updateSellPriceTag reads the positions of views that have
        // been laid out.
        mViewBinding.tvAssetName.post {
            updateSellPriceTag()
        }
    }

    override fun initClick() {
        // Copies the asset's sellPrice into etPrice, which runs the etPrice watcher and its
        // validation. A missing price writes "0".
        mViewBinding.sellPriceTag.setClickWithTrigger {
            val sellPrice = assetStrategyInfo?.sellPrice ?: "0"
            mViewBinding.etPrice.setText(sellPrice)
        }
        mViewBinding.ivBack.setClickWithTrigger {
            finish()
        }
        // The two period buttons are mutually exclusive. Each highlights itself, greys the other,
        // stores buyPeriod 1 or 2, and shows the matching confirm date from the last reminderResp,
        // or a 0L date if no response has arrived yet.
        mViewBinding.tvBeforeThree.setClickWithTrigger(0L) {
            it.setTextColor(resources.getColor(R.color.color_16142D))
            it.setBackgroundColor(resources.getColor(R.color.color_FFF2F2))
            mViewBinding.tvAfterThree.setTextColor(resources.getColor(R.color.color_9D9BAF))
            mViewBinding.tvAfterThree.setBackgroundColor(resources.getColor(R.color.color_F6F7FA))
            transferRequest.buyPeriod = 1
            mViewBinding.tvConfirmDate.text = Html.fromHtml(
                String.format(
                    getString(R.string.transfer_asset_content),
                    DateUtils.formatMonthDayWeekday(reminderResp?.fundReminder?.confirmDateBeforeThree ?: 0L)
                )
            )
        }
        mViewBinding.tvAfterThree.setClickWithTrigger(0L) {
            it.setTextColor(resources.getColor(R.color.color_16142D))
            it.setBackgroundColor(resources.getColor(R.color.color_FFF2F2))
            mViewBinding.tvBeforeThree.setTextColor(resources.getColor(R.color.color_9D9BAF))
            mViewBinding.tvBeforeThree.setBackgroundColor(resources.getColor(R.color.color_F6F7FA))
            transferRequest.buyPeriod = 2
            mViewBinding.tvConfirmDate.text = Html.fromHtml(
                String.format(
                    getString(R.string.transfer_asset_content),
                    DateUtils.formatMonthDayWeekday(reminderResp?.fundReminder?.confirmDateAfterThree ?: 0L)
                )
            )
        }

        mViewBinding.etPrice.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // With the field empty, the sell-price tag toggles: it appears only if sellPrice
                // exists and the tag is currently hidden, and is hidden otherwise. Any text hides
                // it.
                if (s.toString().isBlank()) {
                    if (!assetStrategyInfo?.sellPrice.isNullOrBlank() && mViewBinding.sellPriceTag.visibility == View.GONE) {
                        mViewBinding.sellPriceTag.setVisible()
                    } else {
                        mViewBinding.sellPriceTag.setGone()
                    }
                } else {
                    mViewBinding.sellPriceTag.setGone()
                }
                // An empty price skips validation. This is also the path taken when the error
                // branch below clears the field and this watcher runs again.
                if (s.toString().isBlank()) {
                    return
                }
                val hasError = checkAmountInvalid()
                // On overflow, the price and both derived prices are cleared and submit is
                // disabled directly, without waiting for refreshSubmitButton.
                if (hasError) {
                    mViewBinding.etPrice.setText(null)
                    mViewBinding.etNumber5.setText(null)
                    mViewBinding.etNumber6.setText(null)
                    mViewBinding.btnSubmit.isEnabled = false
                    mViewBinding.btnSubmit.background = resources.getDrawable(R.drawable.shape_btn_note_corner)
                } else {
                    // Valid input schedules two delayed steps. The remembered presets are replayed
                    // so the derived prices follow the new price, and one debounced reminder query
                    // is sent.
                    changeBottomClick()
                    delayRequestJob?.cancel()
                    delayRequestReminder()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
        mViewBinding.etCount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isBlank()) {
                    return
                }
                val hasError = checkAmountInvalid()
                // Clearing the count runs this watcher again with empty text, which returns early.
                // The current call still goes on to refresh the presets, the button and the
                // reminder.
                if (hasError) {
                    mViewBinding.etCount.setText(null)
                }
                highlightAmountPreset()
                refreshSubmitButton()
                delayRequestJob?.cancel()
                delayRequestReminder()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
        // etNumber3 is the amount field for type 101. Its watcher validates against MAX_AMOUNT
        // but, unlike the price and count watchers, schedules no reminder query.
        mViewBinding.etNumber3.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isBlank()) {
                    return
                }
                if (checkAmountInvalid()) {
                    mViewBinding.etNumber3.setText(null)
                    mViewBinding.btnSubmit.isEnabled = false
                    mViewBinding.btnSubmit.background = resources.getDrawable(R.drawable.shape_btn_note_corner)
                } else {
                    refreshSubmitButton()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
        mViewBinding.etNumber5.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isBlank()) {
                    // Uses the same toggle rule as the sell-price tag, keyed on
                    // buyPricePercentage, and then re-matches the buy presets to the new value.
                    if (assetStrategyInfo?.buyPricePercentage != null && mViewBinding.buySuggestTag.visibility == View.GONE) {
                        mViewBinding.buySuggestTag.setVisible()
                    } else {
                        mViewBinding.buySuggestTag.setGone()
                    }
                } else {
                    mViewBinding.buySuggestTag.setGone()
                }
                highlightBuyPercent()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
        mViewBinding.etNumber6.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isBlank()) {
                    // Mirrors the etNumber5 watcher for the sell suggestion tag and the sell
                    // presets.
                    if (assetStrategyInfo?.sellPricePercentage != null && mViewBinding.sellSuggestTag.visibility == View.GONE) {
                        mViewBinding.sellSuggestTag.setVisible()
                    } else {
                        mViewBinding.sellSuggestTag.setGone()
                    }
                } else {
                    mViewBinding.sellSuggestTag.setGone()
                }
                highlightSellPercent()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })

        mViewBinding.tvOperateDate.setClickWithTrigger {
            // A picked date immediately triggers a new reminder query inside the picker callback.
            showDatePicker()
        }
        // Count presets reset the others, highlight the tapped one and write a value into etCount,
        // which drives the etCount watcher. The 10 preset writes first and validates after; the
        // larger presets validate the current count and price before writing.
        mViewBinding.tvCount10.setClickWithTrigger {
            resetAmountButtons()
            it.background = resources.getDrawable(R.drawable.shape_fff2f2_rc4)
            it.setTextColor(resources.getColor(R.color.black))
            mViewBinding.etCount.setText(it.text.toString())
            checkAmountInvalid()
        }
        mViewBinding.tvCount100.setClickWithTrigger {
            resetAmountButtons()
            val hasError = checkAmountInvalid()
            if (!hasError) {
                it.background = resources.getDrawable(R.drawable.shape_fff2f2_rc4)
                it.setTextColor(resources.getColor(R.color.black))
                mViewBinding.etCount.setText(it.text.toString())
            }
        }
        mViewBinding.tvCount500.setClickWithTrigger {
            resetAmountButtons()
            val hasError = checkAmountInvalid()
            if (!hasError) {
                it.background = resources.getDrawable(R.drawable.shape_fff2f2_rc4)
                it.setTextColor(resources.getColor(R.color.black))
                mViewBinding.etCount.setText(it.text.toString())
            }
        }
        mViewBinding.tvCount1000.setClickWithTrigger {
            resetAmountButtons()
            val hasError = checkAmountInvalid()
            if (!hasError) {
                it.background = resources.getDrawable(R.drawable.shape_fff2f2_rc4)
                it.setTextColor(resources.getColor(R.color.black))
                mViewBinding.etCount.setText(it.text.toString())
            }
        }
        mViewBinding.tvCount10000.setClickWithTrigger {
            resetAmountButtons()
            val hasError = checkAmountInvalid()
            if (!hasError) {
                it.background = resources.getDrawable(R.drawable.shape_fff2f2_rc4)
                it.setTextColor(resources.getColor(R.color.black))
                // Writes the literal 10000 rather than the button's label text.
                mViewBinding.etCount.setText("10000")
            }
        }
        // Turning the switch on shows the strategy block and places the suggestion tags after
        // layout. Turning it off hides the block and both tags. submitBuy checks the same switch
        // to decide whether target prices are sent.
        mViewBinding.switchStrategy.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                mViewBinding.strategyContent.setVisible()
                mViewBinding.strategyContent.post {
                    updateBuySellPriceTags()
                }
            } else {
                mViewBinding.buySuggestTag.setGone()
                mViewBinding.sellSuggestTag.setGone()
                mViewBinding.strategyContent.setGone()
            }
        }

        // Each buy preset records its index, highlights itself, and writes etPrice times its
        // factor, rounded HALF_UP to decimalPlaces, into etNumber5. For example, a price of 12.34
        // at scale 2 times 0.9 is 11.106, which is written as 11.11. A result above maxAmountText
        // shows a toast and clears the field.
        mViewBinding.tvBuy90.setClickWithTrigger(0L) {
            buyPercentIndex = 1
            resetBuyPercentButtons()
            it.background = resources.getDrawable(R.drawable.shape_fff2f2_rc4)
            it.setTextColor(resources.getColor(R.color.black))
            val tempValue = mViewBinding.etPrice.getDecimal(decimalPlaces).multiply(BigDecimal("0.9")).setScale(decimalPlaces, RoundingMode.HALF_UP)
            if (tempValue != BigDecimal("0") && tempValue <= BigDecimal(maxAmountText)) {
                mViewBinding.etNumber5.setText(tempValue.toString())
            } else {
                showToast("金额需要大于0，不超过1亿")
                mViewBinding.etNumber5.setText(null)
            }
        }

        mViewBinding.tvBuy95.setClickWithTrigger(0L) {
            buyPercentIndex = 2
            resetBuyPercentButtons()
            it.background = resources.getDrawable(R.drawable.shape_fff2f2_rc4)
            it.setTextColor(resources.getColor(R.color.black))
            val tempValue = mViewBinding.etPrice.getDecimal(decimalPlaces).multiply(BigDecimal("0.95")).setScale(decimalPlaces, RoundingMode.HALF_UP)
            if (tempValue != BigDecimal("0") && tempValue <= BigDecimal(maxAmountText)) {
                mViewBinding.etNumber5.setText(tempValue.toString())
            } else {
                showToast("金额需要大于0，不超过1亿")
                mViewBinding.etNumber5.setText(null)
            }
        }

        mViewBinding.tvBuy100.setClickWithTrigger(0L) {
            buyPercentIndex = 3
            resetBuyPercentButtons()
            it.background = resources.getDrawable(R.drawable.shape_fff2f2_rc4)
            it.setTextColor(resources.getColor(R.color.black))
            // Factor 1 still goes through setScale, so the written text has exactly decimalPlaces
            // digits; at scale 2, a price of 7.5 is written as 7.50.
            val tempValue = mViewBinding.etPrice.getDecimal(decimalPlaces).multiply(BigDecimal("1")).setScale(decimalPlaces, RoundingMode.HALF_UP)
            if (tempValue != BigDecimal("0") && tempValue <= BigDecimal(maxAmountText)) {
                mViewBinding.etNumber5.setText(tempValue.toString())
            } else {
                showToast("金额需要大于0，不超过1亿")
                mViewBinding.etNumber5.setText(null)
            }
        }
        mViewBinding.tvBuy105.setClickWithTrigger(0L) {
            buyPercentIndex = 4
            resetBuyPercentButtons()
            it.background = resources.getDrawable(R.drawable.shape_fff2f2_rc4)
            it.setTextColor(resources.getColor(R.color.black))
            val tempValue = mViewBinding.etPrice.getDecimal(decimalPlaces).multiply(BigDecimal("1.05")).setScale(decimalPlaces, RoundingMode.HALF_UP)
            if (tempValue != BigDecimal("0") && tempValue <= BigDecimal(maxAmountText)) {
                mViewBinding.etNumber5.setText(tempValue.toString())
            } else {
                showToast("金额需要大于0，不超过1亿")
                mViewBinding.etNumber5.setText(null)
            }
        }
        mViewBinding.tvBuy110.setClickWithTrigger(0L) {
            buyPercentIndex = 5
            resetBuyPercentButtons()
            it.background = resources.getDrawable(R.drawable.shape_fff2f2_rc4)
            it.setTextColor(resources.getColor(R.color.black))
            val tempValue = mViewBinding.etPrice.getDecimal(decimalPlaces).multiply(BigDecimal("1.1")).setScale(decimalPlaces, RoundingMode.HALF_UP)
            if (tempValue != BigDecimal("0") && tempValue <= BigDecimal(maxAmountText)) {
                mViewBinding.etNumber5.setText(tempValue.toString())
            } else {
                showToast("金额需要大于0，不超过1亿")
                mViewBinding.etNumber5.setText(null)
            }
        }

        // Sell presets mirror the buy presets, with factors from 0.95 to 1.2, writing into
        // etNumber6 and recording sellPercentIndex 1 to 5. For example, a price of 10.000 at scale
        // 3 times 1.15 is 11.50000, which is written as 11.500.
        mViewBinding.tvSell95.setClickWithTrigger(0L) {
            sellPercentIndex = 1
            resetSellPercentButtons()
            it.background = resources.getDrawable(R.drawable.shape_fff2f2_rc4)
            it.setTextColor(resources.getColor(R.color.black))
            val tempValue = mViewBinding.etPrice.getDecimal(decimalPlaces).multiply(BigDecimal("0.95")).setScale(decimalPlaces, RoundingMode.HALF_UP)
            if (tempValue != BigDecimal("0") && tempValue <= BigDecimal(maxAmountText)) {
                mViewBinding.etNumber6.setText(tempValue.toString())
            } else {
                showToast("金额需要大于0，不超过1亿")
                mViewBinding.etNumber6.setText(null)
            }
        }
        mViewBinding.tvSell100.setClickWithTrigger(0L) {
            sellPercentIndex = 2
            resetSellPercentButtons()
            it.background = resources.getDrawable(R.drawable.shape_fff2f2_rc4)
            it.setTextColor(resources.getColor(R.color.black))
            val tempValue = mViewBinding.etPrice.getDecimal(decimalPlaces).multiply(BigDecimal("1")).setScale(decimalPlaces, RoundingMode.HALF_UP)
            if (tempValue != BigDecimal("0") && tempValue <= BigDecimal(maxAmountText)) {
                mViewBinding.etNumber6.setText(tempValue.toString())
            } else {
                showToast("金额需要大于0，不超过1亿")
                mViewBinding.etNumber6.setText(null)
            }
        }
        mViewBinding.tvSell110.setClickWithTrigger(0L) {
            sellPercentIndex = 3
            resetSellPercentButtons()
            it.background = resources.getDrawable(R.drawable.shape_fff2f2_rc4)
            it.setTextColor(resources.getColor(R.color.black))
            val tempValue = mViewBinding.etPrice.getDecimal(decimalPlaces).multiply(BigDecimal("1.1")).setScale(decimalPlaces, RoundingMode.HALF_UP)
            if (tempValue != BigDecimal("0") && tempValue <= BigDecimal(maxAmountText)) {
                mViewBinding.etNumber6.setText(tempValue.toString())
            } else {
                showToast("金额需要大于0，不超过1亿")
                mViewBinding.etNumber6.setText(null)
            }
        }
        mViewBinding.tvSell115.setClickWithTrigger(0L) {
            sellPercentIndex = 4
            resetSellPercentButtons()
            it.background = resources.getDrawable(R.drawable.shape_fff2f2_rc4)
            it.setTextColor(resources.getColor(R.color.black))
            val tempValue = mViewBinding.etPrice.getDecimal(decimalPlaces).multiply(BigDecimal("1.15")).setScale(decimalPlaces, RoundingMode.HALF_UP)
            if (tempValue != BigDecimal("0") && tempValue <= BigDecimal(maxAmountText)) {
                mViewBinding.etNumber6.setText(tempValue.toString())
            } else {
                showToast("金额需要大于0，不超过1亿")
                mViewBinding.etNumber6.setText(null)
            }
        }
        mViewBinding.tvSell120.setClickWithTrigger(0L) {
            sellPercentIndex = 5
            resetSellPercentButtons()
            it.background = resources.getDrawable(R.drawable.shape_fff2f2_rc4)
            it.setTextColor(resources.getColor(R.color.black))
            // This is the largest factor. With maxAmountText 99999999.99, a price of 90000000
            // gives 108000000, so a toast shows and etNumber6 is cleared.
            val tempValue = mViewBinding.etPrice.getDecimal(decimalPlaces).multiply(BigDecimal("1.2")).setScale(decimalPlaces, RoundingMode.HALF_UP)
            if (tempValue != BigDecimal("0") && tempValue <= BigDecimal(maxAmountText)) {
                mViewBinding.etNumber6.setText(tempValue.toString())
            } else {
                showToast("金额需要大于0，不超过1亿")
                mViewBinding.etNumber6.setText(null)
            }
        }

        mViewBinding.btnSubmit.setClickWithTrigger {
            // The button is enabled only through refreshSubmitButton or disabled by the watchers,
            // so this runs only when that state allows it.
            submitBuy()
        }
    }

    /**
     * 提交买入
     */
    private fun submitBuy() {
        // operateTime is taken from the currently chosen date at send time, not from when the
        // screen opened.
        transferRequest.operateTime = operateDate.time
        // The reminder time and note come from reminderView. An unset reminder or a blank note is
        // sent as null.
        if (mViewBinding.reminderView.isReminderSet()) {
            transferRequest.reminderTime = mViewBinding.reminderView.getDate().time
        } else {
            transferRequest.reminderTime = null
        }
        if (mViewBinding.reminderView.getNote().isBlank()) {
            transferRequest.investmentNote = null
        } else {
            transferRequest.investmentNote = mViewBinding.reminderView.getNote()
        }
        // Type 101 sends the displayed total and the etNumber3 amount. buyPeriod defaults to 1
        // when no period button was tapped, which matches the before-three date the observer shows
        // for a null period.
        if (transferRequest.ledgerType == 101) {
            if (transferRequest.buyPeriod == null) {
                transferRequest.buyPeriod = 1
            }
            // tvTotalAmount was written by checkAmountInvalid. Commas are removed so the text
            // reads as a plain number; for example, 1,234.50 becomes 1234.50.
            transferRequest.balanceChange = mViewBinding.tvTotalAmount.text.toString().replace(",", "")
            transferRequest.balance = mViewBinding.etNumber3.getNumber().toString()
        } else {
            // Target prices are sent only while the switch is on, and only when they are positive.
            // The stored percentage is the index minus one, so tvBuy105 (index 4) is sent as 3,
            // the value updateBuySellPriceTags maps back to tvBuy105. A typed price that matches
            // no preset leaves index 0, and no percentage is set.
            if (mViewBinding.switchStrategy.isChecked) {
                if (mViewBinding.etNumber6.getDecimal() > BigDecimal("0")) {
                    transferRequest.sellPrice = mViewBinding.etNumber6.getDecimal(3).toString()
                    if (sellPercentIndex - 1 >= 0) {
                        transferRequest.sellPricePercentage = sellPercentIndex - 1
                    }
                }
                if (mViewBinding.etNumber5.getDecimal() > BigDecimal("0")) {
                    transferRequest.buyPrice = mViewBinding.etNumber5.getDecimal(3).toString()
                    if (buyPercentIndex - 1 >= 0) {
                        transferRequest.buyPricePercentage = buyPercentIndex - 1
                    }
                }
            } else {
                // With the switch off, all four strategy fields are nulled so no target prices go
                // out.
                transferRequest.sellPrice = null
                transferRequest.sellPricePercentage = null
                transferRequest.buyPrice = null
                transferRequest.buyPricePercentage = null
            }
            transferRequest.balanceChange = mViewBinding.tvTotalAmount.text.toString().replace(",", "")
            // The price is sent at scale 3 and the count as an Int, whatever decimalPlaces is.
            transferRequest.purchasePrice = mViewBinding.etPrice.getDecimal(3).toString()
            transferRequest.transactionCount = mViewBinding.etCount.getNumber().toInt()
        }
        // The callback is empty; the screen reacts only through the transferOuterIntoAmount
        // observer set up in initVM.
        mViewModel.transferOuterIntoAmount(transferRequest) { _, _ -> }
    }

    /**
     * 校验金额是否合法
     */
    private fun checkAmountInvalid(): Boolean {
        // Returns true after a toast when the amount is too large. Otherwise it writes the
        // formatted total into tvTotalAmount, which submitBuy and requestFlowReminder later read.
        // For example, a count of 2000 at a price of 60000 gives 120000000, which is above
        // MAX_AMOUNT, so the method returns true and the total keeps its old text.
        if (transferRequest.ledgerType != 101) {
            val addUp = mViewBinding.etCount.getNumber() * mViewBinding.etPrice.getNumber()
            var hasError = false
            if (addUp > MAX_AMOUNT) {
                showToast("金额需要大于0，不超过1亿")
                hasError = true
            } else {
                mViewBinding.tvTotalAmount.text = addUp.toBigDecimal().formatBigDecimal()
            }
            return hasError
        } else {
            // For type 101 the amount itself is the total, and a negative or over-limit value is
            // rejected.
            val number = mViewBinding.etNumber3.getNumber()
            if (number > MAX_AMOUNT || number < 0) {
                showToast("金额需要大于0，不超过1亿")
                return true
            }
            mViewBinding.tvTotalAmount.text = number.toBigDecimal().formatBigDecimal()
            return false
        }
    }

    private fun refreshSubmitButton() {
        // Enables submit only when the last response has validOperationFlag 1 and no
        // beforeCreatedDateFlag, and the required inputs are positive: price and count for other
        // types, etNumber3 for type 101.
        if (transferRequest.ledgerType != 101) {
            if (reminderResp?.beforeCreatedDateFlag == true || reminderResp?.validOperationFlag != 1) {
                mViewBinding.btnSubmit.isEnabled = false
                mViewBinding.btnSubmit.background = resources.getDrawable(R.drawable.shape_btn_note_corner)

            } else {
                if (mViewBinding.etPrice.getNumber() > 0.0 && mViewBinding.etCount.getNumber() > 0.0) {
                    mViewBinding.btnSubmit.isEnabled = true
                    mViewBinding.btnSubmit.background = resources.getDrawable(R.drawable.shape_rect_16142d_rc22)
                } else {
                    mViewBinding.btnSubmit.isEnabled = false
                    mViewBinding.btnSubmit.background = resources.getDrawable(R.drawable.shape_btn_note_corner)
                }
            }
        } else {
            if (reminderResp?.beforeCreatedDateFlag == true || reminderResp?.validOperationFlag != 1) {
                mViewBinding.btnSubmit.isEnabled = false
                mViewBinding.btnSubmit.background = resources.getDrawable(R.drawable.shape_btn_note_corner)

            } else {
                if (mViewBinding.etNumber3.getNumber() > 0.0) {
                    mViewBinding.btnSubmit.isEnabled = true
                    mViewBinding.btnSubmit.background = resources.getDrawable(R.drawable.shape_rect_16142d_rc22)
                } else {
                    mViewBinding.btnSubmit.isEnabled = false
                    mViewBinding.btnSubmit.background = resources.getDrawable(R.drawable.shape_btn_note_corner)
                }
            }
        }
    }

    /**
     * 请求流水提醒
     */
    private fun requestFlowReminder() {
        // 基金类型
        if (reminderRequest.ledgerType == 101) {
            // Each query carries the current operateDate, so a date picked after editing is
            // re-checked.
            reminderRequest.flowOperationDate = operateDate.time
            // For type 101, etNumber3's decimal value is sent as the balance.
            val flowOperationBalance = mViewBinding.etNumber3.getDecimal().toString()
            if (flowOperationBalance.isBlank()) {
                reminderRequest.flowOperationBalance = null
            } else {
                reminderRequest.flowOperationBalance = flowOperationBalance
            }
            // Type 101 also attaches a fund sub-request with fixed codes; the observer reads its
            // tradingDayFlag and confirm dates from the response.
            val fundRequest = FundReminderRequest()
            fundRequest.operateType = 61
            fundRequest.buyTimeFlag = 1
            reminderRequest.fundRequest = fundRequest
            mViewModel.reminder(reminderRequest)
        } else {
            reminderRequest.flowOperationDate = operateDate.time
            // Other types send the displayed total with commas removed. A blank total, before any
            // valid entry, is sent as null.
            val flowOperationBalance = mViewBinding.tvTotalAmount.text.toString().replace(",", "")
            if (flowOperationBalance.isBlank()) {
                reminderRequest.flowOperationBalance = null
            } else {
                reminderRequest.flowOperationBalance = flowOperationBalance
            }
            mViewModel.reminder(reminderRequest)
        }
    }

    /**
     * 重置 买入百分比 按钮
     */
    private fun resetBuyPercentButtons() {
        // Returns all five buy presets to the unselected colour and background; callers then
        // highlight at most one.
        mViewBinding.tvBuy90.setTextColor(resources.getColor(R.color.color_9D9BAF))
        mViewBinding.tvBuy95.setTextColor(resources.getColor(R.color.color_9D9BAF))
        mViewBinding.tvBuy100.setTextColor(resources.getColor(R.color.color_9D9BAF))
        mViewBinding.tvBuy105.setTextColor(resources.getColor(R.color.color_9D9BAF))
        mViewBinding.tvBuy110.setTextColor(resources.getColor(R.color.color_9D9BAF))
        mViewBinding.tvBuy90.background = resources.getDrawable(R.drawable.shape_date_inter_bg)
        mViewBinding.tvBuy95.background = resources.getDrawable(R.drawable.shape_date_inter_bg)
        mViewBinding.tvBuy100.background = resources.getDrawable(R.drawable.shape_date_inter_bg)
        mViewBinding.tvBuy105.background = resources.getDrawable(R.drawable.shape_date_inter_bg)
        mViewBinding.tvBuy110.background = resources.getDrawable(R.drawable.shape_date_inter_bg)
    }

    /**
     * 重置 卖出百分比 按钮
     */
    private fun resetSellPercentButtons() {
        // Returns all five sell presets to the unselected look before at most one is highlighted
        // again.
        mViewBinding.tvSell95.setTextColor(resources.getColor(R.color.color_9D9BAF))
        mViewBinding.tvSell100.setTextColor(resources.getColor(R.color.color_9D9BAF))
        mViewBinding.tvSell110.setTextColor(resources.getColor(R.color.color_9D9BAF))
        mViewBinding.tvSell115.setTextColor(resources.getColor(R.color.color_9D9BAF))
        mViewBinding.tvSell120.setTextColor(resources.getColor(R.color.color_9D9BAF))
        mViewBinding.tvSell95.background = resources.getDrawable(R.drawable.shape_date_inter_bg)
        mViewBinding.tvSell100.background = resources.getDrawable(R.drawable.shape_date_inter_bg)
        mViewBinding.tvSell110.background = resources.getDrawable(R.drawable.shape_date_inter_bg)
        mViewBinding.tvSell115.background = resources.getDrawable(R.drawable.shape_date_inter_bg)
        mViewBinding.tvSell120.background = resources.getDrawable(R.drawable.shape_date_inter_bg)
    }

    /**
     * 重置 数量 按钮
     */
    private fun resetAmountButtons() {
        // Returns all five count presets to the unselected look.
        mViewBinding.tvCount10.setTextColor(resources.getColor(R.color.color_9D9BAF))
        mViewBinding.tvCount100.setTextColor(resources.getColor(R.color.color_9D9BAF))
        mViewBinding.tvCount500.setTextColor(resources.getColor(R.color.color_9D9BAF))
        mViewBinding.tvCount1000.setTextColor(resources.getColor(R.color.color_9D9BAF))
        mViewBinding.tvCount10000.setTextColor(resources.getColor(R.color.color_9D9BAF))
        mViewBinding.tvCount10.background = resources.getDrawable(R.drawable.shape_date_inter_bg)
        mViewBinding.tvCount100.background = resources.getDrawable(R.drawable.shape_date_inter_bg)
        mViewBinding.tvCount500.background = resources.getDrawable(R.drawable.shape_date_inter_bg)
        mViewBinding.tvCount1000.background = resources.getDrawable(R.drawable.shape_date_inter_bg)
        mViewBinding.tvCount10000.background = resources.getDrawable(R.drawable.shape_date_inter_bg)
    }

    /**
     * 高亮 买入百分比 按钮
     */
    private fun highlightBuyPercent() {
        // While the price is zero, nothing changes, so the previous highlight and index stay as
        // they were.
        val askPrice = mViewBinding.etPrice.getDecimal(decimalPlaces)
        if (askPrice.compareTo(BigDecimal.valueOf(0)) == 0) {
            return
        }
        resetBuyPercentButtons()
        // When etNumber5 equals minStepValue or maxAmountText, the remembered buyPercentIndex is
        // highlighted again unchanged. Otherwise the value is matched against each preset.
        if (mViewBinding.etNumber5.getDecimal(decimalPlaces).compareTo(BigDecimal(minStepValue)) == 0 || mViewBinding.etNumber5.getDecimal(decimalPlaces).compareTo(BigDecimal(maxAmountText)) == 0) {
            when (buyPercentIndex) {
                1 -> {
                    mViewBinding.tvBuy90.background = resources.getDrawable(R.drawable.shape_fff2f2_rc4)
                    mViewBinding.tvBuy90.setTextColor(resources.getColor(R.color.black))
                }
                2 -> {
                    mViewBinding.tvBuy95.background = resources.getDrawable(R.drawable.shape_fff2f2_rc4)
                    mViewBinding.tvBuy95.setTextColor(resources.getColor(R.color.black))
                }
                3 -> {
                    mViewBinding.tvBuy100.background = resources.getDrawable(R.drawable.shape_fff2f2_rc4)
                    mViewBinding.tvBuy100.setTextColor(resources.getColor(R.color.black))
                }
                4 -> {
                    mViewBinding.tvBuy105.background = resources.getDrawable(R.drawable.shape_fff2f2_rc4)
                    mViewBinding.tvBuy105.setTextColor(resources.getColor(R.color.black))
                }
                5 -> {
                    mViewBinding.tvBuy110.background = resources.getDrawable(R.drawable.shape_fff2f2_rc4)
                    mViewBinding.tvBuy110.setTextColor(resources.getColor(R.color.black))
                }
            }
        } else {
            // Matching uses when on BigDecimal, which calls equals, so a value matches only if it
            // equals the rounded product in both value and scale. The targets here are rounded to
            // 3 places; for a price of 20, they are 18.000, 19.000, the price itself, 21.000 and
            // 22.000. No match resets buyPercentIndex to 0.
            when (mViewBinding.etNumber5.getDecimal(decimalPlaces)) {
                askPrice.multiply(BigDecimal("0.9")).setScale(3, RoundingMode.HALF_UP) -> {
                    buyPercentIndex = 1
                    mViewBinding.tvBuy90.background = resources.getDrawable(R.drawable.shape_fff2f2_rc4)
                    mViewBinding.tvBuy90.setTextColor(resources.getColor(R.color.black))
                }
                askPrice.multiply(BigDecimal("0.95")).setScale(3, RoundingMode.HALF_UP) -> {
                    buyPercentIndex = 2
                    mViewBinding.tvBuy95.background = resources.getDrawable(R.drawable.shape_fff2f2_rc4)
                    mViewBinding.tvBuy95.setTextColor(resources.getColor(R.color.black))
                }
                askPrice -> {
                    buyPercentIndex = 3
                    mViewBinding.tvBuy100.background = resources.getDrawable(R.drawable.shape_fff2f2_rc4)
                    mViewBinding.tvBuy100.setTextColor(resources.getColor(R.color.black))
                }
                askPrice.multiply(BigDecimal("1.05")).setScale(3, RoundingMode.HALF_UP) -> {
                    buyPercentIndex = 4
                    mViewBinding.tvBuy105.background = resources.getDrawable(R.drawable.shape_fff2f2_rc4)
                    mViewBinding.tvBuy105.setTextColor(resources.getColor(R.color.black))
                }
                askPrice.multiply(BigDecimal("1.1")).setScale(3, RoundingMode.HALF_UP) -> {
                    buyPercentIndex = 5
                    mViewBinding.tvBuy110.background = resources.getDrawable(R.drawable.shape_fff2f2_rc4)
                    mViewBinding.tvBuy110.setTextColor(resources.getColor(R.color.black))
                }
                else ->
                    buyPercentIndex = 0
            }
        }
    }

    /**
     * 高亮 数量 按钮
     */
    private fun highlightAmountPreset() {
        resetAmountButtons()
        // Compares the count exactly as a Double, so only 10, 100, 500, 1000 or 10000 highlight a
        // preset. Any other count, such as 250, leaves all five reset.
        when (mViewBinding.etCount.getNumber()) {
            "10".toDouble() -> {
                mViewBinding.tvCount10.background = resources.getDrawable(R.drawable.shape_fff2f2_rc4)
                mViewBinding.tvCount10.setTextColor(resources.getColor(R.color.black))
            }
            "100".toDouble() -> {
                mViewBinding.tvCount100.background = resources.getDrawable(R.drawable.shape_fff2f2_rc4)
                mViewBinding.tvCount100.setTextColor(resources.getColor(R.color.black))
            }
            "500".toDouble() -> {
                mViewBinding.tvCount500.background = resources.getDrawable(R.drawable.shape_fff2f2_rc4)
                mViewBinding.tvCount500.setTextColor(resources.getColor(R.color.black))
            }
            "1000".toDouble() -> {
                mViewBinding.tvCount1000.background = resources.getDrawable(R.drawable.shape_fff2f2_rc4)
                mViewBinding.tvCount1000.setTextColor(resources.getColor(R.color.black))
            }
            "10000".toDouble() -> {
                mViewBinding.tvCount10000.background = resources.getDrawable(R.drawable.shape_fff2f2_rc4)
                mViewBinding.tvCount10000.setTextColor(resources.getColor(R.color.black))
            }
        }
    }

    /**
     * 高亮 卖出百分比 按钮
     */
    private fun highlightSellPercent() {
        // Works like highlightBuyPercent, but the targets are rounded to decimalPlaces. For
        // example, a price of 8.00 at scale 2 gives 7.60, the price itself, 8.80, 9.20 and 9.60.
        val askPrice = mViewBinding.etPrice.getDecimal(decimalPlaces)
        if (askPrice.compareTo(BigDecimal.valueOf(0)) == 0) {
            return
        }
        resetSellPercentButtons()
        if (mViewBinding.etNumber6.getDecimal(3).compareTo(BigDecimal(minStepValue)) == 0 || mViewBinding.etNumber6.getDecimal().compareTo(BigDecimal(maxAmountText)) == 0) {
            when (sellPercentIndex) {
                1 -> {
                    mViewBinding.tvSell95.background = resources.getDrawable(R.drawable.shape_fff2f2_rc4)
                    mViewBinding.tvSell95.setTextColor(resources.getColor(R.color.black))
                }
                2 -> {
                    mViewBinding.tvSell100.background = resources.getDrawable(R.drawable.shape_fff2f2_rc4)
                    mViewBinding.tvSell100.setTextColor(resources.getColor(R.color.black))
                }
                3 -> {
                    mViewBinding.tvSell110.background = resources.getDrawable(R.drawable.shape_fff2f2_rc4)
                    mViewBinding.tvSell110.setTextColor(resources.getColor(R.color.black))
                }
                4 -> {
                    mViewBinding.tvSell115.background = resources.getDrawable(R.drawable.shape_fff2f2_rc4)
                    mViewBinding.tvSell115.setTextColor(resources.getColor(R.color.black))
                }
                5 -> {
                    mViewBinding.tvSell120.background = resources.getDrawable(R.drawable.shape_fff2f2_rc4)
                    mViewBinding.tvSell120.setTextColor(resources.getColor(R.color.black))
                }
            }
        } else {
            when (mViewBinding.etNumber6.getDecimal(decimalPlaces)) {
                askPrice.multiply(BigDecimal("0.95")).setScale(decimalPlaces, RoundingMode.HALF_UP) -> {
                    sellPercentIndex = 1
                    mViewBinding.tvSell95.background = resources.getDrawable(R.drawable.shape_fff2f2_rc4)
                    mViewBinding.tvSell95.setTextColor(resources.getColor(R.color.black))
                }
                askPrice -> {
                    sellPercentIndex = 2
                    mViewBinding.tvSell100.background = resources.getDrawable(R.drawable.shape_fff2f2_rc4)
                    mViewBinding.tvSell100.setTextColor(resources.getColor(R.color.black))
                }
                askPrice.multiply(BigDecimal("1.10")).setScale(decimalPlaces, RoundingMode.HALF_UP) -> {
                    sellPercentIndex = 3
                    mViewBinding.tvSell110.background = resources.getDrawable(R.drawable.shape_fff2f2_rc4)
                    mViewBinding.tvSell110.setTextColor(resources.getColor(R.color.black))
                }
                askPrice.multiply(BigDecimal("1.15")).setScale(decimalPlaces, RoundingMode.HALF_UP) -> {
                    sellPercentIndex = 4
                    mViewBinding.tvSell115.background = resources.getDrawable(R.drawable.shape_fff2f2_rc4)
                    mViewBinding.tvSell115.setTextColor(resources.getColor(R.color.black))
                }
                askPrice.multiply(BigDecimal("1.2")).setScale(decimalPlaces, RoundingMode.HALF_UP) -> {
                    sellPercentIndex = 5
                    mViewBinding.tvSell120.background = resources.getDrawable(R.drawable.shape_fff2f2_rc4)
                    mViewBinding.tvSell120.setTextColor(resources.getColor(R.color.black))
                }
                else ->
                    sellPercentIndex = 0
            }
        }
    }

    private fun showDatePicker() {
        // The wheel always opens on today, not on the current operateDate.
        val selectedDate = Calendar.getInstance()
        selectedDate.set(DateUtils.getCurrentYear(), DateUtils.getCurrentMonth() - 1, DateUtils.getCurrentDay())

        val startDate = Calendar.getInstance()
        // The earliest selectable day is three years back plus one day. Calendar months count from
        // 0, hence the - 1. Calendar is lenient, so a day past the month's end rolls over: day 31
        // + 1 in a 31-day month becomes the 1st of the next month.
        startDate.set(DateUtils.getCurrentYear() - 3, DateUtils.getCurrentMonth() - 1, DateUtils.getCurrentDay() + 1)

        val endDate = Calendar.getInstance()
        // The latest selectable day is today, so future operation dates cannot be picked.
        endDate.set(DateUtils.getCurrentYear(), DateUtils.getCurrentMonth() - 1, DateUtils.getCurrentDay())

        // Choosing a date stores it, re-queries the reminder at once without the 800 ms delay, and
        // updates the label in the same format initView uses.
        val pickerView = DatePickerBuilder(this, OnTimeSelectListener { date, _ ->
            operateDate = date
            requestFlowReminder()
            mViewBinding.tvOperateDate.text =
                DateUtils.formatDate(date, "yyyy年MM月dd日") + " " + DateUtils.getFullWeekday(date)
        }).setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isCyclic(false)
            .isCenterLabel(true)
            .setDividerColor(ContextCompat.getColor(this, R.color.color_CECED1))
            .isDialog(true)
            .setItemVisibleCount(5)
            .setBgColor(ContextCompat.getColor(this, R.color.color_F6F7FA))
            .setTitleBgColor(ContextCompat.getColor(this, R.color.white))
            .setTextColorCenter(ContextCompat.getColor(this, R.color.black))
            .setTextColorOut(ContextCompat.getColor(this, R.color.color_BDBEC6))
            .setContentTextSize(18)
            .setTitleColor(Color.WHITE)
            .setCancelColor(Color.BLACK)
            .setSubmitColor(Color.BLACK)
            .build()

        // Stretches the picker dialog to full width at the bottom of the screen, over a
        // transparent window background.
        pickerView?.getDialog()?.let {
            it.window?.apply {
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setGravity(Gravity.BOTTOM)
            }
        }
        pickerView.show(mViewBinding.tvOperateDate)
    }

    /**
     * Replays the remembered buy preset through performClick, so its handler recomputes etNumber5
     * from the current price. Index 0 clicks nothing.
     */
    private fun clickBuyPercentButton() {
        when (buyPercentIndex) {
            1 -> mViewBinding.tvBuy90.performClick()
            2 -> mViewBinding.tvBuy95.performClick()
            3 -> mViewBinding.tvBuy100.performClick()
            4 -> mViewBinding.tvBuy105.performClick()
            5 -> mViewBinding.tvBuy110.performClick()
        }
    }

    /**
     * Replays the remembered sell preset, so etNumber6 is recomputed from the current price. Index
     * 0 clicks nothing.
     */
    private fun clickSellPercentButton() {
        when (sellPercentIndex) {
            1 -> mViewBinding.tvSell95.performClick()
            2 -> mViewBinding.tvSell100.performClick()
            3 -> mViewBinding.tvSell110.performClick()
            4 -> mViewBinding.tvSell115.performClick()
            5 -> mViewBinding.tvSell120.performClick()
        }
    }

    private fun updateSellPriceTag() {
        // Shows the tag only when the asset has a sellPrice. It is placed 30 dp above
        // stockCountRow and 50 dp left of etCount, and its label shows the price followed by a
        // fixed suffix.
        if (assetStrategyInfo?.sellPrice.isNullOrBlank()) {
            mViewBinding.sellPriceTag.setGone()
        } else {
            mViewBinding.sellPriceTag.setVisible()
            mViewBinding.sellPriceTag.y = mViewBinding.stockCountRow.y - 30.dpToPxInt()
            mViewBinding.sellPriceTag.x = mViewBinding.etCount.x - 50.dpToPxInt()
            mViewBinding.tvSellPriceTag.text = "${assetStrategyInfo?.sellPrice}元 代入"
        }
    }

    private fun updateBuySellPriceTags() {
        // 建议买入价格标签
        if (assetStrategyInfo?.buyPricePercentage != null) {
            mViewBinding.buySuggestTag.setVisible()
            val location = IntArray(2)
            mViewBinding.buyPercentRow.getLocationOnScreen(location)
            // This cast requires the tag's parent to be a RelativeLayout; any other parent throws
            // ClassCastException.
            val params = mViewBinding.buySuggestTag.layoutParams as RelativeLayout.LayoutParams
            params.topMargin = location[1] - 50.dpToPxInt()
            when (assetStrategyInfo?.buyPricePercentage) {
                0 -> mViewBinding.buySuggestTag.x = mViewBinding.tvBuy90.x
                1 -> mViewBinding.buySuggestTag.x = mViewBinding.tvBuy95.x
                2 -> mViewBinding.buySuggestTag.x = mViewBinding.tvBuy100.x
                3 -> mViewBinding.buySuggestTag.x = mViewBinding.tvBuy105.x
                4 -> mViewBinding.buySuggestTag.x = mViewBinding.tvBuy110.x
            }
        } else {
            mViewBinding.buySuggestTag.setGone()
        }
        // 建议卖出价格标签
        if (assetStrategyInfo?.sellPricePercentage != null) {
            mViewBinding.sellSuggestTag.setVisible()
            val location = IntArray(2)
            mViewBinding.sellPercentRow.getLocationOnScreen(location)
            val params = mViewBinding.sellSuggestTag.layoutParams as RelativeLayout.LayoutParams
            params.topMargin = location[1] - 50.dpToPxInt()
            when (assetStrategyInfo?.sellPricePercentage) {
                0 -> mViewBinding.sellSuggestTag.x = mViewBinding.tvSell95.x
                1 -> mViewBinding.sellSuggestTag.x = mViewBinding.tvSell100.x
                2 -> mViewBinding.sellSuggestTag.x = mViewBinding.tvSell110.x
                3 -> mViewBinding.sellSuggestTag.x = mViewBinding.tvSell115.x
                4 -> mViewBinding.sellSuggestTag.x = mViewBinding.tvSell120.x
            }
        } else {
            mViewBinding.sellSuggestTag.setGone()
        }
    }

    fun changeBottomClick() {
        // Waits 800 ms on the lifecycle scope, then replays both remembered presets and refreshes
        // submit. lifecycleScope cancels the job when the activity is destroyed, so no click lands
        // after that.
        changeBottomJob = lifecycleScope.launch {
            delay(800L)
            clickBuyPercentButton()
            clickSellPercentButton()
            refreshSubmitButton()
        }
    }

    private fun delayRequestReminder() {
        // Waits 800 ms, then sends the reminder query. Callers cancel delayRequestJob first, so
        // rapid edits collapse into a single request.
        delayRequestJob = lifecycleScope.launch {
            delay(800L)
            requestFlowReminder()
        }
    }

}
