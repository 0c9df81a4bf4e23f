/*
 * Inflates its bound layout into this RelativeLayout when constructed and keeps the binding and
 * the context, with no further behavior.
 */
package com.brivarex.fintechapp.journey.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.brivarex.fintechapp.journey.databinding.ViewHotWindVaneBinding

class HotWindVaneVie(ctx: Context, attrs: AttributeSet) : RelativeLayout(ctx, attrs) {
    var ctx: Context = ctx
    private var binding: ViewHotWindVaneBinding

    init {
        binding = ViewHotWindVaneBinding.inflate(LayoutInflater.from(ctx), this)
    }
}
