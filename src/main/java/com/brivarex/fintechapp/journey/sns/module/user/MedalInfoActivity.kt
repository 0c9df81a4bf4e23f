/*
 * Shows the detail screen for one medal, driven by the view model's medalInfo and medalInfoList
 * LiveData. The screen switches between an unachieved layout, with rules and a "complete" link,
 * and an achieved layout, with achieve time, wear and share. initData loads the detail for the
 * medal id extra and also listens on the "medal_wear_or_cancel" LiveDataBus channel. Wear events
 * change the cached MedalInfo objects in place and refresh only the wear button. Sharing first
 * fetches share data through the view model, then opens a three-option dialog. Its long-graph
 * option opens a second dialog that renders a card and captures it as a bitmap for WechatUtils.
 */
package com.brivarex.fintechapp.journey.sns.module.user

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.loadImage
import com.brivarex.fintechapp.journey.common.extension.setCircleOutline
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setRoundOutline
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.AppContextHolder
import com.brivarex.fintechapp.journey.common.utils.BitmapUtils
import com.brivarex.fintechapp.journey.common.utils.ToastHelper
import com.brivarex.fintechapp.journey.common.utils.WechatUtils
import com.brivarex.fintechapp.journey.common.widget.CommonShareFragmentDialog
import com.brivarex.fintechapp.journey.databinding.ActivityMedalInfoBinding
import com.brivarex.fintechapp.journey.databinding.ViewShareMedalBinding
import com.brivarex.fintechapp.journey.sns.module.user.manager.MedalManager
import com.brivarex.fintechapp.journey.sns.module.user.model.bean.MedalCategory
import com.brivarex.fintechapp.journey.sns.module.user.model.bean.MedalInfo
import com.brivarex.fintechapp.journey.sns.module.user.model.bean.ShareMedalRsp
import com.brivarex.fintechapp.journey.sns.module.user.viewmodel.MedalInfoViewModel
import app.audio.ShareMenuFactory
import app.audio.UrlConfig
import app.home.nav.MainRouter
import app.util.ImmersiveBarHelper
import app.util.QrCodeUtils
import app.util.TimeFormatUtils
import app.util.ToastUtils

class MedalInfoActivity : BaseActivity<MedalInfoViewModel, ActivityMedalInfoBinding>() {

    companion object {

    }

    /**
     * Ten slogan images. The long-graph card picks one by taking the current millisecond clock
     * modulo the array size, so a time ending in ...347 gives index 7, and the index always stays
     * within 0..9.
     */
    private val shareSloganIds: Array<Int> by lazy {
        arrayOf(
            R.drawable.share_medal_slogan0,
            R.drawable.share_medal_slogan1,
            R.drawable.share_medal_slogan2,
            R.drawable.share_medal_slogan3,
            R.drawable.share_medal_slogan4,
            R.drawable.share_medal_slogan5,
            R.drawable.share_medal_slogan6,
            R.drawable.share_medal_slogan7,
            R.drawable.share_medal_slogan8,
            R.drawable.share_medal_slogan9
        )
    }

    override fun initView() {
        window.setBackgroundDrawableResource(R.color.transparent)
        ImmersiveBarHelper.setupImmersive(this)
        setStatusBarDark(false)
        setNavigationBarBackground(resources.getColor(R.color.color_02071D, null))
        ImmersiveBarHelper.setImmersiveNavigation(this, false)

        mViewBinding.backButton.setClickWithTrigger {
            finish()
        }

        mViewBinding.shareImage.setClickWithTrigger {
            shareMedal()
        }
        mViewBinding.wearText.setClickWithTrigger {
            // Clicks before the detail has loaded are ignored. The third argument makes this a
            // toggle: it asks to wear when wearStatus is not 1 and to take off when it is 1.
            // Loaded medals are assumed to carry both id and code.
            val medal = mViewModel.medalInfo.value ?: return@setClickWithTrigger
            mViewModel.wearMedal(medal.medalId!!, medal.medalCode!!, medal.wearStatus != 1) { errMsg ->
                ToastUtils.showSimpleToast(this, errMsg)
            }
        }
        mViewBinding.shareText.setClickWithTrigger {
            shareMedal()
        }
        mViewBinding.completeText.setClickWithTrigger {
            // Only unachieved medals show this button. Each listed category opens its own web page
            // or feed, and any other category leaves the click without effect.
            when (mViewModel.currentCategory) {
                MedalCategory.HYLC -> {
                    Internals.openActivity(it.context, CommonWebViewActivity::class.java, arrayOf(Pair("key_web_url", "app://user/member")), true)
                }
                MedalCategory.NRHD -> {
                    MainRouter.openWebView(this, "app://feeds/list?type=discuss")
                }
                MedalCategory.DTSH -> {
                    Internals.openActivity(
                        this, CommonWebViewActivity::class.java, arrayOf(Pair("key_web_url", UrlConfig.getWebUrl())), true
                    )
                }
                else -> { }
            }
        }
    }

    override fun initClick() {

    }

    private fun formatAchieveTime(achieveTime: Long): String {
        return TimeFormatUtils.formatTime(achieveTime, "yyyy.MM.dd")
    }

