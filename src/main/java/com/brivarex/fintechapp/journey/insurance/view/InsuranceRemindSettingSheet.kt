/*
 * Shows a bottom sheet where the user picks how many days ahead the continue and end reminders
 * fire, either 7 or 30. Tapping either label opens a SelectSheet that is created on first use. Its
 * callback stores the picked option and rewrites that label. Confirm passes both current options
 * to onConfirm. Each show() first applies any records given through setRemindInfos, then refreshes
 * both labels. A notification hint is visible only while the app's notifications are disabled.
 */
package com.brivarex.fintechapp.journey.insurance.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.bean.BasicBean
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.widget.BaseSheet
import com.brivarex.fintechapp.journey.common.widget.SelectSheet
import com.brivarex.fintechapp.journey.databinding.BottomInsuranceRemindSettingBinding
import com.brivarex.fintechapp.journey.insurance.beans.InsuranceRemindInfo

class InsuranceRemindSettingSheet(ctx: Context, private var onConfirm: (BasicBean, BasicBean) -> Unit) :
    BaseSheet<BottomInsuranceRemindSettingBinding>(ctx) {

    /**
     * Both options start at 7 days. The id holds the day count, and the show*Sheet methods map it
     * to a list index.
     */
    private var continueOption = BasicBean(String.format(ctx.getString(R.string.days_in_advance), 7), false, 7)
    private var endOption = BasicBean(String.format(ctx.getString(R.string.days_in_advance), 7), false, 7)

    private var continueSheet: SelectSheet? = null
    private var endSheet: SelectSheet? = null

    /**
     * Stored until show() applies it. Null or empty leaves the current options unchanged.
     */
    private var remindInfos: ArrayList<InsuranceRemindInfo>? = arrayListOf()

    init {
        binding = BottomInsuranceRemindSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        updateNotificationViews()
        updateTitles()
        binding.cancel.setOnClickListener {
            dismiss()
        }
        // Confirm does not dismiss the sheet here; it only hands over the two current options.
        binding.confirm.setOnClickListener {
            onConfirm.invoke(continueOption, endOption)
        }
        binding.tvEnd.setClickWithTrigger {
            showEndSheet()
        }
        binding.tvContinue.setClickWithTrigger {
            showContinueSheet()
        }
        // Opens the app's system settings page so notifications can be enabled
        binding.ivOpenNotify.setClickWithTrigger {
            val intent = Intent()
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri = Uri.fromParts("package", ctx.packageName, null)
            intent.data = uri
            ctx.startActivity(intent)
        }

        (binding.bottomRoot.background as GradientDrawable).run {
            mutate()
            setColor(ctx.getColor(R.color.color_F6F7FA))
        }
    }

    @SuppressLint("StringFormatInvalid")
    private fun buildOptions(): ArrayList<BasicBean> {
        val list = arrayListOf<BasicBean>()
        val remind7Days = String.format(ownerContext.getString(R.string.days_in_advance), 7)
        val bean7 = BasicBean(remind7Days, false, 7)
        list.add(bean7)
        val remind30Days = String.format(ownerContext.getString(R.string.days_in_advance), 30)
        val bean30 = BasicBean(remind30Days, false, 30)
        list.add(bean30)
        return list
    }

    private fun showContinueSheet() {
        // The sheet and its items are built once and reused on later taps; only the highlighted
        // index is refreshed each time.
        if (continueSheet == null) {
            continueSheet = SelectSheet(ownerContext) {
                setContinueOption(it)
                binding.tvContinue.text = it.title
            }.apply {
                setItems(buildOptions())
            }
        }
        // An id of 7 maps to index 0, and any other id, such as 30, maps to index 1.
        continueSheet?.setCurrentIndex(if (continueOption.id == 7) 0 else 1)
        continueSheet?.show()
    }

    private fun showEndSheet() {
        if (endSheet == null) {
            endSheet = SelectSheet(ownerContext) {
                setEndOption(it)
                binding.tvEnd.text = it.title
            }.apply {
                setItems(buildOptions())
            }
        }
        // Uses the same 7-to-0, otherwise-1 mapping as the continue sheet.
        endSheet?.setCurrentIndex(if (endOption.id == 7) 0 else 1)
        endSheet?.show()
    }

    fun updateNotificationViews() {
        // The system setting is read on every call, so calling this again updates the hint to the
        // current state.
        val manager = NotificationManagerCompat.from(ownerContext)
        val enabled = manager.areNotificationsEnabled()
        if (enabled) {
            binding.ivOpenNotify.setGone()
            binding.ivOpenNotifyP.setGone()
        } else {
            binding.ivOpenNotify.setVisible()
            binding.ivOpenNotifyP.setVisible()
        }
    }

    fun setRemindInfos(remindInfos: ArrayList<InsuranceRemindInfo>?) {
        this.remindInfos = remindInfos
    }

    override fun show() {
        super.show()
        // Records with a matching type replace the option, discarding any earlier choice. If a
        // type appears twice, the later record wins. Other record types are ignored.
        remindInfos?.forEach {
            when (it.recordType) {
                // continue reminder
                10701 -> {
                    continueOption = BasicBean(
                        String.format(ownerContext.getString(R.string.days_in_advance), it.timePeriod),
                        false, it.timePeriod
                    )
                }
                // end reminder
                10702 -> {
                    endOption = BasicBean(
                        String.format(ownerContext.getString(R.string.days_in_advance), it.timePeriod),
                        false, it.timePeriod
                    )
                }
            }
        }
        // Without this, the labels would still show the values from before the records were
        // applied.
        updateTitles()
    }

    fun setContinueOption(option: BasicBean) {
        // Only the stored value changes; the label is updated by the caller or by updateTitles.
        this.continueOption = option
    }

    fun setEndOption(option: BasicBean) {
        this.endOption = option
    }

    fun updateTitles() {
        binding.tvContinue.text = continueOption.title
        binding.tvEnd.text = endOption.title
    }
}
