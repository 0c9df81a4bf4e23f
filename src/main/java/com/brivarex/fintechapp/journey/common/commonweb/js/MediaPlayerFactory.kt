/*
 * Supplies a new MediaPlayer each time it is invoked, as a function object.
 */
package com.brivarex.fintechapp.journey.common.commonweb.js

import android.media.MediaPlayer

object MediaPlayerFactory : () -> MediaPlayer {
    override fun invoke() = MediaPlayer()
}
