/*
 * Displays city entries of type HistoryCityInfo, HotCityInfo or NewCityInfo in one row layout,
 * reading the name field that each type exposes. setItems copies the given list and redraws every
 * row, and tapping a city name passes the bound entry to itemListener.
 */
package com.brivarex.fintechapp.journey.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.ItemAppointCityBinding
import com.brivarex.fintechapp.journey.home.beans.HistoryCityInfo
import com.brivarex.fintechapp.journey.home.beans.HotCityInfo
import com.brivarex.fintechapp.journey.home.beans.NewCityInfo

/**
 * T is unbounded; entries of any other type get no text assignment, only the click handler.
 */
class AppointCityAdapter<T>(
    private val context: Context,
    val itemListener: (T) -> Unit,
) : RecyclerView.Adapter<AppointCityAdapter<T>.ViewHolder>() {

    inner class ViewHolder(b: ItemAppointCityBinding) : RecyclerView.ViewHolder(b.root) {
        var binding = b
    }

    private val items = ArrayList<T>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ItemAppointCityBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding

        when (item) {
            is HistoryCityInfo -> {
                binding.city.text = (item as HistoryCityInfo).cityName
            }
            is HotCityInfo -> {
                binding.city.text = (item as HotCityInfo).name
            }
            is NewCityInfo -> {
                (item as NewCityInfo).let {
                    // The icon is hidden when cityName equals either the re_authorization or the
                    // location_error string, and shown for any other name.
                    if (it.cityName != context.getString(R.string.re_authorization) && it.cityName != context.resources.getString(
                            R.string.location_error
                        )
                    ) {
                        binding.icon.setVisible()
                    } else {
                        binding.icon.visibility = View.GONE
                    }
                    binding.city.text = it.cityName
                }
            }
        }

        binding.city.setClickWithTrigger(block = {
            itemListener.invoke(item)
        })
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The incoming list is copied, so later changes to data do not reach the adapter until
     * setItems is called again.
     */
    fun setItems(data: ArrayList<T>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }
}
