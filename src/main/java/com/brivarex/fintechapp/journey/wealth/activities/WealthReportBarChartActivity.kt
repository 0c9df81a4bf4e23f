/*
 * Shows a full-screen bar chart of wealth percentages over a selectable period of 7, 30 or 90
 * days. The period arrives as the currentType extra. It is mirrored in currentType, the popup's
 * highlighted option, the header label and barChartReq.timeInterval, and goes back to the caller
 * as the same extra with RESULT_OK when the user leaves. One popup, created in initData, offers
 * the three periods; each choice refetches through the view model, and the barChart observer fills
 * the chart and summary labels with the newest entry. getResources applies AutoSize density
 * scaling by screen orientation.
 */
package com.brivarex.fintechapp.journey.wealth.activities

import android.app.Activity
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import com.brivarex.fintechapp.journey.R
import app.tracking.AnalyticsTracker as WealthReportTracker
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.extension.formatPercent
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setThrottleClick
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.ActivityWealthReportBarchartBinding
import com.brivarex.fintechapp.journey.databinding.PopwindowNearDayBinding
import com.brivarex.fintechapp.journey.wealth.beans.request.WealthReportReq
import com.brivarex.fintechapp.journey.wealth.beans.response.WealthReportPictureResp
import com.brivarex.fintechapp.journey.wealth.viewmodels.WealthReportViewModel
import me.jessyan.autosize.AutoSizeCompat
import me.jessyan.autosize.AutoSizeConfig
import java.math.BigDecimal
import java.util.Date

/**
 * 条形图详情页，可切换近七天、近一个月、近三个月
 */

class WealthReportBarChartActivity : BaseActivity<WealthReportViewModel, ActivityWealthReportBarchartBinding>() {

    /**
     * Period index: 0 week, 1 month, 2 quarter; handed back to the caller in onBackPressed.
     */
    private var currentType: Int = 0
    /**
     * Null until initPopWindow runs; the option handlers are attached before it is assigned, but
     * they only run while the popup is showing, by which time it is set.
     */
    private var popupWindow: PopupWindow? = null
    private lateinit var findWindowBinding: PopwindowNearDayBinding
    /**
     * Mutable request reused for every fetch; only timeInterval changes.
     */
    val barChartReq: WealthReportReq = WealthReportReq(pictureType = 3, timeInterval = 7)

    private fun inflateWindowBinding(): PopwindowNearDayBinding {
        return PopwindowNearDayBinding.inflate(layoutInflater, null, false)
    }

    private fun initPopWindow() {
        // Returning early keeps the first binding and its click handlers, so repeated calls do not
        // rebuild the popup.
        if (popupWindow != null) {
            return
        }
        // PopWindow只创建一次
        findWindowBinding = inflateWindowBinding()
        // Each option runs the same steps with its own index and days: highlight and relabel,
        // close the popup, set the interval, refetch, then track the click.
        findWindowBinding.lastWeek.setThrottleClick {
            setCurrentType(0)
            popupWindow!!.dismiss()
            barChartReq.timeInterval = 7
            mViewModel.wealthReportBarChart(barChartReq)
            WealthReportTracker.trackPeriodClick(true, 0);
        }
        findWindowBinding.lastMonth.setThrottleClick {
            setCurrentType(1)
            popupWindow!!.dismiss()
            barChartReq.timeInterval = 30
            mViewModel.wealthReportBarChart(barChartReq)
            WealthReportTracker.trackPeriodClick(true, 1);
        }
        findWindowBinding.precedingQuarter.setThrottleClick {
            setCurrentType(2)
            popupWindow!!.dismiss()
            barChartReq.timeInterval = 90
            mViewModel.wealthReportBarChart(barChartReq)
            WealthReportTracker.trackPeriodClick(true, 2);
        }
        // The last argument makes the popup focusable, so it takes input while open and can be
        // dismissed without picking an option.
        popupWindow = PopupWindow(
            findWindowBinding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true
        )
        popupWindow?.setBackgroundDrawable(ColorDrawable())
        // Every dismissal, whether by an option click or otherwise, undoes the dimming applied in
        // showPopWindow.
        popupWindow?.setOnDismissListener {
            //调回背景的透明度
            restoreWindowAlpha()
        }
    }

    private fun restoreWindowAlpha() {
        val layoutParams = this.window.attributes
        layoutParams.alpha = 1.0f
        this.window.attributes = layoutParams
    }

