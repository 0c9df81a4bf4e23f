/*
 * Shows a VIP upgrade result popup filled from a VipUserDialogRsp, with its button label and
 * destination picked from the user's certified achievements and level. Callers chain setVipRsp and
 * setFragmentManager before show(), because onCreateView reads vipRsp and show() does nothing
 * without a fragment manager. show() replaces any fragment already added under the class tag and
 * then notifies the show listeners. Every dismiss path ends in setVisible, which stores a flag
 * that onDismiss hands to each dismiss listener in list order.
 */
package com.brivarex.fintechapp.journey.vip.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.buryingpoint.MemberBuryingPointTracker
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.gone
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.visible
import com.brivarex.fintechapp.journey.common.manager.BooleanCallback
import com.brivarex.fintechapp.journey.common.manager.PageController
import com.brivarex.fintechapp.journey.common.manager.ShowListener
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.widget.BaseDialogFragment
import com.brivarex.fintechapp.journey.databinding.DialogVipNewUpgradeBinding
import com.brivarex.fintechapp.journey.vip.activity.AuthorizeResultActivity
import com.brivarex.fintechapp.journey.vip.activity.VipAchievementActivity
import com.brivarex.fintechapp.journey.vip.activity.VipBenefitActivity
import com.brivarex.fintechapp.journey.vip.activity.VipGrowUpValueActivity
import com.brivarex.fintechapp.journey.vip.beans.VipUserDialogRsp
import com.brivarex.fintechapp.journey.vip.constant.AchieveTypeEnum
import com.brivarex.fintechapp.journey.vip.constant.BtnClickAction

class VipUpgradeDialog : BaseDialogFragment(), PageController {

    /**
     * Assigned only at the end of onCreateView, once every view is set up, so it stays null before
     * the view exists.
     */
    private var binding: DialogVipNewUpgradeBinding? = null

    private val showListeners = mutableListOf<ShowListener>()
    private val dismissListeners = mutableListOf<BooleanCallback>()
    /**
     * Holds the argument of the last setVisible call; the confirm and close handlers in this class
     * both pass false.
     */
    private var dismissedManually: Boolean = false

    private var fragmentManager: FragmentManager? = null
    private var vipRsp: VipUserDialogRsp? = null
    private var achieveType: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogVipNewUpgradeBinding.inflate(LayoutInflater.from(context))
        // certedAchieves is matched against AchieveTypeEnum ordinals; a null response, extParam or
        // list yields null, which the later == true checks treat as not certified.
        val treasureVerify =
            vipRsp?.extParam?.certedAchieves?.contains(AchieveTypeEnum.TREASURE.ordinal)
        val insuranceVerify =
            vipRsp?.extParam?.certedAchieves?.contains(AchieveTypeEnum.INSURANCE.ordinal)
        val pinnacleVerify =
            vipRsp?.extParam?.certedAchieves?.contains(AchieveTypeEnum.PINNACLE.ordinal)
        // Pinnacle certification counts as insurance here: certedAchieves containing only
        // PINNACLE's ordinal gives isInsuranceVerify true.
        val isInsuranceVerify = insuranceVerify == true || pinnacleVerify == true
        binding.run {
            tvConfirm.setClickWithTrigger { // 弹窗 + 跳转统一埋点
                //弹窗点击事件apmClickTrace
                MemberBuryingPointTracker
                    .instance
                    .trackOpenResultPopupClick(
                        name = tvTitle.text.toString(),
                        isClose = false,
                        buttonText = tvConfirm.text.toString()
                    )

                // Example for certified level zero: TREASURE plus INSURANCE opens
                // VipGrowUpValueActivity, TREASURE alone opens AuthorizeResultActivity with both
                // extras set to TREASURE's ordinal, and no TREASURE opens VipAchievementActivity
                // with the type from resolveAchieveType.
                BtnClickAction.routeByLevel(
                    vipRsp,
                    onCertedLevelZero = {
                        if (treasureVerify == true && isInsuranceVerify) {//财富认证+保险认证
                            context?.let {
                                Internals.startActivity(it, VipGrowUpValueActivity::class.java, arrayOf(), true)
                            }
                        } else if (treasureVerify == true && !isInsuranceVerify) {//财富认证
                            context?.let {
                                Internals.startActivity(
                                    it,
                                    AuthorizeResultActivity::class.java,
                                    arrayOf(
                                        "ACHIEVEMENT_TYPE" to AchieveTypeEnum.TREASURE.ordinal,
                                        "VERIFY_AGREEMENT_SCENE" to AchieveTypeEnum.TREASURE.ordinal
                                    ),
                                    true
                                )
                            }
                        } else {//保险认证
                            VipAchievementActivity.start(
                                context = tvConfirm.context,
                                achievementType = vipRsp.resolveAchieveType()
                            )
                        }
                    },
                    onLevelUp = {
                        context?.let {
                            Internals.startActivity(it, VipBenefitActivity::class.java, arrayOf(), true)
                        }
                    },
                    onDefault = {}
                )
                // Closes after routing, so dismiss listeners receive false.
                setVisible(false)
            }

            ivClose.setClickWithTrigger {
                //弹窗点击事件apmClickClose
                MemberBuryingPointTracker
                    .instance
                    .trackOpenResultPopupClick(
                        name = tvTitle.text.toString(),
                        isClose = true
                    )
                // Goes through the overridden dismiss, so it also ends in setVisible(false).
                dismiss()
            }
            tvTitle.text = vipRsp?.popupTitle
            tvDesc.text = vipRsp?.textContent
            // A missing levelCode counts as -1, so the benefit group shows only for level 1 and
            // above.
            if ((vipRsp?.levelCode?.toInt() ?: -1) > 0) {
                groupBenefit.visible()
            } else {
                groupBenefit.gone()
            }
            // Uses the same branch conditions as the confirm click so the label matches where the
            // tap leads; onDefault keeps the layout's own label.
            BtnClickAction.routeByLevel(
                vipRsp,
                onCertedLevelZero = {
                    if (treasureVerify == true && isInsuranceVerify) {
                        binding.tvConfirm.text =
                            context?.getString(R.string.vip_get_more_achieve_check)
                    } else if (treasureVerify == true && !isInsuranceVerify) {
                        binding.tvConfirm.text =
                            context?.getString(R.string.vip_get_more_score_check)
                    } else {
                        binding.tvConfirm.text =
                            context?.getString(R.string.vip_look_insurance_achieve)
                    }
                },
                onLevelUp = {
                    binding.tvConfirm.text =
                        context?.getString(R.string.vip_authorize_result_btn_text_succeed)
                },
                onDefault = {}
            )

            //弹窗暴露apmExpose
            MemberBuryingPointTracker
                .instance
                .trackOpenResultPopupExposure(
                    view = root,
                    popupTitle = tvTitle.text.toString()
                )

            this@VipUpgradeDialog.binding = binding
            return binding.root
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Listeners run in list order, so those added with prependDismissListener run before those
        // added with addDismissListener.
        for (listener in dismissListeners) listener.onResult(dismissedManually)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            // The width is 85% of the screen width: a 1080 px screen gives 918 px, and the height
            // follows the content.
            setLayout((getScreenWidth() * 0.85f).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
            // Transparent window background so only the layout's own background is drawn.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.CENTER)
        }
    }

