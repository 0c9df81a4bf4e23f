/*
 * Shows the user's saved plans of one of three kinds, filtered by plan kind and date range, and
 * lets them open a plan's web page, delete a plan or start a new one. Two drop-down popups, one
 * for the kind and one for the dates, share a single click handler. Their choices land in
 * planType, startDate and endDate, which buildHistoryPlanReq turns into the request that
 * requestPlanList sends; results come back through historyPlanLiveData into the adapter. Deletion
 * runs through a confirm dialog, selectedPlan and buildDeleteRequest. Each resume also fires a
 * bonus trace, whose reply shows, updates or hides a TableScanView.
 */
package com.brivarex.fintechapp.journey.find.activities

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.request.BounsReceiveReq
import com.brivarex.fintechapp.journey.accountbook.beans.request.TraceBehaviorReq
import com.brivarex.fintechapp.journey.accountbook.viewmodels.BonusViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.addSpacesDecoration
import com.brivarex.fintechapp.journey.common.extension.buildChildMeasurementUrl
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.isLoggedIn
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.widget.CommonDialogFragment
import com.brivarex.fintechapp.journey.common.widget.FadePopupWindow
import com.brivarex.fintechapp.journey.common.widget.TableScanView
import com.brivarex.fintechapp.journey.common.wheelview.view.TimePickerView
import com.brivarex.fintechapp.journey.databinding.ActivityHistoryPlanningBinding
import com.brivarex.fintechapp.journey.databinding.PopupHistoryPlanningSelectedBinding
import com.brivarex.fintechapp.journey.databinding.PopupPlanningTimeSelectedBinding
import com.brivarex.fintechapp.journey.find.adapters.HistoryPlanningAdapter
import com.brivarex.fintechapp.journey.find.beans.request.DeleteHistoryPlanReq
import com.brivarex.fintechapp.journey.find.beans.request.HistoryPlanReq
import com.brivarex.fintechapp.journey.find.beans.response.HistoryPlan
import com.brivarex.fintechapp.journey.find.viewmodels.HistoryPlanViewModel
import com.brivarex.fintechapp.journey.common.wheelview.builder.DatePickerBuilder
import com.brivarex.fintechapp.journey.common.wheelview.listener.OnDateSelectListener
import java.util.Calendar
import java.util.Date
import app.audio.UrlConfig

