/*
 * An Exception that takes only a required, non-null message.
 */
package com.brivarex.fintechapp.journey.sns

class NetException(message: String) : Exception(message)
