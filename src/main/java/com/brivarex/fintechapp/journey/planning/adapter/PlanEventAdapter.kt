/*
 * Shows a list of ActivityDataV2 events in a RecyclerView, optionally followed by one footer row.
 * setEvents replaces the backing list and the footer flag. getItemCount and getItemViewType then
 * map positions below events.size to event rows and the next position to the footer.
 * ItemEventViewHolder.bind fills a row from its event, while the click listener, set once in init,
 * reads whatever activityData the holder last received in order to report analytics and open the
 * event. Partial rebinds with the "state" payload only refresh the status badges through
 * rebindState, and mode and reminderEnabled, read at bind and click time, decide which tracking
 * calls are made.
 */
package com.brivarex.fintechapp.journey.planning.adapter

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.text.Html
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import app.analytics.LoggedInPageTracker
import app.audio.UrlConfig
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.dialog.CommonAlertDialog
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.formatTimestamp
import com.brivarex.fintechapp.journey.common.extension.getAppCompatActivity
import com.brivarex.fintechapp.journey.common.extension.loadImageNoCache
import com.brivarex.fintechapp.journey.common.extension.openActiveEvent
import com.brivarex.fintechapp.journey.common.extension.openNewActiveDetail
import com.brivarex.fintechapp.journey.common.extension.setCityText
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.trackAppClick
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.Titled
import com.brivarex.fintechapp.journey.common.utils.ToastHelper
import com.brivarex.fintechapp.journey.databinding.AdapterPlanEventBinding
import com.brivarex.fintechapp.journey.databinding.ItemFooterBinding
import com.brivarex.fintechapp.journey.home.beans.ActivityDataV2
import com.brivarex.fintechapp.journey.wealth.presenter.BannerListPresenter
import eventstatus.ActivityDrawableConverter
import java.util.Date

/**
 * bpPager is optional; when it is null, the trackAppClick report on row clicks is skipped but
 * navigation still happens.
 */
