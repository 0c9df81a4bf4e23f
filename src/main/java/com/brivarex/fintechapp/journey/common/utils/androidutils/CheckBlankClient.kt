/*
 * Runs queryBankClient on the given coroutine context and hands the bank-client flag to an
 * optional callback, or false if anything throws.
 */
package com.brivarex.fintechapp.journey.common.utils.androidutils

import com.brivarex.fintechapp.journey.common.utils.Logger2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

suspend fun checkBlankClient(dispatchers: CoroutineContext, blankBlock: ((Boolean) -> Unit)?) {
    try {
        val bankClient = withContext(dispatchers) { queryBankClient() }
        // This is true only when data is non-null and isBankClient is true, so a missing payload
        // counts as false.
        blankBlock?.invoke(bankClient.data?.isBankClient == true)
    } catch (t: Exception) {
        // Any failure is reported as "not a bank client"
        blankBlock?.invoke(false)
        Logger2.e(t)
    }
}
