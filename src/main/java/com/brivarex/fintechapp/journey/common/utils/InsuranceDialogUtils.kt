/*
 * Singleton that keeps all state for an insurance-information dialog: the field texts, the chosen
 * guarantee unit, which date row is being picked and the submit mode. Click-listener classes bound
 * to the dialog rows either open a select dialog tagged with a fixed key, or set dateType and open
 * a date picker. DatePickCallback then reads dateType to route the formatted date back to one row.
 * An init block listens for asset-detail events and refills the dates. Because the state lives on
 * the object, it outlives each dialog until clearDates runs, and binding and craftdialog must be
 * assigned before any listener fires.
 */
package com.brivarex.fintechapp.journey.common.utils

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.widget.CommonSelectDialogFragment
import com.brivarex.fintechapp.journey.common.widget.picker.model.OneSelect
import com.brivarex.fintechapp.journey.common.widget.picker.model.TwoSelect
import com.brivarex.fintechapp.journey.databinding.DialogInsuranceBinding
import java.util.Date

/**
 * 保险信息dialog
 */
object InsuranceDialogUtils {

    /**
     * Nullable and checked before each label update, so events arriving with no dialog only skip
     * the label.
     */
    private var sharedDialog: Dialog? = null
    /**
     * Used only through safe calls, so a null picker makes the follow-up call after openDatePicker
     * a no-op.
     */
    private var picker: n1.b_2? = null
    private lateinit var craftdialog: Dialog
    /**
     * Sent as assetId on the non-"submit" path of the submit listener.
     */
    private var itemId: String = ""
    /**
     * Only the exact value "submit" takes the save path; null or any other value takes the update
     * path with operateType 3.
     */
    private var submitType: String? = null
    /**
     * These date texts start as "" and must never become null, because the date listeners
     * dereference them with !! when seeding the picker.
     */
    private var extraText: String? = ""
    private var startText: String? = ""
    private var endText: String? = ""
    private var dateType: String? = ""
    private var birthText: String? = ""
    /**
     * Stays 0 until a unit option is tapped, which sets 2, 7 or 6.
     */
    private var guaranteeUnit: Int = 0
    private var viewmodel: NewMainViewModel? = null
    private var assetDetailViewModel: AssetDetailViewModel? = null
    private var parentId = ""
    private lateinit var rootView: View // 用于存储顶层视图
    /**
     * Read by every row listener and by DatePickCallback, so it must be assigned before any of
     * them runs.
     */
    lateinit var binding: DialogInsuranceBinding

    init {
        // Runs once, on first access to the object, and subscribes for the object's lifetime.
        MessageBusUtils.observer<MainEvent.AssetDetailListEvent>().observe(this
        ) { assetdatil ->
            if (sharedDialog != null) {
                sharedDialog!!.findViewById<TextView>(R.id.tv_middler)
                    .text = assetdatil.assetDetail.apName
            }
            // Dates are cleared first so initDate fills them from the new asset detail alone.
            clearDates()
            initDate(assetdatil.assetDetail)
            // The isInitialized check avoids an exception when the event arrives before any dialog
            // has been created; hide and show happen only while it is visible.
            if (::craftdialog.isInitialized && craftdialog.isShowing) {
                InsuranceDialogUtils.craftdialog.hide()
                InsuranceDialogUtils.craftdialog.show()
            }
        }
    }

    /**
     * The key fixed at construction tells applySelection which row the choice belongs to; the
     * second-level value is ignored.
     */
    class SelectCallback(private val key: String, private val activity: FragmentActivity) : CommonSelectDialogFragment.OnDialogClickListener {
        override fun onConfirm(view: View?, oneSelect: String, twoSelect: String) {
            if (sharedDialog != null) { // 确保 Dialog 仍然存在
                sharedDialog!!.findViewById<TextView>(R.id.tv_middler)
                    .text = oneSelect
            }
            if (craftdialog != null) {
                applySelection(key, oneSelect, activity)
            }
        }

        /**
         * Intermediate scrolling selections are deliberately ignored; only onConfirm changes
         * state.
         */
        override fun onSelect(view: View?, one: String, two: String) {
        }
    }

    /**
     * Receives the picked Date, formats it as yyyy-MM-dd and writes it to the row and text field
     * chosen by dateType; an empty or unmatched dateType writes nothing.
     */
    class DatePickCallback : k1.f_2 {

