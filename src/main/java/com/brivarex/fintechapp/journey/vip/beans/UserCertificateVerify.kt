/*
 * Pairs an optional Int type code with an optional name; both default to null, so either can be
 * omitted.
 */
package com.brivarex.fintechapp.journey.vip.beans

data class UserCertificateVerify(val certificateType: Int? = null, val certName: String? = null)
