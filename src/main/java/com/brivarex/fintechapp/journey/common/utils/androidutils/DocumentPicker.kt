/*
 * Shows the system document chooser through the AndroidX OpenDocument contract and returns the
 * chosen Uri. registerPicker has to run first, and launchPicker does nothing before that. The
 * result goes to whatever callback setOnPicked stored most recently, and it is null when the user
 * cancels.
 */
package com.brivarex.fintechapp.journey.common.utils.androidutils

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

class DocumentPicker {
    private val tag = DocumentPicker::class.java.simpleName
    private var photoLauncher: ActivityResultLauncher<Array<String>>? = null
    private var onPicked: ((Uri?) -> Unit)? = null

    fun registerPicker(activity: ComponentActivity) {
        photoLauncher = activity.registerForActivityResult(
            ActivityResultContracts.OpenDocument()
        ) { uri: Uri? ->
            onPicked?.invoke(uri)
        }
    }

    fun launchPicker(array: Array<String>) {
        photoLauncher?.launch(array)
    }

    fun setOnPicked(callback: ((Uri?) -> Unit)?) {
        onPicked = callback
    }
}
