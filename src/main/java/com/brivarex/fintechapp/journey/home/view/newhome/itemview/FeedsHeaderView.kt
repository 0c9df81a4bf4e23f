/*
 * Inflates a header layout into itself and shows the title passed to setupViewData. Because init
 * touches binding.root, inflation happens during construction, while the listener setup is
 * deferred with post.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.itemview

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.databinding.ItemviewHomeFeedsHeaderBinding

@SuppressLint("ViewConstructor")
class FeedsHeaderView(val ctx: Context) : LinearLayoutCompat(ctx) {

    private val binding by lazy {
        ItemviewHomeFeedsHeaderBinding.inflate(LayoutInflater.from(ctx), this)
    }

    init {
        // Runs the listener setup after the constructor has returned rather than inside init.
        binding.root.post {
            postInit(this)
        }
    }

    private fun postInit(view: FeedsHeaderView) {
        view.initListener()
    }

    private fun initListener() {
        binding.root.setClickWithTrigger{

        }
    }

    /**
     *  setup data
     */
    fun setupViewData(title: String) {
        // A title of only whitespace leaves whatever text tvTitle already shows.
        if (!title.isBlank()) {
            binding.tvTitle.text = title
        }
    }
}
