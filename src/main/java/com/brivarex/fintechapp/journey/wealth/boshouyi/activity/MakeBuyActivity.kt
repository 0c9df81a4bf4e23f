/*
 * Collects one buy operation for the AssetStrategyInfo passed in the intent and submits it through
 * NewAccountViewModel. initView copies the strategy's identifiers into two requests and picks
 * layout and input precision by whether ledgerType is 101, and initData then asks for a reminder
 * whose response gates the confirm button. TextWatchers on the price, quantity, amount and fee
 * fields run checkAmount, which writes tvBalanceChange and reports overflow, and then refresh the
 * preset highlights and the button. The buy and sell tab indices are shared by the tab clicks, the
 * highlight methods, the delayed changeBottomClick job and requestBuy, which maps them into the
 * request.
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
import android.view.WindowManager
import android.widget.CompoundButton
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal as formatAmount
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setThrottleClick
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.ActivityMakeBuyBinding
import com.brivarex.fintechapp.journey.wealth.beans.request.FundReminderRequest
import com.brivarex.fintechapp.journey.wealth.beans.request.ReminderReq
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetStrategyInfo
import com.brivarex.fintechapp.journey.wealth.beans.response.ReminderResp
import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.request.TransferOuterIntoAmountReq
import com.brivarex.fintechapp.journey.wealth.boshouyi.viewModel.NewAccountViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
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
 * Two modes run through the whole class, keyed on ledgerType. Ledger 101 uses the amount
 * (etNumber3) and fee (etNumber4) inputs. Every other value uses price (etPrice) times quantity
 * (etNumber2), plus optional buy and sell target prices (etNumber5, etNumber6). A change to the
 * 101 test has to be made in initView, initVM, the confirm click, requestBuy, queryReminder,
 * updateConfirmButton and checkAmount together.
 */
class MakeBuyActivity : BaseActivity<NewAccountViewModel, ActivityMakeBuyBinding>() {

    /**
     * Read once in initView from the "data" extra. If the extra is missing this is null, every
     * field copied from it becomes null, and ledgerType is then treated as not 101.
     */
    private var strategyInfo: AssetStrategyInfo? = null
    /**
     * Accumulates the submit payload: identifiers in initView, buyPeriod from the period tabs, and
     * the remaining fields in requestBuy just before sending. It is not reassigned in this class,
     * so any field requestBuy does not overwrite keeps its earlier value.
     */
    private var transferReq = TransferOuterIntoAmountReq()
    /**
     * Query for the reminder call; queryReminder refreshes its date and balance before each send.
     */
    private var reminderReq = ReminderReq()
    /**
     * Last reminder response, stored by the initVM observer. Until the first response arrives it
     * is null. In that state the ledger-101 confirm click does nothing and the period texts format
     * 0L.
     */
    private var reminderResp: ReminderResp? = null
    /**
     * requestBuy sends this as index - 1, so tab 1 becomes 0 and tab 5 becomes 4. That is the same
     * 0..4 range that onBuyCheckedChanged reads from strategyInfo.buyPricePercentage.
     */
    private var buyPercentageIndex = 0         // 1,2,3,4,5 位自定义，0位初始化
    /**
     * Same scheme for the sell tabs, sent as sellPricePercentage = index - 1.
     */
    private var sellPercentageIndex = 0        // 1,2,3,4,5 位自定义，0位初始化
    /**
     * Defaults to the moment the screen is created and is replaced by the date picker. Both
     * queryReminder and requestBuy send its epoch milliseconds.
     */
    private var operateDate = Date()
    /**
     * Pending delayed tab refresh from changeBottomClick. The etPrice watcher cancels it before
     * scheduling a new one, so only the last accepted edit within 800 ms takes effect.
     */
    private var bottomJob: Job? = null
    /**
     * Bound the highlight methods treat specially: a target price equal to minPrice or maxPrice
     * keeps the current tab instead of being matched again.
     */
    private var minPrice = "0.01"
    /**
     * Upper bound for preset prices. initView sets it to the largest value the price field's
     * integer digits allow: 9999999.99 with 7 digits for ledger 101, and 99999999.99 with 8 digits
     * otherwise.
     */
    private var maxPrice = ""
    /**
     * Scale passed to getDecimal and to setScale in the highlight methods: 2 for ledger 101 and 3
     * otherwise.
     */
    private var decimalScale = 2        // 可输入金额小数位
    /**
     * Upper limit used by checkAmount. For ledger 101 it is compared with amount minus fee as a
     * BigDecimal; otherwise with price times quantity as a Double.
     */
    private val maxAmountLimit = 100000000

    override fun initView() {
        // Reads the strategy that Launcher.start puts under the same "data" key, then seeds both
        // requests from it. Operation type 40 and record type 1 are set here and are not changed
        // later in this class.
        strategyInfo = intent.getParcelableExtra<AssetStrategyInfo>("data")
        reminderReq.ledgerType = strategyInfo?.ledgerType
        reminderReq.assetId = strategyInfo?.assetId
        reminderReq.investType = strategyInfo?.investType
        // Starting balance for the reminder query; queryReminder replaces it with the current
        // tvBalanceChange text.
        reminderReq.flowOperationBalance = "0"
        reminderReq.flowOperationType = 40
        reminderReq.userOperationType = 1
        transferReq.ledgerType = strategyInfo?.ledgerType
        transferReq.assetId = strategyInfo?.assetId
        transferReq.investType = strategyInfo?.investType
        transferReq.windCode = strategyInfo?.windCode
        transferReq.balance = strategyInfo?.assetAmount
        val assetName = strategyInfo?.assetName
        transferReq.operateType = 40
        transferReq.recordType = 1
        // Ledger 101 allows 7 integer digits and 2 decimals; other ledgers allow 8 and 3. maxPrice
        // mirrors the integer-digit limit and minPrice the smallest step. The quantity field
        // always takes whole numbers (scale 0), and etNumber3 and etNumber4 keep 2 decimals in
        // both modes.
        if (strategyInfo?.ledgerType == 101) {
            this.decimalScale = 2
            this.minPrice = "0.01"
            this.maxPrice = "9999999.99"
            this.mViewBinding.etPrice.setIntegerDigits(7).setDecimalScale(2).format()
            this.mViewBinding.etNumber2.setIntegerDigits(7).setDecimalScale(0).format()
            this.mViewBinding.etNumber3.setIntegerDigits(7).setDecimalScale(2).format()
            this.mViewBinding.etNumber4.setIntegerDigits(7).setDecimalScale(2).format()
            this.mViewBinding.etNumber5.setIntegerDigits(7).setDecimalScale(2).format()
            this.mViewBinding.etNumber6.setIntegerDigits(7).setDecimalScale(2).format()
        } else {
            this.decimalScale = 3
            this.minPrice = "0.001"
            this.maxPrice = "99999999.99"
            this.mViewBinding.etPrice.setIntegerDigits(8).setDecimalScale(3).format()
            this.mViewBinding.etNumber2.setIntegerDigits(8).setDecimalScale(0).format()
            this.mViewBinding.etNumber3.setIntegerDigits(8).setDecimalScale(2).format()
            this.mViewBinding.etNumber4.setIntegerDigits(8).setDecimalScale(2).format()
            this.mViewBinding.etNumber5.setIntegerDigits(8).setDecimalScale(3).format()
            this.mViewBinding.etNumber6.setIntegerDigits(8).setDecimalScale(3).format()
        }

        // Hides the rows that the mode does not use. Ledger 101 also defaults buyPeriod to 1,
        // which matches the tvPeriodBefore tab. The other mode unchecks switchSell, so the
        // target-price group starts closed.
        if (transferReq.ledgerType == 101) {
            mViewBinding.layoutOperateDate.setGone()
            mViewBinding.tvOperateDateLabel.setGone()
            mViewBinding.layoutNoteRow.setGone()
            mViewBinding.tvNoteLabel.setGone()
            mViewBinding.layoutSwitchRow.setGone()
            mViewBinding.tvSwitchLabel.setGone()
            mViewBinding.layoutPercent.setGone()                   // 隐藏百分比tab组件
            transferReq.buyPeriod = 1

        } else {
            mViewBinding.layoutAmountRow.setGone()
            mViewBinding.layoutPriceRow.setGone()
            mViewBinding.layoutFeeRow.setGone()
            mViewBinding.tvAmountLabel.setGone()
            mViewBinding.tvFeeLabel.setGone()
            mViewBinding.layoutPeriodRow.setGone()
            mViewBinding.switchSell.isChecked = false
            mViewBinding.layoutPercent.setGone()                   // 隐藏百分比tab组件
        }

        // Shows the default operation date with its weekday, in the same format that onTimeSelect
        // uses later.
        mViewBinding.tvDate.text =
            DateUtils.formatDate(operateDate, "yyyy年MM月dd日") + " " + DateUtils.getFullWeekday(operateDate)
        mViewBinding.tvFundName.text = assetName

        // Deferred with post so that layoutPriceRow and etNumber2 have been laid out and their x
        // and y hold real positions when the suggested-price bubble is placed.
        mViewBinding.tvFundName.post {
            // The bubble appears only when the strategy carries a non-blank buyPrice. Its text is
            // that price plus a suffix, and tapping it copies the price into etPrice.
            if (strategyInfo?.buyPrice.isNullOrBlank()) {
                mViewBinding.tagBuyPrice.setGone()
            } else {
                mViewBinding.tagBuyPrice.setVisible()

                // 气泡位置相对价格行和数量输入框偏移
                mViewBinding.tagBuyPrice.y = mViewBinding.layoutPriceRow.y - 30.dpToPxInt()
                // The bubble sits 30 dp above the price row and 50 dp left of the quantity field's
                // x.
                mViewBinding.tagBuyPrice.x = mViewBinding.etNumber2.x - 50.dpToPxInt()
                mViewBinding.tvPriceSuffix.text = strategyInfo?.buyPrice + "元 代入"
            }
        }
    }

