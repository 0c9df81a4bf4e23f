/*
 * Shows four account-type tabs in a row, highlights the selected one and lets the user long-press
 * a tab and drag a floating copy to reorder the tabs. setItemSort loads the stored type order, or
 * a default, into order. Every later change goes through rebuildItems, which rebuilds items, the
 * hit-test slots and the tab views, then highlights the tab holding selectedType. While isDragMode
 * is set, dispatchTouchEvent moves the overlay and swaps the dragged type into whichever slot the
 * finger is over. Releasing the drag stores the order as JSON and reports it. A one-time guide
 * shows the overlay over one type's tab with a popup until it is dismissed.
 */
package com.brivarex.fintechapp.journey.wealth.view

import android.content.Context
import android.graphics.Point
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.PopupWindowCompat

import com.google.gson.Gson
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.setWidth
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.utils.androidutils.SoundVibrationHelper
import com.brivarex.fintechapp.journey.databinding.ViewAccountHeaderDragBinding
import wealth.account.AccountTypeMapper
import app.tracking.MoneyPageTabTracker

import java.util.Collections

/**
 * Only the attribute-set constructor exists, so the view can only be created the way layout
 * inflation creates it, and it always has exactly four tab holders.
 */
class AccountHeaderDragView : RelativeLayout {

    /**
     * onSelectionChanged fires before the tabs are rebuilt for a newly selected type; onSortSaved
     * receives the live order list after each drag ends.
     */
    interface AccountHeaderDragListener {
        fun onSelectionChanged(index: Int, wealthType: Int)
        fun onSortSaved(order: ArrayList<Int>)
    }

    /**
     * Views of one tab position: cl is the highlighted look, shown only for the selected tab
     * outside drag mode, and normalTitle is the plain look shown for the other tabs.
     */
    private class AccountTabHolder(
        val parent: View,
        val cl: View,
        val title: TextView,
        val icon: ImageView,
        val normalTitle: TextView,
    )

    /**
     * Title and icon for one account type; iconRes stays -1 and title stays null until
     * loadTitleAndIcon runs, which rebuildItems does for every item.
     */
    private class AccountTypeItem(val type: Int = 1) {
        var iconRes: Int = -1
        var title: String? = null

        fun loadTitleAndIcon(){
            title = AccountTypeResources.getTitle(type)
            iconRes = AccountTypeResources.getIconRes(type)
        }

        companion object AccountTypeResources{
            /**
             * Any type outside 1..4 yields an empty title, and getIconRes falls back to the type 2
             * icon.
             */
            fun getTitle(type: Int) = when(type){
                1 -> {"专款"}
                2 -> {"博收益"}
                3 -> {"备用金"}
                4 -> {"长期投资"}
                else -> {""}
            }
            /**
             * Title with a fixed suffix appended; used for the destination side of tracking
             * events.
             */
            fun getTitleWithSuffix(type: Int) = getTitle(type) + "账户"
            fun getIconRes(type: Int) = when(type){
                1 -> {R.drawable.icon_account_special_en}
                2 -> {R.drawable.icon_account_bo_en}
                3 -> {R.drawable.icon_account_reserve_en}
                4 -> {R.drawable.icon_account_long_en}
                else -> {R.drawable.icon_account_bo_en}
            }
        }
    }

    var mBinding: ViewAccountHeaderDragBinding

    private val TAG = "AccountHeaderDragView"

    /**
     * Filled once by loadViews in screen order; after a rebuild, items[i] and order[i] are drawn
     * into tabHolders[i].
     */
    private var tabHolders = ArrayList<AccountTabHolder>()

    /**
     * 拖动展示。拖动那个item的type
     */
    private var draggedType = 1 // 拖动的类型

    /**
     * 选中的item的type
     */
    private var selectedType = -1 // 业务侧认为的当前选中类型

    /**
     * Type shown on the floating overlay during a drag; finishDrag reports it as the destination,
     * while draggedType holds the type that was selected when the long press began.
     */
    private var overlayType = 1 // 用于overlay显示的类型

    /**
     * Rebuilt from order on every rebuildItems, so items[i].type equals order[i] after each
     * rebuild.
     */
    private val items = ArrayList<AccountTypeItem>()

    /**
     * Displayed type order; it is recopied from savedOrder, which is the list that drag swaps
     * change.
     */
    private val order = ArrayList<Int>()

    /**
     * The three dividers; selectTab's hiding pattern places divider i between tab i and tab i+1.
     */
    private val normalViews = ArrayList<View>()
    /**
     * Even screen quarters, one per type in order, used only for drag hit-testing.
     */
    private val slotBounds = ArrayList<RectF>()

