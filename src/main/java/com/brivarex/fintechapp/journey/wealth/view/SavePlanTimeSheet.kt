/*
 * Bottom sheet with a wheel picker for a save-plan schedule, either a day of the month or a
 * weekday, plus a repeat checkbox. populate must run first: it fills items, sets the starting
 * choice and reports it through onConfirm. After that, wheel scrolls update selectedBean and the
 * checkbox sets repeatState. Pressing confirm passes the current choice to onConfirm again and
 * closes the sheet.
 */
package com.brivarex.fintechapp.journey.wealth.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.StringDataSource
import com.brivarex.fintechapp.journey.common.bean.BasicBean
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.widget.BaseSheet
import com.brivarex.fintechapp.journey.databinding.BottomSavePlanTimeBinding
import com.brivarex.fintechapp.journey.common.wheelview.view.WheelView.OnItemSelectedListener

class SavePlanTimeSheet(private val ctx: Context,
                        block:(SavePlanTimeSheet, BasicBean) -> Unit)
    : BaseSheet<BottomSavePlanTimeBinding>(ctx) {

    /**
     * Called from two places: once at the end of populate, and again from the confirm button.
     */
    var onConfirm : (SavePlanTimeSheet, BasicBean) -> Unit = block
        private set
    //周期类型
    private var periodType = 4
    //默认是一月的哪一天
    private var selectedIndex = 9
    var selectedBean: BasicBean = BasicBean()
    //重复类型
    var repeatState = 1
        private set
    /**
     * Stays null until populate runs, and the wheel listener reads it with !!.
     */
    var items:ArrayList<BasicBean>? = null
        private set

    init {
        binding = BottomSavePlanTimeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.root.post {
            // Stops the sheet from being dragged or swiped away, so only the close and confirm
            // buttons dismiss it.
            disableSheetHiding()
        }
        (binding.root.background as GradientDrawable).apply {
            // mutate gives this view its own copy of the drawable state, so the recolour does not
            // change other views that share the same background resource.
            mutate()
            setColor(ctx.getColor(R.color.color_F6F7FA))
        }

        binding.ivClose.setClickWithTrigger {
            dismiss()
        }
        binding.tvConfirm.setClickWithTrigger {
            onConfirm(this@SavePlanTimeSheet, selectedBean)
            dismiss()
        }


        binding.wheelData.setOnItemSelectedListener(object : OnItemSelectedListener {
            override fun onItemSelected(index: Int) {
                // The wheel index matches the position in items, because the adapter is built from
                // items in the same order.
                selectedBean =  items!![index]
            }
        })

        binding.rbCirculateState.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                repeatState = 1
            }else{
                // Unchecked stores 2, so repeatState only ever holds 1 or 2.
                repeatState = 2
            }
        }
    }

    private fun disableSheetHiding() {
        val sheetView = findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from(sheetView!!)
        behavior.isHideable = false;

    }

    /**
     * Type 3 builds 28 entries with ids 1 to 28 and starts at index 9, the tenth day. Type 4
     * builds one entry per weekday string and starts at index 0.
     */
    fun populate(type:Int,selectIndex:Int,repeatState:Int) {
        items = arrayListOf<BasicBean>()
        when (type) {
            3 -> {
                for (i in 1..28) {
                    items?.add(BasicBean(ctx.getString(R.string.per_month) + i + ctx.getString(R.string.no_),id = i))
                }
                selectedIndex = 9
            }
            4 -> {
                val week = ctx.resources.getStringArray(R.array.property_setting_week)
                items = week.map { BasicBean(ctx.getString(R.string.every) + it) }.toMutableList() as ArrayList<BasicBean>
                selectedIndex = 0
            }
        }

        // selectIndex counts from 1, and -1 or 0 keep the type's default. For example, selectIndex
        // 15 gives index 14, which is day 15 for type 3.
        if(selectIndex != -1 && selectIndex != 0){
            selectedIndex = selectIndex -1
        }
        this.repeatState = repeatState
        // Setting isChecked here also triggers the checkbox listener, which writes the same value
        // back into repeatState.
        binding.rbCirculateState.isChecked = this.repeatState == 1
        selectedBean = items!![selectedIndex]
        binding.wheelData.setTextSize(15f)
        binding.wheelData.setItemsVisibleCount(5)
        binding.wheelData.setAdapter(StringDataSource(items?.map { it.title }?.toMutableList() as ArrayList<String>))
        binding.wheelData.setCurrentItem(selectedIndex)
        // Reports the starting selection right away, so the caller has a value before the user
        // presses confirm.
        onConfirm(this@SavePlanTimeSheet, selectedBean)
    }


    override fun show() {
        super.show()
    }
}
