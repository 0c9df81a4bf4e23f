/*
 * Binds a list of VIP task items into rows that show the name, a growth-value score, the type
 * name, a description icon and a finish button whose text, colour and tinted trailing icon follow
 * completeFlag. During binding, each row's TaskBean is stored in the root view's tag. The click
 * handlers, which are created once per holder, read that tag back, so they act on whatever task
 * the recycled row currently shows. A finish click passes through tracking, a login check, the
 * unverified-flag dialog and an optional treasure verification before onTaskClicked runs.
 * onTaskClicked then shows pop-up text, fires an external view intent or opens a web page, and
 * afterwards calls needRefresh unless the pop-up path was taken.
 */
package com.brivarex.fintechapp.journey.vip.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.MemberBuryingPointTracker
import com.brivarex.fintechapp.journey.common.extension.KGlideExt
import com.brivarex.fintechapp.journey.common.extension.encodeBase64
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.databinding.ItemVipTaskChildBinding
import com.brivarex.fintechapp.journey.vip.activity.VipTaskActivity
import com.brivarex.fintechapp.journey.vip.beans.TaskBean
import com.brivarex.fintechapp.journey.vip.constant.AchieveTypeEnum
import com.brivarex.fintechapp.journey.vip.constant.BtnClickAction
import com.brivarex.fintechapp.journey.vip.dialog.VipTaskDescDialog
import com.brivarex.fintechapp.journey.vip.dialog.VipUnVerifyDialog
import kotlin.math.min

/**
 * All three callbacks are optional. bpDescBlock runs just before the description dialog opens,
 * bpFinishBlock runs once a finish click has passed the login and unverified checks, and
 * needRefresh runs after a task link has been launched.
 */
