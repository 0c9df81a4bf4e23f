/*
 * Shows one tab entry: bind fills its name and icon, and select or deselect switch the underline,
 * text color, text size and icon visibility between the two looks.
 */
package com.brivarex.fintechapp.journey.wealth.money.book

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.databinding.MoneyBookTabItemLayoutBinding

class BookTabItemView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private val binding = MoneyBookTabItemLayoutBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.money_book_tab_item_layout, this, true)
    )

    fun bind(item: BookTabItem) {
        binding.nameLabel.text = item.name
        binding.icon.setImageResource(item.icon)
    }

    /**
     * The selected look shows the underline and icon and uses 15sp text, against 14sp in deselect.
     */
    fun select() {
        binding.lineView.visibility = View.VISIBLE
        binding.nameLabel.setTextColor(Color.parseColor("#16142D"))
        binding.nameLabel.textSize = 15f
        binding.icon.visibility = View.VISIBLE
    }

    fun deselect() {
        binding.lineView.visibility = View.GONE
        binding.nameLabel.setTextColor(Color.parseColor("#5C587A"))
        binding.nameLabel.textSize = 14f
        binding.icon.visibility = View.GONE
    }
}
