/*
 * Shows a bottom-sheet form for entering or editing one insurance record and turns the typed and
 * picked values into an AssetReq for a registered listener. All state sits in this singleton
 * object. showCraftDialog inflates a fresh binding and dialog, labels the rows through initViews,
 * wires the handlers through initClickListeners, and then either prefills the form from a
 * DetailResp through fillDetail or applies a default type label. The selection dialogs and the
 * date picker write their results back into the rows through applySelection and the picker
 * callback, and type and illness choices also toggle which rows are visible. On confirm,
 * checkFields validates the required rows, buildAssetRequest reads every row back, and submitType
 * decides whether the listener's onSubmit or onSave receives the request.
 */
package com.brivarex.fintechapp.journey.common.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputFilter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.HeadIconInfo
import com.brivarex.fintechapp.journey.accountbook.beans.request.AssetReq
import com.brivarex.fintechapp.journey.accountbook.beans.request.InsuranceInfo
import com.brivarex.fintechapp.journey.accountbook.beans.response.DetailResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.TypeInfoA
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.widget.CommonSelectDialogFragment
import com.brivarex.fintechapp.journey.common.widget.DecimalInputWatcher
import com.brivarex.fintechapp.journey.common.widget.DialogEventListener
import com.brivarex.fintechapp.journey.common.widget.FadeDialog
import com.brivarex.fintechapp.journey.common.widget.IntRangeInputFilter
import com.brivarex.fintechapp.journey.common.widget.picker.model.OneSelect
import com.brivarex.fintechapp.journey.common.widget.picker.model.TwoSelect
import com.brivarex.fintechapp.journey.common.wheelview.listener.OnTimeSelectListener
import com.brivarex.fintechapp.journey.common.wheelview.view.TimePickerView
import com.brivarex.fintechapp.journey.databinding.DialogCraftBinding
import com.brivarex.fintechapp.journey.common.wheelview.builder.DatePickerBuilder
import me.jessyan.autosize.utils.ScreenUtils
import java.util.Calendar
import java.util.Date

/**
 * Because this is an object, each showCraftDialog call replaces binding and craftDialog. Handlers
 * read these fields when they run, so handlers from an earlier dialog would act on the newest
 * binding.
 */
object InsuranceDialogUtils {

    /**
     * Receives the finished request when the confirm button passes validation. onSubmit is called
     * while submitType equals "submit", and onSave is called for any other value.
     */
    interface InsuranceDialogListener {

        fun onSave(request: AssetReq)
        fun onSubmit(request: AssetReq)

    }
    /**
     * Holds the date picker that showDatePicker built most recently. Every call replaces it, and
     * the date-row click handlers show it right after rebuilding it.
     */
    private var picker: TimePickerView? = null
    /**
     * Tells showDatePicker which range to compute and tells its callback which row and cache to
     * write. The values used are "start_time", "end_time", "birthDay" and "year_money". Any other
     * value, including the initial empty string, leaves both ends of the range at the current
     * moment and makes the callback write nothing.
     */
    private var dateType = ""
    //保障期限
    private var guaranteeUnit = 2
    private var sharedDialog: FadeDialog? = null
    /**
     * Set by showCraftDialog. clearAllFields does nothing while this is null, and updateHeadInfo
     * dereferences it with !!.
     */
    private var activity: AppCompatActivity? = null

    //保存还是提交
    private var submitType = "submit"
    /**
     * Inflated anew in every showCraftDialog call. Touching it before the first call throws
     * UninitializedPropertyAccessException, because it is a lateinit property.
     */
    lateinit var binding: DialogCraftBinding
    /**
     * Created in showCraftDialog. isCraftDialogShowing and updateHeadInfo check
     * ::craftDialog.isInitialized before using it, and the other members assume a dialog was built
     * already.
     */
    private lateinit var craftDialog: FadeDialog
    /**
     * Replaced by each showSelectDialog call, so it refers only to the most recent selection
     * dialog.
     */
    private  var selectFragment: CommonSelectDialogFragment? = null
    private var typeInfoList = ArrayList<TypeInfoA>()
    /**
     * Holds the member list supplied by updateHeadInfo. buildAssetRequest reads
     * headIconList[selectedIndex].memberId when the list is non-empty.
     */
    private var headIconList = ArrayList<HeadIconInfo>()
    private var listener: InsuranceDialogListener? = null
    private var selectedIndex = 0
    private var itemId = ""
    /**
     * Caches the dates picked in this dialog as year-month-day text without zero padding, written
     * by the date picker callback. The cached start and end values bound each other's picker
     * ranges, and clearDateCache empties all four fields.
     */
    private var endTimeText = ""
    private var startTimeText = ""
    private var birthText = ""
    private var extraText = ""

    /**
     * Maps the repayment label back to its code: the yearly label gives 2, the monthly label gives
     * 3 and the one-off label gives 1. Any other text, including an empty row, falls back to 2.
     * The labels are read from resources on each call, so the comparison follows the current
     * locale, and fillDetail performs the reverse mapping.
     */
    private fun paymentUnitCode(str: String, mContext: Context): Int {
        return when (str) {
            mContext.resources.getString(R.string.year_repayment) -> {
                2
            }

            mContext.resources.getString(R.string.month_repayment) -> {
                3
            }

            mContext.resources.getString(R.string.disposable) -> {
                1
            }

            else -> {
                2
            }
        }

    }

    /**
     * Turns a stored yes/no flag into its row label: 1 gives the "have" label and 0 gives the
     * "not_have" label. null or any other value gives an empty string, so the row shows its hint.
     */
    private fun yesNoText(type: Int?,mContext: Context): String {
        return when (type) {
            1 -> {
                mContext.resources.getString(R.string.have)
            }

            0 -> {
                mContext.resources.getString(R.string.not_have)
            }

            else -> {
                ""
            }
        }
    }

    /**
     * Reverse of yesNoText. The "have" label gives 1 and the "not_have" label gives 0. An empty
     * row or any other text gives null, so a yes/no row the user never touched is sent as null.
     */
    private fun toYesNoFlag(str: String, mContext: Context): Int? {
        return when (str) {
            mContext.resources.getString(R.string.have) -> {
                1
            }

            mContext.resources.getString(R.string.not_have) -> {
                0
            }

            else -> {
                null
            }
        }


    }


