/*
 * Pairs each row kind, normal item or footer, with a fixed integer code.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.adapter

enum class EntitiesViewType(val type: Int) {
    NormalItem(0),
    Footer(1),
}
