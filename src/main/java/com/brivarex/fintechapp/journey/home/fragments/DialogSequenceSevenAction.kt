/*
 * Callback with no arguments that does one thing: it calls DialogSequenceManager.advance with 7.
 */
package com.brivarex.fintechapp.journey.home.fragments

import com.brivarex.fintechapp.journey.home.manager.DialogSequenceManager

internal object DialogSequenceSevenAction : () -> Unit {
    override fun invoke() {
        DialogSequenceManager.advance(7)
    }
}
