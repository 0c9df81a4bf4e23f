/*
 * Shows reward popups for a lifecycle owner and lets the user share a newly earned medal.
 * Construction registers the presenter on the owner's lifecycle, and each resume asks the view
 * model to check for reward popups. The owner must call observeRewardResponses before any popup
 * can appear. A pending medal always takes priority over an avatar box. Tapping the medal button
 * calls shareMedal, which fetches share data and opens a WeChat share sheet showing a rendered
 * medal card with a QR code. The medal popup and the avatar-box popup share one dialog instance
 * held in medalDialog, which is dismissed and released on destroy.
 */
package com.brivarex.fintechapp.journey.sns.module.common

import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.audio.ShareMenuFactory
import app.util.QrCodeUtils
import app.util.ToastUtils
import app.util.resolveUrl
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.applications.MainApplication
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.loadImage
import com.brivarex.fintechapp.journey.common.extension.setCircleOutline
import com.brivarex.fintechapp.journey.common.extension.setRoundOutline
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.AppContextHolder
import com.brivarex.fintechapp.journey.common.utils.BitmapUtils
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.common.utils.WechatUtils
import com.brivarex.fintechapp.journey.common.widget.CommonShareFragmentDialog
import com.brivarex.fintechapp.journey.databinding.ViewShareMedalBinding
import com.brivarex.fintechapp.journey.sns.data.bean.MedalBaseInfo
import com.brivarex.fintechapp.journey.sns.module.user.manager.MedalManager
import com.brivarex.fintechapp.journey.sns.module.user.model.bean.ShareMedalRsp
import com.brivarex.fintechapp.journey.sns.module.user.task.UserExtraContainerActivity
import com.brivarex.fintechapp.journey.sns.module.widget.AvatarBorderAndMedalDisplayDialog

