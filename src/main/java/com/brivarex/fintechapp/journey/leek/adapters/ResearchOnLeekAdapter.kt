/*
 * Backs a RecyclerView with two fixed header rows followed by rows that show the long and short
 * factor lists of a Jiuyan side by side, one card from each list per row. setJiuYan replaces the
 * data and refreshes everything, while setHistoryForecast and setSubscribeInfo refresh only the
 * first header. Each content row converts its adapter position into a single list index used for
 * both lists, and hides whichever card's list is too short for that index. Taps are routed to
 * caller-supplied listeners, analytics trackers, a bottom sheet, or a web view activity.
 */
package com.brivarex.fintechapp.journey.leek.adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.audio.UrlConfig
import app.tracking.AnalyticsTracker
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.InvestStarPageTracker
import com.brivarex.fintechapp.journey.common.extension.formatRoundDown
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setOnClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.widget.JiuyanSheet
import com.brivarex.fintechapp.journey.common.widget.TextViewEndImage
import com.brivarex.fintechapp.journey.databinding.ItemResearchLeekHeader2Binding
import com.brivarex.fintechapp.journey.databinding.ItemResearchLeekHeaderBinding
import com.brivarex.fintechapp.journey.databinding.ItemResearchLeekItemBinding
import com.brivarex.fintechapp.journey.home.beans.FactorBean
import com.brivarex.fintechapp.journey.home.beans.HistoryForecast
import com.brivarex.fintechapp.journey.home.beans.Jiuyan
import com.brivarex.fintechapp.journey.home.beans.SubscribeInfo
import com.brivarex.fintechapp.journey.leek.view.ViewLeekInvIndexVO
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * The header's index tap casts context to AppCompatActivity, so context must be one for that tap
 * to work; clickListener receives 1 when the version switch area is tapped.
 */
