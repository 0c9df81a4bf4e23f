/*
 * A shared singleton no-argument callback whose invoke does nothing.
 */
package com.brivarex.fintechapp.journey.leek.fragments

object DrawLineCallbackA : Function0<Unit> {
    override fun invoke() {}
}
