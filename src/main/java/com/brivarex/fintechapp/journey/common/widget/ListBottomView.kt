/*
 * Relative layout that inflates view_list_bottom into itself with an 80 dp bottom padding and lets
 * callers set the text of its tv_title view.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt

class ListBottomView(ctx: Context) : RelativeLayout(ctx) {
    init {
        LayoutInflater.from(context).inflate(R.layout.view_list_bottom, this)
        this.setPadding(0, 0, 0, 80.dpToPxInt())
    }

    fun setTitle(text: String) {
        // Does nothing if the inflated layout has no tv_title.
        findViewById<TextView>(R.id.tv_title)?.text = text
    }
}
