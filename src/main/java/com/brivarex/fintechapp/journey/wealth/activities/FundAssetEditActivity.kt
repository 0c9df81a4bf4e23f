/*
 * Edits the recurring-investment settings of one fund asset and submits them through
 * AccountBookViewModel.editAsset. initView reads the asset detail, the asset type and the edit
 * type from the intent, then fills in the amount, the start date and the period. initData and
 * every onResume fetch the user's tags. The tag-list observer marks which tags are selected and
 * rebuilds both horizontal adapters. The period dialog reports back through onSelect, which sets
 * timeUnit and timePeriod. sureAdd gathers amount, dateMillis, period and the last selected tags
 * into one request, and the edit-result observer then posts "update_asset_success" on EventBus and
 * closes the screen.
 */
package com.brivarex.fintechapp.journey.wealth.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.activities.InvestmentObjectiveActivity
import com.brivarex.fintechapp.journey.accountbook.activities.PlatformEditActivity
import com.brivarex.fintechapp.journey.accountbook.adapters.NoteCommonHorizontalAdapter
import com.brivarex.fintechapp.journey.accountbook.beans.GridBean
import com.brivarex.fintechapp.journey.accountbook.beans.request.CustomTagReq
import com.brivarex.fintechapp.journey.accountbook.viewmodels.AccountBookViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.extension.clickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.showToast as toast
import com.brivarex.fintechapp.journey.common.tools.EventBus
import com.brivarex.fintechapp.journey.common.utils.AdapterFactory
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.DialogUtils
import com.brivarex.fintechapp.journey.common.utils.ViewHelper
import com.brivarex.fintechapp.journey.common.utils.AssetUtils
import com.brivarex.fintechapp.journey.common.wheelview.view.TimePickerView
import com.brivarex.fintechapp.journey.databinding.ActivityAccountEditFundBinding
import com.brivarex.fintechapp.journey.common.wheelview.builder.DatePickerBuilder
import com.brivarex.fintechapp.journey.common.wheelview.listener.OnTimeSelectListener
import app.tracking.AssetTypePageTracker
import com.brivarex.fintechapp.journey.wealth.beans.request.AccountEditAssetReq
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetDetailResp
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import java.util.Date

/**
 * Serves as listener both for the tag adapters (onItemSelect) and for DialogUtils pickers
 * (onSelect, onPartialSelect, onPlatformSaved), so all user choices flow back into this activity's
 * fields.
 */
