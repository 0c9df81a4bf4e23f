/*
 * Opens the system app-details settings screen for the calling app and ignores whatever comes
 * back. parseResult hands the code and intent to onResultParsed, which does nothing.
 */
package com.brivarex.fintechapp.journey.picker.main

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContract

class PickerLaunchAppSettingsContract(
    private val newTask: Boolean = true
) : ActivityResultContract<Unit, Unit>() {

    open fun onResultParsed(resultCode: Int, intent: Intent?) {
        // do nothing
    }

    override fun createIntent(context: Context, input: Unit): Intent {
        return Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            if (newTask) {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // The package-scheme Uri tells the settings screen which app's details page to show.
            data = Uri.fromParts("package", context.packageName, null)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Unit {
        return onResultParsed(resultCode, intent)
    }
}
