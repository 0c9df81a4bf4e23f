/*
 * Shows the details of one user award and routes to where it can be used. initView reads the
 * welfare type and initData requests the details for the award id taken from the intent. The
 * welfareDetails observer in initVM then picks a layout by award type and ticket type. Types 4 and
 * 602 are handed straight to a web view. Type 2 gets the common-ticket layout from
 * populateDetailViews. Other types show coupon, QR and date rows. The stored detailsResp and
 * welfareType are later read by hideCodeViewsIfNeeded, the QR observer and the confirm click, so
 * they are only meaningful after a detail response has arrived.
 */
package com.brivarex.fintechapp.journey.account.activities

import android.os.Build
import android.view.LayoutInflater
import androidx.annotation.RequiresApi
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.request.QrCodeReq
import com.brivarex.fintechapp.journey.account.beans.request.WelfareDetailsReq
import com.brivarex.fintechapp.journey.account.beans.response.WelfareDetailsResp
import com.brivarex.fintechapp.journey.account.viewmodels.MineViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.MinePageBurying
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisibilityOf
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.ClipboardHelper
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.ImageUtils
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.databinding.ActivityWelfareDetailBinding
import com.brivarex.fintechapp.journey.databinding.ToastSucceedCommonBinding
import com.brivarex.fintechapp.journey.home.activities.ActivityListActivity
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 福利详情
 */
class WelfareDetailActivity : BaseActivity<MineViewModel, ActivityWelfareDetailBinding>() {

    /**
     * Read from the intent in initView: -1 when the extra is absent, null when there is no intent.
     * It is compared against 1, 601 and 801 to hide rows.
     */
    private var welfareType: Int? = null
    /**
     * Set only for award types other than 4 and 602, so it stays null when the screen redirects
     * and closes.
     */
    private var detailsResp: WelfareDetailsResp? = null
    private var awardId: String? = null
    /**
     * Kept so the copy-click and onPause tracking calls can send the award title, and null until
     * details arrive.
     */
    private var awardTitle: String? = null

    override fun hideStatusBar(): Boolean {
        return true
    }

    override fun initView() {
        // Runs before initData, so welfareType is already set when the detail response is handled.
        welfareType = intent?.getIntExtra("WELFARE_TYPE", -1)
    }

