/*
 * Shows pension planning entries as a list inside a frame layout: the host passes PlanItemInfo
 * items to setData, and the inner adapter gives each one a section, "not yet calculated" or
 * "calculated" row. Rows without a result open the item's web page when tapped. Rows with a result
 * show the amount and offer a recalculation that calls goRefresh and then reopens the web page,
 * plus a link to the history plan screen. Every click is reported to WealthNeedsTracker before the
 * screen is opened.
 */
package com.brivarex.fintechapp.journey.planning.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.buryingpoint.WealthNeedsTracker
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.AdapterPensionAfterBinding
import com.brivarex.fintechapp.journey.databinding.AdapterPensionPreBinding
import com.brivarex.fintechapp.journey.databinding.AdapterPensionSectionBinding
import com.brivarex.fintechapp.journey.databinding.ViewPensionBinding
import com.brivarex.fintechapp.journey.find.activities.HistoryPlanActivity
import com.brivarex.fintechapp.journey.planning.adapter.BaseMultiTypeAdapter

/**
 *
 * Description : 退休view
 *
 */
class PensionView @JvmOverloads constructor(
    var ctx: Context,
    attrs: AttributeSet? = null,
    def: Int = 0
) : FrameLayout(ctx, attrs, def) {

    /**
     * Inflating with attachToParent true adds the layout as this view's child; the init block
     * reads binding, so inflation happens during construction, not on first outside use.
     */
    val binding by lazy {
        ViewPensionBinding.inflate(LayoutInflater.from(ctx), this, true)
    }

    /**
     * Declared above the init block on purpose: property initializers run in source order, so the
     * adapter already exists when init assigns it to the RecyclerView.
     */
    private val adapter = PensionAdapter()

    inner class PensionAdapter : BaseMultiTypeAdapter<PlanItemInfo>() {

        private val preType = 0x21
        private val afterType = 0x22
        private val sectionType = 0x23

        // The section flag wins over the result: an item with section = true gets sectionType even
        // if it has a result, and a non-section item gets preType when result is null and
        // afterType (0x22) when it is set.
        override fun getItemViewType(position: Int): Int {
            return if (getItem(position).section) {
                sectionType
            } else {
                if (getItem(position).result == null) {
                    preType
                } else {
                    afterType
                }
            }
        }

        override fun createBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            // Any view type other than the three known ones falls back to the pre-calculation
            // layout.
            return when (viewType) {
                preType -> inflateBinding(AdapterPensionPreBinding::class.java, parent)
                afterType -> inflateBinding(AdapterPensionAfterBinding::class.java, parent)
                sectionType -> inflateBinding(AdapterPensionSectionBinding::class.java, parent)
                else -> inflateBinding(AdapterPensionPreBinding::class.java, parent)
            }
        }

        override fun MultiTypeViewHolder.bindItem(
            holder: MultiTypeViewHolder,
            item: PlanItemInfo,
            position: Int
        ) {
            when (val bd = holder.binding) {
                is AdapterPensionPreBinding -> {
                    bd.indexTitle.text = item.name
                    bd.indexDesc.text = item.desc
                    bd.goAction.text = item.goAction
                    // Tracker arguments are read from the views when the click happens, so they
                    // match the text bound here.
                    bd.root.setClickWithTrigger {
                        WealthNeedsTracker.trackTabElementClick(
                            "养老",
                            bd.goAction.text.toString(),
                            bd.goAction.text.toString(),
                            bd.indexTitle.text.toString()
                        )
                        Internals.startActivity(
                            context, CommonWebViewActivity::class.java,
                            arrayOf("key_web_url" to item.url), true
                        )
                    }
                }
                is AdapterPensionAfterBinding -> {
                    bd.indexTitle.text = item.name
                    bd.pensionMoney.text = item.result
                    bd.flagCompleteLeft.setClickWithTrigger {
                        WealthNeedsTracker.trackTabElementClick(
                            "养老",
                            "再次测算",
                            "再次测算",
                            bd.indexTitle.text.toString()
                        )
                        // The host's refresh hook runs before the web page opens; when no hook is
                        // set, the page still opens.
                        goRefresh?.invoke()
                        Internals.startActivity(
                            context, CommonWebViewActivity::class.java,
                            arrayOf("key_web_url" to item.url), true
                        )
                    }
                    bd.flagCompleteRight.setClickWithTrigger {
                        WealthNeedsTracker.trackTabElementClick(
                            "养老",
                            "查看历史规划",
                            "查看历史规划",
                            bd.indexTitle.text.toString()
                        )
                        // The value 2 is passed under key_history_plan_type to
                        // HistoryPlanActivity.
                        Internals.startActivity(
                            context, HistoryPlanActivity::class.java,
                            arrayOf("key_history_plan_type" to 2), true
                        )
                    }
                }
                is AdapterPensionSectionBinding -> {
                }
            }
        }
    }

    init {
        binding.rvPension.apply {
            setLinearLayoutManager()
            adapter = this@PensionView.adapter
        }
    }

    /**
     * Set by the host; read only when the recalculation button is clicked, so it can be assigned
     * after construction.
     */
    var goRefresh: (() -> Unit)? = null

    /**
     * The 'book a planner' button shown once a pension plan exists. The layout has no view for it,
     * so it is added at the bottom of this view, hidden until the fragment shows it.
     */
    val tvAppointment: TextView by lazy {
        TextView(ctx).apply {
            text = "预约财富规划师，请他帮我解读"
            visibility = GONE
            this@PensionView.addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        }
    }
    /**
     * Replaces the whole list shown by the adapter; an empty list leaves the RecyclerView with no
     * rows.
     */
    fun setData(datas: List<PlanItemInfo>) {
        adapter.setItems(datas)
    }
}
