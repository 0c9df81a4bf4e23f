/*
 * Shows a form row with a title and a tappable right-hand text for picking a saving cycle. Each
 * constructor inflates the layout into this view and makes the right label open a
 * SavePlanCycleSheet. bind must run first to store the FormCycleDescriptor, because the click
 * handler and every getter read it. A pick in the sheet writes the chosen values into that same
 * descriptor and redraws both labels, so the descriptor holds both the row's state and its result.
 */
package com.brivarex.fintechapp.journey.common.arch.row.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.brivarex.fintechapp.journey.common.arch.row.AbsRow
import com.brivarex.fintechapp.journey.databinding.FormPickCycleLayoutBinding
import com.brivarex.fintechapp.journey.wealth.view.SavePlanCycleSheet
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import rows.RowListener
import rows.RowDescriptor

class FormCycleRow : AbsRow {
    /**
     * Inflated in every constructor with attachToRoot true, so the layout's views become children
     * of this row.
     */
    private lateinit var binding: FormPickCycleLayoutBinding
    /**
     * Set only by bind; until then any click, getter or getRowId throws, because the property is
     * lateinit.
     */
    private lateinit var row: FormCycleDescriptor

    constructor(context: Context) : super(context) {
        binding = FormPickCycleLayoutBinding.inflate(LayoutInflater.from(context), this, true)

        // The same listener is attached in all three constructors, so rows built in code or from
        // XML behave the same.
        binding.rightLabel.setOnClickListener {
            showTimeUnitSheet(it)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = FormPickCycleLayoutBinding.inflate(LayoutInflater.from(context), this, true)

        binding.rightLabel.setOnClickListener {
            showTimeUnitSheet(it)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = FormPickCycleLayoutBinding.inflate(LayoutInflater.from(context), this, true)

        binding.rightLabel.setOnClickListener {
            showTimeUnitSheet(it)
        }
    }

    @SensorsDataInstrumented
    private fun showTimeUnitSheet(view: View) {
        // The callback changes the bound descriptor in place: title goes to description, timeUnit
        // to count and timePeriod to index. getTimeUnit and getTimePeriod later read those fields,
        // and the labels are then redrawn.
        val timeUnitSheet = SavePlanCycleSheet(context) { timeUnit, timePeriod, title ->
            row.description = title
            row.count = timeUnit
            row.index = timePeriod
            bindViews(row)
        }
        // Preselects the sheet from the values picked last, so reopening it shows the current
        // choice.
        timeUnitSheet.restoreSelection(row.count, row.index, row.isExpanded)
        timeUnitSheet.show()
        // Reports the tap to Sensors Data autotrack after the sheet is shown.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun bindViews(row: FormCycleDescriptor) {
        binding.label.text = row.title
        binding.rightLabel.text = row.description
    }

    override fun bind(row: RowDescriptor, listener: RowListener?) {
        // Any other descriptor type fails this cast; the view id is set to the descriptor id so it
        // matches getRowId.
        this.row = row as FormCycleDescriptor
        id = this.row.id
        bindViews(this.row)
    }

    fun getRightLabel(): String {
        return row.description
    }

    fun getTimeUnit() = row.count

    fun getTimePeriod() = row.index

    override fun refresh() {

    }

    override fun getRowId(): Int {
        return row.id
    }
}
