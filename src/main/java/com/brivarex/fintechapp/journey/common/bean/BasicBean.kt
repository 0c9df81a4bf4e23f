/*
 * Mutable record whose fields all have defaults, allowing construction without arguments.
 */
package com.brivarex.fintechapp.journey.common.bean

class BasicBean(
    var title: String? = null,
    var check: Boolean = false,
    var id: Int = 0,
    var sId: String? = null,
    var url: String? = null
)
