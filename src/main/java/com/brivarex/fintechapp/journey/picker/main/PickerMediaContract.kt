/*
 * Turns a PickerConfigBean into an explicit intent for PickerMainActivity and maps that activity's
 * reply back to a PickerResultBean. Result code 100 becomes Fail, RESULT_OK becomes Success built
 * from the returned extras, and every other code, including RESULT_CANCELED, becomes Cancel.
 */
package com.brivarex.fintechapp.journey.picker.main

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.result.contract.ActivityResultContract
import com.brivarex.fintechapp.journey.picker.PickerMainActivity
import com.brivarex.fintechapp.journey.picker.bean.PickerConfigBean
import com.brivarex.fintechapp.journey.picker.bean.PickerJSResult
import com.brivarex.fintechapp.journey.picker.bean.PickerMediaBean
import com.brivarex.fintechapp.journey.picker.bean.PickerResultBean

class PickerMediaContract :
    ActivityResultContract<PickerConfigBean, PickerResultBean>() {

    override fun createIntent(context: Context, input: PickerConfigBean): Intent {
        val intent = Intent()
        intent.setClass(context, PickerMainActivity::class.java)
        intent.putExtra("config_data", input)
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): PickerResultBean {
        return when (resultCode) {
            100 -> {
                // A missing intent or message yields an empty error string rather than null.
                PickerResultBean.Fail(intent?.getStringExtra("error_msg") ?: "")
            }

            android.app.Activity.RESULT_OK -> {
                PickerResultBean.Success(
                    localMedias = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent?.getParcelableArrayListExtra(
                            "selected_medias",
                            PickerMediaBean::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        intent?.getParcelableArrayListExtra("selected_medias")
                    },
                    isLocalSelected = intent?.getBooleanExtra("is_local_selected", true) ?: true,
                    remoteMedias = intent?.getParcelableExtra<PickerJSResult>("remote_selected_medias")
                )
            }

            else -> {
                PickerResultBean.Cancel
            }
        }
    }
}
