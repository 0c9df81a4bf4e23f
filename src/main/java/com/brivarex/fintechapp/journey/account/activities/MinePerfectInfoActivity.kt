/*
 * Runs a multi-step profile completion screen that swaps three form fragments in one container and
 * submits each step through the view model. A step counter, seeded from the "position" intent
 * extra, picks which fragment's request the next button sends and which fragment comes next. The
 * counter is advanced right after the request is sent, so the updateInfo observer sees the
 * incremented value. The first form only appears once the address load returns, because that
 * observer shows the initial fragment and supplies the dictionary list used by the city step.
 * After the final step, a user-info reload saves the profile, posts an update event and closes the
 * screen.
 */
package com.brivarex.fintechapp.journey.account.activities

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.request.UpdateCityReq
import com.brivarex.fintechapp.journey.account.beans.response.Dic
import com.brivarex.fintechapp.journey.account.fragments.perfectinfo.PerfectInfoFourFragment
import com.brivarex.fintechapp.journey.account.fragments.perfectinfo.PerfectInfoOneFragment
import com.brivarex.fintechapp.journey.account.fragments.perfectinfo.PerfectInfoThreeFragment
import com.brivarex.fintechapp.journey.account.viewmodels.MineViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.tools.LiveEventBus
import com.brivarex.fintechapp.journey.common.utils.ActivityHelper
import com.brivarex.fintechapp.journey.common.utils.AssetUtils
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.UserManager
import com.brivarex.fintechapp.journey.common.wheelview.view.WheelView
import com.brivarex.fintechapp.journey.databinding.ActivityMinePerfectInformationBinding
import com.brivarex.fintechapp.journey.home.beans.NewCityInfo
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.brivarex.fintechapp.journey.common.wheelview.builder.DatePickerBuilder
import com.brivarex.fintechapp.journey.common.wheelview.view.TimePickerView as DatePickerView
import statusbar.StatusBarHelper
import java.util.Calendar
import java.util.Date

