/*
 * Callback that ignores the photo URL and image width it receives and only calls
 * DialogSequenceManager.advance with 4.
 */
package com.brivarex.fintechapp.journey.home.fragments

import com.brivarex.fintechapp.journey.home.manager.DialogSequenceManager

internal object ShowUserMarkingAction : (String, Int) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") photoUrl: String, @Suppress("UNUSED_PARAMETER") imageWidth: Int) {
        DialogSequenceManager.advance(4)
    }
}