    override fun initData() {
        // A missing extra or intent leaves the id as an empty string, and that empty id is still
        // sent in the request.
        awardId = intent?.getStringExtra("USER_AWARD_ID") ?: ""
        showLoading(resources.getString(R.string.loading))
        val req = WelfareDetailsReq(userAwardId = awardId ?: "")
        // The callback passed here runs on failure and starts the stay record with an empty title,
        // since no award title is known yet.
        mViewModel.loadWelfareDetails(
            req,
            resources.getString(R.string.loading)
        ) { _, _ ->
            MinePageBurying.instance.startWelfareDetailStay("");
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun initVM() {
        //福利详情
        mViewModel.welfareDetails.observe(this) { resp ->

            awardTitle = resp.awardTitle
            // Recorded before the type branches, so redirecting types also start the stay record
            // that onPause ends.
            MinePageBurying.instance.startWelfareDetailStay(resp.awardTitle);

            //这个两种类型直接去三方
            if (resp.awardType == 4 || resp.awardType == 602) {
                // Only these two award types leave immediately, and a blank order URL makes the
                // screen show a tip and close instead of opening an empty page.
                val orderUrl = resp.extra?.orderUrl
                if (orderUrl.isNullOrBlank()) {
                    ToastUtils.instance.showRepeatableToast(this@WelfareDetailActivity, getString(R.string.welfare_detail_tip))
                    finish()
                    return@observe
                }
                // The order URL goes under the web URL key, and finish() then takes this screen
                // off the back stack.
                Internals.d(
                    this@WelfareDetailActivity,
                    CommonWebViewActivity::class.java,
                    arrayOf(
                        "key_web_url" to resp.extra?.orderUrl
                    ),
                    true
                )
                finish()
                return@observe
            }
            // Stored only after the redirect branch, so the rest of the screen and its helpers
            // work on award types that stay here.
            detailsResp = resp

            mViewBinding.run {
                //福利详情内容
                welfareLayout.setVisible()
                //福利提货码
                if (!resp.extra?.awardVerificationCode.isNullOrBlank()) {
                    // Shows the pickup code only when it is not blank, otherwise the whole group
                    // is hidden.
                    pwdGroup.setVisible()
                    welfarePwdTv.text = resp.extra?.awardVerificationCode
                } else {
                    pwdGroup.setGone()
                }

                when {
                    // Type 1 with ticket type 3 drops the coupon rows and shows the confirm
                    // button. Its click falls to the last branch and opens awardCode as a web URL.
                    resp.awardType == 1 && (resp.extra?.ticketType == 3) -> {
                        couponGroup.setGone()
                        llConfirm.setVisible()
                    }
                    // Type 1 with ticket type 4 is a score card. The confirm button is relabelled,
                    // the guideline is moved to 108 dp, and a click on it passes awardCode as
                    // CARD_PWD.
                    resp.awardType == 1 && (resp.extra?.ticketType == 4) -> {
                        tvConfirm.text = getString(R.string.welfare_detail_btn_score_card)
                        guideline.setGuidelineBegin(autoSizeDpToPx(108))
                        llConfirm.setVisible()
                        couponGroup.setGone()
                        groupScoreCard.setVisible()
                        //积分卡权益
                        tvScoreCard.text = resp.extra!!.faceValue?.toString() ?: "0"
                        // The exchange-to-expiry pair is parsed with seconds and the card validity
                        // pair as dates only. Both are shown in the default date pattern, and a
                        // row stays as the layout left it when either of its two times is null.
                        if (resp.extra!!.exchangeTime != null && resp.extra!!.pointsExpiredTime != null) {
                            groupScoreTime.setVisible()
                            tvScoreTime.text = String.format(
                                this@WelfareDetailActivity.resources.getString(R.string.welfare_start_to_end),
                                reformatTime(resp.extra!!.exchangeTime, "yyyy-MM-dd HH:mm:ss"),
                                reformatTime(resp.extra!!.pointsExpiredTime, "yyyy-MM-dd HH:mm:ss")
                            )
                        }
                        if (resp.extra!!.effectiveTime != null && resp.extra!!.expiredTime != null) {
                            groupScoreCardTime.setVisible()
                            tvScoreCardTime.text = String.format(
                                this@WelfareDetailActivity.resources.getString(R.string.welfare_start_to_end),
                                reformatTime(resp.extra!!.effectiveTime, "yyyy-MM-dd"),
                                reformatTime(resp.extra!!.expiredTime, "yyyy-MM-dd")
                            )
                        }
                        tvScoreCardPwd.text = resp.extra!!.awardCode

                    }
                    // Returns before the shared title, time and source steps, so
                    // populateDetailViews must set everything the common-ticket layout needs.
                    resp.awardType == 2 -> {
                        populateDetailViews()
                        return@observe
                    }
                    else -> {
                        llConfirm.setGone()
                        // The labelled run lets each check leave the coupon steps with return@run
                        // while the code below still sets the title and dates.
                        run {
                            // The exchange type (601) and a blank award code both hide the coupon
                            // group, so no copy button is shown for an empty code.
                            if (isExchangeType()) {
                                couponGroup.setGone()
                                return@run
                            }

                            // 福利券码为空
                            if (resp.extra?.awardCode.isNullOrBlank()) {
                                couponGroup.setGone()
                                return@run
                            }

                            couponGroup.setVisible()
                            welfareCouponTv.text = resp.extra?.awardCode

                            val qrCodeStatus = resp.extra?.qrCodeStatus
                            // A null status or status 2 means no QR image. Any other status
                            // requests one for the award code, and a failure callback hides the
                            // image.
                            if (qrCodeStatus == null || qrCodeStatus == 2) {
                                qrCodeImg.setGone()
                                return@run
                            }
                            // 网络获取图片
                            mViewModel.loadQrCode(QrCodeReq(qrCodeContent = resp.extra!!.awardCode ?: "")) { _, _ ->
                                qrCodeImg.setGone()
                            }
                        }
                    }
                }
                //福利标题
                titleTv.text = resp.awardTitle
                //有效期
                run {
                    // Priority order here: the exchange type first, then welfareType 801 or a null
                    // status, then the unlimited status, then ticket type 4. Each of these hides
                    // the validity row.
                    if (isExchangeType()) {
                        endTimeGroup.setGone()
                        return@run
                    }
                    if (welfareType != 801 && resp.effectiveTimeStatus != null) {
                        if (resp.effectiveTimeStatus == 2L) { //不限时
                            endTimeGroup.setGone()
                        } else {
                            if (resp.extra?.ticketType == 4) {
                                endTimeGroup.setGone()
                                return@run
                            }
                            endTimeGroup.setVisible()
                            // The row is shown first and hidden again when either bound is
                            // missing, so a half-filled range never appears.
                            if (resp.effectiveStartTime != null && resp.effectiveEndTime != null) {
                                endTimeTv.text =
                                    String.format(
                                        this@WelfareDetailActivity.resources.getString(R.string.welfare_start_to_end),
                                        DateUtils.formatTime(
                                            resp.effectiveStartTime!!,
                                            "yyyy年MM月dd日"
                                        ),
                                        DateUtils.formatTime(
                                            resp.effectiveEndTime!!,
                                            "yyyy年MM月dd日"
                                        )
                                    )
                            } else {
                                endTimeGroup.setGone()
                            }
                        }
                    } else {
                        endTimeGroup.setGone()
                    }

                }
                // 活动名称
                activityNameTv.text = resp.campaignName
                // An empty campaign name hides its row, and a blank one stays visible.
                welfareActivityNameGroup.setVisibilityOf(!resp.campaignName.isNullOrEmpty())

                // The exchange type never shows the source. Otherwise a blank source hides the
                // row.
                if (isExchangeType()) {
                    welfareFromGroup.setGone()
                } else {
                    if (resp.awardSource.isNullOrBlank()) {
                        welfareFromGroup.setGone()
                    } else {
                        welfareFromGroup.setVisible()
                        welfareFromTv.text = resp.awardSource
                    }
                }
                // createTime为空时不显示
                val createTime = resp.createTime
                // A zero timestamp is treated the same as a missing one.
                if (createTime != null && createTime != 0L) {
                    createTimeGroup.setVisible()
                    createTimeTv.text =
                        DateUtils.formatTime(
                            createTime,
                            "yyyy年MM月dd日"
                        )
                } else {
                    createTimeGroup.setGone()
                }
                // 领取时间
                val releaseTime = resp.releaseTime
                // The release date needs a non-zero time, a welfareType other than 1 and a ticket
                // type other than 4. For example, type 1 with ticket type 4 never shows it.
                if (releaseTime != null && releaseTime != 0L && welfareType != 1 && resp.extra?.ticketType != 4) {
                    releaseTimeGroup.setVisible()
                    releaseTimeTv.text =
                        DateUtils.formatTime(
                            releaseTime,
                            "yyyy年MM月dd日"
                        )
                } else {
                    releaseTimeGroup.setGone()
                }
                // 福利说明
                introductionTv.setHtml(resp.awardIntroduction ?: "")
                // 券码隐藏
                hideCodeViewsIfNeeded()

                // 福利编号
                if (!resp.packageSerialId.isNullOrBlank()) {
                    benefitNumTv.setVisible()
                    benefitNumTv.text = resp.packageSerialId
                } else {
                    benefitNumTv.setGone()
                }
            }
            return@observe
        }

        // Checks hideCodeViewsIfNeeded first, so a QR that loads after the details are applied
        // stays hidden for welfareType 801 with award type 1. A string that cannot be decoded
        // leaves the image as it was.
        mViewModel.qrCode.observe(this@WelfareDetailActivity) { resp ->
            if (hideCodeViewsIfNeeded()) return@observe
            ImageUtils.instance.base64ToBitmap(resp.qrCode)?.let {
                mViewBinding.qrCodeImg.run {
                    setVisible()
                    setImageBitmap(it)
                }
            }
        }

        // 积分兑换积分卡
        mViewModel.exchangeScoreCard.observe(this@WelfareDetailActivity) { rsp ->
            ToastUtils.instance.showCenterToast(
                this@WelfareDetailActivity,
                ToastSucceedCommonBinding.inflate(LayoutInflater.from(this@WelfareDetailActivity), null, false).root
            )
        }
    }

    /**
     * The exchange type (601) hides the coupon code, the validity row and the source row.
     */
    private fun isExchangeType() = welfareType == 601

    /**
     * Returns true and hides the QR image and release row only when the stored award type is 1 and
     * welfareType is 801. Any other pair, or no stored response, returns false and changes
     * nothing.
     */
    private fun hideCodeViewsIfNeeded(): Boolean {
        val resp = detailsResp
        // Called both after the details are applied and on each QR result, so it must read the
        // stored response rather than a parameter.
        if (resp?.awardType != 1 || welfareType != 801) return false
        mViewBinding.qrCodeImg.setGone()
        mViewBinding.releaseTimeGroup.setGone()
        return true
    }

    /**
     * Builds the common-ticket (award type 2) layout from detailsResp and does nothing if it is
     * null.
     */
    private fun populateDetailViews() {

        detailsResp?.let { resp ->
            val visibleGroups = listOf(
                mViewBinding.welfareLayout,
                mViewBinding.groupCommonTicket,
                mViewBinding.llConfirm
            )
            // Shows the common-ticket group and confirm button, then hides the rows this layout
            // does not use.
            visibleGroups.forEach { it.setVisible() }

            listOf(
                mViewBinding.pwdGroup,
                mViewBinding.welfareFromGroup,
                mViewBinding.welfareActivityNameGroup,
                mViewBinding.releaseTimeGroup,
                mViewBinding.qrCodeImg,
                mViewBinding.viewLine
            ).forEach { it.setGone() }

            // Relabels the shared intro and validity captions for this layout.
            mViewBinding.introPlaceholder.text = getString(R.string.instructions)
            mViewBinding.endTimeIntro.text = getString(R.string.common_ticket_card_expiryDate)

            if (resp.effectiveStartTime != null && resp.effectiveEndTime != null) {
                mViewBinding.endTimeTv.text = String.format(
                    this@WelfareDetailActivity.resources.getString(R.string.welfare_start_to_end),
                    DateUtils.formatTime(
                        resp.effectiveStartTime!!,
                        "yyyy年MM月dd日"
                    ),
                    DateUtils.formatTime(
                        resp.effectiveEndTime!!,
                        "yyyy年MM月dd日"
                    )
                )
            } else {
                // Without both bounds the validity row is hidden. When both exist, the row keeps
                // whatever visibility the layout gives it.
                mViewBinding.endTimeGroup.setGone()
            }

            val createTime = resp.createTime
            if (createTime != null && createTime != 0L) {
                mViewBinding.createTimeGroup.setVisible()
                mViewBinding.createTimeTv.text = DateUtils.formatTime(
                    createTime,
                    "yyyy年MM月dd日"
                )
            } else {
                mViewBinding.createTimeGroup.setGone()
            }

            // Here the verification code fills the common-ticket field rather than the pickup-code
            // row, which stays hidden.
            mViewBinding.tvCommonTicketPwd.text = resp.extra?.awardVerificationCode
            mViewBinding.titleTv.text = resp.awardTitle
            mViewBinding.introductionTv.setHtml(resp.awardIntroduction ?: "")

            // Expiry is checked before use status, so a ticket that is both expired and used shows
            // the expired text. Only the third case enables the button.
            val isExpired = resp.effectiveEndTime != null && DateUtils.isPast(resp.effectiveEndTime!!)
            val isUsed = resp.useStatus == true
            val confirmText = when {
                isExpired -> {
                    mViewBinding.tvConfirm.isEnabled = false
                    getString(R.string.already_expired)
                }

                isUsed -> {
                    mViewBinding.tvConfirm.isEnabled = false
                    getString(R.string.already_used)
                }

                else -> {
                    mViewBinding.tvConfirm.isEnabled = true
                    getString(R.string.go_use)
                }
            }
            mViewBinding.tvConfirm.text = confirmText
        }
    }

    // 按 formatBefore 解析时间字符串，默认转成【yyyy年MM月dd日】的格式
    private fun reformatTime(timeStr: String?, formatBefore: String, formatAfter: String = "yyyy年MM月dd日"): String {
        // Parses timeStr with formatBefore in the Chinese locale and reformats the millisecond
        // value with formatAfter. A null or unparsable string throws, is logged, and returns the
        // raw text, or an empty string for null.
        return try {
            SimpleDateFormat(formatBefore, Locale.CHINESE).parse(timeStr ?: "").let {
                DateUtils.formatTime(it?.time ?: 0L, formatAfter)
            }
        } catch (e: Exception) {
            Logger2.logException(e)
            timeStr ?: ""
        }
    }

    override fun initClick() {
        // Leaves without ending the stay record here, since onPause does that.
        mViewBinding.ivBack.setClickWithTrigger {
            finish()
        }

        mViewBinding.welfareCouponCopy.setClickWithTrigger {
            // Copies the text now shown in the view, so it copies whatever the detail observer
            // last set.
            ClipboardHelper.copyToClipboard(mViewBinding.welfareCouponTv.text.toString(), mContext)
            MinePageBurying.instance.clickWelfareDetail("复制福利券码", awardTitle ?: "");
            ToastUtils.instance.showRepeatableToast(mContext, resources.getString(R.string.copySuc))
        }

        mViewBinding.welfarePwdCopy.setClickWithTrigger {
            ClipboardHelper.copyToClipboard(mViewBinding.welfarePwdTv.text.toString(), mContext)
            MinePageBurying.instance.clickWelfareDetail("复制福利密钥", awardTitle ?: "");
            ToastUtils.instance.showRepeatableToast(mContext, resources.getString(R.string.copySuc))
        }

        // Sends the same tracking label as the pickup-code copy.
        mViewBinding.tvScoreCardPwdCopy.setClickWithTrigger {
            ClipboardHelper.copyToClipboard(mViewBinding.tvScoreCardPwd.text.toString(), mContext)
            MinePageBurying.instance.clickWelfareDetail("复制福利密钥", awardTitle ?: "");
            ToastUtils.instance.showRepeatableToast(mContext, resources.getString(R.string.copySuc))
        }

        //通用券 点击直接跳转去使用
        mViewBinding.tvConfirm.setClickWithTrigger {
            // The ticket-type check runs first, then award type 2 opens the activity list with the
            // common-ticket flag. Every other case passes awardCode as the web URL.
            if (detailsResp?.extra?.ticketType == 4) {
                //积分卡  跳积分卡页面
                Internals.d(
                    this@WelfareDetailActivity,
                    ScoreExchangeActivity::class.java,
                    arrayOf(
                        "CARD_PWD" to detailsResp?.extra?.awardCode
                    ),
                    true
                )
            } else if (detailsResp?.awardType == 2) { //通用券带详情
                Internals.d(
                    this@WelfareDetailActivity,
                    ActivityListActivity::class.java,
                    arrayOf(
                        "KEY_COMMON_TICKET_FLAG" to 1
                    ),
                    true
                )
            } else {
                Internals.d(
                    this@WelfareDetailActivity,
                    CommonWebViewActivity::class.java,
                    arrayOf(
                        "key_web_url" to detailsResp?.extra?.awardCode
                    ),
                    true
                )
            }
        }

    }

    override fun onPause() {
        super.onPause()
        // Runs on each pause. The title is null if details never arrived.
        MinePageBurying.instance.endWelfareDetailStay(awardTitle);
    }

}
