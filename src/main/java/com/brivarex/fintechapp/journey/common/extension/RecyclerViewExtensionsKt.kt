/*
 * Chainable RecyclerView setup: the spacing helpers convert dp arguments to px with dpToPxInt
 * before building a decoration, and the layout helpers install a linear or grid layout manager.
 * Each helper returns the same RecyclerView so calls can chain. addItemDecoration appends, so
 * calling a spacing helper again stacks spacing rather than replacing it.
 */
package com.brivarex.fintechapp.journey.common.extension

import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.tools.GridRecyclerViewSpacesItemDecoration
import com.brivarex.fintechapp.journey.common.tools.RecyclerViewSpacesItemDecoration

fun RecyclerView.addSpacesDecoration(
    left: Int = 0,
    top: Int = 0,
    right: Int = 0,
    bottom: Int = 0,
    cancelLastMargin: Boolean = true,
    lastItemMargin: Int =0
): RecyclerView {
    // The margins go into the map under fixed string keys, already in px, and lastItemMargin is
    // converted the same way.
    val margin = HashMap<String, Int>()
    margin["left_decoration"] = left.dpToPxInt()
    margin["top_decoration"] = top.dpToPxInt()
    margin["right_decoration"] = right.dpToPxInt()
    margin["bottom_decoration"] = bottom.dpToPxInt()
    this.addItemDecoration(
        RecyclerViewSpacesItemDecoration(
            margin,
            cancelLastMargin,
            lastItemMargin.dpToPxInt()
        )
    )
    return this
}

fun RecyclerView.addGridSpacesDecoration(
    spanCount: Int = 0,
    rowSpacing: Int = 0,
    columnSpacing: Int = 0,
): RecyclerView {
    this.addItemDecoration(
        GridRecyclerViewSpacesItemDecoration(
            spanCount,
            rowSpacing.dpToPxInt(),
            columnSpacing.dpToPxInt()
        )
    )
    return this
}

fun RecyclerView.setGridLayout(spanCount: Int, orientation: Int = LinearLayout.VERTICAL): RecyclerView {
    val layoutManager = GridLayoutManager(context, spanCount)
    // Any orientation other than LinearLayout.VERTICAL becomes HORIZONTAL; these LinearLayout
    // constants have the same values as RecyclerView's.
    if (orientation == LinearLayout.VERTICAL) {
        layoutManager.orientation = LinearLayout.VERTICAL
    } else {
        layoutManager.orientation = LinearLayout.HORIZONTAL
    }
    // This replaces whatever layout manager the view had before.
    this.layoutManager = layoutManager
    return this
}

fun RecyclerView.setLinearLayout(orientation: Int = LinearLayout.VERTICAL): RecyclerView {
    val layoutManager = LinearLayoutManager(context)
    if (orientation == LinearLayout.VERTICAL) {
        layoutManager.orientation = LinearLayout.VERTICAL
    } else {
        layoutManager.orientation = LinearLayout.HORIZONTAL
    }
    this.layoutManager = layoutManager
    return this
}

/**
 * Maps the boolean onto the two orientations that setLinearLayout tells apart.
 */
fun RecyclerView.setVerticalOrientation(isVertical: Boolean): RecyclerView {
    return if (isVertical) this.setLinearLayout(LinearLayout.VERTICAL)
    else this.setLinearLayout(LinearLayout.HORIZONTAL)
}
