/*
 * Shows a slider captcha in a centered dialog. It decodes the background and piece images from
 * sliderResp, sizes the piece to match the displayed background, and moves it as the user drags.
 * On release, the drag offset is converted back to image pixels and checked through MineViewModel:
 * checkCaptchaSliderV2 when captchaMode is set, checkCaptchaSlider otherwise. Results arriving on
 * sliderCode show a success or failure banner. Success closes the dialog and calls onSuccess after
 * one second, while failure slides the piece back. Callers should set sliderResp, captchaMode and
 * the callbacks before showing, because onViewCreated and the slide handler read them.
 */
package com.brivarex.fintechapp.journey.account.engine.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.request.SliderCodeResponse
import com.brivarex.fintechapp.journey.account.beans.response.ComplaintSliderResp
import com.brivarex.fintechapp.journey.account.viewmodels.MineViewModel
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setSize
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.utils.ImageUtils
import com.brivarex.fintechapp.journey.common.widget.BaseDialogFragment
import com.brivarex.fintechapp.journey.common.widget.LoadingDialog
import com.brivarex.fintechapp.journey.databinding.DialogUserSliderBinding
import kotlinx.coroutines.delay

class UserSliderDialog : BaseDialogFragment() {

    private lateinit var mBinding: DialogUserSliderBinding
    private val viewModel by viewModels<MineViewModel>()
    private var loadingDialog: LoadingDialog? = null

    /**
     * Read when the view is created, so assigning it later does not redraw the images.
     */
    var sliderResp: ComplaintSliderResp? = null
    var onSuccess: ((response: SliderCodeResponse) -> Unit)? = null
    var onExpired: (() -> Unit)? = null
    /**
     * Called on every pause with the last check result, or null if no check has answered yet.
     */
    var onSliderResult: ((result: Boolean?) -> Unit)? = null
    /**
     * Ratio of displayed background height to bitmap height, set on the first pre-draw of ivBg.
     * For example, a 160 px bitmap shown 240 px tall gives 1.5.
     */
    private var scaleRatio = 0F
    private var bigImageHeight = 0
    private var smallImageHeight = 0
    var captchaMode = false
    /**
     * Holds the latest sliderCode value so onPause can report it.
     */
    private var lastResponse: SliderCodeResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen)
        isCancelable = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DialogUserSliderBinding.inflate(LayoutInflater.from(context), container, false)
        return mBinding.root
    }

    override fun onPause() {
        // Runs before super.onPause, so the caller gets the outcome however the dialog is left,
        // including a user cancel.
        onSliderResult?.invoke(lastResponse?.sliderCodeResult)
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            val dialogWindow = dialog!!.window
            // Width is 90% of the screen; the height follows the content.
            dialogWindow?.setLayout((getScreenWidth() * 0.90f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)

            dialogWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialogWindow?.setGravity(Gravity.CENTER)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        sliderResp?.let {
            it.bigImageBase64?.let { bigImageBase64 ->
                val bigBitmap = ImageUtils.base64ToBitmap(bigImageBase64)
                mBinding.ivBg.setImageBitmap(bigBitmap)
                bigImageHeight = bigBitmap?.height ?: 0
                val smallImageBase64 = sliderResp?.smallImageBase64 ?: ""
                val smallBitmap = ImageUtils.base64ToBitmap(smallImageBase64)
                mBinding.ivMove.setImageBitmap(smallBitmap)
                smallImageHeight = smallBitmap?.height ?: 0
                slideRange = ((bigBitmap?.width ?: 0) - 20) - (smallBitmap?.width ?: 0)

                // Scale the movable piece to match the displayed size of the background image
                mBinding.ivBg.doOnPreDraw { v ->
                    "onViewCreated: ${v.height} $bigImageHeight"
                    // With a view height of 240 and a bitmap height of 160, scaleRatio is 1.5. A
                    // 60 px piece is then sized to a 90 x 90 square.
                    scaleRatio = 1.0f * v.height / bigImageHeight
                    val size = (smallImageHeight * scaleRatio).toInt()
                    mBinding.ivMove.setSize(size, size)
                }
            }

        }
        (mBinding.verifySlider as VerifySliderView).setListener(object : VerifySliderView.SliderListener {
            override fun onSlideConfirmed(offset: Int) {
                // Turns screen pixels back into bitmap pixels. A 150 px drag at ratio 1.5 sends
                // 100, and toInt truncates any fraction.
                val realOffset = offset / scaleRatio
                if (captchaMode) {
                    viewModel.checkCaptchaSliderV2(
                        sliderResp?.affairId,
                        sliderResp?.captchaImageScene,
                        realOffset.toInt()
                    ) { message, code ->
                        message.showToast()
                        // Only code 15005 runs onExpired and closes the dialog. Any other code
                        // only shows the message.
                        if (code == 15005) {
                            onExpired?.invoke()
                            dismiss()
                        }
                    }
                } else {
                    // This path's result arrives through the sliderCode observer below.
                    viewModel.checkCaptchaSlider(sliderResp?.affairId, realOffset.toInt())
                }
            }

            override fun move(offset: Int) {
                // The piece follows the finger in view pixels, and scaling is applied only on
                // confirm.
                mBinding.ivMove.translationX = offset.toFloat()
            }
        })

        // Observes with the fragment itself as lifecycle owner, not viewLifecycleOwner.
        viewModel.sliderCode.observe(this) { data: SliderCodeResponse ->
            lastResponse = data
            if (data.sliderCodeResult == true) {
                // launchWhenResumed holds the banner and its delay while the dialog is not
                // resumed, so notifyResult waits until the dialog is back in front.
                lifecycleScope.launchWhenResumed {
                    mBinding.ivCenter.setImageResource(R.drawable.icon_slide_succeed)
                    mBinding.tvCenter.text = getText(R.string.operate_success)
                    mBinding.llCenter.setVisible()
                    delay(1000)
                    notifyResult(data)
                }
            } else {
                lifecycleScope.launchWhenResumed {
                    mBinding.ivCenter.setImageResource(R.drawable.icon_slide_failed)
                    mBinding.tvCenter.text = getText(R.string.operate_failed)
                    mBinding.llCenter.setVisible()
                    delay(2000)
                    mBinding.llCenter.setGone()
                }
                (mBinding.verifySlider as VerifySliderView).animateBack()
            }
        }

        // The loading dialog cannot be cancelled by back or outside touch, so it stays until
        // isShowLoading reports false.
        loadingDialog = LoadingDialog.Builder(requireContext())
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .build()
        viewModel.isShowLoading.observe(viewLifecycleOwner) {
            if (it.isShow) {
                loadingDialog?.show()
            } else {
                loadingDialog?.dismiss()
            }
        }
    }

    private var slideRange = 0

    private fun notifyResult(sliderCode: SliderCodeResponse) {
        // The dialog is dismissed before onSuccess runs, so the callback sees it already closing.
        dismiss()
        onSuccess?.invoke(sliderCode)
    }

    fun show(manager: FragmentManager) {
        // Always uses the same tag.
        super.show(manager, "UserSliderDialog")
    }

    companion object {
        fun createInstance(): UserSliderDialog {
            return UserSliderDialog()
        }
    }
}
