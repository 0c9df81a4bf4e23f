/*
 * Shows a list of tab titles and keeps one of them highlighted by index. The index changes either
 * from outside through updateSelectedIndex or from a click on a tab. A click reports the title and
 * position to the listener set by setOnTabClickListener before moving the highlight. Each change
 * rebinds every row with notifyDataSetChanged, so the previously selected tab loses its highlight.
 */
package com.brivarex.fintechapp.journey.wealth.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.ItemSearchTabBinding

class SearchTabAdapter(
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // tab标题集合
    private var tabTitles: List<String>? = null

    //当前选择的tab
    private var currentTabIndex = 0

    //tab点击事件
    private var tabClickListener: ((String?, Int) -> Unit)? = null

    /**
     * 设置tab标题
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setTabTitles(tabTitles: List<String>) {
        this.tabTitles = tabTitles
        notifyDataSetChanged()
    }

    fun setOnTabClickListener(block: (String?, Int) -> Unit) {
        this.tabClickListener = block
    }

    /**
     * The index is not checked against the title count; a value outside the list leaves no tab
     * highlighted.
     */
    fun updateSelectedIndex(index: Int) {
        this.currentTabIndex = index
        notifyDataSetChanged()
    }

    /**
     * Until setTabTitles is called, the list is empty.
     */
    override fun getItemCount(): Int {
        return if (tabTitles == null) {
            0
        } else {
            tabTitles!!.size
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val tabName = tabTitles?.get(position)
        if (holder is ItemTabViewHolder) {
            holder.binding.apply {
                // position is captured at bind time and stays current, because every change of
                // titles or selection rebinds all rows. The listener runs before currentTabIndex
                // moves, and the highlight follows the click afterwards.
                root.setClickWithTrigger {
                    tabClickListener?.invoke(tabName, position)
                    currentTabIndex = position
                    notifyDataSetChanged()
                }

                // The selected tab gets the color_E23341 resource and a visible indicator. The
                // others get color_5C587A, and their indicator is hidden with setInvisible rather
                // than removed.
                if (currentTabIndex == position) {
                    tvTabName.setTextColor(context.resources.getColor(R.color.color_E23341))
                    viewIndicator.setVisible()
                } else {
                    tvTabName.setTextColor(context.resources.getColor(R.color.color_5C587A))
                    viewIndicator.setInvisible()
                }

                tvTabName.text = tabName

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemSearchTabBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemTabViewHolder(binding)
    }


    inner class ItemTabViewHolder(val binding: ItemSearchTabBinding) :
        RecyclerView.ViewHolder(binding.root)

}
