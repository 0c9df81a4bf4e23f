/*
 * Shows a ListView of ContainerActivity.Clazz entries taken from the fragment arguments,
 * displaying each entry's title. The adapter and the row holder both read the same clazzes list by
 * position. Tapping a row builds an intent with ContainerActivity.createIntent for that entry and
 * starts it.
 */
package com.brivarex.fintechapp.journey.common.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.brivarex.fintechapp.journey.R

/**
 * 列出可在 ContainerActivity 中打开的页面，点击后启动对应页面。
 */
class SupportListFragment : Fragment(), AdapterView.OnItemClickListener {

    private lateinit var adapter: ClazzAdapter
    private lateinit var mMainLsv: ListView

    /**
     * The single source for both the adapter and the holder. Changes to it must be followed by
     * notifyDataSetChanged so the rows match the list.
     */
    private val clazzes = mutableListOf<ContainerActivity.Clazz>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.support_list_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the layout has no mListView, the `!!` throws here.
        mMainLsv = view.findViewById<ListView>(R.id.mListView)!!
        adapter = ClazzAdapter()
        mMainLsv.adapter = adapter
        mMainLsv.onItemClickListener = this
        // Arguments must hold an ArrayList of Clazz under "cs". Missing arguments throw, and so
        // does a value of another type. Each call replaces the contents of clazzes.
        val list = arguments!!.getSerializable("cs") as ArrayList<ContainerActivity.Clazz>
        clazzes.clear()
        clazzes.addAll(list)
        adapter.notifyDataSetChanged()
    }

    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        // Reading the item through the adapter guarantees that the position maps to the same
        // clazzes entry that the row shows.
        val clazz = parent.adapter.getItem(position) as ContainerActivity.Clazz
        // The `!!` on context throws if the fragment is no longer attached when the click arrives.
        startActivity(ContainerActivity.createIntent(context!!, clazz))
    }

    inner class ClazzAdapter : BaseAdapter() {
        override fun getCount(): Int = clazzes.size

        override fun getItem(position: Int): Any = clazzes[position]

        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var h: Holder
            var view = convertView
            // Each new row is inflated once and its holder is cached in the view tag; recycled
            // rows reuse that holder and are only rebound.
            if (view == null) {
                view = LayoutInflater.from(this@SupportListFragment.activity).inflate(android.R.layout.simple_list_item_1, parent, false)
                h = Holder(view)
                view.tag = h
            } else {
                h = view.tag as Holder
            }
            h.bindTitle(position)
            return view
        }
    }

    inner class Holder(convertView: View) {
        /**
         * This cast holds because the root view of simple_list_item_1 is a TextView.
         */
        private val titleView: TextView = convertView as TextView
        fun bindTitle(position: Int) {
            titleView.text = clazzes[position].title
        }
    }

    companion object
}
