/*
 * Shows a message list in a RecyclerView with three row kinds: plain text messages, messages with
 * a cover image, and a loading footer. replaceData and addLoadingItem fill the adapter's items
 * list. onBindViewHolder stores each message on its row's tag and records the row position on the
 * message, and the click listeners set once in onCreateViewHolder read that tag back.
 * onMessageClicked then reports the click and marks the message read, both locally and through the
 * activity. It then opens the target link, a web page or the detail screen, and refreshes the row
 * at the stored position.
 */
package com.brivarex.fintechapp.journey.account.adapters

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.account.activities.MessageDetailActivity
import com.brivarex.fintechapp.journey.account.activities.MessageListActivity
import com.brivarex.fintechapp.journey.account.beans.response.StationSmsInfo
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.findActivity
import com.brivarex.fintechapp.journey.common.extension.gone
import com.brivarex.fintechapp.journey.common.extension.isLoggedIn
import com.brivarex.fintechapp.journey.common.extension.loadCornerImage
import com.brivarex.fintechapp.journey.common.extension.openTargetLink
import com.brivarex.fintechapp.journey.common.extension.orDefault
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.visible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.utils.androidutils.BadgeUpdater
import com.brivarex.fintechapp.journey.databinding.ItemCollectLoadBinding
import com.brivarex.fintechapp.journey.databinding.ItemMyListMsgBinding
import com.brivarex.fintechapp.journey.databinding.ItemMyListMsgImgBinding
import com.brivarex.fintechapp.journey.db.box.CustomerStationMessageBox
import app.audio.ListOrderConfig
import me.jessyan.autosize.AutoSize
import app.tracking.MessageTracker

