/*
 * Inflates one row layout per holder and reports a fixed count of 100 rows. onBindViewHolder
 * writes no data, so every row shows the layout exactly as inflated. The constructor's context is
 * not stored.
 */
package com.brivarex.fintechapp.journey.wealth.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.databinding.ItemIncomeDisburseBinding

class IncomeDisburseAdapter
    (context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    //自定义的ViewHolder，持有每个Item的的所有界面元素
    inner class IncomeDisburseViewHolder(b: ItemIncomeDisburseBinding) : RecyclerView.ViewHolder(b.root)

    //创建ViewHolder，返回每一项的布局
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemIncomeDisburseBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return IncomeDisburseViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
    }

    //返回要显示的item个数
    override fun getItemCount(): Int {
        //关联holder的个数
        return 100
    }
}
