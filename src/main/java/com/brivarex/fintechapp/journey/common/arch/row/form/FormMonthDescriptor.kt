/*
 * Configures a FormMonthRow, which starts its counter at monthSize 12 and caps it at maxMonth only
 * when maxMonth is above 0.
 */
package com.brivarex.fintechapp.journey.common.arch.row.form

import com.brivarex.fintechapp.journey.common.arch.row.AbsRow
import row.RowDescriptor

class FormMonthDescriptor : RowDescriptor {
    override fun getRowClass(): Class<out AbsRow> {
        return FormMonthRow::class.java
    }

    var id: Int = 0

    var title: String = ""

    var monthSize: Int = 12

    var maxMonth: Int = 0

}
