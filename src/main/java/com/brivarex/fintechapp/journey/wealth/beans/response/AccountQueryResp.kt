/*
 * Mutable result of an account query, with nullable target details, account name and id.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

import java.util.ArrayList

/**
 * With no arguments, accountType is 1 and isCreateTag is 0.
 */
class AccountQueryResp(
    var isAccount: Int? = null,
    var targetDetails: ArrayList<AccountSpecialTargetDetail>? = null,
    var accountType: Int = 1,
    var accountName:String?= null,
    var accountId:String?= null,
    var isCreateTag: Int = 0,
) {


}
