/*
 * Shows DateIncome entries in a seven-column grid through AnalyseIncomeDateChildAdapter. It
 * forwards item clicks to a listener set with setOnItemClick and passes lists from setData
 * straight to the adapter.
 */
package com.brivarex.fintechapp.journey.wealth.analyse.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.brivarex.fintechapp.journey.common.extension.setGridLayout
import com.brivarex.fintechapp.journey.databinding.CustomAnalyseDateRootBinding
import com.brivarex.fintechapp.journey.wealth.analyse.adapter.AnalyseIncomeDateChildAdapter
import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.response.DateIncome

/***
 * 自定义日历
 */
class CustomAnalyseDateView @JvmOverloads constructor(var ctx: Context, attrs: AttributeSet) :
    FrameLayout(ctx, attrs) {

    var customanalyseDateRootBinding: CustomAnalyseDateRootBinding? = null
    private var adapter: AnalyseIncomeDateChildAdapter? = null
    private var itemClickListener: ((DateIncome) -> Unit)? = null

    init {
        customanalyseDateRootBinding = CustomAnalyseDateRootBinding.inflate(LayoutInflater.from(ctx), this, false)
        addView(customanalyseDateRootBinding?.root)
        initDateView()
    }


    private fun initDateView() {
        // The callback reads itemClickListener at click time, so setOnItemClick works whether it
        // is called before or after this runs. Clicks that happen before a listener is set are
        // dropped.
        adapter = AnalyseIncomeDateChildAdapter(ctx) {
            itemClickListener?.invoke(it)
        }
        customanalyseDateRootBinding?.recyclerView?.setGridLayout(7)
        customanalyseDateRootBinding?.recyclerView?.adapter = adapter
    }

    fun setData(list: ArrayList<DateIncome>?) {
        // The list, which may be null, goes to the adapter without the padding the bar chart view
        // adds.
        adapter?.setDateIncomes(list)
    }

    fun setOnItemClick(childClick: (DateIncome) -> Unit) {
        this.itemClickListener = childClick
    }


}