class HistoryPlanActivity :
    BaseActivity<HistoryPlanViewModel, ActivityHistoryPlanningBinding>() {

    /**
     * Both popups are created in initView; bindClickListener recreates one only if it is still
     * null.
     */
    private var planPopup: FadePopupWindow? = null
    private var timePopup: FadePopupWindow? = null
    /**
     * Set only in createPopup, so bindPlanPopupViews, bindTimePopupViews, applyPlanType and
     * applyTimeRange do nothing to a popup until createPopup has run for it.
     */
    private var planBinding: PopupHistoryPlanningSelectedBinding? = null
    private var timeBinding: PopupPlanningTimeSelectedBinding? = null
    /**
     * Both request objects are built once and then mutated in place on each later call, so the
     * view model receives the same instance every time.
     */
    private var historyPlanReq: HistoryPlanReq? = null
    private var deleteReq: DeleteHistoryPlanReq? = null
    private var adapter: HistoryPlanningAdapter? = null
    /**
     * Set by the adapter's detail callback; it is used to build the delete request and again to
     * remove the row when deleteResultLiveData fires.
     */
    private var selectedPlan: HistoryPlan? = null
    /**
     * Created on the first bonus result with a matching task, then reused; dismissed in onDestroy.
     */
    private var scanView: TableScanView? = null
    private var pickerView: TimePickerView? = null


    /**
     * Text copied into the three header time labels when the user confirms. It holds either a
     * quick-range label or "start/end" built by the date picker; while empty, the labels are left
     * as they are.
     */
    private var selectedTimeRange: String = ""

    /**
     * Default window is 365 days back up to today. Both values must be in yyyy-MM-dd form because
     * buildHistoryPlanReq appends a clock time and parses them with that pattern.
     */
    private var startDate: String = DateUtils.getDateAfterDays(-365)
    private var endDate: String = DateUtils.formatNow("yyyy-MM-dd")

    /**
     * Filled by loadPlanTypeTitle and read once by applyPlanType during initView.
     */
    private var planTitle: String = ""
    /** 计划类型: 1（儿童教育）, 2（养老）, 3（购房） */
    private var planType: Int = 1
    /**
     * Bonus state lives in its own view model, separate from mViewModel, which serves the plan
     * list.
     */
    private val bonusViewModel: BonusViewModel by viewModels()


    override fun hideStatusBar(): Boolean {
        return true
    }

    override fun statusBarDark(): Boolean {
        return true
    }

    /**
     * Only the main header rows and the new-plan button are bound here; the popups' own views are
     * bound in bindPlanPopupViews and bindTimePopupViews.
     */
    override fun initClick() {
        bindClickListener(mViewBinding.includeView.planningLine)
        bindClickListener(mViewBinding.includeView.timeLine)
        bindClickListener(mViewBinding.btnNewPlanning)
    }

    override fun initData() {
        // onResume posts to this bus key, so the observer runs once per resume. The posted value
        // is ignored; only the notification matters.
        val resume = LiveDataBus.getInstance().getLiveData("bonus_resume")
        resume.observe(this) {
            if (isLoggedIn()) {
                // Recording this trace is what starts the bonus chain: traceLiveData leads to
                // queryBonusList, which leads to bonusListLiveData.
                bonusViewModel.addTrace(TraceBehaviorReq("CREATE_REPORT","RETIREMENT_PLANNING","1", null, null), false)
            }
        }
    }

    override fun initVM() {
        val pageResult = mViewModel.historyPlanLiveData
        pageResult.observe(this) {
            // If the adapter does not exist yet, the result is dropped without being stored.
            adapter?.let {adt->
                adt.planType = planType
                // The list is cast to ArrayList because the delete observer later removes items
                // from adt.plans in place.
                adt.plans = it.historyPlanList as ArrayList<HistoryPlan>
                adt.notifyDataSetChanged()
            }
        }

        val deleteResult = mViewModel.deleteResultLiveData
        deleteResult.observe(this) {
            adapter?.let {adt->
                selectedPlan?.let { adt.plans.remove(it) }
                adt.notifyDataSetChanged()
            }
        }
        // Every trace reply starts a bonus list query with fixed arguments.
        bonusViewModel.traceLiveData.observe(this) {
            bonusViewModel.queryBonusList(BounsReceiveReq(1, 500, null), false)
        }
        val bonusResult =bonusViewModel.bonusListLiveData
        bonusResult.observe(this){
            // Only tasks with this mark count, and only the first match is used for the view.
            val pointTaskData= it.pointTaskData.filter { it.taskMark=="CREATE_REPORT_RETIREMENT_PLANNING" }
            if (pointTaskData.isNotEmpty()){
                if (scanView==null){
                    scanView =
                        TableScanView(mContext, pointTaskData[0].taskType, pointTaskData[0].taskMark, null)
                }

                // Each new result updates the amount on the single kept view instead of creating
                // another one.
                scanView?.setBonus(pointTaskData[0].pointAmount)
            }else{
                // When no matching task is found, any view already shown is dismissed.
                scanView?.dismiss()
            }

        }


    }

    override fun onResume() {
        // This is posted before super.onResume. postValue hands the value to the main thread
        // later, so the observer registered in initData receives it once the activity is active.
        LiveDataBus.getInstance().getLiveData("bonus_resume").postValue("")
        super.onResume()
    }

    /**
     * Order matters here: both popups and their bindings must exist before applyPlanType so that
     * it can style the popup options, and loadPlanTypeTitle must run first so that planTitle is
     * set.
     */
    override fun initView() {
        setToolBarTitle(R.string.history_planning_title)
        setToolBarBackground(R.color.transparent)

        mViewBinding.includeView.rootView.setBackgroundResource(R.drawable.shape_history_planning_default)
        planPopup = createPopup(1)
        bindPlanPopupViews()
        timePopup = createPopup(2)
        bindTimePopupViews()
        loadPlanTypeTitle()
        // Besides setting the header texts, this may overwrite planType when planTitle matches one
        // of the popup option labels.
        applyPlanType(planTitle)
        initRecyclerView()

    }

    /**
     * The list is requested on every start, so returning from a plan's web page reloads it with
     * the current filters.
     */
    override fun onStart() {
        super.onStart()
        requestPlanList()
    }

    override fun onDestroy() {
        super.onDestroy()
        scanView?.dismiss()
    }


    /** 懒加载删除请求对象 */
    private fun buildDeleteRequest(): DeleteHistoryPlanReq? {
        // The first call builds a request only if a plan with a non-null planId is selected;
        // otherwise it returns null and nothing is sent. Later calls refresh the same object with
        // the current planType and the selected planId.
        deleteReq = if (deleteReq == null) {
            if (selectedPlan != null && selectedPlan?.planId != null) {
                DeleteHistoryPlanReq(
                    planType = planType,
                    planId = selectedPlan?.planId!!
                )
            } else {
                null
            }

        } else {
            deleteReq?.apply {
                this.planType = this@HistoryPlanActivity.planType
                deleteReq?.planId = selectedPlan?.planId.toString()
            }
        }

        return deleteReq
    }

    private var pickerTarget = 1
    /** 懒加载请求对象 */
    private fun buildHistoryPlanReq(): HistoryPlanReq? {
        // The start day is taken from 00:00:00 and the end day through 23:59:59, so both whole
        // days fall inside the range, and a single chosen day covers a full 24 hours.
        val startTimeMillis = DateUtils.parseToMillis("$startDate 00:00:00", "yyyy-MM-dd HH:mm:ss")
        val endTimeMillis = DateUtils.parseToMillis("$endDate 23:59:59", "yyyy-MM-dd HH:mm:ss")
        historyPlanReq = if (historyPlanReq == null) {
            HistoryPlanReq(planType, startTimeMillis, endTimeMillis)
        } else {
            historyPlanReq?.apply {
                this.planType = this@HistoryPlanActivity.planType
                this.startTime = startTimeMillis
                this.endTime = endTimeMillis
            }
        }
        return historyPlanReq
    }

    /** 加载传入的计划类型标题 */
    private fun loadPlanTypeTitle() {
        // A missing extra means 1. An unknown value gets the children's education title, but
        // planType keeps the raw value until applyPlanType possibly overwrites it.
        val intExtra = this.intent.getIntExtra("key_history_plan_type", 1)
        planType = intExtra
        planTitle = when (intExtra) {
            1 -> resources.getString(R.string.children_edu)
            2 -> resources.getString(R.string.retirement_planning)
            3 -> resources.getString(R.string.buy_housing_plan)
            else -> resources.getString(R.string.children_edu)
        }

    }

    /**
     * Dims or restores the whole activity window. showPopupAt sets it to 0.5 and each popup's
     * dismiss listener sets it back to 1.
     */
    private fun setWindowAlpha(alpha: Float) {
        val attributes = window.attributes
        attributes.alpha = alpha
        window.attributes = attributes
    }

    /**
     * Type 1 gives the plan-kind layout; any other value gives the time-range layout, which
     * matches the branch in createPopup.
     */
    private fun inflatePopupView(type: Int): View {
        return when (type) {
            1 -> LayoutInflater.from(this).inflate(R.layout.popup_history_planning_selected, null)
            else -> LayoutInflater.from(this).inflate(R.layout.popup_planning_time_selected, null)
        }
    }

    private fun initRecyclerView() {
        adapter = HistoryPlanningAdapter(this)

        adapter?.let { adt ->
            adt.planType = planType
            adt.setOnItemClickListener(object : HistoryPlanningAdapter.OnItemClickListener {
                // A tap on a row's detail area asks for deletion; it does not open the plan.
                override fun onDetailClick(view: View, data: HistoryPlan) {
                    selectedPlan = data
                    showDeleteDialog()
                }

                override fun onActionClick(view: View, data: HistoryPlan) {
                    // The URL is chosen from planType at the moment of the tap. An unknown type
                    // still opens the web activity, with an empty URL.
                    val url = when (planType) {
                        3 -> {
                            // format places planId into the template string returned by UrlConfig.
                            UrlConfig.getHousePlanDetailUrl().format(data.planId)
                        }

                        2 -> {
                            UrlConfig.getRetirementPlanDetailUrl().format(data.planId)
                        }

                        1 -> {
                            data.planId.buildChildMeasurementUrl()
                        }

                        else -> {
                            ""
                        }
                    }
                    Internals.startActivity(
                        this@HistoryPlanActivity, CommonWebViewActivity::class.java,
                        arrayOf("key_web_url" to url,
                            "key_web_title" to resources.getString(R.string.app_name)
                            ), true
                    )
                }


            })
            mViewBinding.recycleView.setLinearLayout()
                .addSpacesDecoration(0, 0, 0, 16, false, 0).adapter = adt

        }
    }

    /**
     * Both binders return the binding, or null without doing anything if createPopup has not set
     * it yet.
     */
    private fun bindPlanPopupViews() = planBinding?.apply {
        bindClickListener(includeTopPlan.planningLine)
        bindClickListener(includeTopPlan.timeLine)
        bindClickListener(tvEducation)
        bindClickListener(tvRetire)
        bindClickListener(tvBuyHouse)

    }

    private fun bindTimePopupViews() = timeBinding?.apply {
        // Pre-fills the end field with the current endDate, so the field and the request match
        // before any choice is made.
        endTime.setText(endDate)
        bindClickListener(includeTopTime.planningLine)
        bindClickListener(includeTopTime.timeLine)
        bindClickListener(tvLastWeek)
        bindClickListener(tvLastMonth)
        bindClickListener(tvLastHalfYear)
        bindClickListener(tvLastYear)
        bindClickListener(btnReset)
        bindClickListener(btnSure)
        bindClickListener(startTime)
        bindClickListener(endTime)

    }

    /**
     * The popup is 32dp narrower than the screen and focusable. createPopup also stores the
     * matching binding as a side effect, which the bind and apply methods depend on.
     */
    private fun createPopup(type: Int): FadePopupWindow {
        val popupView = inflatePopupView(type)
        if (type == 1) {
            planBinding = PopupHistoryPlanningSelectedBinding.bind(popupView)
        } else {
            timeBinding = PopupPlanningTimeSelectedBinding.bind(popupView)
        }
        val popupWindow =
            FadePopupWindow(popupView, (getScreenWidth() - dpToPxInt(32)), ViewGroup.LayoutParams.WRAP_CONTENT, true)

        popupWindow.setBackgroundDrawable(ColorDrawable())
        // However the popup is closed, the window dim is undone here.
        popupWindow.setOnDismissListener { setWindowAlpha(1f) }
        popupWindow.animationStyle = 0
        return popupWindow
    }

    /** 查询历史计划 */
    private fun requestPlanList() {
        // Reads the current planType and date fields, so callers must update those fields before
        // calling this.
        buildHistoryPlanReq()?.let { mViewModel.getHistoryPlan(historyPlanReq = it) }
    }

    /** 删除历史计划 */
    private fun showDeleteDialog() {
        // The left button only closes the dialog. The right button sends the delete with a loading
        // message, then closes.
        CommonDialogFragment()
            .setFragmentManager(supportFragmentManager)
            .setContent(resources.getString(R.string.delete_plan_tips))
            .setOnDialogClickListener(object : CommonDialogFragment.OnDialogClickListener {
                override fun onLeftClick(dialogFragment: CommonDialogFragment, v: View?) {
                    dialogFragment.dismiss()
                }

                override fun onRightClick(dialogFragment: CommonDialogFragment, v: View?) {
                    // If no request can be built, for example when no plan has a planId, the
                    // dialog just closes and nothing is deleted.
                    buildDeleteRequest()?.let {
                        mViewModel.deleteHistoryPlan(
                            true, deleteHistoryPlanReq = it,
                            showLoadingMsg = resources.getString(R.string.loading)
                        )
                    }
                    dialogFragment.dismiss()
                }
            }).show()
    }

    private fun showPopupAt(rootView: View?, popup: FadePopupWindow?) {
        // Does nothing while the popup is already showing, so the dim is not applied twice.
        if (rootView != null && popup != null && !popup.isShowing) {
            setWindowAlpha(0.5f)
            // The y offset of minus the anchor height makes the popup open over the header itself.
            // Each popup carries its own copy of the header, which is why header texts are kept in
            // sync across three places.
            popup.showAsDropDown(rootView, 0, -rootView.height)
        }
    }

    private fun applyPlanType(type: String) {
        // All three header copies show the same kind label.
        mViewBinding.includeView.planningText.setText(type)
        timeBinding?.includeTopTime?.planningText?.setText(type)
        planBinding?.apply {
            includeTopPlan.planningText.setText(type)
            val selectedBg = R.drawable.shape_find_area_selected
            val unSelectedBg = R.drawable.shape_find_area_unselected
            // All three options are first reset to the unselected look, then at most one is
            // highlighted below.
            tvEducation.setBackgroundResource(unSelectedBg)
            tvEducation.setTextColor(ContextCompat.getColor(this@HistoryPlanActivity,R.color.color_414056))
            tvRetire.setBackgroundResource(unSelectedBg)
            tvBuyHouse.setBackgroundResource(unSelectedBg)
            tvRetire.setTextColor(ContextCompat.getColor(this@HistoryPlanActivity,R.color.color_414056))
            tvBuyHouse.setTextColor(ContextCompat.getColor(this@HistoryPlanActivity,R.color.color_414056))
            // The label is compared with each option's text. If nothing matches, all options stay
            // unselected and planType is left unchanged.
            when(type){
                tvEducation.text->{planType = 1
                    tvEducation.setBackgroundResource(selectedBg)
                    tvEducation.setTextColor(ContextCompat.getColor(this@HistoryPlanActivity,R.color.color_DB0011))
                }
                tvRetire.text->{planType = 2
                    tvRetire.setBackgroundResource(selectedBg)
                    tvRetire.setTextColor(ContextCompat.getColor(this@HistoryPlanActivity,R.color.color_DB0011))
                }
                tvBuyHouse.text->{planType = 3
                    tvBuyHouse.setBackgroundResource(selectedBg)
                    tvBuyHouse.setTextColor(ContextCompat.getColor(this@HistoryPlanActivity,R.color.color_DB0011))
                }
            }
        }

    }

    /** 应用快捷时间段 并改变样式 */
    private fun applyTimeRange(type: String) {
        // Stored even when it is not a quick-range label; btn_sure later copies it to the headers
        // as it is.
        selectedTimeRange = type
        timeBinding?.apply {
            val selectedBg = R.drawable.shape_find_area_selected
            val unSelectedBg = R.drawable.shape_find_area_unselected
            tvLastWeek.setBackgroundResource(unSelectedBg)
            tvLastMonth.setBackgroundResource(unSelectedBg)
            tvLastHalfYear.setBackgroundResource(unSelectedBg)
            tvLastYear.setBackgroundResource(unSelectedBg)
            tvLastWeek.setTextColor(ContextCompat.getColor(this@HistoryPlanActivity,R.color.color_414056))
            tvLastMonth.setTextColor(ContextCompat.getColor(this@HistoryPlanActivity,R.color.color_414056))
            tvLastHalfYear.setTextColor(ContextCompat.getColor(this@HistoryPlanActivity,R.color.color_414056))
            tvLastYear.setTextColor(ContextCompat.getColor(this@HistoryPlanActivity,R.color.color_414056))
            // The end field is reset first. When type matches no quick option, such as a
            // "start/end" header text, only this reset happens and the start field keeps its text.
            endTime.setText(endDate)
            when (type) {
                tvLastWeek.text -> {
                    tvLastWeek.setBackgroundResource(selectedBg)
                    tvLastWeek.setTextColor(ContextCompat.getColor(this@HistoryPlanActivity,R.color.color_DB0011))
                    // The quick ranges go back 7, 30, 182 and 365 days, always ending today.
                    startTime.setText(DateUtils.getDateAfterDays(-7))
                    endTime.setText(DateUtils.formatNow("yyyy-MM-dd"))
                }

                tvLastMonth.text -> {
                    tvLastMonth.setBackgroundResource(selectedBg)
                    tvLastMonth.setTextColor(ContextCompat.getColor(this@HistoryPlanActivity,R.color.color_DB0011))
                    startTime.setText(DateUtils.getDateAfterDays(-30))
                    endTime.setText(DateUtils.formatNow("yyyy-MM-dd"))
                }

                tvLastHalfYear.text -> {
                    tvLastHalfYear.setBackgroundResource(selectedBg)
                    tvLastHalfYear.setTextColor(ContextCompat.getColor(this@HistoryPlanActivity,R.color.color_DB0011))
                    startTime.setText(DateUtils.getDateAfterDays(-182))
                    endTime.setText(DateUtils.formatNow("yyyy-MM-dd"))
                }

                tvLastYear.text -> {
                    tvLastYear.setBackgroundResource(selectedBg)
                    tvLastYear.setTextColor(ContextCompat.getColor(this@HistoryPlanActivity,R.color.color_DB0011))
                    startTime.setText(DateUtils.getDateAfterDays(-365))
                    endTime.setText(DateUtils.formatNow("yyyy-MM-dd"))
                }
            }

        }




    }

    /** 弹出选择时间 */
    private fun showTimePicker() {
        // The picker opens on today and allows January 1, 1922 (Calendar month index 0 is January)
        // up to today.
        val selectedDate = Calendar.getInstance()
        // These locals hide the startDate and endDate fields; the fields are changed only by
        // btn_sure.
        val startDate = Calendar.getInstance()
        startDate.set(1922, 0, 1)
        val endDate = Calendar.getInstance()
        endDate.set(
            DateUtils.getCurrentYear(),
            DateUtils.getCurrentMonth() - 1,
            DateUtils.getCurrentDay()
        )
        val pickerView: TimePickerView? =
            DatePickerBuilder(this, object : OnDateSelectListener {
                // pickerTarget decides which field gets the chosen day. selectedTimeRange pairs it
                // with the other field's current text, so picking a start day gives "picked/end"
                // and picking an end day gives "start/picked".
                override fun onDateSelect(date: Date, v: View) {
                    val selectedTime: String = DateUtils.formatDate(date,"yyyy-MM-dd")
                    if (pickerTarget==1){
                        timeBinding?.startTime?.setText(selectedTime)
                        selectedTimeRange ="$selectedTime/"+timeBinding?.endTime?.text
                    }else{
                        timeBinding?.endTime?.setText(selectedTime)
                        selectedTimeRange =timeBinding?.startTime?.text.toString()+"/$selectedTime"
                    }

                }

            }).setSelectedDate(selectedDate)
                .setDateRange(startDate,endDate)
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setCyclic(false)
                .setCenterLabel(true)
                .setDividerColor(ContextCompat.getColor(this@HistoryPlanActivity, R.color.color_CECED1))
                .setOutSideCancelable(true)
                .setItemVisibleCount(5)
                .setBgColor(ContextCompat.getColor(mContext,R.color.color_F6F7FA))
                .setTitleBgColor(ContextCompat.getColor(this@HistoryPlanActivity, R.color.transparent))
                .setTextColorCenter(ContextCompat.getColor(this@HistoryPlanActivity, R.color.black))
                .setTextColorOut(ContextCompat.getColor(this@HistoryPlanActivity, R.color.color_BDBEC6))
                .setContentTextSize(18)
                .setSubmitColor(Color.WHITE)
                .setCancelColor(Color.BLACK)
                .setTitleColor(Color.BLACK)
                .build()
        // A new picker is built on every tap and stored so that the caller can show it right after
        // this returns.
        this.pickerView = pickerView
        val dialog = pickerView?.getDialog()
        val dialogWindow = dialog?.window
        if (dialogWindow != null) {
            // The picker dialog spans the full width, sits at the bottom and has a clear
            // background.
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialogWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialogWindow.setGravity(Gravity.BOTTOM)
        }
    }

    /**
     * A single handler switches on view id, so the header rows inside the popups behave the same
     * as the main header rows.
     */
    private fun bindClickListener(view: View?) {
        view?.setClickWithTrigger {
            when (it.id) {
                // Opening one popup first closes the other, so only one is shown at a time.
                R.id.line_planning -> {
                    timePopup?.dismiss()
                    if (planPopup == null) {
                        planPopup = createPopup(1)
                        bindPlanPopupViews()
                    }
                    showPopupAt(mViewBinding.includeView.rootView, planPopup)
                }

                R.id.line_time -> {
                    planPopup?.dismiss()
                    if (timePopup == null) {
                        timePopup = createPopup(2)
                        bindTimePopupViews()
                    }
                    showPopupAt(mViewBinding.includeView.rootView, timePopup)
                    // Highlights whichever quick option matches the current header time text; a
                    // custom "start/end" text highlights none.
                    applyTimeRange(mViewBinding.includeView.timeText.text.toString())
                }

                R.id.tv_education,R.id.tv_retire,R.id.tv_buy_house -> {
                    // The tapped option's own label is the value passed on, so option texts must
                    // match what applyPlanType compares against.
                    val type = (it as TextView).text.toString()
                    applyPlanType(type)
                    planPopup?.dismiss()
                    // A new kind reloads the list at once; a new date range reloads only on
                    // btn_sure.
                    requestPlanList()
                }

                R.id.tv_last_week, R.id.tv_last_month, R.id.tv_last_half_year, R.id.tv_last_year -> {
                    applyTimeRange((it as TextView).text.toString())
                }

                R.id.btn_reset -> {
                    // Reset selects the last-month quick range but does not send a request.
                    applyTimeRange(resources.getString(R.string.last_month))

                }

                R.id.btn_sure -> {
                    // The header labels change only if a range was chosen. The date fields below
                    // are copied whatever is in the popup.
                    if (selectedTimeRange.isNotEmpty()){
                        mViewBinding.includeView.timeText.setText(selectedTimeRange)
                        timeBinding?.includeTopTime?.timeText?.text = selectedTimeRange
                        planBinding?.includeTopPlan?.timeText?.text = selectedTimeRange
                    }
                    // The popup's field texts become the bounds of the next request, so they must
                    // stay in yyyy-MM-dd form.
                    startDate = timeBinding?.startTime?.text.toString()
                    endDate = timeBinding?.endTime?.text.toString()
                    timePopup?.dismiss()
                    requestPlanList()
                }

                R.id.tv_start_time -> {
                    // pickerTarget is set before the picker is built, so its listener writes into
                    // the right field.
                    pickerTarget =1
                    showTimePicker()
                    pickerView?.show(view, false)
                }
                R.id.tv_end_time -> {
                    pickerTarget =2
                    showTimePicker()
                    pickerView?.show(view, false)
                }

                R.id.btn_new_planning -> {
                    // The plan page to open is chosen by comparing the header text with string
                    // resources; if none match, nothing is launched.
                    if (mViewBinding.includeView.planningText.text==resources.getString(R.string.children_edu)){
                        Internals.startActivity(
                            this,
                            CommonWebViewActivity::class.java,
                            arrayOf("key_web_url" to UrlConfig.getChildEduPlanUrl()),
                            true
                        )
                    }else if (mViewBinding.includeView.planningText.text==resources.getString(R.string.retirement_plan)){
                        Internals.startActivity(
                            this,
                            CommonWebViewActivity::class.java,
                            arrayOf("key_web_url" to UrlConfig.getRetirementPlanUrl()),
                            true
                        )
                    }else if (mViewBinding.includeView.planningText.text==resources.getString(R.string.buy_housing_plan)){
                        Internals.startActivity(
                            this,
                            CommonWebViewActivity::class.java,
                            arrayOf("key_web_url" to UrlConfig.getHousePlanUrl()),
                            true
                        )
                    }




                }


            }
        }
    }


}
