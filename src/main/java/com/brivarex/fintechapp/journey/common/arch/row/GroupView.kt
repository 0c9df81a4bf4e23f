/*
 * Renders a titled group of rows from a GroupDescriptor. bind must run before render, which reads
 * the lateinit group. render rebuilds the container, instantiating, binding and refreshing each
 * row and placing divider views between rows. An empty group hides the whole view instead.
 */
package com.brivarex.fintechapp.journey.common.arch.row

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.brivarex.fintechapp.journey.R
import rows.GroupDescriptor
import rows.RowListener

class GroupView : LinearLayout {

    private var listener: RowListener? = null
    private lateinit var group: GroupDescriptor

    private lateinit var titleLayout: View
    private lateinit var titleLabel: TextView
    private lateinit var container: LinearLayout

    /**
     * Both constructors inflate the same layout into this view and throw a null-pointer error if
     * any of the three expected ids is missing.
     */
    constructor(context: Context) : super(context) {

        LayoutInflater.from(getContext()).inflate(R.layout.widget_row_group_general, this)
        titleLayout = findViewById<View>(R.id.mGroupViewTitleLayout)!!
        titleLabel = findViewById<TextView>(R.id.mGroupViewTitleLabel)!!
        container = findViewById<LinearLayout>(R.id.mGroupViewContainer)!!

    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        LayoutInflater.from(getContext()).inflate(R.layout.widget_row_group_general, this)
        titleLayout = findViewById<View>(R.id.mGroupViewTitleLayout)!!
        titleLabel = findViewById<TextView>(R.id.mGroupViewTitleLabel)!!
        container = findViewById<LinearLayout>(R.id.mGroupViewContainer)!!

    }

    /**
     * The row class must declare a constructor taking only Context; it is made accessible so
     * non-public constructors work, and a missing one throws NoSuchMethodException.
     */
    private fun createRow(context: Context, clazz: Class<out AbsRow>): AbsRow {
        return clazz.getDeclaredConstructor(Context::class.java).also {
            it.isAccessible = true
        }.newInstance(context) as AbsRow
    }

    fun bind(vo: GroupDescriptor, listener: RowListener?) {
        this.listener = listener
        group = vo
    }

    fun render() {
        // Clearing first lets render run again without duplicating rows; old rows and dividers are
        // discarded, not reused.
        container.removeAllViews()
        if (group.rows().size > 0) {
            if (TextUtils.isEmpty(group.title())) {
                titleLayout.visibility = GONE
            } else {
                titleLayout.visibility = VISIBLE
                titleLabel.text = group.title()
            }

            // One LayoutParams instance is shared by every divider: full width, dividerHeight
            // tall, indented by dividerMarginLeft.
            val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, group.dividerHeight())
            lp.leftMargin = group.dividerMarginLeft()

            for (i in 0 until group.rows().size) {
                val descriptor = group.rows().get(i)
                val row = createRow(context, descriptor.rowClass())

                row.bind(descriptor, listener)
                row.refresh()
                container.addView(row)

                // Dividers go only between rows, so three rows give two dividers. If both are set,
                // the drawable wins over the colour because it is applied second.
                if (i != group.rows().size - 1) {
                    val lineView = View(context)
                    if (group.dividerColor() != 0) {
                        lineView.setBackgroundColor(group.dividerColor())
                    }
                    if (group.dividerDrawable() != 0) {
                        lineView.setBackgroundResource(group.dividerDrawable())
                    }
                    container.addView(lineView, lp)

                }
            }
        } else {
            visibility = GONE
        }
    }
}
