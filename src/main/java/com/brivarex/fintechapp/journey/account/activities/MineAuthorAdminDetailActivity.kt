/*
 * Shows the signed authorizations for one entity, reloading them from MineViewModel on every
 * resume and rebuilding the list in the mineAuthorDetail observer. When the entity's effective
 * agreement is complete, the observer puts it in front of the user's authorization list and passes
 * the result to the adapter; when there is nothing to show, it shows an empty view. Tapping an
 * item opens a confirm dialog whose text is chosen by entity code and agreement code. Confirming
 * asks the view model to delete that authorization, and the deleteAuthorSignIn observer then
 * dismisses the dialog, sets confirmed and reloads. The entity code comes from the ENTITY_CODE
 * intent extra and is passed to every load and to the adapter.
 */
package com.brivarex.fintechapp.journey.account.activities

import android.graphics.Color
import android.view.Gravity
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.adapters.MineAuthorAdminDetailAdapter
import com.brivarex.fintechapp.journey.account.beans.SignAuthorizationInfo
import com.brivarex.fintechapp.journey.account.viewmodels.MineViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.arch.base.SelectDialog
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.databinding.ActivityAuthorAdminDetailBinding
import statusbar.StatusBarHelper

class MineAuthorAdminDetailActivity :
    BaseActivity<MineViewModel, ActivityAuthorAdminDetailBinding>() {

    companion object {
        /**
         * Intent extra key that the caller sets; it is read once in initView, and a missing extra
         * gives 0.
         */
        const val ENTITY_CODE = "ENTITY_CODE"
    }

    private var adapter: MineAuthorAdminDetailAdapter? = null
    /**
     * Becomes null only when the activity has no intent, because initView reads it through
     * intent?.; it selects the entity in every load and in the dialog and title text.
     */
    private var entityCode: Int? = 0
    private var authorDialog: SelectDialog? = null
    /**
     * Set once a deletion succeeds; after that, an empty reload closes the screen instead of
     * showing the empty view.
     */
    private var confirmed = false

    /**
     * Fixed label used only as the format argument of the TAG_INFORMATION_SHARING description;
     * code 101 gets one ordering, and every other code, including 103, gets the other.
     */
    private val entityTitle: String get() = when (entityCode) {
        101 -> "乙公司或甲公司"
        else -> "甲公司或乙公司"
    }

    override fun initData() {}

    override fun initVM() {
        mViewModel.mineAuthorDetail.observe(this) {
            val bcsAg = it.effectiveBcsAgreement
            // The effective agreement counts as complete only if agStatus, certName, signTime,
            // fileList and signTimeList are all non-null; phone is not checked. If any of them is
            // missing, for example signTime is null, the agreement is ignored and only the user
            // list decides what is shown.
            if (bcsAg?.agStatus == null || bcsAg.certName == null || bcsAg.signTime == null
                || bcsAg.fileList == null || bcsAg.signTimeList == null
            ) {
                if (it.userSignAuthorizationInfos.isNullOrEmpty()) {
                    // An empty list after a confirmed delete means the last entry was removed, so
                    // the screen closes; on a first load the empty view is shown instead.
                    if (confirmed) {
                        finish()
                    } else {
                        toggleListVisibility(true)
                    }
                } else {
                    toggleListVisibility(false)
                    adapter?.updateData(it.userSignAuthorizationInfos, entityCode)
                }
            } else {
                toggleListVisibility(false)
                // Copies the agreement's fields into a list item so the adapter can render it like
                // the user authorizations; authorizationId and agreementCode are not set here.
                val signAuthorizationInfo = SignAuthorizationInfo().apply {
                    phone = bcsAg.phone
                    certName = bcsAg.certName
                    agStatus = bcsAg.agStatus
                    signTime = bcsAg.signTime
                    signTimeList = bcsAg.signTimeList
                    fileList = bcsAg.fileList
                }
                if (it.userSignAuthorizationInfos.isNullOrEmpty()) {
                    val list = ArrayList<SignAuthorizationInfo>()
                    list.add(signAuthorizationInfo)
                    adapter?.updateData(list, entityCode)
                } else {
                    val infos = it.userSignAuthorizationInfos!!
                    // Inserts the agreement at index 0 so it is the first row; the observed list
                    // itself is modified, not copied.
                    infos.add(0, signAuthorizationInfo)
                    adapter?.updateData(infos, entityCode)
                }
            }
        }
        // Runs after a successful delete: it closes the dialog, sets confirmed and reloads, so the
        // removed row disappears and the empty-list check above can close the screen.
        mViewModel.deleteAuthorSignIn.observe(this) {
            authorDialog?.dismiss()
            confirmed = true
            val userRsp = UserSession.loadUserResp(this)
            mViewModel.loadAuthorDetailList(userRsp.userId, entityCode)
        }
    }

    override fun initClick() {}

    override fun initView() {
        StatusBarHelper.setStatusBarColor(this, Color.WHITE, 1)
        StatusBarHelper.setLightMode(this)
        setToolBarTitle(R.string.mine_author_admin_detail)
        // The default 0 falls through to the else branches of entityTitle and showAuthorDialog.
        entityCode = intent?.getIntExtra(ENTITY_CODE, 0)
        // Each item tap passes its SignAuthorizationInfo to the confirm dialog; until this runs,
        // the adapter?. calls in the observer do nothing.
        adapter = MineAuthorAdminDetailAdapter {
            showAuthorDialog(it)
        }
        mViewBinding.rvDetail.setLinearLayoutManager().adapter = adapter
    }

    private fun showAuthorDialog(signAuthorizationInfo: SignAuthorizationInfo?) {
        // Dialog text depends on the entity code and, for some entities, on the agreement type
        val (title, desc) = when (entityCode) {
            // 101 and 103 pick the same texts except for WEALTH_PLANNING_TOOL_LICENSE_AGREEMENT,
            // which uses desc6 here and desc5 under 103; an unknown or null agreement code gets
            // the placeholder description.
            101 -> when (signAuthorizationInfo?.agreementCode) {
                "TAG_INFORMATION_SHARING" -> getString(R.string.mine_author_admin_dialog_title) to getString(
                    R.string.mine_author_admin_dialog_desc,
                    entityTitle
                )

                "PERSONAL_INFO_AUTHORIZATION_REMINDERS" -> getString(R.string.mine_author_admin_dialog_title2) to getString(
                    R.string.mine_author_admin_dialog_desc3
                )

                "PINNACLE_APP_AUTHENTICATION_FP_INSURANCE" -> getString(R.string.mine_author_admin_dialog_title2) to getString(
                    R.string.mine_author_admin_dialog_desc2
                )

                "WEALTH_PLANNING_TOOL_LICENSE_AGREEMENT" -> getString(R.string.mine_author_admin_dialog_title5) to getString(
                    R.string.mine_author_admin_dialog_desc6
                )

                else -> getString(R.string.mine_author_admin_dialog_title2) to getString(R.string.mine_author_admin_placeholder_desc)
            }

            103 -> when (signAuthorizationInfo?.agreementCode) {
                "TAG_INFORMATION_SHARING" -> getString(R.string.mine_author_admin_dialog_title) to getString(
                    R.string.mine_author_admin_dialog_desc,
                    entityTitle
                )

                "PERSONAL_INFO_AUTHORIZATION_REMINDERS" -> getString(R.string.mine_author_admin_dialog_title2) to getString(
                    R.string.mine_author_admin_dialog_desc3
                )

                "PINNACLE_APP_AUTHENTICATION_FP_INSURANCE" -> getString(R.string.mine_author_admin_dialog_title2) to getString(
                    R.string.mine_author_admin_dialog_desc2
                )

                "WEALTH_PLANNING_TOOL_LICENSE_AGREEMENT" -> getString(R.string.mine_author_admin_dialog_title5) to getString(
                    R.string.mine_author_admin_dialog_desc5
                )

                else -> getString(R.string.mine_author_admin_dialog_title2) to getString(R.string.mine_author_admin_placeholder_desc)
            }

            // 104 ignores the agreement code and always uses desc4.
            104 -> getString(R.string.mine_author_admin_dialog_title2) to getString(
                R.string.mine_author_admin_dialog_desc4
            )

            else -> getString(R.string.mine_author_admin_dialog_title2) to getString(R.string.mine_author_admin_placeholder_desc)
        }
        // The dialog is kept in authorDialog so the delete observer can dismiss it once the delete
        // call reports back.
        authorDialog = SelectDialog(
            ctx = this,
            title = title,
            content = desc,
            right = getString(R.string.mine_policy_dialog_confirm),
            left = getString(R.string.mine_policy_dialog_cancel),
            titleColor = getColor(R.color.color_777777),
            contentColor = getColor(R.color.color_666666),
            rightColor = getColor(R.color.color_DB0011),
            cancel = true,
            widthPer = 0.9f,
            contextGravity = Gravity.START,
            confirmBlock = {
                val userRsp = UserSession.loadUserResp(this@MineAuthorAdminDetailActivity)
                mViewModel.deleteAuthorSignInfo(
                    userRsp.userId,
                    signAuthorizationInfo?.authorizationId?.toString() ?: ""
                )
                true
            },
            cancelBlock = {
            }
        ).apply {
            show()
        }
    }

    /**
     * Reloading on every resume keeps the list current whenever the screen comes back to the
     * foreground; the result arrives through the mineAuthorDetail observer.
     */
    override fun onResume() {
        super.onResume()
        val userRsp = UserSession.loadUserResp(this)
        mViewModel.loadAuthorDetailList(userRsp.userId, entityCode)
    }

    /**
     * true shows only the empty view and false shows only the list, so the two views are never
     * visible together.
     */
    private fun toggleListVisibility(isEmpty: Boolean) {
        if (isEmpty) {
            mViewBinding.rvDetail.setGone()
            mViewBinding.llEmptyView.setVisible()
        } else {
            mViewBinding.rvDetail.setVisible()
            mViewBinding.llEmptyView.setGone()
        }
    }
}
