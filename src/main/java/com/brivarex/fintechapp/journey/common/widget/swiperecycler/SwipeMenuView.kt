/*
 * Builds one side's buttons inside a horizontal LinearLayout each time the row is bound, one
 * vertical button per menu item, with its optional icon above its optional text. A tap on a button
 * makes a SwipeMenuBridge naming the row, the menu's side and the button's index. It passes that
 * bridge, with the item's adapter position, to the listener.
 */
package com.brivarex.fintechapp.journey.common.widget.swiperecycler

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/** The row of buttons of one swipe menu, built from its [SwipeMenuItem]s. */
class SwipeMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
    }

    /** Rebuilds the buttons of [menu]; a tap reports the button to [listener]. */
    fun createMenu(
        layout: SwipeMenuLayout,
        menu: SwipeMenu,
        adapterPosition: () -> Int,
        listener: OnItemMenuClickListener?
    ) {
        // Rows are rebound for other items, so the previous item's buttons are dropped first.
        removeAllViews()
        menu.menuItems.forEachIndexed { index, item ->
            val button = LinearLayout(context).apply {
                orientation = VERTICAL
                gravity = Gravity.CENTER
                background = item.background
                layoutParams = LayoutParams(item.width, item.height).also { it.weight = item.weight.toFloat() }
                item.image?.let { addView(ImageView(context).apply { setImageDrawable(it) }) }
                item.text?.let {
                    addView(TextView(context).apply {
                        text = it
                        gravity = Gravity.CENTER
                        setTextColor(item.textColor)
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, item.textSize.toFloat())
                    })
                }
                setOnClickListener {
                    // adapterPosition is called at tap time, and with no listener a tap does
                    // nothing.
                    listener?.onItemClick(SwipeMenuBridge(layout, menu.direction, index), adapterPosition())
                }
            }
            addView(button)
        }
    }
}