        override fun a(date: Date, v: View) {
            val formattedDate = DateUtils.formatDate(
                date, "yyyy-MM-dd"
            )
            when (dateType) {
                "birthDay" -> {
                    binding.includeBirthDay.tvValue.setText(
                        formattedDate
                    ) // UI 操作代码
                    birthText = formattedDate
                }
                "start_time" -> {
                    binding.includeStartTime.tvValue.setText(
                        formattedDate
                    ) // UI 操作代码
                    // The start-time pick is kept in endText, which is the field InitClickListen13
                    // seeds the picker from, so reopening start time starts at the last start-time
                    // choice.
                    endText = formattedDate
                }
                "end_time" -> {
                    binding.includeEndTime.tvValue.setText(
                        formattedDate
                    ) // UI 操作代码
                    // Likewise the end-time pick is kept in startText, the field InitClickListen14
                    // reads back.
                    startText = formattedDate
                }
                "year_money" -> {
                    binding.includeYearMoney.tvValue.setText(
                        formattedDate
                    ) // UI 操作代码
                    extraText = formattedDate
                }
            }
        }
    }

    /**
     * A function-object click handler: opens the select dialog over the caller's list with the key
     * "住院"; the next five classes differ only in their key.
     */
    private class InitClickListen1(
        private val activity: AppCompatActivity,
        private val oneList: ArrayList<OneSelect>,
    ) : (AppCompatTextView) -> Unit {
        override fun invoke(it: AppCompatTextView) {
            showSelectDialog(
                activity, oneList, key = "住院"
            )
        }
    }

    /**
     * Same pattern with key "门诊".
     */
    private class InitClickListen2(
        private val activity: AppCompatActivity,
        private val oneList: ArrayList<OneSelect>,
    ) : (AppCompatTextView) -> Unit {
        override fun invoke(it: AppCompatTextView) {
            showSelectDialog(
                activity, oneList, key = "门诊"
            )
        }
    }

    /**
     * Same pattern with key "手术".
     */
    private class InitClickListen3(
        private val activity: AppCompatActivity,
        private val oneList: ArrayList<OneSelect>,
    ) : (AppCompatTextView) -> Unit {
        override fun invoke(it: AppCompatTextView) {
            showSelectDialog(
                activity, oneList, key = "手术"
            )
        }
    }

    /**
     * Same pattern with key "海外".
     */
    private class InitClickListen4(
        private val activity: AppCompatActivity,
        private val oneList: ArrayList<OneSelect>,
    ) : (AppCompatTextView) -> Unit {
        override fun invoke(it: AppCompatTextView) {
            showSelectDialog(
                activity, oneList, key = "海外"
            )
        }
    }

    /**
     * Same pattern with key "轻疾".
     */
    private class InitClickListen10(
        private val activity: AppCompatActivity,
        private val oneList: ArrayList<OneSelect>,
    ) : (AppCompatTextView) -> Unit {
        override fun invoke(it: AppCompatTextView) {
            showSelectDialog(
                activity, oneList, key = "轻疾"
            )
        }
    }

    /**
     * Same pattern with key "轻疾保险豁免".
     */
    private class InitClickListen11(
        private val activity: AppCompatActivity,
        private val oneList: ArrayList<OneSelect>,
    ) : (AppCompatTextView) -> Unit {
        override fun invoke(it: AppCompatTextView) {
            showSelectDialog(
                activity, oneList, key = "轻疾保险豁免"
            )
        }
    }

    private class InitClickListen12(
        private val activity: AppCompatActivity
    ) : (AppCompatTextView) -> Unit {
        override fun invoke(it: AppCompatTextView) {
            // Builds its own three repayment options from string resources, all sharing one empty
            // second-level list, so the dialog shows a single level.
            val oneList = ArrayList<OneSelect>()
            val list = ArrayList<TwoSelect>()
            oneList.add(OneSelect(activity.resources.getString(R.string.year_repayment), list))
            oneList.add(OneSelect(activity.resources.getString(R.string.month_repayment), list))
            oneList.add(OneSelect(activity.resources.getString(R.string.disposable), list))
            showSelectDialog(
                activity, oneList, key = "repayment_type"
            )
        }
    }

    private class InitClickListen13(
        private val activity: AppCompatActivity,
    ) : (AppCompatTextView) -> Unit {
        override fun invoke(it: AppCompatTextView) {
            // dateType must be set before the picker opens, because DatePickCallback reads it to
            // choose the target row.
            dateType = "start_time"
            openDatePicker(endText!!, activity, binding.clBottom)
            picker?.z(binding.clBottom, false)
        }
    }

