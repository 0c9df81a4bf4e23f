/*
 * Extension functions and top-level helpers for Android views: visibility toggles, layout-param
 * edits, throttled click handling, compound drawables and tints, outlines, text ellipsizing,
 * rate-of-return text and ViewPager2 tweaks. Many extensions return the receiver so calls can be
 * chained. Every click helper registers through setClickWithTrigger, which reads and writes one
 * file-level timestamp, so an accepted click on any view blocks clicks on every view for the
 * delay. The layout helpers cast layoutParams to ViewGroup.MarginLayoutParams, so they throw when
 * the params are null or of another type.
 */
package com.brivarex.fintechapp.journey.common.extension

import android.content.Context
import android.graphics.Outline
import android.graphics.Rect
import android.os.SystemClock
import android.text.Html
import android.text.TextUtils
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.ViewPager2
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.common.adapters.ext.BaseRecyclerAdapter
import com.brivarex.fintechapp.journey.common.widget.swiperecycler.SwipeRecyclerView
import com.brivarex.fintechapp.journey.wealth.beans.response.RateOfReturnMap
import com.brivarex.fintechapp.journey.wealth.beans.response.SerialRateOfReturnMap
import java.math.BigDecimal

/**
 * Returns the receiver typed as V, so a chain keeps the concrete view type.
 */
fun <V : View> V.setVisible(): V {
    this.visibility = View.VISIBLE
    return this
}

/**
 * Besides showing the view, forces width MATCH_PARENT and height WRAP_CONTENT. This undoes the
 * zero size left by setGoneAndCollapsed.
 */
fun <V : View> V.setVisibleWrapContent(): V {
    this.visibility = View.VISIBLE
    val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
    this.layoutParams = layoutParams
    return this
}

/**
 * visible true gives VISIBLE; false with useGone gives GONE, which frees the space; false without
 * useGone gives INVISIBLE, which keeps it. Calling with no arguments shows the view.
 */
fun View.setVisibilityOf(visible: Boolean = true, useGone: Boolean = true) {
    if (visible) {
        this.setVisible()
    } else {
        if (useGone) {
            this.setGone()
        } else {
            this.setInvisible()
        }
    }
}


/** Shows each of the given views; null ones are skipped. */
fun setVisible(view: View?, vararg more: View?) {
    view?.setVisible()
    more.forEach { it?.setVisible() }
}

/** Hides each of the given views, keeping their space. */
fun setInvisible(view: View?, vararg more: View?) {
    view?.setInvisible()
    more.forEach { it?.setInvisible() }
}

/** Removes each of the given views from the layout. */
fun setGone(view: View?, vararg more: View?) {
    view?.setGone()
    more.forEach { it?.setGone() }
}

// The short forms the callers use for the visibility helpers above.
fun <V : View> V.visible(): V = setVisible()

fun <V : View> V.gone(): V = setGone()

fun <V : View> V.invisible(): V = setInvisible()

fun <V : View> V.visibleEx(): V = setVisible()

fun <V : View> V.goneEx(): V = setGone()

fun <V : View> V.invisibleEx(): V = setInvisible()

/** Visible when [visible] is true, gone otherwise. */
fun <V : View> V.setVisibilityOfDefaults(visible: Boolean): V = if (visible) setVisible() else setGone()

fun <V : View> V.setInvisible(): V {
    this.visibility = View.INVISIBLE
    return this
}

fun <V : View> V.setGone(): V {
    this.visibility = View.GONE
    return this
}

/**
 * Unlike setGone, also zeroes width and height, so the view takes no space even if its visibility
 * is later set back to VISIBLE, until its size is restored.
 */
fun <V : View> V.setGoneAndCollapsed(): V {
    this.visibility = View.GONE
    val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.width = 0
    layoutParams.height = 0
    this.layoutParams = layoutParams
    return this
}

/**
 * True only for INVISIBLE. A GONE view gives false here and also false from isVisibleView.
 */
val <V : View> V.isInvisible: Boolean
    get() = this.visibility == View.INVISIBLE

val <V : View> V.isVisibleView: Boolean
    get() = this.visibility == View.VISIBLE


/**
 * -1 means leave this margin unchanged, so a margin of exactly -1 cannot be set here. For example,
 * setMargins(top = 16) changes only topMargin.
 */
fun View.setMargins(
    start: Int = -1, top: Int = -1, end: Int = -1, bottom: Int = -1
): View {
    val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
    if (start != -1) layoutParams.marginStart = start

    if (top != -1) layoutParams.topMargin = top

    if (end != -1) layoutParams.marginEnd = end

    if (bottom != -1) layoutParams.bottomMargin = bottom

    this.layoutParams = layoutParams
    return this
}