class FundAssetEditActivity :
    BaseActivity<AccountBookViewModel, ActivityAccountEditFundBinding>(),
    NoteCommonHorizontalAdapter.OnItemSelectListener, DialogUtils.ClickListener {
    private var mPlatformAdapter: NoteCommonHorizontalAdapter? = null
    private var mTargetAdapter: NoteCommonHorizontalAdapter? = null
    /**
     * Set once in initView from the "assetDetailResp" extra. initView and sureAdd dereference it
     * with !!, so the screen expects that extra to be present.
     */
    var assetDetailResp: AssetDetailResp? = null
        private set
    private var timePicker: TimePickerView? = null
    /**
     * Period codes as used by initView and onSelect: 2 is shown as a yearly label, 3 is monthly
     * with timePeriod as the day of month, 4 is weekly with timePeriod 1 to 5 for Monday to
     * Friday, and 5 is daily with timePeriod -1.
     */
    private var timeUnit: Int? = null
    private var timePeriod: Long? = null
    /**
     * Passed to AdapterFactory together with the fetched tags. An entry with type 1 counts as
     * selected when sureAdd, onItemSelect and the tag-list observer read it.
     */
    private var mPlatformGridList = arrayListOf<GridBean>()
    private var mTargetGridList = arrayListOf<GridBean>()

    // 1:编辑
    private var editType = 1
    /**
     * Start time of the plan. It defaults to now, is replaced by the asset's stored startTime in
     * initView and then by any picker choice, and is sent as the start time in the edit request.
     */
    private var dateMillis: Long = System.currentTimeMillis()
    /**
     * Read from the "mAssetType" extra and used only as the label passed to AssetTypePageTracker.
     */
    private var assetType = ""
    /**
     * Opens the platform and objective editing screens. Nothing is read from their result; new
     * tags show up because onResume queries the tag list again on return.
     */
    var resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }
        private set
    private var mFragmentManager: FragmentManager? = supportFragmentManager

    init {
        mFragmentManager?.beginTransaction()
        initTransaction()
    }

    private fun initTransaction() {
    }

    /**
     * Builds a date-only picker that always opens on today, not on dateMillis. Its range runs from
     * ten years ago plus one day up to today. Calendar months are zero-based, hence the -1. On the
     * 15th, for example, the earliest date is the 16th of the same month ten years back. On a
     * month's last day the +1 rolls into the next month because Calendar is lenient by default.
     */
    private fun initTimePicker() {
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        startDate[DateUtils.getCurrentYear() - 10, DateUtils.getCurrentMonth() - 1] = DateUtils.getCurrentDay() + 1
        endDate[DateUtils.getCurrentYear(), DateUtils.getCurrentMonth() - 1] = DateUtils.getCurrentDay()
        selectedDate[DateUtils.getCurrentYear(), DateUtils.getCurrentMonth() - 1] = DateUtils.getCurrentDay()
        // The picked date is formatted to yyyy-MM-dd and passed to setDateText. That method parses
        // the text again and overwrites dateMillis, so the stored value comes from the parsed day
        // rather than from the picker's raw time.
        val builder = DatePickerBuilder(mContext, object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date, v: View) {
                dateMillis = date.time
                val showDate = DateUtils.formatDate(Date(dateMillis), "yyyy-MM-dd")
                setDateText(showDate)
            }
        })
        builder.setDate(selectedDate)
        builder.setRangDate(startDate, endDate)
        builder.setLayoutRes(R.layout.view_picker_family_lunar, null)
        // Only the first three of the six wheels are enabled, so the picker offers no time-of-day
        // choice.
        builder.setTimesInfo(booleanArrayOf(true, true, true, false, false, false))
        builder.isCyclic(false)
        builder.setOutSideCancelable(true)//是否外部触摸时销毁
        builder.setDividerColor(ContextCompat.getColor(mContext, R.color.color_CECED1))
        builder.isCenterLabel(false)
        builder.setBgColor(ContextCompat.getColor(mContext, R.color.white))
        builder.setItemVisibleCount(5)
        builder.setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
        builder.setTextColorCenter(ContextCompat.getColor(mContext, R.color.black))
        builder.setTextColorOut(ContextCompat.getColor(mContext, R.color.color_BDBEC6))
        builder.setContentTextSize(18)
        builder.setTitleColor(Color.WHITE)
        builder.setCancelColor(Color.BLACK)
        builder.setSubmitColor(Color.BLACK)
        builder.setCancelText("取消")
        builder.setSubmitText("确定")
        builder.setOnCancelClickListener { v -> onPickerViewClick(v) }
        timePicker = builder.build()

    }

    private fun onPickerViewClick(v: View) {

    }

    /**
     * Registers three observers: the edit result, the tag list and the custom-tag result. A
     * custom-tag result triggers a new tag query, which in turn rebuilds the adapters.
     */
    override fun initVM() {
        mViewModel.getEditAssetResult().observe(this, {
            // Other screens listening on this EventBus channel are told the asset changed before
            // this screen finishes.
            EventBus.getInstance().with("update_asset_success").postValue("")
            this@FundAssetEditActivity.finish()

        })
        //查询用户所有自定义标签
        mViewModel.getTagList().observe(this, {
            // 修改前置平台
            val selectedPlatformId = mPlatformGridList.lastOrNull { bean -> bean.type == 1 }?.customTagId
                ?: assetDetailResp?.accountAssetInformationInfo?.assetPlatformId
            val selectedTargetId = mTargetGridList.lastOrNull { bean -> bean.type == 1 }?.customTagId
                ?: assetDetailResp?.accountAssetInformationInfo?.assetInvestGoalId
            it.platformList.forEach { queryTag ->
                run {
                    assetDetailResp?.accountAssetInformationInfo?.assetPlatformId.toString()
                    // Type 1 marks the chosen platform, or the asset's stored one before any
                    // choice, so the adapter opens with it selected. Every other tag is reset to 0.
                    queryTag.type = if (queryTag.customTagId == selectedPlatformId) {
                        1
                    } else {
                        0
                    }
                }
            }
            // A new adapter is created on every tag-list emission, replacing the previous one, and
            // gets this activity as its selection listener.
            mPlatformAdapter = AdapterFactory.createPlatformAdapter(
                it.platformList, mPlatformGridList, mContext, this, mViewBinding.rvPlatform
                , "基金", "编辑", true
            )
            mPlatformAdapter?.setListener(this)

            //设置前置目标
            it.targetList.forEach { queryTag ->
                run {
                    // Same pre-selection as for platforms, matched against the chosen or stored
                    // investment goal id.
                    queryTag.type = if (queryTag.customTagId == selectedTargetId) {
                        1
                    } else {
                        0
                    }
                }
            }

            mTargetAdapter =
                AdapterFactory.createTargetAdapter(
                    it.targetList, mTargetGridList, mContext, this, mViewBinding.rvTag
                    , "基金", "编辑", true
                )
            mTargetAdapter?.setListener(this)

            // The tag section stays hidden until the first tag list has arrived.
            mViewBinding.llTagContainer.visibility = View.VISIBLE
        })
        //自定义标签
        mViewModel.getCustomTagResult().observe(
            this,
            {
                // After a custom tag is created, the whole list is fetched again so the new tag
                // appears in the adapters.
                mViewModel.queryTagList("")
            })
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // The cast yields null if the extra is missing or of another type. assetType falls back to
        // an empty string and editType to 1.
        assetDetailResp = intent.getSerializableExtra("assetDetailResp") as? AssetDetailResp
        assetType = intent.getStringExtra("mAssetType") ?: ""
        editType = intent.getIntExtra("editType", 1)
        // The fixed-investment block and all of its setup below run only for editType 1.
        mViewBinding.llFixedInvest.visibility = if (editType == 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
        if (editType == 1) {
            // unitBalance is shown rounded half-up to two decimals. A null balance shows as 0.
            mViewBinding.tvFixAmountValue.hint = (assetDetailResp?.accountAssetInformationInfo?.unitBalance?.setScale(2, RoundingMode.HALF_UP) ?: 0).toString()
            if (assetDetailResp?.accountAssetInformationInfo?.unitBalance != null) {
                assetDetailResp?.accountAssetInformationInfo?.unitBalance!!
            }
            // The text is set to the same rounded value as the hint, so the field opens with the
            // current balance already entered.
            mViewBinding.tvFixAmountValue.setText((assetDetailResp?.accountAssetInformationInfo?.unitBalance?.setScale(2, RoundingMode.HALF_UP) ?: 0).toString())
            mViewBinding.tvFixAmountValue.formatAmountInput(null)
            assetDetailResp?.let {
                // The stored start time, when present, becomes dateMillis so that an unchanged
                // submit resends it. The label uses the same "date(weekday)" layout that
                // setDateText produces.
                it.accountAssetInformationInfo?.startTime?.let { start -> dateMillis = start }
                mViewBinding.cilDate.findViewById<AppCompatTextView>(R.id.tv_right).text =
                    AssetUtils.formatDate(it.accountAssetInformationInfo?.startTime) + "(" + AssetUtils.formatWeekday(
                        it.accountAssetInformationInfo?.startTime
                    ) + ")"
            }

            // Copies the stored period into timeUnit and timePeriod, so a submit without opening
            // the period dialog keeps the old schedule. The label reverses the codes set in
            // onSelect. For example, unit 3 with period 15 shows the monthly text with day 15. A
            // weekly unit with a period outside 1 to 5, or any unknown unit, shows an empty label.
            timeUnit = assetDetailResp!!.accountAssetInformationInfo?.timeUnit
            timePeriod = assetDetailResp!!.accountAssetInformationInfo?.timePeriod
            mViewBinding.cilPeriod.findViewById<AppCompatTextView>(R.id.tv_right).text =
                when (assetDetailResp!!.accountAssetInformationInfo?.timeUnit) {
                    2 -> "年"
                    3 -> "每月-${assetDetailResp?.accountAssetInformationInfo?.timePeriod}日"
                    4 -> {
                        when (assetDetailResp?.accountAssetInformationInfo?.timePeriod) {
                            1L -> "每周-周一"
                            2L -> "每周-周二"
                            3L -> "每周-周三"
                            4L -> "每周-周四"
                            5L -> "每周-周五"
                            else -> ""
                        }
                    }
                    5 -> "每日"
                    else -> {
                        ""
                    }
                }
            // The picker is built only on this path, and showTimePicker relies on it existing.
            initTimePicker()
        }

        setSubMainTitle(getString(R.string.asset_fund_edit_details))
        // The asset's product name is shown as the subtitle.
        setSubLittleTitle(assetDetailResp!!.productName)
        setSubEndDetail("")

        //状态文字颜色
        setParentColor(R.color.color_E67310)

    }

    /**
     * Each handler is wrapped in clickWithTrigger. The period row opens the repeat picker, whose
     * choice comes back through onSelect because onResume registers this activity with
     * DialogUtils.
     */
    override fun initClick() {
        mViewBinding.btnSure.clickWithTrigger {
            sureAdd()
        }
        mViewBinding.includePlatform.llEdit.clickWithTrigger {
            AssetTypePageTracker.trackPlatformEditClick(assetType)
            this.resultLauncher.launch(Intent(this@FundAssetEditActivity, PlatformEditActivity::class.java))
        }
        mViewBinding.includeTarget.llEdit.clickWithTrigger {
            AssetTypePageTracker.trackObjectiveEditClick(assetType)
            this.resultLauncher.launch(Intent(this@FundAssetEditActivity, InvestmentObjectiveActivity::class.java))
        }
        mViewBinding.cilDate.clickWithTrigger {
            showTimePicker()
        }
        mViewBinding.cilPeriod.clickWithTrigger {
            AssetTypePageTracker.trackPeriodClick(assetType)
            DialogUtils.showRepeatPicker(this@FundAssetEditActivity, true)
        }


    }

    /**
     * Starts the first tag query. Its result arrives in the getTagList observer set up in initVM.
     */
    override fun initData() {
        showLoading(R.string.loading)
        mViewModel.queryTagList("") // 获取自定义所有标签
    }

    /**
     * On every touch-down the keyboard is hidden. If any view has focus, the amount field loses
     * focus too. The event is still passed on to super, so normal touch handling goes on.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            ViewHelper.hideSoftInput(this)
            currentFocus?.let {
                mViewBinding.tvFixAmountValue.clearFocus()
            }
        }
        return super.dispatchTouchEvent(event)

    }

    override fun hideStatusBar(): Boolean {
        return true
    }

    /**
     * When the picker is not on screen, it is rebuilt, so each opening starts again at today
     * within the ten-year range. timePicker must already have been built by initView.
     */
    fun showTimePicker() {
        if (!timePicker!!.isShowing()) {
            initTimePicker()
        }
        timePicker?.show(mViewBinding.cilDate, false)
    }

    /**
     * Parses the yyyy-MM-dd text back to millis, stores that in dateMillis and shows it with its
     * weekday in parentheses, the same layout initView uses.
     */
    fun setDateText(time: String) {
        val day = DateUtils.parseToMillis(time, "yyyy-MM-dd")
        val week = DateUtils.getChineseWeekday(Date(day))
        val timeAndDay = "$time($week)"
        dateMillis = day
        mViewBinding.cilDate.findViewById<AppCompatTextView>(R.id.tv_right).text = timeAndDay
    }

    fun onCancelBtnClick(view: View) {
    }

    // 定投周期选择回调：按周、按月或每日
    override fun onSelect(view: View?, one: String, two: String) {
        // For a weekly choice, the weekday text maps to timePeriod 1 to 5. For example, Wednesday
        // gives unit 4 and period 3. A weekday that matches none of the five strings leaves
        // timePeriod at its previous value.
        if (one == resources.getString(R.string.weekly)) {
            mViewBinding.cilPeriod.findViewById<AppCompatTextView>(R.id.tv_right).text = "$one-$two"
            timeUnit = 4
            if (two == resources.getString(R.string.monday_week)) {
                timePeriod = 1
            } else if (two == resources.getString(R.string.tuesday_week)) {
                timePeriod = 2
            } else if (two == resources.getString(R.string.wednesday_week)) {
                timePeriod = 3
            } else if (two == resources.getString(R.string.thursday_week)) {
                timePeriod = 4
            } else if (two == resources.getString(R.string.friday_week)) {
                timePeriod = 5
            }
        } else if (one == resources.getString(R.string.per_month)) {
            mViewBinding.cilPeriod.findViewById<AppCompatTextView>(R.id.tv_right).text = "$one-$two"
            // The day number is the text before the first "日". For example, "15日" gives timePeriod
            // 15. Text without a number there throws NumberFormatException.
            timeUnit = 3
            two.split("日")[0].toInt()
            timePeriod = two.split("日")[0].toLong()
        } else {
            mViewBinding.cilPeriod.findViewById<AppCompatTextView>(R.id.tv_right).text = "$one"
            // Any other choice is treated as daily: unit 5 with period -1, and the label shows
            // only the first part.
            timeUnit = 5
            timePeriod = -1
        }
    }

    /**
     * Builds and sends the edit request. Nothing is sent when assetDetailResp is null. Success is
     * handled by the getEditAssetResult observer. The callback passed here only shows the returned
     * message as a toast.
     */
    fun sureAdd() {
        // 取最后一个选中的标签
        var platformTagIds = ""
        for (bean in mPlatformGridList) {
            if (bean.type == 1) {
                platformTagIds = bean.customTagId ?: ""
            }
        }
        var investGoalId = ""
        for (bean in mTargetGridList) {
            if (bean.type == 1) {
                investGoalId = bean.customTagId ?: ""
            }
        }
        if (assetDetailResp != null) {
            // Thousands separators are removed before parsing, and an empty field becomes zero.
            // Text that is not a number makes BigDecimal throw NumberFormatException.
            val investAmount =
                if (mViewBinding.tvFixAmountValue.text.toString().replace(",", "") == "") BigDecimal(0) else BigDecimal(
                    mViewBinding.tvFixAmountValue.text.toString().replace(",", "")
                )
            showLoading(R.string.loading)
            // The two requests differ only in the end time. A stored endTime of 0 is sent as null,
            // any other stored value is sent unchanged. Both send dateMillis as the start and the
            // current time as the edit time.
            if (assetDetailResp?.accountAssetInformationInfo != null &&
                assetDetailResp?.accountAssetInformationInfo!!.endTime == 0L
            ) {
                mViewModel.editAsset(
                    AccountEditAssetReq(
                        null,
                        10,
                        assetDetailResp!!.assetId,
                        assetDetailResp!!.ledgerType,
                        assetDetailResp!!.investType,
                        assetDetailResp!!.windCode,
                        null,
                        null,
                        investAmount,
                        dateMillis,
                        null,
                        Date().time,
                        null,
                        timeUnit,
                        timePeriod,
                        platformTagIds,
                        investGoalId,
                    )
                ) { msg, _ ->
                    msg.toast()
                }
            } else {
                mViewModel.editAsset(
                    AccountEditAssetReq(
                        null,
                        10,
                        assetDetailResp!!.assetId,
                        assetDetailResp!!.ledgerType,
                        assetDetailResp!!.investType,
                        assetDetailResp!!.windCode,
                        null,
                        null,
                        investAmount,
                        dateMillis,
                        assetDetailResp?.accountAssetInformationInfo?.endTime,
                        Date().time,
                        null,
                        timeUnit,
                        timePeriod,
                        platformTagIds,
                        investGoalId,
                    )
                ) { msg, _ ->
                    msg.toast()
                }
            }
        }
    }

    /**
     * A value of 1 means the platform list changed, anything else means the goal list. Every tag
     * currently marked with type 1 in that list is reported to the tracker by name, or by an empty
     * string when the name is null.
     */
    override fun onItemSelect(value: Int) {
        checkSelections()
        if (value == 1) {
            for (i in mPlatformGridList) {
                if (i.type == 1)
                    AssetTypePageTracker.trackPlatformSelect(assetType, i.customTagName ?: "")
            }
        } else {
            for (i in mTargetGridList) {
                if (i.type == 1)
                    AssetTypePageTracker.trackTargetSelect(assetType, i.customTagName ?: "")
            }
        }
    }

    fun checkSelections() {
        for (bean in mPlatformGridList) {
            bean.type
        }
        for (bean in mTargetGridList) {
            bean.type
        }
    }

    override fun onPartialSelect(view: View?, oneSelect: String, twoSelect: String) {}

    /**
     * Creates a platform tag named after the saved text. The response reaches the
     * getCustomTagResult observer, which refetches the tags so the new platform can be picked.
     */
    override fun onPlatformSaved(
        platform: String,
        id: String
    ) {
        val tagReq = CustomTagReq()
        tagReq.customTagName = platform
        tagReq.customBasicType = 11
        tagReq.operateType = 11
        mViewModel.customTag(resources.getString(R.string.loading), tagReq, true)
    }

    /**
     * Creates an investment-goal tag. The horizon text is turned into a code by
     * AssetUtils.getDurationCode before sending, and the result again triggers a tag refetch
     * through the custom-tag observer.
     */
    fun submitCustomTag(
        name: String,
        expectedAnnual: String,
        investmentHorizon: String,
        remark: String,
        id: String
    ) {
        val tagReq = CustomTagReq()
        tagReq.investmentHorizon = AssetUtils.getDurationCode(investmentHorizon, mContext)
        tagReq.customTagName = name
        tagReq.targetRemark = remark
        tagReq.customBasicType = 13
        tagReq.operateType = 11
        tagReq.expectedAnnual = expectedAnnual
        mViewModel.customTag(resources.getString(R.string.loading), tagReq, true)
    }

    override fun onPause() {
        super.onPause()
        // Ends the page tracking that onResume starts, so each visible period is reported once per
        // resume/pause pair.
        AssetTypePageTracker.trackPageEnd(assetType)
    }

    override fun onResume() {
        super.onResume()
        // Registers this activity again with DialogUtils on every resume so that picker callbacks
        // reach this screen. It also refetches tags, which picks up any created while
        // PlatformEditActivity or InvestmentObjectiveActivity was open.
        DialogUtils.setListener(this)
        mViewModel.queryTagList("")
        AssetTypePageTracker.trackPageStart(assetType)
    }
}