class PlanEventAdapter(val bpPager: Titled? = null) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The ordinals of this enum are the view type ints, FOOTER being 0 and ITEM_EVENT 1, so
     * reordering the constants changes what getItemViewType returns.
     */
    enum class ItemType { FOOTER, ITEM_EVENT }

    /**
     * Owned by the adapter; setEvents copies the caller's elements into it, so later changes to
     * the caller's list are not seen until setEvents runs again.
     */
    private val events = mutableListOf<ActivityDataV2>()


    private val mBannerListPresenter by lazy { BannerListPresenter<String>(4.dpToPxInt().toFloat()) { } }


    /**
     * Called for each tag TextView after createTag builds it and before it is added to the row, so
     * callers can restyle tags.
     */
    var onTagCreated: ((TextView) -> Unit)? = null

    // 埋点场景：0 为参与活动状态通知，1 为推荐活动
    var mode = -1

    // 为 true 时上报埋点，并按位置显示分割线
    var reminderEnabled = false

    /**
     * Only true while events is non-empty, which setEvents enforces; when true it adds exactly one
     * row after the events.
     */
    private var hasFooter = false

    /** Run when the footer row (the "more" row after the events) is tapped. */
    private var footerClick: (() -> Unit)? = null

    /**
     * This sets the footer's tap handler, not the event rows'; the footer holder reads footerClick
     * at tap time, so setting it after holders exist still takes effect.
     */
    fun setOnItemClick(block: () -> Unit) {
        footerClick = block
    }

    companion object TagFactory {
        /**
         * Builds one label view: wrap-content width, a height taken from 17 via autoSizeDpToPx, an
         * 8dp end margin, 4dp horizontal padding and 10sp single-line text. textColor must be a
         * color resource id, resolved through the view's context, and bgRes a drawable resource
         * id.
         */
        fun createTag(ctx: Context, content: String, textColor: Int, bgRes: Int): TextView {
            return TextView(ctx).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    17f.autoSizeDpToPx()
                ).apply {
                    marginEnd = 8.dpToPxInt()
                    bottomMargin = 5f.autoSizeDpToPx()
                }
                setPadding(4.dpToPxInt(), 0.dpToPxInt(), 4.dpToPxInt(), 0.dpToPxInt())
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                setTextColor(context.getColor(textColor))
                gravity = Gravity.CENTER_VERTICAL
                text = content
                isSingleLine = true
                ellipsize = TextUtils.TruncateAt.MARQUEE
                setBackgroundResource(bgRes)
            }
        }
    }

    override fun getItemCount(): Int {
        // Example: 5 events with hasFooter true gives 6 rows, with the footer at position 5.
        return events.count() + (if (hasFooter) 1 else 0)
    }


    override fun getItemViewType(position: Int): Int {
        // Any position at or past events.size is the footer; since hasFooter is forced false for
        // an empty list, no footer position exists without events.
        return if (position >= events.size) {
            ItemType.FOOTER.ordinal
        } else ItemType.ITEM_EVENT.ordinal

    }


    /**
     * Footer is shown only when the event list is not empty
     */
    fun setEvents(events: List<ActivityDataV2>?, hasFooter: Boolean) {
        // Clearing first means a null or empty list leaves the adapter showing nothing rather than
        // the previous events.
        this.events.clear()
        if (!events.isNullOrEmpty()) {
            this.events.addAll(events)
            this.hasFooter = hasFooter
        } else {
            this.hasFooter = false
        }
        // A full refresh with no diffing, so every visible row rebinds and, in reminder mode,
        // reports its exposure again.
        notifyDataSetChanged()
    }

    inner class ItemFooterViewHolder(b: ItemFooterBinding) :
        RecyclerView.ViewHolder(b.root) {
        private var binding: ItemFooterBinding = b

        init {
            // Attached once per holder; the tap does nothing while footerClick is null.
            binding.root.setClickWithTrigger { footerClick?.invoke() }
        }
    }

    abstract inner class ItemBaseViewHolder(root: View) : RecyclerView.ViewHolder(root) {

        private val rootView = root
        /**
         * Set by bind and rebindState; both the badge code and the row click listener read it.
         */
        var activityData: ActivityDataV2? = null

        /**
         * Returns null when holdingEndTime is null. Otherwise it converts the value with toLong,
         * treats it as epoch milliseconds for Date, and joins month-day, weekday and hour-minute
         * with two spaces between each part.
         */
        fun formatEventTime(data: ActivityDataV2): String? {
            return data.holdingEndTime?.toLong()?.let {
                it.formatTimestamp("MM月dd日") + "  " + DateUtils.getChineseWeekday(Date(it)) + "  " + it.formatTimestamp(
                    "HH:mm"
                )
            }
        }

        /** 活动标签 **/
        fun AdapterPlanEventBinding.bindStatus() {
            // When activityData is null nothing is changed, so the badges keep whatever the
            // previous bind set.
            activityData?.also {
                // A null result from the converter hides both badge areas; otherwise bottomType
                // picks the status pill and topType picks the top icon.
                val dw = ActivityDrawableConverter.convert(it)
                if (dw == null) {
                    topIconLayout.setGone()
                    statusLayout.setGone()
                } else
                    runCatching {
                        //show
                        topIconLayout.setVisible()
                        statusLayout.setVisible()

                        // Types 1, 3 and 4 share the red background and signing-up icon and differ
                        // only in text; type 2 uses the plain background with the playback icon;
                        // any other value hides the pill.
                        when (dw.bottomType) {
                            1 -> {
                                statusLayout.setBackground(
                                    AppCompatResources.getDrawable(
                                        statusLayout.context,
                                        R.drawable.shape_active_status_red_bg
                                    )
                                )
                                statusIcon.setImageResource(R.drawable.icon_active_signing_up)
                                statusText.setText(R.string.making_appointment)
                            }
                            2 -> {
                                statusLayout.setBackground(
                                    AppCompatResources.getDrawable(
                                        statusLayout.context,
                                        R.drawable.shape_active_status_bg
                                    )
                                )
                                statusIcon.setImageResource(R.drawable.icon_active_there_playback)
                                statusText.setText(R.string.there_playback)
                            }
                            3 -> {
                                statusLayout.setBackground(
                                    AppCompatResources.getDrawable(
                                        statusLayout.context,
                                        R.drawable.shape_active_status_red_bg
                                    )
                                )
                                statusIcon.setImageResource(R.drawable.icon_active_signing_up)
                                statusText.setText(R.string.signing_up)
                            }
                            4 -> {
                                statusLayout.setBackground(
                                    AppCompatResources.getDrawable(
                                        statusLayout.context,
                                        R.drawable.shape_active_status_red_bg
                                    )
                                )
                                statusIcon.setImageResource(R.drawable.icon_active_signing_up)
                                statusText.setText(R.string.sns_event_status_processing) //活动处理中
                            }
                            else -> {
                                statusLayout.setGone()
                            }
                        }

                        // Type 1 shows the animated icon and starts it only if its drawable is an
                        // AnimationDrawable; type 2 shows the static live icon; any other value
                        // hides the whole top layout. Types 1 and 2 each set both icon views, so a
                        // recycled row does not keep the other type's icon.
                        when (dw.topType) {
                            1 -> {
                                topIconLayout.setVisible()
                                topIcon.setGone()
                                topIconGif.setVisible()
                                val animation = topIconGif.drawable as? AnimationDrawable
                                topIconText.setText(
                                    this.root.context.getString(
                                        R.string.watch_now
                                    )
                                )//立即观看
                                animation?.start()
                            }
                            2 -> {
                                topIconText.setText("直播")//直播
                                topIconGif.setGone()
                                topIcon.setVisible()
                                topIconLayout.setVisible()
                                topIcon.setImageResource(R.drawable.icon_activity_live_origin)
                            }
                            else -> {
                                topIconGif.setGone()
                                topIconLayout.setGone()

                            }
                        }
                    }
            }
        }
    }

    inner class ItemEventViewHolder(val binding: AdapterPlanEventBinding) :
        ItemBaseViewHolder(binding.root) {

        /**
         * Rebuilds the tags on every bind; removeAllViews is needed because holders are recycled.
         * Only the first three entries of type become tags, and a null type leaves the row with
         * none.
         */
        private fun renderTags() {
            with(binding.tags) {
                removeAllViews()
                activityData?.type?.take(3)?.forEach { tag ->
                    val view = createTag(
                        binding.root.context, tag, R.color.color_999999,
                        R.drawable.shape_activity_filter_unselected
                    )
                    onTagCreated?.invoke(view)
                    this.addView(view)
                }
            }
        }

        fun bind(data: ActivityDataV2) {
            this.activityData = data
            // Recommended events get a gradient background, but this is replaced by transparent
            // further down whenever reminderEnabled is true.
            if (data.recommendFlag)
                binding.root.setBackgroundResource(R.drawable.bg_gradient_fff6f6_ffffff)
            else
                binding.root.setBackgroundResource(R.color.transparent)

            // 初始化标签
            renderTags()

            binding.banner.loadImageNoCache(data.appCoverImage,R.drawable.cover_event_share_default,R.drawable.cover_event_share_default)
            // 图标处理
            binding.bindStatus()

            binding.title.text = data.title
            binding.time.text = formatEventTime(data)
            // The location row is hidden for a null or empty location; the visible case is filled
            // by setCityText from the whole event.
            if (data.location.isNullOrEmpty()) {
                binding.location.setGone()
            } else {
                binding.location.setVisible()
                binding.location.setCityText(data)
            }
            if (data.passTicketFlag == true) {
                binding.passTicket.setVisible()
            } else {
                binding.passTicket.setGone()
            }

            // A new listener is set on each bind so the dialog shows the current row's rule;
            // passTicketRule is parsed as HTML, and a null rule gives empty content.
            binding.passTicket.setClickWithTrigger {
                CommonAlertDialog.Builder(it.context)
                    .setTitle2(it.context.getString(R.string.activity_pass_ticket))
                    .setContent(Html.fromHtml(data.passTicketRule ?: "", 0)?.trim() ?: "")
                    .setButton(
                        it.context.getString(
                            R.string.wealth_alert_confirm
                        )
                    )
                    .setCancelable(true)
                    .build().show()
            }
            // In reminder mode each bind reports an exposure. Modes other than 0 and 1 report
            // nothing but still get the transparent background and divider handling below.
            if (reminderEnabled) {
                if (mode == 0) {
                    LoggedInPageTracker.instance.appExposure(
                        "参与活动状态通知",
                        binding.root,
                        data.title ?: "",
                        { mapdata ->
                            mapdata["campaign_id"] = data.eventId ?: ""
                            mapdata["campaign_name"] = data.title ?: ""
                            // Mode 0 always reports resource_order 0, while mode 1 reports the
                            // item's index in events.
                            mapdata["resource_order"] = 0
                        }
                    )
                }

                if (mode == 1) {
                    LoggedInPageTracker.instance.appExposure(
                        "推荐活动",
                        binding.root,
                        data.title ?: "",
                        { mapdata ->
                            mapdata["campaign_id"] = data.eventId ?: ""
                            mapdata["campaign_name"] = data.title ?: ""
                            // indexOf returns the first element equal to data, so equal events
                            // report the same index.
                            mapdata["resource_order"] = events.indexOf(data)
                        }
                    )
                }
                binding.root.setBackgroundResource(R.color.transparent)
                // Compares the first index of data with the last index, so the bottom divider is
                // hidden for the final event and shown for the others.
                if (events.indexOf(data) == events.size - 1) {
                    binding.splitBottom.setGone()
                } else {
                    binding.splitBottom.setVisible()
                }
            }
        }

        init {
            // Set once per holder and reading activityData at click time, so it always acts on the
            // event most recently bound or rebound to this holder.
            binding.root.setClickWithTrigger {
                bpPager?.getParams()?.let {
                    // Compares the pager's title param with a fixed string to pick which of two
                    // labels is passed to trackAppClick.
                    val whichBuffetOrList = if (it["title"] == "首页") "精彩活动" else "活动列表"

                    trackAppClick(
                        it, whichBuffetOrList,
                        "查看详情", activityData?.title ?: "", activityData?.description ?: ""
                    )
                }
                if (reminderEnabled) {
                    if (mode == 0) {
                        LoggedInPageTracker.instance.reportItemClick("参与活动状态通知", activityData?.title ?: "")
                    }
                    if (mode == 1) {
                        LoggedInPageTracker.instance.reportItemClick(
                            "推荐活动",
                            activityData?.title ?: "",
                            { mapdata ->
                                mapdata["campaign_id"] = activityData?.eventId ?: ""
                                mapdata["campaign_name"] = activityData?.title ?: ""
                            },
                            adapterPosition
                        )
                    }
                }
                binding.root.context.run {
                    // eventRegistrationScene 1 with eventMode Online_Reg opens the online
                    // registration URL in CommonWebViewActivity; 1 otherwise opens the new detail
                    // page; 0 opens the event with needOnlineCode; null or any other value shows a
                    // failure toast.
                    when (activityData?.eventRegistrationScene) {
                        1 -> {
                            if (activityData?.eventMode == "Online_Reg") {
                                // Inside run the item view's context is the receiver, so the
                                // activity is looked up from that context.
                                val activity = getAppCompatActivity()
                                val url = UrlConfig.getOnlineRegUrl(
                                    activityData?.eventId ?: "", activityData?.entityCode ?: ""
                                )
                                Internals.internalStartActivity(
                                    activity,
                                    CommonWebViewActivity::class.java,
                                    arrayOf<Pair<String, Any?>>("key_web_url" to url),
                                    true
                                )
                            } else {
                                this.openNewActiveDetail(activityData?.eventId, activityData?.entityCode)
                            }
                        }
                        0 -> this.openActiveEvent(
                            activityData?.eventId, activityData?.entityCode,
                            activityData?.needOnlineCode
                        )
                        else -> ToastHelper.showRepeatableToast(binding.root.context, "获取活动信息失败!")
                    }
                }
            }
        }

        /**
         * Used by the "state" payload path: it swaps the holder's data and redraws only the
         * badges, leaving title, tags, tracking and background as they were.
         */
        fun rebindState(data: ActivityDataV2) {
            activityData = data
            binding.bindStatus()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the two ordinals falls back to an event row.
        return if (viewType == ItemType.FOOTER.ordinal) {
            val binding = ItemFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ItemFooterViewHolder(binding)
        } else if (viewType == ItemType.ITEM_EVENT.ordinal) {
            val binding = AdapterPlanEventBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            ItemEventViewHolder(binding)
        } else {
            val binding = AdapterPlanEventBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ItemEventViewHolder(binding)
        }

    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads, the base implementation forwards to the two-argument onBindViewHolder
        // for a full bind.
        if (payloads.isEmpty()) super.onBindViewHolder(holder, position, payloads)
        else {
            // Only the "state" payload is handled; unknown payloads and footer holders are
            // ignored, so other partial updates change nothing.
            payloads.forEach {
                when(it) {
                    "state" -> if(holder is ItemEventViewHolder)holder.rebindState(events[position])
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Footer holders need no binding. Event holders read events at this position, which is
        // always below events.size because getItemViewType sends higher positions to the footer.
        if (holder is ItemEventViewHolder) {
            holder.bind(events[position])
        }
    }
}
