/*
 * Holds a mutable phone string, which is empty when none is given; this is a plain class without
 * data-class equality.
 */
package com.brivarex.fintechapp.journey.account.beans.request

class SingleUserReq(
    var phone: String = ""
)
