/*
 * Nests a subclass's content layout inside a shared layout that has a title and a close button.
 * The outer binding is always BaseTitleDialogBinding. initView inflates the content binding, adds
 * its root to contentContainer and writes the stored title.
 */
package com.brivarex.fintechapp.journey.planning.dialog

import android.content.Context
import android.view.View
import com.brivarex.fintechapp.journey.databinding.BaseTitleDialogBinding
import androidx.viewbinding.ViewBinding

/**
 * Base dialog with a title and a close button; the content binding is added to the content container.
 */
abstract class BaseTitleDialog<B : ViewBinding>(context: Context) :
    BaseBottomDialog<BaseTitleDialogBinding>(context) {

    lateinit var mainBinding: B
    private var dialogTitle: String = ""
    private var closeCallback: (() -> Unit)? = null

    abstract fun createContentBinding(): B

    override fun createBinding(): BaseTitleDialogBinding {
        return BaseTitleDialogBinding.inflate(layoutInflater)
    }

    /**
     * Subclasses that override this must set their title first and then call super, or mainBinding
     * is still uninitialized.
     */
    override fun initView(rootView: View) {
        mainBinding = createContentBinding()
        binding.contentContainer.addView(mainBinding.root)
        binding.titleText.text = dialogTitle

        // The dialog is dismissed first, and the callback runs afterwards. When the callback is
        // null, the click only closes the dialog.
        binding.closeView.setOnClickListener {
            dismiss()
            closeCallback?.invoke()
        }
    }

    /**
     * The title is read only in initView, so a call after the first show does not change the
     * displayed text.
     */
    fun setDialogTitle(title: String) {
        dialogTitle = title
    }
}
