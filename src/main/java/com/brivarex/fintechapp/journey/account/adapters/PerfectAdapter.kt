/*
 * Shows PerfectBean items as selectable rows, each with the bean's name and a background that
 * follows its isSelect flag. Tapping a row flips that bean's flag in the shared list. It then
 * checks whether any bean is still selected and, when the context is a MinePerfectInfoActivity,
 * passes that result to its setSubmitEnabled before every row is rebound.
 */
package com.brivarex.fintechapp.journey.account.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.activities.MinePerfectInfoActivity
import com.brivarex.fintechapp.journey.account.beans.PerfectBean
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger

class PerfectAdapter(val context: Context, val beans: List<PerfectBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Returns the constructor's beans list itself, cast to ArrayList, so callers see the isSelect
     * flags as taps have changed them.
     */
    public val beanArrayList: ArrayList<PerfectBean>
        get() = beans as ArrayList<PerfectBean>

    override fun getItemCount(): Int {
        return beans.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PerfectViewHolder).nameView.text = beans[position].name
        // The background is picked from isSelect on every bind, so a recycled holder never keeps
        // the previous row's look.
        if (beans[position].isSelect) {
            holder.perfectFourLayout.setBackgroundResource(R.drawable.stroke_corner_bg_db0011_18dp)
        } else {
            holder.perfectFourLayout.setBackgroundResource(R.drawable.shape_f8f8f8_corner_18dp)
        }
        holder.perfectFourLayout.setClickWithTrigger {
            // Flips the flag in the shared list; the background set here is applied again by the
            // full rebind below.
            beans[position].isSelect = !beans[position].isSelect
            if (beans[position].isSelect) {
                (holder as PerfectViewHolder).perfectFourLayout.setBackgroundResource(R.drawable.stroke_corner_bg_db0011_18dp)
            } else {
                (holder as PerfectViewHolder).perfectFourLayout.setBackgroundResource(R.drawable.shape_f8f8f8_corner_18dp)
            }

            var isTure = false
            // isTure ends true if at least one bean is selected, and false when none are or the
            // list is empty.
            for (bean in beans) {
                if (bean.isSelect) {
                    isTure = true
                }
            }
            if (context is MinePerfectInfoActivity) {
                context.setSubmitEnabled(isTure)
            }
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflaterView = LayoutInflater.from(context).inflate(R.layout.item_perfect, parent, false)
        return PerfectViewHolder(inflaterView)
    }

    /**
     * Finds the name text and the clickable layout once per inflated row; the !! makes a missing
     * view throw at once.
     */
    inner class PerfectViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView
        val perfectFourLayout: ConstraintLayout
        init {
            nameView = itemView.findViewById<TextView>(R.id.tvName)!!
            perfectFourLayout = itemView.findViewById<ConstraintLayout>(R.id.clPerfectFour)!!
        }
    }
}
