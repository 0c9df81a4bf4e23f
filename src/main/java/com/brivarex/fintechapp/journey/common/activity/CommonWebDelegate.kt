/*
 * An abstract base for optional add-ons to CommonWebViewActivity, made of open hooks that do
 * nothing by default, so a subclass overrides only the ones it needs. The companion factory reads
 * one int extra from the intent and returns a CommonWebViewStyler for the value 1, or null for any
 * other value, so callers must handle having no delegate. Back handling is the one hook with a
 * real default: onBackPressed returns isBackAllowed, which is true.
 */
package com.brivarex.fintechapp.journey.common.activity

import android.content.Intent
import com.brivarex.fintechapp.journey.common.viewmodels.CommonWebViewModel
import com.brivarex.fintechapp.journey.databinding.ActivityCommonWebviewBinding
import com.brivarex.fintechapp.journey.insurance.enigne.insurance.CommonWebViewStyler

// CommonWebViewActivity 的可选扩展，按 intent 中的类型创建
abstract class CommonWebDelegate(
    private val intent: Intent,
    val activity: CommonWebViewActivity,
    protected val mViewModel: CommonWebViewModel,
    val mViewBinding: ActivityCommonWebviewBinding
){
    open fun onSetup() {
    }

    open fun onStart() {
    }

    open fun onResume() {
    }

    open fun onPause() {
    }

    /**
     * Because onBackPressed delegates here, overriding only this method is enough to block back
     * navigation.
     */
    open fun isBackAllowed(): Boolean {
        return true
    }

    open fun onPageStarted() {
    }

    open fun onPageFinished() {
    }

    open fun onReceivedError() {
    }

    open fun onProgressChanged() {
    }

    open fun onRelease() {
    }

    /** Hooks run from the activity's matching steps (initClick, initView, initData, initVM, onRestart, onDestroy). */
    open fun onInitClick() {
    }

    open fun onInitView() {
    }

    open fun onInitData() {
    }

    open fun onInitVM() {
    }

    open fun onRestart() {
    }

    open fun onDestroy() {
    }

    /** False stops the activity's back handling; by default it follows [isBackAllowed]. */
    open fun onBackPressed(): Boolean = isBackAllowed()

    companion object {
        /** Intent extra selecting the delegate; 1 creates a [CommonWebViewStyler], anything else none. **/
        private const val PARAM_COMMON_DELEGATE_EVENT = "common_delegate_event"
        private const val EVENT_CREATE_STYLERS = 1
        fun create(
            intent: Intent,
            activity: CommonWebViewActivity,
            mViewModel: CommonWebViewModel,
            mViewBinding: ActivityCommonWebviewBinding
        ): CommonWebDelegate? {
            // A missing extra reads as 0, which matches no branch. For example, extra 1 gives a
            // styler, while 0 or 2 gives null.
            val stylerEvent = intent.getIntExtra(PARAM_COMMON_DELEGATE_EVENT, 0)
            return when (stylerEvent) {
                EVENT_CREATE_STYLERS -> CommonWebViewStyler(intent,activity,mViewModel,mViewBinding)
                else -> null
            }
        }
    }

}
