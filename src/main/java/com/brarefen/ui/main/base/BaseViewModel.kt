/*
 * Abstract ViewModel that requires subclasses to implement start and stop hooks.
 */
package com.brarefen.ui.main.base

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel() {
    abstract fun start()
    abstract fun stop()
}
