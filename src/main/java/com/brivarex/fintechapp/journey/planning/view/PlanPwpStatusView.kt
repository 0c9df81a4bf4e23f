/*
 * Shows PWP service status in a FrameLayout whose layout is inflated lazily and attached to this
 * view. It can also report an exposure event that is tied to the subtitle view.
 */
package com.brivarex.fintechapp.journey.planning.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.analytics.LoggedInPageTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.databinding.ViewPwpStatusInfoBinding
import com.brivarex.fintechapp.journey.planning.beans.response.PlanStausInfoResp

class PlanPwpStatusView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    def: Int = 0
) : FrameLayout(ctx, attrs, def) {

    private val bindingLazy = lazy {
        // Reads ctx when first evaluated, so ctx must be assigned before anything touches binding.
        ViewPwpStatusInfoBinding.inflate(LayoutInflater.from(this.ctx), this, true)
    }

    val binding: ViewPwpStatusInfoBinding
        get() {
            return bindingLazy.value
        }

    var ctx: Context

    init {
        // Assigned first, because the next line reads binding, and that triggers the inflation
        // that uses ctx.
        this.ctx = ctx
        binding.tvStatusDescSubTitle.text = ctx.getString(R.string.str_planer_contract_desc)
    }

    var goCheck: ((PlanStausInfoResp) -> Unit)? = null


    fun reportAppExposure() {
        // Passes the subtitle view to the tracker and adds the title's text under content_name to
        // the event parameters.
        LoggedInPageTracker.appExposure(
            "PWP服务信息",
            binding.tvStatusDescSubTitle,
            "PWP服务信息",
            applyfun = { params: HashMap<String, Any> ->
            params.put(
                "content_name",
                binding.tvStatusDescTitle.text.toString()
            )
        })
    }

}
