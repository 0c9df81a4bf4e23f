/*
 * Declares a single retry callback for financing screens to implement.
 */
package com.brivarex.fintechapp.journey.financing

interface FinancingActionListener {
    fun onRetry()
}
