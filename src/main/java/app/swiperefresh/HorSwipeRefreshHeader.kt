/*
 * Supplies the header view for a horizontal swipe-refresh list by inflating the same layout as the
 * footer. It swaps the refresh_tv text on pull, refresh and right-swipe hints. Unlike the footer,
 * it reacts to onSwipeRightHint and uses its own loading string.
 */
package app.swiperefresh

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.databinding.ItemHorSwipeRvRefreshLayoutBinding

/**
 * 横向滑动刷新 header 功能实现类
 */
class HorSwipeRefreshHeader(private val context: Context) : RefreshViewDelegate {
    override fun onPull(pullDistance: Float, maxDistance: Float, view: View?) {
        view?.findViewById<TextView>(R.id.refresh_tv)?.text =
            context.getText(R.string.hor_swipe_rv_refresh_start)
    }

    override fun onReset(view: View?) {
    }

    override fun onRefreshing(view: View?) {
        view?.findViewById<TextView>(R.id.refresh_tv)?.text =
            context.getText(R.string.hor_swipe_rv_refresh_loading)
    }

    override fun createView(container: ViewGroup?): View {
        return ItemHorSwipeRvRefreshLayoutBinding.inflate(
            LayoutInflater.from(context),
            container,
            false
        ).root
    }

    /**
     * The position is ignored, so every call sets the same right-swipe text; a null view does
     * nothing.
     */
    override fun onSwipeRightHint(position: Int, view: View?) {
        view?.findViewById<TextView>(R.id.refresh_tv)?.text =
            context.getText(R.string.hor_swipe_rv_refresh_right)
    }
}