class MyListMsgAdapter(
    private var activity: MessageListActivity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds every row kind; the loading footer is stored here as a StationSmsInfo with itemType 2,
     * so getItemCount includes it.
     */
    private val items = ArrayList<StationSmsInfo>()

    inner class MyMsgListViewHolder(val binding: ItemMyListMsgBinding) : RecyclerView.ViewHolder(binding.root)

    inner class MyMsgListImgViewHolder(val binding: ItemMyListMsgImgBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Footer holder that binds nothing: onBindViewHolder matches neither holder type for it and
     * leaves it untouched.
     */
    inner class LoadOverHolder(binding: ItemCollectLoadBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * A null item is ignored. Tracking and read marking happen before any navigation, so they run
     * whichever screen is opened.
     */
    private fun onMessageClicked(item: StationSmsInfo?) {
        item ?: return

        MessageTracker.reportMessageClick(
            item.taskTypeSub ?: 0,
            item.contentTitle ?: "",
            item.innerText ?: ""
        )

        // The binders show the unread marker tvStatus only when readFlag equals
        // ListOrderConfig.instance.ASC, and this new value is persisted through
        // CustomerStationMessageBox before the row is redrawn.
        item.readFlag = ListOrderConfig.instance.DESC
        CustomerStationMessageBox.save(item)

        activity.markAsRead(item.infoId)
        val link = item.targetLink
        // A non-empty targetLinkUrl takes priority over contentHref; this branch returns early but
        // still refreshes the row so the new read state shows.
        if (!link?.targetLinkUrl.isNullOrEmpty()) {
            activity.openTargetLink(link?.targetLinkUrl, item.contentTitle, link?.targetLinkLoginFlag, link)
            notifyItemChanged(item.position)
            return
        }
        if (item.contentHref != null) {
            // With loginFlag 1 the page opens only for a logged-in user; otherwise LoginGuard
            // starts login carrying the URL and title under the jump keys. Any other value,
            // including null, opens the page directly.
            when (item.loginFlag) {
                1 -> {
                    if (isLoggedIn()) {
                        Internals.internalStartActivity(
                            activity,
                            CommonWebViewActivity::class.java,
                            arrayOf(
                                "key_web_url" to item.contentHref,
                                "key_web_title" to item.contentTitle
                            ),
                            true
                        )
                    } else {
                        LoginGuard.launchLogin(
                            activity,
                            "key_jump_url" to item.contentHref,
                            "key_jump_title" to item.contentTitle
                        )
                    }
                }
                else -> {
                    Internals.internalStartActivity(
                        activity,
                        CommonWebViewActivity::class.java,
                        arrayOf(
                            "key_web_url" to item.contentHref,
                            "key_web_title" to item.contentTitle
                        ),
                        true
                    )
                }
            }
        } else {
            // With no link at all, the detail screen receives the title, the article text and the
            // send time, with a null sendTime sent as 0.
            val intent = Intent(activity, MessageDetailActivity::class.java)
            val bundle = Bundle()
            bundle.apply {
                putString("title", item.contentTitle)
                putString("content", item.contentArticle)
                putLong("time", item.sendTime ?: 0L)
            }
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }

        // Uses the position recorded on the item during its last bind.
        notifyItemChanged(item.position)
    }

    /**
     * Drops everything, including any loading footer, and redraws the whole list.
     */
    fun replaceData(data: List<StationSmsInfo>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Appends a footer row; each call adds another one, so callers must avoid adding a second
     * footer.
     */
    fun addLoadingItem() {
        items.add(StationSmsInfo(itemType = 2))
        notifyItemInserted(items.size - 1)
    }

    override fun getItemCount(): Int = items.size

    // 1: item with cover image, 2: loading footer, 0: plain text item
    override fun getItemViewType(position: Int): Int {
        // The cover check runs before the itemType check, so any item with a non-null coverFileUrl
        // becomes an image row even if its itemType is 2.
        if (items[position].coverFileUrl != null) {
            return 1
        }

        if (items[position].itemType == 2) {
            return 2
        }
        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Density is adjusted for the hosting activity through AutoSize before each bind; if no
        // activity is found from the context, binding goes on unchanged.
        holder.itemView.context.findActivity()?.run {
            AutoSize.autoConvertDensityOfGlobal(this)
        }

        if (holder is MyMsgListViewHolder) {
            with(holder.binding) {

                val stationSmsInfo = items.getOrNull(position)
                // Storing the position and tag lets the listener created in onCreateViewHolder
                // find the current item and refresh its row later.
                stationSmsInfo?.position = position

                root.tag = stationSmsInfo

                tvListTitle.text = stationSmsInfo?.contentTitle
                // A null sendTime is formatted as time 0 with the "MM-dd" pattern.
                tvTime.text = DateUtils.formatTime(stationSmsInfo?.sendTime ?: 0L, "MM-dd")
                if (stationSmsInfo?.readFlag == ListOrderConfig.instance.ASC) {
                    tvStatus.visible()
                } else {
                    tvStatus.gone()
                }

                // Messages with taskTypeSub 1 show up to 8 lines of text; all others show 2.
                if (stationSmsInfo?.taskTypeSub == 1) {
                    tvContent.maxLines = 8
                } else {
                    tvContent.maxLines = 2
                }
                tvContent.text = stationSmsInfo?.innerText
            }

        } else if (holder is MyMsgListImgViewHolder) {
            with(holder.binding) {

                val stationSmsInfo = items.getOrNull(position)
                root.tag = stationSmsInfo
                stationSmsInfo?.position = position

                tvTime.text = DateUtils.formatTime(stationSmsInfo?.sendTime ?: 0L, "MM-dd")

                iv.loadCornerImage(stationSmsInfo?.coverFileUrl.orDefault(stationSmsInfo?.fileId))
                tvTitle.text = stationSmsInfo?.contentTitle


                if (stationSmsInfo?.readFlag == ListOrderConfig.instance.ASC) {
                    tvStatus.visible()
                } else {
                    tvStatus.gone()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = ItemMyListMsgBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                // For plain rows only, clicking an item whose readFlag equals ASC first sets the
                // app badge to the stored badge count minus one, so 5 becomes 4; image rows skip
                // this step.
                binding.root.setClickWithTrigger {
                    val item = binding.root.tag as? StationSmsInfo ?: return@setClickWithTrigger
                    if (item.readFlag == ListOrderConfig.instance.ASC) {
                        BadgeUpdater.updateBadge(
                            binding.root.context,
                            SharedPrefsManager.getBadgeCount() - 1
                        )
                    }
                    onMessageClicked(item)
                }
                MyMsgListViewHolder(binding)
            }
            2 -> {
                val binding = ItemCollectLoadBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                LoadOverHolder(binding)
            }
            else -> {
                val binding = ItemMyListMsgImgBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                binding.root.setClickWithTrigger {
                    val item = binding.root.tag as? StationSmsInfo ?: return@setClickWithTrigger
                    onMessageClicked(item)
                }

                MyMsgListImgViewHolder(binding)
            }
        }
    }
}
