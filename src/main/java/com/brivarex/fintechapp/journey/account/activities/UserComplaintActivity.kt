/*
 * Shows a complaint notice and forwards the user to ComPlaintActivity. The text comes from the
 * "complaint_message" extra, or from complaint_message_new when the extra is absent. The submit
 * button opens ComPlaintActivity through Internals.startActivity with no extras.
 */
package com.brivarex.fintechapp.journey.account.activities

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.viewmodels.MineViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ActivityUserComplaintBinding
import statusbar.StatusBarHelper

class UserComplaintActivity : BaseActivity<MineViewModel, ActivityUserComplaintBinding>() {

    private var complaintMessage: String = ""

    override fun initClick() {
        mViewBinding.btnSubmit.setClickWithTrigger {
            Internals.startActivity(this, ComPlaintActivity::class.java, arrayOf(), true)
        }
    }

    override fun initData() {
    }

    override fun initVM() {
    }

    override fun initView() {
        StatusBarHelper.setStatusBarStyle(this, -1, 1)
        setToolBarBackground(R.color.white)
        setToolBarTitle(R.string.exception_prompt)
        // getStringExtra returns null when the extra is missing, and the elvis fallback replaces
        // that null, so the field never holds null.
        complaintMessage = intent.getStringExtra("complaint_message") ?: getString(R.string.complaint_message_new)
        mViewBinding.tvMessage.text = complaintMessage
    }
}
