/*
 * Wraps a nullable list of tabs for a task-tab request.
 */
package com.brivarex.fintechapp.journey.vip.beans

data class TaskTabReq(val taskTabList:ArrayList<TabBean>?=null)
