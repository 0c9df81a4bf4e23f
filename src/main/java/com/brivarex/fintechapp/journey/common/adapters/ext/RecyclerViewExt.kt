package com.brivarex.fintechapp.journey.common.adapters.ext

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.brivarex.fintechapp.journey.account.engine.pagesetting.WrapContentLinearLayoutManager

/**
 * Each setter returns the same RecyclerView through apply, so calls can be chained.
 */
fun RecyclerView.addGridDivider(space: Float) = apply {
    addItemDecoration(GridDivider(space))
}

fun RecyclerView.setFlexboxLayoutManager(flexDirection: Int = FlexDirection.ROW) = apply {
    layoutManager = FlexboxLayoutManager(context, flexDirection).apply {
        justifyContent = JustifyContent.FLEX_START
        alignItems = AlignItems.FLEX_START
    }
}

/**
 * Throws ClassCastException if no adapter is set or the adapter is another type.
 */
@get:JvmName("getBaseAdapterValue")
val RecyclerView.baseAdapter get() = adapter as BaseRecyclerAdapter

fun RecyclerView.setGridLayoutManager(spanCount: Int, @RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL, reverseLayout: Boolean = false) = apply {
    layoutManager = GridLayoutManager(context, spanCount, orientation, reverseLayout)
}

// Vertical linear layout
fun RecyclerView.setLinearLayoutManager() = apply {
    // A call with no arguments resolves to this overload, so it lays out vertically.
    setLinearLayoutManager(RecyclerView.VERTICAL)
}

/**
 * With no arguments the overload above is called, which also lays out vertically.
 */
fun RecyclerView.setLinearLayoutManager(@RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL, reverseLayout: Boolean = false) = apply {
    layoutManager = LinearLayoutManager(context, orientation, reverseLayout)
}

/**
 * Returns the adapter, not the RecyclerView, unlike the other helpers here.
 */
fun RecyclerView.setBaseAdapter(block: BaseRecyclerAdapter.() -> Unit) = BaseRecyclerAdapter(this).apply {
    block(this)
    // The block runs before the adapter is attached, so the first bind sees its setup.
    adapter = this
}

/** The list DSL's name for [setBaseAdapter]: `rv.linear().setup { addType<M>(layout) }.onBind { }`. */
fun RecyclerView.setup(block: BaseRecyclerAdapter.() -> Unit) = setBaseAdapter(block)

/** The adapter that setBaseAdapter/setup attached; throws if another adapter is set. */
fun RecyclerView.getBaseAdapter(): BaseRecyclerAdapter = adapter as BaseRecyclerAdapter

/** A vertical (by default) LinearLayoutManager, for the list DSL. */
fun RecyclerView.linear(@RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL, reverseLayout: Boolean = false) =
    setLinearLayoutManager(orientation, reverseLayout)

fun RecyclerView.setStaggeredGridLayoutManager(spanCount: Int, @RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL) = apply {
    layoutManager = StaggeredGridLayoutManager(spanCount, orientation)
}

fun RecyclerView.setWrapContentLinearLayoutManager(@RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL, reverseLayout: Boolean = false) = apply {
    layoutManager = WrapContentLinearLayoutManager(context, orientation, reverseLayout)
}
