/*
 * Collects a risk-appeal complaint: reason checkboxes in a three-column grid, a reason text, an ID
 * number field and a slider captcha step before submission. initData asks MineViewModel for the
 * reason list and slider data, and the observers in initVM store both for later use. Text watchers
 * call updateSubmitState on each edit to enable or disable the submit button. A tap on submit
 * opens UserSliderDialog, and only when it reports success is submitComplaint sent. A success
 * result shows a toast and closes the complaint activities two seconds later.
 */
package com.brivarex.fintechapp.journey.account.activities

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.adapters.ComplaintAdapter
import com.brivarex.fintechapp.journey.account.beans.request.SubmitRiskAppealReq
import com.brivarex.fintechapp.journey.account.beans.response.AppealReason
import com.brivarex.fintechapp.journey.account.beans.response.ComplaintSliderResp
import com.brivarex.fintechapp.journey.account.engine.view.UserSliderDialog
import com.brivarex.fintechapp.journey.account.viewmodels.MineViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.extension.delayExecuteActivityEx
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.manager.ActivityStack
import com.brivarex.fintechapp.journey.common.utils.ToastHelper
import com.brivarex.fintechapp.journey.databinding.ActivityComplaintContentBinding
import statusbar.StatusBarHelper

class ComPlaintActivity : BaseActivity<MineViewModel, ActivityComplaintContentBinding>() {

    companion object {}

    /**
     * Created in initView and attached to the RecyclerView only when the reason list arrives.
     */
    private var adapter: ComplaintAdapter? = null
    /**
     * Slider data from loadComplaintSlider; it is still null if it has not arrived when submit is
     * tapped, and it is handed to the dialog as is.
     */
    private var sliderResp: ComplaintSliderResp? = null
    private var sliderDialog: UserSliderDialog? = null
    /**
     * Holds the same list reference given to the adapter, so the checked flags on its items are
     * what the submit and enable checks read.
     */
    private var appealReasons : ArrayList<AppealReason> = arrayListOf()

    override fun hideStatusBar(): Boolean {
        return true
    }

    override fun initClick() {

        mViewBinding.civIdNum.enablePhoneMask()

        mViewBinding.btnSubmit.setClickWithTrigger {

            // Checked reason ids joined as ",id1,id2..."; the leading comma is cut off on submit
            var inputIds = ""
            appealReasons.forEach {
                if (it.checked == true){
                    inputIds += ","+it.id
                }
            }

            // A new dialog is made on every tap, and onSuccess is set right after show.
            sliderDialog = UserSliderDialog.createInstance()
            sliderDialog?.sliderResp = sliderResp
            sliderDialog?.show(supportFragmentManager)
            // Runs only after the captcha passes. It uses the dialog's captchaId and the affairId
            // from the slider data; for checked ids 3 and 7, inputIds ",3,7" is sent as "3,7".
            sliderDialog?.onSuccess = {
                mViewModel.submitComplaint(
                    true, SubmitRiskAppealReq(
                        mViewBinding.civIdNum.editText.text.toString(),
                        inputIds.substring(1 ,inputIds.length), mViewBinding.etReason.text.toString(), it.captchaId ,
                        sliderResp?.affairId
                    )
                ){
                    // Failure callback; its two arguments are ignored and only the failure toast
                    // is shown.
                    _ , _ ->


                    ToastHelper.instance.showNewMessageToast(
                        mContext,
                        mViewBinding.root,
                        R.drawable.shape_rect_white08_rc8,
                        R.drawable.icon_appeal_submit_failed,
                        getString(R.string.appeal_submit_failed),
                        getString(R.string.appeal_submit_failed_info)
                    )

                }
            }
        }

    }

    override fun initData() {
        // Both loads return through the LiveData observed in initVM, not through return values.
        mViewModel.loadComplaintReason()
        mViewModel.loadComplaintSlider()

    }

