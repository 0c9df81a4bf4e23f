package row

/** The form rows' name for [rows.RowDescriptor] (one type, so row overrides match [com.brivarex.fintechapp.journey.common.arch.row.AbsRow]). */
typealias RowDescriptor = rows.RowDescriptor

/** The form rows' name for [rows.RowListener]. */
typealias RowListener = rows.RowListener
