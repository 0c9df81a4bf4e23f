/*
 * Shows an account's total asset, today's income, cumulative income and a selectable rate of
 * return, and opens detail sheets or screens when tapped. The host pushes data with setData and
 * switches masking with setHide. Both lead to render, which stores the rate map and redraws every
 * amount, with the rate drawn through updateRate. The chosen rate label is kept in currentLabel
 * and in the label's text; the dropdown popup changes both and runs updateRate again.
 */
package com.brivarex.fintechapp.journey.wealth.money.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.buryingpoint.AssetPageBuryingPoint
import com.brivarex.fintechapp.journey.common.extension.formatNumericString
import com.brivarex.fintechapp.journey.common.extension.isActivityContext
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setOnClickListeners
import com.brivarex.fintechapp.journey.databinding.WaitDistributeHeaderBinding
import com.brivarex.fintechapp.journey.wealth.analyse.DetailedFlowActivity
import com.brivarex.fintechapp.journey.wealth.beans.response.SerialRateOfReturnMap
import com.brivarex.fintechapp.journey.wealth.beans.response.TotalAssetResp
import com.brivarex.fintechapp.journey.wealth.view.AccountBoRatePop
import com.brivarex.fintechapp.journey.wealth.view.AccumulatedIncomeSheet
import wealth.account.EarningTypeMapper

