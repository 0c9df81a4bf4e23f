/*
 * Renders a home-feed card that lists several funds, each with a trend icon, plus one button that
 * adds all of them to favorites. setupViewData hands the fund list to the inner adapter, which
 * keeps its own copy and binds each row through the view holder, reporting an exposure event per
 * bound row. Clicking the add button sends every fund's windCode in one batch request on an
 * IO-dispatched coroutine. On success it shows a toast and opens a web page, going through login
 * first when the user is not logged in. Tracking and success handling run inside runCatching, so
 * exceptions there are swallowed.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.audio.UrlConfig
import app.exposure.ExploreMoreTracker
import app.tracking4.FeedTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.base.BaseViewWithLifecycle
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.ext.request
import com.brivarex.fintechapp.journey.common.bean.request.ThirdPartyReq
import com.brivarex.fintechapp.journey.common.extension.extensionEx
import com.brivarex.fintechapp.journey.common.extension.setClickWithTriggerDefaults
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.databinding.ItemviewFeedsMultiFundBinding
import com.brivarex.fintechapp.journey.databinding.ViewFeedsFundTrendBinding
import com.brivarex.fintechapp.journey.fund.beans.BatchInsertFundFavoritesData
import com.brivarex.fintechapp.journey.home.view.newhome.models.FeedsInfoType
import com.brivarex.fintechapp.journey.home.view.newhome.net.HomeFeedsApiManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class FeedsMultiFundView(val ctx: Context, attributeSet: AttributeSet?):
    BaseViewWithLifecycle(ctx = ctx, attributeSet = attributeSet)
{
    /**
     * The two-argument inflate attaches the inflated layout directly to this view as its parent.
     */
    private val binding = ItemviewFeedsMultiFundBinding.inflate(LayoutInflater.from(ctx), this)

    private val mAdapter: FeedsFundsTrendingAdapter by lazy {
        FeedsFundsTrendingAdapter()
    }

    /**
     * This runs after binding is initialized because binding is declared above it, so initViews
     * can use it.
     */
    init {
        initViews()
    }

    private fun initViews(){
        binding.rvFundTrend.apply {
            layoutManager = LinearLayoutManager(ctx,LinearLayoutManager.VERTICAL,false)
            adapter = mAdapter
            isNestedScrollingEnabled = false
            binding.includeTag.root.text = ctx.getString(R.string.home_feeds_tag_fund)
        }
    }

    /**
     * Called on each bind: it replaces the adapter rows and registers the click again, so the
     * listener uses this call's data and itemPosition.
     */
    fun setupViewData(data: FeedsMultiFundVO,itemPosition: Int){
        mAdapter.setItems(data.fundList)
        binding.llAddFavContainer.setClickWithTriggerDefaults {
            // A null windCode becomes an empty string, so the request list has the same size and
            // order as fundList.
            CoroutineScope(Dispatchers.IO).request(
                api = {
                    HomeFeedsApiManager.fundService.batchInsertFundFavorites(
                        BatchInsertFundFavoritesData(ArrayList(data.fundList.map { it.windCode ?: "" }))
                    )
                },
                httpCallBack = HttpCallBack(success = {
                    ctx.runCatching {
                        ToastUtils.showRepeatableToast(ctx,ctx.getString(R.string.add_my_select_successful))
                        val params = arrayOf<Pair<String, Any?>>("key_web_url" to UrlConfig.webUrl)
                        // Logged-in users go straight to the web page; otherwise the login flow
                        // gets the target activity's class name and the same URL params.
                        if(LoginGuard.isLoggedIn()){
                            Internals.startActivity(ctx,CommonWebViewActivity::class.java, params)
                        } else {
                            LoginGuard.launchLogin(
                                ctx,
                                "key_need_jump" to true,
                                "key_target_intent" to CommonWebViewActivity::class.java.name,
                                *params
                            )
                        }
                    }
                })
            )
            // This tracking call runs right after the request is launched and does not wait for
            // the request to succeed.
            ctx.runCatching {
                FeedTracker.trackResource(
                    resourceOrder = "${itemPosition}",
                    contentType = FeedTracker.feedTypeNames[FeedsInfoType.FUND.type],
                    contentName = getFundLabel(data),
                    elementContent = "添加自选"
                )
            }
        }
    }
    /**
     * Builds "code_name" only when there is exactly one fund. For one fund with code 001 and name
     * A, it returns "001_A"; for several funds or an empty list, it returns "".
     */
    private fun getFundLabel(data: FeedsMultiFundVO): String {
        return if (data.fundList.size > 1) "" else {
            data.fundList.getOrNull(0)?.let {
                "${it.fundCode}_${it.fundName}"
            } ?: ""
        }
    }

    /**
     * An inner class, so it can reach the outer ctx for tracking.
     */
    inner class FeedsFundsTrendingAdapter: RecyclerView.Adapter<FeedsFundTrendingViewHolder>(){

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): FeedsFundTrendingViewHolder {
            return FeedsFundTrendingViewHolder(ViewFeedsFundTrendBinding.inflate(
                LayoutInflater.from(this@FeedsMultiFundView.context),parent,false
            ))
        }

        /**
         * The adapter's own list; setItems clears it and copies in the new rows.
         */
        private val items = mutableListOf<FeedsFundTrendItem>()
        override fun getItemCount(): Int = items.size
        /**
         * getOrNull skips a position outside the list. Exposure uses index position + 1, so the
         * first row reports 1.
         */
        override fun onBindViewHolder(holder: FeedsFundTrendingViewHolder, position: Int) {
            items.getOrNull(position)?.let {
                holder.bindData(it)
                ctx.runCatching {
                    ExploreMoreTracker.reportExploreMoreDetail(
                        view = holder.itemView,
                        itemId = "${it.fundCode}_${it.fundName}",
                        index = position + 1,
                        contentType = FeedTracker.feedTypeNames[FeedsInfoType.FUND.type],
                        contentName = "${it.fundCode}_${it.fundName}",
                        elementContent = "添加自选"
                    )
                }
            }
        }

        fun setItems(list: List<FeedsFundTrendItem>){
            this.items.clear()
            this.items.addAll(list)
            // Every change rebinds all rows, which also repeats the exposure reports.
            notifyDataSetChanged()
        }
    }

    inner class FeedsFundTrendingViewHolder(private val binding: ViewFeedsFundTrendBinding): RecyclerView.ViewHolder(binding.root){
        fun bindData(data: FeedsFundTrendItem){
            binding.tvFundName.text = data.fundName
            binding.tvFundCode.text = data.fundCode
            // Any value other than -1, 0 or 1 falls back to the up icon.
            val balanceTrend = when(data.fundTrendUp){
                -1 -> R.drawable.icon_fund_trend_down// 下降
                1 -> R.drawable.icon_fund_trend_up// 上升
                0 -> R.drawable.icon_feeds_fund_trend_balance// 持平
                else -> R.drawable.icon_fund_trend_up
            }
            // Only funds whose cycle is MoreThanOneYear show their trend. For example, a younger
            // fund with fundTrendUp -1 still shows the balance icon.
            val trendImage = if(data.establishmentCycle == FundEstablishmentCycle.MoreThanOneYear.type){
                balanceTrend
            } else {
                R.drawable.icon_feeds_fund_trend_balance
            }
            binding.ivFundTrend.setImageResource(trendImage)
            binding.root.setClickWithTriggerDefaults {
                // With a null hsjyCode, the click does nothing, and no tracking is sent either.
                data.hsjyCode?.let {
                    val linkUrl = String.format(UrlConfig.thirdPartyUrlFormat,it)
                    ThirdPartyReq(UrlConfig.thirdPartyAppId,linkUrl,"", null).extensionEx(ctx)
                    this@FeedsMultiFundView.ctx.runCatching {
                        // The position is one-based, so the first row sends "1". Unlike the
                        // exposure event, contentName here uses windCode rather than fundCode.
                        FeedTracker.trackResource(
                            resourceOrder = "${adapterPosition + 1}",
                            contentType = FeedTracker.feedTypeNames[FeedsInfoType.FUND.type],
                            contentName = "${data.windCode}_${data.fundName}",
                            elementContent = data.fundName
                        )
                    }
                }
            }
        }
    }
}
