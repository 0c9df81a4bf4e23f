/*
 * Maps each tab level to a fixed integer code and back; fromCode scans every value and returns
 * null for an unknown code, such as 8.
 */
package com.brivarex.fintechapp.journey.sns.data.bean

enum class TableBeanLevel(private val code: Int) {
    Comment(1),
    FollowDiscuss(2),
    IDEA(3),
    JoinedPKAndVote(4),
    LIVE(5),
    VIDEO(6),
    INFO(7);

    fun getCode() : Int{
        return code
    }

    companion object {
        fun fromCode(code: Int):TableBeanLevel? = TableBeanLevel.values().firstOrNull { it.getCode() == code }
    }
}