    /**
     * Giving the setter its own JVM name keeps it from clashing with the explicit setListener
     * function, which has the same JVM signature.
     */
    @set:JvmName("setListenerValue")
    var listener: AccountHeaderDragListener? = null

    /**
     * setItemSort fills this from preferences or from the default, and order is recopied from it
     * after each swap.
     */
    private val savedOrder = ArrayList<Int>()

    /**
     * Set by showDragOverlay on long press and cleared by finishDrag or finishGuide; while it is
     * set, dispatchTouchEvent tracks moves and selectTab hides the selected tab's highlight so
     * that the overlay stands in for it.
     */
    private var isDragMode = false
    /**
     * True only between showGuideIfNeeded and finishGuide; finishGuide returns early otherwise.
     */
    private var guideShowing = false
    private var guidePopup: AccountDragGuidePop? = null
    /**
     * Overlay translationX; touchCenterX is this value plus half of dragWidth, and that point is
     * used for hit-testing.
     */
    private var dragOffsetX = 0f
    private var touchCenterX = 0f

    /**
     * Throttle flag for onSlotClicked; it is turned back on 200 ms after each accepted click.
     */
    private var clickEnabled = true

    /**
     * Position of the highlighted tab; selectTab updates it, and drag swaps use it as the dragged
     * type's current position.
     */
    private var selectedIndex = 0
    /**
     * Layout weights: the selected tab gets 1.3 times the share of each other tab.
     */
    private val normalWeight = 1f
    private val selectedWeight = 1.3f

    /**
     * x is the index where the current drag started (-1 when none is recorded) and y is the last
     * slot the finger was over; finishDrag sends both to tracking.
     */
    private var dragPoint = Point(-1,-1) // 拖动前后的index下标

    var ctx: Context

    /**
     * Highlight background chosen by the selected position, not by type, with one image per slot.
     */
    private val tabIcons = arrayListOf(
        R.drawable.icon_account_select_tab1, R.drawable.icon_account_select_tab2,
            R.drawable.icon_account_select_tab3, R.drawable.icon_account_select_tab4)

    /**
     * Set in the constructor from screen width: slotWidth is the width divided by 4.3,
     * selectedWidth is 1.3 times that, matching selectedWeight, and dragWidth is a plain quarter.
     * For a 1080 px screen these are about 251.2, 326.5 and 270.
     */
    private var slotWidth = 0f
    private var selectedWidth = 0f
    private var dragWidth = 0f

    constructor(ctx: Context, attrs: AttributeSet): super(ctx, attrs){
        this.ctx = ctx
        mBinding = ViewAccountHeaderDragBinding.inflate(LayoutInflater.from(ctx), this, true)
        val headerWidth = 1f
        slotWidth = getScreenWidth() / 4.3f * headerWidth
        selectedWidth = slotWidth * 1.3f
        dragWidth = getScreenWidth()/4.toFloat()
        // loadViews must run before bindListeners, which iterates tabHolders.
        loadViews()
        bindListeners()
    }

    private fun loadViews(){
        tabHolders.add(AccountTabHolder(mBinding.rlOne, mBinding.clOne, mBinding.tvOne, mBinding.iconOne, mBinding.tvOneNormal))
        tabHolders.add(AccountTabHolder(mBinding.rlTwo, mBinding.clTwo, mBinding.tvTwo, mBinding.iconTwo, mBinding.tvTwoNormal))
        tabHolders.add(AccountTabHolder(mBinding.rlThree, mBinding.clThree, mBinding.tvThree, mBinding.iconThree, mBinding.tvThreeNormal))
        tabHolders.add(AccountTabHolder(mBinding.rlFour, mBinding.clFour, mBinding.tvFour, mBinding.iconFour, mBinding.tvFourNormal))
        normalViews.add(mBinding.dividerOne)
        normalViews.add(mBinding.dividerTwo)
        normalViews.add(mBinding.dividerThree)
    }

