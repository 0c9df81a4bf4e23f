/*
 * Lists the funds of one JinTrustFundData group, showing type, name and code on each row. Tapping
 * a row opens the fund details page, built from its windcode, in the web view activity. It also
 * reports the click twice: once as a hot product click with type and name, and once through
 * FundClickTracker with a code_name id and the row position. The divider is removed on the last
 * row.
 */
package com.brivarex.fintechapp.journey.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.JinxinIntroTracker
import com.brivarex.fintechapp.journey.common.extension.buildFundDetailsUrl
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ItemFundBinding
import com.brivarex.fintechapp.journey.home.beans.JinTrustFundData
import app.tracking.FundClickTracker

class FundListAdapter(val context: Context, private val dataList: JinTrustFundData) :
    RecyclerView.Adapter<FundListAdapter.ItemViewHolder>() {

    inner class ItemViewHolder(val binding: ItemFundBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val binding = holder.binding
        binding.apply {
            tvFundType.text = dataList.list[position].fundType
            tvFundName.text = dataList.list[position].fundName
            tvFundCode.text = dataList.list[position].fundCode

            // The fund is looked up by the position captured at bind time when the click happens.
            clickArea.setClickWithTrigger {
                Internals.startActivity(
                    context,
                    CommonWebViewActivity::class.java,
                    arrayOf<Pair<String, Any?>>(
                        "key_web_url" to (dataList.list[position].windcode).buildFundDetailsUrl()
                    ),
                    true
                )
                // 单个基金点击埋点
                JinxinIntroTracker.trackHotProductClick(
                    productName = dataList.list[position].fundType,
                    fundName = dataList.list[position].fundName
                )
                // 基金点击上报：基金代码_基金名称 与列表位置
                val fund = dataList.list[position]
                // For example, fund code 000001 named Alpha gives "000001_Alpha", and a tap on the
                // first row reports the value "0".
                val pageBlockId = "${fund.fundCode}_${fund.fundName}"
                val value = position.toString()

                FundClickTracker.trackFundClick(pageBlockId, value)
            }

            // The last row's divider is removed from layout. Other rows show it again because
            // holders are recycled.
            if (position == dataList.list.size - 1) {
                divider.setGone()
            } else {
                divider.setVisible()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemFundBinding.inflate(LayoutInflater.from(parent.context), null, false)
        return ItemViewHolder(binding)
    }

    /**
     * An empty list in the group yields no rows.
     */
    override fun getItemCount(): Int {
        return dataList.list.size
    }
}
