/*
 * Shows a full-screen achievement dialog built from a VipUserDialogRsp and an achievement type,
 * with a medal picture over an endlessly rotating background. Callers configure it through
 * setFragmentManager and setAchieveInfo before show(), which adds it to that manager under a fixed
 * tag and then notifies show listeners. Every dismissal goes through setVisible, which records a
 * result flag before the fragment is removed. onDismiss then passes that flag to each dismiss
 * listener in list order. The confirm button may open VipAchievementActivity, but only when the
 * VIP panel is on top of the activity stack.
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
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import app.util.ImmersiveBarHelper
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.manager.ActivityStack
import com.brivarex.fintechapp.journey.common.manager.BooleanCallback
import com.brivarex.fintechapp.journey.common.manager.PageController
import com.brivarex.fintechapp.journey.common.manager.ShowListener
import com.brivarex.fintechapp.journey.common.widget.BaseDialogFragment
import com.brivarex.fintechapp.journey.databinding.DialogVipNewAchieveLightUpBinding
import com.brivarex.fintechapp.journey.sns.module.user.manager.MedalManager
import com.brivarex.fintechapp.journey.vip.activity.VipAchievementActivity
import com.brivarex.fintechapp.journey.vip.activity.VipPanelActivity
import com.brivarex.fintechapp.journey.vip.beans.VipUserDialogRsp
import com.brivarex.fintechapp.journey.vip.constant.AchieveTypeEnum

class VipAchieveUpgradeDialog : BaseDialogFragment(), PageController {

    companion object {
        private val TAG = VipAchieveUpgradeDialog::class.java.simpleName
        fun create() = VipAchieveUpgradeDialog()
    }

    /**
     * Written by setVisible just before dismissal and read in onDismiss; within this class every
     * call writes false.
     */
    private var dismissResult: Boolean = false
    private val showListeners: MutableList<ShowListener> = mutableListOf()
    /**
     * Listeners run in insertion order. addDismissListenerFirst inserts at index 0, so that
     * listener runs before all earlier ones.
     */
    private val dismissListeners: MutableList<BooleanCallback> = mutableListOf()
    /**
     * Without it show() does nothing, since the transaction needs a manager.
     */
    private var fragmentManager: FragmentManager? = null
    private var binding: DialogVipNewAchieveLightUpBinding? = null
    private var rotatingImage: ImageView? = null
    private var clickListener: View.OnClickListener? = null

    private var userDialogRsp: VipUserDialogRsp? = null
    private var achieveType: Int? = null

    fun addDismissListenerFirst(listener: BooleanCallback) {
        this.dismissListeners.add(0, listener)
    }

    fun setFragmentManager(fragment: FragmentManager) =
        apply { this.fragmentManager = fragment }

    /**
     * Both values are read only in onCreateView, so changes made after the view exists do not
     * update the texts or the medal.
     */
    fun setAchieveInfo(achieveType: Int?, vipRsp: VipUserDialogRsp?) =
        apply {
            this.achieveType = achieveType;this.userDialogRsp = vipRsp
        }

    override fun addDismissListener(listener: BooleanCallback) {
        this.dismissListeners.add(listener)
    }

    /**
     * Both dismiss variants are routed through setVisible(false), so the result flag is written
     * before removal and state loss is tolerated.
     */
    override fun dismiss() {
        setVisible(false)
    }

    override fun dismissAllowingStateLoss() {
        setVisible(false)
    }

    override fun setOnShowListener(listener: ShowListener) {
        this.showListeners.add(listener)
    }

    /**
     * Calls the base class's state-loss dismissal directly; calling this class's dismiss here
     * would recurse back into setVisible.
     */
    override fun setVisible(dismissResult: Boolean) {
        this.dismissResult = dismissResult
        super.dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DialogVipNewAchieveLightUpBinding.inflate(LayoutInflater.from(context))

        // A tap on the layout root closes the dialog with result false.
        binding.root.setClickWithTrigger {
            dismiss()
        }
        binding.tvConfirm.setClickWithTrigger {
            clickListener?.onClick(it)
            // Navigation happens for a BUSINESS achievement or for any level of 1 or more. A
            // missing response or level counts as 0, so an INSURANCE achievement at level 0 only
            // closes the dialog.
            if (achieveType == AchieveTypeEnum.BUSINESS.ordinal || (userDialogRsp?.levelCode?.toInt()
                    ?: 0) >= 1
            ) {
                // Even when the condition holds, the achievement page opens only if
                // VipPanelActivity is the top activity. A missing type falls back to BUSINESS.
                val topActivity = ActivityStack.getTopActivity()
                if (topActivity is VipPanelActivity) {
                    context?.let {
                        VipAchievementActivity.start(
                            it,
                            achieveType ?: AchieveTypeEnum.BUSINESS.ordinal
                        )
                    }
                }
            }
            setVisible(false)
        }
        binding.tvTitle.text = userDialogRsp?.popupTitle
        binding.tvDesc.text = userDialogRsp?.textContent
        // Flag value 4 selects the warranty_confirm label; any other value, or a missing flag,
        // selects vip_task_look.
        val levelChangeFlag = userDialogRsp?.extParam?.levelChangeFlag?.toInt() ?: 0
        binding.tvConfirm.text =
            if (levelChangeFlag == 4) getString(R.string.warranty_confirm) else getString(R.string.vip_task_look)

        val levelCode = userDialogRsp?.levelCode?.toInt() ?: 0
        // The medal background is drawn for INSURANCE and PINNACLE achievements or for any nonzero
        // level. For example, BUSINESS at level 0 gets none.
        val displayBg =
            achieveType == AchieveTypeEnum.INSURANCE.ordinal || achieveType == AchieveTypeEnum.PINNACLE.ordinal || levelCode != 0
        MedalManager.displayMedalLevel(
            binding.ivImg,
            achieveType ?: AchieveTypeEnum.BUSINESS.ordinal,
            levelCode,
            displayBg
        )
        // Rotates around the view's centre, with the pivot at 0.5 of its own width and height,
        // from 0 to 360 degrees.
        val ivImgBg = RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        ivImgBg.interpolator = LinearInterpolator()
        // One full turn takes 8000 ms at constant speed and repeats without end, so it is cleared
        // when the page pauses.
        ivImgBg.duration = 8000
        ivImgBg.repeatCount = Animation.INFINITE
        ivImgBg.fillAfter = true
        binding.ivImgBg.animation = ivImgBg
        binding.ivImgBg.startAnimation(ivImgBg)
        // Kept so onPause can stop the rotation.
        rotatingImage = binding.ivImgBg
        this.binding = binding
        return binding.root
    }

    /**
     * Runs after the base class handles dismissal; listeners receive the flag last stored by
     * setVisible.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListeners.forEach { it.onResult(dismissResult) }
    }

    override fun onPause() {
        super.onPause()
        rotatingImage?.clearAnimation()
    }

    /**
     * The dialog window is adjusted in onStart. It fills the screen, has a transparent background
     * so only the layout shows, anchors to the top and is made immersive by ImmersiveBarHelper.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.setLayout(MATCH_PARENT, MATCH_PARENT)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setGravity(Gravity.TOP)
            ImmersiveBarHelper.setImmersive(it)
        }
    }

    override fun show() {
        this.fragmentManager?.let {
            val ts = it.beginTransaction()
            // A fragment already present under the same tag is removed in the same transaction, so
            // only one copy is attached.
            val prev = it.findFragmentByTag(TAG)
            if (prev != null) {
                ts.remove(prev)
            }
            ts.add(this, TAG)
            ts.commitAllowingStateLoss()
            // Listeners fire right after the commit is scheduled, before the fragment's view is
            // necessarily created.
            showListeners.forEach {
                it.onShow()
            }

        }
    }
}
