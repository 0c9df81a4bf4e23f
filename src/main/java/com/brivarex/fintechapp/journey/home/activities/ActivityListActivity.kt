/*
 * Drives a paged list of events under a collapsing header, with four dropdown filter tabs, a
 * date-range picker, a pass-ticket checkbox and a panel for joining an event by code. Most header
 * controls exist twice: once in the scrolling header (headerFirstBinding, headerSecondBinding) and
 * once in the sticky copy inside mViewBinding, and handlers update both so they match whichever is
 * showing. User actions write filter choices into ActivityListViewModel and call refreshList.
 * Results come back through LiveData observers registered in initVM, which fill the EventAdapter,
 * toggle load-more and sync tab highlights. One ActivityFilterListFragment serves all four tabs,
 * and LiveDataBus messages about login, favourites and updated events trigger reloads.
 */
package com.brivarex.fintechapp.journey.home.activities

import android.text.Editable
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.engine.login.startLogin
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.extension.clickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.gone
import com.brivarex.fintechapp.journey.common.extension.invisible
import com.brivarex.fintechapp.journey.common.extension.isLoggedIn
import com.brivarex.fintechapp.journey.common.extension.isVisibleView
import com.brivarex.fintechapp.journey.common.extension.setEndDrawable
import com.brivarex.fintechapp.journey.common.extension.setHeight
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.extension.setMargins
import com.brivarex.fintechapp.journey.common.extension.setOnClickListeners
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.extension.visible
import com.brivarex.fintechapp.journey.common.net.error.ErrorResult
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.AppContextHolder
import com.brivarex.fintechapp.journey.common.utils.Titled
import com.brivarex.fintechapp.journey.common.utils.ToastHelper
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.databinding.ActivityActivityListBinding
import com.brivarex.fintechapp.journey.databinding.IncludActivityListEmptyBinding
import com.brivarex.fintechapp.journey.databinding.IncludeActiveHeaderFirstBinding
import com.brivarex.fintechapp.journey.databinding.IncludeActiveHeaderSecondBinding
import com.brivarex.fintechapp.journey.databinding.ToastHasNameBinding
import com.brivarex.fintechapp.journey.home.adapters.EventAdapter
import com.brivarex.fintechapp.journey.home.beans.ParticipateEventByOnlineCodeReq
import com.brivarex.fintechapp.journey.home.fragments.ActivityFilterListFragment
import com.brivarex.fintechapp.journey.home.model.EventCollectEvent
import com.brivarex.fintechapp.journey.home.presenter.ActivityListTopBannerPresenter
import com.brivarex.fintechapp.journey.home.presenter.ActivitySilenceSignPresenter
import com.brivarex.fintechapp.journey.home.viewmodels.ActivityListViewModel
import com.brivarex.fintechapp.journey.home.viewmodels.ActivitySilenceSignViewModel
import com.brivarex.fintechapp.journey.home.viewmodels.EventActionViewModel
import com.brivarex.fintechapp.journey.live.data.EventLiveData
import com.brivarex.fintechapp.journey.wealth.fragments.datespicker.DatesPickerFragment
import java.util.Date
import androidx.recyclerview.widget.RecyclerView
import app.tracking2.CampaignListTracker

/**
 * Locks (false) or unlocks (true) touch scrolling of the event list while a filter panel is open;
 * a suppressed RecyclerView ignores touches and applies deferred layout when released.
 */
private fun RecyclerView.setScroll(enabled: Boolean) = suppressLayout(!enabled)

/**
 * Screen that lists events with filtering and paging. Filter state lives in the view model; this
 * class only mirrors it onto two sets of header views and opens or closes the filter overlays
 * placed in R.id.fl_filter.
 */
class ActivityListActivity : BaseActivity<ActivityListViewModel, ActivityActivityListBinding>() {
    // Shared by the city, theme, mode and mine tabs. It is created or looked up lazily in
    // showFilterFragment, and its data and callbacks are overwritten each time a tab opens.
    private var activityFilterFragment: ActivityFilterListFragment? = null
    // Created on the first calendar tap and kept afterwards, so later opens reuse its listener and
    // only reset its default range.
    private var datesPickerFragment: DatesPickerFragment? = null
    // Assigned in initView. The banner observer in initVM and the banner callback in initData
    // dereference it, so both rely on initView having run first.
    lateinit var activityListTopBannerPresenter: ActivityListTopBannerPresenter
    // Height in pixels of the scrolling first header, derived from the screen width in initView.
    // It is also passed to the banner presenter as the scroll distance it works with.
    private var contentTopOffset = 0

    // Activity-scoped view model for the silence-sign flow. The presenter below is built lazily
    // from it, so nothing is created until onStart first sees a logged-in user.
    private val silenceSignViewModel by viewModels<ActivitySilenceSignViewModel>()
    private val silenceSignPresenter by lazy {
        ActivitySilenceSignPresenter(this, silenceSignViewModel)
    }

    // Colors are read from AppContextHolder.context rather than this activity, because field
    // initializers run before the activity has a base context to resolve resources against.
    private var selectedColor = ContextCompat.getColor(AppContextHolder.context, R.color.color_DB0011)
    private var selectedIcon = R.drawable.icon_activity_filter_up_arrow
    private var unselectedColor = ContextCompat.getColor(AppContextHolder.context, R.color.color_666666)
    private var unselectedIcon = R.drawable.icon_activity_filter_down_arrow
    // An Activity cannot be Titled itself (its getTitle() clashes with Activity.getTitle()).
    val eventAdapter = EventAdapter(object : Titled { override fun getTitle() = getPageTitle() })

