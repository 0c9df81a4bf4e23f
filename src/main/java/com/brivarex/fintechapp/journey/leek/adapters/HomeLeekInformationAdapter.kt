/*
 * Shows a market home feed as a RecyclerView list with five fixed module rows at positions 0 to 4,
 * then a growing run of DingpanInfo cards, then an optional footer row. The `items` list is shared
 * state: callers fill the module slots by index through setItemAt and replace the cards through
 * appendItems or updateDingpanData. onBindViewHolder draws a slot only once it holds the bean type
 * that slot expects. The hot-index, vane and trend modules are drawn by presenters that are built
 * on their first bind and then reused. The `collapsed` flag is read on every bind, so each setter
 * ends by refreshing the whole list.
 */
package com.brivarex.fintechapp.journey.leek.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.*
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.common.utils.TradeTimeUtils
import com.brivarex.fintechapp.journey.common.widget.FlowLayout
import com.brivarex.fintechapp.journey.databinding.ItemFooterBinding
import com.brivarex.fintechapp.journey.databinding.ItemHomeLeekChartBinding
import com.brivarex.fintechapp.journey.databinding.ItemHomeLeekHotBinding
import com.brivarex.fintechapp.journey.databinding.ItemHomeLeekHotIndexBinding
import com.brivarex.fintechapp.journey.databinding.ItemHomeLeekIndexBinding
import com.brivarex.fintechapp.journey.databinding.ItemHomeLeekTimeBinding
import com.brivarex.fintechapp.journey.databinding.ItemMarketPriceBinding
import com.brivarex.fintechapp.journey.databinding.LayoutHomeLeekFundProductBinding
import com.brivarex.fintechapp.journey.home.beans.HotTagsDetail
import com.brivarex.fintechapp.journey.home.beans.IndexDetailData
import com.brivarex.fintechapp.journey.home.beans.Smartisland
import com.brivarex.fintechapp.journey.leek.activities.ResearchOnLeekActivity
import com.brivarex.fintechapp.journey.leek.activities.StockInfoDetailActivity
import com.brivarex.fintechapp.journey.leek.beans.DingpanInfo
import com.brivarex.fintechapp.journey.leek.beans.FundExtraInfo
import com.brivarex.fintechapp.journey.leek.beans.FundProduct
import com.brivarex.fintechapp.journey.leek.beans.InteractionData
import com.brivarex.fintechapp.journey.leek.beans.LeekIndexGather
import com.brivarex.fintechapp.journey.leek.presenter.HomeLeekTrendPresenter
import com.brivarex.fintechapp.journey.leek.presenter.LeekHotWindIndexPresenter
import com.brivarex.fintechapp.journey.leek.presenter.LeekHotWindVanePresenter
import java.util.Date
import app.tracking.MarketOverviewTracker

/**
 * Uses `context` for every inflation, resource lookup, color lookup and activity start made from
 * bound rows.
 */
class HomeLeekInformationAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val tag = HomeLeekInformationAdapter::class.java.simpleName

    /**
     * Called with the clicked view and its card when a card's share label is tapped; assigned only
     * through setShareListener.
     */
    var shareListener: ((View, DingpanInfo) -> Unit)? = null
        private set
    /**
     * The JvmName keeps this property's setter apart, on the JVM, from the setRefreshListener
     * function below, which takes the same parameter type.
     */
    @set:JvmName("setRefreshListenerValue")
    var refreshListener: ((View) -> Unit)? = null
        private set
    /**
     * Renamed for the same reason as refreshListener: setChartLabelListener below would otherwise
     * collide with the generated setter.
     */
    @set:JvmName("setChartLabelListenerValue")
    var chartLabelListener: ((selectedPosition: Int) -> Unit)? = null
        private set
    /**
     * Built on the first bind of slot 1 around that holder's binding; later binds reuse this
     * presenter and the binding it was given.
     */
    private var indexPresenter: LeekHotWindIndexPresenter? = null
    /**
     * Built on the first bind of slot 2 and kept for all later binds, the same way as
     * indexPresenter.
     */
    private var vanePresenter: LeekHotWindVanePresenter? = null
    /**
     * Built on the first bind of slot 3 with that bind's LeekIndexGather; later binds never hand
     * it a newer LeekIndexGather.
     */
    private var trendPresenter: HomeLeekTrendPresenter? = null
    /**
     * When true, the hot index is drawn collapsed, the hot module is gone and the chart gets a
     * white rounded top background.
     */
    private var collapsed = false
    /**
     * Adds one row past the end of `items`; that row has no backing entry, so it is typed as the
     * footer.
     */
    private var footerVisible = false
    /**
     * Records the card index the chart last matched through the trend presenter callback.
     */
    private var selectedPosition = -1

    /**
     * Expected contents: index 0 Smartisland, 1 IndexDetailData, 2 HotTagsDetail, 3
     * LeekIndexGather, 4 a Long timestamp, and from 5 on DingpanInfo cards, which may be null.
     */
    val items = ArrayList<Any?>()

    /**
     * Five placeholders reserve the module slots, so setItemAt can write positions 0 to 4 by index
     * and the size-over-5 checks count only cards.
     */
    init {
        items.add(Any())
        items.add(Any())
        items.add(Any())
        items.add(Any())
        items.add(Any())
    }

    override fun getItemCount(): Int {
        // Example: 5 module slots plus 3 cards with the footer on gives 9 rows, and position 8
        // becomes the footer.
        return if (footerVisible) items.size + 1 else items.size
    }

    /**
     * Positions 0 to 4 map to their module type whatever they hold. After that, only a DingpanInfo
     * becomes a card. Anything else, including a null card entry or the position one past the
     * list, is given the footer type.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> {
                ItemType.INDEX.ordinal
            }
            position == 1 -> {
                ItemType.HOT_INDEX.ordinal
            }
            position == 2 -> {
                ItemType.HOT.ordinal
            }
            position == 3 -> {
                ItemType.CHART.ordinal
            }
            position == 4 -> {
                ItemType.TIME.ordinal
            }
            items.getOrNull(position) is DingpanInfo -> {
                ItemType.MARKET_PRICE.ordinal
            }
            else -> {
                ItemType.FOOTER.ordinal
            }
        }
    }

    /**
     * Turns the ordinal from getItemViewType back into a holder; any unknown value falls to the
     * footer. Each binding is inflated with attachToRoot false because RecyclerView attaches the
     * view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            ItemType.INDEX.ordinal -> {
                ItemIndexViewHolder(
                    ItemHomeLeekIndexBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            ItemType.HOT_INDEX.ordinal -> {
                ItemHotIndexViewHolder(
                    ItemHomeLeekHotIndexBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            ItemType.HOT.ordinal -> {
                ItemHotViewHolder(
                    ItemHomeLeekHotBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            ItemType.CHART.ordinal -> {
                ItemChartViewHolder(
                    ItemHomeLeekChartBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            ItemType.TIME.ordinal -> {
                ItemTimeViewHolder(
                    ItemHomeLeekTimeBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            ItemType.MARKET_PRICE.ordinal -> {
                ItemMarketPriceViewHolder(
                    ItemMarketPriceBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            else -> {
                ItemFooterViewHolder(
                    ItemFooterBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getOrNull is used because the footer position equals items.size and has no entry.
        val item = items.getOrNull(position)
        when (holder) {
            is ItemIndexViewHolder -> {
                // A slot still holding its Any() placeholder fails this check, so the row stays as
                // inflated.
                if (item is Smartisland) {
                    // A missing score is read as "0" and takes the zero-or-above branch.
                    val totalScore = item.totalScore ?: "0"
                    try {
                        // Zero or above gets the red style and a "+" prefix, so "12" shows as
                        // "+12". Below zero gets the green style and the raw text, so "-3" shows
                        // as "-3".
                        if (totalScore.toIntOrZero() >= 0) {
                            // The trade day is printed as MM/dd followed by two spaces and the
                            // label; with no trade day, only the spaces and the label remain.
                            holder.binding.tvStatus.text = "${item.tradeDay?.let { DateUtils.formatTime(it, "MM/dd") } ?: ""}  " +
                                    context.resources.getString(
                                        R.string.home_star_good
                                    )
                            holder.binding.tvScore.setTextColorRes(R.color.color_DB0011)
                            holder.binding.tvScore.text = "+" + totalScore
                            holder.binding.llTopIndex.setBackgroundResource(R.drawable.shape_ffeced_to_ffffff_16)
                        } else {
                            holder.binding.tvStatus.text = "${item.tradeDay?.let { DateUtils.formatTime(it, "MM/dd") } ?: ""}  " +
                                    context.resources.getString(
                                        R.string.home_star_bad
                                    )
                            holder.binding.tvScore.setTextColorRes(R.color.color_289239)
                            holder.binding.tvScore.text = item.totalScore
                            holder.binding.llTopIndex.setBackgroundResource(R.drawable.shape_e5f8e8_to_ffffff_16)
                        }
                        // The top index block is made visible only here, after a score has been
                        // bound without error.
                        holder.binding.llTopIndex.setVisible()
                        // Tapping the block records the star-index tracking event first and then
                        // opens the research activity with no extras.
                        holder.binding.llTopIndex.setClickWithTrigger {
                            MarketOverviewTracker.trackStarIndex()
                            Internals.startActivity(
                                context,
                                ResearchOnLeekActivity::class.java,
                                arrayOf(),
                                true
                            )
                        }
                    } catch (e: Exception) {
                        Logger2.e(e)
                    }
                }
            }

            is ItemHotIndexViewHolder -> {
                if (item is IndexDetailData) {
                    // The presenter is created once; it keeps this holder's binding for every
                    // later bind.
                    if (indexPresenter == null) {
                        indexPresenter = LeekHotWindIndexPresenter(
                            context,
                            holder.binding,
                        )
                    }
                    // The flag passed is `!collapsed`, so it is true while the list is expanded.
                    indexPresenter?.showIndex(item.csIndexDetailDataList, !collapsed)
                }
            }

            is ItemHotViewHolder -> {
                if (item is HotTagsDetail) {
                    // In collapsed mode the hot block is removed from layout (gone), not just
                    // hidden.
                    if (!collapsed) {
                        holder.binding.hot.setVisible()
                    } else {
                        holder.binding.hot.setGone()
                    }

                    if (vanePresenter == null) {
                        vanePresenter = LeekHotWindVanePresenter(
                            context,
                            holder.binding
                        )
                    }

                    vanePresenter?.initData(items[position] as HotTagsDetail)
                }
            }

            is ItemChartViewHolder -> {
                if (item is LeekIndexGather) {
                    // The chart stays hidden until slot 3 holds a LeekIndexGather.
                    holder.binding.chart.setVisible()
                    if (trendPresenter == null) {
                        // The callback receives a dingpanId and scans `items` from the start for
                        // the first card with that id. It reports that card's index to
                        // chartLabelListener, stores it in selectedPosition and stops. If no card
                        // matches, nothing happens.
                        trendPresenter = HomeLeekTrendPresenter(
                            context,
                            holder.binding,
                            item,
                        ) { dingpanId ->
                            run breaking@{
                                items.forEachIndexed { index, any ->
                                    if (any is DingpanInfo && any.dingpanId == dingpanId) {
                                        chartLabelListener?.invoke(index)
                                        selectedPosition = index
                                        return@breaking
                                    }
                                }
                            }
                        }
                    }
                    // Collapsed gives a white top-rounded background and a 12dp top margin on the
                    // chart; expanded gives a transparent background and no top margin. Both keep
                    // 12dp on the sides.
                    if (collapsed) {
                        holder.binding.layout.setBackgroundResource(R.drawable.shape_top_corner_16dp_ffffff)
                        holder.binding.chart.setMargins(12.dpToPxInt(), 12.dpToPxInt(), 12.dpToPxInt(), 0)
                    } else {
                        holder.binding.layout.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
                        holder.binding.chart.setMargins(12.dpToPxInt(), 0, 12.dpToPxInt(), 0)
                    }
                }
            }

            is ItemTimeViewHolder -> {
                // Slot 4 holds epoch milliseconds, normally written by updateDingpanData from the
                // first card's monitoringTime.
                if (item is Long) {
                    holder.binding.llTime.setVisible()
                    val date = Date(item)
                    // The text is the month-day date, two spaces, then the weekday in Chinese.
                    val time = DateUtils.formatDate(date, "MM月dd日")
                    val weekDay = DateUtils.getChineseWeekday(date)
                    holder.binding.tvTime.text = "${time}  $weekDay"
                    // The refresh icon forwards its own view to refreshListener, if one is set.
                    holder.binding.ivRefresh.setClickWithTrigger {
                        refreshListener?.invoke(it)
                    }
                }
            }

            is ItemMarketPriceViewHolder -> {
                if (item is DingpanInfo) {
                    holder.binding.tvTime.text = item.getPublishTime()
                    val interactionData: InteractionData = item.interactionData
                    holder.binding.tvShare.text = context.getString(R.string.stock_watching_info_forward)
                    // The label text is set first, then setCountText replaces it only when the
                    // forward count is positive.
                    holder.binding.tvShare.setCountText(interactionData.forwardCnt)

                    holder.binding.tvInfoDesc.text = item.commentContent
                    // Fund chips are rebuilt on every bind because this holder may have shown
                    // another card before.
                    bindFundProducts(
                        products = item.fundProductList,
                        container = holder.binding.llFundProduct
                    )
                    setupTags(
                        context = context, layout = holder.binding.labelFlowLayout,
                        labelInfo = item
                    )

                    // A tap anywhere on the card opens the detail screen with the card's tool
                    // type, id and title.
                    holder.binding.root.setClickWithTrigger {
                        StockInfoDetailActivity.start(
                            context,
                            item.interactionToolType,
                            item.dingpanId,
                            item.getInfoTitle()
                        )
                    }

                    // The share label has its own click handler, so a tap on it goes to
                    // shareListener rather than to the card's detail screen.
                    holder.binding.tvShare.setClickWithTrigger {
                        shareListener?.invoke(it, item)
                    }
                }
            }

            is ItemFooterViewHolder -> {}
        }
    }

    /**
     * Clears and hides the container first so a recycled row shows no old chips. It then shows at
     * most the first two products and reveals the container only if at least one exists. An 8dp
     * spacer follows the first chip, so two products give chip, spacer, chip.
     */
    private fun bindFundProducts(
        products: List<FundProduct>?,
        container: LinearLayoutCompat
    ) {
        container.setGone()
        container.removeAllViews()
        products?.take(2)?.forEachIndexed { index, product ->
            container.setVisible()
            val binding = LayoutHomeLeekFundProductBinding.inflate(
                LayoutInflater.from(context)
            )

            binding.tvFundName.text = product.productName
            binding.tvFundReturn.text = product.returnValue
            // An empty return gets the red style and the "- -%" placeholder. In this branch no
            // click handler and no width are set on the chip.
            if (product.returnValue.isNullOrEmpty()) {
                binding.tvFundName.setTextColor(ContextCompat.getColor(context, R.color.color_E23D49))
                binding.tvFundReturn.text = "- -%"
                binding.tvFundReturn.setTextColor(ContextCompat.getColor(context, R.color.color_DB0011))
                binding.root.background = GradientDrawable().apply {
                    setColor(ContextCompat.getColor(context, R.color.color_FFE2E4))
                    cornerRadius = 50.autoSizeDpToPx().toFloat()
                }
            } else {
                // The return value is read as a fraction and scaled later; 0.0523 becomes 5.23
                // before formatting.
                val rate = (product.returnValue?.toDouble() ?: 0.0)
                // Zero counts as a gain and gets the red palette; only a negative rate gets the
                // green palette.
                if (rate >= 0) {
                    binding.tvFundName.setTextColor(ContextCompat.getColor(context, R.color.color_E23D49))
                    binding.tvFundReturn.setTextColor(ContextCompat.getColor(context, R.color.color_DB0011))
                    binding.root.background = GradientDrawable().apply {
                        setColor(ContextCompat.getColor(context, R.color.color_FFE2E4))
                        cornerRadius = 50.autoSizeDpToPx().toFloat()
                    }
                } else {
                    binding.tvFundName.setTextColor(ContextCompat.getColor(context, R.color.color_74AD7D))
                    binding.tvFundReturn.setTextColor(ContextCompat.getColor(context, R.color.color_289239))
                    binding.root.background = GradientDrawable().apply {
                        setColor(ContextCompat.getColor(context, R.color.color_EFFAF1))
                        cornerRadius = 50.autoSizeDpToPx().toFloat()
                    }
                }
                // The percentage is formatted with the grouping pattern and a sign, then suffixed
                // with "%"; -0.012 is formatted from -1.2.
                binding.tvFundReturn.text = "${(rate * 100).formatWithSign("###,##0.00")}%"

                binding.root.setClickWithTrigger {
                    openFundPage(product)
                }

                // Each chip with a return is as wide as the screen minus 24dp.
                val params = LinearLayout.LayoutParams(
                    getScreenWidth() - 24.autoSizeDpToPx(),
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                binding.root.layoutParams = params
            }

            // Only the first chip is followed by the 1dp-wide, 8dp-tall spacer; a single product
            // still gets the spacer after it.
            if (index == 0) {
                container.addView(binding.root)
                val divider = View(context)
                divider.layoutParams = LinearLayout.LayoutParams(1.dpToPxInt(), 8.dpToPxInt())
                container.addView(divider)
            } else {
                container.addView(binding.root)
            }
        }
    }

    /**
     * One params instance with a 6dp end margin is passed to every tag view added by the tag
     * builders below.
     */
    private val itemLayoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    ).apply { marginEnd = 6.autoSizeDpToPx() }

    /**
     * 信息卡片给的标签暂时这几种，取第一个加上，其他没有的加没有的固定标签
     */
    private fun setupTags(
        context: Context,
        layout: FlowLayout,
        labelInfo: DingpanInfo,
    ) {
        // Old tags are removed first because the FlowLayout belongs to a recycled row.
        layout.removeAllViews()

        // Each flag is compared with `== true`, so a null flag counts as false.
        if (labelInfo.isImportantLabel() == true) {
            addHeavyweightTag(context, layout)
        }

        // Order in the layout: the heavyweight tag, then the card's own labels, then vote or PK,
        // then buy-chance.
        addLabelViews(context, layout, labelInfo)

        // When a card is both vote and PK, only the vote tag is added.
        if (labelInfo.isVoteLabel() == true) {
            addVoteTag(context, layout)
        } else if (labelInfo.isPkLabel() == true) {
            addPkTag(context, layout)
        }

        // The buy-chance tag is checked on its own, so it can appear alongside vote or PK.
        if (labelInfo.isChanceLabel() == true) {
            addBuyChanceTag(context, layout)
        }
    }

    private fun addLabelViews(
        context: Context,
        layout: FlowLayout,
        labelInfo: DingpanInfo,
    ) {
        // A null or empty label list adds nothing here; the fixed tags around it are still added.
        val labelList = labelInfo.labelList
        if (labelList.isNullOrEmpty()) return
        for (i in 0 until labelList.size) {
            // Only the second component of each label entry is shown; the first is ignored.
            val (_, labelValueString) = labelList[i]
            val labelTag = TextView(context).apply {
                text = labelValueString
                this.textSize = 10f
                gravity = Gravity.CENTER
                setPadding(6.dpToPxInt(), 2.dpToPxInt(), 6.dpToPxInt(), 2.dpToPxInt())
                setTextColor(ContextCompat.getColor(context, R.color.color_DB0011))
                background = GradientDrawable().apply {
                    setColor(ContextCompat.getColor(context, R.color.color_1ADB0011))
                    cornerRadius = 50.autoSizeDpToPx().toFloat()
                }
            }
            layout.addView(labelTag, itemLayoutParams)
        }
    }


    /**
     * Builds one pill tag with the shared 10sp text, 6dp by 2dp padding and 50dp radius. The vote,
     * PK and chance builders below differ from it only in string and colors.
     */
    private fun addHeavyweightTag(
        context: Context,
        layout: FlowLayout
    ) {
        val heavyweightTag = TextView(context).apply {
            text = resources.getString(R.string.heavy_weight)
            this.textSize = 10f
            gravity = Gravity.CENTER
            setPadding(6.dpToPxInt(), 2.dpToPxInt(), 6.dpToPxInt(), 2.dpToPxInt())
            setTextColor(ContextCompat.getColor(context, R.color.color_F86138))
            background = GradientDrawable().apply {
                setColor(ContextCompat.getColor(context, R.color.color_1AF86138))
                cornerRadius = 50.autoSizeDpToPx().toFloat()
            }
        }
        layout.addView(heavyweightTag, itemLayoutParams)
    }

    /**
     * Purple pill for cards flagged as votes.
     */
    private fun addVoteTag(
        context: Context,
        layout: FlowLayout
    ) {
        val voteTag = TextView(context).apply {
            text = resources.getString(R.string.stock_info_collect_label_vote)
            this.textSize = 10f
            gravity = Gravity.CENTER
            setPadding(6.dpToPxInt(), 2.dpToPxInt(), 6.dpToPxInt(), 2.dpToPxInt())
            setTextColor(ContextCompat.getColor(context, R.color.color_6A38F8))
            background = GradientDrawable().apply {
                setColor(ContextCompat.getColor(context, R.color.color_1A8E6CEE))
                cornerRadius = 50.autoSizeDpToPx().toFloat()
            }
        }
        layout.addView(voteTag, itemLayoutParams)
    }

    /**
     * Orange pill for PK cards, added only when the vote flag is not set.
     */
    private fun addPkTag(
        context: Context,
        layout: FlowLayout
    ) {
        val pkTag = TextView(context).apply {
            text = resources.getString(R.string.stock_info_collect_label_pk)
            this.textSize = 10f
            gravity = Gravity.CENTER
            setPadding(6.dpToPxInt(), 2.dpToPxInt(), 6.dpToPxInt(), 2.dpToPxInt())
            setTextColor(ContextCompat.getColor(context, R.color.color_F56901))
            background = GradientDrawable().apply {
                setColor(ContextCompat.getColor(context, R.color.color_1AF56901))
                cornerRadius = 50.autoSizeDpToPx().toFloat()
            }
        }
        layout.addView(pkTag, itemLayoutParams)
    }

    /**
     * Amber pill for buy-chance cards, always added last.
     */
    private fun addBuyChanceTag(
        context: Context,
        layout: FlowLayout
    ) {
        val chanceTag = TextView(context).apply {
            text = resources.getString(R.string.stock_info_collect_label_chance)
            this.textSize = 10f
            gravity = Gravity.CENTER
            setPadding(6.dpToPxInt(), 2.dpToPxInt(), 6.dpToPxInt(), 2.dpToPxInt())
            setTextColor(ContextCompat.getColor(context, R.color.color_FD9903))
            background = GradientDrawable().apply {
                setColor(ContextCompat.getColor(context, R.color.color_1AFD9903))
                cornerRadius = 50.autoSizeDpToPx().toFloat()
            }
        }
        layout.addView(chanceTag, itemLayoutParams)
    }

    /**
     * Works out the web address for a fund chip and opens it in the common web view under the
     * "key_web_url" extra.
     */
    private fun openFundPage(product: FundProduct) {
        var extraInfo = product.extraInfo

        // With no extra info, the internal fund path is built from the product code; code 000001
        // gives ".../details/000001.OF?isTopPage=1".
        if (TextUtils.isEmpty(extraInfo)) {
            // 如果 extraInfo 为空，使用产品代码来生成 URL
            val productCode = product.productCode
            extraInfo =
                "internal_url=multi-apps/fund/?hideNavigation=1#/details/${productCode}.OF?isTopPage=1"

        } else {
            // Otherwise the extra info is read as JSON. Its fundUrl is used when present; if not,
            // the path is built from the product code inside that JSON instead of the product's
            // own code.
            val fundExtraInfo = Gson().fromJson(extraInfo, FundExtraInfo::class.java)

            if (TextUtils.isEmpty(fundExtraInfo.fundUrl)) {
                extraInfo =
                    "internal_url=multi-apps/fund/?hideNavigation=1#/details/${fundExtraInfo.productCode}.OF?isTopPage=1"
            } else {
                extraInfo = fundExtraInfo.fundUrl
            }
        }

        Internals.startActivity(
            context,
            CommonWebViewActivity::class.java,
            arrayOf("key_web_url" to extraInfo),
            true
        )
    }

    /**
     * Zero or negative counts leave the text unchanged; 5 shows "5" and 150 shows "99+".
     */
    private fun TextView.setCountText(count: Int) {
        if (count > 0) {
            this.text = if (count > 99) "99+" else count.toString()
        }
    }

    /**
     * Explicit setter, needed because the property's generated setter is private and renamed.
     */
    fun setChartLabelListener(chartLabelListener: (selectedPosition: Int) -> Unit) {
        this.chartLabelListener = chartLabelListener
    }

    /**
     * Replaces one entry and redraws every row. An out-of-range position throws inside the try, so
     * the list stays unchanged and no refresh is issued.
     */
    fun setItemAt(item: Any?, position: Int) {
        try {
            items[position] = item
            notifyDataSetChanged()
        } catch (e: Exception) {
            val message = "setData = ${e.message ?: ""}"
        }
    }

    /**
     * Toggling the footer changes getItemCount by one and redraws everything.
     */
    fun setFooterVisible(visible: Boolean) {
        footerVisible = visible
        notifyDataSetChanged()
    }

    /**
     * Adds cards after the current ones. A null list still triggers a redraw, and null entries
     * inside the list are kept and become footer-typed rows.
     */
    fun appendItems(datas: List<DingpanInfo?>?) {
        datas?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    /**
     * Drops every card back to the five module slots, adds the new cards, then writes the first
     * card's monitoring time into slot 4.
     */
    fun updateDingpanData(datas: List<DingpanInfo?>?) {
        try {
            if (items.size > 5) {
                // 保留模块数量，删除卡片
                val removeSize = items.size
                // The loop runs items.size times but removes only while cards remain; 5 slots plus
                // 10 cards leaves exactly 5.
                for (i in 0 until removeSize) {
                    if (items.size > 5) items.removeLast()
                }
            }
            val dataList: List<DingpanInfo?>? = datas
            dataList?.let { items.addAll(it) }

            // If the new list has no card, or its first card has no time, slot 4 keeps its
            // previous value.
            val monitoringTime = getFirstMonitoringTime()
            monitoringTime?.let { setItemAt(it, 4) }

            // This second redraw follows the one setItemAt already issued when the time was
            // written.
            notifyDataSetChanged()
        } catch (e: Exception) {
            val message = "updateDingPanData = ${e.message ?: ""}"
        }
    }

    /**
     * 取第一个 DingpanInfo 的时间戳，没有则为空
     */
    fun getFirstMonitoringTime(): Long? {
        // Scans from index 0; the module slots never hold a DingpanInfo, so the first card found
        // is at index 5 or later.
        var firstItem: Any? = null
        for (item in items) {
            if (item is DingpanInfo) {
                firstItem = item
                break
            }
        }
        return if (firstItem is DingpanInfo) firstItem.monitoringTime else null
    }

    /**
     * Stores the share handler used by every card row.
     */
    fun setShareListener(listener: (View, DingpanInfo) -> Unit) {
        shareListener = listener
    }

    /**
     * Stores the handler used by the refresh icon in the time row.
     */
    fun setRefreshListener(listener: (View) -> Unit) {
        refreshListener = listener
    }

    /**
     * Every row depends on `collapsed`, so the whole list is redrawn.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setCollapsed(collapsed: Boolean) {
        this.collapsed = collapsed
        notifyDataSetChanged()
    }

    /**
     * Ordinals are used as view-type ints; the first five entries line up with positions 0 to 4 in
     * getItemViewType.
     */
    enum class ItemType {
        INDEX,
        HOT_INDEX,
        HOT,
        CHART,
        TIME,
        MARKET_PRICE,
        FOOTER
    }

    /**
     * Each holder only exposes its binding to onBindViewHolder.
     */
    inner class ItemIndexViewHolder(val binding: ItemHomeLeekIndexBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ItemHotIndexViewHolder(val binding: ItemHomeLeekHotIndexBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ItemHotViewHolder(val binding: ItemHomeLeekHotBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ItemChartViewHolder(val binding: ItemHomeLeekChartBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ItemTimeViewHolder(val binding: ItemHomeLeekTimeBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ItemMarketPriceViewHolder(val binding: ItemMarketPriceBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The footer binding stays private because the footer row binds no data.
     */
    inner class ItemFooterViewHolder(private val binding: ItemFooterBinding) :
        RecyclerView.ViewHolder(binding.root)

}