    override fun initVM() {
        mViewModel.complaintSlider.observe(this, Observer {
            sliderResp = it
        })


        mViewModel.complaint.observe(this,Observer{
            mViewBinding.rvComplaint.adapter = adapter
            // The same list object goes to both the adapter and appealReasons.
            adapter?.reasons = it!!.appealReasonList as ArrayList<AppealReason>
            appealReasons = it!!.appealReasonList as ArrayList<AppealReason>
        })


        mViewModel.submitComplaintResult.observe(this,{

            ToastHelper.instance.showNewMessageToast(
                    mContext,
                    mViewBinding.root,
                    R.drawable.shape_rect_white08_rc8,
                    R.drawable.icon_save_success_right_white,
                    getString(R.string.appeal_submit_success),
                    getString(R.string.appeal_submit_success_info)
            )

            // The 2000 ms delay leaves the success toast on screen before the complaint activities
            // are finished.
            delayExecuteActivityEx(2000) {
                ActivityStack.finishComplaintActivities()
            }

        })
    }

    override fun initView() {
        StatusBarHelper.setStatusBarColor(this,
            Color.WHITE,
            1
        )
        setToolBarBackground(R.color.white)
        setToolBarTitle(R.string.user_complaint)
        // Starts disabled with the grey shape; only updateSubmitState turns it on.
        mViewBinding.btnSubmit.isEnabled = false
        mViewBinding.btnSubmit.background = ContextCompat.getDrawable(this, R.drawable.shape_f2f2f2_corner_10dp)

        val gridLayoutManager = GridLayoutManager(mContext, 3)

        adapter = ComplaintAdapter(mContext)
        mViewBinding.rvComplaint.layoutManager = gridLayoutManager

        mViewBinding.etPhone.addTextChangedListener(TextChangeWatcher(mViewBinding.etPhone))
        mViewBinding.etReason.addTextChangedListener(TextChangeWatcher(mViewBinding.etReason))

        mViewBinding.civIdNum.editText.addTextChangedListener(TextChangeWatcher(mViewBinding.civIdNum.editText))

    }

    // Enables the submit button once the reason has 15+ chars, a reason is checked and the phone has 11 digits
    fun updateSubmitState(): Boolean {
        // s stays 1 only on the enabled branch, so the return value is true exactly when the
        // button was enabled.
        var s = 1

        var text = 0

        if (mViewBinding.etReason.text.length>=15){
            text = 1
        }

        var checked = appealReasons.filter {
            it.checked == true
        }

        var checkedCount = 0

        if (checked.isNotEmpty()){
            checkedCount = 1
        }



        val phone: CharSequence? = mViewBinding.civIdNum.editText.text
        // For example, 11 characters in the ID field, a 20-character reason and one checked item
        // give true. A 10-character ID gives false.
        if (phone?.length == 11&&text!=0&& checkedCount !=0) {
            mViewBinding.btnSubmit.isEnabled = true
            mViewBinding.btnSubmit.background = ContextCompat.getDrawable(this, R.drawable.shape_db0011_corner_10dp)
            mViewBinding.btnSubmit.setTextColor(this.getColor(R.color.white))
        } else {
            mViewBinding.btnSubmit.isEnabled = false
            mViewBinding.btnSubmit.background = ContextCompat.getDrawable(this, R.drawable.shape_f2f2f2_corner_10dp)
            mViewBinding.btnSubmit.setTextColor(this.getColor(R.color.color_CCCCCC))
            s = 2
        }

        return s == 1

    }

    inner class TextChangeWatcher(view: View) : TextWatcher{
        /**
         * Keeps only the id, which afterTextChanged compares against the bound views to tell which
         * field changed.
         */
        private val viewId: Int = view.id

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // Runs before the field-specific work, so every edit in any watched field re-checks
            // the button state.
            updateSubmitState()

            if(viewId == mViewBinding.etReason.id){

                val  input = mViewBinding.etReason.text.length
                if (input == 0) {
                    mViewBinding.tvLastText.setTextColor(ContextCompat.getColor(mContext , R.color.color_777777))

                } else {
                    mViewBinding.tvLastText.setTextColor(ContextCompat.getColor(mContext , R.color.color_777777))
                }
                mViewBinding.tvLastText.text = "$input"
                // The remaining count is 240 minus the current length; 40 typed characters shows
                // 200 through the remark_max format.
                mViewBinding.tvTotalText.text = String.format( getString(R.string.remark_max), "${240 - input}")


            }else if (viewId == mViewBinding.civIdNum.editText.id){
                // Only edits to the ID field refresh the custom input's display state.
                mViewBinding.civIdNum.setDisPlayState()
            }

        }

    }
}
