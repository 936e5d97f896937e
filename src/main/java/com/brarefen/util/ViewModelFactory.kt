/*
 * Builds view models from an injected map of providers keyed by class, throwing when no key
 * matches.
 */
package com.brarefen.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class ViewModelFactory @Inject constructor(private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Tries the exact key first; otherwise it takes the first entry whose key is the requested
        // class or a subclass of it.
        val creator = creators[modelClass] ?: creators.entries.asSequence().firstOrNull {
            modelClass.isAssignableFrom(it.key)
        }?.value ?: throw IllegalArgumentException("Unknown model class $modelClass")
        return creator.get() as T
    }
}