/**
 * null means leave this margin unchanged, so any Int, including -1, can be applied. The parameter
 * order (top, end, bottom, start) differs from setMargins, so use named arguments.
 */
fun View.setNullableMargins(
    marginTop: Int? = null,
    marginEnd: Int? = null,
    marginBottom: Int? = null,
    marginStart: Int? = null
): View {
    val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams

    with(layoutParams) {
        marginTop?.let { this.topMargin = it }
        marginEnd?.let { this.marginEnd = it }
        marginBottom?.let { this.bottomMargin = it }
        marginStart?.let { this.marginStart = it }
    }

    this.layoutParams = layoutParams
    return this
}

fun View.setHeight(height: Int): View {
    val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.height = height
    this.layoutParams = layoutParams
    return this
}

fun View.setWidth(width: Int) : View {
    val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.width = width
    this.layoutParams = layoutParams
    return this
}

/**
 * Height comes before width. Either may be a pixel size or a LayoutParams constant such as
 * WRAP_CONTENT.
 */
fun View.setSize(height: Int, width: Int): View {
    val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.height = height
    layoutParams.width = width
    this.layoutParams = layoutParams
    return this
}

/**
 * The receiver and each extra view register through setClickWithTrigger, so they share the same
 * throttle window.
 */
fun View.setOnClickListeners(vararg views: View, block: (View) -> Unit) {
    this.setClickWithTrigger {
        block(it)
    }
    // clicks on any of the extra views are reported as clicks on this view
    for (v in views) {
        v.setClickWithTrigger {
            block(this)
        }
    }
}

/**
 * Index 0 is the receiver, and the extra views get 1, 2, … in argument order. For example, after
 * a.setOnIndexedClickListeners(b, c), a click on c calls block(c, 2). Unlike setOnClickListeners,
 * the clicked view itself is passed.
 */
fun View.setOnIndexedClickListeners(vararg views: View, block: (View, index: Int) -> Unit) {
    this.setClickWithTrigger {
        block(it, 0)
    }
    views.forEachIndexed { index, v ->
        v.setClickWithTrigger {
            block(it, index + 1)
        }
    }
}

/**
 * Resolves the color resource through ContextCompat first, so the resource id is never treated as
 * an ARGB value.
 */
fun <V : View> V.setBackgroundColorRes(@ColorRes id: Int) = setBackgroundColor(ContextCompat.getColor(context, id))

fun TextView.clearDrawables() {
    this.setCompoundDrawables(null, null, null, null)
}

// shared by all views, so a click anywhere within the delay is ignored
private var lastClickTime = 0L

/**
 * Each click compares elapsedRealtime with the shared lastClickTime. The timestamp moves only when
 * block runs, so dropped clicks do not extend the window. With delay 800: a click at 1000 runs,
 * one at 1500 is dropped (500 ≤ 800), and one at 1900 runs (900 > 800).
 */
fun <T : View> T.setClickWithTrigger(delay: Long = 800, block: (T) -> Unit) {
    setOnClickListener {
        val currentTime = SystemClock.elapsedRealtime()
        if (currentTime - lastClickTime > delay) {
            block(this)
            lastClickTime = currentTime
        }
    }
}

/** The throttled click on [view], for callers that pass the view instead of calling on it. */
@JvmName("setClickWithTriggerOn")
fun <T : View> setClickWithTrigger(view: T?, delay: Long = 800, block: (T) -> Unit) {
    // A null view registers nothing.
    view?.setClickWithTrigger(delay, block)
}

/**
 * The JVM name is needed because this function and the extension clickWithTrigger below would
 * otherwise compile to the same JVM signature (view, long, function). The same holds for
 * setClickWithTriggerOn.
 */
@JvmName("clickWithTriggerOn")
fun <T : View> clickWithTrigger(view: T?, delay: Long = 800, block: (T) -> Unit) {
    view?.setClickWithTrigger(delay, block)
}

// The names the callers use for the throttled click above.
fun <T : View> T.setClickWithTriggerDefaults(delay: Long = 800, block: (T) -> Unit) = setClickWithTrigger(delay, block)

fun <T : View> T.clickWithTrigger(delay: Long = 800, block: (T) -> Unit) = setClickWithTrigger(delay, block)

fun <T : View> T.singleClick(delay: Long = 800, block: (T) -> Unit) = setClickWithTrigger(delay, block)

