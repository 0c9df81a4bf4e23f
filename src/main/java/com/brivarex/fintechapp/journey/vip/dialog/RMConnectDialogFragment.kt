/*
 * Shows a bottom-anchored sheet of contact options loaded from VipViewModel. initData shows a
 * loading dialog, starts the query and observes rmInfoLiveData. Each result either closes the
 * sheet, when it has no contact data, or passes to bindRmInfo. bindRmInfo shows or hides the
 * phone, hotline and wechat buttons, then hides the divider lines between them. Every button
 * action and the query callback end by calling dismiss.
 */
package com.brivarex.fintechapp.journey.vip.dialog

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.dialog.CommonAlertDialog
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.toIntOrZero
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.widget.BaseDialogFragment
import com.brivarex.fintechapp.journey.common.widget.LoadingDialog
import com.brivarex.fintechapp.journey.databinding.FragmentRmConnectBinding
import com.brivarex.fintechapp.journey.vip.beans.RMInfoBean
import com.brivarex.fintechapp.journey.vip.viewmodel.VipViewModel
import java.util.Date

class RMConnectDialogFragment : BaseDialogFragment() {
    /**
     * Kept by show(FragmentManager) so the wechat button can open AddWechatDialogFragment on the
     * same manager; stays null if the dialog is shown through another overload, and then a wechat
     * tap only dismisses.
     */
    private var fragmentManager: FragmentManager? = null
    private var binding: FragmentRmConnectBinding? = null
    private val viewModel: VipViewModel by viewModels()
    /**
     * Built on first use, so the fragment must be attached to a context by then.
     */
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog.Builder(requireContext())
            .setCancelable(true)
            .setCanceledOnTouchOutside(false)
            .setLoading(true)
            .build()
    }

    companion object {
        private val TAG = RMConnectDialogFragment::class.java.simpleName

        fun newInstance(): RMConnectDialogFragment {
            return RMConnectDialogFragment()
        }
    }

    fun show(fragment: FragmentManager) {
        this.fragmentManager = fragment
        show(fragment, TAG)
    }

    /**
     * Returns without action when the fragment has no manager, so a late call after the dialog is
     * already gone does nothing; dismissAllowingStateLoss lets it close even after state is saved.
     */
    override fun dismiss() {
        if (getFragmentManager() == null) return
        super.dismissAllowingStateLoss()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    /**
     * initData runs here, so the query starts and the observer is registered as soon as the view
     * is created.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRmConnectBinding.inflate(LayoutInflater.from(context), container, false)
        binding?.cancelButton?.setClickWithTrigger {
            dismiss()
        }
        initData()
        return binding!!.root
    }
    /**
     * Closes the loading dialog so it cannot remain on screen after this view is torn down.
     */
    override fun onDestroyView() {
        loadingDialog.dismiss()
        super.onDestroyView()
    }
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    /**
     * The window settings are applied here because the dialog window exists by this point; the
     * transparent background leaves only the layout's own drawing visible.
     */
    override fun onStart() {
        super.onStart()
        with(dialog) {
            this?.window?.let {
                it.setLayout(MATCH_PARENT, WRAP_CONTENT)
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                it.setGravity(Gravity.BOTTOM)
                it.setWindowAnimations(R.style.dialog_anim_style)
            }
        }
    }


    private fun bindRmButton(binding: FragmentRmConnectBinding, info: RMInfoBean) {
        val rmTel = info.rmTel
        if (rmTel.isNullOrEmpty()) {
            binding.rmButton.setGone()
        } else {
            binding.rmButton.setVisible()
            // When virtualTeamFlag is true, the label shows the team name instead of the number,
            // but the button still dials rmTel.
            binding.rmButton.text = String.format(getString(R.string.phone_contact),
                if (info.virtualTeamFlag == true) getString(R.string.premier_financial_team) else info.rmTel)
            binding.rmButton.setClickWithTrigger {
                // Outside service hours, isWithinServiceHours shows an alert and nothing is
                // dialled; the sheet is dismissed either way.
                if (isWithinServiceHours()){
                    dialNumber(rmTel)
                }
                dismiss()
            }
        }
    }
    /**
     * 拨打电话
     */
    private fun dialNumber(number: String?) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number"))
        startActivity(intent)
    }
    private fun bindHotlineButton(binding: FragmentRmConnectBinding, info: RMInfoBean) {
        val hotline = info.hsbcCnServiceHotline
        if (hotline.isNullOrEmpty()) {
            binding.chinaServiceButton.setGone()
        } else {
            binding.chinaServiceButton.setVisible()
            // Unlike the phone button, the hotline button dials at any time, with no service-hours
            // check.
            binding.chinaServiceButton.setClickWithTrigger {
                dialNumber(hotline)
                dismiss()
            }
        }
    }

    private fun bindWechatButton(binding: FragmentRmConnectBinding, info: RMInfoBean) {
        val qrCodePath = info.qrCodePath
        if (qrCodePath.isNullOrEmpty()) {
            binding.wechatButton.setGone()
        } else {
            binding.wechatButton.setVisible()
            binding.wechatButton.setClickWithTrigger {
                fragmentManager?.let {
                    val dialog = AddWechatDialogFragment.newInstance(qrCodePath)
                    dialog.show(it)
                }
                dismiss()
            }
        }
    }
    /**
     * The formatted hour is compared as a 24-hour value: 16:59 gives 16, which passes, and 17:00
     * gives 17, which fails. An unparseable hour becomes 0 and also fails. A false result also
     * shows the service-time alert.
     */
    private fun isWithinServiceHours() : Boolean{
        val date = Date(System.currentTimeMillis())
        val hour = DateUtils.formatDate(date, "HH").toIntOrZero()
        val isWorkingHours = hour >= 9 && hour < 17
        val isNotWeekend = !DateUtils.isWeekend(date)
        if (isWorkingHours && isNotWeekend){
            return true
        }
        showServiceTimeAlert()
        return false
    }
    private fun hideContactButtons() {
        binding?.line1?.setGone()
        binding?.line2?.setGone()
    }

    private fun showServiceTimeAlert() {
        CommonAlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.attention_pls))
            .setContent(getString(R.string.service_time))
            .setButton(getString(R.string.wealth_alert_confirm))
            .setCancelable(true)
            .build()
            .show()
    }

    private fun bindRmInfo(info: RMInfoBean) {
        val binding = this.binding ?: return
        binding.root.setVisible()
        bindRmButton(binding, info)
        bindHotlineButton(binding, info)
        bindWechatButton(binding, info)

        // Hide the divider lines next to buttons that are not shown
        when {
            info.rmTel.isNullOrEmpty() && info.hsbcCnServiceHotline.isNullOrEmpty() -> hideContactButtons()
            info.hsbcCnServiceHotline.isNullOrEmpty() && info.qrCodePath.isNullOrEmpty() -> hideContactButtons()
            info.rmTel.isNullOrEmpty() && info.qrCodePath.isNullOrEmpty() -> hideContactButtons()
            info.rmTel.isNullOrEmpty() || info.hsbcCnServiceHotline.isNullOrEmpty() -> binding.line1.setGone()
            info.qrCodePath.isNullOrEmpty() -> binding.line2.setGone()
        }
    }

    private fun initData() {
        // The fragment itself is the lifecycle owner of this observer.
        viewModel.rmInfoLiveData.observe(this) {
            loadingDialog.dismiss()

            // With all three contact values empty, there is nothing to show, so the sheet closes
            // instead of binding.
            if (it.rmTel.isNullOrEmpty() && it.hsbcCnServiceHotline.isNullOrEmpty() && it.qrCodePath.isNullOrEmpty()) {
                dismiss()
            } else {
                bindRmInfo(it)
            }
        }
        // The loading dialog is shown before the query starts, so it covers the whole request.
        loadingDialog.show()
        // This callback ignores message and code; it only closes the loading dialog and the sheet.
        viewModel.queryRmContactInfo{ message, code ->
            loadingDialog.dismiss()
            dismiss()
        }
    }
}
