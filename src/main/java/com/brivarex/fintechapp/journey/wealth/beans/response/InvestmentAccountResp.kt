/*
 * Wraps a nullable, mutable FourMoneyAccount list, so callers must null-check it before iterating.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

import java.util.ArrayList

data class InvestmentAccountResp(
    var fourMoneyAccountList: ArrayList<FourMoneyAccount>?

)
