/*
 * Filter panel with two rows of toggle labels, one for areas and one for importance, each keeping
 * its chosen positions as index strings in a set. Clicking a label toggles its index, except
 * position 0, which empties its set; refreshSelection then repaints both rows and highlights
 * position 0 whenever a set is empty. Confirming joins each set into a comma-terminated string and
 * hands both strings to the listener given to setOnConfirmListener. setData parses such strings
 * back into the sets, so values round-trip between the two.
 */
package com.brivarex.fintechapp.journey.find.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.databinding.PopupFindFilterBinding

class CustomFindWindow : FrameLayout {

    private lateinit var binding: PopupFindFilterBinding

    // 全部 - 中国 - 美国 - 欧洲 - 亚洲 - 美洲 - 中东 - 其他
    private var areaViews: List<TextView>? = null

    // 全部 - 初级 - 中级 - 高级
    private var importanceViews: List<TextView>? = null

    /**
     * Null until setOnConfirmListener is called; until then, pressing sure builds the strings but
     * delivers nothing.
     */
    private var onConfirm: ((String, String) -> Unit)? = null

    // 选择的区域
    private val selectedAreas = HashSet<String>()

    // 选择的重要性
    private val selectedImportance = HashSet<String>()

    constructor(context: Context) : super(context) {
        binding = PopupFindFilterBinding.inflate(LayoutInflater.from(context), this, false)
        setBackgroundColor(context.getColor(R.color.white))
        addView(binding.root)
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    ) {
        binding = PopupFindFilterBinding.inflate(LayoutInflater.from(context), this, false)
        setBackgroundColor(context.getColor(R.color.white))
        addView(binding.root)
        setupViews()
    }

    private fun setupViews() {
        areaViews = listOf(
            binding.popupAreaAll,
            binding.popupAreaChina,
            binding.popupAreaUsa,
            binding.popupAreaEurope,
            binding.popupAreaAsia,
            binding.popupAreaAmerica,
            binding.popupAreaMiddleeast,
            binding.popupAreaOther
        )
        areaViews!!.forEachIndexed { index, view ->
            view.setOnClickListener {
                // Position 0 never enters the set, and clicking it clears every pick. Clicking 2
                // twice also leaves the set empty, so the row falls back to highlighting position
                // 0.
                if (index == 0) {
                    selectedAreas.clear()
                } else if (selectedAreas.contains(index.toString())) {
                    selectedAreas.remove(index.toString())
                } else {
                    selectedAreas.add(index.toString())
                }
                refreshSelection()
            }
        }

        importanceViews = listOf(
            binding.popupImportanceOther,
            binding.popupImportanceStart1,
            binding.popupImportanceStart2,
            binding.popupImportanceStart3
        )
        importanceViews!!.forEachIndexed { index, view ->
            view.setOnClickListener {
                // Same toggle rules as the area row, applied to selectedImportance.
                if (index == 0) {
                    selectedImportance.clear()
                } else if (selectedImportance.contains(index.toString())) {
                    selectedImportance.remove(index.toString())
                } else {
                    selectedImportance.add(index.toString())
                }
                refreshSelection()
            }
        }
        binding.reset.setOnClickListener {
            // Reset reuses the two index-0 click handlers, clearing both sets and repainting them;
            // it does not call the listener.
            binding.popupAreaAll.callOnClick()
            binding.popupImportanceOther.callOnClick()
        }
        binding.sure.setOnClickListener {
            var area = ""
            // With {1,3} this gives "1,3," with a trailing comma; HashSet order is not fixed, so
            // "3,1," is also possible.
            selectedAreas.forEach { id ->
                area += "$id,"
            }
            // Clicks never add 0, so a 0 can only come from setData, and then the whole string
            // becomes empty, as if nothing were selected. The check runs on the whole string, so
            // an id such as 10 also triggers it.
            if (area.contains("0")) {
                area = ""
            }
            var importance = ""
            selectedImportance.forEach { id ->
                importance += "$id,"
            }
            if (importance.contains("0")) {
                importance = ""
            }
            onConfirm?.invoke(area, importance)
        }
    }

    private fun refreshSelection() {
        // An empty set means nothing is chosen, so only position 0 is highlighted.
        if (selectedAreas.size == 0) {
            areaViews?.forEachIndexed { index, textView ->
                if (index == 0) {
                    setViewSelect(textView)
                } else {
                    setViewUnSelect(textView)
                }
            }
        } else {
            // Ids with no matching position highlight nothing, yet they still keep the set
            // non-empty, so position 0 stays unhighlighted.
            areaViews?.forEachIndexed { index, textView ->
                if (selectedAreas.contains(index.toString())) {
                    setViewSelect(textView)
                } else {
                    setViewUnSelect(textView)
                }
            }
        }
        if (selectedImportance.size == 0) {
            importanceViews?.forEachIndexed { index, textView ->
                if (index == 0) {
                    setViewSelect(textView)
                } else {
                    setViewUnSelect(textView)
                }
            }
        } else {
            importanceViews?.forEachIndexed { index, textView ->
                if (selectedImportance.contains(index.toString())) {
                    setViewSelect(textView)
                } else {
                    setViewUnSelect(textView)
                }
            }
        }
    }

    /**
     * Selected and unselected looks differ in text color and background shape.
     */
    private fun setViewSelect(textView: TextView) {
        textView.setTextColor(context.getColor(R.color.color_C51724))
        textView.setBackgroundDrawable(context.getDrawable(R.drawable.shape_find_area_selected))
    }

    private fun setViewUnSelect(textView: TextView) {
        textView.setTextColor(context.getColor(R.color.color_414056))
        textView.setBackgroundDrawable(context.getDrawable(R.drawable.shape_find_area_unselected))
    }

    fun setOnConfirmListener(block: ((String, String) -> Unit)) {
        this.onConfirm = block
    }

    /**
     * Replaces both selections. Empty pieces are skipped, so the trailing comma from sure
     * round-trips: "1,3," gives {1,3}. Ids are not checked against the number of views.
     */
    fun setData(areaData: String, importance: String) {
        selectedAreas.clear()
        selectedImportance.clear()
        areaData.split(",").forEach { id ->
            if (id != "") {
                selectedAreas.add(id)
            }
        }
        importance.split(",").forEach { id ->
            if (id != "") {
                selectedImportance.add(id)
            }
        }
        refreshSelection()
    }
}
