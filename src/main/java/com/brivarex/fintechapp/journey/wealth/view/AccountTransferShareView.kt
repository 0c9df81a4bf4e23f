/*
 * Shows four fixed share choices in a four-column grid. Display, selection and click callbacks are
 * all delegated to AccountTransferShareAdapter.
 */
package com.brivarex.fintechapp.journey.wealth.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.adapters.ext.setGridLayoutManager
import com.brivarex.fintechapp.journey.common.bean.BasicBean
import com.brivarex.fintechapp.journey.wealth.adapters.AccountTransferShareAdapter

class AccountTransferShareView(var ctx: Context,attributeSet: AttributeSet):RecyclerView(ctx,attributeSet) {
    /**
     * Created in init, so after construction the null-safe calls below always reach the adapter.
     */
    var mAdapter:AccountTransferShareAdapter?=null
    init {
        setGridLayoutManager(4)
        mAdapter= AccountTransferShareAdapter(ctx)
        adapter=mAdapter
        // Ids run opposite to the fractions: 1/4 carries id 4, 1/2 carries id 2, and the last
        // choice carries id 1, so callers can match on either label or id.
        mAdapter?.setItems(arrayListOf<BasicBean>(
            BasicBean("1/4", id = 4),
            BasicBean("1/3", id = 3),
            BasicBean("1/2", id = 2),
            BasicBean("全部", id = 1)))

    }

    fun reset() {
        mAdapter?.clearSelection()
    }

    fun setItemBlock(itemBlock:(bean:BasicBean)->Unit) {
        mAdapter?.setItemClickListener(itemBlock)
    }
}
