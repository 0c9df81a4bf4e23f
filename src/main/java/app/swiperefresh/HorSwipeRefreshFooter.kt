/*
 * Supplies the footer view for a horizontal swipe-refresh list. createView inflates the shared
 * refresh layout, and onPull and onRefreshing then rewrite its refresh_tv text from string
 * resources. Reset and right-swipe hints leave the text unchanged.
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
 * 横向滑动刷新 footer 功能实现类
 */
class HorSwipeRefreshFooter (private val context: Context) : RefreshViewDelegate {
    /**
     * Both distances are ignored, so the text is the same at every pull stage; a null view makes
     * this a no-op.
     */
    override fun onPull(pullDistance: Float, maxDistance: Float, view: View?) {
        view?.findViewById<TextView>(R.id.refresh_tv)?.text =
            context.getText(R.string.hor_swipe_rv_refresh_start)
    }

    override fun onReset(view: View?) {
    }

    override fun onRefreshing(view: View?) {
        view?.findViewById<TextView>(R.id.refresh_tv)?.text =
            context.getText(R.string.hor_swipe_rv_loading)
    }

    override fun createView(container: ViewGroup?): View {
        // Passing false returns a view not yet attached, so the refresh container must add it.
        return ItemHorSwipeRvRefreshLayoutBinding.inflate(
            LayoutInflater.from(context),
            container,
            false
        ).root
    }

    override fun onSwipeRightHint(position: Int, view: View?) {
    }
}