    // The empty-state view is inflated against rvEvent so it gets that parent's layout params
    // without being attached. It is then added or removed as a footer by the filterResult
    // observer.
    private val emptyBinding: IncludActivityListEmptyBinding by lazy {
        val emptyBinding = IncludActivityListEmptyBinding.inflate(layoutInflater, mViewBinding.rvEvent, false)
        emptyBinding
    }

    // Scrolling title header. initView sets its height to contentTopOffset, and its back and code
    // buttons share click handlers with the sticky copy.
    private val headerFirstBinding: IncludeActiveHeaderFirstBinding by lazy {
        val headerFirstBinding =
            IncludeActiveHeaderFirstBinding.inflate(
                layoutInflater, mViewBinding.root, false
            )
        headerFirstBinding
    }

    // Scrolling filter bar holding the mine, mode, city and theme tabs, the calendar icon and the
    // pass-ticket checkbox. Each of these has a twin in
    // mViewBinding.includeActiveHeaderSecondStick.
    private val headerSecondBinding: IncludeActiveHeaderSecondBinding by lazy {
        val headerSecondBinding =
            IncludeActiveHeaderSecondBinding.inflate(
                layoutInflater, mViewBinding.root, false
            )
        headerSecondBinding
    }

    // Shows the server message as a toast. An error with a null errMsg is dropped without any
    // feedback.
    override fun errorResult(errorResult: ErrorResult) {
        val errorMsg = errorResult.errMsg
        if (errorMsg != null) {
            // 处理错误信息
            showToast(errorMsg)
        }
    }

    // Returns true to the base class, which uses it when the activity is restored.
    override fun clearFragmentsWhenActivityRestored(): Boolean {
        return true
    }

    // Sizes the header, wires the back action, pull-to-refresh and load-more, attaches the
    // adapter, and creates the banner presenter that reacts to list scrolling.
    override fun initView() {
        // Example: a 1080 px wide screen gives 1080 / 1.9736842 = 547.2, truncated to 547 px.
        contentTopOffset = (getScreenWidth() / 1.9736842f).toInt()

        headerFirstBinding.root.setHeight(contentTopOffset)
        headerFirstBinding.tvTitle.text = getString(R.string.active_list)
        mViewBinding.includeActiveHeaderFirstStick.title.text = getString(R.string.active_list)
        // One listener is bound to both the scrolling back arrow and the sticky back icon. It
        // closes the page and then records the back action.
        headerFirstBinding.ivBack.setOnClickListeners(mViewBinding.includeActiveHeaderFirstStick.backIcon) {
            finish()
            CampaignListTracker.trackBack()
        }

        setToolBarBackground(R.color.color_F6F7FA)
        // Pull-to-refresh reloads the banner and the first page together. The banner callback also
        // decides whether the pass-ticket checkbox is offered at all.
        mViewBinding.refreshLayout.setOnRefreshListener {
            // Only a switch value of exactly 1 shows both checkbox copies. Any other value hides
            // them. takeIf yields null for other values, so the run branch handles them.
            mViewModel.loadActiveTopBanner { _, activeTicketSwitch ->
                activeTicketSwitch.takeIf { it == 1 }?.apply {
                    mViewBinding.includeActiveHeaderSecondStick.cbPassTicket.visible()
                    headerSecondBinding.cbPassTicket.visible()
                } ?: run {
                    mViewBinding.includeActiveHeaderSecondStick.cbPassTicket.gone()
                    headerSecondBinding.cbPassTicket.gone()
                }
            }
            mViewModel.refreshList(true, true)
        }
        // Load-more makes the same call as the refresh path but with false as the first argument.
        // It stays disabled until a page result enables it in initVM.
        mViewBinding.refreshLayout.setOnLoadMoreListener { mViewModel.refreshList(false, true) }
        mViewBinding.rvEvent.setLinearLayout().setAdapter(eventAdapter)
        // The presenter gets both the sticky and scrolling bindings so it can switch between them
        // as the list scrolls past contentTopOffset.
        activityListTopBannerPresenter =
            ActivityListTopBannerPresenter(this, mViewBinding, headerFirstBinding, headerSecondBinding)
        activityListTopBannerPresenter.bindScrollListener(contentTopOffset)
    }

    // Pushes both title bars (scrolling and sticky) down by the status-bar height so they are not
    // drawn under it. It also sets status-bar icons to their light appearance for a dark
    // background.
    override fun initStatusHeight(statusHeight: Int) {
        super.initStatusHeight(statusHeight)
        headerFirstBinding.llTitleBar.setMargins(top = statusHeight)
        mViewBinding.includeActiveHeaderFirstStick.stickTitleLayout.setMargins(top = statusHeight)
        WindowCompat.getInsetsController(window, mViewBinding.root).isAppearanceLightStatusBars = false
    }

    override fun statusBarDark(): Boolean {
        return true
    }

