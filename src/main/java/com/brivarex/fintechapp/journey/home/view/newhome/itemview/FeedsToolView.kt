/*
 * Fills an inflated tool card from a FeedsToolVO. setupViewData sets the tag, image, name,
 * description and usage line, then binds a click that opens the item's target link and sends a
 * tracking event. formatUsageText turns the raw usage count into display text. Each call
 * overwrites every bound field, so a recycled view shows only the latest item.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import app.tracking4.FeedTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.handleTargetLink
import com.brivarex.fintechapp.journey.common.extension.loadImageWithCache as loadImageWithPlaceholder
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.databinding.ViewFeedsToolBinding
import com.brivarex.fintechapp.journey.home.view.newhome.models.FeedsInfoType
import java.text.DecimalFormat

class FeedsToolView(val ctx: Context, attributeSet: AttributeSet?) :
    LinearLayoutCompat(ctx, attributeSet) {
    private val binding = ViewFeedsToolBinding.inflateInto(LayoutInflater.from(ctx), this)


    /**
     * Null, empty, non-numeric or zero input gives the recommendation text. Counts up to 10000 are
     * grouped: 1234 becomes "1,234 人已使用". Larger counts use whole ten-thousands: 25999 becomes
     * "2万+ 人已使用".
     */
    private fun formatUsageText(numberString: String?): String {
        if (numberString.isNullOrEmpty()) return "为您推荐"

        val number = numberString.toLongOrNull() ?: return "为您推荐"
        if (number == 0L) return "为您推荐"

        return if (number <= 10000) {
            // 使用千位分隔符格式化不超过一万的数字
            val formatter = DecimalFormat("#,###")
            "${formatter.format(number)} 人已使用"
        } else {
            // 对于大于一万的数字，转换为 万+ 格式
            val wan = number / 10000
            "${wan}万+ 人已使用"
        }
    }

    fun setupViewData(data: FeedsToolVO, position: Int) {
        binding.apply {
            includeTag.root.text = ctx.getText(R.string.home_feeds_tag_tool)
            ivPost.loadImageWithPlaceholder(data.postUrl,
                placeholder = R.drawable.bg_home_feeds_placeholder,
                error = R.drawable.bg_home_feeds_placeholder
            )
            tvToolName.text = data.toolName
            tvToolSecondDes.text = data.toolDes
            // A null pv turns into the string "null", which fails parsing and shows the
            // recommendation text.
            tvToolPv.text = formatUsageText(data.pv.toString())
            root.setClickWithTrigger {
                data.targetLinkInfo?.let {
                    it.handleTargetLink(ctx)
                }

                // Tracking runs after the link is handled, and any exception it throws is caught
                // and dropped, so it cannot break the click.
                runCatching {
                    FeedTracker.trackResource(
                        position.toString(),
                        FeedTracker.feedTypeNames[FeedsInfoType.TOOL.type],
                        data.toolName,
                        data.toolName
                    )
                }
            }
        }

    }
}