    /**
     * In drag mode, MOVE, UP and CANCEL update the drag before normal dispatch; every event is
     * still passed to super.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (!isDragMode) return super.dispatchTouchEvent(ev)
        when(ev?.action){
            MotionEvent.ACTION_MOVE -> {
                // Centres the overlay under the finger, so touchCenterX in moveDrag equals ev.x.
                dragOffsetX = ev.x - dragWidth / 2//控制浮动按钮剧中
                // -1 means there is no start index to record; only the long-press call supplies
                // one.
                moveDrag(-1)
            }
            MotionEvent.ACTION_UP,MotionEvent.ACTION_CANCEL->{
                finishDrag()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * touchX is the start index on the first call of a drag and -1 on every later call.
     */
    private fun moveDrag(touchX: Int){
        mBinding.dragContainer.translationX = dragOffsetX
        touchCenterX = dragOffsetX + dragWidth/2f

        // 计算移动位置
        val nextIndex = getDraggingIndex()
        "cancelDrag1: ${dragPoint.x}_${touchX}"

        // Records the start index only once per drag; finishDrag resets x to -1.
        if (dragPoint.x == -1 && touchX != -1){
            dragPoint.x = touchX
        }
        dragPoint.y = nextIndex
        // No swap happens while the finger stays over the dragged type's current slot.
        if (selectedIndex == nextIndex){
            return
        }

        onOrderSwapped(nextIndex)
    }

    /**
     * Swaps the dragged type with the type at the hovered slot and rebuilds; selectCurrentTab then
     * finds selectedType at newTouchIndex, so selectedIndex follows the finger. Example: with
     * order [3,1,4,2], dragging type 3 from slot 0 over slot 1 gives [1,3,4,2] and selectedIndex
     * 1.
     */
    private fun onOrderSwapped(newTouchIndex: Int){
        SoundVibrationHelper.vibrate2(context)
        // Positions taken from order can be used on savedOrder because order is recopied from
        // savedOrder each time.
        Collections.swap(savedOrder, newTouchIndex, selectedIndex)
        order.clear()
        for(idx in savedOrder) order.add(idx)
        rebuildItems()
    }

    /**
     * Applies the highlighted look to one position only; refreshTabs resets every tab to the plain
     * look first.
     */
    private fun selectTab(index: Int) {
        val holder = tabHolders[index]
        // 把选中的Tab替换为下标样式
        if (isDragMode){
            holder.cl.setInvisible()
        } else {
            holder.cl.setVisible()
        }
        holder.normalTitle.setGone()
        val wrapper = holder.parent
        val params = wrapper.layoutParams as LinearLayout.LayoutParams
        params.weight = selectedWeight
        wrapper.layoutParams = params

        // 重置所有组件的样式，并把选中的Tab样式放大
        selectedIndex = index
        mBinding.selectTabBg.setBackgroundResource(tabIcons[selectedIndex])
        // Shows every divider, then hides the ones touching the selected tab, so the enlarged tab
        // has no divider on either side.
        normalViews.forEach { it.setVisible() }
        when (selectedIndex) {
            0 -> {
                normalViews[0].setGone()
            }

            1 -> {
                normalViews[0].setGone()
                normalViews[1].setGone()
            }

            2 -> {
                normalViews[1].setGone()
                normalViews[2].setGone()
            }

            3 -> {
                normalViews[2].setGone()
            }
        }
    }

    /**
     * A tmpIndex of 0 is replaced by an index derived from wealthType; that index is mapped back
     * to a type, looked up in the current order and selected through the throttled click path.
     */
    fun selectType(tmpIndex: Int, wealthType: Int){

        var index = tmpIndex
        if (index == 0){
            index = AccountTypeMapper.toAccountIndex(wealthType)
        }

        var selectedIndex = order.indexOfFirst { it == AccountTypeMapper.toAccountType(index) }
        onSlotClicked(selectedIndex)
    }

    private fun selectCurrentTab() {
        // -1 when selectedType is still its initial -1 or is not in order, and then no tab is
        // highlighted.
        val index = items.indexOfFirst { it.type == selectedType }
        if (index == -1) return
        selectTab(index)
    }

    /**
     * Hit-tests against even quarters from rebuildSlots, not the weighted layout. A centre on a
     * boundary belongs to the slot on its right; outside every slot it maps to the nearest end slot.
     */
    private fun getDraggingIndex(): Int {
        slotBounds.forEachIndexed { index, slot ->
            if (touchCenterX >= slot.left && touchCenterX < slot.right){
                return index
            }
        }
        // With a 1080 px width each slot is 270 px wide; a centre at 540 falls in slot 2, and a
        // centre at 1100 maps to slot 3.
        if (slotBounds.isNotEmpty() && touchCenterX >= slotBounds.last().right) {
            return slotBounds.size - 1
        }
        return 0
    }

    fun setListener(listener: AccountHeaderDragListener) {
        this.listener = listener
    }

