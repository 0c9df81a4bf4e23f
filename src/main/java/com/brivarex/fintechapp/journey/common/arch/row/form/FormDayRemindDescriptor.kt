/*
 * Configures a FormDayRemindRow with a read-only id, title and count of 4, plus an editable hint,
 * dayOffset (default 1) and limit (default 10).
 */
package com.brivarex.fintechapp.journey.common.arch.row.form

import com.brivarex.fintechapp.journey.common.arch.row.AbsRow
import row.RowDescriptor

class FormDayRemindDescriptor : RowDescriptor {
    override fun getRowClass(): Class<out AbsRow> {
        return FormDayRemindRow::class.java
    }

    val id: Int = 0

    val title: String = ""

    var dayOffset: Int = 1

    val count: Int = 4

    var hint: String = ""

    var limit: Int = 10
}
