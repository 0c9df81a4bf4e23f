/*
 * Clears the update-pending flag. Only when isNecessary is 0 does it set step 2 and call show(1,
 * true).
 */
package com.brivarex.fintechapp.journey.home.manager

import com.brivarex.fintechapp.journey.home.beans.VersionData

internal class UpdateAppDialogCallback(val data: VersionData) : () -> Unit {
    override fun invoke() {
        DialogSequenceManager.setUpdatePending(false)

        if (data.isNecessary == 0) {
            DialogSequenceManager.setStep(2)

            DialogSequenceManager.show(1, true)

        }
    }
}
