/*
 * Groups popup info with its agreement list; either may be null, and both are carried through Java
 * serialization.
 */
package com.brivarex.fintechapp.journey.home.beans

import java.io.Serializable

data class PopupAgreementData(
    val popupAgreementInfoList: List<PopupAgreementInfo>?,
    val popupInfo: PopupInfo?
) :Serializable
