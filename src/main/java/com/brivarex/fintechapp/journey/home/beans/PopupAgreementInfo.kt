/*
 * Identifies one agreement by non-null id and name; it is Serializable so PopupAgreementData's
 * list can serialize.
 */
package com.brivarex.fintechapp.journey.home.beans

import java.io.Serializable

data class PopupAgreementInfo(
    val agreementId: String,
    val agreementName: String
) :Serializable
