/*
 * Shows a dialog that presents a newly earned medal, a newly earned avatar border, or progress
 * toward an avatar-border or medal reward. The factory methods put a type string and its data into
 * the arguments. onViewCreated binds the layout, then onStart reads the type and fills the same
 * views through one of two bind methods. For the progress type, the public reward fields must be
 * set by the caller before the dialog starts, because bindAvatarBox reads only those fields. show
 * adds the dialog with a state-loss-tolerant commit.
 */
package com.brivarex.fintechapp.journey.sns.module.widget

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.loadImagePlaceholder
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisibilityOfDefaults
import com.brivarex.fintechapp.journey.common.widget.BaseAppCompatDialogFragment
import com.brivarex.fintechapp.journey.common.widget.BaseDialogFragment
import com.brivarex.fintechapp.journey.databinding.DialogLayoutDisplayMedalBinding
import com.brivarex.fintechapp.journey.sns.data.bean.MedalBaseInfo
import com.brivarex.fintechapp.journey.sns.module.user.manager.MedalManager
import app.util.SpanTextBuilder
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setOnClickListenerDebounce

class AvatarBorderAndMedalDisplayDialog : BaseAppCompatDialogFragment() {

    companion object {
        const val TAG = "MedalDisplayDialog"

        const val TYPE_MEDAL_NEW_ACHIEVED = "medal_new_achieved"
        const val TYPE_AVATAR_BOX_GET_PROGRESS = "avatarBox_get_progress"
        const val TYPE_AVATAR_BOX_NEW_ACHIEVED = "avatar_box_new_achieved"

        const val BUNDLE_KEY_DIALOG_TYPE = "dialog_type"

        const val BUNDLE_KEY_MEDAL_INFO = "medal_info"
        const val BUNDLE_KEY_UN_READ_MEDAL_COUNT = "medal_count"

        const val BUNDLE_KEY_AVATAR_BOX_URL = "avatar_box_img_url"
        const val BUNDLE_KEY_AVATAR_BOX_NAME = "avatar_box_name"
        const val BUNDLE_KEY_AVATAR_BOX_DESC = "avatar_box_desc"

        // 新获取勋章
        fun newInstance(
            type: String = TYPE_AVATAR_BOX_GET_PROGRESS,
            medalInfo: MedalBaseInfo? = null,
            unReadMedalCount: Int = 0
        ): AvatarBorderAndMedalDisplayDialog {

            val args = bundleOf(
                BUNDLE_KEY_DIALOG_TYPE to type,
                BUNDLE_KEY_MEDAL_INFO to medalInfo,
                BUNDLE_KEY_UN_READ_MEDAL_COUNT to unReadMedalCount
            )
            val dialog = AvatarBorderAndMedalDisplayDialog()
            dialog.arguments = args
            return dialog
        }

        /**
         * This uses the new-avatar-border type, so onStart copies these three strings into the
         * reward fields and marks the reward as obtained.
         */
        fun newGetAvatarBoxInstance(
            imgUrl: String,
            name: String,
            desc: String
        ): AvatarBorderAndMedalDisplayDialog {

            val args = bundleOf(
                BUNDLE_KEY_DIALOG_TYPE to TYPE_AVATAR_BOX_NEW_ACHIEVED,

                BUNDLE_KEY_AVATAR_BOX_URL to imgUrl,
                BUNDLE_KEY_AVATAR_BOX_NAME to name,
                BUNDLE_KEY_AVATAR_BOX_DESC to desc
            )
            val dialog = AvatarBorderAndMedalDisplayDialog()
            dialog.arguments = args
            return dialog
        }
    }

    lateinit var viewBinding: DialogLayoutDisplayMedalBinding

    /**
     * These fields are inputs for bindAvatarBox. Callers set them for the progress type, and
     * onStart overwrites them only for TYPE_AVATAR_BOX_NEW_ACHIEVED.
     */
    var rewardIconUrl = ""
    var rewardName = ""
    var taskDesc = ""
    var taskTotalCount = 0
    var taskProgressCount = 0

