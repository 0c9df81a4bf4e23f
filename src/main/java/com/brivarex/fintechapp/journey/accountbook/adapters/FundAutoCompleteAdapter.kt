/*
 * Feeds fund search results to an auto-complete field as single text rows and narrows them locally
 * as the user types. updateItems installs a new list and clears the snapshot. The inner filter
 * copies that list on its next pass, keeps funds whose name or code contains the query, and
 * publishResults writes the matches back into items before notifying the view. getView reads only
 * items, so the rows shown are always the latest published result.
 */
package com.brivarex.fintechapp.journey.accountbook.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.response.FundSearch

class FundAutoCompleteAdapter(private val context: Context) : BaseAdapter(), Filterable {
    private var items: ArrayList<FundSearch>? = null
    private var filter: FundFilter? = null
    /**
     * The full list is copied on the first filter pass after each updateItems. Later passes, including an empty query,
     * filter this copy rather than items.
     */
    private var originalItems: ArrayList<FundSearch>? = null

    init {
        items = ArrayList()
    }

    /**
     * Replacing the list also drops the snapshot, so the next filter pass copies these new funds
     * instead of matching against the previous search's results.
     */
    fun updateItems(items: ArrayList<FundSearch>) {
        this.items = items
        originalItems = null
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return if (items == null) {
            0
        } else items!!.size
    }

    override fun getFilter(): Filter {
        if (filter == null) {
            filter = FundFilter()
        }
        return filter as FundFilter
    }

    override fun getItem(position: Int): Any {
        return items!![position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val fundViewHolder: FundViewHolder
        val view: View
        if (convertView == null) {
            view = View.inflate(context, R.layout.item_tv_auto, null)
            fundViewHolder = FundViewHolder()
            fundViewHolder.textView = view.findViewById<View>(R.id.tv) as TextView
            view.tag = fundViewHolder
        } else {
            view = convertView
            fundViewHolder = view.tag as FundViewHolder
        }
        // The row joins code and name with two spaces unless the code is null or the literal text
        // "null", in which case only the name appears; code "001" with name "Alpha" gives "001
        // Alpha".
        val fundSearch = items!![position]
        if (fundSearch.fundCode != "null" && fundSearch.fundCode != null) {
            val content = fundSearch.fundCode + "  " + fundSearch.fundName
            fundViewHolder.textView!!.text = content
        } else {
            fundViewHolder.textView!!.text = fundSearch.fundName
        }
        return view
    }

    private inner class FundFilter : Filter() {
        override fun performFiltering(prefix: CharSequence): FilterResults {

            var results = FilterResults()
            // Filter runs this method on a worker thread, and the snapshot is taken here once,
            // from whatever items holds at that moment.
            if (originalItems == null) originalItems = ArrayList(items)
            if (prefix.length == 0) {
                results.values = originalItems
                results.count = originalItems!!.size
            } else {
                val string = prefix.toString()
                var oldData = originalItems
                val size_original_items = oldData!!.size
                var newAdd = ArrayList<FundSearch>(size_original_items)

                for (index in 0 until size_original_items) {

                    val current_item = oldData[index]
                    // Matching is a case-sensitive substring test on the name first and then the
                    // code, so each fund is added at most once; with Alpha/001 and Beta/002, the
                    // query "00" keeps both by code, while "Al" keeps only Alpha.
                    if (current_item.fundName != null && current_item.fundName.contains(string)) {
                        newAdd.add(current_item)

                    } else if (current_item.fundCode != null && current_item.fundCode.contains(string)) {
                        newAdd.add(current_item)
                    }
                }
                results.values = newAdd
                results.count = newAdd.size
            }
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {

            // This runs on the UI thread; a zero count still replaces items with the empty list,
            // then invalidates the view rather than just signalling a change.
            if (results!!.values != null) {
                items = results.values as ArrayList<FundSearch>
                if (results.count > 0) {
                    notifyDataSetChanged()
                } else {
                    notifyDataSetInvalidated()
                }
            }
        }

    }

    class FundViewHolder {
        var textView: TextView? = null
    }
}
