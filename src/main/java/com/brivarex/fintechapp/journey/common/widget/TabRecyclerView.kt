/*
 * Shows a list of selectable text tabs in a RecyclerView whose layout, styling and selection
 * behaviour come from a TabParams object. setParams stores the params, installs a layout manager
 * and an adapter for Tab items, and registers a bind block that styles each row from its isChecked
 * flag and attaches a click handler. Clicks change isChecked on the adapter's shared model list,
 * refresh the adapter so rows restyle, and report through the listener that matches multMode.
 * setData supplies the tabs, and because binding reads the lateinit params, setParams has to run
 * before any row binds.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ext.addGridDivider
import com.brivarex.fintechapp.journey.common.adapters.ext.getBaseAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.setFlexboxLayoutManager
import com.brivarex.fintechapp.journey.common.adapters.ext.setGridLayoutManager
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.adapters.ext.setup
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.databinding.ItemTabRecyclerviewBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * The ctx is kept so that color resource IDs from TabParams can be resolved during binding.
 */
class TabRecyclerView(var ctx: Context, attrs: AttributeSet) : RecyclerView(ctx, attrs) {
    /**
     * Called in single-select mode with the tab that was just selected.
     */
    private var selectListener: ((Tab) -> Unit)? = null
    /**
     * Called in click-only mode, where the tab's checked state is left untouched.
     */
    private var clickListener: ((Tab) -> Unit)? = null
    /**
     * Called in multi-select mode with every currently checked tab after a toggle.
     */
    private var allSelectListener: ((ArrayList<Tab>) -> Unit)? = null

    /**
     * Holds the title view of a checked row; it is set whenever a checked row binds and when a tab
     * is tapped in single-select mode, and only this class can assign it.
     */
    var currentView: View? = null
        private set

    /**
     * The only mutable field is isChecked; clicks flip it in place on the adapter's models, and
     * each bind styles the row from it.
     */
    class Tab(
        val title: String? = null,
        var isChecked: Boolean = false,
        val id: Int = -1,
        val sId: String? = null
    )

    fun setSelect(listener: ((Tab) -> Unit)? = null) {
        selectListener = listener
    }

    fun setClick(listener: ((Tab) -> Unit)? = null) {
        clickListener = listener
    }

    fun setAllSelect(listener: ((ArrayList<Tab>) -> Unit)? = null) {
        allSelectListener = listener
    }

    fun setLayout() {

    }

    private lateinit var mTabParams: TabParams

    /**
     * The color fields hold resource IDs that are resolved through ctx. A value of -1 in
     * normalBgColor, checkBgColor, tabHeight or tabWidth means unset, so the background resource
     * or the mode's height is kept. radius and tabMarginEnd are in dp and go through
     * autoSizeDpToPx, while tabHeight, tabWidth and tabPadding are applied as given.
     */
    class TabParams(
        val textCheckStyleBold: Boolean = true,
        val normalBg: Int = R.drawable.shape_radius_root_bg,
        val checkBg: Int = R.drawable.shape_radius_root_bg,
        val normalDrawable: GradientDrawable? = null,
        val checkDrawable: GradientDrawable? = null,
        val normalBgColor: Int = -1,
        val checkBgColor: Int = -1,
        val radius: Int = 8,
        val normalTextColor: Int = R.color.color_16142D,
        val checkTextColor: Int = R.color.color_16142D,
        val normalTextSize: Int = 14,
        val checkTextSize: Int = 14,
        val tabPadding: Rect = Rect(0, 0, 0, 0),
        val paddingStart: Int = 14,
        val tabMarginEnd: Int = 10,
        val multMode: Int = 1,
        val managerMode: Int = 3,
        val gridCount: Int = -1,
        val tabHeight: Int = -1,
        val tabWidth: Int = -1,
        val gridDivider: Float = 0f
    ) {
        companion object

    }

    /** [setParams] under the name most callers use. */
    fun setTabParams(tabParams: TabParams?): TabRecyclerView = setParams(tabParams)