    override fun initData() {
        // First reminder query. It uses the default operateDate and whatever tvBalanceChange holds
        // at that moment.
        queryReminder()
    }

    override fun initClick() {
        // Back arrow closes the screen without submitting.
        mViewBinding.ivBack.setClickWithTrigger { finish() }

        mViewBinding.tagBuyPrice.setClickWithTrigger {
            // Falls back to "0" when buyPrice is null. Setting the text fires the etPrice watcher,
            // which hides this bubble and recalculates the balance change.
            mViewBinding.etPrice.setText(strategyInfo?.buyPrice ?: "0")
        }

        // 周期点击
        mViewBinding.tvPeriodBefore.setThrottleClick(0L) {
            // 切换选中样式
            it.setTextColor(resources.getColor(R.color.color_16142D))
            it.setBackgroundColor(resources.getColor(R.color.color_FFF2F2))
            mViewBinding.tvPeriodAfter.setTextColor(resources.getColor(R.color.color_9D9BAF))
            mViewBinding.tvPeriodAfter.setBackgroundColor(resources.getColor(R.color.color_F6F7FA))
            // Period 1 is paired with confirmDateBeforeThree and period 2 with
            // confirmDateAfterThree. The initVM observer chooses between the same two dates from
            // buyPeriod, so both places must stay paired. A missing response formats 0L.
            transferReq.buyPeriod = 1
            mViewBinding.tvPeriodDesc.text = Html.fromHtml(
                String.format(
                    getString(R.string.transfer_asset_content),
                    DateUtils.formatMonthDayWeekday(reminderResp?.fundReminder?.confirmDateBeforeThree ?: 0L)
                )
            )
        }
        mViewBinding.tvPeriodAfter.setThrottleClick(0L) {
            // 切换选中样式
            it.setTextColor(resources.getColor(R.color.color_16142D))
            it.setBackgroundColor(resources.getColor(R.color.color_FFF2F2))
            mViewBinding.tvPeriodBefore.setTextColor(resources.getColor(R.color.color_9D9BAF))
            mViewBinding.tvPeriodBefore.setBackgroundColor(resources.getColor(R.color.color_F6F7FA))
            transferReq.buyPeriod = 2
            mViewBinding.tvPeriodDesc.text = Html.fromHtml(
                String.format(
                    getString(R.string.transfer_asset_content),
                    DateUtils.formatMonthDayWeekday(reminderResp?.fundReminder?.confirmDateAfterThree ?: 0L)
                )
            )
        }

        // 买入价格
        mViewBinding.etPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Order matters here. The bubble is updated first. Blank text then stops before
            // checkAmount. Only a non-blank price that is within limits schedules the delayed tab
            // refresh.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isBlank()) {
                    // On blank text the bubble is shown only when a suggested buy price exists and
                    // the bubble is currently gone; every other case hides it.
                    if (!strategyInfo?.buyPrice.isNullOrBlank() && mViewBinding.tagBuyPrice.visibility == View.GONE) {
                        mViewBinding.tagBuyPrice.setVisible()
                    } else {
                        mViewBinding.tagBuyPrice.setGone()
                    }
                } else {
                    mViewBinding.tagBuyPrice.setGone()
                }
                // Blank input updates the tag and the confirm button. No amount check runs, so
                // tvBalanceChange keeps its previous text.
                if (s.toString().isBlank()) {
                    updateConfirmButton()
                    return
                }
                // 金额超限时清空输入并禁用确认按钮
                var bl = checkAmount()
                // checkAmount returned true, meaning over the limit. Clearing etPrice re-enters
                // this watcher with blank text, which only updates the bubble and the button.
                // Clearing etNumber5 and etNumber6 re-enters their watchers, so the tab highlights
                // follow.
                if (bl) {
                    mViewBinding.tvBalanceChange.text = ""
                    mViewBinding.etPrice.setText(null)
                    mViewBinding.etNumber5.setText(null)
                    mViewBinding.etNumber6.setText(null)
                    // Set directly rather than through updateConfirmButton, so the button stays
                    // disabled until the next accepted edit.
                    mViewBinding.btnConfirm.isEnabled = false
                    mViewBinding.btnConfirm.background = resources.getDrawable(R.drawable.shape_btn_note_corner)
                } else {
                    // 金额没有问题，切换当前tab
                    bottomJob?.cancel()
                    // Cancel-then-schedule debounces typing. Each accepted keystroke restarts the
                    // 800 ms wait, so the tabs re-derive their prices only from the last value.
                    bottomJob = null
                    changeBottomClick()
                }
            }
        })
        // 数量
        mViewBinding.etNumber2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Blank quantity skips checkAmount, so tvBalanceChange keeps its last value, and
                // only the button is refreshed.
                if (s.toString().isBlank()) {
                    updateConfirmButton()
                    return
                }
                var bl = checkAmount()
                // Over the limit. Clearing etNumber2 re-enters this watcher, which takes the blank
                // path. This outer call then goes on to the highlight and button refresh with the
                // cleared field.
                if (bl) {
                    mViewBinding.tvBalanceChange.text = ""
                    mViewBinding.etNumber2.setText(null)
                }

                // 根据输入的数量更新预设选中状态和确认按钮状态
                highlightAmountPreset()
                updateConfirmButton()

            }
        })
        // 买入总金额
        mViewBinding.etNumber3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isBlank()) return
                if (!s.isNullOrBlank()) {
                    var bl = checkAmount()

                    // Ledger-101 overflow: both amount and fee are cleared because checkAmount
                    // judged their difference. The nested clear of etNumber3 returns early on
                    // blank text. This outer call still reaches updateConfirmButton, which
                    // re-evaluates with the cleared amount.
                    if (bl) {
                        mViewBinding.tvBalanceChange.text = ""
                        mViewBinding.etNumber3.setText(null)
                        mViewBinding.etNumber4.setText(null)
                    }
                }

                // 刷新确认按钮状态
                updateConfirmButton()
            }
        })

        // 手续费
        mViewBinding.etNumber4.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isBlank()) return
                // A fee change re-checks amount minus fee and rewrites tvBalanceChange. Example:
                // amount 100 with fee 150 gives -50, which is not above 0. The toast shows,
                // tvBalanceChange shows the amount 100 formatted, and the fee is cleared.
                var bl = checkAmount()
                if (bl) {
                    mViewBinding.etNumber4.setText(null)
                }
            }
        })
        // 买入价
        mViewBinding.etNumber5.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Every edit, whether typed or written by a tab click, ends in highlightBuyTab, which
            // may overwrite buyPercentageIndex to match the entered value.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isBlank()) {
                    // Same bubble rule as for etPrice: shown on blank text only when the strategy
                    // has a buyPricePercentage and the bubble is currently gone.
                    if (strategyInfo?.buyPricePercentage != null && mViewBinding.tagBuyPercent.visibility == View.GONE) {
                        mViewBinding.tagBuyPercent.setVisible()
                    } else {
                        mViewBinding.tagBuyPercent.setGone()
                    }
                } else {
                    mViewBinding.tagBuyPercent.setGone()
                }
                // 根据输入的买入价格刷新当前选中的tabIndex
                highlightBuyTab()
            }
        })
        // 卖出价
        mViewBinding.etNumber6.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Mirror of the etNumber5 watcher for the sell side, using sellPricePercentage and
            // driving highlightSellTab and sellPercentageIndex.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isBlank()) {
                    if (strategyInfo?.sellPricePercentage != null && mViewBinding.tagSellPercent.visibility == View.GONE) {
                        mViewBinding.tagSellPercent.setVisible()
                    } else {
                        mViewBinding.tagSellPercent.setGone()
                    }
                } else {
                    mViewBinding.tagSellPercent.setGone()
                }
                // 根据输入的卖出价格刷新当前选中的tabIndex
                highlightSellTab()
            }
        })
        // 操作日期
        mViewBinding.tvDate.setClickWithTrigger {
            // The chosen date comes back through onTimeSelect into operateDate and triggers a new
            // reminder query.
            showDatePicker()
        }

        // 数量预设值点击
        mViewBinding.tvAmount10.setClickWithTrigger {
            // 重置所有tab样式
            resetAmountTabStyles()
            // This preset always styles itself and fills the field, then calls checkAmount after
            // the text change. The watcher triggered by setText has already run checkAmount and
            // highlightAmountPreset by then.
            it.background = resources.getDrawable(R.drawable.shape_fff2f2_rc4)
            it.setTextColor(resources.getColor(R.color.black))

            // 设置预设值
            mViewBinding.etNumber2.setText(it.text.toString())
            checkAmount()
        }
        // These presets check before writing, and checkAmount still reads the old quantity. The
        // preset is applied only when the current price times the current quantity is within
        // limits. Otherwise every amount tab stays reset and the limit toast shows.
        mViewBinding.tvAmount100.setClickWithTrigger {
            // 重置所有tab样式
            resetAmountTabStyles()

            // 设置选中样式
            if (!checkAmount()) {
                it.background = resources.getDrawable(R.drawable.shape_fff2f2_rc4)
                it.setTextColor(resources.getColor(R.color.black))
                // 设置预设值
                mViewBinding.etNumber2.setText(it.text.toString())
            }
        }

        mViewBinding.tvAmount500.setClickWithTrigger {
            // 重置所有tab样式
            resetAmountTabStyles()

            // 设置选中样式
            if (!checkAmount()) {
                it.background = resources.getDrawable(R.drawable.shape_fff2f2_rc4)
                it.setTextColor(resources.getColor(R.color.black))
                // 设置预设值
                mViewBinding.etNumber2.setText(it.text.toString())
            }
        }

        mViewBinding.tvAmount1000.setClickWithTrigger {
            // 重置所有tab样式
            resetAmountTabStyles()

            // 设置选中样式
            if (!checkAmount()) {
                it.background = resources.getDrawable(R.drawable.shape_fff2f2_rc4)
                it.setTextColor(resources.getColor(R.color.black))
                // 设置预设值
                mViewBinding.etNumber2.setText(it.text.toString())
            }
        }

        mViewBinding.tvAmount10000.setClickWithTrigger {
            // 重置所有tab样式
            resetAmountTabStyles()

            // 设置选中样式
            if (!checkAmount()) {
                // Writes the literal 10000 instead of the tab text; highlightAmountPreset matches
                // it against 10000.0.
                it.background = resources.getDrawable(R.drawable.shape_fff2f2_rc4)
                it.setTextColor(resources.getColor(R.color.black))
                // 设置预设值
                mViewBinding.etNumber2.setText("10000")
            }
        }

        // 买卖价开关
        mViewBinding.switchSell.setOnCheckedChangeListener { buttonView, isChecked ->
            onBuyCheckedChanged(buttonView, isChecked)
        }

        // BuyTab点击
        // 买入价 预设值点击
        mViewBinding.tvBuyTab1.setThrottleClick(0L) {
            // Buy presets multiply etPrice by 0.9, 0.95, 1, 1.05 and 1.1 for tabs 1 to 5, rounding
            // HALF_UP to 3 decimals. Example: 12.345 × 0.9 = 11.1105, which rounds to 11.111. A
            // zero result, or one above maxPrice, shows the limit toast and clears etNumber5.
            buyPercentageIndex = 1
            // 重置所有tab样式
            resetBuyTabStyles()

            // 设置选中样式
            it.background = resources.getDrawable(R.drawable.shape_fff2f2_rc4)
            it.setTextColor(resources.getColor(R.color.black))
            // 设置预设值
            val newPrice =
                mViewBinding.etPrice.getDecimal(decimalScale)
                    .multiply(BigDecimal("0.9"))
                    .setScale(3, RoundingMode.HALF_UP)
            // Zero occurs when etPrice's value is zero. The upper check trips for large prices,
            // for example 95000000 × 1.1 = 104500000, which is above 99999999.99 in the non-101
            // mode.
            if (newPrice.compareTo(BigDecimal("0")) == 0 || newPrice > BigDecimal(maxPrice)) {
                "金额需要大于0，不超过1亿".showToast()
                mViewBinding.etNumber5.setText(null)
            } else {
                // Setting the text runs the etNumber5 watcher, whose highlightBuyTab re-derives
                // buyPercentageIndex from the value just written.
                mViewBinding.etNumber5.setText(newPrice.toString())
            }
        }


        // 买入价 预设值点击
        mViewBinding.tvBuyTab2.setThrottleClick(0L) {
            buyPercentageIndex = 2
            // 重置所有tab样式
            resetBuyTabStyles()

            // 设置选中样式
            it.background = resources.getDrawable(R.drawable.shape_fff2f2_rc4)
            it.setTextColor(resources.getColor(R.color.black))

            // 设置预设值
            val newPrice =
                mViewBinding.etPrice.getDecimal(decimalScale)
                    .multiply(BigDecimal("0.95"))
                    .setScale(3, RoundingMode.HALF_UP)
            if (newPrice.compareTo(BigDecimal("0")) == 0 || newPrice > BigDecimal(maxPrice)) {
                "金额需要大于0，不超过1亿".showToast()
                mViewBinding.etNumber5.setText(null)
            } else {
                mViewBinding.etNumber5.setText(newPrice.toString())
            }
        }

        // 买入价 预设值点击
        mViewBinding.tvBuyTab3.setThrottleClick(0L) {
            buyPercentageIndex = 3
            // 重置所有tab样式
            resetBuyTabStyles()
            it.background = resources.getDrawable(R.drawable.shape_fff2f2_rc4)
            it.setTextColor(resources.getColor(R.color.black))

            // Tab 3 copies the price as read at decimalScale, with no extra rounding and no range
            // check.
            val newPrice = mViewBinding.etPrice.getDecimal(decimalScale).toString()
            mViewBinding.etNumber5.setText(newPrice)
        }

        // 买入价 预设值点击
        mViewBinding.tvBuyTab4.setThrottleClick(0L) {
            buyPercentageIndex = 4
            // 重置所有tab样式
            resetBuyTabStyles()
            it.background = resources.getDrawable(R.drawable.shape_fff2f2_rc4)
            it.setTextColor(resources.getColor(R.color.black))

            val newPrice =
                mViewBinding.etPrice.getDecimal(decimalScale)
                    .multiply(BigDecimal("1.05"))
                    .setScale(3, RoundingMode.HALF_UP)
            if (newPrice.compareTo(BigDecimal("0")) == 0 || newPrice > BigDecimal(maxPrice)) {
                "金额需要大于0，不超过1亿".showToast()
                mViewBinding.etNumber5.setText(null)
            } else {
                mViewBinding.etNumber5.setText(newPrice.toString())
            }
        }

        // 买入价 预设值点击
        mViewBinding.tvBuyTab5.setThrottleClick(0L) {
            buyPercentageIndex = 5
            // 重置所有tab样式
            resetBuyTabStyles()
            it.background = resources.getDrawable(R.drawable.shape_fff2f2_rc4)
            it.setTextColor(resources.getColor(R.color.black))

            val newPrice =
                mViewBinding.etPrice.getDecimal(decimalScale)
                    .multiply(BigDecimal("1.1"))
                    .setScale(3, RoundingMode.HALF_UP)
            if (newPrice.compareTo(BigDecimal("0")) == 0 || newPrice > BigDecimal(maxPrice)) {
                "金额需要大于0，不超过1亿".showToast()
                mViewBinding.etNumber5.setText(null)
            } else {
                mViewBinding.etNumber5.setText(newPrice.toString())
            }
        }

        // SellTab点击
        // 卖出价 预设值点击
        mViewBinding.tvSellTab1.setThrottleClick(0L) {
            // Sell presets use 0.95, 1, 1.1, 1.15 and 1.2 for tabs 1 to 5. They apply the same
            // rounding, range check and clearing as the buy presets, but write etNumber6. Tab 2,
            // like buy tab 3, copies the price unchecked.
            sellPercentageIndex = 1
            // 重置所有tab样式
            resetSellTabStyles()
            it.background = resources.getDrawable(R.drawable.shape_fff2f2_rc4)
            it.setTextColor(resources.getColor(R.color.black))

            val newPrice =
                mViewBinding.etPrice.getDecimal(decimalScale)
                    .multiply(BigDecimal("0.95"))
                    .setScale(3, RoundingMode.HALF_UP)
            if (newPrice.compareTo(BigDecimal("0")) == 0 || newPrice > BigDecimal(maxPrice)) {
                "金额需要大于0，不超过1亿".showToast()
                mViewBinding.etNumber6.setText(null)
            } else {
                mViewBinding.etNumber6.setText(newPrice.toString())
            }
        }


        // 卖出价 预设值点击
        mViewBinding.tvSellTab2.setThrottleClick(0L) {
            sellPercentageIndex = 2
            // 重置所有tab样式
            resetSellTabStyles()

            // 设置选中样式
            it.background = resources.getDrawable(R.drawable.shape_fff2f2_rc4)
            it.setTextColor(resources.getColor(R.color.black))

            // 设置预设值
            mViewBinding.etNumber6.setText(
                mViewBinding.etPrice.getDecimal(decimalScale).toString()
            )
        }

        // 卖出价 预设值点击
        mViewBinding.tvSellTab3.setThrottleClick(0L) {
            sellPercentageIndex = 3
            // 重置所有tab样式
            resetSellTabStyles()
            it.background = resources.getDrawable(R.drawable.shape_fff2f2_rc4)
            it.setTextColor(resources.getColor(R.color.black))

            val newPrice =
                mViewBinding.etPrice.getDecimal(decimalScale)
                    .multiply(BigDecimal("1.1"))
                    .setScale(3, RoundingMode.HALF_UP)
            if (newPrice.compareTo(BigDecimal("0")) == 0 || newPrice > BigDecimal(maxPrice)) {
                "金额需要大于0，不超过1亿".showToast()
                mViewBinding.etNumber6.setText(null)
            } else {
                mViewBinding.etNumber6.setText(newPrice.toString())
            }
        }

        // 卖出价 预设值点击
        mViewBinding.tvSellTab4.setThrottleClick(0L) {
            sellPercentageIndex = 4
            // 重置所有tab样式
            resetSellTabStyles()
            it.background = resources.getDrawable(R.drawable.shape_fff2f2_rc4)
            it.setTextColor(resources.getColor(R.color.black))

            val newPrice =
                mViewBinding.etPrice.getDecimal(decimalScale)
                    .multiply(BigDecimal("1.15"))
                    .setScale(3, RoundingMode.HALF_UP)
            if (newPrice.compareTo(BigDecimal("0")) == 0 || newPrice > BigDecimal(maxPrice)) {
                "金额需要大于0，不超过1亿".showToast()
                mViewBinding.etNumber6.setText(null)
            } else {
                mViewBinding.etNumber6.setText(newPrice.toString())
            }
        }

        // 卖出价 预设值点击
        mViewBinding.tvSellTab5.setThrottleClick(0L) {
            sellPercentageIndex = 5
            // 重置所有tab样式
            resetSellTabStyles()
            it.background = resources.getDrawable(R.drawable.shape_fff2f2_rc4)
            it.setTextColor(resources.getColor(R.color.black))

            val newPrice =
                mViewBinding.etPrice.getDecimal(decimalScale)
                    .multiply(BigDecimal("1.2"))
                    .setScale(3, RoundingMode.HALF_UP)
            if (newPrice.compareTo(BigDecimal("0")) == 0 || newPrice > BigDecimal(maxPrice)) {
                "金额需要大于0，不超过1亿".showToast()
                mViewBinding.etNumber6.setText(null)
            } else {
                mViewBinding.etNumber6.setText(newPrice.toString())
            }
        }

        // 确认买入按钮点击
        mViewBinding.btnConfirm.setClickWithTrigger {
            // Only ledger 101 is gated by the reminder: submitting needs validOperationFlag == 1,
            // and otherwise reminderDesc is toasted. If no reminder has arrived, or it has no
            // description, the tap does nothing.
            if (transferReq.ledgerType != 101) {
                requestBuy()
            } else {
                val reminderStatus: Boolean = reminderResp?.validOperationFlag == 1

                if (reminderStatus) {
                    requestBuy()
                } else {
                    reminderResp?.reminderDesc?.let { it.showToast() }
                }
            }
        }
    }

    // 延迟后重新选中买卖价tab并刷新按钮状态
    fun changeBottomClick() {
        // Runs in lifecycleScope, so the job is cancelled along with the activity. After 800 ms it
        // replays the remembered tab clicks, which recompute etNumber5 and etNumber6 from the new
        // etPrice, and then refreshes the button. An index of 0 replays nothing.
        bottomJob = lifecycleScope.launch {
            delay(800)
            clickBuyTab()
            clickSellTab()
            updateConfirmButton()
        }
    }

    override fun initVM() {
        // Any emission from the transfer call closes the screen. The callback passed in requestBuy
        // is empty, so this observer is the only completion handling in this class.
        mViewModel.transferOuterIntoAmount.observe(this) {
            finish()
        }

        // Each response is stored for the confirm click. Depending on the mode, it then drives
        // either the button state or the operation-date row and period text.
        mViewModel.reminder.observe(this) { resp ->
            reminderResp = resp
            if (transferReq.ledgerType != 101) {
                // While beforeCreatedDateFlag is true, the toast shows and updateConfirmButton
                // keeps the button disabled whatever the inputs.
                if (reminderResp?.beforeCreatedDateFlag == true) {
                    "操作日期不能选择初始流水之前的日期".showToast()
                }
                updateConfirmButton()
            } else {

                // Ledger 101 shows the date row and period description only when tradingDayFlag is
                // true. The description uses the date that matches the current buyPeriod, just as
                // the period tab clicks do.
                if (resp.fundReminder?.tradingDayFlag == true) {
                    mViewBinding.layoutOperateDate.setVisible()
                    mViewBinding.tvPeriodDesc.setVisible()           // 周期描述

                    // 刷新周期描述
                    if (transferReq.buyPeriod != 1) {
                        mViewBinding.tvPeriodDesc.text = Html.fromHtml(
                            String.format(
                                getString(R.string.transfer_asset_content),
                                DateUtils.formatMonthDayWeekday(resp.fundReminder?.confirmDateAfterThree ?: 0L)
                            )
                        )
                    } else {
                        mViewBinding.tvPeriodDesc.text = Html.fromHtml(
                            String.format(
                                getString(R.string.transfer_asset_content),
                                DateUtils.formatMonthDayWeekday(resp.fundReminder?.confirmDateBeforeThree ?: 0L)
                            )
                        )
                    }
                } else {
                    mViewBinding.layoutOperateDate.setGone()
                    mViewBinding.tvPeriodDesc.setGone()              // 周期描述
                }
            }
        }
    }

    // 发起买入
    private fun requestBuy() {
        // 到期提醒
        if (mViewBinding.datePicker.isReminderSet()) {
            // Reminder time and note come from the datePicker view. An unset reminder or a blank
            // note is sent as null, so nothing carries over from an earlier attempt.
            transferReq.reminderTime = mViewBinding.datePicker.getDate().time
        } else {
            transferReq.reminderTime = null
        }
        // 投资备注
        if (!mViewBinding.datePicker.getNote().isBlank()) {
            transferReq.investmentNote = mViewBinding.datePicker.getNote()
        } else {
            transferReq.investmentNote = null
        }
        // 操作日期
        transferReq.operateTime = operateDate.time

        // Non-101 sends target prices only while the switch is on. A price of 0 leaves the
        // matching transferReq price as it was, and an index of 0 leaves the percentage as it was.
        // The balance change is tvBalanceChange without commas, the price is read at decimalScale,
        // and the quantity is truncated by BigDecimal.toInt.
        if (transferReq.ledgerType != 101) {
            if (mViewBinding.switchSell.isChecked) {
                // 卖出价格
                if (mViewBinding.etNumber6.getDecimal() > BigDecimal("0")) {
                    transferReq.sellPrice = mViewBinding.etNumber6.getDecimal(decimalScale).toString()
                    if (sellPercentageIndex - 1 >= 0) {
                        // Index 1..5 becomes percentage 0..4; for example, sell tab 3 (1.1×) is
                        // sent as 2.
                        transferReq.sellPricePercentage = sellPercentageIndex - 1
                    }
                }

                // 买入价格
                if (mViewBinding.etNumber5.getDecimal() > BigDecimal("0")) {
                    // Buy side mirrors the sell side; for example, buy tab 1 (0.9×) is sent as 0.
                    transferReq.buyPrice = mViewBinding.etNumber5.getDecimal(decimalScale).toString()
                    if (buyPercentageIndex - 1 >= 0) {
                        transferReq.buyPricePercentage = buyPercentageIndex - 1
                    }
                }
            } else {
                // Switching off clears all four target fields, so nothing from an earlier state is
                // sent.
                transferReq.sellPrice = null
                transferReq.sellPricePercentage = null
                transferReq.buyPrice = null
                transferReq.buyPricePercentage = null
            }
            // 账户余额变动
            transferReq.balanceChange = mViewBinding.tvBalanceChange.text.toString().replace(",", "")
            // 成交价格
            transferReq.purchasePrice = mViewBinding.etPrice.getDecimal(decimalScale).toString()
            // 交易数量
            transferReq.transactionCount = mViewBinding.etNumber2.getDecimal().toInt()
        } else {
            // 账户余额变动
            transferReq.balanceChange = mViewBinding.etNumber3.getDecimal().toString()
            // Ledger 101 sends etNumber3 itself as the balance change, not the amount-minus-fee
            // figure shown in tvBalanceChange. The fee goes separately, with tradeFeeFlag set.
            transferReq.balance = strategyInfo?.assetAmount
            // 手续费
            transferReq.tradeFee = mViewBinding.etNumber4.getDecimal().toString()
            transferReq.tradeFeeFlag = true
        }

        // 发起买入接口
        mViewModel.transferOuterIntoAmount(transferReq) { _, _ -> }
    }

    // 按操作日期和余额变动查询提醒
    private fun queryReminder() {
        // Both modes send operateDate and the tvBalanceChange text with commas removed. Ledger 101
        // also attaches a FundReminderRequest with operateType 61 and buyTimeFlag 1. In this class
        // it runs from initData and after a date is picked, not on amount edits.
        if (reminderReq.ledgerType != 101) {
            reminderReq.flowOperationDate = operateDate.time
            val balance = mViewBinding.tvBalanceChange.text.toString().replace(",", "")
            // Example: "1,234.50" is sent as "1234.50", while an empty label is sent as "0".
            if (balance.isBlank()) {
                reminderReq.flowOperationBalance = "0"
            } else {
                reminderReq.flowOperationBalance = balance
            }
            mViewModel.reminder(reminderReq)
        } else {
            reminderReq.flowOperationDate = operateDate.time
            val fundRequest = FundReminderRequest()
            fundRequest.operateType = 61
            fundRequest.buyTimeFlag = 1
            val balance = mViewBinding.tvBalanceChange.text.toString().replace(",", "")
            if (balance.isBlank()) {
                reminderReq.flowOperationBalance = "0"
            } else {
                reminderReq.flowOperationBalance = balance
            }
            reminderReq.fundRequest = fundRequest
            mViewModel.reminder(reminderReq)
        }
    }

    // 弹出日期选择弹窗
    private fun showDatePicker() {
        // Calendar months are 0-based, hence the -1. The end date and the initial selection are
        // today. The start is three years back plus one day, and Calendar's default lenient mode
        // carries an overflowing day into the next month, so day 31 + 1 becomes the 1st.
        val endDate = Calendar.getInstance().apply {
            set(
                DateUtils.getCurrentYear(),
                DateUtils.getCurrentMonth() - 1,
                DateUtils.getCurrentDay()
            )
        }
        val startDate = Calendar.getInstance().apply {
            set(
                DateUtils.getCurrentYear() - 3,
                DateUtils.getCurrentMonth() - 1,
                DateUtils.getCurrentDay() + 1
            )
        }
        val selectedDate = Calendar.getInstance().apply {
            set(
                DateUtils.getCurrentYear(),
                DateUtils.getCurrentMonth() - 1,
                DateUtils.getCurrentDay()
            )
        }

        // 只显示年月日，可选范围为近三年到今天
        val pickerView = DatePickerBuilder(
            this,
            object : OnTimeSelectListener {
                override fun onTimeSelect(date: Date, v: View) {
                    // Stores the picked date first so that queryReminder sends it, then updates
                    // the label.
                    operateDate = date
                    // 根据操作日期重新请求提醒
                    queryReminder()
                    mViewBinding.tvDate.text =
                        DateUtils.formatDate(date, "yyyy年MM月dd日") + " " + DateUtils.getFullWeekday(date)
                }
            }
        )
            .setDate(selectedDate)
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

        // Before show, the dialog window is widened to full screen width, given a transparent
        // background and pinned to the bottom.
        pickerView?.getDialog()?.window?.let { window ->
            // 设置宽度为全屏宽
            window.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setGravity(Gravity.BOTTOM)
        }

        pickerView.show(mViewBinding.tvDate)
    }

    // 修改切换后状态的变化
    @SensorsDataInstrumented
    private fun onBuyCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // Switching on reveals the percentage tabs and places the strategy's suggested-percentage
        // bubbles; switching off hides all three. Turning the switch on does not fill any target
        // price; only a tab tap does.
        if (isChecked) {
            mViewBinding.layoutPercent.setVisible()              // 百分比tab组件

            // 使用post等待layout完成后执行（确保View已测量/布局）
            mViewBinding.layoutPercent.post {
                // 处理买卖percentage
                if (strategyInfo?.buyPricePercentage != null) {
                    mViewBinding.tagBuyPercent.setVisible()              // buy百分比气泡

                    // The top margin is the anchor's on-screen Y minus 50 dp. The x is copied from
                    // the tab whose 0-based index equals buyPricePercentage, so 0 maps to tab 1
                    // and 4 to tab 5. Values outside 0..4 leave x unchanged.
                    val locationAchor = IntArray(2)
                    mViewBinding.anchorBuyTab.getLocationOnScreen(locationAchor)
                    val screenYAchor = locationAchor[1]
                    val params =
                        mViewBinding.tagBuyPercent.layoutParams as RelativeLayout.LayoutParams
                    params.topMargin = screenYAchor - 50.dpToPxInt()

                    when (strategyInfo?.buyPricePercentage) {
                        0 -> mViewBinding.tagBuyPercent.x = mViewBinding.tvBuyTab1.x
                        1 -> mViewBinding.tagBuyPercent.x = mViewBinding.tvBuyTab2.x
                        2 -> mViewBinding.tagBuyPercent.x = mViewBinding.tvBuyTab3.x
                        3 -> mViewBinding.tagBuyPercent.x = mViewBinding.tvBuyTab4.x
                        4 -> mViewBinding.tagBuyPercent.x = mViewBinding.tvBuyTab5.x
                    }
                } else {
                    mViewBinding.tagBuyPercent.setGone()                 // buy百分比气泡
                }

                // The sell bubble uses the same placement, based on anchorSellTab and
                // sellPricePercentage.
                if (strategyInfo?.sellPricePercentage != null) {
                    mViewBinding.tagSellPercent.setVisible()             // sell百分比气泡

                    val locationAchor = IntArray(2)
                    mViewBinding.anchorSellTab.getLocationOnScreen(locationAchor)
                    val screenYAchor = locationAchor[1]
                    val params =
                        mViewBinding.tagSellPercent.layoutParams as RelativeLayout.LayoutParams
                    params.topMargin = screenYAchor - 50.dpToPxInt()

                    when (strategyInfo?.sellPricePercentage) {
                        0 -> mViewBinding.tagSellPercent.x = mViewBinding.tvSellTab1.x
                        1 -> mViewBinding.tagSellPercent.x = mViewBinding.tvSellTab2.x
                        2 -> mViewBinding.tagSellPercent.x = mViewBinding.tvSellTab3.x
                        3 -> mViewBinding.tagSellPercent.x = mViewBinding.tvSellTab4.x
                        4 -> mViewBinding.tagSellPercent.x = mViewBinding.tvSellTab5.x
                    }
                } else {
                    mViewBinding.tagSellPercent.setGone()                 // sell百分比气泡
                }
            }
        } else {
            mViewBinding.tagBuyPercent.setGone()
            mViewBinding.tagSellPercent.setGone()
            mViewBinding.layoutPercent.setGone()                   // 隐藏百分比tab组件
        }
        // Reports the switch change to the SensorsData auto-track helper after the UI update.
        SensorsDataAutoTrackHelper.trackViewOnClick(button)
    }

    // 重置数量预设 Tab 样式
    private fun resetAmountTabStyles() {
        // Returns all five quantity presets to the unselected colour and background; callers then
        // style the one that applies.
        mViewBinding.tvAmount10.setTextColor(resources.getColor(R.color.color_9D9BAF))
        mViewBinding.tvAmount100.setTextColor(resources.getColor(R.color.color_9D9BAF))
        mViewBinding.tvAmount500.setTextColor(resources.getColor(R.color.color_9D9BAF))
        mViewBinding.tvAmount1000.setTextColor(resources.getColor(R.color.color_9D9BAF))
        mViewBinding.tvAmount10000.setTextColor(resources.getColor(R.color.color_9D9BAF))

        mViewBinding.tvAmount10.background = resources.getDrawable(R.drawable.shape_date_inter_bg)
        mViewBinding.tvAmount100.background = resources.getDrawable(R.drawable.shape_date_inter_bg)
        mViewBinding.tvAmount500.background = resources.getDrawable(R.drawable.shape_date_inter_bg)
        mViewBinding.tvAmount1000.background = resources.getDrawable(R.drawable.shape_date_inter_bg)
        mViewBinding.tvAmount10000.background = resources.getDrawable(R.drawable.shape_date_inter_bg)
    }

    // 重置 Buy Tab 样式
    private fun resetBuyTabStyles() {
        // Clears the selection style of all five buy tabs; callers re-style the chosen one
        // afterwards.
        val background = R.drawable.shape_date_inter_bg
        mViewBinding.tvBuyTab1.setTextColor(
            resources.getColor(R.color.color_9D9BAF)
        )
        mViewBinding.tvBuyTab2.setTextColor(
            resources.getColor(R.color.color_9D9BAF)
        )
        mViewBinding.tvBuyTab3.setTextColor(
            resources.getColor(R.color.color_9D9BAF)
        )
        mViewBinding.tvBuyTab4.setTextColor(
            resources.getColor(R.color.color_9D9BAF)
        )
        mViewBinding.tvBuyTab5.setTextColor(
            resources.getColor(R.color.color_9D9BAF)
        )
        mViewBinding.tvBuyTab1.background = resources.getDrawable(background)
        mViewBinding.tvBuyTab2.background = resources.getDrawable(background)
        mViewBinding.tvBuyTab3.background = resources.getDrawable(background)
        mViewBinding.tvBuyTab4.background = resources.getDrawable(background)
        mViewBinding.tvBuyTab5.background = resources.getDrawable(background)
    }

    // 重置 sell Tab 样式
    private fun resetSellTabStyles() {
        // Clears the selection style of all five sell tabs, as resetBuyTabStyles does for the buy
        // side.
        val background = R.drawable.shape_date_inter_bg
        mViewBinding.tvSellTab1.setTextColor(
            resources.getColor(R.color.color_9D9BAF)
        )
        mViewBinding.tvSellTab2.setTextColor(
            resources.getColor(R.color.color_9D9BAF)
        )
        mViewBinding.tvSellTab3.setTextColor(
            resources.getColor(R.color.color_9D9BAF)
        )
        mViewBinding.tvSellTab4.setTextColor(
            resources.getColor(R.color.color_9D9BAF)
        )
        mViewBinding.tvSellTab5.setTextColor(
            resources.getColor(R.color.color_9D9BAF)
        )
        mViewBinding.tvSellTab1.background = resources.getDrawable(background)
        mViewBinding.tvSellTab2.background = resources.getDrawable(background)
        mViewBinding.tvSellTab3.background = resources.getDrawable(background)
        mViewBinding.tvSellTab4.background = resources.getDrawable(background)
        mViewBinding.tvSellTab5.background = resources.getDrawable(background)
    }

    private fun clickBuyTab() {
        // Replays the click listener of the remembered tab through callOnClick, so its price is
        // recomputed from the current etPrice. 0 matches no branch and does nothing.
        when (buyPercentageIndex) {
            1 -> mViewBinding.tvBuyTab1.callOnClick()

            2 -> mViewBinding.tvBuyTab2.callOnClick()

            3 -> mViewBinding.tvBuyTab3.callOnClick()

            4 -> mViewBinding.tvBuyTab4.callOnClick()

            5 -> mViewBinding.tvBuyTab5.callOnClick()
        }
    }

    /**
     * Sell-side counterpart, driven by sellPercentageIndex.
     */
    private fun clickSellTab() {
        when (sellPercentageIndex) {
            1 -> mViewBinding.tvSellTab1.callOnClick()

            2 -> mViewBinding.tvSellTab2.callOnClick()

            3 -> mViewBinding.tvSellTab3.callOnClick()

            4 -> mViewBinding.tvSellTab4.callOnClick()

            5 -> mViewBinding.tvSellTab5.callOnClick()
        }
    }

    // 比较买入价并更新 tab 到相应位置，并改变样式
    private fun highlightBuyTab() {
        val price = mViewBinding.etPrice.getDecimal(decimalScale)
        // With no price there is nothing to compare against. A zero price therefore returns before
        // resetting and leaves the current styles.
        if (price.compareTo(BigDecimal("0")) == 0) return
        resetBuyTabStyles()

        // A target equal to minPrice or maxPrice keeps buyPercentageIndex and only restyles that
        // tab. Any other value is matched against the presets below.
        val display = mViewBinding.etNumber5.getDecimal(decimalScale).compareTo(
            BigDecimal(minPrice)
        ) != 0 && mViewBinding.etNumber5.getDecimal(decimalScale).compareTo(BigDecimal(maxPrice)) != 0
        if (display) {
            val userPrice = mViewBinding.etNumber5.getDecimal(decimalScale)
            // Branches are tried in order and the first match wins. Equality is BigDecimal.equals,
            // so scale counts as well as value. Example at scale 3: 0.010 × 0.95 = 0.0095, which
            // rounds HALF_UP to 0.010, so an entered 0.010 selects tab 2 rather than tab 3.
            when {
                userPrice == price.multiply(BigDecimal("0.9"))
                    .setScale(decimalScale, RoundingMode.HALF_UP) -> {
                    buyPercentageIndex = 1
                    mViewBinding.tvBuyTab1.background =
                        resources.getDrawable(R.drawable.shape_fff2f2_rc4)
                    mViewBinding.tvBuyTab1.setTextColor(resources.getColor(R.color.black))
                }

                userPrice == price.multiply(BigDecimal("0.95"))
                    .setScale(decimalScale, RoundingMode.HALF_UP) -> {
                    buyPercentageIndex = 2
                    mViewBinding.tvBuyTab2.background =
                        resources.getDrawable(R.drawable.shape_fff2f2_rc4)
                    mViewBinding.tvBuyTab2.setTextColor(resources.getColor(R.color.black))
                }

                // Tab 3 compares with the price itself, without multiplying or rescaling.
                userPrice == price -> {
                    buyPercentageIndex = 3
                    mViewBinding.tvBuyTab3.background =
                        resources.getDrawable(R.drawable.shape_fff2f2_rc4)
                    mViewBinding.tvBuyTab3.setTextColor(resources.getColor(R.color.black))
                }

                userPrice == price.multiply(
                    BigDecimal("1.05")
                ).setScale(decimalScale, RoundingMode.HALF_UP) -> {
                    buyPercentageIndex = 4
                    mViewBinding.tvBuyTab4.background =
                        resources.getDrawable(R.drawable.shape_fff2f2_rc4)
                    mViewBinding.tvBuyTab4.setTextColor(resources.getColor(R.color.black))
                }

                userPrice == price.multiply(
                    BigDecimal("1.1")
                ).setScale(decimalScale, RoundingMode.HALF_UP) -> {
                    buyPercentageIndex = 5
                    mViewBinding.tvBuyTab5.background =
                        resources.getDrawable(R.drawable.shape_fff2f2_rc4)
                    mViewBinding.tvBuyTab5.setTextColor(resources.getColor(R.color.black))
                }

                else -> {
                    // No preset matches, so the index drops to 0. requestBuy then leaves
                    // buyPricePercentage untouched and the delayed replay clicks nothing.
                    buyPercentageIndex = 0
                }
            }
        } else {
            // 价格为最小值或最大值时保留当前选中的 tab
            when (buyPercentageIndex) {
                // Restores the highlight that resetBuyTabStyles just cleared, for the tab that is
                // still remembered.
                1 -> {
                    mViewBinding.tvBuyTab1.background =
                        resources.getDrawable(R.drawable.shape_fff2f2_rc4)
                    mViewBinding.tvBuyTab1.setTextColor(resources.getColor(R.color.black))
                }

                2 -> {
                    mViewBinding.tvBuyTab2.background =
                        resources.getDrawable(R.drawable.shape_fff2f2_rc4)
                    mViewBinding.tvBuyTab2.setTextColor(resources.getColor(R.color.black))
                }

                3 -> {
                    mViewBinding.tvBuyTab3.background =
                        resources.getDrawable(R.drawable.shape_fff2f2_rc4)
                    mViewBinding.tvBuyTab3.setTextColor(resources.getColor(R.color.black))
                }

                4 -> {
                    mViewBinding.tvBuyTab4.background =
                        resources.getDrawable(R.drawable.shape_fff2f2_rc4)
                    mViewBinding.tvBuyTab4.setTextColor(resources.getColor(R.color.black))
                }

                5 -> {
                    mViewBinding.tvBuyTab5.background =
                        resources.getDrawable(R.drawable.shape_fff2f2_rc4)
                    mViewBinding.tvBuyTab5.setTextColor(resources.getColor(R.color.black))
                }

            }
        }
    }

    // 更新数量的tab选中状态
    private fun highlightAmountPreset() {
        // 重置所有样式
        resetAmountTabStyles()

        // getNumber is compared as a Double with the five preset values, and any other quantity
        // leaves every preset unselected. Example: 500 lights the 500 preset, while 501 lights
        // none.
        val inputValue = mViewBinding.etNumber2.getNumber()

        // 根据输入值找到对应的预设索引
        when (inputValue) {
            10.0 -> {
                mViewBinding.tvAmount10.background =
                    resources.getDrawable(R.drawable.shape_fff2f2_rc4)
                mViewBinding.tvAmount10.setTextColor(resources.getColor(R.color.black))
            }

            100.0 -> {
                mViewBinding.tvAmount100.background =
                    resources.getDrawable(R.drawable.shape_fff2f2_rc4)
                mViewBinding.tvAmount100.setTextColor(resources.getColor(R.color.black))
            }

            500.0 -> {
                mViewBinding.tvAmount500.background =
                    resources.getDrawable(R.drawable.shape_fff2f2_rc4)
                mViewBinding.tvAmount500.setTextColor(resources.getColor(R.color.black))
            }

            1000.0 -> {
                mViewBinding.tvAmount1000.background =
                    resources.getDrawable(R.drawable.shape_fff2f2_rc4)
                mViewBinding.tvAmount1000.setTextColor(resources.getColor(R.color.black))
            }

            10000.0 -> {
                mViewBinding.tvAmount10000.background =
                    resources.getDrawable(R.drawable.shape_fff2f2_rc4)
                mViewBinding.tvAmount10000.setTextColor(resources.getColor(R.color.black))
            }

            else -> {
            }
        }
    }

    // 比较卖出价并更新 tab 到相应位置，并改变样式
    private fun highlightSellTab() {
        // Same scheme as highlightBuyTab, applied to etNumber6 against the sell multipliers.
        val price = mViewBinding.etPrice.getDecimal(decimalScale)
        if (price.compareTo(BigDecimal("0")) == 0) return
        resetSellTabStyles()

        val display = mViewBinding.etNumber6.getDecimal(decimalScale).compareTo(
            BigDecimal(minPrice)
        ) != 0 && mViewBinding.etNumber6.getDecimal(decimalScale).compareTo(BigDecimal(maxPrice))
            .let { it != 0 }
        if (display) {
            val userPrice = mViewBinding.etNumber6.getDecimal(decimalScale)
            // 1.10 here and 1.1 on tvSellTab3 give products that setScale(decimalScale) brings to
            // the same value and scale, so the two still match.
            when {
                userPrice == price.multiply(BigDecimal("0.95"))
                    .setScale(decimalScale, RoundingMode.HALF_UP) -> {
                    sellPercentageIndex = 1
                    mViewBinding.tvSellTab1.background =
                        resources.getDrawable(R.drawable.shape_fff2f2_rc4)
                    mViewBinding.tvSellTab1.setTextColor(resources.getColor(R.color.black))
                }

                userPrice == price -> {
                    sellPercentageIndex = 2
                    mViewBinding.tvSellTab2.background =
                        resources.getDrawable(R.drawable.shape_fff2f2_rc4)
                    mViewBinding.tvSellTab2.setTextColor(resources.getColor(R.color.black))
                }

                userPrice == price.multiply(
                    BigDecimal("1.10")
                ).setScale(decimalScale, RoundingMode.HALF_UP) -> {
                    sellPercentageIndex = 3
                    mViewBinding.tvSellTab3.background =
                        resources.getDrawable(R.drawable.shape_fff2f2_rc4)
                    mViewBinding.tvSellTab3.setTextColor(resources.getColor(R.color.black))
                }

                userPrice == price.multiply(
                    BigDecimal("1.15")
                ).setScale(decimalScale, RoundingMode.HALF_UP) -> {
                    sellPercentageIndex = 4
                    mViewBinding.tvSellTab4.background =
                        resources.getDrawable(R.drawable.shape_fff2f2_rc4)
                    mViewBinding.tvSellTab4.setTextColor(resources.getColor(R.color.black))
                }

                userPrice == price.multiply(BigDecimal("1.2"))
                    .setScale(decimalScale, RoundingMode.HALF_UP) -> {
                    sellPercentageIndex = 5
                    mViewBinding.tvSellTab5.background =
                        resources.getDrawable(R.drawable.shape_fff2f2_rc4)
                    mViewBinding.tvSellTab5.setTextColor(resources.getColor(R.color.black))
                }

                else -> {
                    // No match: sellPercentageIndex resets to 0.
                    sellPercentageIndex = 0
                }
            }
        } else {
            // 价格为最小值或最大值时保留当前选中的 tab
            when (sellPercentageIndex) {
                1 -> {
                    mViewBinding.tvSellTab1.background =
                        resources.getDrawable(R.drawable.shape_fff2f2_rc4)
                    mViewBinding.tvSellTab1.setTextColor(resources.getColor(R.color.black))
                }

                2 -> {
                    mViewBinding.tvSellTab2.background =
                        resources.getDrawable(R.drawable.shape_fff2f2_rc4)
                    mViewBinding.tvSellTab2.setTextColor(resources.getColor(R.color.black))
                }

                3 -> {
                    mViewBinding.tvSellTab3.background =
                        resources.getDrawable(R.drawable.shape_fff2f2_rc4)
                    mViewBinding.tvSellTab3.setTextColor(resources.getColor(R.color.black))
                }

                4 -> {
                    mViewBinding.tvSellTab4.background =
                        resources.getDrawable(R.drawable.shape_fff2f2_rc4)
                    mViewBinding.tvSellTab4.setTextColor(resources.getColor(R.color.black))
                }

                5 -> {
                    mViewBinding.tvSellTab5.background =
                        resources.getDrawable(R.drawable.shape_fff2f2_rc4)
                    mViewBinding.tvSellTab5.setTextColor(resources.getColor(R.color.black))
                }

            }

        }

    }

    // 刷新确认按钮状态
    private fun updateConfirmButton() {
        // Non-101: the button is disabled whenever the last reminder set beforeCreatedDateFlag.
        // Otherwise it is enabled only when both price and quantity are above 0.
        if (transferReq.ledgerType != 101) {
            if (reminderResp?.beforeCreatedDateFlag == true) {
                mViewBinding.btnConfirm.isEnabled = false
                mViewBinding.btnConfirm.background =
                    resources.getDrawable(R.drawable.shape_btn_note_corner)
            } else {
                // 价格和数量需要>0
                if (mViewBinding.etPrice.getNumber() > "0".toDouble() && mViewBinding.etNumber2.getNumber() > "0".toDouble()) {
                    mViewBinding.btnConfirm.isEnabled = true
                    mViewBinding.btnConfirm.background =
                        resources.getDrawable(R.drawable.shape_rect_16142d_rc22)
                } else {
                    mViewBinding.btnConfirm.isEnabled = false
                    mViewBinding.btnConfirm.background =
                        resources.getDrawable(R.drawable.shape_btn_note_corner)
                }
            }
        } else {
            // 金额和余额变动需要>0
            val bl =
                if (mViewBinding.tvBalanceChange.text.toString().replace(",", "")
                        .isBlank()
                ) BigDecimal("0")
                else BigDecimal(mViewBinding.tvBalanceChange.text.toString().replace(",", ""))
            // Ledger 101 needs a positive amount and a positive tvBalanceChange once commas are
            // removed; a blank label counts as 0. Example: amount 1000 with fee 5 leaves a change
            // of 995 and enables the button.
            if (mViewBinding.etNumber3.getNumber() > "0".toDouble() && bl > BigDecimal("0")) {
                mViewBinding.btnConfirm.isEnabled = true
                mViewBinding.btnConfirm.background =
                    resources.getDrawable(R.drawable.shape_rect_16142d_rc22)
            } else {
                mViewBinding.btnConfirm.isEnabled = false
                mViewBinding.btnConfirm.background =
                    resources.getDrawable(R.drawable.shape_btn_note_corner)
            }
        }
    }

    companion object Launcher {
        /**
         * Launches this screen with the strategy under the "data" key that initView reads.
         */
        fun start(context: Context, data: AssetStrategyInfo) {
            Internals.startActivity(context, MakeBuyActivity::class.java, arrayOf("data" to data), true)
        }
    }

    // 校验金额并刷新余额变动，超限时返回 true
    private fun checkAmount(): Boolean {
        // Returns true when the amount is out of range. It shows the toast but clears nothing;
        // each caller clears its own fields.
        val bl: Boolean
        // 账户类型 101 校验金额减去手续费后的结果
        if (transferReq.ledgerType == 101) {
            // Ledger 101: change = amount − fee. Example: 1000 − 5 = 995 lies within (0,
            // 100000000], so 995 is shown and false is returned. 100 − 100 = 0 fails, so the
            // amount 100 is shown and true is returned.
            val amount = mViewBinding.etNumber3.getDecimal()
            val fee = mViewBinding.etNumber4.getDecimal()
            val realAmount = amount.subtract(fee)
            if (realAmount > BigDecimal(maxAmountLimit.toString()) || realAmount <= BigDecimal("0")) {
                mViewBinding.tvBalanceChange.text = BigDecimal(amount.toString()).formatAmount()
                "金额需要大于0，不超过1亿".showToast()
                bl = true
            } else {
                mViewBinding.tvBalanceChange.text = BigDecimal(realAmount.toString()).formatAmount()
                bl = false
            }
        } else {
            // Other ledgers: quantity × price as a Double. Example: 20000 × 6000 = 120000000
            // exceeds the limit, so the toast shows, tvBalanceChange keeps its previous text and
            // true is returned.
            val amount =
                mViewBinding.etNumber2.getNumber() * mViewBinding.etPrice.getNumber()
            if (amount > maxAmountLimit) {
                "金额需要大于0，不超过1亿".showToast()
                bl = true
            } else {
                // amount.toString() is the Double's text, for example 2500.0 for 200 × 12.5, which
                // BigDecimal parses before formatting.
                mViewBinding.tvBalanceChange.text = BigDecimal(amount.toString()).formatAmount()
                bl = false
            }
        }

        return bl
    }
}
