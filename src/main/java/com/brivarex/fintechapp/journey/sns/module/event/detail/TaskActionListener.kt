/*
 * Lets the list's host decide task completion and lottery availability, and handle task clicks.
 */
package com.brivarex.fintechapp.journey.sns.module.event.detail

import com.brivarex.fintechapp.journey.sns.data.bean.EventTaskInfoBean

interface TaskActionListener {
    fun onTaskClick(position: Int, taskInfo: EventTaskInfoBean)

    fun isTaskCompleted(taskInfo: EventTaskInfoBean): Boolean

    fun isLotteryEnabled(): Boolean
}
