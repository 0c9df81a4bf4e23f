/*
 * Holds one event with its nested task list, in which each task keeps its own done status and
 * lottery text. Every field except eventId and type is nullable. The companion adds type constants
 * and two null-safe checks on type. The checks are declared in the companion, so callers need it
 * in scope or must import them.
 */
package com.brivarex.fintechapp.journey.sns.data.bean

/**
 * 活动信息
 */
data class EventInfoBean(
        /**
         * 活动id
         */
        val eventId: Long,
        /**
         * 活动类型
         */
        val type: Int,
        /**
         * 活动标题
         */
        val title: String?,
        /**
         * 活动简介
         */
        val intro: String?,
        /**
         * 活动规则
         */
        val rules: String?,
        /**
         * 活动封面
         */
        val cover: String?,
        /**
         * 开始时间
         */
        val startTime: Long?,
        /**
         * 结束时间
         */
        val endTime: Long?,
        /**
         * 活动状态
         */
        val eventStatus: Int?,
        /**
         * 任务数量
         */
        val taskCount: Int?,
        /**
         * 已完成任务数量
         */
        val doneCount: Int?,
        /**
         * 完成情况，true -> 完成， false -> 未完成
         */
        val doneStatus: Boolean?,
        /**
         * 抽奖情况
         */
        val lottery: String?,
        /**
         * 任务列表，活动包含的任务
         */
        val taskList: List<EventTaskInfoBean>?,
        /**
         * 是否可以参加
         */
        val canJoin: Boolean?
) {

    /**
     * The two extension functions compare type against TYPE_SINGLE and TYPE_COMBINE. A type value
     * such as 3 makes both of them return false.
     */
    companion object {

        /**
         * 单任务
         */
        const val TYPE_SINGLE = 1
        /**
         * 组合任务
         */
        const val TYPE_COMBINE = 2

        /**
         * 当前活动状态-未开始
         */
        const val STATUS_UN_START = 0
        /**
         * 当前活动状态-进行中
         */
        const val STATUS_ING = 1
        /**
         * 当前活动状态-已结束
         */
        const val STATUS_END = 2

        /**
         * A null receiver gives false, so callers can skip their own null check. For example, type
         * 1 gives true.
         */
        fun EventInfoBean?.isSingleEvent(): Boolean {
            return if (this == null) false else TYPE_SINGLE == type
        }

        /**
         * Only type 2 gives true. Since the two constants differ, at most one of the two checks
         * holds for any event.
         */
        fun EventInfoBean?.isCombineEvent(): Boolean {
            return if (this == null) false else TYPE_COMBINE == type
        }
    }
}
