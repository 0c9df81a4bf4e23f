/*
 * Renders label/value pairs from CommonTextInfo into item_common_text rows. When a value is blank
 * it shows the noContent string instead. The bottom padding of each row is chosen by the
 * paddingMode given at construction.
 */
package com.brivarex.fintechapp.journey.account.adapters

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.CommonTextInfo
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt

/**
 * paddingMode 0, the default, gives no bottom padding. Any other value gives 20dp.
 */
class CommonTextItemAdapter(private val activity: Activity, private val paddingMode: Int = 0) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so the item count is 0 until setTextInfos is called.
     */
    private var textInfos = ArrayList<CommonTextInfo>()

    /**
     * Keeps a reference to the caller's list rather than a copy, then redraws every row. Later
     * changes to that list show up only after a notify.
     */
    fun setTextInfos(list: ArrayList<CommonTextInfo>) {
        textInfos = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return textInfos.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TextViewHolder -> {
                holder.leftText.text = textInfos[position].leftStr
                // TextUtils.isEmpty is true for both null and "", so either case shows noContent.
                if (TextUtils.isEmpty(textInfos[position].rightStr)) {
                    holder.rightText.text = activity.getString(R.string.noContent)
                } else {
                    holder.rightText.text = textInfos[position].rightStr
                }
                // setPadding replaces all four sides, so any left, top or right padding from the
                // layout is reset to 0 in both modes.
                when (paddingMode) {
                    0 -> {
                        holder.rootView.setPadding(0, 0, 0, 0.dpToPxInt())
                    }
                    else -> {
                        holder.rootView.setPadding(0, 0, 0, 20.dpToPxInt())
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.item_common_text, parent, false)
        return TextViewHolder(view)
    }

    inner class TextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val leftText: TextView = itemView.findViewById(R.id.tv_left)
        val rightText: TextView = itemView.findViewById(R.id.tv_right)
        val rootView: View = itemView.findViewById(R.id.cl_root)
    }

}