    /**
     * Reads every row into a new request, whether or not the row is visible, so a hidden row still
     * contributes whatever text it holds. The confirm handler calls this only after checkFields
     * passes, which guarantees that product name, type, dates, repayment and coverage are
     * non-empty. It also guarantees the period unless the unit is 6, and the premium unless the
     * type is the investment-with-insurance label.
     */
    private fun buildAssetRequest(activity: AppCompatActivity): AssetReq {
        return AssetReq().apply {
            // These two values are fixed for every request built by this dialog; nothing in the
            // form changes them.
            investType = "10701"
            ledgerType = 107
            productName = binding.produceNameBinding.etRight.text.toString()
            // Both dates are parsed with the "yyyy-MM-dd" pattern from the row text. That text
            // comes either from fillDetail, which formats with the same pattern, or from the
            // picker callback, which writes unpadded year-month-day text.
            startTime = DateUtils.parseToMillis(binding.startTimeBinding.tvThreeCraftSelect.text.toString(), "yyyy-MM-dd")
            endTime = DateUtils.parseToMillis(binding.endTimeBinding.tvThreeCraftSelect.text.toString(), "yyyy-MM-dd")

            insuranceInfo = InsuranceInfo().apply {
                // 保障期限类型
                guaranteeUnit = this@InsuranceDialogUtils.guaranteeUnit
                // Sent as typed even when unit 6 hides the input, so a value prefilled or typed
                // earlier still goes out with that unit.
                guaranteePeriod = binding.insuranceDeadlineBinding.et.text.toString()
                // 被保人生日
                if (binding.dateBinding.tvThreeCraftSelect.text.isNotEmpty())
                    memberBirth = DateUtils.parseToMillis(binding.dateBinding.tvThreeCraftSelect.text.toString(), "yyyy-MM-dd")

                // 保费 / 保额以万元输入，提交时乘以 10000
                if (binding.premiumBinding.etRight.text.toString().isNotEmpty())
                    // Premium and coverage are typed in units of ten thousand and sent as plain
                    // amounts. For example, typing 1.5 gives 1.5 * 10000 = 15000.0, which is sent
                    // as the string "15000.0". An empty row leaves the field at its default.
                    // fillDetail divides by 10000 again for display.
                    premium = (binding.premiumBinding.etRight.text.toString().toDouble() * 10000).toString()
                if (binding.moneyBinding.etRight.text.toString().isNotEmpty())
                    coverage = (binding.moneyBinding.etRight.text.toString().toDouble() * 10000).toString()

                isOverseas = toYesNoFlag(binding.overseasBinding.tvThreeCraftSelect.text.toString(),activity)
                memberName = binding.personBinding.etRight.text.toString()
                isOutpatient = toYesNoFlag(binding.clinicBinding.tvThreeCraftSelect.text.toString(),activity)
                policyNumber = binding.warrantyNumberBinding.etRight.text.toString()
                paymentUnit = paymentUnitCode(binding.repaymentBinding.tvThreeCraftSelect.text.toString(),activity)

                // 被保人 ID 
                if (headIconList.size != 0) insuredMemberId = headIconList[selectedIndex].memberId.toString()

                isOperated = toYesNoFlag(binding.surgeryBinding.tvThreeCraftSelect.text.toString(),activity)
                isHospitalized = toYesNoFlag(binding.inHospitalBinding.tvThreeCraftSelect.text.toString(),activity)
                isEmergency = toYesNoFlag(binding.emergencyServicesBinding.tvThreeCraftSelect.text.toString(),activity)
                isMedicalProtected = toYesNoFlag(binding.healthCareBinding.tvThreeCraftSelect.text.toString(),activity)



                lightNumber = binding.lightDiseaseNumBinding.etRight.text.toString()
                isLight = toYesNoFlag(binding.lightDiseaseBinding.tvThreeCraftSelect.text.toString(),activity)
                isLightExempted = toYesNoFlag(binding.lightDiseaseWaiverBinding.tvThreeCraftSelect.text.toString(),activity)
                isCritical = toYesNoFlag(binding.severeIllnessBinding.tvThreeCraftSelect.text.toString(),activity)
                criticalNumber = binding.severeIllnessNumBinding.etRight.text.toString()
                middleNumber = binding.theDiseaseNumBinding.etRight.text.toString()
                isMiddle = toYesNoFlag(binding.theDiseaseBinding.tvThreeCraftSelect.text.toString(),activity)
                isMiddleExempted = toYesNoFlag(binding.theDiseaseWaiverBinding.tvThreeCraftSelect.text.toString(),activity)
                interestRate = binding.rateBinding.etRight.text.toString()


                if (binding.annuityNumBinding.etRight.text.toString().isNotEmpty())
                    // annuityCount is set only for non-empty text, and that text is converted with
                    // toInt.
                    annuityCount = binding.annuityNumBinding.etRight.text.toString().toInt()
                annuityTime = DateUtils.parseToMillis(binding.annuityTimeBinding.tvThreeCraftSelect.text.toString(), "yyyy-MM-dd")
                cashValue = binding.cashCostBinding.etRight.text.toString()
                accountValue = binding.accountCostBinding.etRight.text.toString()
            }

            // The type label is converted to its numeric code by assetTypeCode.
            assetType = assetTypeCode(binding.insuranceTypeBinding.tvThreeCraftSelect.text.toString(),activity)
            companyName = binding.insuranceCompanyBinding.etRight.text.toString()
        }
    }

    /**
     * Converts the type label shown in the form into the numeric asset type. For example, the
     * medical label gives 1 and the pension label gives 9. Any text that matches none of these
     * resource labels gives 12. The labels are read from resources on every call, so they must be
     * the same strings that applySelection writes into the type row.
     */
    private fun assetTypeCode(oneSelect: String, activity: FragmentActivity): Int {
        var assetType = 0
        when (oneSelect) {
            activity.resources.getString(R.string.unknown) -> {
                assetType = 0
            }

            activity.resources.getString(R.string.medical_insurance) -> {
                assetType = 1
            }

            activity.resources.getString(R.string.casualty_insurance) -> {
                assetType = 2
            }

            activity.resources.getString(R.string.illness_insurance) -> {
                assetType = 3
            }

            activity.resources.getString(R.string.term_life_insurance) -> {
                assetType = 4
            }

            activity.resources.getString(R.string.care_insurance) -> {
                assetType = 5
            }

            activity.resources.getString(R.string.whole_life_insurance) -> {
                assetType = 6
            }

            activity.resources.getString(R.string.endowment_insurance) -> {
                assetType = 7
            }

            activity.resources.getString(R.string.pension_insurance) -> {
                assetType = 9
            }
            activity.resources.getString(R.string.universal_insurance) -> {
                assetType = 10
            }
            activity.resources.getString(R.string.investment_with_insurance) -> {
                assetType = 11
            }

            else -> {
                assetType = 12
            }
        }
        return assetType
    }


    /**
     * Forgets the dates picked in this dialog, so the next start or end picker falls back to its
     * default range instead of being bounded by an old pick. The cancel handler calls this only
     * when index is 1.
     */
    private fun clearDateCache() {
        endTimeText = ""
        startTimeText = ""
        birthText = ""
        extraText = ""
    }

    /**
     * Hides every type-specific row. Each type branch in fillDetail and applySelection calls this
     * before showing its own rows, so switching the type never leaves the previous type's rows
     * visible. Base rows such as name, dates, premium and the person rows are not affected.
     */
    private fun resetDetailViews() {

        ViewHelper.hideViews(
            binding.inHospitalBinding.root,
            binding.clinicBinding.root,
            binding.surgeryBinding.root,
            binding.overseasBinding.root,

            binding.emergencyServicesBinding.root,
            binding.healthCareBinding.root,

            binding.severeIllnessBinding.root,
            binding.theDiseaseBinding.root,
            binding.lightDiseaseBinding.root,

            binding.cashCostBinding.root,
            binding.accountCostBinding.root,
            binding.rateBinding.root,

            binding.annuityTimeBinding.root,
            binding.annuityNumBinding.root,

            binding.lightDiseaseNumBinding.root,
            binding.severeIllnessNumBinding.root,
            binding.theDiseaseNumBinding.root,
            binding.theDiseaseWaiverBinding.root,
            binding.lightDiseaseWaiverBinding.root,
        )

    }

