/*
 * Serializable holder for the real amount, the balance and the amount in units of ten thousand.
 * Its setters are private, so outside code can only read the values. realAmountVo returns the same
 * object as amountUnitVo.
 */
package com.brivarex.fintechapp.journey.accountbook.sample.beans

import java.io.Serializable

//金额相关 响应封装
class AmountChildResp : Serializable {

    //真实金额
    var amountUnitVo: AmountVo? = null
        private set

    //余额
    var balance: String? = null
        private set

    //万为单位的金额
    var wanAmountUnitVo: AmountVo? = null
        private set

    val realAmountVo: AmountVo? get() = amountUnitVo

}
