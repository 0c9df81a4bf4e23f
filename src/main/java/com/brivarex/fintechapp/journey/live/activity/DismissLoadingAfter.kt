/*
 * Suspends for timeOut milliseconds, then hides the activity's loading indicator. If the coroutine
 * is cancelled first, the indicator stays.
 */
package com.brivarex.fintechapp.journey.live.activity

import kotlinx.coroutines.delay

suspend fun NewActiveDetailActivity.dismissLoadingAfter(timeOut:Long){
    delay(timeOut)
    dismissLoading()
}
