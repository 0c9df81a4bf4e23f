/*
 * Runs block in a new coroutineScope and returns its value once all its child coroutines finish.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

internal suspend fun <T> HelpCenterViewModel.request(block: suspend CoroutineScope.() -> T): T {
    return coroutineScope(block)
}
