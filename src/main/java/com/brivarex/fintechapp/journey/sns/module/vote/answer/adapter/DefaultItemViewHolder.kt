/*
 * Placeholder holder whose item view is a bare View built from the context.
 */
package com.brivarex.fintechapp.journey.sns.module.vote.answer.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DefaultItemViewHolder(private val context: Context) : RecyclerView.ViewHolder(View(context))
