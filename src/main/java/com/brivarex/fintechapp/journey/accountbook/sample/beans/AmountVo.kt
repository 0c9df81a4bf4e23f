/*
 * Serializable amount with a display text and a raw string, both writable, plus a unit that is
 * read-only from outside.
 */
package com.brivarex.fintechapp.journey.accountbook.sample.beans

import java.io.Serializable

class AmountVo : Serializable {

    var amountTc: String? = null

    var amountStr: String? = null

    //单位
    var unit: String? = null
        private set

}
