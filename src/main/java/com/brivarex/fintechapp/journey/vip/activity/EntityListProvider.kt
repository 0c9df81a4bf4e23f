/*
 * Each call returns a new empty list of AgreementEntity, never a shared instance.
 */
package com.brivarex.fintechapp.journey.vip.activity

import com.brivarex.fintechapp.journey.vip.beans.AgreementEntity
import kotlin.jvm.functions.Function0

internal object EntityListProvider : Function0<ArrayList<AgreementEntity>> {
    override fun invoke() = arrayListOf<AgreementEntity>()
}
