/*
 * Fills the header of the "mine" page with the nickname, avatar, points, red packet, low-carbon
 * value, welfare count, medal and VIP level, and turns a tap on each area into a tracking call
 * followed by navigation. Callers push data through the public setters, while init wires the click
 * handlers and posts refreshUserInfo so the first fill happens after the view is attached. State
 * shared across methods: mUserInfo holds the last user record, title holds the VIP label that the
 * VIP tap reports, and cartoonListener is what an avatar tap runs when logged in. Every tap except
 * the VIP label checks LoginGuard first and opens login instead when signed out; resetToDefault
 * puts the placeholders back.
 */
package com.brivarex.fintechapp.journey.mine.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.google.android.material.shape.CornerFamily
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.activities.EditNameActivity
import com.brivarex.fintechapp.journey.account.activities.MineWelfareActivity
import com.brivarex.fintechapp.journey.account.beans.response.QueryPointsAccountInfoResp
import com.brivarex.fintechapp.journey.account.beans.response.SingleUserResp
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.MinePageBurying
import com.brivarex.fintechapp.journey.common.extension.formatRoundDownDecimal
import com.brivarex.fintechapp.journey.common.extension.isLoggedIn
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setHeight
import com.brivarex.fintechapp.journey.common.extension.setMargins
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.ImageUtils
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.databinding.ViewMineHeadViewBinding
import com.brivarex.fintechapp.journey.insurance.beans.CarbonEmissionResp
import com.brivarex.fintechapp.journey.sns.module.user.UserMedalsActivity
import com.brivarex.fintechapp.journey.sns.module.user.manager.MedalManager
import com.brivarex.fintechapp.journey.vip.beans.VipCommonRsp
import analytics.MinePageTracker
import app.audio.UrlConfig
import app.tracking.MyTabTracker

/**
 * 我的 顶部视图
 */
class MineHeadView(var ctx: Context, attrs: AttributeSet) : RelativeLayout(ctx, attrs) {
  /**
   * Inflating with this as the parent attaches the layout directly into this RelativeLayout.
   */
  private val binding = ViewMineHeadViewBinding.inflate(LayoutInflater.from(ctx), this)
  var mUserInfo: SingleUserResp? = null
  private var title:String?=null
  /**
   * The head is pushed down by top, then the background is sized to the top margin plus the head's
   * measured height; post waits for layout so height is real, e.g. top 60 and head height 200 give
   * a 260 background.
   */
  fun setHeadTop(top: Int) {
    binding.rlHead.setMargins(top = top)
    binding.rlHead.post {
      binding.ivHeadBg.setHeight(top + binding.rlHead.height)
    }
  }

  /**
   * A null response shows "0" points and "0.00" red packet; the amount goes through toBigDecimal
   * and is formatted with the "0.00" pattern.
   */
  fun setQueryPointsAccountInfoData(resp: QueryPointsAccountInfoResp?) {
    binding.headScoreText.text = resp?.pointsBalance ?: "0"
    binding.redPackageText.text =
      resp?.redEnvelopeAmount?.toBigDecimal()?.formatRoundDownDecimal("0.00") ?: "0.00"
  }

  /**
   * Only titles longer than 12 characters are rewritten, to their first 12 characters plus "…", so
   * a 15-character name loses three; shorter titles keep whatever text the caller already set.
   */
  private fun setEllipsizedTitle(title: String) {
    if (title.length > 12) {
      binding.nicknameText.text = "${title.subSequence(0, 12)}…"
    }
  }

  /**
   * The full name is set first so setEllipsizedTitle has something to keep when it is short. A
   * blank avatar URL makes the image local and not circular, and the fallback drawable depends on
   * login state.
   */
  private fun setUserInfo(user: SingleUserResp?) {
    mUserInfo = user
    binding.nicknameText.text = UserSession.getDisplayName(ctx)
    setEllipsizedTitle(UserSession.getDisplayName(ctx))

    ImageUtils.displayImage(
      binding.iv_avatar.ivAvatar,
      mUserInfo?.headImgUrl ?: "",
      isNetWorkImg = !mUserInfo?.headImgUrl.isNullOrBlank(),
      isCircle = !mUserInfo?.headImgUrl.isNullOrBlank(),
      drawableSource = if (LoginGuard.isLoggedIn()) {
        R.drawable.icon_default_head_login
      } else {
        R.drawable.icon_default_head
      },
    )
  }

