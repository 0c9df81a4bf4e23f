/*
 * Shows a dialog with a QR code image and lets the user save it to the photo album. newInstance
 * stores the code in the arguments under "qr_code", and onCreate reads it back and attaches the
 * permission requester. Tapping save captures the image view as a bitmap, asks for storage
 * permissions, and saves the bitmap once they are granted. Both success and failure show a toast
 * and close the dialog. onStart sizes the window to 80% of the screen width and gives it a
 * transparent background.
 */
package com.brivarex.fintechapp.journey.vip.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.loadCornerImage
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.utils.BitmapUtils
import com.brivarex.fintechapp.journey.common.utils.ImageSaver
import com.brivarex.fintechapp.journey.common.utils.PermissionUtils
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRationaleDialog
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRequester
import com.brivarex.fintechapp.journey.common.widget.BaseDialogFragment
import com.brivarex.fintechapp.journey.databinding.FragmentAddWechatDialogBinding

/**
 * 添加WeChat
 */
class AddWechatDialogFragment : BaseDialogFragment() {

    /**
     * Filled from the arguments in onCreate. If it is null or empty, onCreateView asks the dialog
     * to dismiss itself.
     */
    private var qrCode: String? = null
    /**
     * Created lazily and attached to this fragment in onCreate, before any click can request
     * permissions.
     */
    private val permissionRequest by lazy { PermissionRequester() }

    companion object {
        private val TAG = AddWechatDialogFragment::class.java.simpleName

        /**
         * The "qr_code" key must match the key read in onCreate.
         */
        fun newInstance(qrCode: String): AddWechatDialogFragment {
            return AddWechatDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("qr_code", qrCode)
                }
            }
        }
    }

    /**
     * Picks the icon and message from the outcome. Both cases show a state toast.
     */
    private fun showSaveResultToast(context: Context, isSuccess: Boolean) {
        if (isSuccess) {
            ToastUtils.showStateToast(
                context,
                R.drawable.icon_checked_white,
                getString(R.string.saved)
            )
        } else {
            ToastUtils.showStateToast(
                context,
                R.drawable.icon_warning_white,
                getString(R.string.save_failed)
            )
        }
    }

    override fun dismiss() {
        // With no fragment manager the fragment is not attached, so there is nothing to dismiss.
        // Allowing state loss avoids an exception after the state has been saved.
        if (fragmentManager == null) return
        dismissAllowingStateLoss()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.also {
            qrCode = it.getString("qr_code")
        }
        permissionRequest.attachFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentAddWechatDialogBinding.inflate(
            LayoutInflater.from(context), container, false
        )
        // This only requests dismissal. The view is still built and returned below.
        if (qrCode.isNullOrEmpty()) {
            dismiss()
        }
        binding.ivQrCode.loadCornerImage(qrCode)
        binding.btnSavePhotoAlbum.setClickWithTrigger { view ->
            val bitmap = BitmapUtils.captureBitmap(binding.ivQrCode)
            // If the capture fails, failure is reported at once and no permission is requested.
            if (bitmap == null){
                showSaveResultToast(view.context, false)
                dismiss()
                return@setClickWithTrigger
            }
            // Kept in a local value so the save callbacks use the clicked view's context.
            val context = view.context
            // Every click sets a new callback, bound to the bitmap captured on that click.
            permissionRequest.setCallback(object :
                PermissionRationaleDialog() {
                override fun onActivityReady(activity: FragmentActivity) {
                    super.onActivityReady(activity)
                }
                override fun onPass() {
                    ImageSaver.saveBitmap(context,bitmap,false,
                        {
                        showSaveResultToast(context, true)
                        dismiss()
                    },{
                        showSaveResultToast(context, false)
                        dismiss()
                    })

                }
            })

            // The permission result triggers onPass above, so the callback has to be set before
            // this call.
            permissionRequest.requestPermissions(PermissionUtils.storagePermissions)

        }
        binding.btnCancel.setClickWithTrigger {
            dismiss()
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // 80% of screen width, e.g. 1080 px gives 864.
            setLayout((getScreenWidth() * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            // A transparent window background lets only the layout's own shape show.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.CENTER)
        }
    }
    /**
     * Shows the dialog with the class's simple name as its tag.
     */
    fun show(fragment: FragmentManager) {
        super.show(fragment, TAG)
    }

}
