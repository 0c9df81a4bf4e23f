package constants

import app.audio.ListOrderConfig

/** Fixed codes of the station messages (account/activities/MyMessageActivity). */
object MessageConstants {

    /** readFlag of an unread message (a read one carries ListOrderConfig.DESC). */
    fun unreadFlag(): Int = ListOrderConfig.instance.ASC

    /**
     * The message groups in their list order, by taskTypeSub: 1 system announcements, 2 bookkeeping,
     * 3 activities and welfare, 4 content, 5 interaction, 6 fund investment, 7 membership.
     */
    fun messageSubTypes(): List<Int> = listOf(1, 2, 3, 4, 5, 6, 7)
}
