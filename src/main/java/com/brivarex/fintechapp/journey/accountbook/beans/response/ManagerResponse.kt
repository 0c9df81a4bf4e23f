/*
 * Holds one fund manager entry with the company's name and a highlighted name.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

/**
 * Every field is a non-null, read-only String.
 */
data class ManagerResponse(
    /**
     * 基金经理ID
     */
    val fundManagerId: String,
    /**
     * 基金经理名称
     */
    val fundManagerName: String,
    /**
     * 所属公司名称
     */
    val companyName: String,
    /**
     * 搜索关键字高亮部分
     */
    val highlightFundManagerName: String
)
