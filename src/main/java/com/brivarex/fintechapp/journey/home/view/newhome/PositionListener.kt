/*
 * Callback that receives a new index as an int.
 */
package com.brivarex.fintechapp.journey.home.view.newhome

interface PositionListener {
    fun onIndexChanged(index: Int)
}
