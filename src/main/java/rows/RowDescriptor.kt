package rows

import com.brivarex.fintechapp.journey.common.arch.row.AbsRow

/**
 * Describes one row of a form group: the row view class that [com.brivarex.fintechapp.journey.common.arch.row.GroupView]
 * creates for it, and the data that row binds.
 */
interface RowDescriptor {
    /** The row view class, created with its (Context) constructor. */
    fun getRowClass(): Class<out AbsRow>

    /** The same as [getRowClass]. */
    fun rowClass(): Class<out AbsRow> = getRowClass()
}
