/*
 * Builds a horizontal, end-aligned row of three bold count boxes for day, hour and minute, with a
 * colon separator between each pair. All children are created in the constructor, and the order of
 * the addView calls is the display order. Each box shows white text on a rounded background, and
 * the separators use that same background color for their text. setData fills the three boxes by
 * position.
 */
package com.brivarex.fintechapp.journey.fund.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt

class FundCountDownView : LinearLayout {
    private var dayView: TextView? = null
    private var hourView: TextView? = null
    private var minuteView: TextView? = null
    var ctx: Context

    /**
     * The only constructor takes an AttributeSet, so the view is built through layout inflation.
     * The sequence box, separator, box, separator, box gives the on-screen order day : hour :
     * minute.
     */
    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        this.ctx = ctx
        setOrientation(HORIZONTAL)
        setGravity(Gravity.END)
        dayView = createCountBox()
        createSeparator()
        hourView = createCountBox()
        createSeparator()
        minuteView = createCountBox()
    }

    private fun createSeparator(): TextView {
        val view = TextView(ctx)
        view.textSize = 10f
        view.setTextColor(ctx.getColor(R.color.color_16142D))
        view.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        view.setGravity(Gravity.CENTER)
        view.text = ":"
        view.setPadding(2.dpToPxInt(), 0, 2.dpToPxInt(), 0)
        addView(view)
        return view
    }

    private fun createCountBox(): TextView {
        val view = TextView(ctx)
        view.textSize = 12f
        view.setTextColor(Color.WHITE)
        view.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        view.setGravity(Gravity.CENTER)
        view.setPadding(4.dpToPxInt(), 2.dpToPxInt(), 4.dpToPxInt(), 2.dpToPxInt())
        val drawable = GradientDrawable()
        drawable.cornerRadius = 4.dpToPxInt().toFloat()
        drawable.setColor(ctx.getColor(R.color.color_16142D))
        view.background = drawable
        addView(view)
        return view
    }

    /**
     * The list needs at least three entries (0 day, 1 hour, 2 minute), or indexing throws. The day
     * value is cut to its first three characters, so "1234" shows as "123". Hour and minute are
     * shown as given.
     */
    fun setData(arr:List<String>){
        dayView?.text = arr[0].take(3)
        hourView?.text = arr[1]
        minuteView?.text = arr[2]
    }
}