    private fun bindListeners() {
        mBinding.dragContainer.setOnClickListener {
            finishGuide()
        }
        tabHolders.forEachIndexed { index, holder ->
            holder.parent.setOnLongClickListener {
                // Read before selectItem changes selectedIndex, so this is the type that was
                // selected when the press began.
                draggedType = order[selectedIndex]
                // Selects the pressed tab first while drag mode is still off, then hides its
                // highlight and plain title so that only the overlay shows it.
                selectItem(index)
                holder.cl.setInvisible()
                holder.normalTitle.setInvisible()
                SoundVibrationHelper.vibrate2(context)
                // The order matters: showDragOverlay enters drag mode and reads items[index] after
                // the rebuild, updateDragOffset puts the overlay over the slot, and moveDrag
                // records index as the drag's start.
                showDragOverlay(index)
                updateDragOffset(index)
                moveDrag(index)
                return@setOnLongClickListener false
            }
            holder.parent.setOnClickListener {
                // Tracks the switch from the currently selected type to the tapped type before
                // selecting it.
                val fromType = order[selectedIndex]
                val fromTitle = AccountTypeItem.getTitle(fromType)
                val toType = order[index]
                val toTitle = AccountTypeItem.getTitleWithSuffix(toType)
                MoneyPageTabTracker.trackAccountSwitch(fromTitle,toTitle)
                onSlotClicked(index)
            }
        }

    }

    /**
     * Runs from an overlay tap or the guide popup's callback; it marks the guide as seen so that
     * showGuideIfNeeded skips it next time.
     */
    private fun finishGuide() {
        if (guideShowing.not()) return
        SharedPrefsManager.setAccountHeaderDragSortGuide()
        guidePopup?.dismiss()
        mBinding.dragContainer.setGone()
        isDragMode = false
        dragOffsetX = 0f
        guideShowing = false
    }

    private fun showGuidePopup(source: View) {
        // guidePopup must already have been created by showGuideIfNeeded.
        val popup = guidePopup!!
        PopupWindowCompat.showAsDropDown(popup, source, 0, 0, Gravity.BOTTOM)
    }

    /**
     * Styles the overlay as a white rounded shape a quarter of the screen wide and fills it from
     * items[index]; unlike showDragOverlayAt, it enters drag mode.
     */
    private fun showDragOverlay(index: Int) {
        isDragMode = true
        mBinding.clDrag.setWidth(dragWidth.toInt())
        mBinding.clDrag.background = GradientDrawable().apply {
            setColor(context.getColor(R.color.white))
            cornerRadius = dragWidth/2.5f
        }

        overlayType = items[index].type
        mBinding.tvDrag.text = AccountTypeItem.getTitle(overlayType)
        mBinding.iconDrag.setImageResource(AccountTypeItem.getIconRes(overlayType))
        mBinding.dragContainer.setVisible()
    }

    /**
     * Shows the guide once, and only after setItemSort has filled order; wealthType is looked up
     * as a type in order to choose the slot.
     */
    fun showGuideIfNeeded(wealthType: Int) {
        val guideShown: Boolean = SharedPrefsManager.isAccountHeaderDragSortGuide()
        if (CollectionUtils.isListEmpty(order).not() && !guideShown) {
            val guideIndex = order.indexOfFirst { it == wealthType }
            guideShowing = true
            guidePopup = AccountDragGuidePop(ctx){
                finishGuide()
            }
            // Guide mode leaves isDragMode false, so touches are not tracked as a drag.
            showDragOverlayAt(guideIndex)
        }
    }

    private fun showDragOverlayAt(index: Int) {
        mBinding.clDrag.setWidth(dragWidth.toInt())
        mBinding.clDrag.background = GradientDrawable().apply {
            setColor(context.getColor(R.color.white))
            cornerRadius = dragWidth / 2.5f
        }

        val guideType = items[index].type
        mBinding.tvDrag.text = AccountTypeItem.getTitle(guideType)
        mBinding.iconDrag.setImageResource(AccountTypeItem.getIconRes(guideType))
        mBinding.dragContainer.setVisible()
        updateDragOffset(index)
        mBinding.dragContainer.translationX = dragOffsetX
        // Posted so the popup anchors to the overlay after the overlay has been laid out at its
        // new position.
        mBinding.dragContainer.post {
            showGuidePopup(mBinding.dragContainer)
        }
    }

    /**
     * Every order or selection change goes through here; slots and tabs are rebuilt from the new
     * items, and the selection is applied last.
     */
    private fun rebuildItems() {
        val tmpItems = ArrayList<AccountTypeItem>()
        order.forEach { type ->
            val item = AccountTypeItem(type)
            item.loadTitleAndIcon()
            tmpItems.add(item)
        }
        items.clear()
        items.addAll(tmpItems)
        rebuildSlots()
        refreshTabs()
    }

