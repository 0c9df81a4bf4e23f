/*
 * Drives a RecyclerView list of event cards, optionally followed by a single footer row. The
 * adapter keeps the events in its own list plus a footer flag, and item count and view type are
 * both derived from that list and flag. appendEvents, replaceEvents, updateEvent and removeEvent
 * change the list and send the matching RecyclerView notification. updateEvent uses a "state"
 * payload, so only the status badges and location of the changed card are redrawn instead of the
 * whole card. Each event holder keeps the last bound event in activityData, and its click handler
 * reads that field at click time to choose where to navigate.
 */
package com.brivarex.fintechapp.journey.home.adapters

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
import app.audio.UrlConfig
import eventstatus.ActivityStatusResolver
import app.tracking2.CampaignListTracker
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
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setCityText
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.Titled
import com.brivarex.fintechapp.journey.common.utils.ToastHelper
import com.brivarex.fintechapp.journey.databinding.ItemFooterBinding
import com.brivarex.fintechapp.journey.databinding.ItemHomeNewEventBinding
import com.brivarex.fintechapp.journey.home.activities.ActivityListActivity
import com.brivarex.fintechapp.journey.home.beans.ActivityDataV2
import com.brivarex.fintechapp.journey.wealth.presenter.BannerListPresenter
import java.util.Date

/**
 * 活动列表数据适配器
 */
