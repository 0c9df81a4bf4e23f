package com.brivarex.fintechapp.journey.insurance.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.insurance.beans.Company

/**
 * Backs a list of companies that can be narrowed by a prefix of orgName.
 */
class InsuranceCompanyAdapter(mList: MutableList<Company>?, private val context: Context) :
    BaseAdapter(), Filterable {

    private var companies: List<Company>? = mList
    private var filter: CompanyFilter? = null
    /**
     * This holds a copy of companies taken on the first filtering after each updateCompanies.
     * Later filterings start from that copy.
     */
    private var filteredCompanies: ArrayList<Company>? = null

    fun updateCompanies(list: ArrayList<Company>) {
        companies = list
        filteredCompanies = null
        notifyDataSetChanged() // 当列表更新时，通知Adapter
    }
    override fun getFilter(): Filter {
        if (filter == null) {
            filter = CompanyFilter()
        }
        return filter as Filter
    }
    private inner class CompanyFilter : Filter() {
        override fun performFiltering(prefix: CharSequence): FilterResults {
            val results = FilterResults()

            // 保存原始列表
            if (filteredCompanies == null) {
                // This throws if the adapter was built with a null list and filtering starts
                // before updateCompanies.
                filteredCompanies = ArrayList(companies!!)
            }

            if (prefix.isNullOrEmpty()) {
                // 如果输入为空，恢复原始列表
                results.values = filteredCompanies
                results.count = filteredCompanies!!.size
            } else {
                val filterString = prefix.toString()
                // Matching is a case-sensitive prefix test. Companies with a null orgName never
                // match.
                val filteredList = filteredCompanies!!.filter { company ->
                    company.orgName?.startsWith(filterString) ?: false
                }
                results.values = filteredList
                results.count = filteredList.size
            }

            return results
        }

        override fun publishResults(sequence: CharSequence?, results: FilterResults) {
            if (results.values != null) {
                // The filtered result replaces the shown list, so getCount and getView read from
                // it afterwards.
                companies = results.values as List<Company>
                if (results.count > 0) {
                    notifyDataSetChanged()
                } else {
                    // An empty result invalidates the data set rather than just refreshing it.
                    notifyDataSetInvalidated()
                }
            }
        }
    }
    override fun getCount(): Int {
        return companies?.size ?: 0
    }

    override fun getItem(position: Int): Any? {
        // This throws on a null list, but getCount returns 0 then, so it is not normally reached.
        return companies!![position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        lateinit var view: View
        lateinit var holder: CompanyViewHolder

        // Using 'convertView' to recycle the view and improve performance
        if (convertView == null) {
            // If 'convertView' is null, we inflate a new layout
            view = View.inflate(context, R.layout.item_tv_auto, null)
            holder = CompanyViewHolder()
            holder.textView = view.findViewById<View>(R.id.tv) as TextView
            view.tag = holder
        } else {
            // If 'convertView' is not null, we reuse the old view and get its holder
            view = convertView
            holder = convertView.tag as CompanyViewHolder
        }

        // Set the company name to TextView
        holder.textView!!.text = companies!![position].orgName

        return view
    }

    // A view holder to hold the views of the item to avoid repeatedly calling findViewById
    class CompanyViewHolder {
        var textView: TextView? = null
    }
}
