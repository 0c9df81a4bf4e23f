/*
 * Shows a yearly insurance calendar made of a premium pie chart with a per-member list, a
 * twelve-month column chart, and a list of policies grouped by month. initData starts the
 * view-model requests. initObserve sends their results to onYearlyResponse for the summary and
 * pie, to onYearlyChartLoaded for the column chart and policy list, or to empty fallbacks on
 * error. The column chart and the list stay in step through selectedMonth: tapping a column
 * scrolls the list, and scrolling the list selects a column. scrollLocked stops the list's own
 * scroll events from feeding back for 200 ms. buildPie and buildInsuranceList fill the adapters
 * that initPieList and initInsuranceList install.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.yearinsurance

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.doOnPreDraw
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ext.baseAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setBaseAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.arch.base.BindingActivity
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.bean.HttpParams
import com.brivarex.fintechapp.journey.common.arch.ext.handleState
import com.brivarex.fintechapp.journey.common.arch.ext.request
import com.brivarex.fintechapp.journey.common.arch.ext.handleState as parseState
import com.brivarex.fintechapp.journey.common.buryingpoint.InsuranceTracker
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.formatDouble
import com.brivarex.fintechapp.journey.common.extension.getScreenHeight
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setHeight as setViewHeight
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.spToPxFloat
import com.brivarex.fintechapp.journey.common.extension.toDoubleOrZero
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.ProductIconHelper
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.AssetUtils
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.common.widget.AddInsuranceMethodBottomSheet
import com.brivarex.fintechapp.journey.common.widget.IncomeExpendPieView
import com.brivarex.fintechapp.journey.databinding.ActivityYearInsuranceCalendarBinding
import com.brivarex.fintechapp.journey.databinding.ItemMonthlyInsuranceBinding
import com.brivarex.fintechapp.journey.databinding.ItemMonthlyInsuranceBottomBinding
import com.brivarex.fintechapp.journey.databinding.ItemMonthlyInsuranceNoneBinding
import com.brivarex.fintechapp.journey.databinding.ItemMonthlyPieBinding
import com.brivarex.fintechapp.journey.databinding.ViewYearlyInsuranceHeaderBinding
import com.brivarex.fintechapp.journey.insurance.beans.GuaranteeSlipList
import com.brivarex.fintechapp.journey.insurance.beans.InsuranceRemindInfo
import com.brivarex.fintechapp.journey.insurance.beans.InsuranceReminderReq
import com.brivarex.fintechapp.journey.insurance.beans.YearlyChartResp
import com.brivarex.fintechapp.journey.insurance.beans.YearlyInsurancePie
import com.brivarex.fintechapp.journey.insurance.beans.YearlyInsuranceResp
import com.brivarex.fintechapp.journey.insurance.beans.YearlyMonthPolicy
import com.brivarex.fintechapp.journey.insurance.beans.YearlyMonthStatistics
import com.brivarex.fintechapp.journey.insurance.view.InsuranceColumn
import com.brivarex.fintechapp.journey.insurance.view.InsuranceInfoView
import com.brivarex.fintechapp.journey.insurance.view.InsuranceRemindSettingSheet
import com.brivarex.fintechapp.journey.insurance.viewmodels.InsuranceDataViewModel
import com.brivarex.fintechapp.journey.insurance.viewmodels.InsuranceViewModel
import com.brivarex.fintechapp.journey.wealth.viewmodels.PropertyDataModel
import dagger.hilt.android.AndroidEntryPoint
import insurance.api.InsuranceService
import app.insurance.InsuranceTypeRegistry
import api2.ApiService
import statusbar.StatusBarHelper
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Random
import javax.inject.Inject

@AndroidEntryPoint
class YearInsuranceCalendarActivity :
    Hilt_YearInsuranceCalendarActivity<ActivityYearInsuranceCalendarBinding>() {

    /** The screen binding under the name this screen's code uses. */
    private val binding: ActivityYearInsuranceCalendarBinding get() = mBinding

    /**
     * Used to save reminder settings and to refetch insurance info after a policy is added.
     */
    @Inject
    lateinit var mInsuranceApi: InsuranceService

    /**
     * Injected formatter that turns each row's expiry and protection-end millis into text, so the
     * date pattern is set where it is provided.
     */
    @Inject
    lateinit var mSdf: SimpleDateFormat

    @Inject
    lateinit var mMineApi: ApiService

    var headerTop = 0
    lateinit var headerLayout: ViewYearlyInsuranceHeaderBinding
    /**
     * Adapter index of the first row whose parentIndex matches the tapped column, found with
     * indexOfFirst, so it is -1 when no row matches.
     */
    var selectedPosition = 0
    /**
     * Month (1 to 12) that is highlighted. It starts at 0, and the column listener, the scroll
     * listener and buildInsuranceList's first scroll all read it.
     */
    var selectedMonth = 0
    /**
     * Rebuilt on each buildColumnChart and set as the column's face. updateMonthTitle pushes the
     * selected month's statistics into it.
     */
    private var insuranceInfoView: InsuranceInfoView? = null
    /**
     * Taken from the chart response so that updateMonthTitle can find a month's statistics by its
     * month number.
     */
    private var monthlyStatistics: ArrayList<YearlyMonthStatistics>?= null
    /**
     * Height of the bottom filler row, worked out when that row is bound. For example, a 2000px
     * screen with a 200px header and a 600px column layout gives 1200.
     */
    var remainingHeight = 0
    /**
     * Created once in initNotifySetting. It is refreshed when the notify-setting state succeeds
     * and again on every onStart.
     */
    var remindSheet: InsuranceRemindSettingSheet? = null
        private set
    /**
     * Created once in initInsuranceSheet and opened by all three add buttons in initListeners.
     */
    internal var addInsuranceSheet: AddInsuranceMethodBottomSheet? = null
    // 点击柱状图滚动列表期间，暂停列表滚动联动柱状图
    private var scrollLocked = false
    val insuranceViewModel: InsuranceViewModel by viewModels()
    val insuranceDataViewModel: InsuranceDataViewModel by viewModels()
    private val propertyModel: PropertyDataModel by viewModels()
    /**
     * Reloads the yearly summary whenever an activity started through this launcher returns,
     * whatever its result code.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        insuranceViewModel.yearInsurance()
    }
    /**
     * True until the first yearly response arrives. It makes the capture of hasActiveFamilyPolicy
     * happen once, and it keeps onResume from tracking an entry before that first response has
     * tracked one.
     */
    private var firstLoad = true
    /**
     * Palette for the first seven pie slices, by slice index. buildPie gives random colours to
     * slices from index 7 onward.
     */
    private var colors = arrayListOf<Int>(Color.parseColor("#DF9E66"), Color.parseColor("#D35156"), Color.parseColor("#6FC0D8"), Color.parseColor("#8755B8"), Color.parseColor("#7084D3"), Color.parseColor("#7A9654"), Color.parseColor("#967654"))
    /**
     * Set only from the first yearly response, so later reloads leave it unchanged.
     */
    private var hasActiveFamilyPolicy = true
    override fun getLayoutId() = R.layout.activity_year_insurance_calendar

    /**
     * Starts the yearly summary, yearly chart, insurance info and notify-setting requests. Each
     * result comes back through the observers registered in initObserve.
     */
    override fun initData() {
        super.initData()
        insuranceViewModel.yearInsurance()
        insuranceViewModel.yearChartInsurance()
        // A "refensh_family" bus event hides the scrolling content and reloads only the yearly
        // summary, not the chart. onYearlyResponse makes the content visible again.
        LiveDataBus.getInstance().with("refensh_family", Boolean::class.java).observe(this, Observer {
            binding.scrolling.setInvisible()
            insuranceViewModel.yearInsurance()
        })
        insuranceViewModel.insuranceInfo()
        insuranceViewModel.getYearNotifySetting()
    }

    override fun initObserve() {
        super.initObserve()
        insuranceViewModel.mInsuranceInfoState.observe(this, Observer {
            // The success callback here is empty, so the insurance-info result changes nothing on
            // this screen.
            parseState(it, HttpCallBack({ }))
        })
        insuranceViewModel.mYearState.observe(this, Observer {
            // Success goes to onYearlyResponse even when the body is null. An error falls back to
            // updateSummary's zeroed layout.
            handleState(it, HttpCallBack({ response: YearlyInsuranceResp? ->
                onYearlyResponse(response)
            }, onError = { updateSummary() }), HttpParams.noMessage())
        })
        insuranceViewModel.mYearChartState.observe(this, Observer {
            // On error, the empty-chart icon and text are shown. The list is set to only the
            // bottom filler row, the one with viewType -1.
            handleState(it, HttpCallBack({ chart: YearlyChartResp? ->
                onYearlyChartLoaded(chart)
            }, onError = {
                binding.run {
                    emptyColumnIcon.setVisible()
                    emptyColumnText.setVisible()
                    column.setInvisible()
                    insuranceRecycler.baseAdapter.setData(arrayListOf(GuaranteeSlipList(viewType = -1)))
                }
            }), HttpParams.noMessage())
        })
        insuranceViewModel.mInsuranceNotifyState.observe(this, Observer {
            handleState(it,
                HttpCallBack({
                    // After the notify settings load, the reminder sheet's views are refreshed so
                    // they show the new state.
                    remindSheet?.updateNotificationViews()
                }, onError = { }),
                HttpParams.noMessage())
        })
    }

    /**
     * Fills the summary texts and the pie from the yearly response. The first call also records
     * the active-policy flag and tracks entry into the calendar.
     */
    internal fun onYearlyResponse(response: YearlyInsuranceResp?) {
        if (firstLoad) {
            // A null response or a null count counts as 0, which makes the flag false.
            hasActiveFamilyPolicy = (response?.activeFamilyPolicy ?: 0) > 0
            firstLoad = false
            InsuranceTracker.trackCalendarEntry()
        }
        // A null response changes no views, so content that a bus refresh hid stays hidden.
        response?.let {
            binding.scrolling.setVisible()
            binding.circleLayout.setInvisible()
            binding.yearText.setTextOrDefault("${DateUtils.getCurrentYear().toString() + getString(R.string.year)}").applyText()
            binding.monthlyYearText.setTextOrDefault("${DateUtils.getCurrentYear().toString() + getString(R.string.year)}").applyText()


            // Puts the active policy count into the valid_insurance_count format string.
            binding.validText.setTextOrDefault("${String.format(getString(R.string.valid_insurance_count), it.activeFamilyPolicy)}").applyText()
            binding.amountText.setTextOrDefault(it.annualPremium).applyText()
            val premiumPieChart = it.premiumPieChartList
            // An empty or null pie list shows the empty icon and text and makes the pie views
            // invisible, which keeps their space. Otherwise the empty views are removed entirely
            // with gone.
            if (CollectionUtils.isListEmpty(premiumPieChart)){
                binding.emptyPerIcon.setVisible()
                binding.emptyPerText.setVisible()
                binding.pieView.setInvisible()
                binding.pieRecycler.setInvisible()
            } else {
                binding.pieView.setVisible()
                binding.pieRecycler.setVisible()
                binding.emptyPerText.setGone()
                binding.emptyPerIcon.setGone()
                buildPie(it.premiumPieChartList)
            }

        }
    }


    /**
     * Binds three row layouts chosen by itemViewType: a policy row, an empty-month row and the
     * bottom filler row.
     */
    private fun initInsuranceList() {
        binding.insuranceRecycler.apply {
            setLinearLayoutManager()
            // GuaranteeSlipList picks its row layout itself (MultiTypeItem.getMultType).
            setBaseAdapter { }.onBind {
                when (itemViewType){
                    R.layout.item_monthly_insurance ->{
                        val data = typedModel<GuaranteeSlipList>()
                        val binding = getBinding<ItemMonthlyInsuranceBinding>()
                        // Tapping the row opens OpenWarrantyDetail with this row's data.
                        binding.containerLayout.setClickWithTrigger(block = OpenWarrantyDetail(this@YearInsuranceCalendarActivity, data))
                        ProductIconHelper.setProductIcon(binding.iconImg, data.insuranceType, this@YearInsuranceCalendarActivity)
                        binding.typeText.text = InsuranceTypeRegistry.names.get(data.insuranceType)
                        // Only the first slip of a month shows the month label and the dot. The
                        // other slips use invisible, so their rows keep the same horizontal
                        // alignment.
                        when(data.header){
                            true ->{
                                binding.monthValueText.setVisible()
                                binding.circleImg.setVisible()
                            }
                            false ->{
                                binding.monthValueText.setInvisible()
                                binding.circleImg.setInvisible()
                            }
                        }
                        // Only statuses 1 and 2 set the status text here.
                        when(data.expirationStatus){
                            1 ->{
                                binding.statusValueText.setTextOrDefault(getString(R.string.renewal_premium)).applyText()
                            }
                            2 ->{
                                binding.statusValueText.setTextOrDefault(getString(R.string.expired_end)).applyText()
                            }
                        }
                        // Draws the month digits at 8sp and the trailing 月 at 6sp. For month 11
                        // the text is "11月": span 0 to 2 is 8sp and span 2 to 3 is 6sp.
                        val sb = SpannableString("${data.month}月")
                        sb.setSpan(AbsoluteSizeSpan(8F.spToPxFloat().toInt()),0,data.month.toString().length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        sb.setSpan(AbsoluteSizeSpan(6F.spToPxFloat().toInt()),data.month.toString().length,data.month.toString().length+1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        binding.monthValueText.text = sb

                        // expireDate and protectionEndDate are read as epoch milliseconds through
                        // Date(long).
                        binding.expiredValueText.setTextOrDefault(mSdf.format(Date(data.expireDate))).applyText()
                        binding.assureEndDateText.setTextOrDefault(mSdf.format(Date(data.protectionEndDate))).applyText()
                        // A protectionEndDate of 0 shows the whole-life text instead of a date.
                        if (data.protectionEndDate == 0.toLong()){
                            binding.assureEndDateText.text = getString(R.string.all_life)
                        } else {
                            binding.assureEndDateText.setTextOrDefault(mSdf.format(Date(data.protectionEndDate))).applyText()
                        }

                        binding.alreadyAssureDayText.setTextOrDefault("${data.guaranteedDay}${getString(R.string.sky)}").applyText()
                        // A member name that equals the "myself" string, or is empty, shows the
                        // self label without a mask. Any other name goes through maskAfter.
                        if (getString(R.string.myself_me) == data.memberName||TextUtils.isEmpty(data.memberName)){
                            binding.assurePersonText.text = getString(R.string.myself_me)
                        } else {
                            binding.assurePersonText.setTextOrDefault(data.memberName).maskAfter().applyText()
                        }

                        binding.nameText.text = data.productName
                        // A null premium shows the already-paid text in place of an amount.
                        if (data.premium == null){
                            binding.assureAmountText.text = getString(R.string.already_paid)
                        } else {
                            binding.assureAmountText.text = data.premium
                        }

                        val layoutParams = binding.containerLayout.layoutParams as ViewGroup.MarginLayoutParams
                        // Resets the container's top margin on every bind, and both branches give
                        // zero.
                        if (dataPosition == 0){
                            layoutParams.topMargin = 0.dpToPxInt()
                        } else {
                            layoutParams.topMargin = 0
                        }
                        binding.containerLayout.layoutParams = layoutParams
                    }
                    // The filler row's height is the screen height minus the header and
                    // column-layout heights, read at bind time. So it depends on those views
                    // having been measured.
                    R.layout.item_monthly_insurance_bottom -> {
                        val binding = getBinding<ItemMonthlyInsuranceBottomBinding>()
                        remainingHeight = getScreenHeight() - (this@YearInsuranceCalendarActivity.binding.header.height + this@YearInsuranceCalendarActivity.binding.columnLayout.height)
                        binding.container.setViewHeight(remainingHeight)
                    }
                    // Empty-month row: a rounded 8dp background and the same two-size month label
                    // as a policy row.
                    R.layout.item_monthly_insurance_none -> {
                        val data = typedModel<GuaranteeSlipList>()
                        val binding = getBinding<ItemMonthlyInsuranceNoneBinding>()
                        binding.rootLayout.setBackgroundDrawable(GradientDrawable().apply {
                            cornerRadius = 8.dpToPxInt().toFloat()
                            setColor(this@YearInsuranceCalendarActivity.getColor(R.color.color_DEDEE7))
                        })
                        val sb = SpannableString("${data.month}月")
                        sb.setSpan(AbsoluteSizeSpan(8F.spToPxFloat().toInt()),0,data.month.toString().length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        sb.setSpan(AbsoluteSizeSpan(6F.spToPxFloat().toInt()),data.month.toString().length,data.month.toString().length+1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                        binding.monthText.text = sb

                        val layoutParams = binding.container.layoutParams as ViewGroup.MarginLayoutParams
                        if (dataPosition == 0){
                            layoutParams.topMargin = 0.dpToPxInt()
                        } else {
                            layoutParams.topMargin = 0
                        }
                        binding.container.layoutParams = layoutParams
                    }
                }

                true
            }

        }
    }


    /**
     * Flattens the months into adapter rows. A month with no slips becomes one placeholder row
     * with viewType 1. In a month with slips, the first slip is marked as header and gets
     * parentIndex set to the month's list index, and every slip gets the month. For example, [Jan:
     * A, B; Feb: none; Mar: C] becomes A (parentIndex 0), B, a Feb placeholder (parentIndex 1), C
     * (parentIndex 2) and the filler. onColumnSelected finds a month's first row through
     * parentIndex.
     */
    private fun buildInsuranceList(listData: ArrayList<YearlyMonthPolicy>?) {
        val list = arrayListOf<GuaranteeSlipList>()
        listData?.forEachIndexed { index, policy ->
            if (CollectionUtils.isListEmpty(policy.guaranteeSlipList)){
                list.add(GuaranteeSlipList())
                list.last().viewType = 1
                list.last().month = policy.month
                list.last().parentIndex = index
            }

            policy.guaranteeSlipList?.forEachIndexed { slipIndex, guaranteeSlipList ->
                guaranteeSlipList.header = slipIndex == 0
                if (slipIndex == 0){
                    guaranteeSlipList.parentIndex = index
                }
                guaranteeSlipList.month = policy.month
                list.add(guaranteeSlipList)
            }
        }

        // A filler row with viewType -1 always ends the list.
        list.add(GuaranteeSlipList(viewType = -1))

        binding.insuranceRecycler.baseAdapter.setData(list)
        // Waits for the next pre-draw, once the new rows are laid out, before scrolling to the
        // first row of selectedMonth. If no row has that month, the list does not scroll.
        binding.insuranceRecycler.doOnPreDraw {
            val layoutManager = binding.insuranceRecycler.layoutManager as LinearLayoutManager
            val position = binding.insuranceRecycler.baseAdapter.data.indexOfFirst { (it as GuaranteeSlipList).month == selectedMonth }
            if (position >= 0) {
                layoutManager.scrollToPositionWithOffset(position, 0)
            }
        }

    }

    /**
     * Builds the reminder sheet only once. Its callback sends both chosen options, code 10701 with
     * the continuing option's id and 10702 with the ending option's id. On success it reloads the
     * notify setting, whose observer then refreshes the sheet.
     */
    private fun initNotifySetting() {
        if (remindSheet == null) {
            remindSheet = InsuranceRemindSettingSheet(this) { continuing, ending ->
                val reminderReq = InsuranceReminderReq()
                reminderReq.insuranceRemindList = arrayListOf(
                    InsuranceRemindInfo(10701, continuing.id),
                    InsuranceRemindInfo(10702, ending.id)
                )
                request(this, { mInsuranceApi.addOrUpdateInsuranceRemind(reminderReq) }, HttpCallBack({
                    insuranceViewModel.getYearNotifySetting()
                }))
            }
        }
    }

    /**
     * Sets up the status bar, the add-policy sheet, both adapters, the header actions and the
     * reminder sheet. It also fills the insurance type names that policy rows read.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarHelper.setTransparent(this, 0, null)
        headerLayout = ViewYearlyInsuranceHeaderBinding.inflate(LayoutInflater.from(this), null, false)
        initInsuranceSheet()
        binding.run {
            initPieList()
            initInsuranceList()
            header.setOnClickAction {
                finish()
            }
            initNotifySetting()
            header.setRight(getString(R.string.remind_setting)) {
                InsuranceTracker.trackReminderSetting()
                remindSheet?.show()
            }
            header.setRightImg(R.drawable.icon_alarm_clock)
            // Fills InsuranceTypeRegistry from R.array.insurance_type. Policy rows then look up
            // their type name by data.insuranceType.
            InsuranceTypeRegistry.initInsuranceTypes(resources.getStringArray(R.array.insurance_type))
        }
    }

    /**
     * Creates the add-policy sheet once. Its callback refetches insurance info and then reloads
     * only the yearly summary.
     */
    private fun initInsuranceSheet() {
        if (addInsuranceSheet == null) {
            addInsuranceSheet = AddInsuranceMethodBottomSheet(ctx = this, insuranceDataViewModel) {
                request(this, { mInsuranceApi.getInsuranceInfo() }, HttpCallBack({
                    insuranceViewModel.yearInsurance()
                }))
            }
        }
    }

    /**
     * Feeds the column chart twelve monthly values and axis ticks. An empty or null list gives
     * twelve zeros with step ticks for 100. Otherwise the values are the parsed premiums, and the
     * ticks come from the largest one. For example, premiums "120.5", null and "300" give a
     * maximum of 300.0 for buildAxisTicks.
     */
    private fun buildColumnChart(list: ArrayList<YearlyMonthStatistics>?) {
        if (CollectionUtils.isListEmpty(list)) {
            val values = arrayListOf<Float>()
            for (i in 1..12) {
                values.add(0F)
            }
            binding.column.setMoneyValues(AssetUtils.buildStepTicks(100F))
            binding.column.setOriginValues(values)
        } else {
            val values = list?.map {
                it.premium?.toDoubleOrZero()?.toFloat()
            } as ArrayList<Float>
            // The maximum starts from the first month's premium, and a null premium counts as 0.
            var max = list!!.first().premium?.toDoubleOrZero()
                ?: 0.toDouble()
            list.forEach { statistics ->
                max = maxOf(max, statistics.premium?.toDoubleOrZero()
                    ?: 0.toDouble())
            }
            binding.column.setMoneyValues(AssetUtils.buildAxisTicks(max))
            binding.column.setOriginValues(values)
        }
        // Every call builds a new info view, replaces the column's face and sets the chart to
        // twelve dates before refreshing it.
        insuranceInfoView = InsuranceInfoView(this)
        binding.column.setViewFace(insuranceInfoView!!)
        binding.column.setDateCount(12)
        binding.column.refresh()

    }

    /**
     * Tracks leaving the calendar on every pause. onResume tracks entry again only after the first
     * response has already tracked it.
     */
    override fun onPause() {
        super.onPause()
        InsuranceTracker.trackCalendarLeave()
    }

    override fun onResume() {
        super.onResume()
        if (!firstLoad) {
            InsuranceTracker.trackCalendarEntry()
        }
    }

    /**
     * Refreshes the reminder sheet's notification views whenever the screen becomes visible again,
     * for example after coming back from the system settings that startNotifyText opens.
     */
    override fun onStart() {
        super.onStart()
        remindSheet?.updateNotificationViews()
    }

    /**
     * Sets the top month label with the digits at 10sp and 月 at 8sp. It then pushes that month's
     * statistics, or null if there are none, into the info view.
     */
    fun updateMonthTitle(month: Int) {
        val sb = SpannableString("${month}月")
        sb.setSpan(AbsoluteSizeSpan(10F.spToPxFloat().toInt()),0,month.toString().length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        sb.setSpan(AbsoluteSizeSpan(8F.spToPxFloat().toInt()),month.toString().length,month.toString().length+1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.monthValueText.text = sb
        insuranceInfoView?.bindStatistics(monthlyStatistics?.firstOrNull() { it.month == month})
    }


    override fun initListeners() {
        super.initListeners()
        // Index 0 is newHandIcon, then addButton and newHandButton.
        val onAddClick: (Int) -> Unit = { index ->
            when(index){
                0 ->  InsuranceTracker.trackAddPolicy()
                else -> InsuranceTracker.trackCopyGuideAddPolicy()
            }
            addInsuranceSheet?.show()
        }
        binding.newHandIcon.setClickWithTrigger { onAddClick(0) }
        binding.addButton.setClickWithTrigger { onAddClick(1) }
        binding.newHandButton.setClickWithTrigger { onAddClick(2) }
        // Opens the system app-details settings page for this package in a new task.
        binding.startNotifyText.setClickWithTrigger {
            val myAppSettings = Intent()
            myAppSettings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            myAppSettings.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            myAppSettings.data = Uri.fromParts("package", packageName, null)
            startActivity(myAppSettings)
        }
        // On every app bar offset change, places circleLayout 8dp below the column layout's bottom
        // edge in window coordinates. For example, a window y of 300, a height of 400 and 8dp of
        // 24px give a top margin of 724.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, _ ->
            binding.run {
                val location = IntArray(2)
                columnLayout.getLocationInWindow(location)
                val offsetY = location[1] + columnLayout.height + 8.dpToPxInt()
                circleLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = offsetY // 在目标 View 的下方 8dp 处
                }
            }
        })

        binding.column.setListener(object: InsuranceColumn.ColumnListener{
            // index is the 0-based column, so month = index + 1. Tapping the selected month again
            // does nothing. Otherwise it finds that month's first row, updates the title, and
            // scrolls the list with type 1, which locks the scroll listener.
            override fun onColumnSelected(index: Int) {
                if (selectedMonth == index + 1) return
                selectedMonth = index + 1
                selectedPosition = this@YearInsuranceCalendarActivity.binding.insuranceRecycler.baseAdapter.data.indexOfFirst { (it as GuaranteeSlipList).parentIndex == index }
                updateMonthTitle(selectedMonth)
                scrollToPosition(selectedPosition, 1)
            }

            override fun onAnimationEnd() {

            }

        })

        binding.insuranceRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            // Unless the list is locked, the month of the first visible row drives the title and
            // the selected column. A list that starts with the filler row, viewType -1, is
            // skipped.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (binding.insuranceRecycler.layoutManager != null && !scrollLocked){
                    val firstVisitbleItemPosition = (binding.insuranceRecycler.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    val data = binding.insuranceRecycler.baseAdapter.data
                    if (!CollectionUtils.isListEmpty(data) && (data[0] as GuaranteeSlipList).viewType != -1){
                        var month = (data[firstVisitbleItemPosition] as GuaranteeSlipList).month
                        // A row month of 0 is treated as 12.
                        if (month == 0){
                            month = 12
                        }
                        updateMonthTitle(month)
                        // The title updates on every scroll event, but the column is reselected
                        // only when the month changes.
                        if (selectedMonth == month) return
                        selectedMonth = month
                        scrollToPosition(selectedMonth - 1, 0)
                    }
                }
            }
        })
    }

    /**
     * Type 0 selects a column index in the chart. Type 1 scrolls the list to an adapter position
     * and locks the scroll listener for 200 ms, so the programmatic scroll does not select a
     * column again. Any other type does nothing.
     */
    fun scrollToPosition(position: Int, type: Int) {
        when(type){
            0 -> {
                binding.column.selectColumn(position)
            }
            1 -> {
                (binding.insuranceRecycler.layoutManager as LinearLayoutManager).apply {
                    scrollLocked = true
                    scrollToPositionWithOffset(position, 0)
                    binding.column.postDelayed({ scrollLocked = false },200)


                }
            }
        }
    }

    /**
     * Builds pie slices from the members' percentages. value is the fraction and extra is the
     * fraction times 100, so 0.25 becomes 25.0. caption is the premium and label is the member
     * name. When the fractions add up to 0, every slice turns grey and the pie draws one full grey
     * slice. The list still shows every member.
     */
    private fun buildPie(list: ArrayList<YearlyInsurancePie>?) {
        var value =0.00
        list?.forEach {
            value += it.premiumPercentage.toDouble()
        }
        binding.apply {
            val data = list?.map {
                IncomeExpendPieView.Slice().apply {
                    this@apply.value = it.premiumPercentage.toDouble()
                    this@apply.extra = it.premiumPercentage.multiply(BigDecimal(100)).toDouble()
                    this@apply.caption = it.premium
                    this@apply.label = it.memberName
                }
            } as ArrayList<IncomeExpendPieView.Slice>
            data.forEachIndexed { index, pieData ->
                if (index >= 7){
                    // Slices from index 7 onward get a new random colour on every build, so their
                    // colours change between reloads.
                    pieData.color =  Color.rgb(Random().nextInt(255), Random().nextInt(255), Random().nextInt(255))
                } else {
                    pieData.color = colors[index]
                }
            }
            if (value == 0.00) {
                data.forEach {
                    it.color = Color.parseColor("#ececec")
                }
                pieView.setPieData(arrayListOf(IncomeExpendPieView.Slice(1.0, Color.parseColor("#ececec")))).show()
                pieRecycler.baseAdapter.setData(data)
            } else {
                pieView.setPieData(data).show()
                pieRecycler.baseAdapter.setData(data)
            }

        }


    }

    /**
     * Each pie row shows the member label, masked unless it is the self label, the premium
     * followed by the yuan text, and the percentage. The percentage uses the pattern ###,##0,
     * which has no fraction digits.
     */
    private fun initPieList() {
        binding.pieRecycler.apply {
            setLinearLayoutManager()
            setBaseAdapter { addType(IncomeExpendPieView.Slice::class.java, R.layout.item_monthly_pie) }.onBind {
                val model = typedModel<IncomeExpendPieView.Slice>()
                val binding = getBinding<ItemMonthlyPieBinding>()
                if (getString(R.string.myself_me) == model.label){
                    binding.secondAmountText.setTextOrDefault(model.label).applyText()
                } else {
                    binding.secondAmountText.setTextOrDefault(model.label).maskAfter().applyText()
                }
                binding.firstAmountText.setTextOrDefault("${model.caption}${getString(R.string.yuan)}").applyText()
                binding.thirdAmountText.setTextOrDefault("${model.extra.formatDouble("###,##0")}%").applyText()
                return@onBind false
            }

        }
    }

    /**
     * Keeps the monthly statistics for updateMonthTitle and shows either the column chart or its
     * empty state. It then fills the policy list, or for no policies shows only the filler row and
     * the new-user guide. A null chart changes nothing.
     */
    internal fun onYearlyChartLoaded(chart: YearlyChartResp?) {
        chart?.let {
            monthlyStatistics = it.monthlyPremiumStatisticsList
            binding.columnLayout.setVisible()
            if (CollectionUtils.isListEmpty(chart.monthlyPremiumStatisticsList)) {
                binding.emptyColumnIcon.setVisible()
                binding.emptyColumnText.setVisible()
                binding.column.setInvisible()
            } else {
                binding.emptyColumnIcon.setGone()
                binding.emptyColumnText.setGone()
                binding.column.setVisible()
                buildColumnChart(chart.monthlyPremiumStatisticsList)
            }
            if (CollectionUtils.isListEmpty(chart.monthlyPolicyList)) {
                binding.insuranceRecycler.baseAdapter.setData(arrayListOf(GuaranteeSlipList(viewType = -1)))
                refreshBottomPadding()
            } else {
                buildInsuranceList(it.monthlyPolicyList)
            }
        }
    }

    /**
     * 无保单时显示新手引导，5 秒后恢复为添加按钮
     */
    private fun refreshBottomPadding() {
        binding.addButton.setGone()
        binding.newHandIcon.setVisible()
        binding.newHandButton.setVisible()

        // The restore is posted on addButton's handler, so each call schedules its own restore 5
        // seconds later.
        binding.addButton.postDelayed({
            binding.newHandIcon.setGone()
            binding.addButton.setVisible()
            binding.newHandButton.setGone()
        }, 5000)
    }

    /**
     * Fallback layout after a yearly-summary error: every empty state is shown, both charts are
     * removed, the current year is shown, and the count and amount are set to zero.
     */
    private fun updateSummary() {
        binding.run {
            scrolling.setVisible()
            emptyPerIcon.setVisible()
            emptyColumnIcon.setVisible()
            emptyColumnText.setVisible()
            emptyPerText.setVisible()
            pieRecycler.setGone()
            pieView.setGone()
            column.setGone()
            yearText.setTextOrDefault("${DateUtils.getCurrentYear().toString() + getString(R.string.year)}").applyText()
            monthlyYearText.setTextOrDefault("${DateUtils.getCurrentYear().toString() + getString(R.string.year)}").applyText()
            validText.setTextOrDefault("${String.format(getString(R.string.valid_insurance_count), 0)}").applyText()
            validText.setTextOrDefault("${String.format(getString(R.string.valid_insurance_count), 0)}")
            amountText.setText("0.00")
        }

    }
}
