/*
 * Renders one fund card in the home feed from a FeedsSingleFundVO. setupViewData fills in the name
 * and the description. It picks an earning label from the fund type and establishment cycle, and
 * that choice also decides whether the rate figure is visible. The rate passes through
 * MoneyTextView with a "%" suffix, and its last character is then restyled smaller and in normal
 * weight. The background follows the rate's sign, and the buy button opens the fund detail page
 * and logs a tracking event.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.itemview

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.ScaleXSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater

import androidx.appcompat.widget.LinearLayoutCompat

import app.audio.UrlConfig
import app.tracking4.FeedTracker

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.bean.request.ThirdPartyReq
import com.brivarex.fintechapp.journey.common.extension.extensionEx
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.widget.MoneyTextView
import com.brivarex.fintechapp.journey.databinding.ItemviewFeedsSingleFundBinding
import com.brivarex.fintechapp.journey.home.view.newhome.models.FeedsInfoType

class FeedsSingleFundView(val ctx:Context) : LinearLayoutCompat(ctx){

    /**
     * Inflated with this view as parent, so the layout's children are built once and then refilled
     * on each setupViewData call.
     */
    private val binding: ItemviewFeedsSingleFundBinding =
        ItemviewFeedsSingleFundBinding.inflate(LayoutInflater.from(ctx), this)

    /**
     * 创建带样式的SpannableStringBuilder：最后一个字符缩小并使用常规字重
     * @param inputText 输入字符串
     * @return SpannableStringBuilder 带样式的富文本
     */
    private fun styleTrailingChars(inputText: String): SpannableStringBuilder {
        // 1. 初始化SpannableStringBuilder：先设置整个字符串
        return SpannableStringBuilder()
            .append(inputText)
            // 2. 给最后一个字符设置更小的字体大小（原大小的0.7倍）
            .apply { setSpan(
                RelativeSizeSpan(0.7f), // 0.7为缩放比例，可自定义
                inputText.length-1,
                inputText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            ) }
            .apply { setSpan(
                ScaleXSpan(0.7f), // 0.7为缩放比例，可自定义
                inputText.length-1,
                inputText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            ) }
            .apply { setSpan(
                StyleSpan(Typeface.NORMAL),
                inputText.length-1,
                inputText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            ) }
    }

    //盈亏背景
    private fun setupProfitUI(isProfit: Boolean) {
        if (isProfit) { // 收益为正或零
            binding.clContainer.setBackgroundResource(R.drawable.bg_feeds_fund_profit)
        } else { // 收益负数
            binding.clContainer.setBackgroundResource(R.drawable.bg_feeds_fund_loss)
        }
    }

    /**
     * MMF is checked first, so its label wins whatever the cycle. That branch shows the rate
     * view.
     */
    private fun resolveEarningLabel(establishmentCycle: String?, fundType: String?) = when {
        fundType == FundType.MMF.type -> {
            binding.mtvEarningRate.setVisible()
            ctx.getString(R.string.fund_earning_return_type_mmf)
        }
        // This is the only branch that hides the rate, so a fund under six months shows a label
        // but no figure.
        establishmentCycle == FundEstablishmentCycle.LessThanSixMonth.type -> {
            binding.mtvEarningRate.setInvisible()
            ctx.getString(R.string.fund_earning_return_less_than_half_year)
        }

        establishmentCycle == FundEstablishmentCycle.SixMonthToOneYear.type -> {
            binding.mtvEarningRate.setVisible()
            ctx.getString(R.string.fund_earning_return_more_than_half_year)
        }

        establishmentCycle == FundEstablishmentCycle.MoreThanOneYear.type -> {
            binding.mtvEarningRate.setVisible()
            ctx.getString(R.string.fund_earning_return_more_than_one_year)
        }

        else -> {
            // A null or unknown cycle falls back to the same label as SixMonthToOneYear, and the
            // rate stays visible.
            binding.mtvEarningRate.setVisible()
            ctx.getString(R.string.fund_earning_return_more_than_half_year)
        }
    }


    /**
     * The tag text is set before the null check. With a null vo, every other child keeps whatever
     * it showed before. pos is used only as the tracking position.
     */
    fun setupViewData(vo: FeedsSingleFundVO?,pos:Int) {

        binding.includeTag.root.text = ctx.getText(R.string.home_feeds_tag_fund)

        vo?.let {
            binding.tvFundName.text = it.fundName
            binding.tvFundDes.text = it.fundDes
            // Called for its side effect too: it sets the visibility of mtvEarningRate before that
            // view is filled below.
            binding.tvYearEarningRate.text =
                resolveEarningLabel(it.establishmentCycle, it.fundType)

            // A rate that does not parse as a double, such as "--", reaches setTextOrDefault as
            // null.
            binding.mtvEarningRate
                .setTextOrDefault(it.earningRate?.takeIf { r -> r.toDoubleOrNull() != null }, number = true)
                .applyAmountColorWithZero(maxEqualZero = false)
                .addText("%")
                .applyText()

            // For example, "-1.2" gives the loss background. A null or unparsable rate becomes
            // 0.0, so it counts as profit, like "0".
            val isProfit = (it.earningRate?.toDoubleOrNull() ?: 0.0) >= 0
            setupProfitUI(isProfit)

            //后缀百分号变小变细
            val mString = styleTrailingChars( binding.mtvEarningRate.mFinalText.toString())
            // This runs after applyText, so the styled copy replaces the chained result.
            // styleTrailingChars shrinks only the final character, which is expected to be the "%"
            // added above.
            binding.mtvEarningRate.setText(mString)

            // Nothing happens on click when hsjyCode is null, so there is no navigation and no
            // tracking. Otherwise hsjyCode is formatted into the detail path and opened first,
            // then tracked. A null windCode or fundName appears as "null" in the
            // "windCode_fundName" id.
            binding.tvBuy.setClickWithTrigger() { _ ->
                //给第三方基金底层页
                it.hsjyCode?.let { hsjyCode ->
                    // hsjyCode 基金详情代码
                    val hsProdCode = String.format(UrlConfig.fundDetailPathFormat, hsjyCode)
                    //跳转
                    ThirdPartyReq(UrlConfig.fundThirdPartyUrl, hsProdCode, "", null).extensionEx(ctx)

                    //点击
                    FeedTracker.trackResource(
                        (pos).toString(),
                        FeedTracker.feedTypeNames[FeedsInfoType.FUND.type],
                        "${it.windCode}_${it.fundName}",  // 基金ID 基金名称
                        "立即购买"//按钮名称
                    )
                }
            }
        }

    }

}
