/*
 * Lays out a settings row with a title, optional info text, arrow, verify tag and divider, styled
 * from XML attributes at inflation. Later calls change the text and colour, hide the arrow or show
 * the verify tag, and the last two also reset the info text's end margin.
 */
package com.brivarex.fintechapp.journey.account.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.goneEx
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.ViewMineItemBinding

class MineItemView(var ctx: Context, attrs: AttributeSet): ConstraintLayout(ctx,attrs) {
    private val binding: ViewMineItemBinding =
        ViewMineItemBinding.inflate(LayoutInflater.from(ctx), this)

    init {
        //获取属性集合
        val array = ctx.obtainStyledAttributes(attrs, R.styleable.MineItemView,0, 0)
        //获取对应索引的属性
        val title = array.getString(R.styleable.MineItemView_mine_item_title)
        // The title falls back to color_111111 and the info to color_999999 when the attributes
        // are unset.
        val titleColor = array.getColor(R.styleable.MineItemView_mine_item_title_color,ctx.getColor(R.color.color_111111))
        val info = array.getString(R.styleable.MineItemView_mine_item_info)
        val infoColor = array.getColor(R.styleable.MineItemView_mine_item_info_color,ctx.getColor(R.color.color_999999))
        val showLine = array.getBoolean(R.styleable.MineItemView_mine_item_line,false)
        if(showLine){
            binding.divider.setVisible()
        }else{
            binding.divider.goneEx()
        }
        binding.tvInfo.setTextColor(infoColor)
        binding.tvTitle.setTextColor(titleColor)
        if(!TextUtils.isEmpty(title)){
            binding.tvTitle.text = title
        }
        // Info keeps its layout visibility when empty; it is shown only once text exists.
        if(!TextUtils.isEmpty(info)){
            binding.tvInfo.setVisible()
            binding.tvInfo.text = info
        }
        array.recycle()
    }

    /**
     * Converts dp with autoSizeDpToPx and writes it as the info end margin; reassigning
     * layoutParams makes the change take effect.
     */
    private fun setInfoMargin(dp: Int){
        val layoutParams = binding.tvInfo.layoutParams as LayoutParams
        layoutParams.marginEnd = autoSizeDpToPx(dp)
        binding.tvInfo.layoutParams =layoutParams
    }
    fun setTitle(title: String){
        binding.tvTitle.text = title
    }
    fun getTitle(): String {
        return binding.tvTitle.text.toString()
    }
    fun getInfo(): String {
        return binding.tvInfo.text.toString()
    }
    fun setArrowGone(){
        // A margin of 20 fills the space the arrow leaves; if setVerifyFlag is also called,
        // whichever runs last sets the margin.
        binding.ivArrow.goneEx()
        setInfoMargin(20)
    }
    fun setInfo(info: String, defaultColor: Boolean? = false){
        binding.tvInfo.setVisible()
        binding.tvInfo.text = info
        // true picks the muted color_999999; false or null picks color_111111, so setInfo("x")
        // shows dark text.
        if(defaultColor==true){
            binding.tvInfo.setTextColor(ctx.getColor(R.color.color_999999))
        }else{
            binding.tvInfo.setTextColor(ctx.getColor(R.color.color_111111))
        }

    }
    fun setVerifyFlag(){
        binding.tvVerify.setVisible()
        setInfoMargin(10)
    }
}