    /**
     * Wires every tap handler on the current binding and dialog. It must run after setContentView,
     * because the cancel and confirm buttons are looked up on craftDialog. index is used only by
     * the cancel handler, to decide whether the date cache is cleared.
     */
    private fun initClickListeners(activity: AppCompatActivity, index: Int) {
        // All yes/no rows share one two-entry list whose second-level list stays empty.
        // showSelectDialog is called with isShowTwo left false, so that level is never used.
        val mOneList = java.util.ArrayList<OneSelect>()
        val mTwoList = java.util.ArrayList<TwoSelect>()

        mOneList.add(
            OneSelect(
                activity.resources.getString(R.string.have),
                mTwoList
            )
        )
        mOneList.add(
            OneSelect(
                activity.resources.getString(R.string.not_have),
                mTwoList
            )
        )

        // 有无选择
        binding.inHospitalBinding.tvThreeCraftSelect.setClickWithTrigger {
            // Each selectType key must match a branch of applySelection exactly. The when there
            // has no else branch, so a key with no matching branch drops the pick without any
            // effect.
            showSelectDialog(activity, mOneList, selectType = "住院")
        }
        binding.clinicBinding.tvThreeCraftSelect.setClickWithTrigger {
            showSelectDialog(activity, mOneList, selectType = "门诊")
        }
        binding.surgeryBinding.tvThreeCraftSelect.setClickWithTrigger {
            showSelectDialog(activity, mOneList, selectType = "手术")
        }
        binding.overseasBinding.tvThreeCraftSelect.setClickWithTrigger {
            showSelectDialog(activity, mOneList, selectType = "海外")
        }
        binding.emergencyServicesBinding.tvThreeCraftSelect.setClickWithTrigger {
            showSelectDialog(activity, mOneList, selectType = "紧急救援服务")
        }


        binding.healthCareBinding.tvThreeCraftSelect.setClickWithTrigger {
            showSelectDialog(activity, mOneList, selectType = "医疗保障")
        }
        binding.severeIllnessBinding.tvThreeCraftSelect.setClickWithTrigger {
            showSelectDialog(activity, mOneList, selectType = "重疾")
        }

        binding.theDiseaseBinding.tvThreeCraftSelect.setClickWithTrigger {
            showSelectDialog(activity, mOneList, selectType = "中疾")
        }
        binding.theDiseaseWaiverBinding.tvThreeCraftSelect.setClickWithTrigger {
            showSelectDialog(activity, mOneList, selectType = "中疾保险豁免")
        }

        binding.lightDiseaseBinding.tvThreeCraftSelect.setClickWithTrigger {
            showSelectDialog(activity, mOneList, selectType = "轻疾")
        }
        binding.lightDiseaseWaiverBinding.tvThreeCraftSelect.setClickWithTrigger {
            showSelectDialog(activity, mOneList, selectType = "轻疾保险豁免")
        }

        // 还款方式
        binding.repaymentBinding.tvThreeCraftSelect.setClickWithTrigger {
            // The repayment options are rebuilt on every tap. They use the same resource labels
            // that paymentUnitCode and fillDetail compare against, so a picked label converts back
            // to a code.
            val oneSelectList = ArrayList<OneSelect>()

            val mTwoSelect1 = ArrayList<TwoSelect>()
            val oneSelect1 = OneSelect(
                activity.resources.getString(R.string.year_repayment),
                mTwoSelect1
            )
            oneSelectList.add(oneSelect1)

            val oneSelect2 = OneSelect(
                activity.resources.getString(R.string.month_repayment),
                mTwoSelect1
            )
            oneSelectList.add(oneSelect2)


            val oneSelect3 = OneSelect(
                activity.resources.getString(R.string.disposable),
                mTwoSelect1
            )
            oneSelectList.add(oneSelect3)

            showSelectDialog(activity, oneSelectList, selectType = "repayment_type")
        }
        // 开始时间
        binding.startTimeBinding.tvThreeCraftSelect.setClickWithTrigger {
            // dateType has to be set before showDatePicker runs, because both the range
            // computation and the selection callback read it. The current row text is passed in as
            // the initial selection, and picker?.show() shows the picker that was just built.
            dateType = "start_time"
            showDatePicker(binding.startTimeBinding.tvThreeCraftSelect.text.toString(),activity, binding.clBottom)
            picker?.show()
        }
        // 结束时间
        binding.endTimeBinding.tvThreeCraftSelect.setClickWithTrigger {
            // Same sequence as the start-date row. Here the cached start date, if any, becomes the
            // lower bound of the range.
            dateType = "end_time"
            showDatePicker(binding.endTimeBinding.tvThreeCraftSelect.text.toString(),activity, binding.clBottom)
            picker?.show()
        }
        // 被保人生日
        binding.dateBinding.tvThreeCraftSelect.setClickWithTrigger {
            // The birthday range runs from ten years back plus one day up to today, as computed in
            // showDatePicker.
            dateType = "birthDay"
            showDatePicker(binding.dateBinding.tvThreeCraftSelect.text.toString(),activity, binding.clBottom)
            picker?.show()
        }
        // 年金领取日期
        binding.annuityTimeBinding.tvThreeCraftSelect.setClickWithTrigger {
            // The annuity-date range runs from ten years back plus one day up to fifty years
            // ahead.
            dateType = "year_money"
            showDatePicker(binding.annuityTimeBinding.tvThreeCraftSelect.text.toString(),activity, binding.clBottom)
            picker?.show()
        }
        // 保障期限
        binding.insuranceDeadlineBinding.tvOneCraftSelect.setClickWithTrigger {
            // The three deadline options set guaranteeUnit to 2, 6 or 7. This handler passes
            // tvOneCraftSelect first to AppUtils.highlightRedSelection, the unit-6 handler passes
            // tvThreeCraftSelect first, and the unit-7 handler passes tvTwoCraftSelect first.
            // fillDetail uses the same pairing, so the two places must change together.
            guaranteeUnit = 2
            AppUtils.highlightRedSelection(
                binding.insuranceDeadlineBinding.tvOneCraftSelect,
                arrayOf(
                    binding.insuranceDeadlineBinding.tvTwoCraftSelect,
                    binding.insuranceDeadlineBinding.tvThreeCraftSelect
                ),
                activity
            )
            binding.insuranceDeadlineBinding.et.visibility = View.VISIBLE
        }
        binding.insuranceDeadlineBinding.tvTwoCraftSelect.setClickWithTrigger {
            guaranteeUnit = 6
            AppUtils.highlightRedSelection(
                binding.insuranceDeadlineBinding.tvThreeCraftSelect,
                arrayOf(
                    binding.insuranceDeadlineBinding.tvTwoCraftSelect,
                    binding.insuranceDeadlineBinding.tvOneCraftSelect
                ),
                activity
            )
            // INVISIBLE hides the period input but keeps its layout space. checkFields skips the
            // period check for unit 6, which is the only unit that hides the input.
            binding.insuranceDeadlineBinding.et.visibility = View.INVISIBLE

        }
        binding.insuranceDeadlineBinding.tvThreeCraftSelect.setClickWithTrigger {
            guaranteeUnit = 7
            AppUtils.highlightRedSelection(
                binding.insuranceDeadlineBinding.tvTwoCraftSelect,
                arrayOf(
                    binding.insuranceDeadlineBinding.tvThreeCraftSelect,
                    binding.insuranceDeadlineBinding.tvOneCraftSelect
                ),
                activity
            )
            binding.insuranceDeadlineBinding.et.visibility = View.VISIBLE

        }

        // Constrains the period entry with IntRangeInputFilter, using the bounds 0 and 150.
        binding.insuranceDeadlineBinding.et.filters = arrayOf(
            IntRangeInputFilter(0, 150)
        )


        // 取消
        craftDialog.findViewById<TextView>(R.id.tv_cancel)!!.setClickWithTrigger {
            // Dismissing the dialog triggers the dismiss listener registered in showCraftDialog,
            // and that listener finishes the host activity.
            craftDialog.dismiss()
            if (index == 1) {
                clearDateCache()
            }
        }
        // 提交
        craftDialog.findViewById<TextView>(R.id.tv_sure)!!.setClickWithTrigger {
            // Nothing happens until checkFields passes, and it shows a toast for the first missing
            // field. The submit path dismisses the dialog before notifying the listener, while the
            // save path notifies first and then dismisses. In both paths the dismissal finishes
            // the host activity.
            if (checkFields(activity)) {
                if (submitType == "submit") {
                    val request = buildAssetRequest(activity)
                    craftDialog.dismiss()
                    notifySubmit(request)

                } else {
                    //保存
                    val request = buildAssetRequest(activity)
                    notifySave(request)
                    craftDialog.dismiss()
                }
            }
        }
    }

