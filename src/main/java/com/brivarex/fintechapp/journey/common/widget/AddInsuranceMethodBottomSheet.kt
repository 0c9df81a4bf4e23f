/*
 * Shows a bottom sheet that offers three ways to add an insurance policy: a caller-supplied
 * callback, manual entry, and OCR capture. The constructor tries to register an activity-result
 * launcher on the host activity. Manual entry is started through that launcher so that
 * addBackBlock runs when the screen returns. Each option logs its choice to two trackers, chosen
 * by the host activity's type, and then dismisses the sheet, which fires dismissBlock through the
 * dismiss listener. show() opens WarrantyInputActivity instead of the sheet when selectMember is
 * -2.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.brivarex.fintechapp.journey.accountbook.activities.WarrantyInputActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.InsuranceTracker
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.BottomAddInsuranceTipsBinding
import com.brivarex.fintechapp.journey.insurance.enigne.addinsurance.AddInsuranceActivity
import com.brivarex.fintechapp.journey.insurance.enigne.ocr.InsuranceOcrActivity
import com.brivarex.fintechapp.journey.insurance.enigne.warrantylist.WarrantyListActivity
import com.brivarex.fintechapp.journey.insurance.enigne.yearinsurance.YearInsuranceCalendarActivity
import com.brivarex.fintechapp.journey.insurance.viewmodels.InsuranceDataViewModel
import app.tracking.InsuranceTracker as InsuranceTrackerNew

class AddInsuranceMethodBottomSheet(
    private val ctx: AppCompatActivity,
    model: InsuranceDataViewModel? = null,
    val dismissBlock: (() -> Unit)? = null,
    private val addBackBlock: (() -> Unit)? = null,
    val block: (() -> Unit)?
) : BaseSheet<BottomAddInsuranceTipsBinding>(ctx) {
    /**
     * Read when an option is clicked and sent as "member_id", so it can be set any time before the
     * user taps.
     */
    var memberId = 0L
    /**
     * Sent as the "from_type" extra to the manual and OCR screens.
     */
    private var fromType = 0
    /**
     * Stays null if registration failed, and manual entry then starts without a result callback.
     */
    var launcher: ActivityResultLauncher<Intent>? = null
        private set
    /**
     * The value -2 makes show() skip the sheet; see show().
     */
    private var selectMember = 0

    init {
        // registerForActivityResult throws if the activity is already past its created state. The
        // exception is swallowed here, which leaves launcher null.
        try {
            launcher = ctx.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // The result code and data are ignored, so any return from the launched screen
                // triggers addBackBlock, including a cancel.
                addBackBlock?.invoke()
            }
        } catch (ignore: Exception) {
        }
        val tipsBinding = BottomAddInsuranceTipsBinding.inflate(layoutInflater)
        binding = tipsBinding
        tipsBinding.apply {
            // This option launches no screen; the follow-up action is left entirely to block.
            flCallbackMethod.setClickWithTrigger {
                // Handle location-based tracking
                when (ctx) {
                    is WarrantyListActivity -> {
                        // Track for WarrantyListActivity
                        InsuranceTracker.trackPolicyListAddMethod(0)
                        // The index argument identifies the option (0 callback, 1 manual, 2 OCR)
                        // and is the same in both tracker calls.
                        InsuranceTrackerNew.onAddMethodOptionClick(0)
                    }
                    is YearInsuranceCalendarActivity -> {
                        // No tracking from the yearly calendar
                    }
                    else -> {
                        // Tracking for other locations
                        InsuranceTracker.trackAddPolicyMethod(0)
                        InsuranceTrackerNew.onAddMethodDialogItemClick(0)
                    }
                }
                block?.invoke() // Execute callback
                dismiss()
            }
            btnManualAdd.setClickWithTrigger {
                val intent = Intent(ctx, AddInsuranceActivity::class.java)
                intent.putExtra("member_id", memberId)
                intent.putExtra("from_type", fromType)
                // The launcher is preferred because only that path reports back through
                // addBackBlock.
                if (launcher != null) launcher!!.launch(intent) else ctx.startActivity(intent)

                // Handle location-based tracking
                when (ctx) {
                    is WarrantyListActivity -> {
                        // Track for WarrantyListActivity
                        InsuranceTracker.trackPolicyListAddMethod(1)
                        InsuranceTrackerNew.onAddMethodOptionClick(1)
                    }
                    is YearInsuranceCalendarActivity -> {
                        // No tracking from the yearly calendar
                    }
                    else -> {
                        // Tracking for other locations
                        InsuranceTracker.trackAddPolicyMethod(1)
                        InsuranceTrackerNew.onAddMethodDialogItemClick(1)
                    }
                }
                dismiss()
            }
            btnOcrAdd.setClickWithTrigger {
                // Handle location-based tracking
                when (ctx) {
                    is WarrantyListActivity -> {
                        // Track for WarrantyListActivity
                        InsuranceTracker.trackPolicyListAddMethod(2)
                        InsuranceTrackerNew.onAddMethodOptionClick(2)
                    }
                    is YearInsuranceCalendarActivity -> {
                        // No tracking from the yearly calendar
                    }
                    else -> {
                        // Tracking for other locations
                        InsuranceTracker.trackAddPolicyMethod(2)
                        InsuranceTrackerNew.onAddMethodDialogItemClick(2)
                    }
                }

                // This is started without the launcher, so addBackBlock does not run when the OCR
                // screen returns.
                Internals.startActivity(ctx, InsuranceOcrActivity::class.java, arrayOf("member_id" to memberId, "from_type" to fromType), true)
                dismiss()
            }
            setContentView(root)
            ivClose.setClickWithTrigger {
                // dismiss() triggers the listener below, which invokes dismissBlock once.
                dismiss()
            }
            // Any dismissal fires this, including the ones after each option click, so
            // dismissBlock runs after every choice as well as on close.
            setOnDismissListener {
                dismissBlock?.invoke()
            }
        }
    }

    override fun show() {
        if (selectMember == -2) {
            // The redirect passes select_member as -2 with type 1, and the sheet itself is never
            // displayed.
            Internals.startActivity(ctx, WarrantyInputActivity::class.java, arrayOf("select_member" to selectMember, "member_id" to memberId, "type" to 1), true)
        } else {
            super.show()
        }
    }

    override fun dismiss() {
        super.dismiss()
    }

    /**
     * Must be called before show(), because show() reads the value only at that moment.
     */
    fun setSelectMember(selectMember: Int) {
        this.selectMember = selectMember
    }

    companion object
}
