/*
 * Bottom-sheet content that reuses a market price layout, hides its time, hot index and sticky
 * line sections, and shows a list whose rows are filled by position. Each public setter hands one
 * data type to the adapter at a fixed slot: index data at 0, stock index at 1, hot tags at 2 and
 * the trend chart at 3. Tapping the close icon, or anywhere on the root, calls mClose.
 */
package com.brivarex.fintechapp.journey.leek.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.databinding.FragmentHomeLeekMarketPriceBinding
import com.brivarex.fintechapp.journey.home.beans.FloorDetailListData
import com.brivarex.fintechapp.journey.home.beans.IndexDetailData
import com.brivarex.fintechapp.journey.home.beans.Smartisland
import com.brivarex.fintechapp.journey.leek.adapters.HomeLeekInformationAdapter
import com.brivarex.fintechapp.journey.leek.beans.LeekIndexGather
import com.brivarex.fintechapp.journey.leek.beans.QueryTimeChartLabel
import com.brivarex.fintechapp.journey.leek.beans.Trend

class WealthBottomSheetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : LinearLayoutCompat(context, attrs) {

    companion object

    /**
     * Set by the host; while it is null, close taps do nothing.
     */
    var mClose: (() -> Unit)? = null

    private val mAdapter: HomeLeekInformationAdapter by lazy { HomeLeekInformationAdapter(context) }

    /**
     * Not attached on inflation; init adds the root itself.
     */
    private val mBinding: FragmentHomeLeekMarketPriceBinding by lazy {
        FragmentHomeLeekMarketPriceBinding.inflate(
            LayoutInflater.from(context),
            this,
            false
        )
    }

    /**
     * The first access to mBinding here triggers inflation, and the root is added before its
     * sections are hidden and the list is set up.
     */
    init {
        addView(mBinding.root)
        mBinding.layoutTime.root.setGone()
        mBinding.layoutHotIndex.root.setGone()
        // The background is set even though the section is hidden, so it is white if it is shown
        // later.
        mBinding.layoutHotIndex.root.setBackgroundResource(R.color.white)
        mBinding.viewStickyLine.setGone()
        initRecyclerView()
        initListeners()
    }

    private fun initListeners() {
        mBinding.ivClose.setClickWithTrigger {
            mClose?.invoke()
        }

        mBinding.root.setClickWithTrigger {
            mClose?.invoke()
        }
    }

    private fun initRecyclerView() {
        mBinding.rvContent.setLinearLayout().adapter = mAdapter
    }

    /**
     * With no argument, false is passed to the adapter's setCollapsed.
     */
    fun setShowHotWind(isCollapsed: Boolean = false) = mAdapter.setCollapsed(isCollapsed)

    fun setChart(data: Trend) {
        // The trend is wrapped with a chart label built from null.
        mAdapter.setItemAt(
            LeekIndexGather(data, QueryTimeChartLabel(null)),
            3
        )
    }

    fun setHTXIndexData(data: Smartisland) {
        mAdapter.setItemAt(data, 0)
    }

    fun setHotWind(data: FloorDetailListData) {
        // Only the first floor entry's hot tags are used; a null or empty list puts null into slot
        // 2.
        mAdapter.setItemAt(
            data.floorDetailList?.elementAtOrNull(0)?.hotTagsDetail,
            2
        )
    }

    fun setStockIndex(data: IndexDetailData) {
        mAdapter.setItemAt(data, 1)
    }

}
