/*
 * Generic envelope pairing a code, message and exist flag with typed data.
 */
package com.brivarex.fintechapp.journey.base

class BaseWebRequest<T> {

    var code: Int = 0

    var msg: String? = null

    var exist: Boolean = false

    var data: T? = null

}
