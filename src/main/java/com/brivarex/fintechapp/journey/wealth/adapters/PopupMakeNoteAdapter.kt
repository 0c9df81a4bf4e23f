/*
 * Fills a popup with two fixed entry rows, each with an icon and a label, and turns a tap into
 * navigation. onCreateViewHolder inflates one row layout per holder. onBindViewHolder sets the
 * label and icon by position and attaches a click handler. That handler logs the tap to two
 * trackers using the row's visible text, dismisses the popup supplied by the owner, and then
 * starts a screen chosen by the same position. Row order ties label, icon and destination
 * together, so reordering one when block without the other sends users to the wrong screen.
 */
package com.brivarex.fintechapp.journey.wealth.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.tracking.MoneyPageTabTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.activities.IncomeExpendAddActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.WealthTracker
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.widget.FadePopupWindow
import com.brivarex.fintechapp.journey.databinding.ItemWealthMakeNoteBinding
import com.brivarex.fintechapp.journey.wealth.longterm.activity.EnterAssetsActivity

//记账
class PopupMakeNoteAdapter (var context: FragmentActivity,
                            var popupWindow: FadePopupWindow,
) :
    RecyclerView.Adapter<PopupMakeNoteAdapter.MakeNoteViewHolder>() {

    var launcher : ActivityResultLauncher<Intent>? = null
    override fun onBindViewHolder(holder: MakeNoteViewHolder, position: Int) {
        // The tracked name is read from the view's text at tap time, so it is whatever label the
        // second when block below wrote for this row.
        holder.binding.investmentFinanceText.setClickWithTrigger {
            WealthTracker.instance.trackBookkeepingEntryClick(it.text.toString())
            MoneyPageTabTracker.instance.trackBookkeeping(it.text.toString())
            // The popup is dismissed before the next screen is started, so it is already closed
            // when the user comes back.
            popupWindow.dismiss()
            when (position) {
                0 ->{
                    //增加资产
                    EnterAssetsActivity.start(context, "", "3")

                }
                1 ->{
                    //增加收支
                    Internals.startActivity(context, IncomeExpendAddActivity::class.java, arrayOf(), true)
                }
            }
        }
        // Only positions 0 and 1 are handled here; getItemCount returning 2 keeps any other
        // position from being bound and left blank.
        when (position) {
            0 ->{
                holder.binding.investmentFinanceText.text = "资产账"
                holder.binding.icon.setImageResource(R.drawable.icon_make_note_pop1)
            }
            1 ->{
                holder.binding.investmentFinanceText.text = "收支账"
                holder.binding.icon.setImageResource(R.drawable.icon_make_note_pop3)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MakeNoteViewHolder {
        val binding =
            ItemWealthMakeNoteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MakeNoteViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return 2
    }

    inner class MakeNoteViewHolder(var binding: ItemWealthMakeNoteBinding) :
        RecyclerView.ViewHolder(binding.root)


}
