/*
 * Plain class, so equality is identity; amount and proportions are nullable Strings.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

class ClassificationInfo(
    var incomeExpenseType: Int? = 0,
    var incomeExpenseTypeDesc: String? = null,
    var amount: String? = null,
    var proportionValue: String? = null,
    var proportionShow: String? = null
)
