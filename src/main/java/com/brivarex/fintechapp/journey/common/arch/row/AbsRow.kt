/*
 * Base for row views that GroupView builds. Each subclass it uses needs a constructor taking only
 * Context, because GroupView instantiates rows reflectively and then binds them to a RowDescriptor
 * and listener before calling refresh.
 */
package com.brivarex.fintechapp.journey.common.arch.row

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import rows.RowDescriptor
import rows.RowListener

abstract class AbsRow : ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    abstract fun bind(vo: RowDescriptor, listener: RowListener?)
    abstract fun getRowId(): Int
    abstract fun refresh()
}