    /**
     * Runs for every wear event. It changes wearStatus 1 to 2 on the shown medal and on the first
     * worn entry in the list. The values are changed in place without re-posting, so LiveData
     * observers do not fire, and only the wear button is refreshed explicitly.
     */
    private fun takeOffWornMedal() {
        mViewModel.medalInfo.value?.apply {
            if (wearStatus != null && wearStatus == 1) {
                wearStatus = 2
                updateWearButton(this)
            }
        }
        mViewModel.medalInfoList.value?.apply {
            if (isNotEmpty()) {
                for (wornMedal in this) {
                    // The loop stops at the first worn entry, relying on at most one medal in the
                    // list being worn.
                    if (wornMedal.wearStatus != null && wornMedal.wearStatus == 1) {
                        wornMedal.wearStatus = 2
                        break
                    }
                }
            }
        }
    }

    /**
     * Marks the medal with this code as worn in both the detail and the list. The list LiveData is
     * not re-emitted, so the level strip keeps its previous data objects and gets no new setData
     * call.
     */
    private fun wearMedalByCode(medalCode: String) {
        mViewModel.medalInfo.value?.apply {
            if (this.medalCode == medalCode) {
                wearStatus = 1
                updateWearButton(this)
            }
        }
        mViewModel.medalInfoList.value?.apply {
            for (wornMedal in this) {
                if (wornMedal.medalCode == medalCode) {
                    wornMedal.wearStatus = 1
                    break
                }
            }
        }
    }

    /**
     * Item categories 1 and 2 map to WechatUtils share types 0 and 1, and category 3 opens the
     * long-graph dialog. The listener returns true for every item, whatever its category.
     */
    private fun showShareDialog(shareInfo: ShareMedalRsp, medalId: String) {
        val itemViewDatas = arrayOf(
            ShareMenuFactory.instance.createWechatFriendsShare(this),
            ShareMenuFactory.instance.createWechatMomentsShare(this),
            ShareMenuFactory.instance.createLongGraphShare(this)
        )
        val dataList = arrayListOf(*itemViewDatas)

        CommonShareFragmentDialog().apply {
            setFragmentManager(supportFragmentManager)
                .setSpanCount(3)
                .setViewDataList(dataList)
                .setItemActionListener { shareViewData, _ ->
                    when (shareViewData.category) {
                        1 -> {
                            shareMedalImage(0, shareInfo, medalId)
                        }
                        2 -> {
                            shareMedalImage(1, shareInfo, medalId)
                        }
                        3 -> {
                            showLongGraphShareDialog(shareInfo, medalId)
                        }
                        else -> {
                        }
                    }
                    true
                }
                .show()
        }
    }

    /**
     * Shares a webpage card using MedalManager's bitmap for this medal code. When no bitmap is
     * available it toasts and returns false, although the caller ignores the result.
     */
    private fun shareMedalImage(shareType: Int, shareInfo: ShareMedalRsp, medalId: String): Boolean {
        val bitmap = MedalManager.loadBitmap(shareInfo.medalCode)
        return if (bitmap != null) {
            WechatUtils.shareWebpage(bitmap, shareInfo.copywriting, shareInfo.shareTitle, getShareUrl(shareInfo, medalId), shareType)
            true
        } else {
            ToastHelper.showRepeatableToast(AppContextHolder.context, "没有获取到勋章图片，分享失败")
            false
        }
    }

    private fun showLongGraphShareDialog(rsp: ShareMedalRsp, medalId: String) {
        // This stays null until the view initializer binds the custom view. A click that arrives
        // earlier finds null and shares nothing.
        var contentBinding: ViewShareMedalBinding? = null
        val itemViewDatas = arrayOf(
            ShareMenuFactory.instance.createWechatFriendsShare(this),
            ShareMenuFactory.instance.createWechatMomentsShare(this)
        )
        val dataList = arrayListOf(*itemViewDatas)
        val commonDialog = CommonShareFragmentDialog()
        commonDialog.setFragmentManager(supportFragmentManager)
            .setSpanCount(2)
            .setViewDataList(dataList)
            .setItemActionListener { shareViewData, _ ->
                when (shareViewData.category) {
                    1 -> {
                        // Captures the rendered card as a bitmap. If capture returns null, nothing
                        // is shared and no message is shown.
                        contentBinding?.clContent?.let {
                            BitmapUtils.captureView(it)
                                ?.let { bitmap -> WechatUtils.shareImage(bitmap, 0) }
                        }
                    }
                    2 -> {
                        contentBinding?.clContent?.let {
                            BitmapUtils.captureView(it)
                                ?.let { bitmap -> WechatUtils.shareImage(bitmap, 1) }
                        }
                    }
                }
                true
            }
            .setViewInitializer { contentView ->
                contentBinding = ViewShareMedalBinding.bind(contentView).apply {
                    // Rounds the card corners to an 8dp radius, converted to pixels.
                    clContent.setRoundOutline(8.dpToPxInt().toFloat())
                    ivAvatar.setCircleOutline()
                    ivMedal.apply {
                        MedalManager.displayMedalByCode(this, rsp.medalCode, true)
                    }
                    tvTitle.text = rsp.medalName
                    tvRules.text = rsp.ruleDescription
                    ivAvatar.loadImage(rsp.userHeadUrl, placeholder = R.drawable.icon_default_head, isCircle = true)
                    tvNickname.text = rsp.nickName
                    ivCopywriting.setImageResource(shareSloganIds[(System.currentTimeMillis() % (shareSloganIds.size)).toInt()])
                    val logoBitmap = BitmapFactory.decodeResource(AppContextHolder.context.resources, R.drawable.ic_launcher_logo)
                    // The QR code encodes the same URL as the link shares. It is 76dp tall and has
                    // the launcher logo embedded at ratio 0.25. If creation returns null, ivScan
                    // keeps whatever its layout sets.
                    QrCodeUtils.createQrCode(
                        content = getShareUrl(rsp, medalId),
                        heightPix = 76.dpToPxInt(),
                        logo = logoBitmap,
                        borderWidthPx = 0f,
                        borderRadius = 0f,
                        ratio = 0.25f
                    )?.let {
                        ivScan.setImageBitmap(it)
                    }
                }
            }
            .setCustomView(LayoutInflater.from(this).inflate(R.layout.view_share_medal, null, false))
        commonDialog.show()

    }

