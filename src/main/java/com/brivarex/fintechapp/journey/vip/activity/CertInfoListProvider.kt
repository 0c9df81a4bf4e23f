/*
 * Returns a new empty list of UserCertificateVerify entries on every call, so no caller sees
 * another caller's contents.
 */
package com.brivarex.fintechapp.journey.vip.activity

import com.brivarex.fintechapp.journey.vip.beans.UserCertificateVerify
import kotlin.jvm.functions.Function0

internal object CertInfoListProvider : Function0<ArrayList<UserCertificateVerify>> {
    override fun invoke() = arrayListOf<UserCertificateVerify>()
}
