package com.brivarex.fintechapp.journey.home.manager

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.common.widget.AppUpdateDialogFragment
import com.brivarex.fintechapp.journey.home.beans.HomeLiveData
import com.brivarex.fintechapp.journey.home.beans.PopupAgreementData
import com.brivarex.fintechapp.journey.home.beans.VersionData
import com.brivarex.fintechapp.journey.home.fragments.AgreementDialogFragment
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Puts the app's pop-ups in one queue, so that one shows at a time and each in its turn.
 *
 * Stage 0 is the agreement pop-up and stage 1 the app update: MainApplication observes
 * [getAgreementLiveData] and [getSequenceLiveData] on every screen and shows them wherever the
 * user is. Stages 2 to 8 belong to the home page (privacy update, user tags, event pop-up, key
 * pop-up, version, phone settings, buoy), run by the listener that HomeFragment sets. A stage
 * that has shown or has nothing to show moves the queue on with [next] (or one of its
 * synonyms); screens that come back to the front call [continueDialogs] to pick the queue up.
 */
object DialogSequenceManager {
    private const val STAGE_COUNT = 9
    private const val TAG = "DialogSequenceManager"

    /** Result of the agreement query (stage 0). */
    val agreementResult = MutableLiveData<BaseResult<*>>()

    /** Result of the update query (stage 1); data is the VersionData when one must be shown. */
    val androidUrlResult = MutableLiveData<BaseResult<*>>()

    private val handled = BooleanArray(STAGE_COUNT)
    private var step = 0
    private var busy = false
    private var agreementPending = false
    private var updatePending = false
    private var stageListener: ((Int) -> Unit)? = null
    private val scope = MainScope()

    fun getAgreementLiveData(): LiveData<BaseResult<*>> = agreementResult

    fun getSequenceLiveData(): LiveData<BaseResult<*>> = androidUrlResult

    /** A request of the current stage is under way: nothing else starts until it answers. */
    fun prepare() {
        busy = true
    }

    fun setAgreementPending(pending: Boolean) {
        agreementPending = pending
    }

    fun setUpdatePending(pending: Boolean) {
        updatePending = pending
    }

    fun isDialogHandled(stage: Int): Boolean = handled.getOrElse(stage) { true }

    fun isStageDone(stage: Int): Boolean = isDialogHandled(stage)

    fun setDialogHandled(stage: Int, done: Boolean) {
        if (stage in handled.indices) handled[stage] = done
        if (done) busy = false
    }

    fun setStageDone(stage: Int, done: Boolean) = setDialogHandled(stage, done)

    /** True when [stage] is through and no pop-up of the queue is on screen or on its way. */
    fun canShow(stage: Int): Boolean =
        isDialogHandled(stage) && !busy && !agreementPending && !updatePending

    /** Sets the stage the queue is at, without running it. */
    fun setStep(stage: Int) {
        step = stage
        busy = false
    }

    /** Marks [stage] handled (or not) and lets the queue go on. */
    fun show(stage: Int, done: Boolean) {
        setDialogHandled(stage, done)
        continueDialogs()
    }

    fun setOnStageListener(listener: (Int) -> Unit) {
        stageListener = listener
    }

    /** Moves the queue to [stage] and runs it. */
    fun next(stage: Int) {
        step = stage
        busy = false
        dispatch(true)
    }

    /** Runs the current stage again (the home page calls it when it comes back to the front). */
    fun next() = dispatch(true)

    fun requestDialog(stage: Int) = next(stage)
    fun advance(stage: Int) = next(stage)
    fun onDialogDismissed(stage: Int) = next(stage)
    fun completeStep(stage: Int) = next(stage)
    fun finishDialog(stage: Int) = next(stage)

    /** Goes on with the queue if nothing of it is under way. */
    fun continueDialogs() = dispatch(false)
    fun showNext() = continueDialogs()
    fun showNextDialog() = continueDialogs()
    fun checkDialogSequence() = continueDialogs()

    /** A new user: every pop-up is due again, from the agreement on. */
    fun onLogin() = restart()

    /** Logged out: the agreement is for logged-in users, so the queue starts at the update. */
    fun onLogout() = restart()

    private fun restart() {
        handled.fill(false)
        busy = false
        agreementPending = false
        updatePending = false
        step = 0
        dispatch(false)
    }

    private fun dispatch(force: Boolean) {
        if ((busy && !force) || agreementPending || updatePending) return
        while (step < STAGE_COUNT && handled[step]) step++
        if (step >= STAGE_COUNT) return
        when (step) {
            0 -> if (LoginGuard.isLoggedIn()) {
                scope.launch { nextListener() }
            } else {
                handled[0] = true
                step = 1
                dispatch(force)
            }
            1 -> scope.launch { queryAndroidUrl() }
            else -> stageListener?.let {
                busy = true
                it(step)
            }
        }
    }

    /** The new package's address is known: the update dialog is offered with it. */
    fun openDownload(url: String) {
        val version = HomeLiveData.appVersionData.value
        version?.downloadUrl = url
        androidUrlResult.postValue(BaseResult(retCode = 10000, data = version))
    }

    /** Shows the agreement pop-up (stage 0); confirming records the agreement and goes on. */
    fun showAgreementDialog(data: PopupAgreementData, fragmentManager: FragmentManager) {
        if (agreementPending || fragmentManager.isStateSaved) return
        agreementPending = true
        val dialog = AgreementDialogFragment().withPopupAgreementData(data)
        dialog.onConfirmListener = { request ->
            if (request != null) {
                ShowAgreementDialogFragmentCallback().invoke(request)
            } else {
                agreementPending = false
                setStep(1)
                show(0, true)
            }
        }
        dialog.show(fragmentManager, TAG)
    }

    /** Shows the update dialog (stage 1) when the result holds one; otherwise goes on. */
    fun showSequenceDialog(result: BaseResult<*>, activity: FragmentActivity) {
        val version = result.data as? VersionData
        if (version == null || version.downloadUrl.isNullOrEmpty()) {
            setDialogHandled(1, true)
            next(2)
            return
        }
        if (updatePending || activity.supportFragmentManager.isStateSaved) return
        updatePending = true
        val callback = UpdateAppDialogCallback(version)
        AppUpdateDialogFragment()
            .setContent(version.message)
            .setVersionName(version.version ?: "")
            .setNecessary(version.isNecessary)
            .setCloseShow(if (version.isNecessary == 0) 1 else 0)
            .setFragmentManager(activity.supportFragmentManager)
            .setOnDialogClickListener(object : AppUpdateDialogFragment.AppUpdateDialogClickListener {
                override fun onConfirm(dialog: AppUpdateDialogFragment, view: View?) {
                    runCatching {
                        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(version.downloadUrl)))
                    }
                    if (version.isNecessary == 0) dialog.dismiss()
                    callback()
                }

                override fun onClose(dialog: AppUpdateDialogFragment, view: View?) {
                    dialog.dismiss()
                    callback()
                }
            })
            .show(activity.supportFragmentManager, TAG)
    }
}