class ResearchOnLeekAdapter(
    val context: Context,
    val clickListener: ((Int) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * While this is null the adapter reports zero rows, so nothing is shown until setJiuYan is
     * called.
     */
    private var jiuYan: Jiuyan? = null

    /**
     * When null, bindHeader leaves the subscription switch and its container as the layout
     * inflated them.
     */
    private var subscribeInfo: SubscribeInfo? = null

    /**
     * When null, the forecast area keeps whatever visibility the layout or a previous bind gave
     * it.
     */
    private var historyForecast: HistoryForecast? = null

    /**
     * Receives the explanation title string, the factor's description (empty when null), and the
     * tapped factor.
     */
    private var factorListener: ((title: String, content: String, item: FactorBean?) -> Unit)? =
        null

    /**
     * Position is the index within a factor list, so its first three entries get the gold, silver
     * and copper icons. Returning null for 3 and above matters because the icon is set on recycled
     * views and must be cleared.
     */
    private fun getRankIcon(position: Int): Drawable? {
        return when (position) {
            0 -> ContextCompat.getDrawable(context, R.drawable.icon_leek_gold)
            1 -> ContextCompat.getDrawable(context, R.drawable.icon_leek_silver)
            2 -> ContextCompat.getDrawable(context, R.drawable.icon_leek_copper)
            else -> null
        }
    }

    /**
     * Positions 0 and 1 are always the two headers; every later position is a content row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> VIEW_TYPE_HENDER
            1 -> VIEW_TYPE_HENDER2
            else -> VIEW_TYPE_CONTENT
        }
    }

    /**
     * A full refresh is needed because a new Jiuyan can change the row count.
     */
    fun setJiuYan(jiuYanResp: Jiuyan) {
        jiuYan = jiuYanResp
        notifyDataSetChanged()
    }

    /**
     * Only the first header reads historyForecast, so only position 0 is rebound.
     */
    fun setHistoryForecast(data: HistoryForecast) {
        historyForecast = data
        notifyItemChanged(0)
    }

    /**
     * The subscription switch lives in the first header, so only position 0 is rebound.
     */
    fun setSubscribeInfo(data: SubscribeInfo) {
        subscribeInfo = data
        notifyItemChanged(0)
    }

    fun setFactorListener(factorListener: ((title: String, content: String, item: FactorBean?) -> Unit)) {
        this.factorListener = factorListener
    }

    /**
     * Rows are the longer list's size plus the two headers: for example 5 long and 3 short factors
     * give 7 rows. With both lists null or empty there are still 2 rows.
     */
    override fun getItemCount(): Int {
        if (jiuYan == null) return 0
        val size1 = jiuYan?.longFactorList?.size ?: 0
        val size2 = jiuYan?.shortFactorList?.size ?: 0
        return (if (size1 > size2) jiuYan?.longFactorList?.size ?: 0 else jiuYan?.shortFactorList?.size ?: 0) + 2
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HENDER -> {
                ItemHeaderViewHolder(
                    ItemResearchLeekHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            VIEW_TYPE_HENDER2 -> {
                ItemHeader2ViewHolder(
                    ItemResearchLeekHeader2Binding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> {
                ItemContentViewHolder(
                    ItemResearchLeekItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * Subtracting 2 skips the headers, so position 2 binds index 0 of both factor lists.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) {
        if (holder is ItemHeaderViewHolder) {
            bindHeader(holder)
        }
        if (holder is ItemHeader2ViewHolder) {
            bindHeader2(holder)
        }
        if (holder is ItemContentViewHolder) {
            bindContentItem(holder, index - 2)
        }
    }

    inner class ItemHeaderViewHolder(val binding: ItemResearchLeekHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ItemHeader2ViewHolder(val binding: ItemResearchLeekHeader2Binding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ItemContentViewHolder(val binding: ItemResearchLeekItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ItemFooterViewHolder protected constructor() : RecyclerView.ViewHolder(null as View)

    /**
     * The listener gets the switch image and its container so the caller can update the switch
     * state itself.
     */
    fun setSubscriptionSwitchListener(listener: ((ImageView, LinearLayout) -> Unit)) {
        subscriptionSwitchListener = listener
    }

    /**
     * Read inside the click lambdas at tap time, so setting it after rows are bound still takes
     * effect.
     */
    private var subscriptionSwitchListener: ((ImageView, LinearLayout) -> Unit)? = null

    private fun bindHeader(holder: ItemHeaderViewHolder) {
        val binding = holder.binding
        // Opens a sheet explaining the factors after recording the tap with both trackers.
        binding.investmentIndex.setOnClickWithTrigger {
            InvestStarPageTracker.trackTodayIndex()
            AnalyticsTracker.trackTodayIndex()
            JiuyanSheet(
                context as AppCompatActivity,
                context.getString(R.string.exegesis),
                context.getString(R.string.jiu_yan_factor_desc)
            ).show()
        }

        binding.llVersionSwitch.setOnClickWithTrigger {
            InvestStarPageTracker.trackVersionSwitch()
            AnalyticsTracker.trackVersionSwitch()
            clickListener?.invoke(1)
        }

        // Opens the web view activity at the URL from UrlConfig, after tracking the tap.
        binding.llForecast.setOnClickWithTrigger {
            InvestStarPageTracker.trackNewbieGuide()
            AnalyticsTracker.trackNewbieGuide()
            Internals.startActivity(
                context,
                CommonWebViewActivity::class.java,
                arrayOf("key_web_url" to UrlConfig.getUrl()),
                true
            )
        }

        // The index view gets the total score as a Float and the effect time as its trading date;
        // both are null while jiuYan is null.
        binding.investmentIndex.setViewData(ViewLeekInvIndexVO(jiuYan?.totalScore_2?.toFloat(), tradingDate = jiuYan?.effectTime))

        // The switch shows as selected if either subscription flag is 1; for example push 0 and
        // wechat 1 gives selected.
        subscribeInfo?.let {
            holder.binding.llSwitch.setVisible()
            holder.binding.switchSub.isSelected =
                (it.pushSubscribeFlag == 1) || it.wechatSubscribeFlag == 1
            holder.binding.switchSub.setVisible()
        }

        // The container and the switch both invoke the same listener with the same views, so a tap
        // on either area has one effect, and each also reports the click to SensorsData.
        InstrumentationCallbacks.setOnClickListenerCalled(binding.llSwitch, { view ->
            subscriptionSwitchListener?.invoke(holder.binding.switchSub, holder.binding.llSwitch)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        })

        InstrumentationCallbacks.setOnClickListenerCalled(binding.switchSub, {
            subscriptionSwitchListener?.invoke(holder.binding.switchSub, holder.binding.llSwitch)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        })

        // The forecast area is first made invisible, which keeps its space, and shown again only
        // when the accuracy text is present; an accuracy of "85.2" shows as "85.2%".
        historyForecast?.let {
            binding.llForecast.setInvisible()
            if (!it.oneMonthForecastAccuracy.isNullOrEmpty()) {
                binding.llForecast.setVisible()
                binding.tvForecastAccuracy.text = "${it.oneMonthForecastAccuracy}%"
            }
        }
    }

    /**
     * Writes the long and short scores of jiuYan into the second header through string templates.
     */
    private fun bindHeader2(holder: ItemHeader2ViewHolder) {
        val binding = holder.binding
        binding.tvLongScore.text = "${jiuYan?.longScore_2}"
        binding.tvShortScore.text = "${jiuYan?.shortScore_2}"
    }

    /**
     * Shows a factor title with an end marker: " >" when it has a link, " ⓘ" when it has only a
     * description. When setVisibleText's callback passes true, the marker is also shown in
     * rightTextView; otherwise rightTextView is hidden but keeps its space.
     */
    private fun bindTitle(
        data: FactorBean,
        textView: TextViewEndImage,
        rightTextView: TextView
    ) {
        // The title is cut at its first "@", so "Rate cut@123" becomes "Rate cut".
        val title = data.title.trimAtSuffix()
        fun setTitleText() {
            if (!data.linkUrl.isNullOrEmpty()) {
                textView.setVisibleText(2, title.trimAtSuffix(), textView.width, " >") {
                    if (it) {
                        rightTextView.text = ">"
                        rightTextView.setVisible()
                    } else {
                        rightTextView.setInvisible()
                    }
                }
            } else if (!data.description.isNullOrEmpty()) {
                textView.setVisibleText(2, title.trimAtSuffix(), textView.width, " ⓘ") {
                    if (it) {
                        rightTextView.text = "ⓘ"
                        rightTextView.setVisible()
                    } else {
                        rightTextView.setInvisible()
                    }
                }
            } else {
                // With neither link nor description, the title is tried first with "ⓘ". When that
                // callback passes true it is set again with " ⓘ" and the same true/false handling;
                // when it passes false the full title text is set directly and no marker is shown.
                textView.setVisibleText(2, title.trimAtSuffix(), textView.width, "ⓘ") {
                    if (it) {
                        textView.setVisibleText(2, title, textView.width, " ⓘ") {
                            if (it) {
                                rightTextView.text = "ⓘ"
                                rightTextView.setVisible()
                            } else {
                                rightTextView.setInvisible()
                            }
                        }
                    } else {
                        textView.text = title
                        rightTextView.setInvisible()
                    }
                }
            }
        }

        // Posting waits until the view has been laid out, since textView.width, which
        // setVisibleText receives, is 0 before layout.
        textView.post {
            setTitleText()
        }
    }

    // Keeps only the part before the first "@"
    private fun String.trimAtSuffix() = if (contains("@")) {
        // Only the text before the first "@" is kept, so "a@b@c" gives "a".
        this.substringBefore("@")
    } else {
        this
    }

    /**
     * lineNumber indexes both lists at once; the long card and the short card of a row are bound
     * independently by the same steps.
     */
    private fun bindContentItem(holder: ItemContentViewHolder, lineNumber: Int) {
        // A list that is null or empty hides this card.
        if (!jiuYan?.longFactorList.isNullOrEmpty()) {
            // When the long list is shorter than the other, its card is made invisible on the
            // extra rows so the short column stays aligned; with 2 long and 4 short factors,
            // lineNumber 2 and 3 hide the long card.
            if (lineNumber < (jiuYan?.longFactorList?.size?:0)) {
                holder.binding.includeLong.root.setVisible()
                holder.binding.includeLong.root.setBackgroundResource(R.drawable.bg_e8313f_r16)
                val item = jiuYan?.longFactorList?.getOrNull(lineNumber)
                item?.let { factorItem ->
                    holder.binding.includeLong.root.setOnClickWithTrigger {
                        InvestStarPageTracker.trackFactorAction(1)
                        AnalyticsTracker.trackFactorAction(1)
                        if (!factorItem.linkUrl.isNullOrEmpty()) {
                            when (factorItem.itemType) {
                                "NEWS", "VIDEO" -> {
                                    factorListener?.invoke(context.getString(R.string.exegesis), factorItem.description?:"", factorItem)
                                }
                                else -> {
                                    Internals.startActivity(
                                        context,
                                        CommonWebViewActivity::class.java,
                                        arrayOf("key_web_url" to factorItem.linkUrl),
                                        true
                                    )
                                }
                            }
                        } else if (!factorItem.description.isNullOrEmpty()) {
                            factorListener?.invoke(context.getString(R.string.exegesis), factorItem.description.orEmpty(), factorItem)
                        }
                    }

                    // The score is formatted with the pattern "#.##" and, for long factors only,
                    // prefixed with the plus string.
                    val score = (factorItem.score.toDouble()).formatRoundDown("#.##")
                    holder.binding.includeLong.tvScore.setVisible().text = context.getString(R.string.plus) + score
                    // The rank icon sits at the end of the score text and depends on the row's
                    // index, not on the score value.
                    holder.binding.includeLong.tvScore.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getRankIcon(lineNumber), null)

                    // NEWS and VIDEO factors show their type icon; every other type removes the
                    // icon from the layout.
                    when (factorItem.itemType) {
                        "NEWS" -> {
                            holder.binding.includeLong.ivType.setVisible().setImageResource(R.drawable.icon_factor_information)
                        }
                        "VIDEO" -> {
                            holder.binding.includeLong.ivType.setVisible().setImageResource(R.drawable.icon_factor_video)
                        }
                        else -> {
                            holder.binding.includeLong.ivType.setGone()
                            holder.binding.includeLong.ivType.setGone()
                        }
                    }
                    // The classification label is removed from the layout when empty, so no blank
                    // space remains for it.
                    if (factorItem.classification.isNullOrEmpty()) {
                        holder.binding.includeLong.tvInterestRate.setGone()
                    } else {
                        holder.binding.includeLong.tvInterestRate.text = factorItem.classification
                        holder.binding.includeLong.tvInterestRate.setVisible()
                    }
                    bindTitle(factorItem, holder.binding.includeLong.tvTitle, holder.binding.includeLong.tvTitleEndIcon)
                }
            } else {
                // Invisible rather than gone keeps the empty card's space, so the short card does
                // not shift into the long column.
                holder.binding.includeLong.root.setInvisible()
            }
        } else {
            holder.binding.includeLong.root.setInvisible()
        }


        // The short column repeats the long column's steps, with its own background and without
        // the plus prefix on the score.
        if (!jiuYan?.shortFactorList.isNullOrEmpty()) {
            if (lineNumber < (jiuYan?.shortFactorList?.size?:0)) {
                holder.binding.includeShort.root.setVisible()
                holder.binding.includeShort.root.setBackgroundResource(R.drawable.bg_38bc32_r16)
                val item = jiuYan?.shortFactorList?.getOrNull(lineNumber)
                item?.let { factorItem ->
                    holder.binding.includeShort.root.setOnClickWithTrigger {
                        if (!factorItem.linkUrl.isNullOrEmpty()) {
                            when (factorItem.itemType) {
                                "NEWS", "VIDEO" -> {
                                    factorListener?.invoke(context.getString(R.string.exegesis), factorItem.description?:"", factorItem)
                                }
                                else -> {
                                    Internals.startActivity(
                                        context,
                                        CommonWebViewActivity::class.java,
                                        arrayOf("key_web_url" to factorItem.linkUrl),
                                        true
                                    )
                                }
                            }
                        } else if (!factorItem.description.isNullOrEmpty()) {
                            factorListener?.invoke(context.getString(R.string.exegesis), factorItem.description.orEmpty(), factorItem)
                        }

                        InvestStarPageTracker.trackFactorAction(1)
                        AnalyticsTracker.trackFactorAction(1)
                    }

                    val score = (factorItem.score.toDouble()).formatRoundDown("#.##")
                    // Short scores are shown without any prefix.
                    holder.binding.includeShort.tvScore.setVisible().text = score
                    holder.binding.includeShort.tvScore.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getRankIcon(lineNumber), null)

                    when (factorItem.itemType) {
                        "NEWS" -> {
                            holder.binding.includeShort.ivType.setVisible().setImageResource(R.drawable.icon_factor_information)
                        }
                        "VIDEO" -> {
                            holder.binding.includeShort.ivType.setVisible().setImageResource(R.drawable.icon_factor_video)
                        }
                        else -> {
                            holder.binding.includeShort.ivType.setGone()
                            holder.binding.includeShort.ivType.setGone()
                        }
                    }
                    if (factorItem.classification.isNullOrEmpty()) {
                        holder.binding.includeShort.tvInterestRate.setGone()
                    } else {
                        holder.binding.includeShort.tvInterestRate.text = factorItem.classification
                        holder.binding.includeShort.tvInterestRate.setVisible()
                    }
                    bindTitle(factorItem, holder.binding.includeShort.tvTitle,holder.binding.includeShort.tvTitleEndIcon)
                }
            } else {
                holder.binding.includeShort.root.setInvisible()
            }
        } else {
            holder.binding.includeShort.root.setInvisible()
        }
    }

    /**
     * View type values returned by getItemViewType and matched in onCreateViewHolder; content rows
     * use 1, the first header 2 and the second header 3.
     */
    companion object {
        private const val VIEW_TYPE_HENDER = 2
        private const val VIEW_TYPE_HENDER2 = 3
        private const val VIEW_TYPE_CONTENT = 1
    }
}
