/*
 * Pairs two optional GroupMainInfo entries, insh and broker, with a description.
 */
package com.brivarex.fintechapp.journey.pwp.beans.response

data class EmpServiceCity(
    val insh: GroupMainInfo?,
    val broker:GroupMainInfo?,
    val cityListDescription: String?
)
