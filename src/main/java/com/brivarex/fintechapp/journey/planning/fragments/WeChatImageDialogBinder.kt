/*
 * Binds the WeChat QR code dialog. invoke wires the close view to dismiss the dialog, loads the QR
 * image from the response into the image view, and makes a long press save that same image through
 * the owning PlanRegularCustomFragment.
 */
package com.brivarex.fintechapp.journey.planning.fragments

import android.view.View
import androidx.fragment.app.DialogFragment
import com.brivarex.fintechapp.journey.common.extension.loadImage
import com.brivarex.fintechapp.journey.common.extension.setClickWithTriggerDefaults
import com.brivarex.fintechapp.journey.databinding.DialogWechatImgDisplayBinding
import com.brivarex.fintechapp.journey.planning.beans.response.PlannerRmAndPwpInfoResp

internal class WeChatImageDialogBinder(
    private val data:PlannerRmAndPwpInfoResp,
    private val fragment: PlanRegularCustomFragment
) : (DialogWechatImgDisplayBinding, DialogFragment) -> Unit {
    override fun invoke(binding: DialogWechatImgDisplayBinding, dialog: DialogFragment) {
        binding.ivClose.setClickWithTriggerDefaults(block = WeChatImageDismissClick(dialog))
        // Both the image load and the long-press save read data.weChatQRCode, so the saved image
        // is the one on screen.
        with(binding.imgWeChat) {
            loadImage(data.weChatQRCode)
            // Returning true marks the long press as handled, so Android will not also run a plain
            // click on the image.
            setOnLongClickListener{ onWeChatImageLongClick(fragment,data,it) }
        }
    }

    /**
     * The handler sits in the companion and gets the fragment and data as arguments instead of
     * reading the instance fields.
     */
    companion object {
        /**
         * Long press on the QR code image; always consumes the event.
         */
        private fun onWeChatImageLongClick(fragment: PlanRegularCustomFragment,data: PlannerRmAndPwpInfoResp, v: View?): Boolean {
            fragment.saveImage(data.weChatQRCode)
            return true
        }
    }
}
