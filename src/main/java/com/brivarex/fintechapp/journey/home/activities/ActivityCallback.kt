/*
 * Callback contract for reporting an error with title and description, retrying, or dismissing.
 */
package com.brivarex.fintechapp.journey.home.activities

interface ActivityCallback {
    fun onError(title:String,description:String)

    fun onRetry()

    fun onDismiss()
}
