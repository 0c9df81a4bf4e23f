/*
 * Shows the user's VIP level name and points balance, with a description that can be expanded and
 * collapsed. setData picks the current level from the VIP info and maps its code to a string;
 * setScoreData formats the points. Tapping the level or the points area opens the VIP panel or a
 * points web page. When logged out, the tap goes to login instead, with the target activity's
 * class name and the same parameters attached. The only UI state kept is the expand toggle, stored
 * in tvExpand's selected flag.
 */
package com.brivarex.fintechapp.journey.vip.benefit.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.audio.UrlConfig
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.response.QueryPointsAccountInfoResp
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setRoundOutline
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.PointsFormatter
import com.brivarex.fintechapp.journey.databinding.ViewBenefitVipLevelBinding
import com.brivarex.fintechapp.journey.vip.activity.VipPanelActivity
import com.brivarex.fintechapp.journey.vip.beans.LvlInfo
import com.brivarex.fintechapp.journey.vip.beans.VipNewInfo

class BenefitVipLevelView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    private val binding =
        ViewBenefitVipLevelBinding.inflate(LayoutInflater.from(context), this)

    companion object

    // 查找当前等级
    private fun findCurrentLevel(vipInfo: VipNewInfo?): LvlInfo? {
        // Prefers the entry whose currentFlag is true and falls back to the first entry. The
        // result is null when the info or the list is null or empty.
        return vipInfo?.lvlInfos?.find { it.currentFlag == true }
            ?: vipInfo?.lvlInfos?.firstOrNull()
    }

    /**
     * Codes 0 to 6 map to level strings; null or any other code shows "--".
     */
    private fun getLevelName(code: Int?): String = when (code) {
        0 -> context.getString(R.string.vip_level_common)

        1 -> context.getString(R.string.vip_level_silver)

        2 -> context.getString(R.string.vip_level_gold)

        3 -> context.getString(R.string.vip_level_platinum)

        4 -> context.getString(R.string.vip_level_diamond)

        5 -> context.getString(R.string.vip_level_exalted)

        6 -> context.getString(R.string.vip_level_black_card)

        else -> "--"
    }

    init {
        binding.tvExpand.setClickWithTrigger {
            // The selected flag of the clicked view serves as the toggle, so each click flips
            // between expanded and collapsed.
            val newSelected = !it.isSelected
            it.isSelected = newSelected

            it.text = context.getString(
                if (newSelected) R.string.benefit_vip_level_content_collapse else R.string.benefit_vip_level_content_expend
            )
            // Collapsed text is limited to 3 lines; expanded removes the limit.
            binding.tvContent.maxLines = if (newSelected) Int.MAX_VALUE else 3
        }

        binding.vwVipLevel.setClickWithTrigger {
            val params = arrayOf<Pair<String, Any?>>()

            if (LoginGuard.isLoggedIn()) {
                Internals.startActivity(context, VipPanelActivity::class.java, params)
            } else {
                // Passes key_need_jump and the VipPanelActivity class name, then the (empty)
                // params.
                LoginGuard.launchLogin(
                    context,
                    "key_need_jump" to true,
                    "key_target_intent" to VipPanelActivity::class.java.name,
                    *params
                )
            }
        }

        binding.vwVipScore.setClickWithTrigger {
            // The points URL is read at click time and passed as key_web_url.
            val params = arrayOf<Pair<String, Any>>("key_web_url" to UrlConfig.getPointsUrl())

             if (LoginGuard.isLoggedIn()) {
                 Internals.startActivity(context, CommonWebViewActivity::class.java, params)
             } else {
                 LoginGuard.launchLogin(
                     context, "key_need_jump" to true,
                     "key_target_intent" to CommonWebViewActivity::class.java.name,
                     *params
                 )
             }

        }

        val imgLion = binding.ivLion
        // Rounds the image outline with a 16 dp radius.
        imgLion.setRoundOutline(16.dpToPxInt().toFloat())
    }

    fun setData(info: VipNewInfo?) {
        // Login is checked each time data is set; when logged out, the level shows "--" whatever
        // info holds.
        if (LoginGuard.isLoggedIn()) {
            // 选择对应的等级
            val selectedLvl = findCurrentLevel(info)
            val levelName = getLevelName(selectedLvl?.code)
            binding.tvVipLevelValue.text = levelName
        } else {
            binding.tvVipLevelValue.text = "--"
        }
    }

    fun setScoreData(resp: QueryPointsAccountInfoResp?) {
        // A null response passes a null balance to the formatter.
        binding.tvVipScoreValue.text = PointsFormatter.formatThousands(resp?.pointsBalance)
    }
}
