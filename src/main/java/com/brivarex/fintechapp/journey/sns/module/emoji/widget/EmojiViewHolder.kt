/*
 * View holder that only holds the emoji cell's root view.
 */
package com.brivarex.fintechapp.journey.sns.module.emoji.widget

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EmojiViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
