package com.brivarex.fintechapp.journey.vip.activity

import com.brivarex.fintechapp.journey.common.extension.showToast

/**
 * Failure callback of the identity-authorize request: the verify loading dialog shown before the
 * request is closed (the success path closes it in the authorize observer) and the message shown.
 */
internal class VerifyCallback(private val activity: VipAuthorizeVerifyActivity) : (String, Int) -> Unit {
    override fun invoke(msg: String, code: Int) {
        activity.verifyLoadingDialog.dismiss()
        msg.showToast()
    }
}

/** Failure callback of the authorize-result query: shows the message. */
internal class QueryAuthorizeCallback(private val activity: VipAuthorizeVerifyActivity) : (String, Int) -> Unit {
    override fun invoke(msg: String, code: Int) {
        msg.showToast()
    }
}

/** Failure callback of the stored-certificate query: shows the message. */
internal class CertListCallback(private val activity: VipAuthorizeVerifyActivity) : (String, Int) -> Unit {
    override fun invoke(msg: String, code: Int) {
        msg.showToast()
    }
}

/** Cancel of the certificate-type picker: turns the arrow back to 90°, as a selection does. */
internal class CancelCallback(private val activity: VipAuthorizeVerifyActivity) : () -> Unit {
    override fun invoke() {
        activity.rotateArrowImg(true)
    }
}
