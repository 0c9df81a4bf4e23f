/*
 * Shows a form row whose label opens a SavePlanTimeSheet for picking a reminder setting. The bound
 * FormDayRemindDescriptor holds the current choice, and it is passed to the sheet to preselect it.
 * When the sheet reports a pick, the descriptor's hint, limit and dayOffset are overwritten and
 * the labels are redrawn from them. The label shows hint directly rather than a formatted date.
 * bind must come before any tap, because the descriptor is lateinit.
 */
package com.brivarex.fintechapp.journey.common.arch.row.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.brivarex.fintechapp.journey.common.arch.row.AbsRow
import com.brivarex.fintechapp.journey.databinding.FormPickDayRemindLayoutBinding
import com.brivarex.fintechapp.journey.wealth.view.SavePlanTimeSheet
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import rows.RowListener
import rows.RowDescriptor
import java.text.SimpleDateFormat
import java.util.Locale

class FormDayRemindRow : AbsRow {
    private lateinit var binding: FormPickDayRemindLayoutBinding
    /**
     * Assigned only in bind and changed in place by the sheet callback, so a reader of this
     * descriptor sees the latest pick.
     */
    private lateinit var row: FormDayRemindDescriptor
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    constructor(context: Context) : super(context) {
        binding = FormPickDayRemindLayoutBinding.inflate(LayoutInflater.from(context), this, true)

        // All three constructors inflate the same layout and attach this listener, whatever way
        // the row is created.
        binding.dateLabel.setOnClickListener {
            showTimeSheet(it)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = FormPickDayRemindLayoutBinding.inflate(LayoutInflater.from(context), this, true)

        binding.dateLabel.setOnClickListener {
            showTimeSheet(it)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = FormPickDayRemindLayoutBinding.inflate(LayoutInflater.from(context), this, true)

        binding.dateLabel.setOnClickListener {
            showTimeSheet(it)
        }
    }

    @SensorsDataInstrumented
    private fun showTimeSheet(view: View) {
        // From each pick, the bean's title becomes hint (null becomes an empty string), its id
        // becomes limit, and the sheet's repeatState becomes dayOffset. bindViews then shows the
        // new hint.
        val bottomSheet = SavePlanTimeSheet(context) { sheet, bean ->
            row.hint = bean.title?:""
            row.limit = bean.id
            row.dayOffset = sheet.repeatState
            bindViews(row)
        }
        // Preselects from count, limit and dayOffset; count is read here but never changed by the
        // callback.
        bottomSheet.populate(row.count, row.limit, row.dayOffset)
        bottomSheet.show()

        // Reports the tap to Sensors Data autotrack after the sheet is shown.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun bindViews(row: FormDayRemindDescriptor) {
        binding.label.text = row.title
        binding.dateLabel.text = row.hint
    }

    override fun bind(row: RowDescriptor, listener: RowListener?) {
        // Casts to FormDayRemindDescriptor, which fails for any other row type; copying the id
        // makes the view id match getRowId.
        this.row = row as FormDayRemindDescriptor
        id = this.row.id
        bindViews(this.row)
    }

    fun getMSdf(): SimpleDateFormat {
        return dateFormat
    }

    override fun refresh() {
    }

    override fun getRowId(): Int {
        return row.id
    }

}
