/*
 * Renders signed authorization records, one card each, and sends taps on a card either to the
 * caller's callback or to a detail screen. updateData replaces the list and stores an entity code,
 * which picks the logo and title shown on every card. onBindViewHolder fills each card and puts
 * its record in the root view's tag. The click listeners are created once per holder in
 * onCreateViewHolder and read that tag, so they act on whichever record the holder shows at the
 * time. A record with certName, signTimeList, signTime, agStatus and fileList all present is shown
 * as a signed card; any other record shows the cancel button and placeholder instead.
 */
package com.brivarex.fintechapp.journey.account.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.audio.UrlConfig
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.activities.MineAuthorPdfActivity
import com.brivarex.fintechapp.journey.account.activities.MineAuthorTimeActivity
import com.brivarex.fintechapp.journey.account.beans.SignAuthorizationInfo
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.loadResourceImage
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.setHtmlText
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.ItemAuthorAdmineDetailBinding
import com.brivarex.fintechapp.journey.vip.constant.paragraphEndToBreak
import com.brivarex.fintechapp.journey.vip.constant.removeParagraphStart

/**
 * block receives the record whose cancel button was tapped; when block is null, those taps do
 * nothing.
 */
class MineAuthorAdminDetailAdapter(val block: ((SignAuthorizationInfo) -> Unit)?)  :
    RecyclerView.Adapter<MineAuthorAdminDetailAdapter.DetailHolder>() {

    private val items = mutableListOf<SignAuthorizationInfo>()
    /**
     * Starts at 0, which, like null or any code other than 101 or 104, selects the else branch in
     * onBindViewHolder.
     */
    private var entityCode: Int? = 0

    override fun onBindViewHolder(holder: DetailHolder, position: Int) {
        holder.b.apply {
            val info = items.getOrNull(position)
            // Tagging the root lets the listeners from onCreateViewHolder find this record; a null
            // record leaves the tag null, and those taps then return early.
            root.tag = info
            tvAuthorTime.text =
                DateUtils.formatTime(info?.authCreateTimeLong ?: 0L, "yyyy.MM.dd HH:mm:ss")
            tvAuthorVersion.text = info?.agreementVersion?.toString() ?: "0"
            // The summary passes through paragraphEndToBreak and then removeParagraphStart before
            // it is set as HTML; a missing summary gives empty text.
            tvAuthorContent.setHtmlText(
                info?.agreementSummary?.paragraphEndToBreak()?.removeParagraphStart() ?: ""
            )
            if (info?.hasTextFlag == 1) {
                tvAuthorAgreement.setVisible()
            } else {
                tvAuthorAgreement.setGone()
            }
            // 101 and 104 use the same icon but get different titles.
            when (entityCode) {
                101 -> {
                    ivLogo.loadResourceImage(R.drawable.icon_hfjj)
                    tvTitle.text = tvTitle.context.getString(R.string.mine_author_admin_hfjj)
                }

                104 -> {
                    ivLogo.loadResourceImage(R.drawable.icon_hfjj)
                    tvTitle.text = tvTitle.context.getString(R.string.mine_author_admin_hfyh)
                }

                else -> {
                    ivLogo.loadResourceImage(R.drawable.icon_hfrs)
                    tvTitle.text = tvTitle.context.getString(R.string.mine_author_admin_hfrs)
                }
            }


            // When all five fields are set, this branch takes over even if hasTextFlag is 0,
            // because it makes the agreement link visible again; it also replaces the content,
            // version and time set above.
            if (info?.certName != null && info.signTimeList != null && info.signTime != null && info.agStatus != null && info.fileList != null) {
                authorGroup.setVisible()
                tvCancel.setGone()
                placeholder.setGone()

                tvAuthorContent.text =
                    tvAuthorContent.context.getString(R.string.mine_author_content_default)
                tvAuthorAgreement.setVisible()

                tvAuthorCert.text = info.certName ?: tvAuthorCert.context.getString(R.string.other)
                tvAuthorStatus.text =
                    if (info.agStatus == "Y") tvAuthorStatus.context.getString(R.string.mine_author_content_status) else ""
                tvNewCount.text = (info.signTimeList?.size ?: 0).toString()
                tvAuthorVersion.text = "1"
                tvAuthorTime.text = DateUtils.formatTime(info.signTime ?: 0L, "yyyy.MM.dd HH:mm:ss")

                // tvNew appears only for two or more sign times: a list of 2 shows the count 2 and
                // the marker, while a list of 1 hides the marker.
                if ((info.signTimeList?.size ?: 0) > 1) {
                    tvNew.setVisible()
                } else {
                    tvNew.setGone()
                }

            } else {
                authorGroup.setGone()
                tvCancel.setVisible()
                placeholder.setVisible()
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailHolder {
        val binding =
            ItemAuthorAdmineDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.tvCancel.setClickWithTrigger {
            val info = (binding.root.tag as? SignAuthorizationInfo)
            info ?: return@setClickWithTrigger
            block?.invoke(info)
        }
        binding.tvAuthorAgreement.setClickWithTrigger {
            val info = (binding.root.tag as? SignAuthorizationInfo)
            info ?: return@setClickWithTrigger
            val context = it.context
            // Records with certificate data open MineAuthorPdfActivity with the first file's id,
            // which is null if fileList is empty; other records open a web page built from the
            // authorization and agreement ids.
            if (info?.certName != null && info.signTimeList != null && info.agStatus != null && info.fileList != null) {
                Internals.startActivity(
                    context,
                    MineAuthorPdfActivity::class.java,
                    arrayOf("FILE_ID" to info.fileList?.getOrNull(0)?.fileId),
                    anim = true
                )
            } else {
                // Missing ids are passed to UrlConfig.buildUrl as empty strings.
                val url =
                    UrlConfig.buildUrl(
                        info.authorizationId?.toString() ?: "",
                        info.agreementId.orEmpty()
                    )
                Internals.startActivity(
                    context,
                    CommonWebViewActivity::class.java,
                    arrayOf("key_web_url" to url),
                    anim = true
                )
            }
        }

        binding.tvNewCount.setClickWithTrigger {
            val info = (binding.root.tag as? SignAuthorizationInfo)
            info ?: return@setClickWithTrigger
            val context = it.context
            Internals.startActivity(
                context,
                MineAuthorTimeActivity::class.java,
                arrayOf("AUTHOR_TIME" to info),
                anim = true
            )
        }

        return DetailHolder(binding)
    }

    /**
     * A null list leaves the current items and display untouched, yet the entity code is still
     * replaced.
     */
    fun updateData(data: List<SignAuthorizationInfo>?, entityCode: Int?) {
        if (data != null) {
            items.clear()
            items.addAll(data)
            notifyDataSetChanged()
        }
        this.entityCode = entityCode
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class DetailHolder(val b: ItemAuthorAdmineDetailBinding) :
        RecyclerView.ViewHolder(b.root)
}
