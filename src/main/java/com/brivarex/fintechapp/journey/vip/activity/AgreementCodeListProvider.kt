/*
 * Returns a new empty string list on each call, so callers never share one instance.
 */
package com.brivarex.fintechapp.journey.vip.activity

import kotlin.jvm.functions.Function0

internal object AgreementCodeListProvider : Function0<ArrayList<String>> {
    override fun invoke() = arrayListOf<String>()
}
