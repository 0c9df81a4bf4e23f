/*
 * Shows three fixed horizontal pages, types 1 to 3. Each page holds either a nested horizontal
 * list of fund cards or an empty-state panel. updateTabData copies a new list into the matching
 * tab and notifies that position. onBindViewHolder then chooses between the empty panel and the
 * card list; for the card list it attaches that page's own snap helper and hands the list to the
 * inner adapter. The card binding, set up once per holder in onCreateViewHolder, fills the
 * indicators and alarm icons. An animated alarm schedules a delayed switch to a static icon,
 * tracked in alarmCallbacks so a rebind of the same row cancels it.
 */
package com.brivarex.fintechapp.journey.fund.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.adapters.ext.getBaseAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.adapters.ext.setup
import com.brivarex.fintechapp.journey.common.buryingpoint.FundHomeTracker
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt as dpNumberToPxInt
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.isLoginEx
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setOnClickListeners
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.databinding.ItemFundStatusBinding
import com.brivarex.fintechapp.journey.databinding.ItemVpFundStatusBinding
import com.brivarex.fintechapp.journey.fund.beans.FundHomeTabData
import com.brivarex.fintechapp.journey.fund.beans.FundHomeTabResp
import com.brivarex.fintechapp.journey.fund.view.StartPagerSnapHelper
import com.brivarex.fintechapp.journey.wealth.activities.SearchFundActivity
import app.audio.UrlConfig
import app.home.nav.MainRouter

