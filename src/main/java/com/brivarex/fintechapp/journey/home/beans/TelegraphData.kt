/*
 * Wraps a mutable list of Telegraph items as one result.
 */
package com.brivarex.fintechapp.journey.home.beans

data class TelegraphData(
    val telegraphList: MutableList<Telegraph>,
) {
}
