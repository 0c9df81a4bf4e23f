package app.audio

object ListOrderConfig {
    /** The object itself, for callers that read it as `ListOrderConfig.instance`. */
    val instance: ListOrderConfig get() = this

    /**
     * Shared mutable list kept in the given order, not sorted. ASC and DESC are the codes 1 and 2.
     */
    val orderIds = arrayListOf(1, 3, 6, 5, 4, 7)

    /**
     * 正序
     */
    val ASC = 1

    /**
     * 反序
     */
    val DESC = 2
}
