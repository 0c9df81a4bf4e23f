/*
 * Shows the page reached after registering for an event: a header row chosen from the registration
 * result, then optional result banners or a PWP consultant card, then a paged list of related
 * events ending in a footer. initData reads the intent extras and asks the LiveViewModel for the
 * registration result. The observer for that result sets two flags, inserts the header at index 0
 * and picks a follow-up by btnResultType. Most follow-up paths end in finishRefreshAndLoadMore,
 * which loads related events that arrive through filterResult. Every row lives in the shared items
 * list, which the adapter and the row holders read by position.
 */
package com.brivarex.fintechapp.journey.live.activity

import android.graphics.drawable.AnimationDrawable
import android.text.Html
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.arch.list.BaseListAdapter
import com.brivarex.fintechapp.journey.common.arch.list.BaseViewHolder
import com.brivarex.fintechapp.journey.common.dialog.CommonAlertDialog
import com.brivarex.fintechapp.journey.common.extension.getAppCompatActivity
import com.brivarex.fintechapp.journey.common.extension.gone
import com.brivarex.fintechapp.journey.common.extension.loadImageWithCache
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.openNewActiveDetail
import com.brivarex.fintechapp.journey.common.extension.setVisible as show
import com.brivarex.fintechapp.journey.common.extension.formatTimestamp
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.ToastHelper
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRequester
import com.brivarex.fintechapp.journey.databinding.ActivityActiveAppointmentDetailBinding
import com.brivarex.fintechapp.journey.databinding.ItemActivityResultsBannerBinding
import com.brivarex.fintechapp.journey.databinding.ItemActivityResultsHeaderBinding
import com.brivarex.fintechapp.journey.databinding.ItemActivityResultsPwpBinding
import com.brivarex.fintechapp.journey.databinding.ItemFooterBinding
import com.brivarex.fintechapp.journey.databinding.ItemHomeNewEventBinding
import com.brivarex.fintechapp.journey.databinding.ItemviewAppointmentEventListTitleBinding
import com.brivarex.fintechapp.journey.home.adapters.EventAdapter
import com.brivarex.fintechapp.journey.home.adapters.EventBannerAdapter
import com.brivarex.fintechapp.journey.home.beans.ActivityDataV2
import com.brivarex.fintechapp.journey.home.beans.ActivityFilterRsp
import com.brivarex.fintechapp.journey.home.viewmodels.ActivityListViewModel
import com.brivarex.fintechapp.journey.home.viewmodels.LiveViewModel
import com.brivarex.fintechapp.journey.live.adapter.holder.RelativeActiveBannerHolder
import com.brivarex.fintechapp.journey.live.adapter.holder.RelativeActiveHeaderHolder
import com.brivarex.fintechapp.journey.live.adapter.holder.RelativeActivePWPHolder
import com.brivarex.fintechapp.journey.live.adapter.holder.RelativeActiveTitleHolder
import com.brivarex.fintechapp.journey.live.data.ActivityRegisteredResult
import com.brivarex.fintechapp.journey.live.data.ActivitySuccessBanner
import com.brivarex.fintechapp.journey.live.popupwindow.ActiveImageViewerPopupWindow
import com.brivarex.fintechapp.journey.live.presenter.ActiveProtocolPresenter
import eventstatus.ActivityStatusHelper
import app.tracking2.ReservationTracker
import app.audio.UrlConfig

/**
 * Hosts one RecyclerView backed by items; mViewModel (LiveViewModel) supplies the registration and
 * planner data, while activityListViewModel supplies the related-event pages.
 */
class NewActiveApplySuccessActivity : BaseActivity<LiveViewModel, ActivityActiveAppointmentDetailBinding>() {

    companion object {}

    /**
     * Separate view model for the related-event list; dispatchResultType sets its type filter
     * first, so the filter is in place before any of that call's paths asks this model for a list.
     */
    private val activityListViewModel: ActivityListViewModel by viewModels()
    /**
     * Created on first use; initView attaches it to this activity, and each PWP card holder
     * receives this same instance.
     */
    private val permissionsRequest: PermissionRequester by lazy {
        PermissionRequester()
    }
    /**
     * The only source of rows for the adapter; each insert here is followed by a matching notify
     * call, and the title, PWP, banner and header holders get this same list.
     */
    private val items = mutableListOf<ApplyDetailItemContainer<out Any>>()

