/*
 * Hosts a vertical RecyclerView of hot-list rows under a title and fills it from a FeedsHotListVO.
 * The binding inflates on first use. The list setup (layout manager, adapter and divider) is
 * posted to run after construction. setupViewData may run before or after that posted setup,
 * because both use the same lazily created mAdapter instance.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.itemview

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ItemHomeFeedsHotListBinding
import com.brivarex.fintechapp.journey.find.activities.HotListActivity
import com.brivarex.fintechapp.journey.home.view.newhome.adapter.HomeFeedsHotListAdapter

@SuppressLint("ViewConstructor")
class FeedsHotListView(val ctx: Context) : LinearLayoutCompat(ctx) {

    private val binding by lazy {
        ItemHomeFeedsHotListBinding.inflate(LayoutInflater.from(ctx), this)
    }

    init {
        // This runs after construction, so by then mAdapter's delegate, which is declared below,
        // has been initialized.
        post {
            postInit(this)
        }
    }

    val mAdapter by lazy {
        HomeFeedsHotListAdapter()
    }

    private fun postInit(view: FeedsHotListView) {
        view.initView()
        view.initListeners()
    }

    private fun initView() {
        binding.hotList.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = mAdapter
            isNestedScrollingEnabled = false
            addItemDecoration(FeedsHotListDivider(this))
        }
    }

    private fun initListeners() {
    }

    /*
     *  setup data
     */
    fun setupViewData(data: FeedsHotListVO) {
        with(binding) {
            with(mAdapter) {
                this.replaceItems(data.list)
            }

            // set hotList title click
            title.setClickWithTrigger {
                Internals.startActivity(ctx, HotListActivity::class.java, arrayOf("divExtParam" to "XHYL3"), true)
            }
        }
    }
}
