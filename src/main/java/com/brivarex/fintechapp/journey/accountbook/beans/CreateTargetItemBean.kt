/*
 * Mutable data holder pairing nullable text content with a nullable integer type.
 */
package com.brivarex.fintechapp.journey.accountbook.beans

data class CreateTargetItemBean(
    var content: String? = "",
    var type: Int? = 0
) {


}
