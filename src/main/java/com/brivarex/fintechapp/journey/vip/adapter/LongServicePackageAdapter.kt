/*
 * Lists service packages in two row kinds chosen by itemType. Type 0 is a package row, and any
 * other type is the toggle row that updatePackages appends as a sentinel. Package rows show a
 * title, a masked or real policy number and product code, an icon and a status tag, and a click
 * opens either a dialog or ServicePackageDetailActivity. The toggle row keeps its state in its own
 * label text and reports each flip through expansionBlock.
 */
package com.brivarex.fintechapp.journey.vip.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.buryingpoint.MemberBuryingPointTracker
import com.brivarex.fintechapp.journey.common.extension.KGlideExt
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ItemLongServiceContentBinding
import com.brivarex.fintechapp.journey.databinding.ItemServicePackageMoreBinding
import com.brivarex.fintechapp.journey.vip.activity.ServicePackageDetailActivity
import com.brivarex.fintechapp.journey.vip.beans.VasPackageInfo
import com.brivarex.fintechapp.journey.vip.dialog.ServicePackageDialog

/**
 * expansionBlock gets true when the toggle switches to the collapse label and false when it
 * switches back to see-more.
 */
class LongServicePackageAdapter(val expansionBlock: (Boolean) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val packages = ArrayList<VasPackageInfo>()
    /**
     * Only 2 masks the policy number and product code with the placeholder, and every other value
     * shows the real fields, with null falling back to the placeholder.
     */
    private var displayMode = 1
    private val placeholder = "-/-"
    /**
     * No click here changes this flag. Callers keep it in step through setExpanded, and the
     * trackers read it.
     */
    private var expanded = true
    /**
     * Holds only the most recently created toggle row, so resetMoreText can relabel it without a
     * rebind.
     */
    private lateinit var moreHolder: MoreHolder

    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
    }

    fun isExpanded(): Boolean {
        return expanded
    }

    /**
     * A null list keeps the current rows. With needMore, an itemType 1 item is added last, so
     * three packages make four rows, and the fourth row is the toggle.
     */
    fun updatePackages(items: ArrayList<VasPackageInfo>?, needMore: Boolean) {
        if (items != null) {
            packages.clear()
            packages.addAll(items)
            if (needMore) {
                val item = VasPackageInfo(itemType = 1)
                packages.add(item)
            }
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return packages.size
    }

    override fun getItemViewType(position: Int): Int {
        return packages[position].itemType
    }

    /**
     * The adapter is not notified, so the new mode appears only on rows bound afterwards.
     */
    fun setDisplayMode(displayMode: Int) {
        this.displayMode = displayMode
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is LongServicePackageHolder -> {
                val info = packages.getOrNull(position)
                val binding = holder.binding
                // The click handler attached at inflation reads this tag to find the package that
                // the recycled row currently shows.
                binding.root.tag = info
                MemberBuryingPointTracker.trackServicePackItemExposure(binding.root, expanded, true, info?.title, info?.serverPackageId)
                binding.tvTitle.text = info?.title
                if (displayMode == 2) {
                    binding.tvNum.text = binding.tvNum.context.getString(R.string.service_package_num, placeholder)
                    binding.tvCode.text = binding.tvCode.context.getString(R.string.service_package_code, placeholder)
                } else {
                    binding.tvNum.text = binding.tvNum.context.getString(R.string.service_package_num, info?.policyNum ?: placeholder)
                    binding.tvCode.text = binding.tvCode.context.getString(R.string.service_package_code, info?.productCode ?: placeholder)
                }
                binding.tvSubtitle.text = info?.sellingPoint
                KGlideExt.loadImage(binding.img, info?.iconFileUrl)
                // Statuses 1, 2 and 3 each get their own tag drawable. Any other value, including
                // null or 4, gets the fourth drawable.
                when (info?.packageStatus) {
                    1 -> {
                        KGlideExt.loadResourceImage(binding.tagImg, R.drawable.icon_service_package_ysx)
                    }
                    2 -> {
                        KGlideExt.loadResourceImage(binding.tagImg, R.drawable.icon_service_package_dsx)
                    }
                    3 -> {
                        KGlideExt.loadResourceImage(binding.tagImg, R.drawable.icon_service_package_yshix)
                    }
                    else -> {
                        KGlideExt.loadResourceImage(binding.tagImg, R.drawable.icon_service_package_wdb)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only view type 0 inflates a package row, and every other type becomes the toggle row.
        if (viewType == 0) {
            val binding = ItemLongServiceContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            binding.root.setClickWithTrigger {
                val info = binding.root.tag as? VasPackageInfo ?: return@setClickWithTrigger
                MemberBuryingPointTracker.trackServicePackItemClick(isExpanded(), true, info.title, info.serverPackageId)
                // Status 4 opens ServicePackageDialog in scene 4 instead of the detail screen, and
                // popup exposure is tracked only if the dialog returns a content view.
                if (info.packageStatus == 4) {
                    val dialog = ServicePackageDialog(binding.root.context)
                    dialog.setScene(4)
                    dialog.show()
                    dialog.getContentView()?.let { MemberBuryingPointTracker.trackServicePackPopupExposure(it, info.title) }
                } else {
                    Internals.startActivity(binding.root.context, ServicePackageDetailActivity::class.java, arrayOf("SERVICE_PACKAGE_INFO" to info), true)
                }
            }
            return LongServicePackageHolder(binding)
        } else {
            val binding = ItemServicePackageMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            binding.tvMore.setClickWithTrigger {
                // The current label sets the direction: the collapse text collapses the row and
                // reverts it to see-more, and any other text expands it.
                if (binding.tvMore.text == binding.tvMore.context.getString(R.string.no_expand)) {
                    MemberBuryingPointTracker.trackServicePackModuleToggle(isExpanded(), true, false)
                    binding.tvMore.text = binding.tvMore.context.getString(R.string.see_more)
                    expansionBlock.invoke(false)
                } else {
                    MemberBuryingPointTracker.trackServicePackModuleToggle(isExpanded(), true, true)
                    binding.tvMore.text = binding.tvMore.context.getString(R.string.no_expand)
                    expansionBlock.invoke(true)
                }
            }
            moreHolder = MoreHolder(binding)
            return moreHolder
        }
    }

    fun resetMoreText() {
        // Returns early when no toggle row exists yet, because reading an uninitialized lateinit
        // would throw.
        if (!this@LongServicePackageAdapter::moreHolder.isInitialized) return
        moreHolder.binding.tvMore.text = moreHolder.binding.tvMore.context.getString(R.string.see_more)
    }

    inner class LongServicePackageHolder(val binding: ItemLongServiceContentBinding) : RecyclerView.ViewHolder(binding.root)

    inner class MoreHolder(val binding: ItemServicePackageMoreBinding) : RecyclerView.ViewHolder(binding.root)

}
