/*
 * Supplies a two-argument callback that ignores its string and integer.
 */
package com.brivarex.fintechapp.journey.wealth.fragments

import kotlin.jvm.internal.Lambda

object FavoriteNoopCallback : Lambda<Unit>(2), (String, Int) -> Unit {
    override fun invoke(p1: String, p2: Int) {
    }

}
