/*
 * Marks list items carrying a default value, zero unless overridden.
 */
package com.brivarex.fintechapp.journey.common.adapters.ext

interface DefaultAdapterItem : MultiTypeItem {
    fun getDefaultValue(): Any = 0
}
