/*
 * Shows one row per growth-path achievement. Each row carries the achievement's name, an LV or lit
 * badge, a validity line, an action label, a medal image and a random tip chosen by the
 * achievement type. setAchieveDetails replaces the list and fills the three tip pools.
 * onBindViewHolder reads those pools by random index, so a pool must hold enough tips before rows
 * of its type are bound. Binding stores the detail in the row's root tag. The click listener,
 * created once per holder, reads that tag back to track and dispatch the click, and also uses the
 * value stored by setLevel.
 */
package com.brivarex.fintechapp.journey.vip.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.buryingpoint.MemberBuryingPointTracker
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.ItemVipPathAchieveBinding
import com.brivarex.fintechapp.journey.sns.module.user.manager.MedalManager
import com.brivarex.fintechapp.journey.vip.beans.AchieveDetail
import com.brivarex.fintechapp.journey.vip.constant.AchieveTypeEnum
import com.brivarex.fintechapp.journey.vip.constant.BtnClickAction
import java.security.SecureRandom

class VipPathAchieveAdapter : RecyclerView.Adapter<VipPathAchieveAdapter.PathHolder>() {


    /**
     * Backing list for the rows; it is cleared and refilled only inside setAchieveDetails, and its
     * size is the item count.
     */
    private val achieveDetails = arrayListOf<AchieveDetail>()
    /**
     * Set from outside through setLevel and reported by the second click-tracking call, after the
     * click has been handled.
     */
    private var level: Int? = null

    /**
     * Tip pools read by random index in onBindViewHolder, which draws up to 5, 4 and 3 indices for
     * the treasure, insurance and business pools.
     */
    private val treasureTips = mutableListOf<String>()
    private val insuranceTips = mutableListOf<String>()
    private val businessTips = mutableListOf<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PathHolder {
        val binding = ItemVipPathAchieveBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // The listener is attached once, but the holder is recycled, so it reads whatever detail
        // was last stored in the tag; if no row has been bound yet, it returns without doing
        // anything.
        binding.root.setClickWithTrigger {
            val detail = binding.root.tag as? AchieveDetail ?: return@setClickWithTrigger
            MemberBuryingPointTracker.trackGrowthUpgradePathClick(
                detail.levelCode,
                detail.achieveName,
                binding.updateText.text.toString()
            )
            //获得更多成长值+权益变更
            BtnClickAction.handleAchieveClick(binding.updateText.context, detail)
            MemberBuryingPointTracker.trackGrowthUpgradePathClick(
                level,
                detail.achieveName,
                binding.updateText.text.toString()
            )
        }
        return PathHolder(binding)
    }