    // Subscribes to app-wide events, applies the initial filter choices passed in the intent, then
    // loads the first page and the banner.
    override fun initData() {
        // A login message reloads the filter options only when the value is true. The separate
        // observer in initVM refreshes the list on any login message.
        LiveDataBus.get().with("key_logined", Boolean::class.java).observe(this) { isLogin ->
            if (isLogin) mViewModel.loadFilter()
        }
        // A favourite change only matters while the mine filter shows collected events, so only
        // then is the list reloaded from page one.
        LiveDataBus.get().with("event_collect", EventCollectEvent::class.java).observe(this) {
            if (mViewModel.isMineCollectFilter()) mViewModel.refreshList(true, true)
        }

        // When an event already in the list is updated, its detail is fetched again. An event that
        // needs an online code and has ended is then dropped from the adapter.
        LiveDataBus.get().with("new_event_update", EventLiveData::class.java).observe(this) {
            if (eventAdapter.containsEvent(it.eventId)) {
                mViewModel.loadNewActiveDetail(it.eventId, it.entityCode) { eventDto ->
                    val globalEvent = eventDto
                    // Rechecks containsEvent after the async load, because the list may have been
                    // replaced while the detail request was in flight.
                    if (globalEvent.needOnlineCode == true && eventAdapter.containsEvent(globalEvent.eventId ?: "")) {
                        // eventEndTime is multiplied by 1000 before being compared with
                        // currentTimeMillis, so it is treated as seconds. Example: an end time of
                        // 100 becomes 100000 ms, and the event is removed once now has reached it.
                        if (globalEvent.eventEndTime != null && globalEvent.eventEndTime!! * 1000 <= System.currentTimeMillis()) {
                            eventAdapter.removeEvent(globalEvent.eventId ?: "")
                        }
                    }
                }
            }
        }
        // Caller-chosen pass-ticket option. 3 is used when the extra is absent.
        val intExtra = intent.getIntExtra("KEY_COMMON_TICKET_FLAG", 3)
        mViewModel.selectPassTicketOption(intExtra)
        mViewModel.loadFilter()
        // Initial mine-filter index and theme code from the caller. They are applied before the
        // first refreshList below so the first page already uses them.
        val mineFilterIndex = intent.getIntExtra("key_active_filter_flag", 0)
        mViewModel.selectMineFilterIndex(mineFilterIndex)
        val themeCode = intent.getStringExtra("key_active_filter_theme")
        mViewModel.selectTypeByCode(themeCode)
        mViewModel.refreshList(true, true)
        // The first banner load ignores the ticket switch and only asks the presenter for its
        // default banner.
        mViewModel.loadActiveTopBanner { _, _ ->
            activityListTopBannerPresenter.showDefaultBanner()
        }
    }

    // The silence-sign permission check runs on every start, but only for a logged-in user.
    override fun onStart() {
        super.onStart()
        if (isLoggedIn()) {
            silenceSignPresenter.checkPermissionsAndInit()
        }
    }

    // Tracking runs only while the page is in the foreground: it starts in onResume and stops in
    // onPause.
    override fun onResume() {
        super.onResume()
        CampaignListTracker.startTracking()
    }

    override fun onPause() {
        super.onPause()
        CampaignListTracker.stopTracking()
    }

