/*
 * Shows the header of a long-term target account: name, total assets, daily and cumulative
 * earnings, a selectable return rate, net investment, holding days, target amount and a remark,
 * with the amounts masked when desensitized. setAssetDetailData fills every field and caches the
 * response and mask flag. This lets the rate picker, the earnings toggle and refreshDetail redraw
 * without new data. Several clicks log a tracking event and then call replaceable function
 * properties. Some of these default to chart, rate-picker or info sheets opened through the
 * hosting activity's FragmentManager.
 */
package com.brivarex.fintechapp.journey.wealth.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import app.account.tracking.BackupAccountTracker
import app.account.tracking.SpecialAccountTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.enum_.TargetType
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal
import com.brivarex.fintechapp.journey.common.extension.formatNumericString
import com.brivarex.fintechapp.journey.common.extension.isVisibleView
import com.brivarex.fintechapp.journey.common.extension.toDoubleOrZero
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.ViewAccountSpecialDetailV2Binding
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountTargetDetail
import com.brivarex.fintechapp.journey.wealth.money.view.AssetManagerSheet
import com.brivarex.fintechapp.journey.wealth.money.view.LongAccountBottomInfoSheet
import com.brivarex.fintechapp.journey.wealth.money.view.TotalAssetSheet
import wealth.account.EarningTypeMapper

/**
 * @Package:        com.brivarex.fintechapp.journey.wealth.view
 * @Description:     长期账户 顶部详情
 */
