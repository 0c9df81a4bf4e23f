/*
 * Drives a card with three tappable tiles: directory, target and report file. Each tap forwards to
 * its optional callback and logs a click with the tile's label. The report tile's count and unread
 * dot come from the `QueryServiceReportCountResp` held in `currentPwpReprotInfo`. `setStatus`
 * rereads that held value, so calling `setReportInfo` first lets the count survive a status
 * update. When reports are hidden, the tile shows the waiting string and a tap shows a toast
 * instead. Setting the view visible logs exposure for all three tiles.
 */
package com.brivarex.fintechapp.journey.planning.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.analytics.LoggedInPageTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setClickWithTriggerDefaults
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.databinding.ViewTabWealthDocInfoBinding
import com.brivarex.fintechapp.journey.planning.beans.response.IdentifyBean
import com.brivarex.fintechapp.journey.planning.beans.response.QueryServiceReportCountResp
import com.brivarex.fintechapp.journey.planning.beans.response.ServiceReportInfoResp
import com.brivarex.fintechapp.journey.planning.extensions.PlanTabType

class TabPlanWealthDocView @JvmOverloads constructor(
    ctx:Context,
    attrs: AttributeSet? = null,
    def: Int = 0
)
    : FrameLayout(ctx, attrs, def){

    /**
     * Created during `init`, which is safe only because `ctx` is declared above `init`.
     */
    val binding by lazy {
        ViewTabWealthDocInfoBinding.inflate(LayoutInflater.from( this.ctx), this, true)
    }

    var rflMoneyDirClick:(()->Unit) ?= null
    var rflMoneyTargetClick:(()->Unit) ?= null
    var rflMoneyFileDirClick:(()->Unit) ?= null
    var currentPwpReprotInfo : QueryServiceReportCountResp ?= null
    var ctx = ctx

    init {
        binding.run {
            rflMoneyDir.setClickWithTriggerDefaults {
                rflMoneyDirClick?.invoke()
                LoggedInPageTracker.instance.reportItemClick(
                    "功能楼层卡片",
                    wealthDirText.text.toString()
                )
            }
            rflMoneyFile.setClickWithTriggerDefaults {

                // Detects the waiting state from the shown text, which only `setStatus` with
                // `isShowReport` false sets. In that state, `rflMoneyFileDirClick` is never
                // called.
                if(binding.reportNum.text == this@TabPlanWealthDocView.ctx.getString(R.string.str_plan_waiting)){
                    ToastUtils.showRepeatableToast(this@TabPlanWealthDocView.ctx,this@TabPlanWealthDocView.ctx.getString(R.string.str_plan_waiting))
                }else{
                    rflMoneyFileDirClick?.invoke()
                    LoggedInPageTracker.instance.reportItemClick(
                        "功能楼层卡片",
                        wealthReportText.text.toString()
                    )
                }

            }

            rflMoneyTarget.setClickWithTriggerDefaults {
                rflMoneyTargetClick?.invoke()
                LoggedInPageTracker.instance.reportItemClick(
                    "功能楼层卡片",
                    wealthDiscoverText.text.toString()
                )
            }
        }
    }

    /**
     * Leaves the views as they are. A later `setStatus(_, true)` then shows "0份报告" and hides the
     * arrow.
     */
    fun clearCurrentPwpReprotInfo() {
        currentPwpReprotInfo = null
    }

    fun setReportInfo(info: QueryServiceReportCountResp?) {
        // A null `info` or null flag hides the dot.
        if(info?.unReadFlag ?: false){
            binding.reportRed.setVisible()
        }else{
            binding.reportRed.setGone()
        }
        this.currentPwpReprotInfo = info
        // A null count shows 0; for example, a `reportCount` of 3 gives "3份报告". This method leaves
        // `reportArrow` untouched.
        binding.reportNum.text = (info?.reportCount?:0).toString() + "份报告"
    }

    /**
     * Both branches show `targetArrow`; `openPWPService` only picks between the disabled text and
     * the target group.
     */
    fun setStatus(openPWPService: Boolean, isShowReport: Boolean) {
        if(openPWPService){
            binding.targetDisableText.setGone()
            binding.disableTargetGroup.setVisible()
            binding.targetArrow.setVisible()
        }else{
            binding.targetDisableText.setVisible()
            binding.disableTargetGroup.setGone()
            binding.targetArrow.setVisible()
            binding.targetDisableText.text = "规划探索"
        }

        if(isShowReport) {
            // With held info of count 2 and unread true, this shows "2份报告", the arrow and the dot.
            // With no held info, it shows "0份报告" and an invisible arrow.
            currentPwpReprotInfo?.let {
                binding.reportNum.text = (it.reportCount?:0).toString()+"份报告"
                binding.reportArrow.setVisible()
                if(it.unReadFlag ?: false) binding.reportRed.setVisible() else binding.reportRed.setGone()
            } ?:kotlin.run {
                binding.reportNum.text = "0份报告"
                binding.reportArrow.setInvisible()
                binding.reportRed.setGone()
            }
        }else{
            // This is the exact text the report tile's click handler compares against.
            binding.reportNum.text = ctx.getString(R.string.str_plan_waiting)
            binding.reportArrow.setInvisible()
            binding.reportRed.setGone()
        }

    }

    fun setTargetTitle(it: IdentifyBean?) {
        it?.let{
            // Only `PWPONLY` and `PWPANDRM` get the first label. A null bean leaves the text
            // unchanged.
            if(it.planTypeInfo == PlanTabType.PWPONLY || it.planTypeInfo == PlanTabType.PWPANDRM){
                binding.wealthDiscoverText.text = "财富需求分析"
            }else{
                binding.wealthDiscoverText.text = "财富需求探索"
            }
        }
    }

    /**
     * Logs exposures on every call with `VISIBLE`, even if the view was already visible. Labels
     * are read at call time, so `setTargetTitle` should run first.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if(visibility == View.VISIBLE){
            LoggedInPageTracker.instance.appExposure(
                "功能楼层卡片",
                binding.rflMoneyDir,
                binding.wealthDirText.text.toString()
            )

            LoggedInPageTracker.instance.appExposure(
                "功能楼层卡片",
                binding.rflMoneyTarget,
                binding.wealthDiscoverText.text.toString()
            )

            LoggedInPageTracker.instance.appExposure(
                "功能楼层卡片",
                binding.rflMoneyFile,
                binding.wealthReportText.text.toString()
            )
        }
    }


    fun setWealthTargetInfo(k: ServiceReportInfoResp?) {
        // Shown even when `k` is null.
        binding.disableTargetGroup.setVisible()

        k?.let {
            // Reads each report name; the values are not used.
            k.serviceReportList?.forEach {
                it.serviceReportName
            }
        }
    }
}
