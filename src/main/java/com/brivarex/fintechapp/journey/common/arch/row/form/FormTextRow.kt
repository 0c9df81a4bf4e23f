/*
 * Renders a titled text input whose filters, hint, input type and right-hand label come from a
 * FormTextDescriptor, and forwards every edit to the descriptor's TextChangeListener. bind only
 * stores the descriptor and sets the view id, so refresh must follow it to apply the settings and
 * attach the watcher. refresh may be called again, and it replaces the watcher each time. getText
 * returns the trimmed field content.
 */
package com.brivarex.fintechapp.journey.common.arch.row.form

import android.content.Context
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.widget.doOnTextChanged
import com.brivarex.fintechapp.journey.common.arch.row.AbsRow
import com.brivarex.fintechapp.journey.databinding.FormPickTextLayoutBinding
import row.RowDescriptor
import row.RowListener

class FormTextRow : AbsRow {
    private lateinit var row: FormTextDescriptor
    private lateinit var binding: FormPickTextLayoutBinding
    private var textWatcher: TextWatcher? = null

    override fun bind(rowDescriptor: RowDescriptor, listener: RowListener?) {
        row = rowDescriptor as FormTextDescriptor
        id = row.id
    }

    override fun refresh() {
        // A positive maxLength replaces every existing filter with a single length filter; 0 or
        // less leaves the current filters in place.
        if (row.maxLength > 0) {
            val array: Array<InputFilter> = arrayOf(InputFilter.LengthFilter(row.maxLength))
            binding.valueEdit.filters = array
        }
        if (row.description.isEmpty()) {
            binding.rightLabel.visibility = View.GONE
        } else {
            binding.rightLabel.visibility = View.VISIBLE
        }
        binding.nameLabel.text = row.title
        binding.valueEdit.hint = row.hint
        binding.valueEdit.inputType = row.inputType
        binding.rightLabel.text = row.description
        // An empty value keeps the field's current text.
        if (row.value.isNotEmpty()) {
            binding.valueEdit.setText(row.value)
        }
        // Removes the earlier watcher so each edit reaches the listener once rather than once per
        // refresh.
        textWatcher?.let { binding.valueEdit.removeTextChangedListener(it) }
        textWatcher = binding.valueEdit.doOnTextChanged { text, _, _, _ ->
            // Debug text only; nothing is logged.
            "FormTextRow doOnTextChanged $text"
            // Passes the raw, untrimmed text, which may be null.
            row.listener?.onTextChanged(text)
        }
    }

    override fun getRowId(): Int {
        return row.id
    }

    constructor(context: Context) : super(context) {
        binding = FormPickTextLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    @Suppress("UNUSED")
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = FormPickTextLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    @Suppress("UNUSED")
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = FormPickTextLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun getText(): String {
        // Trimmed, so leading and trailing spaces are not returned.
        return binding.valueEdit.text.toString().trim()
    }
}
