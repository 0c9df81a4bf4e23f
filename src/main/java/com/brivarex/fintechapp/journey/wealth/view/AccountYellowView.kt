/*
 * Shows a dismissible yellow notice bar driven by a YellowNavResp. setData decides visibility and
 * fills the title and button text, and it keeps the response so later taps can use it. Tapping the
 * title opens the stored link through judgeClickWithTitle. The close button hides the bar and
 * hands the same response to the NavListener.
 */
package com.brivarex.fintechapp.journey.wealth.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.response.YellowNavResp
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.judgeClickWithTitle
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.ViewAccountYellowBinding

class AccountYellowView(var ctx: Context, attr: AttributeSet) : RelativeLayout(ctx, attr) {
    private val binding: ViewAccountYellowBinding
    private val tips = arrayListOf<String>(
        "创建存钱计划，即得 5 积分",
        "创建理财目标，即得 5 积分",
        "每天维护账本，即得 10 积分"
    )

    private var navResp: YellowNavResp? = null

    private var listener: NavListener? = null

    init {
        binding = ViewAccountYellowBinding.inflate(LayoutInflater.from(ctx), this, true)


        setBackgroundColor(ctx.getColor(R.color.color_F6EFD8))
        // Only horizontal padding is added; vertical size comes entirely from the inflated layout.
        setPadding(12.autoSizeDpToPx(), 0, 12.autoSizeDpToPx(), 0)

        binding.tvTitle.setClickWithTrigger {
            // Uses whatever setData stored last; before any data arrives, the url and link info
            // are null and the login flag falls back to 2.
            context.judgeClickWithTitle(
                navResp?.urlPathUrl,
                "",
                navResp?.targetLinkLoginFlag ?: 2,
                navResp?.targetLinkInfo
            )
        }
        binding.btnClose.setOnClickListener {
            setGone()
            // The listener gets the response the bar was showing, or null if setData never stored
            // one.
            listener?.onNavSelected(navResp)
        }
        setClickWithTrigger {
            // 空的点击处理，只消费点击事件

        }
    }

    fun setData(resp: YellowNavResp?) {
        // A null response or isPlay equal to 2 hides the bar, but the previous navResp is kept, so
        // a later title tap or close still uses it.
        if (resp == null || resp.isPlay == 2) {
            setGone()
        } else {
            with(binding) {
                navResp = resp
                // With an empty title the visibility is left unchanged, so a bar hidden earlier
                // stays hidden.
                if (!TextUtils.isEmpty(resp.title)) {
                    tvTitle.text = resp.title
                    setVisible()
                }
                if (!TextUtils.isEmpty(resp.buttonText)) {
                    tvButton.text = resp.buttonText
                }
            }
        }
    }

    fun setListener(listener: NavListener) {
        this.listener = listener
    }

    /**
     * Changes only the text; visibility and the stored response are untouched.
     */
    fun setNotifyText(text: String) {
        binding.tvTitle.text = text
    }

    interface NavListener {
        fun onNavSelected(resp: YellowNavResp?)
    }
}