    override fun onBindViewHolder(holder: PathHolder, position: Int) {
        // getOrNull means a position outside the list leaves the row's views untouched instead of
        // throwing.
        val detail = achieveDetails.getOrNull(position)
        val binding = holder.binding
        if (detail != null) {
            binding.root.tag = detail
            binding.titleText.text = detail.achieveName
            // Only achievements that need certification, are uncertified and are at level 0 show
            // the lit text; for example, needCertFlag true, certFlag false and levelCode 2 still
            // shows the LV text with 2.
            if (detail.needCertFlag == true && detail.certFlag == false) {
                if (detail.levelCode == 0) { //未认证的成就默认展示点亮态，其他成就默认展示LV态
                    binding.levelText.setGone()
                    binding.lightText.setVisible()
                } else {
                    binding.levelText.setVisible()
                    binding.lightText.setGone()
                    binding.levelText.text = binding.levelText.context.getString(
                        R.string.vip_panel_achievement_lv,
                        detail.levelCode.toString()
                    )
                }
            } else {
                binding.levelText.setVisible()
                binding.lightText.setGone()
                binding.levelText.text = binding.levelText.context.getString(
                    R.string.vip_panel_achievement_lv,
                    detail.levelCode.toString()
                )
            }
            binding.descText.setText(detail.lvlGuideMark)

            //显示有效期
            if (detail.needCertFlag == true) {
                // An expireDate of 0 is handled the same as a missing one.
                binding.timeText.text = if (detail.expireDate != null && detail.expireDate != 0L) {
                    binding.timeText.context.resources.getString(
                        R.string.vip_achievement_end_time_new,
                        DateUtils.formatTime(
                            detail.expireDate ?: 0L,
                            "yyyy.MM.dd"
                        )
                    )
                } else {
                    "暂无有效期"
                }
            } else {
                // Achievements that need no certification always show the same fixed end date.
                binding.timeText.text = binding.timeText.context.resources.getString(
                    R.string.vip_achievement_end_time_new,
                    "2099.12.31"
                )
            }

            // These flags mark the top levels: insurance or pinnacle at 5, treasure at 5, and
            // business at its single level 1.
            val isInsuranceTop = (detail.achieveType == AchieveTypeEnum.INSURANCE.ordinal
                    || detail.achieveType == AchieveTypeEnum.PINNACLE.ordinal)
                    && detail.levelCode == 5

            val isTreasureTop =
                detail.achieveType == AchieveTypeEnum.TREASURE.ordinal && detail.levelCode == 5

            val isBusiness =
                detail.achieveType == AchieveTypeEnum.BUSINESS.ordinal && detail.levelCode == 1

            //是否已认证或无需认证
            val isRequestPass =
                (detail.needCertFlag == false && detail.achieveType == AchieveTypeEnum.BUSINESS.ordinal) ||
                        (detail.needCertFlag == true && detail.certFlag == true)
            // Example: a treasure achievement with needCertFlag and certFlag both true gets the
            // upgrade label at level 3 and the undetermined label at level 5; with certFlag false
            // it gets the light label.
            binding.updateText.text = if (isRequestPass) {
                if (isInsuranceTop || isTreasureTop || isBusiness) {
                    binding.updateText.context.getString(R.string.vip_authorize_result_btn_text_undertermined)
                } else {
                    binding.updateText.context.getString(R.string.vip_panel_upgrade)
                }
            } else {
                binding.updateText.context.getString(R.string.vip_panel_alight)
            }
            //按钮文案曝光埋点
            MemberBuryingPointTracker.trackGrowthUpgradePathExposure(
                binding.root,
                detail.levelCode,
                detail.achieveName,
                binding.updateText.text.toString()
            )
            // A null achieveType is drawn as a business medal, which makes it lit whatever
            // certFlag is.
            val achieveTypeEnum = detail.achieveType ?: AchieveTypeEnum.BUSINESS.ordinal
            //职业成就默认为已点亮
            val achieveLight =
                achieveTypeEnum == AchieveTypeEnum.BUSINESS.ordinal || detail.certFlag == true
            MedalManager.displayMedal(binding.img, achieveTypeEnum, detail.levelCode ?: 0, achieveLight)
            // This matches the raw achieveType, so a null or unlisted type leaves
            // achieveContentText as the recycled row last had it.
            when (detail.achieveType) {
                AchieveTypeEnum.INSURANCE.ordinal,
                AchieveTypeEnum.PINNACLE.ordinal -> {
                    binding.achieveContentText.text =
                        insuranceTips[SecureRandom().nextInt(4)]
                }

                AchieveTypeEnum.TREASURE.ordinal -> {
                    binding.achieveContentText.text =
                        treasureTips[SecureRandom().nextInt(5)]
                }

                AchieveTypeEnum.BUSINESS.ordinal -> {
                    binding.achieveContentText.text =
                        businessTips[SecureRandom().nextInt(3)]
                }

            }
        }
    }

    override fun getItemCount(): Int {
        return achieveDetails.size
    }

    /**
     * If filterAchieveDetails returns null, the current rows stay as they are and no refresh is
     * posted.
     */
    fun setAchieveDetails(achieveDetails: List<AchieveDetail>?) {
        filterAchieveDetails(achieveDetails)?.let { detailList ->
            this.achieveDetails.clear()
            this.achieveDetails.addAll(detailList)
            notifyDataSetChanged()
        }
        // The tips are appended on every call, even when the list was not replaced.
        treasureTips.add("你可通过认证或升级财富成就等级，获取更多大会员成长值，提升大会员等级。")
        treasureTips.add("示例银行开立并持有有效账户的客户可以点亮或升级财富成就，并可领对应权益。")
        treasureTips.add("财富成就共分5档，从LV1-LV5；升级等级可以获取大会员成长值。")
        treasureTips.add("你可通过完成财富成就的资产成长、基础任务、及活跃任务提升成就等级获取成长值。")
        treasureTips.add("当你获取不同财富成就等级，可享对应财经海外基础版、体验版、升级版、尊享版权益。")


        insuranceTips.add("你可通过认证或升级保险成就等级，获取大会员成长值，以提升大会员等级。")
        insuranceTips.add("保险成就共分5档，从LV1-LV5；升级等级可以获取大会员成长值。")
        insuranceTips.add("持有示例人寿保单且保单有效的客户可以点亮或升级保险成就，并可领对应权益。")
        insuranceTips.add("当你升级到不同保险成就等级，即可尊享对应的健康、生活等增值服务权益。")


        businessTips.add("你可通过升级财商成就等级，获取大会员成长值，以提升大会员等级。")
        businessTips.add("财商成就共有１档，针对所有示例客户完成指定任务，即可获得大会员成长值")
        businessTips.add("你可通过获取平台养老规划报告、子女教育规划报告、购房规划报告等任务，提升成就等级，以获取大会员成长值。")

    }

    /**
     * Storing the level does not rebind any rows; it only changes what later clicks report.
     */
    fun setLevel(level: Int?) {
        this.level = level
    }

    inner class PathHolder(val binding: ItemVipPathAchieveBinding) :
        RecyclerView.ViewHolder(binding.root)
}
