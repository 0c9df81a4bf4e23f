/*
 * Runs a note-making screen that swaps a house page and a car page inside the flNote container.
 * initData starts the view-model queries, and the observers in initVM store the tag lists in the
 * companion, choose the first page from the intent extras and set the title bar. The pages call
 * back into showTypePicker, setDatePickerType and selectDate. A choice from the type picker comes
 * back through onSelect. A date picked in the date picker goes to the page that datePickerType
 * names, as a yyyy-MM-dd string. A back press either finishes the screen or first shows an exit
 * sheet, depending on the association guide answer.
 */
package com.brivarex.fintechapp.journey.accountbook.activities

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.response.Platform
import com.brivarex.fintechapp.journey.accountbook.beans.response.Target
import com.brivarex.fintechapp.journey.accountbook.fragments.RealEstateFragment
import com.brivarex.fintechapp.journey.accountbook.fragments.VehicleFragment
import com.brivarex.fintechapp.journey.accountbook.viewmodels.AccountBookViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.NewRecordFlowTracker
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.utils.AssetUtils
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.DialogUtils
import com.brivarex.fintechapp.journey.common.widget.BonusBubblePresenter
import com.brivarex.fintechapp.journey.common.widget.MakeNoteExitBottomSheet
import com.brivarex.fintechapp.journey.common.widget.picker.model.OneSelect
import com.brivarex.fintechapp.journey.common.wheelview.view.TimePickerView
import com.brivarex.fintechapp.journey.databinding.ActivityMakeNoteBinding
import com.brivarex.fintechapp.journey.common.wheelview.builder.DatePickerBuilder
import java.util.Calendar
import java.util.Date

/**
 * The activity is also the DialogUtils listener, so the type picker's choice arrives in onSelect.
 */
