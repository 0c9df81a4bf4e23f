/*
 * Feeds a RecyclerView with login device rows from an internal list, plus a trailing end-of-list
 * row added by addLoadOverItem. Each DeviceInfo's type picks the view type. CONTENT rows show the
 * model name, the formatted login time, and either a disabled current-device badge or an enabled
 * delete button; any other type shows the end-of-list layout. Delete clicks read the device and
 * position stored as view tags during binding and pass them to deleteBlock. clear only empties the
 * list and sends no notification.
 */
package com.brivarex.fintechapp.journey.account.engine.pagesetting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.response.DeviceInfo
import com.brivarex.fintechapp.journey.common.extension.setClickWithTriggerDefaults
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.ItemEquipmentNoDataBinding
import com.brivarex.fintechapp.journey.databinding.ItemNearlyLoginEquipmentBinding

class NearlyLoginEquipmentAdapter(val deleteBlock: ((DeviceInfo, Int) -> Unit)?) :
    RecyclerView.Adapter<ViewHolder>() {

    private val devices: ArrayList<DeviceInfo> = ArrayList()

    fun clear() {
        devices.clear()
    }

    /**
     * A null list is ignored with no refresh; otherwise items are appended and the whole list is
     * rebound.
     */
    fun addDevices(list: List<DeviceInfo>?) {
        list?.let {
            devices.addAll(it)
            this@NearlyLoginEquipmentAdapter.notifyDataSetChanged()
        }
    }

    fun addLoadOverItem() {
        // Appends a marker entry typed LOAD_OVER, which getItemViewType maps to the end-of-list
        // layout.
        devices.add(DeviceInfo(type = EnumType.LOAD_OVER))
        this@NearlyLoginEquipmentAdapter.notifyItemInserted(devices.size - 1)
    }


    override fun getItemCount(): Int {
        return devices.size
    }

    override fun getItemViewType(position: Int): Int {
        // Any type other than CONTENT, or an out-of-range position, falls back to LOAD_OVER.
        return when (devices.getOrNull(position)?.type) {
            EnumType.CONTENT -> EnumType.CONTENT.ordinal
            else -> EnumType.LOAD_OVER.ordinal
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is NearlyLoginHolder) {
            holder.binding.run {
                // Tags are reset on every bind, so a recycled holder's click handler reports the
                // item it currently shows.
                root.tag = devices.getOrNull(position)
                currentPhone.tag = position
                phone.text = devices.getOrNull(position)?.modelName
                time.text = DateUtils.formatTime(devices.getOrNull(position)?.loginTime?:0, "yyyy-MM-dd HH:mm:ss")
                if (devices.getOrNull(position)?.currentDeviceFlag == true) {
                    currentPhone.setTextColor(currentPhone.context.getColor(R.color.color_111111))
                    currentPhone.setBackgroundResource(R.drawable.shape_white_corner_16dp)
                    currentPhone.text = currentPhone.context.getString(R.string.mine_equipment_admin_cur_phone)
                    // A disabled view does not deliver clicks, so the current device's row cannot
                    // trigger deleteBlock.
                    currentPhone.isEnabled = false
                } else {
                    currentPhone.setTextColor(currentPhone.context.getColor(R.color.white))
                    currentPhone.setBackgroundResource(R.drawable.shape_db0011_corner_8dp)
                    currentPhone.text = currentPhone.context.getString(R.string.delete)
                    currentPhone.isEnabled = true
                }

            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = if (viewType == EnumType.CONTENT.ordinal) {
            ItemNearlyLoginEquipmentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).apply {
                currentPhone.setClickWithTriggerDefaults {
                    // If the tags are missing or of the wrong type, the click returns without
                    // calling deleteBlock.
                    val device = root.tag as? DeviceInfo
                        ?: return@setClickWithTriggerDefaults
                    val position = it.tag as? Int
                        ?: return@setClickWithTriggerDefaults
                    deleteBlock?.invoke(device, position)
                }
            }.run {
                NearlyLoginHolder(this)
            }
        }else{
            ItemEquipmentNoDataBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .run {
                    LoadOverHolder(this)
                }
        }
        return holder
    }

    enum class EnumType{
        CONTENT, LOAD_OVER
    }

    inner class NearlyLoginHolder(internal val binding: ItemNearlyLoginEquipmentBinding) :
        ViewHolder(binding.root)

    inner class LoadOverHolder(private val binding: ItemEquipmentNoDataBinding) :
        ViewHolder(binding.root)

}
