/*
 * A rounded white card that lists settings entries in a vertical RecyclerView. Each call to
 * setData rebuilds one backing list and hands it to the adapter created at construction. When the
 * data marks the user as a validated employee, a cached employee entry goes first, followed by the
 * server-supplied dynamic entries.
 */
package com.brivarex.fintechapp.journey.mine.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.databinding.ViewMineSettingItemBinding
import com.brivarex.fintechapp.journey.mine.MineSettingItemAdapter
import com.brivarex.fintechapp.journey.mine.beans.MineSettingData
import com.brivarex.fintechapp.journey.mine.beans.MineSettingItemBean
import com.brivarex.fintechapp.journey.vip.constant.lazyNone

class MineSettingItemView(var ctx: Context, attrs: AttributeSet) : RelativeLayout(ctx, attrs) {

    private val binding = ViewMineSettingItemBinding.inflate(LayoutInflater.from(ctx), this)
    private val items = arrayListOf<MineSettingItemBean>()
    /**
     * The employee entry is built on first use and reused by every later setData call, so it is
     * not recreated each time.
     */
    private val employeeLazy: Lazy<MineSettingItemBean> = lazyNone {
        MineSettingItemBean(
            R.drawable.icon_new_mine_item_staff,
            ctx.getString(R.string.mine_service_employee_new),
            ctx.getString(R.string.auth_ok),
            jumpUrl = "app://user/employeeCenter"
        )
    }

    private val employeeData get() = employeeLazy.value

    init {
        setBackgroundResource(R.drawable.shape_white_corner_16dp)
    }

    private var adapter: MineSettingItemAdapter? = null

    init {
        adapter = MineSettingItemAdapter()

        binding.rvSetting.setLinearLayoutManager().setAdapter(adapter)

    }

    /**
     * Example: null data gives an empty list, while isEmployeeValidate true with two dynamicList
     * items gives three rows with the employee entry first.
     */
    fun setData(data: MineSettingData?) {
        // The list is cleared first so repeated calls replace the rows instead of appending to
        // them, and the same list instance is passed to the adapter every time.
        items.clear()
        if (data?.isEmployeeValidate == true) {
            items.add(employeeData)
        }
        data?.dynamicList?.let { items.addAll(it) }
        adapter?.setItems(items)
    }


}
