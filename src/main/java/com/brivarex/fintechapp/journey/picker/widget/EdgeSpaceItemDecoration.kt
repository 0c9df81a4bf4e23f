/*
 * Item decoration for a RecyclerView with a LinearLayoutManager that pads the first item on its
 * leading side and the last item on its trailing side, and puts middleSpace before every other
 * item along the scroll axis, while the cross axis always gets zero. With any other layout
 * manager, or with an empty list, it falls back to the default offsets.
 */
package com.brivarex.fintechapp.journey.picker.widget

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class EdgeSpaceItemDecoration(
    private val edgeTopOrStartSpace: Int,
    private val edgeBottomOrEndSpace: Int,
    private val middleSpace: Int,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager
        val linearLayoutManager: LinearLayoutManager? = layoutManager as? LinearLayoutManager
        if (linearLayoutManager == null) {
            super.getItemOffsets(outRect, view, parent, state)
            return
        }
        val count = linearLayoutManager.itemCount
        if (count <= 0) {
            super.getItemOffsets(outRect, view, parent, state)
            return
        }
        // A view that is being removed can report NO_POSITION (-1), which matches neither edge and
        // so gets middleSpace.
        val position = parent.getChildAdapterPosition(view)
        when (linearLayoutManager.orientation) {
            LinearLayoutManager.HORIZONTAL -> {
                when {
                    // A single item gets both edge spaces, so edges of 11 and 0 give left 11 and
                    // right 0.
                    count < 2 -> {
                        outRect.left = edgeTopOrStartSpace
                        outRect.right = edgeBottomOrEndSpace
                        outRect.top = 0
                        outRect.bottom = 0
                    }
                    else -> {
                        // With three items and spaces (11, 0, 4), position 0 gets left 11,
                        // positions 1 and 2 get left 4, and only position 2 gets the end space on
                        // its right, so gaps come only from the leading offset.
                        outRect.left = if (position == 0) edgeTopOrStartSpace else middleSpace
                        outRect.right = if (position == count - 1) edgeBottomOrEndSpace else 0
                        outRect.top = 0
                        outRect.bottom = 0
                    }
                }
            }
            LinearLayoutManager.VERTICAL -> {
                when {
                    count < 2 -> {
                        outRect.top = edgeTopOrStartSpace
                        outRect.bottom = edgeBottomOrEndSpace
                        outRect.left = 0
                        outRect.right = 0
                    }
                    else -> {
                        outRect.top = if (position == 0) edgeTopOrStartSpace else middleSpace
                        outRect.bottom = if (position == count - 1) edgeBottomOrEndSpace else 0
                        outRect.left = 0
                        outRect.right = 0
                    }
                }
            }
        }
    }
}
