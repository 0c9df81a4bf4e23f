/*
 * Builds a vertical list of vote children from an ordered title-to-count map and tags each child
 * with its position. The summed total is pushed to every child. Clicks go to the listener with the
 * tag and the toggled selected state. selectChild broadcasts a state change to every child, using
 * the chosen child as the reference.
 */
package com.brivarex.fintechapp.journey.leek.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.appcompat.widget.LinearLayoutCompat

class InfoVoteView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr), View.OnClickListener {

    private var listener: InfoVoteListener? = null
    private var totalVotes=0
    /**
     * Holds the same children as the view hierarchy, in tag order, so list positions match tags.
     */
    private val children = mutableListOf<VoteItem>()
    private val voteCounts = mutableListOf<Int>()

    interface VoteItem {
        fun updateState(view:View,isSelectable: Boolean, isCurrentSelect: Boolean)
        fun setTotalNumber(totalNumber:Int)
    }

    init {
        orientation = VERTICAL
    }

    private fun notifyTotalNumber(totalNumber: Int) {
        children.forEach {
            it.setTotalNumber(totalNumber)
        }
    }

    private fun dispatchVoteState(view: View,isSelectable: Boolean, isCurrentSelect: Boolean) {
        children.forEach {
            it.updateState(view,isSelectable,isCurrentSelect)
        }
    }

    private fun addChild(child: VoteItem) {
        if (children.contains(child)) return
        children.add(child)
    }

    /**
     * An empty map returns early and keeps the previous rows. index starts at -1 and is
     * incremented before use, so tags run 0, 1, 2…. The total is sent only after the loop, once
     * every count is summed. Example: {"A" to 3, "B" to 1} gives tags 0 and 1, a total of 4, and
     * 75.00% and 25.00%.
     */
    fun setVoteData(voteData: LinkedHashMap<String, Int>) {
        if (voteData.isEmpty()) return
        removeAllViews()
        children.clear()
        voteCounts.clear()
        totalVotes = 0
        var index = -1
        voteData.forEach { (title, votes) ->
            totalVotes += votes
            index++
            voteCounts.add(votes)
            val view = InfoVoteChildView(context)
            view.setContent(title)
            view.setNumber(votes)
            view.tag = index
            view.setOnClickListener(this)
            addChild(view)
            addView(view)
        }
        notifyTotalNumber(totalVotes)
    }

    override fun onClick(v: View) {
        // status is the opposite of the clicked view's current selected state.
        listener?.onVoteClick(v, v.tag as Int, !v.isSelected)
    }

    fun setInfoVoteListener(listener: InfoVoteListener) {
        this.listener = listener
    }

    /**
     * An index outside the list does nothing. Otherwise every child gets isSelectable true, so all
     * of them become selected and reveal their percentages. Only the child whose tag matches the
     * index gets the selectable style.
     */
    fun selectChild(index: Int, isCurrentSelect: Boolean) {
        children.forEachIndexed { currentIndex, item ->
            if (currentIndex == index && item is InfoVoteChildView) {
                dispatchVoteState(item,true,isCurrentSelect)
            }
        }
    }

    interface InfoVoteListener {
        fun onVoteClick(view: View, index: Int, status: Boolean): Boolean
    }
}