    fun setVipRsp(vipRsp: VipUserDialogRsp?): VipUpgradeDialog {
        this.vipRsp = vipRsp
        this.achieveType = this.vipRsp?.extParam?.achieveType?.toInt() ?: -1
        return this
    }

    override fun show() {
        val fm = fragmentManager
        val tag = TAG
        // Without a fragment manager the dialog is not added and no show listener is called.
        if (fm != null) {
            val trans = fm.beginTransaction()
            // Removing a fragment under the same tag in this transaction leaves one popup of this
            // kind in the manager.
            var prev = fm.findFragmentByTag(tag)
            if (prev != null) {
                trans.remove(prev)
            }
            trans.add(this, tag)
            // The commit is scheduled rather than run at once, so show listeners fire before the
            // fragment is attached.
            trans.commitAllowingStateLoss()
            showListeners.forEach { it.onShow() }
        }
    }

    override fun dismiss() {
        // Maps to setVisible(false) so every dismissal records the flag before the base dismiss
        // runs.
        setVisible(false)
    }

    override fun dismissAllowingStateLoss() {
        // Same route as dismiss, so listeners get the same flag whichever entry point is used.
        setVisible(false)
    }

    override fun setOnShowListener(listener: ShowListener) {
        showListeners.add(listener)
    }

    override fun setVisible(visible: Boolean) {
        // The flag is stored before dismissing because onDismiss reads it when it notifies
        // listeners.
        dismissedManually = visible
        // Dismisses whatever the argument is; the value only changes what listeners receive.
        super.dismissAllowingStateLoss()
    }

    override fun addDismissListener(listener: BooleanCallback) {
        dismissListeners.add(listener)
    }

    fun prependDismissListener(listener: BooleanCallback) {
        // Inserts at index 0, so the most recently prepended listener runs first.
        dismissListeners.add(0, listener)
    }

    fun setFragmentManager(fm: FragmentManager): VipUpgradeDialog {
        fragmentManager = fm
        return this
    }

    // The last certified achievement wins; falls back to insurance when none is present.
    private fun VipUserDialogRsp?.resolveAchieveType(): Int {
        var type: Int? = null
        // Example: certedAchieves of 3 then 1 returns 1; a null or empty list leaves type null.
        this?.extParam?.certedAchieves?.forEach {
            type = it.toInt()
        }

        return type ?: AchieveTypeEnum.INSURANCE.ordinal
    }

    companion object {
        /**
         * The tag show() uses to find and replace an earlier instance.
         */
        private val TAG = VipUpgradeDialog::class.java.simpleName
    }
}
