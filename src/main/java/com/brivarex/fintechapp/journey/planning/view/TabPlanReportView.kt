/*
 * Shows one report entry. `bindData` stores the response, fills the title with a label chosen from
 * its file list type and the subtitle with its file name. It also wires the go-check text so a tap
 * passes the stored response to `goCheck` and logs a click. The binding is inflated in `init`, so
 * the child views exist before `bindData` runs, and each bind logs one exposure.
 */
package com.brivarex.fintechapp.journey.planning.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.analytics.LoggedInPageTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setClickWithTriggerDefaults
import com.brivarex.fintechapp.journey.databinding.ViewTabPlanReportBinding
import com.brivarex.fintechapp.journey.planning.beans.response.ReportInfoResp

class TabPlanReportView @JvmOverloads constructor(
    ctx:Context,
    attrs: AttributeSet? = null,
    def: Int = 0
)
    : FrameLayout(ctx, attrs, def){

    /**
     * Inflates into this view with attach set to true, using the `ctx` property rather than the
     * constructor argument.
     */
    val reptortBinding by lazy {
        ViewTabPlanReportBinding.inflate(LayoutInflater.from( this.ctx), this, true)
    }

    var goCheck : ((ReportInfoResp)->Unit) ?= null
    var currentReportData:ReportInfoResp ?= null
    /**
     * Must stay declared above `init`, because initializers run in order and the lazy binding
     * reads `ctx` during `init`.
     */
    var ctx = ctx

    init {
        // Inflates the layout right away.
        reptortBinding
    }

    /**
     * Null data or an unlisted type gives an empty label, so the title format still renders with
     * an empty label. For example, "asset_plan" picks its mapped label.
     */
    private fun describeFileListType(data:ReportInfoResp ?) : String{
        if(data == null){
            return ""
        }
        return when(data.fileListType)
        {
            "1.3"-> "需求发现之旅"
            "1.4"-> "专属财富规划"
            "1.5"-> "自选保险产品方案"
            "1.6"-> "自选投资产品方案"
            "asset_plan"-> "财富规划人群指南"
            "IPSProposal" -> "投保建议书"
            else -> ""
        }
    }

    fun bindData(data:ReportInfoResp){
        currentReportData = data
        reptortBinding.run {
            statusDescTitle.text = String.format(context.getString(R.string.str_report_type_format),describeFileListType(data))
            statusDescSubTitle.text = String.format( ctx.getString(R.string.str_report_info_format),data.fileName ?: "")
            goCheckText.setClickWithTriggerDefaults {
                // Reads `currentReportData` when the tap happens, so a later `bindData` changes
                // what the callback receives. With `goCheck` null, the tap only logs.
                currentReportData?.let{it1->
                    goCheck?.invoke(it1)
                }
                LoggedInPageTracker.instance.reportItemClick(
                    "PWP服务信息",
                    "前往查看",
                    {
                        it["content_name"]  = statusDescTitle.text.toString()
                    })
            }

            // Runs on every `bindData` call and reads the title text just set above.
            LoggedInPageTracker.instance.appExposure(
                "PWP服务信息",
                statusDescTitle,
                "前往查看",
                {
                    it["content_name"]  = statusDescTitle.text.toString()
                })
        }
    }
}