    // Registers every LiveData observer that turns view-model results into list contents, header
    // highlights and refresh-indicator state.
    override fun initVM() {
        // Load-more starts disabled. The filterResult observer turns it on only when more pages
        // remain.
        mViewBinding.refreshLayout.setEnableLoadMore(false)
        // The action view model is fetched from this activity's ViewModelProvider, so it shares
        // the activity's scope.
        ViewModelProvider(this).get(EventActionViewModel::class.java).requestPermissions(this)
        // Any login message, true or false, triggers an automatic pull-to-refresh with an argument
        // of 500.
        LiveDataBus.get().with("key_logined", Boolean::class.java).observe(this) {
            mViewBinding.refreshLayout.autoRefresh(500)
        }
        // Banner data is handed straight to the presenter. This relies on the presenter created in
        // initView.
        mViewModel.homeBanner.observe(
            this, { response -> activityListTopBannerPresenter.updateBanners(response) })
        // Result of joining by code. The code panel is closed either way. A result with an eventId
        // reloads page one, and anything else shows a top toast with a fixed error message.
        mViewModel.participateResult.observe(
            this,
            Observer {
                mViewBinding.clRootActiveKey.gone()
                if (it?.eventId != null) {
                    mViewModel.refreshList(true, true)
                } else {
                    ToastHasNameBinding.inflate(layoutInflater, null, false).run {
                        textView.text = "口令错误，请重新输入"
                        ToastHelper.showTopToast(this@ActivityListActivity, root)
                    }
                }
            })


        // Keeps an existing date picker's selectable dates in step with the view model. If the
        // picker has not been created yet, toggleDatesPicker applies the latest value when it
        // first builds it.
        mViewModel.dateRangeResult.observe(this, Observer { result ->
            result?.let {
                datesPickerFragment?.setDates(it.toStringList(mViewModel.dateFormat))
            }
        })

        // Applies one page of results. A page index of 1 replaces the adapter's contents, and any
        // other page appends. A null event list clears the adapter only for page 1 or below.
        mViewModel.filterResult.observe(this, Observer { result ->
            result.eventInfoList?.let { events ->
                mViewBinding.rvEvent.removeFooterView(emptyBinding.root)
                // Missing paging fields default to 0. With totalPage null, noMore is true for any
                // page of 0 or more, so load-more turns off.
                val page = result.pageIndex ?: 0
                // Example: pageIndex 2 of totalPage 3 gives noMore false and load-more stays on;
                // pageIndex 3 of 3 gives noMore true.
                val noMore = page >= (result.totalPage ?: 0)
                if (result.pageIndex == 1) {
                    eventAdapter.replaceEvents(events, noMore)
                    // The count is read after replaceEvents, so the empty footer reflects the new
                    // first page. Removing before adding keeps the footer from being attached
                    // twice across repeated first-page results.
                    if (eventAdapter.itemCount == 0) {
                        mViewBinding.rvEvent.removeFooterView(emptyBinding.root)
                        mViewBinding.rvEvent.addFooterView(emptyBinding.root)
                    } else {
                        mViewBinding.rvEvent.removeFooterView(emptyBinding.root)
                    }
                } else {
                    // Later pages keep existing rows, and the empty footer already removed above
                    // is not restored.
                    eventAdapter.appendEvents(events, noMore)
                }

                mViewBinding.refreshLayout.setEnableLoadMore(!noMore)
            } ?: run {
                // With no event list, page 0 or 1 (or a missing index) shows the empty state and
                // stops paging, while a failed later page leaves the current rows as they are.
                val page = result.pageIndex ?: 0
                if (page <= 1) {
                    eventAdapter.replaceEvents(null, false)
                    mViewBinding.rvEvent.removeFooterView(emptyBinding.root)
                    mViewBinding.rvEvent.addFooterView(emptyBinding.root)
                    mViewBinding.refreshLayout.setEnableLoadMore(false)
                }
            }
        })
        // Setting isChecked here fires the checkbox listeners from initClick, but isPressed is
        // false there, so no extra list refresh is made.
        mViewModel.passTicketState.observe(this, Observer { isSelected ->
            headerSecondBinding.cbPassTicket.isChecked = isSelected
            mViewBinding.includeActiveHeaderSecondStick.cbPassTicket.isChecked = isSelected
        })
        // Mirrors whether the mine filter is active onto both mine tabs using the selected color
        // and arrow, or the unselected color and arrow.
        mViewModel.mineFilterState.observe(this, Observer { isMineSelected ->
            if (isMineSelected) {
                mViewBinding.includeActiveHeaderSecondStick.tvMine.setTextColor(selectedColor)
                mViewBinding.includeActiveHeaderSecondStick.tvMine.setEndDrawable(R.drawable.icon_activity_filter_selected_down_arrow)
                headerSecondBinding.tvMine.setTextColor(selectedColor)
                headerSecondBinding.tvMine.setEndDrawable(R.drawable.icon_activity_filter_selected_down_arrow)
            } else {
                mViewBinding.includeActiveHeaderSecondStick.tvMine.setEndDrawable(unselectedIcon)
                mViewBinding.includeActiveHeaderSecondStick.tvMine.setTextColor(unselectedColor)
                headerSecondBinding.tvMine.setEndDrawable(unselectedIcon)
                headerSecondBinding.tvMine.setTextColor(unselectedColor)
            }
        })
        // Highlights both mode tabs when a mode is active. The inactive branch resets only the
        // text color.
        mViewModel.eventModeState.observe(this, Observer { isEventModeSelected ->
            if (isEventModeSelected) {
                mViewBinding.includeActiveHeaderSecondStick.tvEventMode.setTextColor(selectedColor)
                mViewBinding.includeActiveHeaderSecondStick.tvEventMode.setEndDrawable(R.drawable.icon_activity_filter_selected_down_arrow)
                headerSecondBinding.tvEventMode.setTextColor(selectedColor)
                headerSecondBinding.tvEventMode.setEndDrawable(R.drawable.icon_activity_filter_selected_down_arrow)
            } else {
                mViewBinding.includeActiveHeaderSecondStick.tvEventMode.setTextColor(unselectedColor)
                headerSecondBinding.tvEventMode.setTextColor(unselectedColor)
            }
        })
        // Same pattern for the city tabs: highlight color and arrow when active, color only when
        // inactive.
        mViewModel.citiesState.observe(this, Observer { isEventModeSelected ->
            if (isEventModeSelected) {
                mViewBinding.includeActiveHeaderSecondStick.tvActivityCity.setTextColor(selectedColor)
                mViewBinding.includeActiveHeaderSecondStick.tvActivityCity.setEndDrawable(R.drawable.icon_activity_filter_selected_down_arrow)
                headerSecondBinding.tvActivityCity.setTextColor(selectedColor)
                headerSecondBinding.tvActivityCity.setEndDrawable(R.drawable.icon_activity_filter_selected_down_arrow)
            } else {
                mViewBinding.includeActiveHeaderSecondStick.tvActivityCity.setTextColor(unselectedColor)
                headerSecondBinding.tvActivityCity.setTextColor(unselectedColor)
            }
        })
        // Same pattern for the theme tabs.
        mViewModel.typesState.observe(this, Observer { isEventModeSelected ->
            if (isEventModeSelected) {
                mViewBinding.includeActiveHeaderSecondStick.tvActivityTheme.setTextColor(selectedColor)
                mViewBinding.includeActiveHeaderSecondStick.tvActivityTheme.setEndDrawable(R.drawable.icon_activity_filter_selected_down_arrow)
                headerSecondBinding.tvActivityTheme.setTextColor(selectedColor)
                headerSecondBinding.tvActivityTheme.setEndDrawable(R.drawable.icon_activity_filter_selected_down_arrow)
            } else {
                mViewBinding.includeActiveHeaderSecondStick.tvActivityTheme.setTextColor(unselectedColor)
                headerSecondBinding.tvActivityTheme.setTextColor(unselectedColor)
            }
        })
        // The calendar icon shows an active range with a tinted background and the selected icon.
        mViewModel.eventTimeState.observe(this, Observer { isEventModeSelected ->
            if (isEventModeSelected) {
                val drawable = R.drawable.icon_activity_filter_calendar_selected
                mViewBinding.includeActiveHeaderSecondStick.ivCalendar.setBackgroundResource(R.drawable.shape_1adb0011_origin_bg)
                mViewBinding.includeActiveHeaderSecondStick.ivCalendar.setImageResource(drawable)
                headerSecondBinding.ivCalendar.setBackgroundResource(R.drawable.shape_1adb0011_origin_bg)
                headerSecondBinding.ivCalendar.setImageResource(drawable)
            } else {
                val drawable = R.drawable.icon_activity_filter_calendar_unselected
                // Resource id 0 clears the background set in the active branch.
                mViewBinding.includeActiveHeaderSecondStick.ivCalendar.setBackgroundResource(0)
                mViewBinding.includeActiveHeaderSecondStick.ivCalendar.setImageResource(drawable)
                headerSecondBinding.ivCalendar.setBackgroundResource(0)
                headerSecondBinding.ivCalendar.setImageResource(drawable)
            }
        })
        // Any emission ends both the refresh and the load-more indicators, whichever one started
        // the request.
        mViewModel.listLoading.observe(this, Observer {
            mViewBinding.refreshLayout.finishLoadMore()
            mViewBinding.refreshLayout.finishRefresh()
        })
    }

