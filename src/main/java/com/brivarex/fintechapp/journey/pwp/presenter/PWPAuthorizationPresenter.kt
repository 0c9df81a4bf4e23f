/*
 * Makes sure the user has given authorization before a caller's action runs. checkAuthorization
 * stores the callback and then queries the authorization status. An authorized user gets the
 * callback at once. Anyone else gets the agreement list loaded and an agreement dialog shown.
 * Confirming in the dialog first calls planMandate and runs the callback only on its success.
 * Rejecting dismisses the dialog and runs the reject listener, which withRejectListener must set
 * before then. The view model is created lazily and scoped to the context's activity.
 */
package com.brivarex.fintechapp.journey.pwp.presenter

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.request.UserAuthorizationInfoReq
import com.brivarex.fintechapp.journey.common.bean.response.AgreementList
import com.brivarex.fintechapp.journey.common.extension.getAppCompatActivity
import com.brivarex.fintechapp.journey.common.widget.PWPAuthorizationDialogFragment
import com.brivarex.fintechapp.journey.pwp.viewmodels.PWPViewModel

class PWPAuthorizationPresenter private constructor(
    private val context: Context
) {
    private var dialogFragment: PWPAuthorizationDialogFragment? = null
    private var authorizedListener: (() -> Unit)? = null
    private var rejectListener: (() -> Unit)? = null

    companion object {
        fun create(
            context: Context
        ) =
            PWPAuthorizationPresenter(
                context
            )
    }

    /**
     * The view model is created on first use, so the context must still resolve to an
     * AppCompatActivity when a request starts.
     */
    private val viewModel by lazy {
        val activity = context.getAppCompatActivity()
        ViewModelProvider(activity).get(PWPViewModel::class.java)
    }

    private fun confirmAuthorization() {
        viewModel.planMandate(
            true,
            context.resources.getString(R.string.loading),
            {
                // The dialog is dismissed before the stored listener runs, and only after the
                // planMandate success callback.
                dialogFragment?.dismiss()

                authorizedListener?.invoke()
            }
        )
    }

    private fun loadAgreementList() {
        viewModel.getAgreementList(
            1000,
            false, {
                // A null list shows nothing, so neither the authorized nor the reject listener is
                // called.
                it?.let { list -> showAgreementDialog(list) }
            }, null)
    }

    fun checkAuthorization(
        authorized: () -> Unit
    ) {
        authorizedListener = authorized

        viewModel.queryAuthorizationStatus(context.resources.getString(R.string.loading),
            UserAuthorizationInfoReq(
                101
            ), {
                // A null response also counts as not authorized and leads to the agreement path.
                if (it?.authorizationFlag != 1) {
                    // call agreement
                    loadAgreementList()
                } else {
                    authorizedListener?.invoke()
                }
            }
        )
    }

    fun withRejectListener(rejectListener: () -> Unit): PWPAuthorizationPresenter {
        this.rejectListener = rejectListener

        return this
    }

    private fun showAgreementDialog(agreementList: AgreementList) {
        val agreement =
            viewModel.findAgreementDetail(
                agreementList.agreementDetailList
            )
        // If findAgreementDetail finds no agreement, no dialog appears and neither listener runs.
        if (agreement != null) {
            // The dialog instance is kept in a field, so repeated checks reuse one fragment and
            // only refresh its content.
            if (dialogFragment == null) {
                dialogFragment = PWPAuthorizationDialogFragment()
            }
            dialogFragment?.setAgreementContent(
                agreement.agreementContent ?: ""
            )
            dialogFragment?.withFragmentManager(
                context.getAppCompatActivity().supportFragmentManager
            )?.setActionListeners({
                confirmAuthorization()
            }, {
                dialogFragment?.dismiss()

                rejectListener?.invoke()
            })?.show()
        }
    }
}
