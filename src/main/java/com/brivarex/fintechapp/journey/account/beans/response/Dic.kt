/*
 * Five nullable strings, including code and parentCode, made Serializable for Java object
 * serialization.
 */
package com.brivarex.fintechapp.journey.account.beans.response

import java.io.Serializable

data class Dic(
    val code: String? = null,
    val description: String? = null,
    val name: String? = null,
    val parentCode: String? = null,
    val type: String? = null
) : Serializable
