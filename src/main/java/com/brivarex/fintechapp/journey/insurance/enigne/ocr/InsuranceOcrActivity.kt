/*
 * Lets the user pick a photo or take one with the camera, sends it for OCR and then polls the
 * server until the scan yields policy data, which it hands to AddInsuranceActivity. Data flows
 * from processFile or the photo picker into uploadBitmap, then to the mInsuranceOcrUpload,
 * mPolicyIdState and mInsuranceInfo observers, each of which starts the next request. The
 * cancelled flag and the 60-second countdown are shared by all steps. resetScanPanel sets
 * cancelled, so any delayed poll or retry that is still queued does nothing. If the countdown runs
 * out, or the server returns certain failure codes, AddInsuranceActivity opens with no data.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.ocr

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.response.AssetInfo
import com.brivarex.fintechapp.journey.accountbook.beans.response.DetailResp
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.bean.HttpParams
import com.brivarex.fintechapp.journey.common.arch.ext.handleState
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.LifecycleBannerHandler
import com.brivarex.fintechapp.journey.common.utils.BitmapRotator
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.common.utils.ImageUtils
import com.brivarex.fintechapp.journey.common.utils.PermissionUtils
import com.brivarex.fintechapp.journey.common.utils.ToastHelper
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRationaleDialog
import com.brivarex.fintechapp.journey.common.utils.androidutils.PermissionRequester
import com.brivarex.fintechapp.journey.common.utils.androidutils.TakePhotoHelper
import com.brivarex.fintechapp.journey.common.widget.SelectPhotoContract
import com.brivarex.fintechapp.journey.databinding.ActivityInsuranceOcrBinding
import com.brivarex.fintechapp.journey.insurance.beans.InsuranceOcrResp
import com.brivarex.fintechapp.journey.insurance.enigne.addinsurance.AddInsuranceActivity
import com.brivarex.fintechapp.journey.insurance.viewmodels.InsuranceViewModel
import com.jaeger.library.StatusBarUtil
import java.io.File
import java.util.Date

class InsuranceOcrActivity : Hilt_InsuranceOcrActivity<ActivityInsuranceOcrBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_insurance_ocr

    /**
     * Sends a tick message (what = 0) once per second while a scan is in progress. It is created
     * once in initCountdownHandler.
     */
    private var countDownHandler: LifecycleBannerHandler? = null

    /**
     * Read from the "member_id" extra. It is forwarded to AddInsuranceActivity and fills in any
     * empty insuredMemberId on additional insurances.
     */
    private var memberId = 0L
    /**
     * Set from the OCR upload response and sent on each getPolicyId poll.
     */
    private var fileUrl: String? = null
    private var policyDataId: String? = null
    private var httpParams: HttpParams? = null
    private lateinit var selectPhotoLauncher: ActivityResultLauncher<Unit?>

    /**
     * Set to true by resetScanPanel and showUploadFailed. It makes queued polls, retries and
     * submitPolicyData do nothing until a new upload succeeds.
     */
    private var cancelled = false
    /**
     * Seconds left on the scan countdown. It restarts at 60.
     */
    private var countdown = 60
    /**
     * Holds -1 when the intent has no "from_type" extra. In that case it is not passed on.
     */
    private var fromType = 0
    val viewModel: InsuranceViewModel by viewModels()
    private val cameraRequest by lazy { TakePhotoHelper() }
    private val permissionsRequest by lazy { PermissionRequester() }

    /**
     * While the scan panel is showing, back cancels the scan instead of closing the screen.
     */
    override fun onBackPressed() {
        if (mBinding.secondLayout.visibility == View.VISIBLE) {
            //正在上传新建保险
            resetScanPanel()
        } else {
            super.onBackPressed()
        }
    }

    override fun initObserve() {
        super.initObserve()
        // After a successful upload, it shows the scanning panel, starts the countdown and queues
        // the first policy-id poll 2 s later. A null bean does nothing, and an error shows the
        // failure badge.
        viewModel.mInsuranceOcrUpload.observe(this) {
            handleState(
                it,
                HttpCallBack<InsuranceOcrResp?>(onSuccess = { bean ->
                    if (bean != null) {
                        fileUrl = bean.fileUrl ?: ""
                        cancelled = false
                        startScanAnimation()
                        scheduleUpload()
                    }
                }, onErrorFailed = {
                    showUploadFailed()
                }, onFinish = {
                }), HttpParams.noMessage()
            )
        }

        viewModel.mPolicyIdState.observe(this) {
            handleState(
                it, HttpCallBack<InsuranceOcrResp?>(onSuccess = { bean ->
                    if (bean != null) {
                        // An empty policyDataId means the scan is not finished yet, so it polls
                        // again after another 2 s. Otherwise it stores the id and asks for the
                        // insurance details.
                        if (TextUtils.isEmpty(bean.policyDataId)) {
                            scheduleUpload()
                        } else {
                            policyDataId = bean.policyDataId
                            submitPolicyData()
                        }
                    }
                }, onFailed = {
                    if (it.originCode == 11111) {
                        //直接新建保险
                        openAddInsurance(null)
                    }
                }), HttpParams.normal()
            )
        }

        // The failure handler here reads httpParams!!, which depends on initExtras having assigned
        // it before any insurance-info state arrives.
        viewModel.mInsuranceInfo.observe(this) {
            handleState(
                it, HttpCallBack(onSuccess = { bean ->
                    if (bean != null) {
                        val assetInfo = AssetInfo(insuranceInfo = bean).apply {
                            companyName = bean.companyName
                            purchaseChannel = bean.purchaseChannel
                            productName = bean.productName
                            // A start time of 0 is replaced with the current time. This changes
                            // bean too, so the insuranceInfo held in AssetInfo gets the same
                            // value.
                            if (bean.startTime == 0L) {
                                bean.startTime = Date().time
                            }
                            startTime = bean.startTime
                        }
                        // Fills in defaults on each additional insurance before the add screen
                        // sees it. insuranceType null or 0 becomes 1, guaranteePeriod null becomes
                        // 1, and an empty insuredMemberId becomes memberId.
                        if (!CollectionUtils.isListEmpty(bean.additionalInsuranceList)) {
                            bean.additionalInsuranceList.forEach {
                                if (TextUtils.isEmpty(it.insuredMemberId)) {
                                    it.insuredMemberId = memberId.toString()
                                }
                                if (it.insuranceType != null) {
                                    if (it.insuranceType == 0) {
                                        it.insuranceType = 1
                                    }
                                } else {
                                    it.insuranceType = 1
                                }
                                if (it.guaranteePeriod == null) {
                                    it.guaranteePeriod = 1
                                }
                            }
                        }
                        openAddInsurance(DetailResp(assetInfo))
                    }
                }, onFailed = {
                    when (it.originCode) {
                        // 10336 opens the add screen with no data. 10337 and 11111 retry the
                        // details request after 2 s, and that retry is skipped if the scan was
                        // cancelled in the meantime.
                        10336 -> openAddInsurance(null)
                        //2s后重试
                        10337, 11111 -> mBinding.headerBar.postDelayed({
                            submitPolicyData()
                        }, 2000)
                    }
                }, onError = {
                    openAddInsurance(null)
                }), httpParams!!
            )
        }

    }

    override fun initListeners() {
        super.initListeners()

        // The terms checkbox gates both capture buttons. Each button is enabled and turned red
        // only while the box is ticked.
        mBinding.checkBox.setOnCheckedChangeListener { view, isChecked ->
            mBinding.primaryButton.isEnabled = isChecked
            mBinding.secondaryButton.isEnabled = isChecked

            if (isChecked) {
                mBinding.primaryButton.setBackgroundResource(R.drawable.shape_btn_red_corner)
                mBinding.secondaryButton.setBackgroundResource(R.drawable.shape_btn_red_corner)
            } else {
                mBinding.primaryButton.setBackgroundResource(R.drawable.shape_btn_grey_corner)
                mBinding.secondaryButton.setBackgroundResource(R.drawable.shape_btn_grey_corner)
            }
        }

        // The camera launches from the rationale dialog's onCancelled callback, after the
        // permission request made just below.
        mBinding.secondaryButton.setClickWithTrigger {
            permissionsRequest.setCallback(object : PermissionRationaleDialog() {
                override fun onActivityReady(activity: FragmentActivity) {
                    super.onActivityReady(activity)
                }

                override fun onCancelled() {
                    super.onCancelled()
                    cameraRequest.launchCamera()
                }
            })
            permissionsRequest.requestPermissions(PermissionUtils.requiredPermissions())
        }
        mBinding.primaryButton.setClickWithTrigger {
            selectPhotoLauncher.launch(null)
        }
        mBinding.secondImage.setClickWithTrigger {
            resetScanPanel()
        }
    }

    /**
     * Hides the scan panel, unticks the box (which greys out the buttons), drops any pending
     * countdown tick and marks the flow cancelled.
     */
    private fun resetScanPanel() {
        mBinding.secondLayout.setGone()
        mBinding.checkBox.isChecked = false
        countDownHandler?.removeMessages(0)
        cancelled = true
    }

    /**
     * Each tick lowers countdown by one and schedules the next tick. Starting from 60, ticks 1 to
     * 60 show 59 down to 0, and tick 61 drops to -1, which restores 60 and opens the add screen
     * empty.
     */
    private fun initCountdownHandler() {
        if (countDownHandler == null) {
            countDownHandler = LifecycleBannerHandler(this, block = {
                when (it.what) {
                    0 -> {
                        countdown--
                        if (countdown < 0) {
                            countdown = 60
                            openAddInsurance(null)
                        } else {
                            mBinding.firstText.text =
                                java.lang.String.format(getString(R.string.ocr_scan_tips), countdown.toString())
                            resetCountdown(false)
                        }
                    }
                }
            })
        }
    }

    /**
     * Does nothing once cancelled. A null policyDataId is sent as an empty string.
     */
    private fun submitPolicyData() {
        if (!cancelled) {
            viewModel.getInsuranceInfo(hashMapOf("policyDataId" to (policyDataId ?: "")))
        }
    }

    /**
     * Each call queues exactly one poll 2 s later. Follow-up polls come from the mPolicyIdState
     * observer calling this again.
     */
    private fun scheduleUpload() {
        mBinding.headerBar.postDelayed(Runnable {
            if (!cancelled) {
                viewModel.getPolicyId(hashMapOf("fileUrl" to (fileUrl ?: "")))
            }
        }, 2000)
    }

    override fun initExtras(savedInstanceState: Bundle?) {
        super.initExtras(savedInstanceState)
        StatusBarUtil.setColor(this, getColor(R.color.color_F6F7FA), 0)
        StatusBarUtil.setLightMode(this)
        memberId = intent.getLongExtra("member_id", 0)
        fromType = intent.getIntExtra("from_type", -1)
        mBinding.headerBar.setOnClickAction {
            finish()
        }
        // Used only for the insurance-info request, with messages turned off.
        httpParams = HttpParams.normal()
        httpParams?.showMsg = false

        (mBinding.sixthImage.background as GradientDrawable).apply {
            // Without mutate, setColor could also recolour other views that share the same
            // drawable state.
            mutate()
            setColor(getColor(R.color.color_909399))
        }

        TAG

        // Sets up the picker, camera, countdown and permission helpers. The photo launcher must be
        // registered here, before any button click can call launch.
        registerPhotoPicker()
        initCamera()
        initCountdownHandler()
        initPermissions()
    }


    private fun initCamera() {
        cameraRequest.registerForActivity(this)
        cameraRequest.setResultCallback { _: Uri?, file: File? ->
            processFile(file)
        }
    }

    private fun initPermissions() {
        permissionsRequest.attachActivity(this)
    }

    /**
     * Reads the whole picked image into memory. Anything over 10 MB (10,485,760 bytes) is rejected
     * with a toast.
     */
    private fun registerPhotoPicker() {
        selectPhotoLauncher = registerForActivityResult(SelectPhotoContract()) { imageUri ->
            if (null != imageUri) {
                val inputStream = mContext.contentResolver.openInputStream(imageUri)
                inputStream?.use { stream ->
                    val bytes = stream.readBytes()
                    val fileLength = bytes.size
                    if (fileLength > 1024 * 1024 * 10) {
                        ToastUtils.showToast(this, "图片超过10m，请选择其他照片重新上传")
                    } else {
                        var bitmap = BitmapFactory.decodeByteArray(bytes,0,bytes.size)
                        if (bitmap != null) {
                            // The rotation is read from a second stream over the same bytes, and
                            // the decoded bitmap is rotated to match. If decoding returns null,
                            // nothing is uploaded.
                            val rotation: Int = BitmapRotator.readRotation(bytes.inputStream())
                            if( rotation != 0 ) {
                                bitmap = BitmapRotator.rotate(bitmap!!, rotation)
                            }
                            uploadBitmap(bitmap!!)
                        }
                    }
                }
            } else {
                ToastHelper.showRepeatableToast(this, "您没有选择任何图片")
            }
        }
    }

    /**
     * A null file is ignored. An existing file over 10 MB shows a toast, and a missing file
     * returns silently.
     */
    private fun processFile(file: File?) {
        file?.let {
            if (file.exists() && file.length() > 1024 * 1024 * 10) {
                ToastUtils.showToast(this, "图片超过10m，请选择其他照片重新上传")
                return
            }
            if (!file.exists()) return
            var bitmap = BitmapFactory.decodeFile(file.absolutePath)
            if (bitmap != null) {
                val rotation : Int = BitmapRotator.readRotation(file.inputStream())
                if( rotation != 0 ){
                    bitmap = BitmapRotator.rotate(bitmap!!,rotation)
                }
                uploadBitmap(bitmap!!)
            }
        }
    }

    private fun uploadBitmap(bitmap: Bitmap) {
        // A null Base64 result is sent as an empty string.
        val base64 = ImageUtils.bitmapToBase64(bitmap)
        viewModel.uploadOcr(hashMapOf("ocrImageEncoded" to (base64 ?: "")))
    }

    /**
     * Passing true restarts the count at 60, and false keeps the current value. Either way, any
     * queued tick is dropped and exactly one new tick is scheduled 1 s later.
     */
    private fun resetCountdown(reset: Boolean) {
        if (reset) {
            countdown = 60
        }
        countDownHandler?.state = 0
        countDownHandler?.removeMessages(0)
        countDownHandler?.sendEmptyMessageDelayed(0, 1000L)
    }

    private fun startScanAnimation() {
        mBinding.secondLayout.setVisible()
        // Two scale pulses run around each view's centre. fifthImage shrinks from full size to 40%
        // and sixthImage grows from 30% to full size. Each takes 500 ms and reverses forever.
        ScaleAnimation(1f, 0.4f, 1f, 0.4f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 500
            repeatCount = Animation.INFINITE
            repeatMode = Animation.REVERSE
            interpolator = AccelerateInterpolator()
            mBinding.fifthImage.startAnimation(this)
        }
        ScaleAnimation(0.3f, 1f, 0.3f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 500
            repeatCount = Animation.INFINITE
            repeatMode = Animation.REVERSE
            interpolator = AccelerateInterpolator()
            mBinding.sixthImage.startAnimation(this)
        }
        // Shows "60" straight away, because the first tick only arrives after a second.
        mBinding.firstText.text = java.lang.String.format(getString(R.string.ocr_scan_tips), "60")
        resetCountdown(true)
    }

    /**
     * Starts the add screen and finishes this one. A panel reset is also queued 2 s later on the
     * header bar. If bean is null, the add screen gets no "bean" extra.
     */
    private fun openAddInsurance(bean: DetailResp?) {
        mBinding.headerBar.postDelayed({
            resetScanPanel()
        }, 2000)
        Intent(this, AddInsuranceActivity::class.java).apply {
            putExtra("member_id", memberId)
            putExtra("resource_type", 2)
            if (fromType != -1) {
                putExtra("from_type", fromType)
            }
            if (bean != null) {
                putExtra("bean", bean)
            }
            putExtra("update", false)
            startActivity(this)
            finish()
        }
    }

    /**
     * Shows the failure badge for 3 s, or until it is tapped. The flow is left cancelled so no
     * queued poll continues.
     */
    private fun showUploadFailed() {
        resetScanPanel()
        mBinding.thirdImage.setVisible()
        mBinding.thirdImage.postDelayed({
            mBinding.thirdImage.setGone()
        }, 3000)
        mBinding.thirdImage.setClickWithTrigger {
            mBinding.thirdImage.setGone()
        }
        mBinding.checkBox.isChecked = false
        cancelled = true
    }
}
