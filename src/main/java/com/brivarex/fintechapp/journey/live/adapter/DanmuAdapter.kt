/*
 * Shows one bullet-comment row per chat message, with the message's text_content as the row text.
 * setMessages swaps in a new list and redraws all rows. The list is kept by reference, not copied.
 */
package com.brivarex.fintechapp.journey.live.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.databinding.ItemDanmuListBinding
import com.brivarex.fintechapp.journey.live.data.MessageChatData

class DanmuAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * setMessages must run before the RecyclerView asks for the item count, because the list is
     * lateinit and reading it earlier throws.
     */
    private lateinit var messages: List<MessageChatData>

    fun setMessages(infoList: List<MessageChatData>){
        this.messages = infoList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return messages.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ItemDanMuViewHolder
        // Only ItemDanMuViewHolder is ever created here, so the cast always matches.
        viewHolder.binding.bottomDesc.text = messages.get(position).text_content
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemDanmuListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemDanMuViewHolder(binding)
    }

    inner class ItemDanMuViewHolder(val binding: ItemDanmuListBinding) : RecyclerView.ViewHolder(binding.root) {

    }
}
