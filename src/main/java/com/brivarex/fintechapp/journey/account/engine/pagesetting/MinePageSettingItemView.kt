/*
 * Lays out a vertical settings row with title, info text and a divider line from a layout binding.
 * At inflation it takes the initial texts, colors and divider visibility from the
 * MinePageSettingItem XML attributes. Later, the title property and setInfo update the texts in
 * place.
 */
package com.brivarex.fintechapp.journey.account.engine.pagesetting

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.ItemPageSettingItemBinding

class MinePageSettingItemView(ctx: Context, attrs: AttributeSet) : LinearLayout(ctx, attrs) {

    var title: String
        get() = binding.titleText.getText().toString()
        set(value) {
            binding.titleText.setText(value)
        }

    private val binding: ItemPageSettingItemBinding

    var ctx:Context = ctx

    init {
        // The binding inflates its children straight into this LinearLayout, so this orientation
        // decides how they stack.
        orientation = VERTICAL
        binding = ItemPageSettingItemBinding.inflate(LayoutInflater.from(ctx), this)
        this.ctx.obtainStyledAttributes(attrs, R.styleable.MinePageSettingItem, 0, 0).also { styles ->
            val title = styles.getString(R.styleable.MinePageSettingItem_mine_page_setting_title)
            val titleColor = styles.getColor(
                R.styleable.MinePageSettingItem_mine_page_setting_title_color,
                this.ctx.getColor(R.color.color_5C587A)
            )
            val info = styles.getString(R.styleable.MinePageSettingItem_mine_page_setting_info)
            val infoColor = styles.getColor(
                R.styleable.MinePageSettingItem_mine_page_setting_info_color,
                this.ctx.getColor(R.color.color_9d9BAF)
            )
            // The divider is visible when the attribute is absent; only an explicit false hides
            // it.
            val lineVis = styles.getBoolean(R.styleable.MinePageSettingItem_mine_page_setting_line,true)
            if (lineVis)binding.lineView.setVisible()
            else binding.lineView.setGone()
            binding.infoText.setTextColor(infoColor)
            binding.titleText.setTextColor(titleColor)
            // Empty or missing attributes keep the layout's default texts.
            if (!TextUtils.isEmpty(title)) binding.titleText.setText(title)
            if (!TextUtils.isEmpty(info)) binding.infoText.setText(info)
            styles.recycle()
        }
    }

    fun setInfo(info:String){
        // Unlike the XML path, an empty string is applied here and clears the text, and the view
        // is still made visible.
        binding.infoText.text=info
        binding.infoText.setVisible()
    }

}