class FundStatusAdapter(var ctx: Context) :
    RecyclerView.Adapter<FundStatusAdapter.FundStatusViewHolder>() {

    /**
     * Index is type minus one, so type 1 is position 0; entries are never replaced or reordered,
     * only their lists change.
     */
    private var tabs = arrayListOf<FundHomeTabResp>(
        FundHomeTabResp(type = 1),
        FundHomeTabResp(type = 2),
        FundHomeTabResp(type = 3),
    )

    /**
     * One helper per page position, reused across binds so each page keeps the same snapping
     * object.
     */
    private val snapHelpers = arrayListOf<StartPagerSnapHelper>(
        StartPagerSnapHelper(),
        StartPagerSnapHelper(),
        StartPagerSnapHelper()
    )
    /**
     * Written at every bind, so it holds the inner list most recently bound at each page position.
     */
    private val recyclerViews = HashMap<Int, RecyclerView>()

    /**
     * Pending switch to the static alarm icon, keyed by the card row that posted it.
     */
    private val alarmCallbacks = HashMap<ItemFundStatusBinding, Runnable>()

    /**
     * Read at every card bind and truncated to Int for the card width, so it must be set before
     * cards bind; for example 312.7f gives 312.
     */
    var itemWidth = 0f

    /**
     * Shared by the scroll listeners of all pages, so a drag is reported once and not again until
     * an idle state resets it.
     */
    private var scrollState = 0

    /**
     * 根据当前type刷新对应数据
     */
    fun updateTabData(resp: FundHomeTabResp, type: Int) {
        // Types outside 1..3 are ignored; only the list is copied, so the tab keeps its own type.
        when (type) {
            1 -> {
                tabs[0].fundHomePageDataList = resp.fundHomePageDataList
                notifyItemChanged(0)
            }
            2 -> {
                tabs[1].fundHomePageDataList = resp.fundHomePageDataList
                notifyItemChanged(1)
            }
            3 -> {
                tabs[2].fundHomePageDataList = resp.fundHomePageDataList
                notifyItemChanged(2)
            }
        }
    }

    /**
     * 绑定空态
     */
    private fun ItemVpFundStatusBinding.bindEmptyState(type: Int) {
        // A new outline drawable is built on every empty bind, with 18dp corners and a 1dp stroke.
        val shape = GradientDrawable()
        shape.cornerRadius = dpToPxInt(18).toFloat()
        shape.setStroke(dpNumberToPxInt(1), ctx.getColor(R.color.color_C51724))
        this.btnEmpty.background = shape
        // Invisible rather than gone, so the inner list keeps its layout space behind the panel.
        this.rvStatus.setInvisible()
        this.llEmpty.setVisible()
        when (type) {
            1 -> {
                this.tvEmpty.text = ctx.getText(R.string.fund_optional_empty_tips)
                this.btnEmpty.text = ctx.getText(R.string.add_fund_optional)
                // The handler is on the whole llEmpty container, not only the button; type 1
                // passes through isLoginEx before the collection page opens.
                this.llEmpty.setClickWithTrigger {
                    ctx.isLoginEx {
                        MainRouter.openPage(ctx, MainRouter.myCollectionKey)
                    }
                }
            }
            2 -> {
                this.tvEmpty.text = ctx.getText(R.string.fund_search_empty_tips)
                this.btnEmpty.text = ctx.getText(R.string.search)
                this.llEmpty.setClickWithTrigger {
                    Internals.internalStartActivity(ctx, SearchFundActivity::class.java, arrayOf(), true)
                }
            }
            3 -> {
                this.tvEmpty.text = ctx.getText(R.string.fund_account_empty_tips)
                this.btnEmpty.text = ctx.getText(R.string.record)
                this.llEmpty.setClickWithTrigger {
                    MainRouter.openPage(ctx, "book")
                }
            }
        }
    }

    inner class FundStatusViewHolder(val binding: ItemVpFundStatusBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FundStatusViewHolder {
        /**
         * Inflated without a parent, so the root gets MATCH_PARENT layout params set explicitly
         * before the holder is returned.
         */
        val binding =
            ItemVpFundStatusBinding.inflate(LayoutInflater.from(parent.context), null, false)
        binding.rvStatus.tag = 0
        /**
         * Registers the single card type; the onBind block runs for every card of the inner list.
         */
        binding.rvStatus.setLinearLayoutManager(RecyclerView.HORIZONTAL)
            .setup {
                addType<FundHomeTabData>(R.layout.item_fund_status)
            }
            .onBind {
                val itemBinding = getBinding<ItemFundStatusBinding>()
                val data = this.typedModel as FundHomeTabData
                // The inner adapter's current data, used both for the position counter and to
                // detect the last card.
                val dataList = binding.rvStatus.getBaseAdapter().data
                itemBinding.tvFundName.text = data.fundName
                // One-based counter; the first of 5 cards shows "1/5".
                itemBinding.tvIndex.text = "${this.adapterPosition + 1}/${dataList.size}"
                itemBinding.fwvIncome.setWatchData(1, data.incomePerformance, data.incomeRank).refresh()
                itemBinding.fwvDown.setWatchData(2, data.downRiskPerformance, data.downRiskRank).refresh()
                itemBinding.fwvPop.setWatchData(3, data.popularTemperaturePerformance, data.popularTemperatureRank).refresh()
                // The same handler is shared by the three indicator views and both abnormality
                // views; it opens a web page whose URL is formatted with the fund's windCode.
                itemBinding.fwvIncome.setOnClickListeners(
                    itemBinding.fwvDown,
                    itemBinding.fwvPop,
                    itemBinding.ivAbnormal,
                    itemBinding.tvAbnormal,
                ) {
                    FundHomeTracker.trackFundIndicatorAnimation()
                    Internals.internalStartActivity(this@FundStatusAdapter.ctx, CommonWebViewActivity::class.java,
                        arrayOf(
                            Pair("key_web_url", String.format(UrlConfig.webUrlFormat(), data.windCode))
                        ), true)
                }
                // Rows are recycled, so a static-icon switch posted by the previous bind of this
                // row is cancelled first; otherwise it could fire over the new data.
                alarmCallbacks.remove(itemBinding)?.let { itemBinding.ivAbnormal.removeCallbacks(it) }
                itemBinding.ivAbnormalStatic.setInvisible()
                itemBinding.ivAbnormal.setInvisible()
                // 1 shows the animated alarm, 2 shows the no-alarm icon; any other value leaves
                // both icons invisible and tvAbnormal with its earlier text.
                when (data.changeWarning) {
                    1 -> {
                        // The custom target restarts a GIF from its first frame each time it
                        // loads, so the animation starts fresh on every bind.
                        Glide.with(this@FundStatusAdapter.ctx)
                            .load(R.drawable.icon_fund_alarm)
                            .into(object : DrawableImageViewTarget(itemBinding.ivAbnormal) {
                                override fun setResource(resource: Drawable?) {
                                    super.setResource(resource)
                                    (resource as? GifDrawable)?.startFromFirstFrame()
                                }
                            })
                        Glide.with(this@FundStatusAdapter.ctx)
                            .load(R.drawable.icon_fund_alarm_static)
                            .into(itemBinding.ivAbnormalStatic)
                        if (itemBinding.ivAbnormal.background is GifDrawable) {
                            (itemBinding.ivAbnormal.background as GifDrawable).startFromFirstFrame()
                        }
                        itemBinding.ivAbnormal.setVisible()
                        itemBinding.tvAbnormal.text = this@FundStatusAdapter.ctx.getString(R.string.have_abnormality)
                        // After 2000 ms the animated icon is hidden and the static one shown; the
                        // runnable is stored under this row so the next bind can cancel it.
                        val showStatic = Runnable { showStaticAlarmIcon(itemBinding) }
                        alarmCallbacks[itemBinding] = showStatic
                        itemBinding.ivAbnormal.postDelayed(showStatic, 2000L)
                    }
                    2 -> {
                        itemBinding.ivAbnormal.setImageResource(R.drawable.ico_alarm_none)
                        itemBinding.tvAbnormal.text = this@FundStatusAdapter.ctx.getString(R.string.no_abnormality)
                        itemBinding.ivAbnormal.setVisible()
                    }
                }
                // The card background is rebuilt each bind with 8dp corners and a fixed fill
                // color.
                val shape = GradientDrawable()
                shape.cornerRadius = dpToPxInt(8).toFloat()
                shape.setColor(Color.parseColor("#f8f8fa"))
                itemBinding.layoutContent.background = shape
                val layoutParams = itemBinding.layoutContent.layoutParams
                (layoutParams as ViewGroup.MarginLayoutParams).width = itemWidth.toInt()
                // Only the last card gets an 8dp end margin; others are reset to 0 because a
                // recycled row may carry it. With 5 cards, position 4 gets the margin.
                if (this.adapterPosition == dataList.size - 1) {
                    layoutParams.setMarginEnd(dpToPxInt(8))
                } else {
                    layoutParams.setMarginEnd(0)
                }
                itemBinding.layoutContent.layoutParams = layoutParams
                false
            }
        binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return FundStatusViewHolder(binding)
    }

    /**
     * Run by the delayed runnable. Its map entry stays until the next bind of the same row removes
     * it.
     */
    private fun showStaticAlarmIcon(itemBinding: ItemFundStatusBinding) {
        itemBinding.ivAbnormal.setInvisible()
        itemBinding.ivAbnormalStatic.setVisible()
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: FundStatusViewHolder, position: Int) {
        val binding = holder.binding
        // The page position indexes tabs directly, so position 0 is type 1.
        val tabData = tabs[position]
        recyclerViews[position] = binding.rvStatus
        // An empty list shows the panel chosen by the tab's type instead of cards.
        if (CollectionUtils.isListEmpty(tabData.fundHomePageDataList)) {
            binding.bindEmptyState(tabData.type)
        } else {
            binding.llEmpty.setGone()
            binding.rvStatus.setVisible()
            (binding.rvStatus.onFlingListener as? StartPagerSnapHelper)
                ?.takeIf { it !== snapHelpers[position] }?.attachToRecyclerView(null)
            snapHelpers[position].attachToRecyclerView(binding.rvStatus)
            // Feeds this page's list to the inner adapter, which binds cards through the onBind
            // block above.
            binding.rvStatus.getBaseAdapter().setData(tabs[position].fundHomePageDataList)
            binding.rvStatus.addOnScrollListener(object : RecyclerView.OnScrollListener() {

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Only the first DRAGGING after an idle state is tracked; repeated DRAGGING
                    // callbacks without an IDLE between them are not tracked.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING && scrollState != newState) {
                        scrollState = newState
                        FundHomeTracker.trackSwipeSwitchFund()
                    }
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        scrollState = newState
                    }
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val firstVisibilePosition = binding.rvStatus.childCount
                    }
                }
            })
        }
    }

    /**
     * Always 3, the fixed number of tabs.
     */
    override fun getItemCount() = tabs.size
}
