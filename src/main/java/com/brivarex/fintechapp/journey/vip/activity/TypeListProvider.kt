/*
 * Returns a new empty list of picker OneSelect items on each call.
 */
package com.brivarex.fintechapp.journey.vip.activity

import com.brivarex.fintechapp.journey.common.widget.picker.model.OneSelect
import kotlin.jvm.functions.Function0

internal object TypeListProvider : Function0<ArrayList<OneSelect>> {
    override fun invoke() = arrayListOf<OneSelect>()
}
