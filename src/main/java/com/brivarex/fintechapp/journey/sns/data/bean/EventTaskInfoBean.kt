package com.brivarex.fintechapp.journey.sns.data.bean

/**
 * 活动任务信息
 */
data class EventTaskInfoBean(
        /**
         * 任务Id
         */
        val taskId: Long,
        /**
         * 任务标题
         */
        val title: String?,
        /**
         * 任务简介
         */
        val intro: String?,
        /**
         * 业务类型
         */
        val taskableType: String?,
        /**
         * 业务id
         */
        val taskableId: Long?,
        /**
         * 任务的实质内容
         */
        val substance: String?,
        /**
         * 抽奖情况
         */
        val lottery: String?,
        /**
         * 完成情况，true -> 完成，false -> 未完成
         */
        val doneStatus: Boolean?,
)
