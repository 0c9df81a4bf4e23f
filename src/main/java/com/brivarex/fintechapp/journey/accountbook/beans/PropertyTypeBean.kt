/*
 * Mutable entry pairing a title and color with a BigDecimal amount, note parameters and selection
 * type.
 */
package com.brivarex.fintechapp.journey.accountbook.beans

import java.math.BigDecimal

class PropertyTypeBean(
    var title: String? = null,
    var color: Int = -1,
    var count: BigDecimal? = null, //资产--金额；负债--金额
    var noteParams: String = "",
    var selectType: Int = 101
) {

}
