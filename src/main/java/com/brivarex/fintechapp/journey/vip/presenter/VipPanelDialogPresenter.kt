/*
 * Builds the VIP panel's popups and enqueues each into one DialogQueue with a priority: agreement
 * 10, ad 8, achievement, upgrade and tip dialogs 3, the verify step 2, and event popups 1.
 * showPendingDialogs takes the responses the view model holds, clears each after use, then asks
 * the queue to show what is pending. Dismissing an achievement, upgrade or tip dialog calls
 * showUpgradeCheckDialog, whose verify step queries the next upgrade info and passes it back to
 * showAchieveOrUpgradeDialog. The chain repeats until the query yields null or no branch enqueues
 * a dialog.
 */
package com.brivarex.fintechapp.journey.vip.presenter

import android.content.DialogInterface

import androidx.fragment.app.FragmentManager

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.manager.BooleanCallback
import com.brivarex.fintechapp.journey.common.manager.DialogParam
import com.brivarex.fintechapp.journey.common.manager.DialogQueue
import com.brivarex.fintechapp.journey.common.manager.ShowListener
import com.brivarex.fintechapp.journey.vip.activity.VipPanelActivity
import com.brivarex.fintechapp.journey.vip.beans.VipCommonReq
import com.brivarex.fintechapp.journey.vip.beans.VipUserDialogRsp
import com.brivarex.fintechapp.journey.vip.constant.AchieveTypeEnum
import com.brivarex.fintechapp.journey.vip.constant.BtnClickAction
import com.brivarex.fintechapp.journey.vip.dialog.VipAchieveUpgradeDialog
import com.brivarex.fintechapp.journey.vip.dialog.VipAdDialog
import com.brivarex.fintechapp.journey.vip.dialog.VipAgreementDialogFragment
import com.brivarex.fintechapp.journey.vip.dialog.VipCommonTipDialog
import com.brivarex.fintechapp.journey.vip.dialog.VipEventDialog
import com.brivarex.fintechapp.journey.vip.dialog.VipUpgradeDialog
import com.brivarex.fintechapp.journey.vip.dialog.VipVerifyManager
import com.brivarex.fintechapp.journey.vip.viewmodel.VipViewModel

/**
 * Queues the dialogs shown on the VIP panel.
 */
