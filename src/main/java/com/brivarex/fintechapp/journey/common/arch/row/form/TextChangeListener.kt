/*
 * Called with the raw, possibly null text on every FormTextRow edit.
 */
package com.brivarex.fintechapp.journey.common.arch.row.form

interface TextChangeListener {

    fun onTextChanged(text: CharSequence?)
}
