/*
 * Lets a FragmentActivity get images from the picker screen or the camera and reports the result
 * through PhotoBackListener. Both launchers are registered in init, and the Activity Result API
 * only allows registration before the activity is started, so an instance must be built early.
 * Each entry point sets a callback on the shared PermissionRequester and requests permissions.
 * When permission passes, it launches the picker or the camera, and the result flows into
 * onPickerResult or onTakePictureResult. takePhoto stores cameraPath and cameraUri for the camera
 * result to read later, so one capture should be in flight at a time.
 */
package com.brivarex.fintechapp.journey.sns.module.photopicker.photoselector

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.content.ContentValues
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.fragment.app.FragmentActivity
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.common.utils.PermissionUtils
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRationaleDialog
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRequester
import com.brivarex.fintechapp.journey.sns.module.idea.publish.SelectImageBean
import com.brivarex.fintechapp.journey.sns.module.photopicker.data.Photo
import com.brivarex.fintechapp.journey.sns.module.photopicker.utils.PhotoConverter
import com.brivarex.fintechapp.journey.sns.module.photopicker.utils.PhotoFileUtils
import com.brivarex.fintechapp.journey.sns.module.photopicker.photoselector.PhotoSelectorConfig
import app.util.ViewUtils
import java.io.File

class PhotoSelectorImpl(val activity: FragmentActivity, val iPhotoBackListener: PhotoBackListener?) :
    PhotoSelector {

    /**
     * Set only below Android Q, where the capture goes to a file path; it stays null on Q and
     * later.
     */
    private  var cameraPath: String? = null
    /**
     * Uri handed to the camera by the latest takePhoto and read back when the capture result
     * arrives.
     */
    private  var cameraUri: Uri? = null
    private lateinit var takePictureLauncher : ActivityResultLauncher<Uri>
    private lateinit var pickerLauncher : ActivityResultLauncher<PhotoSelectorConfig>
    private val mPermissionsRequest: PermissionRequester by
    lazy { PermissionRequester() }
    /**
     * Config from the latest getPhotoListFromSelector call, launched once storage permission
     * passes.
     */
    private var pendingOptions: PhotoSelectorConfig? = null

    init {
        mPermissionsRequest.attachActivity(activity)
        takePictureLauncher = activity.registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            onTakePictureResult(success)
        }
        pickerLauncher = activity.registerForActivityResult(PhotoPickerContract()) { selectedPhotos ->
            onPickerResult(selectedPhotos)
        }
    }

    private fun onPickerResult(selectedPhotos: ArrayList<Photo>?) {
        // A null result is reported as an empty selection, not as an error.
        iPhotoBackListener?.onPhotosSelected(selectedPhotos?.map { photo ->
            PhotoConverter.toSelectImageBean(photo)
        } ?: ArrayList())
    }

    private fun onTakePictureResult(success: Boolean) {

        if (!success) {
            iPhotoBackListener?.onError("cancel take photo")
            return
        }
        // Guards against a result arriving with no destination uri recorded.
        if (cameraUri == null) {
            iPhotoBackListener?.onError("take uri is null")
            return
        }

        // On Q and later, the image sits behind a content uri, so its path is resolved from that
        // uri; earlier versions already stored the file path.
        val photoPath = if (ViewUtils.isAndroidQOrLater) {
            PhotoFileUtils.getPathFromUri(cameraUri!!, activity)
        } else cameraPath

        Logger2.logDebug(msg = "take photo uri: $cameraUri path:$photoPath")

        if (TextUtils.isEmpty(photoPath)) {
            iPhotoBackListener?.onError("empty file path")
            return
        }

        // Below Q the file was written outside the media store, so it is checked and then inserted
        // and announced to the media scanner so that galleries can list it.
        if (!ViewUtils.isAndroidQOrLater) {
            val file = File(cameraPath!!)
            if (!file.exists()) {
                iPhotoBackListener?.onError("cannot get photo")
                return
            }
            // insert the new photo into the media store and notify the media scanner
            try {
                val values = ContentValues()
                values.put(MediaStore.Images.Media.DATA, file.toString())
                val updateIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).apply {
                    data = activity.contentResolver.insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        values
                    )
                }
                activity.sendBroadcast(updateIntent)
            } catch (e: Exception) {
                // A media store failure is only logged, and the photo is still returned.
                Logger2.logException(e)
            }
        }

        // The returned uri is the content uri on Q and later; below Q it is a file uri built from
        // the path, not the FileProvider uri that was given to the camera.
        val uri = if (ViewUtils.isAndroidQOrLater) {
            cameraUri
        } else {
            File(cameraPath!!).toUri()
        }

        iPhotoBackListener?.onPhotosSelected(
            arrayListOf(SelectImageBean(photoPath).let { it.apply { setUri(uri) } })
        )
    }

    override fun getPhotoListFromSelector(
        maxCount: Int, selectedPhotos: List<Photo>,
        isPreviewEnabled: Boolean,
        isShowGif: Boolean,
    ) {
        // Copies selectedPhotos into a new list, so later changes to the caller's list do not
        // reach the config.
        pendingOptions = PhotoSelectorConfig.build {
            this.maxCount = maxCount
            this.selectedPhotos = ArrayList<Photo>().apply { addAll(selectedPhotos) }
            this.isPreviewEnabled = isPreviewEnabled
            this.isShowGif = isShowGif
        }

        val permissions =
            PermissionUtils.storagePermissions

        // Each entry point installs its own callback just before requesting, so the pass handler
        // matches the request that was made.
        mPermissionsRequest.setCallback(object : PermissionRationaleDialog() {
            override fun onPass() {
                super.onPass()
                pickerLauncher.launch(
                    pendingOptions ?: PhotoSelectorConfig.build {


                    }
                )
            }

            override fun onActivityReady(activity: FragmentActivity) {
                super.onActivityReady(activity)
                // Reports permission denial to the listener as an error.
                iPhotoBackListener?.onError("permissions is denied")
            }
        })

        mPermissionsRequest.requestPermissions(permissions)
    }

    /**
     * Requests camera permission, then prepares a destination for the image and launches the
     * camera; the outcome arrives in onTakePictureResult.
     */
    fun takePhoto(selectedPhotos: ArrayList<Photo>) {
        val permissions =
            PermissionUtils.cameraPermissions

        mPermissionsRequest.setCallback(object : PermissionRationaleDialog() {
            override fun onPass() {
                super.onPass()
                // Cleared so that a path from an earlier capture is not reused on Q and later,
                // where no file is created.
                cameraPath = null
                val uri = if (ViewUtils.isAndroidQOrLater) {
                    PhotoFileUtils.createImageUri(activity)
                } else {
                    val file = PhotoFileUtils.createImageFile(activity)
                    cameraPath = file?.absolutePath
                    Logger2.logDebug(msg = "take photo path: $cameraPath")
                    file?.let {
                        // The camera app receives a FileProvider uri under the package name plus
                        // .fileprovider authority; a null file leaves the uri null.
                        FileProvider.getUriForFile(
                            activity,
                            activity.packageName + ".fileprovider",
                            file
                        )
                    }
                }
                // Stored before launch because the result callback gets only a success flag.
                cameraUri = uri
                takePictureLauncher.launch(uri)
            }

            override fun onActivityReady(activity: FragmentActivity) {
                super.onActivityReady(activity)
                iPhotoBackListener?.onError("permissions is denied")
            }
        })

        mPermissionsRequest.requestPermissions(permissions)


    }

}
