/*
 * Shows a rounded card with three tabs above a horizontal, snapping RecyclerView of fund cards.
 * All three tabs' funds share one list, and each tab owns a contiguous range of positions.
 * setAllData flattens three tab responses into adapterItems, puts an Int placeholder (1, 2 or 3)
 * where a tab has no funds, and records each tab's starting position in tabOffsets. Tapping a tab
 * scrolls to its start through selectTab, while a settled swipe maps the snapped position back
 * through tabOffsets to highlight the owning tab, so tabOffsets and selectedTab tie the two
 * directions together. Alarm cards swap an animated icon for a static one after a delay, and
 * pendingSwaps keeps one queued swap per icon view.
 */
package com.brivarex.fintechapp.journey.fund.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.adapters.ext.getBaseAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.adapters.ext.setup
import com.brivarex.fintechapp.journey.common.buryingpoint.FundHomeTracker
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.isLoggedIn
import com.brivarex.fintechapp.journey.common.extension.isLoginEx
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setOnClickListeners
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.SafeHandler
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.databinding.ItemFundStatusBinding
import com.brivarex.fintechapp.journey.databinding.ItemFundStatusEmptyBinding
import com.brivarex.fintechapp.journey.databinding.ViewFundTrackBinding
import com.brivarex.fintechapp.journey.fund.adapters.FundStatusAdapter
import com.brivarex.fintechapp.journey.fund.beans.FundHomeTabData
import com.brivarex.fintechapp.journey.fund.beans.FundHomeTabResp
import com.brivarex.fintechapp.journey.wealth.activities.SearchFundActivity
import com.brivarex.fintechapp.journey.wealth.longterm.activity.EnterAssetsActivity
import app.home.nav.MainRouter
import app.audio.UrlConfig

/**
 * Created from XML through the only declared constructor, which wires the tabs, the list binding
 * and the scroll handling, then selects the first tab.
 */
class FundTrackView : RelativeLayout {
    /**
     * Index 0 to 2 of the highlighted tab. Tab taps and snap settling both write it, and setData
     * reads it to decide which tab a response belongs to.
     */
    private var selectedTab = 0
    /**
     * Last scroll state seen, so swipe tracking fires once per drag gesture rather than on every
     * DRAGGING report before the list goes idle.
     */
    private var scrollState = 0
    /**
     * Pixel width given to each fund card: the view width scaled by 296/351, so a width of 702 px
     * gives 592 px. It is recomputed in setAllData and setData because it depends on the laid-out
     * width.
     */
    var mBlockWidth = 0f
    /**
     * Property initializers run before the constructor body, so the inflated children exist by the
     * time the constructor wires them up.
     */
    private val binding: ViewFundTrackBinding = ViewFundTrackBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    lateinit var ctx: Context
    /**
     * Tab labels in the same order as tabOffsets, so index i here is tab i everywhere in this
     * class.
     */
    private var tabViews: MutableList<TextView> = ArrayList()
    /**
     * Created in the constructor; setData passes it the card width and each tab's response.
     */
    private var adapter: FundStatusAdapter? = null
    /**
     * Tabs for which setData has received data; entries are only ever added.
     */
    private var visitedTabs = HashSet<Int>()

    /**
     * Snaps the horizontal list so one card rests at the start, and is asked for that snapped view
     * when scrolling settles.
     */
    lateinit var mSnapHelper: StartPagerSnapHelper

