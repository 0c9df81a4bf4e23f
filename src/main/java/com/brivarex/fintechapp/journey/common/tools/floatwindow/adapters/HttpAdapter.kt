/*
 * Lists captured HTTP exchanges as rows built from HttpRecord entries. Each row shows its index,
 * status code, method, send time, elapsed milliseconds and URL, with green or red colour cues.
 * Rows come only from the internal records list, which updateRecords replaces wholesale. Tapping a
 * row hands that record to HttpDetailsActivity through setInfo and then starts the activity with
 * the row position as an extra.
 */
package com.brivarex.fintechapp.journey.common.tools.floatwindow.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.floatwindow.activitys.HttpDetailsActivity
import com.brivarex.fintechapp.journey.common.tools.floatwindow.utils.HttpRecord
import com.brivarex.fintechapp.journey.common.utils.TradeTimeUtils
import com.brivarex.fintechapp.journey.databinding.ItemHttpMainBinding
import okhttp3.Request
import okhttp3.Response

class HttpAdapter(
    private val context: Context,
    private val requestDataList: ArrayList<Request>,
    private val responseDataList: ArrayList<Response>,
    private val responseTimeList: ArrayList<Long>,
) :
    RecyclerView.Adapter<HttpAdapter.ItemViewHolder>() {

    /**
     * Sole source for binding and item count, filled only through updateRecords.
     */
    private var records:ArrayList<HttpRecord> = arrayListOf()

    class ItemViewHolder(val binding: ItemHttpMainBinding) :
        RecyclerView.ViewHolder(binding.root)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        with(holder.binding) {
            // Both requestData and responseData are force-unwrapped, so every record passed in
            // must have them set or binding throws NullPointerException.
            val request = records[position].requestData!!
            val response = records[position].responseData!!
            val time = records[position].responseTime
            // Shown 1-based: position 0 displays "1".
            tvCount.text = (position + 1).toString()
            val statusCode = response.code
            statusCode.let {
                tvStatusCode.text = it.toString()
                // Only exactly 200 is green; any other code, including 201 or 304, is red.
                if (it == 200)
                    tvStatusCode.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.green
                        )
                    )
                else
                    tvStatusCode.setTextColor(ContextCompat.getColor(context, R.color.red))
            }


            tvMethod.text = "[" + request.method + "]"
            // The send time comes from the response's sentRequestAtMillis and is formatted with
            // the pattern HH:mm:ss:SSS.
            tvMethodTime.text = TradeTimeUtils.formatDate(response.sentRequestAtMillis, "HH:mm:ss:SSS")
            tvResponseTime.text = "$time" + "ms"
            // Strict threshold: 2000 ms stays green, 2001 ms turns red.
            if (time > 2000L) {
                tvResponseTime.setTextColor(
                    ContextCompat.getColor(
                        context,
                        android.R.color.holo_red_light
                    )
                )
            } else {
                tvResponseTime.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.green
                    )
                )
            }
            tvUrl.text = request.url.toString()

            // The record is set on HttpDetailsActivity before startActivity runs, and the bound
            // position also travels as the "position" extra.
            root.setClickWithTrigger {
                HttpDetailsActivity.setInfo(records[position])
                Internals.startActivity(
                    context,
                    HttpDetailsActivity::class.java,
                    arrayOf("position" to position),
                    true
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // Inflated with a null parent, so the item root is not attached here and RecyclerView
        // attaches it later.
        val binding = ItemHttpMainBinding.inflate(LayoutInflater.from(parent.context), null, false)
        return ItemViewHolder(binding)
    }

    /**
     * Copies the entries rather than keeping the caller's list, so later changes to that list stay
     * hidden until the next call; notifyDataSetChanged then rebinds every row.
     */
    fun updateRecords(list: ArrayList<HttpRecord>) {
        records.clear()
        records.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return records.size
    }
}