    fun setParams(tabParams: TabParams?): TabRecyclerView {
        // A null argument falls back to the defaults, which give a horizontal list with single
        // selection.
        mTabParams = tabParams ?: TabParams()
        // managerMode: 1 grid, 3 horizontal list, 2 vertical list, anything else flexbox
        val baseAdapter = if (mTabParams.managerMode == 1) {
            // Grid mode is the only branch that adds a divider.
            setGridLayoutManager(mTabParams.gridCount).addGridDivider(mTabParams.gridDivider).setup {
                addType<Tab>(R.layout.item_tab_recyclerview)
            }
        } else if (mTabParams.managerMode == 3) {
            setLinearLayoutManager(RecyclerView.HORIZONTAL).setup {
                addType<Tab>(R.layout.item_tab_recyclerview)
            }
        } else if (mTabParams.managerMode == 2) {
            setLinearLayoutManager(RecyclerView.VERTICAL).setup {
                addType<Tab>(R.layout.item_tab_recyclerview)
            }
        } else {
            setFlexboxLayoutManager().setup {
                addType<Tab>(R.layout.item_tab_recyclerview)
            }
        }
        // Runs on every bind, including the rebinds that notifyDataSetChanged triggers after a
        // click, so a row's style always follows its current isChecked value.
        baseAdapter.onBind {
            val model = getModel<Tab>()
            val binding = getBinding<ItemTabRecyclerviewBinding>()
            binding.tabTitle.text = model.title
            if (model.isChecked) {
                binding.tabTitle.textSize = mTabParams.checkTextSize.toFloat()
                binding.tabTitle.setTextColor(ctx.getColor(mTabParams.checkTextColor))
                // A set color builds a new rounded GradientDrawable on each bind; the default
                // radius of 8 becomes 8.autoSizeDpToPx() pixels of corner.
                if (mTabParams.checkBgColor != -1) {
                    binding.tabTitle.background = GradientDrawable().apply {
                        setColor(ctx.getColor(mTabParams.checkBgColor))
                        cornerRadius = mTabParams.radius.autoSizeDpToPx().toFloat()
                    }
                } else binding.tabTitle.setBackgroundResource(mTabParams.checkBg)
                currentView = binding.tabTitle
            } else {
                binding.tabTitle.textSize = mTabParams.normalTextSize.toFloat()
                binding.tabTitle.setTextColor(ctx.getColor(mTabParams.normalTextColor))
                if (mTabParams.normalBgColor != -1) {
                    binding.tabTitle.background = GradientDrawable().apply {
                        setColor(ctx.getColor(mTabParams.normalBgColor))
                        cornerRadius = mTabParams.radius.autoSizeDpToPx().toFloat()
                    }
                } else binding.tabTitle.setBackgroundResource(mTabParams.normalBg)
            }
            val params = binding.tabTitle.layoutParams as ViewGroup.MarginLayoutParams
            // Spacing goes where the next tab sits. A horizontal list gets an end margin, a
            // vertical list a bottom margin, mode 4 gets both and a grid gets none. Other flexbox
            // modes keep the layout's own margins. For example, mode 3 with tabMarginEnd 10 gives
            // marginEnd = 10.autoSizeDpToPx().
            when (mTabParams.managerMode) {
                1 -> {
                    params.height = ViewGroup.MarginLayoutParams.WRAP_CONTENT
                    params.marginEnd = 0
                }

                2 -> {
                    params.height = ViewGroup.MarginLayoutParams.WRAP_CONTENT
                    params.bottomMargin = mTabParams.tabMarginEnd.autoSizeDpToPx()
                }

                3 -> {
                    params.height = ViewGroup.MarginLayoutParams.WRAP_CONTENT
                    params.marginEnd = mTabParams.tabMarginEnd.autoSizeDpToPx()
                }

                4 -> {
                    params.height = ViewGroup.MarginLayoutParams.WRAP_CONTENT
                    params.marginEnd = mTabParams.tabMarginEnd.autoSizeDpToPx()
                    params.bottomMargin = mTabParams.tabMarginEnd.autoSizeDpToPx()
                }
            }
            // These overrides come after the mode switch, so an explicit size wins over
            // WRAP_CONTENT.
            if (mTabParams.tabHeight != -1) {
                params.height = mTabParams.tabHeight
            }
            if (mTabParams.tabWidth != -1) {
                params.width = mTabParams.tabWidth
            }
            binding.tabTitle.layoutParams = params
            binding.tabTitle.setPadding(
                mTabParams.tabPadding.left,
                mTabParams.tabPadding.top,
                mTabParams.tabPadding.right,
                mTabParams.tabPadding.bottom
            )
            // A new listener is set on every bind and captures this row's model, so a tap acts on
            // the tab the view currently shows.
            InstrumentationCallbacks.setOnClickListenerCalled(binding.tabTitle) { view ->
                val model_ = baseAdapter.models as ArrayList<Tab>
                // multMode: 1 single select, 2 multi select, 3 click only
                when (mTabParams.multMode) {
                    // Unchecking every tab before checking the tapped one leaves exactly one
                    // checked. Tapping the tab that is already selected keeps it selected and
                    // still calls selectListener.
                    1 -> {
                        model_.forEach {
                            it.isChecked = false
                        }
                        model.isChecked = true
                        baseAdapter.notifyDataSetChanged()
                        currentView = binding.tabTitle
                        selectListener?.invoke(model)
                    }

                    // Only the tapped tab is toggled. With A checked, tapping C sends [A, C];
                    // tapping A next sends [C], and unchecking the last checked tab sends an empty
                    // list.
                    2 -> {
                        model.isChecked = !model.isChecked
                        val list = (baseAdapter.models as ArrayList<Tab>).filter { it.isChecked }.toMutableList()
                        allSelectListener?.invoke(list as ArrayList<Tab>)
                        baseAdapter.notifyDataSetChanged()
                    }

                    // Nothing is refreshed here because no checked state changes.
                    3 -> {
                        clickListener?.invoke(model)
                    }
                }
                // Reports the click to the analytics helper after the mode-specific handling,
                // whatever the mode.
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            false
        }
        return this
    }

    /**
     * The isChecked values of the passed tabs set each row's initial styling when it binds.
     */
    fun setData(list: ArrayList<Tab>) {
        getBaseAdapter().models = list
    }
}