fun <T : View> T.throttleClick(delay: Long = 800, block: (T) -> Unit) = setClickWithTrigger(delay, block)

fun <T : View> T.onSafeClick(delay: Long = 800, block: (T) -> Unit) = setClickWithTrigger(delay, block)

fun <T : View> T.click(delay: Long = 800, block: (T) -> Unit) = setClickWithTrigger(delay, block)

/**
 * Defaults to a 2000 ms window and shares the global timestamp. On each accepted click,
 * defaultBlock runs first. Then logonBlock gets the view when LoginGuard.isLoggedIn() is true;
 * otherwise unLogonBlock runs, followed by ensureLoggedIn with the view's context.
 */
fun <T: View> T.setClickRequireLogin(
        delay: Long = 2000,
        logonBlock: (T) -> Unit,
        unLogonBlock: (() -> Unit)? = null,
        defaultBlock: (()->Unit)? = null,
) {
    setClickWithTrigger(delay) {
        defaultBlock?.invoke()
        if (LoginGuard.isLoggedIn()){
            logonBlock.invoke(this)
        }else {
            unLogonBlock?.invoke()
            ensureLoggedIn(it.context)
        }
    }
}


/**
 * Does nothing when the view has no drawable. The wrapped, tinted drawable is set back on the view
 * so the tint takes effect.
 */
fun ImageView.setImageTintColor(@ColorInt color: Int) {
    drawable?.let {
        val wrapedDrawable = DrawableCompat.wrap(it)
        DrawableCompat.setTint(wrapedDrawable, color)
        this.setImageDrawable(wrapedDrawable)
    }
}

/**
 * 为ImageView 需要改变颜色的图片设置TintList
 */
fun <T : ImageView> T.setImageTint(id: Int) {
    // mutate gives this drawable its own state, so the tint list does not spread to other views
    // showing the same resource.
    val wrapedDrawable = DrawableCompat.wrap(drawable).mutate()
    // id is a color state list resource, so the tint follows the view's state.
    wrapedDrawable.setTintList(context.getColorStateList(id))
    this.setImageDrawable(wrapedDrawable.mutate())
}

/**
 * Stores a boxed Int in the general tag, replacing any earlier tag.
 */
fun <T: View> T.setIntTag(tag: Int) {
    this.tag = tag
}

/**
 * Returns -1 when the tag is absent or not an Int, so a stored -1 cannot be told apart from no
 * tag.
 */
fun View.getIntTag(): Int {
    return if (tag == null){
        -1
    }else {
        if (this.tag is Int){
            tag as Int
        }else{
            -1
        }
    }
}


/**
 * Compares pos with the layout positions of the first and last attached children. A target before
 * or after them uses smoothScrollToPosition. A target among them scrolls horizontally by that
 * child's left offset, bringing it to the start edge. For example, with first=3, last=7 and pos=5,
 * child index 2's left is scrolled by.
 */
fun RecyclerView.scrollToItem(pos: Int) {
    val firstPos = getChildLayoutPosition(getChildAt(0))
    val lastPos = getChildLayoutPosition(getChildAt(childCount - 1))
    if (pos < firstPos) {
        smoothScrollToPosition(pos)
    } else if (pos <= lastPos) {
        val indexToMove = pos - firstPos
        // Guards the child lookup in case attached children and positions do not line up one to
        // one.
        if (indexToMove in 0 until childCount) {
            smoothScrollBy(getChildAt(indexToMove).left, 0)
        }
    } else {
        smoothScrollToPosition(pos)
    }
}


/**
 * An id of 0 clears the drawable. Bounds are set to the drawable's minimum size because
 * setCompoundDrawables, unlike its WithIntrinsicBounds variant, uses the drawable's own bounds.
 * The other three sides are cleared.
 */
fun TextView.setStartDrawable(id: Int) {
    val start = if (id != 0) AppCompatResources.getDrawable(context, id) else null
    start?.run {
        setBounds(0, 0, start.minimumWidth, start.minimumHeight)
    }
    this.setCompoundDrawables(start, null, null, null)
}

/**
 * Same steps as setStartDrawable, but for the end side; the other three sides are cleared.
 */
fun TextView.setEndDrawable(id: Int) {
    val end = if (id != 0) AppCompatResources.getDrawable(context, id) else null
    end?.run {
        setBounds(0, 0, end.minimumWidth, end.minimumHeight)
    }
    this.setCompoundDrawables(null, null, end, null)
}



/**
 * The outline is rebuilt from the view's current size. clipToOutline then clips drawing to it, so
 * a non-square view gets an ellipse.
 */
