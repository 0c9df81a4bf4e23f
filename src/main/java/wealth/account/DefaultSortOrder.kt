/*
 * Exposes one shared mutable list of six sort codes.
 */
package wealth.account

object DefaultSortOrder {
    val sortOrder: ArrayList<Int> = arrayListOf(-1, 6, 3, 0, -4, -5)
}