    /**
     * items may hold at most four entries, one for each of the four tab holders.
     */
    private fun refreshTabs() {
        items.forEachIndexed { index, item ->
            val holder = tabHolders[index]
            holder.cl.setInvisible()
            holder.normalTitle.setVisible()
            holder.title.text = item.title
            holder.normalTitle.text = item.title
            holder.icon.setImageResource(item.iconRes)

            val wrapper = holder.parent
            val params = wrapper.layoutParams as LinearLayout.LayoutParams
            params.weight = normalWeight
            wrapper.layoutParams = params
        }
        // 选中业务类型对应的标签
        selectCurrentTab()
    }

    /**
     * The local slotWidth (a quarter of the screen) shadows the field (width / 4.3), so hit-test
     * slots are even quarters while overlay placement uses the narrower field.
     */
    private fun rebuildSlots() {
        slotBounds.clear()
        val slotWidth = getScreenWidth() / 4f
        order.forEachIndexed { index, _ ->
            val slot = RectF()
            slot.left = index * slotWidth
            slot.right = slot.left + slotWidth
            slotBounds.add(slot)
        }
    }

    /**
     * Drops any click that arrives within 200 ms of an accepted one; the re-enable is posted on
     * clDrag's handler.
     */
    private fun onSlotClicked(index: Int) {
        if (clickEnabled.not()) return
        clickEnabled = false
        selectItem(index)
        mBinding.clDrag.postDelayed({ clickEnabled = true }, 200)
    }

    /**
     * Does nothing when the type is already selected; otherwise the listener hears about the
     * change before the tabs are rebuilt.
     */
    private fun selectItem(index: Int) {
        val type = order[index]
        if (selectedType == type) return
        selectedType = type
        listener?.onSelectionChanged(index, type)
        rebuildItems()
    }

    /**
     * Rebuilds outside drag mode so the selected tab's highlight shows again, reports the move
     * with 1-based start and end positions, then stores and publishes order.
     */
    private fun finishDrag() {
        mBinding.dragContainer.setGone()
        isDragMode = false
        dragOffsetX = 0f
        rebuildItems()

        val oldType = AccountTypeItem.getTitle(draggedType)
        val newType = AccountTypeItem.getTitleWithSuffix(overlayType)
        val oldIndex = dragPoint.x
        val newIndex = dragPoint.y
        "cancelDrag: ${oldType}_${newType}_${oldIndex}_${newIndex}"
        MoneyPageTabTracker.trackAccountSort(
            oldType, newType, "排序前${oldIndex+1}_排序后${newIndex+1}")
        // Clears the start index so the next long press records its own.
        dragPoint.x = -1

        // Stored as a JSON int array, which setItemSort parses back with IntegerListToken.
        SharedPrefsManager.setAccountHeaderDragSort(Gson().toJson(order))
        // The listener receives the live order list, which later drags keep changing.
        listener?.onSortSaved(order)
    }

    /**
     * Places the overlay centred over a selected-width tab starting at slot index. For 1080 px,
     * centerOffset is 326.5/2 - 135, about 28.3, so index 1 gives about 251.2 + 28.3 = 279.4.
     */
    private fun updateDragOffset(index: Int) {
        val slotLeft = slotWidth * index
        val centerOffset = (selectedWidth / 2f) - (dragWidth / 2f)
        dragOffsetX = slotLeft + centerOffset
    }

    /**
     * Must run before showGuideIfNeeded and before any selection, since both read order.
     */
    fun setItemSort() {
        val sortConfig = SharedPrefsManager.getAccountHeaderDragSort()
        savedOrder.clear()
        if (TextUtils.isEmpty(sortConfig).not()) {
            // Malformed JSON falls back to the default order; a stored literal null makes !! throw
            // here, and that is caught the same way.
            try {
                val typeList = Gson().fromJson<ArrayList<Int>>(sortConfig, IntegerListToken().type)
                savedOrder.addAll(typeList!!)
            } catch (e: Exception) {
                loadDefaultOrder()
            }
        } else {
            loadDefaultOrder()
        }
        order.clear()
        order.addAll(savedOrder)
        rebuildItems()
    }

    /**
     * Default display order of the four types.
     */
    private fun loadDefaultOrder() {
        savedOrder.clear()
        savedOrder.add(3)
        savedOrder.add(1)
        savedOrder.add(4)
        savedOrder.add(2)
    }
}