    private class InitClickListen14(
        private val activity: AppCompatActivity,
    ) : (AppCompatTextView) -> Unit {
        override fun invoke(it: AppCompatTextView) {
            // Routes the pick to the end-time row, seeded from startText.
            dateType = "end_time"
            openDatePicker(startText!!, activity, binding.clBottom)
            picker?.z(binding.clBottom, false)
        }
    }

    private class InitClickListen15(
        private val activity: AppCompatActivity,
    ) : (AppCompatTextView) -> Unit {
        override fun invoke(it: AppCompatTextView) {
            // Routes the pick to the birthday row, seeded from birthText.
            dateType = "birthDay"
            openDatePicker(birthText!!, activity, binding.clBottom)
            picker?.z(binding.clBottom, false)
        }
    }

    private class InitClickListen16(
        private val activity: AppCompatActivity,
    ) : (AppCompatTextView) -> Unit {
        override fun invoke(it: AppCompatTextView) {
            // Routes the pick to the year-money row, seeded from extraText.
            dateType = "year_money"
            openDatePicker(extraText!!, activity, binding.clBottom)
            picker?.z(binding.clBottom, false)
        }
    }

    private class InitClickListen17(
        private val activity: AppCompatActivity,
    ) : (AppCompatTextView) -> Unit {
        override fun invoke(it: AppCompatTextView) {
            // Shows the unit value layout, highlights the tapped view against the two listed unit
            // views, and records unit 2.
            binding.includeGuaranteeUnit.layoutUnitValue.isVisible = true
            SelectStyleUtils.highlightRedSelection(
                it, arrayOf(
                    binding.includeGuaranteeUnit.tvUnitThird, binding.includeGuaranteeUnit.tvUnitSecond
                ), activity
            )
            guaranteeUnit = 2
        }
    }

    private class InitClickListen18(
        private val activity: AppCompatActivity,
    ) : (AppCompatTextView) -> Unit {
        override fun invoke(it: AppCompatTextView) {
            // Same as the previous listener but contrasts with the first and second views and
            // records unit 7.
            binding.includeGuaranteeUnit.layoutUnitValue.isVisible = true
            SelectStyleUtils.highlightRedSelection(
                it, arrayOf(
                    binding.includeGuaranteeUnit.tvUnitFirst, binding.includeGuaranteeUnit.tvUnitSecond
                ), activity
            )

            guaranteeUnit = 7
        }
    }

    private class InitClickListen19(
        private val activity: AppCompatActivity,
    ) : (AppCompatTextView) -> Unit {
        override fun invoke(it: AppCompatTextView) {
            // Unlike the other two unit options, this hides the value layout while keeping its
            // space, and records unit 6.
            binding.includeGuaranteeUnit.layoutUnitValue.isInvisible = true
            SelectStyleUtils.highlightRedSelection(
                it, arrayOf(
                    binding.includeGuaranteeUnit.tvUnitFirst, binding.includeGuaranteeUnit.tvUnitThird
                ), activity
            )
            guaranteeUnit = 6
        }
    }

    /**
     * 取消
     */
    private class InitClickListen20(
        private val type: Int,
        private val activity: AppCompatActivity?,
    ) : (TextView?) -> Unit {
        override fun invoke(view: TextView?) {
            // Does nothing unless the dialog is showing; otherwise it dismisses, clears the dates,
            // and with type 1 also finishes the activity, which is skipped when activity is null.
            if (craftdialog.isShowing) {
                craftdialog.dismiss()
                clearDates()
                if (type == 1) {
                    activity?.finish()
                }
            }
        }
    }

    /**
     * 提交
     */
    private class InitClickListen21(
        private val activity: AppCompatActivity,
    ) : (TextView?) -> Unit {
        override fun invoke(view: TextView?) {
            if (craftdialog.isShowing) {

                // An invalid form leaves the dialog and all stored state untouched.
                if (isFormValid(activity)) {
                    val request = getAssetRequest(activity)

                    // On both paths the request comes from getAssetRequest, and the dates are
                    // cleared afterwards, while the dialog itself stays open here.
                    if (submitType == "submit") {
                        // 保存
                        saveRequest(request)
                    } else {
                        request.assetId = itemId
                        request.operateType = 3
                        submitRequest(request)
                    }

                    clearDates()
                }
            }
        }
    }
}