    private fun bindDigitalData(it: WealthReportPictureResp) {
        // Only the first element of list is used; its entries are sorted ascending by recodeData
        // so the last is the newest, e.g. timestamps 300, 100, 200 become 100, 200, 300 and the
        // 300 entry fills the labels.
        val list =
            it.list.firstOrNull()?.wealthReportDigitalList.orEmpty().sortedBy { it.recodeData }
        // An empty list still clears the chart, but the date and percentage labels keep their
        // previous text.
        if (list.isEmpty()) {
            mViewBinding.customBarChartView.setData(list)
            return
        }
        val lastBean = list[list.size - 1]
        mViewBinding.tvDate.text = DateUtils.formatDate(Date(lastBean.recodeData), "yyyy-MM-dd")
        mViewBinding.tvLiveMoney.text = BigDecimal(lastBean.liveMoneyPercentage).formatPercent()
        mViewBinding.tvInvestMoney.text = BigDecimal(lastBean.investMoneyPercentage).formatPercent()
        mViewBinding.customBarChartView.setData(list)
    }

    /**
     * Writes to findWindowBinding, so initPopWindow must run first, as initData does.
     */
    private fun setCurrentType(type: Int) {
        currentType = type
        // All three options are reset to the default colour first, so exactly one is highlighted
        // for types 0 to 2; any other value highlights none and leaves the header label unchanged.
        resetTypeColors()
        when (currentType) {
            0 -> {
                findWindowBinding.lastWeek.setTextColor(getColor(R.color.color_C51724))
                mViewBinding.barChartNearDay.text = getString(R.string.wealth_nearly_week)
            }
            1 -> {
                findWindowBinding.lastMonth.setTextColor(getColor(R.color.color_C51724))
                mViewBinding.barChartNearDay.text = getString(R.string.wealth_nearly_month)
            }
            2 -> {
                findWindowBinding.precedingQuarter.setTextColor(getColor(R.color.color_C51724))
                mViewBinding.barChartNearDay.text = getString(R.string.wealth_nearly_quarter)
            }
        }
    }

    private fun resetTypeColors() {
        findWindowBinding.lastWeek.setTextColor(getColor(R.color.color_16142D))
        findWindowBinding.lastMonth.setTextColor(getColor(R.color.color_16142D))
        findWindowBinding.precedingQuarter.setTextColor(getColor(R.color.color_16142D))
    }

    private fun showPopWindow(v: View) {
        // Prevents showing the popup again while it is already visible.
        if (popupWindow != null && popupWindow!!.isShowing) {
            return
        }
        v.getLocationOnScreen(IntArray(2))
        val layoutParams = this.window.attributes
        // Dims the activity window to 0.6 alpha while the popup is open; restoreWindowAlpha sets
        // it back to 1.0 on dismiss.
        layoutParams.alpha = 0.6f
        this.window.attributes = layoutParams
        popupWindow?.showAsDropDown(v)
    }

    override fun initView() {
        // Hides the status bar for this screen.
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    override fun initClick() {
        mViewBinding.ivClose.setThrottleClick {
            onBackPressed()
        }
        mViewBinding.barChartNearDay.setThrottleClick {
            showPopWindow(it)
        }
    }

    override fun initData() {
        // A missing extra defaults to the week period.
        val type = intent.getIntExtra("currentType", 0)
        currentType = type
        // Must come before setCurrentType, which writes to the popup binding created here.
        initPopWindow()
        setCurrentType(type)
        // Same index-to-days mapping as the popup handlers; any other value keeps the initial 7.
        when (type) {
            0 -> barChartReq.timeInterval = 7
            1 -> barChartReq.timeInterval = 30
            2 -> barChartReq.timeInterval = 90
        }
        mViewModel.wealthReportBarChart(barChartReq, true)
    }

    override fun initVM() {
        mViewModel.barChart.observe(this) {
            bindDigitalData(it)
        }

        // Tapping a bar replaces the summary labels with that entry's values until the next data
        // load resets them to the newest entry.
        mViewBinding.customBarChartView.setItemClickListener {
            mViewBinding.tvDate.text = DateUtils.formatDate(Date(it.recodeData), "yyyy-MM-dd")
            mViewBinding.tvLiveMoney.text = BigDecimal(it.liveMoneyPercentage).formatPercent()
            mViewBinding.tvInvestMoney.text = BigDecimal(it.investMoneyPercentage).formatPercent()
        }
    }

    override fun getResources(): Resources {
        //按屏幕方向进行AutoSize适配
        val isVertical = AutoSizeConfig.getInstance().screenHeight >= AutoSizeConfig.getInstance().screenWidth
        // Density is converted only on the main thread; calls from other threads get the resources
        // without conversion.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            AutoSizeCompat.autoConvertDensity(super.getResources(), 360f, isVertical) //主线程Resource，从该处配置适配
        }
        return super.getResources()
    }

    override fun onBackPressed() {
        val intent = this.intent
        // Reuses the launching Intent to carry the final period back; the caller reads it as
        // currentType and refetches its own chart.
        intent.putExtra("currentType", currentType)
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
    }

}
