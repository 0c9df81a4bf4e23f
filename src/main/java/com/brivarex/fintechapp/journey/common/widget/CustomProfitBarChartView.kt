/*
 * Hosts a RecyclerView of profit bars whose adapter spaces items by a margin equal to the list
 * width divided by the column count. A one-time global layout listener applies the default count
 * of 6 once the list has a width. setData replaces the count with the item count, recomputes the
 * margin and hands the items to the adapter.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.recyclerview.widget.SimpleItemAnimator
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.databinding.CustomProfitBarChartRootBinding
import com.brivarex.fintechapp.journey.wealth.adapters.CustomProfitBarChartAdapter
import com.brivarex.fintechapp.journey.wealth.beans.response.CustomHashMap

class CustomProfitBarChartView(context: Context, attrSet: AttributeSet) : FrameLayout(context, attrSet) {

    private var columnCount = 6
    private lateinit var adapter: CustomProfitBarChartAdapter
    private var binding: CustomProfitBarChartRootBinding

    init {
        binding = CustomProfitBarChartRootBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        binding.customBarRv.apply {
            setLinearLayout(0)

            this@CustomProfitBarChartView.adapter = CustomProfitBarChartAdapter(this@CustomProfitBarChartView.context)
            // Change animations are turned off so item updates redraw at once. The non-null
            // assertion and the cast rely on the RecyclerView's default animator being present.
            itemAnimator!!.changeDuration = 0
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

            this.adapter = this@CustomProfitBarChartView.adapter

            // 添加 viewTreeObserver.addOnGlobalLayoutListener 监听器
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // 在布局完成后，计算每个 item 的宽度
                    val rowMargin = binding.customBarRv.width / columnCount
                    this@CustomProfitBarChartView.adapter.setRowMargin(rowMargin)

                    // 移除监听器以避免多次调用
                    binding.customBarRv.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    fun setData(list: ArrayList<CustomHashMap>) {
        // An empty list is ignored, which also keeps the division below from dividing by zero.
        if (list.size == 0) {
            return
        }
        columnCount = list.size
        // Before the first layout the width is 0, so the margin stays 0 until the layout listener
        // runs. The listener then divides by the count set here.
        val rowMargin = binding.customBarRv.width / list.size
        this.adapter.setRowMargin(rowMargin)
        this.adapter.setItems(list)
    }
}