    // Wires the code-entry panel, the four filter tabs on both header copies, the calendar icons
    // and the two pass-ticket checkboxes.
    override fun initClick() {
        // The key button toggles the code panel. Opening it clears any previous input, and a user
        // not logged in into the engine is sent to login instead.
        headerFirstBinding.tvPrivateActiveKey.setOnClickListeners(mViewBinding.includeActiveHeaderFirstStick.privateActiveKey) {
            CampaignListTracker.trackTopNavBar()
            if (mViewBinding.clRootActiveKey.visibility == View.VISIBLE) {
                mViewBinding.clRootActiveKey.gone()
            } else {
                if (UserSession.isEngineLoggedIn) {
                    mViewBinding.clRootActiveKey.visible()
                    mViewBinding.etActiveKey.text = null
                } else {
                    startLogin()
                }
            }
        }

        // Tapping the area below the panel closes it without submitting.
        mViewBinding.bgKeyContainerBottom.clickWithTrigger {
            mViewBinding.clRootActiveKey.gone()
        }
        mViewBinding.tvCancel.clickWithTrigger {
            CampaignListTracker.trackCampaignPasswordDialog(it.text.toString())
            mViewBinding.clRootActiveKey.gone()
        }
        // An empty click handler makes the panel consume taps, so they do not fall through to
        // views beneath it.
        mViewBinding.clRootActiveKey.clickWithTrigger {
        }
        // Submits the entered code. An empty field or a logged-out user returns silently. The
        // outcome is handled by the participateResult observer, so the callback here is left
        // empty.
        mViewBinding.tvConfirm.clickWithTrigger {
            CampaignListTracker.trackCampaignPasswordDialog(it.text.toString())
            if (mViewBinding.etActiveKey.text.isNullOrEmpty() || !UserSession.isEngineLoggedIn) {
                return@clickWithTrigger
            }
            val participateReq = ParticipateEventByOnlineCodeReq()
            participateReq.onlineCode = "${mViewBinding.etActiveKey.text}"
            mViewModel.participateEvent(participateReq) { _, _ ->
            }
        }
        mViewBinding.ivClear.clickWithTrigger {
            mViewBinding.etActiveKey.text = null
        }
        // The clear icon and the confirm button follow the field: both are inactive while the text
        // is empty, and both become active as soon as it has text.
        mViewBinding.etActiveKey.addTextChangedListener(object : android.text.TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s?.toString().isNullOrEmpty()) {
                    mViewBinding.ivClear.invisible()
                    mViewBinding.tvConfirm.isEnabled = false
                } else {
                    mViewBinding.ivClear.visible()
                    mViewBinding.tvConfirm.isEnabled = true
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Each filter action is bound to both the scrolling and the sticky copy of its control, so
        // either one behaves the same.
        headerSecondBinding.tvMine.clickWithTrigger { filterByMine() }
        mViewBinding.includeActiveHeaderSecondStick.tvMine.clickWithTrigger { filterByMine() }
        headerSecondBinding.tvEventMode.clickWithTrigger { filterByEventMode() }
        mViewBinding.includeActiveHeaderSecondStick.tvEventMode.clickWithTrigger { filterByEventMode() }
        headerSecondBinding.tvActivityCity.clickWithTrigger { filterByCity() }
        mViewBinding.includeActiveHeaderSecondStick.tvActivityCity.clickWithTrigger { filterByCity() }
        headerSecondBinding.tvActivityTheme.clickWithTrigger { filterByTheme() }
        mViewBinding.includeActiveHeaderSecondStick.tvActivityTheme.clickWithTrigger { filterByTheme() }
        headerSecondBinding.ivCalendar.clickWithTrigger { toggleDatesPicker() }
        mViewBinding.includeActiveHeaderSecondStick.ivCalendar.clickWithTrigger { toggleDatesPicker() }
        // Checking either copy mirrors the state to the other. Because CompoundButton only
        // notifies on an actual change, the mirrored assignment does not loop back. Checking also
        // clears the mine filter, since the two are handled as exclusive.
        headerSecondBinding.cbPassTicket.setOnCheckedChangeListener { buttonView, isChecked ->
            mViewBinding.includeActiveHeaderSecondStick.cbPassTicket.isChecked = isChecked
            if (isChecked) {
                mViewBinding.tvMine.setEndDrawable(unselectedIcon)
                mViewBinding.tvMine.isSelected = false
                headerSecondBinding.tvMine.setEndDrawable(unselectedIcon)
                headerSecondBinding.tvMine.isSelected = false
                mViewModel.applyMineFilter(null)
                mViewModel.resetMineFilterIfSet()
                mViewModel.updatePassTicketFlag(true)
                headerSecondBinding.cbPassTicket.setTextColor(getColor(R.color.color_DB0011))
            } else {
                mViewModel.updatePassTicketFlag(null)
                headerSecondBinding.cbPassTicket.setTextColor(getColor(R.color.color_999999))
            }
            // isPressed is true only for a real tap, so programmatic changes (the mirror copy or
            // the passTicketState observer) update flags without triggering a second refresh.
            if (buttonView.isPressed) {
                CampaignListTracker.trackFilterBar("仅看用通票")
                mViewModel.refreshList(true, true)
            }
        }
        // Twin of the listener above for the sticky checkbox. It has the same mirroring,
        // mine-filter reset and tap-only refresh.
        mViewBinding.includeActiveHeaderSecondStick.cbPassTicket.setOnCheckedChangeListener { buttonView, isChecked ->
            headerSecondBinding.cbPassTicket.isChecked = isChecked
            if (isChecked) {
                headerSecondBinding.tvMine.setEndDrawable(unselectedIcon)
                headerSecondBinding.tvMine.isSelected = false
                mViewBinding.tvMine.setEndDrawable(unselectedIcon)
                mViewBinding.tvMine.isSelected = false
                mViewModel.applyMineFilter(null)
                mViewModel.resetMineFilterIfSet()
                mViewModel.updatePassTicketFlag(true)
                mViewBinding.includeActiveHeaderSecondStick.cbPassTicket.setTextColor(getColor(R.color.color_DB0011))
            } else {
                mViewModel.updatePassTicketFlag(null)
                mViewBinding.includeActiveHeaderSecondStick.cbPassTicket.setTextColor(getColor(R.color.color_999999))
            }
            if (buttonView.isPressed) {
                CampaignListTracker.trackFilterBar("仅看用通票")
                mViewModel.refreshList(true, true)
            }
        }
    }

    // Opens the shared filter panel with city options. Tapping the tab while it is already
    // selected closes the panel instead.
    private fun filterByCity() {
        CampaignListTracker.trackFilterType("城市")
        if (headerSecondBinding.tvActivityCity.isSelected) {
            activityFilterFragment?.dismiss()
            return
        }
        // Clears every tab highlight and unlocks scrolling first. showFilterFragment locks it
        // again, and the picker is closed so only one overlay is open.
        resetFilterHighlights()
        datesPickerFragment?.takeIf { it.isVisible }?.dismiss()
        // Without loaded filter data the method stops here, after highlights are cleared and the
        // picker is closed, so no panel opens.
        val filterData = mViewModel.filterData ?: return
        mViewModel.resetFilterFromCities()
        // Must run before updateData, because it creates the fragment that the !! calls below
        // depend on.
        showFilterFragment()

        mViewBinding.includeActiveHeaderSecondStick.tvActivityCity.setEndDrawable(selectedIcon)
        mViewBinding.includeActiveHeaderSecondStick.tvActivityCity.isSelected = true
        headerSecondBinding.tvActivityCity.setEndDrawable(selectedIcon)
        headerSecondBinding.tvActivityCity.isSelected = true

        // Feeds the panel the city options and the cities already chosen in the view model's
        // filter model.
        activityFilterFragment!!.updateData(
            filterData.city, mViewModel.filterModel.cities, 5, false, 3
        )
        // The confirm and dismiss blocks replace those set by whichever tab opened the shared
        // panel last.
        activityFilterFragment!!.setConfirmBlock { selection ->
            mViewModel.applyCityFilter(selection)
            mViewModel.refreshList(true, true)
            CampaignListTracker.trackCity(selection.joinSelectedValues())
        }
        // On close, tab highlights are cleared and the city tab state is recomputed from the view
        // model.
        activityFilterFragment!!.setDismissBlock {
            resetFilterHighlights()
            mViewModel.refreshCitiesState()
        }
    }

    // Same flow as filterByCity but with theme (topic) options. Confirm applies the chosen types
    // and reloads page one.
    private fun filterByTheme() {
        CampaignListTracker.trackFilterType("主题")
        if (headerSecondBinding.tvActivityTheme.isSelected) {
            activityFilterFragment?.dismiss()
            return
        }
        resetFilterHighlights()
        datesPickerFragment?.takeIf { it.isVisible }?.dismiss()
        val filterData = mViewModel.filterData ?: return
        mViewModel.resetFilterFromTypes()
        showFilterFragment()
        mViewBinding.includeActiveHeaderSecondStick.tvActivityTheme.setEndDrawable(selectedIcon)
        mViewBinding.includeActiveHeaderSecondStick.tvActivityTheme.isSelected = true
        headerSecondBinding.tvActivityTheme.setEndDrawable(selectedIcon)
        headerSecondBinding.tvActivityTheme.isSelected = true

        // Feeds the panel the topic options and the currently chosen types.
        activityFilterFragment!!.updateData(
            filterData.topic, mViewModel.filterModel.types, 3, false, 2
        )
        activityFilterFragment!!.setConfirmBlock { selection ->
            mViewModel.applyTypes(selection)
            mViewModel.refreshList(true, true)
            CampaignListTracker.trackTheme(selection.joinSelectedValues())
        }
        activityFilterFragment!!.setDismissBlock {
            resetFilterHighlights()
            mViewModel.refreshTypesState()
        }
    }

    // Toggles the date-range overlay. Closing it unlocks list scrolling and pull-to-refresh.
    // Opening it closes the filter panel, positions the picker under whichever filter bar is
    // visible, and locks scrolling.
    private fun toggleDatesPicker() {
        CampaignListTracker.trackFilterBar("活动日历")
        // isVisible is false for a picker never created, so the first tap always takes the open
        // path.
        if (datesPickerFragment?.isVisible == true) {
            datesPickerFragment?.dismiss()
            // 解锁
            mViewBinding.rvEvent.setScroll(true)
            mViewBinding.refreshLayout.setEnableRefresh(true)
            return
        }

        // Uses resetFilterHighlights for its unlock side effect as well as for clearing tabs. The
        // lock is applied again at the end of this method.
        activityFilterFragment?.dismiss()
        mViewModel.resetFilterFromEventTime()
        resetFilterHighlights()

        // First open: builds the picker once with its listener, title, allowed range and any date
        // list already loaded. Later opens only reset its preselected range.
        if (datesPickerFragment == null) {
            datesPickerFragment = DatesPickerFragment().apply {
                setListener(object : DatesPickerFragment.Listener {
                    override fun onConfirm(startDate: String?, endDate: String?) {
                        this@ActivityListActivity.mViewModel.applyEventTimeRange(startDate, endDate)
                        this@ActivityListActivity.mViewModel.refreshList(true, true)
                        this@ActivityListActivity.mViewBinding.rvEvent.setScroll(true)
                        this@ActivityListActivity.mViewBinding.refreshLayout.setEnableRefresh(true)
                    }

                    override fun onDismiss() {
                        this@ActivityListActivity.mViewModel.refreshEventTimeState()
                        this@ActivityListActivity.mViewBinding.rvEvent.setScroll(true)
                        this@ActivityListActivity.mViewBinding.refreshLayout.setEnableRefresh(true)
                    }
                })
            }
            // Allowed range comes from the view model's rangeStart and rangeEnd calendars,
            // formatted with the same dateFormat used everywhere else here.
            datesPickerFragment?.setDialogTitle(getString(R.string.leek_nearly_three_months))
            val rangeStart = mViewModel.dateFormat.format(mViewModel.rangeStart.time)
            val rangeEnd = mViewModel.dateFormat.format(mViewModel.rangeEnd.time)
            datesPickerFragment?.setDateRange(rangeStart, rangeEnd)
            mViewModel.dateRangeResult.value?.let {
                datesPickerFragment?.setDates(it.toStringList(mViewModel.dateFormat))
            }
        } else {
            // eventTimeStart and eventTimeEnd are passed to Date(Long) as epoch milliseconds. If
            // either one is missing, both defaults are cleared.
            val start = mViewModel.filterModel.eventTimeQuery?.eventTimeStart
            val end = mViewModel.filterModel.eventTimeQuery?.eventTimeEnd
            if (start != null && end != null) {
                datesPickerFragment?.setDefaultDateRange(
                    mViewModel.dateFormat.format(Date(start)), mViewModel.dateFormat.format(Date(end))
                )
            } else {
                datesPickerFragment?.setDefaultDateRange(null, null)
            }
        }
        // Places the picker just below the visible filter bar, stopping above its bottom spacer.
        // Example: bar top y = 200, height 150, spacer 20 gives an offset of 330.
        if (mViewBinding.includeActiveHeaderSecondStick.root.isVisibleView) {
            val locationOnScreen = IntArray(2)
            mViewBinding.includeActiveHeaderSecondStick.root.getLocationInWindow(locationOnScreen)
            val y = locationOnScreen[1]
            val offsetY = y + mViewBinding.includeActiveHeaderSecondStick.root.height - mViewBinding.includeActiveHeaderSecondStick.bottomSpace.height
            datesPickerFragment?.setTopOffset(offsetY)
        } else {
            val locationOnScreen = IntArray(2)
            headerSecondBinding.root.getLocationInWindow(locationOnScreen)
            val y = locationOnScreen[1]
            val offsetY = y + headerSecondBinding.root.height - headerSecondBinding.bottomSpace.height
            datesPickerFragment?.setTopOffset(offsetY)
        }

        // Shows the picker in the same container as the filter panel, then locks the list behind
        // it.
        datesPickerFragment?.showIn(supportFragmentManager, R.id.fl_filter)
        // 禁止滚动
        mViewBinding.rvEvent.setScroll(false)
        mViewBinding.refreshLayout.setEnableRefresh(false)
    }

    // Opens the panel with event-mode options. typeOptions and modeOptions are used as parallel
    // lists, with one value and one display title at the same index.
    private fun filterByEventMode() {
        CampaignListTracker.trackFilterType("所有")
        if (headerSecondBinding.tvEventMode.isSelected) {
            activityFilterFragment?.dismiss()
            return
        }
        resetFilterHighlights()
        datesPickerFragment?.takeIf { it.isVisible }?.dismiss()
        mViewModel.resetFilterFromEventMode()
        showFilterFragment()
        mViewBinding.includeActiveHeaderSecondStick.tvEventMode.setEndDrawable(selectedIcon)
        mViewBinding.includeActiveHeaderSecondStick.tvEventMode.isSelected = true
        headerSecondBinding.tvEventMode.setEndDrawable(selectedIcon)
        headerSecondBinding.tvEventMode.isSelected = true

        // Example: if the current eventMode is the value at index 1 of typeOptions, the title at
        // index 1 of modeOptions is preselected. When eventMode is not found, indexOf gives -1 and
        // nothing is preselected.
        val selectedEventModes = hashSetOf<String>()
        val selectedIndex = mViewModel.typeOptions.indexOf(mViewModel.filterModel.eventMode)
        if (selectedIndex >= 0) {
            selectedEventModes.add(mViewModel.modeOptions[selectedIndex])
        }
        activityFilterFragment!!.updateData(
            mViewModel.modeOptions, selectedEventModes, 3, true, 1
        )
        // An empty selection clears the mode. Otherwise each chosen title is mapped back through
        // the same index to its value and applied.
        activityFilterFragment!!.setConfirmBlock { selection ->
            CampaignListTracker.trackAllTab(selection.joinSelectedValues())
            if (selection.isEmpty()) {
                mViewModel.applyEventMode(null)
            } else {
                selection.forEach { modeTitle ->
                    val index = mViewModel.modeOptions.indexOf(modeTitle)
                    mViewModel.applyEventMode(mViewModel.typeOptions[index])
                }
            }

            mViewModel.refreshList(true, true)
        }
        activityFilterFragment!!.setDismissBlock {
            resetFilterHighlights()
            mViewModel.refreshEventModeState()
        }
    }

    // Joins the selected titles with underscores for tracking. Example: {"a","b"} gives "a_b" in
    // the set's iteration order, and an empty set gives "".
    private fun HashSet<String>.joinSelectedValues(): String {
        return fold("") { acc, s ->
            if (acc.isEmpty()) "$acc$s" else "$acc" + "_" + s
        }
    }

    // Opens the panel with the mine-filter options, preselecting the current mineFilter if one is
    // set.
    private fun filterByMine() {
        CampaignListTracker.trackFilterType("我的")
        if (headerSecondBinding.tvMine.isSelected) {
            activityFilterFragment?.dismiss()
            return
        }
        resetFilterHighlights()
        datesPickerFragment?.takeIf { it.isVisible }?.dismiss()
        mViewModel.resetFilterFromMineFilter()
        showFilterFragment()
        mViewBinding.includeActiveHeaderSecondStick.tvMine.setEndDrawable(selectedIcon)
        mViewBinding.includeActiveHeaderSecondStick.tvMine.isSelected = true
        headerSecondBinding.tvMine.setEndDrawable(selectedIcon)
        headerSecondBinding.tvMine.isSelected = true

        val selectedMineFilters = hashSetOf<String>()
        mViewModel.filterModel.mineFilter?.also { selectedMineFilters.add(it) }
        activityFilterFragment!!.updateData(
            mViewModel.mineFilterOptions, selectedMineFilters, 3, true, 2
        )

        // An empty selection clears the mine filter. Otherwise each chosen title is applied in
        // iteration order, and the list then reloads from page one.
        activityFilterFragment!!.setConfirmBlock { selection ->
            CampaignListTracker.trackMyPage(selection.joinSelectedValues())
            if (selection.isEmpty()) {
                mViewModel.applyMineFilter(null)
            } else {
                selection.forEach { modeTitle ->
                    mViewModel.applyMineFilter(modeTitle)
                }
            }
            mViewModel.refreshList(true, true)
        }
        activityFilterFragment!!.setDismissBlock {
            resetFilterHighlights()
            mViewModel.refreshMineFilterState()
        }
    }

    // Returns every tab on both header copies to the unselected arrow with isSelected false. The
    // tab handlers read isSelected to decide between opening and closing. It also re-enables
    // scrolling and pull-to-refresh.
    private fun resetFilterHighlights() {
        // 解除锁定
        mViewBinding.refreshLayout.setEnableRefresh(true)
        mViewBinding.rvEvent.setScroll(true)

        mViewBinding.includeActiveHeaderSecondStick.tvActivityCity.setEndDrawable(unselectedIcon)
        mViewBinding.includeActiveHeaderSecondStick.tvActivityCity.isSelected = false
        mViewBinding.includeActiveHeaderSecondStick.tvActivityTheme.setEndDrawable(unselectedIcon)
        mViewBinding.includeActiveHeaderSecondStick.tvActivityTheme.isSelected = false
        mViewBinding.includeActiveHeaderSecondStick.tvEventMode.setEndDrawable(unselectedIcon)
        mViewBinding.includeActiveHeaderSecondStick.tvEventMode.isSelected = false
        mViewBinding.includeActiveHeaderSecondStick.tvMine.setEndDrawable(unselectedIcon)
        mViewBinding.includeActiveHeaderSecondStick.tvMine.isSelected = false

        headerSecondBinding.tvActivityCity.setEndDrawable(unselectedIcon)
        headerSecondBinding.tvActivityCity.isSelected = false
        headerSecondBinding.tvActivityTheme.setEndDrawable(unselectedIcon)
        headerSecondBinding.tvActivityTheme.isSelected = false
        headerSecondBinding.tvEventMode.setEndDrawable(unselectedIcon)
        headerSecondBinding.tvEventMode.isSelected = false
        headerSecondBinding.tvMine.setEndDrawable(unselectedIcon)
        headerSecondBinding.tvMine.isSelected = false
    }

    // Adds or reshows the shared filter panel, positions it below the visible filter bar, and
    // locks the list underneath it.
    private fun showFilterFragment() {
        // Looks up an instance already attached under the tag before creating one, so a second
        // copy is not added.
        if (activityFilterFragment == null) {
            activityFilterFragment =
                supportFragmentManager.findFragmentByTag("ActivityFilterListFragment") as ActivityFilterListFragment?
        }

        if (activityFilterFragment == null) {
            activityFilterFragment = ActivityFilterListFragment.create()
        }

        // If the panel is added but hidden, it is shown. If it is already showing, it is asked to
        // refresh its data instead.
        if (activityFilterFragment!!.isAdded) {
            if (activityFilterFragment!!.isHidden) {
                // commitNow runs the transaction synchronously, so the fragment is attached before
                // updateData and setTopMargin are called on it in the same pass.
                supportFragmentManager.beginTransaction().show(activityFilterFragment!!).commitNowAllowingStateLoss()
            } else {
                activityFilterFragment?.refreshData()
            }
        } else {
            supportFragmentManager.beginTransaction().add(
                R.id.fl_filter, activityFilterFragment!!, "ActivityFilterListFragment"
            ).commitNowAllowingStateLoss()
        }

        // Same offset rule as the date picker: bar top plus bar height minus its bottom spacer.
        if (mViewBinding.includeActiveHeaderSecondStick.root.isVisibleView) {
            val locationOnScreen = IntArray(2)
            mViewBinding.includeActiveHeaderSecondStick.root.getLocationInWindow(locationOnScreen)
            val y = locationOnScreen[1]
            val offsetY = y + mViewBinding.includeActiveHeaderSecondStick.root.height - mViewBinding.includeActiveHeaderSecondStick.bottomSpace.height
            activityFilterFragment?.setTopMargin(offsetY)
        } else {
            val locationOnScreen = IntArray(2)
            headerSecondBinding.root.getLocationInWindow(locationOnScreen)
            val y = locationOnScreen[1]
            val offsetY = y + headerSecondBinding.root.height - headerSecondBinding.bottomSpace.height
            activityFilterFragment?.setTopMargin(offsetY)
        }

        // 禁止滚动
        mViewBinding.rvEvent.setScroll(false)
        mViewBinding.refreshLayout.setEnableRefresh(false)
    }

    // Fixed page name that eventAdapter reports through its Titled object.
    fun getPageTitle(): String {
        return "活动列表页"
    }

    companion object
}
