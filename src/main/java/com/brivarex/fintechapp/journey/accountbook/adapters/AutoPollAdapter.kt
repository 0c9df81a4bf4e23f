/*
 * Binds each TargetSquareBean to a row that holds its own horizontal AutoPollRecyclerView. The
 * row's items come from a fresh AutoPollTwoAdapter over that bean's itemList, and polling starts
 * as soon as the row is bound. Each row also gets an item touch listener that records where a
 * press starts in the adapter-wide touchX and claims the gesture once a move leaves that x.
 */
package com.brivarex.fintechapp.journey.accountbook.adapters

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.activities.TargetSquareActivity
import com.brivarex.fintechapp.journey.accountbook.beans.TargetSquareBean
import com.brivarex.fintechapp.journey.common.widget.AutoPollRecyclerView

class AutoPollAdapter(
    private val mActivity: TargetSquareActivity, private val mList: ArrayList<TargetSquareBean>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Shared by all rows; it holds the x of the latest ACTION_DOWN seen by any row's listener.
     */
    private var touchX = 0f

    override fun getItemCount(): Int = mList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as AutoPollViewHolder
        val autoPollTwoAdapter = AutoPollTwoAdapter(mActivity, mList[position].itemList)
        holder.recyclerView.adapter = autoPollTwoAdapter
        holder.recyclerView.startPolling()
        // Holders are recycled, so the listener from an earlier bind is removed first; without
        // this, each rebind would stack another listener on the same list.
        holder.touchListener?.let { holder.recyclerView.removeOnItemTouchListener(it) }
        holder.touchListener = object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (e.action == MotionEvent.ACTION_DOWN) {
                    touchX = e.x
                    return false
                } else if (e.action == MotionEvent.ACTION_MOVE) {
                    // Any move whose x differs from the down x returns true, and the listener then
                    // receives the rest of the gesture in its empty onTouchEvent, so the row is
                    // not dragged by hand. A press without sideways movement still reaches the
                    // items.
                    return touchX - e.x != 0f
                }
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            }
        }
        holder.recyclerView.addOnItemTouchListener(holder.touchListener!!)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val rootView =
            LayoutInflater.from(mActivity).inflate(R.layout.item_auto_poll, parent, false)
        return AutoPollViewHolder(rootView)
    }


    class AutoPollViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recyclerView: AutoPollRecyclerView
        var touchListener: RecyclerView.OnItemTouchListener? = null
        init {
            // Every row layout must contain an AutoPollRecyclerView with id rv, or holder creation
            // throws; the layout manager is set once here rather than on each bind.
            recyclerView = itemView.findViewById<AutoPollRecyclerView>(R.id.rv)!!
            recyclerView.layoutManager =
                LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        }
    }

}
