/*
 * Displays a landing page as a vertical list of full-width images followed by one footer that
 * holds HTML text and an optional share-agreement checkbox. setLandingPage supplies the image list
 * and appends an empty placeholder entry, so the last position becomes the footer.
 * setAgreementDetail supplies the agreement that decides whether the checkbox row appears.
 * Checking the box updates shareChecked, which isShareChecked reads back, and reports the change
 * to CampaignTracker. Tapping the bracketed agreement name in the footer reports a view event and
 * opens the agreement in CommonWebViewActivity.
 */
package com.brivarex.fintechapp.journey.home.adapters

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.audio.UrlConfig
import app.tracking.CampaignTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.bean.response.AgreementDetail
import com.brivarex.fintechapp.journey.common.extension.loadImageFitWidth
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setHtmlText
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ItemKeepPropertyImgBinding
import com.brivarex.fintechapp.journey.databinding.ItemKeepPropertyTvBinding
import com.brivarex.fintechapp.journey.home.beans.LandingPageInfo
import com.brivarex.fintechapp.journey.home.view.newhome.models.FileInfo

class KeepPropertyAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

    /**
     * Image entries shown as body rows; this is the same list object as the landing page's
     * imageIdList, so the placeholder appended in setLandingPage is added to that list too.
     */
    private var fileList: ArrayList<FileInfo>? = null
    private var landingPageInfo: LandingPageInfo? = null
    /**
     * HTML shown in the footer, taken from the last setLandingPage call whose info had an image
     * list.
     */
    private var contentText: String? = null
    /**
     * Renames the generated setter on the JVM, because setAgreementDetail below would otherwise
     * have the same signature; assigning the property directly skips the notifyDataSetChanged that
     * the function does.
     */
    @set:JvmName("setAgreementDetailValue")
    var agreementDetail: AgreementDetail? = null
    /**
     * Checkbox state for sharing consent; the footer binds the box from it and the box's listener
     * writes it back.
     */
    var shareChecked: Boolean = false

    fun isShareChecked() = shareChecked

    /**
     * Stores info even when it has no image list, but then the list, the footer text and the
     * refresh are all left as they were, so the previous content stays on screen.
     */
    fun setLandingPage(info: LandingPageInfo?, contentText: String?) {
        landingPageInfo = info
        info?.imageIdList?.let {
            fileList = it
            // Entry reserved for the footer: with three images the list holds four items,
            // positions 0 to 2 bind images and position 3 binds the footer.
            it.add(FileInfo())
            this.contentText = contentText
            notifyDataSetChanged()
        }
    }

    fun setAgreementDetail(detail: AgreementDetail?) {
        agreementDetail = detail
        notifyDataSetChanged()
    }

    override fun getItemCount() = fileList?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        // Only the last position is the footer; with no list the count is 0 and nothing is bound.
        return if (position == itemCount - 1) KeepItemType.FOOTER.ordinal else KeepItemType.BODY.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View types are enum ordinals, so FOOTER (1) gets the text layout and every other type
        // gets the image layout.
        return if (viewType == KeepItemType.FOOTER.ordinal) {

            val binding: ItemKeepPropertyTvBinding = ItemKeepPropertyTvBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            AgreementHolder(binding)
        } else {
            val binding: ItemKeepPropertyImgBinding =
                ItemKeepPropertyImgBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            KeepPropertyViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is KeepPropertyViewHolder) {
            // getOrNull hands the loader a null URL instead of throwing if the position is outside
            // the list.
            holder.binding.image.loadImageFitWidth(fileList?.getOrNull(position)?.fileUrl)
        } else if (holder is AgreementHolder) {
            holder.binding.contentTv.setHtmlText(contentText ?: "")
            // The agreement row shows only when the agreement has content and the landing page
            // requires sharing consent; a null agreement detail or landing page leads to the
            // hidden branch.
            if (agreementDetail?.agreementContent.isNullOrEmpty().not()
                && landingPageInfo?.shareAgreementRequired == true
            ) {
                holder.binding.llAgreement.setVisible()
                holder.binding.cbMust.isChecked = shareChecked
                // Each bind replaces the listener on the recycled box; a change is stored and
                // reported with campaign parameters built from the landing page's event title, id
                // and time range, using empty strings for a missing title or id.
                holder.binding.cbMust.setOnCheckedChangeListener { _, isChecked ->
                    shareChecked = isChecked
                    val detail = CampaignTracker.buildCampaignParams(
                        landingPageInfo?.eventTitle.orEmpty(),
                        landingPageInfo?.eventId.orEmpty(),
                        landingPageInfo?.eventStartTime,
                        landingPageInfo?.eventEndTime
                    )
                    with(CampaignTracker) { detail.reportAgreementCheck(isChecked) }
                }
                // A row that passed the check above still needs a name to link, and an empty or
                // missing name hides it again; this also guarantees agreementDetail is non-null
                // inside linkAgreementText.
                if (agreementDetail?.agreementName.isNullOrEmpty()) {
                    holder.binding.llAgreement.setGone()
                } else {
                    linkAgreementText(holder.binding.tvAgreement)
                }
            } else {
                holder.binding.llAgreement.setGone()
            }
        }
    }

    private fun linkAgreementText(linkedText: TextView) {
        val context = linkedText.context
        val agreementName = agreementDetail!!.agreementName
        val content = context.getString(R.string.uds_activity_sign_agreement_tips, agreementName)
        // The link covers the first 《 through the last 》: for the text Read 《Terms》 the brackets
        // sit at 5 and 11, so the span runs from 5 up to 12. The formatted string must contain
        // both brackets, because a missing one gives -1 and setSpan rejects such indexes.
        val agreementName1 = content.indexOf("《")
        val agreementName2 = content.lastIndexOf("》")
        val spanStr = SpannableStringBuilder(content)
        spanStr.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The view event is reported whenever landing page info exists, even when the page
                // below is not opened.
                landingPageInfo?.let { info ->
                    CampaignTracker.let {
                        val detail = it.buildCampaignParams(
                            info.eventTitle.orEmpty(),
                            info.eventId.orEmpty(),
                            info.eventStartTime,
                            info.eventEndTime
                        )
                        with(it) { detail.reportAgreementView() }
                    }
                }
                val detail = agreementDetail
                if (detail == null) return
                // The URL needs both scene and code, so without them the tap only reports the view
                // event.
                if (detail.agreementScene.isNullOrEmpty() || detail.agreementCode.isNullOrEmpty()) return
                val url = UrlConfig.instance.buildAgreementUrl(
                    detail.agreementScene,
                    detail.agreementCode
                )
                Internals.startActivity(
                    linkedText.context,
                    CommonWebViewActivity::class.java,
                    arrayOf<Pair<String, Any?>>(
                        "key_web_url" to url,
                        "key_web_title_new" to detail.agreementName
                    ),
                    true
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(linkedText.context, R.color.color_5C587A)
                // Drops the underline that ClickableSpan draws by default, leaving only the color.
                ds.isUnderlineText = false
            }
        }, agreementName1, agreementName2 + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        linkedText.text = spanStr
        // A transparent highlight means tapping the link shows no selection background.
        linkedText.highlightColor = ContextCompat.getColor(linkedText.context, android.R.color.transparent)
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        linkedText.movementMethod = LinkMovementMethod.getInstance()
    }

    inner class AgreementHolder(val binding: ItemKeepPropertyTvBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class KeepPropertyViewHolder(val binding: ItemKeepPropertyImgBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Ordinals double as RecyclerView view types: BODY is 0 and FOOTER is 1.
     */
    enum class KeepItemType {
        BODY, FOOTER
    }
}
