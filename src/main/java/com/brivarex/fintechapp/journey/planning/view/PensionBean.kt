/*
 * Immutable holder of five optional text fields and a section flag, all defaulted.
 */
package com.brivarex.fintechapp.journey.planning.view

data class PensionBean(
    val name: String? = null,
    val desc: String? = null,
    val goAction: String? = null,
    val result: String? = null,
    val url:String? = null,
    val section:Boolean = false
)
