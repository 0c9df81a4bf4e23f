/*
 * Row model that names its own item layout resource id.
 */
package com.brivarex.fintechapp.journey.common.adapters.ext

interface LayoutProvider {
    fun getLayoutId(): Int
}
