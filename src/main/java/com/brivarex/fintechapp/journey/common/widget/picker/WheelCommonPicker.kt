/*
 * A two-column wheel picker: the first wheel lists OneSelect names, and the second lists the names
 * in the twoList of the selected item. setData builds the wheels, fills the name lists and loads a
 * second list, then binds a listener so that each later first-wheel selection reloads the second
 * wheel at position 0. setMaxLength and setShowTwo only take effect before setData, because
 * initPickers reads them. getOneSelect and getTwoSelect map each wheel's current position back
 * into its name list.
 */
package com.brivarex.fintechapp.journey.common.widget.picker

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import com.brivarex.fintechapp.journey.common.widget.picker.model.OneSelect

class WheelCommonPicker (context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private var oneSelectList: List<OneSelect>? = null
    private var pickerContext: Context? = null
    private var oneSelectNames: ArrayList<String>? = null
    private var twoSelectNames: ArrayList<String>? = null
    private var onePicker: WheelPicker? = null
    private var twoPicker: WheelPicker? = null
    private var selectNum = 0
    /**
     * Passed to each WheelPicker's constructor, so it must be set before setData.
     */
    private var maxLength = 7
    /**
     * The value 100 means there is no preset second-wheel position, and updateTwoList then selects
     * position 0.
     */
    private var twoSelectNum = 100
    private var showTwo = false
    /**
     * Both flags become true at the first first-wheel selection. After that, updateTwoList stops
     * moving the first wheel to selectNum and always resets the second wheel to 0.
     */
    private var skipSelectNum = false
    private var skipTwoSelect = false
    private var wheelParams: LinearLayout.LayoutParams? = null
    private var twoItems: MutableList<String>? = null

    init {
        initParams()
    }

    private fun initParams() {
        wheelParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        wheelParams!!.setMargins(5, 5, 5, 5)
        // Width 0 with a weight lets LinearLayout share horizontal space by weight. Both wheels
        // share this one params object.
        wheelParams!!.width = 0
    }

    private fun fillLists(oneList: List<OneSelect>) {
        oneSelectNames = ArrayList()
        twoSelectNames = ArrayList()
        oneSelectList = oneList
        for (item in oneList) {
            oneSelectNames!!.add(item.name)
            // Collects names from every item. updateTwoList soon replaces this list with only the
            // selected item's names.
            for (j in item.twoList) {
                twoSelectNames!!.add(j.name)
            }
        }
    }

    private fun initPickers(ctx: Context) {
        orientation = HORIZONTAL
        pickerContext = ctx
        twoItems = ArrayList()
        onePicker = WheelPicker(
            ctx,
            null,
            maxLength
        )
        twoPicker = WheelPicker(
            ctx,
            null,
            maxLength
        )
        stylePicker(onePicker!!, 1.0f)
        if (showTwo) {
            stylePicker(twoPicker!!, 1.0f)
        }
    }

    private fun bindOneListener() {
        onePicker!!.setOnItemSelectedListener(object : WheelPicker.OnItemSelectedListener {
            override fun onItemSelected(picker: WheelPicker, o: Any?, i: Int) {
                skipSelectNum = true
                skipTwoSelect = true
                updateTwoList(i, 99)
            }
        })
    }

    private fun applyData() {
        onePicker!!.setData(oneSelectNames)
        twoPicker!!.setData(twoSelectNames)
        // The skip flags are still false here, so the first wheel moves to selectNum, while the
        // second list comes from item 0.
        updateTwoList(0, 99)
    }

    private fun stylePicker(picker: WheelPicker, weight: Float) {
        wheelParams!!.weight = weight
        picker.itemTextSize = dpToPx(pickerContext, 18f)
        picker.selectedItemTextColor = Color.parseColor("#353535")
        picker.isCurved = true
        picker.layoutParams = wheelParams
        this.addView(picker)
    }

    private fun dpToPx(context: Context?, dpValue: Float): Int {
        val density = context!!.resources.displayMetrics.density
        // Adding 0.5 rounds to the nearest pixel: 18 dp at density 2.75 gives 49.5 + 0.5 = 50 px.
        return (dpValue * density + 0.5f).toInt()
    }

    /**
     * Each call creates new wheels and adds them to this layout without removing the earlier ones.
     */
    fun setData(mOneList: List<OneSelect>) {
        initPickers(context)
        fillLists(mOneList)
        applyData()
        bindOneListener()
    }

     private fun updateTwoList(oneIndex: Int = 0, j: Int = 99) {
        twoItems?.clear()
        twoSelectNames?.clear()
        // An empty first list leaves the second wheel's data unchanged; otherwise oneIndex must be a
        // valid index.
        if(oneSelectList!!.isNotEmpty()){
            val select = oneSelectList!![oneIndex]
            for (k in select.twoList) {
                twoItems?.add(k.name)
                twoSelectNames?.add(k.name)
            }
            if (!skipSelectNum) {
                onePicker!!.setSelectedItemPosition(selectNum, false);
            }
            twoPicker!!.setData(twoItems);
            // For example, twoSelectNum 3 selects the fourth second-wheel entry until the user
            // first selects on the first wheel; after that, position 0 is used.
            if (twoSelectNum == 100 || skipTwoSelect) {
                twoPicker!!.setSelectedItemPosition(0);
            } else {
                twoPicker!!.setSelectedItemPosition(twoSelectNum, false);
            }
        }
    }

    fun getOneSelect(): String{
        return oneSelectNames!![onePicker!!.getCurrentItemPosition()]
    }

    fun getTwoSelect(): String {
        // Returns an empty string when the second list is empty or the wheel reports a negative
        // position.
        return if (twoSelectNames?.size == 0 || twoPicker!!.getCurrentItemPosition() < 0) {
            ""
        } else twoSelectNames!![twoPicker!!.getCurrentItemPosition()]
    }

    val currentPos: Int
        get() = onePicker?.getCurrentItemPosition() ?: 0

    fun setSelectPosition(i: Int=0) {
        // Index 0 is ignored. For any other i, the second wheel reloads from item i, and the first
        // wheel moves only to selectNum, and only before any user selection.
        if (i != 0) {
            /**
             * though pos is same as current , call refresh anyhow
             */
            updateTwoList(i, 99);
        }
    }

    fun setSelectNum(selectNum: Int) {
        this.selectNum = selectNum
    }

    fun setMaxLength(maxLength: Int) {
        this.maxLength = maxLength
    }

    fun setTwoSelectNum(twoSelectNum: Int) {
        this.twoSelectNum = twoSelectNum
    }

    fun setShowTwo(showTwo: Boolean) {
        this.showTwo = showTwo
    }

    companion object

}
