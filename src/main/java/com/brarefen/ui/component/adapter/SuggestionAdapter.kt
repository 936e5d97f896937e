/*
 * Feeds Suggestion items to a dropdown or list widget through data binding. The adapter keeps its
 * own list instead of ArrayAdapter's internal one, so all count and item lookups read that list. A
 * tap on a suggestion asks the BrowserViewModel to load its content.
 */
package com.brarefen.ui.component.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.databinding.DataBindingUtil

import com.brarefen.data.local.model.Suggestion
import com.brarefen.databinding.ItemSuggestionBinding
import com.brarefen.ui.main.browser.BrowserViewModel

class SuggestionAdapter(
    context: Context,
    private var suggestions: List<Suggestion>,
    private val browserViewModel: BrowserViewModel?
) : ArrayAdapter<Suggestion>(
    context,
    0
) {

    override fun getCount(): Int {
        return suggestions.size
    }

    override fun getItem(position: Int): Suggestion {
        return suggestions[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, view: View?, viewGroup: ViewGroup): View {
        // A null view means nothing can be recycled, so a new binding is inflated. Otherwise the
        // binding attached to the recycled view is reused.
        val binding: ItemSuggestionBinding = if (view == null) {
            ItemSuggestionBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        } else {
            // The !! relies on every recycled view having been created by the inflate branch
            // above, which attaches a binding.
            DataBindingUtil.getBinding(view)!!
        }

        binding.suggestion = suggestions[position]
        // A new listener is built on each getView call. With a null view model, taps do nothing.
        binding.listener = object : SuggestionListener {

            override fun onItemClicked(suggestion: Suggestion) {
                browserViewModel?.loadPage(suggestion.content)
            }
        }

        binding.executePendingBindings()
        return binding.root
    }

    /**
     * Only this adapter's list changes here. ArrayAdapter's own storage stays empty throughout.
     */
    fun setData(suggestions: List<Suggestion>) {
        this.suggestions = suggestions
        notifyDataSetChanged()
    }

    /**
     * Listener type the item_suggestion layout calls on click.
     */
    interface SuggestionListener {
        fun onItemClicked(suggestion: Suggestion)
    }
}
