/*
 * Reserves vertical space above each list row and paints a centred group title into that space for
 * rows that have one. getItemOffsets and onDraw both ask getGroupTitle for a row's adapter
 * position: a non-empty title gives the tall groupOffset gap with text drawn in it, otherwise the
 * row gets the short normalOffset gap. The base getGroupTitle returns null, so subclasses supply
 * titles by overriding it.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.discuss.list

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt

/**
 * ItemDecoration 之专用于所有讨论列表
 *
 */
open class DiscussAllListItemDecoration(private val context: Context,
                                        private val groupOffset: Int = 42.dpToPxInt(),
                                        private val normalOffset: Int = 10.dpToPxInt()
) : RecyclerView.ItemDecoration() {

    /**
     * One paint is reused for all headers: grey, 14 dp text, faux bold, and centre-aligned so
     * drawText's x marks the text's middle.
     */
    private val textPaint = TextPaint()

    init {
        textPaint.isAntiAlias = true
        textPaint.textSize = 14.dpToPxInt().toFloat()
        textPaint.color = ContextCompat.getColor(context, R.color.color_999999)
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.isFakeBoldText = true
    }

    /**
     * Must answer the same for a position in getItemOffsets and onDraw, or a title is drawn in a
     * gap that was never reserved.
     */
    open fun getGroupTitle(position: Int): String? = null

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A view with no adapter position, such as one being removed, gets the normal gap without
        // asking for a title.
        var position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            position = normalOffset
            outRect.top = position
            return
        }
        val groupTitle = getGroupTitle(position)
        if (!groupTitle.isNullOrEmpty()) {
            outRect.top = groupOffset
        } else {
            outRect.top = normalOffset
        }
    }

    /**
     * Scratch rectangle reused for every header, so onDraw allocates no Rect per row.
     */
    private val contentBounds: Rect = Rect()

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        c.save()

        val child = parent.childCount
        for (index in 0 until child) {
            val childAt = parent.getChildAt(index)
            val childAdapterPosition = parent.getChildAdapterPosition(childAt)
            // Rows without an adapter position get no header drawn.
            if (childAdapterPosition == RecyclerView.NO_POSITION) continue
            val group = getGroupTitle(childAdapterPosition)

            if (!TextUtils.isEmpty(group)) {
                // Decorated bounds include the top offset, so top is the gap's top edge; setting
                // bottom to top plus groupOffset makes the rect exactly the header gap, narrowed
                // to the list's padding.
                parent.getDecoratedBoundsWithMargins(childAt, contentBounds)
                contentBounds.left = parent.paddingLeft
                contentBounds.right = parent.width - parent.paddingRight

                contentBounds.bottom = contentBounds.top + groupOffset

                // Example: in a 120 px gap with font top −40 and bottom 10, textHeight is 50 and
                // the baseline sits 45 px above the gap's bottom, leaving 35 px above and below
                // the text.
                val fontMetrics = textPaint.fontMetrics
                val textHeight = fontMetrics.run {
                    bottom - top
                }
                // 分组标题在间隔区域内垂直居中
                val y = contentBounds.bottom - (groupOffset - textHeight) / 2 - fontMetrics.bottom
                // Half the content width is measured from the left bound, and Align.CENTER centres the text
                // on that x.
                val x: Float = contentBounds.left + (contentBounds.right - contentBounds.left) / 2f
                // TextUtils.isEmpty is true for null, so group is non-null here.
                c.drawText(group!!, x, y, textPaint)
            }
        }

        c.restore()
    }
}