    /**
     * Null when the intent has no event_id extra; then initData never queries the registration
     * result, so no header is added and the list is not loaded.
     */
    private var eventId: String? = ""

    private var entityCode: String = ""

    private var eventTitle: String = ""

    /**
     * Set from the registration result before the header row is inserted, so the header holder
     * created later in onCreateViewHolder gets the current value in its constructor.
     */
    private var takePartEventStatus: Int? = null

    /**
     * Defaults to false when the result's regPassTicket is null; like takePartEventStatus, it is
     * read only when the header holder is constructed.
     */
    private var isRegPassTicket: Boolean = false

    override fun initStatusHeight(statusBarHeight: Int) {
        super.initStatusHeight(statusBarHeight)
        // Pushes the header below the status bar by padding its top with the reported status bar
        // height.
        this.mViewBinding.llHeader.setPadding(0, statusBarHeight, 0, 0)
    }

    override fun initVM() {
        // Each related-event page, first or later, is merged into items by assembleFilterList.
        this.activityListViewModel.filterResult.observe(this) {
            this.assembleFilterList(it)
        }

        // The flags are stored first so the header holder built after showRegistrationDetails
        // inserts the header sees them. dispatchResultType runs second so banner or PWP rows are
        // appended after the header.
        mViewModel.getActivityRegisteredResultLiveData().observe(this) {
            this.isRegPassTicket = it.regPassTicket ?: false
            this.takePartEventStatus = it.takePartEventStatus
            showRegistrationDetails(it)
            dispatchResultType(it)
        }

        // Only a planner entry of type "PWP" adds rows: a section title (type 5) and a PWP card
        // (type 7). An empty list or a list with no PWP entry goes straight to loading related
        // events.
        this.mViewModel.getPlannerRmAndPwpLiveData().observe(this) { resp ->
            if (resp.plannerInfoList.isEmpty()) {
                finishRefreshAndLoadMore()
            } else {
                val rsp = resp.plannerInfoList.find {
                    it.plannerInfoType == "PWP"
                }
                if (rsp != null) {
                    val resultList = arrayListOf(ApplyDetailItemContainer(7, data = rsp))
                    val actionTitle = getString(R.string.consult_more)
                    // start is taken before the title is added, so the notified range covers the
                    // title and the card. Example: with only the header present, start = 1, items
                    // grows to 3, and rows 1..2 are announced.
                    val start = items.size
                    addSectionHeaderFor(5, actionTitle)
                    this.items.addAll(items.size, resultList)
                    adapter.notifyItemRangeInserted(start, items.size - start)
                } else {
                    finishRefreshAndLoadMore()
                }
            }
        }
    }

    override fun initView() {
        permissionsRequest.attachActivity(this)
        // Vertical, non-reversed list.
        this.mViewBinding.rvEvent.layoutManager = LinearLayoutManager(
            this.mContext, LinearLayoutManager.VERTICAL, false
        )
        this.mViewBinding.rvEvent.adapter = this.adapter
        // Load-more passes false as the first argument, where pull-to-refresh passes true. The
        // page arrives through filterResult, and the indicator closes after a 2000 ms delay
        // instead of waiting for the response.
        this.mViewBinding.refreshLayout.setOnLoadMoreListener {
            this.activityListViewModel.refreshList(false, true)
            it.finishLoadMore(2_000)
        }
        this.mViewBinding.refreshLayout.setOnRefreshListener {
            this.activityListViewModel.refreshList(true, true)
            // Load-more is turned back on because assembleFilterList turns it off once the last
            // page arrives.
            this.mViewBinding.refreshLayout.setEnableLoadMore(true)
            it.finishRefresh(2_000)
        }
    }

    override fun initData() {
        // Missing entity_code and event_title extras become empty strings; eventTitle is later
        // sent with each page-view report.
        this.eventId = this.intent.getStringExtra("event_id")
        this.entityCode = this.intent.getStringExtra("entity_code") ?: ""
        this.eventTitle = this.intent.getStringExtra("event_title") ?: ""
        this.eventId?.let {
            // The callback ignores both of its arguments and turns off refresh and load-more.
            mViewModel.queryActivityRegisteredResult(true, it) { _, _ ->
                this.mViewBinding.refreshLayout.setEnableLoadMore(false)
                this.mViewBinding.refreshLayout.setEnableRefresh(false)
            }
        }
        // Built with the view model and this activity; the instance is not stored in a field.
        ActiveProtocolPresenter(this.mViewModel, this)
    }

