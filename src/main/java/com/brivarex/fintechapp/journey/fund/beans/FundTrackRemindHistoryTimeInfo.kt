/*
 * Groups fund reminder events under one change time.
 */
package com.brivarex.fintechapp.journey.fund.beans

/**
 * The time here is a String, unlike the Long in FundRemindInfo; the list may be null.
 */
data class FundTrackRemindHistoryTimeInfo(val remindChangeTime: String?,
                                          val fundRemindHistoryInfoList: ArrayList<FundRemindInfo>?)
