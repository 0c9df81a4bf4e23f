/*
 * Lists agreements with their names and a sign_on or sign_off label, and opens an agreement's page
 * in AppWebViewActivity on tap. setAgreements replaces the backing list, and onBindViewHolder
 * stores each row's UserSignAgreementInfo in the root view's tag. The click handler is set once in
 * onCreateViewHolder and reads that tag back to build the URL.
 */
package com.brivarex.fintechapp.journey.account.engine.pagesetting.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.audio.UrlConfig
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.engine.pagesetting.beans.UserSignAgreementInfo
import com.brivarex.fintechapp.journey.common.activity.AppWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ItemPolicyAgreementBinding

class PolicyAgreementAdapter :
    RecyclerView.Adapter<PolicyAgreementAdapter.PolicyAgreementHolder>() {

    private val agreements = mutableListOf<UserSignAgreementInfo>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PolicyAgreementHolder {
        val holder = PolicyAgreementHolder(
            ItemPolicyAgreementBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
        // A row whose tag is missing or is not a UserSignAgreementInfo ignores the tap.
        holder.binding.root.setClickWithTrigger {
            val userSignAgreementInfo =
                holder.binding.root.tag as? UserSignAgreementInfo ?: return@setClickWithTrigger
            // A null authorizationId or agreementId is passed to buildAgreementUrl as an empty
            // string, so rows shown as sign_off still open; the URL travels under key_web_url.
            Internals.startActivity(
                holder.binding.root.context,
                AppWebViewActivity::class.java,
                "key_web_url" to UrlConfig.buildAgreementUrl(
                    userSignAgreementInfo.authorizationId ?: "",
                    userSignAgreementInfo.agreementId ?: ""
                )
            )
        }
        return holder
    }

    override fun onBindViewHolder(holder: PolicyAgreementHolder, position: Int) {
        val binding = holder.binding
        // An out-of-range position gives a null tag, a null title and the sign_off label.
        val userSignAgreementInfo = agreements.getOrNull(position)
        binding.root.tag = userSignAgreementInfo
        binding.title.text = userSignAgreementInfo?.agreementName
        // Null or empty authorizationId selects the sign_off text in color_111111; any non-empty
        // id selects sign_on in color_777777.
        if (userSignAgreementInfo?.authorizationId.isNullOrEmpty()) {
            binding.sign.text = binding.sign.context.getString(R.string.mine_agreement_sign_off)
            binding.sign.setTextColor(binding.sign.context.resources.getColor(R.color.color_111111, null))
        } else {
            binding.sign.text = binding.sign.context.getString(R.string.mine_agreement_sign_on)
            binding.sign.setTextColor(binding.sign.context.resources.getColor(R.color.color_777777, null))
        }
    }

    override fun getItemCount() = agreements.size

    /**
     * Null keeps the current rows, and an empty list clears them.
     */
    fun setAgreements(agreements: List<UserSignAgreementInfo>?) {
        if (agreements == null) {
            return
        }
        this.agreements.clear()
        this.agreements.addAll(agreements)
        notifyDataSetChanged()
    }

    inner class PolicyAgreementHolder(val binding: ItemPolicyAgreementBinding) :
        RecyclerView.ViewHolder(binding.root)
}
