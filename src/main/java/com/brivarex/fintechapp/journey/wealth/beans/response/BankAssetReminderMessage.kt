/*
 * Mutable reminder details for one bank asset.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

/**
 * beforeExpiredFlag defaults to false, and the text fields default to null.
 */
class BankAssetReminderMessage (
        /**
         * 配息方式
         */
        var depositInterest : String?= null,
        /**
         * 是否快到期
         */
        var beforeExpiredFlag : Boolean = false,
        /**
         * 提醒详情
         */
        var reminderDetail : String?= null,
)
