/*
 * Holds one mutable target entry: integer type and icon, plus title and content text.
 */
package com.brivarex.fintechapp.journey.accountbook.beans

data class TargetBean(
    var type: Int = 0,
    var title: String = "",
    var content: String = "",
    var icon: Int = 0
)