  /**
   * A null energy or one parsing to 0 shows "--"; non-numeric text gives a null from toLongOrNull,
   * which is not 0L, so it is shown as is, e.g. "0" gives "--", "120" gives "120".
   */
  fun setLowCarbon(data: CarbonEmissionResp) {
    binding.lowCarbonText.text = data.energy?.takeIf { it.toLongOrNull() != 0L } ?: "--"
  }
  /**
   * With count 0 the default icon and plain label win whatever medalUrl holds; otherwise the medal
   * image is used when the URL is present and the label is formatted with the count.
   */
  fun setMedal(count: Int = 0, medalUrl: String?) {
    if (count==0){
      binding.imgMineMedal.setImageResource(R.drawable.icon_my_medal)
      binding.medalText.setText(R.string.mine_medal  )
    }else {
      if (medalUrl.isNullOrEmpty()) {
        binding.imgMineMedal.setImageResource(R.drawable.icon_my_medal)
      } else {
        MedalManager.displayMedalByCode(binding.imgMineMedal, medalUrl, lightUp = true)
      }
      binding.medalText.text = context.getString(R.string.mine_medal_count, count)
    }
  }
  /**
   * Same image choice as setMedal, but the label text is left alone.
   */
  fun setMedalCode(medalUrl: String?) {
    if (medalUrl.isNullOrEmpty()) {
      binding.imgMineMedal.setImageResource(R.drawable.icon_my_medal)
    } else {
      MedalManager.displayMedalByCode(binding.imgMineMedal, medalUrl, lightUp = true)
    }
  }
  /**
   * A null count displays as "0".
   */
  fun setWelfareCount(count: Long?) {
    binding.welfareText.text = "${count ?: 0}"
  }

  /**
   * Run on avatar taps only when logged in; while null such a tap does nothing after tracking.
   */
  private var cartoonListener: (() -> Unit)? = null

  fun setCartoonListener(listener: (() -> Unit)?) {
    cartoonListener = listener
  }

  init {
    // Lets children draw outside this view's bounds.
    clipChildren = false
    binding.nicknameText.setClickWithTrigger{
        MinePageBurying.clickEditNickname()
        MyTabTracker.trackEditNickname()
        // When signed out, login is launched with key_need_jump set to true and the
        // EditNameActivity class name as key_target_intent.
        if (LoginGuard.isLoggedIn()) {
          Internals.startActivity(it.context,  EditNameActivity::class.java, emptyArray())
        }else{
          LoginGuard.launchLogin(
            it.context,
            "key_need_jump" to true,
            "key_target_intent" to EditNameActivity::class.java.name
          )
        }
    }

    binding.iv_avatar.ivAvatar.apply {
      shapeAppearanceModel.toBuilder().setAllCorners(
        CornerFamily.ROUNDED,
        50f
      )
      setBackgroundColor(ctx.getColor(R.color.color_F2EBEE))
    }
    // Signed out opens login; signed in hands the tap to cartoonListener.
    binding.iv_avatar.setClickWithTrigger {
      MinePageTracker.trackAvatarClick()
      if (!isLoggedIn()) {
        LoginGuard.launchLogin(it.context)
      } else {
        cartoonListener?.invoke()
      }
    }
    //跳转VIP中心
    binding.vipText.setClickWithTrigger{
      // title stays null until setVipMedal matches a level, and this tap needs no login.
      MinePageTracker.trackMembership(title)
      Internals.startActivity(
        it.context,
        CommonWebViewActivity::class.java,
        arrayOf(
            "key_web_url" to "app://user/member"
        ),
        true
      )
    }
    //跳转用户勋章列表
    binding.metalLayout.setClickWithTrigger{
      MinePageTracker.trackMyMedals()
      // Medals, welfare, points, red packet and low-carbon taps share one pattern: track, return
      // early into login when signed out, otherwise open the target screen.
      if (!LoginGuard.isLoggedIn()){
        LoginGuard.launchLogin(it.context)
        return@setClickWithTrigger
      }
      Internals.startActivity(
        it.context,
        UserMedalsActivity::class.java,
        emptyArray(),
        true
      )
    }

    binding.welfareLayout.setClickWithTrigger{
      MinePageTracker.trackMyBenefits()
      if (!LoginGuard.isLoggedIn()) {
        LoginGuard.launchLogin(ctx)
        return@setClickWithTrigger
      }
      Internals.startActivity(
        it.context,
        MineWelfareActivity::class.java,
        emptyArray(),
        true
      )
    }


    binding.scoreLayout.setClickWithTrigger {
      MinePageTracker.trackPoints()
      if (!LoginGuard.isLoggedIn()) {
        LoginGuard.launchLogin(ctx)
        return@setClickWithTrigger
      }
      // The web view target is the URL UrlConfig returns at tap time, passed under key_web_url.
      Internals.startActivity(ctx, CommonWebViewActivity::class.java, arrayOf(
        "key_web_url" to UrlConfig.getPointsUrl()
      ), true)
    }

    binding.redLayout.setClickWithTrigger {
      MinePageTracker.trackRedPacket()
      if (!LoginGuard.isLoggedIn()) {
        LoginGuard.launchLogin(ctx)
        return@setClickWithTrigger
      }
      Internals.startActivity(ctx, CommonWebViewActivity::class.java, arrayOf(
        "key_web_url" to UrlConfig.getRedPacketUrl()
      ), true)
    }

    binding.accountLayout.setClickWithTrigger {
      MinePageTracker.trackLowCarbonAccount()
      if (!LoginGuard.isLoggedIn()) {
        LoginGuard.launchLogin(ctx)
        return@setClickWithTrigger
      }
      Internals.startActivity(ctx, CommonWebViewActivity::class.java, arrayOf(
        "key_web_url" to UrlConfig.getLowCarbonAccountUrl()
      ), true)
    }
    // Deferred so the first refresh runs from the message queue after construction finishes.
    post {
      refreshUserInfo()
    }
  }

