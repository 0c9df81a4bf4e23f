/*
 * Gives the two consult-availability row kinds the integer view types 0 and 1.
 */
package com.brivarex.fintechapp.journey.live.adapter

enum class HotRankViewType(val type: Int) {
    CanConsult(0),
    CantConsult(1),
}