    var isTaskComplete = false
    var hasGetReward = false

    /**
     * Together with hasGetReward, this selects the button label and decides whether tvNotGetTip is
     * shown.
     */
    var isMedalTask = true

    /**
     * When this is set, a button click runs only this callback and does not dismiss the dialog, so
     * the callback must dismiss if that is wanted.
     */
    var btnClick: (() -> Unit)? = null

    /**
     * If no fragment manager is attached, this returns without doing anything. Otherwise it
     * dismisses with state loss allowed, so it can also be called after state is saved.
     */
    override fun dismiss() {
        if (fragmentManager == null) {
            return
        }
        super.dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return inflater.inflate(R.layout.dialog_layout_display_medal, container, false)
    }

    override fun onStart() {
        super.onStart()
        // The width is 85% of the screen width, for example 1080 px gives 918 px, and the height
        // wraps the content. Binding happens here, after onViewCreated has set viewBinding, and it
        // runs again on every start.
        dialog?.window?.setLayout((getScreenWidth() * 0.85).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)

        // If there are no arguments or no type, the dialog falls back to the progress type.
        val dialogType = arguments?.getString(BUNDLE_KEY_DIALOG_TYPE) ?: TYPE_AVATAR_BOX_GET_PROGRESS

        if (dialogType == TYPE_MEDAL_NEW_ACHIEVED) {
            bindNewAchievedMedal()
        } else if (dialogType == TYPE_AVATAR_BOX_NEW_ACHIEVED) {
            isTaskComplete = true
            hasGetReward = true
            isMedalTask = false

            rewardIconUrl = arguments?.getString(BUNDLE_KEY_AVATAR_BOX_URL) ?: ""
            rewardName = arguments?.getString(BUNDLE_KEY_AVATAR_BOX_NAME) ?: ""
            taskDesc = arguments?.getString(BUNDLE_KEY_AVATAR_BOX_DESC) ?: ""

            bindAvatarBox()
        } else {
            bindAvatarBox()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding = DialogLayoutDisplayMedalBinding.bind(view)

        viewBinding.btn.setOnClickListenerDebounce {
            // btnClick returns Unit, which is never null, so run and dismiss are reached only when
            // no callback is set.
            btnClick?.invoke() ?: run {
                dismiss()
            }
        }
    }

    /**
     * This binds the avatar-border or progress layout from the reward fields alone. The congrats
     * title shows only when the task is complete, and the unread medal count is always hidden.
     */
    private fun bindAvatarBox() {
        viewBinding.run {

            tvCongrats.text = getString(R.string.get_medal_congrats)
            (tvCongrats.layoutParams as? ConstraintLayout.LayoutParams)?.topMargin = root.context.resources.getDimensionPixelOffset(R.dimen.margin_30)
            tvCongrats.setVisibilityOfDefaults(isTaskComplete)

            tvMedalUnReadCount.setGone()

            ivIcon.apply {
                loadImagePlaceholder(rewardIconUrl, R.drawable.shape_avatar_border_default_pic)
                // Show the icon in grayscale until the reward has been obtained
                if (!hasGetReward) {
                    val matrix = ColorMatrix()
                    matrix.setSaturation(0f)
                    colorFilter = ColorMatrixColorFilter(matrix)
                } else {
                    // The filter is cleared explicitly because the same ImageView may still carry
                    // a grayscale filter from an earlier binding.
                    viewBinding.ivIcon.colorFilter = null
                }
            }

            tvName.text = rewardName
            tvTaskDesc.text = taskDesc

            // The progress bar and its text appear only while the reward is not yet obtained.
            taskProgress.setVisibilityOfDefaults(!hasGetReward)
            tvProgressDesc.setVisibilityOfDefaults(!hasGetReward)

            taskProgress.max = taskTotalCount
            taskProgress.progress = taskProgressCount

            // This formats only the progress count. With taskTotalCount = 5 and taskProgressCount
            // = 3, the bar shows 3 of 5, and the text receives 3.
            tvProgressDesc.text = getString(R.string.reward_task_completed_progress, taskProgressCount)

            // For example, hasGetReward = true with isMedalTask = false picks go_to_wear. Any case
            // where hasGetReward is false picks dialog_btn_confirm.
            btn.text = getString(
                if (hasGetReward && isMedalTask) {
                    R.string.medal_btn_display
                } else if (hasGetReward && !isMedalTask) {
                    R.string.go_to_wear
                } else {
                    R.string.dialog_btn_confirm
                }
            )
            // The not-obtained tip is shown only for an avatar-border reward that has not been
            // obtained yet.
            tvNotGetTip.setVisibilityOfDefaults(!hasGetReward && !isMedalTask)
        }
    }

    /**
     * This binds a newly earned medal from the parcelable arguments. If the MedalBaseInfo is
     * missing, the code, name and description all fall back to empty strings.
     */
    private fun bindNewAchievedMedal() {

        val medalFlagInfo = arguments?.getParcelable<MedalBaseInfo>(BUNDLE_KEY_MEDAL_INFO)
        // getInt yields 0 for a missing key, so the count line stays hidden unless a positive
        // count was passed.
        val unReadMedalCount = arguments?.getInt(BUNDLE_KEY_UN_READ_MEDAL_COUNT) ?: 0

        viewBinding.run {

            tvCongrats.text = getString(R.string.get_new_un_read_medal_title)
            (tvCongrats.layoutParams as? ConstraintLayout.LayoutParams)?.topMargin = root.context.resources.getDimensionPixelOffset(R.dimen.margin_20)
            tvCongrats.setVisibilityOfDefaults(true)

            tvMedalUnReadCount.setVisibilityOfDefaults(unReadMedalCount > 0)

            val medalCountStr = root.context.getString(R.string.get_new_un_read_medal_count, unReadMedalCount)

            // The formatted count string is passed to SpanTextBuilder together with a color, a
            // text size and the delimiters "[]".
            tvMedalUnReadCount.text = SpanTextBuilder.create(medalCountStr)
                .highlight(ContextCompat.getColor(root.context, R.color.color_DB0011), root.context.resources.getDimension(R.dimen.size_16))
                .setDelimiters("[]")
                .build()

            tvNotGetTip.setVisibilityOfDefaults(false)

            // This clears any grayscale filter left by a previous bindAvatarBox call before the
            // medal image is shown.
            viewBinding.ivIcon.colorFilter = null
            MedalManager.displayMedalByCode(viewBinding.ivIcon, medalFlagInfo?.medalCode ?: "", true)

            tvName.text = medalFlagInfo?.medalName ?: ""
            tvTaskDesc.text = medalFlagInfo?.ruleDescription ?: ""

            taskProgress.setVisibilityOfDefaults(false)
            tvProgressDesc.setVisibilityOfDefaults(false)
            btn.text = getString(R.string.medal_btn_display)
        }
    }

    /**
     * This adds the dialog with commitAllowingStateLoss, first removing any fragment already
     * registered under TAG.
     */
    fun show(fm: FragmentManager) {
        val ft = fm.beginTransaction()
        // Set the dialog's shown state by reflection so it can be added with commitAllowingStateLoss
        try {
            // These two private fields are set by reflection on BaseDialogFragment before the
            // fragment is added manually.
            val mDismissed = BaseDialogFragment::class.java.getDeclaredField("mDismissed")
            mDismissed.isAccessible = true
            mDismissed[this] = false
            val mShownByMe = BaseDialogFragment::class.java.getDeclaredField("mShownByMe")
            mShownByMe.isAccessible = true
            mShownByMe[this] = true
        } catch (e: Exception) {
            // If either field lookup or write fails, the method falls back to the standard show on
            // the open transaction and returns before the manual add.
            super.show(ft, TAG)
            return
        }

        // Removing and adding in one transaction means a previous dialog with the same TAG is
        // replaced rather than stacked.
        val prev = fm.findFragmentByTag(TAG)
        prev?.let {
            ft.remove(it)
        }

        ft.add(this, TAG)
        ft.commitAllowingStateLoss()
    }
}