class VipPanelDialogPresenter(
    private val mActivity: VipPanelActivity,
    val mViewModel: VipViewModel
) {

    /**
     * The setter is private, so callers can reach the queue but cannot replace it.
     */
    var dialogManager = DialogQueue()
        private set
    /**
     * Read from the activity once, at construction, and passed to every dialog built here.
     */
    private var fragmentManager: FragmentManager = mActivity.supportFragmentManager

    /**
     * Tip dialog for the back-to-VIP case, with button text from the caller. Any dismiss result
     * starts the next upgrade check, and showing the dialog records the popup's ppId.
     */
    private fun showCommonTipDialog(rsp: VipUserDialogRsp, confirmText: String) {
        val dialog = VipCommonTipDialog.create()
        dialog.withFragmentManager(fragmentManager)
        dialog.setTexts(rsp.popupTitle, rsp.textContent, confirmText)
        dialog.enableCenterAlign()
        dialog.addDismissListener(object: BooleanCallback {
            override fun onResult(result: Boolean) {
                showUpgradeCheckDialog()
            }
        })
        dialog.setOnShowListener(object: ShowListener {
            override fun onShow() {
                mViewModel.addUserOperateRecord(VipCommonReq(ppId = rsp.ppId))
            }
        })

        dialogManager.enqueue(
            DialogParam.Builder(dialog).withPriority(3).build()
        )
    }

    private fun showUpgradeDialog(rsp: VipUserDialogRsp) {
        val dialog = VipUpgradeDialog()
        dialog.setFragmentManager(fragmentManager)
        dialog.setVipRsp(rsp)
        dialog.prependDismissListener(object : BooleanCallback {
            override fun onResult(result: Boolean) {
                showUpgradeCheckDialog()
            }

        })
        dialog.setOnShowListener(object : ShowListener {
            override fun onShow() {
                mViewModel.addUserOperateRecord(VipCommonReq(ppId = rsp.ppId))
            }
        })

        dialogManager.enqueue(
            DialogParam.Builder(dialog).withPriority(3).build()
        )

    }

    /**
     * Enqueues a verify step instead of querying at once, so the query runs only when the queue
     * shows that step. A non-null result enqueues the matching dialog, and the step is hidden
     * either way.
     */
    fun showUpgradeCheckDialog() {
        val verifyManager = VipVerifyManager()
        verifyManager.setOnShowListener(object : ShowListener {
            override fun onShow() {
                mViewModel.queryVipUpgradeDialogInfo { userDialogRsp ->
                    userDialogRsp?.let {
                        showAchieveOrUpgradeDialog(it)
                    }
                    verifyManager.setVisible(false)
                }
            }
        })

        dialogManager.enqueue(
            DialogParam.Builder(verifyManager).withPriority(2).build()
        )

    }


    fun showAchieveOrUpgradeDialog(rsp: VipUserDialogRsp) {
        // A missing extParam or achieveType becomes -1, which matches no enum ordinal. For
        // example, a null extParam gives -1, so the else branch builds a VipAchieveUpgradeDialog.
        val achieveType = rsp.extParam?.achieveType?.toInt() ?: -1
        if (achieveType == AchieveTypeEnum.VIP.ordinal) {

            // backed vip
            if (rsp.extParam!!.levelChangeFlag?.toInt() == 2) {
                // Reached when levelChangeFlag is 2. The !! above holds because a null extParam
                // gives -1 and never enters this branch.
                showCommonTipDialog(rsp, mActivity.getString(R.string.vip_authorize_result_btn_text_back_vip))
            } else {
                // Certified level zero and level-up both show the upgrade dialog. The default case
                // enqueues nothing, which ends the upgrade-check chain.
                BtnClickAction.routeByLevel(rsp,
                    onCertedLevelZero = { showUpgradeDialog(rsp) },
                    onLevelUp = { showUpgradeDialog(rsp) },
                    onDefault = {}
                )
            }
        } else {
            // achieve upgrade tip
            val achieveUpgradeDialog = VipAchieveUpgradeDialog.create()
            achieveUpgradeDialog.setFragmentManager(fragmentManager)
            achieveUpgradeDialog.setAchieveInfo(achieveType, rsp)
            achieveUpgradeDialog.addDismissListener(object : BooleanCallback {
                override fun onResult(boolean: Boolean) {
                    showUpgradeCheckDialog()
                }

            })
            achieveUpgradeDialog.setOnShowListener(object : ShowListener {
                override fun onShow() {
                    mViewModel.addUserOperateRecord(VipCommonReq(ppId = rsp.ppId))
                }
            })
            dialogManager.enqueue(
                DialogParam.Builder(achieveUpgradeDialog).withPriority(3).build()
            )
        }
    }

    /**
     * Cancel handler for the agreement dialog: it dismisses everything queued and finishes the
     * activity, so declining the agreement leaves the panel.
     */
    private fun onDialogDismissed(di: DialogInterface) {
        dialogManager.dismissAll(true)
        mActivity.finish()
    }

    /**
     * Does nothing until the caller reports that loading has finished. Each response is cleared
     * after it is read, so a second call does not enqueue the same popup again.
     */
    fun showPendingDialogs(isFinished: Boolean) {
        if (!isFinished) {
            return
        }

        // vip protocol
        mViewModel.getAgreementRsp()?.let {
            VipAgreementDialogFragment.newInstance(it, fragmentManager).apply {
                setCancelListener { di: DialogInterface -> onDialogDismissed(di) }
                dialogManager.enqueue(
                    DialogParam.Builder(this).withPriority(10).build()
                )
            }
        }
        mViewModel.setAgreementRsp(null)


        // ads
        mViewModel.getAdRsp()?.let {
            VipAdDialog.create().apply {
                setAdData(it)
                setFragmentManager(this@VipPanelDialogPresenter.fragmentManager)
                dialogManager.enqueue(
                    DialogParam.Builder(this)
                        .withPriority(8)
                        .build()
                )
            }
        }
        mViewModel.setAdRsp(null)

        mViewModel.getUserDialogRsp()?.let {
            showAchieveOrUpgradeDialog(it)
        }
        mViewModel.setUserDialogRsp(null)


        // 事件弹窗
        mViewModel.getEventPopupData()?.let {

            VipEventDialog.create().apply {
                withFragmentManager(this@VipPanelDialogPresenter.fragmentManager)
                withEventData(it)
                dialogManager.enqueue(
                    DialogParam.Builder(this).withPriority(1).build()
                )
            }
        }
        mViewModel.setEventPopupData(null)

        // Called only after all four kinds of popup are enqueued.
        dialogManager.showPendingDialog()
    }
}
