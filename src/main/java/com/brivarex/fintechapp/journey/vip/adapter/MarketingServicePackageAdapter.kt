/*
 * Feeds a RecyclerView with marketing service packages and, optionally, a "more" row at the end.
 * submitPackages replaces the list and adds a placeholder with itemType 1, which getItemViewType
 * turns into the "more" layout. Package rows get their data back from the root view's tag, which
 * onBindViewHolder sets. A tap on a package reports analytics, then either opens a dialog or
 * starts ServicePackageDetailActivity. The "more" button flips its own label and passes the new
 * expanded state to expansionBlock.
 */
package com.brivarex.fintechapp.journey.vip.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.buryingpoint.MemberBuryingPointTracker
import com.brivarex.fintechapp.journey.common.extension.loadImage
import com.brivarex.fintechapp.journey.common.extension.loadResourceImage
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.ItemMarketingPackageBinding
import com.brivarex.fintechapp.journey.databinding.ItemServicePackageMoreBinding
import com.brivarex.fintechapp.journey.vip.activity.ServicePackageDetailActivity
import com.brivarex.fintechapp.journey.vip.beans.VasPackageInfo
import com.brivarex.fintechapp.journey.vip.dialog.ServicePackageDialog

/**
 * VAS-行銷套件列表
 */
class MarketingServicePackageAdapter(val expansionBlock: (Boolean) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Set to each MoreHolder as it is created, so it points to the latest one.
     */
    private var moreHolder: MoreHolder? = null

    /**
     * Nothing in the adapter changes this value. Every tracker call here sends it as isMyPack, so
     * callers should set it before rows bind or get tapped.
     */
    var expanded = true

    private val packageList = ArrayList<VasPackageInfo>()


    @SuppressLint("NotifyDataSetChanged")
    fun submitPackages(packageInfoList: ArrayList<VasPackageInfo>?, isShowMoreExpansionSign: Boolean) {
        // A null list leaves the current rows as they are. A non-null list, even an empty one,
        // replaces them all. Example: three packages with the flag set make getItemCount return 4,
        // and position 3 gets view type 1, the "more" row.
        packageInfoList?.let { packageInfos ->
            packageList.clear()
            packageList.addAll(packageInfos)
            if (isShowMoreExpansionSign) {//是否+ 展開行銷套餐 更多入口
                packageList.add(VasPackageInfo(itemType = 1))
            }
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return packageList.size
    }

    override fun getItemViewType(position: Int): Int {
        return packageList[position].itemType
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // itemType 0 为套餐项, 其余为"更多"入口
        if (viewType == 0) {
            val binding = ItemMarketingPackageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // The listener is attached once per holder, but holders are reused across positions,
            // so the package is read from the tag when the click happens. A click whose tag is not
            // a VasPackageInfo does nothing.
            binding.root.setClickWithTrigger {
                val packageInfo = binding.root.tag as? VasPackageInfo ?: return@setClickWithTrigger

                //埋点
                MemberBuryingPointTracker.trackServicePackItemClick(
                    isMyPack = expanded,
                    isLongTerm = false,
                    elementContent = packageInfo.title,
                    appContentId = packageInfo.serverPackageId
                )

                // packageStatus 为 4 时弹窗提示, 其余进入详情页
                when (packageInfo.packageStatus) {
                    4 -> {
                        // scene is set before show(). The exposure report uses the content view
                        // fetched after show(), and nothing is reported when that view is null.
                        ServicePackageDialog(binding.root.context).apply {
                            scene = 4
                            show()
                            getContentView()?.apply {
                                MemberBuryingPointTracker.trackServicePackPopupExposure(view = this, popupTitle = packageInfo.title)
                            }
                        }
                    }
                    else -> {

                        Internals.startActivity(
                            it.context,
                            ServicePackageDetailActivity::class.java,
                            arrayOf("SERVICE_PACKAGE_INFO" to packageInfo),
                            true
                        )
                    }
                }
            }
            return MarketingServiceHolder(binding)
        } else {
            val binding = ItemServicePackageMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            binding.tvMore.setClickWithTrigger {
                // The button's label is the only record of the toggle state. It is compared with
                // no_expand, switched to the other string, and the opposite state is passed to
                // expansionBlock. onBindViewHolder never touches this row, so the label is not
                // reset on rebind.
                if (it.text == it.context.getString(R.string.no_expand)) {
                    //埋点
                    MemberBuryingPointTracker.trackServicePackModuleToggle(isMyPack = expanded, isLongTerm = false, isExpand = false)
                    it.text = it.context.getString(R.string.see_more)
                    expansionBlock(false)
                } else {
                    //埋点
                    MemberBuryingPointTracker.trackServicePackModuleToggle(isMyPack = expanded, isLongTerm = false, isExpand = true)
                    it.text = it.context.getString(R.string.no_expand)
                    expansionBlock(true)
                }
            }
            val vh = MoreHolder(binding)
            moreHolder = vh

            return vh
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getOrNull keeps a bad position from throwing. With a null package the texts are cleared,
        // both dates fall back to 0, and the fallback tag icon is shown.
        val packageInfo = packageList.getOrNull(position)
        if (holder is MarketingServiceHolder) {
            holder.binding.apply {
                root.tag = packageInfo
                tvTitle.text = packageInfo?.title

                MemberBuryingPointTracker.trackServicePackItemExposure(
                    view = root,
                    isMyPack = expanded,
                    isLongTerm = false,
                    elementContent = packageInfo?.title,
                    appContentId = packageInfo?.serverPackageId
                )

                // Start and end times are each formatted with "MM.dd", with 0 used when a time is
                // missing. The two are joined with "~" and placed into the service_package_time
                // string.
                tvTime.text = tvTime.context.getString(
                    R.string.service_package_time,
                    DateUtils.formatTime(packageInfo?.startTimeLong ?: 0, "MM.dd") + "~" + DateUtils.formatTime(packageInfo?.endTimeLong ?: 0, "MM.dd")
                )
                tvSubtitle.text = packageInfo?.sellingPoint
                img.loadImage(packageInfo?.iconFileUrl)
                // Statuses 1, 2 and 3 each have their own tag icon. Any other value, including 4
                // and null, gets the same fallback icon.
                when (packageInfo?.packageStatus) {
                    1 -> {
                        tagImg.loadResourceImage(R.drawable.icon_service_package_ysx)
                    }

                    2 -> {
                        tagImg.loadResourceImage(R.drawable.icon_service_package_dsx)
                    }

                    3 -> {
                        tagImg.loadResourceImage(R.drawable.icon_service_package_yshix)
                    }

                    else -> {
                        tagImg.loadResourceImage(R.drawable.icon_service_package_wdb)
                    }
                }

            }

        }
    }

    /**
     * The binding is public so onBindViewHolder can fill the views. MoreHolder keeps its binding
     * private and is never bound.
     */
    inner class MarketingServiceHolder(val binding: ItemMarketingPackageBinding) : RecyclerView.ViewHolder(binding.root)
    inner class MoreHolder(private val binding: ItemServicePackageMoreBinding) : RecyclerView.ViewHolder(binding.root)
}
