/*
 * Configures a FormTextRow; description and value are read-only vals, so the row sees only their
 * initial values, and maxLength takes effect only when it is positive.
 */
package com.brivarex.fintechapp.journey.common.arch.row.form

import android.text.InputType
import com.brivarex.fintechapp.journey.common.arch.row.AbsRow
import row.RowDescriptor

class FormTextDescriptor : RowDescriptor {
    override fun getRowClass(): Class<out AbsRow> {
        return FormTextRow::class.java
    }

    var id: Int = 0

    var title: String = ""

    var hint: String = ""

    val description: String = ""

    val value: String = ""

    var inputType: Int = InputType.TYPE_CLASS_TEXT

    var maxLength : Int = 0

    var listener: TextChangeListener? = null

}
