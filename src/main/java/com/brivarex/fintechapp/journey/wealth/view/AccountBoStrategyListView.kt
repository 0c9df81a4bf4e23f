/*
 * A list view whose adapter is created lazily on first use. That first use happens in init, when
 * the linear layout manager is installed. The other methods pass data, masking and action
 * callbacks straight to that adapter.
 */
package com.brivarex.fintechapp.journey.wealth.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.wealth.adapters.AccountBoStrategyAdapter
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetStrategyResp

class AccountBoStrategyListView(ctx: Context, attrs: AttributeSet) : RecyclerView(ctx, attrs) {

    var ctx: Context = ctx

    /**
     * Created with the ctx field, which the constructor sets before init runs.
     */
    private val mAdapter by lazy { AccountBoStrategyAdapter(this.ctx) }

    init {
        setLinearLayoutManager()
        adapter = mAdapter
    }

    /**
     * A null response changes nothing. isFirst is passed to the adapter along with the asset list.
     */
    fun setData(data: AssetStrategyResp?, isFirst: Boolean = false) {
        data?.let {
            mAdapter.updateItems(it.assetInfoList, isFirst)
        }
    }

    /**
     * Masking is done inside the adapter, so calling with no argument unmasks.
     */
    fun setHide(hide: Boolean = false) {
        mAdapter.setMasked(hide)
    }

    /**
     * Exposes the single adapter instance, so callers share state with this view.
     */
    val originAdapter: AccountBoStrategyAdapter
        get() = mAdapter

    fun setListener(listener: AccountBoStrategyAdapter.OnStrategyActionListener) {
        mAdapter.setListener(listener)
    }

}
