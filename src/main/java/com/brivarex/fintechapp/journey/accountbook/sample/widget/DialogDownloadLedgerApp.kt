/*
 * Shows a full-screen, untitled dialog that offers to open a web page. The confirm button hands
 * the address to whatever app handles ACTION_VIEW and then closes the dialog, while cancel or the
 * back key only closes it. The style is set in onCreate, the views and listeners are wired in
 * onCreateView, and the dim behind the window is applied in onStart, once the dialog's window
 * exists.
 */
package com.brivarex.fintechapp.journey.accountbook.sample.widget

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.widget.BaseDialogFragment
import com.brivarex.fintechapp.journey.databinding.DialogDownloadLedgerAppBinding

class DialogDownloadLedgerApp : BaseDialogFragment() {

	companion object {
		fun newInstance(): DialogDownloadLedgerApp {
			val args = Bundle()

			val fragment = DialogDownloadLedgerApp()
			fragment.arguments = args
			return fragment
		}
	}

	private var binding: DialogDownloadLedgerAppBinding? = null
	private var tag: String = DialogDownloadLedgerApp::class.simpleName.orEmpty()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// DialogFragment reads the style when it builds its dialog, so this call has to come
		// before that point, which is why it sits in onCreate.
		setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen)
	}

	@SuppressLint("SetTextI18n")
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		val binding = DialogDownloadLedgerAppBinding.inflate(LayoutInflater.from(context), container, false)
		this.binding = binding
		binding.apply {
			root.setClickWithTrigger {}


			tvCancel.setOnClickListener { dismiss() }

			tvSure.setClickWithTrigger {
				val uri = Uri.parse("https://m.prod.app.example/app/ledgerapp.html")

				val intent = Intent(Intent.ACTION_VIEW, uri)

				startActivity(intent)
				dismiss()
			}

			// Returning false leaves the key event unconsumed even after the dialog has been
			// dismissed.
			dialog?.setOnKeyListener { _, i, keyEvent ->
				if (i == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_DOWN) {

					dismiss()
				}
				false
			}
		}
		return binding.root
	}

	override fun onStart() {
		super.onStart()
		val wlp = dialog?.window?.attributes
		wlp?.dimAmount = 0.2f
		dialog?.window?.attributes = wlp
		dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
	}

	/**
	 * Every close path here goes through dismissAllowingStateLoss, so closing after the fragment's
	 * state is saved does not throw.
	 */
	override fun dismiss() {
		super.dismissAllowingStateLoss()
	}
}
