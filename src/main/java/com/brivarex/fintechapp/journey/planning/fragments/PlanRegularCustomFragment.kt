package com.brivarex.fintechapp.journey.planning.fragments

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.analytics.LoggedInPageTracker
import com.bumptech.glide.Glide
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.loadBase64Image
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.ImageSaver
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.common.utils.PermissionUtils
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRationaleDialog
import com.brivarex.fintechapp.journey.common.utils.androidutils.requestPermissions
import com.brivarex.fintechapp.journey.databinding.DialogBottomPwpShareBinding
import com.brivarex.fintechapp.journey.planning.beans.response.PlannerRmAndPwpInfoResp
import com.brivarex.fintechapp.journey.planning.dialog.BottomSheetDialogFragment
import com.brivarex.fintechapp.journey.pwp.activity.PWPSearchActivity
import app.audio.UrlConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.navigation.AppointmentNavigator

class PlanRegularCustomFragment {

    /**
     * Loads the QR image from weChatQRCode and, once save permission is granted, stores it. Any
     * exception from loading or requesting is logged and shown as a toast.
     */
    private suspend fun CoroutineScope.saveWeChatQrCode(dispatcher: CoroutineDispatcher, weChatQRCode: String) {
        try {
            val bitmap = async {
                // submit().get() blocks until Glide finishes. It runs inside async and is awaited
                // at once, so the next step always has the loaded bitmap or the exception.
                Glide.with(mContext).asBitmap().load(weChatQRCode).submit().get()
            }.await()
            withContext(dispatcher) {
                // The callback must be assigned before requestPermissions below. Otherwise the
                // result would reach whatever callback was set earlier.
                permissionsRequest.callback =
                    object : PermissionRationaleDialog() {

                        override fun onActivityReady(activity: FragmentActivity) {
                            super.onActivityReady(activity)
                            getString(R.string.open_permission).showToast()
                        }

                        override fun onPass() {
                            super.onPass()
                            // Saving happens only after permission passes; a null bitmap is
                            // skipped without a message.
                            if (bitmap != null) {
                                ImageSaver.saveBitmap(mContext, bitmap, true, { }, { })
                            }
                        }

                    }
                permissionsRequest
                    .requestPermissions(PermissionUtils.getSavePermissions())
            }
        } catch (e: Exception) {
            Logger2.e(e)
            toast("企业微信二维码保存失败")
        }

    }


    private val shareBindingInflater: (inflater: LayoutInflater,
                                       parent: ViewGroup?,
                                       attachToParent: Boolean) -> DialogBottomPwpShareBinding =
        DialogBottomPwpShareBinding::inflate

    private fun shareBinder(
        currentRole: PlannerRmAndPwpInfoResp?,
        sheet: BottomSheetDialogFragment<DialogBottomPwpShareBinding>
    ): (binding: DialogBottomPwpShareBinding, dialog: DialogFragment) -> Unit = { binding, dialog ->
        binding.apply {
            // With no role, the default head icon, an empty name and an empty id in the share URL
            // are used.
            ivSharePwp.loadBase64Image(currentRole?.avatarByte, R.drawable.icon_rm_head)
            tvPwpName.text = currentRole?.plannerInfoName ?: ""
            tvGoSharePwp.setClickWithTrigger {
                AppointmentNavigator.openMiniProgramPath(
                    String.format(
                        UrlConfig.plannerShareUrlFormat(),
                        currentRole?.plannerInfoId ?: ""
                    )
                )
                dialog.dismiss()
            }
            tvGoShareSearch.setClickWithTrigger {
                // requireContext() throws if the sheet is no longer attached.
                val context = sheet.requireContext()
                Internals.startActivity(context, PWPSearchActivity::class.java, arrayOf())
                dialog.dismiss()
            }
        }
    }

    /**
     * Suspends the caller for the whole 5000 ms the dialog is shown.
     */
    private suspend fun showBottomToastFor(dialog: AlertDialog) {
        dialog.show()
        delay(5000)
        dialog.dismiss()
    }

    /**
     * The throwable, null or not, is ignored; any error just closes the dialog.
     */
    private fun bottomToastErrorHandler(dialog: AlertDialog): (Throwable?) -> Unit =
        { dialog.dismiss() }

    private fun centerHintClickHandler(dialog: DialogFragment): (TextView) -> Unit = {
        dialog.dismiss()
        LoggedInPageTracker.trackDialogClick(
            "温馨提示",
            "我知道了"
        )
    }
}
