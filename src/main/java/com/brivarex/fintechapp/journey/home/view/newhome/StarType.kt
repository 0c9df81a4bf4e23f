/*
 * Three star fill states, coded as the integers 0 to 2.
 */
package com.brivarex.fintechapp.journey.home.view.newhome

enum class StarType(val type: Int) {
    NORMAL(0), // 原始
    HALF(1),
    WHOLE(2)
}