class VipTaskAdapter(private val needRefresh: (() -> Unit)? = null,
                     private val bpDescBlock: ((TaskBean) -> Unit)? = null,
                     private val bpFinishBlock: ((TaskBean) -> Unit)? = null): RecyclerView.Adapter<VipTaskAdapter.VipTaskHolder>() {

    /**
     * Compared with the vip_task_base string to choose the boolean passed to tracking; while it is
     * null the comparison is false, so false is passed.
     */
    private var tabName: String? = null//当前tab
    /**
     * The renamed JVM setter avoids a signature clash with the explicit
     * setVipPanelUnVerifyFlag(Boolean?) function below.
     */
    @set:JvmName("setVipPanelUnVerifyFlagValue")
    internal var vipPanelUnVerifyFlag: Boolean? = null
    fun setVipPanelUnVerifyFlag(vipPanelUnVerifyFlag: Boolean?) {
        this.vipPanelUnVerifyFlag = vipPanelUnVerifyFlag
    }
    /**
     * Refilled by copying in updateTasks, so later adds or removals on the caller's list do not
     * change what this adapter shows.
     */
    private val tasks = mutableListOf<TaskBean>()

    /**
     * Renamed for the same reason: to avoid clashing with the explicit setItemLimit(Int).
     */
    @set:JvmName("setItemLimitValue")
    internal var itemLimit = Int.MAX_VALUE

    private var animateChanges = true

    /**
     * A null list empties the adapter; a full notifyDataSetChanged is used because the old and new
     * lists can differ arbitrarily.
     */
    fun updateTasks(newTasks: List<TaskBean>?, animateChanges: Boolean = true) {
        tasks.clear()
        newTasks?.apply {
            tasks.addAll(this)
        }
        this.animateChanges = animateChanges
        notifyDataSetChanged()
    }

    /**
     * Reads the count before and after changing the limit so that only the difference is notified.
     * With 10 tasks and a limit going from 3 to 5, it inserts 2 items at 3. Going from 5 to 2, it
     * removes 3 items at 2. If both counts are equal, nothing is notified.
     */
    fun setItemLimit(newItemLimit: Int) {
        val oldItemCount = itemCount
        itemLimit = newItemLimit
        val newItemCount = itemCount
        when {
            newItemCount > oldItemCount -> notifyItemRangeInserted(oldItemCount, newItemCount - oldItemCount)
            newItemCount < oldItemCount -> notifyItemRangeRemoved(newItemCount, oldItemCount - newItemCount)
        }
    }



    override fun getItemCount(): Int {
        // A limit of 0 hides every row.
        return min(tasks.size, itemLimit)
    }

    override fun onBindViewHolder(holder: VipTaskHolder, position: Int) {
        // getOrNull yields null instead of throwing; then the title and type are cleared, the
        // score shows an empty value, the tip icon hides and the default image is loaded.
        val vipTask = tasks.getOrNull(position)
        with(holder.binding) {
            // Holders are recycled, so the click listeners read the task from here instead of
            // capturing it.
            root.tag = vipTask
            titleTv.text = vipTask?.name
            scoreTv.text = if (vipTask?.memberValue == null && vipTask?.code == "LAST_MONTH_HOLD_ASSET_TYPE") {
                //上月持仓资产任务的成长值为空时，显示 “10000以上”
                String.format(scoreTv.context.getString(R.string.vip_task_plus_achieve), "10000以上")
            } else {
                // Example: a memberValue of 50 fills the format with "50"; a null memberValue on
                // any other code fills it with an empty string.
                String.format(scoreTv.context.getString(R.string.vip_task_plus_achieve), vipTask?.memberValue?.toString() ?: "")
            }
            achievementTv.text = vipTask?.typeName
            // Hidden for a null or blank desc, which matches the click handler needing a non-null
            // desc.
            if (vipTask?.desc.isNullOrBlank()) {
                descTipImg.setGone()
            } else {
                descTipImg.setVisible()
            }
            // Both branches set the enabled state, text, colour and icon, so a recycled row that
            // was bound as done does not stay disabled when it shows an open task.
            if (vipTask?.completeFlag == true) {
                finishTaskBtn.isEnabled = false
                finishTaskBtn.text = finishTaskBtn.context.getString(R.string.vip_task_already_done)
                finishTaskBtn.setTextColor(finishTaskBtn.context.getColor(R.color.color_CCCCCC))

                val moreDrawable = ContextCompat.getDrawable(finishTaskBtn.context, R.drawable.icon_vip_more)
                moreDrawable?.also {
                    // setCompoundDrawables uses the drawable's own bounds, so without setBounds
                    // the icon would have zero size and not appear.
                    it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
                    DrawableCompat.setTint(it, finishTaskBtn.context.getColor(R.color.color_CCCCCC))
                    finishTaskBtn.setCompoundDrawables(null, null, it, null)
                }
            } else {
                finishTaskBtn.isEnabled = true
                finishTaskBtn.text = finishTaskBtn.context.getString(R.string.vip_task_done)
                finishTaskBtn.setTextColor(finishTaskBtn.context.getColor(R.color.color_CBA477))

                val moreDrawable = ContextCompat.getDrawable(finishTaskBtn.context, R.drawable.icon_vip_more)
                moreDrawable?.also {
                    it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
                    DrawableCompat.setTint(it, finishTaskBtn.context.getColor(R.color.color_CBA477))
                    finishTaskBtn.setCompoundDrawables(null, null, it, null)
                }
            }
            if (!vipTask?.icon.isNullOrBlank()) {
                KGlideExt.loadImage(img, vipTask?.icon)
            } else {
                KGlideExt.loadResourceImage(img, R.drawable.icon_vip_task_default)
            }

            // Exposure is only tracked when the row is hosted in VipTaskActivity.
            if (root.context is VipTaskActivity) {
                if(tabName == root.context.getString(R.string.vip_task_base)) {
                    MemberBuryingPointTracker.trackAllTasksItemExposure(root, true, vipTask?.code, vipTask?.name)
                } else {
                    MemberBuryingPointTracker.trackAllTasksItemExposure(root, false, vipTask?.code, vipTask?.name)
                }
            }
        }
    }

    /**
     * Listeners are attached once here, not in onBindViewHolder, and they rely on the root tag for
     * the current task.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VipTaskHolder {
        return VipTaskHolder(ItemVipTaskChildBinding.inflate(LayoutInflater.from(parent.context), parent, false)).apply {
            binding.descTipImg.run {
                setClickWithTrigger {
                    // The description requires login; logged-out users are sent to login and no
                    // dialog opens.
                    if (!LoginGuard.isLoggedIn()) {
                        LoginGuard.launchLogin(binding.root.context)
                        return@setClickWithTrigger
                    }
                    (binding.root.tag as? TaskBean)?.let { taskBean ->
                        taskBean.desc?.let { desc ->
                            bpDescBlock?.invoke(taskBean)
                            // Reached only when the tag holds a TaskBean with a non-null desc;
                            // bpDescBlock fires first.
                            VipTaskDescDialog(context, desc).show()
                        }
                    }
                }
            }

            binding.finishTaskBtn.run {
                setClickWithTrigger {
                    // Rows whose tag is not a TaskBean ignore the click.
                    val vipTask = binding.root.tag as? TaskBean ?: return@setClickWithTrigger
                    // Click tracking runs before the login check, so clicks from logged-out users
                    // are recorded too.
                    if(tabName == binding.root.context.getString(R.string.vip_task_base)) {
                        MemberBuryingPointTracker.trackAllTasksItemClick(true, vipTask.code, vipTask.name)
                    } else {
                        MemberBuryingPointTracker.trackAllTasksItemClick(false, vipTask.code, vipTask.name)
                    }
                    if (!LoginGuard.isLoggedIn()) {
                        LoginGuard.launchLogin(binding.root.context)
                        return@setClickWithTrigger
                    }
                    if(vipPanelUnVerifyFlag == false) {
                        val vipUnVerifyDialog = VipUnVerifyDialog(binding.root.context)
                        vipUnVerifyDialog.show()
                        // contentRoot is read after show(), and exposure is tracked only when it
                        // is non-null.
                        vipUnVerifyDialog.contentRoot?.let {
                            MemberBuryingPointTracker.trackRightsClaimPopupExposure(it, vipUnVerifyDialog.messageText)
                        }
                        return@setClickWithTrigger
                    }
                    (binding.root.tag as? TaskBean)?.let { taskBean ->
                        bpFinishBlock?.invoke(taskBean)
                        // Treasure tasks, identified by the enum ordinal, go through
                        // verifyForTreasure, which receives onTaskClicked as its callback; every
                        // other type, including a null type, goes to onTaskClicked directly.
                        taskBean.achieveType.let { type ->
                            if ((type != null && type == AchieveTypeEnum.TREASURE.ordinal)) {
                                BtnClickAction.verifyForTreasure(type, binding.finishTaskBtn.context) {
                                    onTaskClicked(binding.finishTaskBtn.context,taskBean)
                                }
                            } else {
                                onTaskClicked(binding.finishTaskBtn.context,taskBean)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * popUpText takes priority over any link, and it returns before needRefresh, so showing only
     * the tip never triggers a refresh.
     */
    private fun onTaskClicked(context: Context, taskBean: TaskBean) {
        if (!taskBean.popUpText.isNullOrBlank()) {
            taskBean.popUpText?.let { popUpText ->
                VipTaskDescDialog(context, popUpText).setTitleText(context.getString(R.string.vip_task_dialog_title_tip)).show()
            }
            return
        }
        // When targetLinkType is 12, a view intent is started in a new task. Any exception,
        // including a missing handler, falls back to a view intent on downloadLink without the
        // new-task flag, and a failure there is only logged.
        if (taskBean.targetLinkType == 12) {
            try {
                val encodedBase64 = taskBean.urlPathUrl?.encodeBase64() ?: ""
                val uri = Uri.parse(encodedBase64)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            } catch (e: Exception) {
                try {
                    val uri = Uri.parse(taskBean.downloadLink)
                    context.startActivity(Intent(Intent.ACTION_VIEW, uri))
                } catch (e2: Exception) {
                    Logger2.e(e2)
                }
            }
        } else {
            // All other link types open urlPathUrl in CommonWebViewActivity through the
            // key_web_url extra.
            Internals.startActivity(context, CommonWebViewActivity::class.java, "key_web_url" to taskBean.urlPathUrl)
        }
        // Runs after either launch path, including when both external attempts failed.
        needRefresh?.invoke()
    }

    class VipTaskHolder(val binding: ItemVipTaskChildBinding): RecyclerView.ViewHolder(binding.root)

}
