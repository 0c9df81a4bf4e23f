/*
 * Shows a package's benefits as RecyclerView rows. Each VasBenefitInfo becomes a detail row, or a
 * load-over footer row when its itemType is not the CONTENT ordinal. Callers add data through
 * addBenefitInfos, which appends, and empty it through clear. onBindViewHolder stores the bound
 * benefit in the row's root tag. The single click handler attached in onCreateViewHolder reads
 * that tag at click time, so a recycled row acts on the benefit it currently shows.
 */
package com.brivarex.fintechapp.journey.vip.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.buryingpoint.MemberBuryingPointTracker
import com.brivarex.fintechapp.journey.common.extension.loadImage
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ItemServicePackageDetailBinding
import com.brivarex.fintechapp.journey.databinding.ItemServicePackageLoadOverBinding
import com.brivarex.fintechapp.journey.vip.activity.ServicePackageBenefitIntroActivity
import com.brivarex.fintechapp.journey.vip.beans.VasBenefitInfo
import com.brivarex.fintechapp.journey.vip.dialog.ServicePackageDialog

class ServicePackageDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list in display order; adapter positions index straight into it.
     */
    private val items = ArrayList<VasBenefitInfo>()

    /**
     * Appends rather than replaces, so repeated calls add to the rows already shown; a null list
     * is ignored and causes no refresh.
     */
    fun addBenefitInfos(list: ArrayList<VasBenefitInfo>?) {
        if (list != null) {
            this.items.addAll(list)
            notifyDataSetChanged()
        }
    }

    /**
     * Empties the list without a notify call, so the RecyclerView keeps its old rows until a later
     * change notification, such as the one in addBenefitInfos.
     */
    fun clear() {
        this.items.clear()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Returns the benefit's own itemType, which onCreateViewHolder compares with CONTENT.ordinal
     * (0); an out-of-range position falls back to 0, a detail row.
     */
    override fun getItemViewType(position: Int): Int {
        return items.getOrNull(position)?.itemType ?: EnumType.CONTENT.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Load-over rows have nothing to bind.
        if (holder !is ServiceDetailHolder) return
        val item = items.getOrNull(position)
        holder.binding.apply {
            // Read back by the click handler set up in onCreateViewHolder.
            root.tag = item
            tvConfirm.apply {
                // Status 1 gives an enabled button with the accent color and matching arrow.
                // Statuses 3 and 4 give a disabled grey button, each with its own label. Any other
                // status, null included, stays enabled but grey.
                when (item?.benefitStatus) {
                    1 -> {
                        isEnabled = true
                        text = context.getString(R.string.service_package_detail_btn_qly)
                        setTextColor(context.getColor(R.color.color_CBA477 ))
                        ivArrow.setImageResource(R.drawable.arrow_right_color_cba477)
                    }

                    3 -> {
                        isEnabled = false
                        text = context.getString(R.string.service_package_detail_btn_ysx)
                        setTextColor(context.getColor(R.color.color_CCCCCC ))
                        ivArrow.setImageResource(R.drawable.arrow_right_color_cc)
                    }

                    4 -> {
                        isEnabled = false
                        text = context.getString(R.string.service_package_detail_btn_dsx)
                        setTextColor(context.getColor(R.color.color_CCCCCC ))
                        ivArrow.setImageResource(R.drawable.arrow_right_color_cc)
                    }
                    else -> {
                        isEnabled = true
                        text = context.getString(R.string.service_package_detail_btn_yly)
                        setTextColor(context.getColor(R.color.color_CCCCCC ))
                        ivArrow.setImageResource(R.drawable.arrow_right_color_cc)
                    }
                }
            }

            // Falls back to the infinite label when the limit string is null.
            tvCouldUse.text = tvCouldUse.context.getString(
                R.string.service_package_detail_could_use,
                item?.enableReceiveLimitString ?: tvCouldUse.context.getString(R.string.service_package_infinite)
            )

            // A null received count shows as 0.
            tvAlreadyUse.text = tvCouldUse.context.getString(
                R.string.service_package_detail_already_use,
                item?.receivedLimit?.toString() ?: "0"
            )

            img.loadImage(item?.benefitIconFileUrl)

            tvTitle.text = item?.title
            tvSubtitle.text = item?.benefitSellingPoint
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == EnumType.CONTENT.ordinal) {
            val binding = ItemServicePackageDetailBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            // Attached once per created view; the benefit is taken from the root tag on each
            // click, and a click on a row with no benefit tag does nothing.
            binding.tvConfirm.setClickWithTrigger {
                val item = binding.root.tag as? VasBenefitInfo
                item ?: return@setClickWithTrigger
                // Tracked before the status check, so clicks on status 3 benefits are recorded
                // too.
                MemberBuryingPointTracker.instance.trackRightsListReceiveClick(item.title, item.benefitId)
                // Every status other than 3 opens the intro screen and passes the whole benefit
                // under the VAS_BENEFIT_INFO key; status 3 shows the dialog in scene 3 instead.
                if (item.benefitStatus != 3) {
                    Internals.internalStartActivity(
                        it.context,
                        ServicePackageBenefitIntroActivity::class.java,
                        arrayOf<Pair<String, Any?>>("VAS_BENEFIT_INFO" to item),
                        true
                    )
                } else {
                    ServicePackageDialog(binding.root.context).setScene(3).show()
                }
            }
            ServiceDetailHolder(binding)
        } else {
            // Any view type other than 0 gets the load-over row.
            val binding = ItemServicePackageLoadOverBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            LoadOverHolder(binding)
        }
    }

    inner class ServiceDetailHolder(val binding: ItemServicePackageDetailBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class LoadOverHolder(private val binding: ItemServicePackageLoadOverBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Only the ordinals are used: CONTENT is 0 and LOAD_OVER is 1, matched against
     * VasBenefitInfo.itemType.
     */
    enum class EnumType {
        CONTENT, LOAD_OVER
    }

}
