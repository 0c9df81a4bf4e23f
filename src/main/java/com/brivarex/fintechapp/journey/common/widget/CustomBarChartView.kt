/*
 * Draws a bar chart of WealthReportDigital entries as a RecyclerView of bars, with a left column
 * of scale labels and a row of date labels. The constructor inflates the layout, reads the
 * screen_type attribute and builds the adapter. A one-shot layout listener then measures the scale
 * labels and passes the bar dimensions to the adapter. setData later stores the entry count,
 * recomputes the bar margin from the current width, fills the adapter and writes up to five date
 * labels, depending on how many entries there are. The count field is shared by both paths, so the
 * layout pass uses 7 unless setData ran first.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.recyclerview.widget.SimpleItemAnimator
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setHeight
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.CustomBarChartRootBinding
import com.brivarex.fintechapp.journey.wealth.adapters.CustomBarChartAdapter
import com.brivarex.fintechapp.journey.wealth.beans.response.WealthReportDigital
import java.math.BigDecimal
import java.util.Date

class CustomBarChartView(context: Context, attrSet: AttributeSet) : FrameLayout(context, attrSet) {
    /**
     * Overwritten in init: when the XML leaves out screen_type, the view ends up in fit-screen
     * mode, not this value.
     */
    private var screenType = FULL_SCREEN_TYPE
    /**
     * Bar count used for sizing; it stays 7 until setData replaces it with the list size, which
     * can be 0 for an empty list.
     */
    private var dataCount = 7
    private var binding: CustomBarChartRootBinding
    private lateinit var customBarChartAdapter: CustomBarChartAdapter

    init {
        // Inflated without attaching, so that the root can be added explicitly below with addView.
        binding = CustomBarChartRootBinding.inflate(LayoutInflater.from(context), this, false)

        val a = context.obtainStyledAttributes(attrSet, R.styleable.customBarChartView)

        screenType = a.getInt(
            R.styleable.customBarChartView_screen_type,
            FIT_SCREEN_TYPE
        )
        // All attributes are read before this line, because the typed array must not be used after
        // recycle.
        a.recycle()

        addView(binding.root)

        // Runs last because the adapter's mode depends on the screenType read above.
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        binding.customBarRv.setLinearLayout(0)
        customBarChartAdapter = CustomBarChartAdapter(context)
        customBarChartAdapter.mode = screenType
        // Zero change duration and no change animations make setItems redraw the bars in place
        // instead of animating the change.
        binding.customBarRv.itemAnimator!!.changeDuration = 0
        (binding.customBarRv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.customBarRv.adapter = customBarChartAdapter

        // sizes the chart once the recycler view has been laid out, then stops listening
        binding.customBarRv.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val margin: Int = if (screenType == FIT_SCREEN_TYPE) {
                        // Fit mode splits the width evenly: 700 px wide with 7 bars gives a margin
                        // of 100 px. The coercion keeps an empty list from dividing by zero.
                        binding.customBarRv.width / dataCount.coerceAtLeast(1)
                    } else {
                        0
                    }

                    // 设置左侧日期View的高度
                    binding.llLeftDate.setHeight(binding.customBarRv.height)

                    // This is the vertical span between the top and bottom scale labels. abs keeps
                    // it positive whichever label is higher, so labels at y=20 and y=320 give 300.
                    val heightIncrease = binding.leftDate100.y - binding.leftDate0.y
                    val height = BigDecimal(heightIncrease.toDouble()).abs()

                    // 在adapter中设置
                    customBarChartAdapter.setDimensions(dataCount, margin, height.toInt(), binding.leftDate0.height / 2)

                    // Both are offset by half a label height, so the date row and the dotted grid
                    // line up with the label centres rather than their tops.
                    binding.llDate.y = binding.leftDate0.y + binding.leftDate0.height / 2
                    binding.barChartDottedLl.y = binding.leftDate100.y + binding.leftDate0.height / 2
                    binding.barChartDottedLl.setHeight(height.toInt())
                    // The list is 40 dp taller than the plotting span: 300 px plus 40 dp at
                    // density 2 (80 px) gives 380 px.
                    binding.customBarRv.setHeight(height.add(BigDecimal(40.dpToPxInt())).toInt())

                    // With the default 7 bars, or in full-screen mode, the date row is hidden.
                    // setData applies its own visibility rule when it runs afterwards.
                    if (dataCount == 7 || screenType != FIT_SCREEN_TYPE) {
                        binding.llDate.setInvisible()
                    } else {
                        binding.llDate.setVisible()
                    }

                    // Removing the listener means these measurements happen only once; later
                    // setData calls change only the margin and the items.
                    binding.customBarRv.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
    }

    /**
     * An empty list clears the chart. If called before layout, width is 0 and so is the margin.
     */
    fun setData(wealthReportDigitalList: List<WealthReportDigital>) {
        // The new count is stored first, so the width is divided by the real number of bars.
        dataCount = wealthReportDigitalList.size
        if (screenType == FIT_SCREEN_TYPE) {
            val margin = binding.customBarRv.width / dataCount.coerceAtLeast(1)

            customBarChartAdapter.margin = margin
        } else if (screenType == FULL_SCREEN_TYPE) {
            // Full-screen mode ignores the count and uses a twentieth of the width, e.g. 35 px for
            // 700 px.
            val margin = binding.customBarRv.width / 20

            customBarChartAdapter.margin = margin
        }
        customBarChartAdapter.setItems(wealthReportDigitalList)

        // The date row appears only in fit mode with more than 10 bars.
        if (screenType == FIT_SCREEN_TYPE && dataCount > 10) {
            binding.llDate.setVisible()
        } else {
            binding.llDate.setInvisible()
        }

        // 25 to 35 bars get five dates, at indices 0, 7, 14, 21 and the last; 30 bars label 0, 7,
        // 14, 21 and 29. In this range the last index never matches an earlier branch.
        if (dataCount in 25..35) {
            binding.itemBarchartView3.setVisible()
            binding.itemBarchartView4.setGone()
            binding.itemBarchartView5.setGone()
            binding.itemBarchartDate4.setVisible()
            binding.itemBarchartDate5.setGone()
            binding.itemBarchartDate6.setGone()

            for (i in 0 until dataCount) {
                val data = wealthReportDigitalList[i]
                when (i) {
                    0 -> {
                        binding.itemBarchartDate0.text = DateUtils.formatDate(Date(data.recodeData), "MM-dd")
                    }
                    7 -> {
                        binding.itemBarchartDate1.text = DateUtils.formatDate(Date(data.recodeData), "MM-dd")
                    }
                    14 -> {
                        binding.itemBarchartDate2.text = DateUtils.formatDate(Date(data.recodeData), "MM-dd")
                    }
                    21 -> {
                        binding.itemBarchartDate3.text = DateUtils.formatDate(Date(data.recodeData), "MM-dd")
                    }
                    dataCount - 1 -> {
                        binding.itemBarchartDate4.text = DateUtils.formatDate(Date(data.recodeData), "MM-dd")
                    }
                }
            }
        } else if (dataCount in 80..95) {
            // 80 to 95 bars get four dates, at 0, 29, 59 and the last, and the extra views are
            // hidden. Counts outside both ranges leave the date labels as they were.
            binding.itemBarchartView3.setGone()
            binding.itemBarchartView4.setGone()
            binding.itemBarchartView5.setGone()
            binding.itemBarchartDate4.setGone()
            binding.itemBarchartDate5.setGone()
            binding.itemBarchartDate6.setGone()

            for (i in 0 until dataCount) {
                val data = wealthReportDigitalList[i]
                when (i) {
                    0 -> {
                        binding.itemBarchartDate0.text = DateUtils.formatDate(Date(data.recodeData), "MM-dd")
                    }
                    29 -> {
                        binding.itemBarchartDate1.text = DateUtils.formatDate(Date(data.recodeData), "MM-dd")
                    }
                    59 -> {
                        binding.itemBarchartDate2.text = DateUtils.formatDate(Date(data.recodeData), "MM-dd")
                    }
                    dataCount - 1 -> {
                        binding.itemBarchartDate3.text = DateUtils.formatDate(Date(data.recodeData), "MM-dd")
                    }
                }
            }
        }

        // Scrolls so that the bar at the end of the list is in view.
        binding.customBarRv.scrollToPosition(customBarChartAdapter.itemCount - 1)
    }

    fun setItemClickListener(block: (WealthReportDigital) -> Unit) {
        // The adapter is created during construction, so this can be called before setData.
        customBarChartAdapter.setOnItemClickListener(block)
    }

    companion object {
        private const val FIT_SCREEN_TYPE = 1
        private const val FULL_SCREEN_TYPE = 2

        /** The adapter's mode (and the touch column) before any is set: the fit-screen type. */
        @JvmStatic
        fun defaultMode() = FIT_SCREEN_TYPE

        /**
         * Returns the same value as defaultMode.
         */
        @JvmStatic
        fun getDefaultIndex() = FIT_SCREEN_TYPE
    }
}
