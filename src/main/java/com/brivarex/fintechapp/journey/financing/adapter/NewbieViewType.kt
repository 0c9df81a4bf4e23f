/*
 * Item view-type codes: a normal entry, or the trailing footer entry.
 */
package com.brivarex.fintechapp.journey.financing.adapter

enum class NewbieViewType(val type: Int) {
    NormalItem(0),
    Footer(1)
}
