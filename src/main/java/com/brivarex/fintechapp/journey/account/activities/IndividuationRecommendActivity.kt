/*
 * Shows a switch for personalized recommendations and keeps it in step with a local preference
 * and, for logged-in users, with a server user setting of type 1 (status 1 on, 2 off). On start, a
 * logged-in user's stored value is sent with loadUserRecord. When userRecord emits, or that upload
 * fails, addOrUpdateUserSetting is called, and userSettingResult then sets the switch. Logged-out
 * users see only the local value. Turning the switch off needs confirmation in a dialog, and
 * updateSwitch changes the switch without running its listener.
 */
package com.brivarex.fintechapp.journey.account.activities

import android.graphics.Color
import android.view.Gravity
import android.widget.CompoundButton
import androidx.lifecycle.Observer
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.request.QueryUserSettingReq
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.account.viewmodels.MineViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.arch.base.SelectDialog
import com.brivarex.fintechapp.journey.common.buryingpoint.MinePageBurying
import com.brivarex.fintechapp.journey.common.tools.LiveEventBus
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.databinding.ActivityIndividuationRecommendBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import statusbar.StatusBarHelper

class IndividuationRecommendActivity : BaseActivity<MineViewModel, ActivityIndividuationRecommendBinding>() {

    /**
     * The new state is saved locally before anything else. While the off-confirmation dialog is
     * open, false is already stored, and cancelling writes true back through updateSwitch.
     */
    private val checkChangeListener =
        CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            SharedPrefsManager.setPersonalizationSwitch(isChecked)
            if (isChecked) {
                MinePageBurying.toggleRecommendation(1, true)
                if (LoginGuard.isLoggedIn()) {
                    // The result goes to userRecordUnUse, which this screen does not observe, so
                    // turning the switch on does not start a settings query here.
                    mViewModel.loadUserRecord(
                        QueryUserSettingReq(userSettingType = 1, userSettingStatus = 1),
                        mViewModel.userRecordUnUse
                    )
                    // Posted only for logged-in users; the local preference was already written
                    // above for everyone.
                    LiveEventBus.get().with("personalization_switch", Boolean::class.java).postValue(true)
                }
            } else {
                // The switch already shows off while this dialog is open. confirmBlock sends the
                // off state, and cancelBlock sets the switch back on.
                SelectDialog(this,
                        getString(R.string.close_individuation), getString(R.string.close_individuation_content),
                        left = getString(R.string.maintain_open), right = getString(R.string.sure_close),
                        contentColor = getColor(R.color.color_777777),
                        rightColor = getColor(R.color.color_C51724),
                        leftColor = getColor(R.color.color_666666),
                        cancel = false,
                        widthPer = 0.9f,
                        contextGravity = Gravity.START,
                        confirmBlock = {
                            MinePageBurying.toggleRecommendation(1, false)
                            if (LoginGuard.isLoggedIn()) {
                                // Status 2 means off, the same mapping initData uses when it
                                // uploads the stored preference.
                                mViewModel.loadUserRecord(
                                    QueryUserSettingReq(
                                        userSettingType = 1,
                                        userSettingStatus = 2
                                    ),
                                    mViewModel.userRecordUnUse
                                )
                                LiveEventBus.get().with("personalization_switch", Boolean::class.java).postValue(false)
                            }
                            true
                        },
                        cancelBlock = {
                            updateSwitch(true)
                        },
                        outSide = false
                    ).show()
            }
            // Runs on both the on and off paths, before the dialog has an outcome.
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
        }

    /** 更新switch状态 **/
    private fun updateSwitch(enable: Boolean, saveConfig: Boolean = true) {
        val rbSwitch = mViewBinding.recommendSwitch
        // Detaching the listener stops the isChecked assignment below from running it again.
        // Otherwise the assignment would re-save, send requests or open the off dialog.
        rbSwitch.setOnCheckedChangeListener(null)
        rbSwitch.isChecked = enable
        // saveConfig is false when the value was just read from local preferences, so writing it
        // back is skipped.
        if (saveConfig) SharedPrefsManager.setPersonalizationSwitch(enable)
        rbSwitch.setOnCheckedChangeListener(checkChangeListener)
    }

    override fun initVM() {
        // Any emission of userRecord, whatever its value, triggers an addOrUpdateUserSetting query
        // for type 1.
        val mObserver =
            Observer<Any?> { mViewModel.addOrUpdateUserSetting(QueryUserSettingReq(userSettingType = 1)) }
        mViewModel.userRecord.observe(this, mObserver)
        mViewModel.userSettingResult.observe(this, {
            // Only type 1 entries move the switch; a null list leaves it unchanged.
            it.userSettingInfoList?.forEach { item ->
                when (item.userSettingType) {
                    // Any status other than 1 shows off, and updateSwitch also saves this value
                    // locally.
                    1 -> updateSwitch(item.userSettingStatus == 1)
                    else -> {}
                }
            }
        })
    }

    override fun initView() {
        StatusBarHelper.setColor(this, Color.WHITE, 1)
        setToolBarTitle(R.string.mine_author_admin_recommend)
    }

    override fun initClick() {
    }

    override fun initData() {
        // The stored value is uploaded first, so a stored true sends status 1. On success the
        // userRecord observer queries; on failure onError queries anyway, so the switch is set
        // from the server's answer either way.
        if (LoginGuard.isLoggedIn()) {
            val onError = { _: String, _: Int ->
                this.mViewModel.addOrUpdateUserSetting(QueryUserSettingReq(userSettingType = 1))
            }
            this.mViewModel.loadUserRecord(
                QueryUserSettingReq(
                    userSettingType = 1,
                    userSettingStatus = if (SharedPrefsManager.isPersonalizationSwitch()) 1 else 2
                ), mViewModel.userRecord, failOrError = onError
            )
        } else {
            // Only the stored value is shown; nothing is sent to the server.
            updateSwitch(enable = SharedPrefsManager.isPersonalizationSwitch(), saveConfig = false)
        }
    }
}