    /**
     * Sets the labels, input filters, unit texts, hints and the default deadline highlight on the
     * freshly inflated binding. showCraftDialog calls it before the dialog is shown. For example,
     * the product name accepts at most 10 characters, and the company and policy number fields
     * accept at most 20 single-line characters.
     */
    private fun initViews(activity: AppCompatActivity) {
        //保险信息
        binding.insuranceTypeBinding.tvOneCraftSelect.text = activity.resources.getString(R.string.insurance_type)
        binding.produceNameBinding.tvOneCraftSelect.text = activity.resources.getString(R.string.productName)
        binding.produceNameBinding.etRight.filters = arrayOf(InputFilter.LengthFilter(10)) //输入范围10个字符
        binding.startTimeBinding.tvOneCraftSelect.text = activity.resources.getString(R.string.repayment_start_time)
        binding.endTimeBinding.tvOneCraftSelect.text = activity.resources.getString(R.string.repayment_end_time)
        binding.insuranceDeadlineBinding.tvLeft.text = activity.resources.getString(R.string.insurance_deadline)
        binding.repaymentBinding.tvOneCraftSelect.text = activity.resources.getString(R.string.repayment_type)
        binding.premiumBinding.tvOneCraftSelect.text = activity.resources.getString(R.string.insurance_premium)
        binding.premiumBinding.etRight.addTextChangedListener(DecimalInputWatcher(binding.premiumBinding.etRight, 2))
        binding.moneyBinding.tvOneCraftSelect.text = activity.resources.getString(R.string.insurance_money)
        binding.insuranceCompanyBinding.tvOneCraftSelect.text = activity.resources.getString(R.string.insurance_company)
        binding.insuranceCompanyBinding.etRight.filters = arrayOf(InputFilter.LengthFilter(20))
        binding.insuranceCompanyBinding.etRight.isSingleLine = true
        binding.warrantyNumberBinding.tvOneCraftSelect.text = activity.resources.getString(R.string.insurance_num)
        binding.warrantyNumberBinding.etRight.filters = arrayOf(InputFilter.LengthFilter(20))
        binding.warrantyNumberBinding.etRight.isSingleLine = true

        //被保人信息
        //被保人
        binding.personBinding.tvOneCraftSelect.text = activity.resources.getString(R.string.insurance_person)
        binding.dateBinding.tvOneCraftSelect.text = activity.resources.getString(R.string.insurance_date)
        binding.relationBinding.tvOneCraftSelect.text = activity.resources.getString(R.string.insurance_relation)
        // 是否住院
        binding.inHospitalBinding.tvOneCraftSelect.text = activity.resources.getString(R.string.in_hospital)
        // 门诊
        binding.clinicBinding.tvOneCraftSelect.text = activity.resources.getString(R.string.clinc)
        // 手术
        binding.surgeryBinding.tvOneCraftSelect.text = activity.resources.getString(R.string.surgery)
        // 海外
        binding.overseasBinding.tvOneCraftSelect.text = activity.resources.getString(R.string.overseas)
        // 紧急救援服务
        binding.emergencyServicesBinding.tvOneCraftSelect.text = activity.resources.getString(R.string.emergency_services)
        // 医疗保障
        binding.healthCareBinding.tvOneCraftSelect.text = activity.resources.getString(R.string.health_care)
        // 重疾
        binding.severeIllnessBinding.tvOneCraftSelect.text = activity.resources.getString(R.string.severe_illness)

        binding.severeIllnessNumBinding.tvOneCraftSelect.text = activity.resources.getString(R.string.severe_illness_num)
        binding.severeIllnessNumBinding.etRight.addTextChangedListener(DecimalInputWatcher(binding.severeIllnessNumBinding.etRight,3))
        // 中疾
        binding.theDiseaseBinding.tvOneCraftSelect.text = activity.resources.getString(R.string.the_disease)

        binding.theDiseaseNumBinding.tvOneCraftSelect.text = activity.resources.getString(R.string.the_disease_num)
        binding.theDiseaseNumBinding.etRight.addTextChangedListener(DecimalInputWatcher(binding.theDiseaseNumBinding.etRight,3))

        // 中疾保险豁免
        binding.theDiseaseWaiverBinding.tvOneCraftSelect.text = activity.resources.getString(R.string.insurance_waiver)
        // 轻疾
        binding.lightDiseaseBinding.tvOneCraftSelect.text = activity.resources.getString(R.string.light_disease)

        binding.lightDiseaseNumBinding.tvOneCraftSelect.text = activity.resources.getString(R.string.light_disease_num)
        binding.lightDiseaseNumBinding.etRight.addTextChangedListener(DecimalInputWatcher(binding.lightDiseaseNumBinding.etRight,3))
        // 轻疾保险豁免
        binding.lightDiseaseWaiverBinding.tvOneCraftSelect.text = activity.resources.getString(R.string.insurance_waiver)

        // 现金价值
        binding.cashCostBinding.tvOneCraftSelect.text = activity.resources.getString(R.string.cash_cost)
        // 账户价值
        binding.accountCostBinding.tvOneCraftSelect.text = activity.resources.getString(R.string.account_cost)
        // 利率
        binding.rateBinding.tvOneCraftSelect.text = activity.resources.getString(R.string.rate)

        //年金领取日期
        binding.annuityTimeBinding.tvOneCraftSelect.text = activity.resources.getString(R.string.annuity_time)
        // 年金领取次数(次)
        binding.annuityNumBinding.tvOneCraftSelect.text = activity.resources.getString(R.string.annuity_num)

        // 利率单位
        binding.rateBinding.tvCraftUnit.text = "%"
        // Makes the unit labels visible, then fills them. Rate shows "%", the four money rows show
        // the ten-thousand unit, and the annuity and illness count rows show the count unit.
        // buildAssetRequest scales only premium and coverage by 10000; cash value and account
        // value are sent exactly as typed.
        ViewHelper.showViews(
            binding.cashCostBinding.tvCraftUnit,
            binding.premiumBinding.tvCraftUnit,
            binding.moneyBinding.tvCraftUnit,
            binding.rateBinding.tvCraftUnit,
            binding.lightDiseaseNumBinding.tvCraftUnit,
            binding.severeIllnessNumBinding.tvCraftUnit,
            binding.theDiseaseNumBinding.tvCraftUnit,
            binding.accountCostBinding.tvCraftUnit,
            binding.annuityNumBinding.tvCraftUnit
        )
        // 万元
        binding.cashCostBinding.tvCraftUnit.text = activity.resources.getString(R.string.myriad_yuan)
        // 万元
        binding.premiumBinding.tvCraftUnit.text = activity.resources.getString(R.string.myriad_yuan)
        // 万元
        binding.moneyBinding.tvCraftUnit.text = activity.resources.getString(R.string.myriad_yuan)
        binding.accountCostBinding.tvCraftUnit.text = activity.resources.getString(R.string.myriad_yuan)


        // 请输入内容
        binding.premiumBinding.etRight.hint = activity.resources.getString(R.string.pleaseInput)
        // 可选择
        binding.inHospitalBinding.tvThreeCraftSelect.hint = activity.resources.getString(R.string.optional_select)
        binding.clinicBinding.tvThreeCraftSelect.hint = activity.resources.getString(R.string.optional_select)
        binding.surgeryBinding.tvThreeCraftSelect.hint = activity.resources.getString(R.string.optional_select)
        binding.overseasBinding.tvThreeCraftSelect.hint = activity.resources.getString(R.string.optional_select)
        binding.emergencyServicesBinding.tvThreeCraftSelect.hint = activity.resources.getString(R.string.optional_select)
        binding.dateBinding.tvThreeCraftSelect.hint = activity.resources.getString(R.string.optional_select)
        binding.healthCareBinding.tvThreeCraftSelect.hint = activity.resources.getString(R.string.optional_select)
        binding.severeIllnessBinding.tvThreeCraftSelect.hint = activity.resources.getString(R.string.optional_select)
        binding.theDiseaseBinding.tvThreeCraftSelect.hint = activity.resources.getString(R.string.optional_select)
        binding.lightDiseaseWaiverBinding.tvThreeCraftSelect.hint = activity.resources.getString(R.string.optional_select)
        binding.theDiseaseWaiverBinding.tvThreeCraftSelect.hint = activity.resources.getString(R.string.optional_select)
        binding.lightDiseaseBinding.tvThreeCraftSelect.hint = activity.resources.getString(R.string.optional_select)
        binding.annuityTimeBinding.tvThreeCraftSelect.hint = activity.resources.getString(R.string.optional_select)
        // 金额
        binding.moneyBinding.etRight.hint = activity.resources.getString(R.string.pleaseInput)
        // 还款方式
        binding.repaymentBinding.tvThreeCraftSelect.hint = activity.resources.getString(R.string.pleaseInput)
        // 产品名称
        binding.produceNameBinding.etRight.hint = activity.resources.getString(R.string.pleaseInput)


        // The annuity count row gets the count unit here, before the three illness count rows
        // below.
        binding.annuityNumBinding.tvCraftUnit.text = activity.resources.getString(R.string.second_rate)
        // 次
        binding.lightDiseaseNumBinding.tvCraftUnit.text = activity.resources.getString(R.string.second_rate)
        binding.theDiseaseNumBinding.tvCraftUnit.text = activity.resources.getString(R.string.second_rate)
        binding.severeIllnessNumBinding.tvCraftUnit.text = activity.resources.getString(R.string.second_rate)


        //保障期限默认选择
        AppUtils.highlightRedSelection(
            binding.insuranceDeadlineBinding.tvOneCraftSelect, arrayOf(
                binding.insuranceDeadlineBinding.tvTwoCraftSelect,
                binding.insuranceDeadlineBinding.tvThreeCraftSelect
            ), activity
        )
    }

    /**
     * Hides the keyboard, then opens a new CommonSelectDialogFragment that shows mOneList from its
     * arguments. A first-level pick is passed to applySelection along with selectType. The value
     * 100 stands for "not given" and is sent as 0, so the default selectNum sets 0 while 3 would
     * set 3. twoSelectNum is forwarded unchanged, and second-level picks return false without
     * doing anything.
     */
    fun showSelectDialog(
        activity: FragmentActivity,
        mOneList: ArrayList<OneSelect>,
        isShowTwo: Boolean = false,
        selectNum: Int = 100,
        twoSelectNum: Int = 100,
        selectType: String = ""
    ) {

        ViewHelper.hideKeyboard(activity)

        selectFragment = CommonSelectDialogFragment()
        val bundle = Bundle()
        bundle.putBoolean("isShowTwo", isShowTwo)
        // The list travels in the fragment arguments as a Serializable, so OneSelect and TwoSelect
        // must be serializable for the bundle to be written.
        bundle.putSerializable("mOneList", mOneList)
        selectFragment!!.arguments = bundle
        selectFragment!!.setFragmentManager(activity.supportFragmentManager)
            .setSelectNum(if (selectNum == 100) 0 else selectNum)
            .setTwoSelectNum(twoSelectNum)
            .setDialogEventListener(object : DialogEventListener {
                override fun onOneSelect(oneSelect: String, position: Int) {
                    applySelection(selectType, oneSelect, activity)
                }

                override fun onTwoSelect(
                    oneSelect: String,
                    twoSelect: String,
                    position: Int
                ): Boolean {
                    return false
                }
            })
        selectFragment?.show()
    }


