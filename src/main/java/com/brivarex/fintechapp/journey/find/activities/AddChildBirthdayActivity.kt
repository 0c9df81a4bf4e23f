/*
 * Handles the birthday step of adding a child. Name and gender come from intent extras, a
 * year-month-day wheel embedded in llCalendar supplies the date, and btnNext sends all three as
 * one FamilyMemberInfo through AddChildBirthdayViewModel. The click relies on what initView sets
 * up: lunarPicker and the extras. Success, seen through addChildResult, is announced both as a
 * local broadcast and as a LiveDataBus value under one key before the screen closes; errors only
 * show a toast.
 */
package com.brivarex.fintechapp.journey.find.activities

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.net.error.ErrorResult
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.wheelview.view.TimePickerView
import com.brivarex.fintechapp.journey.databinding.ActivityAddChildBirthdayBinding
import com.brivarex.fintechapp.journey.find.beans.request.AddChildReq
import com.brivarex.fintechapp.journey.find.beans.request.FamilyMemberInfo
import com.brivarex.fintechapp.journey.find.viewmodels.AddChildBirthdayViewModel
import com.brivarex.fintechapp.journey.common.wheelview.builder.DatePickerBuilder
import com.brivarex.fintechapp.journey.common.wheelview.listener.OnTimeSelectListener
import java.util.Calendar
import java.util.Date

/**
 * 新增baby-生日
 */
