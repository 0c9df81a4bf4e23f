/*
 * Renders one planner entry from a mixed list of apply-result items: name, description,
 * organization and certificate lines, and a WeChat QR code. bind looks up the item by position,
 * skips anything that is not a PlannerRmAndPwpInfoResp, fills the text and wires the click
 * handlers. Tapping the name or the description opens a CenterDialogFragment on the hosting
 * activity's fragment manager. Tapping the WeChat frame gets a communicate path from an
 * activity-scoped view model, then routes to the appointment flow or the profile page. A QR image
 * that loads gets a long-press that goes through the shared PermissionRequester before saving.
 */
package com.brivarex.fintechapp.journey.live.adapter.holder

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.navigation.AppointmentNavigator
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.arch.list.BaseViewHolder
import com.brivarex.fintechapp.journey.common.extension.getAppCompatActivity
import com.brivarex.fintechapp.journey.common.extension.preloadBitmapOrRes
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.extension.toIntOrZero
import com.brivarex.fintechapp.journey.common.utils.ImageSaver
import com.brivarex.fintechapp.journey.common.utils.PermissionUtils
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRationaleDialog
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRequester
import com.brivarex.fintechapp.journey.databinding.DialogCenterHintOnebtnBinding
import com.brivarex.fintechapp.journey.databinding.DialogCenterPwpDescBinding
import com.brivarex.fintechapp.journey.databinding.ItemActivityResultsPwpBinding
import com.brivarex.fintechapp.journey.find.beans.response.MyPWPCommunicatePath
import com.brivarex.fintechapp.journey.live.activity.NewActiveApplySuccessActivity
import com.brivarex.fintechapp.journey.planning.beans.response.PlannerRmAndPwpInfoResp
import com.brivarex.fintechapp.journey.planning.dialog.CenterDialogFragment
import com.brivarex.fintechapp.journey.planning.viewmodels.HomePlanTabRegularCustomViewModel
import com.brivarex.fintechapp.journey.pwp.activity.WXProfileCenterActivity

