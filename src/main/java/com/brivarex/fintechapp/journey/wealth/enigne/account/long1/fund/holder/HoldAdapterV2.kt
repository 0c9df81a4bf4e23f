/*
 * Adapter for the holdings rows of one industry group. The owner fills the list returned by
 * getItems, sets tracking labels with setTrackInfo, then notifies. Each row shows the fund name
 * and id, the held amount and the position. A tap logs an event and opens the fund's detail page
 * in a web view.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.long1.fund.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.arch.list.BaseListAdapter
import com.brivarex.fintechapp.journey.common.arch.list.BaseViewHolder
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.widget.InRecyclerView
import com.brivarex.fintechapp.journey.databinding.FragmentAccountLongFundItemConfigProduceItemV2Binding
import com.brivarex.fintechapp.journey.wealth.enigne.account.long1.fund.FundAsset
import app.tracking5.LongTermAccountTracker
import app.audio.UrlConfig

class HoldAdapterV2(): BaseListAdapter(), InRecyclerView.InRecyclerViewListener {
    /**
     * JvmName renames the property getter so that on the JVM it does not clash with the explicit
     * getItems function below.
     */
    @get:JvmName("getItemsValue")
    val items: ArrayList<FundAsset> = ArrayList()
    private var trackPage = ""
    private var trackSource = ""

    /**
     * Both count overrides report the same list size.
     */
    override fun getItemCount3(): Int {
        return items.size
    }

    fun getItems(): ArrayList<FundAsset> {
        return items
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return Holder(FragmentAccountLongFundItemConfigProduceItemV2Binding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class Holder(private val binding: FragmentAccountLongFundItemConfigProduceItemV2Binding): BaseViewHolder(binding.root) {
        lateinit var item: FundAsset

        init {
            // The listener is set once per holder and reads item, so it depends on bind having run
            // for that row.
            binding.root.setOnClickListener {
                LongTermAccountTracker.trackPositionEvent(
                    trackPage,
                    trackSource,
                    item.id + "_" + item.fundName
                )
                // The fund id is filled into the detail URL template, and the result is passed as
                // the web page to load.
                Internals.startActivity(itemView.context, CommonWebViewActivity::class.java,
                    arrayOf("key_web_url" to String.format(UrlConfig.getFundDetailUrl(), item.id)), true)
            }
        }

        override fun bind(position: Int) {
            item = getItems()[position]

            binding.tvName.text = "${item.fundName}\n${item.id}"
            binding.tvHoldAmount.text = item.holdAmount
            binding.tvPosition.text = item.fundPosition

            // Only the last row hides its divider, so rows reused after a list change reset it
            // each time.
            if (position == getItems().size-1) {
                binding.divider.visibility = View.GONE
            } else {
                binding.divider.visibility = View.VISIBLE
            }
        }
    }

    /**
     * A null argument keeps the previous value, so labels set earlier remain in place.
     */
    fun setTrackInfo(page: String?, source: String?) {
        page?.let { trackPage = it }
        source?.let { trackSource = it }
    }

}
