/*
 * Renders the account book header: total assets, today's and cumulative income, holding count and
 * a switchable rate-of-return figure, all drawn from a BookHeaderVO passed to fillAsset. Clicks on
 * these figures send events to two trackers and then forward to an AccountBookHeaderListener the
 * host sets, while the flow row opens DetailedFlowActivity directly. A masking flag kept in
 * SharedPrefsManager, flipped by the eye icon, makes amounts render as asterisks. Nothing redraws
 * on its own: fillAsset must run again after any state change, and the eye and rate-label handlers
 * call it themselves.
 */
package com.brivarex.fintechapp.journey.wealth.money.book

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal
import com.brivarex.fintechapp.journey.common.extension.getAppCompatActivity
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.widget.CustomIncomeDialog
import com.brivarex.fintechapp.journey.databinding.MoneyAccountHeaderLayoutBinding
import com.brivarex.fintechapp.journey.wealth.analyse.DetailedFlowActivity
import com.brivarex.fintechapp.journey.wealth.view.AccumulatedIncomeSheet
import app.tracking.AssetLedgerTracker
import app.tracking5.AccountTracker
import wealth.account.EarningTypeMapper
import java.math.BigDecimal
import java.util.HashMap

class AccountBookHeaderView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    /**
     * Inflating with this as parent attaches the layout's views straight to this ConstraintLayout.
     */
    private val binding = MoneyAccountHeaderLayoutBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.mAssetIncomePercentLabel.setOnClickListener {
            onAssetChartClick(it)
        }
        binding.assetTotalLabel.setOnClickListener {
            onTotalAssetClick()
        }
        binding.sizeLabel.setOnClickListener {
            onTotalAssetLabelClick()
        }
        binding.mAssetIncomeLabel.setOnClickListener {
            onCumulativeIncomeClick()
        }

        // The glossary sheet opens at a position chosen by the rate label's current text: 0 to 3
        // for the four known labels, and no sheet at all for any other text.
        binding.tipImg.setClickWithTrigger {
            AccountTracker.clickGlossary()
            AssetLedgerTracker.trackGlossaryClick()
            val fm = context.getAppCompatActivity().supportFragmentManager
            val label = binding.incomePercentTipLabel.text.toString()
            if (label == context.getString(R.string.acc_earnings_rate)) {
                AccumulatedIncomeSheet().withFragmentManager(fm)
                    .withPosition(0)
                    .show()
            } else if (label == context.getString(R.string.expected_annual_wealth_report)) {
                AccumulatedIncomeSheet().withFragmentManager(fm)
                    .withPosition(1)
                    .show()
            } else if (label == context.getString(R.string.money_add_income)) {
                AccumulatedIncomeSheet().withFragmentManager(fm)
                    .withPosition(2)
                    .show()
            } else if (label == context.getString(R.string.property_tips)) {
                AccumulatedIncomeSheet().withFragmentManager(fm)
                    .withPosition(3)
                    .show()
            }
        }

        binding.llFlow.setClickWithTrigger {
            AccountTracker.clickAssetMainModuleItem("流水明细")
            AssetLedgerTracker.trackAssetMainModuleTap("流水明细")
            // Opens the flow detail screen without going through the listener, unlike the income
            // detail row below.
            Internals.startActivity(context, DetailedFlowActivity::class.java, emptyArray(), true)
        }

        binding.llIncomeDetail.setClickWithTrigger {
            AccountTracker.clickAssetMainModuleItem("收益明细")
            AssetLedgerTracker.trackAssetMainModuleTap("收益明细")
            // Does nothing if no listener has been set yet.
            listener?.onIncomeDetailClick()
        }
    }

    fun setOnAccountBookHeaderViewListener(listener: AccountBookHeaderListener) {
        this.listener = listener
    }

    /**
     * Declared after init, so its null initializer runs after the init block; the click lambdas
     * only read it when tapped, and a listener must be set through the setter after construction.
     */
    private var listener: AccountBookHeaderListener? = null

    /**
     * 资产收益图
     */
    private fun onAssetChartClick(view: View) {
        // The current rate label text plus a suffix is the tracking key, so the key changes with
        // the selected rate type.
        AccountTracker.clickMoneyPage("${binding.incomePercentTipLabel.text}图")
        AssetLedgerTracker.trackAssetMainModuleClick("${binding.incomePercentTipLabel.text}图")
        val earningTypeName = EarningTypeMapper.parseEarningTypeName(view.context, "${binding.incomePercentTipLabel.text}")
        // The first tab is used, with an earning type code parsed from the displayed rate label.
        listener?.incomeAsset(1, earningTypeName)
    }

    /**
     * 总资产图
     */
    private fun onTotalAssetClick() {
        AccountTracker.clickMoneyPage("总资产图")
        AssetLedgerTracker.trackAssetMainModuleClick("总资产图")
        listener?.onTotalAssetClick()
    }

    /**
     * 总资产图
     */
    private fun onTotalAssetLabelClick() {
        AccountTracker.clickMoneyPage("总资产图")
        AssetLedgerTracker.trackAssetMainModuleClick("总资产图")
        listener?.onTotalAssetClick()
    }

    /**
     * 累计收益图
     */
    private fun onCumulativeIncomeClick() {
        AccountTracker.clickMoneyPage("累计收益图")
        AssetLedgerTracker.trackAssetMainModuleClick("累计收益图")
        // Passes tab 2 and leaves the code at the interface default of 3.
        listener?.incomeAsset(2)
    }

    /**
     * 设置颜色
     */
    private fun setColoredAmount(textView: TextView, value: String?) {
        // A null value is shown as zero; a non-numeric string makes the BigDecimal constructor
        // throw.
        var target = BigDecimal("${value ?: "0.00"}")
        // Positive, zero and negative values each get their own color. The color is set even in
        // masked mode.
        if (target > BigDecimal.ZERO) {
            textView.setTextColor(Color.parseColor("#E23341"))
        } else if (target.compareTo(BigDecimal.ZERO) == 0) {
            textView.setTextColor(Color.parseColor("#ffffff"))
        } else {
            textView.setTextColor(Color.parseColor("#329A2D"))
        }
        // Only positive values get a leading plus sign; negative values keep the minus sign from
        // formatting, so "-1.2" stays signed and "0" stays unsigned.
        if (target > BigDecimal.ZERO) {
            textView.text = "+${target.formatBigDecimal()}".maskAmount()
        } else {
            textView.text = "${target.formatBigDecimal()}".maskAmount()
        }
    }

    private fun fillRateOfReturn(data: HashMap<String, String>) {
        val textView = binding.mAssetIncomePercentLabel
        // The key read from the map depends on the label text, for example the cumulative-rate
        // label reads "grandTotal"; unknown labels or missing keys fall back to "0.00".
        val content = binding.incomePercentTipLabel.text.toString()
        var target = "0.00"
        if (content == context.getString(R.string.acc_earnings_rate)) {
            target = "${data["grandTotal"] ?: "0.00"}"
        } else if (content == context.getString(R.string.expected_annual_wealth_report)) {
            target = "${data["annualized"] ?: "0.00"}"
        } else if (content == context.getString(R.string.money_add_income)) {
            target = "${data["fundingWeighting"] ?: "0.00"}"
        } else if (content == context.getString(R.string.property_tips)) {
            target = "${data["timeWeight"] ?: "0.00"}"
        }
        setColoredAmount(textView, target)
        // Appends the percent sign after coloring. In masked mode the text is already "***" and
        // masking again keeps it "***" without a percent sign.
        textView.text = "${textView.text}%".maskAmount()
    }

    private fun toggleEyeState(data: BookHeaderVO) {
        // The trackers receive the new state, computed before the flag is flipped.
        AccountTracker.clickToggleHide(!data.safe)
        AssetLedgerTracker.trackHideToggle(!data.safe)
        data.safe = !data.safe
        // Stores 2 when hidden and 1 when shown; maskAmount treats only 2 as hidden.
        if (data.safe) {
            SharedPrefsManager.setDesensitize(2)
        } else {
            SharedPrefsManager.setDesensitize(1)
        }
        listener?.onAssetVisibilityChanged()
    }

    // 隐藏模式下用 *** 遮挡金额
    fun String.maskAmount(): String {
        return when (SharedPrefsManager.getDesensitize()) {
            2 -> {
                "***"
            }
            else -> {
                this
            }
        }
    }

    fun fillAsset(data: BookHeaderVO) {
        // Listeners are rebound on each call so they close over the latest data object; each
        // handler mutates data and then redraws through fillAsset.
        binding.assetEyeImg.setClickWithTrigger {
            toggleEyeState(data)
            fillAsset(data)
        }
        binding.incomePercentTipLabel.setClickWithTrigger {
            val chooseDialog =  CustomIncomeDialog()
            val context: AppCompatActivity = binding.root.context as AppCompatActivity
            chooseDialog.showPopWindow(context,
                context.findViewById(android.R.id.content),
                binding.incomePercentTipLabel) { key: String ->
                AccountTracker.clickSwitchYieldRate(key)
                AssetLedgerTracker.trackProfitRateSwitch(key)
                // The chosen key becomes the rate label text, which then drives both the value
                // lookup in fillRateOfReturn and the glossary position.
                data.percentTip = key
                fillAsset(data)
            }
        }
        if (data.safe) {
            binding.assetEyeImg.setImageResource(R.drawable.mm_eyeclose)
        } else {
            binding.assetEyeImg.setImageResource(R.drawable.mm_eye)
        }
        // Set before fillRateOfReturn runs, which reads this label to pick the map key.
        binding.incomePercentTipLabel.text = data.percentTip
        val response = data.response

        binding.profitTipLabel.text = response.incomeTip()
        binding.assetIncomeTipLabel.text = response.cumulativeTip()

        if (response.isTodayIncome()) {
            binding.updateTagLabel.visibility = View.VISIBLE
        } else {
            binding.updateTagLabel.visibility = View.GONE
        }
        // A null total is shown as zero.
        val totalAmount = "${response.totalAmount ?: "0.0"}"
        binding.assetTotalLabel.text = BigDecimal(totalAmount).formatBigDecimal().maskAmount()
        setColoredAmount(binding.mTodayIncomeLabel, response.income())
        setColoredAmount(binding.mAssetIncomeLabel, response.cumulative())
        binding.sizeLabel.text = "${response.totalAssetNum}只"
        // A null map yields "0.00" through the fallback in fillRateOfReturn.
        fillRateOfReturn(response.rateOfReturnMap ?: HashMap())
    }

    interface AccountBookHeaderListener {
        /**
         * 点击了收益明细
         */
        fun onIncomeDetailClick()
        /**
         * 点击了资产的眼睛
         */
        fun onAssetVisibilityChanged()
        /**
         * 点击了资产
         */
        fun onTotalAssetClick()
        /**
         * 收益统计图表
         */
        fun incomeAsset(tab: Int = 2, code: Int = 3)
    }
}