class MinePerfectInfoActivity :
    BaseActivity<MineViewModel, ActivityMinePerfectInformationBinding>() {

    companion object {}

    /**
     * Current step, counted from 1. Values 1 to 3 pick the fragment whose request is sent, and 4
     * means the final submit has gone out. The updateInfo observer reads it again when each
     * response arrives.
     */
    private var position: Int = 1

    private var fragmentManager: FragmentManager? = null
    private var fragmentTransaction: FragmentTransaction? = null

    private var perfectInfoOneFragment: PerfectInfoOneFragment? = null
    private var perfectInfoThreeFragment: PerfectInfoThreeFragment? = null
    private var perfectInfoFourFragment: PerfectInfoFourFragment? = null

    /**
     * Dictionary entries from the address response, kept so that each newly created third fragment
     * can be handed them.
     */
    private var dicList: ArrayList<Dic>? = null

    private var datePicker: DatePickerView? = null

    /**
     * City last picked in the third fragment. It is written to UserManager only when the
     * updateCity response arrives.
     */
    private var cityInfo : NewCityInfo? = null

    override fun hideStatusBar(): Boolean {
        return true
    }

    override fun initClick() {
        // The try block covers only registering the listeners; an exception thrown later inside a
        // click lambda is not caught here.
        try {
            mViewBinding.top.backButton.setClickWithTrigger {
                finish()
            }
            mViewBinding.nextBtn.setClickWithTrigger{
                when (position) {
                    1 -> {
                        // A null request returns from the click before position is incremented, so
                        // an incomplete form leaves the step unchanged.
                        val updateInfoReq = perfectInfoOneFragment?.saveInfo()
                            ?: return@setClickWithTrigger
                        mViewModel.updateInfo(
                            perfectInfoOneFragment!!.saveInfo()!!,
                            resources.getString(R.string.loading)
                        )
                        // Posted as soon as the request is queued, not when it succeeds.
                        LiveEventBus
                            .getInstance()
                            .getOrCreateLiveData("refensh_family", Boolean::class.java)
                            .postValue(true)
                    }

                    2 -> {
                        val updateInfoReq = perfectInfoThreeFragment?.buildUpdateRequest()
                            ?: return@setClickWithTrigger
                        mViewModel.updateInfo(
                            updateInfoReq,
                            resources.getString(R.string.loading)
                        )
                    }

                    3 -> {
                        val updateInfoReq = perfectInfoFourFragment?.buildUpdateRequest()
                            ?: return@setClickWithTrigger
                        mViewModel.updateInfo(
                            perfectInfoFourFragment!!.buildUpdateRequest()!!,
                            resources.getString(R.string.loading)
                        )
                    }
                }
                // Worked trace: on step 1 with a valid form, the request is sent, position becomes
                // 2 and the third fragment is shown, so the response later lands in the observer's
                // branch 2. On step 3, position becomes 4 and the else branch runs.
                position++
                when (position) {
                    2 -> {
                        showThirdFragment()
                        perfectInfoThreeFragment?.dicList = dicList
                    }

                    3 -> {
                        // Entering the last form relabels the button as submit.
                        mViewBinding.nextBtn.text = resources.getString(R.string.submit)
                        showFourthFragment()
                    }
                    else -> {
                        // Reached only at position 4, after the final request has been sent.
                        perfectInfoFourFragment?.getSelected()
                    }
                }
            }
        } catch (e: Exception) {

        }
    }

    override fun initData() {
        AssetUtils.setupTitleBar(
            this,
            leftIv = mViewBinding.top.backButton,
            middleTv = mViewBinding.top.titleText,
            middleText = resources.getString(R.string.complete_info),
            activity = this
        )
        mViewBinding.top.ibTopLeft.setClickWithTrigger { finish() }
        // Set before loadAddress, so the address observer already knows which fragment to show
        // first.
        position = intent.getIntExtra("position", 1)
        mViewModel.loadAddress(resources.getString(R.string.loading))
    }

    override fun initVM() {
        mViewModel.updateInfo.observe(this){
            // Only positions 2 and 4 react. Position 2, reached once step 1 is sent, triggers a nickname refresh. Position 4
            // reloads user info, and that observer then saves the result and closes the screen.
            when(position){
                2 -> {
                    // The nickname refresh is sent both as a local broadcast and as a LiveEventBus
                    // event, so listeners of either kind are notified.
                    LocalBroadcastManager.getInstance(mContext).sendBroadcast(Intent("key_get_nickname"))
                    LiveEventBus.getInstance().getOrCreateLiveData("key_get_nickname", Boolean::class.java)
                        .setValue(true)
                }
                4 -> {
                    mViewModel.loadUserInfo("")
                }
            }
        }

        mViewModel.address.observe(this) {
            // A start value of 1 shows the first form; any other value shows the third fragment.
            if (position == 1) {
                showFirstFragment()
            } else {
                showThirdFragment()
            }
            dicList = it.dicList
            // Assigned after showing the fragment, because showThirdFragment creates a new
            // instance that has no list yet.
            perfectInfoThreeFragment?.dicList = dicList
        }

        mViewModel.userInfo.observe(this) {
            UserManager.saveUserResp(mContext, it!!)
            LiveEventBus.getInstance()
                .getOrCreateLiveData("update_userinfo_ok", Boolean::class.java)
                .setValue(true)
            // The screen closes here rather than on the submit click, so it stays open until the
            // reloaded profile has been saved.
            finish()
        }

        mViewModel.updateCity.observe(this){
            // If no city was picked, cityInfo is null and the response is ignored.
            cityInfo?.apply {
                UserManager.updateCityInfo(this)
                LiveEventBus.getInstance()
                    .getOrCreateLiveData("key_city_choose", Boolean::class.java)
                    .postValue(true)
            }
        }
    }


    override fun initView() {
        mViewBinding.top.ibTopLeft.setVisibility(View.VISIBLE)
        StatusBarHelper.setStatusBarColor(
            this,
            Color.WHITE,
            1
        )
        mViewBinding.top.clTop.setBackgroundColor(getColor(R.color.white))
        fragmentManager = supportFragmentManager
        createBirthdayPicker()
    }

    /**
     * Each show method builds a new fragment instance and replaces whatever is in the
     * perfectFragment container. Older fragment fields still point at the removed instances.
     */
    private fun showFourthFragment() {
        fragmentTransaction = fragmentManager?.beginTransaction()
        perfectInfoFourFragment = PerfectInfoFourFragment()
        fragmentTransaction?.replace(R.id.perfectFragment, perfectInfoFourFragment!!)
        fragmentTransaction?.commit()
        mViewBinding.tvStatus.text = getString(R.string.family_page_three)
    }

    private fun showFirstFragment() {
        fragmentTransaction = fragmentManager?.beginTransaction()
        perfectInfoOneFragment = PerfectInfoOneFragment()
        fragmentTransaction?.replace(R.id.perfectFragment, perfectInfoOneFragment!!)
        fragmentTransaction?.commit()
        mViewBinding.tvStatus.text = getString(R.string.family_page_one)
    }

    private fun showThirdFragment() {
        fragmentTransaction = fragmentManager?.beginTransaction()
        perfectInfoThreeFragment = PerfectInfoThreeFragment()
        // Runs with the picked city. It stores the city for the updateCity observer and sends the
        // request, using an empty name when the city has none.
        perfectInfoThreeFragment?.cityCallback = {
            cityInfo = it
            mViewModel.updateUserCity(UpdateCityReq(it.cityName?:"", "MY_FAMILY_MEMBER", it.longitude, it.latitude
            ), failOrError = {message, code ->
                if(code == 11502){
                    // A toast appears only for this one failure code; other failures show nothing.
                    showToast(message)
                }
            })
        }
        fragmentTransaction?.replace(R.id.perfectFragment, perfectInfoThreeFragment!!)
        fragmentTransaction?.commit()

        mViewBinding.tvStatus.text = getString(R.string.family_page_two)
    }

    /**
     * Date the picker opens on. It starts at the current time and changes through the picker
     * callback or updateBirthDate.
     */
    private var birthDate: Date = Date(System.currentTimeMillis())

    /**
     * Builds the birthday date picker.
     */
    private fun createBirthdayPicker() {
        val mContext = mContext
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // Calendar months are zero-based, so 0 is January and the range starts on 1 January 1920.
        // The end date subtracts 1 to turn DateUtils' month into a Calendar index.
        startDate.set(1920, 0, 1)
        endDate.set(
            DateUtils.getCurrentYear(),
            DateUtils.getCurrentMonth() - 1, DateUtils.getCurrentDay()
        )
        // The picker opens on birthDate, so rebuilding it after updateBirthDate shows the new
        // value.
        selectedDate.set(
            DateUtils.getYearOf(birthDate),
            DateUtils.getMonthIndex(birthDate),
            DateUtils.getDayOfMonth(birthDate)
        )
        val pvTime =
            DatePickerBuilder(mContext) { date, v ->
                birthDate = date
                DateUtils.formatDate(birthDate, "yyyy-MM-dd")
                // The chosen date is kept in birthDate and pushed into the first fragment if one
                // exists.
                perfectInfoOneFragment?.setBirthDate(date)
            }
                .setDate(selectedDate)
                .setRangeDate(startDate, endDate)
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setOutSideCancelable(false)
                .setCyclic(true)
                .setDividerColor(ContextCompat.getColor(mContext, R.color.color_F1F1F1))
                .setItemsVisibleCount(3) //设置最大可见Item数量  奇数
                .setBgColor(ContextCompat.getColor(mContext, R.color.white))
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.white))
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.black))
                .setTextColorOut(ContextCompat.getColor(mContext, R.color.color_BDBEC6))
                .setContentTextSize(16)
                .setTitleSize(20)
                .setDividerType(WheelView.DividerType.SOLID_LINE)
                .setTitleColor(ContextCompat.getColor(mContext, R.color.white))
                .setCancelColor(ContextCompat.getColor(mContext, R.color.color_DB0011))
                .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
                .setOnCancelClickListener { onPickerClick(it) }
                .setTitleText(getString(R.string.birthday))
        datePicker = pvTime.build()
        // The dialog is stretched to full width, pinned to the bottom and given a transparent
        // backdrop.
        datePicker?.dialog?.window?.let { window ->
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setGravity(Gravity.BOTTOM)
        }
    }

    @SensorsDataInstrumented
    private fun onPickerClick(view: View) {
        // Reports the cancel click to the Sensors analytics SDK.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    fun setSubmitEnabled(isEnable : Boolean){
        mViewBinding.nextBtn.isEnabled = isEnable
        // White text marks the enabled state and grey marks the disabled one.
        if(isEnable){
            mViewBinding.nextBtn.setTextColor(getColor(R.color.white))
        }else{
            mViewBinding.nextBtn.setTextColor(getColor(R.color.color_CCCCCC))
        }
    }

    fun updateBirthDate(birthDay: Long? = null){
        // A null argument resets the date to the current time. The change shows up only the next
        // time the picker is rebuilt.
        birthDate = Date(birthDay?:System.currentTimeMillis())
    }

    fun dismissPicker(){
        datePicker?.dismiss()
    }

    fun showBirthdayPicker(){
        ActivityHelper.hideKeyboard(this)
        // The picker is rebuilt only while hidden, so it opens on the latest birthDate. The !!
        // relies on initView having already built it.
        if(!datePicker!!.isShowing){
            createBirthdayPicker()
        }

        datePicker?.show(mViewBinding.llBottom,false)
    }
}
