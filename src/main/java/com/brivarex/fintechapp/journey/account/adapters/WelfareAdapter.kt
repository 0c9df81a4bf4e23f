/*
 * Binds a list of welfare awards into RecyclerView rows, using a separate load-state row for items
 * whose type is 1. Data arrives through addItems and is bound row by row in onBindViewHolder,
 * which picks the action text, icon and date lines from the award fields. For awards with
 * awardType 2 or ticketType 4, the "use" versus "view details" state is not kept on the item. It
 * is derived from comma-separated id lists in SharedPrefsManager, keyed by the current user id. A
 * click writes to that list before refreshActionButton reads it back.
 */
package com.brivarex.fintechapp.journey.account.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.activities.WelfareDetailActivity
import com.brivarex.fintechapp.journey.account.beans.response.WelfareDisplayItem
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.MinePageBurying
import com.brivarex.fintechapp.journey.common.extension.loadResourceImage
import com.brivarex.fintechapp.journey.common.extension.setClickWithTriggerDefaults
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.utils.UserManager
import com.brivarex.fintechapp.journey.databinding.ItemCollectLoadBinding
import com.brivarex.fintechapp.journey.databinding.ItemWelfareNewBinding
import app.audio.UrlConfig
import app.tracking.WelfarePageTracker

/**
 * block receives the award id, its awardType and a completion callback; tabName is passed only to
 * the click tracking calls.
 */
