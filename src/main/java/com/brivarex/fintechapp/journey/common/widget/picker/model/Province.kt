package com.brivarex.fintechapp.journey.common.widget.picker.model

/**
 * 省份
 */
data class Province(var name: String, var city: List<City>)
