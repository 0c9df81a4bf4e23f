/*
 * Shows the upgrade path as a vertical list of levels. Each row has a title, a score range, an
 * optional reached date, a nested achievement list and a card for the level's first "other"
 * achievement. Each PathHolder creates its own VipPathAchieveAdapter once and refills it on every
 * bind. The card's button listener is built once per holder and reads the AchieveDetail and
 * PathDetail that bindDetail stores as tags. It hands the achievement to BtnClickAction and
 * records a tracking event. The row whose currentFlag is true gets a red arrow and darker text,
 * and every other row gets a gray arrow and lighter text.
 */
package com.brivarex.fintechapp.journey.vip.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.buryingpoint.MemberBuryingPointTracker
import com.brivarex.fintechapp.journey.common.extension.KGlideExt
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.ItemVipUpgradePathBinding
import com.brivarex.fintechapp.journey.sns.module.user.manager.MedalManager
import com.brivarex.fintechapp.journey.vip.beans.AchieveDetail
import com.brivarex.fintechapp.journey.vip.beans.PathDetail
import com.brivarex.fintechapp.journey.vip.constant.AchieveTypeEnum
import com.brivarex.fintechapp.journey.vip.constant.BtnClickAction

class VipUpgradePathAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val pathDetails = arrayListOf<PathDetail>()

    fun replacePathDetails(data: List<PathDetail>?) {
        // Null data returns without clearing, so the previous rows stay on screen. An empty list
        // does clear them.
        data ?: return
        pathDetails.apply {
            clear()
            addAll(data)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return pathDetails.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val detail = pathDetails.getOrNull(position)
        (holder as? PathHolder)?.bindDetail(detail)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemVipUpgradePathBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        binding.overlap.lookText.setClickWithTrigger {
            // The tag holds the first other achievement bound to this row. A row without one
            // ignores the click.
            val detail = binding.overlap.root.tag as? AchieveDetail ?: return@setClickWithTrigger
            BtnClickAction.handleAchieveClick(binding.overlap.lookText.context, detail)
            val parentDetail = binding.overlap.lookText.tag as? PathDetail
            // Reports the row's levelCode from the PathDetail tag together with the button label
            // that bindDetail last set.
            MemberBuryingPointTracker.trackGrowthUpgradePathClick(parentDetail?.levelCode, "其他成就",binding.overlap.lookText.text.toString())
        }

        return PathHolder(binding)
    }

    inner class PathHolder(private val binding: ItemVipUpgradePathBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Reused across rebinds, so setAchieveDetails and setLevel must replace all of its content
         * each time.
         */
        private val achieveAdapter = VipPathAchieveAdapter()

        init {
            binding.rvPathAchieve.setLinearLayoutManager().adapter = achieveAdapter
        }

        fun bindDetail(detail: PathDetail?) {
            //最后一项不显示连线
            if (adapterPosition == (pathDetails.size - 1)) {
                binding.line.setGone()
            } else {
                binding.line.setVisible()
            }
            // For a null detail, every view below keeps whatever the previous bind left in it.
            detail ?: return
            binding.tvTitle.text = detail.levelName
            achieveAdapter.setAchieveDetails(detail.achieveDetails)
            achieveAdapter.setLevel(detail.levelCode)

            // reachDate is parsed as epoch milliseconds. A non-numeric value is formatted as 0.
            if (detail.reachDate.isNullOrBlank()) {
                binding.tvTime.setGone()
                binding.view13.setGone()
            } else {
                binding.tvTime.setVisible()
                binding.view13.setVisible()
                binding.tvTime.text =
                    binding.tvTime.context.resources.getString(
                        R.string.vip_grow_up_value_ready_time,
                        DateUtils.formatTime(
                            timeMillis = (detail.reachDate?.toLongOrNull() ?: 0L),
                            format = "yyyy-MM-dd"
                        )
                    )
            }

            //获取当前等级
            if (detail.currentFlag == true) {
                //设置为红色
                KGlideExt.loadResourceImage(binding.ivArrow, R.drawable.icon_red_triangle)
                binding.tvScore.setTextColor(binding.tvScore.context.getColor(R.color.color_666666))
                binding.tvTitle.setTextColor(binding.tvTitle.context.getColor(R.color.color_111111))
                // An open range shows lowValue plus "及以上", so lowValue 50000 shows "50000及以上", and
                // 80000 is used when lowValue is also null. A closed range goes through the string
                // resource, with a missing bound shown as 0.
                binding.tvScore.text = if (detail.highValue == null) {
                    //如果上限没有值，那就说已是传入等级以及以上，低值缺省时用80000展示
                    (detail.lowValue ?: 80000).toString() + "及以上"
                } else {
                    //如果上限有值，根据上限值展示文案
                    binding.tvScore.context.getString(
                        R.string.vip_grow_up_value_limit_curr,
                        detail.lowValue ?: 0,
                        detail.highValue ?: 0
                    )
                }
            } else {
                KGlideExt.loadResourceImage(binding.ivArrow, R.drawable.icon_gray_triangle)
                binding.tvScore.setTextColor(binding.tvScore.context.getColor(R.color.color_999999))
                binding.tvTitle.setTextColor(binding.tvTitle.context.getColor(R.color.color_777777))
                // On rows that are not current, an open range is labelled only on the last row.
                // Elsewhere the score text is emptied so a recycled view shows no old value.
                if(detail.highValue == null){
                    if(adapterPosition == pathDetails.size - 1) {
                        binding.tvScore.text =
                            (detail.lowValue ?: 80000).toString() + "及以上"
                    } else {
                        binding.tvScore.text = ""
                    }
                } else{
                    binding.tvScore.text = binding.tvScore.context.getString(
                        R.string.vip_grow_up_value_limit,
                        detail.lowValue ?: 0,
                        detail.highValue ?: 0
                    )
                }
            }

            //处理特殊成就
            binding.apply {
                this.overlap.apply {
                    // Only the first entry of otherAchieves is shown.
                    val otherAchieve = detail.otherAchieves
                    if(otherAchieve.isNullOrEmpty()){
                        this.root.setGone()
                    } else {
                        // Both tags are read by the click listener set up in onCreateViewHolder.
                        this.lookText.tag = detail
                        this.root.setVisible()
                        val first = otherAchieve.getOrNull(0)
                        this.root.tag = first
                        this.insuranceTitleText.text = this.insuranceTitleText.context.getString(
                            R.string.vip_insurance_name_s,
                            first?.levelCode?.toString() ?: "0"
                        )
                        if(first?.redPoint == true){
                            this.redPoint.setVisible()
                        } else {
                            this.redPoint.setGone()
                        }
                        // Level 5 gets its own button text, and every other level gets the upgrade
                        // text.
                        if(first?.levelCode == 5){
                            this.lookText.text = this.lookText.context.getString(R.string.vip_authorize_result_btn_text_undertermined)
                        } else {
                            this.lookText.text = this.lookText.context.getString(R.string.vip_panel_upgrade)
                        }
                        // achieveType is compared as an enum ordinal, and a missing type falls
                        // back to INSURANCE. The medal is lit for BUSINESS achievements or
                        // whenever certFlag is true.
                        val achieveType = first?.achieveType ?: AchieveTypeEnum.INSURANCE.ordinal
                        val showCert = achieveType == AchieveTypeEnum.BUSINESS.ordinal
                                || first?.certFlag == true
                        MedalManager.displayMedal(
                            imageView = this.image,
                            type = achieveType,
                            level = first?.levelCode ?: 0,
                            lightUp = showCert
                        )
                        // Runs after lookText is set, so the exposure event carries the label
                        // actually shown.
                        MemberBuryingPointTracker.trackGrowthUpgradePathExposure(this.root, detail.levelCode, "其他成就", this.lookText.text.toString())
                    }
                }
            }

            //处理achieve
            binding.apply {
                // The nested list was already filled above and is only hidden here when there is
                // nothing to show.
                if(!detail.achieveDetails.isNullOrEmpty()){
                    this.rvPathAchieve.setVisible()
                } else {
                    this.rvPathAchieve.setGone()
                }
            }

        }
    }
}
