package com.brivarex.fintechapp.journey.home.viewmodels

import com.brivarex.fintechapp.journey.common.extension.showToast

/**
 * Builds a deferred action that shows the message as a toast only when the returned function is
 * run.
 */
object AllFloorInfoMessageFactory: (String, Int) -> () -> Unit{
    override fun invoke(msg:String,len:Int): () -> Unit {
        return {
            msg.showToast()
        }
    }
}
