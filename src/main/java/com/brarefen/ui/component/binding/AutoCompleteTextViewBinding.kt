/*
 * Binds app:items on an AutoCompleteTextView by passing the list to the SuggestionAdapter already
 * set on it. If no adapter is set, nothing happens. If an adapter of another type is set, the cast
 * throws ClassCastException.
 */
package com.brarefen.ui.component.binding

import android.widget.AutoCompleteTextView
import androidx.databinding.BindingAdapter
import com.brarefen.data.local.model.Suggestion
import com.brarefen.ui.component.adapter.SuggestionAdapter

object AutoCompleteTextViewBinding {
    @BindingAdapter("app:items")
    @JvmStatic
    fun setSuggestions(
        autoCompleteTextView: AutoCompleteTextView,
        items: List<Suggestion>
    ) {
        (autoCompleteTextView.adapter as SuggestionAdapter?)?.setData(items)
    }
}
