/*
 * Configures a FormPriceRow; an empty suffix hides the row's right label, an empty value keeps the
 * field's existing text, and listener receives each parsed price.
 */
package com.brivarex.fintechapp.journey.common.arch.row.form

import com.brivarex.fintechapp.journey.common.arch.row.AbsRow
import row.RowDescriptor

class FormPriceDescriptor : RowDescriptor {
    override fun getRowClass(): Class<out AbsRow> {
        return FormPriceRow::class.java
    }

    var id: Int = 0

    var title: String = ""

    var hint: String = ""

    var value : String = ""

    var listener: PriceChangeListener? = null

    var suffix : String = ""

}
