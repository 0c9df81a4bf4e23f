package com.brivarex.fintechapp.journey.common.utils

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.adapters.NoteCommonHorizontalAdapter
import com.brivarex.fintechapp.journey.accountbook.beans.GridBean
import com.brivarex.fintechapp.journey.accountbook.beans.response.Platform
import com.brivarex.fintechapp.journey.accountbook.beans.response.Target

/**
 * Builds the horizontal tag rows of the note and asset-edit screens: the platform row (mode 1,
 * its "+" opens the platform picker) and the investment-goal row (mode 2, its "+" adds a custom
 * goal). The given bean list is refilled from the server tags, with the "+" placeholder last.
 */
object AdapterFactory {
    private const val MODE_PLATFORM = 1
    private const val MODE_TARGET = 2

    fun createPlatformAdapter(
        list: List<Platform>?,
        beans: ArrayList<GridBean>,
        context: Context,
        activity: FragmentActivity,
        recyclerView: RecyclerView,
        content: String?,
        tag: String?,
        isEdit: Boolean = false
    ): NoteCommonHorizontalAdapter {
        val grids = list.orEmpty().map {
            GridBean(it.createTime, it.customBasicType, it.customTagId, it.customTagName,
                it.expectedAnnual, it.investmentHorizon, it.targetRemark, it.type)
        }
        return attach(grids, beans, context, activity, recyclerView, MODE_PLATFORM, content, tag,
            if (isEdit) null else context.getString(R.string.unknow_platform))
    }

    fun createTargetAdapter(
        list: List<Target>?,
        beans: ArrayList<GridBean>,
        context: Context,
        activity: FragmentActivity,
        recyclerView: RecyclerView,
        content: String?,
        tag: String?,
        isEdit: Boolean = false
    ): NoteCommonHorizontalAdapter? {
        val grids = list.orEmpty().map {
            GridBean(it.createTime, it.customBasicType, it.customTagId, it.customTagName,
                it.expectedAnnual, it.investmentHorizon, it.targetRemark, it.type)
        }
        return attach(grids, beans, context, activity, recyclerView, MODE_TARGET, content, tag,
            if (isEdit) null else context.getString(R.string.have_no_idea))
    }

    /** The same as [createPlatformAdapter], under the name the edit screens use. */
    fun buildPlatformAdapter(
        list: List<Platform>?, beans: ArrayList<GridBean>, context: Context, activity: FragmentActivity,
        recyclerView: RecyclerView, content: String?, tag: String?, isEdit: Boolean = false
    ) = createPlatformAdapter(list, beans, context, activity, recyclerView, content, tag, isEdit)

    /** The same as [createTargetAdapter], under the name the edit screens use. */
    fun buildTagAdapter(
        list: List<Target>?, beans: ArrayList<GridBean>, context: Context, activity: FragmentActivity,
        recyclerView: RecyclerView, content: String?, tag: String?, isEdit: Boolean = false
    ) = createTargetAdapter(list, beans, context, activity, recyclerView, content, tag, isEdit)

    /**
     * Refills [beans] (tags, then the "+" placeholder) and shows them in [recyclerView]. Outside
     * the edit screens ([defaultName] given) a row with nothing chosen starts on the default tag.
     */
    private fun attach(
        grids: List<GridBean>,
        beans: ArrayList<GridBean>,
        context: Context,
        activity: FragmentActivity,
        recyclerView: RecyclerView,
        mode: Int,
        content: String?,
        tag: String?,
        defaultName: String?
    ): NoteCommonHorizontalAdapter {
        beans.clear()
        beans.addAll(grids)
        if (defaultName != null && beans.none { it.type == 1 }) {
            beans.firstOrNull { it.customTagName == defaultName }?.type = 1
        }
        beans.add(GridBean())
        val adapter = NoteCommonHorizontalAdapter(context, beans, activity, mode, content, tag)
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = adapter
        return adapter
    }
}
