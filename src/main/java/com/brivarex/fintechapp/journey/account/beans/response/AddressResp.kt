/*
 * Response holding a non-null list of Dic entries.
 */
package com.brivarex.fintechapp.journey.account.beans.response

import java.util.ArrayList

data class AddressResp(
    val dicList: ArrayList<Dic>
)
