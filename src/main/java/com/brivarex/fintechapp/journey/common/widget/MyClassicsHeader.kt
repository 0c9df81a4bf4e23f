package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.scwang.smart.refresh.header.ClassicsHeader
import java.util.Date

class MyClassicsHeader : ClassicsHeader {
    constructor(context: Context) : super(context)


    /**
     * Sets the shown text from last_refresh and DateUtils.formatChatTime.
     */
    override fun w(time: Date): ClassicsHeader {
        u = time
        v.text =
            String.format(resources.getString(R.string.last_refresh), DateUtils.formatChatTime(time))//修改下拉刷新上次更新时间的显示样式
        // Skipped in the layout editor preview and when w is null; otherwise time.time is written
        // under key t.
        if (w != null && !isInEditMode) {
            w.edit().putLong(t, time.time).apply()
        }
        return this
    }
}
