/*
 * Shows the bottom status text for an activity plus an optional record entry, chosen from the
 * activity's event mode and numeric status. setData makes the view visible and dispatches on
 * eventMode to one of three mappers, each setting tvRecord visibility and the status text. Online
 * has its own set of strings, while Offline and Online-Offline map to identical texts. The
 * needsExposureReport flag limits the exposure event to the first setData call on each view
 * instance, reporting whatever text that call produced.
 */
package com.brivarex.fintechapp.journey.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.buryingpoint.ActivityDetailBurying
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.ViewNewActiveGetPointsBinding
import com.brivarex.fintechapp.journey.home.beans.ActivityDataV2

/**
 * attrs is non-null with no default, so the view can only be built with attributes, as during XML
 * inflation.
 */
class NewActiveGetMorePointsView(ctx: Context, attrs: AttributeSet) : RelativeLayout(ctx, attrs) {
    var ctx: Context = ctx
    /**
     * Set to true in init and cleared on the first setData call, making the exposure report a
     * one-shot per instance.
     */
    private var needsExposureReport: Boolean = false

    var mBinding: ViewNewActiveGetPointsBinding

    init {
        mBinding = ViewNewActiveGetPointsBinding.inflate(LayoutInflater.from(ctx), this)
        needsExposureReport = true
    }

    /**
     * The record entry shows only when takePartEventStatus is 2 and the start time, compared with
     * System.currentTimeMillis in epoch milliseconds, is still ahead. For example, a start one
     * hour from now shows it. A null start counts as 0 and hides it.
     */
    private fun setOfflineData2View(data: ActivityDataV2) {
        // 是否显查看已办入口
        if (data.takePartEventStatus == 2 && (data.eventStartTime ?: 0L) > System.currentTimeMillis()) {
            setVisible(mBinding.tvRecord)
        } else {
            setGone(mBinding.tvRecord)
        }
        // Statuses 0 to 5 each pick a string; any other value leaves the previously displayed text
        // in place.
        when (data.status) {
            0 ->
                mBinding.tvConsumePoints.text =
                    context.getString(R.string.new_active_application_pending)

            1 ->
                mBinding.tvConsumePoints.text =
                    context.getString(R.string.new_active_application_register_ing)

            2 ->
                mBinding.tvConsumePoints.text =
                    context.getString(R.string.new_active_application_terminate)

            3 ->
                mBinding.tvConsumePoints.text =
                    context.getString(R.string.new_active_application_active_ing)

            4 ->
                mBinding.tvConsumePoints.text =
                    context.getString(R.string.keep_property_btn_text_end)

            5 ->
                mBinding.tvConsumePoints.text =
                    context.getString(R.string.keep_property_btn_text_cancel)
        }
    }

    /**
     * Uses the same record-entry rule as the offline mapper, but maps each status to online
     * appointment and live strings.
     */
    private fun setOnlineData2View(data: ActivityDataV2) {
        if (data.takePartEventStatus == 2 && (data.eventStartTime ?: 0L) > System.currentTimeMillis()) {
            setVisible(mBinding.tvRecord)
        } else {
            setGone(mBinding.tvRecord)
        }
        when (data.status) {
            0 ->
                mBinding.tvConsumePoints.text =
                    context.getString(R.string.new_active_appointment_not_start)

            1 ->
                mBinding.tvConsumePoints.text =
                    context.getString(R.string.new_active_appointment_active_pending)

            2 ->
                mBinding.tvConsumePoints.text =
                    context.getString(R.string.new_active_appointment_for_online_finished)

            3 ->
                mBinding.tvConsumePoints.text =
                    context.getString(R.string.new_active_application_active_living)

            4 ->
                mBinding.tvConsumePoints.text =
                    context.getString(R.string.new_active_application_living_ending)

            5 ->
                mBinding.tvConsumePoints.text =
                    context.getString(R.string.new_active_application_living_cancel)
        }
    }

    /**
     * Uses the same record rule and exactly the same status strings as the offline mapper.
     */
    private fun setOnlineOfflineData2View(data: ActivityDataV2) {
        if (data.takePartEventStatus == 2 && (data.eventStartTime ?: 0L) > System.currentTimeMillis()) {
            setVisible(mBinding.tvRecord)
        } else {
            setGone(mBinding.tvRecord)
        }
        when (data.status) {
            0 ->
                mBinding.tvConsumePoints.text =
                    context.getString(R.string.new_active_application_pending)

            1 ->
                mBinding.tvConsumePoints.text =
                    context.getString(R.string.new_active_application_register_ing)

            2 ->
                mBinding.tvConsumePoints.text =
                    context.getString(R.string.new_active_application_terminate)

            3 ->
                mBinding.tvConsumePoints.text =
                    context.getString(R.string.new_active_application_active_ing)

            4 ->
                mBinding.tvConsumePoints.text =
                    context.getString(R.string.keep_property_btn_text_end)

            5 ->
                mBinding.tvConsumePoints.text =
                    context.getString(R.string.keep_property_btn_text_cancel)
        }
    }

    fun setData(content: ActivityDataV2) {
        setVisible(this)
        // Mode matching is exact and case-sensitive. For any other eventMode, neither the record
        // entry nor the text is updated, though the view has already been made visible.
        when (content.eventMode) {
            "Online-Offline" -> setOnlineOfflineData2View(content)
            "Offline" -> setOfflineData2View(content)
            "Online" -> setOnlineData2View(content)
        }

        if (needsExposureReport) {
            // 上报埋点
            needsExposureReport = false

            // Reports the text just set. If no mode matched, this is whatever tvConsumePoints
            // already held.
            ActivityDetailBurying.exposeBottomTip(mBinding.tvConsumePoints.text.toString())
        }
    }
}
