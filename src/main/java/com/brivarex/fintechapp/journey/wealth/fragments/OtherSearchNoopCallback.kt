/*
 * Provides a two-argument callback, taking a string and an integer, that does nothing.
 */
package com.brivarex.fintechapp.journey.wealth.fragments

import kotlin.jvm.internal.Lambda

internal object OtherSearchNoopCallback : Lambda<Unit>(2), (String, Int) -> Unit {
    override fun invoke(p1: String, p2: Int) {
    }

}
