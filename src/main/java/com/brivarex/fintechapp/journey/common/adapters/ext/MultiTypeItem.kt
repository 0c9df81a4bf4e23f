/*
 * Row model supplying its own view type, inflated as a layout.
 */
package com.brivarex.fintechapp.journey.common.adapters.ext

interface MultiTypeItem {
    fun getMultType(): Int
}
