package com.brivarex.fintechapp.journey.account.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// Nullable values and lists are written with a leading 0/1 presence flag by the generated Parcelable code.
@Parcelize
data class SignAuthorizationInfo(
    val agreementId: String? = null,
    val authorizationId: Long? = null,
    val authorizationIdStr: String? = null,
    val agreementCode: String? = null,
    val agreementName: String? = null,
    val hasTextFlag: Int? = null,
    val agreementVersion: Int? = null,
    val authCreateTimeLong: Long? = null,
    val agreementSummary: String? = null,
    var phone: String? = null,
    var certName: String? = null,
    var agStatus: String? = null,
    var signTime: Long? = null,
    var signTimeList: List<Long>? = null,
    var fileList: List<FileDetails>? = null
) : Parcelable
