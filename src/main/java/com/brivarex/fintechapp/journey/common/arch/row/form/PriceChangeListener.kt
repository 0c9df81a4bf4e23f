/*
 * Called with the parsed price on every FormPriceRow edit, or with 0 when the field is empty.
 */
package com.brivarex.fintechapp.journey.common.arch.row.form

interface PriceChangeListener {
    fun onPriceChanged(price: Int)
}
