/*
 * Configures a FormDateRow; id and title are read-only vals, while date defaults to the time the
 * descriptor is constructed.
 */
package com.brivarex.fintechapp.journey.common.arch.row.form

import com.brivarex.fintechapp.journey.common.arch.row.AbsRow
import row.RowDescriptor
import java.util.Date

class FormDateDescriptor : RowDescriptor {
    override fun getRowClass(): Class<out AbsRow> {
        return FormDateRow::class.java
    }

    val id: Int = 0

    val title: String = ""

    var date: Date = Date()

}
