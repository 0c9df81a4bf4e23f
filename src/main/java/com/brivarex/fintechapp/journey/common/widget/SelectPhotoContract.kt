/*
 * An activity result contract that opens an ACTION_PICK chooser for any image type and returns the
 * picked item's Uri, or null when the result has no intent data.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import androidx.annotation.CallSuper

class SelectPhotoContract : ActivityResultContract<Unit, Uri?>() {
    @CallSuper
    override fun createIntent(context: Context, input: Unit): Intent =
        Intent(Intent.ACTION_PICK).setType("image/*")

    /**
     * The result code isn't checked; the Uri comes only from the data of the returned intent.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
        intent?.data
}