    override fun initClick() {
    }

    /**
     * Maps each row type to a holder: 5 section title, 6 related event, 7 PWP card, 8 result
     * banner, 9 footer; any other type, meaning headers 1-4, gets the header holder.
     */
    private val adapter = object : BaseListAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return when (viewType) {
                5 -> {
                    RelativeActiveTitleHolder(
                        items,
                        ItemviewAppointmentEventListTitleBinding.inflate(
                            layoutInflater,
                            parent,
                            false
                        )
                    )
                }
                6 -> {
                    ItemHomeViewHolder(
                        ItemHomeNewEventBinding.inflate(
                            layoutInflater,
                            parent,
                            false
                        )
                    )
                }

                7 -> {
                    RelativeActivePWPHolder(
                        items,
                        ItemActivityResultsPwpBinding.inflate(layoutInflater, parent, false),
                        this@NewActiveApplySuccessActivity.permissionsRequest
                    )
                }

                8 -> {
                    RelativeActiveBannerHolder(
                        items,
                        ItemActivityResultsBannerBinding.inflate(
                            layoutInflater,
                            parent,
                            false
                        )
                    )
                }

                9 -> {
                    ItemFooterViewHolder(
                        ItemFooterBinding.inflate(
                            layoutInflater,
                            parent,
                            false
                        )
                    )
                }

                else -> {
                    // Receives isRegPassTicket and takePartEventStatus as they are when the holder
                    // is created; later changes to the fields do not reach an existing holder.
                    RelativeActiveHeaderHolder(
                        items,
                        ItemActivityResultsHeaderBinding.inflate(
                            layoutInflater,
                            parent,
                            false
                        ),
                        isRegPassTicket,
                        takePartEventStatus
                    )
                }
            }
        }

        // Count and view types read items directly, so they reflect every change made to that
        // list.
        override fun getItemCount() = this@NewActiveApplySuccessActivity.items.size

        override fun getItemViewType(position: Int) =
            this@NewActiveApplySuccessActivity.items[position].type
    }

    /**
     * Picks the header type and toolbar title. Type 1 is used when eventModeList contains
     * "Online_Reg"; a null list gives -1 and skips it. Otherwise type 2 needs regJoinMode
     * "Online", an "Online_Live" mode and activityType 1. Any other case gives type 3 when
     * offlineType is "3", else type 4. Example: modes ["Online_Live"], join mode "Online",
     * activityType 1 → type 2.
     */
    private fun showRegistrationDetails(item: ActivityRegisteredResult) {
        if ((item.eventModeList?.indexOf("Online_Reg") ?: -1) >=
            0
        ) {
            setToolBarTitle(R.string.registration_details)
            // Each branch inserts at index 0 and announces that single insert, so the header sits
            // above any rows already present.
            this.items.add(0, ApplyDetailItemContainer(type = 1))
            this.adapter.notifyItemInserted(0)
        } else {
            when {
                item.regJoinMode == "Online" &&
                    item.eventModeList?.find { it -> it == "Online_Live" } != null &&
                    item.activityType == 1 -> {
                    setToolBarTitle(R.string.new_active_appointment_detail_title)
                    this.items.add(0, ApplyDetailItemContainer(type = 2))
                    this.adapter.notifyItemInserted(0)
                }
                else -> {
                    if (item.offlineType == "3") {
                        setToolBarTitle(R.string.registration_details)
                        this.items.add(0, ApplyDetailItemContainer(type = 3))
                    } else {
                        setToolBarTitle(R.string.registration_details)
                        this.items.add(0, ApplyDetailItemContainer(type = 4))
                    }

                    this.adapter.notifyItemInserted(0)
                }
            }
        }
    }

    /**
     * successPage and pwpCard first turn off both gestures. successPage then adds banners. pwpCard
     * queries the planner, and its callback, with arguments ignored, re-enables the gestures and
     * loads related events. Any other value loads related events immediately.
     */
    private fun dispatchResultType(item: ActivityRegisteredResult) {
        updateTypeFilter(item)
        when {
            item.btnResultType == "successPage" -> {
                this.mViewBinding.refreshLayout.setEnableLoadMore(false)
                this.mViewBinding.refreshLayout.setEnableRefresh(false)
                this.addResultBanners(item)
            }
            item.btnResultType == "pwpCard" -> {
                this.mViewBinding.refreshLayout.setEnableLoadMore(false)
                this.mViewBinding.refreshLayout.setEnableRefresh(false)
                mViewModel.queryUsersPlanner { _, _ ->
                    this.finishRefreshAndLoadMore()
                }
            }
            else -> {
                this.finishRefreshAndLoadMore()
            }
        }
    }

    /**
     * Restricts the related event list to the types of the registered event.
     */
    private fun updateTypeFilter(item: ActivityRegisteredResult) {
        // A null typeList leaves the filter untouched; converting to a HashSet drops duplicate
        // types.
        item.typeList?.toHashSet()?.let {
            this.activityListViewModel.applyTypes(it)
        }
    }

    /**
     * Turns both gestures back on and asks for the first page with the same arguments
     * pull-to-refresh uses.
     */
    private fun finishRefreshAndLoadMore() {
        this.mViewBinding.refreshLayout.setEnableLoadMore(true)
        this.mViewBinding.refreshLayout.setEnableRefresh(true)
        this.activityListViewModel.refreshList(true, true)
    }

    /**
     * A null or empty image list skips the banner section and loads related events directly.
     */
    private fun addResultBanners(result: ActivityRegisteredResult) {
        if (result.resultPopupImgList.isNullOrEmpty()) {
            finishRefreshAndLoadMore()
            return
        }
        val bannerItems = mutableListOf<ApplyDetailItemContainer<ActivitySuccessBanner>>()
        // One banner row (type 8) per image URL; every banner carries the same resultUrlType and
        // resultUrl and differs only by image.
        result.resultPopupImgList?.forEach { imageUrl ->
            val item =
                ActivitySuccessBanner(result.resultUrlType, result.resultUrl, imageUrl)
            bannerItems.add(ApplyDetailItemContainer(8, data = item))
        }
        val actionTitle = getString(R.string.experience_more)
        // The range starts before the section title. Example: with only the header present and two
        // images, start = 1, items grows to 4, and rows 1..3 are announced.
        val start = items.size
        addSectionHeaderFor(5, actionTitle)
        this.items.addAll(items.size, bannerItems)
        this.adapter.notifyItemRangeInserted(start, items.size - start)
    }

    /**
     * A null eventInfoList leaves items unchanged, but the footer and last-page checks below still
     * run.
     */
    private fun assembleFilterList(it: ActivityFilterRsp) {
        it.eventInfoList?.let { list ->
            val eventItems = list.map { event ->
                ApplyDetailItemContainer(6, data = event)
            }
            // On page 1 the list is rebuilt: a header of type 1-4 at index 0 is kept, and every
            // other row is dropped, including banner, PWP, title and footer rows. A fresh "more
            // related events" title is then appended.
            if (it.pageIndex == 1) {
                // Keep the registration header (types 1-4) when the list is reloaded
                val currentTopData = this.items.getOrNull(0)
                val topDataType = currentTopData?.type
                when (topDataType) {
                    1, 2, 3, 4 -> {
                        val topData = this.items[0]
                        this.items.clear()
                        this.items.add(topData)
                    }
                    else -> {
                        this.items.clear()
                    }
                }
                val actionTitle = getString(R.string.new_active_more_relate_event)
                addSectionHeaderFor(5, actionTitle)
            }
            // Page 1 uses notifyDataSetChanged because rows before start changed too. Later pages
            // announce only the appended range. Example: 10 events on page 2 with 12 rows present
            // → positions 12..21.
            val start = this.items.size
            this.items.addAll(items.size, eventItems)
            if (it.pageIndex == 1) {
                this.adapter.notifyDataSetChanged()
            } else {
                this.adapter.notifyItemRangeInserted(start, eventItems.size)
            }
        }
        // The footer goes after this page's events, so it stays the last row.
        addFooterIfLastPage(it)
        // Load-more stops only when pageIndex equals totalPage; refresh turns it back on.
        if (it.totalPage == it.pageIndex) {
            this.mViewBinding.refreshLayout.setEnableLoadMore(false)
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with reportPageView in onResume, so each visible span of this page is reported.
        ReservationTracker.reportPageLeave()
    }

    override fun onResume() {
        super.onResume()
        // Sends eventTitle, which is an empty string when the intent had no event_title extra.
        ReservationTracker.reportPageView(this.eventTitle)
    }

    /**
     * Appends a title row whose text goes in listTile. It does not notify; each caller announces
     * the rows itself.
     */
    private fun addSectionHeaderFor(type: Int, listTitle: String) {
        this.items.add(
            this.items.size,
            ApplyDetailItemContainer(type = type, listTile = listTitle)
        )
    }

    /**
     * The footer is added only on the last page and only when that page has events, so an empty
     * final page shows no footer.
     */
    private fun addFooterIfLastPage(it: ActivityFilterRsp) {
        val listSize = it.eventInfoList?.size ?: 0
        if (it.pageIndex == it.totalPage && listSize > 0) {
            this.items.add(
                this.items.size,
                ApplyDetailItemContainer(type = 9)
            )
            // The footer was just appended, so its position is the last index.
            this.adapter.notifyItemInserted(this.items.size - 1)
        }
    }

    /**
     * One row of the list. Types: 1-4 registration header, 5 section title,
     * 6 related event, 7 PWP card, 8 result banner, 9 footer.
     */
    data class ApplyDetailItemContainer<out T>(
        var type: Int,
        val listTile: String? = null,
        val data: T? = null
    )

    /**
     * Base for related-event rows: it holds the event currently bound, the status badge logic and
     * the end-time text.
     */
    abstract inner class ItemBaseViewHolder(root: View) :
        BaseViewHolder(root) {

        /**
         * Does nothing when activityData is null, so bind must set the event first. A null status
         * hides the badge. Bottom types 1, 3 and 4 share the red background and sign-up icon and
         * differ only in text. Type 2 uses the plain background and playback icon. Any other type
         * hides the badge.
         */
        fun bindStatus(binding: ItemHomeNewEventBinding) {
            activityData?.let { item ->
                val status = ActivityStatusHelper.getStatus(item)
                if (status == null) {
                    binding.llStatus.gone()
                    return
                }
                binding.llStatus.show()
                // runCatching drops any exception from the bottom badge, so the top icon below is
                // still set.
                runCatching {
                    when (status.bottomType) {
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
                            binding.llStatus.gone()
                        }
                    }
                }
                // Top type 1 shows the animated icon with the watch-now text, type 2 shows a
                // static icon with fixed text, and any other value hides the top area.
                when (status.topType) {
                    1 -> {
                        binding.llTopIcon.show()
                        binding.ivTopIcon.gone()
                        binding.ivTopIconGif.show()
                        val drawable = binding.ivTopIconGif.drawable
                        // The safe cast yields null when the image is not an AnimationDrawable, so
                        // start is skipped instead of throwing.
                        val liveAnimation = drawable as? AnimationDrawable
                        binding.tvTopIcon.text = binding.root.context.getString(R.string.watch_now)
                        liveAnimation?.start()
                    }
                    2 -> {
                        binding.tvTopIcon.text = "直播"
                        binding.ivTopIconGif.gone()
                        binding.ivTopIcon.show()
                        binding.llTopIcon.show()
                        binding.ivTopIcon.setImageResource(R.drawable.icon_activity_live_origin)
                    }
                    else -> {
                        binding.llTopIcon.gone()
                    }
                }
            }
        }

        /**
         * Set by ItemHomeViewHolder.bind before the tag and status code, which read it; the click
         * handler reads it too.
         */
        var activityData: ActivityDataV2? = null

        val rootView: View = root

        var eventBannerAdapter: EventBannerAdapter = EventBannerAdapter()

        private val imageDetailPopupWindow: ActiveImageViewerPopupWindow by lazy {
            val activity = rootView.context.getAppCompatActivity()
            ActiveImageViewerPopupWindow(activity)
        }

        /**
         * Joins three renderings of the end time: the default formatTimestamp output, the day name
         * (EEEE) and 24-hour HH:mm, each separated by two spaces. Returns null when holdingEndTime
         * is null.
         */
        fun formatTime(data: ActivityDataV2): String? {
            var time: String? = null
            data.holdingEndTime?.let { endTime ->
                val timestamp = endTime.toLong()
                val cacheDay = timestamp.formatTimestamp()
                val week = timestamp.formatTimestamp("EEEE")
                val cacheTime = timestamp.formatTimestamp("HH:mm")
                time = "$cacheDay  $week  $cacheTime"
            }
            return time
        }
    }

    inner class ItemHomeViewHolder(val binding: ItemHomeNewEventBinding) :
        ItemBaseViewHolder(binding.root) {

        init {
            // Reports the click with the title, or an empty string. Scene 0 opens the event
            // detail. Scene 1 opens a web page with the registration URL when eventMode is
            // "Online_Reg", and the detail otherwise. Any other scene, null included, shows an
            // error toast.
            this.binding.root.setClickWithTrigger {
                ReservationTracker.reportRecommendClick(activityData?.title ?: "")
                when (activityData?.eventRegistrationScene) {
                    0 -> {
                        this.binding.root.context.openNewActiveDetail(
                            activityData?.eventId, activityData?.entityCode
                        )
                    }
                    1 -> {
                        if (activityData?.eventMode == "Online_Reg") {
                            val activity = this.binding.root.context.getAppCompatActivity()
                            val eventId = activityData?.eventId ?: ""
                            val entityCode = activityData?.entityCode ?: ""
                            // The registration URL is built from eventId and entityCode, with
                            // empty strings for missing values, and passed under the key_web_url
                            // extra.
                            Internals.startActivity(
                                activity,
                                CommonWebViewActivity::class.java,
                                arrayOf("key_web_url" to
                                    UrlConfig.buildEventRegistrationUrl(eventId, entityCode)),
                                true
                            )
                        } else {
                            this.binding.root.context.openNewActiveDetail(
                                activityData?.eventId, activityData?.entityCode
                            )
                        }
                    }
                    else -> {
                        ToastHelper.showToast(this.binding.root.context, "获取活动信息失败!")
                    }
                }
            }
        }

        /**
         * Binds only when the row's data is an ActivityDataV2; otherwise the recycled view keeps
         * its previous content.
         */
        override fun bind(position: Int) {
            val item = items[position].data
            if (item != null && item is ActivityDataV2) {
                this.bind(item)
            }
        }

        /**
         * activityData is set first because addTypeTags and bindStatus both read it instead of
         * taking a parameter.
         */
        fun bind(data: ActivityDataV2) {
            this.activityData = data
            addTypeTags()

            this.binding.ivBanner.loadImageWithCache(
                data.appCoverImage,
                R.drawable.cover_event_share_default,
                R.drawable.cover_event_share_default
            )

            bindStatus(this.binding)

            this.binding.tvTitle.text = data.title
            data.type?.forEachIndexed { _, _ -> }
            this.binding.tvTime.text = formatTime(data)

            // Both null and empty locations hide the field.
            if (data.location.isNullOrEmpty()) {
                this.binding.tvLocation.gone()
            } else {
                this.binding.tvLocation.show()
                this.binding.tvLocation.text = data.location
            }

            if (data.passTicketFlag == true) {
                this.binding.tvPassTicket.show()
            } else {
                this.binding.tvPassTicket.gone()
            }

            // The listener is set on every bind, whether or not the ticket label is visible. The
            // rule HTML is converted with flag 0 and trimmed, and a null rule gives an empty
            // message.
            this.binding.tvPassTicket.setClickWithTrigger {
                val context = it.context
                val passTicketRule = data.passTicketRule
                val content: CharSequence = Html.fromHtml(passTicketRule ?: "", 0)?.trim() ?: ""
                CommonAlertDialog.Builder(context)
                    .setTitle(it.context.getString(R.string.activity_pass_ticket))
                    .setMessage(content)
                    .setPositiveButton(it.context.getString(R.string.wealth_alert_confirm))
                    .setCancelable(true)
                    .build()
                    .show()
            }
        }

        /**
         * Shows at most three type tags of the event.
         */
        private fun addTypeTags() {
            val tagContainer = this.binding.flTags
            // Holders are recycled, so old tags are removed first; otherwise tags from earlier
            // events would pile up.
            tagContainer.removeAllViews()
            this.activityData?.let { data ->
                data.type?.take(3)?.forEach {
                    tagContainer.addView(
                        EventAdapter.createTag(
                            this.binding.root.context,
                            it,
                            R.color.color_999999,
                            R.drawable.shape_activity_filter_unselected
                        )
                    )
                }
            }
        }
    }

    /**
     * The footer has nothing to bind; its layout is fully static.
     */
    inner class ItemFooterViewHolder(private var binding: ItemFooterBinding) :
        BaseViewHolder(binding.root) {
        override fun bind(position: Int) {
        }
    }
}
