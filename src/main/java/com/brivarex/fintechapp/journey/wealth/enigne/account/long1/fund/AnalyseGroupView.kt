/*
 * Lays out up to six fund analysis items using one of six layouts picked by item count, and keeps
 * one item selected. setConfigs runs the flow: it trims the list, reinflates only when the count
 * changes, chooses a style per item, binds each AnalyseItemView, then restores the selection. Taps
 * and that restore both go through updateSelection, which updates currentIndex, notifies
 * onItemClickListener and sets each item's checked flag.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.long1.fund

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.databinding.ViewAccountLongFundAnalyseStyle1Binding
import com.brivarex.fintechapp.journey.databinding.ViewAccountLongFundAnalyseStyle2Binding
import com.brivarex.fintechapp.journey.databinding.ViewAccountLongFundAnalyseStyle3Binding
import com.brivarex.fintechapp.journey.databinding.ViewAccountLongFundAnalyseStyle4Binding
import com.brivarex.fintechapp.journey.databinding.ViewAccountLongFundAnalyseStyle5Binding
import com.brivarex.fintechapp.journey.databinding.ViewAccountLongFundAnalyseStyle6Binding

class AnalyseGroupView : FrameLayout {

    /**
     * Item views of the current layout in child order, so list index i is the i-th item on screen.
     */
    private var itemViews = arrayListOf<AnalyseItemView>()

    /**
     * Maps a style number to two drawables: first is the item background, second is the title
     * drawable sent to the listener.
     */
    private val stylePairs = hashMapOf<Int, Pair<Int, Int>>()

    /**
     * One style per shown item, in display order.
     */
    private val selectedPairs = arrayListOf<Pair<Int, Int>>()

    /**
     * Kept across setConfigs calls; reset to 0 only when it falls outside the new list.
     */
    private var currentIndex = 0

    var onItemClickListener: OnItemClickListener? = null

    /**
     * Both constructors must fill all six styles, since collectStylePairs reads them with !!.
     */
    constructor(context: Context) : super(context) {
        stylePairs.put(1, Pair(R.drawable.fund_shape_item_bg1, R.drawable.fund_shape_item_bg_title1))
        stylePairs.put(2, Pair(R.drawable.fund_shape_item_bg2, R.drawable.fund_shape_item_bg_title2))
        stylePairs.put(3, Pair(R.drawable.fund_shape_item_bg3, R.drawable.fund_shape_item_bg_title3))
        stylePairs.put(4, Pair(R.drawable.fund_shape_item_bg4, R.drawable.fund_shape_item_bg_title4))
        stylePairs.put(5, Pair(R.drawable.fund_shape_item_bg5, R.drawable.fund_shape_item_bg_title5))
        stylePairs.put(6, Pair(R.drawable.fund_shape_item_bg6, R.drawable.fund_shape_item_bg_title6))
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        stylePairs.put(1, Pair(R.drawable.fund_shape_item_bg1, R.drawable.fund_shape_item_bg_title1))
        stylePairs.put(2, Pair(R.drawable.fund_shape_item_bg2, R.drawable.fund_shape_item_bg_title2))
        stylePairs.put(3, Pair(R.drawable.fund_shape_item_bg3, R.drawable.fund_shape_item_bg_title3))
        stylePairs.put(4, Pair(R.drawable.fund_shape_item_bg4, R.drawable.fund_shape_item_bg_title4))
        stylePairs.put(5, Pair(R.drawable.fund_shape_item_bg5, R.drawable.fund_shape_item_bg_title5))
        stylePairs.put(6, Pair(R.drawable.fund_shape_item_bg6, R.drawable.fund_shape_item_bg_title6))
    }

    /**
     * The listener hears of the change before the checked flags update. Example: with three items
     * and index 2, selectedPairs holds styles 2, 3 and 4, so the listener gets
     * fund_shape_item_bg_title4 and only the third item is checked.
     */
    private fun updateSelection(index: Int, isClick: Boolean) {
        currentIndex = index
        onItemClickListener?.onItemSelected(index, selectedPairs.get(currentIndex).second, isClick)
        itemViews.forEachIndexed { index, it -> it.checked = index == currentIndex }
    }

    /**
     * Finds the position by identity in itemViews.
     */
    private fun onItemClick(view: View) {
        updateSelection(itemViews.indexOf(view), true)
    }

    /**
     * Counts 1 to 5 use styles from 2 upward; only a count of six also uses style 1, placed first.
     */
    private fun collectStylePairs(size: Int) {
        selectedPairs.clear()
        when (size) {
            1 -> selectedPairs.add(stylePairs.get(2)!!)
            2 -> {
                selectedPairs.add(stylePairs.get(2)!!)
                selectedPairs.add(stylePairs.get(3)!!)
            }
            3 -> {
                selectedPairs.add(stylePairs.get(2)!!)
                selectedPairs.add(stylePairs.get(3)!!)
                selectedPairs.add(stylePairs.get(4)!!)
            }
            4 -> {
                selectedPairs.add(stylePairs.get(2)!!)
                selectedPairs.add(stylePairs.get(3)!!)
                selectedPairs.add(stylePairs.get(4)!!)
                selectedPairs.add(stylePairs.get(5)!!)
            }
            5 -> {
                selectedPairs.add(stylePairs.get(2)!!)
                selectedPairs.add(stylePairs.get(3)!!)
                selectedPairs.add(stylePairs.get(4)!!)
                selectedPairs.add(stylePairs.get(5)!!)
                selectedPairs.add(stylePairs.get(6)!!)
            }
            6 -> {
                selectedPairs.add(stylePairs.get(1)!!)
                selectedPairs.add(stylePairs.get(2)!!)
                selectedPairs.add(stylePairs.get(3)!!)
                selectedPairs.add(stylePairs.get(4)!!)
                selectedPairs.add(stylePairs.get(5)!!)
                selectedPairs.add(stylePairs.get(6)!!)
            }
        }
    }

    /**
     * Collects the children of the inflated layout's root as item views, so each must be an
     * AnalyseItemView or the cast throws; callers remove old views first, so child 0 is the new
     * layout.
     */
    private fun inflateStyle(index: Int) {
        when (index) {
            1 -> ViewAccountLongFundAnalyseStyle1Binding.inflate(LayoutInflater.from(context), this, true)
            2 -> ViewAccountLongFundAnalyseStyle2Binding.inflate(LayoutInflater.from(context), this, true)
            3 -> ViewAccountLongFundAnalyseStyle3Binding.inflate(LayoutInflater.from(context), this, true)
            4 -> ViewAccountLongFundAnalyseStyle4Binding.inflate(LayoutInflater.from(context), this, true)
            5 -> ViewAccountLongFundAnalyseStyle5Binding.inflate(LayoutInflater.from(context), this, true)
            6 -> ViewAccountLongFundAnalyseStyle6Binding.inflate(LayoutInflater.from(context), this, true)
        }
        itemViews.clear()
        val group = getChildAt(0) as ViewGroup
        for (i in 0 until group.childCount) {
            itemViews.add(group.getChildAt(i) as AnalyseItemView)
        }
    }

    /**
     * Equal item counts let the existing views be rebound instead of reinflated.
     */
    private fun needsRebuild(size: Int): Boolean {
        if (childCount > 0) {
            val group = getChildAt(0) as ViewGroup
            return group.childCount != size
        }
        return true
    }

    fun setConfigs(configs: ArrayList<FundConfigVO>) {
        // At most six items are shown
        val list: List<FundConfigVO> = if (configs.size > 6) configs.subList(0, 6) else configs
        // Returns without notifying the listener, leaving currentIndex unchanged.
        if (list.size == 0) {
            removeAllViews()
            return
        }
        if (needsRebuild(list.size)) {
            removeAllViews()
            inflateStyle(list.size)
        }
        collectStylePairs(list.size)
        list.forEachIndexed { index, it ->
            itemViews.get(index).apply {
                setBackgroundResource(selectedPairs[index].first)
                bind(it.desc,it.proportion)
                // Set on every call, replacing the listener from an earlier call.
                this.setOnClickListener{
                    onItemClick(this)
                }
            }
        }
        // Re-applies the stored index (or the first item if it no longer exists) with isClick
        // false, so the listener hears of the kept selection without it counting as a tap.
        updateSelection(if (currentIndex < list.size) currentIndex else 0, false)
    }

    /**
     * selectedStyle is the title drawable id of the chosen item's style.
     */
    interface OnItemClickListener {
        fun onItemSelected(position: Int, selectedStyle: Int, isClick: Boolean)
    }

}