    /**
     * The order of steps matters. The dialog and binding are created and connected, then the
     * activity is stored and the rows are labelled. Next the window is configured, the cancel and
     * dismiss listeners are added, and the window is sized. The dialog is then shown, an initial
     * picker is built, and the handlers are wired. Only after that is the form filled from resp,
     * or given the default type when resp is null. initClickListeners needs setContentView to have
     * run, because it looks up the buttons on the dialog.
     */
    fun showCraftDialog(activity: AppCompatActivity,resp: DetailResp? = null, index: Int) {
        craftDialog = FadeDialog(activity, R.style.DialogTheme)
        val inflater: LayoutInflater = LayoutInflater.from(activity)
        binding = DialogCraftBinding.inflate(inflater, null, false)
        craftDialog.setContentView(binding.root)
        this.activity = activity

        this@InsuranceDialogUtils.initViews(activity)


        val window: Window? = craftDialog.window
        // 设置弹窗进入和退出的动画
        window?.setWindowAnimations(R.style.dialog_pet_anim)
        // 设置弹窗在屏幕的位置
        window?.setGravity(Gravity.BOTTOM)

        // Both listeners finish the host activity. That activity therefore lasts only as long as
        // this dialog, and every cancel, dismiss or confirm closes it.
        craftDialog.setOnCancelListener { _ ->
            activity.finish()
        }

        craftDialog.setOnDismissListener { _ ->
            activity.finish()

        }
        // 屏幕高度减去 50dp
        val deviceHeightSpace = ScreenUtils.getScreenSize(activity)[1] - dpToPxInt(50)
        window?.setLayout(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            deviceHeightSpace
        )

        craftDialog.show()
        // Builds a picker using whatever dateType holds at this point. Each date-row tap rebuilds
        // the picker with its own dateType before showing it.
        showDatePicker(activity = activity, group = binding.clBottom)
        this@InsuranceDialogUtils.initClickListeners(activity, index)

        if (resp != null) {
            fillDetail(resp,activity)
        } else {
            // Only a new record gets the default type label. An edited record keeps the type
            // fillDetail set from the response.
            applySelection("insurance_type", "其他",activity)
        }
    }

   /**
    * Requires that showCraftDialog has run at least once, because craftDialog is read without an
    * isInitialized check.
    */
   fun dismissCraftDialog() {
        if (craftDialog.isShowing) {
            craftDialog.dismiss()
        }
    }

    /**
     * Returns false when no dialog has been built yet, instead of touching the uninitialized
     * lateinit property.
     */
    fun isCraftDialogShowing(): Boolean {
        return if (::craftDialog.isInitialized) {
            craftDialog.isShowing ?: false
        } else {
            false
        }
    }

    fun updateItemId(id: String) {
        itemId = id
    }

    /**
     * With a null listener, the confirm button still validates and dismisses the dialog but hands
     * the request to no one.
     */
    fun setDialogListener(listener: InsuranceDialogListener?) {
        this.listener = listener
    }

    fun updateSubmitType(type: String) {
        submitType = type
    }


    /**
     * Checks the rows in a fixed order and stops at the first empty one with a toast. The order is
     * product name, type, start date, end date, period (skipped for unit 6), repayment, premium
     * and coverage. Premium is skipped when the type row holds the investment-with-insurance
     * label. For example, with unit 6 and an empty period, the check moves straight on to the
     * repayment row.
     */
    private fun checkFields(activity: AppCompatActivity): Boolean {
        val b = binding
        if (b.produceNameBinding.etRight.text.isNullOrEmpty()) {
            ToastHelper.showRepeatableToast(activity, activity.resources.getString(R.string.input_product_name))
            return false
        }
        if (b.insuranceTypeBinding.tvThreeCraftSelect.text.isNullOrEmpty()) {
            ToastHelper.showRepeatableToast(activity, activity.resources.getString(R.string.select_insurance_type))
            return false
        }
        if (b.startTimeBinding.tvThreeCraftSelect.text.isNullOrEmpty()) {
            ToastHelper.showRepeatableToast(activity, activity.resources.getString(R.string.select_start_time))
            return false
        }
        if (b.endTimeBinding.tvThreeCraftSelect.text.isNullOrEmpty()) {
            ToastHelper.showRepeatableToast(activity, activity.resources.getString(R.string.select_end_time))
            return false
        }
        if (guaranteeUnit != 6) {
            if (b.insuranceDeadlineBinding.et.text.isNullOrEmpty()) {
                ToastHelper.showRepeatableToast(activity, activity.resources.getString(R.string.input_deadline))
                return false
            }
        }
        if (b.repaymentBinding.tvThreeCraftSelect.text.isNullOrEmpty()) {
            ToastHelper.showRepeatableToast(activity, activity.resources.getString(R.string.input_repayment_type))
            return false
        }
        // Premium is optional only for the investment-with-insurance type. This matches
        // applySelection, which switches the premium hint to the optional text for that type.
        if (b.insuranceTypeBinding.tvThreeCraftSelect.text != activity.resources.getString(R.string.investment_with_insurance)) {
            if (b.premiumBinding.etRight.text.isNullOrEmpty()) {
                ToastHelper.showRepeatableToast(activity, activity.resources.getString(R.string.input_premium))
                return false
            }
        }
        if (b.moneyBinding.etRight.text.isNullOrEmpty()) {
            ToastHelper.showRepeatableToast(activity, activity.resources.getString(R.string.input_coverage))
            return false
        }

        return true
    }