class AddChildBirthdayActivity :
    BaseActivity<AddChildBirthdayViewModel, ActivityAddChildBirthdayBinding>() {

    /**
     * The two request keys must equal the literal extra names AddChildActivity puts, and the
     * success key must equal the action it registers for.
     */
    companion object {
        private const val REQ_KEY_CHILD_NAME = "key_child_name"
        private const val REQ_KEY_CHILD_GENDER = "key_child_gender"
        private const val RESP_ADD_CHILD_SUCCESS = "key_add_child_success"
    }

    private var childName: String = ""
    private var childGender: Int = 0
    private var birthTime: Long = 0L
    /**
     * Stays null until initLunarPicker builds it; while it is null, btnNext does nothing.
     */
    private var lunarPicker: TimePickerView? = null
    /**
     * Starts as the current moment, so if the picker's listener never fires, today is the date
     * that gets sent.
     */
    private var birthDate = Date(System.currentTimeMillis())

    override fun initVM() {
        // The emitted value is ignored, so any emission counts as success; failures arrive through
        // errorResult instead.
        mViewModel.addChildResult.observe(this) {
            onChildAdded(it)
        }
    }

    override fun initClick() {
        mViewBinding.btnNext.setClickWithTrigger {
            lunarPicker?.run {
                // returnData() runs before birthDate is read, and the only writer of birthDate
                // shown is the picker's OnTimeSelectListener, so the wheel's selection reaches the
                // request through that callback.
                returnData()
                // Builds the debug trace text only; it is not logged
                TAG
                val selected = DateUtils.formatDate(birthDate, "yyyy-MM-dd")
                "onTimeSelect = " + selected
                // Formatting to yyyy-MM-dd and parsing back drops the time of day, e.g. 14:30 on
                // some date becomes the start of that date in the zone DateUtils uses.
                birthTime = DateUtils.parseToMillis(
                    DateUtils.formatDate(birthDate, "yyyy-MM-dd"), "yyyy-MM-dd"
                )
                mViewModel.addChild(
                    true, AddChildReq(
                        arrayListOf(
                            FamilyMemberInfo(
                                childName, childGender, birthTime
                            )
                        )
                    ), resources.getString(R.string.loading)
                )
            }
        }
    }

    override fun errorResult(errorResult: ErrorResult) {
        // Every failure gets the same generic toast, and nothing is reset, so btnNext can be
        // pressed again.
        resources.getString(R.string.add_find_child_error).showToast()
    }

    private fun onChildAdded(result: Any?) {
        // The broadcast lets AddChildActivity, which registered for this action, finish itself;
        // the LiveDataBus value reaches observers keyed on the same string.
        sendLocalBroadCast(Intent(RESP_ADD_CHILD_SUCCESS))
        LiveDataBus.getInstance()
            .getOrCreateLiveData(RESP_ADD_CHILD_SUCCESS, Boolean::class.java).value = true
        finish()
    }

    override fun initData() {
    }

    override fun initView() {
        setToolBarTitle(R.string.add_child_info)
        setToolBarBackground(R.color.transparent)
        setupWheelPicker()
        initLunarPicker()
        childName = intent.getStringExtra(REQ_KEY_CHILD_NAME).toString()
        // A missing gender extra falls back to 0, the same value AddChildActivity uses for no
        // choice.
        childGender = intent.getIntExtra(REQ_KEY_CHILD_GENDER, 0)
    }

    /**
     * 自定义农历配置
     */
    private fun initLunarPicker() {
        val startDate = Calendar.getInstance()
        // Kotlin index syntax calls Calendar.set(year, month, day) with a zero-based month, so
        // this is January 1 of the current year, used as the picker's initial date.
        startDate[DateUtils.getCurrentYear(), 0] = 1
        val endDate = Calendar.getInstance()
        endDate[1922, 0] = 1
        val selectedDate = Calendar.getInstance()
        // Subtracting 1 turns DateUtils' month into Calendar's zero-based month, e.g. May gives 5
        // - 1 = 4; this date (today) becomes the range's upper end, with 1922-01-01 as the lower
        // end.
        selectedDate[DateUtils.getCurrentYear(), DateUtils.getCurrentMonth() - 1] =
            DateUtils.getCurrentDay()
        // The listener only stores the date; setType enables just the year, month and day wheels.
        lunarPicker =
            DatePickerBuilder(this, OnTimeSelectListener { date: Date, v: View ->
                birthDate = date
            }).setDate(startDate)
                .setRangDate(
                    endDate, selectedDate
                )
                .setLayoutRes(R.layout.view_picker_custom_lunar, CustomPickerListener())
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .isCenterLabel(false).isCyclic(true)
                .setDividerColor(ContextCompat.getColor(this, R.color.color_CECED1))
                .isDialog(false).setDecorView(mViewBinding.llCalendar)
                .setBgColor(ContextCompat.getColor(this, R.color.transparent))
                .setItemVisibleCount(5)
                .setOutSideColor(ContextCompat.getColor(this, R.color.transparent))
                .setTextColorCenter(ContextCompat.getColor(this, R.color.black))
                .setTextColorOut(ContextCompat.getColor(this, R.color.color_BDBEC6))
                .setContentTextSize(18)
                .build()
        lunarPicker?.show(mViewBinding.llCalendar, false)
        // Dismissing the embedded picker leaves the screen as if Back were pressed.
        lunarPicker?.setOnDismissListener { onBackPressed() }
    }

    private fun setupWheelPicker() {
        with(mViewBinding) {
            wheelDatePicker.itemTextSize = dpToPxInt(18)
            wheelDatePicker.itemTextColor = ContextCompat.getColor(
                this@AddChildBirthdayActivity, R.color.color_414056
            )
            wheelDatePicker.textViewYear?.setTextColor(
                ContextCompat.getColor(
                    this@AddChildBirthdayActivity, R.color.color_414056
                )
            )
            wheelDatePicker.textViewMonth?.setTextColor(
                ContextCompat.getColor(
                    this@AddChildBirthdayActivity, R.color.color_414056
                )
            )
            wheelDatePicker.textViewDay?.setTextColor(
                ContextCompat.getColor(
                    this@AddChildBirthdayActivity, R.color.color_414056
                )
            )
            // Selects today; getCurrentMonth is passed as it is here, unlike the Calendar setup
            // above, which subtracts one.
            wheelDatePicker.selectedYear = DateUtils.getCurrentYear()
            wheelDatePicker.selectedMonth = DateUtils.getCurrentMonth()
            wheelDatePicker.selectedDay = DateUtils.getCurrentDay()
        }
    }

    override fun statusBarDark() = true

    override fun hideStatusBar() = true

}
