/*
 * Callback that lets hosted content close its host with success.
 */
package com.brivarex.fintechapp.journey.wealth.money.lead

fun interface Finishable {
    fun finishWithOk()
}
