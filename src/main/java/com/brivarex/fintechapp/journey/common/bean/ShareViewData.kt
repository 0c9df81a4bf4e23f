/*
 * Mutable share item: integer category, a name and an optional integer icon.
 */
package com.brivarex.fintechapp.journey.common.bean

data class ShareViewData(var category: Int, var name: String, var icon: Int?)
