/*
 * Displays a single-choice list of gender options as text rows, with the text colour marking the
 * checked one. replaceGenders loads the data, and selectPosition rewrites every bean's isCheck so
 * only the given index stays checked before redrawing. onBindViewHolder only reads isCheck. The
 * adapter sets no click listener, so selection changes only when a caller invokes selectPosition.
 */
package com.brivarex.fintechapp.journey.account.engine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.engine.beans.MineGenderBean
import com.brivarex.fintechapp.journey.databinding.ItemMineGenderViewBinding

class MineGenderAdapter : RecyclerView.Adapter<MineGenderAdapter.GenderHolder>() {

    private val genderList = ArrayList<MineGenderBean>()

    override fun getItemCount(): Int = genderList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenderHolder {
        val binding =
            ItemMineGenderViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GenderHolder(binding)
    }

    override fun onBindViewHolder(holder: GenderHolder, position: Int) {
        with(holder.binding) {
            val gender = genderList[position]
            textView.text = gender.name
            // A colour is set in both branches because recycled holders would otherwise keep the
            // previous row's colour.
            if (gender.isCheck) {
                textView.setTextColor(holder.binding.textView.context.getColor(R.color.color_111111))
            } else {
                textView.setTextColor(holder.binding.textView.context.getColor(R.color.color_BDBEC6))
            }
        }
    }

    /**
     * A position outside 0 until size unchecks every item, so -1 clears the selection. The beans
     * are changed in place, so the caller's own bean objects see the new isCheck too.
     */
    fun selectPosition(position: Int) {
        genderList.forEachIndexed { index, mineGenderBean ->
            mineGenderBean.isCheck = (position == index)
        }
        notifyDataSetChanged()
    }

    fun replaceGenders(data: List<MineGenderBean>) {
        genderList.clear()
        genderList.addAll(data)
        notifyDataSetChanged()
    }

    inner class GenderHolder(val binding: ItemMineGenderViewBinding) :
        RecyclerView.ViewHolder(binding.root)


}
