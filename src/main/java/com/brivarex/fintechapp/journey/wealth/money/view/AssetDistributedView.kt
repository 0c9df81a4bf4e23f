/*
 * Shows a list of asset ratios as a pie chart beside a vertical legend list, or an empty state
 * when there is nothing to draw. setData handles empty input, makes the chart and list visible,
 * then calls setPieData inside a try so that any failure falls back to the empty state. setPieData
 * turns each ratio into a slice with value, percentage, amount caption, label and colour, and
 * feeds the same slice list to both the pie view and the legend adapter. When every ratio is zero
 * the pie instead draws one grey full circle, while the legend still lists the real entries.
 */
package com.brivarex.fintechapp.journey.wealth.money.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.common.widget.IncomeExpendPieView
import com.brivarex.fintechapp.journey.databinding.ViewAccountAssetDistributedBinding
import com.brivarex.fintechapp.journey.wealth.adapters.AccountAssetDistributedPieAdapter
import com.brivarex.fintechapp.journey.wealth.beans.request.AssetRatioInfo
import java.math.BigDecimal

class AssetDistributedView constructor(ctx: Context, attrs: AttributeSet) : RelativeLayout(ctx, attrs) {

    private val binding: ViewAccountAssetDistributedBinding =
        ViewAccountAssetDistributedBinding.inflate(LayoutInflater.from(ctx), this, true)
    private var pieAdapter: AccountAssetDistributedPieAdapter? = null
    private var from = -1
    var mColorMap = HashMap<Int, Int>()
    /**
     * Eight colours for slices whose assetType is 140, picked by slice index modulo 8, so the
     * ninth such slice reuses the first colour.
     */
    var mOtherColorList = ArrayList<Int>()

    init {
        pieAdapter = AccountAssetDistributedPieAdapter(ctx)
        binding.rvPie.setLinearLayoutManager(RecyclerView.VERTICAL)
        binding.rvPie.adapter = pieAdapter

        // The minimum height is given in dp and converted to pixels, so the area keeps a fixed
        // size even with few legend rows.
        minimumHeight = 150.autoSizeDpToPx()
        mColorMap[10101] = Color.parseColor("#DF9E66")
        mColorMap[102] = Color.parseColor("#D35156")
        mColorMap[10301] = Color.parseColor("#7084D3")
        mColorMap[110] = Color.parseColor("#6fc0d8")
        mColorMap[10110] = Color.parseColor("#E17C25")
        mColorMap[104] = Color.parseColor("#707E96")
        mColorMap[10303] = Color.parseColor("#8734E6")
        mColorMap[10302] = Color.parseColor("#2647C6")

        mOtherColorList.add(Color.parseColor("#967654"))
        mOtherColorList.add(Color.parseColor("#7A9654"))
        mOtherColorList.add(Color.parseColor("#913D3D"))
        mOtherColorList.add(Color.parseColor("#26A894"))
        mOtherColorList.add(Color.parseColor("#A14CC9"))
        mOtherColorList.add(Color.parseColor("#3F7BAC"))
        mOtherColorList.add(Color.parseColor("#CFB45E"))
        mOtherColorList.add(Color.parseColor("#A82626"))

        binding.pieView.highlightEnabled = false
    }

    private fun showEmptyState() {
        binding.emptyState.setVisible()
        binding.pieView.setGone()
        binding.rvPie.setGone()
    }

    fun setFrom(from: Int = -1) {
        this.from = from
    }

    fun setHide(isHide: Boolean) {

    }

    private fun setPieData(list: ArrayList<AssetRatioInfo>?) {
        // The sum is used only to detect the case where every ratio is zero; it does not scale the
        // slices.
        var total = 0.0
        list?.forEach {
            total += it.ratio.toDouble()
        }

        // A null list maps to null, and the cast to ArrayList then throws; setData's catch turns
        // that into the empty state.
        val pieData = list?.map {
            val slice = IncomeExpendPieView.Slice()
            slice.value = it.ratio.toDouble()
            // The percentage comes from the exact BigDecimal before conversion, e.g. a ratio of
            // 0.25 gives 25.0.
            slice.extra = it.ratio.multiply(BigDecimal(100)).toDouble()
            // toPlainString avoids scientific notation, so an amount of 1E+3 is shown as 1000.
            slice.caption = BigDecimal(it.holdingAmount).toPlainString()
            slice.label = it.assetName
            slice
        } as ArrayList<IncomeExpendPieView.Slice>

        // map keeps the order of the list, so cout indexes the source entry that matches each
        // slice.
        var cout = 0
        pieData.forEach {
            // asset type 140 cycles through the extra colour list
            if (list[cout].assetType == 140) {
                it.color = mOtherColorList[cout % 8]
            } else {
                it.color = colorOf(list[cout])
            }
            cout++
        }

        // If ratios sum to 0.0, a single grey slice of value 1.0 fills the whole pie, because
        // zero-sized slices would draw nothing.
        if (total == 0.0) {
            pieData.forEach {
                it.color = Color.parseColor("#ececec")
            }
            val sic = ArrayList<IncomeExpendPieView.Slice>()
            sic.add(IncomeExpendPieView.Slice(1.0, Color.parseColor("#ececec")))
            binding.pieView.setPieData(sic).show()
        } else {
            binding.pieView.setPieData(pieData).show()
        }

        // The legend always gets the real slices, recoloured grey in the all-zero case.
        pieAdapter?.setItems(pieData)
    }

    /**
     * Picks the colour by assetType; type 103 is split again by investType. A null item, an
     * unknown type or an unknown investType gets the same colour as type 101. Example: assetType
     * 103 with investType 10302 gives #2647C6.
     */
    fun colorOf(item: AssetRatioInfo?): Int {
        return when (item?.assetType) {
            101 -> Color.parseColor("#DF9E66")
            102 -> Color.parseColor("#D35156")
            103 -> {
                when (item.investType) {
                    10301 -> {
                        Color.parseColor("#7084D3")
                    }
                    10302 -> {
                        Color.parseColor("#2647C6")
                    }
                    10303 -> {
                        Color.parseColor("#8734E6")
                    }
                    else -> {
                        Color.parseColor("#DF9E66")
                    }
                }
            }
            110 -> Color.parseColor("#6fc0d8")
            111 -> Color.parseColor("#DAB700")
            104 -> Color.parseColor("#707E96")
            else -> {
                Color.parseColor("#DF9E66")
            }
        }
    }

    fun setData(list: ArrayList<AssetRatioInfo>?) {
        // A null or empty list shows the empty state and skips chart building.
        if (CollectionUtils.isListEmpty(list)) {
            showEmptyState()
            return
        }
        binding.emptyState.setGone()

        binding.pieView.setVisible()
        binding.rvPie.setVisible()

        // Any exception while building slices hides the chart and legend and shows the empty
        // state.
        try {
            setPieData(list)
        } catch (e: Exception) {
            showEmptyState()
            "setData: $e"
        }
    }
}