@SuppressLint("SetTextI18n")
class AccountSpecialTopDetailView(val ctx: Context, attrs: AttributeSet) : RelativeLayout(ctx, attrs) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this
     * RelativeLayout. It is public, so callers can also reach the inner views.
     */
    val mBinding: ViewAccountSpecialDetailV2Binding =
        ViewAccountSpecialDetailV2Binding.inflate(LayoutInflater.from(ctx), this, true)

    /**
     * Last response and mask flag passed to setAssetDetailData. The toggle, rate-switch and
     * refreshDetail paths redraw from these and do nothing until the first call.
     */
    private var targetDetail: AccountTargetDetail? = null
    private var desensitized: Boolean = false

    /**
     * Each handler reads its function property at click time rather than capturing it here. A host
     * can therefore replace onEdit, onShowChart and the rest after construction, and the new
     * lambda is used.
     */
    init {
        // 设定目标
        mBinding.tvSetTarget.setClickWithTrigger {
            SpecialAccountTracker.trackMainParamClick("设目标")
            onEdit()
        }

        // 点击脱敏
        mBinding.ivDesensitize.setClickWithTrigger {
            onDesensitize()
        }

        // The callback receives the opposite of the earnings area's current visibility. The redraw
        // runs after it, so the today-earnings tag follows whatever visibility layoutEarningDetail
        // has once the callback returns.
        mBinding.tvToggleEarning.setClickWithTrigger {
            SpecialAccountTracker.trackMainParamClick(it.text.toString())
            onToggleEarning(!mBinding.layoutEarningDetail.isVisibleView)
            targetDetail?.let { setAssetDetailData(it, desensitized) }
        }

        // 流水明细
        mBinding.tvFlowDetail.setClickWithTrigger {
            SpecialAccountTracker.trackMainParamClick("流水明细")
            onStartFlowDetail()
        }
        mBinding.tvEarningDetail.setClickWithTrigger {
            SpecialAccountTracker.trackMainParamClick("收益明细")
            onStartEarningDetail()
        }
        mBinding.ivEdit.setClickWithTrigger {
            SpecialAccountTracker.trackMainParamClick("编辑")
            onEdit()
        }
        //点击总资产
        mBinding.tvTotalAssetChart.setClickWithTrigger {
            onShowChart(3)
        }
        //点击累计收益图
        mBinding.tvEarningChart.setClickWithTrigger {
            onShowChart(2)
        }
        //点击收益率图
        mBinding.tvEarningRateType.setClickWithTrigger {
            onShowChart(1)
        }
        //切换收益率类型
        mBinding.mtvItemviewTotalEarningRate.setClickWithTrigger {
            onSwitchEarningRate()
        }
        //点击累计净投入info
        mBinding.tvNetInvestment.setClickWithTrigger {
            onShowNetInvestmentHint()
        }
    }

    /**
     * Return-rate type, 1 by default and set by the rate picker through
     * EarningTypeMapper.parseEarningType. It picks the rate label, the rateOfReturnMap key, the
     * chart's earningsType and the tracking title.
     */
    var currentRateType: Int = 1

    var onDesensitize: () -> Unit = {}
    var onToggleEarning: (Boolean) -> Unit = {}
    var onEdit: () -> Unit = {}
    var onStartFlowDetail: () -> Unit = {}
    var onStartEarningDetail: () -> Unit = {}
    /**
     * The chart, rate and hint defaults route to private helpers in this view. onDesensitize,
     * onToggleEarning, onEdit and the two detail callbacks do nothing until the host assigns them.
     */
    var onShowChart: (Int) -> Unit = { showChart(it) }
    var onSwitchEarningRate: () -> Unit = { switchEarningRate() }
    var onShowNetInvestmentHint: () -> Unit = {
        showBottomInfoSheet(
            ctx.getString(R.string.net_investment),
            listOf(ctx.getString(R.string.long_term_account_bottom_info_net_investment)),
            true
        )
    }
    var onShowFullRemarkInfo: () -> Unit = { showFullRemarkInfo() }

    /**
     * 图表类型：1 收益率图，2 累计收益图，3 总资产图
     */
    private fun showChart(chartType: Int) {
        // Nothing is shown or tracked when no FragmentManager can be found from the view's
        // context.
        findFragmentManager(mBinding.root.context)?.let { fm ->
            val trackerTitle = when (chartType) {
                3 -> {
                    TotalAssetSheet.newInstance(type = 0, targetId = targetDetail?.targetId)
                        .show(fm, "TotalAssetSheet")
                    "总资产图"
                }

                1, 2 -> {
                    AssetManagerSheet.newInstance(
                        targetDetail?.targetId,
                        0,
                        type = chartType,
                        earningsType = currentRateType
                    ).show(fm, "AssetManagerSheet")

                    // For chartType 1 the title is looked up by currentRateType in
                    // BackupAccountTracker.titlesMap, falling back to 累计收益图. chartType 2 always
                    // logs 累计收益图, and an unknown type logs it too without opening any sheet.
                    if (chartType != 2) {
                        BackupAccountTracker.titlesMap[currentRateType] ?: "累计收益图"
                    } else {
                        "累计收益图"
                    }
                }

                else -> "累计收益图"
            }
            SpecialAccountTracker.trackMainParamClick(trackerTitle)
        }
    }

    /**
     * Unwraps theme-wrapper contexts recursively until an AppCompatActivity is reached. The
     * activity check comes first because an activity is itself a ContextThemeWrapper. Any other
     * kind of context yields null.
     */
    private fun findFragmentManager(context: Context): FragmentManager? {
        return when (context) {
            is AppCompatActivity -> context.supportFragmentManager
            is ContextThemeWrapper -> findFragmentManager(context.baseContext)
            else -> null
        }
    }

    /**
     * 展示更多文字的弹出框
     */
    private fun showFullRemarkInfo() {
        // Uses the remark text currently displayed, with an empty title, in a sheet that is not
        // cancelable.
        showBottomInfoSheet("", listOf(mBinding.tvRemark.text.toString()), cancelable = false)
    }


    /**
     * 弹出对应文案的弹窗
     */
    private fun showBottomInfoSheet(title: String, content: List<String>, cancelable: Boolean) {
        LongAccountBottomInfoSheet.showSheet(mBinding.root.context, title, content, cancelable)
    }

    /**
     * 弹出收益率类型选择框
     */
    private fun switchEarningRate() {
        // The popup starts from the current rate label. On selection the label is mapped back to a
        // type, and the whole header is redrawn from the cached response so the label and value
        // match.
        AccountBoRatePop(
            mBinding.mtvItemviewAcdTarget.context,
            mBinding.tvEarningRateType.text.toString(),
        ) {
            currentRateType = EarningTypeMapper.parseEarningType(it)
            targetDetail?.let { setAssetDetailData(it, desensitized) }
        }.showAsDropDown(mBinding.mtvItemviewTotalEarningRate, 0, 0, Gravity.BOTTOM)
    }

    /**
     * Redraws from cached data and does nothing before setAssetDetailData has been called.
     */
    fun refreshDetail() {
        targetDetail?.let { setAssetDetailData(it, desensitized) }
    }

    @SuppressLint("SetTextI18n")
    fun setAssetDetailData(resp: AccountTargetDetail, desensitized: Boolean) {
        // Cached for later redraws and for the stale-post check on the remark below.
        targetDetail = resp
        this.desensitized = desensitized
        mBinding.tvTargetName.text = resp.targetName
        //账户总资产
        mBinding.mtvItemviewTotalAssets.setTextOrDefault((resp.balanceSummary ?: "0.00").formatNumericString())
            .maskText(desensitized).applyText()
        mBinding.ivDesensitize.setStatus(!desensitized)
        //根据资产的类型 显示是昨日收益还是今日收益
        mBinding.todayEarningTag.setGone()
        // incomeType 2 selects today's label. 1 and any other value, including null, fall back to
        // yesterday's label.
        mBinding.tvEarningLabel.text = when (resp.incomeType) {
            1 -> ctx.getString(R.string.earnings_yesterday)
            2 -> {
                if (mBinding.layoutEarningDetail.isVisibleView) {
                    // The tag was hidden above and is shown again only here.
                    mBinding.todayEarningTag.setVisible()
                }
                ctx.getString(R.string.earnings_today)
            }

            else -> ctx.getString(R.string.earnings_yesterday)
        }
        // 今日收益/昨日收益  昨日/今日收益
        mBinding.mtvItemviewTodayEarning.setDouble((resp.yesterdayOrToday ?: "0.00").toDoubleOrZero())
            .applyAmountColorWithZero()
            .setTextOrDefault((resp.yesterdayOrToday ?: "0.00").formatNumericString())
            .addText(
                if ((resp.yesterdayOrToday?.let { it.toDoubleOrZero() } ?: 0.0) > 0)
                    "+" else "", true
            )
            .maskText(desensitized).applyText()
        //累计收益
        val earningsTotal = resp.cumulativeIncomeSummary ?: "0.00"
        // A "+" is added only when the value converts to more than zero; zero and negative values
        // get none.
        mBinding.mtvItemviewTotalEarning.setDouble(earningsTotal.toDoubleOrZero())
            .applyAmountColorWithZero()
            .setTextOrDefault(earningsTotal.formatNumericString())
            .addText(if ((earningsTotal.toDoubleOrZero() ?: 0.0) > 0) "+" else "", true)
            .maskText(desensitized).applyText()

        //收益率
        mBinding.tvEarningRateType.text = EarningTypeMapper.toRateLabel(currentRateType)
        // The rate is read from rateOfReturnMap under the key for currentRateType, and a null map
        // or missing key shows 0.00. For example, after another rate type is picked, the same
        // response is redrawn with that type's entry.
        val earningRate = resp.rateOfReturnMap?.get(
            EarningTypeMapper.toRateKey(currentRateType)) ?: "0.00"
        mBinding.mtvItemviewTotalEarningRate.setDouble(earningRate.toDoubleOrZero())
            .applyAmountColorWithZero()
            .setTextOrDefault(earningRate.formatNumericString())
            .addText("%")
            .addText(if ((earningRate.toDoubleOrZero() ?: 0.0) > 0) "+" else "", true)
            .maskText(desensitized).applyText()

        //累计净投入
        mBinding.mtvItemviewTargetNetInvestment.setTextOrDefault((resp.holdingCostSummary ?: "0.00").formatNumericString())
            .maskText(desensitized).applyText()

        //专属备注
        mBinding.tvRemark.apply {
            // Null or empty remarks are hidden with setInvisible, which keeps their space in the
            // layout.
            if (resp.targetRemark.isNullOrEmpty()) {
                setInvisible()
            } else {
                // 等布局完成后再测量文字宽度
                post {
                    // Posted so the TextView has a measured width. The identity check drops a
                    // stale post: if data A and then data B are set before it runs, A's post sees
                    // targetDetail === B and does nothing.
                    if (targetDetail === resp) applyRemarkText(this, resp, mBinding)
                }
            }
        }

        //持有天数
        mBinding.mtvItemviewPersistDay.setInteger(resp.holdDays ?: 0).maskText(desensitized).applyText()

        //目标金额
        if (resp.targetAmount == null || resp.targetAmount?.toDouble() == 0.0) {
            // A null or zero target amount swaps the amount for the set-target link. Otherwise the
            // formatted, maskable amount is shown and the link is hidden.
            mBinding.mtvItemviewAcdTarget.setGone()
            mBinding.tvSetTarget.setVisible()
        } else {
            mBinding.mtvItemviewAcdTarget.setVisible()
            mBinding.tvSetTarget.setGone()
            mBinding.mtvItemviewAcdTarget.setTextOrDefault(resp.targetAmount?.let { amount ->
                amount.formatBigDecimal()
            }).maskText(desensitized)
                .applyText()
        }

        // 设置头部的背景图
        when (resp.targetCode) {
            // HOUSE and TRAVEL share the same gradient, and any code not listed gets the default
            // one.
            TargetType.RETIREMENT.value -> mBinding.layoutHeader.setBackgroundResource(R.drawable.bg_gradient_fcf6d8_f6f7fa)
            TargetType.EDU.value -> mBinding.layoutHeader.setBackgroundResource(R.drawable.bg_gradient_dffbec_f6f7fa)
            TargetType.HOUSE.value -> mBinding.layoutHeader.setBackgroundResource(R.drawable.bg_gradient_e6f4ff_f6f7fa)
            TargetType.TRAVEL.value -> mBinding.layoutHeader.setBackgroundResource(R.drawable.bg_gradient_e6f4ff_f6f7fa)
            TargetType.CAR.value -> mBinding.layoutHeader.setBackgroundResource(R.drawable.bg_gradient_fff3e1_f6f7fa)
            TargetType.NOTHING.value -> mBinding.layoutHeader.setBackgroundResource(R.drawable.bg_gradient_fff2f6_f6f7fa)
            else -> mBinding.layoutHeader.setBackgroundResource(R.drawable.bg_gradient_f2ecff_f6f7fa)
        }

        // Reads the overflow flag that applyRemarkText stored on this response in an earlier pass.
        // On a first render the icon is then left to the posted measurement, which can show it but
        // never hides it.
        if (resp.showTextEndDot) {
            mBinding.ivRemarkMore.setVisible()
        } else {
            mBinding.ivRemarkMore.setGone()
        }

        mBinding.ivRemarkMore.setClickWithTrigger { onShowFullRemarkInfo() }
    }

    private fun applyRemarkText(
        textView: TextView,
        resp: AccountTargetDetail,
        viewBinding: ViewAccountSpecialDetailV2Binding
    ) {
        textView.setVisible()
        //专属备注
        textView.text = resp.targetRemark
        // The paint's size is synced to the view's text size before the whole remark is measured
        // as a single line.
        val paint = textView.paint
        paint.textSize = textView.textSize
        // 计算文本宽度是否超出 TextView 的可用宽度
        val textWidth = paint.measureText(resp.targetRemark).toInt()
        // For example, a remark measuring 420 px in a 300 px-wide view shows the more icon and
        // sets showTextEndDot to true, so later redraws of the same response keep the icon. The
        // else branch only clears the flag and leaves the icon as the caller set it.
        if (textWidth > textView.width) {
            viewBinding.ivRemarkMore.setVisible()
            resp.showTextEndDot = true
        } else {
            resp.showTextEndDot = false
        }
    }

}
