/*
 * Single-method callback that hands one Boolean result back to its caller.
 */
package com.brivarex.fintechapp.journey.common.manager

interface BooleanCallback {
    fun onResult(value: Boolean)
}