  /**
   * Logged in reads the stored user from UserSession; logged out shows the default title,
   * background and default head image.
   */
  fun refreshUserInfo() {
    if (isLoggedIn()) {
      setUserInfo(UserSession.loadUserResp(ctx))
    } else {
      binding.nicknameText.text =
        binding.nicknameText.context.getString(R.string.mine_page_default_title) // 没登录时， 展示默认头像
      binding.iv_avatar.ivAvatar.setBackgroundColor(Color.parseColor("#F2EBEE"))
      ImageUtils.displayImage(
        binding.iv_avatar.ivAvatar,
        "",
        isNetWorkImg = false,
        isCircle = false,
        drawableSource = R.drawable.icon_default_head
      )
    }
  }

  /**
   * Hands the URL, possibly null, to the avatar component's own loader.
   */
  fun loadAvatar(headImgUrl: String?) {
    binding.iv_avatar.loadAvatarBorderTarget(headImgUrl)
  }

  /**
   * 重置到默认样式
   */
  fun resetToDefault() {
    // Counters go back to "--", unlike the "0" the setters show for null data; title and mUserInfo
    // keep their values, so a VIP tap after a reset still reports the last level.
    binding.nicknameText.text = binding.nicknameText.context.getString(R.string.mine_page_default_title)
    // 重置Vip等级
    binding.vipLayout.setGone();
    //重置勋章
    setMedal(0,null)

    ImageUtils.displayImage(
      binding.iv_avatar.ivAvatar,
      "",
      isNetWorkImg = false,
      isCircle = false,
      drawableSource = R.drawable.icon_default_head
    )
    // After the default image is shown, the avatar component's loader also gets null.
    loadAvatar(null)

    // 重置低碳账户
    binding.lowCarbonText.text = "--"
    // 重置福利券
    binding.welfareText.text = "--"
    // 重置积分
    binding.headScoreText.text = "--"
    // 重置红包
    binding.redPackageText.text = "--"
  }

   /**
    * The VIP layout is shown first, then codes 0 to 6 each set title and the label to one level
    * string, e.g. 2 gives the gold string; a null response or any other code hides the layout and
    * leaves title unchanged.
    */
   fun setVipMedal(rsp: VipCommonRsp?) {
    binding.vipLayout.setVisible()
    when (rsp?.levelCode) {
      0 -> {
         title = ctx.getString(R.string.vip_level_common)
        binding.vipText.setText(R.string.vip_level_common)
      }

      1 -> {
        title = ctx.getString(R.string.vip_level_silver)
        binding.vipText.setText(R.string.vip_level_silver)
      }

      2 -> {
        title = ctx.getString(R.string.vip_level_gold)
        binding.vipText.setText(R.string.vip_level_gold)
      }

      3 -> {
        title = ctx.getString(R.string.vip_level_platinum)
        binding.vipText.setText(R.string.vip_level_platinum)
      }

      4 -> {
        title = ctx.getString(R.string.vip_level_diamond)
        binding.vipText.setText(R.string.vip_level_diamond)
      }

      5 -> {
         title = ctx.getString(R.string.vip_level_exalted)
        binding.vipText.setText(R.string.vip_level_exalted)
      }

      6 -> {
        title = ctx.getString(R.string.vip_level_black_card)
        binding.vipText.setText(R.string.vip_level_black_card)
      }

      else -> binding.vipLayout.setGone()
    }
  }
}
