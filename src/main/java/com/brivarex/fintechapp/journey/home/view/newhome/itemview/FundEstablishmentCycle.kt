/*
 * Lists fund age ranges, each mapped to a string code.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.itemview

/**
 * The type field holds a code from "1" to "3".
 */
enum class FundEstablishmentCycle(val type: String) {
    LessThanSixMonth("1"), // 成立半年以内
    SixMonthToOneYear("2"),// 成立6个月~1年
    MoreThanOneYear("3"),// 成立1年以上
}