    /**
     * Builds a year-month-day picker in dialog mode and stores it in picker without showing it.
     * The range comes from dateType, the initial selection from s or else today, and the callback
     * writes the picked date into the row named by dateType. Callers show the picker afterwards.
     */
    private fun showDatePicker(
        s: String = "",
        activity: AppCompatActivity,
        group: ViewGroup
    ) {
        ViewHelper.hideKeyboard(activity)

        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()

        // Each branch sets both ends of the range. Start date: fifty years back plus one day, up
        // to the cached end date or else 100 years ahead. End date: the cached start date or else
        // ten years back plus one day, up to 100 years ahead. Birthday: ten years back plus one
        // day, up to today. Annuity date: ten years back plus one day, up to fifty years ahead.
        if (dateType == "start_time") {
            // Calendar.MONTH counts from 0, hence the "- 1" here and the "+ 1" in the callback.
            // Calendar is lenient by default, so the "+ 1" on the day rolls into the next month
            // when today is the last day of a month.
            startDate.set(
                DateUtils.getCurrentYear() - 50,
                DateUtils.getCurrentMonth() - 1,
                DateUtils.getCurrentDay() + 1
            )
            // An end date cached from an earlier pick becomes the upper bound of this range.
            // Otherwise the range runs to 100 years from today.
            if (endTimeText.isNotEmpty()) {
                    // Bounds the start-date range by the end date picked earlier in this dialog,
                    // so the start cannot be chosen after it.
                    DateUtils.applyDateString(endDate, endTimeText)
                } else {
                endDate.set(
                    DateUtils.getCurrentYear() + 100,
                    DateUtils.getCurrentMonth() - 1,
                    DateUtils.getCurrentDay()
                )
            }
        } else if (dateType == "end_time") {
            // A start date cached from an earlier pick becomes the lower bound. Otherwise the range
            // starts 10 years back, plus one day.
            if (startTimeText.isNotEmpty()) {
                // Bounds the end-date range by the start date picked earlier in this dialog, so
                // the end cannot be chosen before it.
                DateUtils.applyDateString(startDate, startTimeText)
            } else {
                startDate.set(
                    DateUtils.getCurrentYear() - 10,
                    DateUtils.getCurrentMonth() - 1,
                    DateUtils.getCurrentDay() + 1
                )
            }
            endDate.set(
                DateUtils.getCurrentYear() + 100,
                DateUtils.getCurrentMonth() - 1,
                DateUtils.getCurrentDay()
            )
        } else if (dateType == "birthDay") {
            startDate.set(
                DateUtils.getCurrentYear() - 10,
                DateUtils.getCurrentMonth() - 1,
                DateUtils.getCurrentDay() + 1
            )
            endDate.set(
                DateUtils.getCurrentYear(),
                DateUtils.getCurrentMonth() - 1,
                DateUtils.getCurrentDay()
            )
        } else if (dateType == "year_money") {
            startDate.set(
                DateUtils.getCurrentYear() - 10,
                DateUtils.getCurrentMonth() - 1,
                DateUtils.getCurrentDay() + 1
            )
            endDate.set(
                DateUtils.getCurrentYear() + 50,
                DateUtils.getCurrentMonth() - 1,
                DateUtils.getCurrentDay()
            )
        }

        // s is the current text of the tapped row. Rows filled by fillDetail hold yyyy-MM-dd text
        // and rows filled by the callback hold unpadded text; both are passed to
        // DateUtils.applyDateString. An empty row starts the picker at today.
        if (s.isNotEmpty()) {
            DateUtils.applyDateString(selectedDate, s)
        } else {
            selectedDate.set(
                DateUtils.getCurrentYear(),
                DateUtils.getCurrentMonth() - 1,
                DateUtils.getCurrentDay()
            )
        }
        val builder =
            DatePickerBuilder(activity, object : OnTimeSelectListener {

                override fun onTimeSelect(
                    date: Date,
                    v: View
                ) {
                    // Converts the picked Date to unpadded text. For example, month index 2 and
                    // day 5 of year Y become "Y-3-5". The same text goes into both the cache field
                    // and the visible row, so the next picker's range and the row agree.
                    val calendar = Calendar.getInstance()
                    calendar.time = date
                    val year = calendar[Calendar.YEAR]
                    val month = calendar[Calendar.MONTH] + 1
                    val day = calendar[Calendar.DAY_OF_MONTH]

                    if (dateType == "start_time") {
                        startTimeText = "$year-$month-$day"
                        binding.startTimeBinding.tvThreeCraftSelect.text = "$year-$month-$day"
                    } else if (dateType == "end_time") {
                        endTimeText = "$year-$month-$day"
                        binding.endTimeBinding.tvThreeCraftSelect.text = "$year-$month-$day"
                    } else if (dateType == "birthDay") {
                        birthText = "$year-$month-$day"
                        binding.dateBinding.tvThreeCraftSelect.text = "$year-$month-$day"
                    } else if (dateType == "year_money") {
                        extraText = "$year-$month-$day"
                        binding.annuityTimeBinding.tvThreeCraftSelect.text = "$year-$month-$day"
                    }

                }
            }).setSelectedDate(selectedDate)
                .setDateRange(startDate, endDate)
                .setDisplayType(
                    booleanArrayOf(true, true, true, false, false, false)
                )
                .setCyclic(false).setOutsideCancelable(true)
                .setDividerColor(ContextCompat.getColor(activity, R.color.color_CECED1))
                .setDialogMode(true)
                .setVisibleItemCount(5)
                .setBackgroundColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.color_F6F7FA
                    )
                )
                .setTitleBackgroundColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.white
                    )
                )
                .setCenterTextColor(ContextCompat.getColor(activity, R.color.black))
                .setOuterTextColor(ContextCompat.getColor(activity, R.color.color_BDBEC6))
                .setContentTextSize(18)
                .setTitleColor(-0x1)
                .setCancelColor(-0x1000000)
                .setSubmitColor(-0x1000000)
                .build()
        // Stored so the click handler that triggered this call can show it. Any earlier picker is
        // dropped.
        picker = builder
        // In dialog mode the picker has its own window. That window is made full width, sized to
        // its content, given a transparent background and anchored to the bottom of the screen.
        builder?.getDialog()?.let { dialog ->
            dialog.window?.apply {
                setLayout(
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT, // 宽度
                    android.view.ViewGroup.LayoutParams.WRAP_CONTENT  // 高度
                )
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setGravity(Gravity.BOTTOM)
            }
        }

    }

    /**
     * Does nothing when no listener is set.
     */
    private fun notifySubmit(request: AssetReq) {
        listener?.onSubmit(request)
    }

    /**
     * Does nothing when no listener is set.
     */
    private fun notifySave(request: AssetReq) {
        listener?.onSave(request)
    }


    fun setTypeInfoList(typeInfoListA: ArrayList<TypeInfoA>) {
        typeInfoList = typeInfoListA
    }


    /**
     * Prefills the form from a saved record. It first shows the type-specific rows using the same
     * grouping as the type branch of applySelection, then fills every row. A type description
     * matching none of the listed labels skips the reset and leaves row visibility as the layout
     * set it. Amounts are shown in units of ten thousand and dates as yyyy-MM-dd.
     */
    private fun fillDetail(resp: DetailResp,activity: AppCompatActivity) {
        val b = binding

        val assetType = resp.assetInfo.assetTypeDesc

        when (assetType) {
            activity.resources.getString(R.string.unknown),
            activity.resources.getString(R.string.term_life_insurance),
            activity.resources.getString(R.string.care_insurance),
            activity.resources.getString(R.string.whole_life_insurance),
            activity.resources.getString(R.string.whole_life_insurance)-> {
                this.resetDetailViews()
            }

            activity.resources.getString(R.string.medical_insurance)->{
                this.resetDetailViews()
                ViewHelper.showViews(
                    binding.inHospitalBinding.root,
                    binding.clinicBinding.root,
                    binding.surgeryBinding.root,
                    binding.overseasBinding.root
                )
            }
            activity.resources.getString(R.string.casualty_insurance)->{
                this.resetDetailViews()
                ViewHelper.showViews(
                    binding.emergencyServicesBinding.root,
                    binding.healthCareBinding.root
                )
            }

            activity.resources.getString(R.string.illness_insurance)->{
                this.resetDetailViews()
                ViewHelper.showViews(
                    binding.severeIllnessBinding.root,
                    binding.theDiseaseBinding.root,
                    binding.lightDiseaseBinding.root
                )
            }
            activity.resources.getString(R.string.endowment_insurance),
                activity.resources.getString(R.string.pension_insurance)-> {
                    resetDetailViews()
                    ViewHelper.showViews(
                        binding.cashCostBinding.root,
                        binding.annuityTimeBinding.root,
                        binding.annuityNumBinding.root
                    )
                }
            activity.resources.getString(R.string.universal_insurance)->{
                resetDetailViews()
                ViewHelper.showViews(
                    binding.cashCostBinding.root,
                    binding.rateBinding.root
                )
            }

            activity.resources.getString(R.string.investment_with_insurance)->{
                resetDetailViews()
                ViewHelper.showViews(
                    binding.cashCostBinding.root,
                    binding.accountCostBinding.root
                )
            }


        }

        b.insuranceTypeBinding.tvThreeCraftSelect.text = resp.assetInfo.assetTypeDesc
        b.produceNameBinding.etRight.setText(resp.assetInfo.productName)
        // A missing start or end time falls back to the current time, so both date rows always
        // show a date and pass checkFields.
        b.startTimeBinding.tvThreeCraftSelect.text = DateUtils.formatTime(resp.assetInfo.startTime ?: Date().time, "yyyy-MM-dd")
        b.endTimeBinding.tvThreeCraftSelect.text = DateUtils.formatTime(resp.assetInfo.endTime ?: Date().time, "yyyy-MM-dd")

        // Restores both guaranteeUnit and the deadline highlight from the saved unit, using the
        // same view pairing as the click handlers. A unit other than 2, 6 or 7 leaves the field
        // and the highlight as they already were.
        b.insuranceDeadlineBinding.et.setText(resp.assetInfo.insuranceInfo.guaranteePeriod.toString())
        when (resp.assetInfo.insuranceInfo.guaranteeUnit) {
            2 -> {
                guaranteeUnit = 2
                b.insuranceDeadlineBinding.et.visibility = View.VISIBLE
                AppUtils.highlightRedSelection(
                    b.insuranceDeadlineBinding.tvOneCraftSelect,
                    arrayOf(
                        b.insuranceDeadlineBinding.tvThreeCraftSelect,
                        b.insuranceDeadlineBinding.tvTwoCraftSelect
                    ),activity
                )
            }

            6 -> {
                guaranteeUnit = 6
                b.insuranceDeadlineBinding.et.visibility = View.INVISIBLE
                AppUtils.highlightRedSelection(
                    b.insuranceDeadlineBinding.tvThreeCraftSelect,
                    arrayOf(
                        b.insuranceDeadlineBinding.tvTwoCraftSelect,
                        b.insuranceDeadlineBinding.tvOneCraftSelect
                    ),activity
                )
            }

            7 -> {
                guaranteeUnit = 7
                b.insuranceDeadlineBinding.et.visibility = View.VISIBLE
                AppUtils.highlightRedSelection(
                    b.insuranceDeadlineBinding.tvTwoCraftSelect,
                    arrayOf(
                        b.insuranceDeadlineBinding.tvThreeCraftSelect,
                        b.insuranceDeadlineBinding.tvOneCraftSelect
                    ),activity
                )
            }
        }

        // Reverse of paymentUnitCode. A code other than 1, 2 or 3 leaves the row empty, so
        // checkFields will ask for a repayment type.
        when (resp.assetInfo.insuranceInfo.paymentUnit) {
            1 -> {
                b.repaymentBinding.tvThreeCraftSelect.text = activity.resources.getString(R.string.disposable)
            }

            2 -> {
                b.repaymentBinding.tvThreeCraftSelect.text = activity.resources.getString(R.string.year_repayment)
            }

            3 -> {
                b.repaymentBinding.tvThreeCraftSelect.text = activity.resources.getString(R.string.month_repayment)
            }

        }

        // Converts the stored amounts back to units of ten thousand for display. For example, a
        // stored premium of 20000 is shown from 20000 / 10000 = 2, formatted by
        // NumberUtils.formatTwoDecimals.
        b.premiumBinding.etRight.setText(NumberUtils.formatTwoDecimals(resp.assetInfo.insuranceInfo.premium / 10000))

        b.moneyBinding.etRight.setText(NumberUtils.formatTwoDecimals(resp.assetInfo.insuranceInfo.coverage / 10000))
        b.insuranceCompanyBinding.etRight.setText(resp.assetInfo.companyName)
        b.warrantyNumberBinding.etRight.setText(resp.assetInfo.insuranceInfo.policyNumber)

        b.personBinding.etRight.setText(resp.assetInfo.insuranceInfo.memberName)

        // A memberBirth of 0 means no birthday is stored, and the row then keeps its hint.
        val date = if (resp.assetInfo.insuranceInfo.memberBirth != 0L) {
            resp.assetInfo.insuranceInfo.memberBirth
        } else {
            0L
        }
        if (date != 0L) {
            b.dateBinding.tvThreeCraftSelect.text = DateUtils.formatTime(resp.assetInfo.insuranceInfo.memberBirth, "yyyy-MM-dd")
        }
        b.inHospitalBinding.tvThreeCraftSelect.text = yesNoText(resp.assetInfo.insuranceInfo.isHospitalized,activity)
        b.clinicBinding.tvThreeCraftSelect.text = yesNoText(resp.assetInfo.insuranceInfo.isOutpatient,activity)
        b.surgeryBinding.tvThreeCraftSelect.text = yesNoText(resp.assetInfo.insuranceInfo.isOperated,activity)
        b.overseasBinding.tvThreeCraftSelect.text = yesNoText(resp.assetInfo.insuranceInfo.isOverseas,activity)
        b.emergencyServicesBinding.tvThreeCraftSelect.text = yesNoText(resp.assetInfo.insuranceInfo.isEmergency,activity)
        b.healthCareBinding.tvThreeCraftSelect.text = yesNoText(resp.assetInfo.insuranceInfo.isMedicalProtected,activity)
        b.severeIllnessBinding.tvThreeCraftSelect.text = yesNoText(resp.assetInfo.insuranceInfo.isCritical,activity)
        b.severeIllnessNumBinding.etRight.setText(resp.assetInfo.insuranceInfo.criticalNumber.toString())
        b.theDiseaseBinding.tvThreeCraftSelect.text = yesNoText(resp.assetInfo.insuranceInfo.isMiddle,activity)
        b.theDiseaseWaiverBinding.tvThreeCraftSelect.text = yesNoText(resp.assetInfo.insuranceInfo.isMiddleExempted,activity)
        b.lightDiseaseBinding.tvThreeCraftSelect.text = yesNoText(resp.assetInfo.insuranceInfo.isLight,activity)
        b.theDiseaseNumBinding.etRight.setText(resp.assetInfo.insuranceInfo.middleNumber.toString())
        b.lightDiseaseNumBinding.etRight.setText(resp.assetInfo.insuranceInfo.lightNumber.toString())

        b.lightDiseaseWaiverBinding.tvThreeCraftSelect.text = yesNoText(resp.assetInfo.insuranceInfo.isLightExempted,activity)
        // Cash value and account value are shown as stored, with no division by 10000, matching
        // buildAssetRequest, which sends them unscaled.
        b.cashCostBinding.etRight.setText(resp.assetInfo.insuranceInfo.cashValue.toString())
        b.accountCostBinding.etRight.setText(resp.assetInfo.insuranceInfo.accountValue.toString())
        b.rateBinding.etRight.setText(NumberUtils.formatTwoDecimals(resp.assetInfo.insuranceInfo.interestRate))
        //年金领取日期
        b.annuityTimeBinding.tvThreeCraftSelect.text = DateUtils.formatTime(resp.assetInfo.insuranceInfo.annuityTime, "yyyy-MM-dd")
        //年金领取次数
        b.annuityNumBinding.etRight.setText(resp.assetInfo.insuranceInfo.annuityCount.toString())
    }

    /**
     * Writes a picked label into the row named by selectType. The illness types also show or hide
     * their count and waiver rows, and the type key also reshows the type-specific rows. A
     * selectType with no branch does nothing. Besides the selection dialog, showCraftDialog calls
     * this with "insurance_type" for a new record.
     */
    fun applySelection(
        selectType: String,
        oneSelect: String,
        activity: FragmentActivity
    ) {

        when (selectType) {

            // ---- 住院 / 门诊 / 手术 / 海外 ----
            "住院" -> binding.inHospitalBinding.tvThreeCraftSelect.text = oneSelect
            "门诊" -> binding.clinicBinding.tvThreeCraftSelect.text = oneSelect
            "手术" -> binding.surgeryBinding.tvThreeCraftSelect.text = oneSelect
            "海外" -> binding.overseasBinding.tvThreeCraftSelect.text = oneSelect

            // ---- 紧急救援 / 医疗保障 ----
            "紧急救援服务" ->
                binding.emergencyServicesBinding.tvThreeCraftSelect.text = oneSelect

            "医疗保障" ->
                binding.healthCareBinding.tvThreeCraftSelect.text = oneSelect

            // ---- 重疾 ----
            "重疾" -> {
                binding.severeIllnessBinding.tvThreeCraftSelect.text = oneSelect
                // Only the "have" label shows the count row; "not_have" or any other text hides it
                // again.
                if (oneSelect == activity.resources.getString(R.string.have)) {
                    ViewHelper.showViews(binding.severeIllnessNumBinding.root)
                } else {
                    ViewHelper.hideViews(binding.severeIllnessNumBinding.root)
                }
            }

            // ---- 中疾 ----
            "中疾" -> {
                binding.theDiseaseBinding.tvThreeCraftSelect.text = oneSelect
                // Choosing "have" shows both the waiver row and the count row for this illness
                // level; any other label hides both.
                if (oneSelect == activity.resources.getString(R.string.have)) {
                    ViewHelper.showViews(
                        binding.theDiseaseWaiverBinding.root,
                        binding.theDiseaseNumBinding.root
                    )
                } else {
                    ViewHelper.hideViews(
                        binding.theDiseaseWaiverBinding.root,
                        binding.theDiseaseNumBinding.root
                    )
                }
            }

            "中疾保险豁免" ->
                binding.theDiseaseWaiverBinding.tvThreeCraftSelect.text = oneSelect


            // ---- 轻疾 ----
            "轻疾" -> {
                binding.lightDiseaseBinding.tvThreeCraftSelect.text = oneSelect
                // Same rule as the middle level: "have" shows the waiver and count rows, and any
                // other label hides them.
                if (oneSelect == activity.resources.getString(R.string.have)) {
                    ViewHelper.showViews(
                        binding.lightDiseaseWaiverBinding.root,
                        binding.lightDiseaseNumBinding.root
                    )
                } else {
                    ViewHelper.hideViews(
                        binding.lightDiseaseWaiverBinding.root,
                        binding.lightDiseaseNumBinding.root
                    )
                }
            }

            "轻疾保险豁免" ->
                binding.lightDiseaseWaiverBinding.tvThreeCraftSelect.text = oneSelect

            // ---- 还款方式 ----
            "repayment_type" ->
                binding.repaymentBinding.tvThreeCraftSelect.text = oneSelect

            // ---- 保险类型切换 ----
            "insurance_type" -> {

                // The premium hint is reset to the required-input text first, so switching away
                // from the investment type restores it. Only the investment branch below changes
                // it again.
                binding.insuranceTypeBinding.tvThreeCraftSelect.text = oneSelect
                binding.premiumBinding.etRight.hint =activity.resources.getString(R.string.pleaseInput)

                // A label that matches none of these resources hits else and leaves row visibility
                // unchanged. This applies to the default label that showCraftDialog passes unless
                // one of the resources equals it.
                when (oneSelect) {
                    activity.resources.getString(R.string.unknown),
                    activity.resources.getString(R.string.term_life_insurance),
                    activity.resources.getString(R.string.care_insurance),
                    activity.resources.getString(R.string.whole_life_insurance),
                    activity.resources.getString(R.string.whole_life_insurance)-> {
                        this.resetDetailViews()
                    }

                    activity.resources.getString(R.string.medical_insurance)->{
                        this.resetDetailViews()

                        ViewHelper.showViews(
                            binding.inHospitalBinding.root,
                            binding.clinicBinding.root,
                            binding.surgeryBinding.root,
                            binding.overseasBinding.root
                        )
                    }

                    activity.resources.getString(R.string.casualty_insurance)->{
                        this.resetDetailViews()
                        ViewHelper.showViews(
                            binding.emergencyServicesBinding.root,
                            binding.healthCareBinding.root
                        )
                    }

                    activity.resources.getString(R.string.illness_insurance)->{
                        this.resetDetailViews()
                        ViewHelper.showViews(
                            binding.severeIllnessBinding.root,
                            binding.theDiseaseBinding.root,
                            binding.lightDiseaseBinding.root
                        )
                    }

                    activity.resources.getString(R.string.endowment_insurance),
                    activity.resources.getString(R.string.pension_insurance)-> {
                        this.resetDetailViews()
                        ViewHelper.showViews(
                            binding.cashCostBinding.root,
                            binding.annuityTimeBinding.root,
                            binding.annuityNumBinding.root
                        )
                    }
                    activity.resources.getString(R.string.universal_insurance)->{
                        this.resetDetailViews()
                        ViewHelper.showViews(
                            binding.cashCostBinding.root,
                            binding.rateBinding.root
                        )
                    }
                    activity.resources.getString(R.string.investment_with_insurance)->{
                        this.resetDetailViews()
                        ViewHelper.showViews(
                            binding.cashCostBinding.root,
                            binding.accountCostBinding.root
                        )
                        // The optional hint here pairs with checkFields, which skips the premium
                        // check for this type.
                        binding.premiumBinding.etRight.hint =activity.resources.getString(R.string.optional_select)
                    }

                    else -> Unit
                }
            }
        }
    }


    /**
     * Does nothing until a dialog has been shown, because activity is still null. It empties the
     * product, date, deadline, repayment, money, company, policy, yes/no, count and value rows and
     * highlights the unit-2 option. guaranteeUnit, the type row, the person, birthday and relation
     * rows, row visibility and the cached dates are left as they are.
     */
    fun clearAllFields() {
        if(this.activity != null) {
            val b = binding
            b.produceNameBinding.etRight.setText("")
            b.startTimeBinding.tvThreeCraftSelect.text = ""
            b.endTimeBinding.tvThreeCraftSelect.text = ""
            b.insuranceDeadlineBinding.et.setText("")
            AppUtils.highlightRedSelection(
                b.insuranceDeadlineBinding.tvOneCraftSelect,
                arrayOf(
                    b.insuranceDeadlineBinding.tvThreeCraftSelect,
                    b.insuranceDeadlineBinding.tvTwoCraftSelect
                ),this.activity!!
            )
            b.repaymentBinding.tvThreeCraftSelect.text = ""
            b.premiumBinding.etRight.setText("")
            b.moneyBinding.etRight.setText("")
            b.insuranceCompanyBinding.etRight.setText("")
            b.warrantyNumberBinding.etRight.setText("")
            b.inHospitalBinding.tvThreeCraftSelect.text = ""
            b.clinicBinding.tvThreeCraftSelect.text = ""
            b.surgeryBinding.tvThreeCraftSelect.text = ""
            b.overseasBinding.tvThreeCraftSelect.text = ""
            b.emergencyServicesBinding.tvThreeCraftSelect.text = ""
            b.healthCareBinding.tvThreeCraftSelect.text = ""
            b.severeIllnessBinding.tvThreeCraftSelect.text = ""
            b.severeIllnessNumBinding.etRight.setText("")
            b.theDiseaseBinding.tvThreeCraftSelect.text = ""
            b.theDiseaseNumBinding.etRight.setText("")
            b.theDiseaseWaiverBinding.tvThreeCraftSelect.text = ""
            b.lightDiseaseBinding.tvThreeCraftSelect.text = ""
            b.lightDiseaseNumBinding.etRight.setText("")
            b.lightDiseaseWaiverBinding.tvThreeCraftSelect.text = ""
            b.cashCostBinding.etRight.setText("")
            b.accountCostBinding.etRight.setText("")
            b.rateBinding.etRight.setText("")
            b.annuityTimeBinding.tvThreeCraftSelect.text = ""
            b.annuityNumBinding.etRight.setText("")
        }
    }


    /**
     * Applies the chosen member to the person rows. The list and index are stored before the
     * dialog check, so buildAssetRequest uses them even when this runs before any dialog exists.
     * index must be a valid position in headIconInfos. Without a dialog the method returns right
     * after storing them.
     */
    fun updateHeadInfo(
        headIconInfos: ArrayList<HeadIconInfo>,
        index: Int,
        resp: DetailResp? = null,
        callback: (()-> Unit)? = null
    ) {
        headIconList = headIconInfos
        selectedIndex = index
        val selectedHead = headIconInfos[index]

        if (!::craftDialog.isInitialized) return

        //被保人
        if (selectedHead.isPet != 1) {
            // For a member that is not a pet, a non-zero birthday in the response is preferred and
            // is formatted as it is. Otherwise the member's own non-zero dateOfBirth is used. When
            // both are 0, the row is left unchanged.
            if (resp != null && resp.assetInfo.insuranceInfo.memberBirth != 0L) {
                val date = resp.assetInfo.insuranceInfo.memberBirth
                binding.dateBinding.tvThreeCraftSelect.text = DateUtils.formatTime(resp.assetInfo.insuranceInfo.memberBirth, "yyyy-MM-dd")
                birthText = DateUtils.formatTime(resp.assetInfo.insuranceInfo.memberBirth, "yyyy-MM-dd")

            } else {
                if(selectedHead.dateOfBirth != 0L) {
                    // dateOfBirth is treated as seconds and multiplied by 1000 before formatting,
                    // unlike memberBirth above. For example, 86400 becomes 86400000 milliseconds.
                    binding.dateBinding.tvThreeCraftSelect.text = DateUtils.formatTime(selectedHead.dateOfBirth * 1000, "yyyy-MM-dd")
                    birthText = DateUtils.formatTime(selectedHead.dateOfBirth * 1000, "yyyy-MM-dd")
                }
            }
        }
        // A non-empty name saved in the response wins; otherwise the member's nickname fills the
        // name row.
        if (resp != null && !resp.assetInfo.insuranceInfo.memberName.isNullOrEmpty()) {
            binding.personBinding.etRight.setText(resp.assetInfo.insuranceInfo.memberName)
        } else {
            binding.personBinding.etRight.setText(selectedHead.nickName)
        }

        // The dialog exists at this point, so showCraftDialog has set activity and the !! holds.
        // When the relation label equals the combined son/daughter label, gender 1 shows the son
        // label and any other value shows the daughter label. The combined parent label works the
        // same way with the father and mother labels. Every other relation uses RelationHelper's
        // label, which also takes isPet.
        if(RelationHelper.getRelationLabel(selectedHead.relation) == activity!!.resources.getString(R.string.dau_and_son)) {
            if(selectedHead.gender == 1)
            binding.relationBinding.tvThreeCraftSelect.text = activity!!.resources.getString(R.string.son)
            else
                binding.relationBinding.tvThreeCraftSelect.text = activity!!.resources.getString(R.string.dau)
        } else if(RelationHelper.getRelationLabel(selectedHead.relation) == activity!!.resources.getString(R.string.dad_and_mam)) {
            if(selectedHead.gender == 1)
                binding.relationBinding.tvThreeCraftSelect.text = activity!!.resources.getString(R.string.dad)
            else
                binding.relationBinding.tvThreeCraftSelect.text = activity!!.resources.getString(R.string.mam)
        } else {
            binding.relationBinding.tvThreeCraftSelect.text = RelationHelper.getRelationLabel(selectedHead.relation, selectedHead.isPet)
        }

    }


}
