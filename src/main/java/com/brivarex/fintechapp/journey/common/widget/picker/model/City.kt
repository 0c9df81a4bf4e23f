package com.brivarex.fintechapp.journey.common.widget.picker.model

/**
 * 城市
 */
class City @JvmOverloads constructor(var city: String? = null, var area: List<String>? = null)
