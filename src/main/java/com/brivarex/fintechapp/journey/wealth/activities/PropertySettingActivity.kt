/*
 * Edits a recurring reminder: an on/off switch, a weekly or monthly unit, a period within that
 * unit, and a time of day. Starting values come from the parcelable "data" extra, or, when it is
 * absent, from loadDetail, whose result comes back through the queryResult observer into
 * applyResponse. The tab selector resets the period, the bottom sheet picks the period and time,
 * and refreshTimeText renders the choice. Confirm builds a PropertySettingResp and submits it; on
 * success it posts true to the "PROPERTY_SETTING_UPDATE" channel and closes the screen.
 */
package com.brivarex.fintechapp.journey.wealth.activities

import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import androidx.activity.viewModels
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.ext.handleState
import com.brivarex.fintechapp.journey.common.extension.setGone as hide
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as onDebouncedClick
import com.brivarex.fintechapp.journey.common.extension.setVisible as show
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.tools.EventBus
import com.brivarex.fintechapp.journey.databinding.ActivityPropertySettingBinding
import com.brivarex.fintechapp.journey.common.buryingpoint.ReminderSettingsTracker as AnalyticsHelper
import com.brivarex.fintechapp.journey.wealth.beans.response.PropertySettingResp
import com.brivarex.fintechapp.journey.wealth.view.PropertySettingSheet
import com.brivarex.fintechapp.journey.wealth.viewmodels.PropertyDataModel
import com.brivarex.fintechapp.journey.wealth.viewmodels.PropertyViewModel
import com.brivarex.fintechapp.journey.wealth.viewmodels.loadDetail
import com.brivarex.fintechapp.journey.wealth.viewmodels.submit
import com.jaeger.library.StatusBarUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PropertySettingActivity : Hilt_PropertySettingActivity<ActivityPropertySettingBinding>() {
    private val viewBinding get() = mBinding
    /**
     * Mirrors the switch; at confirm it picks status 1 (with unit, period and time) or status 0.
     */
    var isEnabled: Boolean = false
    /**
     * Taken from the loaded response (1 when missing) and sent back unchanged in the submit
     * request.
     */
    private var operationType: Int = 0
    /**
     * Built on first use by initSheet and reused afterwards, so its confirm listener is attached
     * only once.
     */
    private var sheet: PropertySettingSheet? = null
    private var initialResp: PropertySettingResp? = null
    val viewModel: PropertyViewModel by viewModels()
    private val dataModel: PropertyDataModel by viewModels()

    //单位 3月  4周
    private var timeUnit = 4

    //时间段
    private var timePeriod = -1

    //时间点
    private var timePoint = "00:00"
    /**
     * The confirm listener stores the first item's id as the period and the second item's title as
     * the time, or an empty string when the title is null.
     */
    private fun initSheet() {
        if (sheet == null) {
            sheet = PropertySettingSheet(this@PropertySettingActivity).apply {
                setOnConfirmListener { item1, item2 ->
                    timePeriod = item1.id
                    timePoint = item2.title ?: ""
                    refreshTimeText()
                }
            }
        }
    }

    private fun updateSwitchViews() {
        // If the checked-change listener is already registered and this call changes the state,
        // that listener also runs: it sets isEnabled to the same value, calls this method again
        // and records an enterSetPush event.
        viewBinding.notifySwitch.isChecked = isEnabled
        if (isEnabled) {
            show(viewBinding.dateLayout)
            show(viewBinding.frequencyLayout)
            viewBinding.confirmButton.refresh()
        } else {
            hide(viewBinding.dateLayout)
            hide(viewBinding.frequencyLayout)
            viewBinding.confirmButton.refresh()
        }
    }

    override fun getLayoutId(): Int =
        R.layout.activity_property_setting

    override fun initListeners() {
        super.initListeners()
        viewBinding.notifySwitch.setOnCheckedChangeListener { _, isChecked ->
            isEnabled = isChecked
            updateSwitchViews()
            AnalyticsHelper.enterSetPush(isChecked)
        }

        viewBinding.confirmButton.onDebouncedClick {
            AnalyticsHelper.enterSetConfirm()
            // A click with no chosen period still logs the confirm event, then stops here, whether
            // or not the switch is on.
            if (timePeriod == -1) return@onDebouncedClick
            // The response type also serves as the request; when the switch is off, only
            // operationType and status 0 are set.
            val req = PropertySettingResp().apply {
                this.operationType = this@PropertySettingActivity.operationType
                if (this@PropertySettingActivity.isEnabled) {
                    status = 1
                    this.timeUnit = this@PropertySettingActivity.timeUnit
                    this.timePoint = this@PropertySettingActivity.timePoint
                    this.timePeriod = this@PropertySettingActivity.timePeriod
                } else {
                    status = 0
                }
            }
            viewModel.submit(req)
        }

        viewBinding.pointText.onDebouncedClick {
            initSheet()
            // Preselects the sheet with the current unit, period and time.
            sheet?.setSelection(this.timeUnit, this.timePeriod, timePoint)
        }
        // A period only has meaning within its unit, so any tab change clears it. Index 0 maps to
        // weekly (4), index 1 to monthly (3), and any other index keeps the current unit.
        viewBinding.fsvView.setOnSelectedListener {
            timePeriod = -1
            viewBinding.pointText.text = getString(R.string.please_select)
            when (it) {
                0 -> {
                    this.timeUnit = 4
                }

                1 -> {
                    this.timeUnit = 3
                }

                else -> {

                }
            }

        }
    }

    override fun initExtras(savedInstanceState: Bundle?) {
        super.initExtras(savedInstanceState)
        StatusBarUtil.setTranslucentForImageView(this@PropertySettingActivity, 0, null)
        StatusBarUtil.setLightMode(this@PropertySettingActivity)

        // Stays null when the extra is missing, which makes initData fetch from the server.
        initialResp = intent.getParcelableExtra("data")

        viewBinding.let { binding ->
            binding.header.setOnClickAction { finish() }

            // 确认按钮背景
            binding.confirmButton.run {
                // Both states get a 30dp corner radius and differ only in color.
                setEnabledBackground(GradientDrawable().apply {
                    cornerRadius = 30.dpToPxInt().toFloat()
                    setColor(getColor(R.color.color_787D89))
                })
                setDisabledBackground(GradientDrawable().apply {
                    cornerRadius = 30.dpToPxInt().toFloat()
                    setColor(getColor(R.color.color_16142D))
                })
                refresh()
            }
            // The tag order (weekly, then per month) must match the indexes used by the selector
            // listener and refreshTimeText.
            binding.fsvView.setTagList(
                arrayOf(
                    getString(R.string.weekly),
                    getString(R.string.per_month)
                ).toCollection(ArrayList())
            )
        }
    }

    /**
     * Keeps the selector and the text in sync with timeUnit. Units other than 3 and 4 leave both
     * unchanged. Monthly example: period 15 and time "10:00" give per_month + "15" + no_ + "
     * 10:00".
     */
    fun refreshTimeText() {
        when (timeUnit) {
            3 -> {
                // 月
                viewBinding.fsvView.setSelectedIndex(1)
                viewBinding.pointText.text =
                    getString(R.string.per_month) + timePeriod + getString(R.string.no_) + " " + timePoint
            }

            4 -> {
                viewBinding.fsvView.setSelectedIndex(0)
                // 周
                val resourceId = resources.getStringArray(R.array.property_setting_week)
                // The week names array is read 1-based, so in weekly mode timePeriod must be from
                // 1 to its size. For example, 6 reads index 5, and a period outside it shows the prompt.
                val weekName = resourceId.getOrNull(timePeriod - 1)
                if (weekName == null) {
                    viewBinding.pointText.text = getString(R.string.please_select)
                } else {
                    val timePeriodStr = getString(R.string.every) + weekName
                    viewBinding.pointText.text = timePeriodStr + " " + timePoint
                }
            }
        }
    }

    /**
     * Three cases. With status 1 every field is copied, and a missing period becomes -1, which
     * shows the prompt in weekly mode. With status 0 the switch is off and the period is forced to
     * 6. A null response, or any other status, gets defaults: on, weekly, period 6, "10:00",
     * operationType 1.
     */
    fun applyResponse(resp: PropertySettingResp?) {
        // 记录 operationType
        operationType = resp?.operationType ?: 1
        if (resp != null && resp.status == 1) {
            isEnabled = true
            updateSwitchViews()
            timeUnit = resp.timeUnit ?: 4
            timePoint = resp.timePoint ?: ""
            timePeriod = resp.timePeriod ?: -1
            refreshTimeText()
        } else if (resp != null && resp.status == 0) {
            isEnabled = false
            updateSwitchViews()
            timeUnit = resp.timeUnit ?: 4
            timePoint = resp.timePoint ?: ""
            timePeriod = 6
            refreshTimeText()
        } else {
            // For a non-null response with an unexpected status, this overrides the operationType
            // read above.
            operationType = 1
            isEnabled = true
            updateSwitchViews()
            timeUnit = 4
            timePoint = "10:00"
            timePeriod = 6
            refreshTimeText()
        }
        // Repeats refreshTimeText's tab sync for units 3 and 4; any other unit selects the monthly
        // tab.
        viewBinding.fsvView.setSelectedIndex(if (timeUnit == 4) 0 else 1)
    }

    override fun initData() {
        super.initData()
        // 有透传数据则直接使用，否则主动拉取
        initialResp?.let { applyResponse(it) } ?: viewModel.loadDetail()
    }

    override fun initObserve() {
        super.initObserve()
        // On error, only the text, operationType and isEnabled are reset. The switch, the layouts
        // and timePeriod keep their previous state.
        viewModel.queryResult().observe(this) {
            handleState(it, HttpCallBack(onSuccess = { data ->
                applyResponse(data)
            }, onError = {
                viewBinding.pointText.text = getString(R.string.please_select)
                viewBinding.confirmButton.refresh()
                operationType = 1
                isEnabled = false
            }))
        }
        // Only success is handled: a toast, the update broadcast so listeners can refresh, then
        // finish.
        viewModel.submitResult().observe(this) {
            handleState(
                it,
                HttpCallBack(onSuccess = {
                    showToast(getString(R.string.modifySuc))
                    val updateLiveData = EventBus.getInstance().getChannel("PROPERTY_SETTING_UPDATE")
                    updateLiveData.postValue(true)
                    finish()
                }))
        }
    }

    //埋点
    override fun onPause() {
        super.onPause()
        // Ends the analytics page session opened in onResume.
        AnalyticsHelper.onPageEnd()
    }

    //UI埋点
    override fun onResume() {
        super.onResume()
        // Starts an analytics page session on each resume, paired with onPageEnd in onPause.
        AnalyticsHelper.onPageStart(false)
    }

}
