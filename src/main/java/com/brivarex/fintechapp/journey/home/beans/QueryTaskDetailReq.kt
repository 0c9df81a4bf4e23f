package com.brivarex.fintechapp.journey.home.beans

/**
 * Request that wraps a mutable, non-null list of task mark strings.
 */
data class QueryTaskDetailReq(var taskMarkList: ArrayList<String>)
