/*
 * Supplies product fuzzy-search results to an auto-complete field as single text rows and narrows
 * them locally as the user types. updateItems installs a new list and resets the snapshot. The
 * inner filter copies that list on its next run, keeps products whose name or code contains the
 * query, and publishResults writes the matches back into items. setNameOnly switches rows from
 * code-plus-name text to the name alone, and getView chooses between the two each time it binds a
 * row.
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
import com.brivarex.fintechapp.journey.accountbook.beans.response.ProductFuzzySearchResponse

class ProductSearchAdapter(private val context: Context) : BaseAdapter(), Filterable {
    private var items: ArrayList<ProductFuzzySearchResponse>? = null
    private var filter: ProductFilter? = null
    /**
     * The unfiltered list is captured on the first filter pass after updateItems. Every later pass, including an
     * empty query, works from this copy rather than from items.
     */
    private var originalItems: ArrayList<ProductFuzzySearchResponse>? = null
    /**
     * Once setNameOnly sets this to true, nothing clears it, so the choice lasts for the adapter's
     * lifetime. It does not trigger a redraw, so rows already on screen keep their old text until
     * they are bound again.
     */
    private var nameOnly = false

    init {
        items = ArrayList()
    }

    /**
     * Clearing originalItems here makes the next filter pass snapshot this list; without it,
     * typing would keep matching the previous results.
     */
    fun updateItems(items: ArrayList<ProductFuzzySearchResponse>) {
        this.items = items
        originalItems = null
        notifyDataSetChanged()
    }

    fun setNameOnly() {
        nameOnly = true
    }

    override fun getCount(): Int {
        return if (items == null) {
            0
        } else items!!.size
    }

    override fun getFilter(): Filter {
        if (filter == null) {
            filter = ProductFilter()
        }
        return filter as ProductFilter
    }

    override fun getItem(position: Int): Any {
        return items!![position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val productViewHolder: ProductViewHolder
        val view: View
        if (convertView == null) {
            view = View.inflate(context, R.layout.item_tv_auto, null)
            productViewHolder = ProductViewHolder()
            productViewHolder.textView =
                view.findViewById<View>(R.id.tv) as TextView
            view.tag = productViewHolder
        } else {
            view = convertView
            productViewHolder = view.tag as ProductViewHolder
        }
        val productFuzzy = items!![position]
        // In name-only mode, a name that is the literal text "null" or has zero length gives a
        // blank row.
        if (nameOnly) {
            if (productFuzzy.prodName != "null" && productFuzzy.prodName.length > 0) {
                productViewHolder.textView!!.text = productFuzzy.prodName
            } else {
                productViewHolder.textView!!.text = ""
            }
        } else {
            // Otherwise code and name are joined with two spaces when the name is not the literal
            // "null" and the code is non-null, so code "P1" with name "Bond" shows "P1  Bond"; any
            // other case shows the name as it is.
            if (productFuzzy.prodName != "null" && productFuzzy.prodCode != null) {
                val content = productFuzzy.prodCode + "  " + productFuzzy.prodName
                productViewHolder.textView!!.text = content
            } else {
                productViewHolder.textView!!.text = productFuzzy.prodName
            }
        }
        return view
    }

    private inner class ProductFilter : Filter() {
        override fun performFiltering(prefix: CharSequence): FilterResults {

            var results = FilterResults()
            // Filter calls this off the UI thread; the copy is made once per updateItems and then
            // reused, so an empty query restores the full list.
            if (originalItems == null) originalItems = ArrayList(items)
            if (prefix.length == 0) {
                results.values = originalItems
                results.count = originalItems!!.size
            } else {
                val string = prefix.toString()
                var oldData = originalItems
                val size_original_items = oldData!!.size
                var newAdd = ArrayList<ProductFuzzySearchResponse>(size_original_items)

                for (index in 0 until size_original_items) {

                    val current_item = oldData[index]
                    // The test is a case-sensitive substring match on the name, falling back to
                    // the code, so a product matching both is added only once; with Bond/P1 and
                    // Fund/P2, the query "P" keeps both by code, while "Bo" keeps Bond alone.
                    if (current_item.prodName != null && current_item.prodName.contains(string)) {
                        newAdd.add(current_item)

                    } else if (current_item.prodCode != null && current_item.prodCode.contains(string)) {
                        newAdd.add(current_item)
                    }
                }
                results.values = newAdd
                results.count = newAdd.size
            }
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {

            // On the UI thread the result list replaces items even when it is empty, and an empty
            // result invalidates the view instead of just signalling a change.
            if (results!!.values != null) {
                items = results.values as ArrayList<ProductFuzzySearchResponse>
                if (results.count > 0) {
                    notifyDataSetChanged()
                } else {
                    notifyDataSetInvalidated()
                }
            }
        }

    }

    class ProductViewHolder {
        var textView: TextView? = null
    }
}
