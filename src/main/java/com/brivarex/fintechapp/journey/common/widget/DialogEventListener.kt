package com.brivarex.fintechapp.journey.common.widget

/**
 * Confirm listener of [CommonSelectDialogFragment]: [onOneSelect] when a one-level list is
 * confirmed, [onTwoSelect] when a two-level list is confirmed (true when the caller handled it).
 * position is the first level's index.
 */
interface DialogEventListener {
    fun onOneSelect(oneSelect: String, position: Int)

    fun onTwoSelect(oneSelect: String, twoSelect: String, position: Int): Boolean
}
