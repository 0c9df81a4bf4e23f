/*
 * Gives each vote kind an integer code: 1 single, 2 multi, 3 text.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.models

enum class VOTETYPE(val type: Int) {
    Single(type = 1),
    Multi(type = 2),
    Text(type = 3)
}
