/*
 * Shows at most the first three entries of a fund leaderboard, each with a rank badge, its
 * one-week return and a same-type rank for the recent year. The list is fixed at construction, and
 * getItemCount caps it at three. That cap keeps position a valid index into rankIcons during
 * binding. Tapping a row opens the fund's detail page in a web view, titled with the fund name.
 */
package com.brivarex.fintechapp.journey.fund.adapters

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.buildFundDetailsUrl
import com.brivarex.fintechapp.journey.common.extension.formatRoundDownDecimal
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ItemChildFundRankingBinding
import com.brivarex.fintechapp.journey.fund.beans.BriefFundLeaderBoard

class FundRankingAdapter(val context: Context, private val dataList: ArrayList<BriefFundLeaderBoard>) :
    RecyclerView.Adapter<FundRankingAdapter.ItemHolder>() {

    /**
     * This is indexed by adapter position, so it covers exactly positions 0 to 2 that getItemCount
     * allows.
     */
    private val rankIcons = arrayOf(R.drawable.icon_ranking_no1, R.drawable.icon_ranking_no2, R.drawable.icon_ranking_no3)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val binding = ItemChildFundRankingBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val data = dataList[position]
        holder.binding.apply {
            tvFundName.text = data.fundName
            tvFundCode.text = data.fundCode

            // A null or empty return shows "--" in color_C51724. Otherwise the sign is detected by
            // a "-" in the string: "-1.25" gets color_329A2D, while "1.25" gets color_C51724. Both
            // are formatted with the "0.00" pattern through formatRoundDownDecimal.
            tvWeekRate.text = if (TextUtils.isEmpty(data.oneWeekReturn)) {
                tvWeekRate.setTextColor(ContextCompat.getColor(context, R.color.color_C51724))
                "--"
            } else {
                if (data.oneWeekReturn.toString().contains("-")) {
                    tvWeekRate.setTextColor(ContextCompat.getColor(context, R.color.color_329A2D))
                    data.oneWeekReturn?.toBigDecimal()?.formatRoundDownDecimal("0.00")
                } else {
                    tvWeekRate.setTextColor(ContextCompat.getColor(context, R.color.color_C51724))
                    data.oneWeekReturn?.toBigDecimal()?.formatRoundDownDecimal("0.00")
                }
            }

            // A null yearly rank is shown as "--".
            tvYearRate.text = data.samTypeRankRecentYear?: "--"

            imgLevel.setImageResource(rankIcons[position])
            // The divider appears under every row except the last visible one, where it is
            // hidden.
            if (position < itemCount - 1) {
                viewLine.setVisible()
            } else {
                viewLine.setGone()
            }
            root.setClickWithTrigger {
                // windCode may be null, in which case the URL passed on is null too.
                val webUrl = data.windCode?.buildFundDetailsUrl()
                Internals.startActivity(context, CommonWebViewActivity::class.java, arrayOf("key_web_url" to webUrl, "key_web_title" to data.fundName), true)
            }
        }
    }

    override fun getItemCount(): Int {
        // Returns at most 3, for example 5 entries yield 3 rows and 2 entries yield 2.
        return if (dataList.size <= 3) dataList.size else 3
    }

    inner class ItemHolder(val binding: ItemChildFundRankingBinding) : RecyclerView.ViewHolder(binding.root)
}
