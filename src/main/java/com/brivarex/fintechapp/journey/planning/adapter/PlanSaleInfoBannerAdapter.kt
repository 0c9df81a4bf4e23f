/*
 * Drives a looping banner of planner cards, one per PlannerRmAndPwpInfoResp, and treats "RM" and
 * "PWP" entries differently according to plannerInfoType. onCreateHolder inflates a card and
 * onBindView passes each item to SaleInfoPagerViewHolder.bindData. bindData calls the adapter's
 * public helpers in a fixed order to fill the text, set which views are shown and wire up the
 * clicks. Taps go to the nullable action lambdas that the host assigns, and most taps, along with
 * each bind, report to LoggedInPageTracker. Binding writes experienceDetail back into the item, so
 * the host's list objects are changed by display.
 */
package com.brivarex.fintechapp.journey.planning.adapter

import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.analytics.LoggedInPageTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.isVisibleView
import com.brivarex.fintechapp.journey.common.extension.loadBase64Image
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.ItemHomePlanRegularCustomSaleInfoBinding
import com.brivarex.fintechapp.journey.planning.beans.response.PlannerRmAndPwpInfoResp
import com.youth.banner.adapter.BannerAdapter

class PlanSaleInfoBannerAdapter(val datas: List<PlannerRmAndPwpInfoResp>) :
    BannerAdapter<PlannerRmAndPwpInfoResp, PlanSaleInfoBannerAdapter.SaleInfoPagerViewHolder>(datas) {

    /**
     * Callbacks the host sets before binding. While one is null its tap does nothing, but the
     * tracking report attached to that tap is still sent.
     */
    var otherBankServiceAction: (() -> Unit)? = null
    var likeAction: ((data: PlannerRmAndPwpInfoResp) -> Unit)? = null
    var rmWeChatAction: ((data: PlannerRmAndPwpInfoResp) -> Unit)? = null
    var pwpWeChatAction: ((data: PlannerRmAndPwpInfoResp) -> Unit)? = null
    var appointAction: ((data: PlannerRmAndPwpInfoResp) -> Unit)? = null
    var detailAction: ((data: PlannerRmAndPwpInfoResp) -> Unit)? = null

    /**
     * Any non-empty list gets two extra positions, even a single item: 1 item gives 3 positions
     * and 3 items give 5, while an empty list gives 0. This is why click reports pass
     * getRealPosition(adapterPosition) rather than the raw position.
     */
    override fun getItemCount(): Int = if (realCount >= 1) realCount + 2 else realCount

    fun loadAvatar(ivHead: ImageView, avatarData: String?, fallbackResId: Int) {
        ivHead.loadBase64Image(avatarData, fallbackResId)
    }

    /**
     * SRC_IN replaces each non-null compound drawable's colour with the given colour and keeps its
     * shape from alpha. The drawables are recoloured in place.
     */
    private fun setDrawableTint(view: TextView, colorResId: Int) {
        view.compoundDrawables.filterNotNull().forEach { drawable ->
            drawable.colorFilter = PorterDuffColorFilter(
                ContextCompat.getColor(view.context, colorResId),
                PorterDuff.Mode.SRC_IN
            )
        }
    }

    override fun onBindView(holder: SaleInfoPagerViewHolder, data: PlannerRmAndPwpInfoResp, position: Int, size: Int) {
        holder.bindData(data)
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): SaleInfoPagerViewHolder {
        // The view is inflated with parent for layout params but is not attached, because the
        // RecyclerView adds item views itself. parent must be non-null here.
        val binding = ItemHomePlanRegularCustomSaleInfoBinding.inflate(LayoutInflater.from(parent!!.context),
            parent, false)
        return SaleInfoPagerViewHolder(binding)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
    }

    // region ViewHolder bind helpers

    fun bindPlannerDescription(binding: ItemHomePlanRegularCustomSaleInfoBinding, data: PlannerRmAndPwpInfoResp) {
        // Writes tvPosition and may overwrite data.experienceDetail, which tvDesc shows later. Any
        // type other than "PWP" or "RM" leaves both untouched.
        when (data.plannerInfoType) {
            "PWP" -> {
                binding.tvPosition.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                binding.tvPosition.text = "您的瑞和私人财富规划师"
                // For PWP, only a missing or empty description is replaced with the fixed brand
                // text, so a description from the server is kept.
                if (data.experienceDetail.isNullOrEmpty()) {
                    data.experienceDetail =
                        "瑞和私人财富规划品牌介绍：瑞和私人财富规划是通过“瑞和金融科技”提供数字科技赋能，通过“瑞和优选APP”提供一站式财富科技服务，通过“瑞和人寿“提供保险保障相关产品及财富规划服务，通过”瑞和保险经纪“提供财富规划及保险经纪服务。"
                }
            }

            "RM" -> {
                // For RM the description is always overwritten. A true gpbFlag also shrinks the
                // title to 14sp, a false flag keeps the 16sp that bindData set, and a null flag
                // uses the generic title with a string resource.
                if (data.gpbFlag != null) {
                    if (data.gpbFlag == true) {
                        binding.tvPosition.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                        binding.tvPosition.text = "您的瑞和环球私人银行客户经理"
                        data.experienceDetail = "Hi ，我是您的瑞和环球私人银行客户经理，瑞和银行相关问题可以通过电话或添加我的企业微信咨询。"
                    } else {
                        binding.tvPosition.text = "您的瑞和银行客户经理"
                        data.experienceDetail = "Hi ，我是您的瑞和银行客户经理，瑞和银行相关问题可以通过电话或添加我的企业微信咨询。"
                    }
                } else {
                    binding.tvPosition.text = "瑞和银行客户经理"
                    data.experienceDetail = binding.tvPosition.context.getString(R.string.str_plan_bank_desc)
                }
            }
        }
    }

    fun updateWeChatQrVisibility(binding: ItemHomePlanRegularCustomSaleInfoBinding, data: PlannerRmAndPwpInfoResp) {
        if (data.weChatQRCode.isNullOrEmpty()) {
            binding.flWechat.setGone()
        } else {
            binding.flWechat.setVisible()
        }
    }

    fun updatePreferredTag(binding: ItemHomePlanRegularCustomSaleInfoBinding, data: PlannerRmAndPwpInfoResp) {
        if (data.preferredFlagBoolean()) binding.tvBetterTag.setVisible()
        else binding.tvBetterTag.setGone()
    }

    /**
     * Starts the button area from plannerInfoId. A blank id on PWP shows the "unavailable" block
     * with the name "--". A blank id on any other type shows only the single other-service button
     * and the tag. A present id shows WeChat, phone and the name group. Later steps in bindData
     * may still change flWechat and flPhone.
     */
    fun updateActionButtons(binding: ItemHomePlanRegularCustomSaleInfoBinding, data: PlannerRmAndPwpInfoResp) {
        if (data.plannerInfoId.isNullOrBlank()) {
            if ("PWP" == data.plannerInfoType) {
                binding.flOneBtn.setGone()
                binding.flWechat.setGone()
                binding.flPhone.setGone()
                binding.llPwpUnable.setVisible()
                binding.groupNameInfo.setVisible()
                binding.flTag.setGone()
                binding.tvName.text = "--"
            } else {
                binding.flOneBtn.setVisible()
                binding.flWechat.setGone()
                binding.flPhone.setGone()
                binding.llPwpUnable.setGone()
                binding.groupNameInfo.setGone()
                binding.flTag.setVisible()
            }
        } else {
            binding.flOneBtn.setGone()
            binding.flWechat.setVisible()
            binding.flPhone.setVisible()
            binding.groupNameInfo.setVisible()
            binding.llPwpUnable.setGone()
            binding.flTag.setGone()
        }
    }

    fun bindCertificateCode(binding: ItemHomePlanRegularCustomSaleInfoBinding, data: PlannerRmAndPwpInfoResp) {
        if (data.certificateCode.isNullOrEmpty()) {
            binding.tvIdentityId.setGone()
        } else {
            binding.tvIdentityId.setVisible()
            binding.tvIdentityId.text = "执业编号：${data.certificateCode}"
        }
    }

    fun bindEntityName(binding: ItemHomePlanRegularCustomSaleInfoBinding, data: PlannerRmAndPwpInfoResp) {
        if (data.entityName.isNullOrEmpty()) {
            binding.tvCompanyProfile.setGone()
        } else {
            binding.tvCompanyProfile.setVisible()
            binding.tvCompanyProfile.text = "公司机构：${data.entityName}"
        }
    }

    /**
     * Only changes the look. The phone click handler checks isAppointClickAble again on its own,
     * so a greyed button also ignores taps.
     */
    fun updateAppointState(binding: ItemHomePlanRegularCustomSaleInfoBinding, canAppoint: Boolean) {
        if (canAppoint) {
            binding.flPhone.setBackgroundResource(R.drawable.shape_red_cornor10)
            binding.tvPhone.setTextColor(binding.root.context.getColor(R.color.white))
            setDrawableTint(binding.tvPhone, R.color.white)
        } else {
            binding.flPhone.setBackgroundResource(R.drawable.shape_f2f2f2_cornor10)
            setDrawableTint(binding.tvPhone, R.color.color_CCCCCC)
            binding.tvPhone.setTextColor(binding.root.context.getColor(R.color.color_CCCCCC))
        }
    }

    fun bindPhoneLabel(binding: ItemHomePlanRegularCustomSaleInfoBinding, data: PlannerRmAndPwpInfoResp) {
        // Here "RM" gets the phone label and every other type gets the appointment label.
        // dispatchByPlannerType splits the other way, sending every type except "PWP" to the RM
        // branch.
        binding.tvPhone.text = if ("RM" == data.plannerInfoType) {
            binding.tvPhone.context.getString(R.string.str_plan_phone)
        } else {
            binding.tvPhone.context.getString(R.string.str_plan_appointment)
        }
        // The label of the unavailable block is kept in step with tvPhone, so both views show the
        // same wording.
        binding.tvUnablePhone.text = binding.tvPhone.context.getString(
            if ("RM" == data.plannerInfoType) R.string.str_plan_phone else R.string.str_plan_appointment
        )
    }

    fun updatePhoneVisibility(binding: ItemHomePlanRegularCustomSaleInfoBinding, data: PlannerRmAndPwpInfoResp) {
        // A blank id returns early so that the hiding done by updateActionButtons stands. Only RM
        // cards also need a non-empty phone number to show flPhone.
        if (data.plannerInfoId.isNullOrBlank()) return
        if ("RM" == data.plannerInfoType) {
            if (data.phone.isNullOrEmpty()) binding.flPhone.setGone()
            else binding.flPhone.setVisible()
        } else {
            binding.flPhone.setVisible()
        }
    }

    /**
     * A null or unknown plannerInfoType counts as RM, because only an exact "PWP" picks pwpAction.
     */
    fun dispatchByPlannerType(
        resp: PlannerRmAndPwpInfoResp,
        rmAction: () -> Unit,
        pwpAction: () -> Unit
    ) {
        if ("PWP" == resp.plannerInfoType) {
            pwpAction.invoke()
        } else {
            rmAction.invoke()
        }
    }

    fun trackExposure(binding: ItemHomePlanRegularCustomSaleInfoBinding, data: PlannerRmAndPwpInfoResp, index: Int) {
        // A blank name falls back to a type label, so the report always has a name. The index
        // comes from datas.indexOf(data), which uses equality, so equal items report the first
        // match.
        val itemName = if (data.plannerInfoName.isNullOrBlank())
            if ("RM" == data.plannerInfoType) "RM 无姓名" else "PWP 无姓名"
        else data.plannerInfoName
        // The extra field reads tvPosition's current text. It therefore relies on
        // bindPlannerDescription having already set that text during this bind.
        LoggedInPageTracker.instance.appExposure("服务人员卡片", binding.root, itemName, { mapdata ->
            mapdata.put("_secondary_element_position", binding.tvPosition.text.toString())
        }, index)
    }

    // endregion

    inner class SaleInfoPagerViewHolder(val binding: ItemHomePlanRegularCustomSaleInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Matches the element name used in trackExposure, so click and exposure reports group
         * under the same card.
         */
        val pageName = "服务人员卡片"

        fun bindData(data: PlannerRmAndPwpInfoResp) {
            // 1) 头像
            dispatchByPlannerType(data,
                rmAction = { loadAvatar(binding.ivHead, data.avatarByte, R.drawable.img_norm_default) },
                pwpAction = { loadAvatar(binding.ivHead, data.avatarByte, R.drawable.img_planer_default_red) })

            // 2) 头衔/描述
            binding.tvPosition.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            // Must run before tvDesc is set, since it writes experienceDetail that tvDesc below
            // displays.
            bindPlannerDescription(binding, data)

            // 3) 机构/证书
            bindEntityName(binding, data)
            bindCertificateCode(binding, data)

            // 4) 姓名/标签
            binding.tvName.text = data.plannerInfoName
            // orEmpty() clears text left over from a recycled view when no description exists.
            binding.tvDesc.text = data.experienceDetail.orEmpty()
            bindPhoneLabel(binding, data)
            updatePreferredTag(binding, data)

            // 5) 预约状态
            updateAppointState(binding, data.isAppointClickAble)

            // 6) 点击事件
            binding.flPhone.setClickWithTrigger {
                // Taps on a card that cannot be booked are dropped without a callback or a report.
                if (!data.isAppointClickAble) return@setClickWithTrigger
                dispatchByPlannerType(data,
                    rmAction = {
                        if (!data.phone.isNullOrBlank()) {
                            // ACTION_DIAL only opens the dialer with the number filled in and
                            // places no call. The click is reported only on this path, after a
                            // non-blank phone number is found.
                            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${data.phone}"))
                            (binding.tvName.context as Activity).startActivity(intent)
                            LoggedInPageTracker.instance.reportItemClick(pageName, "电话", { mapData ->
                                mapData.put("_secondary_element_position", binding.tvPosition.text.toString())
                            }, getRealPosition(adapterPosition))
                        }
                    },
                    pwpAction = { appointAction?.invoke(data) })
            }
            binding.flWechat.setClickWithTrigger {
                if ("RM" == data.plannerInfoType) {
                    // RM needs only a non-null QR code here, so an empty string still fires the
                    // callback. Any other type always fires pwpWeChatAction. The report below is
                    // sent in every case.
                    if (data.weChatQRCode != null) rmWeChatAction?.invoke(data)
                } else {
                    pwpWeChatAction?.invoke(data)
                }
                LoggedInPageTracker.instance.reportItemClick(pageName, "企微", { mapData ->
                    mapData.put("_secondary_element_position", binding.tvPosition.text.toString())
                }, getRealPosition(adapterPosition))
            }
            binding.flOneBtn.setClickWithTrigger {
                otherBankServiceAction?.invoke()
                LoggedInPageTracker.instance.reportItemClick(pageName, "体验其他瑞和银行服务", { mapData ->
                    mapData.put("_secondary_element_position", binding.tvPosition.text.toString())
                }, getRealPosition(adapterPosition))
            }
            binding.ivNameDesc.setClickWithTrigger {
                likeAction?.invoke(data)
                LoggedInPageTracker.instance.reportItemClick(pageName, "感叹号", { mapData ->
                    mapData.put("_secondary_element_position", binding.tvPosition.text.toString())
                }, getRealPosition(adapterPosition))
            }

            // 7) 按钮区域可见性
            updateActionButtons(binding, data)
            // Runs after updateActionButtons, so the QR check decides flWechat last. A non-empty
            // QR code shows it even when plannerInfoId is blank.
            updateWeChatQrVisibility(binding, data)
            // Also runs after updateActionButtons, so it can hide flPhone for an RM card that has
            // no phone number.
            updatePhoneVisibility(binding, data)

            // 8) 可见组件处理
            if (binding.flPhone.isVisibleView && binding.flWechat.isVisibleView) {
                // The spacer only matters when both buttons share the row. It is shown when both
                // are visible and hidden when only one is.
                binding.viewSpace.setVisible()
            } else if (!binding.flPhone.isVisibleView && !binding.flWechat.isVisibleView) {
                // With both buttons hidden the area would be empty. RM cards fall back to the
                // other-service button and PWP cards fall back to the unavailable block.
                dispatchByPlannerType(data,
                    rmAction = {
                        binding.flOneBtn.setVisible()
                        binding.llPwpUnable.setGone()
                    },
                    pwpAction = {
                        binding.llPwpUnable.setVisible()
                        binding.flOneBtn.setGone()
                    })
            } else {
                binding.viewSpace.setGone()
            }

            // 9) 描述点击
            binding.tvDesc.setClickWithTrigger {
                // Each bind assigns a new click handler, so a recycled view always reports the
                // item it is bound to now.
                detailAction?.invoke(data)
            }

            // 10) 曝光上报
            trackExposure(binding, data, datas.indexOf(data))
        }
    }
}
