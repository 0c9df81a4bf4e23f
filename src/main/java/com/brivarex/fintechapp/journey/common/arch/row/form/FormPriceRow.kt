/*
 * Renders an integer price input with a title, a hint and an optional suffix label, and pushes
 * each text change to the descriptor's PriceChangeListener as an Int. bind only stores the
 * descriptor and sets the view id, so refresh must follow it to draw the fields and attach the
 * watcher. getPrice and getText read the field directly for callers that poll instead of
 * listening.
 */
package com.brivarex.fintechapp.journey.common.arch.row.form

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.widget.doOnTextChanged
import com.brivarex.fintechapp.journey.common.arch.row.AbsRow
import com.brivarex.fintechapp.journey.databinding.FormPickPriceLayoutBinding
import row.RowDescriptor
import row.RowListener

class FormPriceRow : AbsRow {
    private lateinit var row: FormPriceDescriptor
    private lateinit var binding: FormPickPriceLayoutBinding
    private var priceWatcher: TextWatcher? = null

    override fun bind(rowDescriptor: RowDescriptor, listener: RowListener?) {
        row = rowDescriptor as FormPriceDescriptor
        id = row.id
    }

    override fun refresh() {
        // An empty suffix hides the right label entirely.
        if (row.suffix.isEmpty()) {
            binding.rightLabel.visibility = View.GONE
        } else {
            binding.rightLabel.visibility = View.VISIBLE
        }
        binding.nameLabel.text = row.title
        binding.mValueEdt.hint = row.hint
        binding.rightLabel.text = row.suffix
        // An empty value leaves whatever text the field already holds.
        if (row.value.isNotEmpty()) {
            binding.mValueEdt.setText(row.value)
        }
        // Drops the watcher from an earlier refresh so that repeated refreshes do not stack
        // listeners and report each change several times. The setText above runs before this
        // removal, so the earlier watcher still sees that change.
        priceWatcher?.let { binding.mValueEdt.removeTextChangedListener(it) }
        priceWatcher = binding.mValueEdt.doOnTextChanged { text, _, _, _ ->
            // Debug text only; nothing is logged.
            "FormPriceRow doOnTextChanged $text"
            // Clearing the field reports 0; otherwise text such as 1500 reports 1500.
            if (text.isNullOrEmpty()) {
                row.listener?.onPriceChanged(0)
            } else {
                row.listener?.onPriceChanged(text.toString().toInt())
            }
        }
    }

    fun getPrice(): Int {
        val value = binding.mValueEdt.text.toString()
        // Reads the untrimmed text, and empty text gives 0.
        return if (value.isEmpty()) 0 else value.toInt()
    }

    override fun getRowId(): Int {
        return row.id
    }

    constructor(context: Context) : super(context) {
        binding = FormPickPriceLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        // All three constructors inflate the layout and apply these same 8 and 0 settings.
        binding.mValueEdt.setMaxIntegerLength(8).setMaxDecimalLength(0).applyLimit()
    }

    @Suppress("UNUSED")
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = FormPickPriceLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        binding.mValueEdt.setMaxIntegerLength(8).setMaxDecimalLength(0).applyLimit()
    }

    @Suppress("UNUSED")
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = FormPickPriceLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        binding.mValueEdt.setMaxIntegerLength(8).setMaxDecimalLength(0).applyLimit()
    }

    fun getText(): String {
        return binding.mValueEdt.text.toString().trim()
    }
}
