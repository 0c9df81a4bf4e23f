package com.brivarex.fintechapp.journey.common.utils.androidutils

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import java.io.File

class TakePhotoHelper {
    /**
     * Null until a register method runs; launchCamera does nothing before that.
     */
    private var cameraLauncher: ActivityResultLauncher<Unit>? = null

    //  This is a callback which uri is the image's uri and file is the original file
    private var callback: ((Uri?, File?) -> Unit)? = null
    private val tag: String = TakePhotoHelper::class.java.simpleName

    private fun notifyResult(file: File?, uri: Uri?) {
        // Nothing happens when no callback is set; the argument order is uri, then file.
        callback?.invoke(uri, file)
    }

    // You must call this launcher to call the camera.
    fun launchCamera() {
        cameraLauncher?.launch(null)
    }

    // You must call this method during the onCreate method of the activity.
    fun registerForActivity(activity: ComponentActivity) {
        // A fresh contract per registration; its photoFile is read when the result arrives.
        val takePhotoContract = TakePhotoContract()
        val registerForActivityResult =
            activity.registerForActivityResult(takePhotoContract) { result ->
                onActivityResult(this, takePhotoContract, result)
            }
        // Registering again replaces the earlier launcher.
        this.cameraLauncher = registerForActivityResult
    }

    // You must call this method during the onCreate method of the fragment.
    fun registerForFragment(fragment: Fragment) {
        val takePhotoContract = TakePhotoContract()
        val registerForActivityResult =
            fragment.registerForActivityResult(takePhotoContract) { result ->
                onFragmentResult(this, takePhotoContract, result)
            }
        this.cameraLauncher = registerForActivityResult
    }

    fun setResultCallback(callback: ((Uri?, File?) -> Unit)?) {
        this.callback = callback
    }

    companion object {
        private fun onActivityResult(
            takePhotoHelper: TakePhotoHelper,
            takePhotoContract: TakePhotoContract,
            success: Uri?
        ) {
            // The file is passed even when the uri is null.
            takePhotoHelper.notifyResult(takePhotoContract.photoFile, success)
        }

        private fun onFragmentResult(
            takePhotoHelper: TakePhotoHelper,
            takePhotoContract: TakePhotoContract,
            success: Uri?
        ) {
            takePhotoHelper.notifyResult(takePhotoContract.photoFile, success)
        }
    }
}
