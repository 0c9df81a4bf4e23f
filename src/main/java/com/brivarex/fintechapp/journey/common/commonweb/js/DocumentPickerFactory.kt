/*
 * Supplies a new DocumentPicker each time it is invoked, as a function object.
 */
package com.brivarex.fintechapp.journey.common.commonweb.js

import com.brivarex.fintechapp.journey.common.utils.androidutils.DocumentPicker

object DocumentPickerFactory : () -> DocumentPicker {
    override fun invoke() = DocumentPicker()
}
