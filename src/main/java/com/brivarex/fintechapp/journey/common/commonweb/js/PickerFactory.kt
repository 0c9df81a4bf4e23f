package com.brivarex.fintechapp.journey.common.commonweb.js

import com.brivarex.fintechapp.journey.picker.main.Picker

/**
 * Delegates to Picker.create() rather than constructing a new object.
 */
object PickerFactory : () -> Picker {
    override fun invoke() = Picker.create()
}
