/*
 * A custom button that inflates its layout into itself. It then applies the text colour,
 * background and label from its CommonBtn XML attributes to the inner button, and keeps the layout
 * default for any attribute left out.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.brivarex.fintechapp.journey.R

@SuppressLint("ResourceAsColor")
class CommonBtn(context: Context, attrs: AttributeSet): RelativeLayout(context,attrs){

    private var contentView: View? = View.inflate(context, R.layout.custom_common_btn,this)

    init {
        @SuppressLint("Recycle")
        val ta = context.obtainStyledAttributes(
                attrs,
                R.styleable.CommonBtn)
        // A result of 0 means the attribute was not set, which is why each value is compared with
        // 0 below.
        val textColor = ta.getResourceId(R.styleable.CommonBtn_textColor, 0)
        val backColor = ta.getResourceId(R.styleable.CommonBtn_backColor, 0)
        val btnText = ta.getString(R.styleable.CommonBtn_text)
        // The layout must contain btnCommon whenever any attribute is set, or the !! calls throw.
        val btnCommon = contentView?.findViewById<Button>(R.id.btnCommon)
        if (textColor!=0){
            btnCommon!!.setTextColor(ContextCompat.getColor(context, textColor))
        }// end of if
        if (backColor!=0){
            btnCommon!!.setBackgroundResource(backColor)
        }// end of if
        if (null!=btnText){
            btnCommon!!.text=btnText
        }// end of if
        ta.recycle()
    }// end of init{}

    fun getView(): View? = contentView

    /**
     * This only swaps the stored reference; the view hierarchy stays unchanged.
     */
    fun setView(value: View?) {
        this.contentView = value
    }
}// end of class