fun View.setCircleOutline() {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setOval(0, 0, view.width, view.height)
        }
    }
    clipToOutline = true
}


/**
 * radius is in pixels and applies to all four corners.
 */
fun View.setRoundOutline(radius: Float) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }
    clipToOutline = true
}

/**
 * A null event gives false. Builds the rectangle from the view's position in the window plus its
 * size, then requires the point to lie strictly inside, so a touch on an edge counts as outside.
 */
fun View.isTouchInside(event: MotionEvent?): Boolean {
    if (null != event) {
        val locations = IntArray(2)
        this.getLocationInWindow(locations)
        val left = locations[0]
        val top = locations[1]
        val right = left + this.width
        val bottom = top + this.height
        val y = event.y
        val x = event.x
        if (x > left && x < right && y > top && y < bottom) {
            return true
        }
    }
    return false
}

/**
 * Uses the current size, so call it after layout; before layout, both values are 0. Integer
 * division applies: a width of 101 gives pivotX 50.
 */
fun View.setCenterPivot(): View {
    pivotX = (width / 2).toFloat()
    pivotY = (height / 2).toFloat()
    return this
}

/**
 * True when the visible part starts at the view's own top, meaning a parent does not clip the top
 * edge.
 */
fun View.isAtTop(): Boolean {
    val rect = Rect()
    getLocalVisibleRect(rect)
    return rect.top == 0
}

/**
 * Same steps as setStartDrawable, but for the top side; the other three sides are cleared.
 */
fun TextView.setTopDrawable(id: Int) {
    val top = if (id != 0) AppCompatResources.getDrawable(context, id) else null
    top?.run {
        setBounds(0, 0, top.minimumWidth, top.minimumHeight)
    }
    this.setCompoundDrawables(null, top, null, null)
}

/**
 * hide soft keyboard
 */
fun View.hideSoftKeyboard() {
    val manager = context
        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Each listed code selects one icon. Any other code leaves the current image unchanged.
 */
fun ImageView.setAssetIcon(assetType: Int) {
    when (assetType) {
        101 -> setImageResource(R.drawable.icon_long_fund_item)
        102 -> setImageResource(R.drawable.icon_assets_stock)
        104 -> setImageResource(R.drawable.icon_assets_new_cash)
        110 -> setImageResource(R.drawable.icon_assets_bond)
        111 -> setImageResource(R.drawable.icon_long_qynj_item)
        140 -> setImageResource(R.drawable.icon_assets_star)
        10301 -> setImageResource(R.drawable.icon_assets_bank)
        10302 -> setImageResource(R.drawable.icon_assets_dq)
        10303 -> setImageResource(R.drawable.icon_assets_hq)
    }

}

/**
 * Plain originText is shown when skipEllipsis is set or the text fits; empty text leaves the view
 * untouched. The budget is (widthPx − horizontal padding) × maxLines, minus room for endText plus
 * three characters, each estimated at textSize. For example, widthPx 1000, padding 40+40, 4 lines,
 * textSize 40 and endText "More" give 920×4 − 280 = 3400. The default MATCH_PARENT is not a pixel
 * width, so pass the measured width.
 */
fun TextView.setEllipsizedText( originText: String = "", maxLines: Int = 4, endText: String = "", skipEllipsis: Boolean = false, widthPx: Int = RelativeLayout.LayoutParams.MATCH_PARENT, keyWordsList: ArrayList<String>? = null) {
    if (TextUtils.isEmpty(originText)) return
    if (skipEllipsis)  this.setText(originText) else {
        val endTextWidth = (textSize * (endText.length + 3))
        val maxWidth = (widthPx - this.paddingStart - this.paddingEnd) * maxLines - endTextWidth
        val ellipsizedText = TextUtils.ellipsize(originText, paint, maxWidth, TextUtils.TruncateAt.END)
        // ellipsize returns shorter text only when it truncated, which is the only case that takes
        // the HTML path.
        if (ellipsizedText.length < originText.length) {
            if (keyWordsList.isNullOrEmpty())
                // The text is HTML-escaped first so its own < and & stay literal. The ellipsis
                // character becomes two spaces, and endText is appended inside a colored span.
                setText(
                        Html.fromHtml((TextUtils.htmlEncode(ellipsizedText.toString()) + endText).replace("\u2026", "  ").replace(endText, "<span style='color:#9d9BAF'>$endText</span>"), Html.FROM_HTML_MODE_LEGACY))
            else {
                var text = (TextUtils.htmlEncode(ellipsizedText.toString()) + endText).replace("\u2026", "  ").replace(endText, "<span style='color:#9d9BAF'>$endText</span>")
                // Each keyword is wrapped in its own colored span, in list order, by string
                // replacement on the built HTML.
                keyWordsList.forEach {
                    text = text.replace(it, "<span style='color:#C51724'>$it</span>")
                }
                setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY))
            }

        } else setText(originText)
    }
}



