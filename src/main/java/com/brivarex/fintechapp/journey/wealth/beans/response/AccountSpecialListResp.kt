/*
 * Wraps a nullable list of target details that stays null without an argument.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

import java.util.ArrayList

class AccountSpecialListResp
    (
    var targetDetails: ArrayList<AccountSpecialTargetDetail>? = null
) {

}
