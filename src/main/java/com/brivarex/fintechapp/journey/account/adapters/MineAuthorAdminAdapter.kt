/*
 * Lists a user's authorization records, each with a formatted creation time and a title and logo
 * chosen by entityCode. setItems replaces the whole list. Tapping a row opens
 * MineAuthorAdminDetailActivity with that record's entityCode as the "ENTITY_CODE" extra.
 */
package com.brivarex.fintechapp.journey.account.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.activities.MineAuthorAdminDetailActivity
import com.brivarex.fintechapp.journey.account.beans.UserSignAuthorizationInfo
import com.brivarex.fintechapp.journey.common.extension.KGlideExt
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.ItemAuthorAdminNewBinding

class MineAuthorAdminAdapter : RecyclerView.Adapter<MineAuthorAdminAdapter.DetailHolder>() {

    private val items = ArrayList<UserSignAuthorizationInfo>()

    inner class DetailHolder(val binding: ItemAuthorAdminNewBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailHolder {
        val binding = ItemAuthorAdminNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // The listener is attached once per inflated view and reads the record from the root's
        // tag, which onBindViewHolder sets, so it acts on the currently bound record rather than
        // the one present at creation.
        binding.root.setClickWithTrigger {
            val info = binding.root.tag as? UserSignAuthorizationInfo
            // A row whose tag holds no record, such as one bound past the end of items, does not
            // navigate.
            if (info == null) {
                return@setClickWithTrigger
            }
            Internals.startActivity(
                it.context,
                MineAuthorAdminDetailActivity::class.java,
                arrayOf<Pair<String, Any?>>("ENTITY_CODE" to info.entityCode),
                true
            )
        }

        return DetailHolder(binding)
    }

    override fun onBindViewHolder(holder: DetailHolder, position: Int) {
        val binding = holder.binding
        // getOrNull keeps an out-of-range position from throwing; a null record gets a zero
        // timestamp and the fallback title.
        val info = items.getOrNull(position)

        binding.root.tag = info
        binding.tvTime.text = binding.tvTime.context.getString(
            R.string.mine_author_admin_times,
            DateUtils.formatTime(info?.authCreateTimeLong ?: 0L, "yyyy.MM.dd HH:mm:ss")
        )

        // Codes 101 and 104 get different titles but the same logo; any other code, including a
        // null record, uses the third title and logo.
        when(info?.entityCode){
            101->{
                binding.tvTitle.text = binding.tvTitle.context.getString(R.string.mine_author_admin_hfjj)
                KGlideExt.loadResourceImage(binding.ivLogo, R.drawable.icon_hfjj)
            }
            104->{
                binding.tvTitle.text = binding.tvTitle.context.getString(R.string.mine_author_admin_hfyh)
                KGlideExt.loadResourceImage(binding.ivLogo, R.drawable.icon_hfjj)
            }
           else->{
                binding.tvTitle.text = binding.tvTitle.context.getString(R.string.mine_author_admin_hfrs)
                KGlideExt.loadResourceImage(binding.ivLogo, R.drawable.icon_hfrs)
            }
        }
    }

    override fun getItemCount() = items.size

    fun setItems(list: List<UserSignAuthorizationInfo>?) {
        // A null list leaves the current items shown.
        if (list == null) {
            return
        }
        // Contents are copied into the adapter's own list, so later changes to the caller's list
        // are not shown until setItems is called again.
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }
}
