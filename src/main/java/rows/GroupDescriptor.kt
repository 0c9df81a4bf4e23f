package rows

/**
 * A titled group of rows separated by dividers, as rendered by
 * [com.brivarex.fintechapp.journey.common.arch.row.GroupView]. Built with [Builder].
 */
class GroupDescriptor private constructor(
    private val title: String,
    private val rows: List<RowDescriptor>,
    private val dividerHeight: Int,
    private val dividerMarginLeft: Int,
    private val dividerColor: Int,
    private val dividerDrawable: Int
) {
    /** The group title; an empty title hides the title bar. */
    fun title(): String = title
    fun rows(): List<RowDescriptor> = rows
    /** Divider height in pixels (1 unless set). */
    fun dividerHeight(): Int = dividerHeight
    fun dividerMarginLeft(): Int = dividerMarginLeft
    /** Divider colour, 0 for none. */
    fun dividerColor(): Int = dividerColor
    /** Divider drawable resource, 0 for none. */
    fun dividerDrawable(): Int = dividerDrawable

    class Builder(private val title: String) {
        private val rows = ArrayList<RowDescriptor>()
        private var dividerHeight = 1
        private var dividerMarginLeft = 0
        private var dividerColor = 0
        private var dividerDrawable = 0

        fun addRow(row: RowDescriptor) = apply { rows.add(row) }
        fun withDividerHeight(height: Int) = apply { dividerHeight = height }
        fun withDividerMarginLeft(margin: Int) = apply { dividerMarginLeft = margin }
        fun withDividerColor(color: Int) = apply { dividerColor = color }
        fun withDividerDrawable(drawable: Int) = apply { dividerDrawable = drawable }

        fun build() = GroupDescriptor(title, ArrayList(rows), dividerHeight, dividerMarginLeft, dividerColor, dividerDrawable)
    }
}
