/*
 * Immutable record pairing an integer code and type with a text description.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

data class TypeInfoA(
    val code: Int,
    val desc: String,
    val type: Int
)
