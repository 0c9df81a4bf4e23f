/*
 * Wraps the Resource holding the AccountItemVO list; toString reports it under the name
 * MoneyAccountVO.
 */
package com.brivarex.fintechapp.journey.wealth.money.manager

import com.brivarex.fintechapp.journey.common.arch.base.Resource

data class MoneyAccount(
    var list: Resource<ArrayList<AccountItemVO>>
) {
    override fun toString(): String {
        return "MoneyAccountVO(list=$list)"
    }
}
