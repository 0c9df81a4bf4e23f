package wealth.account

// ResourceTypeFilter — checked resource type against allowed list.
object ResourceTypeFilter {
    /**
     * This covers exactly 3 to 9, and order does not matter. A null type is never in the list, so
     * it gives false.
     */
    fun isResourceTypeSupported(resourceType: Int?): Boolean =
        resourceType in listOf(3, 4, 5, 7, 8, 9, 6)
}