class MakeANoteActivity : BaseActivity<AccountBookViewModel, ActivityMakeNoteBinding>(),
    DialogUtils.ClickListener {

    /**
     * Companion state is shared by every instance and outlives the activity, so values stay until
     * they are overwritten.
     */
    companion object {
        /**
         * initView reads this extra, and allowSwitch stays true when the extra is missing.
         */
        private const val EXTRA_ALLOW_SWITCH = "key_is_allow_switch"

        /** The page whose date field the picker fills: 4 the house page, 6 the car page. */
        private var datePickerType = 0

        /**
         * A page sets this before calling selectDate, and the date callback reads it when a date
         * is picked.
         */
        fun setDatePickerType(type: Int) {
            datePickerType = type
        }

        /** The platforms and investment objectives of the last tag list, for the asset pages. */
        var platformList: ArrayList<Platform>? = null
        var targetList: List<Target>? = null

        /** The name a page starts its name field with. */
        var title = ""

        /** The platform and investment objective picked on an asset page. */
        var platformTagId = ""
        var targetTagId = ""
    }

    /**
     * The manager is captured when the activity is constructed, and every page swap goes through
     * it.
     */
    private var fragmentManager: FragmentManager? = supportFragmentManager
    private var fragmentTransaction: FragmentTransaction? = fragmentManager?.beginTransaction()
    private var houseFragment: RealEstateFragment? = null
    private var carFragment: VehicleFragment? = null
    /**
     * Each showDatePicker call builds a new picker and replaces this one.
     */
    private var datePicker: TimePickerView? = null

    /**
     * This holds the last date picked in the picker and starts at the moment the activity is
     * created.
     */
    private var selectedDate = Date(System.currentTimeMillis())

    private val bubblePointManager by lazy { BonusBubblePresenter() }
    /**
     * While this is true, back presses show the exit sheet. The association guide answer or the
     * sheet's own callback can turn it off.
     */
    private var showExitConfirm = true

    private var targetType: Int = -1
    private var goType: String = ""
    private var planId: String? = null
    private var recordType: Int = 0
    private var allowSwitch: Boolean = true


    /**
     * This must run before showHouseFragment or showCarFragment, because both use !! on these
     * fields.
     */
    private fun initFragments() {
        houseFragment = RealEstateFragment()
        carFragment = VehicleFragment()
    }

    private fun showHouseFragment() {
        // A FragmentTransaction can be committed only once, so each swap begins a new one.
        fragmentTransaction = fragmentManager?.beginTransaction()
        fragmentTransaction?.replace(R.id.flNote, houseFragment!!)
        fragmentTransaction?.commit()
    }

    private fun showCarFragment() {
        fragmentTransaction = fragmentManager?.beginTransaction()
        fragmentTransaction?.replace(R.id.flNote, carFragment!!)
        fragmentTransaction?.commit()
    }

    /**
     * 根据选中的类型，切换页面并更新标题
     */
    private fun updateTitle(tag: String?) {
        // The tag is compared with the localized house and car names. Any other tag, including
        // null, keeps the default title and a color of 0, and it leaves the current page in place.
        var titleColor = 0
        var title = resources.getString(R.string.investmentAndFinance)
        if (tag == mContext.resources.getString(R.string.house_property)) {
            title = resources.getString(R.string.note_house)
            showHouseFragment()
            titleColor = resources.getColor(R.color.color_505873)
        } else if (tag == mContext.resources.getString(R.string.car)) {
            title = resources.getString(R.string.note_car)
            showCarFragment()
            titleColor = resources.getColor(R.color.color_505873)
        }
        AssetUtils.setupTitleBar(
            this,
            leftIv = mViewBinding.layoutTitle.ibBack,
            leftIvIcon = R.drawable.icon_white_back,
            middleTv = mViewBinding.layoutTitle.tvTitle,
            middleText = title,
            backColor = titleColor,
            topCl = mViewBinding.layoutTitle.clTitle,
            middleTextColor = resources.getColor(R.color.white),
            activity = this
        )
    }

    override fun initVM() {
        // Each tag-list answer refreshes the companion lists, then picks the page. recordType
        // takes priority over goType here.
        mViewModel.getTagList().observe(this) { dataBean ->
            platformList = dataBean.platformList
            targetList = dataBean.targetList
            when (recordType) {
                // 105 opens the house page and 106 opens the car page. Either way goType is set to
                // match, for the title and for later answers.
                105 -> {
                    showHouseFragment()
                    goType = "房产"
                }

                106 -> {
                    showCarFragment()
                    goType = "车辆"
                }

                else -> {
                    // A goType that is neither value falls back to the house page.
                    if (goType == "房产") {
                        showHouseFragment()
                    } else if (goType == "车辆") {
                        showCarFragment()
                    } else {
                        showHouseFragment()
                    }
                    updateTitle(goType)
                }
            }
            updateTitle(goType)
            // Resetting recordType means a later tag-list answer follows goType, which already
            // matches the page shown.
            recordType = 0
        }

        mViewModel.getAssociationGuide().observe(this) {
            if (!CollectionUtils.isListEmpty(it.list)) {
                // The exit sheet stays enabled only when the first entry's userOperation is 1. An
                // empty list keeps the current value.
                showExitConfirm = it.list[0].userOperation == 1
            }
        }
    }

    override fun initClick() {
        mViewBinding.layoutTitle.ibBack.setClickWithTrigger {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        if (showExitConfirm) {
            // The sheet's callback disables the sheet for the rest of this screen and reports
            // isAgain. The callback does not finish the screen, so a later back press finishes it.
            val exit = MakeNoteExitBottomSheet(this) { isAgain ->
                showExitConfirm = false
                mViewModel.updateAssociationGuideReq(isAgain)
            }
            exit.show()
        } else {
            finish()
        }
    }

    override fun initData() {
        // Missing extras, or extras without "go_type", give "房产", so the tagList observer
        // shows the house fragment with its title.
        goType = intent.extras?.getString("go_type", "房产") ?: "房产"
        targetType = intent.extras?.getInt("targetType", -1) ?: -1
        // A recordType of "105" gives 105. A missing or non-numeric value gives 0, which leaves
        // page choice to goType.
        recordType = (intent.getStringExtra("recordType") ?: "").toIntOrNull() ?: 0
        planId = intent.getStringExtra("planID")
        mViewModel.queryFamilyMemList("", false)
        // the tag list's answer shows the first page (the observer in initVM)
        mViewModel.queryTagList()
        mViewModel.queryAssociationGuide()
        initFragments()
    }

    override fun hideStatusBar(): Boolean {
        return true
    }

    override fun onSelect(view: View?, one: String, two: String) {
        NewRecordFlowTracker.trackAssetTypeSelect(one)
        updateTitle(one)
    }

    override fun onPartialSelect(view: View?, one: String, two: String) {

    }

    override fun onPlatformSaved(platform: String, id: String) {}

    /**
     * The asset type picker of the pages' type row: the house and car pages this screen holds,
     * [page] the asking page (4 house, 5 car). The choice comes back in [onSelect].
     */
    fun showTypePicker(page: Int) {
        // When the intent disallows switching, no dialog opens and the page stays as it is.
        if (!allowSwitch) return
        val types = arrayListOf(
            OneSelect(resources.getString(R.string.house_property), ArrayList()),
            OneSelect(resources.getString(R.string.car), ArrayList())
        )
        DialogUtils.setListener(this)
        // Page 5 preselects the car entry at index 1. Any other page preselects the house entry at
        // index 0.
        DialogUtils.showSelectDialog(this, types, selectNum = if (page == 5) 1 else 0)
    }

    /** Opens the date picker at [time] for the page set by [setDatePickerType]. */
    fun selectDate(time: String) {
        // The picker is rebuilt first so its starting position reflects time.
        showDatePicker(time)
        datePicker?.show()
    }

    internal fun showDatePicker(time: String = "") {
        // This local Calendar shadows the selectedDate field. The callback writes the field
        // explicitly through this@MakeANoteActivity.
        val selectedDate = Calendar.getInstance()
        val calendarStartDate = Calendar.getInstance()
        val calendarEndDate = Calendar.getInstance()
        // The range starts ten years back, one day after today's day. Because Calendar is lenient
        // by default, a day past the month's end rolls into the next month.
        calendarStartDate.set(
            DateUtils.getCurrentYear() - 10,
            DateUtils.getCurrentMonth() - 1,
            DateUtils.getCurrentDay() + 1
        )
        // The range ends today, so future dates cannot be picked.
        calendarEndDate.set(
            DateUtils.getCurrentYear(),
            DateUtils.getCurrentMonth() - 1,
            DateUtils.getCurrentDay()
        )

        // A non-empty time is parsed into the starting calendar. An empty time starts the picker
        // at today.
        if (time.isNotEmpty()) {
            DateUtils.applyDateString(selectedDate, time)
        } else {
            selectedDate.set(
                DateUtils.getCurrentYear(),
                DateUtils.getCurrentMonth() - 1,
                DateUtils.getCurrentDay()
            )
        }
        // On confirm, the date is stored and formatted once, then passed to the page named by
        // datePickerType.
        val pvTime = DatePickerBuilder(mContext) { date, _ ->
            this@MakeANoteActivity.selectedDate = date
            val picked = DateUtils.formatDate(this@MakeANoteActivity.selectedDate, "yyyy-MM-dd")
            // datePickerType values other than 4 and 6, including the initial 0, store the date
            // but notify no page.
            when (datePickerType) {
                4 -> houseFragment?.onDateSelected(picked)
                6 -> carFragment?.onDateSelected(picked)
            }
        }
            .setDate(selectedDate)
            .setRangeDate(calendarStartDate, calendarEndDate)
            .setType(
                booleanArrayOf(
                    true,
                    true,
                    true,
                    false,
                    false,
                    false
                )
            ) //分别对应年月日时分秒
            .setCyclic(false)
            .setLabelVisible(true)
            .setDividerColor(ContextCompat.getColor(mContext, R.color.color_CECED1))
            .setDividerVisible(true)
            .setItemsVisibleCount(5)
            .setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_F6F7FA))
            .setTextColorCenter(ContextCompat.getColor(mContext, R.color.white))
            .setTextColorOut(ContextCompat.getColor(mContext, R.color.black))
            .setTextColorCenterHighlight(ContextCompat.getColor(mContext, R.color.color_BDBEC6))
            .setTextSize(18)
            .setTitleColor(Color.WHITE)
            .setSubmitColor(Color.BLACK)
            .setCancelColor(Color.BLACK)
            .build()
        datePicker = pvTime
        // The window is adjusted only when the picker has a dialog window. It is set to full width
        // and its content's height, with a transparent background, and it is pinned to the bottom.
        val dialog: Window? = pvTime?.dialog?.window
        if (dialog != null) {
            dialog.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dialog.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setGravity(Gravity.BOTTOM)
        }
    }



    override fun onDestroy() {
        super.onDestroy()
        // Any bonus bubble still showing is hidden when the activity is destroyed.
        bubblePointManager.hideBubble()
    }

    override fun initView() {
        // allowSwitch is read here and later gates showTypePicker.
        allowSwitch = intent.extras?.getBoolean(EXTRA_ALLOW_SWITCH, true) ?: true
        AssetUtils.setupTitleBar(
            this,
            leftIv = mViewBinding.layoutTitle.ibBack,
            leftIvIcon = R.drawable.icon_white_back,
            middleTv = mViewBinding.layoutTitle.tvTitle,
            middleText = resources.getString(R.string.investmentAndFinance),
            backColor = resources.getColor(R.color.color_E67310),
            topCl = mViewBinding.layoutTitle.clTitle,
            middleTextColor = resources.getColor(R.color.white),
            activity = this
        )
        // A picker for today is built up front. selectDate rebuilds it with the requested date
        // before showing it.
        showDatePicker()
    }
}