class RelativeActivePWPHolder(
    private val items: List<NewActiveApplySuccessActivity.ApplyDetailItemContainer<Any>>,
    private val binding: ItemActivityResultsPwpBinding,
    private val permissionsRequest: PermissionRequester
) : BaseViewHolder(binding.root) {
    override fun bind(position: Int) {
        // An out-of-range position, null data or a different item type returns before any view is
        // touched, so the recycled views keep what an earlier bind left in them.
        val item = items.getOrNull(position)?.data ?: return
        if (item !is PlannerRmAndPwpInfoResp)
            return

        binding.nameText.text = item.plannerInfoName.orEmpty()
        // A null or empty detail shows the default string, and the description dialog later shows
        // whatever text is on screen, including this fallback.
        binding.descText.text = if (item.experienceDetail.isNullOrEmpty())
            binding.descText.context.getString(R.string.pwp_default_details)
        else
            item.experienceDetail

        binding.tvCompanyProfile.bindFormattedText(
            text = item.entityName,
            formatRes = R.string.pwp_company_organization
        )

        binding.tvIdentityId.bindFormattedText(
            text = item.certificateCode,
            formatRes = R.string.pwp_number
        )

        // The view's context is resolved to its activity so the dialog attaches to that activity's
        // support fragment manager.
        binding.nameText.setClickWithTrigger {
            showCenterHintDialog(item, it.context.getAppCompatActivity().supportFragmentManager)
        }

        binding.wechatFrame.setClickWithTrigger {
            // The view model comes from a ViewModelProvider keyed on the activity, so every holder
            // in that activity reads the same communicatePath value.
            val viewModel = getViewModel(it.context)
            // A null value means no path is held yet, so a request runs without a loading
            // indicator and its success callback opens the profile; otherwise the held value is
            // passed on directly.
            if (viewModel.communicatePath.value == null) {
                viewModel.communicatePath(
                    isShowLoading = false,
                    success = { path ->
                        openPwpProfile(it.context, item.plannerInfoId, path)
                    }
                )
            } else {
                openPwpProfile(it.context, item.plannerInfoId, viewModel.communicatePath.value)
            }
        }
        binding.descText.setClickWithTrigger {
            descClick(binding.descText.text.toString(), it.context)
        }
        // This runs on every bind, so the frame's visibility and the QR image are reset for the
        // current item rather than inherited from a recycled one.
        checkWeChat(item.weChatQRCode)
    }

    private fun descClick(desc: String, context: Context) {
        val dialog = CenterDialogFragment { layoutInflater: LayoutInflater, viewGroup: ViewGroup?, b: Boolean ->
            DialogCenterPwpDescBinding.inflate(
                layoutInflater,
                viewGroup,
                b
            )
        }.apply {
            setBindingCallback { dialogFragment ->
                title.text = getString(R.string.str_pwprm_information)
                content.text = desc
                know.setClickWithTrigger {
                    dialogFragment.dismiss()
                }
            }
            // 0.6 sets how strongly the screen behind the dialog is darkened.
            setDimAmount(0.6f)
        }
        dialog.show(context.getAppCompatActivity().supportFragmentManager, CenterDialogFragment::class.java.simpleName)
    }

    fun getViewModel(context: Context) = ViewModelProvider(context.getAppCompatActivity()).get(
        HomePlanTabRegularCustomViewModel::class.java
    )

    private fun checkWeChat(url: String?) {
        // No URL hides the frame and puts back the default drawable, so no earlier QR code stays
        // visible.
        if (url.isNullOrEmpty()) {
            binding.wechatFrame.setGone()
            binding.ivQrCode.setImageResource(R.drawable.icon_pwp_qr_code_build)
            return
        }
        binding.wechatFrame.setVisible()
        val context = binding.ivQrCode.context
        // The placeholder shows while loading; the callback gets null when no bitmap could be
        // produced.
        context.preloadBitmapOrRes(
            url,
            R.drawable.shape_place_holder_corner
        ) { bitmap ->
            if (bitmap != null) {
                binding.ivQrCode.setImageBitmap(bitmap)
                saveImage(binding.ivQrCode, bitmap)
            } else {
                binding.ivQrCode.setImageResource(R.drawable.icon_pwp_qr_code_build)
                // Removing the listener stops a long-press from saving a bitmap that belonged to
                // an earlier bind.
                binding.ivQrCode.setOnLongClickListener(null)
            }
        }
    }

    // Long press saves the QR code once the save permissions are granted.
    private fun saveImage(imageView: ImageView, bitmap: Bitmap) {
        // The listener is set only after a bitmap loads. If the URL is empty, any listener from
        // an earlier bind of this recycled view stays in place; a failed load clears it.
        imageView.setOnLongClickListener {
            val permissions = PermissionUtils.storagePermissions
            // The requester is shared, so its callback is replaced on each long-press; only the
            // callback set last runs, and it saves this listener's bitmap once onPass fires.
            permissionsRequest.setCallback(object : PermissionRationaleDialog() {
                override fun onPass() {
                    super.onPass()
                    ImageSaver
                        .saveBitmapToPictures(
                            imageView.context,
                            bitmap,
                            true,
                            onSuccess = {
                                imageView.context.getString(R.string.save_photo).showToast()
                            }, onFailure = {
                                imageView.context.getString(R.string.img_save_fail).showToast()
                            }
                        )
                }
            })
            permissionsRequest.requestPermissions(permissions)
            // Returning false leaves the long click unconsumed, so other long-click handling on
            // the view can still run.
            return@setOnLongClickListener false
        }
    }

    private fun showCenterHintDialog(item: PlannerRmAndPwpInfoResp, fragmentManager: FragmentManager) {
        val dialog = CenterDialogFragment { layoutInflater: LayoutInflater, viewGroup: ViewGroup?, b: Boolean ->
            DialogCenterHintOnebtnBinding.inflate(layoutInflater, viewGroup, b)
        }.apply {
            setBindingCallback { dialogFragment ->
                tvCommonDialogTitle.text = getString(R.string.str_dialog_hint)
                // The hint's format string gets the entity name, and a null name becomes an empty
                // string.
                tvCommonContent.text = String.format(
                    getString(R.string.dialog_rmpwp_hint_dynamic),
                    item.entityName.orEmpty()
                )
                tvKnow.setClickWithTrigger {
                    dialogFragment.dismiss()
                }
            }
        }
        dialog.show(fragmentManager, CenterDialogFragment::class.java.simpleName)
    }

    /**
     * A value such as "A123" with a format like "No. %s" becomes "No. A123"; a null or empty value
     * hides the view, and setVisible undoes a hide from an earlier bind.
     */
    private fun TextView.bindFormattedText(text: String?, formatRes: Int) {
        if (text.isNullOrEmpty()) {
            setGone()
            return
        }
        setVisible()
        this.text = String.format(this.context.getString(formatRes), text)
    }

    // Unallocated planners go to the appointment flow; otherwise the profile page opens.
    private fun openPwpProfile(context: Context, param: String?, path: MyPWPCommunicatePath?) {
        // Only a non-null path whose whetherToAllocate is false takes the appointment branch; a
        // null path opens the profile page with an empty URL.
        if (path != null && !path.whetherToAllocate) {
            context.getString(R.string.communicate_tips).showToast()
            AppointmentNavigator.openAppointmentMiniProgram(7, param.orEmpty())
        } else {
            WXProfileCenterActivity.start(
                context,
                7,
                param.toIntOrZero(),
                path?.pwpUrl.orEmpty()
            )
        }
    }

}