    /**
     * Holds three start positions, one per tab; the initial values apply until setAllData rebuilds
     * them. A tab's range runs up to the next entry, and the last tab runs to the end of the list.
     */
    private val tabOffsets = arrayListOf(0, 1, 2) // 记录每个tab在列表中的起始位置
    /**
     * Flattened list fed to the RecyclerView: FundHomeTabData cards, or an Int 1, 2 or 3 standing
     * for an empty tab 0, 1 or 2.
     */
    private val adapterItems = ArrayList<Any>()
    /**
     * Maps an animated alarm ImageView to its queued swap-to-static runnable, so a rebind of the
     * same recycled view can cancel the earlier one.
     */
    private val pendingSwaps = HashMap<Any, Runnable>()
    /**
     * Item count from the last setAllData, used during binding to find the last card.
     */
    var mListSize = 0

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {

        this.ctx = ctx
        mSnapHelper = StartPagerSnapHelper()
        setPadding(0, 12.dpToPxInt(), 0, 12.dpToPxInt())
        setBackgroundResource(R.drawable.shape_radius_root_bg)
        // messages are not handled, the handler only runs delayed callbacks
        val safeHandler  =   SafeHandler(context) { }

        // The tips button gets an 18 dp rounded outline built in code.
        binding.btnTips.background = GradientDrawable().apply {
            setCornerRadius(18.dpToPxInt().toFloat())
            setStroke(1.dpToPxInt(), ctx.getColor(R.color.color_C51724))
        }


        tabViews.add(binding.tvSelf)
        tabViews.add(binding.tvFoot)
        tabViews.add(binding.tvAccount)


        // Before the first layout width is 0, so this yields 0 until setAllData or setData
        // recomputes it.
        mBlockWidth = (width / 351.0f) * 296

        adapter = FundStatusAdapter(ctx)

        // Every tap is tracked, but the tab only switches for a logged-in user; otherwise
        // highlight and scroll position stay as they are.
        tabViews.forEachIndexed() { index, view ->
            view.setClickWithTrigger {
                //点击tab打点
                FundHomeTracker.selectTabAndTrack(index)
                        if (isLoggedIn()) {
                            selectTab(index)
                        }


            }
        }

        binding.imgSmartTrack.setClickWithTrigger {
            FundHomeTracker.trackSmartTrackingIntro()
        }

        mSnapHelper.attachToRecyclerView(binding.list)

        // Zero durations make the notifyItemChanged issued after each snap redraw the card at once
        // instead of animating the change.
        binding.list.itemAnimator?.apply {
            changeDuration = 0
            moveDuration = 0
            removeDuration = 0
            addDuration = 0
        }
        binding.list.apply {
            // Two view types: a fund card for FundHomeTabData and an empty-tab prompt for the Int
            // placeholders.
            this.setLinearLayoutManager(orientation = RecyclerView.HORIZONTAL)
                .setup {
                    addType<FundHomeTabData>(R.layout.item_fund_status)
                    addType<Int>(R.layout.item_fund_status_empty)
                }
                .onBind {
                    when (val vModel = typedModel) {
                        is FundHomeTabData -> {
                            val data: FundHomeTabData = vModel
                            val binding = getBinding<ItemFundStatusBinding>()
                            binding.fundName.text = data.fundName
                            // Shows the card's 1-based place within its tab, for example 2/5, from
                            // the values written by setAllData.
                            binding.positionText.text = "${data.position}/${data.max}"

                            // The first argument selects which indicator each watch view shows,
                            // matched to its data: 1 income, 2 down risk, 3 popular temperature.
                            binding.fwvIncome.setWatchData(1, data.incomePerformance, data.incomeRank).refresh()
                            binding.fwvDown.setWatchData(2, data.downRiskPerformance, data.downRiskRank).refresh()
                            binding.fwvPop.setWatchData(
                                3,
                                data.popularTemperaturePerformance,
                                data.popularTemperatureRank
                            ).refresh()

                            // Tapping any indicator or the abnormality label opens this fund's
                            // windCode page in a web view; the alarm icons below open the fund
                            // detail page instead.
                            setOnClickListeners(
                                binding.fwvIncome,
                                binding.fwvDown,
                                binding.fwvPop,
                                binding.tvAbnormal
                            ) {
                                FundHomeTracker.trackFundIndicatorAnimation()
                                val windUrl = String.format(UrlConfig.windCodeUrl(), data.windCode)
                                Internals.startActivity(
                                    ctx,
                                    CommonWebViewActivity::class.java,
                                    arrayOf("key_web_url" to windUrl),
                                    true
                                )
                            }
                            setOnClickListeners(
                                binding.ivAbnormalStatic,
                                binding.ivAbnormal
                            ) {
                                val windUrl =
                                    String.format(UrlConfig.fundDetailUrl(), data.windCode)
                                Internals.startActivity(
                                    ctx,
                                    CommonWebViewActivity::class.java,
                                    arrayOf("key_web_url" to windUrl),
                                    true
                                )
                            }

                            // Both alarm icons start hidden on every bind so a recycled holder
                            // drops the previous card's state; a changeWarning other than 1 or 2
                            // leaves them hidden and the label unset.
                            setInvisible(binding.ivAbnormalStatic)
                            setInvisible(binding.ivAbnormal)
                            when (data.changeWarning) {
                                1 -> {

                                    // Both the animated and the static icon are loaded, but only
                                    // the animated one is shown at first.
                                    Glide.with(ctx).load(R.drawable.icon_fund_alarm).into(binding.ivAbnormal)
                                    Glide.with(ctx).load(R.drawable.icon_fund_alarm_static).into(binding.ivAbnormalStatic)
                                    val giv = binding.ivAbnormal
                                    val drawable = giv.drawable
                                    // If the view already holds a GIF it restarts from frame one,
                                    // which is how the rebind after a snap replays the animation.
                                    if (drawable is GifDrawable) {
                                        drawable.startFromFirstFrame()
                                    }

                                    setVisible(binding.ivAbnormal)

                                    binding.tvAbnormal.text = ctx.getString(R.string.have_abnormality)
                                    // After 2000 ms the animated icon is hidden and the static one
                                    // shown; the runnable first drops itself from pendingSwaps.
                                    val swap = Runnable {
                                        pendingSwaps.remove(binding.ivAbnormal)

                                        setInvisible(binding.ivAbnormal)
                                        setVisible(binding.ivAbnormalStatic)


                                    }
                                    // put returns any swap already queued for this ImageView, and
                                    // that one is removed from the handler so only the newest
                                    // bind's swap runs.
                                    pendingSwaps.put(binding.ivAbnormal, swap)?.let { safeHandler.removeCallbacks(it) }
                                    safeHandler.postDelayed(swap, 2000L)



                                }

                                // No warning: the no-alarm icon is shown at once, with no delayed
                                // swap.
                                2 -> {

                                    // Cancels only this card's pending animated-to-static swap.
                                    // That stops a recycled holder from flipping to the static
                                    // alarm icon.
                                    pendingSwaps.remove(binding.ivAbnormal)?.let { safeHandler.removeCallbacks(it) }

                                    binding.ivAbnormal.setImageResource(R.drawable.ico_alarm_none)

                                    binding.tvAbnormal.text = ctx.getString(R.string.no_abnormality)
                                    setVisible(binding.ivAbnormal)
                                }

                            }

                            // Each bind creates a fresh rounded light-grey background for the
                            // card.
                            binding.itemRoot.background = GradientDrawable().apply {
                                setCornerRadius(8.dpToPxInt().toFloat())
                                setColor(Color.parseColor("#f8f8fa"))
                            }

                            val layoutParams =
                                (binding.itemRoot.layoutParams) as ViewGroup.MarginLayoutParams
                            // The width comes from mBlockWidth as it stands at bind time.
                            layoutParams.width = mBlockWidth.toInt()

                            // Only the last item gets an 8 dp end margin, and every other item is
                            // reset to 0 because holders are recycled; with mListSize 8, position
                            // 7 gets the margin.
                            if (adapterPosition == mListSize - 1) {
                                layoutParams.marginEnd = 8.dpToPxInt()
                            } else {
                                layoutParams.marginEnd = 0
                            }

                            binding.itemRoot.layoutParams = layoutParams

                        }

                        is Int -> {
                            val binding = getBinding<ItemFundStatusEmptyBinding>()
                            binding.tvAction.background = GradientDrawable().apply {
                                setCornerRadius(18.dpToPxInt().toFloat())
                                setStroke(1.dpToPxInt(), ctx.getColor(R.color.color_C51724))
                            }

                            // The placeholder value picks the prompt: 1 (tab 0) opens the
                            // collection page through isLoginEx, 2 (tab 1) opens fund search, and
                            // 3 (tab 2) opens asset entry.
                            when(vModel)
                            {
                                1->{
                                    binding.tvEmptyTips.text = ctx.getText(R.string.fund_optional_empty_tips)
                                    binding.tvAction.text = ctx.getText(R.string.add_fund_optional)
                                    binding.llAction.setClickWithTrigger {

                                        ctx.isLoginEx {
                                            MainRouter.openPage(ctx, MainRouter.myCollectionKey)
                                        }
                                    }
                                }
                                2->{
                                    binding.tvEmptyTips.text = ctx.getText(R.string.fund_search_empty_tips)
                                    binding.tvAction.text = ctx.getText(R.string.search)
                                    binding.llAction.setClickWithTrigger {

                                        Internals.startActivity(ctx, SearchFundActivity::class.java,
                                            arrayOf(), true)
                                    }
                                }
                                3->{
                                    binding.tvEmptyTips.text = ctx.getText(R.string.fund_account_empty_tips)
                                    binding.tvAction.text = ctx.getText(R.string.record)
                                    binding.llAction.setClickWithTrigger {

                                        EnterAssetsActivity.start(ctx,null,"3")
                                    }
                                }
                            }

                        }
                    }
                    false
                }

        }


        // Tracks swipes and, once the list comes to rest, syncs the tab highlight to the snapped
        // card.
        binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only the first DRAGGING after idle is tracked; a drag that starts while the list
                // is still settling finds scrollState already DRAGGING and is skipped.
                if (newState== RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (scrollState != newState){
                        scrollState = newState
                        FundHomeTracker.trackSwipeSwitchFund()
                    }
                }
                if (newState== RecyclerView.SCROLL_STATE_IDLE) {
                   scrollState = newState
                }

                // Once snapping settles, the snapped card is rebound, which replays its alarm
                // animation. The tab owning its position is then highlighted.
                if (newState == RecyclerView.SCROLL_STATE_IDLE){
                    // 当前选中的item位置
                    val childCount = binding.list.childCount
                    if (childCount > 0) {
                        // The snap helper picks the card resting at the start; its adapter
                        // position drives both the rebind and the tab lookup.
                        val currentTab = mSnapHelper.findSnapView(binding.list.layoutManager!!)
                        val layoutParams: RecyclerView.LayoutParams =
                            currentTab?.layoutParams  as RecyclerView.LayoutParams
                        val viewAdapterPosition: Int = layoutParams.viewAdapterPosition
                        val adapter = binding.list.getBaseAdapter()
                        adapter.notifyItemChanged(viewAdapterPosition)

                        //高亮
                        when {
                            // With tabOffsets [0, 4, 5], positions 0 to 3 highlight tab 0,
                            // position 4 highlights tab 1, and position 5 onward falls to tab 2.
                            viewAdapterPosition >= tabOffsets[0] && viewAdapterPosition < tabOffsets[1] -> {
                                highlightTab(0)
                                selectedTab = 0
                            }

                            viewAdapterPosition >= tabOffsets[1] && viewAdapterPosition < tabOffsets[2] -> {
                                highlightTab(1)
                                selectedTab = 1

                            }

                            else -> {
                                highlightTab(2)
                                selectedTab = 2
                            }
                        }
                    }
                }
            }
        })

        // selectedTab is already 0, so this only highlights tab 0 and informs the tracker; no
        // scroll happens.
        selectTab(0)

    }


    /**
     * Tells the tracker, highlights tab d (0 to 2) and jumps the list so that tab's first item
     * sits at the left edge. The jump only happens when d differs from the current tab, so
     * re-tapping a tab keeps the current position.
     */
    private fun selectTab(d: Int) {
        FundHomeTracker.setTabIndex(d)
        highlightTab(d)
        if (d != selectedTab)
            (binding.list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                tabOffsets[d],
                0
            )
        selectedTab = d
    }


    /**
     * Resets all labels to 13 sp grey normal, then makes the given tab 15 sp dark bold; index must
     * be 0, 1 or 2. It leaves selectedTab unchanged.
     */
    fun highlightTab(index: Int) {
        tabViews.forEach { tv ->
            tv.textSize = 13f
            tv.setTextColor(ctx.getColor(R.color.color_9d9BAF))
            tv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        tabViews[index].apply {
            textSize = 15f
            setTextColor(ctx.getColor(R.color.color_16142D))
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }


    }

    /**
     * Rebuilds the whole list from the first three entries of dataList, which must hold at least
     * three elements; a null entry or an empty list becomes a placeholder.
     */
    fun setAllData(dataList: ArrayList<FundHomeTabResp?>) {
        tabOffsets.clear()
        adapterItems.clear()
        setGone(binding.loadingView)

        mBlockWidth = (width / 351.0f) * 296

        // Numbers each tab's funds from 1 and stores the tab size, so a tab of 3 gets 1/3, 2/3 and
        // 3/3; the counter restarts for each tab.
        var fundPopIndex: Int
        for (data in dataList){
            fundPopIndex = 0
            if (data != null){
                val fundHomePageDataList = data.fundHomePageDataList
                if (fundHomePageDataList != null) {
                    for (datas in fundHomePageDataList) {
                        fundPopIndex++
                        datas.position = fundPopIndex
                        datas.max = fundHomePageDataList.size
                    }
                }
            }
        }
        // Each offset is appended before its tab's items, so it equals the item count at that
        // point; 4 funds, an empty tab and 3 funds give offsets [0, 4, 5] and 8 items.
        tabOffsets.add(0)
        if (CollectionUtils.isListEmpty(dataList[0]?.fundHomePageDataList)) {
            adapterItems.add(1)
        } else {
            adapterItems.addAll(dataList[0]?.fundHomePageDataList ?: ArrayList())
        }
        tabOffsets.add(adapterItems.size)

        if (CollectionUtils.isListEmpty(dataList[1]?.fundHomePageDataList)) {
            adapterItems.add(2)
        } else {
            adapterItems.addAll(dataList[1]?.fundHomePageDataList ?: ArrayList())

        }
        tabOffsets.add(adapterItems.size)

        if (CollectionUtils.isListEmpty(dataList[2]?.fundHomePageDataList)) {
            adapterItems.add(3)
        } else {
            adapterItems.addAll(dataList[2]?.fundHomePageDataList ?: ArrayList())
        }
        binding.list.getBaseAdapter().setData(adapterItems)

        // Updated whenever the list is replaced, since binding compares positions against it to
        // find the last card.
        mListSize = adapterItems.size

    }

    /**
     * Refreshes the card width, marks the selected tab visited and passes the response to
     * FundStatusAdapter under a 1-based tab number (0→1, 1→2, 2→3).
     */
    fun setData(fundHomeTabResp: FundHomeTabResp) {
        setGone(binding.loadingView)
        mBlockWidth = (width / 351.0f) * 296
        adapter?.itemWidth = mBlockWidth
        visitedTabs.add(selectedTab)
        when (selectedTab) {
            0 -> {
                adapter?.updateTabData(fundHomeTabResp, 1)
            }

            1 -> {
                adapter?.updateTabData(fundHomeTabResp, 2)
            }

            2 -> {
                adapter?.updateTabData(fundHomeTabResp, 3)
            }
        }
    }
}
