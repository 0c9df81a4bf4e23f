/*
 * A horizontal row of text tags acting as a single-choice selector. setTagList rebuilds the
 * children and highlights the starting index. A tap on a different tag swaps the highlight,
 * records a tracking event and calls the listener. setSelectedIndex moves the highlight silently.
 * All three paths share selectedIndex, which indexes tagViews.
 */
package com.brivarex.fintechapp.journey.wealth.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.buryingpoint.ReminderSettingsTracker
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt

class FrequencySwitchView(var ctx: Context, attrs: AttributeSet) : LinearLayout(ctx, attrs) {
    private var selectedBackgroundRes = R.drawable.shape_note_press

    private var normalBackgroundRes = R.drawable.shape_note_default

    private var selectedTextColor = ctx.getColor(R.color.color_16142D)

    private var normalTextColor = ctx.getColor(R.color.color_9d9BAF)
    private val tagViews = ArrayList<TextView>()
    private var onTagSelected: ((tag: Int) -> Unit)? = null
    private var selectedIndex = 0

    /**
     * The given index is stored without a range check; when it matches no tag, nothing is
     * highlighted.
     */
    fun setTagList(tags: ArrayList<String>, selectedIndex: Int = 0) {
        this.selectedIndex = selectedIndex
        removeAllViews()
        tagViews.clear()
        tags.forEachIndexed { index, text ->
            val textView = TextView(ctx).apply {
                this.text = text.toString()
                setPadding(16.dpToPxInt(), 6.dpToPxInt(), 16.dpToPxInt(), 6.dpToPxInt())
            }
            tagViews.add(textView)
            if (index == this.selectedIndex) {
                textView.setBackgroundResource(selectedBackgroundRes)
                textView.setTextColor(selectedTextColor)
            } else {
                textView.setBackgroundResource(normalBackgroundRes)
                textView.setTextColor(normalTextColor)
            }

            // Layout params exist only after addView, so the margin is set afterwards. Every tag,
            // the first included, gets a 10 dp start margin.
            addView(textView)
            (textView.layoutParams as LayoutParams).apply {
                marginStart = 10.dpToPxInt()
                textView.layoutParams = this
            }
        }


        // Each listener captures its own index, and tags are matched to listeners by position.
        tagViews.forEachIndexed { index, textView ->
            textView.setOnClickListener {
                onTagClick(index, textView)
            }
        }

    }

    /** The listener hears the index of a newly tapped tag. */
    fun setOnSelectedListener(listener: (tag: Int) -> Unit) {
        onTagSelected = listener
    }

    /** Highlights tag [index] without calling the listener; an index outside the tags is ignored. */
    fun setSelectedIndex(index: Int) {
        if (index !in tagViews.indices) return
        // getOrNull tolerates a stored index that matches no current tag.
        tagViews.getOrNull(selectedIndex)?.apply {
            setBackgroundResource(normalBackgroundRes)
            setTextColor(normalTextColor)
        }
        tagViews[index].apply {
            setBackgroundResource(selectedBackgroundRes)
            setTextColor(selectedTextColor)
        }
        selectedIndex = index
    }

    private fun onTagClick(index: Int, view: TextView) {
        if (this.selectedIndex == index) {
            return
        }
        // Reports whether the previous selection was the first tag, before the switch; moving from
        // 0 to 1 sends true.
        ReminderSettingsTracker.instance.trackReminderFrequency(this.selectedIndex == 0)
        tagViews.get(this.selectedIndex).apply {
            setBackgroundResource(normalBackgroundRes)
            setTextColor(normalTextColor)
        }
        view.apply {
            setBackgroundResource(selectedBackgroundRes)
            setTextColor(selectedTextColor)
        }
        // The listener runs while selectedIndex still holds the old value.
        onTagSelected?.invoke(index)
        this.selectedIndex = index
    }
}
