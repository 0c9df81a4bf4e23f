/*
 * A popup with two tappable titles. The text it is built with decides which title shows its marker
 * image. Tapping either title passes that title's text to the optional callback and closes the
 * popup. All setup runs in init, so the popup is ready to show as soon as it is constructed.
 */
package com.brivarex.fintechapp.journey.accountbook.sample.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.widget.FadePopupWindow
import com.brivarex.fintechapp.journey.databinding.PopupHomeAssetsTypeBinding

class HomeAssetsTypePop(private var ctx: Context, private var text: String, mItemBlock: ((type: String) -> Unit)?) :
	FadePopupWindow(ctx) {

	var mItemBlock: ((type: String) -> Unit)? = mItemBlock
		private set

	private val binding: PopupHomeAssetsTypeBinding =
		PopupHomeAssetsTypeBinding.inflate(LayoutInflater.from(ctx))

	init {
		setContentView(binding.root)
		isFocusable = true
		isOutsideTouchable = true
		setBackgroundDrawable(ColorDrawable())
		animationStyle = 0 //默认有动画样式，这里我不加动画

		initView()
	}

	private fun initView() {
		// If the text matches neither string, both images stay as the layout defines them.
		if (text == ctx.getString(R.string.assets_platform)) {
			binding.title1Image.setVisible()
			binding.title2Image.setInvisible()
		} else if (text == ctx.getString(R.string.assets_type)) {
			binding.title1Image.setInvisible()
			binding.title2Image.setVisible()
		}
		// The callback receives the label actually shown on screen, not the text passed to the
		// constructor.
		binding.title1Text.setClickWithTrigger {
			mItemBlock?.invoke(it.text.toString())
			dismiss()
		}
		binding.title2Text.setClickWithTrigger {
			mItemBlock?.invoke(it.text.toString())
			dismiss()
		}
	}

}