class CommonGetRewardPopPresenter(val context: Context, private val fm: FragmentManager
    , private var lifecycleOwner: LifecycleOwner, private val viewModel: CommonViewModel): LifecycleEventObserver {

    init {
        // Registering in init means the presenter gets events from the moment it is constructed.
        // An androidx lifecycle also replays events up to the owner's current state, so a
        // presenter built after resume still gets ON_RESUME.
        lifecycleOwner.lifecycle.addObserver(this)
    }
    // 共享popup逻辑
    private var resumed = false
    /**
     * A single instance serves both popup kinds. It is reused by swapping its arguments and is
     * cleared only by dismissMedalDialog.
     */
    private var medalDialog: AvatarBorderAndMedalDisplayDialog? = null
    /**
     * Ten slogan drawables. The share card picks one by taking the current time in milliseconds
     * modulo 10, so a time ending in 7 gives slogan7.
     */
    private val mCopyWriteArray: Array<Int> by lazy {
        arrayOf(R.drawable.share_medal_slogan0,
            R.drawable.share_medal_slogan1,
            R.drawable.share_medal_slogan2,
            R.drawable.share_medal_slogan3,
            R.drawable.share_medal_slogan4,
            R.drawable.share_medal_slogan5,
            R.drawable.share_medal_slogan6,
            R.drawable.share_medal_slogan7,
            R.drawable.share_medal_slogan8,
            R.drawable.share_medal_slogan9)
    }

    fun observeRewardResponses() {
        // Updates arrive only while the owner is at least started. A null response matches neither
        // branch below.
        viewModel.rewardPopupData.observe(lifecycleOwner) { defendResponse ->
            //勋章和礼盒弹窗逻辑
            //勋章和任务的互斥弹窗逻辑，只要有勋章就弹
            val medalUnreadResp = defendResponse?.newAchievedMedalResp
            // Only the first unread medal is shown. The unread count is passed along for the
            // dialog to display.
            val medalInfo = medalUnreadResp?.unreadMedalList?.getOrNull(0)
            // When a medal is shown, the return skips the avatar-box branch, so clearUserTaskPopup
            // is not called for this response.
            if (defendResponse != null && medalUnreadResp != null && medalInfo != null) {
                showGetMedalDialog(medalInfo, medalUnreadResp.unreadCount)
                return@observe
            }
            val avatarBoxResp = defendResponse?.snsTaskRewardResp
            // The clear runs whenever a task reward is present, even if its type is not
            // avatar_boxes or the owner is paused. In those cases the reward is dropped instead of
            // being shown later.
            avatarBoxResp?.let {
                viewModel.clearUserTaskPopup()
            }
            if ("avatar_boxes" == avatarBoxResp?.rewardableType && avatarBoxResp != null) {
                // takeIf drops the popup while paused. A null rewardable also shows nothing.
                avatarBoxResp.rewardable?.takeIf { resumed }?.let {
                    showUserGetDialog(avatarBoxResp.rewardableType, it.icon, it.name?:"", avatarBoxResp.info?:"")
                }
            }
        }
    }

    /**
     * longBinding is shared by the initializer and the item listener. If an item is tapped before
     * the initializer has bound the view, longBinding is still null and nothing is shared.
     */
    private fun shareLongGraph(data: ShareMedalRsp, medalId: String) {
        var longBinding: ViewShareMedalBinding? = null
        val items = arrayListOf(
            ShareMenuFactory.instance.createWechatFriendsShare(context),
            ShareMenuFactory.instance.createWechatMomentsShare(context)
        )
        val shareDialog = CommonShareFragmentDialog()
        val configuredDialog = shareDialog
            .setFragmentManager(fm)
            .setSpanCount(2)
            .setViewDataList(items)
            .setItemActionListener { shareViewData, _ ->
                when (shareViewData.category) {
                    // 分享给微信好友
                    1 -> {
                        // Renders the whole content card to a bitmap. Category 1 passes 0 to
                        // shareImage and category 2 passes 1, following the order of the two menu
                        // items.
                        longBinding?.clContent?.let { BitmapUtils.viewToBitmap(it) }
                            ?.let { WechatUtils.shareImage(it, 0) }
                    }
                    // 分享到朋友圈
                    2 -> {
                        longBinding?.clContent?.let { BitmapUtils.viewToBitmap(it) }
                            ?.let { WechatUtils.shareImage(it, 1) }
                    }
                }
                // Returns true for every category, including ones the when does not match.
                true
            }
            .setViewInitializer {
                longBinding = ViewShareMedalBinding.bind(it)
                longBinding?.run {
                    clContent.setRoundOutline(8.dpToPxInt().toFloat())
                    ivAvatar.setCircleOutline()
                    MedalManager.displayMedalByCode(ivMedal, data.medalCode, true)
                    tvTitle.text = data.medalName
                    tvRules.text = data.ruleDescription
                    ivAvatar.loadImage(data.userHeadUrl, errorRes = R.drawable.icon_default_head, isCircle = true)
                    tvNickname.text = data.nickName
                    // The index is always between 0 and 9 because currentTimeMillis is
                    // non-negative.
                    ivCopywriting.setImageResource(mCopyWriteArray[(System.currentTimeMillis() % mCopyWriteArray.size).toInt()])
                    // Encodes the medal share link at 76dp, with the launcher logo passed in at a
                    // ratio of 0.25. If no bitmap comes back, ivScan keeps its layout image.
                    val codeBitmap = QrCodeUtils.createQrCode(buildShareUrl(data, medalId),
                        76.dpToPxInt(),
                        BitmapFactory.decodeResource(AppContextHolder.getAppContext().resources, R.drawable.ic_launcher_logo),
                        0f, 0f, ratio = 0.25f)
                    codeBitmap?.let {
                        ivScan.setImageBitmap(it)
                    }
                }
            }
        // Inflates view_share_medal, the layout that ViewShareMedalBinding.bind in the initializer
        // expects.
        val dialogView = LayoutInflater.from(context).inflate(R.layout.view_share_medal, null, false)
        configuredDialog.setCustomView(dialogView)
        shareDialog.show()
    }

    private fun shareMedal(medalId: String) {
        // On success, closes the medal popup before opening the share sheet. On failure, shows
        // errMsg as a toast using the application context.
        viewModel.shareMedal(medalId) { result, errMsg ->
            if (result != null) {
                medalDialog?.dismiss()
                shareLongGraph(result, medalId)
            } else {
                ToastUtils.showSimpleToast(MainApplication.getInstance(), errMsg)
            }
        }
    }

    private fun buildShareUrl(shareInfo: ShareMedalRsp, medalId: String): String {
        // Appends medalId with the right separator. For example, "/p" becomes "/p?medalId=42" and
        // "/p?a=1" becomes "/p?a=1&medalId=42".
        return shareInfo.shareLinkUrl+(if (shareInfo.shareLinkUrl.contains("?")) "&" else "?")+"medalId=${medalId}"
    }

    private fun showGetMedalDialog(medalBaseInfo: MedalBaseInfo, unreadCount: Int?) {
        (medalDialog?.apply {
            arguments = bundleOf("dialog_type" to "medal_new_achieved",
                "medal_info" to medalBaseInfo,
                "medal_count" to (unreadCount?:0))
        } ?: AvatarBorderAndMedalDisplayDialog.newInstance("medal_new_achieved", medalBaseInfo, unreadCount?:0).apply {
            medalDialog = this
        }).run {
            btnClick = {
                medalDialog?.dismiss()
                shareMedal(medalBaseInfo.medalId)
            }
            show(fm)
        }
    }

    private fun showUserGetDialog(rewardableType: String?, icon: String?, name: String, info: String) {
        // Only "avatar_boxes" is handled; any other type does nothing.
        when(rewardableType) {
            "avatar_boxes" -> {
                (medalDialog?.apply {
                    // icon goes through resolveUrl before being stored, the same way as in the
                    // newGetAvatarBoxInstance branch.
                    arguments = bundleOf("dialog_type" to "avatar_box_new_achieved",
                        "avatar_box_img_url" to icon.resolveUrl(),
                        "avatar_box_name" to name,
                        "avatar_box_desc" to info)
                }?:AvatarBorderAndMedalDisplayDialog.newGetAvatarBoxInstance(icon.resolveUrl(), name, info).apply {
                    medalDialog = this
                }).run {
                    // Opens UserExtraContainerActivity. When that activity owns a presenter, its
                    // resume turns reward checks off.
                    btnClick = {
                        medalDialog?.dismiss()
                        Internals.internalStartActivity(this@CommonGetRewardPopPresenter.context,
                            UserExtraContainerActivity::class.java, arrayOf(), true)
                    }
                    show(fm)
                }
            }
        }
    }

    fun dismissMedalDialog() {
        medalDialog?.dismiss()
        // Clearing the reference makes the next popup build a new dialog instead of reusing a
        // dismissed one.
        medalDialog = null
    }

    fun setRewardCheckEnabled(enable: Boolean) {
        // Passes the flag to the view model, which runs the reward popup query.
        viewModel.queryNewGetRewardPop(enable)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        Logger2.logDebug(CommonGetRewardPopPresenter::class.java.simpleName, "onStateChanged ${event}")
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                resumed = true
                // Enables checks everywhere except when the owner is UserExtraContainerActivity.
                setRewardCheckEnabled(source !is UserExtraContainerActivity)
            }
            Lifecycle.Event.ON_PAUSE -> {
                resumed = false
            }
            Lifecycle.Event.ON_DESTROY -> {
                // Ensures no popup outlives the owner.
                dismissMedalDialog()
            }
            else -> {

            }
        }
    }
}