// 账户页面的等待分配view
class AccountWaitDistributeView(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * Host callbacks stay null until set, so until then the eye tap only flips the icon and the
     * income-detail tap only tracks the click.
     */
    private var toggleCallback: (() -> Unit)? = null
    private var incomeDetailCallback: (() -> Unit)? = null

    /**
     * When true, render and updateRate mask every amount through maskText.
     */
    private var hidden: Boolean = false
    /**
     * The last non-null response is kept so setHide can redraw and the click handlers can read
     * tagId.
     */
    private var totalAsset: TotalAssetResp? = null
    private var rateOfReturnMap: SerialRateOfReturnMap? = null
    private var binding: WaitDistributeHeaderBinding

    /**
     * Must equal one of the four rate string resources for updateRate and the question-mark tip to
     * pick a value.
     */
    private var currentLabel = context.getString(R.string.acc_earnings_rate)

    fun setBinding(toggle: () -> Unit) {
        this.toggleCallback = toggle
    }

    fun setIncomeDetailCallback(incomeDetail: () -> Unit) {
        this.incomeDetailCallback = incomeDetail
    }

    /**
     * Null input keeps the previous data and draws nothing.
     */
    fun setData(data: TotalAssetResp?) {
        data ?: return
        totalAsset = data
        render(data)
    }

    /**
     * Null counts as not hidden. If no data has arrived yet, setData(null) returns at once, so the
     * flag only shows on the next setData.
     */
    fun setHide(hide: Boolean?) {
        hidden = hide ?: false
        setData(totalAsset)
    }

    init {
        // Inflating with this view as parent attaches the layout to it.
        binding = WaitDistributeHeaderBinding.inflate(LayoutInflater.from(context), this)
        binding.incomePercentTipLabel.text = currentLabel

        binding.mAssetIncomePercentLabel.setOnClickListener {
            // The code comes from the label text shown now, so the sheet follows the rate chosen
            // in the popup.
            val code = EarningTypeMapper.parseEarningTypeName(context, binding.incomePercentTipLabel.text.toString())
            val pageName = EarningTypeMapper.getChartTitle(code)
            AssetPageBuryingPoint.trackClick(pageName)
            // The sheet is shown only for an activity context, which the cast takes to be an
            // AppCompatActivity.
            if (context.isActivityContext()) {
                AssetManagerSheet.newInstance(
                    totalAsset?.tagId,
                    -5,
                    1,
                    code
                ).show((context as AppCompatActivity).supportFragmentManager)
            }
        }

        // Taps on the total amount and on the size label open the same sheet.
        binding.mAssetTotalLabel.setOnClickListeners(binding.mSizeLabel) {
            if (context.isActivityContext()) {
                AssetPageBuryingPoint.trackClick("总资产图")
                TotalAssetSheet.newInstance(
                    type = 3,
                    from = -5,
                    targetId = totalAsset?.tagId
                ).show((context as AppCompatActivity).supportFragmentManager)
            }
        }

        binding.mAssetIncomeLabel.setOnClickListener {
            if (context.isActivityContext()) {
                AssetPageBuryingPoint.trackClick("累计收益图")
                AssetManagerSheet.newInstance(
                    totalAsset?.tagId, -5, 2
                )
                    .show((context as AppCompatActivity).supportFragmentManager)
            }
        }

        // 点击问号
        binding.tipImage.setClickWithTrigger {
            // The label text picks the tip page: the four known rate labels map to positions 0 to
            // 3, and any other text shows nothing.
            val fragmentManager = (context as FragmentActivity).supportFragmentManager
            val content = binding.incomePercentTipLabel.text.toString()
            when (content) {
                context.getString(R.string.acc_earnings_rate) -> {
                    AccumulatedIncomeSheet().withFragmentManager(fragmentManager)
                        .withPosition(0).show()
                }
                context.getString(R.string.expected_annual_wealth_report) -> {
                    AccumulatedIncomeSheet().withFragmentManager(fragmentManager)
                        .withPosition(1).show()
                }
                context.getString(R.string.money_add_income) -> {
                    AccumulatedIncomeSheet().withFragmentManager(fragmentManager)
                        .withPosition(2).show()
                }
                context.getString(R.string.property_tips) -> {
                    AccumulatedIncomeSheet().withFragmentManager(fragmentManager)
                        .withPosition(3).show()
                }
            }
        }

        // 流水明细
        binding.flowLayout.setClickWithTrigger {
            AssetPageBuryingPoint.trackClick("流水明细")
            // A missing tagId is passed as an empty string.
            DetailedFlowActivity.start(context, arrayListOf(), 3, totalAsset?.tagId ?: "")
        }

        // 收益明细
        binding.incomeDetailLayout.setClickWithTrigger {
            AssetPageBuryingPoint.trackClick("收益明细")
            incomeDetailCallback?.invoke()
        }

        binding.assetEyeImage.setClickWithTrigger {
            // The icon flips at once, but render sets it again from hidden on the next redraw.
            binding.assetEyeImage.toggle()
            toggleCallback?.invoke()
        }

        binding.incomePercentTipLabel.setClickWithTrigger {
            AccountBoRatePop(
                context,
                binding.incomePercentTipLabel.text.toString(),
                {
                    // The chosen label is stored in both the text and currentLabel, then the rate
                    // is redrawn and the switch is tracked.
                    binding.incomePercentTipLabel.text = it
                    currentLabel = it
                    updateRate(currentLabel, true)
                }
            ).showAsDropDown(binding.incomePercentTipLabel, 0, 0, Gravity.BOTTOM)
        }
    }

    /**
     * The map must be stored before updateRate, which reads it.
     */
    fun render(item: TotalAssetResp) {
        rateOfReturnMap = item.cumulativeRateMap
        updateRate(currentLabel)

        // The eye shows open when amounts are not hidden.
        binding.assetEyeImage.setStatus(!hidden)
        binding.profitTipLabel.text = item.incomeTip()
        binding.assetIncomeTipLabel.text = item.cumulativeTip()

        // Only the value 1 shows the tag; any other value hides it.
        if (item.isTodayIncome == 1) {
            binding.updateTagLabel.visibility = View.VISIBLE
        } else {
            binding.updateTagLabel.visibility = View.GONE
        }


        // Each amount goes through the same chain: a default for missing text, sign coloring with
        // white for zero on the income amounts, masking, then applyText.
        binding.mAssetTotalLabel.setTextOrDefault(item.providerTotalAssetAmount()?.formatNumericString()).maskText(hidden).applyText()
        binding.mTodayIncomeLabel.setTextOrDefault(item.income()).applyAmountColorWithZero(zero = R.color.white, maxEqualZero = false).maskText(hidden).applyText()
        binding.mAssetIncomeLabel.setTextOrDefault(item.cumulative()).applyAmountColorWithZero(zero = R.color.white, maxEqualZero = false).maskText(hidden).applyText()

    }

    /**
     * Maps the label to one of four fields of the rate map. Example: for the accumulated earnings
     * label with grandTotal "3.25", the text is "3.25%". An empty field gives "0.00%". An unknown
     * label gives "0.00". A null map leaves rateText empty, so "0.00" is shown.
     */
    fun updateRate(label: String? = context.getString(R.string.acc_earnings_rate), track: Boolean = false) {
        var rateText = ""
        rateOfReturnMap?.let {
            when (label) {
                context.getString(R.string.acc_earnings_rate) -> {
                    rateText = if (!TextUtils.isEmpty(it.grandTotal)) it.grandTotal.toString() else ""
                }
                context.getString(R.string.expected_annual_wealth_report) -> {
                    rateText = if (!TextUtils.isEmpty(it.annualized)) it.annualized.toString() else ""
                }
                context.getString(R.string.money_add_income) -> {
                    rateText = if (!TextUtils.isEmpty(it.fundingWeighting)) it.fundingWeighting.toString() else ""
                }
                context.getString(R.string.property_tips) -> {
                    rateText = if (!TextUtils.isEmpty(it.timeWeight)) it.timeWeight.toString() else ""
                }
                else -> {
                    rateText = "0.00"
                }
            }
        }
        // Only the popup's switch passes true; render uses the default false.
        if (track) {
            AssetPageBuryingPoint.trackYieldRateSwitch(label)
        }

        // The percent sign is added after coloring and before masking.
        binding.mAssetIncomePercentLabel
            .setTextOrDefault(if (TextUtils.isEmpty(rateText)) "0.00" else rateText)
            .applyAmountColorWithZero(zero = R.color.white, maxEqualZero = false)
            .addText("%")
            .maskText(hidden)
            .applyText()
    }
}
