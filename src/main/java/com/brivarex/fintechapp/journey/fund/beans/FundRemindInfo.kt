/*
 * Data holder for one fund reminder event.
 */
package com.brivarex.fintechapp.journey.fund.beans

/**
 * Every field is nullable, so readers must handle absent values.
 */
data class FundRemindInfo(val windcode: String?, val fundName: String?,
                          val remindChangeTime: Long?, val fundRemindEvent: String?)