    private fun shareMedal() {
        // Requires medalInfo to be loaded with an id before sharing. The callback reads the id
        // again from medalInfo when the response arrives.
        val medalId = mViewModel.medalInfo.value!!.medalId!!
        mViewModel.shareMedal(medalId) { shareInfo, errMsg ->
            if (shareInfo != null) {
                val medalId = mViewModel.medalInfo.value!!.medalId!!
                showShareDialog(shareInfo, medalId)
            } else {
                ToastUtils.showSimpleToast(this, errMsg)
            }
        }
    }

    private fun getShareUrl(shareInfo: ShareMedalRsp, medalId: String): String {
        // The choice of separator keeps any existing query intact. For example, "page?a=1" with
        // medalId 42 becomes "page?a=1&medalId=42", while "page" becomes "page?medalId=42".
        val separator = if (shareInfo.shareLinkUrl.contains("?")) "&" else "?"
        return "${shareInfo.shareLinkUrl}${separator}${"medalId"}=$medalId"
    }

    private fun updateWearButton(medalInfo: MedalInfo) {
        // Any status other than 1, including null, shows the wear label and hides the wearing
        // badge.
        if (medalInfo.wearStatus == null || medalInfo.wearStatus != 1) {
            mViewBinding.wearingImage.setGone()
            mViewBinding.wearText.setText(R.string.medal_wear)
        } else {
            mViewBinding.wearingImage.setVisible()
            mViewBinding.wearText.setText(R.string.medal_take_off)
        }
    }

    override fun initVM() {
        mViewModel.medalInfo.observe(this) { info ->
            if (info.achieveStatus == null || info.achieveStatus != 1) {
                mViewBinding.conditionText.text = getString(R.string.medals_achieve_rules, info.ruleDescription)
                mViewBinding.shareImage.setGone()
                mViewBinding.achieveTimeText.setGone()
                mViewBinding.wearText.setGone()
                mViewBinding.shareText.setGone()
                mViewBinding.completeText.setVisible()
            } else {
                mViewBinding.shareImage.setVisible()
                mViewBinding.achieveTimeText.setVisible()
                mViewBinding.achieveTimeText.text =
                    AppContextHolder.context.getString(R.string.medal_achieve_time, formatAchieveTime(info.achieveTime!!))
                mViewBinding.conditionText.text = info.ruleDescription
                mViewBinding.wearText.setVisible()
                mViewBinding.shareText.setVisible()
                mViewBinding.completeText.setGone()
            }
            // The final argument tells MedalManager whether the medal is achieved; it is true only
            // for status 1.
            MedalManager.displayMedalByCode(mViewBinding.medalImage, info.medalCode!!, info.achieveStatus == 1)
            mViewBinding.titleText.text = info.medalName
            updateWearButton(info)
        }

        mViewModel.medalInfoList.observe(this) { infoList ->
            if ((infoList?.size ?: 0) > 1) {
                mViewBinding.medalList.setVisible()
                mViewBinding.medalList.setData(infoList, mViewModel.medalInfo.value?.medalCode)
                mViewBinding.medalList.setOnMedalSelectListener(MedalSelectHandler(this))
            } else {
                mViewBinding.medalList.setGone()
            }
        }
    }

    override fun initData() {
        // The activity must be started with an EXTRA_MEDAL_ID extra; without it, this line throws.
        val medalId = intent.getStringExtra("EXTRA_MEDAL_ID")!!
        mViewModel.queryMedalDetailInfo(medalId) { errMsg ->
            ToastUtils.showSimpleToast(this, errMsg)
        }
        LiveDataBus.getInstance().getOrCreateLiveData("medal_wear_or_cancel", String::class.java)
            .observe(this) {
                takeOffWornMedal()
                if (it != "") wearMedalByCode(it)
            }
    }
}
