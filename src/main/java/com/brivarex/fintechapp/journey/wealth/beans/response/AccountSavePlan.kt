/*
 * Mutable saving plan whose amount is text; canShow starts true.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

class AccountSavePlan(
    var planName: String? = null,
    var planId: String? = null,
    var planAmount:String?= null,
    var canShow: Boolean = true)
