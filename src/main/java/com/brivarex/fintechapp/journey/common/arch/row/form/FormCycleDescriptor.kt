/*
 * Configures a FormCycleRow: its id, title, description, a count defaulting to 5, an index and an
 * expanded flag.
 */
package com.brivarex.fintechapp.journey.common.arch.row.form

import com.brivarex.fintechapp.journey.common.arch.row.AbsRow
import row.RowDescriptor

class FormCycleDescriptor : RowDescriptor {
    override fun getRowClass(): Class<out AbsRow> {
        return FormCycleRow::class.java
    }

    var id: Int = 0

    var title: String = ""

    var description: String = ""

    var count : Int = 5

    var index = 0

    var isExpanded = false


}
