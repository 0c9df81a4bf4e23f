/*
 * A horizontal strip of four topic tabs. Each tab has a compact title and an expanded detail view.
 * titleViews, detailViews and tabViews are parallel lists indexed 0 to 3. Selecting a topic raises
 * its tab's layout weight from 1 to 1.5, hides its title and shows its detail, and the previous
 * tab gets the reverse. A tap selects the topic and then notifies the listener, while selectTopic
 * called from code does not notify.
 */
package com.brivarex.fintechapp.journey.wealth.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.ViewRetirementNewsTopicBinding

class NewsTopicView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private val binding: ViewRetirementNewsTopicBinding =
        ViewRetirementNewsTopicBinding.inflate(LayoutInflater.from(context), this)
    private var onTopicSelected: ((tag: Int) -> Unit)? = null
    private val titleViews = ArrayList<View>()
    private val detailViews = ArrayList<View>()
    private val tabViews = ArrayList<View>()
    /**
     * Starts at 0, so selectTopic(0) before any other selection returns early and the layout's
     * initial look stands for topic 0.
     */
    private var selectedIndex = 0

    init {
        orientation = HORIZONTAL
        setPadding(16.dpToPxInt(), 0, 4.dpToPxInt(), 0)
        titleViews.add(binding.tvTopic1Normal)
        titleViews.add(binding.tvTopic2Normal)
        titleViews.add(binding.tvTopic3Normal)
        titleViews.add(binding.tvTopic4Normal)

        detailViews.add(binding.rlTopic1Check)
        detailViews.add(binding.rlTopic2Check)
        detailViews.add(binding.rlTopic3Check)
        detailViews.add(binding.rlTopic4Check)

        tabViews.add(binding.flTopic1)
        tabViews.add(binding.flTopic2)
        tabViews.add(binding.flTopic3)
        tabViews.add(binding.flTopic4)

        tabViews.forEachIndexed { index, textView ->
            textView.setOnClickListener {
                onTopicClick(index, it)
            }
        }
    }

    /**
     * The listener fires even when the tapped topic is already selected, since only selectTopic
     * returns early.
     */
    private fun onTopicClick(index: Int, view: View) {
        selectTopic(index)
        onTopicSelected?.invoke(index)
    }

    /**
     * index must be 0 to 3, because ArrayList.get throws outside that range. Reassigning
     * layoutParams makes the new weight take effect.
     */
    fun selectTopic(index: Int) {
        if (selectedIndex == index) return
        tabViews.get(selectedIndex).run {
            (layoutParams as LayoutParams).apply {
                weight = 1f
                layoutParams = this
            }
        }

        tabViews.get(index).run {
            (layoutParams as LayoutParams).apply {
                weight = 1.5f
                layoutParams = this
            }
        }


        // The outgoing topic goes back to its title and the incoming one shows its detail, so
        // exactly one detail view is visible.
        titleViews.get(selectedIndex).setVisible()
        titleViews.get(index).setGone()
        detailViews.get(selectedIndex).setGone()
        detailViews.get(index).setVisible()
        selectedIndex = index

    }

    fun setOnTopicSelectedListener(block: (position: Int) -> Unit) {
        onTopicSelected = block
    }
}
