/*
 * Shows search-result insurance products as rows and reports taps on them. setResponse stores the
 * list and refreshes all rows, and onBindViewHolder hides the row divider and fills in the type,
 * highlighted name and description. A tap records the name through openSearchResult and both
 * trackers, then passes the product's targetLinkId to the listener set with
 * setOnItemClickListener. Unlike the event list, this adapter opens no screen itself and leaves
 * navigation to the listener.
 */
package com.brivarex.fintechapp.journey.wealth.fragments.searchadapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.tracking.WealthPreSearchTracker
import com.brivarex.fintechapp.journey.accountbook.beans.response.NewSearchInsuranceResponse
import com.brivarex.fintechapp.journey.accountbook.beans.response.SearchInsurance
import com.brivarex.fintechapp.journey.common.buryingpoint.SearchTracker
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.databinding.ItemSearchInsuranceBinding
import com.brivarex.fintechapp.journey.wealth.activities.SearchAllActivity
import com.brivarex.fintechapp.journey.wealth.activities.SearchFundActivity

class SearchInsuranceAdapter(private val context: Context, val viewType: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var response: NewSearchInsuranceResponse? = null
    private var clickListener: ((String) -> Unit)? = null

    override fun getItemCount(): Int {
        return response?.data?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val product = response?.data?.get(i)
        (holder as InsuranceChildViewHolder).binding.lineView.setInvisible()
        bindInsuranceData(product, holder)
    }

    private fun bindInsuranceData(insurance: SearchInsurance?, holder: InsuranceChildViewHolder) {
        val itemBinding = holder.binding
        // History and tracking run even for a null product, using an empty name, which
        // openSearchResult ignores; only the listener call is skipped for null.
        itemBinding.root.setClickWithTrigger {
            openSearchResult(insurance?.insuranceName.orEmpty())
            SearchTracker.trackCategoryClick(
                viewType,
                1,
                insurance?.insuranceName.orEmpty()
            )
            WealthPreSearchTracker.trackSearchResultContent(
                viewType,
                1,
                insurance?.insuranceName.orEmpty()
            )
            if (insurance == null) return@setClickWithTrigger
            clickListener?.invoke(insurance.targetLinkId.orEmpty())
        }
        itemBinding.insuranceText.text = insurance?.insuranceType
        // highlightInsuranceName holds HTML markup, which is rendered to styled text for the
        // title.
        val title = Html.fromHtml(insurance?.highlightInsuranceName, 0)
        itemBinding.titleText.text = title
        itemBinding.contentText.text = insurance?.insuranceEntryDesc
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return InsuranceChildViewHolder(
            ItemSearchInsuranceBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    /**
     * Replacing the response rebinds every row; getItemCount stays 0 until a response with data
     * arrives.
     */
    fun setResponse(response: NewSearchInsuranceResponse?) {
        this.response = response
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(block: (String) -> Unit) {
        clickListener = block
    }

    /**
     * Follows the same history rule as the event list: empty queries are ignored,
     * SearchAllActivity saves unless its searchType is "SEARCH", and SearchFundActivity always
     * saves.
     */
    private fun openSearchResult(query: String) {
        if (query.isEmpty()) {
            return
        }
        when (context) {
            is SearchAllActivity -> {
                if (context.queryBody.searchType != "SEARCH") {
                    context.saveSearchHistory(query)
                }
            }
            is SearchFundActivity -> {
                context.saveSearchTerm(query)
            }
        }
    }

    inner class InsuranceChildViewHolder(val binding: ItemSearchInsuranceBinding) :
        RecyclerView.ViewHolder(
            binding.root
        )
}
