/*
 * Request with one mutable pensionHomeId that stays null unless set.
 */
package com.brivarex.fintechapp.journey.account.beans.request

class QueryPensionHomeDetailReq(var pensionHomeId: Int? = null)
