/*
 * A divider decoration that draws its drawable along the bottom (vertical) or right (horizontal)
 * edge of each attached child, shortened by lOrTMargin and rOrBMargin at the two ends. When
 * lastItemDraw is false, the divider is left off the last attached child. onDraw chooses the
 * drawing path from the constructor's orientation, not from the layout manager's. Both paths reuse
 * mBounds as scratch space and clip to the padding when clipToPadding is set.
 */
package com.brivarex.fintechapp.journey.sns.module.widget.itemdecoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.roundToInt

/**
 * lOrTMargin Draw the margins on the left or top side of the RecyclerView
 * rOrBMargin Draw the margins on the right or bottom side of the RecyclerView
 */
class LinearDividerDecoration(
    context: Context, private val orientation: Int = LinearLayoutManager.VERTICAL, private val
lOrTMargin: Int = 0, private val rOrBMargin: Int = 0, private val lastItemDraw: Boolean = false
) : DividerItemDecoration(context, orientation) {

  /**
   * A single rectangle is reused for every child in each draw pass instead of being allocated per
   * child.
   */
  private val mBounds by lazy { Rect() }

  /**
   * Nothing is drawn without a layout manager or a divider drawable.
   */
  override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    if (parent.layoutManager == null) {
      return
    }
    drawable?.let { divider ->
      if (orientation == VERTICAL) {
        drawVertical(divider, c, parent)
      } else {
        drawHorizontal(divider, c, parent)
      }
    }
  }

  private fun drawVertical(divider: Drawable, canvas: Canvas, parent: RecyclerView) {
    canvas.save()
    val left: Int
    val right: Int
    if (parent.clipToPadding) {
      left = parent.paddingLeft
      right = parent.width - parent.paddingRight
      canvas.clipRect(
          left, parent.paddingTop, right,
          parent.height - parent.paddingBottom
      )
    } else {
      left = 0
      right = parent.width
    }
    // With width 1080, no padding, lOrTMargin 32 and rOrBMargin 16, each divider spans x from 32
    // to 1064.
    val leftP = left + lOrTMargin
    val rightP = right - rOrBMargin
    val childCount = parent.childCount
    for (i in 0 until childCount) {
      val child = parent.getChildAt(i)
      parent.getDecoratedBoundsWithMargins(child, mBounds)
      // Adding the translation keeps the divider attached to children that are being animated.
      val bottom = mBounds.bottom + child.translationY.roundToInt()
      val dividerTop = bottom - divider.intrinsicHeight
      // An excluded child gets zero-height bounds, so nothing is visible: with bottom 300 and a
      // 2px divider the bounds are 298 to 300, and excluded ones are 300 to 300.
      val position = if (excludeDraw(i, childCount)) bottom else dividerTop
      divider.setBounds(leftP, position, rightP, bottom)
      divider.draw(canvas)
    }
    canvas.restore()
  }

  private fun drawHorizontal(divider: Drawable, canvas: Canvas, parent: RecyclerView) {
    canvas.save()
    val top: Int
    val bottom: Int
    if (parent.clipToPadding) {
      top = parent.paddingTop
      bottom = parent.height - parent.paddingBottom
      canvas.clipRect(
          parent.paddingLeft, top, parent.width - parent.paddingRight, bottom
      )
    } else {
      top = 0
      bottom = parent.height
    }
    val topP = top + lOrTMargin
    val bottomP = bottom - rOrBMargin
    val childCount = parent.childCount
    for (i in 0 until childCount) {
      val child = parent.getChildAt(i)
      parent.layoutManager?.getDecoratedBoundsWithMargins(child, mBounds)
      val right = mBounds.right + child.translationX.roundToInt()
      val dividerLeft = right - divider.intrinsicWidth
      // Same exclusion as the vertical path, here by giving the divider zero width at the child's
      // right edge.
      val leftPosition = if (excludeDraw(i, childCount)) right else dividerLeft
      divider.setBounds(leftPosition, topP, right, bottomP)
      divider.draw(canvas)
    }
    canvas.restore()
  }

  /**
   * The index is among attached children, so the last one matches the last adapter item only when
   * the list is scrolled to its end.
   */
  private fun excludeDraw(current: Int, childCount: Int): Boolean {
    if (!lastItemDraw) {
      return current == childCount - 1
    }
    return false
  }
}