class EventAdapter(private val bpPager: Titled? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The enum ordinals are the view type ids: FOOTER is 0 and ITEM_EVENT is 1. getItemViewType
     * returns them and onCreateViewHolder matches on them.
     */
    enum class ItemType {
        FOOTER, ITEM_EVENT,
    }

    /**
     * 是否有页脚
     */
    private var hasFooter = false

    /**
     * 活动列表
     */
    private val events = mutableListOf<ActivityDataV2>()

    /**
     * createTag lives in the companion so it can build a tag without an adapter instance, and
     * renderTags uses it for each card.
     */
    companion object {
        /**
         * 创建标签视图
         */
        fun createTag(ctx: Context, content: String, textColor: Int, bgRes: Int) =
            TextView(ctx).apply {
                // The height is a fixed auto-sized 22dp while the width wraps the text, so every
                // tag in a row has the same height.
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    22f.autoSizeDpToPx()
                ).apply {
                    marginEnd = 6.dpToPxInt()
                    bottomMargin = 5f.autoSizeDpToPx()
                }
                setPadding(8.dpToPxInt(), 4.dpToPxInt(), 8.dpToPxInt(), 4.dpToPxInt())
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                // textColor is a color resource id that is resolved through the view's context,
                // not an ARGB value.
                setTextColor(context.getColor(textColor))
                gravity = Gravity.CENTER_VERTICAL
                text = content
                isSingleLine = true
                // The text is single-line with marquee ellipsizing, so a long label is cut to one
                // line rather than wrapping inside the fixed height.
                ellipsize = TextUtils.TruncateAt.MARQUEE
                setBackgroundResource(bgRes)
            }
    }

    private val mBannerListPresenter: BannerListPresenter<String> by lazy {
        BannerListPresenter<String>((4).dpToPxInt().toFloat(), { })
    }

    /**
     * 追加新数据
     */
    fun appendEvents(list: MutableList<ActivityDataV2>?, hasFooter: Boolean) {
        // The old size is captured before adding because it is the position where the new rows
        // start. For example, with 10 events, 5 new ones and a footer appearing for the first
        // time, this sends notifyItemRangeInserted(10, 6).
        val itemCount = events.size
        var insertedCount = 0

        // A null list inserts no events, but a footer can still be added.
        list?.let {
            events.addAll(list)
            insertedCount += it.size
        }

        // The footer counts as an inserted row only when it goes from absent to present. If a
        // footer already exists, it stays at the end and the new events are inserted in front of
        // it.
        val footerCount = if (!this.hasFooter && hasFooter) 1 else 0
        this.hasFooter = hasFooter
        notifyItemRangeInserted(itemCount, insertedCount + footerCount)
    }

    /**
     * 数据是否已存在
     * eventId 相等说明其实就是一条 item
     */
    /** Drops the event with [eventId] from the list, if present. */
    fun removeEvent(eventId: String) {
        // Only the first event with a matching eventId is removed, and any later duplicates stay.
        // A missing id changes nothing and sends no notification.
        val index = events.indexOfFirst { it.eventId == eventId }
        if (index >= 0) {
            events.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    /**
     * Linear scan that stops at the first match. Callers can use it to skip an event that is
     * already in the list.
     */
    fun containsEvent(eventId: String): Boolean {
        events.forEach {
            if (it.eventId == eventId) {
                return true
            }
        }
        return false
    }

    /**
     * 替换数据
     */
    fun replaceEvents(list: MutableList<ActivityDataV2>?, hasFooter: Boolean) {
        // The old items are cleared before anything else, so the new list fully replaces them.
        events.clear()
        var newFooter = hasFooter
        // A null or empty list always hides the footer, whatever the caller passed, so an empty
        // page never shows a lone footer row.
        if (list.isNullOrEmpty()) {
            newFooter = false
        } else {
            events.addAll(list)
        }

        this.hasFooter = newFooter
        // A full refresh is used because the old and new lists can differ in any way.
        notifyDataSetChanged()
    }

    /**
     * 更新 eventId 相同的事件数据
     */
    fun updateEvent(data: ActivityDataV2) {
        // Only the first event with a matching eventId is replaced, and the loop stops there.
        for ((index, event) in events.withIndex()) {
            if (event.eventId == data.eventId) {
                events[index] = data
                // The "state" payload sends the rebind through the three-argument
                // onBindViewHolder, which refreshes only the status and location views. Title,
                // tags and cover are not redrawn.
                notifyItemChanged(index, "state")
                break
            }
        }
    }

    /**
     * For example, 5 events with a footer give 6 rows, and the footer is at position 5.
     */
    override fun getItemCount() = events.size + if (hasFooter) 1 else 0

    override fun getItemViewType(position: Int): Int {
        // Any position past the last event is the footer, since the footer can only be the final
        // row.
        if (position >= events.size) {
            return ItemType.FOOTER.ordinal
        }

        return ItemType.ITEM_EVENT.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        // Footer holders have nothing to bind, so only event holders get data.
        if (holder is ItemEventViewHolder) {
            holder.bind(events[pos])
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            ItemType.FOOTER.ordinal -> {
                val binding = ItemFooterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ItemFooterViewHolder(binding)
            }

            ItemType.ITEM_EVENT.ordinal -> {
                val binding = ItemHomeNewEventBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ItemEventViewHolder(binding)
            }

            else -> {
                val binding = ItemHomeNewEventBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ItemEventViewHolder(binding)
            }
        }
    }

    /**
     * 带 "state" payload 时只局部刷新状态和地点
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payload, the call falls back to the adapter's default handling, which forwards
        // to the two-argument onBindViewHolder for a full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Each "state" entry triggers one partial refresh from the current list entry at this
            // position. Any other payload value is ignored.
            for (payload in payloads) {
                if (payload == "state" && holder is ItemEventViewHolder) {
                    holder.refreshStatus(events[position])
                    holder.bindLocation(events[position])
                }
            }
        }
    }

    /**
     * 活动页事件列表逻辑基类
     */
    abstract inner class ItemBaseViewHolder(private val root: View) :
        RecyclerView.ViewHolder(root) {
        /**
         * Holds the event last bound to this holder. bindStatus, renderTags and the click handler
         * in ItemEventViewHolder all read it, so it must be set before they run.
         */
        var activityData: ActivityDataV2? = null
        /**
         * Builds the end-time text from holdingEndTime as three parts separated by two spaces: the
         * default formatted date, the weekday name from DateUtils, and the hour and minute in
         * HH:mm. Returns null when there is no end time.
         */
        fun formatEndTime(data: ActivityDataV2): String? {
            data.holdingEndTime?.let {
                val endDate    = it.toLong().formatTimestamp()
                val weekDay    = DateUtils.getChineseWeekday(Date(it.toLong()))
                val endTime    = it.toLong().formatTimestamp("HH:mm")
                return "$endDate  $weekDay  $endTime"
            }
            return null
        }

        /**
         * Chooses the status badge and the top badge from the result of
         * ActivityStatusResolver.resolve for activityData. When activityData is null, nothing is
         * changed.
         */
        fun bindStatus(binding: ItemHomeNewEventBinding) {
            if (activityData != null) {
                val sesData = ActivityStatusResolver.resolve(activityData!!)
                sesData?.apply {
                    // Both containers are first made visible. Each branch below then fills them in
                    // or hides them. Any exception thrown inside this block is caught by
                    // runCatching and not rethrown.
                    runCatching {
                        binding.llTopIcon.setVisible()
                        binding.llStatus.setVisible()
                        // bottomType values 1, 3 and 4 all use the red background and the sign-up
                        // icon and differ only in their text. Value 2 uses the plain background
                        // and the playback icon. Any other value hides the status container.
                        when (bottomType) {
                            1 -> {
                                binding.llStatus.background =
                                    AppCompatResources.getDrawable(
                                        binding.llStatus.context,
                                        R.drawable.shape_active_status_red_bg
                                    )
                                binding.ivStatus.setImageResource(R.drawable.icon_active_signing_up)
                                binding.tvStatus.setText(R.string.making_appointment)
                            }

                            2 -> {
                                binding.llStatus.background =
                                    AppCompatResources.getDrawable(
                                        binding.llStatus.context,
                                        R.drawable.shape_active_status_bg
                                    )
                                binding.ivStatus.setImageResource(R.drawable.icon_active_there_playback)
                                binding.tvStatus.setText(R.string.there_playback)
                            }

                            3 -> {
                                binding.llStatus.background =
                                    AppCompatResources.getDrawable(
                                        binding.llStatus.context,
                                        R.drawable.shape_active_status_red_bg
                                    )
                                binding.ivStatus.setImageResource(R.drawable.icon_active_signing_up)
                                binding.tvStatus.setText(R.string.signing_up)
                            }

                            4 -> {
                                binding.llStatus.background =
                                    AppCompatResources.getDrawable(
                                        binding.llStatus.context,
                                        R.drawable.shape_active_status_red_bg
                                    )
                                binding.ivStatus.setImageResource(R.drawable.icon_active_signing_up)
                                binding.tvStatus.setText(R.string.sns_event_status_processing)
                            }

                            else -> {
                                binding.llStatus.setGone()
                            }
                        }

                        // topType 1 shows the animated icon and starts its AnimationDrawable if
                        // the drawable is one. Type 2 shows a static icon with a fixed text. Any
                        // other value hides the top badge.
                        when (topType) {
                            1 -> {
                                binding.llTopIcon.setVisible()
                                binding.ivTopIcon.setGone()
                                binding.ivTopIconGif.setVisible()
                                binding.tvTopIcon.text =
                                    binding.root.context.getString(R.string.watch_now)
                                (binding.ivTopIconGif.drawable as? AnimationDrawable)?.start()
                            }

                            2 -> {
                                binding.ivTopIconGif.setGone()
                                binding.ivTopIcon.setVisible()
                                binding.llTopIcon.setVisible()
                                binding.tvTopIcon.text = "直播"
                                binding.ivTopIcon.setImageResource(R.drawable.icon_activity_live_origin)
                            }

                            else -> {
                                binding.llTopIcon.setGone()
                            }
                        }

                    }
                } ?: kotlin.run {
                    // When the resolver returns null, both badges are hidden.
                    binding.llStatus.setGone()
                    binding.llTopIcon.setGone()
                }
            }

        }
    }


    /**
     * 活动 item 视图持有者
     */
    inner class ItemEventViewHolder(val binding: ItemHomeNewEventBinding) :
        ItemBaseViewHolder(binding.root) {
        /**
         * The click listener is set once per holder, not on every bind. It reads activityData when
         * the click happens, so after recycling it always acts on the event bound most recently.
         */
        init {
            binding.root.setClickWithTrigger {
                CampaignListTracker.trackCampaignList(
                    activityData?.eventId ?: "", activityData?.title ?: "",
                    activityData?.title ?: ""
                )
                // eventRegistrationScene 0 opens the event through openActiveEvent. Scene 1 opens
                // a web view for "Online_Reg" events and the detail screen for all others. Null or
                // any other value only shows a failure toast.
                when (activityData?.eventRegistrationScene) {
                    0 -> binding.root.context.openActiveEvent(
                        activityData?.eventId, activityData?.entityCode, activityData?.needOnlineCode
                    )

                    1 -> {
                        if (activityData?.eventMode == "Online_Reg") {
                            Internals.openActivity(
                                binding.root.context.getAppCompatActivity(),
                                CommonWebViewActivity::class.java,
                                arrayOf(
                                    "key_web_url" to UrlConfig.getEventUrl(
                                        activityData?.eventId ?: "",
                                        activityData?.entityCode ?: ""
                                    )
                                ),
                                true
                            )
                        } else {
                            binding.root.context.openNewActiveDetail(
                                activityData?.eventId, activityData?.entityCode
                            )
                        }
                    }

                    else -> ToastHelper.showRepeatableToast(
                        binding.root.context,
                        "获取活动信息失败!"
                    )
                }

            }
        }

        /**
         * 渲染标签列表
         */
        private fun renderTags() {
            // All old tag views are removed first because holders are reused. Otherwise tags from
            // a previously bound event would remain.
            binding.flTags.run {
                removeAllViews()
                // At most three types are shown. When type is null, the method returns early and
                // leaves the container empty.
                val typeLabels = activityData?.type?.take(3) ?: return
                typeLabels.forEach { item ->
                    addView(
                        createTag(
                            binding.root.context,
                            item,
                            R.color.color_999999,
                            R.drawable.shape_f2f2f2_corner_100dp
                        )
                    )
                }
            }


        }

        /**
         * 绑定活动数据
         */
        fun bind(data: ActivityDataV2) {
            // activityData must be assigned first, because renderTags and bindStatus below read it
            // instead of taking data as a parameter.
            activityData = data
            // Recommended events get the gradient background and all others get the plain white
            // rounded one. Both branches set a background so that a recycled holder never keeps
            // the previous card's background.
            if (data.recommendFlag) {
                binding.root.setBackgroundResource(R.drawable.bg_gradient_fff6f6_ffffff)
            } else {
                binding.root.setBackgroundResource(R.drawable.shape_white_corner_16dp)
            }
            renderTags()
            binding.ivBanner.loadImageNoCache(
                data.appCoverImage,
                R.drawable.cover_event_share_default,
                R.drawable.cover_event_share_default
            )
            bindStatus(binding)

            binding.tvTitle.setText(data.title)
            binding.tvTime.setText(formatEndTime(data))

            //bind address, no need setClick, already has root.setClickWithTrigger
            data.location?.let {
                if (it.isNotEmpty()) {
                    binding.tvLocation.setVisible()
                    binding.tvLocation.setCityText(data)
                } else {
                    binding.tvLocation.setGone()
                }
            } ?: kotlin.run {
                binding.tvLocation.setGone()
            }

            // passTicketFlag may be null, so the flag is compared with true and null counts as
            // false.
            if (data.passTicketFlag == true) {
                binding.tvPassTicket.setVisible()
            } else {
                binding.tvPassTicket.setGone()
            }

            // This listener is replaced on every bind, so it always captures the data of the
            // current event.
            binding.tvPassTicket.setClickWithTrigger {
                if (it.context is ActivityListActivity) {
                    CampaignListTracker.trackCampaignTicket(data.eventId ?: "", data.title ?: "")
                }
                // The dialog body is passTicketRule parsed as legacy-mode HTML and trimmed. A null
                // rule becomes an empty string.
                CommonAlertDialog.Builder(it.context)
                    .setTitle(it.context.getString(R.string.activity_pass_ticket))
                    .setContent(Html.fromHtml(data.passTicketRule ?: "", Html.FROM_HTML_MODE_LEGACY)?.trim() ?: "")
                    .setButton(it.context.getString(R.string.wealth_alert_confirm)) {
                        if (binding.tvPassTicket.context is ActivityListActivity) {
                            CampaignListTracker.trackTicketDescriptionDialog(binding.tvPassTicket.context.getString(R.string.wealth_alert_confirm))
                            it.dismiss()
                        }
                    }
                    .setCancelable(true)
                    .build().show()
            }
        }

        /**
         * 刷新地点
         */
        fun bindLocation(data: ActivityDataV2) {
            //bind address, no need setClick, already has root.setClickWithTrigger
            data.location?.let {
                // Same visibility rule as in bind. It is kept separate so that the "state" partial
                // refresh can update the location without a full bind.
                if (it.isNotEmpty()) {
                    binding.tvLocation.setVisible()
                    binding.tvLocation.setCityText(data)
                } else {
                    binding.tvLocation.setGone()
                }
            } ?: kotlin.run {
                binding.tvLocation.setGone()
            }
        }

        /**
         * activityData is updated as well as the badges, so later clicks use the refreshed event
         * data.
         */
        fun refreshStatus(data: ActivityDataV2) {
            activityData = data
            bindStatus(binding)
        }
    }

    /**
     * 页脚视图持有者
     */
    inner class ItemFooterViewHolder(private var binding: ItemFooterBinding) :
        RecyclerView.ViewHolder(binding.root)
}
