/*
 * Renders the points-redeem card of the home feed as a clickable title row above a vertical list
 * of commodity rows, filled by an inner adapter. The binding inflates into this layout during
 * construction. The RecyclerView setup is posted to run later, so setupViewData can fill the lazy
 * adapter before it is attached; both steps use the same adapter instance. Clicking the title or a
 * row opens the common web view and then reports the click, and binding a row reports its
 * exposure. All tracking runs inside runCatching, so tracker exceptions are dropped there.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.audio.UrlConfig
import app.exposure.ExploreMoreTracker
import app.tracking4.FeedTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.loadImage
import com.brivarex.fintechapp.journey.common.extension.setClickWithTriggerDefaults
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ItemviewFeedsRedeemPointBinding
import com.brivarex.fintechapp.journey.databinding.ViewRedeemPointsBinding
import com.brivarex.fintechapp.journey.home.view.newhome.models.FeedsInfoType

class FeedsBenefitsRedeemView(val ctx: Context, attributeSet: AttributeSet?):
    LinearLayoutCompat(ctx, attributeSet){
    /**
     * First accessed in init below, so the layout is inflated while the view is being constructed.
     */
    private val binding by lazy {
        ViewRedeemPointsBinding.inflateInto(LayoutInflater.from(ctx), this)
    }

    init {
        // the list is set up once the view has been attached and laid out
        binding.root.post { initRecycler() }
    }

    /**
     * One adapter per view, shared by setupViewData and initRecycler whichever of them runs first.
     */
    private val mRedeemAdapter by lazy {
        FeedsRedeemAdapter()
    }

    private fun initRecycler() {
        with(binding) {
            rvRedeemList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            rvRedeemList.adapter = mRedeemAdapter
            // Turns off nested scrolling for this inner list inside the home feed.
            rvRedeemList.isNestedScrollingEnabled = false
        }
    }

    fun setupViewData(data: FeedsBenefitsRedeemVO, position:Int){
        with(binding){
            // A blank title leaves the text already shown, which on a reused view is the title
            // from an earlier bind.
            if (data.title.isNotBlank()){
                tvRedeemPointsTitle.text = data.title
            }
            mRedeemAdapter.setItems(data.commodityList)
            // Each call installs a new listener that replaces the old one, so the captured
            // position is the one from the latest bind.
            titleContainer.setClickWithTriggerDefaults{
                Internals.startActivity(ctx, CommonWebViewActivity::class.java, arrayOf("key_web_url" to UrlConfig.getRedeemPointsUrl()), true
                )
                // The position given to setupViewData is reported unchanged as a string.
                runCatching {
                    FeedTracker.trackResource(position.toString(),FeedTracker.feedTypeNames[FeedsInfoType.RIGHTS.type],"积分超值兑",
                        "积分超值兑")
                }
            }
        }
    }

    inner class FeedsRedeemAdapter : RecyclerView.Adapter<FeedsRedeemViewHolder>(){
        private val items = mutableListOf<FeedsBenefitsRedeemCommodityItem>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedsRedeemViewHolder {
            val binding = ItemviewFeedsRedeemPointBinding.inflate(
                    LayoutInflater.from(context), parent, false)
            return FeedsRedeemViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: FeedsRedeemViewHolder, position: Int) {
            // getOrNull skips binding for a position outside the list, leaving the holder's
            // earlier content.
            items.getOrNull(position)?.let {
                holder.bindData(it)
                // exposure reporting; failures are ignored
                runCatching { ExploreMoreTracker.reportExploreMoreExposure(holder.itemView, it.commodityId+  it.commodityName, resourceOrder = position +1, targetType = "商品列表", contentType = null, contentName = it.commodityName?: "", elementContent = it.commodityName ?: "")}
                runCatching { ExploreMoreTracker.reportExploreMoreDetail(holder.itemView, it.commodityId+"_"+it.commodityName, position +1, FeedTracker.feedTypeNames[FeedsInfoType.RIGHTS.type],
                        it.commodityName, "积分超值兑") }
            }
        }

        fun setItems(list: List<FeedsBenefitsRedeemCommodityItem>) {
            // Copies the caller's list into this adapter's own list, so later changes to the
            // source show only after setItems runs again. notifyDataSetChanged then rebinds every
            // row.
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }
    }

    inner class FeedsRedeemViewHolder(private val binding: ItemviewFeedsRedeemPointBinding): RecyclerView.ViewHolder(binding.root){
        fun bindData(data: FeedsBenefitsRedeemCommodityItem){
            with(binding){
                ivPost.loadImage(data.postUrl, R.drawable.bg_home_feeds_placeholder, R.drawable.bg_home_feeds_placeholder)
                tvTitle.text = data.commodityName
                // A null costPoints leaves the previous text, which on a recycled holder belongs
                // to an earlier commodity.
                data.costPoints?.let { tvPriceInPoints.text = it }
                // Both branches set visibility, so a recycled row does not keep the badge from a
                // previous item.
                if (data.bVipDiscount){
                    tvVipDiscount.setVisible()
                }else{
                    tvVipDiscount.setGone()
                }
                // The listener is replaced on every bind, so the captured data is the commodity
                // bound most recently.
                this.root.setClickWithTriggerDefaults{
                    Internals.startActivity(ctx, CommonWebViewActivity::class.java, arrayOf("key_web_url" to UrlConfig.resolveUrl(data.jumpUrl)), true
                    )
                    runCatching {
                        // adapterPosition is read at click time and increased by one, so the first
                        // row reports 1.
                        FeedTracker.trackResource((adapterPosition+1).toString(),FeedTracker.feedTypeNames[FeedsInfoType.RIGHTS.type],data.commodityName,
                                data.commodityName)
                    }
                }
            }
        }
    }
}
