package com.brivarex.fintechapp.journey.home.viewmodels

import com.brivarex.fintechapp.journey.common.utils.Logger2
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Coroutine exception handler that logs any uncaught exception through Logger2 and does nothing
 * else, registered under whatever key the caller passes in.
 */
class HomeViewModelErrorHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Logger2.logThrowable(exception)
    }
}
