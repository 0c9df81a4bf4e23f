/*
 * Shows an inline wheel date picker for the date of birth inside llCalendar, limited to days from
 * 1922-01-01 to today. The picker is built once in initView, and its start day comes from the
 * dateOfBirth in the stored user. Each wheel selection is kept in selectedDate, and dismissing the
 * picker sends a back press to the host activity.
 */
package com.brivarex.fintechapp.journey.account.fragments.perfectinfo

import android.view.View
import androidx.core.content.ContextCompat
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.UserManager
import com.brivarex.fintechapp.journey.common.wheelview.builder.DatePickerBuilder
import com.brivarex.fintechapp.journey.common.wheelview.listener.CustomListener
import com.brivarex.fintechapp.journey.common.wheelview.listener.OnDismissListener
import com.brivarex.fintechapp.journey.common.wheelview.listener.OnTimeSelectListener
import com.brivarex.fintechapp.journey.common.wheelview.view.TimePickerView
import com.brivarex.fintechapp.journey.databinding.FragmentPerfectInfoTwoBinding
import java.util.Calendar
import java.util.Date

class PerfectInfoTwoFragment:BaseFragment<BaseViewModel, FragmentPerfectInfoTwoBinding>(){

    private var picker: TimePickerView? = null
    /**
     * Starts at the current time and is replaced by each onTimeSelect callback; the local Calendar
     * of the same name in initPicker shadows it, which is why the callback qualifies it with
     * this@PerfectInfoTwoFragment.
     */
    private var selectedDate: Date = Date(System.currentTimeMillis())

    /**
     * Passed with view_picker_custom_lunar to setLayoutRes, which requires a listener even though
     * the layout needs no binding.
     */
    class LunarLayoutListener : CustomListener {
        override fun customLayout(v: View) {
            // The custom layout needs no extra setup.
        }
    }


    private fun initPicker() {

        //时间选择器,自定义布局
        val selectedDate = Calendar.getInstance()
        val resp = UserManager.loadUserResp(mContext)
        if (resp.dateOfBirth!=null){
            // A stored 0 is treated the same as null, so both start the wheels on January 1 of the
            // current year.
            if (resp.dateOfBirth == 0L) {
                val currentYear = DateUtils.getCurrentYear()
                selectedDate.set(
                    currentYear, 0, 1
                )   //选中事件
            } else {
                // 2000-01-01
                val formatTime = DateUtils.formatTime(resp.dateOfBirth!!, "yyyy-MM-dd")
                // The epoch value is formatted as "yyyy-MM-dd" and split on "-", so the picker day
                // does not depend on time of day.
                val year = formatTime.split("-")[0].toInt()
                val month = formatTime.split("-")[1].toInt()
                val day = formatTime.split("-")[2].toInt()
                StringBuilder().append("year: ").append(year.toString()).append(" month:  ")
                    .append(month.toString()).append(" day: ").append(day.toString())

                // Calendar months are zero-based, so "2000-03-15" becomes set(2000, 2, 15).
                selectedDate.set(
                    formatTime.split("-")[0].toInt(),
                    formatTime.split("-")[1].toInt() - 1,
                    formatTime.split("-")[2].toInt()
                ); //选中事件
            }
        }else{
            val currentYear = DateUtils.getCurrentYear()
            selectedDate.set(
                currentYear, 0, 1
            )   //选中事件
        }




        // The lower bound is fixed at 1922-01-01; the upper bound is today's date taken from
        // DateUtils.
        val startDate = Calendar.getInstance()
        startDate.set(1922, 0, 1); //最小日期
        val endDate = Calendar.getInstance()
        endDate[DateUtils.getCurrentYear(), DateUtils.getCurrentMonth() - 1] =
            DateUtils.getCurrentDay() //最大日期
        // The picker is not a dialog and is drawn into llCalendar, so the fragment's binding must
        // exist before this runs.
        picker = DatePickerBuilder(mContext, object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date, v: View) { //选中事件回调
                this@PerfectInfoTwoFragment.selectedDate = date
            }

        }).setDate(selectedDate)
            .setRangeDate(startDate, endDate)   //初始化、起止时间
            .setLayoutRes(R.layout.view_picker_custom_lunar, LunarLayoutListener())   //自定义布局
            .setType(booleanArrayOf(true, true, true, false, false, false))       //show：年，月，日，时，分，秒
            .isCenterLabel(false)
            .isCyclic(true)
            .setDividerColor(ContextCompat.getColor(mContext, R.color.color_CECED1))
            .isDialog(false)
            .setDecorView(mViewBinding.llCalendar)

            .setItemVisibleCount(5)
            .setBgColor(ContextCompat.getColor(mContext, R.color.transparent))
            .setOutSideColor(ContextCompat.getColor(mContext, R.color.transparent))
            .setTextColorCenter(ContextCompat.getColor(mContext, R.color.black))
            .setTextColorOut(ContextCompat.getColor(mContext, R.color.color_BDBEC6))
            .setContentTextSize(18)
            .build()

        picker?.show(mViewBinding.llCalendar, false)

        picker?.setOnDismissListener(object : OnDismissListener {
            override fun onDismiss(o: Any?) {
                // Closing the picker leaves the screen through the activity's back handling rather
                // than returning to the fragment.
                requireActivity().onBackPressed()
            }
        })
    }
    override fun initVM() {
    }

    /**
     * Building the picker here ties it to the binding's llCalendar, so the picker appears as soon
     * as the view is set up.
     */
    override fun initView() {
        initPicker()
    }

    override fun initClick() {
    }

    override fun initData() {
    }

    override fun lazyLoadData() {
    }
}