/**
 * Picks the map field by matching stringFrom against four string resources and shows it through
 * formatPercent with mode 1. A null map or field gives "0.00". When no label matches, the text is
 * left unchanged.
 */
fun TextView.setRateOfReturnText(stringFrom: String, rateOfReturnMap: RateOfReturnMap?) {
    if (stringFrom==context.getString(R.string.acc_earnings_rate)){
        this.text = BigDecimal(rateOfReturnMap?.grandTotal?: "0.00").formatPercent(mode = 1)
    }else if(stringFrom==context.getString(R.string.expected_annual_wealth_report)){
        this.text = BigDecimal(rateOfReturnMap?.annualized?: "0.00").formatPercent(mode = 1)
    }else if(stringFrom==context.getString(R.string.money_add_income)){
        this.text = BigDecimal(rateOfReturnMap?.fundingWeighting ?: "0.00").formatPercent(mode = 1)
    }else if(stringFrom==context.getString(R.string.property_tips)) {
        this.text = BigDecimal(rateOfReturnMap?.timeWeight ?: "0.00").formatPercent(mode = 1)
    }
}

/**
 * Uses the same lookup, but amount starts at zero, so an unmatched label still shows a value. The
 * text color is then set from the same amount.
 */
fun TextView.setSerialRateOfReturnText(stringFrom: String, rateOfReturnMap: SerialRateOfReturnMap?) {
    var amount= BigDecimal.valueOf(0)
    if (stringFrom==this.context.getString(R.string.acc_earnings_rate)) {
        amount= BigDecimal(rateOfReturnMap?.grandTotal?: "0.00")
    }else if(stringFrom==this.context.getString(R.string.expected_annual_wealth_report)) {
        amount= BigDecimal(rateOfReturnMap?.annualized?: "0.00")
    }else if(stringFrom==this.context.getString(R.string.money_add_income)) {
        amount= BigDecimal(rateOfReturnMap?.fundingWeighting ?: "0.00")
    }else if(stringFrom==this.context.getString(R.string.property_tips)) {
        amount= BigDecimal(rateOfReturnMap?.timeWeight ?: "0.00")
    }
    this.text = amount.formatPercent(mode = 1)
    this.setTextColorByAmount(amount)
}
fun EditText.disableTextSelection() {
    // disable long click, disable text selection
    isLongClickable = false
    setTextIsSelectable(false)
    // disable select all, select substring
    val callback = object : ActionMode.Callback {
        // Returning false cancels the action mode, so no selection or insertion toolbar appears.
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            return false
        }
        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            return false
        }
        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            return false
        }
        override fun onDestroyActionMode(mode: ActionMode) {
            // no-op
        }
    }
    // The one callback is used for both selection and insertion modes.
    customSelectionActionModeCallback = callback
    customInsertionActionModeCallback = callback
}

/**
 * The cast throws when originAdapter is not a BaseRecyclerAdapter.
 */
fun SwipeRecyclerView.getBaseAdapter(): BaseRecyclerAdapter {
    return this.originAdapter as BaseRecyclerAdapter
}

/**
 * ViewPager2 hosts its pages in a RecyclerView child. The first one found has change animations
 * switched, and a null item animator makes this a no-op.
 */
fun ViewPager2.setChangeAnimationsSupported(value: Boolean) {
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        if (child is RecyclerView) {
            (child.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = value
            break
        }
    }
}

/**
 * Treats child 0 as the pager's RecyclerView. index counts attached children, not adapter
 * positions. Measuring is posted so it runs after the item has been laid out and has a width.
 */
fun ViewPager2.updateItemHeight(index: Int) {
    val view = (getChildAt(0) as RecyclerView).getChildAt(index)
    view.post {
        measureItemHeight(view, this)
    }
}

/**
 * Measures the item at its exact current width with unconstrained height to get its natural
 * height. The pager is resized only when that height differs; for example, an item measuring 640
 * in a 500-pixel pager sets the pager to 640.
 */
private fun measureItemHeight(view: View, vp: ViewPager2) {
    view.measure(
        View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    if (vp.layoutParams.height != view.measuredHeight) {
        val layoutParams = vp.layoutParams
        layoutParams.height = view.measuredHeight
        vp.layoutParams = layoutParams
    }
}
