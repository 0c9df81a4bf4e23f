/*
 * Renders a home-feed card for a VIP benefit and routes taps on its button. setupViewData binds a
 * FeedsBenefitsVipVO to the layout and styles it through setUIStyleByVip. It also carries userId
 * and finishRNVerify over from the previously held currentVo when that VO belongs to the logged-in
 * user. setupVerifiedData marks a VO as verified for the current user, records that user on
 * HomeFragment and rebinds through setupViewData. A tap opens the benefit intro page or, for a
 * non-VIP user, runs startVIPVerify, which queries two endpoints to pick one of three pages, and
 * then sends a tracking event.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseViewWithLifecycle
import com.brivarex.fintechapp.journey.common.extension.loadImageWithCache
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.databinding.ItemviewFeedsBenefitsVipBinding
import com.brivarex.fintechapp.journey.home.view.newhome.models.FeedsInfoType
import com.brivarex.fintechapp.journey.vip.activity.AuthorizeResultActivity
import com.brivarex.fintechapp.journey.vip.activity.VipAchievementActivity
import com.brivarex.fintechapp.journey.vip.activity.VipAuthorizeVerifyActivity
import com.brivarex.fintechapp.journey.vip.activity.VipBenefitIntroActivity
import com.brivarex.fintechapp.journey.vip.constant.AgreementSceneEnum
import com.brivarex.fintechapp.journey.vip.constant.BtnClickAction
import com.brivarex.fintechapp.journey.vip.net.VipApiManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.tracking4.FeedTracker

class HomeFeedsBenefitsVipView constructor(
    val ctx: Context,
    attributeSet: AttributeSet? = null
) : BaseViewWithLifecycle(ctx, attributeSet) {
    /**
     * Inflated into this view on first access, so the child views exist only once binding is first
     * read.
     */
    private val binding by lazy { ItemviewFeedsBenefitsVipBinding.inflate(LayoutInflater.from(ctx), this) }
    /**
     * Last bound VO, kept so that the verification flags survive a later rebind for the same user.
     */
    private var currentVo: FeedsBenefitsVipVO? = null

    //根据状态配置UI资源
    private fun setUIStyleByVip(vo: FeedsBenefitsVipVO) = when (vo.vipType) {
        // vipType is compared with VIPType ordinals here, and any other value falls to the empty
        // branch, leaving the views as the previous bind set them.
        VIPType.NONE_VIP.ordinal -> {
            binding.tvBtn.setBackgroundResource(R.drawable.bg_cba477_rc_10)
            binding.tvBtn.text = vo.getBtnHint(ctx)
            binding.ivBottomBg.setBackgroundResource(R.drawable.bg_gradient_fef6eb_bottom_rc_16)
            binding.ivBadge.setGone()
            binding.ivPost.setImageResource(R.drawable.img_feeds_none_vip)
        }
        VIPType.VIP.ordinal -> {
            // Only a VIP card with isLock true gets the bg_db0011 button, and a null or false
            // isLock gets the same background as non-VIP.
            if (vo.isLock == true) binding.tvBtn.setBackgroundResource(R.drawable.bg_db0011_rc_10)
            else binding.tvBtn.setBackgroundResource(R.drawable.bg_cba477_rc_10)
            binding.tvBtn.text = vo.getBtnHint(ctx)
            binding.ivBottomBg.setBackgroundResource(R.drawable.bg_gradient_fef6eb_bottom_rc_16)

            // The badge shows only for a non-empty benefitImg, with icon_diamond used both while
            // loading and on failure.
            if (!vo.benefitImg.isNullOrEmpty()) {
                binding.ivBadge.setVisible()
                binding.ivBadge.loadImageWithCache(vo.benefitImg, R.drawable.icon_diamond, R.drawable.icon_diamond)
            } else binding.ivBadge.setGone()
            binding.ivPost.setImageResource(R.drawable.img_feeds_benefit_default)
        }
        else -> {}
    }

    private fun openBenefitIntro(id: String?) {
        // The id goes under the "BENEFIT_ID" extra even when it is null.
        Internals.startActivity(context, VipBenefitIntroActivity::class.java, arrayOf("BENEFIT_ID" to id), true)
    }

    // 查询认证状态与授权等级，按结果跳转到对应页面
    private fun startVIPVerify(achieveType: Int, dispatcher: CoroutineDispatcher = Dispatchers.IO) {
        // A true result means the tap was already handled, so neither query runs.
        if (BtnClickAction.openBusinessAchievement(ctx, achieveType)) return
        // A new scope is made for each tap, and both requests run one after the other on the given
        // dispatcher, first the cert query and then the result query.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val certResult = withContext(dispatcher) {
                    VipApiManager.getApiService().queryAchieveCert(achieveType)
                }
                val resultPageResult = withContext(dispatcher) {
                    VipApiManager.getApiService().queryCertResult(achieveType)
                }
                // Missing data counts as not certified and level 0. For example, certFlag true
                // with lvlCode 2 opens the achievement page, certFlag true with lvlCode 0 opens
                // AuthorizeResultActivity, and certFlag false opens the verify page at any level.
                val isCertStatus = certResult.data?.certFlag ?: false
                val lvlCode = resultPageResult.data?.lvlCode ?: 0
                when {
                    isCertStatus && lvlCode >= 1 -> {
                        VipAchievementActivity.start(ctx, achieveType)
                    }
                    isCertStatus && lvlCode < 1 -> {
                        Internals.startActivity(
                            ctx, AuthorizeResultActivity::class.java,
                            arrayOf(
                                "ACHIEVEMENT_TYPE" to achieveType,
                                "VERIFY_AGREEMENT_SCENE" to AgreementSceneEnum.VIP_FIRST_ACCESS.agreementScene
                            ), true
                        )
                    }
                    else -> {
                        Internals.startActivity(
                            ctx, VipAuthorizeVerifyActivity::class.java,
                            arrayOf(
                                "ACHIEVEMENT_TYPE" to achieveType,
                                "VERIFY_AGREEMENT_SCENE" to AgreementSceneEnum.VIP_FIRST_ACCESS.agreementScene
                            ), true
                        )
                    }
                }
            } catch (e: java.lang.Exception) {
                // A failure in either request or in starting a page is only logged, so no page
                // opens.
                Logger2.logException(e)
            }
        }
    }

    fun setupViewData(data: FeedsBenefitsVipVO, position: Int) {
        // 如果当前持有currentVo的用户Id与当前登录用户不一致，currentVo为旧数据，清空currentVo
        if (currentVo?.userId != UserSession.getUserId2()) {
            currentVo = null
        }
        // 如果当前持有currentVo不为空，取其引用
        currentVo?.let {
            // Only non-null values are copied, so a finishRNVerify set by setupVerifiedData
            // outlives a rebind with fresh feed data for the same user.
            it.userId?.run { data.userId = this }
            it.finishRNVerify?.run { data.finishRNVerify = this }
        }
        currentVo = data
        binding.includeTag.root.text = ctx.getText(R.string.home_feeds_tag_benefits)
        setUIStyleByVip(data)
        binding.tvCommodityName.text = data.title
        binding.tvCommodityDes.text = data.des

        // The handler captures this bind's data, and 2000L is passed as the trigger interval.
        binding.tvBtn.setClickWithTrigger(2000L) {
            // A verified card opens the intro page whatever its vipType.
            if (data.finishRNVerify == true) {
                openBenefitIntro(data.benefitId)
            } else {
                when (data.vipType) {
                    // Here vipType is matched against type values, and a vipType that matches
                    // neither branch does nothing.
                    VIPType.NONE_VIP.type -> {
                        data.achieveType?.let {
                            startVIPVerify(it)
                        } ?: ToastUtils.showRepeatableToast(ctx, ctx.getString(R.string.home_feeds_no_achieve_type_null_toast))
                    }
                    VIPType.VIP.type -> {
                        openBenefitIntro(data.benefitId)
                    }
                }
            }
            // Tracking errors are swallowed, and it.text is the button label from getBtnHint.
            kotlin.runCatching {
                FeedTracker.trackResource(
                    position.toString(),
                    FeedTracker.feedTypeNames[FeedsInfoType.RIGHTS.type],
                    data.title,
                    it.text.toString(),
                )
            }
        }
    }

    fun setupVerifiedData(data: FeedsBenefitsVipVO, position: Int) {
        // The flags are set before the rebind, so setupViewData keeps this VO as currentVo and
        // copies its fields onto itself.
        data.finishRNVerify = true
        data.userId = UserSession.getUserId2()
        // The verified user id is also stored on HomeFragment's shared field.
        com.brivarex.fintechapp.journey.home.fragments.HomeFragment.finishedRNVerifyUserId = data.userId
        currentVo = data
        setupViewData(data, position)
    }

}
