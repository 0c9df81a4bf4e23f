package com.brivarex.fintechapp.journey.home.beans

import androidx.annotation.Keep

@Keep
data class HistoricCity(
    val userCityList: List<HistoryCityInfo>?
)