class WelfareAdapter(val tabName: String?, val block: ((String?, Int?, () -> Unit) -> Unit)?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {}

    inner class WelfareViewHolder(val binding: ItemWelfareNewBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class LoadViewHolder(b: ItemCollectLoadBinding) : RecyclerView.ViewHolder(b.root)

    /**
     * Items are only appended by addItems and emptied by clear, so pages accumulate in load order.
     */
    private val items = arrayListOf<WelfareDisplayItem>()

    /**
     * A null list is ignored and causes no refresh. Otherwise the whole list is redrawn.
     */
    fun addItems(items: ArrayList<WelfareDisplayItem>?) {
        items?.let {
            this.items.addAll(it)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = items.size

    /**
     * Only type 1 gives a load row; any other type, or a position past the end, is treated as a
     * welfare row.
     */
    override fun getItemViewType(position: Int) =
        if (items.getOrNull(position)?.type == 1) ItemType.LOAD_OVERS.ordinal else ItemType.WELFARE.ordinal

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is WelfareViewHolder) {
            val data = items.getOrNull(position)
            val b = holder.binding
            // The button text comes from one of three branches: awardType 30 first, then the
            // stored-ids check, then awardStatus.
            if (data?.awardType == 30) {
                b.tvConfirm.isEnabled = true
                // Only an explicit false shows "use". A null useStatus falls into the "view
                // details" branch.
                if (data.useStatus == false) {
                    b.tvConfirm.text =
                        b.tvConfirm.context.getString(R.string.use)
                } else {
                    b.tvConfirm.text =
                        b.tvConfirm.context.getString(R.string.view_details)
                    b.tvConfirm.isEnabled = true
                }
            } else {
                // The enabled flag is set here because refreshActionButton changes only the text.
                if (data?.awardType == 2 || data?.extra?.ticketType == 4) {
                    b.tvConfirm.isEnabled = true
                    refreshActionButton(b, data)
                } else {
                    // Status 1 shows an enabled "use", status 5 shows a disabled "use", and every
                    // other status, including null, shows an enabled "view details".
                    when (data?.awardStatus) {
                        1 -> {
                            b.tvConfirm.text =
                                b.tvConfirm.context.getString(R.string.use)
                            b.tvConfirm.isEnabled = true
                        }

                        5 -> {
                            b.tvConfirm.text =
                                b.tvConfirm.context.getString(R.string.use)
                            b.tvConfirm.isEnabled = false
                        }

                        else -> {
                            b.tvConfirm.text =
                                b.tvConfirm.context.getString(R.string.view_details)
                            b.tvConfirm.isEnabled = true
                        }
                    }
                }
            }

            b.tvTitle.text = data?.awardTitle

            // Any secondType not listed here, including null, gets the voucher icon. The end-time
            // visibility set in this block is overridden later by the effective-time check.
            when (data?.secondType) {
                601 -> {
                    b.tvEndTime.setGone()
                    b.ivImg.loadResourceImage(R.drawable.icon_welfare_real_new)
                }

                1 -> {
                    b.ivImg.loadResourceImage(R.drawable.icon_welfare_voucher_new)
                }

                701 -> {
                    b.ivImg.loadResourceImage(R.drawable.icon_welfare_virtual_new)
                }

                801 -> {
                    b.ivImg.loadResourceImage(R.drawable.icon_welfare_other_new)
                }

                else -> {
                    b.tvEndTime.setVisible()
                    b.ivImg.loadResourceImage(R.drawable.icon_welfare_voucher_new)
                }
            }

            // This runs after the secondType icon, so awardType 30 always shows the check icon
            // whatever its secondType.
            if (data?.awardType == 30) {
                b.ivImg.loadResourceImage(R.drawable.icon_welfare_check_new)
            }

            // A creation time of 0 is treated like a missing one. The text is also cleared so a
            // recycled row shows no old date.
            if (data?.createTime != null && data.createTime != 0L) {
                b.tvStartTime.setVisible()
                b.tvStartTime.text = b.tvStartTime.context.resources.getString(
                    R.string.mine_welfare_start_time,
                    DateUtils.formatTime(data.createTime ?: 0L, "yyyy年MM月dd日")
                )
            } else {
                b.tvStartTime.setGone()
                b.tvStartTime.text = ""
            }

            // The end date is shown only when all of these hold: effectiveTimeStatus is present
            // and not 2, the end time is non-zero, and ticketType is not 4. Even then, awardType 2
            // hides it.
            if (data?.effectiveTimeStatus != null && data.effectiveTimeStatus != 2L && data.effectiveEndTime != null && data.effectiveEndTime != 0L && data.extra?.ticketType != 4) {
                if (data.awardType == 2) {
                    b.tvEndTime.setGone()
                    b.tvEndTime.text = ""
                } else {
                    b.tvEndTime.setVisible()
                    b.tvEndTime.text = b.tvEndTime.context.resources.getString(
                        R.string.mine_welfare_end_time,
                        DateUtils.formatTime(data.effectiveEndTime ?: 0L, "yyyy年MM月dd日")
                    )
                }
            } else {
                b.tvEndTime.setGone()
                b.tvEndTime.text = ""
            }

            // The click handler captures data and position from this bind.
            b.root.setClickWithTriggerDefaults {
                val isCheck = data?.awardType == 2 || data?.extra?.ticketType == 4
                if (isCheck) {
                    // Append this award's id to the ids stored as used for the current user
                    var configList = SharedPrefsManager.getUsedWelfareIds() ?: hashMapOf()
                    // Rebuilds the current user's stored list as "old value," and then appends
                    // "id,". For example, a stored value "A," with new id "B" becomes "A,,B,".
                    // Repeated clicks append the same id again.
                    var ids = StringBuilder()
                    configList.forEach {
                        if (it.key == UserManager.loadUserResp(b.root.context).userId?.toString() ?: "0") {
                            ids.append(it.value).append(",")
                        }
                    }
                    // awardType 2 uses userAwardId; ticketType 4 items use extra.awardCode.
                    val id = (if (data?.awardType == 2) data.userAwardId else data?.extra?.awardCode)
                        ?: ""
                    ids = ids.append(id).append(",")
                    configList[UserManager.loadUserResp(b.root.context).userId?.toString() ?: "0"] =
                        ids.toString()
                    SharedPrefsManager.saveUsedWelfareIds(configList)

                    // Rereads the list just saved, so the button switches to "view details" before
                    // the tracking check below reads its text.
                    refreshActionButton(b, data)
                }

                // These branches run independently of the stored-ids step above, so a check item
                // with awardStatus 1 both records its id and invokes block.
                if (data?.awardType == 30) {
                    Internals.d(
                        b.tvConfirm.context,
                        CommonWebViewActivity::class.java,
                        arrayOf("key_web_url" to UrlConfig.getWelfareCheckUrl()),
                        true
                    )
                } else if (data?.awardStatus == 1) {
                    // Only a non-null block is called. If the caller invokes the callback,
                    // awardStatus becomes 0 and the row is rebound, which then takes the "view
                    // details" branch unless the award is type 30, type 2 or ticketType 4.
                    block?.invoke(
                        data.userAwardId
                    , data.awardType
                    ) {
                        data.awardStatus = 0
                        notifyItemChanged(position)
                    }
                } else {
                    Internals.d(
                        b.tvConfirm.context,
                        WelfareDetailActivity::class.java,
                        arrayOf(
                            "USER_AWARD_ID" to (data?.userAwardId ?: ""),
                            "WELFARE_TYPE" to (data?.secondType ?: "")
                        ),
                        true
                    )
                }

                // The tracked label is read from the button as it is after the click steps above,
                // not as it was when bound.
                if (b.tvConfirm.text.toString() == b.tvConfirm.context.getString(R.string.use)) {
                    MinePageBurying.clickWelfareTab(tabName ?: "", data?.awardTitle ?: "", b.tvConfirm.context.getString(R.string.use))
                    WelfarePageTracker.trackWelfareTabClick(tabName ?: "", data?.awardTitle ?: "", b.tvConfirm.context.getString(R.string.use))
                } else {
                    MinePageBurying.clickWelfareTab(tabName ?: "", data?.awardTitle ?: "", b.tvConfirm.context.getString(R.string.view_details))
                    WelfarePageTracker.trackWelfareTabClick(tabName ?: "", data?.awardTitle ?: "", b.tvConfirm.context.getString(R.string.view_details))
                }
            }
        }
    }

    // Shows "use" unless this award's id is among the ids stored as used for the current user.
    private fun refreshActionButton(b: ItemWelfareNewBinding, data: WelfareDisplayItem?) {
        val configList = SharedPrefsManager.getUsedWelfareIds()
        var idStr: String? = null
        // If several entries matched, the last one would win. Ids are compared against the value
        // stored for the current user, falling back to key "0" when userId is null.
        configList?.forEach {
            if (it.key == UserManager.loadUserResp(b.root.context).userId?.toString() ?: "0") {
                idStr = it.value
            }
        }
        var isView = true
        // Splitting "A,B," yields "A", "B" and a trailing empty piece. A match on awardCode counts
        // for any awardType, but a match on userAwardId counts only when awardType is 2.
        idStr?.split(",")?.forEach { sub ->
            if (((data?.awardType == 2 && sub == data.userAwardId) || sub == data?.extra?.awardCode) && isView) {
                isView = false
            }
        }
        if (isView) {
            b.tvConfirm.text = b.tvConfirm.context.getString(R.string.use)
        } else {
            b.tvConfirm.text = b.tvConfirm.context.getString(R.string.view_details)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        lateinit var view: RecyclerView.ViewHolder
        // Any view type other than WELFARE's ordinal produces a load row.
        if (viewType == ItemType.WELFARE.ordinal) {
            view = WelfareViewHolder(
                ItemWelfareNewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            view = LoadViewHolder(
                ItemCollectLoadBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
        return view
    }

    /**
     * The ordinals double as the view-type ints, so reordering these constants changes which
     * layout each type maps to.
     */
    enum class ItemType {
        WELFARE,
        LOAD_OVERS
    }

    /**
     * This does not notify the RecyclerView, so the caller must trigger a refresh, for example
     * through a following addItems.
     */
    fun clear() {
        items.clear()
    }
}
