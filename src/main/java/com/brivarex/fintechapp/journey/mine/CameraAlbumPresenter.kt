/*
 * Lets a fragment take a photo with the camera or pick one from the album, crops it to a square,
 * and passes the cropped bytes to a listener as a multipart form part. attach must run before the
 * fragment starts, because it registers the crop launcher, the camera helper, the picker and the
 * permission requester with that fragment. openCamera and openAlbum each install a permission
 * callback and then request permissions. When permission passes, the camera result or the picker
 * result launches the crop, and onCropResult wraps what the crop returns.
 */
package com.brivarex.fintechapp.journey.mine

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.utils.PermissionUtils
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRationaleDialog
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRequester
import com.brivarex.fintechapp.journey.common.utils.androidutils.TakePhotoHelper
import com.brivarex.fintechapp.journey.common.widget.CropOptions
import com.brivarex.fintechapp.journey.common.widget.CropPhotoContract
import com.brivarex.fintechapp.journey.picker.bean.PickerResultBean
import com.brivarex.fintechapp.journey.picker.main.Picker
import java.io.InputStream
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import picker.PickerCallback

/**
 * 该类负责为此项目中的拍照或从相册中提取照片
 */
class CameraAlbumPresenter {

    /**
     * Set only by attach, so calling any other method first throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mFragment: Fragment
    /**
     * Called with a title string and a content string that explain why the permission is needed.
     */
    lateinit var mPermissionDialog: (String, String) -> Unit
    /**
     * Assigned in registerCropLauncher and launched by both the camera path and the album path.
     */
    lateinit var cropPhoto: ActivityResultLauncher<CropOptions>


    // to handle runtime permission
    private val mPermissionsRequest by lazy { PermissionRequester() }
    private val mCameraRequest by lazy { TakePhotoHelper() }

    private val mPicker by lazy { Picker.create() }

    /**
     * Stays null until setOnImageSelectedListener is called, and a finished crop is then silently
     * dropped.
     */
    private var onImageSelected: ((MultipartBody.Part) -> Unit)? = null

    /**
     * Does nothing when the crop returns a null uri, when the fragment has no context, or when the
     * stream can't be opened. Otherwise it reads the whole image into memory and sends it in a
     * part named fileContent, with a file name built from the current millisecond time plus .jpg.
     */
    private fun onCropResult(uri: Uri?) {
        uri?.let {
            mFragment.context?.contentResolver?.openInputStream(it)?.use(InputStream::readBytes)
                ?.let { data ->
                    val requestBody = data.toRequestBody("multipart/form-data".toMediaType())
                    val fileToUpload = MultipartBody.Part.createFormData(
                        "fileContent",
                        "${System.currentTimeMillis()}.jpg",
                        requestBody
                    )
                    onImageSelected?.invoke(fileToUpload)
                }
        }
    }

    /**
     * Crop registration comes first because Activity Result launchers must be registered before
     * the fragment reaches STARTED, and registering later throws IllegalStateException.
     */
    fun attach(fragment: Fragment, permissionDialog: (String, String) -> Unit) {
        this.mFragment = fragment
        this.mPermissionDialog = permissionDialog


        // crop photo need to register earlier, must be before the fragment started.
        registerCropLauncher()

        // camera
        launchCamera()

        // register picker listener
        setupPicker()

        mPermissionsRequest.attachFragment(fragment)

    }

    /**
     * Setup picker listener
     */
    @VisibleForTesting
    fun setupPicker() {
        // Only the first selected media item is used, and a null list or null uri ends the flow
        // without cropping.
        mPicker.run {
            // register launchers with the fragment
            registerWithFragment(mFragment)

            // Select photo
            setListener(object : PickerCallback.PickerCallbackAdapter() {
                override fun onCancel() {
                    "您没有选择任何图片".showToast()
                }

                override fun onSuccess(success: PickerResultBean.Success) {
                    success.localMedias?.firstOrNull()?.localFileUri?.let {
                        // Equal aspect values of 500 and 500 give a square crop.
                        cropPhoto.launch(
                            CropOptions(
                                uri = it,
                                aspectX = 500,
                                aspectY = 500
                            )
                        )
                    }// end of let
                }// end of onSuccess
            })// end of attach listener
        }// end of run

    }

    @VisibleForTesting
    fun launchCamera() {
        mCameraRequest.registerForFragment(mFragment)
    }

    /**
     * Crop the image.
     * Crop photo need to register earlier, must be before the fragment started.
     */
    @VisibleForTesting
    fun registerCropLauncher() {
        cropPhoto = mFragment.registerForActivityResult(
            CropPhotoContract()
        ) { onCropResult(it) }
    }

    /**
     * Open the camera from the fragment
     */
    fun openCamera() {

        val permissions = PermissionUtils.cameraPermissions

        // The requester holds a single callback, so the latest call to openCamera or openAlbum
        // decides which onPass runs.
        mPermissionsRequest.callback = object : PermissionRationaleDialog() {

            override fun onActivityReady(activity: FragmentActivity) = mPermissionDialog.invoke(
                activity.getString(R.string.permission_camera_title),
                activity.getString(R.string.permission_camera_content)
            )

            override fun onPass() {
                super.onPass()
                // The result callback is set just before launching, so each camera result starts a
                // crop of the returned uri, and a null uri is ignored.
                mCameraRequest.setResultCallback { uri, _ ->
                    // Launch cropping
                    uri?.let {
                        cropPhoto.launch(CropOptions(uri = it, aspectX = 500, aspectY = 500))
                    }
                }
                mCameraRequest.launchCamera()
            }

        } // end of allow permission

        mPermissionsRequest.requestPermissions(permissions)
    }

    fun openAlbum() {
        val permissions = PermissionUtils.storagePermissions
        mPermissionsRequest.callback = object : PermissionRationaleDialog() {
            override fun onActivityReady(activity: FragmentActivity) = mPermissionDialog.invoke(
                activity.getString(R.string.permission_album_title),
                activity.getString(R.string.permission_album_content)
            )

            // The picker result arrives in the listener installed by setupPicker, which starts the
            // crop.
            override fun onPass() {
                super.onPass()
                mPicker.launch(1, 1, "media_image")
            }
        }

        mPermissionsRequest.requestPermissions(permissions)

    }

    /**
     * Replaces any earlier listener, so only one receiver exists at a time.
     */
    fun setOnImageSelectedListener(block: (MultipartBody.Part) -> Unit) {
        onImageSelected = block
    }

}// end of class
